/*
 * Binds layout fragment_manual_feedback, whose root is a RelativeLayout, to a menu-bar
 * LinearLayout, two Buttons and a ScrollView held in final fields. inflate inflates the layout
 * detached, adds it to the parent when asked, and passes the root to bind. bind checks the four
 * ids in a fixed order and throws a NullPointerException naming the first one missing, so any
 * instance it returns has all four views.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class FragmentManualFeedbackBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the about-tab bindings, because bind casts the root to that
   * type; getRoot returns this instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutMenuBar;

  @NonNull
  public final Button manualFeedbackButtonGithub;

  @NonNull
  public final Button manualFeedbackButtonGooglePlay;

  /**
   * Here the ScrollView is a child found by id, not the root, so it is looked up and null-checked
   * like the other views.
   */
  @NonNull
  public final ScrollView manualFeedbackScrollview;

  private FragmentManualFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutMenuBar, @NonNull Button manualFeedbackButtonGithub,
      @NonNull Button manualFeedbackButtonGooglePlay,
      @NonNull ScrollView manualFeedbackScrollview) {
    this.rootView = rootView;
    this.linearLayoutMenuBar = linearLayoutMenuBar;
    this.manualFeedbackButtonGithub = manualFeedbackButtonGithub;
    this.manualFeedbackButtonGooglePlay = manualFeedbackButtonGooglePlay;
    this.manualFeedbackScrollview = manualFeedbackScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root itself. A non-null
    // parent is required when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_manual_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualFeedbackBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: if manual_feedback_button_google_play is missing, id holds that id when the break
    // runs, the scrollview lookup is skipped, and the message names the Google Play button id.
    missingId: {
      id = R.id.linearLayoutMenuBar;
      LinearLayout linearLayoutMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuBar == null) {
        break missingId;
      }

      id = R.id.manual_feedback_button_github;
      Button manualFeedbackButtonGithub = ViewBindings.findChildViewById(rootView, id);
      if (manualFeedbackButtonGithub == null) {
        break missingId;
      }

      id = R.id.manual_feedback_button_google_play;
      Button manualFeedbackButtonGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (manualFeedbackButtonGooglePlay == null) {
        break missingId;
      }

      id = R.id.manual_feedback_scrollview;
      ScrollView manualFeedbackScrollview = ViewBindings.findChildViewById(rootView, id);
      if (manualFeedbackScrollview == null) {
        break missingId;
      }

      // Reached only after all four views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentManualFeedbackBinding((RelativeLayout) rootView, linearLayoutMenuBar,
          manualFeedbackButtonGithub, manualFeedbackButtonGooglePlay, manualFeedbackScrollview);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
