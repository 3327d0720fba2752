/*
 * Schedules a daily repeating broadcast to AlarmReceiver that carries a reminder code, and can
 * switch on AlarmBootReceiver through the package manager. scheduleDailyReminder builds the
 * trigger time from today's date with the given hour and minute. It wraps the receiver intent in a
 * PendingIntent and hands it to AlarmManager with a one-day interval.
 */
package com.obbetix.fat.burn.workout.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.obbetix.fat.burn.workout.services.AlarmBootReceiver;
import com.obbetix.fat.burn.workout.services.AlarmReceiver;

import java.util.Calendar;

public class AlarmScheduler {
    /**
     * Base offset added to the parsed reminder code, so reminder "7" uses request code 107; a code
     * that is not a number makes Integer.parseInt throw.
     */
    public static int ALARM_REQUEST_CODE = 100;
    /**
     * These two fields hold only the alarm set by the latest call; each call overwrites both.
     */
    private static AlarmManager alarmManager;
    private static PendingIntent pendingIntent;

    public static void  scheduleDailyReminder(Context context, int hour,
                                             int minute, String reminderCode) {

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Only the seconds are cleared, and the milliseconds keep their value from the current
        // time. The date stays today even when that hour and minute have already passed.
        calendar.set(Calendar.SECOND, 0);

        Intent receiverIntent = new Intent(context, AlarmReceiver.class);
        receiverIntent.putExtra("reminder_code", reminderCode);

        // One request code per reminder, from its row id: each reminder keeps its own alarm, and
        // rescheduling the same reminder replaces only its earlier alarm.
        pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE + Integer.parseInt(reminderCode), receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void cancelAlarm(Context context) {
    }

    public static void enableBootReceiver(Context context){
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        PackageManager pm = context.getPackageManager();
        // DONT_KILL_APP keeps the running process alive while the component's enabled state
        // changes.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }


}
