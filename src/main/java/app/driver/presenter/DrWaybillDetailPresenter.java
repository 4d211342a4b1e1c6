/*
 * Runs the driver's waybill and order detail screen by combining two helper presenters with its
 * own accept flow. Attaching builds two forwarding views that pass helper results, errors, toasts
 * and loading changes to this screen's view, then attaches the helpers to them. Detail loading is
 * delegated to the detail helper and contract signing to the contract helper. The check, take,
 * accept and refuse requests are sent through the gateway model and answered in onResponse.
 * checkOrder must run before the check reply arrives, since that reply hands back the bean it
 * stored.
 */
package app.driver.presenter;

import android.content.Context;

import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.CheckBeforeReceiveOrderBeanNew;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.DrOrderIdBean;

import app.api.relay.DialogRouter;
import app.driver.contract.CommonView;
import app.driver.contract.DrWaybillDetailView;
import app.driver.contract.DriverApiGateway;
import app.driver.contract.WaybillDetailView;
import app.net.error.ApiError;

import java.util.HashMap;
import java.util.List;

/**
 * The driver's waybill / order detail screen. Loading the waybill or order, its addresses and the
 * reference distance is done by a WaybillDetailPresenter2, and signing the cooperation contract by
 * a ContractPresenter, each reporting to this screen through a small forwarding view. The accept
 * flow is sent here: check the conditions (check_new), then take the waybill (order/create) or
 * accept the order (order/accept), or refuse it (order/refuse).
 */
public class DrWaybillDetailPresenter extends BasePresenter<DrWaybillDetailView, DriverApiGateway> {
    public Context context;
    /**
     * Set by checkOrder and passed to onCheckFleet or onCheckSuccess when the check_new reply
     * arrives; a second checkOrder before the first reply replaces it.
     */
    public DrWayBillBean checkedBean;
    public WaybillDetailPresenter2 detailLoader;
    public ContractPresenter contractLoader;
    /** Held here because the helpers keep their views only weakly. */
    public WaybillDetailView detailForwarder;
    public CommonView contractForwarder;

    public DrWaybillDetailPresenter(Context context) {
        this.context = context;
        detailLoader = new WaybillDetailPresenter2(context);
        contractLoader = new ContractPresenter();
    }

    @Override
    public DriverApiGateway createModel() {
        return new DialogRouter();
    }

    @Override
    public void attachView(DrWaybillDetailView view) {
        super.attachView(view);
        // The forwarders are rebuilt on each attach, and every forwarder method that reaches the
        // view first checks isViewAttached, so a helper reply arriving after detach is dropped;
        // the loading calls go to this presenter instead.
        detailForwarder = new WaybillDetailView() {
            @Override
            public void showError(String distance) {
                if (isViewAttached()) getView().showReferenceDistance(distance);
            }

            @Override
            public void showWaybillAddresses(List<DrMainWaybillDetailAdressBean> data) {
                if (isViewAttached()) getView().showAddressList(data);
            }

            @Override
            public void showWaybillUpdate(String mode, DrWayBillBean data) {
                if (isViewAttached()) getView().showWaybillDetail(mode, data);
            }

            @Override
            public void onSuccess(String methodTag) {
                if (isViewAttached()) getView().onSuccess(methodTag);
            }

            @Override
            public void onFail(String methodTag, ApiError error) {
                if (isViewAttached()) getView().onFail(methodTag, error);
            }

            @Override
            public void showLoading() {
                DrWaybillDetailPresenter.this.showLoading();
            }

            @Override
            public void dismissLoading() {
                DrWaybillDetailPresenter.this.hideLoading();
            }

            @Override
            public void showToast(String msg) {
                if (isViewAttached()) getView().showToast(msg);
            }
        };
        contractForwarder = new CommonView() {
            // Tab changes, dialogs and plain success from the contract helper are ignored; only
            // the sign url, failures, toasts and loading changes reach the screen.
            @Override
            public void setTabIndex(int position) {
            }

            @Override
            public void showDialog(String msg) {
            }

            @Override
            public void showSignUrl(String url) {
                if (isViewAttached()) getView().showWebPage(url);
            }

            @Override
            public void onSuccess(String methodTag) {
            }

            @Override
            public void onFail(String methodTag, ApiError error) {
                if (isViewAttached()) getView().onFail(methodTag, error);
            }

            @Override
            public void showLoading() {
                DrWaybillDetailPresenter.this.showLoading();
            }

            @Override
            public void dismissLoading() {
                DrWaybillDetailPresenter.this.hideLoading();
            }

            @Override
            public void showToast(String msg) {
                if (isViewAttached()) getView().showToast(msg);
            }
        };
        // The helpers are attached only after both forwarders exist, so their first callbacks have
        // a target.
        detailLoader.attachView(detailForwarder);
        contractLoader.attachView(contractForwarder);
    }

