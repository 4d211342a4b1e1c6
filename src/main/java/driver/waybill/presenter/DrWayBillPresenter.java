/*
 * Handles the driver's waybill actions. Entry methods store the current waybill, tag and
 * flexibleId, then open a confirmation, agreement, input or count dialog. On confirmation they
 * call OrderPresenter, which createPresenter builds and each call site casts back. Results arrive
 * through the overridden DriverWorkView methods: each one shows a tip or status dialog, starts an
 * activity, or passes the event to an optional listener set by the host. The stored fields are
 * shared between calls, so an entry method has to run before the callbacks that read them;
 * showWayBillByPosition switches on tag, and showAuthResult and clearOpenInstallCache read
 * waybill.
 */
package driver.waybill.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrAuthVehicleResult;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.driver.view.activity.DrChooseCarActivity;
import com.solmetix.logistics.driver.view.activity.DrLoadReceiptActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiptSubmitActivity;
import com.solmetix.logistics.driver.view.activity.DrUnloadReceiptActivity;
import com.solmetix.logistics.manager.OpenInstallManager;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.dialog.DrReceiverOriginBillNumDialog;

import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.base.Releasable;
import app.driver.contract.DriverWorkView;
import app.driver.presenter.OrderPresenter;
import app.home.presenter.WalletPresenter;
import app.net.error.ApiError;
import app.ui.dialog.ActionDialog;
import app.dialog.MessageDialog2;
import app.dialog.InputDialog;
import app.ui.dialog.FleetAgreementDialog;
import app.ui.dialog.IconOneButtonDialog;
import app.ui.dialog.OneButtonDialog;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.TipDialog;
import app.util.AppHelper;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import java.util.List;

/**
 * 司机运单的视图控制层，所有需要显示弹框都在这里
 */
public class DrWayBillPresenter extends Releasable implements DriverWorkView {
    public static final String TAG = "e.o.a.g.c.b";
    public TabListener tabListener;
    public StatusListener statusListener;
    public RefreshListener dismissListener;
    public ConfirmListener confirmListener;
    public SubmitListener submitListener;
    public ActionListener actionListener;
    public CheckListener checkListener;
    public RetryListener retryListener;
    /**
     * Used only to refresh the wallet from the tip and status dialog buttons. Each use checks it
     * for null first.
     */
    public WalletPresenter dialogHelper;
    /**
     * Used for web mode registration and for the confirm dialogs in onFail. release sets it to
     * null, and after that every action guarded by a null check on it does nothing.
     */
    public RefuelPagePresenter authHelper;
    public OpenInstallManager openInstallManager;
    /**
     * Read once in the constructor and never reloaded. It may be null when nothing is cached under
     * common_config; checkUnloadReceipt then leaves minLayTime as it was.
     */
    public CommonConfigBean commonConfig;
    /**
     * Only onWaybillSelected and checkNewOrder set this. showWayBillByPosition switches on it, and
     * showBillActionDialog passes it as the from extra in its last branch.
     */
    public String tag;
    /**
     * The most recent waybill handed to an entry method or callback. showAuthResult and
     * clearOpenInstallCache read it later, so it may belong to an earlier action than the one now
     * running.
     */
    public DrWayBillBean waybill;
    /**
     * Forwarded to createWaybillFromOrder, and to the choose car screen only when it is not empty.
     */
    public String flexibleId;

    /**
     * 最小装货时长
     */
    public double minLayTime;

    public DrWayBillPresenter(Context context) {
        super(context);
        dialogHelper = new WalletPresenter(context);
        authHelper = new RefuelPagePresenter(context);
        openInstallManager = new OpenInstallManager();
        commonConfig = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
    }

    @Override
    public BasePresenter createPresenter() {
        // Every presenter call in this class casts to OrderPresenter, so this must keep returning
        // that type.
        return new OrderPresenter();
    }

    @Override
    public void release() {
        // The superclass is released first. authHelper is then released and set to null, so later
        // dialog clicks skip its calls.
        super.release();
        if (authHelper != null) {
            authHelper.release();
            authHelper = null;
        }
    }

    /**
     * 设置tab监听
     */
    public void setTabListener(TabListener listener) {
        tabListener = listener;
    }

