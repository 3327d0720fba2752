/*
 * Reads a name, weight, height in feet and inches, and age from the form. The weight and height
 * are converted to kilograms and metres, and a BMI and a BMR are derived, both rounded to one
 * decimal. calculate runs on the button tap, parse turns bad text into NaN so one check can refuse
 * it, and commentFor picks the band sentence. The results go to ResultActivity as extras together
 * with the strings as entered.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hourglass.figure.bodyworkout.R;

/**
 * Fitness calculator. Works out BMI and BMR (Mifflin–St Jeor) from the entered values and opens
 * ResultActivity with them. An empty or non-numeric field is refused with a Toast.
 */
public class CalculatorActivity extends AppCompatActivity {

    /**
     * The exact international pound. With 12 inches to the foot and 0.0254 m per inch, 5 ft 10 in
     * is 70 in, which is 1.778 m.
     */
    private static final double KG_PER_LB = 0.45359237;
    private static final double METRES_PER_INCH = 0.0254;

    Toolbar toolbar;
    EditText nameText, weightText, feetText, inchesText, ageText;
    RadioGroup genderGroup, unitGroup;

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like Back; returning true tells the framework the event
        // was handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first, otherwise getSupportActionBar has no bar to return.
        getSupportActionBar().setTitle("Fitness Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameText = findViewById(R.id.editText_calculator_name);
        genderGroup = findViewById(R.id.radioGroup_calculator_gender);
        weightText = findViewById(R.id.editText_calculator_weight);
        unitGroup = findViewById(R.id.radioGroup_calculator_unit);
        feetText = findViewById(R.id.editText_calculator_feet);
        inchesText = findViewById(R.id.editText_calculator_inches);
        ageText = findViewById(R.id.editText_calculator_age);

        // The fields are read only at tap time, so any edits made after onCreate are always seen.
        findViewById(R.id.btn_calculator_calculate).setOnClickListener(v -> calculate());
    }

    /**
     * Checks the fields, computes the results and opens ResultActivity; a refused field opens
     * nothing.
     */
    void calculate() {
        // Trimming turns a field of only spaces into an empty one, which is refused like a blank
        // field.
        String name = nameText.getText().toString().trim();
        String weight = weightText.getText().toString().trim();
        String feet = feetText.getText().toString().trim();
        String inches = inchesText.getText().toString().trim();
        String age = ageText.getText().toString().trim();

        double weightValue = parse(weight);
        double feetValue = parse(feet);
        double inchesValue = parse(inches);
        double ageValue = parse(age);
        // The name only has to be non-empty, while each numeric field must parse to a number.
        if (name.isEmpty() || Double.isNaN(weightValue) || Double.isNaN(feetValue)
                || Double.isNaN(inchesValue) || Double.isNaN(ageValue)) {
            Toast.makeText(this, "Please fill in every field with a number", Toast.LENGTH_SHORT).show();
            return;
        }

        // Anything other than the female button, including no selection, counts as male; likewise,
        // anything other than lbs counts as kilograms.
        boolean female = genderGroup.getCheckedRadioButtonId() == R.id.radioButton_calculator_female;
        boolean pounds = unitGroup.getCheckedRadioButtonId() == R.id.radioButton_calculator_lbs;
        double kg = pounds ? weightValue * KG_PER_LB : weightValue;
        // Example: 5 ft 10 in gives (60 + 10) × 0.0254 = 1.778 m, and 154 lbs gives 154 ×
        // 0.45359237 ≈ 69.85 kg.
        double metres = (feetValue * 12 + inchesValue) * METRES_PER_INCH;

        // BMI is kilograms over metres squared: 69.85 / 1.778² ≈ 69.85 / 3.161 ≈ 22.097, stored as
        // 22.1.
        float bmi = roundToTenth(kg / (metres * metres));
        // The formula takes height in centimetres, hence metres × 100. For a 30-year-old male:
        // 698.53 + 1111.25 − 150 + 5 = 1664.78, stored as 1664.8.
        float bmr = roundToTenth(10 * kg + 6.25 * metres * 100 - 5 * ageValue + (female ? -161 : 5));

        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("gender", female ? "Female" : "Male");
        intent.putExtra("w", pounds ? "lbs" : "kg");
        // The raw text is passed instead of the converted kilograms, so the result screen shows
        // the number in the unit the user chose.
        intent.putExtra("mass", weight);
        intent.putExtra("feets", feet);
        intent.putExtra("inchs", inches);
        intent.putExtra("age", age);
        // BMI and BMR go in as float extras and everything else as strings, so the reader must use
        // the matching getters.
        intent.putExtra("BMI", bmi);
        intent.putExtra("BMR", bmr);
        intent.putExtra("comments", commentFor(bmi));
        startActivity(intent);
    }

    /**
     * One sentence on the BMI band, judged on the rounded value that the result screen shows.
     */
    static String commentFor(float bmi) {
        // Each band includes its lower bound: 18.5 is normal, 25.0 is overweight and 30.0 is
        // obese. A raw 24.96 rounds to 25.0 first, so it is described as overweight.
        if (bmi < 18.5f) {
            return "Your BMI is below 18.5, which is underweight: a balanced diet with more calories can help you reach a healthy weight.";
        } else if (bmi < 25f) {
            return "Your BMI is between 18.5 and 25, which is normal: keep up your healthy diet and regular exercise.";
        } else if (bmi < 30f) {
            return "Your BMI is between 25 and 30, which is overweight: regular workouts and a lower-calorie diet can bring it down.";
        }
        return "Your BMI is 30 or above, which is obese: consider a doctor's advice along with a steady diet and exercise plan.";
    }

    private static float roundToTenth(double value) {
        // Multiplying by 10 and rounding gives tenths, with halves rounded up: 22.097 becomes 221,
        // which becomes 22.1.
        return Math.round(value * 10) / 10f;
    }

    /**
     * Parses a number, giving NaN for empty or non-numeric text so that calculate refuses it.
     */
    private static double parse(String text) {
        try {
            // An empty string throws NumberFormatException here and takes the NaN path. Text such
            // as "NaN" parses to NaN and is refused as well.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
