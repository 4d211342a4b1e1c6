/*
 * Stand-in for AMap track (猎鹰) SDK's AMapTrackClient (com.amap.api.track, not served; a remote track service): keeps the track service's side in memory: terminals by service and name, tracks by terminal, and the gather/track run state; each request is answered on the main thread with the SDK's status codes (see OnTrackLifecycleListener). Gathered positions are the device position from the settings (com.amap.api.location.LocationSetting), recorded once per gather interval while gathering on a track.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.LocationSetting;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMapTrackClient {

    private static final Map<String, Long> TERMINALS = new HashMap<>();
    private static final Map<Long, List<double[]>> TRACK_POINTS = new HashMap<>();
    private static long nextTid = 100001;
    private static long nextTrid = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gatherIntervalS = 5;
    private int packIntervalS = 30;
    private int cacheSize = 50;
    private long trackId;
    private TrackParam running;
    private boolean gathering;

    private final Runnable gather = new Runnable() {
        @Override
        public void run() {
            if (!gathering || running == null) {
                return;
            }
            synchronized (TERMINALS) {
                List<double[]> points = TRACK_POINTS.get(trackId);
                if (points != null) {
                    points.add(new double[]{LocationSetting.latitude(), LocationSetting.longitude(), System.currentTimeMillis()});
                }
            }
            handler.postDelayed(this, gatherIntervalS * 1000L);
        }
    };

    public AMapTrackClient(Context context) {
    }

    public void setInterval(int gatherIntervalSeconds, int packIntervalSeconds) {
        gatherIntervalS = Math.max(1, gatherIntervalSeconds);
        packIntervalS = Math.max(gatherIntervalS, packIntervalSeconds);
    }

    public void setCacheSize(int size) {
        cacheSize = size;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public long getTrackId() {
        return trackId;
    }

    public void startTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        final int status = running != null ? 2007 : 2005;
        final String msg = running != null ? "寻迹服务已经启动" : "启动寻迹服务成功";
        running = param;
        handler.post(() -> {
            listener.onBindServiceCallback(2000, "绑定服务成功");
            listener.onStartTrackCallback(status, msg);
        });
    }

    public void stopTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        running = null;
        gathering = false;
        handler.removeCallbacks(gather);
        handler.post(() -> listener.onStopTrackCallback(2014, "停止服务成功"));
    }

    public void startGather(final OnTrackLifecycleListener listener) {
        final boolean already = gathering;
        if (!already) {
            gathering = true;
            synchronized (TERMINALS) {
                if (trackId != 0 && !TRACK_POINTS.containsKey(trackId)) {
                    TRACK_POINTS.put(trackId, new ArrayList<>());
                }
            }
            handler.post(gather);
        }
        handler.post(() -> listener.onStartGatherCallback(already ? 2009 : 2010, already ? "定位采集已经开启" : "定位采集开启成功"));
    }

    public void stopGather(final OnTrackLifecycleListener listener) {
        gathering = false;
        handler.removeCallbacks(gather);
        handler.post(() -> listener.onStopGatherCallback(2013, "定位采集停止成功"));
    }

    public void addTerminal(AddTerminalRequest request, final OnTrackListener listener) {
        final AddTerminalResponse response;
        synchronized (TERMINALS) {
            String key = request.getSid() + "/" + request.getTerminal();
            if (TextUtils.isEmpty(request.getTerminal())) {
                response = new AddTerminalResponse(20000, "参数错误: terminal");
            } else if (TERMINALS.containsKey(key)) {
                response = new AddTerminalResponse(20009, "终端已存在");
            } else {
                long tid = nextTid++;
                TERMINALS.put(key, tid);
                response = new AddTerminalResponse(tid);
            }
        }
        handler.post(() -> listener.onCreateTerminalCallback(response));
    }

    public void queryTerminal(QueryTerminalRequest request, final OnTrackListener listener) {
        final QueryTerminalResponse response;
        synchronized (TERMINALS) {
            Long tid = TERMINALS.get(request.getSid() + "/" + request.getTerminal());
            response = new QueryTerminalResponse(tid == null ? 0 : tid);
        }
        handler.post(() -> listener.onQueryTerminalCallback(response));
    }

    public void addTrack(AddTrackRequest request, final OnTrackListener listener) {
        final AddTrackResponse response;
        synchronized (TERMINALS) {
            if (!TERMINALS.containsValue(request.getTid())) {
                response = new AddTrackResponse(20000, "终端不存在");
            } else {
                long trid = nextTrid++;
                TRACK_POINTS.put(trid, new ArrayList<>());
                response = new AddTrackResponse(trid);
            }
        }
        handler.post(() -> listener.onAddTrackCallback(response));
    }

    /** The positions gathered on a track so far: {latitude, longitude, time ms}. */
    public static List<double[]> getTrackPoints(long trackId) {
        synchronized (TERMINALS) {
            List<double[]> points = TRACK_POINTS.get(trackId);
            return points == null ? new ArrayList<>() : new ArrayList<>(points);
        }
    }
}
