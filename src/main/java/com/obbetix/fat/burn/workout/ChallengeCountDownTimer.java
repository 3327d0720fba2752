/*
 * Runs the countdown for one exercise by writing straight into ChallengeStartActivity's
 * remainingMillis, timerProgress and timerText. Those fields must therefore be set up before a
 * timer is built. The framework calls onTick at each interval and onFinish once at the end, and
 * onFinish hands control back through nextExercise.
 */
package com.obbetix.fat.burn.workout;

import android.os.CountDownTimer;

/**
 * Counts down one exercise of ChallengeStartActivity. Each tick shows the seconds left on the
 * exercise bar and text and stores them in remainingMillis (which, despite its name, holds
 * seconds: pause resumes with startExerciseTimer((int) remainingMillis)). When it runs out the
 * activity moves on to the next exercise.
 */
class ChallengeCountDownTimer extends CountDownTimer {
    private final ChallengeStartActivity activity;

    /** seconds is the length being counted; it is shown at once, before the first tick. */
    ChallengeCountDownTimer(ChallengeStartActivity activity, long millisInFuture,
                            long countDownInterval, int seconds) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        // Showing the value in the constructor fills the display as soon as the timer is built,
        // even before start is called.
        show(seconds);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so 29.9 s left still reads 30 and the display reaches 0 only at the end.
        show((int) ((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        // Rounded-up ticks never reach 0, so the final 0 is shown here before moving on.
        show(0);
        activity.nextExercise();
    }

    private void show(int secondsLeft) {
        activity.remainingMillis = secondsLeft;
        activity.timerProgress.setProgress(secondsLeft);
        activity.timerText.setText(String.valueOf(secondsLeft));
    }
}
