/*
 * Robolectric tests for Challenge30DaysActivity. Progress saved as "day_30" enables and colours
 * the 28 day buttons, and a workout day opens the exercise list with "thirtyday_days_" keys. Rest
 * days 5, 15, 20 and 25 advance progress by one and go home with the shared tip, while a finished
 * challenge keeps its progress. Saved week flags light the trophies. Each case seeds preferences
 * first and then builds a fresh screen through start().
 */
package com.obbetix.fat.burn.workout;

import static com.obbetix.fat.burn.workout.TenDayChallengeTest.assertOpened;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.hourglass.figure.bodyworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirtyDayChallengeTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestState.resetAds();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
    }

    @Test
    public void daysUnlockUpToProgressAndADayOpensItsList() {
        // Progress 10 expects indexes 0 to 10 enabled, which is 11 of the 28 buttons counting the
        // next day, and only those with the button_blue background.
        prefs.edit().putInt("day_30", 10).apply();
        Challenge30DaysActivity screen = start();
        for (int i = 0; i < 28; i++) {
            View day = screen.dayButtons.get(i);
            assertEquals(i <= 10, day.isEnabled());
            assertEquals(i <= 10, hasBackground(day, R.drawable.button_blue));
        }
        // Day 1 still records 1 as challenge_current_day even though later days are open.
        screen.findViewById(R.id.btn_challenge_week1Day1).performClick();
        Intent list = assertOpened(screen, DayExerciseListActivity.class);
        assertEquals("thirtyday_days_1", list.getStringExtra("challenge_day"));
        assertEquals("active_challenge_30", list.getStringExtra("active_challenge"));
        assertEquals(1, prefs.getInt("challenge_current_day", 0));
    }

    @Test
    public void screenStillOpensOnceDay28IsDone() {
        prefs.edit().putInt("day_30", 28).apply();  // ChallengeEndActivity stores 28 after day 28
        // At full progress the last button stays enabled and setup completes.
        assertTrue(start().findViewById(R.id.btn_challenge_week4Day7).isEnabled());
    }

    @Test
    public void restDaysUnlockNextDayWithTip() {
        // Each call seeds progress one below the rest day: for day 15, day_30 becomes 14, so
        // week3Day1 is the open rest day and week3Day2 is locked until it is tapped.
        restDay(5, R.id.btn_challenge_week1Day5, R.id.btn_challenge_week1Day6);
        restDay(15, R.id.btn_challenge_week3Day1, R.id.btn_challenge_week3Day2);
        restDay(20, R.id.btn_challenge_week3Day6, R.id.btn_challenge_week3Day7);
        restDay(25, R.id.btn_challenge_week4Day4, R.id.btn_challenge_week4Day5);

        prefs.edit().putInt("day_30", 28).apply();  // a finished challenge keeps its progress
        Challenge30DaysActivity screen = start();
        // Tapping day 5 and day 10 (week2Day3) at full progress must not pull day_30 back from 28.
        screen.findViewById(R.id.btn_challenge_week1Day5).performClick();
        screen.findViewById(R.id.btn_challenge_week2Day3).performClick();
        assertEquals(28, prefs.getInt("day_30", 0));
        assertTrue(screen.findViewById(R.id.btn_challenge_week4Day7).isEnabled());
    }

    /** With progress up to the rest day, tapping it unlocks the next day and opens the home menu. */
    private void restDay(int day, int restButton, int nextButton) {
        // day - 1 makes the rest day the first unfinished one.
        prefs.edit().putInt("day_30", day - 1).apply();
        Challenge30DaysActivity screen = start();
        // Looked up before the tap and checked after on the same instance, so the screen must
        // refresh its buttons in place rather than only on a rebuild.
        View nextDay = screen.findViewById(nextButton);
        assertFalse(nextDay.isEnabled());
        screen.findViewById(restButton).performClick();
        assertEquals(day, prefs.getInt("day_30", 0));
        assertTrue(nextDay.isEnabled());
        assertOpened(screen, StartActivity.class);
        assertEquals(TenDayChallengeTest.REST_TIP, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trophiesLightFromSavedWeekFlags() {
        // Weeks 2 and 4 have no saved flag and must read as not completed.
        prefs.edit().putBoolean("30_day_challenge_week1_completed", true)
                .putBoolean("30_day_challenge_week3_completed", true).apply();
        Challenge30DaysActivity screen = start();
        assertTrue(hasBackground(screen.week1CompleteButton, R.drawable.trophy_enable));
        assertFalse(hasBackground(screen.week2CompleteButton, R.drawable.trophy_enable));
        assertTrue(hasBackground(screen.week3CompleteButton, R.drawable.trophy_enable));
        assertFalse(hasBackground(screen.week4CompleteButton, R.drawable.trophy_enable));
    }

    private static Challenge30DaysActivity start() {
        return Robolectric.buildActivity(Challenge30DaysActivity.class).setup().get();
    }

    /**
     * Compares ConstantState identities: drawables loaded from one resource share a ConstantState,
     * so this is true only when the background came from drawableId, without comparing pixels.
     */
    private static boolean hasBackground(View view, int drawableId) {
        return view.getBackground().getConstantState()
                == view.getResources().getDrawable(drawableId).getConstantState();
    }
}
