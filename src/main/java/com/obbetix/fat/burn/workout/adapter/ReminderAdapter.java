/*
 * Binds Reminder records into row_reminder rows for a RecyclerView. onCreateViewHolder inflates a
 * row and caches its two text views, and onBindViewHolder fills them from the reminder at that
 * position. The list is held by reference, so after changing it the caller must notify the
 * adapter.
 */
package com.obbetix.fat.burn.workout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.database.Reminder;

import java.util.List;

/**
 * Lists saved reminders, one row each with its time and repeat days.
 */
public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ViewHolder> {

    private final List<Reminder> reminders;
    private final Context context;

    public ReminderAdapter(List<Reminder> reminders, Context context) {
        // Later changes to the caller's list appear only after a notify call on this adapter.
        this.reminders = reminders;
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView timeView;
        final TextView daysView;

        ViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.textView_row_reminder_time);
            daysView = view.findViewById(R.id.textView_row_reminder_days);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.row_reminder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Reminder reminder = reminders.get(position);
        // Both texts come straight from the Reminder's own accessors, with no formatting here.
        holder.timeView.setText(reminder.getTimeString());
        holder.daysView.setText(reminder.getDateData());
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }
}
