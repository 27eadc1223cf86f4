/*
 * Inflates the dialog_settings_cards_background layout, whose root is cast to ScrollView, and
 * exposes sixteen child views as final public fields: fourteen LinearLayouts, one TableLayout and
 * one TextView. inflate creates the view tree and optionally adds it to a parent, then hands it to
 * bind. bind looks up each id in a fixed order and builds the binding only when every lookup
 * succeeds. The first id not found stops the search and is reported by name in a
 * NullPointerException, so no partly filled binding ever exists.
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

public final class DialogSettingsCardsBackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, not from a runtime check of the
   * layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and is assigned once in the private constructor, which bind calls
   * only after all sixteen lookups returned non-null views.
   */
  @NonNull
  public final LinearLayout dialogBackgroundsCardsBlue;

  @NonNull
  public final LinearLayout dialogBackgroundsCardsGreen;

  @NonNull
  public final LinearLayout dialogBackgroundsCardsRed;

  @NonNull
  public final LinearLayout dialogBackgroundsCardsYellow;

  @NonNull
  public final LinearLayout settingsCardBackground0;

  @NonNull
  public final LinearLayout settingsCardBackground1;

  @NonNull
  public final LinearLayout settingsCardBackground2;

  @NonNull
  public final LinearLayout settingsCardBackground3;

  @NonNull
  public final LinearLayout settingsCardBackground4;

  @NonNull
  public final LinearLayout settingsCardBackground5;

  @NonNull
  public final LinearLayout settingsCardBackground6;

  @NonNull
  public final LinearLayout settingsCardBackground7;

  @NonNull
  public final LinearLayout settingsCardBackground8;

  @NonNull
  public final LinearLayout settingsCardBackground9;

  /**
   * Assigned from the lookup of R.id.tableLayout1, the fifteenth of the sixteen lookups in bind.
   */
  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TextView textView;

  /**
   * Does no checking of its own, because every argument has already been null-checked in bind
   * before this is called.
   */
  private DialogSettingsCardsBackgroundBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout dialogBackgroundsCardsBlue,
      @NonNull LinearLayout dialogBackgroundsCardsGreen,
      @NonNull LinearLayout dialogBackgroundsCardsRed,
      @NonNull LinearLayout dialogBackgroundsCardsYellow,
      @NonNull LinearLayout settingsCardBackground0, @NonNull LinearLayout settingsCardBackground1,
      @NonNull LinearLayout settingsCardBackground2, @NonNull LinearLayout settingsCardBackground3,
      @NonNull LinearLayout settingsCardBackground4, @NonNull LinearLayout settingsCardBackground5,
      @NonNull LinearLayout settingsCardBackground6, @NonNull LinearLayout settingsCardBackground7,
      @NonNull LinearLayout settingsCardBackground8, @NonNull LinearLayout settingsCardBackground9,
      @NonNull TableLayout tableLayout1, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dialogBackgroundsCardsBlue = dialogBackgroundsCardsBlue;
    this.dialogBackgroundsCardsGreen = dialogBackgroundsCardsGreen;
    this.dialogBackgroundsCardsRed = dialogBackgroundsCardsRed;
    this.dialogBackgroundsCardsYellow = dialogBackgroundsCardsYellow;
    this.settingsCardBackground0 = settingsCardBackground0;
    this.settingsCardBackground1 = settingsCardBackground1;
    this.settingsCardBackground2 = settingsCardBackground2;
    this.settingsCardBackground3 = settingsCardBackground3;
    this.settingsCardBackground4 = settingsCardBackground4;
    this.settingsCardBackground5 = settingsCardBackground5;
    this.settingsCardBackground6 = settingsCardBackground6;
    this.settingsCardBackground7 = settingsCardBackground7;
    this.settingsCardBackground8 = settingsCardBackground8;
    this.settingsCardBackground9 = settingsCardBackground9;
    this.tableLayout1 = tableLayout1;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView, so callers can use ScrollView methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogSettingsCardsBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false. The tree is then returned
    // unattached, and the inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsCardsBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the add can be done here by addView. A true attachToParent
    // with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_settings_cards_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsCardsBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the order of the constructor's parameters. id always holds the id
      // currently being searched for, and that value is what the failure path reports.
      id = R.id.dialogBackgroundsCardsBlue;
      LinearLayout dialogBackgroundsCardsBlue = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundsCardsBlue == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundsCardsGreen;
      LinearLayout dialogBackgroundsCardsGreen = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundsCardsGreen == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundsCardsRed;
      LinearLayout dialogBackgroundsCardsRed = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundsCardsRed == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundsCardsYellow;
      LinearLayout dialogBackgroundsCardsYellow = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundsCardsYellow == null) {
        break missingId;
      }

      // Example: if the four dialogBackgroundsCards views and settingsCardBackground0 to 3 are
      // found but settingsCardBackground4 is not, the loop breaks here with id set to
      // R.id.settingsCardBackground4. The eight views already found are discarded.
      id = R.id.settingsCardBackground0;
      LinearLayout settingsCardBackground0 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground0 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground1;
      LinearLayout settingsCardBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground1 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground2;
      LinearLayout settingsCardBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground2 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground3;
      LinearLayout settingsCardBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground3 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground4;
      LinearLayout settingsCardBackground4 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground4 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground5;
      LinearLayout settingsCardBackground5 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground5 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground6;
      LinearLayout settingsCardBackground6 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground6 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground7;
      LinearLayout settingsCardBackground7 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground7 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground8;
      LinearLayout settingsCardBackground8 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground8 == null) {
        break missingId;
      }

      id = R.id.settingsCardBackground9;
      LinearLayout settingsCardBackground9 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardBackground9 == null) {
        break missingId;
      }

      // The only lookup typed as TableLayout. The generic findChildViewById result is assigned to
      // this type without a check, so a view of another type under this id fails with a
      // ClassCastException.
      id = R.id.tableLayout1;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast assumes rootView is a ScrollView
      // and throws ClassCastException otherwise.
      return new DialogSettingsCardsBackgroundBinding((ScrollView) rootView,
          dialogBackgroundsCardsBlue, dialogBackgroundsCardsGreen, dialogBackgroundsCardsRed,
          dialogBackgroundsCardsYellow, settingsCardBackground0, settingsCardBackground1,
          settingsCardBackground2, settingsCardBackground3, settingsCardBackground4,
          settingsCardBackground5, settingsCardBackground6, settingsCardBackground7,
          settingsCardBackground8, settingsCardBackground9, tableLayout1, textView);
    }
    // The labeled block is left only by a break, so this line runs exactly when a lookup returned
    // null. The message holds the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
