/*
 * Inflates the dialog_settings_game_layout_margins layout and exposes eight RadioButtons and one
 * TextView. The RadioButtons are named for a landscape or portrait choice of none, small, medium
 * or large. inflate builds the tree, optionally adds it to a parent and passes it to bind, and
 * bind is the only caller of the private constructor. bind requires all nine views and throws for
 * the first one it cannot find.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogSettingsGameLayoutMarginsBinding implements ViewBinding {
  /**
   * Typed as ScrollView purely by the cast in bind. This is what getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * These nine fields are final and non-null in any binding that exists, because construction
   * happens only after all nine lookups succeed.
   */
  @NonNull
  public final RadioButton dialogButtonLandscapeLarge;

  @NonNull
  public final RadioButton dialogButtonLandscapeMedium;

  @NonNull
  public final RadioButton dialogButtonLandscapeNone;

  @NonNull
  public final RadioButton dialogButtonLandscapeSmall;

  @NonNull
  public final RadioButton dialogButtonPortraitLarge;

  @NonNull
  public final RadioButton dialogButtonPortraitMedium;

  @NonNull
  public final RadioButton dialogButtonPortraitNone;

  @NonNull
  public final RadioButton dialogButtonPortraitSmall;

  @NonNull
  public final TextView textView2;

  /**
   * Takes the views in the same order bind looks them up: the four landscape buttons, then the
   * four portrait buttons, then textView2.
   */
  private DialogSettingsGameLayoutMarginsBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton dialogButtonLandscapeLarge,
      @NonNull RadioButton dialogButtonLandscapeMedium,
      @NonNull RadioButton dialogButtonLandscapeNone,
      @NonNull RadioButton dialogButtonLandscapeSmall,
      @NonNull RadioButton dialogButtonPortraitLarge,
      @NonNull RadioButton dialogButtonPortraitMedium,
      @NonNull RadioButton dialogButtonPortraitNone,
      @NonNull RadioButton dialogButtonPortraitSmall, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dialogButtonLandscapeLarge = dialogButtonLandscapeLarge;
    this.dialogButtonLandscapeMedium = dialogButtonLandscapeMedium;
    this.dialogButtonLandscapeNone = dialogButtonLandscapeNone;
    this.dialogButtonLandscapeSmall = dialogButtonLandscapeSmall;
    this.dialogButtonPortraitLarge = dialogButtonPortraitLarge;
    this.dialogButtonPortraitMedium = dialogButtonPortraitMedium;
    this.dialogButtonPortraitNone = dialogButtonPortraitNone;
    this.dialogButtonPortraitSmall = dialogButtonPortraitSmall;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the View return type of ViewBinding to ScrollView.
    return rootView;
  }

  @NonNull
  public static DialogSettingsGameLayoutMarginsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsGameLayoutMarginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under this method's control. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_settings_game_layout_margins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsGameLayoutMarginsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.dialog_button_landscape_large;
      RadioButton dialogButtonLandscapeLarge = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLandscapeLarge == null) {
        break missingId;
      }

      id = R.id.dialog_button_landscape_medium;
      RadioButton dialogButtonLandscapeMedium = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLandscapeMedium == null) {
        break missingId;
      }

      id = R.id.dialog_button_landscape_none;
      RadioButton dialogButtonLandscapeNone = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLandscapeNone == null) {
        break missingId;
      }

      id = R.id.dialog_button_landscape_small;
      RadioButton dialogButtonLandscapeSmall = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLandscapeSmall == null) {
        break missingId;
      }

      id = R.id.dialog_button_portrait_large;
      RadioButton dialogButtonPortraitLarge = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPortraitLarge == null) {
        break missingId;
      }

      id = R.id.dialog_button_portrait_medium;
      RadioButton dialogButtonPortraitMedium = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPortraitMedium == null) {
        break missingId;
      }

      // Example: if the three landscape buttons other than dialog_button_landscape_none and all
      // other buttons exist but that one is missing, the break happens at the third lookup and the
      // message names dialog_button_landscape_none.
      id = R.id.dialog_button_portrait_none;
      RadioButton dialogButtonPortraitNone = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPortraitNone == null) {
        break missingId;
      }

      id = R.id.dialog_button_portrait_small;
      RadioButton dialogButtonPortraitSmall = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPortraitSmall == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Only reached after nine successful lookups. The cast throws ClassCastException if rootView
      // is not a ScrollView.
      return new DialogSettingsGameLayoutMarginsBinding((ScrollView) rootView,
          dialogButtonLandscapeLarge, dialogButtonLandscapeMedium, dialogButtonLandscapeNone,
          dialogButtonLandscapeSmall, dialogButtonPortraitLarge, dialogButtonPortraitMedium,
          dialogButtonPortraitNone, dialogButtonPortraitSmall, textView2);
    }
    // Runs only after a break, so id is the missing view's id. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
