/*
 * Stand-in for AMap navigation's AMapNavi (com.amap.api:navi-3dmap, native engine, not loadable on
 * the JVM). Route calculation has no road network here: a route runs straight through its points
 * (see AMapNaviPath) at the planning speed (setting "amap.navi.speed.kmh", default 60), and the
 * listeners get onCalculateRouteSuccess on the main thread as from the SDK (or a failure when a
 * point has no coordinate). startNavi reports onStartNavi; an emulated drive ends with
 * onEndEmulatorNavi and onArriveDestination after the route's length at the emulator speed.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {

    public static final int GPSNaviMode = NaviType.GPS;
    public static final int EmulatorNaviMode = NaviType.EMULATOR;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private AMapNaviPath selected;
    private AMapCarInfo carInfo;
    private int emulatorSpeed = 75;
    private boolean useInnerVoice;
    private int nextRouteId = 12;
    private boolean navigating;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stopNavi();
            instance.listeners.clear();
            instance.paths.clear();
            instance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stored but never read here, so vehicle details never change the route, unlike SDK planning.
     */
    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public void setEmulatorNaviSpeed(int speedKmh) {
        emulatorSpeed = speedKmh;
    }

    public void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    /**
     * Only the flag is stored and no voice plays here; callbackText is ignored, while in the SDK
     * it decides whether guide text still reaches onGetNavigationText.
     */
    public void setUseInnerVoice(boolean use, boolean callbackText) {
        useInnerVoice = use;
    }

    /**
     * The strategy number for the given preferences, from AMap's PathPlanningStrategy table
     * (10-20 for several routes, single-route numbers otherwise).
     */
    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean hightspeed,
                               boolean multipleRoute) {
        if (hightspeed) {
            return congestion ? 20 : 19;
        }
        int key = (congestion ? 1 : 0) | (avoidSpeed ? 2 : 0) | (cost ? 4 : 0);
        int[] multiple = {10, 12, 13, 15, 14, 17, 16, 18};
        int[] single = {0, 4, 3, 6, 1, 8, 7, 9};
        return multipleRoute ? multiple[key] : single[key];
    }

    public boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        final List<NaviPoi> points = new ArrayList<>();
        points.add(from);
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to);
        for (NaviPoi p : points) {
            if (p == null || p.getCoordinate() == null) {
                final AMapCalcRouteResult failure = new AMapCalcRouteResult(3);
                failure.setErrorDescription("起点/终点/途经点坐标无效");
                handler.post(() -> {
                    for (AMapNaviListener l : new ArrayList<>(listeners)) {
                        l.onCalculateRouteFailure(failure);
                        l.onCalculateRouteFailure(failure.getErrorCode());
                    }
                });
                return true;
            }
        }
        double speed = Double.parseDouble(System.getProperty("amap.navi.speed.kmh", "60")) / 3.6;
        paths.clear();
        // Only ever one route: a multi-route strategy still yields a single id, and the strategy
        // is recorded on the path, not applied.
        int id = nextRouteId++;
        AMapNaviPath path = new AMapNaviPath(id, strategy, points, speed);
        paths.put(id, path);
        selected = path;
        final AMapCalcRouteResult result = new AMapCalcRouteResult(0);
        result.setErrorDescription("成功");
        result.setRouteid(new int[]{id});
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(result);
                l.onCalculateRouteSuccess(result.getRouteid());
            }
        });
        return true;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public AMapNaviPath getNaviPath() {
        return selected;
    }

    public boolean selectRouteId(int id) {
        AMapNaviPath path = paths.get(id);
        if (path == null) {
            return false;
        }
        selected = path;
        return true;
    }

    public boolean startNavi(final int type) {
        if (selected == null) {
            return false;
        }
        navigating = true;
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onStartNavi(type);
            }
        });
        // Unlike the SDK, neither mode sends positions or guide updates such as onLocationChange
        // or onNaviInfoUpdate while driving, only this timer; 12000 m at 75 km/h (20.83 m/s)
        // arrives after 576000 ms.
        if (type == NaviType.EMULATOR) {
            long durationMs = (long) (selected.getAllLength() / (emulatorSpeed / 3.6) * 1000);
            handler.postDelayed(arrive, durationMs);
        }
        return true;
    }

    private final Runnable arrive = new Runnable() {
        @Override
        public void run() {
            if (!navigating) {
                return;
            }
            navigating = false;
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onEndEmulatorNavi();
                l.onArriveDestination();
            }
        }
    };

    public void stopNavi() {
        navigating = false;
        handler.removeCallbacks(arrive);
    }
}
