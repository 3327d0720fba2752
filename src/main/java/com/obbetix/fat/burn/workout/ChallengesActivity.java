/*
 * Lets the user pick a challenge: one card opens the 21-day flow directly, and the other opens the
 * 30-day flow only when a purchase flag in prefs is set, otherwise starting a billing purchase.
 * Choosing a challenge first stores its key under active_challenge, which ChallengeEndActivity
 * later reads to decide whose progress to advance. Completion and purchase flags are read in
 * onCreate, and a small native ad is reloaded on every resume unless ads are removed.
 */
package com.obbetix.fat.burn.workout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.billing.BillingViewModel;

public class ChallengesActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView challenge10DaysCard, challenge30DaysCard;
    Toolbar toolbar;
    boolean sevenDayCompleted, twentyOneDayCompleted, thirtyDayCompleted;
    SharedPreferences prefs;
    /**
     * Read at creation and again on each click on the thirty-day card, so a flag written after
     * creation is seen on the next click.
     */
    public boolean isThirtyDayPurchased;
    BillingViewModel billingViewModel;
    FrameLayout newChallengeFrame;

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
     * Writes the active challenge key before launching, so the key is in place when the session's
     * end screen reads it. Codes 7, 21 and 30 each map to their own screen and key.
     */
    private void startChallenge(int dayCode) {
        Intent i = new Intent();
        if (dayCode == 7) {

            SharedPreferences.Editor setActiveChallenge7 = prefs.edit();
            setActiveChallenge7.putString("active_challenge", "active_challenge_7");
            // apply writes to disk in the background but updates the in-memory prefs at once, so
            // later reads in this process see the new key.
            setActiveChallenge7.apply();

            i = new Intent(getApplicationContext(), SevenDaysDietPlan.class);

        }
        else if (dayCode == 21) {

            SharedPreferences.Editor setActiveChallenge21 = prefs.edit();
            setActiveChallenge21.putString("active_challenge", "active_challenge_21");
            setActiveChallenge21.apply();

            i = new Intent(getApplicationContext(), Challenge10Daysb.class);
        }
        else if (dayCode == 30) {

            SharedPreferences.Editor setActiveChallenge30 = prefs.edit();
            setActiveChallenge30.putString("active_challenge", "active_challenge_30");
            setActiveChallenge30.apply();

            i = new Intent(getApplicationContext(), Challenge30DaysActivity.class);
        }
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.challenge10days:
                // The card with id challenge10days starts the 21-day flow.
                startChallenge(21);
                break;
            case R.id.challenge30days:
                // The purchase flag is read at each click; without it, the click opens the
                // purchase flow for this product id instead of the challenge.
                isThirtyDayPurchased = prefs.getBoolean("30_day_challenge_purchased", false);
                if (isThirtyDayPurchased) {
                    startChallenge(30);
                } else {
                    billingViewModel.startPurchase(this, "com.hourglass.figure.bodyworkout.unlock30days");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenges);

        prefs = getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        // The factory is built from the billing repository held by the application's container, so
        // purchases started here go through that shared repository.
        BillingViewModel.BillingViewModelFactory billingViewModelFactory = new BillingViewModel.BillingViewModelFactory(((BaseApplication) getApplication()).appContainer.billingRepository);
        billingViewModel = new ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel.class);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Select Challenge");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        challenge10DaysCard = findViewById(R.id.challenge10days);
        challenge30DaysCard = findViewById(R.id.challenge30days);
        newChallengeFrame = findViewById(R.id.frameLayout_activity_newChallenge);

        // Completion flags default to false when they have never been written.
        sevenDayCompleted = prefs.getBoolean("7_day_challenge_completed", false);
        twentyOneDayCompleted = prefs.getBoolean("21_day_challenge_completed", false);
        thirtyDayCompleted = prefs.getBoolean("30_day_challenge_completed", false);
        isThirtyDayPurchased = prefs.getBoolean("30_day_challenge_purchased", false);

        if(!sevenDayCompleted) {
            //seven day challenge is not done
        }
        if(!twentyOneDayCompleted) {
            //twenty one day challenge is not done
        }
        if(!thirtyDayCompleted) {
            //thirty day challenge is not done
        }

        challenge10DaysCard.setOnClickListener(this);
        challenge30DaysCard.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every resume, so returning to this screen requests a fresh ad.
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadSmallNative(ChallengesActivity.this, newChallengeFrame, true);
        }
    }
}
