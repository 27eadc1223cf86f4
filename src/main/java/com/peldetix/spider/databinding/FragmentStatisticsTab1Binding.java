/*
 * Binds the fragment_statistics_tab1 layout, a ScrollView root holding eleven required views: a
 * TableRow, a CardView, a LinearLayout and eight TextViews. inflate builds the layout detached and
 * passes its root to bind, which resolves every ID beneath that root in a fixed order. bind either
 * returns a binding whose eleven public fields are all non-null or throws a NullPointerException
 * naming the first ID it could not find. Callers therefore need no null checks on these fields,
 * and the instance holds only final references.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class FragmentStatisticsTab1Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, so callers can use it as one without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow statisticsAdditionalRow;

  @NonNull
  public final TextView statisticsAdditionalText;

  @NonNull
  public final TextView statisticsAdditionalTextValue;

  /**
   * The field type is the androidx CardView. If the view under this ID has another class, the
   * typed assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final CardView statisticsCardViewWinPercentage;

  @NonNull
  public final LinearLayout statisticsLinearLayout1;

  @NonNull
  public final TextView statisticsTextViewGamesWon;

  @NonNull
  public final TextView statisticsTextViewWinPercentage;

  @NonNull
  public final TextView statisticsTotalHintsShown;

  @NonNull
  public final TextView statisticsTotalPointsEarned;

  @NonNull
  public final TextView statisticsTotalTimePlayed;

  @NonNull
  public final TextView statisticsTotalUndoMovements;

  private FragmentStatisticsTab1Binding(@NonNull ScrollView rootView,
      @NonNull TableRow statisticsAdditionalRow, @NonNull TextView statisticsAdditionalText,
      @NonNull TextView statisticsAdditionalTextValue,
      @NonNull CardView statisticsCardViewWinPercentage,
      @NonNull LinearLayout statisticsLinearLayout1,
      @NonNull TextView statisticsTextViewGamesWon,
      @NonNull TextView statisticsTextViewWinPercentage,
      @NonNull TextView statisticsTotalHintsShown,
      @NonNull TextView statisticsTotalPointsEarned,
      @NonNull TextView statisticsTotalTimePlayed,
      @NonNull TextView statisticsTotalUndoMovements) {
    this.rootView = rootView;
    this.statisticsAdditionalRow = statisticsAdditionalRow;
    this.statisticsAdditionalText = statisticsAdditionalText;
    this.statisticsAdditionalTextValue = statisticsAdditionalTextValue;
    this.statisticsCardViewWinPercentage = statisticsCardViewWinPercentage;
    this.statisticsLinearLayout1 = statisticsLinearLayout1;
    this.statisticsTextViewGamesWon = statisticsTextViewGamesWon;
    this.statisticsTextViewWinPercentage = statisticsTextViewWinPercentage;
    this.statisticsTotalHintsShown = statisticsTotalHintsShown;
    this.statisticsTotalPointsEarned = statisticsTotalPointsEarned;
    this.statisticsTotalTimePlayed = statisticsTotalTimePlayed;
    this.statisticsTotalUndoMovements = statisticsTotalUndoMovements;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, so any layout_ attributes on the root are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the new root, not parent, and bind can cast it.
    // Attaching is done afterwards only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_statistics_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsTab1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // The block returns on success. Any break skips that return and falls through to the error
    // lines after the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported. For example, with statisticsTotalHintsShown and statisticsTotalTimePlayed both
      // absent, the message names statisticsTotalHintsShown.
      id = R.id.statisticsAdditionalRow;
      TableRow statisticsAdditionalRow = ViewBindings.findChildViewById(rootView, id);
      if (statisticsAdditionalRow == null) {
        break missingId;
      }

      id = R.id.statisticsAdditionalText;
      TextView statisticsAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (statisticsAdditionalText == null) {
        break missingId;
      }

      id = R.id.statisticsAdditionalTextValue;
      TextView statisticsAdditionalTextValue = ViewBindings.findChildViewById(rootView, id);
      if (statisticsAdditionalTextValue == null) {
        break missingId;
      }

      id = R.id.statisticsCardViewWinPercentage;
      CardView statisticsCardViewWinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (statisticsCardViewWinPercentage == null) {
        break missingId;
      }

      id = R.id.statisticsLinearLayout1;
      LinearLayout statisticsLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.statisticsTextViewGamesWon;
      TextView statisticsTextViewGamesWon = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTextViewGamesWon == null) {
        break missingId;
      }

      id = R.id.statisticsTextViewWinPercentage;
      TextView statisticsTextViewWinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTextViewWinPercentage == null) {
        break missingId;
      }

      id = R.id.statisticsTotalHintsShown;
      TextView statisticsTotalHintsShown = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTotalHintsShown == null) {
        break missingId;
      }

      id = R.id.statisticsTotalPointsEarned;
      TextView statisticsTotalPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTotalPointsEarned == null) {
        break missingId;
      }

      id = R.id.statisticsTotalTimePlayed;
      TextView statisticsTotalTimePlayed = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTotalTimePlayed == null) {
        break missingId;
      }

      id = R.id.statisticsTotalUndoMovements;
      TextView statisticsTotalUndoMovements = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTotalUndoMovements == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentStatisticsTab1Binding((ScrollView) rootView, statisticsAdditionalRow,
          statisticsAdditionalText, statisticsAdditionalTextValue, statisticsCardViewWinPercentage,
          statisticsLinearLayout1, statisticsTextViewGamesWon, statisticsTextViewWinPercentage,
          statisticsTotalHintsShown, statisticsTotalPointsEarned, statisticsTotalTimePlayed,
          statisticsTotalUndoMovements);
    }
    // id holds the ID whose lookup failed, and getResourceName renders it in package:id/entry
    // form. If the first lookup fails, for example, the result is
    // <package>:id/statisticsAdditionalRow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
