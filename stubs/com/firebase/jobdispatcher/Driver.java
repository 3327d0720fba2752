/*
 * Stand-in for Firebase JobDispatcher's Driver (not served by the registry).
 */
package com.firebase.jobdispatcher;

/**
 * The scheduling backend behind a FirebaseJobDispatcher.
 */
public interface Driver {
    /**
     * Returns FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS or a failure code.
     */
    int schedule(Job job);
}
