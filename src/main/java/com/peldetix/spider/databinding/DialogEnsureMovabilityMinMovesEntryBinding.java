/*
 * Binds the dialog_ensure_movability_min_moves_entry layout, which exposes only its LinearLayout
 * root and no child views. The inflate overloads create the layout, optionally attach it, and call
 * bind. bind checks the view for null and casts it.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldetix.spider.R;

public final class DialogEnsureMovabilityMinMovesEntryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private DialogEnsureMovabilityMinMovesEntryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnsureMovabilityMinMovesEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnsureMovabilityMinMovesEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because it is dereferenced at addView.
    View root = inflater.inflate(R.layout.dialog_ensure_movability_min_moves_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnsureMovabilityMinMovesEntryBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null succeeds in Java, so without this
    // check a null would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
    return new DialogEnsureMovabilityMinMovesEntryBinding((LinearLayout) rootView);
  }
}
