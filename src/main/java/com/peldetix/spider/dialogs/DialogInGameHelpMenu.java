/*
 * Shows a help menu from the help_menu array during play and acts on the picked row through the
 * shared game state in SharedData. Row 0 starts a hint and row 1 mixes cards, both only while the
 * game is not won. Mixing needs hintTest to return null. While the mix-cards dialog preference is
 * set, that preference is cleared and a DialogMixCards is shown instead of mixing.
 */
package com.peldetix.spider.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.peldetix.spider.R;
import com.peldetix.spider.SharedData;
import com.peldetix.spider.classes.CustomDialogFragment;
import com.peldetix.spider.ui.GameManager;

public class DialogInGameHelpMenu extends CustomDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final GameManager gms = (GameManager) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.settings_support).setItems(R.array.help_menu, (dialog, which) -> {
            switch (which) {
                case 0: //Hint
                    if(!SharedData.gameLogic.hasWon())
                        SharedData.hint.start();
                    break;
                case 1: //Mix Cards
                    if(!SharedData.gameLogic.hasWon()) {
                        // A null from hintTest is the condition for mixing; any other result shows
                        // the not-available toast.
                        boolean hintTest = SharedData.currentGame.hintTest() == null;
                        if (hintTest) {
                            if (SharedData.prefs.getShowDialogMixCards()) {
                                // The flag is cleared before showing, so the dialog appears once
                                // and later picks call mixCards directly.
                                SharedData.prefs.putShowDialogMixCards(false);
                                final DialogMixCards mixCardsDialog = new DialogMixCards();
                                mixCardsDialog.show(getFragmentManager(), "MIX_DIALOG");
                            } else {
                                SharedData.currentGame.mixCards();
                            }
                        } else {
                            SharedData.showToast(getString(R.string.dialog_mix_cards_not_available), getActivity());
                        }
                    }
                    break;
            }
        }).setNegativeButton(R.string.game_cancel, (dialog, which) -> {
        });

        return applyFlags(builder.create());
    }
}
