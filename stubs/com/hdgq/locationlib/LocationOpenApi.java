/*
 * Stand-in for the freight location SDK's LocationOpenApi (com.hdgq.locationlib, the national
 * freight platform's location-reporting SDK, not served; a government reporting platform). It keeps
 * the platform's side in memory: auth must succeed first (all four credentials given); start and
 * restart open the waybills, pause and stop close them, send reports an open waybill's position.
 * Successful calls answer with the waybills and the platform's send interval, the setting
 * "hdgq.send.interval.ms" (default 60000). Callbacks come on the main thread, as from the SDK.
 */
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocationOpenApi {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, ShippingNoteInfo> OPEN = new LinkedHashMap<>();
    private static final List<ShippingNoteInfo> SENT = new ArrayList<>();
    private static Context appContext;
    private static boolean authed;

    private LocationOpenApi() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, final OnResultListener listener) {
        final boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecurity)
                && !TextUtils.isEmpty(enterpriseSenderCode) && !TextUtils.isEmpty(environment);
        synchronized (OPEN) {
            authed = ok;
        }
        MAIN.post(() -> {
            if (ok) {
                listener.onSuccess(new ArrayList<>());
            } else {
                listener.onFailure("888884", "认证参数不完整");
            }
        });
    }

    /**
     * Here start, restart, pause, stop and send ignore the context, vehicleNumber, driverName and
     * remark and match waybills only by number; the real SDK sends the vehicle and driver details
     * to the platform along with the waybills.
     */
    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        open(notes, listener);
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark,
                               ShippingNoteInfo[] notes, OnResultListener listener) {
        open(notes, listener);
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        close(notes, listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        close(notes, listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, final OnSendResultListener listener) {
        final List<ShippingNoteInfo> answered = new ArrayList<>();
        String error = null;
        synchronized (OPEN) {
            if (!authed) {
                error = "未认证";
            } else if (notes == null || notes.length == 0) {
                error = "运单为空";
            } else {
                for (ShippingNoteInfo note : notes) {
                    ShippingNoteInfo open = OPEN.get(note.getShippingNoteNumber());
                    if (open == null) {
                        error = "运单未开始: " + note.getShippingNoteNumber();
                        break;
                    }
                    SENT.add(note.copy());
                    answered.add(open.copy());
                }
            }
        }
        final String failure = error;
        MAIN.post(() -> {
            if (failure == null) {
                listener.onSuccess(answered);
            } else {
                listener.onFailure("888885", failure, answered);
            }
        });
    }

    /** The reports made so far, oldest first. */
    public static List<ShippingNoteInfo> getSentReports() {
        synchronized (OPEN) {
            return new ArrayList<>(SENT);
        }
    }

    private static void open(ShippingNoteInfo[] notes, final OnResultListener listener) {
        final List<ShippingNoteInfo> answered = new ArrayList<>();
        final String error = checkRequest(notes);
        if (error == null) {
            long interval = Long.parseLong(System.getProperty("hdgq.send.interval.ms", "60000"));
            synchronized (OPEN) {
                for (ShippingNoteInfo note : notes) {
                    ShippingNoteInfo open = note.copy();
                    open.setInterval(interval);
                    OPEN.put(note.getShippingNoteNumber(), open);
                    answered.add(open.copy());
                }
            }
        }
        MAIN.post(() -> {
            if (error == null) {
                listener.onSuccess(answered);
            } else {
                listener.onFailure("888885", error);
            }
        });
    }

    private static void close(ShippingNoteInfo[] notes, final OnResultListener listener) {
        final List<ShippingNoteInfo> answered = new ArrayList<>();
        final String error = checkRequest(notes);
        if (error == null) {
            synchronized (OPEN) {
                for (ShippingNoteInfo note : notes) {
                    ShippingNoteInfo open = OPEN.remove(note.getShippingNoteNumber());
                    answered.add(open != null ? open : note.copy());
                }
            }
        }
        MAIN.post(() -> {
            if (error == null) {
                listener.onSuccess(answered);
            } else {
                listener.onFailure("888885", error);
            }
        });
    }

    private static String checkRequest(ShippingNoteInfo[] notes) {
        synchronized (OPEN) {
            if (!authed) {
                return "未认证";
            }
        }
        if (notes == null || notes.length == 0) {
            return "运单为空";
        }
        for (ShippingNoteInfo note : notes) {
            if (TextUtils.isEmpty(note.getShippingNoteNumber())) {
                return "运单号为空";
            }
        }
        return null;
    }
}
