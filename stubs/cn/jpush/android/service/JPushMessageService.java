/*
 * Stand-in for JPush's JPushMessageService (JPush client SDK, not served): a Service whose callbacks
 * (JPushCallbacks, default no-ops as in the SDK) the SDK (here JPushInterface) calls with
 * registration, alias/tag results and messages; the app overrides the ones it needs.
 */
package cn.jpush.android.service;

import android.content.Intent;
import android.os.IBinder;

public abstract class JPushMessageService extends android.app.Service implements JPushCallbacks {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
