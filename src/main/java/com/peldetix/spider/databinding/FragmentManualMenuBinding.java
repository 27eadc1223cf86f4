/*
 * Wraps the fragment_manual_menu layout, whose root is a ScrollView, and exposes only that root,
 * with no child view fields. inflate builds the layout and passes the root to bind, which checks
 * it for null and casts it.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldetix.spider.R;

public final class FragmentManualMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentManualMenuBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout root itself. addView then attaches
    // it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manual_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ScrollView throws ClassCastException here.
    return new FragmentManualMenuBinding((ScrollView) rootView);
  }
}
