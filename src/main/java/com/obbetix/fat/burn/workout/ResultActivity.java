/*
 * Displays a fitness result whose values all arrive as extras on the launching intent: name,
 * gender, weight with its unit, height in feet and inches, age, BMI, BMR and comment text. The
 * home button is wired to a ResultBackClickListener. Back and up navigation close this screen and
 * open CalculatorActivity. Unless ads were removed, an interstitial shows on create and a banner
 * loads on every resume; the banner is cleared on every pause.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;

public class ResultActivity extends AppCompatActivity {

    Toolbar toolbar;
    Button homeButton;
    LinearLayout bannerLayout;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Leaves for CalculatorActivity instead of the previous screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getBaseContext(), CalculatorActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.result_revamp);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Fitness Result");
        this.homeButton = (Button) findViewById(R.id.btn_result_home);
        bannerLayout = (LinearLayout) findViewById(R.id.linearLayout_result_banner);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The launching intent must carry extras, because getExtras() returns null when it has
        // none.
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name");
        String gender = bundle.getString("gender");
        String w = bundle.getString("w");
        String mass = bundle.getString("mass");
        String hft = bundle.getString("feets");
        String inch = bundle.getString("inchs");
        String age = bundle.getString("age");
        // BMI and BMR fall back to 0 when the extra is absent.
        Float bmi = bundle.getFloat("BMI", 0);
        Float bmr = bundle.getFloat("BMR", 0);
        String comments = bundle.getString("comments");
        Log.w("result", "age is: " + age);

        //initialise view
        TextView nametxt = (TextView) findViewById(R.id.textViewResult_nameValue);
        TextView gen = (TextView) findViewById(R.id.textViewResult_genderValue);
        TextView in = (TextView) findViewById(R.id.textViewResult_heightInch);
        TextView mas = (TextView) findViewById(R.id.textViewResult_weightValue);
        TextView ft = (TextView) findViewById(R.id.textViewResult_heightFeet);
        TextView ag = (TextView) findViewById(R.id.textViewResult_ageValue);
        TextView bm = (TextView) findViewById(R.id.textViewResult_bmiValue);
        TextView bmr1 = (TextView) findViewById(R.id.textViewResult_bmrValue);
        TextView com = (TextView) findViewById(R.id.description);
        // Lets long comment text scroll inside its view.
        com.setMovementMethod(new ScrollingMovementMethod());

        nametxt.setText(name);
        gen.setText(gender);
        // Shows the weight, then a space, then the unit from the "w" extra.
        mas.setText(mass + " " + w);
        ft.setText(hft + " fts ");
        in.setText(inch + " inchs");
        ag.setText(age);
        bm.setText(String.valueOf(bmi));
        bmr1.setText(String.valueOf(bmr));
        com.setText(comments);

        homeButton.setOnClickListener(new ResultBackClickListener(this));

        if (!AdsUtil.areAdsRemoved())
            AdsUtil.showInterstitial(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the banner on pause stops the load in onResume from adding a second one.
        if (bannerLayout.getChildCount() > 0)
            bannerLayout.removeAllViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and pairs with the clearing in onPause.
        if (!AdsUtil.areAdsRemoved())
            AdsUtil.loadBannerAd(bannerLayout, this);
    }
}
