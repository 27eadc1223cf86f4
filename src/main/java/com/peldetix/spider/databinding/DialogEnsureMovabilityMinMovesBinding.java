/*
 * Binds the dialog_ensure_movability_min_moves layout: a ScrollView root containing a LinearLayout
 * container and two Buttons. inflate creates the views, optionally attaches them to a parent, and
 * delegates to bind. bind looks up the container, then the button named for making games winnable,
 * then the reset button, and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogEnsureMovabilityMinMovesBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  /**
   * A LinearLayout nested inside the ScrollView root. Callers that fill it reach it through this
   * field rather than through getRoot, which returns the ScrollView.
   */
  @NonNull
  public final LinearLayout settingsEnsureMovabilityContainer;

  @NonNull
  public final Button settingsEnsureMovabilityMakeGamesWinnable;

  @NonNull
  public final Button settingsEnsureMovabilityReset;

  private DialogEnsureMovabilityMinMovesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout settingsEnsureMovabilityContainer,
      @NonNull Button settingsEnsureMovabilityMakeGamesWinnable,
      @NonNull Button settingsEnsureMovabilityReset) {
    this.rootView = rootView;
    this.settingsEnsureMovabilityContainer = settingsEnsureMovabilityContainer;
    this.settingsEnsureMovabilityMakeGamesWinnable = settingsEnsureMovabilityMakeGamesWinnable;
    this.settingsEnsureMovabilityReset = settingsEnsureMovabilityReset;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnsureMovabilityMinMovesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnsureMovabilityMinMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because false is passed. The parent only shapes its layout
    // parameters unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.dialog_ensure_movability_min_moves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnsureMovabilityMinMovesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, then the two buttons. If the container and the reset
      // button are both absent, the message names only settings_ensure_movability_container.
      id = R.id.settings_ensure_movability_container;
      LinearLayout settingsEnsureMovabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsEnsureMovabilityContainer == null) {
        break missingId;
      }

      id = R.id.settings_ensure_movability_make_games_winnable;
      Button settingsEnsureMovabilityMakeGamesWinnable = ViewBindings.findChildViewById(rootView, id);
      if (settingsEnsureMovabilityMakeGamesWinnable == null) {
        break missingId;
      }

      id = R.id.settings_ensure_movability_reset;
      Button settingsEnsureMovabilityReset = ViewBindings.findChildViewById(rootView, id);
      if (settingsEnsureMovabilityReset == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a ScrollView, the type that getRoot
      // returns.
      return new DialogEnsureMovabilityMinMovesBinding((ScrollView) rootView,
          settingsEnsureMovabilityContainer, settingsEnsureMovabilityMakeGamesWinnable,
          settingsEnsureMovabilityReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
