/*
 * Drives the BMI and BMR calculator under Robolectric. fill types values into the form, calculate
 * clicks the button and checks that ResultActivity was started, and open builds that result screen
 * from the captured intent. The tests check the shown values and band text for both unit systems,
 * that bad input only raises a toast, both ways out of the result screen, and the band boundaries.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hourglass.figure.bodyworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private CalculatorActivity calculator;

    @Before
    public void setUp() {
        TestState.resetAds();
        calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    /**
     * The name is always set to "Sam", so only the four numeric fields vary between cases.
     */
    private void fill(String weight, String feet, String inches, String age) {
        ((EditText) calculator.findViewById(R.id.editText_calculator_name)).setText("Sam");
        ((EditText) calculator.findViewById(R.id.editText_calculator_weight)).setText(weight);
        ((EditText) calculator.findViewById(R.id.editText_calculator_feet)).setText(feet);
        ((EditText) calculator.findViewById(R.id.editText_calculator_inches)).setText(inches);
        ((EditText) calculator.findViewById(R.id.editText_calculator_age)).setText(age);
    }

    private Intent calculate() {
        calculator.findViewById(R.id.btn_calculator_calculate).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activities started since the previous call.
        Intent intent = shadowOf(calculator).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ResultActivity open(Intent intent) {
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private void assertRefused() {
        // The toast count is taken before the click. Exactly one new toast and no started activity
        // mean the input was refused.
        int toasts = ShadowToast.shownToastCount();
        calculator.findViewById(R.id.btn_calculator_calculate).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(calculator).getNextStartedActivity());
    }

    @Test
    public void resultShowsBmiAndBmrForMetricMaleAndImperialFemale() {
        // With the default radio buttons, which the test treats as kilograms and male, 5 ft 9 in
        // is 175.26 cm. BMI is 70 / 1.7526² ≈ 22.8, and BMR is 10×70 + 6.25×175.26 − 5×30 + 5 =
        // 1650.4.
        fill("70", "5", "9", "30");
        ResultActivity result = open(calculate());
        assertEquals("22.8", text(result, R.id.textViewResult_bmiValue));
        assertEquals("1650.4", text(result, R.id.textViewResult_bmrValue));
        assertTrue(text(result, R.id.description).contains("normal"));

        ((RadioButton) calculator.findViewById(R.id.radioButton_calculator_female)).setChecked(true);
        ((RadioButton) calculator.findViewById(R.id.radioButton_calculator_lbs)).setChecked(true);
        // 150 lb is about 68.04 kg and 5 ft 4 in is 162.56 cm, so BMI ≈ 25.7, which falls in the
        // overweight band. The female BMR is 10×68.04 + 6.25×162.56 − 5×25 − 161 ≈ 1410.4.
        fill("150", "5", "4", "25");
        result = open(calculate());
        assertEquals("25.7", text(result, R.id.textViewResult_bmiValue));
        assertEquals("1410.4", text(result, R.id.textViewResult_bmrValue));
        assertEquals("Female", text(result, R.id.textViewResult_genderValue));
        assertTrue(text(result, R.id.description).contains("overweight"));
    }

    @Test
    public void emptyFieldIsRefused() {
        fill("70", "5", "9", "");
        assertRefused();
    }

    @Test
    public void nonNumericFieldsAndEmptyNameAreRefused() {
        fill("seventy", "5", "9", "30");
        assertRefused();
        // An apostrophe after the feet, or a second decimal point in the inches, makes the field
        // non-numeric, so it is refused just as a word is.
        fill("70", "5'", "9", "30");
        assertRefused();
        fill("70", "5", "9.5.1", "30");
        assertRefused();
        // The numbers are valid again, and then the name is set to a single space, which must
        // still be refused.
        fill("70", "5", "9", "30");
        ((EditText) calculator.findViewById(R.id.editText_calculator_name)).setText(" ");
        assertRefused();
    }

    @Test
    public void resultHomeOpensHomeMenuAndBackOpensFreshCalculator() {
        fill("70", "5", "9", "30");
        Intent intent = calculate();

        ResultActivity result = open(intent);
        result.findViewById(R.id.btn_result_home).performClick();
        assertTrue(result.isFinishing());
        assertEquals(StartActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // The same intent is opened again because the first result screen has already finished.
        result = open(intent);
        result.onBackPressed();
        assertTrue(result.isFinishing());
        Intent next = shadowOf(result).getNextStartedActivity();
        // Back must lead to a newly started calculator rather than simply returning to the
        // existing one.
        assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void commentBandsSwitchAtTheirBoundaries() {
        // The cases pin each edge: 18.4 is still underweight while 18.5 is normal, 24.9 is normal
        // while 25 is overweight, and 29.9 is overweight while 30 is obese.
        assertTrue(CalculatorActivity.commentFor(18.4f).contains("underweight"));
        assertTrue(CalculatorActivity.commentFor(18.5f).contains("normal"));
        assertTrue(CalculatorActivity.commentFor(24.9f).contains("normal"));
        assertTrue(CalculatorActivity.commentFor(25f).contains("overweight"));
        assertTrue(CalculatorActivity.commentFor(29.9f).contains("overweight"));
        assertTrue(CalculatorActivity.commentFor(30f).contains("obese"));
    }
}
