/*
 * Part of the JPush stand-in (JPush client SDK, not served): finds the app's JPushMessageService or
 * JPushMessageReceiver components declared in the manifest and calls their callbacks on the main
 * thread, as the SDK does: the one service declared with action
 * cn.jpush.android.intent.SERVICE_MESSAGE when there is one, else the receiver declared with
 * cn.jpush.android.intent.RECEIVE_MESSAGE. Both variants ship in this one package, each with the
 * handlers of its own app: an event goes to those of the variant the launcher routes the user to
 * (UserRoleUtils.isUserCached), as each variant's own app would receive it.
 */
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class JPushDispatcher {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_SERVICE_MESSAGE = "cn.jpush.android.intent.SERVICE_MESSAGE";

    public interface Call {
        void on(JPushCallbacks target);
    }

    private JPushDispatcher() {
    }

    public static void dispatch(final Context context, final Call call) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (JPushCallbacks target : findTargets(app)) {
                call.on(target);
            }
        });
    }

    static List<JPushCallbacks> findTargets(Context context) {
        List<JPushCallbacks> targets = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        String variant = app.util.UserRoleUtils.isUserCached() ? "com.solmetix.longcheng." : "com.solmetix.logistics.";
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentServices(
                new Intent(ACTION_SERVICE_MESSAGE).setPackage(context.getPackageName()), 0)) {
            names.add(info.serviceInfo.name);
        }
        for (ResolveInfo info : pm.queryBroadcastReceivers(
                new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName()), 0)) {
            names.add(info.activityInfo.name);
        }
        names.removeIf(name -> !name.startsWith(variant));
        if (names.size() > 1) {
            names.subList(1, names.size()).clear(); // the service before the receiver
        }
        for (String name : names) {
            try {
                Object o = Class.forName(name).getDeclaredConstructor().newInstance();
                if (o instanceof JPushCallbacks) {
                    targets.add((JPushCallbacks) o);
                }
            } catch (ReflectiveOperationException e) {
                // a declared component that cannot be made gets no callback, as a missing one
            }
        }
        return targets;
    }
}
