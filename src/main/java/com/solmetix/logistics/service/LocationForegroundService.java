/*
 * Runs as a foreground service with a persistent notification that opens DrMainActivity when
 * tapped. The notification is posted in onCreate and removed in onDestroy. The public static
 * isRunning flag tells other code whether a start command has arrived since the last destroy.
 */
package com.solmetix.logistics.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.driver.view.activity.DrMainActivity;

import app.util.LogUtil;

public class LocationForegroundService extends Service {

    public static final String TAG = LocationForegroundService.class.getSimpleName();

    /**
     * Set only in onStartCommand, not in onCreate, so it stays false between creation and the
     * first start command.
     */
    public static boolean isRunning = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.logInfo(TAG, "onCreate");

        // Posting the notification at creation puts the service in the foreground before any start
        // command runs; the id 1000 must be non-zero.
        startForeground(1000, createNotification());
    }

    @Override
    public void onDestroy() {
        LogUtil.logInfo(TAG, "onDestroy");
        isRunning = false;

        // Passing true also removes the notification.
        stopForeground(true);

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logInfo(TAG, "onStartCommand");
        isRunning = true;
        return super.onStartCommand(intent, flags, startId);
    }

    public final Notification createNotification() {
        Notification notification;
        Notification.Builder notificationBuilder;
        // From Android 8.0 a notification needs a channel, and creating a channel that already
        // exists does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("solmetix_logistics_location",
                    "logistics location service", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new Notification.Builder(LogisticsApplication.getContext(), "solmetix_logistics_location");
        } else {
            notificationBuilder = new Notification.Builder(LogisticsApplication.getContext());
        }

        Intent nfIntent = new Intent(this, DrMainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a running DrMainActivity instead of stacking a
        // new one.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(LogisticsApplication.getContext(), 0, nfIntent, 0);
        notificationBuilder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(getResources().getString(R.string.location_foreground_service_content_2))
                .setContentText(getResources().getString(R.string.location_foreground_service_content));

        notification = notificationBuilder.build();
        return notification;
    }
}
