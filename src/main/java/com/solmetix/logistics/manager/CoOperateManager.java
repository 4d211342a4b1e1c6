/*
 * Builds the operation menu a shipper sees for a vehicle waybill or a source bill, and carries out
 * the item the user picks. One shared instance holds the current bill and host activity; every
 * entry point sets both before it shows an OperateDialog, a confirmation dialog or a new screen,
 * so later callbacks act on whichever bill was set last. Menu lists are picked from prebuilt
 * CoOperateBean objects by status, abnormal flag, source, flexibility and role. A tapped item's
 * operate type is dispatched to a screen, an input dialog or a CoConfirmDialog, whose confirm
 * callback calls one of two presenters. Presenter results come back through the view callbacks,
 * which toast and post EventBus refresh or finish events; loading and failures are passed on to
 * the current activity.
 */
package com.solmetix.logistics.manager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOperateBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.logistics.consignor.view.activity.CoCreateBillAppointDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.logistics.consignor.view.activity.CoModifyFeeByTypeActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.dialog.CoDeleteOriginBillDialog;
import com.solmetix.logistics.widget.dialog.CoShareWeiXinDialog;

import app.waybill.contract.BillOperateView;
import app.waybill.presenter.OriginBillPresenter;
import api.callback.BillActionView;
import app.consignor.presenter.WaybillOperatePresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.net.error.ApiError;
import app.util.ToastUtils;
import app.util.UserRoleUtils;
import app.dialog.InputDialog;
import app.ui.dialog.OperateDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主运单操作逻辑
 */
public class CoOperateManager implements OperateDialog.OnOperateItemClickListener, BillActionView, CoConfirmDialog.DialogCallback, BillOperateView {

    /**
     * Created lazily by getInstance and then reused, so every field below is shared by all screens
     * that call this class.
     */
    public static CoOperateManager instance;
    /**
     * The bill that menu builders, click handling and confirm actions all read; each public entry
     * point overwrites it. While it is null, onOperateItemItemClickListener and onDialogConfirm
     * return without doing anything.
     */
    public CoOrderBean.DataBean currentDataBean;
    /**
     * Application context set in the constructor; bean titles and some toasts use it because no
     * activity exists when the beans are built.
     */
    public Context mContext;
    /*如果是等级 == 3 则只有接单权，将相关按钮隐藏掉*/
    public int childRoleType = -1;
    /**
     * Host for dialogs and startActivity, replaced on every entry; showToast, onFail, showLoading
     * and dismissLoading do nothing while it is null.
     */
    public BaseActivity mActivity;
    /**
     * One list reused by both menu builders; each build clears it first, so a list handed out
     * earlier changes when the next menu is built.
     */
    public List<CoOperateBean> coOperateBeans = new ArrayList<>();
    /**
     * These beans are built once and shared. Each list builder clears their flexible flags first,
     * so a list carries only the flags set for the current bill.
     */
    public CoOperateBean operateBean_republish;
    public CoOperateBean operateBean_appoint_driver;
    public CoOperateBean operateBean_modify_bill;
    public CoOperateBean operateBean_delete_bill;
    public CoOperateBean operateBean_copy_bill;
    public CoOperateBean operateBean_cancel_bill;
    public CoOperateBean operateBean_cancel_appoint_driver;
    public CoOperateBean operateBean_modify_freight_fee;
    public CoOperateBean operateBean_modify_address;
    public CoOperateBean operateBean_share_bill;
    public CoOperateBean operateBean_entrust_platform_find_car;
    public CoOperateBean operateBean_cancel_platform_find_car;

    public CoOperateBean operateBean_modify_remainder_origin_bill;
    public CoOperateBean operateBean_delete_remainder_origin_bill;
    public CoOperateBean operateBean_open_remainder_origin_bill;
    public CoOperateBean operateBean_close_remainder_origin_bill;
    public CoOperateBean operateBean_copy_origin_bill;
    public CoOperateBean operateBean_delete_origin_bill;
    /**
     * Operate types 19 and 20 reuse the titles of types 11 and 12, but their distinct types route
     * them to the source-bill branches of onDialogConfirm.
     */
    public CoOperateBean operateBean_entrust_platform_find_car_origin;
    public CoOperateBean operateBean_cancel_platform_find_car_origin;
    /**
     * Operate type 21; the builders offer it only for detail status 30 or 31, and it opens the
     * sign screen rather than the goods screen.
     */
    public CoOperateBean operateBean_resign_bill;
    /**
     * Handles vehicle waybill actions (delete, cancel assignment, entrust, cancel platform search,
     * apply cancel) and reports back to this object as its view. Only initOperateBean creates it;
     * onDestroy detaches it and sets it to null.
     */
    public WaybillOperatePresenter coOperatePresenter;
    /**
     * Handles source bill actions (delete, open or close, display place), with this object as its
     * view; like coOperatePresenter, it is created only in initOperateBean.
     */
    public OriginBillPresenter originOperatePresenter;


