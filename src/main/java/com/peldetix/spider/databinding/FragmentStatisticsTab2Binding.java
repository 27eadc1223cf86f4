/*
 * Binds the fragment_statistics_tab2 layout, a ScrollView root holding a required TableLayout and
 * TextView. inflate creates the layout detached and hands its root to bind. bind looks up the
 * table first and the TextView second, then either returns a binding with both set or throws a
 * NullPointerException naming the first missing ID.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class FragmentStatisticsTab2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableLayout statisticsTableHighScores;

  @NonNull
  public final TextView statisticsTextNoEntries;

  private FragmentStatisticsTab2Binding(@NonNull ScrollView rootView,
      @NonNull TableLayout statisticsTableHighScores, @NonNull TextView statisticsTextNoEntries) {
    this.rootView = rootView;
    this.statisticsTableHighScores = statisticsTableHighScores;
    this.statisticsTextNoEntries = statisticsTextNoEntries;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent. The explicit
    // addView attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_statistics_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsTab2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    missingId: {
      // FragmentStatisticsTab3Binding uses the same two IDs. The lookup searches only beneath this
      // rootView, so each binding gets the views of its own tree.
      id = R.id.statisticsTableHighScores;
      TableLayout statisticsTableHighScores = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTableHighScores == null) {
        break missingId;
      }

      id = R.id.statisticsTextNoEntries;
      TextView statisticsTextNoEntries = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTextNoEntries == null) {
        break missingId;
      }

      return new FragmentStatisticsTab2Binding((ScrollView) rootView, statisticsTableHighScores,
          statisticsTextNoEntries);
    }
    // Only reached after a break; for example, a missing table gives a message ending in
    // <package>:id/statisticsTableHighScores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
