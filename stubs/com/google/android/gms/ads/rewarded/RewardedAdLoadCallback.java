/*
 * Stand-in for Google Mobile Ads' RewardedAdLoadCallback (not served by the registry).
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Result of RewardedAd.load: exactly one of the two methods is called.
 */
public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded(RewardedAd rewardedAd);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
