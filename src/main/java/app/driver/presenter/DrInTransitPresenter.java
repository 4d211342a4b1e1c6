/*
 * Presents the driver's in-transit order: the order info is fetched through a BalanceModel, and
 * the four driver actions go through the gateway model. Every reply comes back through onResponse
 * and is routed by its url. A non-null order info reply is also turned into a status timeline and
 * a stage index by a WayBillDetailPresenter that serves only as a builder. Each action reply calls
 * one view callback: cancel success, remind success, close after agreeing, or exit after refusing.
 */
package app.driver.presenter;

import android.content.Context;

import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.DrWayBillBean;

import app.api.relay.DialogRouter;
import app.driver.contract.BalanceApi;
import app.driver.contract.DriverApiGateway;
import app.driver.contract.DrInTransitView;
import app.driver.relay.BalanceModel;

import java.util.HashMap;

/**
 * The driver's in-transit order: loads it (GET api/v1/driver/order/info) with its status timeline,
 * and sends the driver's actions on it: apply to cancel, remind the consignor, and agree to or
 * refuse the consignor's application (accept_exception / refuse_exception).
 */
public class DrInTransitPresenter extends BasePresenter<DrInTransitView, DriverApiGateway> {
    public Context context;
    /** Loads the order; the actions go through the gateway model. */
    public BalanceApi detailApi = new BalanceModel();
    /** Builds the status timeline the same way the waybill detail screen does. */
    public WayBillDetailPresenter timeline;

    public DrInTransitPresenter(Context context) {
        this.context = context;
        // The helper is never attached to a view here; only its buildTimelineItems and
        // getStatusIndex are called.
        this.timeline = new WayBillDetailPresenter(context);
    }

    @Override
    public DriverApiGateway createModel() {
        return new DialogRouter();
    }

    @Override
    public void detachView() {
        // The BalanceModel is released before the base detach, since it is created in this class
        // rather than by createModel.
        detailApi.release();
        super.detachView();
    }

    @Override
    public void onResponse(String url, Object data) {
        switch (url) {
            case "api/v1/driver/order/info":
                DrWayBillBean bean = (DrWayBillBean) data;
                getView().showWayBill(url, bean);
                // Both timeline builders dereference the bean, so a null reply still reaches
                // showWayBill but yields no timeline; for example, a resolved code of 5 places the
                // current stage at index 2.
                if (bean != null) {
                    getView().showDetailList(timeline.buildTimelineItems(bean), timeline.getStatusIndex(bean));
                }
                break;
            case "api/v1/driver/order/apply_cancel":
                getView().onCancelOrderSuccess();
                break;
            case "api/v1/driver/order/remind":
                getView().onRemindSuccess();
                break;
            case "api/v1/driver/order/accept_exception":
                getView().onClose();
                break;
            case "api/v1/driver/order/refuse_exception":
                getView().onExit();
                break;
        }
    }

    public void getWaybillDetail(int orderId) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId + "");
        detailApi.queryBalance("api/v1/driver/order/info", map, this);
    }

    public void cancelOrder(int orderId, String reason) {
        // Returns without showing loading when there is no gateway model; the same guard opens
        // each action below.
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        // Cancel and remind send order_id as an Integer, while info, accept and refuse send its
        // decimal string.
        form.put("order_id", orderId);
        form.put("reason", reason);
        api.postBankCard("api/v1/driver/order/apply_cancel", form, this);
    }

    public void remind(int orderId) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", orderId);
        api.postDeviceInfo("api/v1/driver/order/remind", form, this);
    }

    public void agreeApply(int orderId) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", orderId + "");
        api.postTransferForm("api/v1/driver/order/accept_exception", form, this);
    }

    public void refuseApply(int orderId) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", orderId + "");
        api.postQuotation("api/v1/driver/order/refuse_exception", form, this);
    }
}
