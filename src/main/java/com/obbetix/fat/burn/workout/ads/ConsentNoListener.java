/*
 * Handles the decline button. It sets isConsentGiven to true, which marks only that the question
 * was answered, and stores ConsentValue as false. It then starts ads with consent false and closes
 * the dialog.
 */
package com.obbetix.fat.burn.workout.ads;

import android.app.Dialog;
import android.view.View;

class ConsentNoListener implements View.OnClickListener {
    final Dialog dialog;

    ConsentNoListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ConsentManager.editor.putBoolean("isConsentGiven", true).apply();
        ConsentManager.editor.putBoolean("ConsentValue", false).apply();
        ConsentManager.startNativeAds(ConsentManager.showAds, ConsentManager.showInterstitial, false);
        dialog.dismiss();
    }
}
