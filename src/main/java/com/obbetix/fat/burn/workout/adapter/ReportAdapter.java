/*
 * Binds DailyStat history records to row_report rows. Each row shows the record's weekday name,
 * its exercise count and its time in whole minutes. The list is held by reference and read on
 * every bind.
 */
package com.obbetix.fat.burn.workout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.database.DailyStat;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Lists the workout history: the weekday, exercise count and whole minutes of each record.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private final List<DailyStat> history;
    private final Context context;
    /**
     * One formatter serves every row. "EEEE" with English gives the full weekday name, such as
     * Monday, whatever the device language.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);

    public ReportAdapter(List<DailyStat> history, Context context) {
        this.history = history;
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView dayView;
        final TextView countView;
        final TextView minutesView;

        ViewHolder(View view) {
            super(view);
            dayView = view.findViewById(R.id.textView_row_report_day);
            countView = view.findViewById(R.id.textView_row_report_count);
            minutesView = view.findViewById(R.id.textView_row_report_minutes);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DailyStat stat = history.get(position);
        // Only the weekday is shown, so records a week apart show the same day name.
        holder.dayView.setText(dayFormat.format(stat.getDate()));
        // Concatenating makes the count a string; a bare int passed to setText would be taken as a
        // resource id. The minutes below are truncated: 150 seconds shows 2 min and 59 seconds
        // shows 0 min.
        holder.countView.setText(stat.getCount() + " exercises");
        // Seconds to whole minutes, truncated like the totals on the report screen.
        holder.minutesView.setText(stat.getTime() / 60 + " min");
    }

    @Override
    public int getItemCount() {
        return history.size();
    }
}
