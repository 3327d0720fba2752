/*
 * Builds and posts a high-priority notification that opens StartActivity when tapped.
 * showNotification and showAlertNotification share the channel, title, text, icons and launch
 * intent. The alert variant also adds a vibration pattern and the default notification sound. Both
 * methods post under the same notification ID, so a new notification replaces any earlier one
 * shown by either method.
 */
package com.obbetix.fat.burn.workout.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.StartActivity;

public class NotificationHelper {
    /**
     * A fixed request code with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent
     * rather than creating a new one.
     */
    private static int NOTIFICATION_REQUEST_CODE = 112233;
    /**
     * This string serves as both the channel ID and its user-visible name.
     */
    private static String CHANNEL_ID = "exercise notificaion channel";
    private static int NOTIFICATION_ID = 3245;

    public static void showNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are required from API 26 on. Creating one with an existing ID is allowed and
        // reuses that channel instead of adding a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        builder.setSmallIcon(R.drawable.ic_notification);
        // The launcher bitmap is decoded again on every call.
        builder.setLargeIcon(loadLargeIcon(context));
        String notificationTitle = "Get HourGlass Figure";
        String notificationBody = "A Smaller Waist is a Dream of Many!!! Tap to Get the HourGlass Figure";
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationBody);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody));
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(createLaunchIntent(context));
        // Tapping the notification both opens the activity and removes the notification.
        builder.setAutoCancel(true);

        // The inner check already implies the outer one, so visibility is set only on API 26 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }
        }
        Notification notification = builder.build();
        // The alert variant uses the same ID, so this call replaces whatever notification from
        // this class is showing.
        notificationManager.notify(NOTIFICATION_ID, notification);


    }


    private static PendingIntent createLaunchIntent(Context context) {
        Intent launchIntent = new Intent(context, StartActivity.class);
        return PendingIntent.getActivity(context, NOTIFICATION_REQUEST_CODE, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static Bitmap loadLargeIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
    }

    public static void showAlertNotification(Context context, String reminderCode) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setLargeIcon(loadLargeIcon(context));
        String notificationTitle = "Get HourGlass Figure";
        String notificationBody = "A Smaller Waist is a Dream of Many!!! Tap to Get the HourGlass Figure";
        builder.setContentTitle(notificationTitle);

        builder.setContentText(notificationBody);


        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody));
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(createLaunchIntent(context));
        builder.setAutoCancel(true);

        // The pattern is in milliseconds and starts with a delay: wait 1000, vibrate 1000, pause
        // 1000, vibrate 1000, pause 1000.
        builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        // On API 26 and above, sound and vibration come from the channel, so these builder
        // settings take effect only on older versions.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(alarmSound);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }
        }
        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

}
