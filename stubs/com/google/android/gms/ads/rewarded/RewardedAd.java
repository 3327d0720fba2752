/*
 * Stand-in for Google Mobile Ads' RewardedAd (not served by the registry): loads are counted and
 * answered with no fill, so no instance is ever handed out.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * A rewarded video ad.
 */
public abstract class RewardedAd {

    /**
     * Answers no fill synchronously through the callback.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback callback) {
        // Context and request are ignored here; only the unit id is logged.
        callback.onAdFailedToLoad(MobileAds.noFill(adUnitId));
    }
}
