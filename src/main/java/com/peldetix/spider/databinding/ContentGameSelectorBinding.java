/*
 * Binds the content_game_selector layout, whose root ScrollView is itself the
 * scrollViewGameChooser view and contains a TableLayout. inflate builds the views and passes the
 * root to bind. bind takes the scroll view by casting the root and looks up only the table, so a
 * missing table is the only case that reaches the error path.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class ContentGameSelectorBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same object as rootView, because the root carries this ID.
   */
  @NonNull
  public final ScrollView scrollViewGameChooser;

  @NonNull
  public final TableLayout tableLayoutGameChooser;

  private ContentGameSelectorBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollViewGameChooser, @NonNull TableLayout tableLayoutGameChooser) {
    this.rootView = rootView;
    this.scrollViewGameChooser = scrollViewGameChooser;
    this.tableLayoutGameChooser = tableLayoutGameChooser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGameSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGameSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_game_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGameSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root's own ID cannot be
      // found that way and the root is cast instead. id is therefore first assigned at the table
      // lookup, before any break.
      ScrollView scrollViewGameChooser = (ScrollView) rootView;

      id = R.id.tableLayoutGameChooser;
      TableLayout tableLayoutGameChooser = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutGameChooser == null) {
        break missingId;
      }

      // The root is cast to ScrollView twice, once for each field, and both fields end up pointing
      // at the same view.
      return new ContentGameSelectorBinding((ScrollView) rootView, scrollViewGameChooser,
          tableLayoutGameChooser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
