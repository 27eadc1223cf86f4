/*
 * Holds typed references to the nine views of the fragment_manual_games layout under a
 * LinearLayout root, so callers use fields instead of repeated lookups. Callers get an instance
 * from inflate, which builds the layout and hands its root to bind, or from bind directly on a
 * view tree that already exists. bind looks up every required ID in a fixed order. It either
 * returns a binding whose fields are all non-null or throws, naming the first ID it could not
 * find. The object keeps no state beyond these final references.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class FragmentManualGamesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manualGamesBonus;

  @NonNull
  public final TableLayout manualGamesContainer;

  @NonNull
  public final ScrollView manualGamesLayoutSelection;

  @NonNull
  public final TextView manualGamesName;

  @NonNull
  public final TextView manualGamesObjective;

  @NonNull
  public final TextView manualGamesRules;

  @NonNull
  public final TextView manualGamesScoring;

  @NonNull
  public final ScrollView manualGamesScrollView;

  @NonNull
  public final TextView manualGamesStructure;

  private FragmentManualGamesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manualGamesBonus, @NonNull TableLayout manualGamesContainer,
      @NonNull ScrollView manualGamesLayoutSelection, @NonNull TextView manualGamesName,
      @NonNull TextView manualGamesObjective, @NonNull TextView manualGamesRules,
      @NonNull TextView manualGamesScoring, @NonNull ScrollView manualGamesScrollView,
      @NonNull TextView manualGamesStructure) {
    this.rootView = rootView;
    this.manualGamesBonus = manualGamesBonus;
    this.manualGamesContainer = manualGamesContainer;
    this.manualGamesLayoutSelection = manualGamesLayoutSelection;
    this.manualGamesName = manualGamesName;
    this.manualGamesObjective = manualGamesObjective;
    this.manualGamesRules = manualGamesRules;
    this.manualGamesScoring = manualGamesScoring;
    this.manualGamesScrollView = manualGamesScrollView;
    this.manualGamesStructure = manualGamesStructure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and attaching is left to the next lines. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_manual_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualGamesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // The block has a single successful exit, the return at its end. Each break jumps past that
    // return, so the lines after the block run only when a view is missing.
    missingId: {
      // IDs are checked in this order and the first null one is reported. For example, if both
      // manual_games_bonus and manual_games_rules are absent, the error names manual_games_bonus.
      id = R.id.manual_games_bonus;
      TextView manualGamesBonus = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesBonus == null) {
        break missingId;
      }

      id = R.id.manual_games_container;
      TableLayout manualGamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesContainer == null) {
        break missingId;
      }

      id = R.id.manual_games_layout_selection;
      ScrollView manualGamesLayoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesLayoutSelection == null) {
        break missingId;
      }

      id = R.id.manual_games_name;
      TextView manualGamesName = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesName == null) {
        break missingId;
      }

      id = R.id.manual_games_objective;
      TextView manualGamesObjective = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesObjective == null) {
        break missingId;
      }

      id = R.id.manual_games_rules;
      TextView manualGamesRules = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesRules == null) {
        break missingId;
      }

      id = R.id.manual_games_scoring;
      TextView manualGamesScoring = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesScoring == null) {
        break missingId;
      }

      id = R.id.manual_games_scrollView;
      ScrollView manualGamesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesScrollView == null) {
        break missingId;
      }

      id = R.id.manual_games_structure;
      TextView manualGamesStructure = ViewBindings.findChildViewById(rootView, id);
      if (manualGamesStructure == null) {
        break missingId;
      }

      return new FragmentManualGamesBinding((LinearLayout) rootView, manualGamesBonus,
          manualGamesContainer, manualGamesLayoutSelection, manualGamesName, manualGamesObjective,
          manualGamesRules, manualGamesScoring, manualGamesScrollView, manualGamesStructure);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/manual_games_scoring".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
