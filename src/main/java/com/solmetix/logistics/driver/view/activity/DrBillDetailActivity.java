/*
 * Shows one waybill to a driver and runs the driver's actions on it. Order data is loaded through
 * the base presenter, a WayBillDetailPresenter built in createPresenter, using the "order_id"
 * intent extra. It comes back through showTaskStatus and showTaskList. showTaskStatus stores the
 * waybill, fills the header and picks which bottom bar is visible. Clicks then read that stored
 * waybill and hand actions to a second presenter, presenter9, whose retry, refresh, submit and
 * confirm callbacks close the screen. Data is requested again on onNewIntent, reloadData and
 * certain EventBus events.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrDriverningDetailListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.activity.CoDriverGpsTracksActivity;
import com.solmetix.logistics.driver.view.adapter.DrDriverningDetailAdapter;
import com.solmetix.logistics.location.RoutePlanActivity;
import com.solmetix.logistics.widget.dialog.WayBillFeeDetailDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.driver.contract.TaskListView;
import driver.waybill.presenter.DrWayBillPresenter;
import app.driver.presenter.WayBillDetailPresenter;
import app.event.CodeHolder;
import app.event.JsCallbackEvent;
import app.util.OrderFormatter;
import app.util.AppHelper;
import app.util.UserRoleUtils;
import app.util.ToastUtils;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.CacheUtil;
import app.util.PhoneFormatter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the TaskListView that receives order data and as the listener for presenter9's confirm,
 * submit, retry, action and refresh outcomes.
 */
