/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common 9.5.6; served, but its classes fail the
 * JVM's bytecode verifier, "Expecting a stackmap frame", so they cannot load here; an analytics
 * service). Keeps the app key, channel and device type it was initialised with; nothing is sent.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean initialized;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
        UMConfigure.deviceType = deviceType;
        initialized = true;
        Log.i("UMConfigure", "analytics initialised for " + appkey + " on channel " + channel);
    }

    public static boolean isInit() {
        return initialized;
    }
}
