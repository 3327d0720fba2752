package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.ads.ChallengeState;
import com.obbetix.fat.burn.workout.model.WorkoutDetail;

import java.util.ArrayList;

/**
 * Runs a challenge's exercises one at a time, each followed by a rest countdown. Position and
 * totals live in the static ChallengeState, so they carry over into ChallengeEndActivity.
 */
public class ChallengeStartActivity extends AppCompatActivity implements View.OnClickListener {

    //region Timer UI Variables
    ProgressBar timerProgress;
    ProgressBar relaxationProgress;
    TextView timerText;
    TextView relaxationTimerText;
    ImageView animationImage;
    AnimationDrawable animationDrawable;
    private TextView titleText;
    private TextView countText;
    private Group animationGroup;
    private Group relaxationGroup;
    private Button nextButton;
    private Button skipButton;
    private ImageView pauseButton;
    private LinearLayout bannerLayout;
    private FrameLayout relaxationFrame;
    //endregion

    //Sound variables
    MediaPlayer mediaPlayer;

    //Challenge state variables
    private CountDownTimer countDownTimer;
    private boolean isTimerRunning;

    private ArrayList<WorkoutDetail> exercises;
    WorkoutDetail currentExercise;
    long remainingMillis = 0;
    boolean isExerciseTimer = false;
    private int restCounter=0;

