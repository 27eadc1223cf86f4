/*
 * Binds the changelog_card_view layout, a CardView root containing a title TextView and a body
 * TextView. inflate builds the card, optionally attaches it to a parent, and calls bind. bind
 * finds the text view first and then the title, and throws a NullPointerException naming the
 * resource if either is absent.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class ChangelogCardViewBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView changelogCardViewText;

  @NonNull
  public final TextView changelogCardViewTitle;

  /**
   * The constructor is private, so every instance comes from bind, which rejects null children
   * before calling it.
   */
  private ChangelogCardViewBinding(@NonNull CardView rootView,
      @NonNull TextView changelogCardViewText, @NonNull TextView changelogCardViewTitle) {
    this.rootView = rootView;
    this.changelogCardViewText = changelogCardViewText;
    this.changelogCardViewTitle = changelogCardViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangelogCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangelogCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.changelog_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangelogCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs use underscores while the fields use camelCase; for example,
      // changelog_card_view_text becomes changelogCardViewText.
      id = R.id.changelog_card_view_text;
      TextView changelogCardViewText = ViewBindings.findChildViewById(rootView, id);
      if (changelogCardViewText == null) {
        break missingId;
      }

      id = R.id.changelog_card_view_title;
      TextView changelogCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (changelogCardViewTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's outer element must be a CardView or the cast
      // fails.
      return new ChangelogCardViewBinding((CardView) rootView, changelogCardViewText,
          changelogCardViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
