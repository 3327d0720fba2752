/*
 * Observes the reminder list. On each non-null update it replaces the activity's adapter with a
 * new ReminderAdapter over that list and attaches it to the activity's RecyclerView.
 */
package com.obbetix.fat.burn.workout;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.obbetix.fat.burn.workout.adapter.ReminderAdapter;
import com.obbetix.fat.burn.workout.database.Reminder;

import java.util.List;

class ReminderObserver implements Observer<List<Reminder>> {

    final ReminderActivity activity;


    ReminderObserver(ReminderActivity reminderActivity) {
        activity = reminderActivity;
    }

    @Override
    public void onChanged(List<Reminder> reminders) {
        Log.e("ReminderActivity", "RECEIVING LIVE DATA UPDATE FROM VIEW MODEL");
        // An empty list also replaces the adapter, so a deleted last reminder leaves the screen.
        if (reminders != null) {
            Log.d("REMINDER ACTIVITY", reminders.toString());
            // The activity's adapter field is overwritten as well, so it points at the adapter
            // currently shown.
            activity.adapter = new ReminderAdapter(reminders, activity);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
