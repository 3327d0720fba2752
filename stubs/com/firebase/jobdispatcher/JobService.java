/*
 * Stand-in for Firebase JobDispatcher's JobService (not served by the registry): a platform
 * android.app.job.JobService, so Android's JobScheduler runs it directly, that hands each job on
 * as a com.firebase.jobdispatcher.JobParameters.
 */
package com.firebase.jobdispatcher;

/**
 * Base class for the app's job services. Subclasses implement the JobParameters overloads of
 * onStartJob and onStopJob; the platform overloads are final.
 */
public abstract class JobService extends android.app.job.JobService {
    static final String TAG = "FJD.JobService";
    /**
     * Extras key under which GooglePlayDriver stores the job's tag.
     */
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.tag";

    /**
     * Returns true when work goes on in the background and jobFinished will be called.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * Returns true when the job should be retried.
     */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        return onStartJob(new PlatformJob(params));
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        return onStopJob(new PlatformJob(params));
    }

    /**
     * Tells the platform the job is done. The job must be one passed to onStartJob.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        // Any other JobParameters implementation throws ClassCastException here, unlike the
        // library, which finds the running job by its tag.
        jobFinished(((PlatformJob) job).params, needsReschedule);
    }

    /**
     * Wraps the platform parameters, keeping them for jobFinished.
     */
    private static final class PlatformJob implements JobParameters {
        final android.app.job.JobParameters params;

        PlatformJob(android.app.job.JobParameters params) {
            this.params = params;
        }

        @Override
        public String getTag() {
            return params.getExtras().getString(EXTRA_TAG);
        }

        @Override
        public String toString() {
            return "Job " + getTag();
        }
    }
}
