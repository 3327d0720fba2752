/*
 * Drives a seven-day workout run end to end. setUp goes from the classic screen's seven-day card,
 * through the exercise list cut to its first two exercises, into ChallengeStartActivity, building
 * each screen from the intent assertOpened captured. The tests then advance the main looper clock
 * to let the exercise and rest timers run and check which view group is visible and the title.
 * They also check what ChallengeEndActivity saves to preferences, ChallengeState and the database.
 * The tests read getSummary as an exercise's length in seconds and getDetail as the rest that
 * follows it.
 */
package com.obbetix.fat.burn.workout;

import static com.obbetix.fat.burn.workout.TenDayChallengeTest.assertOpened;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.ChallengeState;
import com.obbetix.fat.burn.workout.database.AppDatabase;
import com.obbetix.fat.burn.workout.database.DailyStat;
import com.obbetix.fat.burn.workout.model.WorkoutDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WorkoutRunTest {

    private Context app;
    private ChallengeStartActivity run;
    private ArrayList<WorkoutDetail> exercises;

    @Before
    public void setUp() {
        TestState.resetAds();
        // Clears the run counters and the database singleton that the end screen writes to.
        TestState.resetWorkout();
        // Every media source reports a 1000 ms length with no preparation delay, so sounds played
        // during the run can prepare and finish under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app = RuntimeEnvironment.getApplication();
        ClassicExerciseActivity classic = Robolectric.buildActivity(ClassicExerciseActivity.class).setup().get();
        classic.findViewById(R.id.cardView_challenges_seven).performClick();
        DayExerciseListActivity list = Robolectric.buildActivity(DayExerciseListActivity.class,
                assertOpened(classic, DayExerciseListActivity.class)).setup().get();
        // Cut to two exercises before Start is pressed, so the run has one rest between them and
        // ends after the second; exercises refers to the very list the activity uses.
        exercises = list.exercises = new ArrayList<>(list.exercises.subList(0, 2));
        list.findViewById(R.id.btn_dayExrList_start).performClick();
        run = Robolectric.buildActivity(ChallengeStartActivity.class,
                assertOpened(list, ChallengeStartActivity.class)).setup().get();
    }

    @Test
    public void runGoesThroughExercisesAndRestThenEndSavesProgress() {
        SharedPreferences prefs = app.getSharedPreferences("PREF_NAME", 0);
        assertEquals(exercises.get(0).getKey(), title());
        // Letting exercise 0's full length pass switches to the rest group.
        idle(seconds(0));
        assertShowing(R.id.group_challengeStart_relaxation);
        idle(Integer.parseInt(exercises.get(0).getDetail()));
        assertShowing(R.id.group_challengeStart_animation);
        assertEquals(exercises.get(1).getKey(), title());

        // Next on the last exercise ends the run without waiting for its timer.
        run.findViewById(R.id.btn_challengeStart_next).performClick();
        ChallengeEndActivity end = Robolectric.buildActivity(ChallengeEndActivity.class,
                assertOpened(run, ChallengeEndActivity.class)).setup().get();
        // Saved time is the sum of both exercises' lengths even though Next cut the second short,
        // so time comes from planned lengths and excludes the rest.
        int runTime = seconds(0) + seconds(1);
        // Finishing day 1 stores 1 as day_7, and the count is 2 for the two exercises.
        assertEquals(1, prefs.getInt("day_7", 0));
        assertEquals(2, prefs.getInt("exercise_count", 0));
        assertEquals(runTime, prefs.getInt("exercise_time", 0));
        // The in-memory counters must be back at zero once the end screen has saved them.
        assertEquals(0, ChallengeState.exerciseCount + ChallengeState.exerciseTime);
        // The history row is written on the disk executor, so reading it before that queue drains
        // could miss it.
        TestState.awaitDatabaseWrites();
        DailyStat today = AppDatabase.getInstance(app).historyDao().getLatest();
        // Joined into one string so a failure shows id, count and time together: id 1, count 2 and
        // the run time.
        assertEquals("1/2/" + runTime, today.getId() + "/" + today.getCount() + "/" + today.getTime());

        end.findViewById(R.id.btn_challengeEnd_Home).performClick();
        assertOpened(end, StartActivity.class);
    }

    @Test
    public void pauseKeepsRemainingTimeAndSkipEndsTheRest() {
        idle(10);
        run.findViewById(R.id.pausetime).performClick();
        idle(60);
        // Pausing after 10 s and then waiting 60 s must leave remainingMillis at the exercise's
        // seconds minus 10, within 1, with the exercise still showing.
        assertEquals(seconds(0) - 10, run.remainingMillis, 1);
        assertShowing(R.id.group_challengeStart_animation);

        run.findViewById(R.id.pausetime).performClick();
        // After resuming, S - 10 remain; with S = 30 that is 20, so idling 18 leaves 2 and the
        // exercise still shows, and 3 more crosses the end into rest.
        idle(seconds(0) - 12);
        assertShowing(R.id.group_challengeStart_animation);
        idle(3);
        assertShowing(R.id.group_challengeStart_relaxation);

        // Skip during rest goes straight to the next exercise.
        run.findViewById(R.id.btn_challengeStart_skip).performClick();
        assertShowing(R.id.group_challengeStart_animation);
        assertEquals(exercises.get(1).getKey(), title());
    }

    /**
     * Parses the summary as whole seconds; a non-numeric summary throws NumberFormatException and
     * fails the test.
     */
    private int seconds(int exercise) {
        return Integer.parseInt(exercises.get(exercise).getSummary());
    }

    private static void idle(int seconds) {
        // Advances the paused main looper's clock and runs the tasks due by then, which is how the
        // activity's timers fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void assertShowing(int group) {
        assertEquals(View.VISIBLE, run.findViewById(group).getVisibility());
    }

    private String title() {
        return ((TextView) run.findViewById(R.id.textView_challengeStart_title)).getText().toString();
    }
}
