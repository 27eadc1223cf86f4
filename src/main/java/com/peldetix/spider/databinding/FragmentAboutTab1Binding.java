/*
 * Wraps the view tree inflated from layout fragment_about_tab1 in an object whose public final
 * fields hold its 25 TextViews and 2 TableLayouts, with the root held as a ScrollView. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent when asked, and
 * hand the root to bind, which is the only caller of the private constructor. bind looks up each
 * id in a fixed order and stops at the first one not found, throwing a NullPointerException that
 * names it. A returned object therefore has every field set. It keeps no state beyond these
 * references, and none of them changes after construction.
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

public final class FragmentAboutTab1Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed as ScrollView because bind casts the root to that type;
   * getRoot hands out this same instance.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and marked non-null. bind builds the object only after all 27
   * lookups have returned a view, so callers can use any field without a null check.
   */
  @NonNull
  public final TextView aboutChineseContributers;

  @NonNull
  public final TextView aboutEsperantoContributors;

  @NonNull
  public final TextView aboutFinnishContributors;

  @NonNull
  public final TextView aboutFrenchContributors;

  @NonNull
  public final TextView aboutFurtherContributors1;

  @NonNull
  public final TextView aboutFurtherContributors2;

  @NonNull
  public final TextView aboutFurtherContributors3;

  @NonNull
  public final TextView aboutFurtherContributors31;

  @NonNull
  public final TextView aboutFurtherContributors32;

  @NonNull
  public final TextView aboutFurtherContributors33;

  @NonNull
  public final TextView aboutFurtherContributors4;

  @NonNull
  public final TextView aboutFurtherContributors41;

  @NonNull
  public final TextView aboutFurtherContributors42;

  @NonNull
  public final TextView aboutFurtherContributors43;

  @NonNull
  public final TextView aboutGermanContributers;

  @NonNull
  public final TextView aboutHungarianContributers;

  @NonNull
  public final TextView aboutJapaneseContributors;

  @NonNull
  public final TextView aboutPolishContributors;

  @NonNull
  public final TextView aboutSpanishArgentinaContributers;

  @NonNull
  public final TextView aboutSpanishContributers;

  /**
   * The two TableLayout fields are filled the same way as the TextViews. If the view under one of
   * their ids were of another type, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final TableLayout aboutTableFurtherContributors;

  @NonNull
  public final TableLayout aboutTableTranslators;

  @NonNull
  public final TextView aboutTextViewBuild;

  @NonNull
  public final TextView aboutTextViewGitHubLink;

  @NonNull
  public final TextView aboutTextViewLicenseLink;

  @NonNull
  public final TextView aboutTextViewVersion;

  @NonNull
  public final TextView aboutTurkishContributors;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them,
   * relying on bind having already rejected every null.
   */
  private FragmentAboutTab1Binding(@NonNull ScrollView rootView,
      @NonNull TextView aboutChineseContributers, @NonNull TextView aboutEsperantoContributors,
      @NonNull TextView aboutFinnishContributors, @NonNull TextView aboutFrenchContributors,
      @NonNull TextView aboutFurtherContributors1, @NonNull TextView aboutFurtherContributors2,
      @NonNull TextView aboutFurtherContributors3, @NonNull TextView aboutFurtherContributors31,
      @NonNull TextView aboutFurtherContributors32, @NonNull TextView aboutFurtherContributors33,
      @NonNull TextView aboutFurtherContributors4, @NonNull TextView aboutFurtherContributors41,
      @NonNull TextView aboutFurtherContributors42, @NonNull TextView aboutFurtherContributors43,
      @NonNull TextView aboutGermanContributers, @NonNull TextView aboutHungarianContributers,
      @NonNull TextView aboutJapaneseContributors, @NonNull TextView aboutPolishContributors,
      @NonNull TextView aboutSpanishArgentinaContributers,
      @NonNull TextView aboutSpanishContributers,
      @NonNull TableLayout aboutTableFurtherContributors,
      @NonNull TableLayout aboutTableTranslators, @NonNull TextView aboutTextViewBuild,
      @NonNull TextView aboutTextViewGitHubLink, @NonNull TextView aboutTextViewLicenseLink,
      @NonNull TextView aboutTextViewVersion, @NonNull TextView aboutTurkishContributors) {
    this.rootView = rootView;
    this.aboutChineseContributers = aboutChineseContributers;
    this.aboutEsperantoContributors = aboutEsperantoContributors;
    this.aboutFinnishContributors = aboutFinnishContributors;
    this.aboutFrenchContributors = aboutFrenchContributors;
    this.aboutFurtherContributors1 = aboutFurtherContributors1;
    this.aboutFurtherContributors2 = aboutFurtherContributors2;
    this.aboutFurtherContributors3 = aboutFurtherContributors3;
    this.aboutFurtherContributors31 = aboutFurtherContributors31;
    this.aboutFurtherContributors32 = aboutFurtherContributors32;
    this.aboutFurtherContributors33 = aboutFurtherContributors33;
    this.aboutFurtherContributors4 = aboutFurtherContributors4;
    this.aboutFurtherContributors41 = aboutFurtherContributors41;
    this.aboutFurtherContributors42 = aboutFurtherContributors42;
    this.aboutFurtherContributors43 = aboutFurtherContributors43;
    this.aboutGermanContributers = aboutGermanContributers;
    this.aboutHungarianContributers = aboutHungarianContributers;
    this.aboutJapaneseContributors = aboutJapaneseContributors;
    this.aboutPolishContributors = aboutPolishContributors;
    this.aboutSpanishArgentinaContributers = aboutSpanishArgentinaContributers;
    this.aboutSpanishContributers = aboutSpanishContributers;
    this.aboutTableFurtherContributors = aboutTableFurtherContributors;
    this.aboutTableTranslators = aboutTableTranslators;
    this.aboutTextViewBuild = aboutTextViewBuild;
    this.aboutTextViewGitHubLink = aboutTextViewGitHubLink;
    this.aboutTextViewLicenseLink = aboutTextViewLicenseLink;
    this.aboutTextViewVersion = aboutTextViewVersion;
    this.aboutTurkishContributors = aboutTurkishContributors;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers get the layout's root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The layout is then inflated with no parent to size its
    // layout params against, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; attachToRoot stays
    // false. If the inflater attached the view itself it would return the parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_about_tab1, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view was just inflated from this layout, so bind normally finds every id; a mismatch
    // between the layout and these lookups surfaces here as an exception.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the 27 ids, as long as rootView itself is a ScrollView.
   * The cast at the end throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentAboutTab1Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the return statement and falls through to the
    // error path below. Reaching the end of the block means every lookup succeeded.
    missingId: {
      // Example: if about_esperanto_contributors is absent, this lookup succeeds and the next
      // assignment sets id to the esperanto id before the break. The message then names that id,
      // and the views after it are never searched.
      id = R.id.about_chinese_contributers;
      // findChildViewById is generic, so the declared TextView type fixes the result type and no
      // explicit cast is written.
      TextView aboutChineseContributers = ViewBindings.findChildViewById(rootView, id);
      if (aboutChineseContributers == null) {
        break missingId;
      }

      id = R.id.about_esperanto_contributors;
      TextView aboutEsperantoContributors = ViewBindings.findChildViewById(rootView, id);
      if (aboutEsperantoContributors == null) {
        break missingId;
      }

      id = R.id.about_finnish_contributors;
      TextView aboutFinnishContributors = ViewBindings.findChildViewById(rootView, id);
      if (aboutFinnishContributors == null) {
        break missingId;
      }

      id = R.id.about_french_contributors;
      TextView aboutFrenchContributors = ViewBindings.findChildViewById(rootView, id);
      if (aboutFrenchContributors == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_1;
      TextView aboutFurtherContributors1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors1 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_2;
      TextView aboutFurtherContributors2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors2 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_3;
      TextView aboutFurtherContributors3 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors3 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_31;
      TextView aboutFurtherContributors31 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors31 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_32;
      TextView aboutFurtherContributors32 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors32 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_33;
      TextView aboutFurtherContributors33 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors33 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_4;
      TextView aboutFurtherContributors4 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors4 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_41;
      TextView aboutFurtherContributors41 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors41 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_42;
      TextView aboutFurtherContributors42 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors42 == null) {
        break missingId;
      }

      id = R.id.about_further_contributors_43;
      TextView aboutFurtherContributors43 = ViewBindings.findChildViewById(rootView, id);
      if (aboutFurtherContributors43 == null) {
        break missingId;
      }

      id = R.id.about_german_contributers;
      TextView aboutGermanContributers = ViewBindings.findChildViewById(rootView, id);
      if (aboutGermanContributers == null) {
        break missingId;
      }

      id = R.id.about_hungarian_contributers;
      TextView aboutHungarianContributers = ViewBindings.findChildViewById(rootView, id);
      if (aboutHungarianContributers == null) {
        break missingId;
      }

      id = R.id.about_japanese_contributors;
      TextView aboutJapaneseContributors = ViewBindings.findChildViewById(rootView, id);
      if (aboutJapaneseContributors == null) {
        break missingId;
      }

      id = R.id.about_polish_contributors;
      TextView aboutPolishContributors = ViewBindings.findChildViewById(rootView, id);
      if (aboutPolishContributors == null) {
        break missingId;
      }

      id = R.id.about_spanish_argentina_contributers;
      TextView aboutSpanishArgentinaContributers = ViewBindings.findChildViewById(rootView, id);
      if (aboutSpanishArgentinaContributers == null) {
        break missingId;
      }

      id = R.id.about_spanish_contributers;
      TextView aboutSpanishContributers = ViewBindings.findChildViewById(rootView, id);
      if (aboutSpanishContributers == null) {
        break missingId;
      }

      // Same lookup pattern, now typed as TableLayout. The order of these steps decides which id
      // is reported when several views are missing at once.
      id = R.id.about_table_further_contributors;
      TableLayout aboutTableFurtherContributors = ViewBindings.findChildViewById(rootView, id);
      if (aboutTableFurtherContributors == null) {
        break missingId;
      }

      id = R.id.about_table_translators;
      TableLayout aboutTableTranslators = ViewBindings.findChildViewById(rootView, id);
      if (aboutTableTranslators == null) {
        break missingId;
      }

      id = R.id.aboutTextViewBuild;
      TextView aboutTextViewBuild = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextViewBuild == null) {
        break missingId;
      }

      id = R.id.aboutTextViewGitHubLink;
      TextView aboutTextViewGitHubLink = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextViewGitHubLink == null) {
        break missingId;
      }

      id = R.id.aboutTextViewLicenseLink;
      TextView aboutTextViewLicenseLink = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextViewLicenseLink == null) {
        break missingId;
      }

      id = R.id.aboutTextViewVersion;
      TextView aboutTextViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextViewVersion == null) {
        break missingId;
      }

      id = R.id.about_turkish_contributors;
      TextView aboutTurkishContributors = ViewBindings.findChildViewById(rootView, id);
      if (aboutTurkishContributors == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view. The argument order must match the
      // constructor's parameter list exactly, since most arguments share the TextView type and a
      // swap would still compile.
      return new FragmentAboutTab1Binding((ScrollView) rootView, aboutChineseContributers,
          aboutEsperantoContributors, aboutFinnishContributors, aboutFrenchContributors,
          aboutFurtherContributors1, aboutFurtherContributors2, aboutFurtherContributors3,
          aboutFurtherContributors31, aboutFurtherContributors32, aboutFurtherContributors33,
          aboutFurtherContributors4, aboutFurtherContributors41, aboutFurtherContributors42,
          aboutFurtherContributors43, aboutGermanContributers, aboutHungarianContributers,
          aboutJapaneseContributors, aboutPolishContributors, aboutSpanishArgentinaContributers,
          aboutSpanishContributers, aboutTableFurtherContributors, aboutTableTranslators,
          aboutTextViewBuild, aboutTextViewGitHubLink, aboutTextViewLicenseLink,
          aboutTextViewVersion, aboutTurkishContributors);
    }
    // Gives the full resource name, for example
    // "com.peldetix.spider:id/about_turkish_contributors", so the message names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, and the views found
    // before the missing one are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
