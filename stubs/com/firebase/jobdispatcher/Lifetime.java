/*
 * Stand-in for Firebase JobDispatcher's Lifetime (not served by the registry).
 */
package com.firebase.jobdispatcher;

/**
 * How long a scheduled job lasts.
 */
public final class Lifetime {
    /** Dropped when the device reboots (the default). */
    public static final int UNTIL_NEXT_BOOT = 1;
    /** Kept across reboots. */
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
