/*
 * Robolectric test of the daily exercise reminder job. Opening the home menu schedules one
 * periodic, persisted JobScheduler job for ExerciseReminderService. A second opening schedules
 * nothing, because ReminderJobScheduler's static scheduled flag is already set. Running the
 * service posts a notification that leads to the home menu. The flag is reset by reflection before
 * each test so every test starts unscheduled.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.firebase.jobdispatcher.JobService;
import com.obbetix.fat.burn.workout.ads.ReminderJobScheduler;
import com.obbetix.fat.burn.workout.services.ExerciseReminderService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {

    private Context context;
    private JobScheduler jobScheduler;

    @Before
    public void setUp() {
        // Without this reset, a flag left true by an earlier test would stop StartActivity from
        // scheduling the job at all.
        TestState.setStatic(ReminderJobScheduler.class, "scheduled", false);
        context = RuntimeEnvironment.getApplication();
        jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Test
    public void homeMenuSchedulesTheJobOnceAndItPostsTheNotification() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        JobInfo job = jobs.get(0);
        assertTrue(job.isPeriodic());
        // 24 hours is 86,400,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(24), job.getIntervalMillis());
        // A persisted job stays scheduled across a device reboot.
        assertTrue(job.isPersisted());
        assertEquals(ExerciseReminderService.class.getName(), job.getService().getClassName());

        // Cancelling first and then reopening shows that the second opening relies on the static
        // flag rather than on the pending jobs, because the list stays empty.
        jobScheduler.cancelAll();
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(jobScheduler.getAllPendingJobs().isEmpty());

        // Builds the service class named in the job, cast to the JobDispatcher JobService type.
        JobService service = Robolectric.buildService(
                Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
        // The lambda supplies job parameters whose tag is notification_reminder. A false return
        // means the work is done and nothing is left running.
        assertFalse(service.onStartJob(() -> "notification_reminder"));
        List<Notification> posted = shadowOf((NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // Tapping the notification opens the home menu.
        assertEquals(StartActivity.class.getName(), shadowOf(posted.get(0).contentIntent)
                .getSavedIntent().getComponent().getClassName());
    }
}
