/*
 * A menu screen with three tappable images. The upper image stores "active_challenge_7" under
 * "active_challenge" in the "PREFS_PRIVATE" preferences and opens SevenDaysDietPlan. The lower
 * image opens DietPlanActivity, and the rate-us image opens the app's store page. Clicks share one
 * Intent that is started at the end of onClick, except the rate case, which starts its own Intent
 * and returns. Unless ads are removed, a small native ad is loaded on every resume.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;

public class KetogenicDietActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;

    ImageView upperCategoryImage;
    ImageView lowerCategoryImage;
    ImageView rateUsImage;

    /**
     * Static, so all instances share it. It is assigned in onCreate, which finishes before any
     * click can be delivered.
     */
    private static SharedPreferences prefs;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.imageView_bodyCategory_upper:
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("active_challenge", "active_challenge_7");
                // apply writes to disk in the background, but the in-memory value is already
                // visible to the screen started next.
                editor.apply();
                intent = new Intent(getBaseContext(),SevenDaysDietPlan.class);
                break;
            case R.id.imageView_bodyCategory_lower:
                intent = new Intent(getBaseContext(), DietPlanActivity.class);
                break;
            case R.id.imageView_bodyCategory_rateus:
                Intent intentRate = new Intent(Intent.ACTION_VIEW);
                intentRate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.hourglass.figure.bodyworkout"));
                startActivity(intentRate);
                // Returning skips the shared startActivity below, which would otherwise start the
                // Intent created at the top of the method.
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ketogenic_diet);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Ketogenic Diet");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        upperCategoryImage = findViewById(R.id.imageView_bodyCategory_upper);
        lowerCategoryImage = findViewById(R.id.imageView_bodyCategory_lower);
        rateUsImage = findViewById(R.id.imageView_bodyCategory_rateus);

        upperCategoryImage.setOnClickListener(this);
        lowerCategoryImage.setOnClickListener(this);
        rateUsImage.setOnClickListener(this);

        prefs=getSharedPreferences("PREFS_PRIVATE",MODE_PRIVATE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadSmallNative(this,findViewById(R.id.native_ad),true);
        }
    }
}
