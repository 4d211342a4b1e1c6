package app.driver.presenter2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.driver.view.activity.DrAuthenticationActivity;
import com.solmetix.longcheng.driver.view.activity.DrChooseCarActivity;
import com.solmetix.longcheng.driver.view.activity.DrLoadUnloadReceiptActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetActivity;
import com.solmetix.longcheng.manager.OpenInstallManager;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.solmetix.longcheng.widget.dialog.DrReceiverOriginBillNumDialog;

import app.mvp.BaseActivityView;
import app.mvp.BasePresenter;
import app.home.presenter2.WalletStatusPresenter;
import app.driver.contract2.WayBillView2;
import app.driver.presenter3.OrderReceivePresenter;
import app.net.error.ApiError;
import app.util2.ConfigStore;
import app.util2.ToastUtils;
import app.util2.RoleUtils;
import app.util2.WaybillUtils;
import app.dialog.MessageDialog2;
import app.dialog.OneButtonDialog;
import app.dialog.StatusDialog;
import app.dialog.WayBillDialog;

import java.util.List;

/**
 * This view delegate drives the driver's accept, rob and bind flows for a waybill. It shows the
 * confirm, auth and car-choice dialogs and forwards list events to the optional listeners. Every
 * listener may be null and is checked before use.
 */
public class DrWayBillDelegate extends BaseActivityView implements WayBillView2 {

    public WalletStatusPresenter commonDialogHelper;
    public WebViewPresenter authDialogHelper;
    public ReloadListener reloadListener;
    public CarSelectListener carSelectListener;
    public ItemListener itemListener;
    public WayBillListener wayBillListener;
    public CancelListener statusListener;
    public ConfirmListener confirmListener;
    public RefreshListener refreshListener;
    public String fromTag;

    public DrWayBillBean currentWayBill;
    public OpenInstallManager openInstallManager;

    public DrWayBillDelegate(Context context) {
        super(context);
        commonDialogHelper = new WalletStatusPresenter(context);
        authDialogHelper = new WebViewPresenter(context);
        openInstallManager = new OpenInstallManager();
        CommonConfigBean commonConfigBean = ConfigStore.getObject("common_config", CommonConfigBean.class);
    }

    @Override
    public void onStartLoad() {
        showAuthDialog(3);
    }

    @Override
    public void onEmptyList() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onSwitchTab(int carIndex, boolean showConfirm) {
        if (carSelectListener != null) {
            carSelectListener.onCarChecked(carIndex, showConfirm);
        }
    }

    @Override
    public void onRefreshStart() {
        showToast(context.getResources().getString(R.string.string_refresh_waybill_detail));
    }

    public final void clearOpenInstallCache(){
        String openInstallData = (String) ConfigStore.getValue("open_install_data", "");
        // The cache is cleared only when the value stored under "open_install_data" equals the
        // current waybill's source note number. An empty stored value or a null currentWayBill
        // leaves it untouched.
        if (!TextUtils.isEmpty(openInstallData)  && currentWayBill != null && openInstallData.equals(currentWayBill.getSource_note_number())) {
            openInstallManager.clearCacheData();
        }
    }

    @Override
    public void onPageChanged(int position) {
        clearOpenInstallCache();
        if (wayBillListener != null) {
            wayBillListener.onSelectItem(position);
        }
    }

    public void robOrder(int id, int vehicleId) {
        ((OrderReceivePresenter) getPresenter()).createRobOrder(id, vehicleId);
    }


    public final void handleAcceptResult(boolean isAccept, DrWayBillBean waybill) {
        // Status 1 from getOrderStatusCode sends even an accept through the confirmation dialog
        // instead of car selection.
        int status = WaybillUtils.getOrderStatusCode(waybill.getOrder_is_abnormal(), waybill.getOrder_status(), waybill.getOrder_detail_status());
        if (isAccept) {
            if (status == 1) {
                showAcceptConfirm(true, waybill);
            } else {
                showChooseCarDialog(waybill);
            }
        } else {
            showAcceptConfirm(false, waybill);
        }
    }

