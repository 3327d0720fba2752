/*
 * Starts the frame animation of the current exercise's picture when ChallengeStartActivity runs
 * this Runnable.
 */
package com.obbetix.fat.burn.workout;

import android.graphics.drawable.AnimationDrawable;

/**
 * Starts the current exercise's frame animation. The picture's background is an animation-list
 * drawable; it is kept in the activity's animationDrawable so pause can stop it.
 */
class DisplayUpdateTask implements Runnable {
    private final ChallengeStartActivity activity;

    DisplayUpdateTask(ChallengeStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless the background is an AnimationDrawable.
        // Storing it replaces any drawable kept from the previous exercise.
        activity.animationDrawable = (AnimationDrawable) activity.animationImage.getBackground();
        activity.animationDrawable.start();
    }
}
