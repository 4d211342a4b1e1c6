/*
 * Drives load confirmation, unload, receipt and edit submissions for one order. A submit call
 * stores time, position, deviation and track id. It then uploads the local photo through
 * ObsUploader into a folder chosen by operationType. onUploadSuccess passes the returned url to
 * submitOrder, which picks the endpoint from operationType and action. In the receipt flow,
 * setPhotoList arms receiptPending, so the first url is kept as unloadImage and the collected
 * receipt photos are uploaded before submitting. attachView must run before any upload, since it
 * creates the uploader.
 */
package app.driver.presenter3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.longcheng.bean.DrReceiptPhotoBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.service.GdTrackPointUploadService;

import app.driver.contract2.CommonConfigView;
import app.driver.contract2.MapActionView;
import app.driver.model.AuditEventRelay;
import app.event2.ContentHolder;
import app.location2.TrackServiceManager;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util2.ObsUploader;
import app.util2.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 取货(装货确认)/卸货/收单presenter
 */
public class OrderActionPresenter extends BasePresenter<CommonConfigView, MapActionView> implements ObsUploader.UploadCallback {

    public Context context;
    public DrWayBillBean order;
    public int vehicleId;
    /**
     * 3 and 4 mean load confirmation, 5 unload and 6 receipt; any other value uploads and submits
     * nothing.
     */
    public int operationType;
    /**
     * "change_load", "change_unload" or "change_receipt" turns the submission into an edit
     * request; any other value performs the first-time action.
     */
    public String action;

    //位置偏离度
    public int positionDeviation;

    public List<String> photoPaths = new ArrayList<>();
    /**
     * Holds the url from the first upload in the receipt flow; otherwise it is null, and
     * submitOperation resets it to null.
     */
    public String unloadImage;

    /**
     * Holds the last position given to a submit call; it is sent with load and unload requests and
     * read by startTrackUpload.
     */
    public double currentLon, currentLat;
    public String terminalId;
    public long serviceId;
    public long trackId;
    public String actualTime;

    public ObsUploader uploader;

    /**
     * Stays true from setPhotoList until the first upload success, meaning the next url is the
     * unload image and the receipt photos still need uploading.
     */
    public boolean receiptPending;

    public OrderActionPresenter(Context context, DrWayBillBean orderBean, int vehicleId, int operationType, String action) {
        this.context = context;
        this.order = orderBean;
        this.vehicleId = vehicleId;
        this.operationType = operationType;
        this.action = action;
    }

    @Override
    public MapActionView createModel() {
        return new AuditEventRelay();
    }

    @Override
    public void handleData(String path, Object data) {
        // Every order branch shows its own toast, posts event_process_change and calls
        // onConfigEmpty. Only load and unload start the point upload from the stored position, and
        // only unload stops the track service afterwards.
        if ("api/v1/driver/order/load_goods".equals(path)) {
            getView().showToast(context.getResources().getString(R.string.order_action_data_toast_2));
            //开启点位上传服务
            startTrackUpload();
            //发送更新运单列表通知
            EventBus.getDefault().post(new ContentHolder("event_process_change"));
            getView().onConfigEmpty();
        } else if ("api/v1/driver/order/unload_goods".equals(path)) {
            //开启点位服务
            startTrackUpload();
            //关闭追踪
            TrackServiceManager.getInstance().stopTrackService(context);
            //卸货成功
            getView().showToast(context.getResources().getString(R.string.order_action_data_toast_4));
            //发送更新运单列表通知
            EventBus.getDefault().post(new ContentHolder("event_process_change"));
            getView().onConfigEmpty();
        } else if ("api/v1/driver/order/receipt_goods".equals(path)) {
            //收单成功
            getView().showToast(context.getResources().getString(R.string.order_action_data_toast_3));
            //发送更新运单列表通知
            EventBus.getDefault().post(new ContentHolder("event_process_change"));
            getView().onConfigEmpty();
        } else if ("api/v1/driver/order/edit".equals(path)) {
            //修改成功
            getView().showToast(context.getResources().getString(R.string.order_action_data_toast));
            //发送更新运单列表通知
            EventBus.getDefault().post(new ContentHolder("event_process_change"));
            getView().onConfigEmpty();
        } else if ("/api/v1/common/config".equals(path)) {
            // The config path keeps its leading slash, unlike the order paths. The bean is cached
            // under "common_config" before the view receives it.
            CommonConfigBean configBean = (CommonConfigBean) data;
            //保存配置项到缓存
            ConfigStore.putObject("common_config", configBean);
            getView().onConfigLoaded(path, configBean);
        }
    }

