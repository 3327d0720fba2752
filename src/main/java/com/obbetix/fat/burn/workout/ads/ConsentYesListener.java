/*
 * Handles the accept button through ConsentManager's shared editor, which exists only after
 * checkUserConsent has run. It stores both flags as true, starts ads with Firebase initialised,
 * and closes the dialog.
 */
package com.obbetix.fat.burn.workout.ads;

import android.app.Dialog;
import android.view.View;

class ConsentYesListener implements View.OnClickListener {
    final Dialog dialog;

    ConsentYesListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //Telling Admob that user has granted consent.
        ConsentManager.editor.putBoolean("isConsentGiven", true).apply();
        ConsentManager.editor.putBoolean("ConsentValue", true).apply();
        ConsentManager.startNativeAds(ConsentManager.showAds, ConsentManager.showInterstitial, true);
        dialog.dismiss();
    }
}
