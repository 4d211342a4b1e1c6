/*
 * Runs a started service that puts itself in the foreground with a persistent notification as soon
 * as it is created, and keeps a static isRunning flag that is set on each start command and
 * cleared on destroy. buildNotification registers the notification channel on Android 8.0 and
 * later and makes the notification open DrMainActivity when tapped. The service does no other work
 * and refuses binding.
 */
package com.solmetix.longcheng.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;

import app.util.LogUtil;

/**
 * 前台定位服务
 */
public class LocationForegroundService extends Service {

    public static final String serviceTag = LocationForegroundService.class.getSimpleName();

    /**
     * Set true by every onStartCommand and reset to false by onDestroy, so other code can poll
     * whether the foreground service is up.
     */
    public static boolean isRunning;

    public final Notification buildNotification() {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0 及以上需要通知渠道
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Registering the same channel id again on later creations does not add a second
            // channel; this id must equal the one given to the builder below, or the notification
            // would target a channel that does not exist.
            NotificationChannel notificationChannel = new NotificationChannel("solmetix_logistics_location", "logistics location service", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(LogisticsApplication.getContext(), "solmetix_logistics_location");
        } else {
            builder = new Notification.Builder(LogisticsApplication.getContext());
        }
        Intent nfIntent = new Intent(this, DrMainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings back an existing DrMainActivity at the top of
        // its task instead of stacking a new copy.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(LogisticsApplication.getContext(), 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(getResources().getString(R.string.location_foreground_service_content_2))
                .setContentText(getResources().getString(R.string.location_foreground_service_content));
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.logInfo(serviceTag, "onCreate");
        // Called in onCreate, so the notification appears once per service instance; id 1000
        // identifies it and stopForeground(true) in onDestroy removes it.
        startForeground(1000, buildNotification());
    }

    @Override
    public void onDestroy() {
        LogUtil.logInfo(serviceTag, "onDestroy");
        isRunning = false;
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logInfo(serviceTag, "onStartCommand");
        isRunning = true;
        return super.onStartCommand(intent, flags, startId);
    }
}
