/*
 * Handles the driver taking on a waybill. createOrder turns a waybill into an order,
 * confirmPresent reports the driver's arrival with position and tracking ids, and onUploadSuccess
 * submits an unload with a receipt image. Results arrive through onResponse2, which signals
 * success to the view and then ends loading and acts per path; handleData does nothing.
 * confirmPresent stores the position that startTrackUpload uses once the confirmation succeeds.
 */
package app.driver.presenter3;

import android.content.Context;
import android.content.Intent;

import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.logistics.service.GdTrackPointUploadService;
import com.solmetix.longcheng.bean.DrOrderIdBean;

import app.driver.contract2.CountActionView;
import app.driver.contract2.MapRoundView;
import app.driver.model.NotificationRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util2.ObsUploader;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 司机端接单动作
 */
public class OrderConfirmPresenter extends BasePresenter<CountActionView, MapRoundView> implements ObsUploader.UploadCallback {

    public Context context;

    public int orderId;

    /**
     * Set by confirmPresent and read by startTrackUpload after the confirmation result.
     */
    public double currentLat;
    public double currentLon;

    public ObsUploader uploader;

    public OrderConfirmPresenter(Context context) {
        this.context = context;
    }


    @Override
    public MapRoundView createModel() {
        return new NotificationRelay();
    }

    @Override
    public void handleData(String url, Object data) {

    }

    /**
     * 运单转订单
     */
    public void createOrder(int vehicleWaybillId) {
        if (model == null) return;
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicle_waybill_id", vehicleWaybillId);
        model.onRoundThree("api/v1/driver/order/create", params, OrderConfirmPresenter.this);
    }

    public void confirmPresent(int orderId, long trackId, double currentLat, double currentLon) {
        if (model == null) return;
        startLoading();
        this.currentLon = currentLon;
        this.currentLat = currentLat;
        // Terminal and service ids come from ConfigStore. With no cached service bean, the service
        // id is sent as 0.
        String terminalId = (String) ConfigStore.getValue("cache_terminal_id", "");
        //获取GD服务ID
        GDServiceBean gdServiceBean = ConfigStore.getObject("cache_gd_service", GDServiceBean.class);
        int serviceId = 0;
        if (gdServiceBean != null) {
            serviceId = gdServiceBean.getSid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("cur_latitude", currentLat);
        params.put("cur_longitude", currentLon);
        params.put("track_id", trackId);
        params.put("service_id", serviceId);
        params.put("terminal_id", terminalId);
        model.onRoundOne("api/v1/driver/order/present_confirm", params, OrderConfirmPresenter.this);
    }

    @Override
    public void onResponse2(String url, Object data) {
        // Results are dropped when the view is detached or the path is null. Otherwise every path,
        // including ones not listed below, first triggers onSuccess.
        if (isViewAttached() && url != null) {
            //通知view层显示
            getView().onSuccess(url);
            switch (url) {
                case "api/v1/driver/order/create":
                    hideLoading();
                    //发送接单成功消息
                    EventBus.getDefault().post(new ContentHolder("event_receive_waybill_success"));
                    //运单转订单
                    DrOrderIdBean orderIdBean = (DrOrderIdBean) data;
                    // The create result is cast to DrOrderIdBean, and only its order id reaches
                    // the view.
                    getView().onCountChanged(orderIdBean.getOrder_id());
                    break;
                case "api/v1/driver/order/unload_goods":
                    hideLoading();
                    //卸货成功
                    EventBus.getDefault().post(new ContentHolder("event_process_change"));
                    //刷新界面
                    getView().onRefresh();
                    break;
                case "api/v1/driver/order/present_confirm":
                    hideLoading();
                    //开启点位上传服务
                    startTrackUpload();
                    EventBus.getDefault().post(new ContentHolder("event_receive_order_success"));
                    getView().onFinish();
                    break;
            }
        }
    }

    @Override
    public void attachView(CountActionView view) {
        super.attachView(view);
        uploader = new ObsUploader();
        uploader.setUploadCallback(this);
    }

    @Override
    public void onUploadSuccess(String url) {
        if (model == null) return;
        // Each successful image upload starts loading and sends an unload request with the url as
        // receipt_image.
        startLoading();
        //图片上传成功
        //卸货
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("receipt_image", url);
        model.onRoundTwo("api/v1/driver/order/unload_goods", params, OrderConfirmPresenter.this);
    }

    @Override
    public void onUploadError(String error) {
        // On a failed upload, the error is shown and loading ends without any request.
        getView().showToast(error);
        hideLoading();
    }

    public final void startTrackUpload() {
        // A position of exactly 0,0 skips the service; any nonzero coordinate starts it.
        if (currentLon != 0 || currentLat != 0) {
            Intent intent = new Intent(context, GdTrackPointUploadService.class);
            intent.putExtra("current_lon", currentLon);
            intent.putExtra("current_lat", currentLat);
            context.startService(intent);
        }
    }

}
