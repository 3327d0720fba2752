/*
 * Stand-in for Firebase JobDispatcher's JobTrigger (not served by the registry): only the
 * execution-window trigger, the one the app uses.
 */
package com.firebase.jobdispatcher;

/**
 * When a job may run. Create one with Trigger.executionWindow.
 */
public abstract class JobTrigger {

    private JobTrigger() {
    }

    /**
     * Run between windowStart and windowEnd seconds after scheduling (for recurring jobs: every
     * windowEnd seconds, with windowEnd - windowStart seconds of flex).
     */
    public static final class ExecutionWindowTrigger extends JobTrigger {
        private final int windowStart;
        private final int windowEnd;

        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        public int getWindowStart() {
            return windowStart;
        }

        public int getWindowEnd() {
            return windowEnd;
        }
    }
}
