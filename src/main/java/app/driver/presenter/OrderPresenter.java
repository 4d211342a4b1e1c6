/*
 * Handles a driver's order actions: accepting, grabbing, refusing, cancelling and reminding
 * orders, turning waybills into orders, and the pre-acceptance check. Each public method builds a
 * form and sends it through its own DriverApiGateway method on the DialogRouter model. onResult
 * dispatches each reply by request path, usually hiding the loading indicator, posting a
 * CodeHolder on EventBus and calling one view method. checkNewOrder and changeRob store values in
 * fields for their replies to read, so a second call before the first reply arrives overwrites
 * them.
 */
package app.driver.presenter;

import app.api.relay.DialogRouter;
import app.driver.contract.DriverApiGateway;
import app.driver.contract.DriverWorkView;
import app.event.CodeHolder;
import app.util.StringUtils;
import app.util.UserRoleUtils;

import com.solmetix.logistics.bean.CheckBeforeReceiveOrderBeanNew;
import com.solmetix.logistics.bean.DrAuthVehicleResult;
import com.solmetix.longcheng.bean.DrOrderIdBean;
import com.solmetix.logistics.bean.DrWayBillBean;

import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends BasePresenter<DriverWorkView, DriverApiGateway> {
    /**
     * Stored by checkNewOrder and handed to the view from the check_new branch of onResult once
     * the server answers.
     */
    public DrWayBillBean waybill;
    /**
     * Stored with waybill by checkNewOrder and passed to showWayBillByPosition when the caller's
     * role code is not "1".
     */
    public int vehicleId;
    /**
     * Set by changeRob and echoed to setCheckState when the change_rob reply arrives, so the view
     * switch follows the server's acceptance.
     */
    public boolean robEnabled;
    /**
     * List position of the switch being changed, stored by changeRob for the same reply.
     */
    public int robPosition;

    @Override
    public void onResponse(String tag, Object data) {

    }

    @Override
    public void onResult(String tag, Object data) {
        // Late results after detach, or a null tag, are dropped before any view call.
        if (!isViewAttached() || tag == null) return;
        // onSuccess receives every tag that passes the guard, including tags the switch below does
        // not handle, before any branch runs.
        getView().onSuccess(tag);
        switch (tag) {
            // Accept and grab share one branch. Each reads a single order id from DrOrderIdBean
            // and passes it to showPageCount.
            case "api/v1/driver/order/accept"://接单成功
            case "api/v1/driver/order/create_rob"://抢单成功
                hideLoading();
                EventBus.getDefault().post(new CodeHolder("event_receive_order_success"));
                getView().showPageCount(((DrOrderIdBean) data).getOrder_id());
                break;
            case "api/v1/driver/order/create_waybill"://创建运单成功
                hideLoading();
                EventBus.getDefault().post(new CodeHolder("event_receive_waybill_success"));
                // This reply reads getOrder_ids, not the single getOrder_id used by the accept,
                // grab and create replies.
                getView().showSelectedIds(((DrOrderIdBean) data).getOrder_ids());
                break;
            // Posts the same "event_receive_waybill_success" as create_waybill, but shows a single
            // order id through showRemainingCount.
            case "api/v1/driver/order/create"://接单成功
                hideLoading();
                EventBus.getDefault().post(new CodeHolder("event_receive_waybill_success"));
                getView().showRemainingCount(((DrOrderIdBean) data).getOrder_id());
                break;
            case "api/v1/driver/order/accept_exception"://接受异常单
                hideLoading();
                EventBus.getDefault().post(new CodeHolder("event_receive_abnormal_order_success"));
                getView().showLoadMore();
                break;
            case "api/v1/driver/order/refuse"://拒绝接单
            // Both refusals share the "event_refuse_order_success" broadcast and the
            // showCancelFailed view call.
            case "api/v1/driver/order/refuse_exception"://拒绝异常单
                hideLoading();
                EventBus.getDefault().post(new CodeHolder("event_refuse_order_success"));
                getView().showCancelFailed();
                break;
            case "api/v1/driver/order/check_qualification"://判断司机车辆资质
                hideLoading();
                DrAuthVehicleResult bean = (DrAuthVehicleResult) data;
                // hideLoading has already run, so a null bean only skips showAuthResult.
                if (null == bean) {
                    return;
                }
                getView().showAuthResult(bean);
                break;
            case "api/v1/driver/order/check_new":
                //检查接单前接单条件
                hideLoading();
                CheckBeforeReceiveOrderBeanNew cbrobn = (CheckBeforeReceiveOrderBeanNew) data;
                if (null == cbrobn) {
                    return;
                }
                // For role code "1", a zero identity, driver_license or vehicle_license leads to
                // showOrderDetail. Otherwise wallet, contract, invite and allow_vehicle are
                // checked in that order, and the first hit decides the view call. For example,
                // wallet 1 with contract 0 gives showCancelDone even when invite is 1. Only when
                // none hits does showWayBillSummary receive the stored waybill.
                if (UserRoleUtils.getRoleTypeCode().equals("1")) {
                    if (cbrobn.getIdentity() != 0 && cbrobn.getDriver_license() != 0 && cbrobn.getVehicle_license() != 0) {
                        if (cbrobn.getWallet() == 0) {//司机未开通钱包
                            getView().showNoOrders();
                            return;
                        }
                        if (cbrobn.getContract() == 0) {//电子合同未签署
                            getView().showCancelDone();
                            return;
                        }
                        // This check fires on the value 1, not 0. An invited order shows the
                        // waybill detail instead of the summary.
                        if (cbrobn.getInvite() == 1) {
                            getView().showWayBillDetail(waybill);
                            return;
                        }
                        if (cbrobn.getAllow_vehicle() == 0) {
                            getView().showRefreshDone();
                            return;
                        }
                        getView().showWayBillSummary(waybill);
                    } else {
                        getView().showOrderDetail();
                    }
                } else {
                    // For other roles, identity, driver_license, wallet, contract and
                    // allow_vehicle are checked one at a time, and each zero ends with its own
                    // view call. vehicle_license is not read on this path.
                    if (cbrobn.getIdentity() == 0) {//驾驶员是否实名认证
                        getView().showSaveDone();
                        return;
                    }
                    if (cbrobn.getDriver_license() == 0) {//驾驶圆是否录入驾驶证
                        getView().showOrderStatus();
                        return;
                    }
                    if (cbrobn.getWallet() == 0) {//是否开通钱包
                        getView().showAuthPending();
                        return;
                    }
                    if (cbrobn.getContract() == 0) {//合同校验
                        getView().showEmptyOrders();
                        return;
                    }
                    if (cbrobn.getAllow_vehicle() == 0) {
                        getView().showRefreshDone();
                        return;
                    }

                    // Once every gate passes, a value of 2 adds one extra view call. contract is
                    // tested first, so with both values at 2 only hideAuthDialog runs. Either way
                    // showWayBillByPosition follows.
                    if (cbrobn.getContract() == 2) {
                        getView().hideAuthDialog();
                    } else if (cbrobn.getWallet() == 2) {
                        getView().showAuthFailed();
                    }

                    getView().showWayBillByPosition(waybill, vehicleId);
                }
                break;
            case "api/v1/driver/order/apply_cancel": //申请取消
                hideLoading();
                EventBus.getDefault().post(new CodeHolder("event_cancel_order"));
                getView().showDriverOrders();
                break;
            case "api/v1/driver/order/captain_cancel_assign": // 取消指派
                hideLoading();
                EventBus.getDefault().post(new CodeHolder("event_cancel_assign_success"));
                getView().showWayBillEmpty();
                break;
            case "api/v1/driver/order/remind"://提醒
                hideLoading();
                EventBus.getDefault().post(new CodeHolder("event_remind"));
                getView().showAuthEmpty();
                break;
            case "api/v1/driver/order/change_rob"://设置抢单
                hideLoading();
                // Replays the position and state that changeRob stored before sending.
                getView().setCheckState(robPosition, robEnabled);
                break;
        }
    }

    @Override
    public DriverApiGateway createModel() {
        return new DialogRouter();
    }

    /**
     * 接单
     *
     * @param orderId   id
     * @param vehicleId id
     */
    public void acceptOrder(int orderId, int vehicleId) {
        // Unlike most senders here, this one shows no loading indicator, yet the accept branch of
        // onResult hides it.
        if (api == null) return;
        HashMap<String, Object> form = new HashMap<>();
        // Ids are sent as strings here, e.g. 42 becomes "42", while applyCancel, cancelAssign,
        // changeRob and remindOrder send plain ints.
        form.put("order_id", orderId + "");
        // A vehicleId of 0 leaves vehicle_id out of the form.
        if (vehicleId != 0) {
            form.put("vehicle_id", vehicleId + "");
        }
        api.postAccountInfo("api/v1/driver/order/accept", form, this);
    }

    /**
     * 取消申请
     *
     * @param id     id
     * @param reason 原因
     */
    public void applyCancel(int id, String reason) {
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", id);
        form.put("reason", reason);
        api.postBankCard("api/v1/driver/order/apply_cancel", form, this);
    }

    /**
     * 取消指派
     *
     * @param id id
     */
    public void cancelAssign(int id) {
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", id);
        api.postMessageList("api/v1/driver/order/captain_cancel_assign", form, this);
    }

    /**
     * 检查接单前置条件
     *
     * @param waybill   运力单
     * @param vehicleId id
     */
    public void checkNewOrder(DrWayBillBean waybill, int vehicleId) {
        if (api == null) return;
        showLoading();
        // Stored before sending, so the check_new branch of onResult can pass them to the view.
        this.waybill = waybill;
        this.vehicleId = vehicleId;
        HashMap<String, Object> form = new HashMap<>();
        // vehicle_id is omitted when 0 and, when present, is sent as an int.
        if (vehicleId != 0) {
            form.put("vehicle_id", vehicleId);
        }
        api.postJoinRequest("api/v1/driver/order/check_new", form, this);
    }

    /**
     * 校验资质
     *
     * @param orderId id
     */
    public void checkQualification(int orderId) {
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", orderId + "");
        api.postInvoice("api/v1/driver/order/check_qualification", form, this);
    }

    /**
     * 设置抢单
     *
     * @param id       id
     * @param checked  checked
     * @param position position
     */
    public void changeRob(int id, boolean checked, int position) {
        showLoading();
        this.robPosition = position;
        this.robEnabled = checked;
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        // checked true sends order_rob_status 1, false sends 0.
        if (checked) {
            map.put("order_rob_status", 1);
        } else {
            map.put("order_rob_status", 0);
        }
        api.postAgreement("api/v1/driver/order/change_rob", map, this);
    }

    /**
     * 提醒
     *
     * @param id id
     */
    public void remindOrder(int id) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        api.postDeviceInfo("api/v1/driver/order/remind", map, this);
    }

    /**
     * 抢单
     *
     * @param orderId   id
     * @param vehicleId id
     */
    public void createRobOrder(int orderId, int vehicleId) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        // vehicle_id is sent even when it is 0, unlike acceptOrder and the waybill methods.
        map.put("vehicle_id", vehicleId);
        api.postHistoryList("api/v1/driver/order/create_rob", map, this);
    }

    /**
     * 拒绝异常单
     *
     * @param orderId id
     */
    public void refuseException(int orderId) {
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", orderId + "");
        api.postQuotation("api/v1/driver/order/refuse_exception", form, this);
    }

    /**
     * 拒绝接单
     *
     * @param orderId id
     */
    public void refuseOrder(int orderId) {
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", orderId + "");
        api.postYardInfo("api/v1/driver/order/refuse", form, this);
    }

    /**
     * 接受异常单
     *
     * @param orderId id
     */
    public void acceptException(int orderId) {
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("order_id", orderId + "");
        api.postTransferForm("api/v1/driver/order/accept_exception", form, this);
    }

    /**
     * 接单
     *
     * @param bean      bean
     * @param waybillId waybillId
     * @param vehicleId vehicleId
     * @param num       num
     * @param nextId    nextId
     */
    public void createWaybillFromOrder(DrWayBillBean bean, String waybillId,
                                       int vehicleId, int num, String nextId) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("waybill_id", waybillId);
        // num is sent as given, with no range check in this method.
        form.put("num", num);

        if (vehicleId != 0) {
            form.put("vehicle_id", vehicleId + "");
        }
        // bean is dereferenced without a check, so callers must pass a non-null bean.
        // info_order_id and unload_address_id are added only when non-empty.
        String infoOrderId = bean.getInfo_order_id();
        if (!StringUtils.isEmpty(infoOrderId)) {
            form.put("info_order_id", infoOrderId);
        }
        if (!StringUtils.isEmpty(nextId)) {
            form.put("unload_address_id", nextId);
        }
        api.postInsurance("api/v1/driver/order/create_waybill", form, this);
    }

    /**
     * 接单
     *
     * @param bean    bean
     * @param orderId orderId
     * @param typeId  typeId
     */
    public void createWaybill(DrWayBillBean bean, int orderId, int typeId) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        // orderId is sent as vehicle_waybill_id and typeId as vehicle_id; vehicle_id is omitted
        // when typeId is 0.
        form.put("vehicle_waybill_id", orderId);
        if (typeId != 0) {
            form.put("vehicle_id", typeId + "");
        }
        String infoOrderId = bean.getInfo_order_id();
        if (!StringUtils.isEmpty(infoOrderId)) {
            form.put("info_order_id", infoOrderId);
        }
        api.postMoneyRecord("api/v1/driver/order/create", form, this);
    }
}
