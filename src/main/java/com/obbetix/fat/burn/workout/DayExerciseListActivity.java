/*
 * Shows the exercises for one day of a 7-, 21- or 30-day challenge, with a pop-up detail view for
 * them. onCreate reads the challenge key and the day from the launching intent, and loadExercises
 * picks the matching repository. The returned list feeds both the RecyclerView adapter and the
 * dialog's swipe selector, so both use indexes into the same exercises list. A row tap comes back
 * through onExerciseSelected, which opens the dialog at that index. setupDialog must run after the
 * list is loaded and before any tap, because showExerciseDetail uses the dialog and selector it
 * creates.
 */
package com.obbetix.fat.burn.workout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hourglass.figure.bodyworkout.R;
import com.roughike.swipeselector.SwipeItem;
import com.roughike.swipeselector.SwipeSelector;
import com.obbetix.fat.burn.workout.listeners.ExerciseSelectListener;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.adapters.ExerciseListAdapter;
import com.obbetix.fat.burn.workout.exercises.SevenDayRepository;
import com.obbetix.fat.burn.workout.exercises.WorkoutCatalog;
import com.obbetix.fat.burn.workout.exercises.WorkoutPlans;
import com.obbetix.fat.burn.workout.model.WorkoutDetail;

import java.util.ArrayList;

public class DayExerciseListActivity extends AppCompatActivity implements ExerciseSelectListener {
    Button startButton;
    RecyclerView.LayoutManager layoutManager;
    ExerciseListAdapter exerciseAdapter;
    SevenDayRepository sevenDayRepo;
    WorkoutCatalog twentyOneDayRepo;
    WorkoutPlans thirtyDayRepo;
    Toolbar toolbar;
    /**
     * onCreate replaces this list with the one loadExercises returns rather than filling it, and
     * every position the dialog uses is an index into it.
     */
    ArrayList<WorkoutDetail> exercises = new ArrayList<>();
    String challengeDay;
    RecyclerView recyclerView;
    FrameLayout bannerLayout;
    String activeChallenge;
    SwipeSelector swipeSelector;
    Dialog detailDialog;


    /**
     * Builds the detail dialog once; only showExerciseDetail shows it later. Each swipe item
     * stores its list index as its value, and the selection listener casts that value back to find
     * the exercise.
     */
    private void setupDialog() {


        detailDialog = new Dialog(this);

        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.dialouge_exercise_detail);


        swipeSelector = detailDialog.findViewById(R.id.swipe_selector);

        swipeSelector.setOnItemSelectedListener((i) -> {

            // The value is the index i stored when the item was built below; for example, the
            // third swipe item carries 2 and loads exercises.get(2).
            int position = (int) i.value;

            ImageView fullImage = detailDialog.findViewById(R.id.imageView_exercise_dialogur);

            Glide.with(this).load(exercises.get(position).getCount())
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .into(fullImage);
        });
        SwipeItem[] items = new SwipeItem[exercises.size()];
        for (int i = 0; i < exercises.size(); i++) {
            WorkoutDetail workoutDetail = exercises.get(i);
            // For the 30-day challenge the item's description is an empty string, while the other
            // challenges use getExtra.
            if (activeChallenge.equals("active_challenge_30")) {
                items[i] = new SwipeItem(i, workoutDetail.getKey() + "(" + workoutDetail.getNotes() + ")", "");
                continue;
            }
            items[i] = new SwipeItem(i, workoutDetail.getKey() + "(" + workoutDetail.getNotes() + ")", workoutDetail.getExtra());
        }

        swipeSelector.setItems(items);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back key.
        onBackPressed();
        return true;
    }


    void showExerciseDetail(int position) {

        ImageView fullImage = detailDialog.findViewById(R.id.imageView_exercise_dialogur);

        Glide.with(this).load(exercises.get(position).getCount())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .into(fullImage);

        // Moves the selector to the tapped row so its title matches the image just loaded.
        swipeSelector.selectItemAt(position);

        detailDialog.setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // 6 * width / 6 is the full width and the height is two thirds, so a 1080x1920 pixel
        // screen gives a 1080x1280 dialog.
        detailDialog.getWindow().setLayout(6 * width / 6, 4 * height / 6);
        detailDialog.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_exercise_list);

        //getting toolbar id from activity_day_exercise_list.xml
        toolbar = findViewById(R.id.toolbar);
        //set toolbar as ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Exercise List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        sevenDayRepo = new SevenDayRepository();
        twentyOneDayRepo = new WorkoutCatalog();
        thirtyDayRepo = new WorkoutPlans();

        exercises.clear();
        //get extras from the launching intent
        Intent intent = getIntent();
        challengeDay = intent.getStringExtra("challenge_day");
        activeChallenge = intent.getStringExtra("active_challenge");

        // loadExercises returns a new list, so the list cleared above is discarded.
        exercises = loadExercises(activeChallenge, challengeDay);

        bannerLayout = findViewById(R.id.linearLayout_challengeExercise_banner);
        startButton = findViewById(R.id.btn_dayExrList_start);
        recyclerView = findViewById(R.id.recycleview_dayExrList);


        layoutManager = new LinearLayoutManager(this);
        exerciseAdapter = new ExerciseListAdapter(getApplicationContext(), exercises, this, this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(exerciseAdapter);
        recyclerView.setHasFixedSize(true);

        startButton.setOnClickListener(new DayExerciseStartClickListener(this));

        // With ads enabled, each creation loads a small native ad into the banner frame and shows
        // an interstitial.
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadSmallNative(this, bannerLayout, true);
            AdsUtil.showInterstitial(this);
        }

        // Runs last because it builds swipe items from exercises, which must already be loaded.
        setupDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Chooses the repository by exact challenge key. An unknown key, or a null day for the 7-day
     * challenge, gives an empty list. The 21- and 30-day repositories receive the day as given,
     * null included.
     */
    private ArrayList<WorkoutDetail> loadExercises(String activeChallenge, String challengeDay) {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();
        if (activeChallenge.equals("active_challenge_7")) {
            if (challengeDay != null) {
                exercises = sevenDayRepo.getWorkouts(challengeDay);
            }
        } else if (activeChallenge.equals("active_challenge_21")) {
            exercises = twentyOneDayRepo.getPlanWorkouts(challengeDay);
        } else if (activeChallenge.equals("active_challenge_30")) {
            exercises = thirtyDayRepo.getWorkouts(challengeDay);
        }
        return exercises;
    }


    @Override
    public void onExerciseSelected(int position) {
        showExerciseDetail(position);
    }
}
