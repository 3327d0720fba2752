/*
 * Stand-in for Firebase JobDispatcher's GooglePlayDriver (not served by the registry): instead of
 * Play services, it schedules through Android's own android.app.job.JobScheduler.
 */
package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Log;

/**
 * Turns a Job into a JobInfo whose id is the tag's hashCode, so a tag names one platform job.
 */
public class GooglePlayDriver implements Driver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    /**
     * Recurring jobs run every windowEnd seconds with a flex of (windowEnd - windowStart), at
     * least JobInfo's minimums; one-off jobs run between windowStart and windowEnd. When the job
     * must not replace the current one and a job with its id is pending, that one is kept.
     */
    @Override
    public int schedule(Job job) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Distinct tags with equal hashCode values get the same platform job id here, so one can
        // replace the other or be skipped as already pending, unlike the library, which keeps jobs
        // apart by the tag string itself.
        int id = job.getTag().hashCode();
        if (!job.shouldReplaceCurrent() && scheduler.getPendingJob(id) != null) {
            return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString(JobService.EXTRA_TAG, job.getTag());
        JobInfo.Builder builder = new JobInfo.Builder(id, new ComponentName(context, job.getService()))
                .setExtras(extras);
        // The execution window is the only kind of trigger there is.
        JobTrigger.ExecutionWindowTrigger window = (JobTrigger.ExecutionWindowTrigger) job.getTrigger();
        long startMillis = window.getWindowStart() * 1000L;
        long endMillis = window.getWindowEnd() * 1000L;
        if (job.isRecurring()) {
            builder.setPeriodic(Math.max(endMillis, JobInfo.getMinPeriodMillis()),
                    Math.max(endMillis - startMillis, JobInfo.getMinFlexMillis()));
        } else {
            builder.setMinimumLatency(startMillis).setOverrideDeadline(endMillis);
        }
        if (job.getLifetime() == Lifetime.FOREVER) {
            builder.setPersisted(true);
        }
        try {
            if (scheduler.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS) {
                return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
            }
        } catch (RuntimeException e) {
            // The platform rejects, e.g., a persisted job without RECEIVE_BOOT_COMPLETED.
            Log.w(JobService.TAG, "Scheduling " + job.getTag() + " failed", e);
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_UNKNOWN_ERROR;
    }
}
