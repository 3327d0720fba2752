/*
 * Stand-in for Firebase JobDispatcher's Trigger (not served by the registry).
 */
package com.firebase.jobdispatcher;

/**
 * Factory for job triggers.
 */
public final class Trigger {

    private Trigger() {
    }

    /**
     * A window in seconds; needs 0 <= windowStart <= windowEnd.
     */
    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Bad execution window: " + windowStart + ".." + windowEnd);
        }
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }
}
