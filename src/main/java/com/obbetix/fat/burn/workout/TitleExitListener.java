/*
 * Dialog button handler that calls finishAffinity, which closes the title screen and the
 * activities below it in its task that share its affinity.
 */
package com.obbetix.fat.burn.workout;

import android.content.DialogInterface;

class TitleExitListener implements DialogInterface.OnClickListener {

    final TitleScreenActivity activity;

    TitleExitListener(TitleScreenActivity titleScreenActivity) {
        this.activity = titleScreenActivity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finishAffinity();
    }
}
