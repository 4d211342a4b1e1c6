/*
 * Part of the JPush stand-in (JPush client SDK, not served): the callbacks JPushMessageReceiver and
 * JPushMessageService share, so JPushInterface can reach either the way the SDK does.
 */
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

public interface JPushCallbacks {
    void onRegister(Context context, String registrationId);

    void onConnected(Context context, boolean isConnected);

    void onAliasOperatorResult(Context context, JPushMessage jPushMessage);

    void onTagOperatorResult(Context context, JPushMessage jPushMessage);
}
