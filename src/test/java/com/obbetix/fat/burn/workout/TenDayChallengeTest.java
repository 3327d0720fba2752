/*
 * Robolectric tests for the ten-day challenge screen (Challenge10Daysb) and the three-week layout
 * (Challenge10DaysActivity). Progress saved in the "PREF_NAME" preferences decides which day
 * buttons are enabled. A workout day opens DayExerciseListActivity with day and track extras,
 * while a rest day advances progress and returns to StartActivity with a tip toast. The ad button
 * causes one interstitial load request. Each test seeds preferences before building the activity,
 * and assertOpened is shared with the other test classes in this package.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TenDayChallengeTest {

    /**
     * Exact toast text a rest day shows; ThirtyDayChallengeTest reuses it, so wording changes in
     * the app need updating only here.
     */
    static final String REST_TIP = "Give Rest to your Body with Low Calorie Diet";
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Ad state lives in static fields, which would otherwise carry over from an earlier test
        // run in the same JVM.
        TestState.resetAds();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
    }

    @Test
    public void daysUnlockFromProgressAndADayOpensItsList() {
        // Progress 3 expects indexes 0 to 3 (days 1 to 4) enabled and 4 to 9 disabled, so the
        // first unfinished day is open as well as the finished ones.
        prefs.edit().putInt("day_21", 3).apply();
        Challenge10Daysb screen = Robolectric.buildActivity(Challenge10Daysb.class).setup().get();
        for (int i = 0; i < 10; i++) {
            assertEquals(i <= 3, screen.dayButtons.get(i).isEnabled());
        }
        // Day 4 is the first unfinished day: opening it stores 4 as challenge_current_day and
        // passes the "twentyone_days_" day key with the "active_challenge_21" track, the same keys
        // the progress value uses.
        screen.findViewById(R.id.ten_day_4).performClick();
        Intent list = assertOpened(screen, DayExerciseListActivity.class);
        assertEquals("twentyone_days_4", list.getStringExtra("challenge_day"));
        assertEquals("active_challenge_21", list.getStringExtra("active_challenge"));
        assertEquals(4, prefs.getInt("challenge_current_day", 0));
    }

    @Test
    public void screenStillOpensOnceDayTenIsDone() {
        prefs.edit().putInt("day_21", 10).apply();  // ChallengeEndActivity stores 10 after day 10
        Challenge10Daysb screen = Robolectric.buildActivity(Challenge10Daysb.class).setup().get();
        // Setup has to finish with progress at the last day, and the tenth button stays enabled.
        assertTrue(screen.findViewById(R.id.ten_day_10).isEnabled());
    }

    @Test
    public void restDayUnlocksNextDayAndGoesHomeWithTip() {
        prefs.edit().putInt("day_21", 5).apply();
        Challenge10Daysb screen = Robolectric.buildActivity(Challenge10Daysb.class).setup().get();
        // With progress 5, day 6 is open and day 7 is still locked.
        assertFalse(screen.findViewById(R.id.ten_day_7).isEnabled());
        screen.findViewById(R.id.ten_day_6).performClick();
        // The rest day is completed on the tap itself, with no exercise list: progress moves from
        // 5 to 6 and day 7 unlocks on this same screen instance.
        assertEquals(6, prefs.getInt("day_21", 0));
        assertTrue(screen.findViewById(R.id.ten_day_7).isEnabled());
        assertOpened(screen, StartActivity.class);
        assertEquals(REST_TIP, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adButtonRequestsAnInterstitial() {
        Challenge10Daysb screen = Robolectric.buildActivity(Challenge10Daysb.class).setup().get();
        // Ads are initialised first; the counter is read after that so only the request caused by
        // the ad button is counted.
        AdsUtil.initAds(screen, false, false, true);
        int before = MobileAds.loadRequests;
        screen.findViewById(R.id.ten_day_ad).performClick();
        assertEquals(before + 1, MobileAds.loadRequests);
    }

    @Test
    public void threeWeekLayoutOpensDaysAndRestDayUnlocksNext() {
        // This layout is seeded through challenge_current_day rather than day_21; with 5, day 6
        // must be enabled and day 7 not.
        prefs.edit().putInt("challenge_current_day", 5).apply();
        Challenge10DaysActivity screen = Robolectric.buildActivity(Challenge10DaysActivity.class).setup().get();
        screen.findViewById(R.id.btn_challenge_week1Day1).performClick();
        Intent list = assertOpened(screen, DayExerciseListActivity.class);
        assertEquals("twentyone_days_1", list.getStringExtra("challenge_day"));
        assertEquals("active_challenge_21", list.getStringExtra("active_challenge"));

        View restDay = screen.findViewById(R.id.btn_challenge_week1Day6);
        assertTrue(restDay.isEnabled());
        assertFalse(screen.findViewById(R.id.btn_challenge_week1Day7).isEnabled());
        restDay.performClick();
        assertTrue(screen.findViewById(R.id.btn_challenge_week1Day7).isEnabled());
        assertOpened(screen, StartActivity.class);
        assertEquals(REST_TIP, ShadowToast.getTextOfLatestToast());

        // The week trophy starts nothing; because assertOpened already consumed the rest day's
        // launch, null also proves that tap started only one activity.
        screen.findViewById(R.id.btn_challenge_week1Complete).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Pops the next started intent from the shadow's queue, so each call consumes one launch; if
     * nothing was started, next is null and getComponent throws, which still fails the test.
     */
    static Intent assertOpened(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