    /**
     * 设置列表状态监听
     */
    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    /**
     * 列表状态监听
     */
    public interface StatusListener {
        void onStatusChanged(int count);

        void onListChanged(List<Integer> ids);
    }

    /**
     * 设置刷新监听
     */
    public void setDismissListener(RefreshListener listener) {
        dismissListener = listener;
    }

    /**
     * 刷新监听
     */
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * 设置提交监听
     */
    public void setSubmitListener(SubmitListener listener) {
        submitListener = listener;
    }

    /**
     * 设置确认监听
     */
    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * 提交监听
     */
    public interface SubmitListener {
        void onSubmit();
    }

    /**
     * 设置操作完成监听
     */
    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /**
     * 操作完成监听
     */
    public interface ActionListener {
        void onActionDone();
    }

    /**
     * 设置选中状态监听
     */
    public void setCheckListener(CheckListener listener) {
        checkListener = listener;
    }

    /**
     * 选中状态监听
     */
    public interface CheckListener {
        void onCheckChanged(int pos, boolean isChecked);
    }

    /**
     * 设置重试监听
     */
    public void setRetryListener(RetryListener listener) {
        retryListener = listener;
    }

    /**
     * 重试监听
     */
    public interface RetryListener {
        void onRetry();
    }

    /**
     * tab监听
     */
    public interface TabListener {
        void onTabChanged(int count);
    }