    /**
     * mContext must be set before initOperateBean, because getString reads it to fill in every
     * bean title.
     */
    public CoOperateManager() {
        mContext = LogisticsApplication.getInstance();
        initOperateBean();
        // The role is read once here, so this instance keeps the value it saw when it was created.
        childRoleType = UserRoleUtils.getUserRoleType();
    }


    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building one. The
     * lock is the Class object of ProvincePlatFormManager, so it is shared with any code that
     * synchronizes on that class.
     */
    public static CoOperateManager getInstance() {
        if (instance == null) {
            synchronized (ProvincePlatFormManager.class) {
                if (instance == null) {
                    instance = new CoOperateManager();
                }
            }
        }
        return instance;
    }


    public void showVehicleBillOperateDialog(BaseActivity activity, CoOrderBean.DataBean dataBean) {
        // Both fields must be set before getCoOperateBeansByRole, because it reads currentDataBean
        // to choose the items.
        currentDataBean = dataBean;
        mActivity = activity;
        OperateDialog dialog = new OperateDialog(mActivity, getCoOperateBeansByRole(), this);
        dialog.show();
    }

    public void showOriginBillOperateDialog(BaseActivity activity, CoOrderBean.DataBean dataBean) {
        // Same order rule as the vehicle dialog: set the bill first, because
        // getOriginBillListBeans reads its open, waybill and flexible fields.
        currentDataBean = dataBean;
        mActivity = activity;
        OperateDialog dialog = new OperateDialog(mActivity, getOriginBillListBeans(), this);
        dialog.show();
    }

    /**
     * Resets the only four beans that getOriginBillListBeans may flag. Without this, a flag left
     * by a flexible bill would block taps on those items for the next bill too.
     */
    private void clearFlexibleFlags() {
        operateBean_appoint_driver.setFlexible(false);
        operateBean_modify_remainder_origin_bill.setFlexible(false);
        operateBean_copy_origin_bill.setFlexible(false);
        operateBean_share_bill.setFlexible(false);
    }

    /*货源和运单允许的操作不同，当货源为弹性货源的时候，对于运单为不灵活的*/
    private List<CoOperateBean> getOriginBillListBeans() {
        // Example: waybill_status 1, open_status 1, is_flexible 1 gives appoint, modify remainder,
        // delete remainder, close remainder, copy and share, with appoint, modify, copy and share
        // flagged. Tapping a flagged item only shows a toast.
        coOperateBeans.clear();
        clearFlexibleFlags();
        /*
         * waybill_status 1:全部货源为货源列表的tab
         * waybill_status 2:已完成货源为货源列表的tab
         * openStatus 0.未开放 1.开放
         * is_flexible 0.否 1.是
         * */
        int openStatus = currentDataBean.getOpen_status();
        int waybillStatus = currentDataBean.getWaybill_status();
        boolean is_flexible = false;
        // Only the value 1 counts as flexible; 0 or any other value leaves every flag false.
        if (currentDataBean.getIs_flexible() == 1) {
            is_flexible = true;
        }
        // 维持货源的操作
        if (waybillStatus == 1) {
            if (openStatus == 1) {
                operateBean_appoint_driver.setFlexible(is_flexible);
                coOperateBeans.add(operateBean_appoint_driver);
                operateBean_modify_remainder_origin_bill.setFlexible(is_flexible);
                coOperateBeans.add(operateBean_modify_remainder_origin_bill);
                coOperateBeans.add(operateBean_delete_remainder_origin_bill);
                coOperateBeans.add(operateBean_close_remainder_origin_bill);
            } else {
                coOperateBeans.add(operateBean_modify_remainder_origin_bill);
                coOperateBeans.add(operateBean_delete_remainder_origin_bill);
                coOperateBeans.add(operateBean_open_remainder_origin_bill);
            }
            operateBean_copy_origin_bill.setFlexible(is_flexible);
            coOperateBeans.add(operateBean_copy_origin_bill);
            operateBean_share_bill.setFlexible(is_flexible);
            coOperateBeans.add(operateBean_share_bill);
        } else { //已完成货源
            // Completed sources offer only delete and copy. Copy's flag was cleared at the start,
            // so it is never blocked here.
            coOperateBeans.add(operateBean_delete_origin_bill);
            coOperateBeans.add(operateBean_copy_origin_bill);
        }
        return coOperateBeans;
    }


