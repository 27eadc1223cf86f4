/*
 * Gives typed access to the 14 TextViews of layout fragment_about_tab2, with the root held as a
 * ScrollView. The inflate overloads inflate the layout detached, add it to the parent when asked,
 * and pass it to bind. bind looks up each id in a fixed order, builds the object only when all of
 * them are present, and otherwise throws a NullPointerException naming the first id it failed to
 * find.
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

public final class FragmentAboutTab2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, stored from bind's cast to ScrollView and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field is final and non-null; bind calls the constructor only after each of the 14
   * lookups has returned a view.
   */
  @NonNull
  public final TextView aboutLicenseAndroidSupportLibraries;

  @NonNull
  public final TextView aboutLicenseCardThemesUsage;

  @NonNull
  public final TextView aboutLicenseCardsTheme;

  @NonNull
  public final TextView aboutLicenseCustomColorPicker;

  @NonNull
  public final TextView aboutLicenseMaterialIcons;

  @NonNull
  public final TextView aboutLicenseMaterialIcons2;

  @NonNull
  public final TextView aboutLicenseMaterialIcons2Usage;

  @NonNull
  public final TextView aboutLicenseParisTheme;

  @NonNull
  public final TextView aboutLicenseParisThemeUsage;

  @NonNull
  public final TextView aboutLicensePokerTheme;

  @NonNull
  public final TextView aboutLicensePokerThemeUsage;

  @NonNull
  public final TextView aboutLicenseSlidingTabs;

  @NonNull
  public final TextView aboutLicenseSounds;

  @NonNull
  public final TextView aboutLicenseSoundsUsage;

  /**
   * Private, so bind is the only way to obtain an instance. No checks are done here because bind
   * has already rejected missing views.
   */
  private FragmentAboutTab2Binding(@NonNull ScrollView rootView,
      @NonNull TextView aboutLicenseAndroidSupportLibraries,
      @NonNull TextView aboutLicenseCardThemesUsage, @NonNull TextView aboutLicenseCardsTheme,
      @NonNull TextView aboutLicenseCustomColorPicker,
      @NonNull TextView aboutLicenseMaterialIcons, @NonNull TextView aboutLicenseMaterialIcons2,
      @NonNull TextView aboutLicenseMaterialIcons2Usage,
      @NonNull TextView aboutLicenseParisTheme, @NonNull TextView aboutLicenseParisThemeUsage,
      @NonNull TextView aboutLicensePokerTheme, @NonNull TextView aboutLicensePokerThemeUsage,
      @NonNull TextView aboutLicenseSlidingTabs, @NonNull TextView aboutLicenseSounds,
      @NonNull TextView aboutLicenseSoundsUsage) {
    this.rootView = rootView;
    this.aboutLicenseAndroidSupportLibraries = aboutLicenseAndroidSupportLibraries;
    this.aboutLicenseCardThemesUsage = aboutLicenseCardThemesUsage;
    this.aboutLicenseCardsTheme = aboutLicenseCardsTheme;
    this.aboutLicenseCustomColorPicker = aboutLicenseCustomColorPicker;
    this.aboutLicenseMaterialIcons = aboutLicenseMaterialIcons;
    this.aboutLicenseMaterialIcons2 = aboutLicenseMaterialIcons2;
    this.aboutLicenseMaterialIcons2Usage = aboutLicenseMaterialIcons2Usage;
    this.aboutLicenseParisTheme = aboutLicenseParisTheme;
    this.aboutLicenseParisThemeUsage = aboutLicenseParisThemeUsage;
    this.aboutLicensePokerTheme = aboutLicensePokerTheme;
    this.aboutLicensePokerThemeUsage = aboutLicensePokerThemeUsage;
    this.aboutLicenseSlidingTabs = aboutLicenseSlidingTabs;
    this.aboutLicenseSounds = aboutLicenseSounds;
    this.aboutLicenseSoundsUsage = aboutLicenseSoundsUsage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView each call, with the return type narrowed from the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentAboutTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. The parent, if any, only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_about_tab2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView that contains all 14 ids. A root of another type fails with
   * ClassCastException at the final cast, after every lookup has already succeeded.
   */
  @NonNull
  public static FragmentAboutTab2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break out of this labeled block jumps past the return to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      // Example: if only about_license_cards_theme is missing, the first two lookups succeed, id
      // becomes that theme's id, and the break skips the remaining eleven lookups.
      id = R.id.about_license_android_support_libraries;
      TextView aboutLicenseAndroidSupportLibraries = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseAndroidSupportLibraries == null) {
        break missingId;
      }

      id = R.id.about_license_card_themes_usage;
      TextView aboutLicenseCardThemesUsage = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseCardThemesUsage == null) {
        break missingId;
      }

      id = R.id.about_license_cards_theme;
      TextView aboutLicenseCardsTheme = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseCardsTheme == null) {
        break missingId;
      }

      id = R.id.about_license_custom_color_picker;
      TextView aboutLicenseCustomColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseCustomColorPicker == null) {
        break missingId;
      }

      id = R.id.about_license_material_icons;
      TextView aboutLicenseMaterialIcons = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseMaterialIcons == null) {
        break missingId;
      }

      id = R.id.about_license_material_icons_2;
      TextView aboutLicenseMaterialIcons2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseMaterialIcons2 == null) {
        break missingId;
      }

      id = R.id.about_license_material_icons_2_usage;
      TextView aboutLicenseMaterialIcons2Usage = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseMaterialIcons2Usage == null) {
        break missingId;
      }

      id = R.id.about_license_paris_theme;
      TextView aboutLicenseParisTheme = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseParisTheme == null) {
        break missingId;
      }

      id = R.id.about_license_paris_theme_usage;
      TextView aboutLicenseParisThemeUsage = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseParisThemeUsage == null) {
        break missingId;
      }

      id = R.id.about_license_poker_theme;
      TextView aboutLicensePokerTheme = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicensePokerTheme == null) {
        break missingId;
      }

      id = R.id.about_license_poker_theme_usage;
      TextView aboutLicensePokerThemeUsage = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicensePokerThemeUsage == null) {
        break missingId;
      }

      id = R.id.about_license_sliding_tabs;
      TextView aboutLicenseSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseSlidingTabs == null) {
        break missingId;
      }

      id = R.id.about_license_sounds;
      TextView aboutLicenseSounds = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseSounds == null) {
        break missingId;
      }

      id = R.id.about_license_sounds_usage;
      TextView aboutLicenseSoundsUsage = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseSoundsUsage == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. All 14 are TextViews, so a reordering
      // would compile and quietly bind fields to the wrong views.
      return new FragmentAboutTab2Binding((ScrollView) rootView,
          aboutLicenseAndroidSupportLibraries, aboutLicenseCardThemesUsage, aboutLicenseCardsTheme,
          aboutLicenseCustomColorPicker, aboutLicenseMaterialIcons, aboutLicenseMaterialIcons2,
          aboutLicenseMaterialIcons2Usage, aboutLicenseParisTheme, aboutLicenseParisThemeUsage,
          aboutLicensePokerTheme, aboutLicensePokerThemeUsage, aboutLicenseSlidingTabs,
          aboutLicenseSounds, aboutLicenseSoundsUsage);
    }
    // Turns the id into its full name, such as "com.peldetix.spider:id/about_license_sounds", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning null, so callers never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
