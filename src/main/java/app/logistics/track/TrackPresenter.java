/*
 * Reports a user's position to an AMap track service through the app's server. loadServiceList
 * must finish first, because its result fills serviceList and startTracking or resumeTracking need
 * at least 15 entries. Both pick a service by the user id modulo 15, look up the terminal named
 * "user_<id>" with AMapTrackClient and add it if absent. Then, by trackMode, they either upload
 * one point or create a track through server form requests. The fields carry these values across
 * the nested async callbacks, so each new call overwrites what an earlier one left.
 */
package app.logistics.track;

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
import com.solmetix.logistics.bean.GDTrackPointBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.MapRequestApi;
import app.contract.MarkerView;
import app.net.route.MapRequestModel;
import app.config.AppGlobals;
import app.location.track.TrackResultCallback;
import app.net.error.ApiError;
import app.util.DateUtils;
import app.util.LogUtil;

public class TrackPresenter extends BasePresenter<MarkerView, MapRequestApi> {
   private final static String TAG = "e.o.a.d.f.a";

    /**
     * Built with the application context; its intervals and cache size are fixed in the
     * constructor.
     */
    private AMapTrackClient trackClient;

    private List<GDServiceBean> serviceList;
    private String terminalName;
    private int userId;
    private Context context;

    /**
     * 1 uploads a point and 2 creates a track once the terminal is known; any other value stops
     * after the terminal lookup or creation.
     */
    private int trackMode;

    private int serviceId;
    private long terminalId;
    private long trackId;
    /**
     * Point data kept from startTracking until the terminal callback can send it.
     */
    private String longitude;
    private String latitude;
    private String pathData;
    public TrackPresenter(Context mContext) {
        context = mContext;
        trackClient = new AMapTrackClient(LogisticsApplication.getContext());
        trackClient.setInterval(30, 300);
        trackClient.setCacheSize(30);
    }
    @Override
    protected MapRequestApi createModel() {
        return new MapRequestModel();
    }


    /**
     * Stores the point data first so the terminal callback can use it. Example: userTokenId "37"
     * gives terminal "user_37", and 37 % 15 = 7, so the sid of serviceList entry 7 is used. A
     * non-numeric id makes Integer.parseInt throw NumberFormatException.
     */
    public void startTracking(String userTokenId, long tkId, String mLongitude, String mLatitude, String mPathData, int mTrackMode) {
        trackMode = mTrackMode;
        trackId = tkId;
        longitude = mLongitude;
        latitude = mLatitude;
        pathData = mPathData;
        if (serviceList != null && serviceList.size() >= 15) {
            startLoading();
            terminalName = "user_" + userTokenId;
            userId = Integer.parseInt(userTokenId);
            int trackMod = 15;
            int lineType = userId % trackMod;
            serviceId = serviceList.get(lineType).getSid(); // 生成服务ID
            queryTerminal();
        } else {
            this.getView().showToast("服务列表为空！");
        }
    }

    /**
     * Sends the chosen service and terminal with the app key to gd_create_track; the response goes
     * to onResult or onFailure.
     */
    public void createTrack(long services, long terminal){
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", AppGlobals.thirdPartyAppKey);
        params.put("sid", services);
        params.put("tid", terminal);
        api.requestPostForm("gd_create_track", params, this);
    }


    /**
     * Same service and terminal choice as startTracking, but it neither starts loading nor updates
     * trackId and the point fields, so mode 1 here sends the values left by the last
     * startTracking.
     */
    public void resumeTracking(String userTokenId,int mTrackMode) {
        trackMode = mTrackMode;
        if (serviceList != null && serviceList.size() >= 15) {
            terminalName = "user_" + userTokenId;
            userId = Integer.parseInt(userTokenId);
            int trackMod = 15;
            int lineType = userId % trackMod;
            serviceId = serviceList.get(lineType).getSid(); // 生成服务ID
            queryTerminal();
        } else {
            this.getView().showToast("服务列表为空！");
        }
    }

    /**
     * The list lands in serviceList through onResult.
     */
    public void loadServiceList() {
        if (api != null) {
            startLoading();
            api.requestGetList("api/v1/amap/show_service_list", this);
        }
    }

