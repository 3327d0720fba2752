/*
 * Turns each reminder alarm broadcast into a notification, passing on the reminder code that the
 * alarm intent carries.
 */
package com.obbetix.fat.burn.workout.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obbetix.fat.burn.workout.ads.NotificationHelper;

/**
 * Receives the daily reminder alarm set by AlarmScheduler and posts the reminder notification.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra returns null when the intent has no reminder_code extra, and that null is
        // passed on.
        NotificationHelper.showAlertNotification(context, intent.getStringExtra("reminder_code"));
    }
}
