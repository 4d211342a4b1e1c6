/*
 * Links a user to an AMap track terminal and then either uploads a track point or creates a track
 * through the app's server bridge. loadServiceList must succeed first: handleData stores the
 * service list, and startTrack and setTrackParams need at least 15 entries in it. The user id
 * picks the service (id mod 15) and names the terminal "user_<id>". queryTerminal looks that
 * terminal up and adds it when missing. Then mode 1 uploads a point and mode 2 creates a track.
 * Failures of those two server calls are reported in onFailure2.
 */
package app.presenter;

import android.content.Context;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.google.gson.Gson;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.longcheng.bean.GDTrackPointBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.AppConfig2;
import app.mvp.BasePresenter;
import app.net.callback3.EmptyListCallback;
import app.net.callback3.MapRequestCallback;
import app.net.error.ApiError;
import app.login.bridge.ProfileBridge;
import app.location.track.TrackResultCallback;
import app.util2.DateParser;
import app.util2.LogUtils;

/**
 * 高德轨迹管理
 */
public class TrackPresenter extends BasePresenter<EmptyListCallback, MapRequestCallback> {
    public static final String TAG = "e.o.b.b.f.a";

    public AMapTrackClient trackClient;
    /**
     * Given by the caller of setTrackParams; it is sent as trid in uploadTrackPoints.
     */
    public long terminalTid;
    /**
     * Holds the terminal id returned by the track SDK, not a track id; it is sent as tid.
     */
    public long trackId;
    /**
     * Holds the whole parsed user id, not the reduced index.
     */
    public int serviceIndex;
    public int serviceId;//服务id
    public String carId;//终端名称
    public Context context;
    public List<GDServiceBean> serviceList;
    //上传轨迹需要的参数
    public String vehicleNo;
    public String driverPhone;
    public String remark;
    /**
     * Any other value does nothing once the terminal has been found or created.
     */
    public int mode;//1-上传轨迹点；2-创建轨迹

    public TrackPresenter(Context context) {
        this.context = context;
        trackClient = new AMapTrackClient(LogisticsApplication.getContext());
        trackClient.setInterval(30, 300);
        trackClient.setCacheSize(30);
    }

    /**
     * Stores the upload fields, then runs the same lookup as startTrack, but with loading shown.
     */
    public void setTrackParams(String userId, long terminalTid, String vehicleNo, String driverPhone, String remark, int mode) {
        this.mode = mode;
        this.terminalTid = terminalTid;
        this.vehicleNo = vehicleNo;
        this.driverPhone = driverPhone;
        this.remark = remark;
        if (serviceList != null && serviceList.size() >= 15) {
            startLoading();
            carId = "user_" + userId;
            // parseInt throws on a non-numeric id. For example, user id "37" gives 37 % 15 = 7, so
            // the sid of entry 7 is used with terminal name "user_37".
            int sid = Integer.parseInt(userId);
            serviceIndex = sid;
            serviceId = serviceList.get(sid % 15).getSid();
            queryTerminal();
        } else {
            getView().showToast("服务列表为空！");
        }
    }

    @Override
    public MapRequestCallback createModel() {
        return new ProfileBridge();
    }

    /**
     * 创建上传轨迹
     */
    public final void createTrack(long sid, long tid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", AppConfig2.AMAP_WEB_KEY);
        params.put("sid", sid);
        params.put("tid", tid);
        model.onMapSuccess("gd_create_track", params, this);
    }

    /**
     * 开始轨迹
     */
    public void startTrack(String userId,int mode) {
        this.mode = mode;
        // Same service selection as setTrackParams, but it neither starts loading nor sets the
        // upload fields.
        if (serviceList != null && serviceList.size() >= 15) {
            carId = "user_" + userId;
            int sid = Integer.parseInt(userId);
            serviceIndex = sid;
            serviceId = serviceList.get(sid % 15).getSid();
            queryTerminal();
        } else {
            getView().showToast("服务列表为空！");
        }
    }

    public void loadServiceList() {
        if (model != null) {
            startLoading();
            // Its result arrives in handleData under the same path string.
            model.onRequestDone("api/v1/amap/show_service_list", this);
        }
    }

