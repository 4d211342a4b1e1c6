/*
 * Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common 9.5.6; served, but its classes fail
 * the JVM's bytecode verifier, so they cannot load here; an analytics service). Tracks what the SDK
 * would report (signed-in user, pages being viewed) in memory and logs it; nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static final String TAG = "MobclickAgent";
    private static PageMode pageMode = PageMode.AUTO;
    private static String userId;
    private static final List<String> openPages = new ArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onPageStart(String page) {
        synchronized (openPages) {
            openPages.add(page);
        }
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        synchronized (openPages) {
            openPages.remove(page);
        }
        Log.d(TAG, "page end " + page);
    }

    public static void onProfileSignIn(String id) {
        userId = id;
        Log.d(TAG, "sign in " + id);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "sign off " + userId);
        userId = null;
    }

    /** Ends the session before the process is killed: open pages are closed. */
    public static void onKillProcess(Context context) {
        synchronized (openPages) {
            openPages.clear();
        }
    }
}
