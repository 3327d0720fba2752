/*
 * Shows a grid of 21 day buttons under a 10 day challenge title and unlocks them from a single
 * saved day number. Tapping a challenge day saves that day to "challenge_current_day" in the
 * "PREF_NAME" preferences and opens its exercise screen, passing the day key and an
 * "active_challenge" tag. A few buttons show an interstitial or start the remove-ads purchase
 * instead. onCreate builds the views, disables later days and opens prefs, and onResume then reads
 * the saved day and enables the buttons up to one past it, so onCreate must run first. Trophies
 * are lit from stored week flags in updateTrophies.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.billing.BillingViewModel;

import java.util.ArrayList;
import java.util.List;

/*Keys and ids still say 21 but this is itself 10 Days Challenge */
public class Challenge10DaysActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

    /**
     * Container that receives the small native ad when ads have not been removed.
     */
    FrameLayout nativeAdLayout;
    Toolbar toolbar;
    /**
     * The week 2 and week 3 trophies are held as buttons only so their backgrounds can be changed;
     * they get no click listener.
     */
    Button btnWeek1Day1, btnWeek1Day2, btnWeek1Day3, btnWeek1Day4, btnWeek1Day5, btnWeek1Day6, btnWeek1Day7, btnWeek2Day1, btnWeek2Day2, btnWeek2Day3, btnWeek2Day4, btnWeek2Day5, btnWeek2Day6, btnWeek2Day7, btnWeek3Day1, btnWeek3Day2, btnWeek3Day3, btnWeek3Day4, btnWeek3Day5, btnWeek3Day6, btnWeek3Day7,btnRemoveAds, btnWeek2Complete, btnWeek3Complete;
    ImageView btnWeek1Complete;
    /**
     * Day buttons in challenge order, filled in onCreate; index i is day i + 1, which is how a
     * saved day number maps to the buttons to unlock.
     */
    List<View> dayButtons = new ArrayList<>();
    /**
     * Opened in onCreate and read in onResume and onClick, so it is null until onCreate has run.
     */
    SharedPreferences prefs;
    /**
     * Refreshed from preferences on each updateTrophies call.
     */
    boolean week1Completed, week2Completed, week3Completed;
    /**
     * Obtained in onCreate and used only to start the remove-ads purchase.
     */
    BillingViewModel billingViewModel;


    /**
     * Reads the three week flags and sets the enabled trophy drawable for weeks 2 and 3 when their
     * flag is true; nothing here switches a trophy back off, so a lit trophy stays lit while the
     * view lives.
     */
    private void updateTrophies() {

        /*----Trophy update----*/
        week1Completed = prefs.getBoolean("21_day_challenge_week1_completed", false);
        week2Completed = prefs.getBoolean("21_day_challenge_week2_completed", false);
        week3Completed = prefs.getBoolean("21_day_challenge_week3_completed", false);

        if (week2Completed)
            btnWeek2Complete.setBackground(getResources().getDrawable(R.drawable.trophy_enable));
        if (week3Completed)
            btnWeek3Complete.setBackground(getResources().getDrawable(R.drawable.trophy_enable));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the same path as the system back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Maps the tapped view id to an action; day cases fill intent and break to the shared launch
     * at the end, while cases that return skip it.
     */
    @Override
    public void onClick(View view) {


        // Placeholder only; every case that reaches the launch below replaces it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_challenge_week1Day1: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                // The day key passed to the exercise list; days 1 to 5 and 8 to 10 each pass their
                // own number.
                intent.putExtra("challenge_day", "twentyone_days_1");

                /*--save the current day of challenge--*/
                SharedPreferences.Editor editor = prefs.edit();
                // Saved before the launch so onResume, run on return, unlocks the next day: with 1
                // stored, indices 0 and 1 (days 1 and 2) are enabled.
                editor.putInt("challenge_current_day", 1);
                editor.apply();
                break;
            }

            case R.id.btn_challenge_week1Day2: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_2");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 2);
                editor.apply();

                break;
            }

            case R.id.btn_challenge_week1Day3: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_3");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 3);
                editor.apply();

                break;
            }

            case R.id.btn_challenge_week1Day4: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_4");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 4);
                editor.apply();
                break;
            }

            case R.id.btn_challenge_week1Day5: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_5");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 5);
                editor.apply();
                break;
            }

            case R.id.btn_challenge_week1Day6: {
                // Day 6 opens StartActivity instead of an exercise list and reuses the day 5 key,
                // then unlocks at once rather than waiting for onResume.
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_5");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 6);
                editor.apply();

                // apply updates the in-memory preferences immediately, so this reads back 6; the
                // loop then enables indices 0 to 6, that is days 1 to 7, so day 7 is ready while
                // still on this screen.
                int recent6 = prefs.getInt("challenge_current_day", 0);
                for (int i = 0; i <= recent6; i++) {
                    dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
                    dayButtons.get(i).setEnabled(true);
                }
                // Rest day: the toast is shown and StartActivity is still launched by the shared
                // tail after the break.
                Toast.makeText(getApplicationContext(), "Give Rest to your Body with Low Calorie Diet", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btn_challenge_week1Day7: {
                // Same as day 6 with 7 stored, enabling indices 0 to 7 (days 1 to 8).
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_5");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 7);
                editor.apply();
                int recent7 = prefs.getInt("challenge_current_day", 0);
                for (int i = 0; i <= recent7; i++) {
                    dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
                    dayButtons.get(i).setEnabled(true);
                }
                Toast.makeText(getApplicationContext(), "Give Rest to your Body with Low Calorie Diet", Toast.LENGTH_SHORT).show();
                break;
            }

            // Week 2 days 1 to 3 add the tag and launch inside the case and then return, which has
            // the same effect as breaking to the shared launch.
            case R.id.btn_challenge_week2Day1: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_8");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 8);
                editor.apply();

                intent.putExtra("active_challenge", "active_challenge_21");
                startActivity(intent);
                return;
            }

            case R.id.btn_challenge_week2Day2: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_9");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 9);
                editor.apply();

                intent.putExtra("active_challenge", "active_challenge_21");
                startActivity(intent);
                return;
            }
            case R.id.btn_challenge_week2Day3: {
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day", "twentyone_days_10");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 10);
                editor.apply();
                // Day 10 lights the week 2 trophy straight away, without waiting for a stored week
                // flag.
                btnWeek2Complete.setBackground(getResources().getDrawable(R.drawable.trophy_enable));
                intent.putExtra("active_challenge", "active_challenge_21");
                startActivity(intent);
                return;
            }

            // Shows the interstitial loaded in onCreate; the intent is left unused.
            case R.id.btn_challenge_week2Day5:
                AdsUtil.showInterstitial(this);
                return;

            // This day button and the remove-ads button start the same purchase with the same
            // product id.
            case R.id.btn_challenge_week2Day6:
                billingViewModel.startPurchase(this, "com.hourglass.figure.bodyworkout.removeads");
                return;

            case R.id.btn_removeAds_challenge:
                billingViewModel.startPurchase(this, "com.hourglass.figure.bodyworkout.removeads");
                return;

            // The week 1 trophy and week 2 day 4 have no screen to open.
            default:
                return;
        }

        // Shared tail for the cases that break: tags the screen with the challenge id and starts
        // it.
        intent.putExtra("active_challenge", "active_challenge_21");
        startActivity(intent);

    }

    /**
     * The cast below requires the Application to be a BaseApplication; its container supplies the
     * billing repository for the view model factory.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge10_days);
        BillingViewModel.BillingViewModelFactory billingViewModelFactory = new BillingViewModel.BillingViewModelFactory(((BaseApplication) getApplication()).appContainer.billingRepository);
        // A ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes.
        billingViewModel = new ViewModelProvider(this, billingViewModelFactory).get(BillingViewModel.class);

        /*---Settings for the Toolbar---*/
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here is handled by onSupportNavigateUp.
        getSupportActionBar().setTitle("10 Days Challenge");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        /*---Ad container---*/
        nativeAdLayout = findViewById(R.id.frameLayout_challenge21_nativeAd);

        /*Initialization*/
        btnWeek1Day1 = findViewById(R.id.btn_challenge_week1Day1);
        btnWeek1Day2 = findViewById(R.id.btn_challenge_week1Day2);
        btnWeek1Day3 = findViewById(R.id.btn_challenge_week1Day3);
        btnWeek1Day4 = findViewById(R.id.btn_challenge_week1Day4);
        btnWeek1Day5 = findViewById(R.id.btn_challenge_week1Day5);
        btnWeek1Day6 = findViewById(R.id.btn_challenge_week1Day6);
        btnWeek1Day7 = findViewById(R.id.btn_challenge_week1Day7);

        btnWeek2Day1 = findViewById(R.id.btn_challenge_week2Day1);
        btnWeek2Day2 = findViewById(R.id.btn_challenge_week2Day2);
        btnWeek2Day3 = findViewById(R.id.btn_challenge_week2Day3);
        btnWeek2Day4 = findViewById(R.id.btn_challenge_week2Day4);
        btnWeek2Day5 = findViewById(R.id.btn_challenge_week2Day5);
        btnWeek2Day6 = findViewById(R.id.btn_challenge_week2Day6);
        btnWeek2Day7 = findViewById(R.id.btn_challenge_week2Day7);
        btnWeek3Day1 = findViewById(R.id.btn_challenge_week3Day1);
        btnWeek3Day2 = findViewById(R.id.btn_challenge_week3Day2);
        btnWeek3Day3 = findViewById(R.id.btn_challenge_week3Day3);
        btnWeek3Day4 = findViewById(R.id.btn_challenge_week3Day4);
        btnWeek3Day5 = findViewById(R.id.btn_challenge_week3Day5);
        btnWeek3Day6 = findViewById(R.id.btn_challenge_week3Day6);
        btnWeek3Day7 = findViewById(R.id.btn_challenge_week3Day7);
        btnRemoveAds = findViewById(R.id.btn_removeAds_challenge);
        btnWeek1Complete = findViewById(R.id.btn_challenge_week1Complete);

        btnWeek2Complete = findViewById(R.id.btn_challenge_week2Complete);
        btnWeek3Complete = findViewById(R.id.btn_challenge_week3Complete);

        btnWeek1Day1.setOnClickListener(this);
        btnWeek1Day2.setOnClickListener(this);
        btnWeek1Day3.setOnClickListener(this);
        btnWeek1Day4.setOnClickListener(this);
        btnWeek1Day5.setOnClickListener(this);
        btnWeek1Day6.setOnClickListener(this);
        btnWeek1Day7.setOnClickListener(this);
        btnWeek2Day1.setOnClickListener(this);
        btnWeek2Day2.setOnClickListener(this);
        btnWeek2Day3.setOnClickListener(this);
        btnWeek2Day4.setOnClickListener(this);
        btnWeek2Day5.setOnClickListener(this);
        btnWeek2Day6.setOnClickListener(this);
        btnWeek2Day7.setOnClickListener(this);
        btnWeek3Day1.setOnClickListener(this);
        btnWeek3Day2.setOnClickListener(this);
        btnWeek3Day3.setOnClickListener(this);
        btnWeek3Day4.setOnClickListener(this);
        btnWeek3Day5.setOnClickListener(this);
        btnWeek3Day6.setOnClickListener(this);
        btnWeek3Day7.setOnClickListener(this);
        btnRemoveAds.setOnClickListener(this);
        btnWeek1Complete.setOnClickListener(this);

        /*Highlighting the first day and disabling the other days*/
        btnWeek1Day1.setBackground(getResources().getDrawable(R.drawable.button_blue));
        // Only day 1 is highlighted; week 2 days 4 to 6 are not disabled, so the ad, purchase and
        // day 4 buttons stay clickable from the start.
        btnWeek1Day2.setEnabled(false);
        btnWeek1Day3.setEnabled(false);
        btnWeek1Day4.setEnabled(false);
        btnWeek1Day5.setEnabled(false);
        btnWeek1Day6.setEnabled(false);
        btnWeek1Day7.setEnabled(false);
        btnWeek2Day1.setEnabled(false);
        btnWeek2Day2.setEnabled(false);
        btnWeek2Day3.setEnabled(false);
        btnWeek2Day7.setEnabled(false);
        btnWeek3Day1.setEnabled(false);
        btnWeek3Day2.setEnabled(false);
        btnWeek3Day1.setEnabled(false);
        btnWeek3Day3.setEnabled(false);
        btnWeek3Day4.setEnabled(false);
        btnWeek3Day5.setEnabled(false);

        btnWeek3Day6.setEnabled(false);
        btnWeek3Day7.setEnabled(false);
        /*--Storing All days buttons in an Array List--*/
        dayButtons.clear();
        dayButtons.add(btnWeek1Day1);
        dayButtons.add(btnWeek1Day2);
        dayButtons.add(btnWeek1Day3);
        dayButtons.add(btnWeek1Day4);
        dayButtons.add(btnWeek1Day5);
        dayButtons.add(btnWeek1Day6);
        dayButtons.add(btnWeek1Day7);

        dayButtons.add(btnWeek2Day1);
        dayButtons.add(btnWeek2Day2);
        dayButtons.add(btnWeek2Day3);
        dayButtons.add(btnWeek2Day4);
        dayButtons.add(btnWeek2Day5);
        dayButtons.add(btnWeek2Day6);
        dayButtons.add(btnWeek2Day7);
        dayButtons.add(btnWeek3Day1);
        dayButtons.add(btnWeek3Day2);
        dayButtons.add(btnWeek3Day3);
        dayButtons.add(btnWeek3Day4);
        dayButtons.add(btnWeek3Day5);
        dayButtons.add(btnWeek3Day6);
        dayButtons.add(btnWeek3Day7);
        // Must be opened here because onResume reads it right after onCreate.
        prefs = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        // With ads still on, the interstitial is loaded ahead for the week 2 day 5 button and a
        // small native ad is loaded into the top container.
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadInterstitial(this);
            AdsUtil.loadSmallNative(this, nativeAdLayout, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Trophies are refreshed each time the screen returns, so flag changes made while away
        // show up without recreating it.
        updateTrophies();
        // 0 when nothing is saved, which still enables index 0 (day 1); a stored 10 enables
        // indices 0 to 10, eleven buttons in all.
        int recentDay = prefs.getInt("challenge_current_day", 0);
        for (int i = 0; i <= recentDay; i++) {
            dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
            dayButtons.get(i).setEnabled(true);
        }
    }

}
