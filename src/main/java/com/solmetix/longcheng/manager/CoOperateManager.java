/*
 * Builds the action menus for a consignor's vehicle bills and origin bills, opens the matching
 * form screen or confirm, input, delete or share dialog, and sends confirmed actions to two
 * presenters whose results come back through the view callbacks in this class. A caller first
 * passes the activity and the bill to one of the public show or operation methods, which store
 * them in mActivity and currentDataBean. Every later dialog, click handler and presenter call
 * reads those two fields, so each new entry call replaces the context of the one before. Menu
 * items are fixed CoOperateBean objects created once in the constructor and told apart by an
 * integer operate type. That type flows from the menu click through onOperateItemItemClickListener
 * into CoConfirmDialog and back through onDialogConfirm. On success the callbacks show a toast and
 * post EventBus events that ask list, detail or activity screens to refresh or finish.
 */
package com.solmetix.longcheng.manager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOperateBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoCreateBillAppointDriverActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.longcheng.consignor.view.activity.CoModifyFeeByTypeActivity;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.solmetix.longcheng.widget.dialog.CoDeleteOriginBillDialog;
import com.solmetix.longcheng.widget.dialog.CoShareWeiXinDialog;

import app.ui.callback.CancelSuccessView;
import app.core.main.consignor.bill.view.OriginBillView;
import app.waybill.presenter2.OriginBillPresenter;
import app.consignor.presenter2.WaybillOperatePresenter;
import app.event2.RemarkHolder;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.util2.ToastUtils;
import app.util2.RoleUtils;
import app.dialog.InputDialog;
import app.dialog.CoOperateDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared object, handed out by getInstance, that is at once the menu click listener, the
 * confirm dialog listener and the view of both presenters, so all of those callbacks land here and
 * act on whatever bill was stored last.
 */
public class CoOperateManager implements CoOperateDialog.OnOperateItemClickListener, CancelSuccessView, CoConfirmDialog.ConfirmListener, OriginBillView {
    /**
     * Created lazily by getInstance and never reset in this class, not even by onDestroy.
     */
    public static CoOperateManager instance;
    /**
     * Application context from LogisticsApplication, used for string lookup and for the toast in
     * canDoOperate, so those calls do not depend on a stored activity.
     */
    public Context mContext;
    /**
     * Runs the vehicle bill actions: delete, cancel appointment, entrust and cancel platform
     * search, and apply cancel. onDestroy sets it to null.
     */
    public WaybillOperatePresenter coOperatePresenter;
    /**
     * Runs the origin bill actions: delete, open status change and property change. onDestroy sets
     * it to null.
     */
    public OriginBillPresenter originOperatePresenter;
    /**
     * Activity from the latest entry call; used to start screens, build dialogs and receive the
     * forwarded loading, toast and failure callbacks.
     */
    public BaseActivity mActivity;

    /**
     * Bill whose menu or operation is in progress; every public entry method replaces it, and the
     * click and confirm handlers return early while it is null.
     */
    public CoOrderBean.DataBean currentDataBean;
    /**
     * Sub-role level, read once in the constructor from RoleUtils; the values 2 and 3 trim the
     * vehicle-bill menu in getCoOperateBeansByRole, and the shared instance does not pick up a
     * later role change.
     */
    public int childRoleType = -1;

    /**
     * One list reused by both menu builders: each clears and refills it and returns this same
     * object, so the list held by an open CoOperateDialog changes whenever another menu is built.
     */
    public List<CoOperateBean> coOperateBeans = new ArrayList<>();
    /**
     * Each operate bean below is created once in initOperateBean; the builders add these exact
     * objects, and the role filter removes them by passing the same objects to List.remove.
     */
    public CoOperateBean operateBean_republish;//重新发运

