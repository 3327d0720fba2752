/*
 * Home screen that routes each image tile to a feature screen. initViews binds the tiles and wires
 * them: most open their activity through startWithTransition, the rate tile opens the store
 * listing, and the music tile may show an interstitial before starting a media search. initViews
 * also schedules the reminder job and applies a saved ads-removed flag. onResume then loads a
 * small native ad into the banner frame unless ads were removed.
 */
package com.obbetix.fat.burn.workout;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.ads.ReminderJobScheduler;

public class StartActivity extends Activity {

    ImageView trainingButton, rateUsButton, calculatorButton, foodButton, challengesButton, musicButton, reminderButton, historyButton;

    FrameLayout bannerLayout;

    /**
     * Opened from "PREFS_PRIVATE", a different file from the "PREF_NAME" file that
     * hideAdsIfRemoved reads.
     */
    SharedPreferences privatePreferences;

    private void initViews() {
        trainingButton = (ImageView) findViewById(R.id.start_imageView_training);
        rateUsButton = (ImageView) findViewById(R.id.rateus);
        calculatorButton = (ImageView) findViewById(R.id.start_imageView_calculator);
        foodButton = (ImageView) findViewById(R.id.start_imageView_food);
        challengesButton = (ImageView) findViewById(R.id.start_imageView_challenges);
        // A FrameLayout despite the id's name, and onResume looks it up again by the same id.
        bannerLayout = findViewById(R.id.linearLayout_start_banner);
        musicButton = (ImageView) findViewById(R.id.playmusicbtn);
        reminderButton = (ImageView) findViewById(R.id.start_imageView_reminder);
        historyButton = (ImageView) findViewById(R.id.start_imageView_history);

        privatePreferences = this.getSharedPreferences("PREFS_PRIVATE", MODE_PRIVATE);

        trainingButton.setOnClickListener(v -> startWithTransition(new Intent(getBaseContext(), ClassicExerciseActivity.class)));

        rateUsButton.setOnClickListener(v -> {
            // The store id is the app's own package name.
            String appPackageName = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        });

        calculatorButton.setOnClickListener(v -> startWithTransition(new Intent(getBaseContext(), CalculatorActivity.class)));

        musicButton.setOnClickListener(v -> {
            // The interstitial call comes before the media search starts, and only when ads are
            // not removed.
            if (!AdsUtil.areAdsRemoved())
                AdsUtil.showInterstitial(this);
            startActivity(new Intent(android.provider.MediaStore.INTENT_ACTION_MEDIA_SEARCH));
        });

        foodButton.setOnClickListener(v -> startWithTransition(new Intent(getBaseContext(), KetogenicDietActivity.class)));

        challengesButton.setOnClickListener(v -> startWithTransition(new Intent(getBaseContext(), ChallengesActivity.class)));

        reminderButton.setOnClickListener(v -> startWithTransition(new Intent(getBaseContext(), ReminderActivity.class)));

        historyButton.setOnClickListener(v -> startWithTransition(new Intent(getBaseContext(), ReportsActivity.class)));

        // setNavigationBarColor exists only from API 21, Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // Runs each time the activity is created.
        ReminderJobScheduler.scheduleReminderJob(this);
        // Runs in onCreate, so the saved flag reaches AdsUtil before onResume asks whether ads
        // were removed.
        hideAdsIfRemoved();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_start_revamp);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AdsUtil.areAdsRemoved())
            AdsUtil.loadSmallNative(this, (FrameLayout) findViewById(R.id.linearLayout_start_banner), true);
    }

    void hideAdsIfRemoved() {
        // Reads "ads_removed" from "PREF_NAME"; when the key is absent it counts as false, so ads
        // stay on.
        SharedPreferences startPrefs = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        if (startPrefs.getBoolean("ads_removed", false)) {
            AdsUtil.removeAds();
        }
    }

    private void startWithTransition(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Explode explode = new Explode();
            // The exit explosion lasts 700 ms.
            explode.setDuration(700);
            getWindow().setExitTransition(explode);
            // The scene-transition options make the window's exit transition play as the new
            // screen opens. Below Lollipop the plain start plays no transition.
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivity(intent);
        }
    }

}
