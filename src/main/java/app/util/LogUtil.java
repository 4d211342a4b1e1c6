/*
 * Wraps android.util.Log. Info and debug output depends on AppGlobals.logEnabled, errors are
 * always written, and logInfoWithLocation builds its tag from a stack frame. The short-named
 * methods at the end forward to these.
 */
package app.util;

import android.util.Log;

import app.config.AppGlobals;

/**
 * Desc: 自定义日志工具类
 */

public class LogUtil {
    /**
     * Copied once when the class loads; only logInfoWithLocation reads it, while the other methods
     * read AppGlobals.logEnabled on each call.
     */
    public static boolean debugEnabled = AppGlobals.logEnabled;

    /**
     * Log information level
     */
    public static final int INFORMATION = 4;

    /**
     * With the default 1, which is at most INFORMATION, logInfoWithLocation logs whenever
     * debugEnabled is set.
     */
    public static int logLevel = 1;

    public static void logDebug(String tag, String message) {
        if (AppGlobals.logEnabled) {
            Log.d(tag, message);
        }
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static String formatLocation(StackTraceElement stackTraceElement) {
        String className = stackTraceElement.getClassName();
        // Strips the package, so "a.b.MainActivity" becomes "MainActivity", giving a tag such as
        // prefix|MainActivity.onCreate(MainActivity.java:42).
        className = className.substring(className.lastIndexOf('.') + 1);
        String methodName = stackTraceElement.getMethodName();
        String fileName = stackTraceElement.getFileName();
        int lineNumber = stackTraceElement.getLineNumber();
        return "ZXingLite|" + String.format("%s.%s(%s:%d)", className, methodName, fileName, lineNumber);
    }

    public static String getCallerLocation() {
        // The fixed index counts frames from the top of the current thread's stack, so the frame
        // chosen depends on how many helper calls sit above the logging call; going through print
        // adds one.
        StackTraceElement stackTraceElement = getStackElement(5);
        return formatLocation(stackTraceElement);
    }

    public static StackTraceElement getStackElement(int index) {
        return Thread.currentThread().getStackTrace()[index];
    }

    /**
     * Log information with tag automatically generated
     */
    public static void logInfoWithLocation(String message) {
        if (debugEnabled && logLevel <= INFORMATION) {
            String tag = getCallerLocation();
            Log.i(tag, String.valueOf(message));
        }
    }

    /**
     * Log information with given tag
     */
    public static void logInfo(String tag, String message) {
        if (AppGlobals.logEnabled) {
            Log.i(tag, message);
        }
    }

    public static void print(String message) {
        logInfoWithLocation(message);
    }

    public static void log(String tag, String message) {
        logInfo(tag, message);
    }

    public static void e(String tag, String message) {
        logError(tag, message);
    }

    public static void i(String tag, String message) {
        logInfo(tag, message);
    }

    public static void b(String tag, String message) {
        logError(tag, message);
    }

    public static void c(String tag, String message) {
        logInfo(tag, message);
    }

    public static void d(String tag, String message) {
        logDebug(tag, message);
    }
}
