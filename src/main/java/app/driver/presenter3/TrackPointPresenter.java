/*
 * Uploads the current position as one point of the active track. uploadLocation reads the track
 * id, terminal id and service id cached in ConfigStore. It builds a one-element JSON point list
 * stamped with the current time and sends it with the app key under the "gd_track_service" path.
 * Success calls onSimpleDone on the view; a failure on that path goes to CrashReport instead of
 * the default failure handling.
 */
package app.driver.presenter3;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.longcheng.bean.GDTrackPointBean;
import com.tencent.bugly.crashreport.CrashReport;

import app.config.AppConfig2;
import app.driver.contract2.MapSubmitView;
import app.driver.contract2.SimpleActionView;
import app.driver.model.ThemeRelay;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.util2.ConfigStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackPointPresenter extends BasePresenter<SimpleActionView, MapSubmitView> {

    public static final String TAG = "e.o.b.e.d.q0";

    /**
     * Kept from the last call; it stays unchanged when no service bean is cached.
     */
    public int serviceId;
    public String terminalId;

    public void uploadLocation(double lon, double lat) {
        if (model == null) return;
        //获取轨迹Id
        String trackIdStr = (String) ConfigStore.getValue("cache_track_id", "");
        // Nothing is uploaded without a track: an empty, non-numeric or zero track id ends the
        // call with at most a log line.
        if (TextUtils.isEmpty(trackIdStr)) {
            LogUtil.logInfo(TAG, "trackId is null!");
            return;
        }
        long trackId;
        try {
            trackId = Long.parseLong(trackIdStr);
        } catch (NumberFormatException e) {
            LogUtil.logError(TAG, e + "");
            return;
        }
        if (trackId == 0) return;
        terminalId = (String) ConfigStore.getValue("cache_terminal_id", "");
        //获取GD服务ID
        GDServiceBean gdServiceBean = ConfigStore.getObject("cache_gd_service", GDServiceBean.class);
        if (gdServiceBean != null) {
            serviceId = gdServiceBean.getSid();
        }
        List<GDTrackPointBean> points = new ArrayList<>();
        long millis = System.currentTimeMillis();
        // The point is "lon,lat" with longitude first, so lon 116.4 and lat 39.9 give
        // "116.4,39.9", stamped in milliseconds.
        points.add(new GDTrackPointBean(lon + "," + lat, millis));
        String json = new Gson().toJson(points);
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", AppConfig2.appKey);
        params.put("sid", serviceId);
        params.put("tid", terminalId);
        params.put("trid", trackId);
        params.put("points", json);
        LogUtil.logInfo(TAG, "sid = " + serviceId
                + " , tid = " + terminalId + " , trid = " + trackId +
                " , mCurrentLat = " + lat + " , mCurrentLon = " + lon + " , millis = " + millis);
        LogUtil.logInfo(TAG, json);
        model.onSecondResult("gd_track_service", params, TrackPointPresenter.this);
    }

    @Override
    public MapSubmitView createModel() {
        return new ThemeRelay();
    }

    @Override
    public void handleData(String path, Object data) {
        if ("gd_track_service".equals(path)) {
            LogUtil.logInfo(TAG, "点位上传成功！");
            getView().onSimpleDone();
        }
    }

    @Override
    public void onFailure2(String path, ApiError error) {
        // A failed point upload is only logged and reported, so the view gets no error callback;
        // other paths keep the base behaviour.
        if ("gd_track_service".equals(path)) {
            LogUtil.logInfo(TAG, "点位上传失败！");
            CrashReport.postCatchedException(new Throwable("猎鹰点位上传失败:"
                    + error.getCode() + " , " + error.getMsg()));
        } else {
            super.onFailure2(path, error);
        }
    }
}
