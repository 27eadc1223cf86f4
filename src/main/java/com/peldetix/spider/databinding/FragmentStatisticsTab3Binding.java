/*
 * Binds the fragment_statistics_tab3 layout, whose ScrollView root must contain a TableLayout and
 * a TextView. inflate builds the tree without attaching it, adds it to parent if requested, and
 * calls bind. bind resolves both IDs in a fixed order and fails with a NullPointerException naming
 * the first one it cannot find, so a returned binding has no null fields.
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

public final class FragmentStatisticsTab3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableLayout statisticsTableHighScores;

  @NonNull
  public final TextView statisticsTextNoEntries;

  private FragmentStatisticsTab3Binding(@NonNull ScrollView rootView,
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
  public static FragmentStatisticsTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root so bind can cast it. The manual addView runs only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statistics_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsTab3Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    missingId: {
      // These IDs match those in FragmentStatisticsTab2Binding. Since the search is confined to
      // the given rootView, each binding resolves the views of its own layout.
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

      // The root cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentStatisticsTab3Binding((ScrollView) rootView, statisticsTableHighScores,
          statisticsTextNoEntries);
    }
    // If both views are missing, id still holds statisticsTableHighScores, because the first break
    // stops the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