    //region Intialize components and ui setup
    private void initViews() {

        //region Views and click listeners
        exercises = (ArrayList<WorkoutDetail>) getIntent().getSerializableExtra("com/obbetix/fat/burn/workout/adapters");
        timerProgress = findViewById(R.id.barTimer);
        relaxationProgress = findViewById(R.id.relaxation_timer);
        timerText = findViewById(R.id.textView_challenge_start_timer);
        relaxationTimerText = findViewById(R.id.textView_challengeStart_RelaxationTimer);

        //Workout views
        animationImage = findViewById(R.id.imageView_challenge_start_anim);
        titleText =findViewById(R.id.textView_challengeStart_title);
        countText =findViewById(R.id.textView_challengeStart_count);
        animationGroup = findViewById(R.id.group_challengeStart_animation);
        relaxationGroup = findViewById(R.id.group_challengeStart_relaxation);

        pauseButton = findViewById(R.id.pausetime);
        skipButton =findViewById(R.id.btn_challengeStart_skip);
        nextButton = findViewById(R.id.btn_challengeStart_next);

        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        // endregion

        bannerLayout = findViewById(R.id.linearLayout_challengeStart_banner);
        relaxationFrame = findViewById(R.id.framelayout_challengeStart_relaxation);

        //region Show the first exercise
        currentExercise = exercises.get(ChallengeState.exerciseCount);
        // The player must exist before showCurrentExercise runs, because its playSound checks
        // isPlaying on it.
        mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.take_a_deep_breath);
        showCurrentExercise();
        isTimerRunning = true;
        //endregion
    }
    //endregion

    //region Fetch exercises and show on screen each exercise at a time with a timer
    private void showCurrentExercise() {
        //Show current exercise
        currentExercise = exercises.get(ChallengeState.exerciseCount);
        // The summary holds the exercise length in whole seconds, and a non-numeric value throws
        // NumberFormatException. Time is counted when an exercise is shown, so ending it early
        // still adds its full length.
        int exerciseTimeSeconds = Integer.parseInt(currentExercise.getSummary());

        //Add to total exercise time
        ChallengeState.exerciseTime = ChallengeState.exerciseTime + exerciseTimeSeconds;
        // getDuration is used as a raw resource id here, and getCount below as a drawable resource
        // id.
        playSound(currentExercise.getDuration());

        //Update screen UI
        titleText.setText(currentExercise.getKey());
        countText.setText(currentExercise.getNotes());
        animationImage.setBackgroundResource(currentExercise.getCount());
        updateUi();
        startExerciseTimer(exerciseTimeSeconds);
    }
    //endregion

    //region Skip current exercise and move to next
    final void skipExercise() {
        // Reached after nextExercise has already advanced the index, so this ends the rest early
        // and shows the next exercise.
        animationGroup.setVisibility(View.VISIBLE);
        relaxationGroup.setVisibility(View.GONE);
        showCurrentExercise();
    }
    //endregion

    //region Move to next exercise or go to scoreboard
    final void nextExercise() {

        //Go to next exercise
        ChallengeState.exerciseCount ++;

        //Check if it is last exercise
        if(ChallengeState.exerciseCount >= exercises.size()) {
            //Start end scoreboard
            startActivity(new Intent(getApplicationContext(), ChallengeEndActivity.class));
        }
        else {
            animationGroup.setVisibility(View.GONE);
            relaxationGroup.setVisibility(View.VISIBLE);
            playSound(R.raw.take_a_deep_breath);
            AdsUtil.loadBigNative(ChallengeStartActivity.this, relaxationFrame, true);
            // currentExercise still refers to the exercise just finished, so the rest length comes
            // from its detail field.
            startRelaxationTimer(Integer.parseInt(currentExercise.getDetail()));
        }
    }
    //endregion

    //region Update user interface
    public void updateUi() {
        // Posted through runOnUiThread so the update can be requested from any thread.
        runOnUiThread(new DisplayUpdateTask(this));
    }
    //endregion

    //region Handle back press
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelled so no tick or finish callback keeps advancing the run after leaving. A timer
        // always exists once initViews has shown the first exercise.
        countDownTimer.cancel();
        mediaPlayer.stop();
    }
    //endregion

    //region Handle click listeners for the views
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_challengeStart_skip:
                countDownTimer.cancel();
                skipExercise();
                //Skip and move to next exercise
                break;

            case R.id.btn_challengeStart_next:
                countDownTimer.cancel();
                nextExercise();
                //Move to next exercise or scoreboard
                break;

            case R.id.pausetime:
                if (isTimerRunning) {
                    countDownTimer.cancel();
                    animationDrawable.stop();
                    isTimerRunning = false;
                    pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.play));
                } else {
                    // With nothing remaining there is nothing to restart, so only the flag and the
                    // icon change.
                    if (remainingMillis > 0) {
                        startExerciseTimer((int)remainingMillis);
                        updateUi();
                    }
                    isTimerRunning = true;
                    pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.pause));
                }
                break;
        }
    }
    //endregion

    //region Activity onCreate, onResume, onPause handlers
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_start);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banner views are dropped on pause and loaded again in onResume, so returning does not
        // stack a second banner.
        if (bannerLayout.getChildCount() > 0) {
            bannerLayout.removeAllViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadBannerAd(bannerLayout , this);
        }
    }
    //endregion

    //region Play sound from given resource id
    final void playSound(int id) {
        // Only a playing clip is stopped. A new player replaces the field for every sound, and
        // the old one is released.
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(getApplicationContext(), id);
        mediaPlayer.start();
    }
    //endregion

    //region Start timer for current selected exercise and update ui
    private void startExerciseTimer(int timeLimitSeconds) {

        isExerciseTimer = true;
        // When resuming from pause the flag is false, so the progress maximum keeps the full
        // exercise length rather than the shorter remainder.
        if (isTimerRunning) {
            timerProgress.setMax(timeLimitSeconds);
        } else {
            isTimerRunning = true;
        }
        pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.pause));
        // Seconds are converted to milliseconds with a 100 ms tick. For example, 30 seconds gives
        // 30000 ms and about 300 ticks.
        countDownTimer = new ChallengeCountDownTimer(this, timeLimitSeconds * 1000, 100L, timeLimitSeconds).start();
    }
    //endregion

    //region Start timer for the relaxation period between two exercises
    private void startRelaxationTimer(int exerciseTimeSeconds) {
        // The rest bar's maximum is in seconds, matching the exercise bar.
        relaxationProgress.setMax(exerciseTimeSeconds);
        isExerciseTimer = false;
        countDownTimer = new RelaxationCountDownTimer(this, exerciseTimeSeconds*1000, 100L, exerciseTimeSeconds).start();
    }
    //endregion
}
