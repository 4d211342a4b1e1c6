/*
 * Drives the AMap track service for the current user: it finds or creates a terminal, starts the
 * track service, creates or reuses a track, and starts point gathering. Gathering success also
 * starts the location foreground service. Setup happens once per instance, reading the user id and
 * cached service info. `startTrackService` stores the context and result callback, then runs the
 * terminal query and track start. The lifecycle listener continues the chain in SDK callbacks, so
 * ids are written to shared fields across asynchronous steps. `stopTrackService` stops the
 * foreground service and the track service, and the stop callback resets the cached ids and stops
 * gathering.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.logistics.service.LocationForegroundService;

import app.location.track.TrackListener;
import app.location.track.TrackResultCallback;
import app.util.LogUtil;
import app.util.CacheUtil;

/**
 * 管理服务ID、终端ID、轨迹ID等
 */
public class TrackServiceManager {

    public static TrackServiceManager instance;

    /**
     * Lazily creates the single manager. Settings are read in the constructor, so they stay fixed
     * until `clearInstance` drops the instance.
     */
    public static TrackServiceManager getInstance() {
        if (instance == null) {
            synchronized (TrackServiceManager.class) {
                if (instance == null) {
                    instance = new TrackServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stored by `startTrackService` and `stopTrackService`, and needed by `startLocationService`,
     * which does nothing while it is null.
     */
    public Context context;
    public TrackEventCallback callback;
    /**
     * Stays 0 when no service info is cached, which makes `startTrack` report failure.
     */
    public long serviceId;
    public long terminalId;
    /**
     * A value of 0 means "no track yet". The start callback then creates a track instead of
     * starting gathering.
     */
    public long trackId;
    public GDServiceBean serviceBean;
    public AMapTrackClient trackClient;
    public String trackName;
    public String userKey;

    public TrackServiceManager() {
        // The terminal name is the cached user id prefixed with "user_". With no id cached, every
        // such device shares the bare prefix.
        userKey = "user_" + CacheUtil.getCacheValue("user_id", "");
        // 读取缓存的服务信息
        serviceBean = CacheUtil.getCacheObject("cache_gd_service", GDServiceBean.class);
        // Without cached service info, `serviceId` stays 0 and `trackClient` stays null, so later
        // starts fail and stops skip the client.
        if (serviceBean == null) return;
        serviceId = serviceBean.getSid();
        LogUtil.logInfo("TrackServiceManager", "mServiceId = " + serviceId);
        // Built only once a service id is known. The interval and cache-size values below follow
        // the existing comments.
        trackClient = new AMapTrackClient(LogisticsApplication.getContext());
        // 设置轨迹采集及上报间隔
        trackClient.setInterval(30, 300);
        // 设置缓存大小
        trackClient.setCacheSize(30);
    }

    /**
     * Stops the services first, then drops the singleton. The next `getInstance` rereads the
     * cached user and service settings.
     */
    public void clearInstance(Context context) {
        LogUtil.logInfo("TrackServiceManager", "clearInstance");
        stopTrackService(context);
        instance = null;
    }

    /**
     * 轨迹服务生命周期监听
     */
    public OnTrackLifecycleListener trackListener = new TrackListener() {

        @Override
        public void onBindServiceCallback(int status, String msg) {
            LogUtil.logInfo("TrackServiceManager", "onBindServiceCallback, status: " + status + ", msg: " + msg);
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            // The existing comment treats these three codes as started or already started, and
            // each is handled the same way.
            if (status == 2005 || status == 2006 || status == 2007) {
                // 成功启动轨迹服务或者轨迹服务已经启动
                LogUtil.logInfo("TrackServiceManager", "启动服务成功");
                // With no track id, a new track is created and handed to `onTrackReady`, and
                // gathering is not started here. With a known id, gathering starts at once.
                if (trackId == 0) {
                    trackClient.addTrack(new AddTrackRequest(serviceId, terminalId), new TrackResultCallback() {
                        @Override
                        public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                            if (addTrackResponse.isSuccess()) { // 是否成功创建轨迹
                                // The new id is stored so a later restart on this instance skips
                                // creation.
                                trackId = addTrackResponse.getTrid(); // 创建轨迹成功后返回新轨迹ID
                                if (callback != null) callback.onTrackReady(trackName, trackId);
                            } else {
                                LogUtil.logInfo("TrackServiceManager", "网络请求失败，" + addTrackResponse.getErrorMsg());
                                if (callback != null) callback.onTrackFailed(addTrackResponse.getErrorMsg());
                            }
                        }
                    });
                } else startGatherService(trackId);
            } else {
                LogUtil.logInfo("TrackServiceManager", "error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            // Only a successful stop clears the cached track and terminal ids to "0". A failed
            // stop leaves them and gathering untouched.
            if (status == 2014) { // 成功停止轨迹服务
                LogUtil.logInfo("TrackServiceManager", "停止服务成功");
                CacheUtil.putCacheValue("cache_track_id", "0");
                CacheUtil.putCacheValue("cache_terminal_id", "0");
                // Gathering is stopped only after the track service confirms the stop.
                trackClient.stopGather(trackListener);
            } else {
                LogUtil.logInfo("TrackServiceManager", "error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            if (status == 2010) { //定位采集开启成功
                LogUtil.logInfo("TrackServiceManager", "定位采集开启成功");
                // Only a fresh gathering start launches the foreground service. "Already started"
                // (2009) just logs.
                startLocationService();
            } else if (status == 2009) {
                LogUtil.logInfo("TrackServiceManager", "定位采集已经开启");
            } else {
                LogUtil.logInfo("TrackServiceManager", "error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            if (status == 2013) { //定位采集停止成功
                LogUtil.logInfo("TrackServiceManager", "定位采集停止成功");
            } else {
                LogUtil.logInfo("TrackServiceManager", "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }
    };

    public final void startLocationService() {
        // The context comes from the last start or stop call. Without one, no service can be
        // launched.
        if (context == null) return;
        // The running flag keeps repeated gather callbacks from starting a second copy.
        if (!LocationForegroundService.isRunning) {
            Intent mJobService = new Intent(context, LocationForegroundService.class);
            mJobService.putExtra("Foreground", "This is a foreground service.");
            // Android 8.0 (API 26) and later require `startForegroundService` for a service
            // started from the background, and the service must then promote itself to foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(mJobService);
            else context.startService(mJobService);
        }
    }

    /**
     * Points the client at the given track before gathering. It does nothing when no client was
     * built.
     */
    public void startGatherService(long trid) {
        LogUtil.logInfo("TrackServiceManager", "startGatherService trackId = " + trid);
        if (trackClient != null) {
            trackClient.setTrackId(trid);
            trackClient.startGather(trackListener);
        }
    }

    /**
     * 开启轨迹服务
     * @param trackName 轨迹名
     * @param trackId 轨迹id
     */
    public final void startTrack(Context context, String trackName, long trackId) {
        LogUtil.logInfo("TrackServiceManager", "startTrack");
        // 服务ID、终端名和轨迹客户端都需可用
        if (serviceId == 0 || userKey == null || trackClient == null) {
            // Fails early through the callback with a resource string when the service id or
            // client is missing, and nothing is queried.
            if (callback != null) callback.onTrackFailed(context.getResources().getString(R.string.text_error_load));
            return;
        }
        // Saved before the async query, so the start callback can tell a known track from a new
        // one.
        this.trackId = trackId;
        this.trackName = trackName;
        LogUtil.logInfo("TrackServiceManager", "mTrackId = " + this.trackId);
        // Looks up the terminal by user key. Each branch either starts the track service with the
        // terminal id or reports failure, and also caches the id.
        trackClient.queryTerminal(new QueryTerminalRequest(serviceId, userKey), new TrackResultCallback() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse response) {
                if (response.isSuccess()) {
                    // An existing terminal is reused, so the same user keeps one terminal across
                    // sessions.
                    if (response.isTerminalExist()) {
                        // 终端已存在，使用查询到的终端ID
                        terminalId = response.getTid();
                        CacheUtil.putCacheValue("cache_terminal_id", "" + terminalId);
                        LogUtil.logInfo("TrackServiceManager", "terminalId = " + terminalId);
                        TrackParam trackParam = new TrackParam(serviceId, terminalId);
                        trackClient.startTrack(trackParam, trackListener); //开启轨迹服务
                    } else {
                        LogUtil.logError("TrackServiceManager", "addTerminal");
                        // Creates a terminal named by the user key, then starts tracking the same
                        // way as the existing-terminal branch.
                        trackClient.addTerminal(new AddTerminalRequest(userKey, serviceId), new TrackResultCallback() {
                            @Override
                            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                if (addTerminalResponse.isSuccess()) {
                                    terminalId = addTerminalResponse.getTid(); // 创建终端成功后返回新终端ID
                                    CacheUtil.putCacheValue("cache_terminal_id", "" + terminalId);
                                    LogUtil.logInfo("TrackServiceManager", "terminalId = " + terminalId);
                                    TrackParam trackParam = new TrackParam(serviceId, terminalId);
                                    trackClient.startTrack(trackParam, trackListener); // 开启轨迹服务
                                } else {
                                    LogUtil.logInfo("TrackServiceManager", "网络请求失败，" + addTerminalResponse.getErrorMsg());
                                    if (callback != null) callback.onTrackFailed(addTerminalResponse.getErrorMsg());
                                }
                            }
                        });
                    }
                } else {
                    // A failed query ends the chain here, and the callback gets the SDK error
                    // message.
                    LogUtil.logInfo("TrackServiceManager", "网络请求失败，" + response.getErrorMsg());
                    if (callback != null) callback.onTrackFailed(response.getErrorMsg());
                }
            }
        });
    }

    /**
     * 启动服务
     * @param context 上下文实例
     * @param trackName 轨迹名称
     * @param trackId 轨迹id，创建轨迹时会获得
     * @param callback 开启结果回调
     */
    public void startTrackService(Context context, String trackName, long trackId, TrackEventCallback callback) {
        LogUtil.logInfo("TrackServiceManager", "startTrackService");
        // The context and callback are kept for the asynchronous steps that follow. A later call
        // replaces both.
        this.context = context;
        this.callback = callback;
        startTrack(context, trackName, trackId);
    }

    /**
     * 停止服务
     */
    public void stopTrackService(Context context) {
        LogUtil.logInfo("TrackServiceManager", "stopTrackService");
        this.context = context;
        LogUtil.logInfo("TrackServiceManager", "LocationForegroundService.serviceIsLive = " + LocationForegroundService.isRunning);
        // The foreground service is stopped right away, not only after the SDK confirms the stop.
        if (LocationForegroundService.isRunning) context.stopService(new Intent(context, LocationForegroundService.class));
        LogUtil.logInfo("TrackServiceManager", "mAmapTrackClient != null is" + (trackClient != null));
        // Uses the stored service and terminal ids. The cached ids are cleared only when the stop
        // callback reports success.
        if (trackClient != null) trackClient.stopTrack(new TrackParam(serviceId, terminalId), trackListener);
    }

    /**
     * Receives the track name and new id once a track is created, or an error message from any
     * failed step.
     */
    public interface TrackEventCallback {
        void onTrackReady(final String trackName, long trackId);
        void onTrackFailed(String msg);
    }
}
