/*
 * Uploads images for a waybill stage through OssUploader, then posts the stage data with the
 * returned image URL to the server. The constructor fixes the waybill, vehicle, stage and
 * actionType. The submit methods store amount and coordinates in fields and start an upload.
 * onUploadSuccess passes the URL to submitReceipt, which picks the endpoint from stage and
 * actionType. awaitingPhotoUpload and unloadImage link a first upload to a second one, and
 * attachView must run first because it creates the uploader.
 */
package app.driver.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import app.driver.relay.QueryModel;
import app.driver.contract.ConfigView;
import app.driver.contract.QueryApi;
import app.event.CodeHolder;
import app.location.TrackServiceManager;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrReceiptPhotoBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.GDServiceBean;
import oss.upload.OssUploader;
import com.solmetix.logistics.service.GdTrackPointUploadService;
import com.solmetix.logistics.service.ProvincePlatFromService;
import com.solmetix.logistics.service.UpLoadErrorLogService;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiptUploadPresenter extends BasePresenter<ConfigView, QueryApi> implements OssUploader.UploadCallback {
    /**
     * Set only in attachView, with this presenter as its callback, so it is null until a view is
     * attached.
     */
    public OssUploader uploader;

    public Context context;
    public DrWayBillBean waybill;

    /**
     * 车辆ID
     */
    public int vehicleId;

    /**
     * Selects both the OSS directory in uploadPhotos and the endpoint and fields in submitReceipt.
     * Values 3 and 4 share a path; values outside 3 to 6 make both methods do nothing.
     */
    public int stage;

    /**
     * "change_load", "change_unload" or "change_receipt", matched against the stage, sends the
     * request to order/edit instead of the stage endpoint.
     */
    public String actionType;
    public List<String> photoPaths = new ArrayList<>();

    public ReceiptUploadPresenter(Context context, DrWayBillBean waybill, int vehicleId, int stage, String actionType) {
        this.context = context;
        this.waybill = waybill;
        this.vehicleId = vehicleId;
        this.stage = stage;
        this.actionType = actionType;
    }

    /**
     * Both ids are refreshed from the cache on each submitReceipt call. serviceId keeps its
     * earlier value, 0 on a new presenter, when no GD service is cached.
     */
    public String terminalId;
    public long serviceId;

    public final void submitReceipt(String receiptPath) {
        // The terminal id check runs before any request is built. With an empty id, loading is
        // hidden, an error toast is shown and nothing is sent.
        if (model == null) return;
        terminalId = (String) CacheUtil.getCacheValue("cache_terminal_id", "");
        if (TextUtils.isEmpty(terminalId)){
            hideLoading();
            ToastUtils.showToast(context,context.getResources().getString(R.string.png_gd_error));
            return;
        }
        GDServiceBean gdData=CacheUtil.getCacheObject("cache_gd_service", GDServiceBean.class);
        if(gdData!=null){
            serviceId=gdData.getSid();
        }

        HashMap<String, Object> map = new HashMap<>();
        // Every branch sends order_id. The edit branches send only the id, the image and, where
        // used, the amount.
        map.put("order_id", waybill.getId());
        switch (stage) {
            case 3:
            case 4:
                map.put("load_image", receiptPath);
                map.put("order_actual_load", actualAmount);
                if ("change_load".equals(actionType)) {
                    model.postQueryOrders("api/v1/driver/order/edit", map, this);
                } else {
                    // A full load submit adds the vehicle, the coordinates and deviation flag
                    // stored by the submit methods, the track id and the service and terminal ids.
                    map.put("vehicle_id", vehicleId);
                    map.put("load_latitude", latitude);
                    map.put("load_longitude", longitude);
                    map.put("is_position_deviation", positionDeviation);
                    map.put("track_id", trackId);
                    map.put("service_id", serviceId);
                    map.put("terminal_id", terminalId);
                    model.postQueryFleets("api/v1/driver/order/load_goods", map, this);
                }
                break;
            case 5:
                map.put("order_actual_unload", actualAmount);
                // unloadImage is set only by the first upload of the two-step photo flow in
                // onUploadSuccess; then receiptPath is the receipt. Otherwise the single image is
                // the unload image.
                map.put("unload_image", unloadImage != null ? unloadImage : receiptPath);
                if (unloadImage != null) {
                    map.put("receipt_image", receiptPath);
                }

                if ("change_unload".equals(actionType)) {
                    model.postQueryOrders("api/v1/driver/order/edit", map, this);
                } else {
                    map.put("unload_longitude", longitude);
                    map.put("unload_latitude", latitude);
                    map.put("is_position_deviation", positionDeviation);
                    map.put("service_id", serviceId);
                    map.put("terminal_id", terminalId);
                    model.postQueryRoutes("api/v1/driver/order/unload_goods", map, this);
                }
                break;
            case 6:
                // The receipt stage sends only the order id and the image, with no coordinates or
                // amount.
                map.put("receipt_image", receiptPath);
                if ("change_receipt".equals(actionType)) {
                    model.postQueryOrders("api/v1/driver/order/edit", map, this);
                } else {
                    model.postQueryDrivers("api/v1/driver/order/receipt_goods", map, this);
                }
                break;
        }
    }

    /**
     * These values are stored before an upload starts because the upload result arrives later
     * through onUploadSuccess, where submitReceipt and startTrackUpload read them.
     */
    public double longitude;
    public double latitude;
    public int positionDeviation;
    public String actualAmount;
    public long trackId;
    /**
     * Clears unloadImage first so a URL left by an earlier two-step flow is not sent. A non-empty
     * unloadImagePath is uploaded and submitted from the callback. Otherwise a non-empty imagePath
     * is submitted directly, without an upload, and only actualAmount is updated, so coordinates
     * keep their earlier values. If both paths are empty, nothing happens.
     */
    public void submitStageData(String imagePath, String unloadImagePath, String actualAmount,
                                double longitude, double latitude, int positionDeviation,long trackId) {
        unloadImage = null;
        if (!TextUtils.isEmpty(unloadImagePath)) {
            this.actualAmount = actualAmount;
            this.longitude = longitude;
            this.latitude = latitude;
            this.positionDeviation = positionDeviation;
            this.trackId = trackId;
            uploadSinglePhoto(unloadImagePath);
        } else if (!TextUtils.isEmpty(imagePath)) {
            this.actualAmount = actualAmount;
            submitReceipt(imagePath);
        }
    }

    /**
     * 单张图片上传
     */
    public final void uploadSinglePhoto(String imagePath) {

        // Wraps the path in a one-element list so it takes the same stage-dependent upload route
        // as a list.
        List<String> list = new ArrayList<>();
        list.add(imagePath);
        uploadPhotos(list);
    }

    /**
     * True means the next successful upload is the first of a two-step flow. fillPhotoPaths sets
     * it and onUploadSuccess clears it.
     */
    public boolean awaitingPhotoUpload;
    public String unloadImage;

    public void submitStageWithPhotos(String imagePath, List<DrReceiptPhotoBean> photos,
                                      String actualAmount,
                                      double longitude, double latitude, int positionDeviation,long trackId) {
        // With at least one photo bean, fillPhotoPaths arms the two-step flow and photoPaths
        // itself is uploaded. With none, a non-empty imagePath is submitted directly as in
        // submitStageData.
        if (photos != null && photos.size() > 0) {
            this.actualAmount = actualAmount;
            this.longitude = longitude;
            this.latitude = latitude;
            this.positionDeviation = positionDeviation;
            this.trackId = trackId;
            fillPhotoPaths(photos);

            uploadPhotos(photoPaths);
        } else if (!TextUtils.isEmpty(imagePath)) {
            this.actualAmount = actualAmount;
            submitReceipt(imagePath);
        }
    }

    /**
     * Example: imagePath "a.jpg" and two photo beans with paths. "a.jpg" is uploaded alone and its
     * URL becomes unloadImage. The two paths then go to the receipt directory, and the next URL
     * reaches submitReceipt, so stage 5 sends both unload_image and receipt_image. An empty
     * imagePath makes the call do nothing, and the photos are ignored.
     */
    public void submitPhotoStage(List<DrReceiptPhotoBean> photos, String imagePath, String actualAmount,double longitude, double latitude, int positionDeviation,long trackId) {
        if (!TextUtils.isEmpty(imagePath)) {
            this.actualAmount = actualAmount;
            this.longitude = longitude;
            this.latitude = latitude;
            this.positionDeviation = positionDeviation;
            this.trackId = trackId;
            fillPhotoPaths(photos);
            uploadSinglePhoto(imagePath);
        }
    }

    @Override
    public void onUploadSuccess(String ossUrl) {
        // An empty URL is dropped without submitting and without hiding loading.
        if (TextUtils.isEmpty(ossUrl)) return;

        // 先上传的单张图片完成后，再上传照片列表
        if (awaitingPhotoUpload) {
            unloadImage = ossUrl;
            awaitingPhotoUpload = false;
            // The second upload always targets RECEIPT_DIR, whatever the stage.
            uploader.uploadImages(photoPaths, waybill.getId() + "",
                    OssUploader.RECEIPT_DIR, "/");
        } else {
            submitReceipt(ossUrl);

            // The OSS log file is removed only after the submit is sent. The flag is reset only
            // when the delete really succeeds, so a failed delete leaves the earlier flag value.
            File file = new File(getLogFilePath());
            boolean deleted = false;
            if (file.exists()) {
                deleted = file.delete();
            }
            if (deleted) {
                // The cache key ends with a space; onUploadError writes the same string, and any
                // reader must use it exactly.
                CacheUtil.putCacheValue("CACHE_HAS_OSS_LOG ", "false");
            }
        }
    }

    @Override
    public void onUploadError(String error) {
        // On failure, loading is hidden and the log flag is set to true before the log upload is
        // tried.
        getView().showToast(error);
        hideLoading();
        CacheUtil.putCacheValue("CACHE_HAS_OSS_LOG ", "true");
        uploadErrorLog();
    }

    @Override
    public void onSuccess(String action, Object data) {
        // Each branch matches an action sent by submitReceipt, except "/api/v1/common/config",
        // which has a leading slash and matches only a reply whose action string has that slash.
        if ("api/v1/driver/order/load_goods".equals(action)) {
            getView().showToast(context.getResources().getString(R.string.upload_goods_success));
            startTrackUpload();
            EventBus.getDefault().post(new CodeHolder("event_process_change"));
            getView().showConfigEmpty();
        } else if ("api/v1/driver/order/unload_goods".equals(action)) {
            // Order on unload: start track upload with the stored coordinates, hand the returned
            // waybill to the provincial service, then stop the track service.
            startTrackUpload();
            startProvincePlatformService((DrWayBillBean) data);
            TrackServiceManager.getInstance().stopTrackService(context);
            getView().showToast(context.getResources().getString(R.string.arrive_goods_success));
            EventBus.getDefault().post(new CodeHolder("event_process_change"));
            getView().showConfigEmpty();
        } else if ("api/v1/driver/order/receipt_goods".equals(action)) {
            getView().showToast(context.getResources().getString(R.string.receipt_goods_success));
            EventBus.getDefault().post(new CodeHolder("event_process_change"));
            getView().showConfigEmpty();
        } else if ("api/v1/driver/order/edit".equals(action)) {
            getView().showToast(context.getResources().getString(R.string.dr_update_success));
            EventBus.getDefault().post(new CodeHolder("event_process_change"));
            getView().showConfigEmpty();
        } else if ("/api/v1/common/config".equals(action)) {
            CommonConfigBean commonConfigBean = (CommonConfigBean) data;
            // The config is cached as JSON before the view receives it.
            CacheUtil.putCacheJson("common_config", commonConfigBean);
            getView().showConfig(action, commonConfigBean);
        }

    }

    @Override
    public void attachView(ConfigView configView) {
        super.attachView(configView);
        // A new uploader is made on each attach, so any uploader from an earlier attach no longer
        // gets its callback set here.
        uploader = new OssUploader();
        uploader.setCallback(this);
    }

    public final void startTrackUpload() {
        // The service starts only if at least one coordinate is non-zero. Paths that submit
        // without uploading never set coordinates, so on a new presenter (0, 0) starts no service.
        if (longitude != 0 || latitude != 0) {
            Intent intent = new Intent(context, GdTrackPointUploadService.class);
            intent.putExtra("current_lon",longitude);
            intent.putExtra("current_lat",latitude);
            context.startService(intent);
        }
    }
    /**
     * Log tag passed to LogUtil in startProvincePlatformService.
     */
    public static final String TAG = "e.o.a.g.e.u0";

    public final void startProvincePlatformService(DrWayBillBean waybill) {
        // A null waybill (for example a null unload reply) starts nothing. Otherwise the single
        // waybill goes in an ArrayList under "beans" with type 2.
        if (waybill != null) {
            LogUtil.logInfo(TAG, "stopProvincePlayFromTruckService");
            Intent intent = new Intent(context, ProvincePlatFromService.class);
            intent.putExtra("type", 2);
            ArrayList<DrWayBillBean> list = new ArrayList<>();
            list.add(waybill);
            intent.putExtra("beans", list);
            context.startService(intent);
        }
    }

    public final String getLogFilePath() {
        String path = "";
        // Below Android Q with mounted external storage, the log is under the external storage
        // root. Otherwise it is under the app's files directory. Both end in OSSLog/logs.csv, and
        // both deletion and the error-log check use this path.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            path = Environment.getExternalStorageDirectory().getPath() + File.separator + "OSSLog/" + "logs.csv";
        } else {
            path = context.getFilesDir().getPath() + File.separator + "OSSLog/" + "logs.csv";
        }
        return path;
    }

    public void uploadErrorLog() {
        File file = new File(getLogFilePath());
        // The error-log service starts only when the log file exists.
        if (file.exists()) {
            Intent intent = new Intent(context, UpLoadErrorLogService.class);
            intent.putExtra("screenName", "DrLoadUnloadReceiptActivity");
            intent.putExtra("elementContent", context.getResources().getString(R.string.report_network));
            context.startService(intent);
        }
    }

    public final void fillPhotoPaths(List<DrReceiptPhotoBean> photos) {
        // Cleared first so paths from an earlier call do not carry over. The two-step flag is set
        // even when photos is null or has no usable paths. Example: three beans, one with an empty
        // path, give two entries.
        photoPaths.clear();
        awaitingPhotoUpload = true;
        if (photos != null) {
            for (DrReceiptPhotoBean bean : photos) {
                if (!StringUtils.isEmpty(bean.getPath())) {
                    photoPaths.add(bean.getPath());
                }
            }
        }
    }

    // 公共图片上传
    public final void uploadPhotos(List<String> listImages) {
        // The waybill id goes to the uploader as a string. Stages 3 and 4 use LOAD_DIR, 5
        // UNLOAD_DIR and 6 RECEIPT_DIR, and other stages upload nothing.
        switch (stage) {
            case 3:
            case 4:
                uploader.uploadImages(listImages, waybill.getId() + "",
                        OssUploader.LOAD_DIR, "/");
                break;
            case 5:
                uploader.uploadImages(listImages, waybill.getId() + "",
                        OssUploader.UNLOAD_DIR, "/");
                break;
            case 6:
                uploader.uploadImages(listImages, waybill.getId() + "",
                        OssUploader.RECEIPT_DIR, "/");
                break;
        }
    }

    @Override
    public QueryApi createModel() {
        return new QueryModel();
    }
}
