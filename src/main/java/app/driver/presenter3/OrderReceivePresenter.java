/*
 * Runs the driver's order actions: accepting, refusing, grabbing and creating orders or waybills,
 * approving or rejecting exception orders, and the pre-accept eligibility check. Each action
 * method builds a parameter map and sends it through a different request method of the
 * PreferenceRelay model, with this presenter as callback. Results are handled in onResponse2,
 * which switches on the request path, posts an EventBus ContentHolder for most actions and then
 * calls the matching view method. checkBeforeReceive stores the waybill and vehicle id in public
 * fields so the check_new response can pass them to the view.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.CheckBeforeReceiveOrderBeanNew;
import com.solmetix.longcheng.bean.DrOrderIdBean;
import com.solmetix.longcheng.bean.DrWayBillBean;

import app.driver.contract2.PayCallbackView;
import app.driver.contract2.WayBillView2;
import app.driver.model.PreferenceRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.RoleUtils;
import app.util2.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 司机接单、拒单、抢单及异常订单处理
 */
public class OrderReceivePresenter extends BasePresenter<WayBillView2, PayCallbackView> {
    /**
     * 委托配送不同意
     */
    public void refuseOrder(int orderId) {
        startLoading();
        HashMap paramMap = new HashMap<>();
        // The order id is sent as a string, as in acceptException, refuseException and
        // acceptOrder, while createRobOrder sends integers.
        paramMap.put("order_id", orderId + "");
        model.requestBalance("api/v1/driver/order/refuse", paramMap, this);
    }

    /**
     * Vehicle id from the latest checkBeforeReceive call, passed to showWayBillItem when the check
     * result arrives.
     */
    public int vehicleId;
    /**
     * Waybill from the latest checkBeforeReceive call; a second check started before the first
     * answers overwrites it, so both results would show the newer waybill.
     */
    public DrWayBillBean waybill;

    /**
     * 接单前检测
     */
    public void checkBeforeReceive(DrWayBillBean waybill_new, final int vehicleId) {
        if (model == null) {
            return;
        }
        startLoading();
        waybill = waybill_new;
        this.vehicleId = vehicleId;
        HashMap<String, Object> params = new HashMap<>();
        // A vehicleId of 0 leaves vehicle_id out, so checkBeforeReceive(w, 0) sends an empty map.
        if (vehicleId != 0) {
            params.put("vehicle_id", vehicleId);
        }
        model.requestCoupon("api/v1/driver/order/check_new", params, this);
    }

    @Override
    public PayCallbackView createModel() {
        return new PreferenceRelay();
    }

    /**
     * 同意异常订单
     */
    public void acceptException(int order_id) {
        startLoading();
        HashMap paramMap = new HashMap<>();
        paramMap.put("order_id", order_id + "");
        model.requestPayInfo("api/v1/driver/order/accept_exception", paramMap, this);
    }

    /**
     * 配送单创建运单
     */
    public void createWaybill(DrWayBillBean waybill, String waybillId, int vehicleId, int vehicleWaybillId) {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap paramMap = new HashMap<>();
        paramMap.put("waybill_id", waybillId);
        // num carries the vehicleWaybillId argument as an integer, while vehicle_id is converted
        // to a string.
        paramMap.put("num", vehicleWaybillId);
        if (vehicleId != 0) {
            paramMap.put("vehicle_id", vehicleId + "");
        }
        // info_order_id is added only when the waybill has a non-empty one; waybill must be
        // non-null or getInfo_order_id throws.
        if (!StringUtils.isEmpty(waybill.getInfo_order_id())) {
            paramMap.put("info_order_id",waybill.getInfo_order_id());
        }
        model.requestReceipt("api/v1/driver/order/create_waybill", paramMap, this);
    }

    /**
     * 接单
     */
    public void acceptOrder(int invited_id, int vehicleId) {
        if (model == null) {
            return;
        }
        HashMap paramMap = new HashMap<>();
        // No loading indicator is started here, though the accept result calls hideLoading.
        paramMap.put("order_id", invited_id + "");
        if (vehicleId != 0) {
            paramMap.put("vehicle_id", vehicleId + "");
        }
        model.requestOrderDetail("api/v1/driver/order/accept", paramMap, this);
    }

    /**
     * 配送单接单
     */
    public void createOrder(DrWayBillBean waybill, int vehicle_waybill_id, int vehicleId) {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap paramMap = new HashMap<>();
        paramMap.put("vehicle_waybill_id", vehicle_waybill_id);
        if (vehicleId != 0) {
            paramMap.put("vehicle_id", vehicleId + "");
        }
        if (!StringUtils.isEmpty(waybill.getInfo_order_id())) {
            paramMap.put("info_order_id",waybill.getInfo_order_id());
        }
        model.requestCancel("api/v1/driver/order/create", paramMap, this);
    }

    /**
     * 不同意异常订单
     */
    public void refuseException(int order_id) {
        startLoading();
        HashMap paramMap = new HashMap<>();
        paramMap.put("order_id", order_id + "");
        model.requestTrackInfo("api/v1/driver/order/refuse_exception", paramMap, this);
    }

    @Override
    public void handleData(String url, Object result) {

    }

