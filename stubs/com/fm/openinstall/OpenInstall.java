/*
 * Stand-in for OpenInstall (com.fm.openinstall SDK, not served; an attribution service). There is
 * no attribution server: the install parameters are those of a plain install (no channel, no data),
 * and a wake-up is read from the link (Intent data) that started the app, its "channelCode" query
 * parameter as the channel and the other parameters as a JSON object. Callbacks come on the main
 * thread, as from the SDK.
 */
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenInstall {

    private static Context appContext;

    private OpenInstall() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static boolean isValidIntent(Intent intent) {
        return intent != null && intent.getData() != null;
    }

    /** Returns false (and calls nothing) when the intent carries no wake-up link. */
    public static boolean getWakeUp(Intent intent, final AppWakeUpAdapter adapter) {
        if (!isValidIntent(intent) || adapter == null) {
            return false;
        }
        Uri uri = intent.getData();
        String channel = "";
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                if ("channelCode".equals(name)) {
                    channel = uri.getQueryParameter(name);
                } else {
                    data.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (JSONException | UnsupportedOperationException e) {
            // an opaque link carries no parameters
        }
        final AppData appData = new AppData(channel, data.length() == 0 ? "" : data.toString());
        new Handler(Looper.getMainLooper()).post(() -> adapter.onWakeUp(appData));
        return true;
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        getInstall(adapter, 10);
    }

    public static void getInstall(final AppInstallAdapter adapter, int timeoutSeconds) {
        if (adapter == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData()));
    }
}
