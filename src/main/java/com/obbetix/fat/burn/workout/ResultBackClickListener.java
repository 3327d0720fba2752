/*
 * Click handler that finishes the ResultActivity and starts a new StartActivity, so going back
 * lands on a fresh start screen rather than the previous one.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.view.View;

class ResultBackClickListener implements View.OnClickListener{

    final ResultActivity activity;


    ResultBackClickListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity.getBaseContext(), StartActivity.class);
        activity.finish();
        activity.startActivity(intent);
    }
}