    /**
     * 确认监听
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * 选中运单后按角色处理接单
     */
    public void onWaybillSelected(DrWayBillBean bean, String tag, String status, String flexibleId) {
        // The three fields are stored even when bean is null, and in that case nothing else
        // happens.
        this.tag = tag;
        this.waybill = bean;
        this.flexibleId = flexibleId;
        if (bean != null) {
            String role = UserRoleUtils.getRoleTypeCode();
            int displayType = AppHelper.resolveDisplayType(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
            // A new waybill (status 0 and detail_status 0), or display type 1, goes to
            // checkNewOrder only for role code "1"; other roles open the action dialog at once
            // with isFromSelected true. For example, status 2 with display type 0 falls to the
            // else branch whatever the role.
            if ((bean.getStatus() == 0 && bean.getDetail_status() == 0) || displayType == 1) {
                if ("1".equals(role)) {
                    ((OrderPresenter) presenter).checkNewOrder(bean, 0);
                } else {
                    handleWaybillAction(true, bean, true);
                }
            } else {
                handleWaybillAction(true, bean, false);
            }
        }
    }

    /**
     * 记录运单后检查新订单
     */
    public void checkNewOrder(DrWayBillBean bean, int carId, String flexibleId, String tag) {
        this.tag = tag;
        this.waybill = bean;
        this.flexibleId = flexibleId;
        ((OrderPresenter) presenter).checkNewOrder(bean, carId);
    }

    /**
     * 根据运单状态弹出对应弹框
     */
    public void handleWaybillAction(final boolean isSubmit, DrWayBillBean bean, boolean isFromSelected) {
        // In submit mode, status code 1 opens the confirm dialog and every other code opens the
        // agreement dialog. In non-submit mode, the confirm dialog opens for every status, and its
        // confirm button then decides whether an API call follows.
        int status = AppHelper.resolveStatusCode(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
        if (isSubmit) {
            if (status == 1) {
                showCancelConfirmDialog(true, bean);
            } else {
                showBillActionDialog(bean);
            }
        } else {
            showCancelConfirmDialog(false, bean);
        }
    }

    /**
     * 取消运单
     */
    public void cancelOrder(DrWayBillBean bean) {
        if (bean == null) {
            return;
        }
        waybill = bean;
        // cancelOrder always takes the non-submit path, so the confirm dialog shows the second
        // text pair and, for status 1, 2 or 3, calls a refuse endpoint on confirm.
        handleWaybillAction(false, bean, false);
    }

    /**
     * 确认或取消弹框，按运单状态调用对应接口
     */
    public final void showCancelConfirmDialog(boolean isSubmit, DrWayBillBean bean) {
        // The status is worked out once, when the dialog is built, and the listener uses that
        // value; a bean changed while the dialog is open does not change the outcome.
        int status = AppHelper.resolveStatusCode(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
        MessageDialog2 confirmDialog = new MessageDialog2(context, new MessageDialog2.OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                // Status 1 accepts or refuses the exception depending on isSubmit, and status 2 or
                // 3 refuses the order only in non-submit mode. Any other pair, such as status 2
                // with isSubmit true, just closes the dialog with no request.
                if (status == 1 && isSubmit) {
                    ((OrderPresenter) presenter).acceptException(bean.getId());
                } else if (status == 1 && !isSubmit) {
                    ((OrderPresenter) presenter).refuseException(bean.getId());
                } else if ((status == 2 || status == 3) && !isSubmit) {
                    ((OrderPresenter) presenter).refuseOrder(bean.getId());
                }
            }
        });
        // Submit mode uses the first text pair and non-submit mode the second, whatever the
        // status.
        if (isSubmit) {
            confirmDialog.setConfirmText(context.getResources().getString(R.string.dr_way_bill_text));
            confirmDialog.setMessage(context.getResources().getString(R.string.dr_way_bill_content));
        } else {
            confirmDialog.setConfirmText(context.getResources().getString(R.string.dr_way_bill_text_2));
            confirmDialog.setMessage(context.getResources().getString(R.string.dr_way_bill_content_2));
        }
        confirmDialog.show();
    }

    /**
     * 清除OpenInstall缓存
     */
    public final void clearOpenInstallCache() {
        // An empty default means nothing happens when no data is cached. The cache is cleared only
        // when its order number equals the source_note_number of the stored waybill.
        String orderNum = (String) CacheUtil.getCacheData("open_install_data", "");
        if (!TextUtils.isEmpty(orderNum)) {
            if (waybill != null) {
                if (orderNum.equals(waybill.getSource_note_number())) {
                    openInstallManager.clearCacheData();
                }
            }
        }
    }

    /**
     * 弹出协议弹框，确认后按角色代码处理
     */
    public final void showBillActionDialog(DrWayBillBean bean) {
        FleetAgreementDialog dialog = new FleetAgreementDialog(context, bean);
        // The role code is read when the confirm button is clicked, not when the dialog is built.
        // A role code other than "1", "2" or "3" matches no case, and the click does nothing.
        dialog.setOnConfirmListener(() -> {
            String role = UserRoleUtils.getRoleTypeCode();
            // Origin bills: role "1" creates the waybill straight away, role "2" first asks for a
            // bill number in a dialog, and role "3" picks a car. The from value
            // "tag_dr_waybill_detail" is the same string that showWayBillByPosition routes to
            // receiveOriginBill.
            if (bean.isOriginBill()) {
                switch (role) {
                    case "1":
                        receiveOriginBill(bean, 0, true);
                        break;
                    case "2":
                        receiveOriginBill(bean, 0, false);
                        break;
                    case "3":
                        Intent intent = new Intent(context, DrChooseCarActivity.class);
                        intent.putExtra("bean", bean);
                        if (!StringUtils.isEmpty(flexibleId)) {
                            intent.putExtra("flexibleId", flexibleId);
                        }
                        intent.putExtra("from", "tag_dr_waybill_detail");
                        context.startActivity(intent);
                        break;
                }
            } else if (bean.getStatus() == 0 && bean.getDetail_status() == 0) {
                switch (role) {
                    case "1":
                    case "2":
                        //创建运单
                        assignVehicle(bean, bean.getVehicle_waybill_id(), 0);
                        break;
                    case "3":
                        Intent intent = new Intent(context, DrChooseCarActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("from", "tag_dr_waybill_detail");
                        context.startActivity(intent);
                        break;
                }
            } else {
                switch (role) {
                    case "1":
                    case "2":
                        // An order_id of 0 means there is no order to accept, so a waybill is
                        // created from vehicle_waybill_id instead; any other id is accepted with
                        // carId 0.
                        if (bean.getOrder_id() == 0) {
                            //创建运单
                            assignVehicle(bean, bean.getVehicle_waybill_id(), 0);
                        } else {
                            acceptOrder(bean.getOrder_id(), 0);
                        }
                        break;
                    case "3":
                        Intent intent = new Intent(context, DrChooseCarActivity.class);
                        intent.putExtra("bean", bean);
                        // The caller's tag is passed on only when it is set, so the car picker may
                        // receive no from extra at all.
                        if (!TextUtils.isEmpty(tag)) {
                            intent.putExtra("from", tag);
                        }
                        context.startActivity(intent);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 创建运单
     */
    public void assignVehicle(DrWayBillBean bean, int billId, int carId) {
        ((OrderPresenter) presenter).createWaybill(bean, billId, carId);
    }

    /**
     * 接单
     */
    public void acceptOrder(int orderId, int carId) {
        ((OrderPresenter) presenter).acceptOrder(orderId, carId);
    }

    /**
     * 接收原始运单，车辆数未满时创建运单
     */
    public void receiveOriginBill(DrWayBillBean bean, int carId, boolean isSubmit) {
        // Runs only while required and assigned vehicle counts differ; for example, 3 required and
        // 3 assigned shows the full toast. A null bean also ends in the toast.
        if (bean != null && bean.getRequired_vehicle_num() != bean.getAssigned_vehicle_num()) {
            // Submit mode uses the bean's own waybill_id with automatic car source 1. Otherwise
            // the count dialog supplies both the bill number and the car source value.
            if (isSubmit) {
                ((OrderPresenter) presenter).createWaybillFromOrder(bean, bean.getWaybill_id(), carId, 1, flexibleId);
            } else {
                // flexibleId is read when the dialog's callback fires, so it is whatever value was
                // stored at that moment.
                new DrReceiverOriginBillNumDialog(context, bean, (billNumber, automaticCarSource) -> ((OrderPresenter) presenter).createWaybillFromOrder(bean, billNumber, carId, automaticCarSource, flexibleId)).show();
            }
        } else {
            //车辆已满
            ToastUtils.showToast(context, context.getString(R.string.drWayBillPresenter_vehicle_is_full));
        }
    }

    /**
     * 记录运单并显示确认弹框
     */
    public void acceptWaybill(DrWayBillBean bean) {
        if (bean == null) {
            return;
        }
        // The bean is stored before the dialog opens, so later callbacks can use it.
        waybill = bean;
        showAcceptDialog(bean);
    }

    /**
     * 确认弹框
     */
    public final void showAcceptDialog(DrWayBillBean bean) {
        ActionDialog actionDialog = new ActionDialog(context);
        actionDialog.setTitleRes(R.string.lbUnconfirmed_des);
        actionDialog.setPositiveText(R.string.confirm);
        actionDialog.setNegativeText(R.string.cancel);
        // The positive button sends cancelAssign for the bean's order_id, and the negative button
        // does nothing.
        actionDialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                ((OrderPresenter) presenter).cancelAssign(bean.getOrder_id());
            }

            @Override
            public void onNegativeClick(View view) {

            }
        });
        actionDialog.show();
    }

    /**
     * 进入回单提交页面
     */
    public void startReceiptSubmit(DrWayBillBean bean, String tag, int carId) {
        Intent intent = new Intent(context, DrReceiptSubmitActivity.class);
        // Each extra is added only when it is set; a carId of 0 is left out, so the receipt screen
        // gets no car_id extra in that case.
        if (bean != null) {
            intent.putExtra("bean", bean);
        }
        if (tag != null) {
            intent.putExtra("tag", tag);
        }
        if (carId != 0) {
            intent.putExtra("car_id", carId);
        }
        context.startActivity(intent);
    }

    /**
     * 按tag处理选中的车辆
     */
    @Override
    public void showWayBillByPosition(DrWayBillBean bean, int carId) {
        waybill = bean;
        // The tag must already be set by onWaybillSelected or checkNewOrder, since a switch on a
        // null String throws. An unknown tag does nothing except store the bean.
        switch (tag) {
            case "load_photo":
                Intent intent = new Intent(context, DrLoadReceiptActivity.class);
                // Unlike showAuthResult, this path passes the chosen car id together with the
                // bean.
                intent.putExtra("car_id", carId);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
                break;
            // Like showBillActionDialog, but with the chosen carId in place of 0. An order_id of 0
            // creates a waybill; any other id accepts the order.
            case "receive_order":
                if (bean.getOrder_id() == 0) {
                    //创建运单
                    assignVehicle(bean, bean.getVehicle_waybill_id(), carId);
                } else {
                    //接单
                    acceptOrder(bean.getOrder_id(), carId);
                }
                break;
            case "tag_dr_waybill_detail":
                // Always submit mode, so the origin bill is created at once with car source 1,
                // subject to the vehicle count check.
                receiveOriginBill(bean, carId, true);
                break;
            // Same order_id rule as receive_order, but an existing order is robbed rather than
            // accepted.
            case "tag_dr_order_robbing":
                if (bean.getOrder_id() == 0) {
                    //创建运单
                    assignVehicle(bean, bean.getVehicle_waybill_id(), carId);
                } else {
                    //抢单
                    robOrder(bean.getOrder_id(), carId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 按位置刷新
     */
    public void updateWaybillStatus(int billId, int position, boolean isChanged) {
        ((OrderPresenter) presenter).changeRob(position, isChanged, billId);
    }

    /**
     * 抢单
     */
    public void robOrder(int orderId, int carId) {
        ((OrderPresenter) presenter).createRobOrder(orderId, carId);
    }

    /**
     * 检查资质
     */
    public void finishOrder(DrWayBillBean bean) {
        if (bean == null) {
            return;
        }
        // The bean is stored before the qualification check, so showAuthResult opens the load
        // receipt screen with it unless another entry method replaces waybill first.
        waybill = bean;
        ((OrderPresenter) presenter).checkQualification(bean.getOrder_id());
    }

    /**
     * 提醒订单
     */
    public void updateOrderState(int orderId) {
        ((OrderPresenter) presenter).remindOrder(orderId);
    }

    @Override
    public void showRefreshDone() {
        // Type 4 tip: its button turns on web mode and registers through authHelper.
        showIconTipDialog(4);
    }

    @Override
    public void hideAuthDialog() {
        // Shows the refresh-success toast.
        showToast(context.getResources().getString(R.string.refresh_success));
    }

    @Override
    public void showAuthFailed() {
    }

    @Override
    public void showAuthResult(DrAuthVehicleResult data) {
        // Only the value 1 opens the vehicle authentication dialog. Any other value opens the load
        // receipt screen with the stored waybill and no car_id extra.
        if (data.getIs_upload_qualification() == 1) {
            showVehicleAuthDialog();
        } else {
            Intent intent = new Intent(context, DrLoadReceiptActivity.class);
            intent.putExtra("bean", waybill);
            context.startActivity(intent);
        }
    }

    @Override
    public void showAuthEmpty() {
        // Passes the event to the refresh listener only when one is set, as every forwarding
        // callback below does.
        if (dismissListener != null) {
            dismissListener.onRefresh();
        }
    }

    @Override
    public void showAuthPending() {
        // Type 3 tip: its button refreshes the wallet.
        showIconTipDialog(3);
    }

    @Override
    public void showSaveDone() {
        // Type 1 tip: its button opens authentication with type 0.
        showIconTipDialog(1);
    }

    @Override
    public void showSelectedIds(List<Integer> selectedIds) {
        // The list, page count and remaining count callbacks all clear the cache before notifying
        // their listener.
        clearOpenInstallCache();
        if (statusListener != null) {
            statusListener.onListChanged(selectedIds);
        }
    }

    @Override
    public void showWayBillDetail(DrWayBillBean bean) {
        // The bean is stored, then the fleet dialog asks whether to invite a fleet or go on with
        // the waybill.
        waybill = bean;
        showFleetConfirmDialog(bean);
    }

    @Override
    public void showPageCount(int count) {
        clearOpenInstallCache();
        if (tabListener != null) {
            tabListener.onTabChanged(count);
        }
    }

    @Override
    public void showRemainingCount(int count) {
        clearOpenInstallCache();
        if (statusListener != null) {
            statusListener.onStatusChanged(count);
        }
    }

    @Override
    public void showDriverOrders() {
        // Fires the retry listener.
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    @Override
    public void showLoadMore() {
        // Fires the confirm listener.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    public void showCancelDone() {
        // Status dialog 2: its button turns on web mode and registers.
        showAuthStatusDialog(2);
    }

    @Override
    public void showCancelFailed() {
        // Fires the submit listener.
        if (submitListener != null) {
            submitListener.onSubmit();
        }
    }

    @Override
    public void showEmptyOrders() {
        // Type 2 tip: its button opens authentication with type 1.
        showIconTipDialog(2);
    }

    @Override
    public void showNoOrders() {
        // Status dialog 1: its button refreshes the wallet.
        showAuthStatusDialog(1);
    }

    @Override
    public void showOrderStatus() {
        showToast(context.getResources().getString(R.string.dr_way_bill_order_status_toast));
    }

    @Override
    public void showOrderDetail() {
        // Status dialog 0: its button opens the auth status screen.
        showAuthStatusDialog(0);
    }

    @Override
    public void showWayBillSummary(DrWayBillBean bean) {
        // Goes straight into submit mode, the same path the fleet dialog's cancel button takes.
        handleWaybillAction(true, bean, true);
    }

    @Override
    public void showWayBillEmpty() {
        if (actionListener != null) {
            // Fires the action listener.
            actionListener.onActionDone();
        }
    }

    @Override
    public void setCheckState(int pos, boolean isChecked) {
        if (checkListener != null) {
            checkListener.onCheckChanged(pos, isChecked);
        }
    }

    /**
     * 带图标的提示弹框，按类型设置文字和按钮操作
     */
    public final void showIconTipDialog(int type) {
        IconOneButtonDialog dialog = new IconOneButtonDialog(context);
        // The type picks the title, icon and button text together. An unknown type shows the
        // dialog without setting them, and its button then does nothing.
        switch (type) {
            case 1:
                dialog.setTexts(R.string.dr_way_bill_text_4, R.mipmap.dialog_auth_2, R.string.dr_way_bill_text_5);
                break;
            case 2:
                dialog.setTexts(R.string.dr_way_bill_text_3, R.mipmap.dialog_driver_auth, R.string.dr_way_bill_text_5);
                break;
            case 3:
                dialog.setTexts(R.string.dr_way_bill_text_9, R.mipmap.dialog_wallet_2, R.string.dr_way_bill_text_8);
                break;
            case 4:
                dialog.setTexts(R.string.dr_way_bill_text_7, R.mipmap.dialog_contract_2, R.string.dr_way_bill_text_6);
                break;
            default:
                break;
        }
        dialog.setOneButtonDialogListener(() -> {
            // The button action switches on the same type: 1 and 2 open authentication with type 0
            // and 1, 3 refreshes the wallet, and 4 registers in web mode.
            switch (type) {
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
                    if (dialogHelper != null) {
                        dialogHelper.refreshWallet();
                    }
                    break;
                case 4:
                    if (authHelper != null) {
                        authHelper.setWebModeAndRegister(true);
                    }
                    break;
                default:
                    break;
            }
        });
        dialog.show();
    }

    /**
     * 显示状态弹框
     */
    public final void showAuthStatusDialog(int status) {
        // The status goes to the dialog for display and also picks the confirm action below. Any
        // value other than 0, 1 or 2 only shows the dialog.
        StatusDialog dialog = new StatusDialog(context);
        dialog.setStatus(status);
        dialog.setOnConfirmListener(() -> {
            switch (status) {
                case 2:
                    if (authHelper != null) {
                        authHelper.setWebModeAndRegister(true);
                    }
                    break;
                case 1:
                    if (dialogHelper != null) {
                        dialogHelper.refreshWallet();
                    }
                    break;
                case 0:
                    Intent intent = new Intent(context, AuthStatusActivity.class);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        dialog.show();
    }

    /**
     * 签收入口
     */
    public void checkUnloadReceipt(DrWayBillBean bean) {
        // A new value is taken only when the cached config exists and parses. Otherwise minLayTime
        // keeps its last value, which is 0.0 if no value was ever taken.
        if (commonConfig != null) {
            String layTime = commonConfig.getMin_laytime().getValue();
            try {
                // The config value is multiplied by 60 before use; for example, "30" becomes
                // 1800.0.
                minLayTime = Double.parseDouble(layTime) * 60;
            } catch (NumberFormatException e) {
                // A bad number is only logged, and the check below goes on with the old
                // minLayTime.
                LogUtil.logError(TAG, "minLayTime\u6216mMaxLength\u8f6c\u6362\u5931\u8d25\uff01");
            }
        }
        // When the load time plus the minimum has passed, the unload receipt screen opens; until
        // then the warning dialog is shown instead.
        if (DateUtils.isTimeExpired(bean.getLoad_time(), minLayTime)) {
            Intent intent = new Intent(context, DrUnloadReceiptActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        } else {
            showWarningDialog();
        }
    }

    /**
     * 显示提示信息
     */
    public final void showWarningDialog() {
        TipDialog dialog = new TipDialog(context);
        dialog.show();
    }

    /**
     * 确认后跳转我的车队，取消后继续处理运单
     */
    public final void showFleetConfirmDialog(DrWayBillBean bean) {
        // State 0 is passed to the dialog, and neither callback reads the state it gets back.
        CoConfirmDialog coDialog = new CoConfirmDialog(context, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int state) {
                Intent intent = new Intent(context, DrMyFleetActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onDialogCancel(int state) {
                // Cancel goes on with the waybill in submit mode, as showWayBillSummary does.
                handleWaybillAction(true, bean, true);
            }
        });
        coDialog.setContent(context.getResources().getString(R.string.dr_need_choose_fleet));
        coDialog.setCancelText(context.getResources().getString(R.string.record_waybill));
        coDialog.setCancelBackground(R.drawable.dialog_btn_normal_bg);
        coDialog.setConfirmText(context.getResources().getString(R.string.confirm_to_invite));
        coDialog.show();
    }

    /**
     * 认证提示弹框
     */
    public final void showVehicleAuthDialog() {
        OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.setTexts(R.string.ap_unAuth_title, R.string.support_upload_limo_photo);
        dialog.setOneButtonDialogListener(() -> {
            //跳转认证页
            Intent intent = new Intent(context, CommonAuthenticationActivity.class);
            // Type 6 is the authentication page used for vehicle qualification upload, as opposed
            // to the 0 and 1 used by the tip dialogs.
            intent.putExtra("type", 6);
            context.startActivity(intent);
        });
        dialog.show();
    }

    /**
     * 记录运单并显示输入弹框
     */
    public void showSubmitDialog(DrWayBillBean bean) {
        if (bean == null) {
            return;
        }
        waybill = bean;
        showSubmitInputDialog(bean);
    }

    /**
     * 输入内容后提交
     */
    public final void showSubmitInputDialog(DrWayBillBean bean) {
        // The entered text goes to applyCancel with the bean's order_id; no length or empty check
        // is done here.
        InputDialog dialog = new InputDialog(context, new InputDialog.SubmitListener() {
            @Override
            public void onClickSubmit(String key) {
                ((OrderPresenter) presenter).applyCancel(bean.getOrder_id(), key);
            }
        });
        dialog.show();
    }

    @Override
    public void onFail(String url, ApiError error) {
        // The superclass handles every failure first, and the extra handling below applies only to
        // the four order creation and acceptance endpoints.
        super.onFail(url, error);
        if ("api/v1/driver/order/accept".equals(url) ||
                "api/v1/driver/order/create".equals(url) ||
                "api/v1/driver/order/create_waybill".equals(url) ||
                "api/v1/driver/order/create_rob".equals(url)) {
            // Codes 15342 and 15343 open authHelper's confirm dialog with type 3 and 2; after
            // release nothing is shown.
            if (15342 == error.getCode()) {
                if (authHelper != null) {
                    authHelper.showConfirmDialog(3);
                }
            } else if (15343 == error.getCode()) {
                if (authHelper != null) {
                    authHelper.showConfirmDialog(2);
                }
            }
            // This check is separate from the one above, so these three codes clear the cache
            // matching the stored waybill, and only that cache.
            if (error.getCode() == 15326 || error.getCode() == 15308 || error.getCode() == 10481) {
                //清除OpenInstall缓存
                clearOpenInstallCache();
            }
        }
    }
}