    /**
     * 抢单
     */
    public void createRobOrder(int vehicle_waybill_id, int vehicleId) {
        startLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        // The vehicle_waybill_id argument is sent under the order_id key, and vehicle_id is sent
        // even when it is 0, unlike the other methods.
        paramMap.put("order_id", vehicle_waybill_id);
        paramMap.put("vehicle_id", vehicleId);
        model.requestSign("api/v1/driver/order/create_rob", paramMap, this);
    }

    /**
     * robState and canRob are passed unchanged to onSwitchTab when a change_rob result arrives;
     * this class only reads them.
     */
    public int robState;
    public boolean canRob;

    @Override
    public void onResponse2(String url, Object result) {
        if (!isViewAttached()) {
            return;
        }
        if (url == null) {
            return;
        }
        // onSuccess gets every non-null path while the view is attached, before the path-specific
        // handling below, including paths that match no case.
        getView().onSuccess(url);
        switch (url) {
            case "api/v1/driver/order/check_new":
                hideLoading();
                CheckBeforeReceiveOrderBeanNew checkBeforeReceiveOrderBeanNew = (CheckBeforeReceiveOrderBeanNew) result;
                if (checkBeforeReceiveOrderBeanNew == null) {
                    return;
                }
                // The role "1" branch and the branch for other roles check fields in different
                // orders and map them to different view calls, and the first failing check wins.
                // Example for role "1": identity 1, both licences 1, wallet 0 gives onPayStart,
                // even if contract is also 0.
                if (RoleUtils.getRoleType().equals("1")) {
                    if (checkBeforeReceiveOrderBeanNew.getIdentity() == 0 ||
                            checkBeforeReceiveOrderBeanNew.getDriver_license() == 0 ||
                            checkBeforeReceiveOrderBeanNew.getVehicle_license() == 0) {
                        getView().onDeselectAll();
                    } else if (checkBeforeReceiveOrderBeanNew.getWallet() == 0) {
                        getView().onPayStart();
                    } else if (checkBeforeReceiveOrderBeanNew.getContract() == 0) {
                        getView().onSubmitOk();
                    } else if (checkBeforeReceiveOrderBeanNew.getInvite() == 1) {
                        getView().showWayBillDetail(waybill);
                    } else if (checkBeforeReceiveOrderBeanNew.getAllow_vehicle() == 0) {
                        getView().onNetError();
                    } else {
                        getView().showWayBillSummary(waybill);
                    }
                } else {
                    // Other roles do not check vehicle_license or invite, and identity and
                    // driver_license failures each get their own callback.
                    if (checkBeforeReceiveOrderBeanNew.getIdentity() == 0) {
                        getView().onCopyDone();
                    } else if (checkBeforeReceiveOrderBeanNew.getDriver_license() == 0) {
                        getView().onCancel();
                    } else if (checkBeforeReceiveOrderBeanNew.getWallet() == 0) {
                        getView().onStartLoad();
                    } else if (checkBeforeReceiveOrderBeanNew.getContract() == 0) {
                        getView().onConfirm();
                    } else if (checkBeforeReceiveOrderBeanNew.getAllow_vehicle() == 0) {
                        getView().onNetError();
                    } else {
                        // Reached only when contract and wallet are both non-zero. A value of 2 in
                        // either triggers one extra callback, with contract taking precedence, and
                        // showWayBillItem follows in every case. Example: contract 2 and wallet 2
                        // give onRefreshStart, then showWayBillItem.
                        if (checkBeforeReceiveOrderBeanNew.getContract() == 2) {
                            getView().onRefreshStart();
                        } else if (checkBeforeReceiveOrderBeanNew.getWallet() == 2) {
                            getView().onLoadComplete();
                        }
                        getView().showWayBillItem(waybill, vehicleId);
                    }
                }
                break;
            case "api/v1/driver/order/accept_exception":
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_receive_abnormal_order_success"));
                getView().onDelete();
                break;
            case "api/v1/driver/order/accept":
            case "api/v1/driver/order/create_rob":
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_receive_order_success"));
                // For these URLs result must be a non-null DrOrderIdBean, or the cast or getter
                // throws.
                getView().onStatusChanged(((DrOrderIdBean) result).getOrder_id());
                break;
            case "api/v1/driver/order/create_waybill":
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_receive_waybill_success"));
                // create_waybill reads the plural getOrder_ids, unlike the accept and create
                // cases, which report one id.
                getView().showSelectedIds(((DrOrderIdBean) result).getOrder_ids());
                break;
            case "api/v1/driver/order/refuse":
            // Refusing an order and refusing an exception order share one event and one view call.
            case "api/v1/driver/order/refuse_exception":
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_refuse_order_success"));
                getView().onRefreshEnd();
                break;
            case "api/v1/driver/order/create":
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_receive_waybill_success"));
                // Posts the same event_receive_waybill_success event as create_waybill, but
                // reports a single id through onPageChanged.
                getView().onPageChanged(((DrOrderIdBean) result).getOrder_id());
                break;
            case "api/v1/driver/order/change_rob":
                hideLoading();
                // No method in this class sends change_rob; its result only hides loading and
                // passes the stored robState and canRob to the view.
                getView().onSwitchTab(robState, canRob);
                break;
            case "api/v1/driver/order/apply_cancel":
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_cancel_order"));
                getView().onSelectAll();
                break;
            case "api/v1/driver/order/remind":
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_remind"));
                getView().onEmptyList();
                break;

        }

    }
}
