/*
 * Binds the game-selector layout, whose root is an AbsoluteLayout holding one required image.
 * inflate builds the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind. bind looks up the logoview image and either returns the binding or
 * throws a NullPointerException naming the missing id. The root is returned by getRoot() and is
 * also stored as splashView.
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

public final class ActivityGameSelectorBinding implements ViewBinding {
  @NonNull
  private final AbsoluteLayout rootView;

  @NonNull
  public final ImageView logoview;

  @NonNull
  public final AbsoluteLayout splashView;

  private ActivityGameSelectorBinding(@NonNull AbsoluteLayout rootView,
      @NonNull ImageView logoview, @NonNull AbsoluteLayout splashView) {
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
  public static ActivityGameSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logoview;
      ImageView logoview = ViewBindings.findChildViewById(rootView, id);
      if (logoview == null) {
        break missingId;
      }

      // splashView is the root cast, not a child lookup, so it is the same object as rootView; a
      // root that is not an AbsoluteLayout throws a ClassCastException.
      AbsoluteLayout splashView = (AbsoluteLayout) rootView;

      return new ActivityGameSelectorBinding((AbsoluteLayout) rootView, logoview, splashView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
