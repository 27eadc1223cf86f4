/*
 * Binds the dialog_settings_menu_columns layout to a LinearLayout root and two Spinners, one for
 * landscape and one for portrait. inflate builds the view tree and hands it to bind, which must
 * find both spinners before the private constructor runs. Otherwise bind throws a
 * NullPointerException naming the first id not found.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogSettingsMenuColumnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner dialogSettingsMenuColumnsLandscape;

  @NonNull
  public final Spinner dialogSettingsMenuColumnsPortrait;

  private DialogSettingsMenuColumnsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner dialogSettingsMenuColumnsLandscape,
      @NonNull Spinner dialogSettingsMenuColumnsPortrait) {
    this.rootView = rootView;
    this.dialogSettingsMenuColumnsLandscape = dialogSettingsMenuColumnsLandscape;
    this.dialogSettingsMenuColumnsPortrait = dialogSettingsMenuColumnsPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsMenuColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsMenuColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from it. attachToParent
    // is handled by the addView below, before bind runs.
    View root = inflater.inflate(R.layout.dialog_settings_menu_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsMenuColumnsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls to the error lines, with id still
    // holding the spinner id that failed. The landscape spinner is looked up first, so if both are
    // absent only its id is reported.
    missingId: {
      id = R.id.dialogSettingsMenuColumnsLandscape;
      Spinner dialogSettingsMenuColumnsLandscape = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsMenuColumnsLandscape == null) {
        break missingId;
      }

      id = R.id.dialogSettingsMenuColumnsPortrait;
      Spinner dialogSettingsMenuColumnsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsMenuColumnsPortrait == null) {
        break missingId;
      }

      return new DialogSettingsMenuColumnsBinding((LinearLayout) rootView,
          dialogSettingsMenuColumnsLandscape, dialogSettingsMenuColumnsPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
