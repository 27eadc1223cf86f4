/*
 * Binds the fragment_manual_user_interface layout, a ScrollView root with two required TextViews.
 * inflate builds the tree detached, attaches it to parent only when asked, and passes the root to
 * bind. bind resolves the two IDs in order and returns a binding with both fields set, or throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class FragmentManualUserInterfaceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textViewManualUi1;

  @NonNull
  public final TextView textViewManualUi2;

  private FragmentManualUserInterfaceBinding(@NonNull ScrollView rootView,
      @NonNull TextView textViewManualUi1, @NonNull TextView textViewManualUi2) {
    this.rootView = rootView;
    this.textViewManualUi1 = textViewManualUi1;
    this.textViewManualUi2 = textViewManualUi2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualUserInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualUserInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root, which bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_manual_user_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualUserInterfaceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // text_view_manual_ui_1 is looked up before text_view_manual_ui_2, so if both are absent only
    // the first is named in the exception.
    missingId: {
      id = R.id.text_view_manual_ui_1;
      TextView textViewManualUi1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewManualUi1 == null) {
        break missingId;
      }

      id = R.id.text_view_manual_ui_2;
      TextView textViewManualUi2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewManualUi2 == null) {
        break missingId;
      }

      return new FragmentManualUserInterfaceBinding((ScrollView) rootView, textViewManualUi1,
          textViewManualUi2);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name such as
    // <package>:id/text_view_manual_ui_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
