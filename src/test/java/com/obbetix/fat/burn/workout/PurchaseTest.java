/*
 * Robolectric tests of in-app purchases for the thirty-day unlock and for ad removal, using a
 * billing client whose markPaidForTest decides whether a product's purchase succeeds. Setup resets
 * ads, consent and paid state, then opens the title screen and answers its consent dialog with
 * yes, so ads run as they do after a normal start. Each test clicks a buy control and then checks
 * the flags saved in PREF_NAME, which screen opens next, and the MobileAds.loadRequests counter.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;
import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Product IDs for the thirty-day unlock and for ad removal, passed to markPaidForTest to make
     * that purchase succeed.
     */
    private static final String UNLOCK = "com.hourglass.figure.bodyworkout.unlock30days";
    private static final String REMOVE_ADS = "com.hourglass.figure.bodyworkout.removeads";

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        TestState.resetAds();
        TestState.resetConsent();
        TestState.clearPaid();
        // Ads start as the app starts them: title screen, consent answered.
        Robolectric.buildActivity(TitleScreenActivity.class).setup();
        // The consent dialog is the latest dialog the title screen showed; answering yes lets ads
        // start loading.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
    }

    /**
     * Builds a screen through create, start and resume, and returns the activity.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Class name of the activity the given one started next; it throws NullPointerException if
     * nothing was started.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void unpaidPurchasesOpenNothingAndLeaveAdsOn() {
        ChallengesActivity challenges = open(ChallengesActivity.class);
        challenges.findViewById(R.id.challenge30days).performClick();
        // Without payment the thirty-day tile starts no screen and stores no purchase flag.
        assertNull(shadowOf(challenges).getNextStartedActivity());
        assertFalse(prefs.contains("30_day_challenge_purchased"));

        Challenge10Daysb tenDays = open(Challenge10Daysb.class);
        tenDays.findViewById(R.id.ten_remove_ad).performClick();
        assertNull(shadowOf(tenDays).getNextStartedActivity());
        assertFalse(prefs.contains("ads_removed"));
        assertFalse(AdsUtil.areAdsRemoved());

        // The home menu opened afterwards must still request ads, which shows as the counter
        // rising.
        int requests = MobileAds.loadRequests;
        open(StartActivity.class);
        assertTrue(MobileAds.loadRequests > requests);
    }

    @Test
    public void paidUnlockOpensThirtyDayChallenge() {
        BillingClient.markPaidForTest(UNLOCK);
        ChallengesActivity challenges = open(ChallengesActivity.class);
        challenges.findViewById(R.id.challenge30days).performClick();
        // Once the paid unlock is saved, the next click opens the thirty-day challenge.
        assertTrue(prefs.getBoolean("30_day_challenge_purchased", false));

        challenges.findViewById(R.id.challenge30days).performClick();
        assertEquals(Challenge30DaysActivity.class.getName(), nextScreen(challenges));
    }

    @Test
    public void paidRemoveAdsStopsAllAdRequests() {
        BillingClient.markPaidForTest(REMOVE_ADS);
        open(Challenge10Daysb.class).findViewById(R.id.ten_remove_ad).performClick();
        assertTrue(prefs.getBoolean("ads_removed", false));
        assertTrue(AdsUtil.areAdsRemoved());

        // Snapshot of the counter. Once ads are removed, the home menu, a forced interstitial and
        // the ten-day screen must all add no requests.
        int requests = MobileAds.loadRequests;
        StartActivity start = open(StartActivity.class);
        AdsUtil.showInterstitial(start);
        open(Challenge10Daysb.class);
        assertEquals(requests, MobileAds.loadRequests);
    }

    @Test
    public void offerBuyStartsUnlockAndCloseOpensTitle() {
        HalloweeOfferActivity offer = open(HalloweeOfferActivity.class);
        offer.findViewById(R.id.button_buy).performClick();
        // While unpaid, Buy opens nothing and saves nothing; after markPaidForTest the same button
        // saves the unlock.
        assertNull(shadowOf(offer).getNextStartedActivity());
        assertFalse(prefs.contains("30_day_challenge_purchased"));

        BillingClient.markPaidForTest(UNLOCK);
        offer.findViewById(R.id.button_buy).performClick();
        assertTrue(prefs.getBoolean("30_day_challenge_purchased", false));

        offer.findViewById(R.id.imageView_close).performClick();
        // Closing the offer goes back to the title screen.
        assertEquals(TitleScreenActivity.class.getName(), nextScreen(offer));
    }
}