    @Override
    public void attachView(CommonConfigView view) {
        super.attachView(view);
        // A new uploader is created on every attach, with this presenter as its callback for
        // success and error.
        uploader = new ObsUploader();
        uploader.setUploadCallback(this);
    }

    /**
     * 收集多张图片路径
     */
    public final void setPhotoList(List<DrReceiptPhotoBean> photoList) {
        // Each call replaces the earlier list, and receiptPending is armed even when the list is
        // null. Blank paths are skipped, so "a", "" and "b" give ["a", "b"].
        photoPaths.clear();
        this.receiptPending = true;
        if (photoList != null) {
            for (DrReceiptPhotoBean bean : photoList) {
                if (!StringUtils.isEmpty(bean.getPath())) {
                    photoPaths.add(bean.getPath());
                }
            }
        }
    }

    public final void startTrackUpload() {
        // Only a position of exactly 0,0 counts as unknown and is skipped; lon 0 with lat 30.5
        // still starts the service.
        if (currentLon != 0 || currentLat != 0) {
            Intent intent = new Intent(context, GdTrackPointUploadService.class);
            intent.putExtra("current_lon", currentLon);
            intent.putExtra("current_lat", currentLat);
            context.startService(intent);
        }
    }

    public final void uploadByOperationType(List<String> photoPaths) {
        // Each case uploads into its own folder under the order id as text, so order 42 goes under
        // "42".
        switch (operationType) {
            case 3:
            case 4:
                uploader.uploadImages(
                        photoPaths, "" + order.getId(), ObsUploader.loadDir, "/");
                break;
            case 5:
                uploader.uploadImages(
                        photoPaths, "" + order.getId(), ObsUploader.unloadDir, "/");
                break;
            case 6:
                uploader.uploadImages(
                        photoPaths, "" + order.getId(), ObsUploader.receiptDir, "/");
                break;
        }
    }



    @Override
    public void onUploadSuccess(String url) {
        //上传成功 获取返回url
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //收单有多图
        if (receiptPending) {
            unloadImage = url;
            receiptPending = false;
            uploader.uploadImages(photoPaths, "" + order.getId(), ObsUploader.receiptDir, "/");
            return;
        }
        submitOrder(url);
    }