    public CoOperateBean operateBean_appoint_driver;//指派司机
    public CoOperateBean operateBean_modify_bill;//修改委托单
    public CoOperateBean operateBean_delete_bill;//删除委托单
    public CoOperateBean operateBean_copy_bill;//复制委托单
    public CoOperateBean operateBean_cancel_bill;//申请取消
    public CoOperateBean operateBean_modify_address;//修改收货地址
    public CoOperateBean operateBean_modify_freight_fee;//修改运费
    public CoOperateBean operateBean_cancel_appoint_driver;//取消指派
    public CoOperateBean operateBean_share_bill;//分享委托单
    public CoOperateBean operateBean_entrust_platform_find_car;//委托平台找车
    public CoOperateBean operateBean_cancel_platform_find_car;//取消平台找车
    public CoOperateBean operateBean_modify_remainder_origin_bill;//修改委托单
    public CoOperateBean operateBean_delete_remainder_origin_bill;//删除子单
    public CoOperateBean operateBean_open_remainder_origin_bill;//对外开放
    public CoOperateBean operateBean_close_remainder_origin_bill;//结束接单
    public CoOperateBean operateBean_copy_origin_bill;//复制委托单
    public CoOperateBean operateBean_delete_origin_bill;//删除委托单
    /**
     * Origin-bill form of entrust: it shares its title with type 11, but its type 19 sends the
     * confirmation to originOperatePresenter instead of the vehicle presenter.
     */
    public CoOperateBean operateBean_entrust_platform_find_car_origin;//委托平台找车-原
    /**
     * Origin-bill form of cancel platform search: it shares its title with type 12, but its type
     * 20 sends the confirmation to originOperatePresenter.modifyOriginBillByProperty with the
     * value 1.
     */
    public CoOperateBean operateBean_cancel_platform_find_car_origin;//取消平台找车-原

    /**
     * Returns the shared object and creates it on the first call; the second null check inside the
     * lock stops two threads that both saw null from each building an instance.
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

    /**
     * Builds the presenters and menu beans before reading the role, so the object is complete when
     * getInstance returns; the constructor is public, so calling new directly gives a separate
     * object outside the shared instance.
     */
    public CoOperateManager() {
        mContext = LogisticsApplication.getInstance();
        initOperateBean();
        //初始化用户子角色全剧变量
        childRoleType = RoleUtils.getRoleLevel();
    }

