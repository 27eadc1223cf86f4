/*
 * Binds the dialog_settings_only_for_this_game layout, whose root is a ScrollView, to three
 * TextViews numbered 1 to 3. Either inflate overload inflates the layout and calls bind. bind
 * fetches the text views in order 1, 2, 3 and builds the binding only when all three exist. The
 * first one missing stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogSettingsOnlyForThisGameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textViewDialogOnlyForThisGame1;

  @NonNull
  public final TextView textViewDialogOnlyForThisGame2;

  @NonNull
  public final TextView textViewDialogOnlyForThisGame3;

  private DialogSettingsOnlyForThisGameBinding(@NonNull ScrollView rootView,
      @NonNull TextView textViewDialogOnlyForThisGame1,
      @NonNull TextView textViewDialogOnlyForThisGame2,
      @NonNull TextView textViewDialogOnlyForThisGame3) {
    this.rootView = rootView;
    this.textViewDialogOnlyForThisGame1 = textViewDialogOnlyForThisGame1;
    this.textViewDialogOnlyForThisGame2 = textViewDialogOnlyForThisGame2;
    this.textViewDialogOnlyForThisGame3 = textViewDialogOnlyForThisGame3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsOnlyForThisGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsOnlyForThisGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_only_for_this_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsOnlyForThisGameBinding bind(@NonNull View rootView) {
    int id;
    // With views 1 and 3 present but 2 absent, the break at the second check leaves id set to
    // textViewDialogOnlyForThisGame2. View 3 is never looked up, and the message names view 2.
    missingId: {
      id = R.id.textViewDialogOnlyForThisGame1;
      TextView textViewDialogOnlyForThisGame1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogOnlyForThisGame1 == null) {
        break missingId;
      }

      id = R.id.textViewDialogOnlyForThisGame2;
      TextView textViewDialogOnlyForThisGame2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogOnlyForThisGame2 == null) {
        break missingId;
      }

      id = R.id.textViewDialogOnlyForThisGame3;
      TextView textViewDialogOnlyForThisGame3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogOnlyForThisGame3 == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here, after
      // all three lookups have passed.
      return new DialogSettingsOnlyForThisGameBinding((ScrollView) rootView,
          textViewDialogOnlyForThisGame1, textViewDialogOnlyForThisGame2,
          textViewDialogOnlyForThisGame3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
