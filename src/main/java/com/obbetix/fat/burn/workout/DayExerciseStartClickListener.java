/*
 * Connects the day screen's start button to the challenge screen, passing the day's exercises in
 * the intent for ChallengeStartActivity to run.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

/**
 * Start button of DayExerciseListActivity: opens ChallengeStartActivity with the day's exercise
 * list as a Serializable extra.
 */
class DayExerciseStartClickListener implements View.OnClickListener {
    private final DayExerciseListActivity activity;

    DayExerciseStartClickListener(DayExerciseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ChallengeStartActivity.class);
        // The extra name is the one ChallengeStartActivity.initViews reads.
        intent.putExtra("com/obbetix/fat/burn/workout/adapters", (Serializable) activity.exercises);
        activity.startActivity(intent);
    }
}
