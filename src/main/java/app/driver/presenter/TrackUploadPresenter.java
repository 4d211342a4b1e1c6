/*
 * Uploads the current position as one point to a remote track service, using ids read from the
 * cache. uploadTrackPoint reads the track id, the terminal id and the service id through
 * CacheUtil. It packs a single timestamped lon,lat point as JSON and sends it under the
 * gd_track_service key. On success the view is told that refresh is done. A failure for that key
 * is logged and reported to Bugly as a caught exception, while failures for other keys go to the
 * base handler.
 */
package app.driver.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.logistics.bean.GDTrackPointBean;
import com.tencent.bugly.crashreport.CrashReport;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.driver.contract.ItemQueryApi;
import app.driver.contract.RefreshView2;
import app.driver.relay.ItemQueryModel;
import app.net.error.ApiError;
import app.util.CacheUtil;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackUploadPresenter extends BasePresenter<RefreshView2, ItemQueryApi> {
    public static final String TAG = "e.o.a.g.e.x0";
    /**
     * terminalId and sid hold the values from the last upload; sid keeps its old value when no
     * service bean is cached.
     */
    public String terminalId;
    public int sid;

    @Override
    public ItemQueryApi createModel() {
        return new ItemQueryModel();
    }

    @Override
    public void onFailure(final String key, final ApiError error) {
        if ("gd_track_service".equals(key)) {
            LogUtil.logInfo(TAG, "点位上传失败！");

            Throwable throwable = new Throwable("猎鹰点位上传失败:" + error.getCode() + " , " + error.getMsg());
            CrashReport.postCatchedException(throwable);

        } else {
            super.onFailure(key, error);
        }
    }

    @Override
    public void onSuccess(final String key, Object result) {
        // Only the upload key is handled; success replies for other keys are ignored.
        if ("gd_track_service".equals(key)) {
            LogUtil.logInfo(TAG, "点位上传成功！");

            getView().showRefreshDone();
        }
    }

    public void uploadTrackPoint(double mCurrentLon, double mCurrentLat) {
        if (api == null) {
            return;
        }

        String trid = (String) CacheUtil.getCacheValue("cache_track_id", "");
        if (TextUtils.isEmpty(trid)) {
            LogUtil.logInfo(TAG, "trackId is null!");
            return;
        }

        long trId = 0L;
        try {
            // A malformed id is logged and leaves trId at 0, which the check below treats like a
            // missing id, e.g. "abc" gives 0 and no request is sent.
            trId = Long.parseLong(trid);
        } catch (NumberFormatException e) {
            LogUtil.logError(TAG, e + "");
        }

        if (trId == 0L) {
            return;
        }

        terminalId = (String) CacheUtil.getCacheValue("cache_terminal_id", "");

        GDServiceBean gdServiceBean = CacheUtil.getCacheObject("cache_gd_service", GDServiceBean.class);
        if (gdServiceBean != null) {
            sid = gdServiceBean.getSid();
        }

        List<GDTrackPointBean> pointBeanList = new ArrayList<>();
        long millis = System.currentTimeMillis();
        // Longitude comes first in the point string, e.g. lon 120.1 and lat 30.2 give
        // "120.1,30.2", paired with the current time in milliseconds.
        pointBeanList.add(new GDTrackPointBean(mCurrentLon + "," + mCurrentLat, millis));
        String points = new Gson().toJson(pointBeanList);

        HashMap<String, Object> params = new HashMap<>();
        params.put("key", AppGlobals.thirdPartyAppKey);
        params.put("sid", sid);
        params.put("tid", terminalId);
        params.put("trid", trId);
        params.put("points", points);

        // The app key is masked as *** in the log, while the ids and coordinates are logged in
        // full.
        LogUtil.logInfo(TAG, "key = *** , sid = " + sid + " , tid = " + terminalId + " , trid = " + trId
                + " , mCurrentLat = " + mCurrentLat + " , mCurrentLon = " + mCurrentLon + " , millis = " + millis);
        LogUtil.logInfo(TAG, points);
        api.queryItems("gd_track_service", params, this);
    }
}
