/*
 * Binds the dialog_settings_menu_order layout, whose LinearLayout root must contain a
 * DynamicListView with id listview. bind is the single place an instance is made. It throws a
 * NullPointerException naming that id when the list view is not under the root, and a
 * ClassCastException if the root is not a LinearLayout.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;
import com.peldetix.spider.classes.DynamicListView;

public final class DialogSettingsMenuOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicListView listview;

  private DialogSettingsMenuOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsMenuOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsMenuOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; it receives the root through addView
    // just after, when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_settings_menu_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsMenuOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      DynamicListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Only reached once the list view lookup succeeded, so listview is never null in a built
      // binding.
      return new DialogSettingsMenuOrderBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
