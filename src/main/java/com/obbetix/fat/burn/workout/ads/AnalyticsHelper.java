/*
 * Obtains the FirebaseAnalytics instance once per process and keeps it in a static field. The
 * initialized flag makes later calls no-ops. An exception leaves the flag false, so a later call
 * tries again.
 */
package com.obbetix.fat.burn.workout.ads;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static boolean initialized;

    public static void initFirebase(Context context) {
        if(!initialized) {
            try {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                initialized = true;
                logDebug("Firebase Init Success...");
            } catch (Exception ex) {
                logDebug("Error While Initializing Firebase:::" + ex.toString());

            }
        }


    }

    private static void logDebug(String msg) {
        Log.d("MyApp", msg);
    }

}