    @Override
    public void showWayBillDetail(DrWayBillBean waybill) {
        // The waybill is kept so clearOpenInstallCache can compare its source note number.
        currentWayBill = waybill;
        showFleetDialog(waybill);
    }

    public void openWayBill(DrWayBillBean waybill, int isAccept, String from) {
        // The tag is stored before the presenter check, so the later showWayBillItem callback
        // routes by it.
        this.fromTag = from;
        currentWayBill = waybill;
        ((OrderReceivePresenter) getPresenter()).checkBeforeReceive(waybill, isAccept);
    }

    @Override
    public void onPayStart() {
        showDriverAuthDialog(1);
    }

    @Override
    public void showWayBillSummary(DrWayBillBean waybill) {
        handleAcceptResult(true, waybill);
    }


    @Override
    public void onCancel() {
        showAuthDialog(2);
    }

    @Override
    public void onSubmitOk() {
        showDriverAuthDialog(2);
    }

    @Override
    public void onRefreshEnd() {
        if (reloadListener != null) {
            reloadListener.onReload();
        }
    }

    public void acceptOrder(int id, int vehicleId) {
        ((OrderReceivePresenter) getPresenter()).acceptOrder(id, vehicleId);
    }

    public void startWayBillFlow(DrWayBillBean waybill, String from) {
        // Tag and waybill are stored even when waybill is null. In that case nothing else happens.
        this.fromTag = from;
        currentWayBill = waybill;
        if (waybill != null) {
            String role = RoleUtils.getRoleType();
            int roleCode = WaybillUtils.getRoleStatusCode(waybill.getOrder_is_abnormal(), waybill.getOrder_status(), waybill.getOrder_detail_status());
            // && binds tighter than ||, so this reads as (status 0 and detail status 0) or
            // roleCode 1. Only role "1" goes through the presenter's pre-receive check, with
            // isAccept 0. Every other case goes straight to the accept flow.
            if (waybill.getStatus() == 0 && waybill.getDetail_status() == 0 || roleCode == 1) {
                if ("1".equals(role)) {
                    ((OrderReceivePresenter) getPresenter()).checkBeforeReceive(waybill, 0);
                } else {
                    handleAcceptResult(true, waybill);
                }
            } else {
                handleAcceptResult(true, waybill);
            }
        }
    }

