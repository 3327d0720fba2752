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
     * A window in seconds from windowStart to windowEnd.
     */
    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        // Nothing is checked here, unlike the library, which throws IllegalArgumentException for a
        // negative start or an end before the start.
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }
}
