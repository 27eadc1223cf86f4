/*
 * Binds the manual layout, which has the same shape as the game-selector binding: an
 * AbsoluteLayout root and a required logoview image. inflate never lets the inflater attach the
 * root, so bind always receives the layout's own root, and inflate adds the root to the parent
 * itself when attachToParent is true. bind fails with a NullPointerException carrying the resource
 * name of logoview if that image is absent.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class ActivityManualBinding implements ViewBinding {
  @NonNull
  private final AbsoluteLayout rootView;

  @NonNull
  public final ImageView logoview;

  @NonNull
  public final AbsoluteLayout splashView;

  private ActivityManualBinding(@NonNull AbsoluteLayout rootView, @NonNull ImageView logoview,
      @NonNull AbsoluteLayout splashView) {
    this.rootView = rootView;
    this.logoview = logoview;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public AbsoluteLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup searches below the root, so the root itself cannot satisfy it.
   */
  @NonNull
  public static ActivityManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logoview;
      ImageView logoview = ViewBindings.findChildViewById(rootView, id);
      if (logoview == null) {
        break missingId;
      }

      // The root doubles as splashView, so both fields and getRoot() refer to one AbsoluteLayout.
      AbsoluteLayout splashView = (AbsoluteLayout) rootView;

      return new ActivityManualBinding((AbsoluteLayout) rootView, logoview, splashView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
