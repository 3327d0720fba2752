/*
 * Runs when the device finishes booting. It reads every reminder id from the database, loads each
 * reminder through the DAO and skips missing or inactive ones. Each remaining reminder's hour and
 * minute go to AlarmScheduler, with the reminder id as the code.
 */
package com.obbetix.fat.burn.workout.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.obbetix.fat.burn.workout.ads.AlarmScheduler;
import com.obbetix.fat.burn.workout.database.AppDatabase;
import com.obbetix.fat.burn.workout.database.Reminder;
import com.obbetix.fat.burn.workout.database.ReminderDao;

import java.util.Calendar;

/**
 * Alarms do not survive a reboot, so after boot this sets the daily alarm of every active saved
 * reminder again.
 */
public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        AppDatabase db = AppDatabase.getInstance(context);
        ReminderDao reminderDao = db.reminderDao();
        Calendar calendar = Calendar.getInstance();
        // The reminder table is small, so it is read here synchronously.
        try (Cursor cursor = db.query("SELECT id FROM reminder ORDER BY id", null)) {
            // The cursor yields only ids, and each reminder is loaded through the DAO. The
            // try-with-resources closes the cursor even if loading or scheduling throws.
            while (cursor.moveToNext()) {
                Reminder reminder = reminderDao.getById(cursor.getInt(0));
                if (reminder == null || !reminder.isActive()) {
                    continue;
                }
                // Only the hour and minute are read, in the default time zone. A reminder stored
                // at 07:30 on any date is therefore set again for 07:30 every day. One Calendar is
                // reused for all rows.
                calendar.setTimeInMillis(reminder.getTime());
                AlarmScheduler.scheduleDailyReminder(context, calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), Integer.toString(reminder.getId()));
            }
        }
    }
}
