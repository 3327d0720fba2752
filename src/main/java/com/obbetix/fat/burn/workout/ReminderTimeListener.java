/*
 * Takes the result of the time-picker dialog for a new reminder. A confirmed time is stored on
 * ReminderActivity as a Date, as epoch milliseconds and as a display label, and then the day
 * selector opens.
 */
package com.obbetix.fat.burn.workout;

import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Receives the time picked for a new reminder, keeps it on the activity and asks for the days.
 */
class ReminderTimeListener implements SwitchDateTimeDialogFragment.OnButtonClickListener {
    final ReminderActivity activity;

    ReminderTimeListener(ReminderActivity reminderActivity) {
        this.activity = reminderActivity;
    }

    @Override
    public void onPositiveButtonClick(Date date) {
        activity.reminderTime = date;
        // getTime gives milliseconds since the epoch for the same instant as reminderTime.
        activity.timeMillis = date.getTime();
        // A 12-hour label such as "07:30 AM", in English whatever the device locale.
        activity.timeLabel = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
        // All three fields are set before this call, so the day-selection step can read them.
        activity.showDaySelector();
    }

    @Override
    public void onNegativeButtonClick(Date date) {
        // Cancelling keeps the screen unchanged: no time is kept and no day selector opens.
    }
}
