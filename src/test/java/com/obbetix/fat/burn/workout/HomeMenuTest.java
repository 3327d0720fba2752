/*
 * Presses each control on the home screen StartActivity and checks what it starts. Six image
 * buttons open their screens, the rate button opens the store listing and the music button opens a
 * media search.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.hourglass.figure.bodyworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    private Activity home;

    @Before
    public void setUp() {
        TestState.resetAds();
        TestState.resetWorkout();
        home = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // buttons and screens are parallel arrays: the button at index i must start the screen at
        // the same index.
        int[] buttons = {R.id.start_imageView_training, R.id.start_imageView_calculator, R.id.start_imageView_food,
                R.id.start_imageView_challenges, R.id.start_imageView_reminder, R.id.start_imageView_history};
        Class<?>[] screens = {ClassicExerciseActivity.class, CalculatorActivity.class, KetogenicDietActivity.class,
                ChallengesActivity.class, ReminderActivity.class, ReportsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        home.findViewById(R.id.rateus).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The market URL names the app by the same package as its R class.
        assertEquals("market://details?id=com.hourglass.figure.bodyworkout", rate.getDataString());

        home.findViewById(R.id.playmusicbtn).performClick();
        assertEquals(MediaStore.INTENT_ACTION_MEDIA_SEARCH, shadowOf(home).getNextStartedActivity().getAction());
    }
}
