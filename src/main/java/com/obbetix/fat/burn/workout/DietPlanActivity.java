/*
 * Lists healthy foods in a RecyclerView, taking the list from ChallengeState.getFoodList. Unless
 * ads are removed, it shows an interstitial on creation and loads a banner on each resume. Leaving
 * by the back key or the up arrow finishes this screen and starts StartActivity, so both routes
 * lead there.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.ads.ChallengeState;
import com.obbetix.fat.burn.workout.adapters.FoodListAdapter;

/**
 * Food List
 */
public class DietPlanActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    FoodListAdapter foodAdapter;
    RecyclerView.LayoutManager layoutManager;
    ChallengeState foodRepo;
    LinearLayout bannerLayout;

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through onBackPressed, so it also ends at StartActivity.
        onBackPressed();
        return true;
    }

    /**
     * super finishes the activity as usual, and a new StartActivity is then started regardless of
     * which screen was below this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getBaseContext(), StartActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan);

        toolbar = findViewById(R.id.toolbar);
        bannerLayout = findViewById(R.id.linearLayout_food_banner);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Healthy Foods");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        foodRepo = new ChallengeState();

        recyclerView = findViewById(R.id.recyclerView_food);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The food list is built once here, with this activity as the context.
        foodAdapter = new FoodListAdapter(foodRepo.getFoodList(this));

        recyclerView.setAdapter(foodAdapter);

        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.showInterstitial(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banner views are dropped on pause and reloaded in onResume, so each resume starts from
        // an empty container.
        if (bannerLayout.getChildCount() > 0) {
            bannerLayout.removeAllViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadBannerAd(bannerLayout, this);
        }
    }
}
