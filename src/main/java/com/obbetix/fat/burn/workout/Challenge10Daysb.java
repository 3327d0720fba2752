/*
 * Shows ten challenge day buttons and tracks progress with two preference values:
 * "challenge_current_day", the last day tapped, and "day_21", a completion count that decides
 * which days onResume unlocks. Tapping a day stores it and opens its exercise list, or, for days 6
 * and 7, a start screen after unlocking buttons at once and possibly advancing the count. Two
 * other buttons show an interstitial or start the remove-ads purchase. onCreate disables days 2 to
 * 10 and opens prefs, and onResume enables days 1 to day_21 + 1, so the count sets how far a
 * returning user can go.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.billing.BillingViewModel;

import java.util.ArrayList;
import java.util.List;

/*Keys still say 21 but this is itself 10 Days Challenge */
public class Challenge10Daysb extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the banner ad loaded in onCreate when ads are on.
     */
    LinearLayout bannerLayout;
    Toolbar toolbar;
    /**
     * Trophy buttons are looked up but get no click listener; only the week 2 one is changed, on
     * day 10.
     */
    Button btnDay1, btnDay2, btnDay3, btnDay4, btnDay5, btnDay6, btnDay7, btnDay8, btnDay9, btnDay10, btnDayAd, btnRemoveAd, btnWeek2Complete, btnWeek3Complete;
    ImageView btnWeek1Complete;
    /**
     * The ten day buttons in order, so index i is day i + 1.
     */
    List<View> dayButtons = new ArrayList<>();
    /**
     * Set in onCreate before onResume reads it.
     */
    SharedPreferences prefs;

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
     * Every id given this listener has a case; day cases fill intent and break to the shared
     * launch, while the ad and purchase cases return first.
     */
    @Override
    public void onClick(View view) {

        // Replaced by each day case before the launch.
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.ten_day_1: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_1");

                /*--save the current day of challenge--*/
                SharedPreferences.Editor editor = prefs.edit();
                // Only records the last tapped day; it does not change day_21, so by itself it
                // unlocks nothing in onResume.
                editor.putInt("challenge_current_day", 1);
                editor.apply();
                break;
            }

            case R.id.ten_day_2: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_2");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 2);
                editor.apply();

                break;
            }

            case R.id.ten_day_3: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_3");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 3);
                editor.apply();

                break;
            }

            case R.id.ten_day_4: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_4");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 4);
                editor.apply();
                break;
            }

            case R.id.ten_day_5: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_5");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 5);
                editor.apply();
                break;
            }

            case R.id.ten_day_6: {
                // Day 6 opens StartActivity with the day 5 key, unlocks the first days immediately
                // and may advance the completion count.
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_5");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 6);
                editor.apply();

                // Reads back 6 because apply updates the in-memory values at once; indices 0 to 6
                // (days 1 to 7) are enabled, and onResume never disables, so they stay usable
                // until the activity is recreated.
                int recent6 = prefs.getInt("challenge_current_day", 0);
                for (int i = 0; i <= recent6; i++)
                    dayButtons.get(i).setEnabled(true);

                // The count rises by one only when it is at most 20 and below the tapped day.
                // Example: day_21 = 3 and a tap on day 6 gives 4; repeated taps give 5, then 6,
                // after which 6 > 6 fails and it stops.
                int complete6 = prefs.getInt("day_21", 0);
                int today = prefs.getInt("challenge_current_day", 0);

                if (complete6 <= 20) {
                    if (today > complete6) {
                        SharedPreferences.Editor completedEditor = prefs.edit();
                        completedEditor.putInt("day_21", complete6 + 1);
                        completedEditor.apply();
                    }
                }

                // Rest day message; the shared tail still starts StartActivity after the break.
                Toast.makeText(getApplicationContext(), "Give Rest to your Body with Low Calorie Diet", Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.ten_day_7: {
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_5");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 7);
                editor.apply();
                // Same as day 6 with 7, enabling indices 0 to 7 (days 1 to 8) and letting the
                // count climb by one per tap up to 7.
                int recent7 = prefs.getInt("challenge_current_day", 0);
                for (int i = 0; i <= recent7; i++)
                    dayButtons.get(i).setEnabled(true);

                int complete7 = prefs.getInt("day_21", 0);
                int today7 = prefs.getInt("challenge_current_day", 0);

                if (complete7 <= 20) {
                    if (today7 > complete7) {
                        SharedPreferences.Editor completedEditor = prefs.edit();
                        completedEditor.putInt("day_21", complete7 + 1);
                        completedEditor.apply();
                    }
                }

                Toast.makeText(getApplicationContext(), "Give Rest to your Body with Low Calorie Diet", Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.ten_day_8: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_8");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 8);
                editor.apply();
                break;
            }

            case R.id.ten_day_9: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_9");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 9);
                editor.apply();
                break;
            }

            case R.id.ten_day_10: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_10");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 10);
                editor.apply();
                // No stored flag is behind this trophy; this is the only place in the screen where
                // it changes.
                btnWeek2Complete.setBackground(getResources().getDrawable(R.drawable.trophy_enable));
                break;
            }

            // Starts the remove-ads in-app purchase through the billing view model.
            case R.id.ten_remove_ad:
                billingViewModel.startPurchase(this, "com.hourglass.figure.bodyworkout.removeads");
                return;

            case R.id.ten_day_ad:
                AdsUtil.showInterstitial(this);
                return;
        }

        // Shared launch for every day case, tagged with the challenge id.
        intent.putExtra("active_challenge", "active_challenge_21");
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge10_daysb);
        // The cast requires the Application to be a BaseApplication; its container supplies the
        // billing repository for the factory.
        BillingViewModel.BillingViewModelFactory billingViewModelFactory = new BillingViewModel.BillingViewModelFactory(((BaseApplication) getApplication()).appContainer.billingRepository);
        billingViewModel = new ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel.class);

        /*---Settings for the Toolbar---*/
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("10 Days Challenge");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        /*---Ad container---*/
        bannerLayout = findViewById(R.id.linearlayout_tenDays_banner);

        /*Initialization*/
        btnDay1 = findViewById(R.id.ten_day_1);
        btnDay2 = findViewById(R.id.ten_day_2);
        btnDay3 = findViewById(R.id.ten_day_3);
        btnDay4 = findViewById(R.id.ten_day_4);
        btnDay5 = findViewById(R.id.ten_day_5);
        btnDay6 = findViewById(R.id.ten_day_6);
        btnDay7 = findViewById(R.id.ten_day_7);

        btnDay8 = findViewById(R.id.ten_day_8);
        btnDay9 = findViewById(R.id.ten_day_9);
        btnDay10 = findViewById(R.id.ten_day_10);
        btnRemoveAd = findViewById(R.id.ten_remove_ad);
        btnDayAd = findViewById(R.id.ten_day_ad);
        btnWeek1Complete = findViewById(R.id.btn_challenge_week1Complete);

        btnWeek2Complete = findViewById(R.id.btn_challenge_week2Complete);
        btnWeek3Complete = findViewById(R.id.btn_challenge_week3Complete);

        btnDay1.setOnClickListener(this);
        btnDay2.setOnClickListener(this);
        btnDay3.setOnClickListener(this);
        btnDay4.setOnClickListener(this);
        btnDay5.setOnClickListener(this);
        btnDay6.setOnClickListener(this);
        btnDay7.setOnClickListener(this);
        btnDay8.setOnClickListener(this);
        btnDay9.setOnClickListener(this);
        btnDay10.setOnClickListener(this);
        btnRemoveAd.setOnClickListener(this);
        btnDayAd.setOnClickListener(this);

        /*Disabling all days but the first*/
        btnDay2.setEnabled(false);
        btnDay3.setEnabled(false);
        btnDay4.setEnabled(false);
        btnDay5.setEnabled(false);
        btnDay6.setEnabled(false);
        btnDay7.setEnabled(false);
        btnDay8.setEnabled(false);
        btnDay9.setEnabled(false);
        btnDay10.setEnabled(false);

        /*--Storing All days buttons in an Array List--*/
        dayButtons.clear();

        dayButtons.add(btnDay1);
        dayButtons.add(btnDay2);
        dayButtons.add(btnDay3);
        dayButtons.add(btnDay4);
        dayButtons.add(btnDay5);
        dayButtons.add(btnDay6);
        dayButtons.add(btnDay7);
        dayButtons.add(btnDay8);
        dayButtons.add(btnDay9);
        dayButtons.add(btnDay10);

        // Opened here because onResume runs right after onCreate and reads it.
        prefs = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        // With ads on, an interstitial is shown on entry and a banner is loaded into the layout.
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.showInterstitial(this);
            AdsUtil.loadBannerAd(bannerLayout, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Enables indices 0 to day_21, capped at the list size: 0 gives day 1 only, 4 gives days 1
        // to 5, and 9 or more gives all ten; those buttons are also set fully opaque.
        int complete21 = prefs.getInt("day_21", 0);
        for (int i = 0; i <= complete21 && i < dayButtons.size(); i++) {
            dayButtons.get(i).setEnabled(true);
            dayButtons.get(i).setAlpha((float) 1.0);
        }
    }


}
