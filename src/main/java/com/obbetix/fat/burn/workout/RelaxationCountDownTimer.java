/*
 * Runs the rest countdown for ChallengeStartActivity through its relaxationProgress and
 * relaxationTimerText fields. Unlike the exercise timer, it stores no remaining time on the
 * activity.
 */
package com.obbetix.fat.burn.workout;

import android.os.CountDownTimer;

/**
 * Counts down the rest between two exercises of ChallengeStartActivity on the rest bar and
 * text. When it runs out the activity shows the next exercise.
 */
class RelaxationCountDownTimer extends CountDownTimer {
    private final ChallengeStartActivity activity;

    /** seconds is the rest length; it is shown at once, before the first tick. */
    RelaxationCountDownTimer(ChallengeStartActivity activity, long millisInFuture,
                             long countDownInterval, int seconds) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        // Filled at construction, so the rest bar shows the full length straight away.
        show(seconds);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, as on the exercise timer.
        show((int) ((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        // Rounded-up ticks stop at 1, so 0 is set before handing over to skipExercise.
        show(0);
        activity.skipExercise();
    }

    private void show(int secondsLeft) {
        activity.relaxationProgress.setProgress(secondsLeft);
        activity.relaxationTimerText.setText(String.valueOf(secondsLeft));
    }
}
