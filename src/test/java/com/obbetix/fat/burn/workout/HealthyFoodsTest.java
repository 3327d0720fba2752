/*
 * Follows the keto screen's lower-body card to the food list. It checks that DietPlanActivity is
 * started and builds it from that same intent. It then compares the list with the healthy_foods
 * string array and checks that back returns to the home screen.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hourglass.figure.bodyworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthyFoodsTest {

    @Before
    public void setUp() {
        TestState.resetAds();
    }

    @Test
    public void ketoLowerCardListsHealthyFoodsAndBackGoesHome() {
        KetogenicDietActivity keto = Robolectric.buildActivity(KetogenicDietActivity.class).setup().get();
        keto.findViewById(R.id.imageView_bodyCategory_lower).performClick();
        Intent intent = shadowOf(keto).getNextStartedActivity();
        assertEquals(DietPlanActivity.class.getName(), intent.getComponent().getClassName());

        DietPlanActivity foods = Robolectric.buildActivity(DietPlanActivity.class, intent).setup().get();
        // Running the main looper's pending tasks lets the RecyclerView lay out its rows, so
        // findViewHolderForAdapterPosition(0) returns a holder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = foods.findViewById(R.id.recyclerView_food);
        String[] expected = foods.getResources().getStringArray(R.array.healthy_foods);
        // The row count must equal the array length, and the first row must show the first entry
        // of the array.
        assertEquals(expected.length, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_row_food);
        assertEquals(expected[0], first.getText().toString());

        foods.onBackPressed();
        assertTrue(foods.isFinishing());
        assertEquals(StartActivity.class.getName(),
                shadowOf(foods).getNextStartedActivity().getComponent().getClassName());
    }
}
