/*
 * Checks the consent dialog that TitleScreenActivity shows on first launch. setUp clears ad and
 * consent state, records the ad load counter and keeps the dialog just shown. Each test presses
 * one control, then checks the stored answers in the activity's preferences and the static flags
 * in AdsUtil and AnalyticsHelper.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;
import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.ads.AnalyticsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private TitleScreenActivity title;
    private Dialog dialog;
    private int requestsBefore;

    @Before
    public void setUp() {
        TestState.resetAds();
        TestState.resetConsent();
        // The counter is read before the activity is built, so any load made during startup also
        // counts toward the later comparison.
        requestsBefore = MobileAds.loadRequests;
        title = Robolectric.buildActivity(TitleScreenActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
    }

    private static boolean adsState(String field) {
        return (Boolean) TestState.getStatic(AdsUtil.class, field);
    }

    private SharedPreferences prefs() {
        // getPreferences uses a file named after the activity class, so a later
        // TitleScreenActivity reads the same stored answers.
        return title.getPreferences(Context.MODE_PRIVATE);
    }

    @Test
    public void yesStoresConsentAndStartsPersonalisedAdsAndAnalytics() {
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yes_button).performClick();

        assertFalse(dialog.isShowing());
        // isConsentGiven records that a choice was made and ConsentValue records which one, so
        // both are true after yes.
        assertTrue(prefs().getBoolean("isConsentGiven", false));
        assertTrue(prefs().getBoolean("ConsentValue", false));
        assertTrue(adsState("sdkInitialized"));
        assertTrue(adsState("personalizedAds"));
        assertTrue((Boolean) TestState.getStatic(AnalyticsHelper.class, "initialized"));
        assertTrue(MobileAds.loadRequests > requestsBefore);
    }

    @Test
    public void noStoresRefusalAndLaterLaunchUsesItWithoutDialog() {
        dialog.findViewById(R.id.no_button).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean("isConsentGiven", false));
        assertFalse(prefs().getBoolean("ConsentValue", true));
        // Refusing still initialises the ad SDK, but with non-personalised ads and without
        // analytics.
        assertTrue(adsState("sdkInitialized"));
        assertFalse(adsState("personalizedAds"));
        assertFalse((Boolean) TestState.getStatic(AnalyticsHelper.class, "initialized"));

        TestState.resetAds();  // a new process
        TestState.resetConsent();
        // Counting the dialogs before the relaunch shows that the stored refusal is used and no
        // new dialog appears.
        int dialogsShown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(TitleScreenActivity.class).setup();
        assertEquals(dialogsShown, ShadowDialog.getShownDialogs().size());
        assertTrue(adsState("sdkInitialized"));
        assertFalse(adsState("personalizedAds"));
    }

    @Test
    public void privacyLinkOpensPolicyPage() {
        dialog.findViewById(R.id.privacy).performClick();
        Intent intent = shadowOf(title).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(title.getString(R.string.privacy_policy_url), intent.getDataString());
    }
}