    public final void submitOrder(String url) {
        // Terminal id and service id are reread from ConfigStore on every submission. If no
        // service bean is cached, serviceId keeps the value from the previous call.
        if (model == null) return;
        //提交业务
        //终端ID
        terminalId = (String) ConfigStore.getValue("cache_terminal_id", "");
        //获取GD服务ID
        GDServiceBean gdServiceBean = ConfigStore.getObject("cache_gd_service", GDServiceBean.class);
        if (gdServiceBean != null) {
            serviceId = gdServiceBean.getSid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", order.getId());
        switch (operationType) {
            case 3:
            case 4:
                //取货(装货单确认)
                params.put("load_image", url);
                params.put("order_actual_load", actualTime);
                // An edit sends only the order id, image and time. A first-time load also sends
                // vehicle, position, deviation flag and the tracking ids.
                if ("change_load".equals(action)) {
                    //已经反馈，修改
                    model.onItemSaved("api/v1/driver/order/edit", params, OrderActionPresenter.this);
                } else {
                    //待发货，发货
                    params.put("vehicle_id", vehicleId);
                    params.put("load_latitude", currentLat);
                    params.put("load_longitude", currentLon);
                    params.put("is_position_deviation", positionDeviation);
                    params.put("track_id", trackId);
                    params.put("service_id", serviceId);
                    params.put("terminal_id", terminalId);
                    model.onListLoaded("api/v1/driver/order/load_goods", params, OrderActionPresenter.this);
                }
                break;
            case 5:
                //卸货
                params.put("order_actual_unload", actualTime);
                // unloadImage is set only by the first upload of the receipt flow; then url is the
                // receipt. Otherwise the single image is the unload image.
                params.put("unload_image", unloadImage != null ? unloadImage : url);
                if (unloadImage != null) {
                    params.put("receipt_image", url);
                }
                // An unload edit skips the position and tracking fields. A first-time unload sends
                // the id of the order's first customer address.
                if ("change_unload".equals(action)) {
                    //已经反馈，修改
                    model.onItemSaved("api/v1/driver/order/edit", params, OrderActionPresenter.this);
                } else {
                    //待卸货，卸货
                    params.put("unload_longitude", currentLon);
                    params.put("unload_latitude", currentLat);
                    params.put("service_id", serviceId);
                    params.put("terminal_id", terminalId);
                    params.put("customer_address_id", order.getCustomer_address().get(0).getCustomer_address_id());
                    params.put("is_position_deviation", positionDeviation);
                    model.onDetailLoaded("api/v1/driver/order/unload_goods", params, OrderActionPresenter.this);
                }
                break;
            case 6:
                //收单
                params.put("receipt_image", url);
                if ("change_receipt".equals(action)) {
                    //修改
                    model.onItemSaved("api/v1/driver/order/edit", params, OrderActionPresenter.this);
                } else {
                    //收单
                    model.onItemDeleted("api/v1/driver/order/receipt_goods", params, OrderActionPresenter.this);
                }
                break;
        }
    }

    /**
     * A failed upload shows the error text and ends loading without submitting. Stored time and
     * position stay in place for the next call.
     */
    @Override
    public void onUploadError(String error) {
        //图片上传失败
        getView().showToast(error);
        hideLoading();
    }

    public void submitOperation(String photo, String photoPath, String loadTime,
                       double loadLon, double loadLat, int positionDeviation, long trackId) {
        // Clearing unloadImage means an unload submitted from here sends its single url as
        // unload_image, with no receipt_image.
        unloadImage = null;
        // A local photo path is uploaded first, and its url is submitted later. Without one, photo
        // is taken as an already uploaded url and submitted at once, with position fields left
        // from earlier calls. If both are empty, nothing happens.
        if (!TextUtils.isEmpty(photoPath)) {
            actualTime = loadTime;
            //保存当前位置
            currentLon = loadLon;
            currentLat = loadLat;
            this.positionDeviation = positionDeviation;
            this.trackId = trackId;
            uploadSinglePhoto(photoPath);
        } else if(!TextUtils.isEmpty(photo)){
            actualTime = loadTime;
            submitOrder(photo);
        }
    }

    public final void uploadSinglePhoto(String photoPath) {
        //单张图片
        List<String> photoList = new ArrayList<>();
        photoList.add(photoPath);
        uploadByOperationType(photoList);
    }

    public void submitWithPhotoList(List<DrReceiptPhotoBean> photoList, String photoPath, String actualTime,
                           double currentLon, double currentLat, int positionDeviation, long trackId) {
        // Without a local photo path, the whole call is ignored, including the receipt list. The
        // list is stored before the upload, so receiptPending is already set when the first url
        // arrives.
        if (!TextUtils.isEmpty(photoPath)) {
            this.actualTime = actualTime;
            //保存当前位置
            this.currentLon = currentLon;
            this.currentLat = currentLat;
            this.positionDeviation = positionDeviation;
            this.trackId = trackId;
            setPhotoList(photoList);
            uploadSinglePhoto(photoPath);
        }
    }
}
