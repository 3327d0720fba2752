/*
 * Handles an ad loaded by loadBigNative. It inflates the big native layout with no parent, lets
 * AdsUtil.populateBigNativeAd fill it, then replaces the container's children with the new view.
 * The view is added even when populating returned early or threw, because populate catches its own
 * errors.
 */
package com.obbetix.fat.burn.workout.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hourglass.figure.bodyworkout.R;

class NativeBigAdListener implements NativeAd.OnNativeAdLoadedListener {
    final Activity activity;
    final boolean hideIfRemoved;
    final FrameLayout container;

    NativeBigAdListener(Activity activity, boolean hideIfRemoved, FrameLayout container) {
        this.activity = activity;
        this.hideIfRemoved = hideIfRemoved;
        this.container = container;

    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        NativeAdView view = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ad_unified_big, null);
        AdsUtil.populateBigNativeAd(nativeAd, view, hideIfRemoved);
        container.removeAllViews();
        container.addView(view);

    }
}