    /**
     * 通过运单状态决定显示的item
     * coOperateBeans 所有显示的操作
     * detail_status 运单状态
     * is_abnormal 是否异常运单
     * vehicle_waybill_source 运单来源
     */
    private List<CoOperateBean> getCoOperateBeans(int detailStatus, int isAbnormal, int source) {
        // Clearing the flags matters here too: appoint driver and share may still be flagged from
        // an earlier source menu, and vehicle waybills must never be blocked as flexible.
        coOperateBeans.clear();
        clearFlexibleFlags();
        //判断是否是异常运单
        if (isAbnormal == 0) {
            if (detailStatus == 0) { //待调度
                // Source 1 adds appoint driver ahead of the same three items that other sources
                // get.
                if (source == 1) {
                    coOperateBeans.add(operateBean_appoint_driver);
                    coOperateBeans.add(operateBean_modify_bill);
                    coOperateBeans.add(operateBean_delete_bill);
                    coOperateBeans.add(operateBean_copy_bill);
                } else {
                    coOperateBeans.add(operateBean_modify_bill);
                    coOperateBeans.add(operateBean_delete_bill);
                    coOperateBeans.add(operateBean_copy_bill);
                }
            } else if (detailStatus == 1) { //已指派
                // Both source branches add the same three items in the same order.
                if (source == 1) {
                    coOperateBeans.add(operateBean_cancel_appoint_driver);
                    coOperateBeans.add(operateBean_modify_address);
                    coOperateBeans.add(operateBean_copy_bill);
                } else {
                    coOperateBeans.add(operateBean_cancel_appoint_driver);
                    coOperateBeans.add(operateBean_modify_address);
                    coOperateBeans.add(operateBean_copy_bill);
                }
            } else if (detailStatus == 2) { //已发布
                coOperateBeans.add(operateBean_modify_bill);
                coOperateBeans.add(operateBean_delete_bill);
                coOperateBeans.add(operateBean_copy_bill);
                coOperateBeans.add(operateBean_cancel_platform_find_car);

            } else if (detailStatus == 11) { //待接单
                coOperateBeans.add(operateBean_cancel_bill);
                coOperateBeans.add(operateBean_modify_address);
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detailStatus == 12) { //已接单
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_modify_address);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detailStatus == 13) { //已签到
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_modify_address);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detailStatus == 21) { //提货中
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detailStatus == 30 || detailStatus == 31) { //异常结束
                coOperateBeans.add(operateBean_copy_bill);
                coOperateBeans.add(operateBean_resign_bill);
            } else if (detailStatus == 32) { //维持在途
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detailStatus == 41) { //待评价
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detailStatus == 42) { //已完成
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detailStatus == 61) { //后台取消
                // A detail status not listed here, such as 22, leaves the list empty and the
                // dialog gets no items.
                coOperateBeans.add(operateBean_republish);
                coOperateBeans.add(operateBean_delete_bill);
            }
        } else {
            coOperateBeans.add(operateBean_copy_bill);
        }
        return coOperateBeans;
    }


    /**
     * 如果是等级 == 3 则只有接单权，将相关按钮隐藏掉
     */
    private List<CoOperateBean> getCoOperateBeansByRole() {
        // The local variable is the shared coOperateBeans list returned by getCoOperateBeans, so
        // the removals below change the field. List.remove removes one matching element and leaves
        // the list unchanged if none is present.
        List<CoOperateBean> coOperateBeans = getCoOperateBeans(currentDataBean.getDetail_status(),
                currentDataBean.getIs_abnormal(), currentDataBean.getVehicle_waybill_source());
        // Example: status 0 from source 1 gives appoint, modify, delete, copy; role 3 removes all
        // four and the menu is empty. Role 2 only drops the fee item, so status 12 becomes modify
        // address and copy.
        if (childRoleType == 3) {
            coOperateBeans.remove(operateBean_copy_bill);
            coOperateBeans.remove(operateBean_republish);
            coOperateBeans.remove(operateBean_appoint_driver);
            coOperateBeans.remove(operateBean_modify_bill);
            coOperateBeans.remove(operateBean_delete_bill);
            coOperateBeans.remove(operateBean_copy_bill);
            coOperateBeans.remove(operateBean_cancel_bill);
            coOperateBeans.remove(operateBean_cancel_appoint_driver);
        } else if (childRoleType == 2) {
            coOperateBeans.remove(operateBean_modify_freight_fee);
        }
        return coOperateBeans;
    }

    /**
     * 指派货源
     */
    private void appointOrigin(int type) {
        // The operate type is forwarded so the target screen knows which action opened it.
        Intent intent = new Intent(mActivity, CoCreateBillAppointDriverActivity.class);
        intent.putExtra("operateType", type);
        // A source bill sends its own waybill_id; any other bill sends its parent_id.
        intent.putExtra("waybill_id",
                currentDataBean.isOriginBill() ? currentDataBean.getWaybill_id() : currentDataBean.getParent_id());
        mActivity.startActivity(intent);
    }

    /**
     * Uses the application context, so it works in the constructor before any activity has been
     * set.
     */
    private String getString(int resId) {
        return mContext.getString(resId);
    }


    private void initOperateBean() {
        // Both presenters report to this singleton, so results for every screen come back through
        // the view callbacks below.
        coOperatePresenter = new WaybillOperatePresenter();
        coOperatePresenter.attachView(this);

        originOperatePresenter = new OriginBillPresenter();
        originOperatePresenter.attachView(this);

        // Each bean gets its own operate type from 1 to 21. The click handler dispatches on that
        // type, and the confirm dialogs pass it back to onDialogConfirm.
        operateBean_republish = new CoOperateBean();
        operateBean_republish.setTitle(getString(R.string.co_operate_text_17));
        operateBean_republish.setOperateType(8);

        operateBean_appoint_driver = new CoOperateBean();
        operateBean_appoint_driver.setTitle(getString(R.string.co_operate_text));
        operateBean_appoint_driver.setOperateType(1);

        operateBean_modify_bill = new CoOperateBean();
        operateBean_modify_bill.setTitle(getString(R.string.co_operate_text_13));
        operateBean_modify_bill.setOperateType(2);

        operateBean_delete_bill = new CoOperateBean();
        operateBean_delete_bill.setTitle(getString(R.string.co_operate_text_8));
        operateBean_delete_bill.setOperateType(3);

        operateBean_copy_bill = new CoOperateBean();
        operateBean_copy_bill.setTitle(getString(R.string.co_operate_text_6));
        operateBean_copy_bill.setOperateType(4);

        operateBean_cancel_bill = new CoOperateBean();
        operateBean_cancel_bill.setTitle(getString(R.string.co_operate_text_3));
        operateBean_cancel_bill.setOperateType(5);

        operateBean_modify_address = new CoOperateBean();
        operateBean_modify_address.setTitle(getString(R.string.co_operate_text_12));
        operateBean_modify_address.setOperateType(9);

        operateBean_modify_freight_fee = new CoOperateBean();
        operateBean_modify_freight_fee.setTitle(getString(R.string.co_operate_text_14));
        operateBean_modify_freight_fee.setOperateType(6);

        operateBean_cancel_appoint_driver = new CoOperateBean();
        operateBean_cancel_appoint_driver.setTitle(getString(R.string.co_operate_text_2));
        operateBean_cancel_appoint_driver.setOperateType(7);

        operateBean_share_bill = new CoOperateBean();
        operateBean_share_bill.setTitle(getString(R.string.co_operate_text_19));
        operateBean_share_bill.setOperateType(10);

        operateBean_entrust_platform_find_car = new CoOperateBean();
        operateBean_entrust_platform_find_car.setTitle(getString(R.string.co_operate_text_11));
        operateBean_entrust_platform_find_car.setOperateType(11);

        operateBean_cancel_platform_find_car = new CoOperateBean();
        operateBean_cancel_platform_find_car.setTitle(getString(R.string.co_operate_text_4));
        operateBean_cancel_platform_find_car.setOperateType(12);

        operateBean_modify_remainder_origin_bill = new CoOperateBean();
        operateBean_modify_remainder_origin_bill.setTitle(getString(R.string.co_operate_text_15));
        operateBean_modify_remainder_origin_bill.setOperateType(13);

        operateBean_delete_remainder_origin_bill = new CoOperateBean();
        operateBean_delete_remainder_origin_bill.setTitle(getString(R.string.co_operate_text_10));
        operateBean_delete_remainder_origin_bill.setOperateType(14);

        operateBean_open_remainder_origin_bill = new CoOperateBean();
        operateBean_open_remainder_origin_bill.setTitle(getString(R.string.co_operate_text_16));
        operateBean_open_remainder_origin_bill.setOperateType(15);

        operateBean_close_remainder_origin_bill = new CoOperateBean();
        operateBean_close_remainder_origin_bill.setTitle(getString(R.string.co_operate_text_5));
        operateBean_close_remainder_origin_bill.setOperateType(16);

        operateBean_copy_origin_bill = new CoOperateBean();
        operateBean_copy_origin_bill.setTitle(getString(R.string.co_operate_text_7));
        operateBean_copy_origin_bill.setOperateType(17);

        operateBean_resign_bill = new CoOperateBean();
        operateBean_resign_bill.setTitle(getString(R.string.co_operate_text_18));
        operateBean_resign_bill.setOperateType(21);

        operateBean_delete_origin_bill = new CoOperateBean();
        operateBean_delete_origin_bill.setTitle(getString(R.string.co_operate_text_9));
        operateBean_delete_origin_bill.setOperateType(18);

        operateBean_entrust_platform_find_car_origin = new CoOperateBean();
        operateBean_entrust_platform_find_car_origin.setTitle(getString(R.string.co_operate_text_11));
        operateBean_entrust_platform_find_car_origin.setOperateType(19);

        operateBean_cancel_platform_find_car_origin = new CoOperateBean();
        operateBean_cancel_platform_find_car_origin.setTitle(getString(R.string.co_operate_text_4));
        operateBean_cancel_platform_find_car_origin.setOperateType(20);

    }

    /**
     * 货源关闭
     */
    private void closeOrigin(int operateType) {
        // Unlike openOrigin, there is no canDoOperate check here, so closing is allowed even when
        // every vehicle is assigned. The operate type given to the dialog decides what
        // onDialogConfirm does; 16 changes the open status.
        CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, operateType, this);
        coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_switch_origin_open_status));
        coConfirmDialog.showTips(mActivity.getString(R.string.co_confirm_switch_origin_close_status_tips));
        coConfirmDialog.setCancelText(mActivity.getString(R.string.co_operate_cancel));
        coConfirmDialog.show();
    }

    /**
     * 货源开放
     */
    private void openOrigin(int operateType) {
        // Opening is refused, with a toast, once the assigned vehicle count equals the required
        // count.
        if (canDoOperate()) {
            CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, operateType, this);
            coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_switch_origin_open_status));
            coConfirmDialog.showTips(mActivity.getString(R.string.co_confirm_switch_origin_open_status_tips));
            coConfirmDialog.setCancelText(mActivity.getString(R.string.co_operate_cancel_2));
            coConfirmDialog.show();
        }
    }

    /**
     * 所需车辆已全部指派时，不能再操作指派、和委托平台
     */
    private boolean canDoOperate() {
        // Only exact equality blocks. For example, required 5 and assigned 5 shows the toast and
        // returns false, while required 5 and assigned 3 returns true, as does any other unequal
        // pair.
        int assigned_vehicle_num = currentDataBean.getAssigned_vehicle_num();
        int required_vehicle_num = currentDataBean.getRequired_vehicle_num();
        if (required_vehicle_num == assigned_vehicle_num) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.co_operate_can_do_operate_toast));
            return false;
        }
        return true;
    }

    /*对于弹性货源下的运单，不跳转直接提示*/
    @Override
    public void onOperateItemItemClickListener(View text, int position, CoOperateBean bean) {
        // Both the picked item and a current bill are needed; a tap that arrives before either is
        // set is ignored.
        if (bean == null || currentDataBean == null) {
            return;
        }
        // The flexible flag comes only from getOriginBillListBeans. A flagged item shows a toast
        // and its action never runs.
        if (bean != null && bean.isFlexible()) {
            showToast(mContext.getResources().getString(R.string.co_operate_operate_item_item_click_listener_toast));
            return;
        }
        int operateType = bean.getOperateType();
        // Types 2, 4, 8, 9 and 17 all open the goods screen with the type and the bill, and that
        // screen decides which mode to use. Type 13 also adds from = 1.
        if (operateType == 8) {
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        } else if (operateType == 1) {
            appointOrigin(operateType);
        } else if (operateType == 2) {
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        } else if (operateType == 3) {
            // Types 3, 7, 11, 12, 18 and 20 only show a CoConfirmDialog here. The actual request
            // runs in onDialogConfirm, which receives the same type when the user confirms.
            CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, operateType, this);
            coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_delete_hint));
            coConfirmDialog.setCancelText(mActivity.getString(R.string.co_confirm_delete));
            coConfirmDialog.show();
        } else if (operateType == 4) {
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        } else if (operateType == 5) {
            // Cancelling a bill (type 5) asks for text first; EditTextConfirmListener sends the
            // submitted text to applyCancel.
            InputDialog editDialog = new InputDialog(mActivity, new EditTextConfirmListener());
            editDialog.setTextColors(mActivity.getResources().getColor(R.color.color_0060),
                    mActivity.getResources().getColor(R.color.color_user_role_text));
            editDialog.show();
        } else if (operateType == 6) { // 修改运费或货款和回仓费
            Intent intent = new Intent(mActivity, CoModifyFeeByTypeActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        } else if (operateType == 7) {
            CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, operateType, this);
            coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_cancel_appoint_hint));
            coConfirmDialog.showTips(mActivity.getString(R.string.co_confirm_switch_origin_cancel_appoint_tips));
            coConfirmDialog.show();
        } else if (operateType == 9) {
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        } else if (operateType == 10) {
            CoShareWeiXinDialog shareWeiXinDialog = new CoShareWeiXinDialog(mActivity, currentDataBean);
            shareWeiXinDialog.show();
        } else if (operateType == 11) { // 委托平台找车
            // Both platform actions for vehicle waybills are refused, with a toast, once all
            // required vehicles are assigned.
            if (canDoOperate()) { //弹出二次确认窗
                CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, operateType, this);
                coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_entrust_platform_hint));
                coConfirmDialog.setCancelText(mActivity.getString(R.string.co_confirm_entrust));
                coConfirmDialog.show();
            }
        } else if (operateType == 12) { //取消平台找车
            if (canDoOperate()) {
                CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, operateType, this);
                coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_cancel_platform_hint));
                coConfirmDialog.setCancelText(mActivity.getString(R.string.co_confirm_cancel));
                coConfirmDialog.show();
            }
        } else if (operateType == 13) { // 修改剩余货源
            if (canDoOperate()) {
                Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
                intent.putExtra("operateType", operateType);
                intent.putExtra("from", 1);
                intent.putExtra("bill", currentDataBean);
                mActivity.startActivity(intent);
            }
        } else if (operateType == 14) { // 删除剩余货源
            if (canDoOperate()) {
                // Type 14 skips CoConfirmDialog: the delete dialog returns the waybill id and
                // override value and calls the presenter directly. The null check covers a
                // presenter already cleared by onDestroy.
                CoDeleteOriginBillDialog coDeleteOriginBillDialog = new CoDeleteOriginBillDialog(mActivity, currentDataBean, new CoDeleteOriginBillDialog.DeleteOriginBillListener() {
                    @Override
                    public void deleteOriginBIllClick(String waybillId, int override) {
                        if (originOperatePresenter != null) {
                            originOperatePresenter.deleteOriginBill(waybillId, override);
                        }
                    }
                });
                coDeleteOriginBillDialog.show();
            }
        } else if (operateType == 15) { // 开启剩余货源
            openOrigin(operateType);
        } else if (operateType == 16) { // 关闭剩余货源
            closeOrigin(operateType);
        } else if (operateType == 17) { // 复制新建货源
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        } else if (operateType == 21) {
            // Re-sign passes only the bill and is_again_sign_for, not an operate type.
            Intent intent = new Intent(mActivity, CoSingleSignActivity.class);
            intent.putExtra("bill", currentDataBean);
            intent.putExtra("is_again_sign_for", 1);//重新签收
            mActivity.startActivity(intent);
        } else if (operateType == 18) { // 删除货源
            CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, operateType, this);
            coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_delete_origin_hint));
            coConfirmDialog.setCancelText(mActivity.getString(R.string.co_confirm_delete));
            coConfirmDialog.show();
        } else if (operateType == 19) {
            // The canDoOperate check for type 19 runs inside entrustPlatformFindCarByOrigin.
            entrustPlatformFindCarByOrigin();
        } else if (operateType == 20) { //取消平台找车
            if (canDoOperate()) {
                CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, operateType, this);
                coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_cancel_platform_hint));
                coConfirmDialog.setCancelText(mActivity.getString(R.string.co_confirm_cancel));
                coConfirmDialog.show();
            }
        }
    }

    /**
     * 委托平台找车
     */
    public void entrustPlatformFindCarByDelivery(BaseActivity activity, CoOrderBean.DataBean originBean) {
        // This entry point shows the entrust confirmation directly, without the canDoOperate check
        // used by the menu path.
        this.mActivity = activity;
        this.currentDataBean = originBean;
        showEntrustDialog();
    }

    /**
     * 弹出二次确认窗
     */
    private void showEntrustDialog() {
        // The type is fixed at 19, so confirming calls changeShowPlace with the bill's waybill_id
        // and display place 2.
        CoConfirmDialog coConfirmDialog = new CoConfirmDialog(mActivity, 19, this);
        coConfirmDialog.setContent(mActivity.getString(R.string.co_confirm_entrust_platform_hint));
        coConfirmDialog.setCancelText(mActivity.getString(R.string.co_confirm_entrust));
        coConfirmDialog.show();
    }

    /**
     * 委托货源到平台找车
     */
    private void entrustPlatformFindCarByOrigin() {
        if (canDoOperate()) {
            showEntrustDialog();
        }
    }


    @Override
    public void showToast(String str) {
        // Presenter toasts go to whichever activity made the last call; if none is set, they are
        // dropped.
        if (mActivity != null) {
            mActivity.showToast(str);
        }
    }

    @Override
    public void onSuccess(String successState) {

    }

    @Override
    public void onFail(String error, ApiError errorBean) {
        if (mActivity != null) {
            mActivity.onFail(error, errorBean);
        }
    }

    @Override
    public void showLoading() {
        if (mActivity != null){
            mActivity.showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (mActivity != null) {
            mActivity.dismissLoading();
        }
    }

    /**
     * 关闭货源
     */
    public void closeOriginBill(BaseActivity mActivity, CoOrderBean.DataBean originBean, int operateType) {
        this.currentDataBean = originBean;
        this.mActivity = mActivity;
        closeOrigin(operateType);
    }

    /**
     * 指派货源
     */
    public void appointOriginBill(BaseActivity mActivity, CoOrderBean.DataBean originBean, int operateType) {
        this.currentDataBean = originBean;
        this.mActivity = mActivity;
        appointOrigin(operateType);
    }

    /**
     * 开放货源
     */
    public void openOriginBill(BaseActivity mActivity, CoOrderBean.DataBean originBean, int operateType) {
        this.currentDataBean = originBean;
        this.mActivity = mActivity;
        this.openOrigin(operateType);
    }

    @Override
    public void onDialogConfirm(int type) {
        if (currentDataBean == null) {
            return;
        }
        // Vehicle actions (3, 7, 11, 12) use the vehicle waybill id; source actions (15, 16, 18,
        // 19, 20) use waybill_id. Any other type, such as 5, does nothing here.
        String waybillId = currentDataBean.getVehicle_waybill_id();

        String originBillId = currentDataBean.getWaybill_id();
        if (type == 3) {
            coOperatePresenter.deleteBill(waybillId);
        } else if (type == 7) {
            coOperatePresenter.cancelAssigned(waybillId);
        } else if (type == 11) {// 委托运单到平台找车
            coOperatePresenter.entrustFindCar(waybillId);
        } else if (type == 12) {// 取消平台找车
            coOperatePresenter.cancelFindCar(waybillId);
        } else if (type == 18) { // 删除货源
            // Here the second argument is the required vehicle count. Type 14 instead passes the
            // override value returned by its own dialog.
            originOperatePresenter.deleteOriginBill(originBillId, currentDataBean.getRequired_vehicle_num());
        } else if (type == 15) { // 开启剩余货源
            // The operate type itself is sent to the presenter, so 15 and 16 reach the same call
            // and stay distinct.
            originOperatePresenter.changeOpenStatus(type, originBillId);
        } else if (type == 16) { // 关闭剩余货源
            originOperatePresenter.changeOpenStatus(type, originBillId);
        } else if (type == 19) { // 委托货源到平台找车
            originOperatePresenter.changeShowPlace(originBillId,2);//显示场所设置为平台
        } else if (type == 20) { // 取消委托货源到平台找车
            originOperatePresenter.changeShowPlace(originBillId,1);//显示场所取消平台
        }
    }

    @Override
    public void onDialogCancel(int type) {
    }


    @Override
    public void onCancelBillSuccess(String waybillId, List<String> ids) {
        // Posting both the list and detail refresh codes lets any subscribed list or detail screen
        // reload. The toast uses the activity that made the last call.
        ToastUtils.showCenterToast(mActivity, getString(R.string.co_bill_cancel_ed));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
    }


    @Override
    public void onEntrustPlatformFindCarTaskSuccess(String vehicle_waybill_id, List<String> idList) {
        ToastUtils.showToast(mActivity, getString(R.string.co_entrust_to_platform_appoint_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
    }


    @Override
    public void onCancelPlatformFindCarTaskSuccess(String vehicle_waybill_id, List<String> idList) {
        ToastUtils.showToast(mActivity, getString(R.string.co_cancel_platform_find_car_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void onDeleteBillSuccess(String vehicle_waybill_id, List<String> idList) {
        ToastUtils.showToast(mActivity, getString(R.string.co_delete_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void onCancelAppointSuccess(String vehicle_waybill_id, List<String> idList) {
        ToastUtils.showToast(mActivity, getString(R.string.co_cancel_appoint_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void onDeleteOriginBillSuccess(String vehicle_waybill_id, List<String> idList) {
        // After deleting a source bill, the list is refreshed and a finish event is posted instead
        // of a detail refresh, because the deleted source has no detail left to show.
        ToastUtils.showCenterToast(mActivity, getString(R.string.co_operate_delete_origin_bill_success_toast));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
    }

    /**
     * 修改货源属性接口
     */
    @Override
    public void onModifyOriginBillByPropertySuccess(String operateType, List<String> messages) {
        // equals is called on operateType, so it must not be null. An unmatched type shows no
        // toast but still posts both refresh events.
        if (operateType.equals("operate_type_entrust_to_platform")) { //委托货源到平台找车
            ToastUtils.showCenterToast(mActivity, getString(R.string.co_operate_modify_origin_bill_by_property_success_toast_2));
            // Only the entrust case also posts the finish event for the delivery screen.
            EventBus.getDefault().post(new ValueHolder("event_receive_finish_delivery_activity"));
        } else if (operateType.equals("operate_type_publish_saloon")) {
            ToastUtils.showCenterToast(mActivity, getString(R.string.co_operate_modify_origin_bill_by_property_success_toast));
        }
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
    }

    /**
     * 货源开启 或 关闭接口
     */
    @Override
    public void onModifyOriginBillOpenStatusSuccess(String operateType, List<String> messages) {
        // Same pattern as above: the toast depends on the type string, and the refresh events are
        // posted for every type.
        if (operateType.equals("operate_type_open_remainder_origin_bill")) { //开启货源
            ToastUtils.showCenterToast(mActivity, getString(R.string.co_operate_modify_origin_bill_open_status_success_toast_2));
        } else if (operateType.equals("operate_type_close_remainder_origin_bill")) {
            ToastUtils.showCenterToast(mActivity, getString(R.string.co_operate_modify_origin_bill_open_status_success_toast));
        }
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
    }

    /**
     * Detaches and clears both presenters, but the singleton itself stays. Only initOperateBean
     * creates presenters, so this instance has none after this call.
     */
    public void onDestroy() {
        if (originOperatePresenter != null) {
            originOperatePresenter.detachView();
            originOperatePresenter = null;
        }
        if (coOperatePresenter != null) {
            coOperatePresenter.detachView();
            coOperatePresenter = null;
        }
    }

    /**
     * 货主运单列表 撤销
     */
    private class EditTextConfirmListener implements InputDialog.SubmitListener {
        @Override
        public void onClickSubmit(String content) {
            // The bill id is read when the user submits, not when the dialog opened, so a bill set
            // by another entry point in between is the one cancelled.
            coOperatePresenter.applyCancel(currentDataBean.getVehicle_waybill_id(), content);
        }
    }
}
