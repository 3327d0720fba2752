/*
 * Handles taps on the consent dialog's privacy link by opening R.string.privacy_policy_url in
 * whatever app handles a VIEW intent for that URI.
 */
package com.obbetix.fat.burn.workout.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hourglass.figure.bodyworkout.R;

/**
 * Opens the privacy policy page in the browser from the consent dialog's link.
 */
class PrivacyPolicyListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Uses the tapped view's context, so the listener does not need to store an activity.
        Context context = v.getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.privacy_policy_url))));
    }
}
