/*
 * Drives AMap track recording for the current user. It finds or creates a terminal named after the
 * stored user id, starts the track service, creates or reuses a track id, starts point gathering
 * and starts a foreground service once gathering begins. Calls chain through asynchronous
 * callbacks: startTrackService stores context and callback and calls startTrack. The terminal
 * query or creation then starts the track on the client, onStartTrackCallback adds a track or
 * starts gathering, and onStartGatherCallback starts LocationForegroundService. stopTrackService
 * runs the reverse, and onStopTrackCallback clears the cached ids and stops gathering.
 */
package app.location2;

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
import com.solmetix.longcheng.service.LocationForegroundService;

import app.location2.track.TrackLifecycleListener;
import app.location.track.TrackResultCallback;
import app.util2.ConfigStore;
import app.util2.LogUtils;

public class TrackServiceManager {

    public static TrackServiceManager instance;
    public AMapTrackClient trackClient;
    public Context context;
    public GDServiceBean serviceBean;
    /**
     * Read from the cached service bean; it stays 0 when no bean was cached, and startTrack then
     * refuses to run.
     */
    public long serviceId;
    /**
     * Set by the terminal query or creation in startTrack and also written to ConfigStore.
     * stopTrackService uses it, and it is still 0 if stop comes before any terminal was found.
     */
    public long terminalId;
    /**
     * 0 means no track yet, and onStartTrackCallback then asks the server for a new one. A nonzero
     * id makes it start gathering into that track directly.
     */
    public long trackId;
    public String trackName;
    public TrackCallback trackCallback;

    /**
     * Computed once when the instance is built, and with no stored user id the default "" gives
     * "user_". A changed user id is picked up only after destroy lets getInstance build a fresh
     * instance.
     */
    public String terminalName = "user_" + ConfigStore.getValue("user_id", "");

    /**
     * Without a cached service bean the constructor stops early, leaving serviceId 0 and
     * trackClient null. startTrack then reports error_data, and stopTrackService only stops the
     * foreground service.
     */
    public TrackServiceManager() {
        serviceBean = ConfigStore.getObject("cache_gd_service", GDServiceBean.class);
        if (serviceBean == null) {
            return;
        }

        serviceId = serviceBean.getSid();
        LogUtils.logInfo("TrackServiceManager", "mServiceId = " + serviceId);
        trackClient = new AMapTrackClient(LogisticsApplication.getContext());
        // 设置定位间隔
        int gatherInterval = 30;
        // 设置打包周期
        int packInterval = 300;
        trackClient.setInterval(gatherInterval, packInterval);
        //缓存轨迹大小
        int maxTrackCacheCapacity = 30;
        trackClient.setCacheSize(maxTrackCacheCapacity);

    }

    /**
     * Double-checked on the class monitor. The constructor runs once per instance, so the cached
     * service bean is read then and not again.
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
     * Stops recording and then drops the shared instance, so the next getInstance call rereads the
     * cached service bean and user id.
     */
    public void destroy(Context context) {
        LogUtils.logInfo("TrackServiceManager", "clearInstance");
        stopTrackService(context);
        instance = null;
    }

