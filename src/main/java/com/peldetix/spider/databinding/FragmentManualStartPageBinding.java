/*
 * Wraps the fragment_manual_start_page layout and exposes only its ScrollView root. inflate
 * creates the view tree detached, optionally adds it to parent, and then passes the root through
 * bind for the null check and cast.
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

public final class FragmentManualStartPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentManualStartPageBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_manual_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualStartPageBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, but the annotation is not enforced at run time, so this
    // check turns a null into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentManualStartPageBinding((ScrollView) rootView);
  }
}
