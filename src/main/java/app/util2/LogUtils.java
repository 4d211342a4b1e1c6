/*
 * Thin wrappers over android.util.Log: debug and info messages print only when AppConfig2.isDebug
 * is set, and errors always print.
 */
package app.util2;

import android.util.Log;

import app.config.AppConfig2;

public class LogUtils {

    public static void logDebug(String tag, String msg) {
        if (AppConfig2.isDebug)
            Log.d(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (AppConfig2.isDebug)
            Log.i(tag, msg);
    }
}
