/*
 * Shows the user's workout report: totals read from preferences, a list of daily history entries,
 * and a bar chart of minutes per day. setUpViews binds the views and toolbar and shows an
 * interstitial unless ads were removed. It then calls loadStats, which fills the totals and starts
 * observing history from the view model. Each history emission rebuilds the list adapter and, when
 * the history is non-empty, redraws the chart. A ReportsRefreshRunnable is posted on the
 * activity's handler to run two seconds later, and onDestroy clears that handler's queue.
 */
package com.obbetix.fat.burn.workout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.adapter.ReportAdapter;
import com.obbetix.fat.burn.workout.database.DailyStat;
import com.obbetix.fat.burn.workout.database.ReminderViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportsActivity extends AppCompatActivity {

    BarChart barChart;
    Toolbar toolbar;
    TextView workoutCountView, minutesCountView;
    FrameLayout reportFrame;
    SharedPreferences preferences;

    ReminderViewModel viewModel;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Null until the first history emission creates it.
     */
    ReportAdapter adapter = null;
    /**
     * Built as a field initializer, so it posts to the thread that creates the activity, the main
     * thread.
     */
    Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_reports);

        setUpViews();
    }

    private void setUpViews() {

        viewModel = ViewModelProviders.of(this).get(ReminderViewModel.class);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.workoutCountView = (TextView) findViewById(R.id.textView_workout_count);
        this.minutesCountView = (TextView) findViewById(R.id.textView_minutes_count);
        this.reportFrame = (FrameLayout) findViewById(R.id.framelayout_report);

        this.barChart = (BarChart) findViewById(R.id.chart);

        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setTitle("Report");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (!AdsUtil.areAdsRemoved())
            AdsUtil.showInterstitial(this);

        preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);

        layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Preferences and the recycler's divider must be set up before this call, because it reads
        // the first and fills the second.
        loadStats();
        // Runs ReportsRefreshRunnable with this activity after 2000 ms.
        handler.postDelayed(new ReportsRefreshRunnable(this),2000);


    }

    private void loadStats() {
        // Both totals default to 0 when never saved, so a new user sees 0 workouts and 0 minutes.
        final int workoutCount = preferences.getInt("exercise_count", 0);
        final int secondsTime = preferences.getInt("exercise_time", 0);

        // Each emission builds a fresh adapter over the new list rather than updating the old one.
        viewModel.getHistoryItems().observe(this, (history)-> {
            if(history != null) {
                adapter = new ReportAdapter(history, this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.invalidateItemDecorations();
                recyclerView.setAdapter(adapter);
                // The chart is drawn only for a non-empty list; an empty list leaves the chart as
                // it was.
                if(history.size() > 0 ) {
                    drawChart(history);
                }
            }
        });

        // Integer division drops partial minutes, so 150 seconds shows as 2.
        final int minutesCount = secondsTime/60 ;
        this.workoutCountView.setText(Integer.toString(workoutCount));
        this.minutesCountView.setText(Integer.toString(minutesCount));
    }


    @Override
    protected void onDestroy() {
        // A screen left within the two seconds shows no ad.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void drawChart(List<DailyStat> history) {

        List<BarEntry> chartData = new ArrayList<BarEntry>();

        // Makes one bar per history entry, with x as the entry's id and y as its time in whole
        // minutes. For example, id 3 with 125 seconds gives the bar (3, 2).
        for(DailyStat dailyStat : history) {

            long minutes = dailyStat.getTime()/60;
            chartData.add(new BarEntry(dailyStat.getId(), minutes));
        }

        // Labels each bar with the weekday of the history entry it stands for
        IAxisValueFormatter formatter = (value, axis) -> {
            // Rounds the axis position up to the next whole id, so 2.3 looks up id 3.
            final long currentDate = (long) Math.ceil(value);
            DailyStat latest = viewModel.getLatestHistory();
            // Positions before 1 or past the newest entry's id get an empty label, which keeps the
            // lookup below within existing ids.
            if (value < 1  || latest.getId() < value)
                return "";

            DailyStat entry = viewModel.getHistoryItemById((int) currentDate);
            // "EE" with the English locale gives a short weekday name such as "Mon".
            return new SimpleDateFormat("EE", Locale.ENGLISH).format(entry.getDate());
        };

        BarDataSet dataSet = new BarDataSet(chartData,"Daily Minutes Consumed");
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        BarData data = new BarData(dataSet);
        // Bars fill 0.9 of each one-unit slot, leaving a small gap between neighbours.
        data.setBarWidth(0.9f);
        this.barChart.setData(data);
        Description description = new Description();
        description.setText("");
        this.barChart.setDescription(description);
        XAxis xAxis = this.barChart.getXAxis();
        // Granularity 1 keeps axis labels on whole ids, one per bar.
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(formatter);

        final YAxis yAxisLeft = this.barChart.getAxisLeft();
        // Allows up to eight labels without forcing exactly eight.
        yAxisLeft.setLabelCount(8, false);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisLeft.setSpaceTop(15f);
        // Both y axes start at zero, with 15 percent headroom above the tallest bar.
        yAxisLeft.setAxisMinimum(0f);

        YAxis yAxisRight = this.barChart.getAxisRight();
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setLabelCount(8, false);
        yAxisRight.setSpaceTop(15f);
        yAxisRight.setAxisMinimum(0f);

        barChart.setFitBars(true);

        // Bars grow upward over four seconds.
        this.barChart.animateY(4000, Easing.EasingOption.EaseOutBack);
        // At most seven bars show at once, and the chart scrolls to reach the rest.
        this.barChart.setVisibleXRangeMaximum(7);
        this.barChart.setDrawGridBackground(false);
        this.barChart.invalidate();
    }
}
