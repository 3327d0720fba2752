/*
 * A Runnable that, when run, calls openTitleScreen on the SplashActivity it was given.
 */
package com.obbetix.fat.burn.workout;

class SplashStartRunnable implements Runnable {

    final SplashActivity activity;

    SplashStartRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;

    }

    @Override
    public void run() {
        activity.openTitleScreen();
    }
}
