/*
 * Reflection helpers that return the app's static fields, and those of library classes the app
 * uses, to the state of a freshly started process. Robolectric runs many tests in one JVM, and
 * statics outlive each test's Application. Test classes call the reset methods from @Before, ads
 * first. setStatic and getStatic reach private static fields by name, so a renamed field fails the
 * test instead of being skipped. resetWorkout drains the disk executor before closing the database
 * so writes still queued finish first.
 */
package com.obbetix.fat.burn.workout;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.ads.AnalyticsHelper;
import com.obbetix.fat.burn.workout.ads.ChallengeState;
import com.obbetix.fat.burn.workout.ads.ConsentManager;
import com.obbetix.fat.burn.workout.ads.ReminderJobScheduler;
import com.obbetix.fat.burn.workout.database.AppDatabase;
import com.obbetix.fat.burn.workout.database.AppExecutors;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Resets the app's static state that Robolectric keeps from one test to the next. */
final class TestState {

    private TestState() {
    }

    /**
     * Works only on static fields, since the receiver is null; setAccessible lets it reach private
     * fields, and a static final field makes set throw IllegalAccessException, which is wrapped
     * below.
     */
    static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field becomes a test failure rather than a checked exception
            // every caller would have to declare.
            throw new AssertionError(e);
        }
    }

    static Object getStatic(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Ads as on a fresh start: SDK not initialised, no prefs, no ad held. */
    static void resetAds() {
        setStatic(AdsUtil.class, "sdkInitialized", false);
        setStatic(AdsUtil.class, "sharedPrefs", null);
        setStatic(AdsUtil.class, "prefsEditor", null);
        setStatic(AdsUtil.class, "interstitialAd", null);
        // Unlike the other ad fields, which go to false or null, personalised ads start as true.
        setStatic(AdsUtil.class, "personalizedAds", true);
        setStatic(AdsUtil.class, "adRequestExtras", null);
    }

    /**
     * Run counters, the database singleton (closed), the view model factory (it keeps the first
     * test's Application) and the reminder job's scheduled flag.
     */
    static void resetWorkout() {
        // Clearing the factory singleton lets the next request build one around the current test's
        // Application.
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ChallengeState.exerciseCount = 0;
        ChallengeState.exerciseTime = 0;
        // A null instance means no test has opened the database, so there is nothing to drain or
        // close.
        AppDatabase db = (AppDatabase) getStatic(AppDatabase.class, "instance");
        if (db != null) {
            // Closing first would leave writes queued on the disk executor to run against a closed
            // database.
            awaitDatabaseWrites();
            db.close();
        }
        setStatic(AppDatabase.class, "instance", null);
        setStatic(ReminderJobScheduler.class, "scheduled", false);
    }

    /** Consent as in a fresh process: no activity or prefs kept, analytics not started. */
    static void resetConsent() {
        // Dropping the kept activity releases the previous test's Activity, so the next consent
        // flow starts without it.
        setStatic(ConsentManager.class, "activity", null);
        setStatic(ConsentManager.class, "preferences", null);
        setStatic(ConsentManager.class, "editor", null);
        setStatic(AnalyticsHelper.class, "initialized", false);
    }

    /** Nothing paid in the billing stand-in. */
    static void clearPaid() {
        ((Set<?>) getStatic(BillingClient.class, "paidProductIds")).clear();
    }

    /** The Firestore stand-in keeps its documents for the whole JVM. */
    static void clearFirestore() {
        try {
            // The map is cleared in place rather than replaced, so any code already holding the
            // Firestore instance sees the empty store.
            Field collections = FirebaseFirestore.class.getDeclaredField("collections");
            collections.setAccessible(true);
            ((Map<?, ?>) collections.get(FirebaseFirestore.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the writes queued on the app's disk executor (a single thread, run in order). */
    static void awaitDatabaseWrites() {
        CountDownLatch done = new CountDownLatch(1);
        // The countdown is queued behind every write already submitted, so once it runs all of
        // those have run.
        AppExecutors.getInstance().getDiskIOExecutor().execute(done::countDown);
        try {
            // Five seconds bounds a stuck write, so the test fails instead of blocking the suite.
            if (!done.await(5, TimeUnit.SECONDS)) {
                throw new AssertionError("database writes did not finish");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
