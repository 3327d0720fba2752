package com.obbetix.fat.burn.workout.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.hourglass.figure.bodyworkout.R;

/**
 * Opens the privacy policy page in the browser from the consent dialog's link.
 */
class PrivacyPolicyListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.privacy_policy_url)));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d(AdsUtil.TAG, "No browser for the privacy policy: " + e);
        }
    }
}
