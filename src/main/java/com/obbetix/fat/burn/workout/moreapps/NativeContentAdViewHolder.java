/*
 * Registers each child view of a content-ad layout with the NativeAdView at the holder's root, so
 * the ad SDK knows which view shows each asset. The root view must be a NativeAdView, or the cast
 * throws. The adapter later fills these registered views and attaches the ad.
 */
package com.obbetix.fat.burn.workout.moreapps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.hourglass.figure.bodyworkout.R;

public class NativeContentAdViewHolder extends RecyclerView.ViewHolder {

    NativeContentAdViewHolder(View view) {
        super(view);

        NativeAdView adView = (NativeAdView) view;

        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
    }


}
