/*
 * Robolectric tests for the keto diet screens. The hub's two tiles open the seven-day plan and a
 * Play Store details page. The plan enables day buttons up to the day index saved in shared
 * preferences and hands the chosen day to the description screen. Each test builds activities
 * directly and reads the intents they started from the shadow, with ad state reset before each
 * test.
 */
package com.obbetix.fat.burn.workout;

import static com.obbetix.fat.burn.workout.TenDayChallengeTest.assertOpened;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.hourglass.figure.bodyworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KetoPlanTest {

    @Before
    public void setUp() {
        // Clears ad state before each test so every activity starts as on a fresh run.
        TestState.resetAds();
    }

    @Test
    public void hubOpensPlanAndStorePage() {
        KetogenicDietActivity hub = Robolectric.buildActivity(KetogenicDietActivity.class).setup().get();
        hub.findViewById(R.id.imageView_bodyCategory_upper).performClick();
        assertOpened(hub, SevenDaysDietPlan.class);
        hub.findViewById(R.id.imageView_bodyCategory_rateus).performClick();
        Intent store = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.hourglass.figure.bodyworkout", store.getDataString());
    }

    @Test
    public void planUnlocksSavedDaysAndADayShowsItsMenu() {
        // A saved value of 5 under day_7 in PREF_NAME means buttons at indexes 0 through 5 are
        // enabled and only index 6, the seventh day, stays locked, as the loop below checks.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
                .edit().putInt("day_7", 5).apply();
        SevenDaysDietPlan plan = Robolectric.buildActivity(SevenDaysDietPlan.class).setup().get();
        for (int i = 0; i < 7; i++) {
            assertEquals(i <= 5, plan.dayButtons.get(i).isEnabled());
        }

        plan.findViewById(R.id.sevenDays_ImageView_three).performClick();
        // Opening day three must not change the saved progress, which stays at 5.
        assertEquals(5, plan.preferences.getInt("day_7", 0));
        Intent day = assertOpened(plan, DescriptionActivity.class);
        DescriptionActivity menu = Robolectric.buildActivity(DescriptionActivity.class, day).setup().get();
        // The description screen is built from the very intent the plan sent, so this checks that
        // the intent alone selects day 3's heading and its menu HTML.
        assertEquals("Menu Keto Day 3", ((TextView) menu.findViewById(R.id.heading)).getText().toString());
        assertTrue(shadowOf(menu.descriptionView).getLastLoadDataWithBaseURL().data.contains("Sashimi"));
    }
}
