/*
 * Shows a four-week, 28-day challenge grid whose buttons unlock in order from a saved progress
 * index in SharedPreferences. onCreate finds the views, disables every day but the first, builds
 * the ordered dayButtons list and opens the preferences, and onResume then enables each day up to
 * the saved "day_30" index and lights earned weekly trophies. Clicking a workout day records its
 * number under "challenge_current_day" and opens DayExerciseListActivity. Clicking a rest day
 * raises "day_30", unlocks the grid in place, shows a toast and opens StartActivity. onResume runs
 * after onCreate and again whenever the user returns, so progress saved elsewhere shows up on
 * return.
 */
package com.obbetix.fat.burn.workout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;

import java.util.ArrayList;
import java.util.List;

public class Challenge30DaysActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;


    /**
     * Container handed to AdsUtil.loadSmallNative in onCreate. Nothing else in this class touches
     * it.
     */
    FrameLayout bannerLayout;



    /**
     * Each day button is looked up by id in onCreate and uses this activity as its click listener.
     * onClick tells the buttons apart by view id, not by these fields.
     */
    Button week1Day1Button;
    Button week1Day2Button;
    Button week1Day3Button;
    Button week1Day4Button;
    Button week1Day5Button;
    Button week1Day6Button;
    Button week1Day7Button;

    Button week2Day1Button;
    Button week2Day2Button;
    Button week2Day3Button;
    Button week2Day4Button;
    Button week2Day5Button;
    Button week2Day6Button;
    Button week2Day7Button;

    Button week3Day1Button;
    Button week3Day2Button;
    Button week3Day3Button;
    Button week3Day4Button;
    Button week3Day5Button;
    Button week3Day6Button;
    Button week3Day7Button;

    Button week4Day1Button;
    Button week4Day2Button;
    Button week4Day3Button;
    Button week4Day4Button;
    Button week4Day5Button;
    Button week4Day6Button;
    Button week4Day7Button;

    /**
     * No click listener is set on these, so tapping one does nothing in this class. Only their
     * background changes, in showCompletionTrophies.
     */
    Button week1CompleteButton;
    Button week2CompleteButton;
    Button week3CompleteButton;
    Button week4CompleteButton;

    /**
     * Assigned in onCreate from the private "PREF_NAME" file. Both onResume and onClick read it,
     * so it must be set before either can run.
     */
    SharedPreferences prefs;

    /**
     * Refreshed from preferences on every showCompletionTrophies call. Nothing else in this class
     * reads them.
     */
    boolean week1Completed;
    boolean week2Completed;
    boolean week3Completed;
    boolean week4Completed;

    /**
     * Reads the four week flags, each defaulting to false when the key is absent, and swaps in the
     * enabled trophy drawable only for true flags. A false flag leaves the button's current
     * background as it is, which is the layout's own on the first call. Calling it from onResume
     * means trophies earned on another screen appear on return.
     */
    private void showCompletionTrophies(){
        week1Completed = prefs.getBoolean("30_day_challenge_week1_completed",false);
        week2Completed = prefs.getBoolean("30_day_challenge_week2_completed",false);
        week3Completed = prefs.getBoolean("30_day_challenge_week3_completed",false);
        week4Completed = prefs.getBoolean("30_day_challenge_week4_completed",false);
        if (week1Completed){
            week1CompleteButton.setBackground(getResources().getDrawable(R.drawable.trophy_enable));
        }
        if (week2Completed){
            week2CompleteButton.setBackground(getResources().getDrawable(R.drawable.trophy_enable));
        }
        if (week3Completed){
            week3CompleteButton.setBackground(getResources().getDrawable(R.drawable.trophy_enable));
        }
        if (week4Completed){
            week4CompleteButton.setBackground(getResources().getDrawable(R.drawable.trophy_enable));
        }
    }

    /**
     * Filled in onCreate with the 28 day buttons, so index i is day i + 1. Every unlock loop also
     * checks size(), so a "day_30" value above 27 stops at the last button instead of throwing.
     */
    List<View> dayButtons = new ArrayList<View>();

    /**
     * Sends the toolbar's up arrow through the normal back handling. Returning true reports the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Only delegates, so back finishes this activity as the default behaviour does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every registered day button has its own case. Workout days open the exercise list and store
     * their 1-based day number. Rest days, which are indices 4, 9, 14, 19 and 24, raise "day_30"
     * and unlock buttons before opening StartActivity. In every case the code falls through to the
     * shared launch after the switch.
     */
    @Override
    public void onClick(View view) {
        // Every case replaces this value. The placeholder exists because Java needs the variable
        // assigned on the path where no case matches, since it is used after the switch.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Workout-day pattern: the extra names the day for the list screen, and
            // "challenge_current_day" gets the same 1-based number. For example, week 1 day 4
            // sends "thirtyday_days_4" and stores 4. These cases leave "day_30" untouched, so
            // opening a workout day unlocks nothing here.
            case R.id.btn_challenge_week1Day1:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_1");
                // Declared once in this case but in scope for the whole switch block, so the later
                // cases only reassign it. Removing or reordering this case would stop the others
                // compiling.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("challenge_current_day", 1);
                editor.apply();
                break;

            case R.id.btn_challenge_week1Day2:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_2");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 2);
                editor.apply();
                break;

            case R.id.btn_challenge_week1Day3:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_3");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 3);
                editor.apply();
                break;

            case R.id.btn_challenge_week1Day4:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_4");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 4);
                editor.apply();
                break;

            // Rest day at list index 4. It writes progress 5 directly, so a rest day needs no
            // workout to unlock the next day, and it refreshes the grid at once because this
            // activity stays underneath the new screen.
            case R.id.btn_challenge_week1Day5:
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_5");
                editor = prefs.edit();
                // "day_30" is a 0-based list index, not a day number. The value 5 points at index
                // 5, week 1 day 6, the day after this one. Later progress is kept.
                editor.putInt("day_30", Math.max(5, prefs.getInt("day_30", 0)));
                editor.apply();
                // apply() updates the in-memory preferences before returning, so this read already
                // sees the value just written even though the disk write happens later.
                int current = prefs.getInt("day_30", 0);
                // The bound is inclusive: with current 5, indices 0 to 5 are unlocked, which is
                // six buttons. From 27 on (the last day done), all 28 are.
                for(int i=0;i<=current && i<dayButtons.size();i++) {
                    // Both calls are needed. onCreate only disabled the later buttons, so enabling
                    // must also switch them to the blue unlocked look.
                    dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
                    dayButtons.get(i).setEnabled(true);
                }
                // Shown after the unlock and before the launch at the end of onClick.
                Toast.makeText(getApplicationContext(),"Give Rest to your Body with Low Calorie Diet",Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_challenge_week1Day6:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_6");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 6);
                editor.apply();
                break;

            case R.id.btn_challenge_week1Day7:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_7");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 7);
                editor.apply();
                break;

            case R.id.btn_challenge_week2Day1:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_8");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 8);
                editor.apply();
                break;

            case R.id.btn_challenge_week2Day2:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_9");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 9);
                editor.apply();
                break;

            case R.id.btn_challenge_week2Day3:
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_5");
                editor = prefs.edit();
                // Rest day at index 9. It writes 10, which unlocks week 2 day 4. Because of max, a
                // saved 15 stays 15 rather than dropping back to 10.
                editor.putInt("day_30", Math.max(10, prefs.getInt("day_30", 0)));
                editor.apply();
                current = prefs.getInt("day_30", 0);
                for(int i=0;i<=current && i<dayButtons.size();i++) {
                    dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
                    dayButtons.get(i).setEnabled(true);
                }
                Toast.makeText(getApplicationContext(),"Give Rest to your Body with Low Calorie Diet",Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_challenge_week2Day4:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_11");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 11);
                editor.apply();
                break;

            case R.id.btn_challenge_week2Day5:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_12");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 12);
                editor.apply();
                break;

            case R.id.btn_challenge_week2Day6:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_13");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 13);
                editor.apply();
                break;

            case R.id.btn_challenge_week2Day7:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_14");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 14);
                editor.apply();
                break;

            // Rest day at index 14. Writing 15 unlocks week 3 day 2 at index 15.
            case R.id.btn_challenge_week3Day1:
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_15");
                editor = prefs.edit();
                editor.putInt("day_30", Math.max(15, prefs.getInt("day_30", 0)));
                editor.apply();
                current = prefs.getInt("day_30", 0);
                for(int i=0;i<=current && i<dayButtons.size();i++) {
                    dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
                    dayButtons.get(i).setEnabled(true);
                }
                Toast.makeText(getApplicationContext(),"Give Rest to your Body with Low Calorie Diet",Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_challenge_week3Day2:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_16");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 16);
                editor.apply();
                break;

            case R.id.btn_challenge_week3Day3:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_17");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 17);
                editor.apply();
                break;

            case R.id.btn_challenge_week3Day4:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_18");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 18);
                editor.apply();
                break;

            case R.id.btn_challenge_week3Day5:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_19");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 19);
                editor.apply();
                break;

            // Rest day at index 19. Writing 20 unlocks week 3 day 7.
            case R.id.btn_challenge_week3Day6:
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_20");
                editor = prefs.edit();
                editor.putInt("day_30", Math.max(20, prefs.getInt("day_30", 0)));
                editor.apply();
                current = prefs.getInt("day_30", 0);
                for(int i=0;i<=current && i<dayButtons.size();i++) {
                    dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
                    dayButtons.get(i).setEnabled(true);
                }
                Toast.makeText(getApplicationContext(),"Give Rest to your Body with Low Calorie Diet",Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_challenge_week3Day7:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_21");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 21);
                editor.apply();
                break;

            case R.id.btn_challenge_week4Day1:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_22");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 22);
                editor.apply();
                break;

            case R.id.btn_challenge_week4Day2:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_23");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 23);
                editor.apply();
                break;

            case R.id.btn_challenge_week4Day3:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_24");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 24);
                editor.apply();
                break;

            // Rest day at index 24. Writing 25 unlocks week 4 day 5, the next-to-last workout.
            case R.id.btn_challenge_week4Day4:
                intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_25");
                editor = prefs.edit();
                editor.putInt("day_30", Math.max(25, prefs.getInt("day_30", 0)));
                editor.apply();
                current = prefs.getInt("day_30", 0);
                for(int i=0;i<=current && i<dayButtons.size();i++) {
                    dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
                    dayButtons.get(i).setEnabled(true);
                }
                Toast.makeText(getApplicationContext(),"Give Rest to your Body with Low Calorie Diet",Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_challenge_week4Day5:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_26");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 26);
                editor.apply();
                break;

            case R.id.btn_challenge_week4Day6:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_27");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 27);
                editor.apply();
                break;

            // Last grid day. 28 is the highest value this class writes to "challenge_current_day".
            case R.id.btn_challenge_week4Day7:
                intent = new Intent(getApplicationContext(), DayExerciseListActivity.class);
                intent.putExtra("challenge_day","thirtyday_days_28");
                editor = prefs.edit();
                editor.putInt("challenge_current_day", 28);
                editor.apply();
                break;

        }
        // Added after the switch so both workout and rest launches carry the same challenge tag.
        intent.putExtra("active_challenge","active_challenge_30");
        // Runs for every click, rest days included, so this activity always goes to the
        // background. The onResume unlock and trophy pass therefore repeats when the user comes
        // back.
        startActivity(intent);
    }

    /**
     * The order matters. The layout is set before any findViewById, buttons are found before
     * listeners and the list use them, and prefs is assigned here so it is ready before onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge30_days);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setSupportActionBar just installed the toolbar, so the action bar these calls configure
        // comes from it.
        getSupportActionBar().setTitle("30 Days Challenge");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        bannerLayout = (FrameLayout) findViewById(R.id.frameLayout_challenge30_banner);

        // Each cast assumes the layout has a Button with that id. A missing id returns null and
        // fails at the first setOnClickListener call below.
        week1Day1Button = (Button) findViewById(R.id.btn_challenge_week1Day1);
        week1Day2Button = (Button) findViewById(R.id.btn_challenge_week1Day2);
        week1Day3Button = (Button) findViewById(R.id.btn_challenge_week1Day3);
        week1Day4Button = (Button) findViewById(R.id.btn_challenge_week1Day4);
        week1Day5Button = (Button) findViewById(R.id.btn_challenge_week1Day5);
        week1Day6Button = (Button) findViewById(R.id.btn_challenge_week1Day6);
        week1Day7Button = (Button) findViewById(R.id.btn_challenge_week1Day7);

        week2Day1Button = (Button) findViewById(R.id.btn_challenge_week2Day1);
        week2Day2Button = (Button) findViewById(R.id.btn_challenge_week2Day2);
        week2Day3Button = (Button) findViewById(R.id.btn_challenge_week2Day3);
        week2Day4Button = (Button) findViewById(R.id.btn_challenge_week2Day4);
        week2Day5Button = (Button) findViewById(R.id.btn_challenge_week2Day5);
        week2Day6Button = (Button) findViewById(R.id.btn_challenge_week2Day6);
        week2Day7Button = (Button) findViewById(R.id.btn_challenge_week2Day7);

        week3Day1Button = (Button) findViewById(R.id.btn_challenge_week3Day1);
        week3Day2Button = (Button) findViewById(R.id.btn_challenge_week3Day2);
        week3Day3Button = (Button) findViewById(R.id.btn_challenge_week3Day3);
        week3Day4Button = (Button) findViewById(R.id.btn_challenge_week3Day4);
        week3Day5Button = (Button) findViewById(R.id.btn_challenge_week3Day5);
        week3Day6Button = (Button) findViewById(R.id.btn_challenge_week3Day6);
        week3Day7Button = (Button) findViewById(R.id.btn_challenge_week3Day7);

        week4Day1Button = (Button) findViewById(R.id.btn_challenge_week4Day1);
        week4Day2Button = (Button) findViewById(R.id.btn_challenge_week4Day2);
        week4Day3Button = (Button) findViewById(R.id.btn_challenge_week4Day3);
        week4Day4Button = (Button) findViewById(R.id.btn_challenge_week4Day4);
        week4Day5Button = (Button) findViewById(R.id.btn_challenge_week4Day5);
        week4Day6Button = (Button) findViewById(R.id.btn_challenge_week4Day6);
        week4Day7Button = (Button) findViewById(R.id.btn_challenge_week4Day7);

        week1CompleteButton = (Button) findViewById(R.id.btn_challenge_week1Complete);
        week2CompleteButton = (Button) findViewById(R.id.btn_challenge_week2Complete);
        week3CompleteButton = (Button) findViewById(R.id.btn_challenge_week3Complete);
        week4CompleteButton = (Button) findViewById(R.id.btn_challenge_week4Complete);

        // All 28 day buttons share one listener, this activity. The four trophy buttons are not
        // registered.
        week1Day1Button.setOnClickListener(this);
        week1Day2Button.setOnClickListener(this);
        week1Day3Button.setOnClickListener(this);
        week1Day4Button.setOnClickListener(this);
        week1Day5Button.setOnClickListener(this);
        week1Day6Button.setOnClickListener(this);
        week1Day7Button.setOnClickListener(this);

        week2Day1Button.setOnClickListener(this);
        week2Day2Button.setOnClickListener(this);
        week2Day3Button.setOnClickListener(this);
        week2Day4Button.setOnClickListener(this);
        week2Day5Button.setOnClickListener(this);
        week2Day6Button.setOnClickListener(this);
        week2Day7Button.setOnClickListener(this);

        week3Day1Button.setOnClickListener(this);
        week3Day2Button.setOnClickListener(this);
        week3Day3Button.setOnClickListener(this);
        week3Day4Button.setOnClickListener(this);
        week3Day5Button.setOnClickListener(this);
        week3Day6Button.setOnClickListener(this);
        week3Day7Button.setOnClickListener(this);

        week4Day1Button.setOnClickListener(this);
        week4Day2Button.setOnClickListener(this);
        week4Day3Button.setOnClickListener(this);
        week4Day4Button.setOnClickListener(this);
        week4Day5Button.setOnClickListener(this);
        week4Day6Button.setOnClickListener(this);
        week4Day7Button.setOnClickListener(this);


            // Starting locked state: the first day gets the blue look and stays enabled, and days
            // 2 to 28 are disabled. onResume, which always follows onCreate, then re-enables
            // whatever the saved progress allows.
            week1Day1Button.setBackground(getResources().getDrawable(R.drawable.button_blue));
            week1Day2Button.setEnabled(false);
            week1Day3Button.setEnabled(false);
            week1Day4Button.setEnabled(false);
            week1Day5Button.setEnabled(false);
            week1Day6Button.setEnabled(false);
            week1Day7Button.setEnabled(false);

            week2Day1Button.setEnabled(false);
            week2Day2Button.setEnabled(false);
            week2Day3Button.setEnabled(false);
            week2Day4Button.setEnabled(false);
            week2Day5Button.setEnabled(false);
            week2Day6Button.setEnabled(false);
            week2Day7Button.setEnabled(false);

            week3Day1Button.setEnabled(false);
            week3Day2Button.setEnabled(false);
            week3Day1Button.setEnabled(false);
            week3Day3Button.setEnabled(false);
            week3Day4Button.setEnabled(false);
            week3Day5Button.setEnabled(false);
            week3Day6Button.setEnabled(false);
            week3Day7Button.setEnabled(false);

            week4Day1Button.setEnabled(false);
            week4Day2Button.setEnabled(false);
            week4Day3Button.setEnabled(false);
            week4Day4Button.setEnabled(false);
            week4Day5Button.setEnabled(false);
            week4Day6Button.setEnabled(false);
            week4Day7Button.setEnabled(false);

        // Day buttons in challenge order; the index matches the saved "day_30" progress
        dayButtons.clear();
        dayButtons.add(week1Day1Button);
        dayButtons.add(week1Day2Button);
        dayButtons.add(week1Day3Button);
        dayButtons.add(week1Day4Button);
        dayButtons.add(week1Day5Button);
        dayButtons.add(week1Day6Button);
        dayButtons.add(week1Day7Button);
        dayButtons.add(week2Day1Button);
        dayButtons.add(week2Day2Button);
        dayButtons.add(week2Day3Button);
        dayButtons.add(week2Day4Button);
        dayButtons.add(week2Day5Button);
        dayButtons.add(week2Day6Button);
        dayButtons.add(week2Day7Button);
        dayButtons.add(week3Day1Button);
        dayButtons.add(week3Day2Button);
        dayButtons.add(week3Day3Button);
        dayButtons.add(week3Day4Button);
        dayButtons.add(week3Day5Button);
        dayButtons.add(week3Day6Button);
        dayButtons.add(week3Day7Button);
        dayButtons.add(week4Day1Button);
        dayButtons.add(week4Day2Button);
        dayButtons.add(week4Day3Button);
        dayButtons.add(week4Day4Button);
        dayButtons.add(week4Day5Button);
        dayButtons.add(week4Day6Button);
        dayButtons.add(week4Day7Button);

        // Private mode limits the file to this app. The key names used throughout this class live
        // in this one file.
        prefs = getSharedPreferences("PREF_NAME",Context.MODE_PRIVATE);


        // Ads load only when AdsUtil reports they have not been removed. In that case an
        // interstitial is loaded and a small native ad is placed in bannerLayout.
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadInterstitial(this);
            AdsUtil.loadSmallNative(this, bannerLayout, true);
        }
    }

    /**
     * Runs after onCreate and on every return from the exercise or start screens. It refreshes
     * trophies first and then reapplies the unlock loop from the stored index.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showCompletionTrophies();
        // Unlock every day up to the saved progress
        int current = prefs.getInt("day_30", 0);
        // With no saved progress "day_30" is 0, and only index 0, week 1 day 1, is enabled. With
        // 10, days 1 to 11 are enabled; from 27 on (the last day done), all 28 are.
        for(int i=0;i<=current && i<dayButtons.size();i++) {
            // Same unlock step as the rest-day cases in onClick. Buttons above the saved index
            // keep the disabled state set in onCreate.
            dayButtons.get(i).setBackground(getResources().getDrawable(R.drawable.button_blue));
            dayButtons.get(i).setEnabled(true);
        }
    }
}