public class DrBillDetailActivity extends BaseActivity implements TaskListView, DrWayBillPresenter.ConfirmListener,
        DrWayBillPresenter.SubmitListener, DrWayBillPresenter.RetryListener, DrWayBillPresenter.ActionListener, DrWayBillPresenter.RefreshListener {
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.tv_driving_order_num)
    public TextView tvDrivingOrderNum;
    @BindView(R.id.iv_company_head)
    public ImageView ivCompanyHead;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_should_money)
    public TextView tvShouldMoney;
    @BindView(R.id.tv_fee_title)
    public TextView tvFeeTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.btn_fenpei)
    public TextView btnFenpei;
    @BindView(R.id.bt_cancel_appoint)
    public TextView btCancelAppoint;
    @BindView(R.id.btn_photo)
    public TextView btnPhoto;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.llDriverningBottom)
    public LinearLayout llDriverningBottom;
    @BindView(R.id.btn_remind)
    public TextView btnRemind;
    @BindView(R.id.clSettBottom)
    public ConstraintLayout clSettBottom;
    @BindView(R.id.textConsignor)
    public TextView textConsignor;
    @BindView(R.id.tv_bottom_fefuse)
    public TextView tvBottomFefuse;
    @BindView(R.id.tv_bottom_agree)
    public TextView tvBottomAgree;
    @BindView(R.id.clCaptainBottom)
    public ConstraintLayout clCaptainBottom;
    @BindView(R.id.llAbnormalBottom)
    public LinearLayout llAbnormalBottom;
    @BindView(R.id.llBottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_insure_status)
    public TextView tvInsureStatus;
    @BindView(R.id.iv_insure_status)
    public ImageView ivInsureStatus;
    @BindView(R.id.tv_origin_bill_num)
    public TextView tvOriginBillNum;
    @BindView(R.id.tv_origin_copy)
    public TextView tvOriginCopy;
    @BindView(R.id.ll_account)
    public LinearLayout llAccount;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.rl_order_detail)
    public RelativeLayout rlOrderDetail;
    @BindView(R.id.iv_bill_fee_arrow)
    public ImageView ivBillFeeArrow;
    @BindView(R.id.tv_bill_num_title)
    public TextView tvBillNumTitle;
    @BindView(R.id.tv_origin_bill_num_title)
    public TextView tvOriginBillNumTitle;
    // 运单状态
    public int orderDetailStatus;
    /**
     * Progress list adapter, created in initDetailList and refreshed from showTaskList.
     */
    public DrDriverningDetailAdapter detailAdapter;
    /**
     * One row per entry of AppGlobals.orderStatusNames, built in initDetailList.
     */
    public List<DrDriverningDetailListBean> detailList;
    public String fromPage;//情况下区分订单来源
    public String userType;
    /**
     * Order id sent to requestOrderInfo; it is 0 when the intent has no "order_id" extra.
     */
    public int orderId;
    /**
     * Action presenter, created in initViews with this activity as every listener and released in
     * onDestroy.
     */
    public DrWayBillPresenter presenter9;
    public UserInfoBean userInfo;
    /**
     * Last waybill delivered to showTaskStatus; click handlers and startLoadPhoto read it, and
     * several of them do nothing while it is still null.
     */
    public DrWayBillBean waybill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_bill_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * presenter9 is released and cleared before the base teardown, so it holds no listener
     * reference to this destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (presenter9 != null) {
            presenter9.release();
            presenter9 = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.logInfo("TAG111", "onNewIntent");
        super.onNewIntent(intent);
        // The new intent is stored, so a retry's reloadData reads the same order id.
        setIntent(intent);
        // Source tag of the new intent; the fleet tags below hide the whole bottom bar, as in
        // initViews.
        fromPage = intent.getStringExtra("from");//情况下区分订单来源
        orderId = intent.getIntExtra("order_id", 0);
        userType = UserRoleUtils.getRoleTypeCode();
        // Orders opened from any of the three fleet pages show no bottom actions; every other
        // source, including a missing tag, shows them.
        if (fromPage != null && (fromPage.equals("tag_my_fleet_order") || fromPage.equals("tag_my_fleet_person_order") ||
                fromPage.equals("tag_my_fleet_car_list_order"))) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        ((WayBillDetailPresenter) presenter).requestOrderInfo(orderId);
    }

    /**
     * Sets up presenter9 and all its listeners before any click can reach it. It also builds the
     * progress list, since loadData dereferences detailAdapter and needs initDetailList to have
     * run first.
     */
    @Override
    public void initViews() {
        setLeftIcon(R.drawable.arrow_left);
        setTitle(R.string.title_activity_wayx_msg_detail);
        fromPage = getIntent().getStringExtra("from");//情况下区分订单来源
        userType = UserRoleUtils.getRoleTypeCode();
        presenter9 = new DrWayBillPresenter(this);
        presenter9.setConfirmListener(this);
        presenter9.setActionListener(this);
        presenter9.setSubmitListener(this);
        presenter9.setRetryListener(this);
        presenter9.setDismissListener(this);
        initDetailList();
        if (fromPage != null && (fromPage.equals("tag_my_fleet_order") || fromPage.equals("tag_my_fleet_person_order") ||
                fromPage.equals("tag_my_fleet_car_list_order"))) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the order id from the current intent, which onNewIntent replaces, so a retry reloads
     * the order last opened.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        orderId = getIntent().getIntExtra("order_id", 0);
        ((WayBillDetailPresenter) presenter).requestOrderInfo(orderId);
    }

    /**
     * Builds one row per index of orderStatusNames, taking the tip and done text at the same
     * index, so orderStatusTips and orderStatusDoneNames must be at least as long. The adapter
     * gets the last index as its initial status; with five names it receives 4.
     */
    public final void initDetailList() {
        detailList = new ArrayList<>();
        for (int i = 0; i < AppGlobals.orderStatusNames.length; i++) {
            DrDriverningDetailListBean detailBean = new DrDriverningDetailListBean();
            detailBean.setOrderStatus(AppGlobals.orderStatusNames[i]);
            detailBean.setStatusInfo_no(AppGlobals.orderStatusTips[i]);
            detailBean.setStatusInfo_complete(AppGlobals.orderStatusDoneNames[i]);
            detailList.add(detailBean);
        }
        detailAdapter = new DrDriverningDetailAdapter(this, detailList, AppGlobals.orderStatusNames.length - 1);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(detailAdapter);
    }

    /**
     * Row 2 of the progress list opens the unload receipt in "change_unload" mode, and row 3 opens
     * the load receipt in "change_load" mode. Other rows, and any tap before a waybill has loaded,
     * do nothing.
     */
    @Override
    public void loadData() {
        super.loadData();
        detailAdapter.setOnItemClickListener(new DrDriverningDetailAdapter.DetailItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (waybill == null) return;
                switch (position) {
                    case 2:
                        Intent intent = new Intent(DrBillDetailActivity.this, DrUnloadReceiptActivity.class);
                        intent.putExtra("tag", "change_unload");
                        intent.putExtra("bean", waybill);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intent2 = new Intent(DrBillDetailActivity.this, DrLoadReceiptActivity.class);
                        intent2.putExtra("tag", "change_load");
                        intent2.putExtra("bean", waybill);
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The handlers for order info, fee details and company avatar return early while no waybill
     * has loaded. The others pass the stored waybill straight to presenter9 or to the helper
     * methods.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_fenpei, R.id.btn_photo, R.id.btn_remind, R.id.bt_cancel_appoint,
            R.id.ll_bill_fee_arrow, R.id.rl_order_detail, R.id.tv_copy, R.id.tv_origin_copy, R.id.iv_company_head,
            R.id.tv_bottom_fefuse, R.id.tv_bottom_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                presenter9.showSubmitDialog(waybill);
                break;
            case R.id.btn_fenpei:
                // 分配车辆
                openAssign();
                break;
            case R.id.btn_photo:
                // 开始装卸货 || 结束卸货
                startLoadPhoto();
                break;
            case R.id.btn_remind:
                // 在运单状态为待结算的情况下，【请求催促】
                presenter9.updateOrderState(waybill.getOrder_id());
                break;
            case R.id.bt_cancel_appoint:
                presenter9.acceptWaybill(waybill);
                break;
            case R.id.rl_order_detail:
                // 所有运单信息
                if (waybill == null) return;
                openBillDetailInfo();
                break;
            case R.id.ll_bill_fee_arrow:
                // 费用详情
                if (waybill == null) return;
                // While freight is under protection (is_protect_freight == 1), a hint toast
                // replaces the fee dialog, matching the empty amount shown in showTaskStatus.
                if (waybill.getIs_protect_freight() == 1) {
                    ToastUtils.showToast(activity, getString(R.string.hint_in_insurance));
                } else {
                    showFeeDetail();
                }
                break;
            case R.id.tv_copy:
                // 复制订单号
                if (PhoneFormatter.copyText(this, tvDrivingOrderNum.getText().toString())) {
                    showToast(getResources().getString(R.string.str_copy_success));
                } else {
                    showToast(getResources().getString(R.string.str_copy_fail));
                }
                break;
            case R.id.tv_origin_copy:
                // 复制源单号
                if (PhoneFormatter.copyText(this, tvOriginBillNum.getText().toString())) {
                    showToast(getResources().getString(R.string.str_copy_success));
                } else {
                    showToast(getResources().getString(R.string.str_copy_fail));
                }
                break;
            case R.id.iv_company_head:
                // 委托人详情
                if (waybill == null) return;
                openConsignorDetail();
                break;
            case R.id.tv_bottom_fefuse:
                // 不同意
                presenter9.cancelOrder(waybill);
                break;
            case R.id.tv_bottom_agree:
                // 同意
                presenter9.onWaybillSelected(waybill, null, "detail_waybill", "");
                break;
            default:
                break;
        }
    }

    /**
     * 打开所有运单信息
     */
    public final void openBillDetailInfo() {
        // Passes waybill.getId() as "order_id", while openAssign and the remind action use
        // getOrder_id(); the two targets receive different ids.
        Intent intent = new Intent(this, DrBillDetailInfoActivity.class);
        intent.putExtra("order_id", waybill.getId());
        startActivity(intent);
    }

    /**
     * 打开委托人详情
     */
    public final void openConsignorDetail() {
        Intent intent = new Intent(this, DrConsignorDetailActivity.class);
        intent.putExtra("consignor_id", waybill.getUser_id());
        startActivity(intent);
    }

    /**
     * 打开车辆分配界面
     */
    public final void openAssign() {
        Intent intent = new Intent(this, DrAssignActivivty.class);
        intent.putExtra("order_id", waybill.getOrder_id());
        startActivity(intent);
    }

    /**
     * The null check allows calls from outside the click handler, which already checks for null.
     */
    public final void showFeeDetail() {
        if (waybill == null) {
            return;
        }
        new WayBillFeeDetailDialog(this, waybill).show();
    }

    /**
     * 开始装卸货
     */
    public final void startLoadPhoto() {
        if (waybill == null) {
            return;
        }
        // Maps the raw detail status with mapSplitCode; the mapped value chooses the branch below
        // and is kept in orderDetailStatus.
        orderDetailStatus = AppHelper.mapSplitCode(waybill.getOrder_detail_status());
        // For role "2" with mapped status 3 or 4, the next step is choosing a car. That needs
        // cached user info whose driver license status is 2; otherwise a "no right" toast is
        // shown. Status 4 for this role therefore never reaches finishOrder.
        if (UserRoleUtils.getRoleTypeCode().equals("2") && (orderDetailStatus == 4 || orderDetailStatus == 3)) {
            userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            if (userInfo == null || userInfo.getDriver_real_name() == null
                    || userInfo.getDriver_real_name().getDriver_license_status() != 2) {
                showToast(getResources().getString(R.string.str_car_no_right));
                return;
            }
            Intent intent = new Intent(DrBillDetailActivity.this, DrChooseCarActivity.class);
            intent.putExtra("bean", waybill);
            intent.putExtra("from", "load_photo");
            startActivity(intent);
        } else {
            // For other roles or statuses: 4 finishes the order, 5 checks the unload receipt, 6
            // starts receipt submission with no data, and anything else opens the combined
            // load/unload receipt screen.
            switch (orderDetailStatus) {
                case 4:
                    presenter9.finishOrder(waybill);
                    break;
                case 5:
                    presenter9.checkUnloadReceipt(waybill);
                    break;
                case 6:
                    presenter9.startReceiptSubmit(waybill, null, 0);
                    break;
                default:
                    Intent intent = new Intent(DrBillDetailActivity.this, DrLoadUnloadReceiptActivity.class);
                    intent.putExtra("bean", waybill);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Reloads the order only when the event code is "detail_waybill", the tag sent from the agree
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGosRebateRatioSuccess(JsCallbackEvent rebateRatioEvent) {
        if (rebateRatioEvent.getCode().equals("detail_waybill")) {
            ((WayBillDetailPresenter) presenter).requestOrderInfo(orderId);
        }
    }

    /**
     * Process change, assign success and assign cancel all reload this order. The constant is
     * compared first, so an event with a null code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        if ("event_process_change".equals(codeHolder.getCode()) || "event_assign_success".equals(codeHolder.getCode())
                || "event_cancel_assign_success".equals(codeHolder.getCode())) {
            ((WayBillDetailPresenter) presenter).requestOrderInfo(orderId);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new WayBillDetailPresenter(this);
    }

    /**
     * The adapter receives the rows and the status together; this activity adds no logic of its
     * own.
     */
    @Override
    public void showTaskList(List<DrDriverningDetailListBean> taskInfoList, int waybillStatus) {
        detailAdapter.updateItems(taskInfoList, waybillStatus);
    }

    /**
     * The waybill is stored before the null check, so a null result clears it and disables the
     * null-guarded handlers.
     */
    @Override
    public void showTaskStatus(String counts, DrWayBillBean bean) {
        this.waybill = bean;
        if (bean == null) return;
        // A resolved state above 5 sets the title's right button to the GPS track; states of 5 or
        // less set it to the route plan.
        int showState = AppHelper.resolveCode(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
        if (showState > 5) {
            setRightTextRes(R.string.hint_view_track, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DrBillDetailActivity.this, CoDriverGpsTracksActivity.class);
                    // The vehicle waybill id is sent as a String built by concatenation, while
                    // "gps_type" is the int 1.
                    intent.putExtra("waybill_id", "" + bean.getVehicle_waybill_id());
                    intent.putExtra("gps_type", 1);
                    intent.putExtra("is_show_are_line", true);
                    intent.putExtra("bill", bean);
                    startActivity(intent);
                }
            });
        } else {
            setRightTextRes(R.string.title_activity_wayx_jhkz, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DrBillDetailActivity.this, RoutePlanActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            });
        }
        tvDrivingOrderNum.setText(waybill.getShipping_note_number());
        tvOriginBillNum.setText(waybill.getParent_note_number());
        // The account row shows only when a carrier name exists; it combines that name with the
        // formatted carrier phone.
        if (TextUtils.isEmpty(waybill.getCarrier_name())) {
            llAccount.setVisibility(View.GONE);
        } else {
            llAccount.setVisibility(View.VISIBLE);
            tvAccountName.setText(getResources().getString(R.string.str_account, waybill.getCarrier_name(), PhoneFormatter.formatPhone(waybill.getCarrier_phone())));
        }
        GlideUtils.loadRoundedImageDefault(this, waybill.getUser_headimg_url(), ivCompanyHead);
        // Company orders show the company name; personal orders show the user name.
        if (bean.getIs_company() == 1) {
            tvCompanyName.setText(waybill.getCompany_name());
        } else {
            tvCompanyName.setText(waybill.getUser_name());
        }
        // Under freight protection the payable amount is replaced by an empty hint; otherwise
        // calcDrPayable's value is shown in yuan.
        if (bean.getIs_protect_freight() == 1) {
            // 在保中
            OrderFormatter.setEmptyHint(activity, tvShouldMoney);
        } else {
            OrderFormatter.setYuanMoney(tvShouldMoney, OrderFormatter.calcDrPayable(bean));
        }

        if (waybill.getIs_buy_insurance() == 1) {
            tvInsureStatus.setText(activity.getString(R.string.txt_inure_have_buy));
            tvInsureStatus.setTextColor(activity.getResources().getColor(R.color.blue_1A80FF));
            ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_shape_info));
        } else {
            tvInsureStatus.setText(activity.getString(R.string.txt_inure_no_buy));
            tvInsureStatus.setTextColor(activity.getResources().getColor(R.color.gray_aaaaaa));
            ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_s_shape_info));
        }
        // For role "2" where the driver is not the captain, only the captain bar can appear, and
        // only while the raw detail status is 11. All other bars are hidden.
        if (UserRoleUtils.getRoleTypeCode().equals("2") && bean.getDriver_id() != bean.getCaptain_id()) {
            llDriverningBottom.setVisibility(View.GONE);
            clSettBottom.setVisibility(View.GONE);
            llAbnormalBottom.setVisibility(View.GONE);
            if (bean.getOrder_detail_status() == 11) {
                clCaptainBottom.setVisibility(View.VISIBLE);
            } else {
                clCaptainBottom.setVisibility(View.GONE);
            }
        } else {
            clCaptainBottom.setVisibility(View.GONE);
            // Unlike the title-button choice, which uses getOrder_is_abnormal, this code resolves
            // the status with getIs_abnormal.
            int statusCode = AppHelper.resolveStatusCode(waybill.getIs_abnormal(), waybill.getOrder_status(), waybill.getOrder_detail_status());
            switch (statusCode) {
                // State 1 shows the abnormal bar unless apply_status is 1.
                case 1:
                    llDriverningBottom.setVisibility(View.GONE);
                    clSettBottom.setVisibility(View.GONE);
                    if (bean.getApply_status() == 1) {
                        llAbnormalBottom.setVisibility(View.GONE);
                    } else {
                        llAbnormalBottom.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                case 4:
                    llDriverningBottom.setVisibility(View.VISIBLE);
                    clSettBottom.setVisibility(View.GONE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    btnPhoto.setText(R.string.txt_bill_photo_start_load);
                    btnCancel.setVisibility(View.VISIBLE);
                    // Vehicle assignment is offered only to role "2" when the driver is their own
                    // captain.
                    if (userType != null && userType.equals("2") && bean.getDriver_id() == bean.getCaptain_id()) {
                        btnFenpei.setVisibility(View.VISIBLE);
                    } else {
                        btnFenpei.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    llDriverningBottom.setVisibility(View.VISIBLE);
                    clSettBottom.setVisibility(View.GONE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    btnPhoto.setText(R.string.btn_approved_finish_unload);
                    btnCancel.setVisibility(View.GONE);
                    btnFenpei.setVisibility(View.GONE);
                    break;
                case 6:
                    llDriverningBottom.setVisibility(View.VISIBLE);
                    clSettBottom.setVisibility(View.GONE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    btnPhoto.setText(R.string.btn_approved_finish_load);
                    btnCancel.setVisibility(View.GONE);
                    btnFenpei.setVisibility(View.GONE);
                    break;
                case 7:
                case 8:
                    llDriverningBottom.setVisibility(View.GONE);
                    clSettBottom.setVisibility(View.VISIBLE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    // Once a settlement reminder has been sent (is_remind == 1), the button shows
                    // the "urged" text on a gray background; otherwise it invites a reminder on
                    // blue.
                    if (waybill.getIs_remind() == 1) {
                        btnRemind.setText(R.string.hint_urged);
                        btnRemind.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_gray_12, null));
                    } else {
                        btnRemind.setText(R.string.hint_remind_settlement);
                        btnRemind.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_blue_bt_12, null));
                    }
                    break;
                // Any unlisted state, 2 for example, hides all three driver-side bars.
                default:
                    // 其他情况 干掉
                    llDriverningBottom.setVisibility(View.GONE);
                    clSettBottom.setVisibility(View.GONE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    break;

            }
        }
    }

    @Override
    public void onActionDone() {
    }

    /**
     * A retry outcome closes the screen instead of reloading it.
     */
    @Override
    public void onRetry() {
        finish();
    }

    /**
     * Like onRetry, onSubmit and onConfirm, a refresh outcome finishes the activity; only
     * onActionDone keeps the screen open.
     */
    @Override
    public void onRefresh() {
        finish();
    }

    @Override
    public void onSubmit() {
        finish();
    }

    @Override
    public void onConfirm() {
        finish();
    }
}
