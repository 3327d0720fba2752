/*
 * Tests the path from ClassicExerciseActivity into DayExerciseListActivity. The seven-day card
 * opens day 1 and records it, and the list shows the same exercises that WorkoutPlans or
 * SevenDayRepository return for a day key. Tapping a row opens the detail dialog on that exercise,
 * whose SwipeSelector moves to the next one on a swipe. startList builds the list straight from
 * extras and runs the main looper so rows exist before they are looked up.
 */
package com.obbetix.fat.burn.workout;

import static com.obbetix.fat.burn.workout.TenDayChallengeTest.assertOpened;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.exercises.SevenDayRepository;
import com.obbetix.fat.burn.workout.exercises.WorkoutPlans;
import com.obbetix.fat.burn.workout.model.WorkoutDetail;
import com.roughike.swipeselector.SwipeSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Before
    public void setUp() {
        TestState.resetAds();
    }

    @Test
    public void dayCardOpensSevenDayListAndRecordsTheDay() {
        ClassicExerciseActivity classic = Robolectric.buildActivity(ClassicExerciseActivity.class).setup().get();
        classic.findViewById(R.id.cardView_challenges_seven).performClick();
        Intent list = assertOpened(classic, DayExerciseListActivity.class);
        assertEquals("seven_days_1", list.getStringExtra("challenge_day"));
        assertEquals("active_challenge_7", list.getStringExtra("active_challenge"));
        // The day and the track are saved to preferences as well as passed as extras.
        SharedPreferences prefs = classic.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("challenge_current_day", 0));
        assertEquals("active_challenge_7", prefs.getString("active_challenge", null));
    }

    @Test
    public void listShowsTheDaysExercisesForEachTrack() {
        // The expected lists come from the same data classes, so only the row count and the first
        // row's name are compared, not fixed exercise names.
        assertList("active_challenge_30", "thirtyday_days_1", new WorkoutPlans().getWorkouts("thirtyday_days_1"));
        assertList("active_challenge_7", "seven_days_1", new SevenDayRepository().getWorkouts("seven_days_1"));
    }

    @Test
    public void rowOpensDetailOnThatExerciseAndSwipeChangesIt() {
        DayExerciseListActivity list = startList("active_challenge_7", "seven_days_1");
        RecyclerView rows = list.findViewById(R.id.recycleview_dayExrList);
        // Position 1 is the second row; the selector then holds value 1, so its values follow
        // adapter positions.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The dialog must be both the latest one Robolectric recorded and the activity's own
        // detailDialog.
        assertTrue(ShadowDialog.getLatestDialog() == list.detailDialog && list.detailDialog.isShowing());
        SwipeSelector selector = list.detailDialog.findViewById(R.id.swipe_selector);
        assertEquals(1, selector.getSelectedItem().value);

        // A drag from x 600 down to x 50 within 100 ms (down at time 0, up at 100) counts as a
        // swipe to the next item, taking the value from 1 to 2.
        selector.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 50, 0));
        selector.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(2, selector.getSelectedItem().value);
    }

    private void assertList(String track, String day, List<WorkoutDetail> expected) {
        DayExerciseListActivity list = startList(track, day);
        RecyclerView rows = list.findViewById(R.id.recycleview_dayExrList);
        assertEquals(expected.size(), rows.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row 0 is
        // read only after startList has run the looper.
        TextView firstName = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_row_exercise_name);
        assertEquals(expected.get(0).getKey(), firstName.getText().toString());
    }

    private static DayExerciseListActivity startList(String track, String day) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayExerciseListActivity.class)
                .putExtra("active_challenge", track).putExtra("challenge_day", day);
        DayExerciseListActivity list = Robolectric.buildActivity(DayExerciseListActivity.class, intent).setup().get();
        // Runs whatever the activity queued on the main looper during setup, so the RecyclerView
        // has its rows before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
}