    @Override
    public void detachView() {
        // Mirrors attachView: the helpers are detached first, then this presenter.
        detailLoader.detachView();
        contractLoader.detachView();
        super.detachView();
    }

    @Override
    public void onResponse(String url, Object data) {
        switch (url) {
            case "api/v1/driver/order/check_new":
                CheckBeforeReceiveOrderBeanNew check = (CheckBeforeReceiveOrderBeanNew) data;
                // A null check reply returns without any view callback.
                if (check == null) return;
                // The first unmet condition wins: verification, wallet, contract, then the fleet.
                if (check.getIdentity() == 0 || check.getDriver_license() == 0 || check.getVehicle_license() == 0
                        || check.getWallet() == 0) {
                    getView().showVerifyTip();
                } else if (check.getContract() == 0) {
                    getView().showCooperationTip();
                } else if (check.getInvite() == 1 || check.getAllow_vehicle() == 0) {
                    // Example: identity, both licenses, wallet and contract all 1, with invite 0
                    // and allow_vehicle 0, lands here, as does invite 1 with every other condition
                    // met.
                    getView().onCheckFleet(checkedBean);
                } else {
                    getView().onCheckSuccess(checkedBean);
                }
                break;
            case "api/v1/driver/order/create":
            // Taking a waybill and accepting an order share one reply handler; a null body reports
            // order id 0 to the view.
            case "api/v1/driver/order/accept":
                DrOrderIdBean idBean = (DrOrderIdBean) data;
                getView().onReceiveSuccess(idBean == null ? 0 : idBean.getOrder_id());
                break;
            case "api/v1/driver/order/refuse":
                getView().onRefuseSuccess();
                break;
        }
    }

    /** Loads a vehicle waybill by its id (GET api/v1/driver/waybill/show). */
    public void getWaybillDetail(int vehicleWaybillId) {
        detailLoader.loadVehicleWaybill(vehicleWaybillId);
    }

    /** Loads an order by its id (GET api/v1/driver/order/info). */
    public void getOrderDetail(int orderId) {
        detailLoader.loadOrderInfo(orderId);
    }

    public void checkOrder(DrWayBillBean bean) {
        // Nothing is sent, and checkedBean is left unchanged, when the gateway model or the bean
        // is null.
        if (api == null || bean == null) return;
        checkedBean = bean;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        // The check form is empty: the bean is kept locally and not sent.
        api.postJoinRequest("api/v1/driver/order/check_new", form, this);
    }

    public void receiveWaybill(int vehicleWaybillId) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        // Unlike the order calls, this request is keyed by vehicle_waybill_id, sent as its decimal
        // string, so 17 becomes "17".
        form.put("vehicle_waybill_id", vehicleWaybillId + "");
        api.postMoneyRecord("api/v1/driver/order/create", form, this);
    }

    public void receiveOrder(int orderId) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        // order_id is sent as a string here and in refuseOrder.
        form.put("order_id", orderId + "");
        api.postAccountInfo("api/v1/driver/order/accept", form, this);
    }

    public void refuseOrder(int orderId) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", orderId + "");
        api.postYardInfo("api/v1/driver/order/refuse", form, this);
    }

    /** Signs the cooperation contract; the sign page's url is then shown. */
    public void requestCooperation() {
        contractLoader.convenientSign();
    }
}
