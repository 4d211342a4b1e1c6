/*
 * Stand-in for AMap track (猎鹰) SDK's AMapTrackClient (com.amap.api.track, not served; a remote track service): a client of the track service's web API, as the SDK is: terminals (v1/track/terminal/list, terminal/add), tracks (v1/track/trace/add) and the gathered points (v1/track/point/upload) go to the track service at the setting amap.track.base.url (system property, read on each request), by default the app's API base URL, where the backend stand-in serves them; the key is the app's map web key (app.config.AppGlobals.thirdPartyAppKey). Requests are answered on the main thread with the SDK's status codes (see OnTrackLifecycleListener). While gathering on a track, the device position from the settings (com.amap.api.location.LocationSetting) is recorded once per gather interval and the recorded points are uploaded once per pack interval and when gathering stops.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AMapTrackClient {

    /** The SDK's code for a request that could not reach the track service. */
    public static final int NETWORK_ERROR = 30001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gatherIntervalS = 5;
    private int packIntervalS = 30;
    private int cacheSize = 50;
    private long trackId;
    private TrackParam running;
    private boolean gathering;
    private JsonArray pending = new JsonArray();
    private int gathered;

    private final Runnable gather = new Runnable() {
        @Override
        public void run() {
            if (!gathering || running == null) {
                return;
            }
            JsonObject point = new JsonObject();
            point.addProperty("location", LocationSetting.longitude() + "," + LocationSetting.latitude());
            point.addProperty("locatetime", System.currentTimeMillis());
            pending.add(point);
            if (++gathered * gatherIntervalS >= packIntervalS) {
                upload();
            }
            handler.postDelayed(this, gatherIntervalS * 1000L);
        }
    };

    /**
     * The context is ignored and no service is bound here, unlike the SDK, which gathers in a
     * service it binds; startTrack sends the bind callback without one.
     */
    public AMapTrackClient(Context context) {
    }

    public void setInterval(int gatherIntervalSeconds, int packIntervalSeconds) {
        gatherIntervalS = Math.max(1, gatherIntervalSeconds);
        packIntervalS = Math.max(gatherIntervalS, packIntervalSeconds);
    }

    /**
     * The size is only stored, and points wait in memory until an upload succeeds, unlike the SDK,
     * which keeps a local cache of this size.
     */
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
        // Only 2005 or 2007 come back, because no network check is made here, so the SDK's 2006
        // for a start without network is never sent.
        final int status = running != null ? 2007 : 2005;
        final String msg = running != null ? "寻迹服务已经启动" : "启动寻迹服务成功";
        running = param;
        handler.post(() -> {
            listener.onBindServiceCallback(2000, "绑定服务成功");
            listener.onStartTrackCallback(status, msg);
        });
    }

    public void stopTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        upload();
        running = null;
        gathering = false;
        handler.removeCallbacks(gather);
        handler.post(() -> listener.onStopTrackCallback(2014, "停止服务成功"));
    }

    public void startGather(final OnTrackLifecycleListener listener) {
        final boolean already = gathering;
        if (!already) {
            gathering = true;
            handler.post(gather);
        }
        handler.post(() -> listener.onStartGatherCallback(already ? 2009 : 2010, already ? "定位采集已经开启" : "定位采集开启成功"));
    }

    public void stopGather(final OnTrackLifecycleListener listener) {
        upload();
        gathering = false;
        handler.removeCallbacks(gather);
        handler.post(() -> listener.onStopGatherCallback(2013, "定位采集停止成功"));
    }

    /**
     * The query runs on the calling thread and blocks it until the track service answers or times
     * out; only the callback is posted to the main thread, unlike the SDK, which answers its
     * queries asynchronously.
     */
    public void addTerminal(AddTerminalRequest request, final OnTrackListener listener) {
        JsonObject answer = request("POST", "v1/track/terminal/add", "sid", String.valueOf(request.getSid()),
                "name", request.getTerminal() == null ? "" : request.getTerminal());
        final AddTerminalResponse response = ok(answer)
                ? new AddTerminalResponse(answer.getAsJsonObject("data").get("tid").getAsLong())
                : new AddTerminalResponse(answer.get("errcode").getAsInt(), answer.get("errmsg").getAsString());
        handler.post(() -> listener.onCreateTerminalCallback(response));
    }

    public void queryTerminal(QueryTerminalRequest request, final OnTrackListener listener) {
        JsonObject answer = request("GET", "v1/track/terminal/list", "sid", String.valueOf(request.getSid()),
                "name", request.getTerminal() == null ? "" : request.getTerminal());
        final QueryTerminalResponse response;
        if (!ok(answer)) {
            response = new QueryTerminalResponse(answer.get("errcode").getAsInt(), answer.get("errmsg").getAsString());
        } else {
            JsonArray results = answer.getAsJsonObject("data").getAsJsonArray("results");
            response = new QueryTerminalResponse(results.size() == 0 ? 0 : results.get(0).getAsJsonObject().get("tid").getAsLong());
        }
        handler.post(() -> listener.onQueryTerminalCallback(response));
    }

    public void addTrack(AddTrackRequest request, final OnTrackListener listener) {
        JsonObject answer = request("POST", "v1/track/trace/add", "sid", String.valueOf(request.getSid()),
                "tid", String.valueOf(request.getTid()));
        final AddTrackResponse response = ok(answer)
                ? new AddTrackResponse(answer.getAsJsonObject("data").get("trid").getAsLong())
                : new AddTrackResponse(answer.get("errcode").getAsInt(), answer.get("errmsg").getAsString());
        handler.post(() -> listener.onAddTrackCallback(response));
    }

    /** Sends the points gathered since the last upload to the running track (kept while none runs). */
    private void upload() {
        if (running == null || trackId == 0 || pending.size() == 0) {
            return;
        }
        if (ok(request("POST", "v1/track/point/upload", "sid", String.valueOf(running.getSid()),
                "tid", String.valueOf(running.getTid()), "trid", String.valueOf(trackId), "points", pending.toString()))) {
            pending = new JsonArray();
            gathered = 0;
        }
    }

    private static boolean ok(JsonObject answer) {
        return answer.get("errcode").getAsInt() == 10000;
    }

    /** One request to the track service: its envelope, or NETWORK_ERROR when it can't be reached. */
    private static JsonObject request(String method, String path, String... params) {
        try {
            String base = app.config.AppGlobals.trackBaseUrl();
            StringBuilder query = new StringBuilder("key=").append(URLEncoder.encode(app.config.AppGlobals.thirdPartyAppKey, "UTF-8"));
            for (int i = 0; i < params.length; i += 2) {
                query.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            URL url = new URL((base.endsWith("/") ? base : base + "/") + path + (method.equals("GET") ? "?" + query : ""));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(20000);
            c.setRequestMethod(method);
            if (!method.equals("GET")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            c.disconnect();
            JsonObject answer = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
            if (answer.has("errcode")) {
                return answer;
            }
            throw new IllegalStateException("not a track service answer: " + answer);
        } catch (Exception e) {
            JsonObject failed = new JsonObject();
            failed.addProperty("errcode", NETWORK_ERROR);
            failed.addProperty("errmsg", "网络请求失败: " + e);
            return failed;
        }
    }
}
