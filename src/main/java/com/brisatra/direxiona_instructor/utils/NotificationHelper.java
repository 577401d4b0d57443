/*
 * buildNotification makes a high-priority, auto-cancelling notification with expandable text and
 * the default sound. showNotification posts it under an id, first creating the channel on Android
 * O and later.
 */
package com.brisatra.direxiona_instructor.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brisatra.direxiona_instructor.R;

/** Builds and posts the app's push notifications on one channel. */
public final class NotificationHelper {

    /**
     * Shared by both methods; on O and later a notification built with this id appears only once a
     * channel with the same id exists.
     */
    private static final String CHANNEL_ID = "instructor_app";

    private NotificationHelper() {
    }

    /**
     * The small icon is the app's own icon, taken from its ApplicationInfo.
     */
    public static Notification buildNotification(Context context, String title, String message, PendingIntent intent) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(intent)
                .build();
    }

    public static void showNotification(Context context, Notification notification, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created on every post; creating an existing channel again does not reset the user's
            // settings for it.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Posting again with the same id replaces the earlier notification.
        manager.notify(id, notification);
    }
}
