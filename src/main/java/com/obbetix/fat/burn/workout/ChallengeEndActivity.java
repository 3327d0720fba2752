/*
 * Runs when a challenge session ends: it advances the stored day progress of the active challenge,
 * adds the session's exercise count and seconds from the shared ChallengeState counters to
 * lifetime totals and to a per-day DailyStat record, then shows an interstitial unless ads are
 * removed and fires a confetti burst. setupViews drives all of this from onCreate, and its order
 * matters: loadChallengeProgress assigns prefs, which saveProgress then reads and writes.
 * saveProgress also clears the ChallengeState counters once they are stored.
 */
package com.obbetix.fat.burn.workout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.ads.ChallengeState;
import com.obbetix.fat.burn.workout.database.DailyStat;
import com.obbetix.fat.burn.workout.database.ReminderViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Size;

public class ChallengeEndActivity extends AppCompatActivity {

    KonfettiView confettiView;
    Button homeButton;
    SharedPreferences prefs;
    /**
     * Key of the challenge being played, read from prefs; it picks which progress method runs.
     */
    String activeChallenge;
    ReminderViewModel viewModel;
    /**
     * Scratch values written by whichever update method runs: the progress stored for the active
     * challenge, and the day just played.
     */
    int currentDay;
    int challengeCurrentDay;

    //region Init UI View and click listeners
    private void setupViews() {
        confettiView = findViewById(R.id.viewKonfetti);
        // Assigned before saveProgress runs, since that method reads and writes history through
        // it.
        viewModel = ViewModelProviders.of(this).get(ReminderViewModel.class);
        homeButton = findViewById(R.id.btn_challengeEnd_Home);
        // Must come before saveProgress, because this call is where prefs is assigned.
        loadChallengeProgress();
        homeButton.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
            // With clear top, an existing StartActivity in the back stack is brought up and the
            // screens above it are removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        if (!AdsUtil.areAdsRemoved()){
            AdsUtil.showInterstitial(ChallengeEndActivity.this);
        }

        saveProgress();

