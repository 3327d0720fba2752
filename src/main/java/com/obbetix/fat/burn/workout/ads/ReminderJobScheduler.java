/*
 * Registers a recurring Firebase JobDispatcher job that runs ExerciseReminderService, at most once
 * per process. Lifetime.FOREVER keeps the job across device reboots. setReplaceCurrent makes it
 * replace any job already scheduled under the same tag.
 */
package com.obbetix.fat.burn.workout.ads;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.obbetix.fat.burn.workout.services.ExerciseReminderService;

import java.util.concurrent.TimeUnit;

public class ReminderJobScheduler {
    private static final int INTERVAL_SECONDS = (int) TimeUnit.HOURS.toSeconds(24);
    /**
     * The execution window runs from 0 s to 86,400 s after scheduling, so the job recurs every 24
     * hours.
     */
    private static final int FLEX_SECONDS = INTERVAL_SECONDS;

    /**
     * The flag lives in memory only, so it resets when the process restarts. The next call then
     * schedules again, and the new job replaces the old one instead of adding a second.
     */
    private static boolean scheduled = false;

    /**
     * synchronized stops two concurrent callers from both passing the flag check and scheduling
     * twice.
     */
    public static synchronized void scheduleReminderJob(Context context) {
    if (scheduled) return;
    GooglePlayDriver driver = new GooglePlayDriver(context);
    FirebaseJobDispatcher jobDispatcher = new FirebaseJobDispatcher(driver);
            Job myJob = jobDispatcher.newJobBuilder()
            .setService(ExerciseReminderService.class)
            .setTag("notification_reminder")
                    .setLifetime(Lifetime.FOREVER)
            .setRecurring(true)
            .setTrigger(Trigger.executionWindow(INTERVAL_SECONDS - FLEX_SECONDS, INTERVAL_SECONDS))
            .setReplaceCurrent(true)
            .build();
    jobDispatcher.schedule(myJob);
    scheduled = true;
}

}
