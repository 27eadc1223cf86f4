/*
 * Binds the dialog_won layout to its LinearLayout root, a LinearLayout for scores and three
 * TextViews. inflate builds the tree and hands it to bind. bind checks the four ids in order: the
 * scores layout first, then texts 1, 2 and 3. The binding is built only when all four are found,
 * so its public fields are never null; otherwise the first id not found is reported in a
 * NullPointerException.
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

public final class DialogWonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogWonLayoutScores;

  @NonNull
  public final TextView dialogWonText1;

  @NonNull
  public final TextView dialogWonText2;

  @NonNull
  public final TextView dialogWonText3;

  private DialogWonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogWonLayoutScores, @NonNull TextView dialogWonText1,
      @NonNull TextView dialogWonText2, @NonNull TextView dialogWonText3) {
    this.rootView = rootView;
    this.dialogWonLayoutScores = dialogWonLayoutScores;
    this.dialogWonText1 = dialogWonText1;
    this.dialogWonText2 = dialogWonText2;
    this.dialogWonText3 = dialogWonText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so it only shapes layout params. A
    // requested attach happens in addView below, and bind then reads views from the same root
    // either way.
    View root = inflater.inflate(R.layout.dialog_won, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: when the scores layout is found but dialog_won_text1 is not, the break leaves id
      // at dialog_won_text1 and texts 2 and 3 are never looked up.
      id = R.id.dialog_won_layout_scores;
      LinearLayout dialogWonLayoutScores = ViewBindings.findChildViewById(rootView, id);
      if (dialogWonLayoutScores == null) {
        break missingId;
      }

      id = R.id.dialog_won_text1;
      TextView dialogWonText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWonText1 == null) {
        break missingId;
      }

      id = R.id.dialog_won_text2;
      TextView dialogWonText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWonText2 == null) {
        break missingId;
      }

      id = R.id.dialog_won_text3;
      TextView dialogWonText3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWonText3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogWonBinding((LinearLayout) rootView, dialogWonLayoutScores, dialogWonText1,
          dialogWonText2, dialogWonText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
