/*
 * Binds the dialog_background_color layout, a TableLayout root holding six LinearLayout swatches
 * named for blue, green, orange, purple, red and yellow. inflate creates the table and hands it to
 * bind. bind looks up every swatch in a fixed order and builds the binding only when all six are
 * present; otherwise it throws a NullPointerException naming the first one missing. Callers can
 * then reach each swatch through its public field.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogBackgroundColorBinding implements ViewBinding {

  @NonNull
  private final TableLayout rootView;

  /**
   * All six swatch fields share the LinearLayout type, so any view placed under one of these IDs
   * must be a LinearLayout or subclass for the lookup's result to be assigned.
   */
  @NonNull
  public final LinearLayout dialogBackgroundColorBlue;

  @NonNull
  public final LinearLayout dialogBackgroundColorGreen;

  @NonNull
  public final LinearLayout dialogBackgroundColorOrange;

  @NonNull
  public final LinearLayout dialogBackgroundColorPurple;

  @NonNull
  public final LinearLayout dialogBackgroundColorRed;

  @NonNull
  public final LinearLayout dialogBackgroundColorYellow;

  private DialogBackgroundColorBinding(@NonNull TableLayout rootView,
      @NonNull LinearLayout dialogBackgroundColorBlue,
      @NonNull LinearLayout dialogBackgroundColorGreen,
      @NonNull LinearLayout dialogBackgroundColorOrange,
      @NonNull LinearLayout dialogBackgroundColorPurple,
      @NonNull LinearLayout dialogBackgroundColorRed,
      @NonNull LinearLayout dialogBackgroundColorYellow) {
    this.rootView = rootView;
    this.dialogBackgroundColorBlue = dialogBackgroundColorBlue;
    this.dialogBackgroundColorGreen = dialogBackgroundColorGreen;
    this.dialogBackgroundColorOrange = dialogBackgroundColorOrange;
    this.dialogBackgroundColorPurple = dialogBackgroundColorPurple;
    this.dialogBackgroundColorRed = dialogBackgroundColorRed;
    this.dialogBackgroundColorYellow = dialogBackgroundColorYellow;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for layout parameters. A caller that sets
    // attachToParent true must also pass a non-null parent, which is then used at addView.
    View root = inflater.inflate(R.layout.dialog_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundColorBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order blue, green, orange, purple, red, yellow, and id is
    // overwritten before each one. If red and yellow are both absent, the block exits with id set
    // to R.id.dialogBackgroundColorRed, so the message names only the red swatch.
    missingId: {
      id = R.id.dialogBackgroundColorBlue;
      LinearLayout dialogBackgroundColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorBlue == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundColorGreen;
      LinearLayout dialogBackgroundColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorGreen == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundColorOrange;
      LinearLayout dialogBackgroundColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorOrange == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundColorPurple;
      LinearLayout dialogBackgroundColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorPurple == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundColorRed;
      LinearLayout dialogBackgroundColorRed = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorRed == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundColorYellow;
      LinearLayout dialogBackgroundColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorYellow == null) {
        break missingId;
      }

      // By now all six swatches were found. The root must be a TableLayout for this cast to
      // succeed, matching getRoot's return type.
      return new DialogBackgroundColorBinding((TableLayout) rootView, dialogBackgroundColorBlue,
          dialogBackgroundColorGreen, dialogBackgroundColorOrange, dialogBackgroundColorPurple,
          dialogBackgroundColorRed, dialogBackgroundColorYellow);
    }
    // The message is built from the last ID assigned before the break, which is always the first
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
