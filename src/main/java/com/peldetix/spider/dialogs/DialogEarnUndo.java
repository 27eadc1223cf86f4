/*
 * Builds an alert dialog with a fixed title, the earn_undo_times_text message, and confirm and
 * cancel buttons whose listeners take no action beyond the dialog closing.
 */
package com.peldetix.spider.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.peldetix.spider.R;
import com.peldetix.spider.classes.CustomDialogFragment;
import com.peldetix.spider.ui.GameManager;

public class DialogEarnUndo extends CustomDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final GameManager gms = (GameManager) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Tips")
                .setMessage(getString(R.string.earn_undo_times_text))
                .setPositiveButton(R.string.game_confirm, ((dialog1, which) -> {
                }))
                .setNegativeButton(R.string.game_cancel, (dialog1, which) -> {
                });


        // applyFlags from CustomDialogFragment receives the built dialog before it is returned to
        // the fragment framework.
        return applyFlags(builder.create());
    }

}
