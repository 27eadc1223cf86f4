/*
 * Binds the dialog_vegas_bet_amount layout to a LinearLayout root and two EditTexts with the ids
 * settings_vegas_bet_amount_input_1 and settings_vegas_bet_amount_input_2. Every instance comes
 * from bind, reached directly or through inflate. bind guarantees both inputs were found before
 * building the binding. If one is missing, bind throws a NullPointerException whose message
 * carries that input's resource name.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogVegasBetAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText settingsVegasBetAmountInput1;

  @NonNull
  public final EditText settingsVegasBetAmountInput2;

  private DialogVegasBetAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText settingsVegasBetAmountInput1,
      @NonNull EditText settingsVegasBetAmountInput2) {
    this.rootView = rootView;
    this.settingsVegasBetAmountInput1 = settingsVegasBetAmountInput1;
    this.settingsVegasBetAmountInput2 = settingsVegasBetAmountInput2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVegasBetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVegasBetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the parent only supplies layout params
    // during inflation. A requested attach is done by addView next.
    View root = inflater.inflate(R.layout.dialog_vegas_bet_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVegasBetAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break the error lines read the id that
    // failed. Input 1 is checked first, so with both absent only input 1 is reported.
    missingId: {
      id = R.id.settings_vegas_bet_amount_input_1;
      EditText settingsVegasBetAmountInput1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsVegasBetAmountInput1 == null) {
        break missingId;
      }

      id = R.id.settings_vegas_bet_amount_input_2;
      EditText settingsVegasBetAmountInput2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsVegasBetAmountInput2 == null) {
        break missingId;
      }

      return new DialogVegasBetAmountBinding((LinearLayout) rootView, settingsVegasBetAmountInput1,
          settingsVegasBetAmountInput2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
