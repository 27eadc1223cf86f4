/*
 * Inflates the dialog_settings_cards layout, treats its root as a ScrollView and exposes ten
 * LinearLayout children named settingsLinearLayoutCards followed by a suffix. Callers use inflate,
 * which creates and optionally attaches the tree, or bind on a tree that already exists. bind
 * fetches the ten views in a fixed order, builds the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogSettingsCardsBinding implements ViewBinding {
  /**
   * getRoot hands back this ScrollView. It is typed by the cast in bind rather than checked
   * against the layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of these ten fields is final and non-null once a binding exists, because the private
   * constructor is reached only after every lookup succeeded.
   */
  @NonNull
  public final LinearLayout settingsLinearLayoutCardsAbstract;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsBasic;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsClassic;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsDondorf;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsModern;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsOxygenDark;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsOxygenLight;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsParis;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsPoker;

  @NonNull
  public final LinearLayout settingsLinearLayoutCardsSimple;

  /**
   * Parameter order matches both the lookup order in bind and the argument order of its
   * constructor call, so reordering one without the others would assign views to the wrong fields.
   */
  private DialogSettingsCardsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout settingsLinearLayoutCardsAbstract,
      @NonNull LinearLayout settingsLinearLayoutCardsBasic,
      @NonNull LinearLayout settingsLinearLayoutCardsClassic,
      @NonNull LinearLayout settingsLinearLayoutCardsDondorf,
      @NonNull LinearLayout settingsLinearLayoutCardsModern,
      @NonNull LinearLayout settingsLinearLayoutCardsOxygenDark,
      @NonNull LinearLayout settingsLinearLayoutCardsOxygenLight,
      @NonNull LinearLayout settingsLinearLayoutCardsParis,
      @NonNull LinearLayout settingsLinearLayoutCardsPoker,
      @NonNull LinearLayout settingsLinearLayoutCardsSimple) {
    this.rootView = rootView;
    this.settingsLinearLayoutCardsAbstract = settingsLinearLayoutCardsAbstract;
    this.settingsLinearLayoutCardsBasic = settingsLinearLayoutCardsBasic;
    this.settingsLinearLayoutCardsClassic = settingsLinearLayoutCardsClassic;
    this.settingsLinearLayoutCardsDondorf = settingsLinearLayoutCardsDondorf;
    this.settingsLinearLayoutCardsModern = settingsLinearLayoutCardsModern;
    this.settingsLinearLayoutCardsOxygenDark = settingsLinearLayoutCardsOxygenDark;
    this.settingsLinearLayoutCardsOxygenLight = settingsLinearLayoutCardsOxygenLight;
    this.settingsLinearLayoutCardsParis = settingsLinearLayoutCardsParis;
    this.settingsLinearLayoutCardsPoker = settingsLinearLayoutCardsPoker;
    this.settingsLinearLayoutCardsSimple = settingsLinearLayoutCardsSimple;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Covariant override of ViewBinding.getRoot that gives callers the ScrollView type directly.
    return rootView;
  }

  @NonNull
  public static DialogSettingsCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned tree belongs to nobody until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params because attachToRoot is false here. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_settings_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id and then searches for it. After a break, id still names the view that
      // failed, which the message below relies on.
      id = R.id.settingsLinearLayoutCardsAbstract;
      LinearLayout settingsLinearLayoutCardsAbstract = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsAbstract == null) {
        break missingId;
      }

      id = R.id.settingsLinearLayoutCardsBasic;
      LinearLayout settingsLinearLayoutCardsBasic = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsBasic == null) {
        break missingId;
      }

      id = R.id.settingsLinearLayoutCardsClassic;
      LinearLayout settingsLinearLayoutCardsClassic = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsClassic == null) {
        break missingId;
      }

      id = R.id.settingsLinearLayoutCardsDondorf;
      LinearLayout settingsLinearLayoutCardsDondorf = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsDondorf == null) {
        break missingId;
      }

      id = R.id.settingsLinearLayoutCardsModern;
      LinearLayout settingsLinearLayoutCardsModern = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsModern == null) {
        break missingId;
      }

      // Example: if the first five views are found but settingsLinearLayoutCardsOxygenDark is not,
      // control jumps out of the block with id equal to R.id.settingsLinearLayoutCardsOxygenDark.
      // The remaining four lookups never run.
      id = R.id.settingsLinearLayoutCardsOxygenDark;
      LinearLayout settingsLinearLayoutCardsOxygenDark = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsOxygenDark == null) {
        break missingId;
      }

      id = R.id.settingsLinearLayoutCardsOxygenLight;
      LinearLayout settingsLinearLayoutCardsOxygenLight = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsOxygenLight == null) {
        break missingId;
      }

      id = R.id.settingsLinearLayoutCardsParis;
      LinearLayout settingsLinearLayoutCardsParis = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsParis == null) {
        break missingId;
      }

      id = R.id.settingsLinearLayoutCardsPoker;
      LinearLayout settingsLinearLayoutCardsPoker = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsPoker == null) {
        break missingId;
      }

      id = R.id.settingsLinearLayoutCardsSimple;
      LinearLayout settingsLinearLayoutCardsSimple = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayoutCardsSimple == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. A root of any type other than ScrollView makes
      // this cast throw ClassCastException.
      return new DialogSettingsCardsBinding((ScrollView) rootView,
          settingsLinearLayoutCardsAbstract, settingsLinearLayoutCardsBasic,
          settingsLinearLayoutCardsClassic, settingsLinearLayoutCardsDondorf,
          settingsLinearLayoutCardsModern, settingsLinearLayoutCardsOxygenDark,
          settingsLinearLayoutCardsOxygenLight, settingsLinearLayoutCardsParis,
          settingsLinearLayoutCardsPoker, settingsLinearLayoutCardsSimple);
    }
    // Converts the failing id to its package:type/entry name so the error says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
