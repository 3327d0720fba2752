/*
 * Robolectric tests of the reports screen, which reads workout totals from PREF_NAME, lists daily
 * history rows from the app database, and charts them as bars labelled by weekday. One test
 * inserts two DailyStat rows, on a Monday and on a Wednesday, and checks the totals, the list
 * size, the bar heights and the axis labels. The other test starts with no data and expects zeros
 * and no chart data.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.arch.core.executor.testing.InstantTaskExecutorRule;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.database.AppDatabase;
import com.obbetix.fat.burn.workout.database.DailyStat;
import com.obbetix.fat.burn.workout.database.HistoryDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Rule
    public InstantTaskExecutorRule instantTasks = new InstantTaskExecutorRule();

    private Context context;

    @Before
    public void setUp() {
        // Clears history and totals so only the rows inserted by the test are shown.
        TestState.resetWorkout();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsTotalsListAndWeekdayChart() {
        HistoryDao history = AppDatabase.getInstance(context).historyDao();
        // 1 January 2024 was a Monday.
        history.insert(new DailyStat(5, 150, new GregorianCalendar(2024, 0, 1, 18, 0).getTimeInMillis()));
        // The second row falls two days after the first, on a Wednesday.
        history.insert(new DailyStat(7, 359, new GregorianCalendar(2024, 0, 3, 9, 0).getTimeInMillis()));
        context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit()
                .putInt("exercise_count", 12).putInt("exercise_time", 150).commit();

        ReportsActivity activity = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        // Lets database results posted to the main thread reach the views before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12", ((TextView) activity.findViewById(R.id.textView_workout_count)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.textView_minutes_count)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        BarChart chart = activity.findViewById(R.id.chart);
        List<BarEntry> bars = chart.getData().getDataSet().getEntries();
        assertEquals(2, bars.size());
        // The bar heights 2 and 5 are the rows' second values, 150 and 359, in whole minutes with
        // the remainder dropped.
        assertEquals(2f, bars.get(0).getY(), 0f);
        assertEquals(5f, bars.get(1).getY(), 0f);
        XAxis axis = chart.getXAxis();
        IAxisValueFormatter labels = axis.getValueFormatter();
        // Weekday names are given for the bars' own X values, while 0 and 3 yield an empty string.
        assertEquals("Mon", labels.getFormattedValue(bars.get(0).getX(), axis));
        assertEquals("Wed", labels.getFormattedValue(bars.get(1).getX(), axis));
        assertEquals("", labels.getFormattedValue(0f, axis));
        assertEquals("", labels.getFormattedValue(3f, axis));
    }

    @Test
    public void emptyHistoryShowsZeroTotalsAndNoChart() {
        ReportsActivity activity = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("0", ((TextView) activity.findViewById(R.id.textView_workout_count)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.textView_minutes_count)).getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // With no history the chart is never given data, so getData() stays null rather than
        // holding an empty set.
        assertNull(((BarChart) activity.findViewById(R.id.chart)).getData());
    }
}
