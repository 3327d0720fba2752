/*
 * Stand-in for Firebase JobDispatcher's JobParameters (not served by the registry).
 */
package com.firebase.jobdispatcher;

/**
 * The running job, as JobService sees it.
 */
public interface JobParameters {
    /**
     * Only the tag here; the library's interface also exposes service, trigger and extras.
     */
    String getTag();
}
