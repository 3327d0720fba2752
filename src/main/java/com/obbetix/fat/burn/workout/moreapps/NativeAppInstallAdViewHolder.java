package com.obbetix.fat.burn.workout.moreapps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hourglass.figure.bodyworkout.R;

/**
 * Holder for ad_app_install. It registers each asset view with the NativeAdView so the ads SDK
 * knows which view shows which asset.
 */
public class NativeAppInstallAdViewHolder extends RecyclerView.ViewHolder {

    NativeAppInstallAdViewHolder(View view) {
        super(view);

        // The root of the inflated layout must be a NativeAdView, or this cast throws.
        NativeAdView adView = (NativeAdView) view;

        // The MediaView will display a video asset if one is present in the ad, and the
        // first image asset otherwise.
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        adView.setMediaView(mediaView);

        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
    }


}