    @Override
    public void showWayBillItem(DrWayBillBean waybill, int vehicleId) {
        currentWayBill = waybill;
        // fromTag must already be set by openWayBill or startWayBillFlow, because a switch on a
        // null String throws. Tags that match no case do nothing.
        switch (fromTag) {
            case "tag_dr_waybill_detail":
                receiveVehicleBill(waybill, vehicleId, true);
                break;
            case "load_photo": {
                Intent intent = new Intent(context, DrLoadUnloadReceiptActivity.class);
                intent.putExtra("car_id", vehicleId);
                intent.putExtra("bean", waybill);
                context.startActivity(intent);
            }
            break;
            case "receive_order":
                // An order id of 0 means there is no order yet, so the waybill's vehicle waybill
                // id is bound to the car. Otherwise the existing order is accepted.
                if (waybill.getOrder_id() == 0) {
                    bindWayBillCar(waybill, waybill.getVehicle_waybill_id(), vehicleId);
                } else {
                    acceptOrder(waybill.getOrder_id(), vehicleId);
                }
                break;
            case "tag_dr_order_robbing":
                // This uses the same order-id-0 rule as "receive_order", but an existing order
                // goes through the rob request instead of accept.
                if (waybill.getOrder_id() == 0) {
                    bindWayBillCar(waybill, waybill.getVehicle_waybill_id(), vehicleId);
                } else {
                    robOrder(waybill.getOrder_id(), vehicleId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetError() {
        showToast(context.getResources().getString(R.string.string_tip_net_error));
    }

    @Override
    public void onConfirm() {
        showAuthDialog(4);
    }

    @Override
    public BasePresenter createPresenter() {
        return new OrderReceivePresenter();
    }

    @Override
    public void onSelectAll() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // The helper is nulled after destroy, so the null checks in the dialog actions and onFail
        // skip it from then on.
        if (authDialogHelper != null) {
            authDialogHelper.destroy();
            authDialogHelper = null;
        }
    }

    @Override
    public void onDeselectAll() {
        showDriverAuthDialog(0);
    }

    @Override
    public void onDelete() {
        if (statusListener != null) {
            statusListener.onCancel();
        }
    }

    @Override
    public void showSelectedIds(List<Integer> items) {
        clearOpenInstallCache();
        if (wayBillListener != null) {
            wayBillListener.onSelectItems(items);
        }
    }

    /**
     * 接单创建运单
     *
     * @param isOrigin  为 true 时直接按 1 单创建，否则弹窗选择单数
     */
    public void receiveVehicleBill(DrWayBillBean bean, final int carId, boolean isOrigin) {
        // A waybill is created only while the assigned vehicle count differs from the required
        // count. A null bean or equal counts (for example 3 of 3) show the tip toast instead.
        if (bean != null && bean.getRequired_vehicle_num() != bean.getAssigned_vehicle_num()) {
            // With isOrigin true, the bean's own waybill id is used with a bill count of 1.
            // Otherwise the dialog supplies both the waybill id and the count.
            if (isOrigin) {
                ((OrderReceivePresenter) getPresenter()).createWaybill(bean, bean.getWaybill_id(), carId, 1);
            } else {
                DrReceiverOriginBillNumDialog mDialogHelper = new DrReceiverOriginBillNumDialog(context, bean,
                        new DrReceiverOriginBillNumDialog.OnBillCountConfirmListener() {

                            @Override
                            public void confirm(String waybillId, int billCount) {
                                ((OrderReceivePresenter) getPresenter()).createWaybill(bean, waybillId, carId, billCount);
                            }
                        });
                mDialogHelper.show();
            }
        } else {
            ToastUtils.showCenterToast(context, context.getString(R.string.driver_vehicle_waybill_tip));
        }
    }

    /**
     * 绑定运单和车
     *
     * @param waybillId 运单ID
     * @param vehicleId 车辆ID
     */
    public void bindWayBillCar(DrWayBillBean bean, int waybillId, final int vehicleId) {
        ((OrderReceivePresenter) getPresenter()).createOrder(bean, waybillId, vehicleId);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setWayBillListener(WayBillListener wayBillListener) {
        this.wayBillListener = wayBillListener;
    }

    public final void showAcceptConfirm(final boolean isAccept, DrWayBillBean model) {
        int status = WaybillUtils.getOrderStatusCode(model.getOrder_is_abnormal(), model.getOrder_status(), model.getOrder_detail_status());
        MessageDialog2 messageDialog = new MessageDialog2(context, new MessageDialog2.OnDialogConfirmListener() {

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                // Status 1 accepts or refuses the exception. Status 2 or 3 can only be refused.
                // Any other combination, such as accepting with status 2, just dismisses the
                // dialog.
                if (status == 1 && isAccept) {
                    ((OrderReceivePresenter) getPresenter()).acceptException(model.getId());
                } else if (status == 1 && !isAccept) {
                    ((OrderReceivePresenter) getPresenter()).refuseException(model.getId());
                } else if ((status == 2 || status == 3) && !isAccept) {
                    ((OrderReceivePresenter) getPresenter()).refuseOrder(model.getId());
                }
            }
        });
        if (isAccept) {
            messageDialog.setMessage(context.getResources().getString(R.string.string_give_up_relief_order));
            messageDialog.setConfirmText(context.getResources().getString(R.string.string_confirm_accept));
        } else {
            messageDialog.setMessage(context.getResources().getString(R.string.string_refuse_order));
            messageDialog.setConfirmText(context.getResources().getString(R.string.string_confirm_refuse));
        }
        messageDialog.show();
    }

    @Override
    public void onFail(String path, ApiError error) {
        super.onFail(path, error);
        // Only these four order endpoints get special handling, and super.onFail always runs
        // first. Each of the two codes below picks a different confirm-dialog type. The helper may
        // already be null after destroy.
        if ("api/v1/driver/order/accept".equals(path) || "api/v1/driver/order/create".equals(path) || "api/v1/driver/order/create_waybill".equals(path)
                || "api/v1/driver/order/create_rob".equals(path)) {
            if (15342 == error.getCode()) {
                if (authDialogHelper != null) {
                    authDialogHelper.showConfirmDialog(3);
                }
            } else if (15343 == error.getCode()) {
                if (authDialogHelper != null) {
                    authDialogHelper.showConfirmDialog(2);
                }
            }
            // These codes clear the cached install value, so it is not matched against this
            // waybill again.
            if (error.getCode() == 15326 || error.getCode() == 15308 || error.getCode() == 10481) {
                clearOpenInstallCache();
            }
        }
    }

    /**
     * Cancel continues the normal accept flow. Confirm only opens the fleet screen and does not
     * accept.
     */
    public final void showFleetDialog(final DrWayBillBean market) {
        CoConfirmDialog dialog = new CoConfirmDialog(context, 0, new CoConfirmDialog.ConfirmListener() {
            @Override
            public void onDialogCancel(int id) {
                handleAcceptResult(true, market);
            }

            @Override
            public void onDialogConfirm(int id) {
                Intent intent = new Intent(context, DrMyFleetActivity.class);
                context.startActivity(intent);
            }
        });
        dialog.setContent(context.getResources().getString(R.string.string_add_driver_tips));
        dialog.setCancelText(context.getResources().getString(R.string.string_cancel));
        dialog.setIcon(R.drawable.dr_driver_icon);
        dialog.setThinkAgainText(context.getResources().getString(R.string.string_jump_fleet));
        dialog.show();
    }


    /**
     * Types 1 to 4 each set the dialog text and the button action. Any other type shows the dialog
     * with its default content, and the button does nothing.
     */
    public final void showAuthDialog(final int type) {
        OneButtonDialog oneButtonDialog = new OneButtonDialog(context);
        switch (type) {
            case 1:
                oneButtonDialog.setContent(R.string.fleet_auth_use_not_info, R.mipmap.dialog_auth_2, R.string.service_common_confirm);
                break;
            case 2:
                oneButtonDialog.setContent(R.string.other_platform_apply_auth, R.mipmap.dialog_driver_auth, R.string.service_common_confirm);
                break;
            case 3:
                oneButtonDialog.setContent(R.string.other_platform_apply_all_bank, R.mipmap.dialog_wallet_2, R.string.string_open_right_now);
                break;
            case 4:
                oneButtonDialog.setContent(R.string.string_not_sign, R.mipmap.dialog_contract_2, R.string.string_call_for_help);
                break;
            default:
                break;
        }
        oneButtonDialog.setOneButtonDialogListener(new OneButtonDialog.OneButtonListener() {
            @Override
            public void onConfirmClick() {
                switch (type) {
                    // Types 1 and 2 open the same authentication screen and differ only in the
                    // "type" extra, 0 or 1.
                    case 1: {
                        Intent intent = new Intent(context, CommonAuthenticationActivity.class);
                        intent.putExtra("type", 0);
                        context.startActivity(intent);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(context, CommonAuthenticationActivity.class);
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                        break;
                    }
                    case 3:
                        if (commonDialogHelper != null) {
                            commonDialogHelper.release();
                        }
                        break;
                    case 4:
                        if (authDialogHelper != null) {
                            authDialogHelper.setPermissionAndHide(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        oneButtonDialog.show();
    }

    @Override
    public void onCopyDone() {
        showAuthDialog(1);
    }

    @Override
    public void onStatusChanged(int status) {
        clearOpenInstallCache();
        if (itemListener != null) {
            itemListener.onItemChanged(status);
        }
    }

    public final void showChooseCarDialog(final DrWayBillBean bean) {
        WayBillDialog dialog = new WayBillDialog(context, bean);
        dialog.setListener(new WayBillDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                String role = RoleUtils.getRoleType();
                // 原单按角色直接创建运单或跳转选车
                if (bean.isOriginBill()) {
                    switch (role) {
                        case "1":
                            receiveVehicleBill(bean, 0, true);
                            break;
                        case "2":
                            receiveVehicleBill(bean, 0, false);
                            break;
                        case "3": {
                            Intent intent = new Intent(context, DrChooseCarActivity.class);
                            intent.putExtra("bean", bean);
                            intent.putExtra("from", "tag_dr_waybill_detail");
                            context.startActivity(intent);
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    if (bean.getStatus() == 0 && bean.getDetail_status() == 0) {
                        switch (role) {
                            case "1":
                            case "2":
                                // Roles "1" and "2" pass vehicle id 0 and skip car selection.
                                bindWayBillCar(bean, bean.getVehicle_waybill_id(), 0);
                                break;
                            case "3": {
                                Intent intent = new Intent(context, DrChooseCarActivity.class);
                                intent.putExtra("bean", bean);
                                intent.putExtra("from", "tag_dr_waybill_detail");
                                context.startActivity(intent);
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        switch (role) {
                            case "1":
                            case "2":
                                // This uses the same order-id-0 rule as showWayBillItem: bind the
                                // waybill when there is no order, else accept the order.
                                if (bean.getOrder_id() == 0) {
                                    bindWayBillCar(bean, bean.getVehicle_waybill_id(), 0);
                                } else {
                                    acceptOrder(bean.getOrder_id(), 0);
                                }
                                break;
                            case "3": {
                                Intent intent = new Intent(context, DrChooseCarActivity.class);
                                intent.putExtra("bean", bean);
                                // The caller's fromTag is forwarded only when it is non-empty, so
                                // an empty tag never overwrites the activity's default.
                                if (!TextUtils.isEmpty(fromTag)) {
                                    intent.putExtra("from", fromTag);
                                }
                                context.startActivity(intent);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Type 0 opens driver authentication tagged "tag_auth_create". Type 1 releases the wallet
     * helper, and type 2 sets the permission on the web-view helper. Other values only show the
     * status.
     */
    public final void showDriverAuthDialog(final int type) {
        StatusDialog dialog = new StatusDialog(context);
        dialog.setStatus(type);
        dialog.setListener(new StatusDialog.ActionListener() {
            @Override
            public void onAction() {
                switch (type) {
                    case 0: {
                        Intent intent = new Intent(context, DrAuthenticationActivity.class);
                        intent.putExtra("from", "tag_auth_create");
                        context.startActivity(intent);
                        break;
                    }
                    case 1:
                        if (commonDialogHelper != null) {
                            commonDialogHelper.release();
                        }
                        break;
                    case 2:
                        if (authDialogHelper != null) {
                            authDialogHelper.setPermissionAndHide(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    public interface WayBillListener {
        void onSelectItem(int position);

        void onSelectItems(List<Integer> items);
    }

    public interface ItemListener {
        void onItemChanged(int position);
    }

    public interface CarSelectListener {
        void onCarChecked(int carIndex, boolean isAll);
    }

    public interface ReloadListener {
        void onReload();
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface RefreshListener {
        void onRefresh();
    }

    @Override
    public void onLoadComplete() {

    }
}
