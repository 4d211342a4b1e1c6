/*
 * Stand-in for JPush's JPushMessageReceiver (JPush client SDK, not served): a BroadcastReceiver whose callbacks
 * (JPushCallbacks, default no-ops as in the SDK) the SDK (here JPushInterface) calls with
 * registration, alias/tag results and messages; the app overrides the ones it needs.
 */
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends android.content.BroadcastReceiver implements JPushCallbacks {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
