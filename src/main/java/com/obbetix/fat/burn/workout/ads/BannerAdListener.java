package com.obbetix.fat.burn.workout.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Attached to the banner view in loadBannerAd. Of its overrides, only onAdLoaded() does anything,
 * and it only logs.
 */
class BannerAdListener extends AdListener {
    final LinearLayout bannerContainer;

    BannerAdListener(LinearLayout bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoaded() {
        AdsUtil.logMessage("Banner Ad Loaded, Adding to Layout");
    }

    @Override
    public void onAdOpened() {

    }

}
