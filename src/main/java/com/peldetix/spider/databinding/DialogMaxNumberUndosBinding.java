/*
 * Inflates the dialog_max_number_undos layout and keeps typed references to its LinearLayout root
 * and its settings_max_number_undos_input EditText. Both inflate overloads end in bind, and bind
 * is the only place an instance is built, so a binding either has both views or is never created.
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

public final class DialogMaxNumberUndosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText settingsMaxNumberUndosInput;

  private DialogMaxNumberUndosBinding(@NonNull LinearLayout rootView,
      @NonNull EditText settingsMaxNumberUndosInput) {
    this.rootView = rootView;
    this.settingsMaxNumberUndosInput = settingsMaxNumberUndosInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaxNumberUndosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxNumberUndosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params. The add
    // happens on the next lines, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_max_number_undos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxNumberUndosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.settings_max_number_undos_input;
      EditText settingsMaxNumberUndosInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsMaxNumberUndosInput == null) {
        break missingId;
      }

      return new DialogMaxNumberUndosBinding((LinearLayout) rootView, settingsMaxNumberUndosInput);
    }
    // Turns the int id into its package:type/entry resource name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