        //region Configure Konfetti celebration
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        ParticleSystem factory = confettiView.build();
        factory.addColors(new int[] {Color.RED, Color.BLACK,
                Color.MAGENTA});
        factory.setDirection(0.0, 359.0);
        factory.setSpeed(1.0f, 5.0f);
        factory.setFadeOutEnabled(true);
        factory.setTimeToLive(3000L);
        factory.addShapes(new nl.dionsegijn.konfetti.models.Shape[] {nl.dionsegijn.konfetti.models.Shape.RECT,
                nl.dionsegijn.konfetti.models.Shape.CIRCLE});
        factory.addSizes(new Size[] {new Size(12, 5f)});
        // The emitter sits at half the screen width and a third of its height, shifted by the
        // view's own offset; on a 1080x1920 screen with the view at 0,0 that is 540,640.
        factory.setPosition(screenWidth/2 +confettiView.getX(),screenHeight/3 +confettiView.getY());
        // Releases 150 particles at once, each fading out within 3000 ms.
        factory.burst(150);
        //endregion
    }
    //endregion

    //region save exercise count and time
    private void saveProgress(){
        SharedPreferences.Editor editor = prefs.edit();
        // Lifetime totals default to 0 on first run; for example, a stored count of 40 plus 8 from
        // this session writes 48.
        int totalExerciseCount = prefs.getInt("exercise_count",0);
        int totalExerciseTime = prefs.getInt("exercise_time",0);

        int newExerciseCount = totalExerciseCount + ChallengeState.exerciseCount;
        int newExerciseTime = totalExerciseTime + ChallengeState.exerciseTime;
        editor.putInt("exercise_count", newExerciseCount);
        editor.putInt("exercise_time", newExerciseTime);
        editor.apply();

        // Only the newest record is considered: if it is from today it is extended, otherwise a
        // fresh row is added.
        DailyStat validHistory = viewModel.getLatestHistory();
        if(wasRecordedToday(validHistory)) {
            int totalTime = validHistory.getTime() + ChallengeState.exerciseTime;
            int totalCount = validHistory.getCount() + ChallengeState.exerciseCount;
            long currentTimeMillis = System.currentTimeMillis();
            validHistory.setTime(totalTime);
            validHistory.setCount(totalCount);
            // The date moves to now, so the next same-day check measures elapsed time from this
            // session rather than from the first one of the day.
            validHistory.setDate(currentTimeMillis);
            viewModel.updateHistoryItem(validHistory);
        } else {
            //Create a new exercise history record and store it in database
            DailyStat currentDayStat = new DailyStat(ChallengeState.exerciseCount,
                    ChallengeState.exerciseTime, System.currentTimeMillis());
            // The new record starts from this run alone, not from the totals kept in prefs.
            viewModel.addHistoryItem(currentDayStat);
        }

        //Resetting variables
        ChallengeState.exerciseTime = 0;
        // Zeroing the shared counters keeps the next session from adding this session's count and
        // time a second time.
        ChallengeState.exerciseCount = 0;
    }
    //endregion

    private void updateSevenDayProgress(){
        currentDay = prefs.getInt("day_7",0);
        challengeCurrentDay = prefs.getInt("challenge_current_day",0);

        // Progress advances by one only when the day just finished is beyond the stored progress,
        // so replaying an earlier day changes nothing. For example, day_7 2 with
        // challenge_current_day 3 stores 3. The highest value written here is 7.
        if(currentDay < 7 && challengeCurrentDay > currentDay) {
            SharedPreferences.Editor sevenDayProgressEditor = prefs.edit();
            sevenDayProgressEditor.putInt("day_7", (currentDay + 1));
            sevenDayProgressEditor.apply();
        }
    }

    private void updateTwentyOneDayProgress(){
        // Same rule as the seven-day method; the bound of 20 caps stored progress at 21.
        currentDay = prefs.getInt("day_21",0);
        challengeCurrentDay = prefs.getInt("challenge_current_day",0);

        if (currentDay <=20 && challengeCurrentDay > currentDay)  {
            SharedPreferences.Editor sevenDayProgressEditor = prefs.edit();
            sevenDayProgressEditor.putInt("day_21", (currentDay + 1));
            sevenDayProgressEditor.apply();
        }
    }

    private void updateThirtyDayProgress(){
        currentDay = prefs.getInt("day_30",0);
        challengeCurrentDay = prefs.getInt("challenge_current_day",0);

        // Progress can reach 28 here. Week flags follow the old value: above 20 sets week 3 and
        // week 2, 14 to 20 sets week 2, and 7 to 13 sets week 1. For example, day_30 at 15 with
        // current day 16 writes 16 and the week 2 flag.
        if (currentDay <=27 && challengeCurrentDay > currentDay)  {
            SharedPreferences.Editor thirtyDayProgressEditor = prefs.edit();
            thirtyDayProgressEditor.putInt("day_30", (currentDay + 1));
            if (currentDay > 20) {
                thirtyDayProgressEditor.putBoolean("30_day_challenge_week3_completed",true);
            }
            if (currentDay > 13) {
                thirtyDayProgressEditor.putBoolean("30_day_challenge_week2_completed",true);
            } else if (currentDay > 6) {
                thirtyDayProgressEditor.putBoolean("30_day_challenge_week1_completed",true);
            }
            thirtyDayProgressEditor.apply();
        } else if (currentDay > 27) {
            // Reached once progress is above 27: week 4 and the whole challenge are marked
            // completed. Replaying an earlier day marks nothing.
            SharedPreferences.Editor thirtyDayProgressEditor = prefs.edit();
            thirtyDayProgressEditor.putBoolean("30_day_challenge_week4_completed",true);
            thirtyDayProgressEditor.putBoolean("30_day_challenge_completed",true);
            thirtyDayProgressEditor.apply();
        }
    }

    //region Load challenge progress and update accordingly
    private void loadChallengeProgress(){
        prefs = getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        // With no stored key the 21-day challenge is assumed; a key other than the three checked
        // updates nothing.
        activeChallenge = prefs.getString("active_challenge", "active_challenge_21");

        if (activeChallenge.equals("active_challenge_7")){
            updateSevenDayProgress();
        } else if (activeChallenge.equals("active_challenge_21")) {
            updateTwentyOneDayProgress();
        } else if (activeChallenge.equals("active_challenge_30")) {
            updateThirtyDayProgress();
        }
    }
    //endregion

    //region Activity creation
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_end);
        setupViews();
    }
    //endregion

    //region Check if new record is added on the same day, In that case, update the current record
    private boolean wasRecordedToday(DailyStat dailyStat) {
        // No earlier history means a new record is needed.
        if(dailyStat == null) {
            return false;
        }
        final long mills = dailyStat.getDate(); //get workout date
        final long currentTime = System.currentTimeMillis();
        // Weekday names are formatted in English in the default time zone, so the comparison does
        // not depend on the device language.
        final String day = new SimpleDateFormat("EE", Locale.ENGLISH).format(mills);
        final String currentDay = new SimpleDateFormat("EE", Locale.ENGLISH).format(currentTime);
        if (!day.equals(currentDay)) {
            return false;
        }
        else if ((currentTime - mills) / 1000 < (24 * 60 * 60)) {
            return true;
        }
        return false;
    }
    //endregion
}
