/*
 * Binds the dialog_settings_vegas_reset_money layout to its LinearLayout root and one TextView.
 * inflate produces the view tree and passes it to bind. bind returns a binding only when that text
 * view is found under the root; otherwise it throws a NullPointerException with the view's
 * resource name.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class DialogSettingsVegasResetMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDialogSettingsVegasResetMoney;

  private DialogSettingsVegasResetMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDialogSettingsVegasResetMoney) {
    this.rootView = rootView;
    this.textViewDialogSettingsVegasResetMoney = textViewDialogSettingsVegasResetMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsVegasResetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsVegasResetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false so it can supply layout params;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_settings_vegas_reset_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsVegasResetMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewDialogSettingsVegasResetMoney;
      TextView textViewDialogSettingsVegasResetMoney = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSettingsVegasResetMoney == null) {
        break missingId;
      }

      // The single lookup passed, so the text view field is set non-null; the cast needs a
      // LinearLayout root.
      return new DialogSettingsVegasResetMoneyBinding((LinearLayout) rootView,
          textViewDialogSettingsVegasResetMoney);
    }
    // The message joins the fixed prefix with a name such as
    // package:id/textViewDialogSettingsVegasResetMoney, telling which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
