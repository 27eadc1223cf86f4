/*
 * Binds layout fragment_about_tab3, whose ScrollView root holds one LinearLayout exposed as
 * changelogContainer. inflate inflates the layout detached, attaches it when asked, and calls
 * bind, which throws a NullPointerException naming the id if that container is absent.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class FragmentAboutTab3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout changelogContainer;

  private FragmentAboutTab3Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout changelogContainer) {
    this.rootView = rootView;
    this.changelogContainer = changelogContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_about_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTab3Binding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the id is checked and reported inline.
    int id = R.id.changelog_container;
    LinearLayout changelogContainer = ViewBindings.findChildViewById(rootView, id);
    if (changelogContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to ScrollView, so a root of another type throws ClassCastException here even
    // though the container was found.
    return new FragmentAboutTab3Binding((ScrollView) rootView, changelogContainer);
  }
}
