/*
 * Connects the purchase flow to stored entitlements. startPurchase asks the billing client to
 * launch a flow, and the client later calls onPurchasesUpdated. That method writes flags to the
 * "PREF_NAME" preferences and turns ads off through AdsUtil when ad removal was bought. The
 * repository holds the context from AppContainer, which is the application context, so it can
 * outlive any screen.
 */
package com.obbetix.fat.burn.workout.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.obbetix.fat.burn.workout.ads.AdsUtil;

import java.util.List;

/**
 * Runs purchases through the billing client and records paid products in the "PREF_NAME"
 * preferences: "30_day_challenge_purchased" for the 30-day unlock and "ads_removed" for the
 * ad removal. Only a paid answer from the billing client writes anything.
 */
public class BillingRepository {

    private final Context context;
    private final BillingClient billingClient;

    public BillingRepository(Context context) {
        this.context = context;
        // A private listener, so nothing outside the billing client can report a purchase.
        this.billingClient = new BillingClient(this.context, this::onPurchasesUpdated);
    }

    /**
     * Opens the purchase flow for productId. The result arrives in onPurchasesUpdated.
     */
    public void startPurchase(Activity activity, String productId) {
        // The activity is used only to launch this flow and is not kept.
        billingClient.launchBillingFlow(activity, productId);
    }

    /**
     * Records each paid product. Any answer other than OK (such as a cancel) changes nothing.
     */
    private void onPurchasesUpdated(int responseCode, List<String> purchasedProductIds) {
        // A null list also writes nothing, even when the response is OK.
        if (responseCode != BillingClient.OK || purchasedProductIds == null) {
            return;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit();
        boolean removeAds = false;
        for (String productId : purchasedProductIds) {
            // Products are matched by suffix, so any id ending in unlock30days counts; an id
            // matching neither suffix is ignored.
            if (productId.endsWith("unlock30days")) {
                editor.putBoolean("30_day_challenge_purchased", true);
            } else if (productId.endsWith("removeads")) {
                editor.putBoolean("ads_removed", true);
                removeAds = true;
            }
        }
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new values, so reads right after this see them.
        editor.apply();
        // Ads are switched off only after the flag is saved, and at most once per answer, even if
        // several removeads ids arrive.
        if (removeAds) {
            AdsUtil.removeAds();
        }
    }
}
