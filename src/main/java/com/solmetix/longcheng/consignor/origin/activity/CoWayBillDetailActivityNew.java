/*
 * Shows one vehicle waybill to the consignor, with its progress track, driver, appeal, settlement
 * and insurance sections and a menu of operations on it. initView4 builds the placeholder track
 * list, its RecyclerView and the reusable operate items; initData creates the presenters, reads
 * the "vehicleWaybillId" extra and asks the WaybillInfoPresenter to load. onOrderDataLoaded stores
 * the result in bill and passes status, detail_status, is_abnormal and apply_status to each update
 * method, which set visibility and text on the bound views. The shared fields bill, roleLevel,
 * canSign and gpsType connect the loader, the section updaters and the click handlers. Confirmed
 * operations go through WaybillOperatePresenter or VehicleWaybillPresenter2, and their success
 * callbacks post "event_receive_refresh_bill_list" on EventBus and then either reload this bill or
 * finish.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBillTrackBean;
import com.solmetix.longcheng.bean.CoOperateBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoAppealInfoActivity;
import com.solmetix.longcheng.consignor.view.activity.CoCreateBillAppointDriverActivity;
import com.solmetix.longcheng.consignor.view.activity.CoDriverGpsTracksActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.longcheng.consignor.view.activity.CoModifyFeeByTypeActivity;
import com.solmetix.longcheng.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.longcheng.consignor.view.adapter.CoBillTrackAdapter;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.dialog.CoBillFeeDetailDialog;
import com.solmetix.longcheng.widget.dialog.CoBillPremiumsFeeDetailDialog;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.solmetix.longcheng.widget.dialog.CoGoodsEntrustInsureInfoDialog;
import com.solmetix.longcheng.widget.dialog.CoShareWeiXinDialog;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;

import app.config.CommonConfigHelper;

import app.mvp.BasePresenter;
import app.ui.callback.CancelSuccessView;
import app.ui.callback.OrderBatchView;
import app.ui.callback.OrderDataView;
import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.consignor.presenter2.WaybillInfoPresenter;
import app.consignor.presenter2.WaybillOperatePresenter;
import app.home.presenter2.WalletStatusPresenter;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.DateParser;
import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;
import app.util.PhoneFormatter;
import app.util2.NumberUtils;
import app.util2.CallHelper;
import app.util2.RoleUtils;
import app.dialog.CoOperateDialog;
import app.dialog.InputDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单详情
 */

public class CoWayBillDetailActivityNew extends BaseActivity implements OrderDataView, OrderBatchView, CoOperateDialog.OnOperateItemClickListener, CancelSuccessView, CoConfirmDialog.ConfirmListener,WalletStatusPresenter.WalletStatusListener {

