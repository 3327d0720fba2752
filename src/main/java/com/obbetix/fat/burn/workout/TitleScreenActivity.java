/*
 * The entry menu after the splash. onCreate sets the ad unit IDs before the consent check so that
 * later ad loads find them, then wires the start and more-apps buttons. onBackPressed builds the
 * exit dialog once and reuses it; TitleExitListener and TitleDismissListener handle its two
 * buttons.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.ads.ConsentManager;

/**
 * Title screen, opened by the splash. It sets the ad units, asks for ad consent, and leads to
 * the home menu or the more-apps list. Back asks before leaving the app.
 */
public class TitleScreenActivity extends AppCompatActivity {

    /** Built on the first back press; TitleDismissListener dismisses it. */
    AlertDialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_screen);

        // Google's published sample (test) ad units, in AdsUtil's order: rewarded, banner,
        // interstitial, app open, native big, native small. Set before anything loads an ad.
        AdsUtil.setAdUnitIds("ca-app-pub-3940256099942544/5224354917",
                "ca-app-pub-3940256099942544/6300978111",
                "ca-app-pub-3940256099942544/1033173712",
                "ca-app-pub-3940256099942544/9257395921",
                "ca-app-pub-3940256099942544/1044960115",
                "ca-app-pub-3940256099942544/2247696110");
        // Runs on every onCreate, including after a rotation, with this activity as host; the app
        // name, both true flags and the launcher icon are passed to ConsentManager unchanged.
        ConsentManager.checkUserConsent(getString(R.string.app_name), this, true, true, R.drawable.ic_launcher);

        // Each tap starts a new screen on top, and the title screen stays on the back stack
        // beneath it.
        findViewById(R.id.btn_title_start).setOnClickListener(
                v -> startActivity(new Intent(this, StartActivity.class)));
        findViewById(R.id.btn_title_more_apps).setOnClickListener(
                v -> startActivity(new Intent(this, MoreAppsActivity.class)));
    }

    /**
     * Shows the exit question instead of leaving: "Yes" closes the app, "No" stays.
     */
    @Override
    public void onBackPressed() {
        // Because the dialog is built only once, repeated Back presses show the same dialog
        // instead of creating new ones.
        if (exitDialog == null) {
            exitDialog = new AlertDialog.Builder(this)
                    .setMessage("Do you want to exit?")
                    .setPositiveButton("Yes", new TitleExitListener(this))
                    .setNegativeButton("No", new TitleDismissListener(this))
                    .create();
        }
        exitDialog.show();
    }
}
