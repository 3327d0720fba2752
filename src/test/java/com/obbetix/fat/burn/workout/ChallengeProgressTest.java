/*
 * Checks what ChallengeEndActivity does to saved progress and history. finish seeds the prefs the
 * activity reads, builds it and returns the day count it leaves. takeWeeks reads the thirty-day
 * week flags and then clears the prefs. runEnds sets the run's exercise count and time before
 * building the activity.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbetix.fat.burn.workout.ads.ChallengeState;
import com.obbetix.fat.burn.workout.database.AppDatabase;
import com.obbetix.fat.burn.workout.database.DailyStat;
import com.obbetix.fat.burn.workout.database.HistoryDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChallengeProgressTest {

    private Context app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestState.resetAds();
        TestState.resetWorkout();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
    }

    @Test
    public void sevenAndTwentyOneDayProgressCapsAndIgnoresReplays() {
        // Finishing the day right after the saved progress advances it, while finishing an earlier
        // day leaves it alone. With no saved track, the day_21 key is used. 21-day progress stays
        // at 21 when day 22 is finished.
        assertEquals(7, finish("7", 6, 7));
        assertEquals(3, finish("7", 3, 2));
        assertEquals(4, finish(null, 3, 4));
        assertEquals(21, finish("21", 21, 22));
    }

    @Test
    public void thirtyDayProgressMarksWeeks() {
        assertEquals(8, finish("30", 7, 8));
        // Finishing day 8 sets only the week 1 flag. Because takeWeeks clears the prefs, each
        // later case starts with every flag off.
        assertEquals("1000", takeWeeks());
        finish("30", 14, 15);
        assertEquals("0100", takeWeeks());
        finish("30", 21, 22);
        // Finishing day 22 sets the flags for weeks 2 and 3 but not for week 1.
        assertEquals("0110", takeWeeks());
        assertEquals(10, finish("30", 10, 3));
        assertEquals("0000", takeWeeks());
        // Finishing day 29 from 28 keeps progress at 28, marks the challenge completed and sets
        // only the week 4 flag.
        assertEquals(28, finish("30", 28, 29));
        assertTrue(prefs.getBoolean("30_day_challenge_completed", false));
        assertEquals("0001", takeWeeks());
    }

    @Test
    public void sameDayRunMergesIntoTodaysRecordAndNewDayStartsAnother() {
        HistoryDao history = AppDatabase.getInstance(app).historyDao();
        history.insert(new DailyStat(3, 100, System.currentTimeMillis()));
        // A run on the same day as the latest row is added into that row: id 1 goes from 3
        // exercises and 100 s to 5 and 160 s.
        runEnds(2, 60);
        assertEquals("1/5/160", latest(history));

        DailyStat yesterday = history.getLatest();
        // Moving the row's date 25 hours back makes the next run fall on a new day.
        yesterday.setDate(System.currentTimeMillis() - 25 * 3600 * 1000L);
        history.update(yesterday);
        prefs.edit().putInt("exercise_count", 10).putInt("exercise_time", 500).apply();
        runEnds(2, 60);
        // The new run starts row 2 with only its own 2 exercises and 60 s. The 10 and 500 saved in
        // the prefs are not added, and row 1 keeps its 5.
        assertEquals("2/2/60", latest(history));
        assertEquals(5, history.getById(1).getCount());
    }

    /** track: 7, 21, 30 or null (none saved). */
    private int finish(String track, int progress, int finishedDay) {
        String key = "day_" + (track == null ? "21" : track);
        prefs.edit().putString("active_challenge", track == null ? null : "active_challenge_" + track)
                .putInt(key, progress).putInt("challenge_current_day", finishedDay).apply();
        Robolectric.buildActivity(ChallengeEndActivity.class).setup();
        return prefs.getInt(key, -1);
    }

    private void runEnds(int count, int seconds) {
        ChallengeState.exerciseCount = count;
        ChallengeState.exerciseTime = seconds;
        Robolectric.buildActivity(ChallengeEndActivity.class).setup();
    }

    private static String latest(HistoryDao history) {
        TestState.awaitDatabaseWrites();
        DailyStat row = history.getLatest();
        return row.getId() + "/" + row.getCount() + "/" + row.getTime();
    }

    /** The four week flags as 1/0, then clears the prefs for the next case. */
    private String takeWeeks() {
        StringBuilder flags = new StringBuilder();
        for (int week = 1; week <= 4; week++) {
            flags.append(prefs.getBoolean("30_day_challenge_week" + week + "_completed", false) ? 1 : 0);
        }
        prefs.edit().clear().apply();
        return flags.toString();
    }
}
