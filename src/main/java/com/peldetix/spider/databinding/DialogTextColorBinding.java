/*
 * Binds the dialog_text_color layout, a TableLayout root, to two LinearLayouts with the ids
 * dialogBackgroundColorBlack and dialogBackgroundColorWhite. inflate creates the tree and defers
 * to bind, which looks up black, then white. The binding is built only when both are present; a
 * missing one ends bind with a NullPointerException naming it.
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

public final class DialogTextColorBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final LinearLayout dialogBackgroundColorBlack;

  @NonNull
  public final LinearLayout dialogBackgroundColorWhite;

  private DialogTextColorBinding(@NonNull TableLayout rootView,
      @NonNull LinearLayout dialogBackgroundColorBlack,
      @NonNull LinearLayout dialogBackgroundColorWhite) {
    this.rootView = rootView;
    this.dialogBackgroundColorBlack = dialogBackgroundColorBlack;
    this.dialogBackgroundColorWhite = dialogBackgroundColorWhite;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextColorBinding bind(@NonNull View rootView) {
    int id;
    // If the black container is absent, the block is left at once and the white one is never
    // searched, so the message names only the black id.
    missingId: {
      id = R.id.dialogBackgroundColorBlack;
      LinearLayout dialogBackgroundColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorBlack == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundColorWhite;
      LinearLayout dialogBackgroundColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundColorWhite == null) {
        break missingId;
      }

      // The cast needs a TableLayout root; a layout with another root type fails here.
      return new DialogTextColorBinding((TableLayout) rootView, dialogBackgroundColorBlack,
          dialogBackgroundColorWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
