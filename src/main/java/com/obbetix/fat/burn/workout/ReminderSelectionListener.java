/*
 * Handles the submit of the day-picker dialog: it stores a Reminder built from the chosen days and
 * the owning ReminderActivity's time, schedules a daily alarm for that hour and minute keyed by
 * the new row id, enables the boot receiver, then shows an interstitial unless ads are removed.
 * Cancelling does nothing.
 */
package com.obbetix.fat.burn.workout;

import com.abdeveloper.library.MultiSelectDialog;
import com.obbetix.fat.burn.workout.ads.AdsUtil;
import com.obbetix.fat.burn.workout.ads.AlarmScheduler;
import com.obbetix.fat.burn.workout.database.Reminder;

import java.util.ArrayList;

class ReminderSelectionListener implements MultiSelectDialog.SubmitCallbackListener {
        final ReminderActivity reminderActivity;
        ReminderSelectionListener(ReminderActivity reminderActivity) {
            this.reminderActivity = reminderActivity;
        }
        @Override
        public void onSelected(ArrayList<Integer> indexList, ArrayList<String> dayList, String repeatedItems) {
            Reminder insertRecord = new Reminder(dayList,reminderActivity.timeLabel,reminderActivity.timeMillis,repeatedItems, indexList, true);
            // The id returned by the insert, passed as a string, identifies the alarm and links it
            // to the stored reminder.
            long reminderID = reminderActivity.viewModel.addReminder(insertRecord);
            AlarmScheduler.scheduleDailyReminder(reminderActivity,reminderActivity.reminderTime.getHours(),reminderActivity.reminderTime.getMinutes(),Long.toString(reminderID));
            AlarmScheduler.enableBootReceiver(reminderActivity);
            if (!AdsUtil.areAdsRemoved()) {
                AdsUtil.showInterstitial(reminderActivity);
            }
        }

        @Override
        public void onCancel() {

        }
    }