    /**
     * Passed to startTrack, startGather, stopTrack and stopGather on the client, so every
     * lifecycle status for this manager arrives in this one object.
     */
    public OnTrackLifecycleListener lifecycleListener = new TrackLifecycleListener() {

        @Override
        public void onBindServiceCallback(int status, String msg) {
            LogUtils.logInfo("TrackServiceManager", "onBindServiceCallback, status: " + status + ", msg: " + msg);

        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            // Only status 2010 starts the foreground service; 2009 and any other status are just
            // logged.
            if (status == 2010) {
                LogUtils.logInfo("TrackServiceManager", "定位采集开启成功");
                startForegroundService();
            } else if (status == 2009) {
                LogUtils.logInfo("TrackServiceManager", "定位采集已经开启");
            } else {
                LogUtils.logInfo("TrackServiceManager", "error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
        }


        @Override
        public void onStartTrackCallback(int status, String msg) {

            // Any of the three statuses 2005, 2006 and 2007 counts as a started service. Other
            // statuses are only logged, and trackCallback hears nothing.
            if (status == 2005 || status == 2006 || status == 2007) {
                LogUtils.logInfo("TrackServiceManager", "启动服务成功");
                // A new track id is reported to trackCallback through onTrackStarted. Gathering is
                // started from here only for the nonzero id passed into startTrack.
                if (trackId == 0L) {
                    trackClient.addTrack(new AddTrackRequest(serviceId, terminalId), new TrackResultCallback() {
                        @Override
                        public void onAddTrackCallback(AddTrackResponse addTrackResponse) {

                            if (addTrackResponse.isSuccess()) {
                                trackId = addTrackResponse.getTrid();
                                if (trackCallback != null) {
                                    trackCallback.onTrackStarted(trackName, trackId);
                                }
                            } else {
                                LogUtils.logInfo("TrackServiceManager", "网络请求失败，" + addTrackResponse.getErrorMsg());
                                if (trackCallback != null) {
                                    trackCallback.onTrackError(addTrackResponse.getErrorMsg());
                                }
                            }

                        }
                    });
                } else {
                    startGather(trackId);
                }

            } else {
                LogUtils.logInfo("TrackServiceManager", "error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }

        }

        @Override
        public void onStopGatherCallback(int status, String msg) {

            if (status == 2013) {
                LogUtils.logInfo("TrackServiceManager", "定位采集停止成功");
            } else {
                LogUtils.logInfo("TrackServiceManager", "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }

        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            // Only 2014 resets the cached track and terminal ids to "0" and then stops gathering,
            // so gathering stops after the track service, not before it.
            if (status == 2014) {
                LogUtils.logInfo("TrackServiceManager", "停止服务成功");
                ConfigStore.putValue("cache_track_id", "0");
                ConfigStore.putValue("cache_terminal_id", "0");
                trackClient.stopGather(lifecycleListener);
            } else {
                LogUtils.logInfo("TrackServiceManager", "error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }

        }
    };

    //解决android8.0之后service 必须 startForegroundService
    public final void startForegroundService() {
        // context is set only by startTrackService and stopTrackService, so a gather callback
        // arriving before either call starts nothing.
        if (context == null) {
            return;
        }
        // isRunning keeps a second start from being issued while the service is already running.
        if (!LocationForegroundService.isRunning) {
            Intent intent = new Intent(context, LocationForegroundService.class);
            intent.putExtra("Foreground", "This is a foreground service.");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }

    }

    //启动定位采集
    public void startGather(long trackId) {
        LogUtils.logInfo("TrackServiceManager", "startGatherService trackId = " + trackId);
        if (trackClient != null) {
            // The id is set on the client before startGather so the gathered points are filed
            // under that track.
            trackClient.setTrackId(trackId);
            trackClient.startGather(lifecycleListener);
        }
    }

    public final void startTrack(Context context, String trackName, long trackId) {
        LogUtils.logInfo("TrackServiceManager", "startTrack");
        // serviceId is 0 and trackClient is null together when the constructor found no cached
        // service bean. The error string comes from the context passed in, and trackId and
        // trackName are left unchanged.
        if (serviceId == 0 || terminalName == null || trackClient == null) {
            if (trackCallback != null) {
                trackCallback.onTrackError(context.getResources().getString(R.string.error_data));
            }
            return;
        }

        // Stored before the asynchronous query because onStartTrackCallback and the addTrack
        // callback read these fields later.
        this.trackId = trackId;
        this.trackName = trackName;
        LogUtils.logInfo("TrackServiceManager", "mTrackId = " + trackId);
        trackClient.queryTerminal(new QueryTerminalRequest(serviceId, terminalName), new TrackResultCallback() {

            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {

                if (queryTerminalResponse.isSuccess()) {

                    // Both branches end in the same startTrack call with serviceId and terminalId.
                    // A missing terminal is first created under terminalName, and a failed
                    // creation is reported to trackCallback without starting anything.
                    if (queryTerminalResponse.isTerminalExist()) {
                        //已经存在了，就直接开启track
                        terminalId = queryTerminalResponse.getTid();
                        ConfigStore.putValue("cache_terminal_id", terminalId + "");
                        LogUtils.logInfo("TrackServiceManager", "terminalId = " + terminalId);
                        TrackParam trackParam = new TrackParam(serviceId, terminalId);
                        trackClient.startTrack(trackParam, lifecycleListener);

                    } else {
                        LogUtils.logError("TrackServiceManager", "addTerminal");
                        //先创建终端
                        trackClient.addTerminal(new AddTerminalRequest(terminalName, serviceId), new TrackResultCallback() {

                            @Override
                            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                if (addTerminalResponse.isSuccess()) {
                                    terminalId = addTerminalResponse.getTid();
                                    ConfigStore.putValue("cache_terminal_id", terminalId + "");
                                    LogUtils.logInfo("TrackServiceManager", "terminalId = " + terminalId);
                                    TrackParam trackParam = new TrackParam(serviceId, terminalId);
                                    trackClient.startTrack(trackParam, lifecycleListener);
                                } else {
                                    LogUtils.logInfo("TrackServiceManager", "网络请求失败，" + addTerminalResponse.getErrorMsg());

                                    if (trackCallback != null) {
                                        trackCallback.onTrackError(addTerminalResponse.getErrorMsg());
                                    }
                                }
                            }
                        });

                    }

                } else {
                    LogUtils.logInfo("TrackServiceManager", "网络请求失败，" + queryTerminalResponse.getErrorMsg());
                    if (trackCallback != null) {
                        trackCallback.onTrackError(queryTerminalResponse.getErrorMsg());
                    }
                }

            }
        });

    }

    /**
     * The context and callback stay in the fields after this call and are reused by later
     * lifecycle callbacks, including those triggered by stopTrackService.
     */
    public void startTrackService(Context context, String trackName, long trackId, TrackCallback callback) {
        LogUtils.logInfo("TrackServiceManager", "startTrackService");
        this.context = context;
        this.trackCallback = callback;
        startTrack(context, trackName, trackId);
    }

    /**
     * The foreground service is stopped at once. Stopping the track is asynchronous and finishes
     * in onStopTrackCallback, which also stops gathering.
     */
    public void stopTrackService(Context context) {
        LogUtils.logInfo("TrackServiceManager", "stopTrackService");
        this.context = context;
        LogUtils.logInfo("TrackServiceManager", "LocationForegroundService.serviceIsLive = " + LocationForegroundService.isRunning);
        if (LocationForegroundService.isRunning) {
            Intent intent = new Intent(context, LocationForegroundService.class);
            context.stopService(intent);
        }
        LogUtils.logInfo("TrackServiceManager", "mAmapTrackClient != null is" + (trackClient != null));
        if (trackClient != null) {
            TrackParam trackParam = new TrackParam(serviceId, terminalId);
            trackClient.stopTrack(trackParam, lifecycleListener);
        }
    }

    public interface TrackCallback {
        void onTrackStarted(String trackName, long trackId);

        void onTrackError(String message);
    }

}
