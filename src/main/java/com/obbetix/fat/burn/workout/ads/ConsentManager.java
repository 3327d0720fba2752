/*
 * Shows a consent dialog until it has been answered, then starts ads, and initialises Firebase
 * analytics only when consent was given. checkUserConsent stores the ad flags and the activity in
 * static fields, which the yes and no listeners read later when the user answers. Preferences keep
 * two flags: isConsentGiven marks that the dialog was answered, and ConsentValue holds the answer.
 * Once the dialog is answered, later calls skip it and start ads with the saved answer.
 */
package com.obbetix.fat.burn.workout.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hourglass.figure.bodyworkout.R;

public class ConsentManager {


    /**
     * These statics are shared with the listener classes, so checkUserConsent must set them before
     * the dialog or its listeners touch them.
     */
    static Activity activity;
    static SharedPreferences preferences;
    static SharedPreferences.Editor editor;
    static boolean showAds;
    static boolean showInterstitial;


    private static void logError(String errorMessage) {
        Log.d(AdsUtil.TAG, errorMessage);
    }

    /**
     * Any exception from Firebase or ad setup is logged and swallowed, so the caller carries on.
     */
    static void startNativeAds(boolean showAds, boolean showInterstitial, boolean isConsentGiven) {
        try {
            if (isConsentGiven)
                AnalyticsHelper.initFirebase(activity.getApplicationContext());
            AdsUtil.initAds(activity, showAds, showInterstitial, isConsentGiven);
        } catch (Exception e) {
            logError("Error in startNativeAds::" + e.toString());
        }
    }

    /**
     * This method is used to check if user has granted consent.
     */
    public static void checkUserConsent(String AppName, Activity activity, boolean showAds, boolean showInterstitial, int resource) {
        try {
            ConsentManager.showAds = showAds;
            ConsentManager.showInterstitial = showInterstitial;
            ConsentManager.activity = activity;
            showConsentDialog(AppName, resource);

        } catch (Exception e) {
            logError("Error in CheckUserConsent::" + e.toString());
        }
    }


    private static void showConsentDialog(String AppName, int resource) {

        // The preferences are created once from the activity of the first call, then reused even
        // when a later call passes a different activity.
        if (preferences == null || editor == null) {
            preferences = activity.getPreferences(Context.MODE_PRIVATE);
            editor = preferences.edit();
        }

        if (!preferences.getBoolean("isConsentGiven", false)) {

            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.user_consent);

            TextView app_name_view = dialog.findViewById(R.id.app_name);

            ImageView app_icon_image = dialog.findViewById(R.id.app_icon_image);

            app_icon_image.setImageResource(resource);


            app_name_view.setText(AppName);

            Button yes_button = dialog.findViewById(R.id.yes_button);
            yes_button.setOnClickListener(new ConsentYesListener(dialog));

            Button no_button = dialog.findViewById(R.id.no_button);

            no_button.setOnClickListener(new ConsentNoListener(dialog));

            TextView privacy_policy = dialog.findViewById(R.id.privacy);
            privacy_policy.setOnClickListener(new PrivacyPolicyListener());

            // The dialog cannot be closed by an outside touch or Back, so it closes only through
            // the yes or no button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else
            startNativeAds(showAds, showInterstitial, preferences.getBoolean("ConsentValue", true));

    }
}
