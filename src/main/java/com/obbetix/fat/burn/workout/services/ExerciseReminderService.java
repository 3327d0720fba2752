/*
 * Posts the exercise notification each time the job dispatcher starts this job.
 */
package com.obbetix.fat.burn.workout.services;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.obbetix.fat.burn.workout.ads.NotificationHelper;

/**
 * The periodic reminder job scheduled by ReminderJobScheduler: it posts the exercise notification.
 */
public class ExerciseReminderService extends JobService {

    /**
     * Posting the notification is quick, so the work is done when this returns false.
     */
    @Override
    public boolean onStartJob(JobParameters job) {
        NotificationHelper.showNotification(this);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false tells the dispatcher not to retry the job when it is stopped early,
        // since no work is left pending.
        return false;
    }
}
