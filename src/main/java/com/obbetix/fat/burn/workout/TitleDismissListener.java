/*
 * Dialog button handler that only dismisses the title screen's exitDialog and leaves the activity
 * running.
 */
package com.obbetix.fat.burn.workout;

import android.content.DialogInterface;

class TitleDismissListener implements DialogInterface.OnClickListener {
    final TitleScreenActivity activity;
    TitleDismissListener(TitleScreenActivity titleScreenActivity) {
        this.activity = titleScreenActivity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.exitDialog.dismiss();
    }
}
