/*
 * Stand-in for Firebase Analytics' FirebaseAnalytics (not served by the registry): one instance
 * per process; nothing is collected or sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Analytics entry point.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The same instance for every call in this process.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // The context is never read, unlike in the library.
        if (instance == null) {
            instance = new FirebaseAnalytics();
            Log.d("FirebaseAnalyticsStandIn", "instance created");
        }
        return instance;
    }
}
