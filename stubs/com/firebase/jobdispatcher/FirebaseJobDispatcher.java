/*
 * Stand-in for Firebase JobDispatcher's FirebaseJobDispatcher (not served by the registry).
 */
package com.firebase.jobdispatcher;

/**
 * Builds jobs and hands them to its Driver.
 */
public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    /**
     * A new, empty job builder.
     */
    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Schedules the job; returns SCHEDULE_RESULT_SUCCESS or SCHEDULE_RESULT_UNKNOWN_ERROR.
     */
    public int schedule(Job job) {
        // Passes the job straight to the driver, while the library first returns a no-driver code
        // when the driver is unavailable.
        return driver.schedule(job);
    }
}