    //初始化所有操作按钮
    private void initOperateBean() {
        // Both presenters are attached to this object, so every presenter result calls back into
        // this class; the activity receives only what these callbacks forward to it.
        coOperatePresenter = new WaybillOperatePresenter();
        coOperatePresenter.attachView(this);
        originOperatePresenter = new OriginBillPresenter();
        originOperatePresenter.attachView(this);

        // Each bean gets a localized title and a fixed operate type; the click and confirm
        // handlers branch only on that type, so a type number must stay in step with those
        // branches. Titles are read through mContext at construction and keep the locale of that
        // moment.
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

    //根据不同的运单状态获取操作按钮组，再按子角色过滤
    private List<CoOperateBean> getCoOperateBeansByRole() {
        // Builds the status-based menu for the stored bill and then strips entries for restricted
        // sub-roles. For example, is_abnormal 0 with detail_status 11 yields cancel, address,
        // freight fee and copy; with childRoleType 3, copy and cancel are removed, leaving the
        // address and freight fee items. currentDataBean must already be set.
        List<CoOperateBean> coOperateBeans = getCoOperateBeans(currentDataBean.getDetail_status(), currentDataBean.getIs_abnormal(), currentDataBean.getVehicle_waybill_source());
        // Role 2 loses only the freight fee change. Role 3 loses every create, copy, delete,
        // appoint, cancel and platform entry, which leaves at most the address and freight fee
        // items. Any other role value leaves the list unchanged.
        if (childRoleType == 2) {
            coOperateBeans.remove(operateBean_modify_freight_fee);
        } else if (childRoleType == 3) {
            coOperateBeans.remove(operateBean_copy_bill);
            coOperateBeans.remove(operateBean_republish);
            coOperateBeans.remove(operateBean_appoint_driver);
            coOperateBeans.remove(operateBean_modify_bill);
            coOperateBeans.remove(operateBean_delete_bill);
            coOperateBeans.remove(operateBean_copy_bill);
            coOperateBeans.remove(operateBean_cancel_bill);
            coOperateBeans.remove(operateBean_cancel_appoint_driver);
            coOperateBeans.remove(operateBean_entrust_platform_find_car);
            coOperateBeans.remove(operateBean_cancel_platform_find_car);
        }
        return coOperateBeans;
    }

    //获取按钮数据
    private List<CoOperateBean> getCoOperateBeans(int detail_status, int is_abnormal, int vehicleWaybillSource) {
        // Rebuilds the shared list from empty, so nothing from the previous bill remains; an
        // unlisted status value with is_abnormal 0 gives an empty menu.
        coOperateBeans.clear();
        // Any nonzero is_abnormal value skips all status branches and offers only copy.
        if (is_abnormal == 0) {
            //按运单状态添加按钮
            if (detail_status == 0) {
                //根据运单来源过滤某些按钮
                if (vehicleWaybillSource == 1) {
                    coOperateBeans.add(operateBean_appoint_driver);
                    coOperateBeans.add(operateBean_modify_bill);
                    coOperateBeans.add(operateBean_delete_bill);
                    coOperateBeans.add(operateBean_copy_bill);
                    coOperateBeans.add(operateBean_entrust_platform_find_car);
                } else {
                    coOperateBeans.add(operateBean_modify_bill);
                    coOperateBeans.add(operateBean_delete_bill);
                    coOperateBeans.add(operateBean_copy_bill);
                    coOperateBeans.add(operateBean_cancel_platform_find_car);
                }
            } else if (detail_status == 1) {
                //根据运单来源过滤某些按钮
                if (vehicleWaybillSource == 1) {
                    coOperateBeans.add(operateBean_cancel_appoint_driver);
                    coOperateBeans.add(operateBean_modify_address);
                    coOperateBeans.add(operateBean_copy_bill);
                } else {
                    coOperateBeans.add(operateBean_cancel_appoint_driver);
                    coOperateBeans.add(operateBean_modify_address);
                    coOperateBeans.add(operateBean_copy_bill);
                }
            } else if (detail_status == 2) {
                // Status 2 gives the same four items as status 0 with a source other than 1.
                coOperateBeans.add(operateBean_modify_bill);
                coOperateBeans.add(operateBean_delete_bill);
                coOperateBeans.add(operateBean_copy_bill);
                coOperateBeans.add(operateBean_cancel_platform_find_car);
            } else if (detail_status == 11) {
                coOperateBeans.add(operateBean_cancel_bill);
                coOperateBeans.add(operateBean_modify_address);
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detail_status == 12) {
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_modify_address);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detail_status == 13) {
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_modify_address);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detail_status == 21) {
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detail_status == 31
                    || detail_status == 32
                    || detail_status == 30) {
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detail_status == 41) {
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detail_status == 42) {
                coOperateBeans.add(operateBean_modify_freight_fee);
                coOperateBeans.add(operateBean_copy_bill);
            } else if (detail_status == 61) {
                // Status 61 is the only status that offers republish (type 8), together with
                // delete.
                coOperateBeans.add(operateBean_republish);
                coOperateBeans.add(operateBean_delete_bill);
            }
        } else {
            //异常运单只能复制
            coOperateBeans.add(operateBean_copy_bill);
        }
        return coOperateBeans;
    }

    //获取原单按钮组
    private List<CoOperateBean> getOriginBillListBeans() {
        // The origin-bill menu depends on waybill_status, open_status and show_place rather than
        // detail_status, and no role filter is applied to it.
        coOperateBeans.clear();
        int openStatus = currentDataBean.getOpen_status();
        // With waybill_status 1 and open_status 1 the menu has seven items: appoint, one platform
        // item, modify, delete sub-bill, end taking orders, copy and share. With waybill_status 1
        // and any other open_status it has five, where the open item replaces appoint, the
        // platform item and end taking orders. Any other waybill_status gives only delete and
        // copy.
        if (currentDataBean.getWaybill_status() == 1) {
            if (openStatus == 1) {
                //指派司机
                coOperateBeans.add(operateBean_appoint_driver);
                //委托平台找车 / 取消平台找车
                if (currentDataBean.getShow_place() == 2) {
                    coOperateBeans.add(operateBean_cancel_platform_find_car_origin);
                } else {
                    coOperateBeans.add(operateBean_entrust_platform_find_car_origin);
                }
                //修改委托单
                coOperateBeans.add(operateBean_modify_remainder_origin_bill);
                //删除子单
                coOperateBeans.add(operateBean_delete_remainder_origin_bill);
                //结束接单
                coOperateBeans.add(operateBean_close_remainder_origin_bill);
            } else {
                //修改委托单
                coOperateBeans.add(operateBean_modify_remainder_origin_bill);
                //删除子单
                coOperateBeans.add(operateBean_delete_remainder_origin_bill);
                //对外开放
                coOperateBeans.add(operateBean_open_remainder_origin_bill);
            }
            //复制委托单
            coOperateBeans.add(operateBean_copy_origin_bill);
            //分享委托单
            coOperateBeans.add(operateBean_share_bill);
        } else {
            //删除委托单
            coOperateBeans.add(operateBean_delete_origin_bill);
            //复制委托单
            coOperateBeans.add(operateBean_copy_origin_bill);
        }
        return coOperateBeans;
    }

    /**
     * Entry for vehicle-bill menus; it stores the activity and bill first because
     * getCoOperateBeansByRole reads currentDataBean, then shows the dialog with this object as the
     * click listener.
     */
    public void showVehicleBillOperateDialog(BaseActivity activity, CoOrderBean.DataBean bill) {
        currentDataBean = bill;
        mActivity = activity;
        new CoOperateDialog(mActivity, getCoOperateBeansByRole(), this).show();
    }

    /**
     * Entry for origin-bill menus; same order of steps, with the list taken from
     * getOriginBillListBeans.
     */
    public void showOriginBillOperateDialog(BaseActivity activity, CoOrderBean.DataBean bill) {
        currentDataBean = bill;
        mActivity = activity;
        new CoOperateDialog(mActivity, getOriginBillListBeans(), this).show();
    }

    //指派司机
    public void appointOriginBill(BaseActivity activity, CoOrderBean.DataBean bill, int operateType) {
        // Direct entry that skips the menu and opens the appoint screen, passing the caller's
        // operateType on as an intent extra.
        currentDataBean = bill;
        mActivity = activity;
        appointOrigin(operateType);
    }

    private void appointOrigin(int operateType) {
        Intent intent = new Intent(mActivity, CoCreateBillAppointDriverActivity.class);
        intent.putExtra("operateType", operateType);
        // An origin bill sends its own waybill_id; any other bill sends its parent_id under the
        // same key.
        if (currentDataBean.isOriginBill()) {
            intent.putExtra("waybill_id", currentDataBean.getWaybill_id());
        } else {
            intent.putExtra("waybill_id", currentDataBean.getParent_id());
        }
        mActivity.startActivity(intent);
    }

    //开启接单
    public void openOriginBill(BaseActivity activity, CoOrderBean.DataBean bill, int operateType) {
        // Direct entry; the caller's operateType becomes the confirm dialog's type, so
        // onDialogConfirm reaches modifyOriginBillOpenStatus only when it is 15 or 16.
        currentDataBean = bill;
        mActivity = activity;
        openOrigin(operateType);
    }

    private void openOrigin(int operateType) {
        // Opening is refused with a toast when every required vehicle is assigned; closeOrigin has
        // no such check.
        if (canDoOperate()) {
            CoConfirmDialog dialog = new CoConfirmDialog(mActivity, operateType, this);
            dialog.setContent(mActivity.getString(R.string.co_confirm_switch_origin_open_status));
            dialog.showContentTips(mActivity.getString(R.string.co_confirm_switch_origin_open_status_tips));
            dialog.setCancelText(mActivity.getString(R.string.co_operate_cancel_2));
            dialog.show();
        }
    }

    //结束接单
    public void closeOriginBill(BaseActivity activity, CoOrderBean.DataBean bill, int operateType) {
        currentDataBean = bill;
        mActivity = activity;
        closeOrigin(operateType);
    }

    /**
     * Uses the same confirmation text as opening, but different tips and cancel text.
     */
    private void closeOrigin(int operateType) {
        CoConfirmDialog dialog = new CoConfirmDialog(mActivity, operateType, this);
        dialog.setContent(mActivity.getString(R.string.co_confirm_switch_origin_open_status));
        dialog.showContentTips(mActivity.getString(R.string.co_confirm_switch_origin_close_status_tips));
        dialog.setCancelText(mActivity.getString(R.string.co_operate_cancel));
        dialog.show();
    }

    //委托平台找车
    public void entrustPlatformFindCarByDelivery(BaseActivity activity, CoOrderBean.DataBean bill) {
        // Delivery-side entry shows the entrust confirmation without canDoOperate, whereas
        // entrustPlatformFindCarByOrigin runs that check first.
        mActivity = activity;
        currentDataBean = bill;
        showEntrustDialog();
    }

    //委托平台找车-原
    private void entrustPlatformFindCarByOrigin() {
        if (canDoOperate()) {
            showEntrustDialog();
        }
    }

    private void showEntrustDialog() {
        // The dialog type is fixed at 19, so confirming always calls modifyOriginBillByProperty
        // with the value 2 and the stored bill's waybill_id, even when the dialog was reached from
        // the delivery entry.
        CoConfirmDialog dialog = new CoConfirmDialog(mActivity, 19, this);
        dialog.setContent(mActivity.getString(R.string.co_confirm_entrust_platform_hint));
        dialog.setCancelText(mActivity.getString(R.string.co_confirm_entrust));
        dialog.show();
    }

    //判断是否在可以指派司机情况下进行的操作类型
    private boolean canDoOperate() {
        // Blocks the action when the required and assigned vehicle counts are equal: required 3
        // and assigned 3 shows the toast and returns false, while required 3 and assigned 2
        // returns true. Only exact equality blocks, so an assigned count above the required count
        // still passes.
        if (currentDataBean.getRequired_vehicle_num() == currentDataBean.getAssigned_vehicle_num()) {
            ToastUtils.showCenterToast(mContext, mContext.getString(R.string.co_operate_can_do_operate_toast));
            return false;
        }
        return true;
    }

    /**
     * Dispatches a menu click on the bean's operate type. Types 8, 2, 4, 9, 13 and 17 start
     * CoMainDeliverGoodsActivity with the type and the whole bill, and type 6 starts
     * CoModifyFeeByTypeActivity. The rest open a confirm, input, delete or share dialog whose
     * outcome reaches onDialogConfirm or a presenter. A type with no branch does nothing.
     */
    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean operateBean) {
        // Returns silently when either the clicked bean or the stored bill is null.
        if (operateBean == null || currentDataBean == null) return;
        int operateType = operateBean.getOperateType();

        //重新发运
        if (operateType == 8) {
            //带值跳转到填写页面
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            // The same screen serves types 8, 2, 4, 9, 13 and 17; only the operateType extra
            // differs between them.
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);

        }
        //处理指派司机按钮
        else if (operateType == 1) {
            appointOrigin(operateType);
        }
        //修改委托单
        else if (operateType == 2) {
            //带值跳转到填写页面
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        }
        // 删除委托单
        else if (operateType == 3) {
            // Confirming sends type 3 back to onDialogConfirm, which deletes by
            // vehicle_waybill_id.
            CoConfirmDialog dialog = new CoConfirmDialog(mActivity, operateType, this);
            dialog.setContent(mActivity.getString(R.string.co_confirm_delete_hint));
            dialog.setCancelText(mActivity.getString(R.string.co_confirm_delete));
            dialog.show();
        }
        //复制委托单
        else if (operateType == 4) {
            //带值跳转到填写页面
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        }
        //申请取消
        else if (operateType == 5) {
            // Apply cancel goes straight from the entered remarks to the presenter with no
            // CoConfirmDialog, which is why onDialogConfirm has no branch for type 5.
            InputDialog inputDialog = new InputDialog(mActivity, new InputDialog.SubmitListener() {
                @Override
                public void onClickSubmit(String remarks) {
                    // currentDataBean is read at submit time, so if another entry call stores a
                    // new bill while this dialog is open, the new bill is the one sent.
                    coOperatePresenter.applyCancel(currentDataBean.getVehicle_waybill_id(), remarks);
                }
            });
            inputDialog.setSubmitColors(mActivity.getResources().getColor(R.color.color_0060), mActivity.getResources().getColor(R.color.color_user_role_text));
            inputDialog.show();
        }
        //取消指派
        else if (operateType == 7) {
            // Unlike the delete and platform dialogs, type 7 sets no custom cancel text.
            CoConfirmDialog dialog = new CoConfirmDialog(mActivity, operateType, this);
            dialog.setContent(mActivity.getString(R.string.co_confirm_cancel_appoint_hint));
            dialog.showContentTips(mActivity.getString(R.string.co_confirm_switch_origin_cancel_appoint_tips));
            dialog.show();
        }
        //修改收货地址
        else if (operateType == 9) {
            //带值跳转到填写页面
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        }
        //修改运费
        else if (operateType == 6) {
            //带值跳转到填写页面
            Intent intent = new Intent(mActivity, CoModifyFeeByTypeActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        }
        //分享委托单
        else if (operateType == 10) {
            CoShareWeiXinDialog dialog = new CoShareWeiXinDialog(mActivity, currentDataBean);
            dialog.show();
        }
        //委托平台找车
        else if (operateType == 11) {
            // Types 11 and 12 both require unassigned capacity, and on confirm they send
            // vehicle_waybill_id to coOperatePresenter.
            if (canDoOperate()) {
                CoConfirmDialog dialog = new CoConfirmDialog(mActivity, operateType, this);
                dialog.setContent(mActivity.getString(R.string.co_confirm_entrust_platform_hint));
                dialog.setCancelText(mActivity.getString(R.string.co_confirm_entrust));
                dialog.show();
            }
        }
        //取消平台找车
        else if (operateType == 12) {
            if (canDoOperate()) {
                CoConfirmDialog dialog = new CoConfirmDialog(mActivity, operateType, this);
                dialog.setContent(mActivity.getString(R.string.co_confirm_cancel_platform_hint));
                dialog.setCancelText(mActivity.getString(R.string.co_confirm_cancel));
                dialog.show();
            }
        }
        //修改委托单
        else if (operateType == 13) {
            if (canDoOperate()) {
                //带值跳转到填写页面
                Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
                intent.putExtra("operateType", operateType);
                intent.putExtra("bill", currentDataBean);
                mActivity.startActivity(intent);
            }
        }
        //删除委托单中的子单
        else if (operateType == 14) {
            if (canDoOperate()) {
                // The dialog returns its own waybill id and delete weight, which go straight to
                // the origin presenter without passing through onDialogConfirm; the null check
                // skips the request once onDestroy has cleared the presenter.
                CoDeleteOriginBillDialog dialog = new CoDeleteOriginBillDialog(mActivity, currentDataBean, new CoDeleteOriginBillDialog.DeleteOriginBillListener() {
                    @Override
                    public void deleteOriginBIllClick(String waybill_id, int delete_Weight) {
                        if (originOperatePresenter != null) {
                            originOperatePresenter.deleteOriginBill(waybill_id, delete_Weight);
                        }
                    }
                });
                dialog.show();
            }
        }
        //子单开放接单
        else if (operateType == 15) {
            // Types 15 and 16 reuse the direct-entry helpers, so opening is guarded by
            // canDoOperate and closing is not.
            openOrigin(operateType);
        }
        //子单关闭接单
        else if (operateType == 16) {
            closeOrigin(operateType);
        }
        //复制委托单
        else if (operateType == 17) {
            //带值跳转到填写页面
            Intent intent = new Intent(mActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", operateType);
            intent.putExtra("bill", currentDataBean);
            mActivity.startActivity(intent);
        }
        //删除委托单
        else if (operateType == 18) {
            // Confirming type 18 deletes by waybill_id and passes the required vehicle count as
            // the second argument, where type 14 passes the weight chosen in its dialog.
            CoConfirmDialog dialog = new CoConfirmDialog(mActivity, operateType, this);
            dialog.setContent(mActivity.getString(R.string.co_confirm_delete_origin_hint));
            dialog.setCancelText(mActivity.getString(R.string.co_confirm_delete));
            dialog.show();
        }
        //委托平台找车-原
        else if (operateType == 19) {
            // Runs canDoOperate and then the shared entrust dialog, whose fixed type 19 lands in
            // the same onDialogConfirm branch.
            entrustPlatformFindCarByOrigin();
        }
        //取消平台找车-原
        else if (operateType == 20) {
            if (canDoOperate()) {
                CoConfirmDialog dialog = new CoConfirmDialog(mActivity, operateType, this);
                dialog.setContent(mActivity.getString(R.string.co_confirm_cancel_platform_hint));
                dialog.setCancelText(mActivity.getString(R.string.co_confirm_cancel));
                dialog.show();
            }
        }
    }

    /**
     * Second step of each confirmation: the type fixed when the dialog was built selects the
     * presenter call. Vehicle-bill types 3, 7, 11 and 12 use vehicle_waybill_id, and origin-bill
     * types 15, 16, 18, 19 and 20 use waybill_id. Both ids are read from the bill stored at
     * confirm time.
     */
    @Override
    public void onDialogConfirm(int operateType) {
        if ( currentDataBean == null ) return;
        String vehicle_waybill_id = currentDataBean.getVehicle_waybill_id();
        String waybill_id = currentDataBean.getWaybill_id();
        if (operateType == 3) {
            coOperatePresenter.deleteBill(vehicle_waybill_id);
        } else if (operateType == 7) {
            coOperatePresenter.cancelAppoint(vehicle_waybill_id);
        } else if (operateType == 11) {
            coOperatePresenter.entrustPlatformFindCar(vehicle_waybill_id);
        } else if (operateType == 12) {
            coOperatePresenter.cancelPlatformFindCar(vehicle_waybill_id);
        } else if (operateType == 18) {
            originOperatePresenter.deleteOriginBill(waybill_id, currentDataBean.getRequired_vehicle_num());
        } else if (operateType == 15) {
            // The operate type itself is passed on, so the presenter receives 15 to open and 16 to
            // close.
            originOperatePresenter.modifyOriginBillOpenStatus(operateType, waybill_id);
        } else if (operateType == 16) {
            originOperatePresenter.modifyOriginBillOpenStatus(operateType, waybill_id);
        } else if (operateType == 19) {
            // Sends 2 for entrust and 1 for cancel; the value 2 matches the show_place value for
            // which getOriginBillListBeans offers the cancel item.
            originOperatePresenter.modifyOriginBillByProperty(waybill_id, 2);
        } else if (operateType == 20) {
            originOperatePresenter.modifyOriginBillByProperty(waybill_id, 1);
        }
    }

    /**
     * Cancelling any confirm dialog sends no request and changes no state.
     */
    @Override
    public void onDialogCancel(int operateType) {
    }

    /**
     * Empty: no toast or event is posted for this callback.
     */
    @Override
    public void onSuccess(String tips) {
    }

    /**
     * Every vehicle-bill success follows one pattern: a toast, then two EventBus events naming
     * list and detail refresh for any subscribed screens. The message and data arguments are not
     * used.
     */
    @Override
    public void onDeleteBillSuccess(String message, List<String> data) {
        ToastUtils.showCenterToast(mActivity, getString(R.string.co_delete_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void onCancelAppointSuccess(String message, List<String> data) {
        ToastUtils.showCenterToast(mActivity, getString(R.string.co_cancel_appoint_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void onEntrustPlatformFindCarTaskSuccess(String message, List<String> data) {
        ToastUtils.showCenterToast(mActivity, getString(R.string.co_entrust_to_platform_appoint_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void onCancelPlatformFindCarTaskSuccess(String message, List<String> data) {
        ToastUtils.showCenterToast(mActivity, getString(R.string.co_cancel_platform_find_car_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void onCancelBillSuccess(String message, List<String> data) {
        // Uses the transparent toast instead of the centred one used by the other vehicle-bill
        // results.
        ToastUtils.showTransparentToast(mActivity, getString(R.string.co_bill_cancel_ed));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void showToast(String tips) {
        // View callbacks are forwarded to the stored activity and dropped while no activity has
        // been stored.
        if (mActivity != null) mActivity.showToast(tips);
    }

    @Override
    public void showLoading() {
        if (mActivity != null) mActivity.showLoading();
    }

    @Override
    public void dismissLoading() {
        if (mActivity != null) mActivity.dismissLoading();
    }

    @Override
    public void onFail(String message, ApiError apiError) {
        if (mActivity != null) mActivity.onFail(message, apiError);
    }

    @Override
    public void onDeleteOriginBillSuccess(String message, List<String> data) {
        // After an origin bill is deleted, the list is refreshed and a finish event is posted in
        // place of the detail refresh.
        ToastUtils.showTransparentToast(mActivity, getString(R.string.co_operate_delete_origin_bill_success_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
    }

    /**
     * Detaches and clears both presenters, but does not clear instance, mActivity or
     * currentDataBean, and nothing in this class creates the presenters again.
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
     * Resolves strings through the application context, so titles and toasts do not depend on
     * which activity is stored.
     */
    private String getString(int resId) {
        return mContext.getString(resId);
    }

    @Override
    public void onModifyOriginBillOpenStatusSuccess(String message, List<String> data) {
        // equals is called on message, so it must be non-null; it is matched against two fixed
        // keys to pick the open or close toast, and any other text gets no toast while the refresh
        // events are still posted.
        if (message.equals("operate_type_open_remainder_origin_bill")) {//开启
            ToastUtils.showTransparentToast(mActivity, getString(R.string.co_operate_modify_origin_bill_open_status_success_toast_2));
        } else if (message.equals("operate_type_close_remainder_origin_bill")) {//关闭
            ToastUtils.showTransparentToast(mActivity, getString(R.string.co_operate_modify_origin_bill_open_status_success_toast));
        }
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
    }

    @Override
    public void onModifyOriginBillByPropertySuccess(String message, List<String> data) {
        // The entrust key also posts a finish event for the delivery screen, and the publish key
        // shows only its toast; in every case the list and detail refresh events follow.
        if (message.equals("operate_type_entrust_to_platform")) {//委托平台找车
            ToastUtils.showTransparentToast(mActivity, getString(R.string.co_operate_modify_origin_bill_by_property_success_toast_2));
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_delivery_activity"));
        } else if (message.equals("operate_type_publish_saloon")) {
            ToastUtils.showTransparentToast(mActivity, getString(R.string.co_operate_modify_origin_bill_by_property_success_toast));
        }
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
    }

}
