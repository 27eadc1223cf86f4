/*
 * Binds the app_bar_manual layout: a CoordinatorLayout root holding a FrameLayout content area, a
 * shadow view and a Toolbar. inflate creates the hierarchy and passes it to bind. bind resolves
 * the three children in the order flContent, shadow, toolbar, and the first one missing decides
 * the ID named in the thrown NullPointerException.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class AppBarManualBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as plain View, so this lookup accepts whatever view class carries the shadow ID.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  private AppBarManualBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout flContent,
      @NonNull View shadow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarManualBinding bind(@NonNull View rootView) {
    int id;
    // Only the first absent view is reported. For example, if shadow and toolbar are both missing,
    // id is R.id.shadow when the block exits, so the message names only shadow.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, matching the type that
      // getRoot returns.
      return new AppBarManualBinding((CoordinatorLayout) rootView, flContent, shadow, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
