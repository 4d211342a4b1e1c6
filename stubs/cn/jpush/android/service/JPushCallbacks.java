/*
 * Part of the JPush stand-in (JPush client SDK, not served): the callbacks JPushMessageReceiver and
 * JPushMessageService share, so JPushInterface can reach either the way the SDK does. The
 * defaults do nothing, as in the SDK; the app overrides the ones it needs.
 */
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public interface JPushCallbacks {
    default void onRegister(Context context, String registrationId) {
    }

    default void onConnected(Context context, boolean isConnected) {
    }

    default void onMessage(Context context, CustomMessage customMessage) {
    }

    default void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    default void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    default void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    default void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    default void onMultiActionClicked(Context context, Intent intent) {
    }

    default void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    default void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    default void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    default void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    default void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