    /**
     * 关联终端
     */
    public final void queryTerminal() {
        // Looks the terminal up by service id and terminal name; both come from startTrack or
        // setTrackParams.
        trackClient.queryTerminal(new QueryTerminalRequest(serviceId, carId),
                new TrackResultCallback() {
                    @Override
                    public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                        if (queryTerminalResponse.isSuccess()) {
                            if (queryTerminalResponse.isTerminalExist()) {
                                // 走到这里说明已创建过该entity
                                trackId = queryTerminalResponse.getTid();
                                if (mode==1){
                                    // Argument order: the field terminalTid fills the trackId
                                    // parameter (sent as trid), and the SDK terminal id in trackId
                                    // fills terminalTid (sent as tid).
                                    uploadTrackPoints(terminalTid, trackId, serviceId, vehicleNo, driverPhone, remark);
                                }else if (mode==2){
                                    //创建轨迹
                                    createTrack(serviceId, trackId);
                                }
                            } else {
                                // 创建
                                trackClient.addTerminal(new AddTerminalRequest(carId, serviceId),
                                        new TrackResultCallback() {
                                            @Override
                                            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                                if (addTerminalResponse.isSuccess()) {
                                                    trackId = addTerminalResponse.getTid();
                                                    if (mode==1){
                                                        uploadTrackPoints(terminalTid, trackId, serviceId, vehicleNo, driverPhone, remark);
                                                    }else if (mode==2){
                                                        //创建轨迹
                                                        createTrack(serviceId, trackId);
                                                    }
                                                } else {
                                                    // 请求失败
                                                    LogUtils.logInfo(TAG, "网络请求失败，" + addTerminalResponse.getErrorMsg());
                                                    // SDK failures are only logged and loading hidden;
                                                    // the view gets no toast.
                                                    hideLoading();
                                                }
                                            }
                                        }
                                );
                            }
                        } else {
                            // 请求失败
                            LogUtils.logInfo(TAG, "网络请求失败，" + queryTerminalResponse.getErrorMsg());
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * 上传轨迹
     *
     * @param trackId     轨迹id(trid)
     * @param terminalTid 终端id(tid)
     * @param sid         服务id
     */
    public void uploadTrackPoints(long trackId, long terminalTid, long sid, String carNo,
                                  String carPhone, String remark) {
        List<GDTrackPointBean> points = new ArrayList<>();
        // Sends a single point: its first field joins vehicle number and phone with a comma, and
        // its time comes from parsing remark, so remark must be a date-time string DateParser can
        // read.
        points.add(new GDTrackPointBean(carNo + "," + carPhone, DateParser.parseDateTimeMillis(remark)));
        // The point list goes to the server as a JSON string under "points".
        String data = new Gson().toJson(points);
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", AppConfig2.AMAP_WEB_KEY);
        params.put("sid", sid);
        params.put("tid", terminalTid);
        params.put("trid", trackId);
        params.put("points", data);
        LogUtils.logInfo("DrMainMyPresenter", "sid = " + sid + " , tid = " + terminalTid + " , trid = " + trackId);
        LogUtils.logInfo("DrMainMyPresenter", data);
        // Sent under type "gd_track_service", which onFailure2 matches.
        model.onMapFailure("gd_track_service", params, this);
    }

    @Override
    public void handleData(String type, Object data) {
        if ("api/v1/amap/show_service_list".equals(type)) {
            //获取服务列表
            serviceList = (List<GDServiceBean>) data;
            // A null list shows the failure toast; later calls to startTrack then find the list
            // empty.
            if (serviceList != null) {
                getView().showToast(context.getResources().getString(R.string.gd_service_list_success));
            } else {
                getView().showToast(context.getResources().getString(R.string.gd_service_list_fail));
            }
        }
    }

    /** The track calls' own failure texts, after the view has shown the server's message. */
    @Override
    public void onFailure2(String type, ApiError error) {
        // The base handling runs first; the messages below are shown only while a view is still
        // attached.
        super.onFailure2(type, error);
        if (!isViewAttached()) {
            return;
        }
        if ("gd_track_service".equals(type)) {
            getView().showToast(context.getResources().getString(R.string.gd_upload_track_points_fail));
        } else if ("gd_create_track".equals(type)) {
            getView().showToast(context.getResources().getString(R.string.gd_create_track_fail));
        }
    }

}