    /**
     * Views whose ids end in "_platform" form the driver card that updateDriverSection uses while
     * status is 0 and a driver is already attached; the plain-named driver views are used for
     * every other status.
     */
    @BindView(R.id.tv_driver_order_status_platform)
    public TextView tvDriverOrderStatusPlatform;
    @BindView(R.id.iv_driver_phone_platform)
    public ImageView ivDriverPhonePlatform;
    @BindView(R.id.tv_driver_name_platform)
    public TextView tvDriverNamePlatform;
    @BindView(R.id.cl_co_driver_info_platform)
    public RelativeLayout clCoDriverInfo;
    @BindView(R.id.ll_co_waybill_info_platform)
    public LinearLayout llHistoryPlatform;
    /**
     * Despite its name this is the platform driver card container; updateDriverSection shows it in
     * status 0 once a driver is attached.
     */
    @BindView(R.id.ll_co_driver_info_platform)
    public LinearLayout llEntrustToPlatformEd;
    @BindView(R.id.iv_arrow_2_4)
    public ImageView ivInsureArrow24;
    @BindView(R.id.iv_arrow_1_6)
    public ImageView ivInsureArrow16;
    @BindView(R.id.iv_driver_head_platform)
    public ImageView ivDriverHeadPlatform;
    @BindView(R.id.tv_car_num_platform)
    public TextView tvCarNumPlatform;
    @BindView(R.id.tv_car_card_type_platform)
    public TextView tvCarCardTypePlatform;
    @BindView(R.id.tv_history_count_platform)
    public TextView tvHistoryCountPlatform;
    @BindView(R.id.tv_buy_title)
    public TextView tvBuyTitle;
    /**
     * Shown by updateDriverSection only for status 0, vehicle_waybill_source 2 and detail status 0
     * or 2.
     */
    @BindView(R.id.ll_entrust_to_platform_ing)
    public LinearLayout llEntrustToPlatformIng;
    @BindView(R.id.ll_co_wait_parent)
    public LinearLayout coWaitParentLayout;
    @BindView(R.id.ll_click_buy_insure)
    public RelativeLayout llClickBuyInsure;
    /**
     * Holds the agree and refuse buttons; only updateAbnormalSection shows it, for apply_status 1
     * and a role level other than 3.
     */
    @BindView(R.id.layout_refuse_reason)
    public LinearLayout llAgreeRefuse;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.ll_co_bill_reason)
    public RelativeLayout llCoBillReason;
    /**
     * Fee breakdown row shown only for an abnormal bill whose apply_status is 3.
     */
    @BindView(R.id.layout_update_fee)
    public LinearLayout llCoUpdateFee;
    @BindView(R.id.tv_update_total_fee)
    public TextView tvUpdateTotalFee;
    @BindView(R.id.tv_update_transport_fee)
    public TextView tvUpdateTransportFee;
    @BindView(R.id.tv_update_other_fee)
    public TextView tvUpdateOtherFee;
    @BindView(R.id.tv_update_oil_car_fee)
    public TextView tvUpdateOilCarFee;
    @BindView(R.id.waiting_layout)
    public LinearLayout llCoWaitDriverAgree;
    @BindView(R.id.layout_notice)
    public RelativeLayout noticeLayout;
    @BindView(R.id.tv_notice_title)
    public TextView noticeTitle;
    @BindView(R.id.tv_notice_open)
    public TextView tvNoticeOpen;
    @BindView(R.id.tv_notice_close)
    public ImageView tvNoticeClose;
    @BindView(R.id.bill_info_layout)
    public LinearLayout layoutBillDetailInfo;
    @BindView(R.id.ll_bill_complete_time)
    public LinearLayout llCoCompleteDate;
    /**
     * Settlement review row; updateSettleSection shows it only for detail status 30, and
     * updateApprovalStatus may disable it.
     */
    @BindView(R.id.ll_bill_appeal_1_5)
    public LinearLayout llCoApprovalStatus;
    @BindView(R.id.iv_insure_status)
    public ImageView ivInsureStatus;
    @BindView(R.id.tv_bill_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_bill_account_phone)
    public TextView tvAccountPhone;
    @BindView(R.id.tv_time_goo_no_bill)
    public TextView tvTimeGo;
    @BindView(R.id.tv_time_limit)
    public TextView tvTimeLimit;
    @BindView(R.id.bill_track_content_list)
    public RecyclerView billTrackListView;
    @BindView(R.id.bill_detail_layout)
    public RelativeLayout billDetailLayout;
    @BindView(R.id.tv_bill_complete_date)
    public TextView tvCompleteDate;
    @BindView(R.id.tv_bill_complete_status)
    public TextView tvCompleteStatus;
    @BindView(R.id.ll_co_sign_settle)
    public LinearLayout llCoSignSettle;
    @BindView(R.id.ll_co_bill_appoint_share)
    public LinearLayout llCoShareAppoint;
    @BindView(R.id.tv_sign_settle_title)
    public TextView tvSignSettleTitle;
    @BindView(R.id.tv_insure_status)
    public TextView tvInsureStatus;
    @BindView(R.id.tv_insure_title)
    public TextView tvInsureTitle;
    @BindView(R.id.ll_bill_driver_6)
    public LinearLayout llCoDriverInfo;
    @BindView(R.id.ll_gps_tracks_examples)
    public LinearLayout llGpsExamples;
    @BindView(R.id.iv_appeal_status_icon)
    public ImageView ivApprovalStatusIcon;
    @BindView(R.id.ll_bill_insure_2)
    public View llInsure;
    @BindView(R.id.tv_bill_copy_origin)
    public TextView tvCopyOrigin;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.tv_origin_shipping_bill_number)
    public TextView tvOriginShippingNum;
    @BindView(R.id.tv_bill_number)
    public TextView tvBillCount;
    @BindView(R.id.tv_bill_copy)
    public TextView tvCopy;
    @BindView(R.id.iv_goods_status)
    public ImageView ivGoodsStatus;
    @BindView(R.id.tv_appeal_value)
    public TextView tvApprovalReason;
    @BindView(R.id.tv_insure_value)
    public TextView tvInsureInfo;
    @BindView(R.id.iv_appeal_arrow)
    public ImageView ivApprovalArrow;
    @BindView(R.id.ll_co_share_weixin)
    public LinearLayout llWeiXinShareBtn;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.ll_share)
    public LinearLayout llShareBtn;
    @BindView(R.id.tv_history_count)
    public TextView tvHistoryCount;
    @BindView(R.id.layout_account_name)
    public LinearLayout layAccountName;
    @BindView(R.id.tv_appoint)
    public TextView tvAppointBtn;
    @BindView(R.id.iv_driver_head)
    public ImageView ivDriverHead;
    @BindView(R.id.iv_driver_phone)
    public ImageView ivDriverPhone;
    @BindView(R.id.tv_fleet)
    public TextView tvFleet;
    @BindView(R.id.tv_car_card_type)
    public TextView tvCarCardType;
    @BindView(R.id.tv_car_num)
    public TextView tvCarNum;
    @BindView(R.id.tv_driver_order_status)
    public TextView tvDriverOrderStatus;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_refuse_btn)
    public TextView tvRefuseBtn;
    @BindView(R.id.tv_agree_btn)
    public TextView tvAgreeBtn;
    @BindView(R.id.waybill_copy_layout)
    public RelativeLayout layoutCopy;
    @BindView(R.id.origin_layout)
    public RelativeLayout layoutCopyOriginShippingNum;
    @BindView(R.id.bill_fee_info_layout)
    public RelativeLayout layoutFeeInfo;

    /**
     * Menu entries built once in initOperateItems; each carries an operateType equal to the number
     * in its field name, and getOperateItems and getOperateButtons add and remove these same
     * instances.
     */
    private CoOperateBean item1;
    private CoOperateBean item2;
    private CoOperateBean item3;
    private CoOperateBean item4;
    private CoOperateBean item5;
    private CoOperateBean item6;
    private CoOperateBean item7;
    private CoOperateBean item8;
    private CoOperateBean item9;
    private CoOperateBean item11;
    private CoOperateBean item12;
    /**
     * Passed to trackAdapter when the RecyclerView is set up; buildTrackList refills this same
     * list in place rather than assigning a new one, and onOrderDataLoaded then calls
     * notifyDataSetChanged.
     */
    private List<CoBillTrackBean> billTracks;
    private CoBillTrackAdapter trackAdapter;
    /**
     * Taken from the "vehicleWaybillId" extra in initData and replaced in onNewIntent;
     * loadBillInfo always loads whichever id is stored here.
     */
    private String vehicleWaybillId;
    /**
     * Null until the first non-null result reaches onOrderDataLoaded; most click handlers read it,
     * and later loads replace it only when the new data is non-null.
     */
    private CoOrderBean.DataBean bill;
    // 是否显示右上角的操作按钮
    private boolean canSign;
    /**
     * Created and attached in initOperateItems; onDialogConfirm and the type 5 input dialog send
     * their requests through it.
     */
    private WaybillOperatePresenter operatePresenter;
    /**
     * Created in initData; used for settlement with a password and for agreeing to or refusing a
     * cancel request.
     */
    private VehicleWaybillPresenter2 waybillPresenter;
    // 查看轨迹时的gps类型
    private int gpsType;

    private WalletStatusPresenter walletPresenter;
    /**
     * Stays -1 until initRoleLevel runs; every check compares it with 2 or 3, so -1 behaves like
     * any role other than those two.
     */
    private int roleLevel = -1;

    /**
     * Sets up the title bar and the parts that data loading relies on: the track list must exist
     * before the recycler is given it, and trackAdapter and the operate items must exist before
     * onOrderDataLoaded uses them.
     */
    @Override
    public void initView4() {
        setLeftImage(R.mipmap.icon_back_gray);
        setTitleText(getString(R.string.string_bill_detail_title));
        //添加追踪列表的item信息
        initTrackList();
        // 设置recyclerview
        initTrackRecycler();
        // 初始化操作项
        initOperateItems();
    }

    @Override
    public void initData() {
        // The waybill presenter is attached to this view here, and onDestroy detaches it before
        // the base class is torn down.
        waybillPresenter = new VehicleWaybillPresenter2();
        waybillPresenter.attachView(this);
        walletPresenter = new WalletStatusPresenter(currentActivity);
        vehicleWaybillId = getIntent().getStringExtra("vehicleWaybillId");
        // Role level is read before the load is requested, so that the section updaters see it by
        // the time onOrderDataLoaded runs.
        initRoleLevel();
        loadBillInfo();
    }

    /**
     * The base class keeps this WaybillInfoPresenter in its presenter field, which loadBillInfo
     * casts back to that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WaybillInfoPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Request codes are the operateType values that onOperateItemItemClickListener passes to
     * CoConfirmDialog, for example choosing the type 7 entry opens a dialog with code 7 and
     * confirming it calls cancelAppoint. Codes other than 3, 7, 11 and 12 do nothing, and bill
     * must already be loaded.
     */
    @Override
    public void onDialogConfirm(int requestCode) {
        String waybillId = bill.getVehicle_waybill_id();
        if (requestCode == 3) {
            operatePresenter.deleteBill(waybillId);
        } else if (requestCode == 7) {
            operatePresenter.cancelAppoint(waybillId);
        } else if (requestCode == 11) {
            operatePresenter.entrustPlatformFindCar(waybillId);
        } else if (requestCode == 12) {
            operatePresenter.cancelPlatformFindCar(waybillId);
        }
    }

    /**
     * Dismissing a confirmation needs no action because nothing was sent before the user
     * confirmed.
     */
    @Override
    public void onDialogCancel(int requestCode) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_waybill_detail_new;
    }

    /**
     * Notification permission is checked on every resume, so the notice disappears once the user
     * returns from the system settings with notifications turned on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
        refreshNoticeVisibility();
    }


    /**
     * A deleted bill can no longer be shown, so this tells list screens to refresh and closes the
     * page instead of reloading.
     */
    @Override
    public void onDeleteBillSuccess(String message, List<String> list) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_delete_bill_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        finish();
    }

    /**
     * Unlike deletion, cancelling keeps the bill, so the page reloads to show its new status after
     * the list refresh is posted.
     */
    @Override
    public void onCancelBillSuccess(String message, List<String> list) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_cancel_bill_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        loadBillInfo();
    }

    /**
     * Posts the list refresh and reloads, the same way the other success callbacks that keep the
     * bill do.
     */
    @Override
    public void onCancelAppointSuccess(String message, List<String> list) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_cancel_appoint_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        loadBillInfo();
    }

    @Override
    public void onCancelPlatformFindCarTaskSuccess(String message, List<String> list) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_cancel_entrust_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        loadBillInfo();
    }

    @Override
    public void onEntrustPlatformFindCarTaskSuccess(String message, List<String> list) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_entrust_platform_find_car_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        loadBillInfo();
    }

    @Override
    public void onDestroy() {
        // The password dialog is dismissed and cleared first so that its window does not outlive
        // the activity.
        if (passwordDialog != null) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }

        // The waybill and operate presenters are detached before super.onDestroy so that late
        // callbacks no longer reach this view.
        if (waybillPresenter != null) {
            waybillPresenter.detachView();
            waybillPresenter = null;
        }
        if (operatePresenter != null) {
            operatePresenter.detachView();
            operatePresenter = null;
        }

        super.onDestroy();
    }


    /**
     * Loading goes through the base presenter, and onOrderDataLoaded is the OrderDataView callback
     * that consumes a loaded bill; nothing is requested when presenter is null.
     */
    private void loadBillInfo() {
        if (presenter != null) {
            ((WaybillInfoPresenter) presenter).loadInfo(vehicleWaybillId);
        }
    }

    /**
     * The notice row asks the user to turn on notifications, so it is shown only when
     * PhoneFormatter reports them disabled.
     */
    private void refreshNoticeVisibility() {
        if (PhoneFormatter.isNotificationEnabled(this)) {
            noticeLayout.setVisibility(View.GONE);
        } else {
            noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs billTracks to be built already, which initView4 does by calling initTrackList first.
     */
    private void initTrackRecycler() {
        trackAdapter = new CoBillTrackAdapter(this, billTracks);
        billTrackListView.setLayoutManager(new LinearLayoutManager(this));
        billTrackListView.setAdapter(trackAdapter);
    }

    private void initRoleLevel() {
        roleLevel = RoleUtils.getRoleLevel();
    }

    /**
     * When an existing instance is reused with a new waybill id, the id is swapped and a new load
     * starts; the previous bill stays on screen until new data arrives.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        vehicleWaybillId = intent.getStringExtra("vehicleWaybillId");
        loadBillInfo();
    }


    /**
     * Seven placeholder entries in display order, settlement at the top and publish at the bottom,
     * with publish the only one built with false; buildTrackList replaces them with the same order
     * on each load.
     */
    private void initTrackList() {
        billTracks = new ArrayList<>();
        CoBillTrackBean billSettleBean = new CoBillTrackBean("运单结算", true);
        CoBillTrackBean billSignBean = new CoBillTrackBean("等待签收", true);
        CoBillTrackBean billReceiptBean = new CoBillTrackBean("运输回单", true);
        CoBillTrackBean billUnloadBean = new CoBillTrackBean("货物卸车", true);
        CoBillTrackBean billLoadBean = new CoBillTrackBean("货物装车", true);
        CoBillTrackBean billAcceptBean = new CoBillTrackBean("司机接单", true);
        CoBillTrackBean billPublishBean = new CoBillTrackBean("运单发布", false);
        billTracks.add(billSettleBean);
        billTracks.add(billSignBean);
        billTracks.add(billReceiptBean);
        billTracks.add(billUnloadBean);
        billTracks.add(billLoadBean);
        billTracks.add(billAcceptBean);
        billTracks.add(billPublishBean);
    }

    /**
     * The dialog and the settle request both use the absolute unpaid amount, so an unpaid_amount
     * of -350.0 is shown and sent as 350.0. Reached only from onStatusChanged when the wallet
     * check reports a real-name account.
     */
    private void showPayPasswordDialog() {
        passwordDialog = new CommonPassWordDialog(currentActivity, Math.abs(bill.getUnpaid_amount()), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (presenter != null) {
                    // Submits the bill id, the entered password, the amount and
                    // OrderFormatUtils.getStatusFlag(bill, false), then dismisses the dialog right
                    // away without waiting for the result.
                    waybillPresenter.settleWaybill(bill.getVehicle_waybill_id(), password,Math.abs(bill.getUnpaid_amount()), OrderFormatUtils.getStatusFlag(bill,false));
                }
                if (passwordDialog != null){
                    passwordDialog.dismiss();
                }
            }
        });
        passwordDialog.hideContentTips();
        passwordDialog.show();
    }


    /**
     * 根据运单状态更新签收结算按钮和操作按钮的显示
     */
    private void updateSettleSection(int status, int abnormalState) {
        // 重置变量
        llCoSignSettle.setVisibility(View.GONE);
        // The parameter called status receives detail_status from onOrderDataLoaded. Each load
        // first resets the sign row, the approval row and the enabled states, because the views
        // are reused and branch 30 and updateApprovalStatus disable them.
        llCoApprovalStatus.setVisibility(View.GONE);
        tvSignSettleTitle.setEnabled(true);
        llCoApprovalStatus.setEnabled(true);

        // An abnormal bill ignores the detail status and takes the role-based menu rule. Detail
        // statuses 11, 12, 13, 41 and 42 enable the menu for every role, 61 disables it, and 0, 1
        // and any other value fall back to updateCanSign.
        if (abnormalState != 0) {
            updateCanSign();
        } else {
            if (status == 0) {
                updateCanSign();
            } else if (status == 1) {
                updateCanSign();
            } else if (status == 11) {
                canSign = true;
            } else if (status == 12) {
                canSign = true;
            } else if (status == 13) {
                canSign = true;
            } else if (status == 21) {
                // Detail status 21 shows the sign row with a different title, hidden only for role
                // level 3.
                canSign = true;
                tvSignSettleTitle.setText(getString(R.string.string_un_applay));
                if (roleLevel == 3) {
                    llCoSignSettle.setVisibility(View.GONE);
                } else {
                    llCoSignSettle.setVisibility(View.VISIBLE);
                }
            } else if (status == 31) {
                showSignSettle();
            } else if (status == 30) {
                // Detail status 30 shows the review row, disables the sign title and lets
                // updateApprovalStatus pick the review icon and text.
                llCoApprovalStatus.setVisibility(View.VISIBLE);
                tvSignSettleTitle.setEnabled(false);
                updateApprovalStatus(bill);
                showSignSettle();
            } else if (status == 32) {
                showSignSettle();
                // The title has to be set after showSignSettle, which writes its own default title
                // that this line then replaces.
                tvSignSettleTitle.setText(getString(R.string.string_pay_sign_freight));
            } else if (status == 41) {
                canSign = true;
            } else if (status == 42) {
                canSign = true;
            } else if (status == 61) {
                canSign = false;
            } else {
                updateCanSign();
            }
        }
    }

    /**
     * Role level 3 gets no operations menu; any other value, including the initial -1, gets one.
     */
    private void updateCanSign() {
        if (roleLevel == 3) {
            canSign = false;
        } else {
            canSign = true;
        }
    }

    /**
     * Shows the sign-and-settle row for every role except level 2, and always enables the
     * operations menu.
     */
    private void showSignSettle() {
        tvSignSettleTitle.setText(getString(R.string.string_sign_and_settlement));
        if (roleLevel == 2) {
            llCoSignSettle.setVisibility(View.GONE);
        } else {
            llCoSignSettle.setVisibility(View.VISIBLE);
        }
        canSign = true;
    }

    /**
     * 更新承运方信息
     */
    private void bindCarrierInfo() {
        // The carrier row appears only when carrier_name is not empty, and the phone is shown
        // through PhoneFormatter.maskPhone.
        if (!StringUtils.isEmpty(bill.getCarrier_name())) {
            //如果有承运方信息则显示 没有承运方不显示
            layAccountName.setVisibility(View.VISIBLE);
            tvAccountName.setText(bill.getCarrier_name());
            tvAccountPhone.setText(PhoneFormatter.maskPhone(bill.getCarrier_phone()));
        } else {
            layAccountName.setVisibility(View.GONE);
        }
    }

    /**
     * 重构运单追踪列表
     *
     * @param bill
     */
    private void buildTrackList(CoOrderBean.DataBean bill) {
        // Fresh beans are built on every load, so no status or image type from a previous bill
        // carries over; the entries are added back at the end in the same order as initTrackList.
        billTracks.clear();
        CoBillTrackBean billSettleBean = new CoBillTrackBean("运单结算", true);
        CoBillTrackBean billSignBean = new CoBillTrackBean("等待签收", true);
        CoBillTrackBean billReceiptBean = new CoBillTrackBean("运输回单", true);
        CoBillTrackBean billUnloadBean = new CoBillTrackBean("货物卸车", true);
        CoBillTrackBean billLoadBean = new CoBillTrackBean("货物装车", true);
        CoBillTrackBean billAcceptBean = new CoBillTrackBean("司机接单", true);
        CoBillTrackBean billPublishBean = new CoBillTrackBean("运单发布", false);
        // 设置装车和卸车的实际重量
        billLoadBean.setStatus(11);
        // Load and unload entries get statuses 11 and 12 together with the actual loaded and
        // unloaded weights.
        billLoadBean.setLoadWeight(String.valueOf(bill.getOrder_actual_load()));
        billUnloadBean.setStatus(12);
        billUnloadBean.setLoadWeight(String.valueOf(bill.getOrder_actual_unload()));

        // For pricing_type 3 the sign entry gets neither status 21 nor the sign_for_value weight.
        if (bill.getPricing_type() != 3) {
            billSignBean.setStatus(21);
            billSignBean.setLoadWeight(String.valueOf(bill.getSign_for_value()));
        }
        //设置时间文字
        billAcceptBean.setBillTime(DateParser.formatMonthDayTime(bill.getAccept_time()));
        billPublishBean.setBillTime(DateParser.formatMonthDayTime(bill.getPublish_time()));
        billPublishBean.setStatusImgType(2);

        //设置结算
        billSettleBean.setSettle_info(bill.getSettle_info());
        billSettleBean.setUnpaid_amount(bill.getUnpaid_amount());

        //设置签收
        billSignBean.setBillTime(DateParser.formatMonthDayTime(bill.getSign_for_time()));
        if (!StringUtils.isEmpty(bill.getSign_for_user_name())) {
            billSignBean.setOperatePerson(String.format(getString(R.string.string_operate_role), bill.getSign_for_user_name()));
        }

        // 设置回单
        billReceiptBean.setBillTime(DateParser.formatMonthDayTime(bill.getReceipt_time()));
        billReceiptBean.setImgBillPhotoUrl(bill.getReceipt_image());

        //设置卸车
        billUnloadBean.setBillTime(DateParser.formatMonthDayTime(bill.getUnload_time()));
        // Overtime text compares the unload deadline with the actual unload time; the load entry
        // below does the same with the load deadline and load time.
        billUnloadBean.setOvertime(DateParser.getOvertimeText(bill.getUpload_goods_1_end_time(),bill.getUnload_time()));
        billUnloadBean.setImgBillPhotoUrl(bill.getUnload_image());

        // 设置装车
        billLoadBean.setBillTime(DateParser.formatMonthDayTime(bill.getLoad_time()));
        billLoadBean.setOvertime(DateParser.getOvertimeText(bill.getLoad_goods_end_time(),bill.getLoad_time()));
        billLoadBean.setImgBillPhotoUrl(bill.getLoad_image());


        // The furthest entry reached gets status image type 1 and every entry below it gets type
        // 2, while entries above keep their default. For example status 1 with detail status 12
        // marks unload 1 and load and accept 2; status 1 with any other detail status changes
        // nothing.
        int status = bill.getStatus();
        int detailStatus = bill.getDetail_status();
        // 运单追踪
        if (status == 0) {
            billAcceptBean.setStatusImgType(1);
        } else if (status == 1) {
            if (detailStatus == 11) {
                billLoadBean.setStatusImgType(1);
                billAcceptBean.setStatusImgType(2);
            }
            if (detailStatus == 12) {
                billUnloadBean.setStatusImgType(1);
                billAcceptBean.setStatusImgType(2);
                billLoadBean.setStatusImgType(2);
            }
            if (detailStatus == 13) {
                billReceiptBean.setStatusImgType(1);
                billUnloadBean.setStatusImgType(2);
                billAcceptBean.setStatusImgType(2);
                billLoadBean.setStatusImgType(2);
            }
        } else if (status == 2) {
            billSignBean.setStatusImgType(1);
            billReceiptBean.setStatusImgType(2);
            billUnloadBean.setStatusImgType(2);
            billAcceptBean.setStatusImgType(2);
            billLoadBean.setStatusImgType(2);
        } else if (status == 3) {
            // Statuses 3 and 4 also switch on the settlement info view; status 3 marks settlement
            // as type 1 and status 4 marks it as type 2 along with the rest.
            billSettleBean.setShowSettleInfoView(true);
            billSettleBean.setStatusImgType(1);
            billSignBean.setStatusImgType(2);
            billReceiptBean.setStatusImgType(2);
            billUnloadBean.setStatusImgType(2);
            billAcceptBean.setStatusImgType(2);
            billLoadBean.setStatusImgType(2);
        } else if (status == 4) {
            billSettleBean.setShowSettleInfoView(true);
            billSettleBean.setStatusImgType(2);
            billSignBean.setStatusImgType(2);
            billReceiptBean.setStatusImgType(2);
            billUnloadBean.setStatusImgType(2);
            billAcceptBean.setStatusImgType(2);
            billLoadBean.setStatusImgType(2);
        }
        billTracks.add(billSettleBean);
        billTracks.add(billSignBean);
        billTracks.add(billReceiptBean);
        billTracks.add(billUnloadBean);
        billTracks.add(billLoadBean);
        billTracks.add(billAcceptBean);
        billTracks.add(billPublishBean);
    }

    // 司机信息、派车分享和委托平台找车的显示
    private void updateDriverSection(CoOrderBean.DataBean bill, int status, int detailStatus) {
        // 重置变量
        llCoShareAppoint.setVisibility(View.GONE);
        // Every driver-related container is hidden first, so each load shows at most the ones
        // chosen below.
        llCoDriverInfo.setVisibility(View.GONE);
        llCoShareAppoint.setVisibility(View.GONE);
        llEntrustToPlatformIng.setVisibility(View.GONE);
        llEntrustToPlatformEd.setVisibility(View.GONE);

        // For status 0 the view depends on vehicle_waybill_source and the detail status. Source 2
        // shows the in-progress row for detail 0 or 2 and the platform driver card for detail 1;
        // other sources show the share and appoint row for detail 0 and the platform card with a
        // different status text otherwise.
        if (status == 0) {
            if (bill.getVehicle_waybill_source() == 2) {
                if (detailStatus == 0 || detailStatus == 2) {
                    llEntrustToPlatformIng.setVisibility(View.VISIBLE);
                } else if (detailStatus == 1) {
                    llEntrustToPlatformEd.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageDefault(currentActivity, bill.getDriver_headimg_url(), ivDriverHeadPlatform);
                    tvDriverOrderStatusPlatform.setText(getString(R.string.string_waiting_driver_load));
                    tvDriverNamePlatform.setText(bill.getDriver_name());
                }
            } else {
                if (detailStatus == 0) {
                    llCoDriverInfo.setVisibility(View.GONE);
                    llCoShareAppoint.setVisibility(View.VISIBLE);
                } else {
                    llEntrustToPlatformEd.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageDefault(currentActivity, bill.getDriver_headimg_url(), ivDriverHeadPlatform);
                    tvDriverOrderStatusPlatform.setText(getString(R.string.string_waiting_driver_load_appeal));
                    tvDriverNamePlatform.setText(bill.getDriver_name());
                }
            }
        } else {
            // Any non-zero status shows the full driver card with plate, fleet role, history count
            // and vehicle length and type.
            llCoDriverInfo.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(currentActivity, bill.getDriver_headimg_url(), ivDriverHead);
            tvDriverName.setText(bill.getDriver_name());

            // 隐藏订单状态
            tvDriverOrderStatus.setVisibility(View.GONE);
            tvCarNum.setVisibility(View.VISIBLE);
            String licensePlate = bill.getNumber_license();
            // 车牌号
            if (TextUtils.isEmpty(licensePlate)) {
                // An empty licence plate hides the plate view rather than showing blank text.
                tvCarNum.setVisibility(View.GONE);
            } else {
                tvCarNum.setVisibility(View.VISIBLE);
                tvCarNum.setText(licensePlate);
            }
            // 车队
            tvFleet.setVisibility(View.VISIBLE);
            if (bill.isCaptain()) {
                tvFleet.setText(currentActivity.getResources().getString(R.string.string_team_captain));
            } else {
                tvFleet.setText(currentActivity.getResources().getString(R.string.string_team_alone));
            }
            // 历史运单
            llHistory.setVisibility(View.VISIBLE);
            tvHistoryCount.setText(String.format(getString(R.string.string_bill_count), bill.getDriver_freight_num()));
            // 车型车长
            tvCarCardType.setText(OrderFormatUtils.formatPair(currentActivity, bill.getOrder_vehicle_length(), bill.getOrder_vehicle_type()));
        }
    }

    /**
     * 申诉信息
     *
     * @param bill
     */
    private void updateAbnormalSection(CoOrderBean.DataBean bill) {
        // Each load hides the fee, waiting, completion, reason and agree/refuse rows and resets
        // the status colour, so only the branch chosen below shows anything.
        int abnormalState = bill.getIs_abnormal();
        int appealStatus = bill.getApply_status();
        //默认隐藏
        llCoUpdateFee.setVisibility(View.GONE);
        llCoWaitDriverAgree.setVisibility(View.GONE);
        llCoCompleteDate.setVisibility(View.GONE);
        llCoBillReason.setVisibility(View.GONE);
        llAgreeRefuse.setVisibility(View.GONE);
        tvCompleteStatus.setTextColor(currentActivity.getResources().getColor(R.color.CT1));
        if (abnormalState == 0) {
            llCoCompleteDate.setVisibility(View.GONE);
            llCoBillReason.setVisibility(View.GONE);
            llAgreeRefuse.setVisibility(View.GONE);
            tvCompleteStatus.setTextColor(currentActivity.getResources().getColor(R.color.CT1));
        } else {
            // An abnormal bill shows its reason and the completion row with colour CO2, then
            // apply_status picks the rest; values other than 1 to 4 hide them again.
            llCoBillReason.setVisibility(View.VISIBLE);
            tvReason.setText(bill.getReason());
            llAgreeRefuse.setVisibility(View.GONE);
            llCoCompleteDate.setVisibility(View.VISIBLE);
            tvCompleteStatus.setTextColor(currentActivity.getResources().getColor(R.color.CO2));

            // Statuses 1, 2 and 4 share the driver name and apply time line and status text; 2
            // also shows the waiting row and 1 shows the agree and refuse buttons.
            if (appealStatus == 4) {
                tvCompleteDate.setText(currentActivity.getResources().getString(R.string.string_complete_time
                        , bill.getDriver_name(), DateParser.formatMonthDayHourMinute(bill.getApply_time())));
                tvCompleteStatus.setText(getString(R.string.string_appeal_agree));
            } else if (appealStatus == 3) {
                tvCompleteDate.setText(currentActivity.getResources().getString(R.string.string_complete_time
                        , bill.getDriver_name(), DateParser.formatMonthDayHourMinute(bill.getApply_time())));
                tvCompleteStatus.setText(getString(R.string.string_create_bill_complete));
                //隐藏完结原因
                llCoBillReason.setVisibility(View.GONE);
                llCoUpdateFee.setVisibility(View.VISIBLE);
                // The total on this row is freight plus other fees, for example 1200 and 80 give
                // 1280; the oil card fee is shown on its own and is not added to the total.
                OrderFormatUtils.setRoundedAmount(tvUpdateTotalFee, NumberUtils.add3(bill.getOrder_total_freight(), bill.getOrder_total_other_fee()));
                OrderFormatUtils.setRoundedAmount(tvUpdateTransportFee, bill.getOrder_total_freight());
                OrderFormatUtils.setRoundedAmount(tvUpdateOtherFee, bill.getOrder_total_other_fee());
                OrderFormatUtils.setRoundedAmount(tvUpdateOilCarFee, bill.getOrder_total_oil_card_fee());
                llCoWaitDriverAgree.setVisibility(View.VISIBLE);
            } else if (appealStatus == 2) {
                tvCompleteDate.setText(currentActivity.getResources().getString(R.string.string_complete_time
                        , bill.getDriver_name(), DateParser.formatMonthDayHourMinute(bill.getApply_time())));
                tvCompleteStatus.setText(getString(R.string.string_appeal_agree));
                llCoWaitDriverAgree.setVisibility(View.VISIBLE);
            } else if (appealStatus == 1) {
                tvCompleteDate.setText(currentActivity.getResources().getString(R.string.string_complete_time
                        , bill.getDriver_name(), DateParser.formatMonthDayHourMinute(bill.getApply_time())));
                tvCompleteStatus.setText(getString(R.string.string_appeal_agree));
                //显示 不同意和同意按钮
                setVisibilityByRole(llAgreeRefuse);
            } else {
                llCoCompleteDate.setVisibility(View.GONE);
                llCoBillReason.setVisibility(View.GONE);
                llAgreeRefuse.setVisibility(View.GONE);
                tvCompleteStatus.setTextColor(currentActivity.getResources().getColor(R.color.CT1));
            }
        }
    }

    /**
     * 更新结算审核状态的显示
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateApprovalStatus(CoOrderBean.DataBean bill) {
        // Called only from updateSettleSection for detail status 30. exception_desc_status 1 gives
        // a passed or not-passed result, and otherwise review_status 3 shows a pass icon with
        // waiting-payment text.
        Drawable cancle_reason = currentActivity.getResources().getDrawable(R.mipmap.icon_settle_fail);
        Drawable arrow_red = currentActivity.getResources().getDrawable(R.mipmap.icon_arrow_red);
        Drawable icon_over = currentActivity.getResources().getDrawable(R.mipmap.icon_settle_pass);
        Drawable arrow_cyne = currentActivity.getResources().getDrawable(R.mipmap.icon_arrow_cyne);

        // The arrow is made visible on each call because the last branch hides it and the views
        // are reused between loads.
        ivApprovalArrow.setVisibility(View.VISIBLE);
        int bill_status = bill.getReview_status();
        if (bill.getException_desc_status() == 1) {
            if (bill_status == 3) {
                ivApprovalStatusIcon.setImageDrawable(icon_over);
                ivApprovalArrow.setImageDrawable(arrow_cyne);
                tvApprovalReason.setTextColor(currentActivity.getResources().getColor(R.color.CO2));
                tvApprovalReason.setText(currentActivity.getString(R.string.string_passed));
            } else {
                ivApprovalStatusIcon.setImageDrawable(cancle_reason);
                ivApprovalArrow.setImageDrawable(arrow_red);
                tvApprovalReason.setTextColor(currentActivity.getResources().getColor(R.color.CO1));
                tvApprovalReason.setText(currentActivity.getString(R.string.string_no_pass));
            }
        } else {
            if (bill_status == 3) {
                ivApprovalStatusIcon.setImageDrawable(icon_over);
                ivApprovalArrow.setImageDrawable(arrow_cyne);
                tvApprovalReason.setTextColor(currentActivity.getResources().getColor(R.color.CO2));
                tvApprovalReason.setText(currentActivity.getString(R.string.string_waiting_payment));
            } else {
                ivApprovalStatusIcon.setImageDrawable(cancle_reason);
                ivApprovalArrow.setImageDrawable(arrow_red);
                tvApprovalReason.setText(currentActivity.getString(R.string.string_bill_icon_price));
                tvApprovalReason.setTextColor(currentActivity.getResources().getColor(R.color.CO1));
                ivApprovalArrow.setVisibility(View.GONE);
                // A disabled View does not run its click listener, so the review row stops opening
                // the appeal screen in this state.
                llCoApprovalStatus.setEnabled(false);
            }
        }
    }

    /**
     * 根据运单状态、是否异常和运单来源返回操作项列表
     */
    public List<CoOperateBean> getOperateItems(int status, int abnormalState, int operateSource) {
        // The one shared operateItems list is cleared and returned, so a list obtained earlier
        // changes on the next call. The parameter called status receives detail_status. An
        // abnormal bill gets only the type 4 entry, and a detail status with no branch gives an
        // empty list.
        operateItems.clear();
        if (abnormalState == 0) {
            // Detail status 0 depends on the source: source 1 gives types 1, 2, 3, 4 and 11, and
            // any other source gives 2, 3, 4 and 12. The early returns here and for detail status
            // 1 reach the same result as falling through.
            if (status == 0) {
                if (operateSource == 1) {
                    operateItems.add(item1);
                    operateItems.add(item2);
                    operateItems.add(item3);
                    operateItems.add(item4);
                    operateItems.add(item11);
                } else {
                    operateItems.add(item2);
                    operateItems.add(item3);
                    operateItems.add(item4);
                    operateItems.add(item12);
                }
                return operateItems;
            } else if (status == 1) {
                if (operateSource == 1) {
                    operateItems.add(item7);
                    operateItems.add(item9);
                    operateItems.add(item4);
                } else {
                    operateItems.add(item7);
                    operateItems.add(item9);
                    operateItems.add(item4);
                }
                return operateItems;
            } else if (status == 2) {
                operateItems.add(item2);
                operateItems.add(item3);
                operateItems.add(item4);
                operateItems.add(item12);
            } else if (status == 11) {
                operateItems.add(item5);
                operateItems.add(item9);
                operateItems.add(item6);
                operateItems.add(item4);
            } else if (status == 12) {
                operateItems.add(item6);
                operateItems.add(item9);
                operateItems.add(item4);
            } else if (status == 13) {
                operateItems.add(item6);
                operateItems.add(item9);
                operateItems.add(item4);
            } else if (status == 21) {
                operateItems.add(item6);
                operateItems.add(item4);
            } else if (status == 31 || status == 32 || status == 30) {
                operateItems.add(item4);
            } else if (status == 41) {
                operateItems.add(item4);
            } else if (status == 42) {
                operateItems.add(item4);
            } else if (status == 61) {
                operateItems.add(item8);
                operateItems.add(item3);
            }
        } else {
            operateItems.add(item4);
        }
        return operateItems;
    }


    /**
     * 运单操作项
     *
     * @return
     */
    public List<CoOperateBean> getOperateButtons() {
        // Without a loaded bill a new empty list is returned; otherwise the shared list is trimmed
        // by role.
        List<CoOperateBean> operateItems = null;
        if (bill != null) {
            operateItems = getOperateItems(bill.getDetail_status(), bill.getIs_abnormal(), bill.getVehicle_waybill_source());
        } else {
            return new ArrayList<>();
        }

        // Role level 2 loses only the type 6 entry, and role level 3 loses types 1, 2, 3, 4, 5, 7
        // and 8. For example detail status 11 gives types 5, 9, 6 and 4, which role level 3
        // reduces to 9 and 6.
        if (roleLevel == 2) {
            operateItems.remove(item6);
        } else if (roleLevel == 3) {
            operateItems.remove(item4);
            operateItems.remove(item8);
            operateItems.remove(item1);
            operateItems.remove(item2);
            operateItems.remove(item3);
            operateItems.remove(item4);
            operateItems.remove(item5);
            operateItems.remove(item7);
        }
        return operateItems;
    }


    /**
     * The menu that calls this is only set up in updateOperateButtons after a non-null bill has
     * been stored, so bill is available. Types 2, 4, 8 and 9 open CoMainDeliverGoodsActivity with
     * the type and the bill, and types 3, 7, 11 and 12 open a confirmation that reports back
     * through onDialogConfirm.
     */
    @Override
    public void onOperateItemItemClickListener(View itemView, int position, CoOperateBean item) {
        //safe check
        if (item == null) {
            return;
        }
        //bill info
        int itemType = item.getOperateType();
        String waybillId = bill.getVehicle_waybill_id();

        Intent intent;
        if (itemType == 8) {
            intent = new Intent(currentActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", itemType);
            intent.putExtra("bill", bill);
            startActivity(intent);
        } else if (itemType == 1) {
            intent = new Intent(currentActivity, CoCreateBillAppointDriverActivity.class);
            intent.putExtra("operateType", itemType);
            // Type 1 passes the parent id under "waybill_id" and does not pass the bill itself.
            intent.putExtra("waybill_id", bill.getParent_id());
            startActivity(intent);
        } else if (itemType == 2) {
            intent = new Intent(currentActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", itemType);
            intent.putExtra("bill", bill);
            startActivity(intent);
        } else if (itemType == 3) {
            CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, itemType, this);
            confirmDialog.setContent(currentActivity.getString(R.string.string_dialog_confirm_delete));
            confirmDialog.setCancelText(currentActivity.getString(R.string.string_dialog_confirm_delete_cancel_text));
            confirmDialog.show();
        } else if (itemType == 4) {
            intent = new Intent(currentActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", itemType);
            intent.putExtra("bill", bill);
            startActivity(intent);
        } else if (itemType == 5) {
            // Type 5 collects free text and sends it with the bill id through
            // operatePresenter.applyCancel.
            InputDialog inputDialog = new InputDialog(currentActivity, new InputDialog.SubmitListener() {
                @Override
                public void onClickSubmit(String inputStr) {
                    operatePresenter.applyCancel(bill.getVehicle_waybill_id(),inputStr);
                }
            });
            inputDialog.setSubmitColors(currentActivity.getResources().getColor(R.color.color_post_blue),
                    currentActivity.getResources().getColor(R.color.CT1));
            inputDialog.show();
        } else if (itemType == 6) {
            // 修改运费
            intent = new Intent(currentActivity, CoModifyFeeByTypeActivity.class);
            intent.putExtra("operateType", itemType);
            intent.putExtra("bill", bill);
            startActivity(intent);
        } else if (itemType == 7) {
            CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, itemType, this);
            confirmDialog.setContent(currentActivity.getString(R.string.string_dialog_confirm_cancel_appoint));
            confirmDialog.showContentTips(currentActivity.getString(R.string.string_dialog_tips_cancel_appoint));
            confirmDialog.show();
        } else if (itemType == 9) {
            intent = new Intent(currentActivity, CoMainDeliverGoodsActivity.class);
            intent.putExtra("operateType", itemType);
            intent.putExtra("bill", bill);
            startActivity(intent);
        } else if (itemType == 11) {
            CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, itemType, this);
            confirmDialog.setContent(currentActivity.getString(R.string.string_dialog_confirm_entrust_desc));
            confirmDialog.setCancelText(currentActivity.getString(R.string.string_dialog_confirm_entrust_cancel_text));
            confirmDialog.show();
        } else if (itemType == 12) {
            CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, itemType, this);
            confirmDialog.setContent(currentActivity.getString(R.string.string_dialog_confirm_cancel_appoint_platform));
            confirmDialog.setCancelText(currentActivity.getString(R.string.string_dialog_confirm_cancel_platform_cancel));
            confirmDialog.show();
        }
    }

    @OnClick({R.id.tv_notice_open, R.id.tv_notice_close, R.id.iv_driver_phone,
            R.id.iv_driver_phone_platform, R.id.bill_info_layout, R.id.bill_detail_layout,
            R.id.tv_sign_settle_title, R.id.ll_bill_appeal_1_5, R.id.ll_bill_driver_6, R.id.ll_gps_tracks_examples,
            R.id.waybill_copy_layout, R.id.origin_layout, R.id.bill_fee_info_layout, R.id.ll_share, R.id.ll_co_share_weixin,
            R.id.tv_appoint, R.id.ll_click_buy_insure, R.id.tv_agree_btn,
            R.id.tv_refuse_btn})
    public void onViewClicked(View view) {
        // Every tap first asks OrderFormatUtils.canTriggerClick and is dropped when it reports
        // false.
        if(!OrderFormatUtils.canTriggerClick()){
            return;
        }
        Intent intent;
        String mobileStr;
        switch (view.getId()) {
            case R.id.tv_notice_open:
                PhoneFormatter.openNotificationSettings(CoWayBillDetailActivityNew.this);
                break;
            case R.id.tv_notice_close:
                noticeLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_driver_phone_platform:
            case R.id.iv_driver_phone:
                //call phone
                mobileStr = "";
                if (bill != null) {
                    mobileStr = "" + bill.getDriver_phone();
                }
                new CallHelper(currentActivity).callPhone(mobileStr);
                break;
            case R.id.layout_bill_detail_info:
            case R.id.bill_detail_layout:
                intent = new Intent(currentActivity, CoWayBillDetailInfoActivityNew.class);
                intent.putExtra("bill", bill);
                startActivity(intent);
                break;
            // Status 2 opens single signing. Otherwise detail status 30 shows a message only, 32
            // starts the wallet check that leads to onStatusChanged and the password dialog, and
            // every other detail status opens the pay freight screen.
            case R.id.tv_sign_settle_title:
                //签收结算
                if (bill != null) {
                    if (bill.getStatus() == 2) {
                        startSingleSign(bill);
                    } else {
                        if (bill.getDetail_status() == 30) {
                            ToastUtils.showCenterToast(currentActivity, getString(R.string.string_no_pay_msg));
                        } else if (bill.getDetail_status() == 32) {
                            // The listener is set before requestRefresh so that the wallet result
                            // reaches onStatusChanged.
                            if (walletPresenter!= null){
                                walletPresenter.setStatusListener(this);
                                walletPresenter.requestRefresh();
                            }
                        } else {
                            intent = new Intent(currentActivity, CoPayFreightActivity.class);
                            intent.putExtra("from", "pay_fee_from_settle");
                            intent.putExtra("bill", bill);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.ll_co_driver_info:
                //司机信息
                if (bill != null) {
                    intent = new Intent(currentActivity, DrDriverDetailInfoActivity.class);
                    intent.putExtra("driver_id", bill.getDriver_id());
                    startActivity(intent);
                }
                break;
            case R.id.ll_co_approval_status:
                // 申诉信息
                intent = new Intent(currentActivity, CoAppealInfoActivity.class);
                intent.putExtra("bill", bill);
                startActivity(intent);
                break;
            case R.id.ll_gps_examples:
                // 查看gps轨迹信息
                if (bill != null) {
                    intent = new Intent(currentActivity, CoDriverGpsTracksActivity.class);
                    intent.putExtra("waybill_id", bill.getVehicle_waybill_id());
                    intent.putExtra("gps_type", gpsType);
                    intent.putExtra("is_show_are_line", true);
                    intent.putExtra("bill", bill);
                    startActivity(intent);
                }
                break;
            // Copies the text already shown in the platform waybill number view, not a value read
            // from bill.
            case R.id.layout_copy:
                //复制平台运单号
                copyText(tvBillCount.getText().toString());
                break;
            case R.id.layout_copy_origin_shipping_num:
                //复制货源运单号
                copyText(tvOriginShippingNum.getText().toString());
                break;
            case R.id.layout_fee_info:
                //查看订单费用
                if (bill != null) {
                    new CoBillFeeDetailDialog(currentActivity, bill).show();
                }
                break;
            case R.id.ll_share_btn:
            case R.id.ll_we_i_xin_share_btn:
                //分享
                new CoShareWeiXinDialog(currentActivity, bill).show();
                break;
            case R.id.tv_appoint_btn:
                //去派车
                intent = new Intent(currentActivity, CoCreateBillAppointDriverActivity.class);
                intent.putExtra("operateType", 1);
                intent.putExtra("bill", bill);
                intent.putExtra("waybill_id", bill.getVehicle_waybill_id());
                startActivity(intent);
                break;
            // is_buy_insurance 1 opens the premium detail; any other value opens the purchase
            // dialog.
            case R.id.ll_click_buy_insure:
                //购买保险
                if (bill.getIs_buy_insurance() == 1) {
                    //查看保险详情
                    new CoBillPremiumsFeeDetailDialog(currentActivity, bill).show();
                } else {
                    //去购买保险
                    new CoGoodsEntrustInsureInfoDialog(currentActivity, bill, true).show();
                }
                break;
            // The hint toast is shown when the request is sent, before any result comes back;
            // refusing works the same way.
            case R.id.tv_agree_btn:
                //货主同意取消申请
                ToastUtils.showCenterToast(currentActivity, getString(R.string.string_agree_cancel_hint));
                waybillPresenter.agreeCancel(bill.getVehicle_waybill_id());
                break;
            case R.id.tv_refuse_btn:
                //货主不同意取消申请
                ToastUtils.showCenterToast(currentActivity, getString(R.string.string_reject_cancel_hint));
                waybillPresenter.disagreeCancel(bill.getVehicle_waybill_id());
                break;

            default:
                break;
        }
    }

    /**
     * Success or failure of the copy depends only on what PhoneFormatter.copyToClipboard returns.
     */
    private void copyText(String serialNum) {
        if (PhoneFormatter.copyToClipboard(currentActivity, serialNum)) {
            showToast(getResources().getString(R.string.string_copy_success));
        } else {
            showToast(getResources().getString(R.string.string_copy_failed));
        }
    }

    /**
     * Hides the view for role level 3 and shows it for every other value, including the initial
     * -1.
     */
    private void setVisibilityByRole(View view) {
        if (roleLevel == 3) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Passes the whole bill to the single signing screen; used only when status is 2.
     */
    private void startSingleSign(CoOrderBean.DataBean co) {
        Intent intent = new Intent(currentActivity, CoSingleSignActivity.class);
        intent.putExtra("bill", co);
        startActivity(intent);
    }

    /**
     * The insurance row is always shown; buying is offered only while status is 0 or detail status
     * is 11. For example status 1 with detail status 12 gives false, so an unbought bill then
     * hides the buy row.
     */
    private void updateInsureSection(int status, int detailStatus) {
        llInsure.setVisibility(View.VISIBLE);
        if (status == 0 || detailStatus == 11) {
            //可以买保险
            updateInsureStatus(true);
        } else {
            updateInsureStatus(false);
        }
    }

    /**
     * 根据是否已买保险来管理保险的显示
     */
    private void updateInsureStatus(boolean flag) {

        // Both arrows and the status colour are reset on every call, so only the branch below
        // decides what is visible.
        ivInsureArrow24.setVisibility(View.GONE);
        ivInsureArrow16.setVisibility(View.GONE);
        tvInsureStatus.setTextColor(currentActivity.getResources().getColor(R.color.CT5));
        //is_buy_insurance==1 已买保险
        if (bill.getIs_buy_insurance() == 1) {
            tvBuyTitle.setVisibility(View.INVISIBLE);
            tvInsureInfo.setVisibility(View.GONE);
            llClickBuyInsure.setVisibility(View.VISIBLE);
            tvInsureStatus.setText(currentActivity.getString(R.string.string_insure_buy_you));
            tvInsureStatus.setTextColor(currentActivity.getResources().getColor(R.color.CO6));
            ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.icon_buy_insure_yes));
            ivInsureArrow24.setVisibility(View.VISIBLE);
        } else {
            // An unbought bill shows the buy row only when both this screen and CommonConfigHelper allow
            // it. Otherwise the whole row is hidden.
            if (flag && CommonConfigHelper.isInsureEnabled()) {
                llClickBuyInsure.setVisibility(View.VISIBLE);
                tvBuyTitle.setVisibility(View.VISIBLE);
            } else {
                llClickBuyInsure.setVisibility(View.GONE);
            }
            tvInsureStatus.setText(currentActivity.getString(R.string.string_insure_not_buy));
            ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.icon_buy_insure_no));
            tvInsureInfo.setVisibility(View.GONE);
        }
    }


    /**
     * 根据运单的状态显示或隐藏右上角的操作按钮
     *
     * @param bill
     */
    private void updateOperateButtons(CoOrderBean.DataBean bill) {
        // Relies on canSign, which updateSettleSection sets earlier in the same onOrderDataLoaded
        // call. The listener holds the shared operateItems list, so a later load changes what an
        // existing listener shows.
        final List<CoOperateBean> operateList;
        if (canSign) {
            operateList = getOperateButtons();
            setRightTextWithColor(getString(R.string.string_btn_operates),
                    R.color.CO1, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A second click check runs here because this listener is separate
                            // from onViewClicked.
                            if (OrderFormatUtils.canTriggerClick()) {
                                new CoOperateDialog(currentActivity, operateList, CoWayBillDetailActivityNew.this).show();
                            }
                        }
                    });
        } else {
            hideRightText();
        }
    }

    /**
     * Status 0 always hides the GPS link. Detail statuses 11 and 12 set gpsType 2; 13, 21, 30, 31,
     * 32, 41 and 42 set gpsType 1. Other values hide the link and leave gpsType as it was.
     */
    private void updateGpsExampleVisibility(int status, int detailStatus) {
        if (status == 0) {
            llGpsExamples.setVisibility(View.GONE);
        } else if (detailStatus == 11) {
            gpsType = 2;
            llGpsExamples.setVisibility(View.VISIBLE);
        } else if (detailStatus == 12) {
            gpsType = 2;
            llGpsExamples.setVisibility(View.VISIBLE);
        } else if (detailStatus == 13) {
            gpsType = 1;
            llGpsExamples.setVisibility(View.VISIBLE);
        } else if (detailStatus == 21) {
            gpsType = 1;
            llGpsExamples.setVisibility(View.VISIBLE);
        } else if (detailStatus == 31 || detailStatus == 32 || detailStatus == 30) {
            gpsType = 1;
            llGpsExamples.setVisibility(View.VISIBLE);
        } else if (detailStatus == 41) {
            gpsType = 1;
            llGpsExamples.setVisibility(View.VISIBLE);
        } else if (detailStatus == 42) {
            gpsType = 1;
            llGpsExamples.setVisibility(View.VISIBLE);
        } else {
            llGpsExamples.setVisibility(View.GONE);
        }
    }


    /**
     * Created in showPayPasswordDialog and dismissed in onDestroy.
     */
    private CommonPassWordDialog passwordDialog;
    /**
     * The single list that getOperateItems clears and refills and that the operations menu
     * listener keeps.
     */
    private List<CoOperateBean> operateItems = new ArrayList<>();

    private void initOperateItems() {
        // The operate presenter is created and attached here, so onDialogConfirm and the type 5
        // input dialog rely on initView4 having run.
        operatePresenter = new WaybillOperatePresenter();
        operatePresenter.attachView(this);
        // The creation order does not matter; getOperateItems decides which entries appear and in
        // what order.
        item8 = new CoOperateBean();
        item8.setTitle(getString(R.string.string_bill_publish));
        item8.setOperateType(8);

        item1 = new CoOperateBean();
        item1.setTitle(getString(R.string.string_b_reset_transport));
        item1.setOperateType(1);

        item2 = new CoOperateBean();
        item2.setTitle(getString(R.string.string_b_delete_bill));
        item2.setOperateType(2);

        item3 = new CoOperateBean();
        item3.setTitle(getString(R.string.string_b_cancel_bill));
        item3.setOperateType(3);

        item4 = new CoOperateBean();
        item4.setTitle(getString(R.string.string_appeal));
        item4.setOperateType(4);

        item5 = new CoOperateBean();
        item5.setTitle(getString(R.string.string_b_change_fee));
        item5.setOperateType(5);

        item9 = new CoOperateBean();
        item9.setTitle(getString(R.string.string_b_cancel_driver_bill));
        item9.setOperateType(9);

        item6 = new CoOperateBean();
        item6.setTitle(getString(R.string.string_b_cancel_appoint));
        item6.setOperateType(6);

        item7 = new CoOperateBean();
        item7.setTitle(getString(R.string.string_b_wait_load));
        item7.setOperateType(7);

        item11 = new CoOperateBean();
        item11.setTitle(getString(R.string.string_bill_republish));
        item11.setOperateType(11);

        item12 = new CoOperateBean();
        item12.setTitle(getString(R.string.string_b_change_capacity));
        item12.setOperateType(12);
    }

    @Override
    public void onOrderDataLoaded(String message, CoOrderBean.DataBean dataBeans) {
        // A null result is ignored and the previous bill and views stay as they were.
        if (dataBeans != null) {
            bill = dataBeans;
            coWaitParentLayout.setVisibility(View.VISIBLE);

            int status = bill.getStatus();
            int detailStatus = bill.getDetail_status();
            int abnormalState = bill.getIs_abnormal();
            int on_cancel = bill.getApply_status();
            // 设置运单状态图标
            ivGoodsStatus.setImageDrawable(OrderFormatUtils.getStatusDrawable(
                    currentActivity, status, detailStatus, abnormalState, on_cancel));
            // 显示货单创建的耗时
            tvTimeGo.setVisibility(View.VISIBLE);
            tvTimeLimit.setVisibility(View.VISIBLE);
            // gps轨迹示例
            updateGpsExampleVisibility(status, detailStatus);
            // 更新签收结算
            updateSettleSection(detailStatus, abnormalState);
            //运单快捷操作模块
            updateOperateButtons(dataBeans);
            // 司机信息
            updateDriverSection(dataBeans, status, detailStatus);
            // 申诉模块
            updateAbnormalSection(dataBeans);

            // Statuses 2, 3 and 4 show the span from accept time to receipt time; other statuses
            // show the time elapsed since acceptance.
            if (dataBeans.getStatus() == 2 || dataBeans.getStatus() == 3 || dataBeans.getStatus() == 4) {
                tvTimeGo.setText(String.format(getString(R.string.string_bill_done_time), DateParser.getDurationText(dataBeans.getReceipt_time(), dataBeans.getAccept_time())));
            } else {
                tvTimeGo.setText(String.format(getString(R.string.string_bill_done_time), DateParser.getTimeElapsedText(dataBeans.getAccept_time())));
            }

            //卸货限时
            tvTimeLimit.setText(String.format(getString(R.string.string_unload_end_time), DateParser.getDurationText(dataBeans.getUpload_goods_1_end_time(),dataBeans.getLoad_goods_start_time())));
            // 设置运单追踪
            buildTrackList(dataBeans);
            // The adapter's status texts depend on pricing_type and are updated together with the
            // rebuilt track list before the refresh call.
            trackAdapter.setStatusTexts(dataBeans.getPricing_type());
            trackAdapter.notifyDataSetChanged();
            // 运单ID和总概况
            tvOriginShippingNum.setText(bill.getParent_note_number());
            tvBillCount.setText(bill.getShipping_note_number());
            OrderFormatUtils.setRoundedAmount(tvTotalFee, bill.getTotal_fee());

            // 承运方信息
            bindCarrierInfo();
            // 保险
            updateInsureSection(status, detailStatus);
        }
    }

    /**
     * Single-order callbacks from the OrderDataView interface that this screen does not use.
     */
    @Override
    public void onOrderInfoLoaded(String message, CoOrderBean co) {

    }

    @Override
    public void onOrderSaved(String message, CoOrderBean co) {

    }

    @Override
    public void onOrderUpdated(String message, CoOrderBean co) {

    }

    @Override
    public void onOrderCancelled(String message, CoOrderBean co) {

    }

    /**
     * Each batch result shows its own message, posts a list refresh and closes the page.
     */
    @Override
    public void onOrderListRefreshed(String message, List<String> orderIds) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_refresh_order_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void onOrderListFiltered(String message, List<String> orderIds) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_bill_stop_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void onOrderListAppended(String message, List<String> orderIds) {
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_delete_success));
        finish();
    }

    @Override
    public void onOrderIdsLoaded(String message, List<String> data) {
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        ToastUtils.showCenterToast(currentActivity, getString(R.string.string_cancel_success));
        finish();
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 收到刷新运单详情的事件时重新加载
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings({"unused", "static-access"})
    public void refresData(ContentHolder message) {
        // Only the detail refresh event triggers a reload; the list refresh event this class posts
        // does not match, so its own posts cause no reload.
        String str = message.getContent();
        if ("event_receive_refresh_bill_detail".equals(str)) {
            loadBillInfo();
        }
    }

    /**
     * 收到关闭页面的事件时关闭
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings({"unused", "static-access"})
    public void finishActivity(RemarkHolder message) {
        // Any RemarkHolder whose remark is not the finish key is ignored.
        String key = message.getRemark();
        if ("event_receive_finish_activity".equals(key)) {
            finish();
        }
    }

    /**
     * Called by WalletStatusPresenter after the wallet refresh started from the sign title;
     * without a real-name account nothing is shown.
     */
    @Override
    public void onStatusChanged(boolean isRealName) {
        if (isRealName){
              showPayPasswordDialog();
        }
    }
}
