/*
 * Stand-in for Firebase JobDispatcher's Job (not served by the registry).
 */
package com.firebase.jobdispatcher;

/**
 * An immutable job description. Build one with FirebaseJobDispatcher.newJobBuilder().
 */
public final class Job {
    private final Class<? extends JobService> service;
    private final String tag;
    private final int lifetime;
    private final boolean recurring;
    private final JobTrigger trigger;
    private final boolean replaceCurrent;

    private Job(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
        this.lifetime = builder.lifetime;
        this.recurring = builder.recurring;
        this.trigger = builder.trigger;
        this.replaceCurrent = builder.replaceCurrent;
    }

    public Class<? extends JobService> getService() {
        return service;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Lifetime.UNTIL_NEXT_BOOT or Lifetime.FOREVER.
     */
    public int getLifetime() {
        return lifetime;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public JobTrigger getTrigger() {
        return trigger;
    }

    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    /**
     * Defaults: lifetime UNTIL_NEXT_BOOT, one-off, keep the current job. Service, tag and trigger
     * are required.
     */
    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private boolean recurring;
        /**
         * The trigger starts as null here, whereas the library defaults it to Trigger.NOW; a job
         * built without setTrigger makes GooglePlayDriver.schedule throw a NullPointerException.
         */
        private JobTrigger trigger;
        private boolean replaceCurrent;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Sets the lifetime: Lifetime.UNTIL_NEXT_BOOT or Lifetime.FOREVER.
         */
        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        /**
         * Sets whether the job repeats.
         */
        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        /**
         * Sets whether this job replaces a pending one with the same tag.
         */
        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        /**
         * Builds the job.
         */
        public Job build() {
            // Nothing is checked here, unlike the library, whose build() throws
            // ValidationException when the service or tag is missing.
            return new Job(this);
        }
    }
}
