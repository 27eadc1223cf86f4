/*
 * Wraps the dialog_settings_menu_bar_position layout and holds typed references to its
 * LinearLayout root and four RadioButtons. The layout is either inflated here or supplied by the
 * caller. Both inflate overloads end in bind, which looks up each button by id. Only after all
 * four are found does bind build the object through the private constructor, so every instance has
 * all four views non-null. A missing button stops bind with a NullPointerException that names that
 * id.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogSettingsMenuBarPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dialogButtonLandscapeLeft;

  @NonNull
  public final RadioButton dialogButtonLandscapeRight;

  @NonNull
  public final RadioButton dialogButtonPortraitBottom;

  @NonNull
  public final RadioButton dialogButtonPortraitTop;

  private DialogSettingsMenuBarPositionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dialogButtonLandscapeLeft,
      @NonNull RadioButton dialogButtonLandscapeRight,
      @NonNull RadioButton dialogButtonPortraitBottom,
      @NonNull RadioButton dialogButtonPortraitTop) {
    this.rootView = rootView;
    this.dialogButtonLandscapeLeft = dialogButtonLandscapeLeft;
    this.dialogButtonLandscapeRight = dialogButtonLandscapeRight;
    this.dialogButtonPortraitBottom = dialogButtonPortraitBottom;
    this.dialogButtonPortraitTop = dialogButtonPortraitTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsMenuBarPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the parent can shape the root's
   * layout params without holding it. Attaching, when asked for, is done afterwards by addView,
   * before bind runs.
   */
  @NonNull
  public static DialogSettingsMenuBarPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_menu_bar_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsMenuBarPositionBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the view that was not found. The lookups
    // run in a fixed order and stop at the first missing one.
    int id;
    missingId: {
      id = R.id.dialog_button_landscape_left;
      RadioButton dialogButtonLandscapeLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLandscapeLeft == null) {
        break missingId;
      }

      id = R.id.dialog_button_landscape_right;
      RadioButton dialogButtonLandscapeRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLandscapeRight == null) {
        break missingId;
      }

      id = R.id.dialog_button_portrait_bottom;
      RadioButton dialogButtonPortraitBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPortraitBottom == null) {
        break missingId;
      }

      id = R.id.dialog_button_portrait_top;
      RadioButton dialogButtonPortraitTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPortraitTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogSettingsMenuBarPositionBinding((LinearLayout) rootView,
          dialogButtonLandscapeLeft, dialogButtonLandscapeRight, dialogButtonPortraitBottom,
          dialogButtonPortraitTop);
    }
    // Example: if dialog_button_landscape_left is found but dialog_button_landscape_right is not,
    // id still holds the right-hand id. The message then ends with its full resource name, in the
    // form package:id/dialog_button_landscape_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
