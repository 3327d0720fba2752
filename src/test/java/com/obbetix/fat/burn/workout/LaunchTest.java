/*
 * Robolectric tests of app start. The launcher intent resolves to the splash screen, which after
 * four seconds of main-looper time replaces the task with the title screen. The title screen's
 * buttons open the home menu and the more-apps list, and Back asks before exiting. Time is
 * advanced explicitly on the paused main looper, so delays are checked without waiting in real
 * time, and ad and consent state are reset before every test.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.hourglass.figure.bodyworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestState.resetAds();
        TestState.resetConsent();
    }

    @Test
    public void launcherSplashOpensTitleAsNewTaskAfterFourSeconds() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Idling 3900 ms and then another 200 ms brackets the delay: nothing may start before 3.9
        // s, and the title screen must have started by 4.1 s, which pins the handover near 4000
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent title = shadowOf(splash).getNextStartedActivity();
        assertEquals(TitleScreenActivity.class.getName(), title.getComponent().getClassName());
        // Masking with both flags checks that both are set while allowing any others; with
        // CLEAR_TASK the splash is removed from the task, so Back cannot return to it.
        int taskFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(taskFlags, title.getFlags() & taskFlags);
    }

    @Test
    public void titleOpensHomeAndMoreApps() {
        TitleScreenActivity title = Robolectric.buildActivity(TitleScreenActivity.class).setup().get();
        title.findViewById(R.id.btn_title_start).performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(title).getNextStartedActivity().getComponent().getClassName());
        title.findViewById(R.id.btn_title_more_apps).performClick();
        assertEquals(MoreAppsActivity.class.getName(),
                shadowOf(title).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTitleAsksToExit() {
        TitleScreenActivity title = Robolectric.buildActivity(TitleScreenActivity.class).setup().get();

        title.onBackPressed();
        AlertDialog dialog = title.exitDialog;
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog dismisses itself through a message posted to the main looper, so the looper
        // is idled before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button only closes the dialog; the activity keeps running.
        assertFalse(title.isFinishing());

        title.onBackPressed();
        // A second Back reuses the same dialog instance rather than building another.
        assertSame(dialog, title.exitDialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes the title activity.
        assertTrue(title.isFinishing());
    }
}
