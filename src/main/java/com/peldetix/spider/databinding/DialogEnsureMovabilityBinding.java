/*
 * Binds the dialog_ensure_movability layout, a LinearLayout root holding a cancel Button and a
 * ProgressBar. inflate builds the hierarchy and passes its root to bind. bind requires both
 * children, checking the cancel button first, and throws a NullPointerException naming the first
 * absent ID.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogEnsureMovabilityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view carrying dialog_ensure_movability_cancel must be a Button or
   * subclass for the assignment to hold.
   */
  @NonNull
  public final Button dialogEnsureMovabilityCancel;

  @NonNull
  public final ProgressBar progressBar;

  private DialogEnsureMovabilityBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogEnsureMovabilityCancel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dialogEnsureMovabilityCancel = dialogEnsureMovabilityCancel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnsureMovabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnsureMovabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ensure_movability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnsureMovabilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error text. With both views missing, the message names
      // dialog_ensure_movability_cancel, not progressBar.
      id = R.id.dialog_ensure_movability_cancel;
      Button dialogEnsureMovabilityCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnsureMovabilityCancel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views. The root must be a LinearLayout.
      return new DialogEnsureMovabilityBinding((LinearLayout) rootView,
          dialogEnsureMovabilityCancel, progressBar);
    }
    // This line runs only after a break, so id always holds a value that was just assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