    /**
     * Works on the serviceId and terminalName set by the caller; both failure branches log the SDK
     * error and hide loading.
     */
    private void queryTerminal(){

        QueryTerminalRequest request = new QueryTerminalRequest(serviceId, terminalName);
        trackClient.queryTerminal(request, new TrackResultCallback(){
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                if (queryTerminalResponse.isSuccess()) { // query terminal response success
                    if (queryTerminalResponse.isTerminalExist()) { // terminal exist
                        terminalId = queryTerminalResponse.getTid();
                        if (trackMode == 1){
                            uploadPoints(trackId, terminalId, serviceId, longitude,latitude,pathData);
                        } else if (trackMode == 2){
                            createTrack(serviceId, terminalId);
                        }
                    } else { // terminal not exist
                        // An absent terminal is added with the same name and service, and its new
                        // tid then takes the same mode branch as an existing one.
                        AddTerminalRequest addTerminalRequest = new AddTerminalRequest(terminalName, serviceId);
                        trackClient.addTerminal(addTerminalRequest, new TrackResultCallback() {
                            @Override
                            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                if (addTerminalResponse.isSuccess()) { // create terminal response success
                                    terminalId = addTerminalResponse.getTid();
                                    if (trackMode == 1){
                                        uploadPoints(trackId, terminalId, serviceId, longitude,latitude,pathData);
                                    } else if (trackMode == 2){
                                        createTrack(serviceId, terminalId);
                                    }
                                } else { // create terminal response fail
                                    LogUtil.logInfo(TAG, "网络请求失败，" + addTerminalResponse.getErrorMsg());
                                    hideLoading();
                                }
                            }
                        });
                    }
                } else { // query terminal response fail
                    LogUtil.logInfo(TAG, "网络请求失败，" + queryTerminalResponse.getErrorMsg());
                    hideLoading();
                }
            }
        });
    }

    /**
     * Sends one point as a JSON array holding the location "lon,lat" and the time parsed from the
     * time string, which callers fill with pathData. Example: longitude "116.4" and latitude
     * "39.9" give location "116.4,39.9".
     */
    public void uploadPoints(long trackId, long terminalId, long serviceId, String longitude, String latitude, String time){
        List<GDTrackPointBean> beans = new ArrayList<>();
        beans.add(new GDTrackPointBean(longitude + "," + latitude, DateUtils.parseDateTimeMillis(time)));
        Gson gson = new Gson();
        String points = gson.toJson(beans);
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", AppGlobals.thirdPartyAppKey);
        params.put("sid", serviceId);
        params.put("tid", terminalId);
        params.put("trid", trackId);
        params.put("points", points);
        LogUtil.logInfo("DrMainMyPresenter", "sid = " + serviceId + " , tid = " + terminalId + " , trid = " + trackId);
        LogUtil.logInfo("DrMainMyPresenter", points);
        api.requestPutForm("gd_track_service", params, this);
    }

    /**
     * Only the service-list path is handled here; track and point responses get no success
     * handling. A non-null list reports success whatever its size; the 15-entry check comes later.
     */
    @Override
    public void onResult(String apiPath, Object result) {
        if ("api/v1/amap/show_service_list".equals(apiPath)) {
            serviceList = (List<GDServiceBean>)result;
            if (serviceList != null){
                this.getView().showToast(context.getResources().getString(R.string.get_map_service_list_success));
            } else {
                this.getView().showToast(context.getResources().getString(R.string.get_map_service_list_failed));
            }
        }
    }

    /** The track calls' own failure texts, after the view has shown the server's message. */
    @Override
    public void onFailure(String apiPath, ApiError error) {
        super.onFailure(apiPath, error);
        // The extra toast needs a view, so it stops when none is attached.
        if (!isViewAttached()) {
            return;
        }
        if ("gd_track_service".equals(apiPath)) {
            this.getView().showToast(context.getResources().getString(R.string.track_upload_points_failed));
        } else if ("gd_create_track".equals(apiPath)) {
            this.getView().showToast(context.getResources().getString(R.string.track_create_service_failed));
        }
    }
}
