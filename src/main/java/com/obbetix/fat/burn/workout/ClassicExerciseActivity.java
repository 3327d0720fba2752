/*
 * Offers three cards, each of which starts a seven-day style session in DayExerciseListActivity,
 * passing a challenge_day key that selects the day's exercises along with the active challenge
 * key. Before launching, it stores active_challenge_7 and a challenge_current_day number in prefs;
 * ChallengeEndActivity compares that number with the saved day_7 progress when the session ends. A
 * banner ad is added on resume and removed on pause, and the completion and purchase flags are
 * read at creation.
 */
package com.obbetix.fat.burn.workout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.billing.BillingViewModel;

public class ClassicExerciseActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView sevenDayCard, thirtyDayCard, twentyOneDayCard;
    Toolbar toolbar;
    /**
     * Filled from prefs in onCreate, with false as the default for each flag.
     */
    boolean sevenDayCompleted, twentyOneDayCompleted, thirtyDayCompleted, thirtyDayPurchased;
    SharedPreferences prefs;
    LinearLayout adContainer;
    BillingViewModel billingViewModel;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Each day code maps to a fixed pair of values: 7 sends seven_days_1 with day 1, 8 sends
     * seven_days_2 with day 2, 9 sends seven_days_4 with day 3, and 10 sends seven_days_5 with day
     * 4. Code 30 opens the 30-day screen instead.
     */
    private void startChallenge(int dayCode) {
        Intent i = new Intent();
        if (dayCode == 7) {

            prefs.edit().putString("active_challenge", "active_challenge_7").apply();
            i = new Intent(getApplicationContext(), DayExerciseListActivity.class);
            i.putExtra("challenge_day", "seven_days_1");
            SharedPreferences.Editor challengeProgressEditor = prefs.edit();
            // This day number is what ChallengeEndActivity checks against day_7: with day_7 at 0,
            // finishing this session advances it to 1, while replaying after day_7 has reached 2
            // changes nothing.
            challengeProgressEditor.putInt("challenge_current_day", 1);
            challengeProgressEditor.apply();
            // The key is also passed as an extra, so the next screen receives it without reading
            // prefs.
            i.putExtra("active_challenge","active_challenge_7");
        } else if (dayCode == 8) {

            prefs.edit().putString("active_challenge", "active_challenge_7").apply();
            i = new Intent(getApplicationContext(), DayExerciseListActivity.class);
            i.putExtra("challenge_day", "seven_days_2");
            SharedPreferences.Editor challengeProgressEditor = prefs.edit();
            challengeProgressEditor.putInt("challenge_current_day", 2);
            challengeProgressEditor.apply();
            i.putExtra("active_challenge","active_challenge_7");
        } else if (dayCode == 9) {

            prefs.edit().putString("active_challenge", "active_challenge_7").apply();
            i = new Intent(getApplicationContext(), DayExerciseListActivity.class);
            i.putExtra("challenge_day", "seven_days_4");
            SharedPreferences.Editor challengeProgressEditor = prefs.edit();
            challengeProgressEditor.putInt("challenge_current_day", 3);
            challengeProgressEditor.apply();
            i.putExtra("active_challenge","active_challenge_7");
        } else if (dayCode == 10) {

            prefs.edit().putString("active_challenge", "active_challenge_7").apply();
            i = new Intent(getApplicationContext(), DayExerciseListActivity.class);
            i.putExtra("challenge_day", "seven_days_5");
            SharedPreferences.Editor challengeProgressEditor = prefs.edit();
            challengeProgressEditor.putInt("challenge_current_day", 4);
            challengeProgressEditor.apply();
            i.putExtra("active_challenge","active_challenge_7");
        } else if (dayCode == 30) {

            SharedPreferences.Editor setActiveChallenge30 = prefs.edit();
            setActiveChallenge30.putString("active_challenge", "active_challenge_30");
            // The 30-day path sets only the active key and stores no current day.
            setActiveChallenge30.apply();

            i = new Intent(getApplicationContext(), Challenge30DaysActivity.class);
        }
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        // Only codes 7, 8 and 9 are reachable from these cards.
        switch (v.getId()) {
            case R.id.cardView_challenges_seven:
                startChallenge(7);
                break;
            case R.id.cardView_challenges_twentyOne:
                startChallenge(8);
                break;
            case R.id.cardView_challenges_thirty:
                startChallenge(9);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic_challenges);

        BillingViewModel.BillingViewModelFactory billingViewModelFactory = new BillingViewModel.BillingViewModelFactory(((BaseApplication) getApplication()).appContainer.billingRepository);
        billingViewModel = new ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel.class);

        prefs = getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Select Challenge");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sevenDayCard = findViewById(R.id.cardView_challenges_seven);
        twentyOneDayCard = findViewById(R.id.cardView_challenges_twentyOne);
        thirtyDayCard = findViewById(R.id.cardView_challenges_thirty);
        // The banner container is a LinearLayout found by this id.
        adContainer = findViewById(R.id.frameLayout2);

        sevenDayCompleted = prefs.getBoolean("7_day_challenge_completed", false);
        twentyOneDayCompleted = prefs.getBoolean("21_day_challenge_completed", false);
        thirtyDayCompleted = prefs.getBoolean("30_day_challenge_completed", false);
        thirtyDayPurchased = prefs.getBoolean("30_day_challenge_purchased", false);

        if (!sevenDayCompleted) {
            //seven day challenge is not done
        }
        if (!twentyOneDayCompleted) {
            //twenty one day challenge is not done
        }
        if (!thirtyDayCompleted) {
            //thirty day challenge is not done
        }

        sevenDayCard.setOnClickListener(this);
        twentyOneDayCard.setOnClickListener(this);
        thirtyDayCard.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the container here pairs with the load in onResume, so each resume starts from
        // an empty container.
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested on every resume unless ads are removed.
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadBannerAd(adContainer, this);
        }
    }
}
