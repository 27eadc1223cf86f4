/*
 * Binds the large-screen manual layout: a RelativeLayout root holding an app bar with its toolbar,
 * a content frame, a menu bar, the manual list and two shadow views. Every reference is required.
 * inflate inflates without attaching, optionally adds the root to the given parent, and hands it
 * to bind. bind looks up the seven children in turn and throws a NullPointerException naming the
 * first one that is missing. No field repeats the root; only getRoot() exposes it.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.peldetix.spider.R;

public final class ActivityManualXlargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout linearLayoutMenuBar;

  @NonNull
  public final ListView manualListView;

  @NonNull
  public final View shadow;

  @NonNull
  public final View shadow2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private ActivityManualXlargeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flContent,
      @NonNull LinearLayout linearLayoutMenuBar, @NonNull ListView manualListView,
      @NonNull View shadow, @NonNull View shadow2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flContent = flContent;
    this.linearLayoutMenuBar = linearLayoutMenuBar;
    this.manualListView = manualListView;
    this.shadow = shadow;
    this.shadow2 = shadow2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualXlargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here rather than by the inflater so that bind gets the layout's root; a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityManualXlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual_xlarge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualXlargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, and id tracks the current one so the exception
    // after the block names the first missing view. For example, if the three views before it are
    // found but the list is not, the message names manual_listView.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutMenuBar;
      LinearLayout linearLayoutMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuBar == null) {
        break missingId;
      }

      id = R.id.manual_listView;
      ListView manualListView = ViewBindings.findChildViewById(rootView, id);
      if (manualListView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadow2;
      View shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityManualXlargeBinding((RelativeLayout) rootView, appBarLayout, flContent,
          linearLayoutMenuBar, manualListView, shadow, shadow2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
