// Stand-in for Tencent Bugly's CrashReport (a crash-reporting service, not rebuilt here): the
// served SDK reaches its own servers at start-up. This one keeps its settings and the exceptions
// the app reports in memory and logs them; nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {

    private static String appId;
    private static final List<Throwable> reported = new ArrayList<>();

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        Log.i("CrashReport", "crash reporting set up for " + appId);
    }

    public static void postCatchedException(Throwable throwable) {
        synchronized (reported) {
            reported.add(throwable);
        }
        Log.w("CrashReport", "caught exception reported (app " + appId + ")", throwable);
    }
}
