/*
 * Shows the restart menu, titled with the current game's name, and routes the chosen row to the
 * GameManager activity hosting it. Row 0 deals another game and row 1 restarts the current one.
 * While its show preference is set, each row clears that preference and shows a confirmation
 * dialog; otherwise it calls showInterstitialAd with the row index.
 */
package com.peldetix.spider.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.peldetix.spider.R;
import com.peldetix.spider.SharedData;
import com.peldetix.spider.classes.CustomDialogFragment;
import com.peldetix.spider.ui.GameManager;

public class DialogInGameMenu extends CustomDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the hosting activity is a GameManager; any other host throws
        // ClassCastException when the dialog is created.
        final GameManager gms = (GameManager) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(SharedData.lg.getGameName()).setItems(R.array.restart_menu, (dialog, which) -> {
            switch (which) {
                case 0: //Deal another game
                    if (SharedData.prefs.getShowDialogNewGame()) {
                        SharedData.prefs.putShowDialogNewGame(false);
                        final DialogStartNewGame newGameDialog = new DialogStartNewGame();
                        newGameDialog.show(getFragmentManager(), "START_NEW_GAME_DIALOG");
                    } else {
                        // which is passed on unchanged, so showInterstitialAd gets 0 from this
                        // branch and 1 from the restart branch.
                        gms.showInterstitialAd(which);
                    }
                    break;

                case 1: //Restart current game
                    if (SharedData.prefs.getShowDialogRedeal()) {
                        SharedData.prefs.putShowDialogRedeal(false);
                        final DialogRedeal redealDialog = new DialogRedeal();
                        redealDialog.show(getFragmentManager(), "REDEAL_DIALOG");
                    } else {
                        gms.showInterstitialAd(which);
                    }
                    break;
            }
        }).setNegativeButton(R.string.game_cancel, (dialog, which) -> {
        });

        return applyFlags(builder.create());
    }
}
