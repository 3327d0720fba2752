/*
 * Presents a seven-day plan as seven buttons that unlock one at a time. Only day one starts
 * enabled. Tapping a day records two values in the "PREF_NAME" preferences: the furthest day
 * opened under "day_7" and the tapped day under "list". It then opens DescriptionActivity with the
 * "active_challenge_7" extra. Each onResume reads "day_7" back and enables every button up to one
 * past that day, so returning from a day's screen unlocks the next one. Back and up navigation
 * close this screen and open StartActivity.
 */
package com.obbetix.fat.burn.workout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;

import java.util.ArrayList;
import java.util.List;

public class SevenDaysDietPlan extends AppCompatActivity implements View.OnClickListener{

    Button dayOneButton, dayTwoButton, dayThreeButton, dayFourButton, dayFiveButton, daySixButton, daySevenButton;
    /**
     * Ordered list of the day buttons, where index i holds day i + 1; onResume relies on this
     * order.
     */
    List<View> dayButtons = new ArrayList<>();
    LinearLayout bannerLayout;
    FrameLayout adFrame;
    Toolbar toolbar;
    SharedPreferences preferences;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getBaseContext(), StartActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
            // In this class the listener is set only on the seven day buttons, and each has a case
            // below that replaces this empty intent.
            Intent intent = new Intent();
            switch (v.getId()) {

                case R.id.sevenDays_ImageView_one:
                    SharedPreferences.Editor editor = preferences.edit();
                    // "day_7" holds the furthest day opened, and onResume unlocks buttons up to it.
                    editor.putInt("day_7",Math.max(1, preferences.getInt("day_7", 0)));
                    // Only day one also writes "main" as 2, and all of its values go out in a
                    // single apply.
                    editor.putInt("main",2);
                    // Re-fetches the same "PREF_NAME" file that onCreate already opened.
                    preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
                    intent = new Intent(this, DescriptionActivity.class);
                    // The tapped day number goes under "list".
                    editor.putInt("list", 1);
                    // apply() updates the in-memory values at once and writes to disk in the
                    // background, so the next screen reading this file sees "day_7" and "list"
                    // right away.
                    editor.apply();
                    break;
                case R.id.sevenDays_ImageView_two:
                    SharedPreferences.Editor editor2 = preferences.edit();
                    // Math.max keeps the furthest day, so reopening day 2 after day 5 leaves
                    // "day_7" at 5.
                    editor2.putInt("day_7",Math.max(2, preferences.getInt("day_7", 0)));
                    editor2.apply();
                    preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
                    intent = new Intent(this, DescriptionActivity.class);
                    // Days two to seven write "list" with a second, separate apply after "day_7"
                    // is stored.
                    preferences.edit().putInt("list",2).apply();
                    break;
                case R.id.sevenDays_ImageView_three:
                    SharedPreferences.Editor editor3 = preferences.edit();
                    editor3.putInt("day_7",Math.max(3, preferences.getInt("day_7", 0)));
                    editor3.apply();
                    preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
                    intent = new Intent(this, DescriptionActivity.class);
                    preferences.edit().putInt("list",3).apply();
                    break;
                case R.id.sevenDays_ImageView_four:
                    SharedPreferences.Editor editor4 = preferences.edit();
                    editor4.putInt("day_7",Math.max(4, preferences.getInt("day_7", 0)));
                    editor4.apply();
                    preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
                    intent = new Intent(this, DescriptionActivity.class);
                    preferences.edit().putInt("list",4).apply();
                    break;
                case R.id.sevenDays_ImageView_five:
                    SharedPreferences.Editor editor5 = preferences.edit();
                    editor5.putInt("day_7",Math.max(5, preferences.getInt("day_7", 0)));
                    editor5.apply();
                    preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
                    intent = new Intent(this, DescriptionActivity.class);
                    preferences.edit().putInt("list",5).apply();
                    break;
                case R.id.sevenDays_ImageView_six:
                    SharedPreferences.Editor editor6 = preferences.edit();
                    editor6.putInt("day_7",Math.max(6, preferences.getInt("day_7", 0)));
                    editor6.apply();
                    preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
                    intent = new Intent(this, DescriptionActivity.class);
                    preferences.edit().putInt("list",6).apply();
                    break;
                case R.id.sevenDays_ImageView_seven:
                    SharedPreferences.Editor editor7 = preferences.edit();
                    editor7.putInt("day_7",Math.max(7, preferences.getInt("day_7", 0)));
                    editor7.apply();
                    preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
                    intent = new Intent(this, DescriptionActivity.class);
                    preferences.edit().putInt("list",7).apply();
                    break;
            }
            // Every day opens the same screen with this extra.
            intent.putExtra("active_challenge", "active_challenge_7");
            startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_seven_days_diet_plan);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Keto Diet");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        dayOneButton = (Button) findViewById(R.id.sevenDays_ImageView_one);
        dayTwoButton = (Button) findViewById(R.id.sevenDays_ImageView_two);
        dayThreeButton = (Button) findViewById(R.id.sevenDays_ImageView_three);
        dayFourButton = (Button) findViewById(R.id.sevenDays_ImageView_four);
        dayFiveButton = (Button) findViewById(R.id.sevenDays_ImageView_five);
        daySixButton = (Button) findViewById(R.id.sevenDays_ImageView_six);
        daySevenButton = (Button) findViewById(R.id.sevenDays_ImageView_seven);

        bannerLayout = (LinearLayout) findViewById(R.id.linearlayout_sevenDays_banner);
        adFrame = (FrameLayout) findViewById(R.id.ketodietnative);


        // Days two to seven start locked, and onResume enables those already reached.
        dayTwoButton.setEnabled(false);
        dayThreeButton.setEnabled(false);
        dayFourButton.setEnabled(false);
        dayFiveButton.setEnabled(false);
        daySixButton.setEnabled(false);
        daySevenButton.setEnabled(false);

        dayButtons.add(dayOneButton);
        dayButtons.add(dayTwoButton);
        dayButtons.add(dayThreeButton);
        dayButtons.add(dayFourButton);
        dayButtons.add(dayFiveButton);
        dayButtons.add(daySixButton);
        dayButtons.add(daySevenButton);

        // Day one always shows the unlocked style.
        dayOneButton.setBackground(getResources().getDrawable(R.drawable.button_blue));

        dayOneButton.setOnClickListener(this);
        dayTwoButton.setOnClickListener(this);
        dayThreeButton.setOnClickListener(this);
        dayFourButton.setOnClickListener(this);
        dayFiveButton.setOnClickListener(this);
        daySixButton.setOnClickListener(this);
        daySevenButton.setOnClickListener(this);
        // Must be set here because onResume, which runs after onCreate, reads "day_7" from it.
        preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);

        // Loads the native ad into adFrame and shows an interstitial only while ads are not
        // removed.
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadSmallNative(this, adFrame, true);
            AdsUtil.showInterstitial(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With nothing saved the value is 0, so only day one, which is already enabled, is
        // touched.
        int dayIndex = preferences.getInt("day_7", 0);

        // Unlock every day up to the last one reached
        for(int index  = 0; index <= dayIndex; index++) {
            // The loop runs one past the saved day, which unlocks the next day. After day 2,
            // "day_7" is 2, and indexes 0 to 2 enable days one to three. Index 7 is skipped
            // because the list ends at index 6, so after day seven the loop stops at the seventh
            // button.
            if(index != 7) {
                dayButtons.get(index).setBackground(getResources().getDrawable(R.drawable.button_blue));
                dayButtons.get(index).setEnabled(true);
            }
        }
    }
}
