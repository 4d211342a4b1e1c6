/*
 * Stand-in for JPush's JCommonService (JCore, not served): the service the app subclasses so the
 * SDK keeps a long-lived component; it binds to nothing here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
