/*
 * Shows one vehicle waybill to the consignor and offers the actions allowed in its current state.
 * The screen reads the waybill id from the launching intent and asks the WaybillDetailPresenter
 * for data, which comes back through orderData. orderData stores the bean in bill and then runs a
 * chain of update methods keyed by status, detail status and the abnormal flag: status icon, GPS
 * entry, sign/settle area, title-bar operation entry, driver card, track list and insurance entry.
 * updateSettleState must run before updateOperateEntry, because it sets the settleEnabled flag
 * that the entry reads. Clicks and the operation dialog open other screens, open dialogs or call
 * presenters, and each success callback shows a toast, posts a refresh event on EventBus and then
 * either reloads or finishes.
 */
package com.solmetix.logistics.consignor.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoBillTrackBean;
import com.solmetix.logistics.bean.CoOperateBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.logistics.consignor.view.adapter.CoBillTrackAdapter;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.logistics.widget.dialog.CoBillFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoBillPremiumsFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.dialog.CoGoodsEntrustInsureInfoDialog;
import com.solmetix.logistics.widget.dialog.CoShareWeiXinDialog;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.config.CommonConfigHelper;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.home.presenter.WalletPresenter;
import api.callback.BillActionView;
import api.callback.OrderDataApi;
import api.callback.OrderListApi;
import app.consignor.presenter.VehicleWaybillPresenter2;
import app.consignor.presenter.WaybillDetailPresenter;
import app.consignor.presenter.WaybillOperatePresenter;
import app.dialog.InputDialog;
import app.ui.dialog.OperateDialog;
import app.util.DateUtils;
import app.util.GlideUtils;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The implemented interfaces are how the presenters and dialogs report back: OrderDataApi delivers
 * the detail, BillActionView reports operation results, WalletCallback reports the wallet check,
 * and the two dialog listeners report the chosen operation and its confirmation.
 */
public class CoBillDetailActivity extends BaseActivity implements OrderDataApi, OrderListApi, OperateDialog.OnOperateItemClickListener, BillActionView, CoConfirmDialog.DialogCallback, WalletPresenter.WalletCallback {
    @BindView(R2.id.ll_co_sign_settle)
    public LinearLayout llCoSignSettle;
    @BindView(R2.id.bil_detail_layout)
    public RelativeLayout bilDetailLayout;
    @BindView(R2.id.coWaitParentLayout)
    public LinearLayout coWaitParentLayout;
    @BindView(R2.id.iv_goods_status)
    public ImageView ivGoodsStatus;
    @BindView(R2.id.ll_entrust_to_platform_ing)
    public LinearLayout llEntrustToPlatformIng;
    @BindView(R2.id.ll_entrust_to_platform_ed)
    public LinearLayout llEntrustToPlatformEd;
    @BindView(R2.id.iv_driver_head_platform)
    public ImageView ivDriverHeadPlatform;
    @BindView(R2.id.tv_driver_name_platform)
    public TextView tvDriverNamePlatform;
    @BindView(R2.id.iv_driver_phone_platform)
    public ImageView ivDriverPhonePlatform;
    @BindView(R2.id.tv_car_num_platform)
    public TextView tvCarNumPlatform;
    @BindView(R2.id.tv_history_count_platform)
    public TextView tvHistoryCountPlatform;
    @BindView(R2.id.tv_car_card_type_platform)
    public TextView tvCarCardTypePlatform;
    @BindView(R2.id.tv_driver_order_status_platform)
    public TextView tvDriverOrderStatusPlatform;
    @BindView(R2.id.ll_history_platform)
    public LinearLayout llHistoryPlatform;
    @BindView(R2.id.billTrackListView)
    public RecyclerView billTrackListView;
    @BindView(R2.id.layoutBillDetailInfo)
    public LinearLayout layoutBillDetailInfo;
    @BindView(R2.id.tv_bill_count)
    public TextView tvBillCount;
    @BindView(R2.id.layoutCopy)
    public LinearLayout layoutCopy;
    @BindView(R2.id.layoutFeeInfo)
    public RelativeLayout layoutFeeInfo;
    @BindView(R2.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R2.id.tv_pay_oil_fee)
    public TextView tvPayOilFee;
    @BindView(R2.id.ll_share_btn)
    public LinearLayout llShareBtn;
    @BindView(R2.id.tv_appoint_btn)
    public TextView tvAppointBtn;
    @BindView(R2.id.ll_co_share_appoint)
    public LinearLayout llCoShareAppoint;
    @BindView(R2.id.noticeLayout)
    public RelativeLayout noticeLayout;
    @BindView(R2.id.noticeTitle)
    public TextView noticeTitle;
    @BindView(R2.id.tv_notice_open)
    public TextView tvNoticeOpen;
    @BindView(R2.id.tv_notice_close)
    public ImageView tvNoticeClose;
    @BindView(R2.id.iv_driver_head)
    public ImageView ivDriverHead;
    @BindView(R2.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R2.id.iv_driver_phone)
    public ImageView ivDriverPhone;
    @BindView(R2.id.cl_co_driver_info)
    public RelativeLayout clCoDriverInfo;
    @BindView(R2.id.ll_co_driver_info)
    public LinearLayout llCoDriverInfo;
    @BindView(R2.id.tv_driver_order_status)
    public TextView tvDriverOrderStatus;
    @BindView(R2.id.tv_car_num)
    public TextView tvCarNum;
    @BindView(R2.id.tv_history_count)
    public TextView tvHistoryCount;
    @BindView(R2.id.tv_car_card_type)
    public TextView tvCarCardType;
    @BindView(R2.id.ll_gps_examples)
    public LinearLayout llGpsExamples;
    @BindView(R2.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R2.id.ll_co_approval_status)
    public LinearLayout llCoApprovalStatus;
    @BindView(R2.id.iv_approval_status_icon)
    public ImageView ivApprovalStatusIcon;
    @BindView(R2.id.tv_approval_reason)
    public TextView tvApprovalReason;
    @BindView(R2.id.iv_approval_arrow)
    public ImageView ivApprovalArrow;
    @BindView(R2.id.lay_accountName)
    public LinearLayout layAccountName;
    @BindView(R2.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R2.id.tv_accountPhone)
    public TextView tvAccountPhone;
    @BindView(R2.id.tv_time_go)
    public TextView tvTimeGo;
    @BindView(R2.id.tv_time_limit)
    public TextView tvTimeLimit;
    /**
     * Bound as a plain View because only its visibility is changed, in updateInsureEntry.
     */
    @BindView(R2.id.ll_co_appeal_claims)
    public View llInsure;
    @BindView(R2.id.iv_insure_status)
    public ImageView ivInsureStatus;
    @BindView(R2.id.iv_insure_arrow_24)
    public ImageView ivInsureArrow24;
    @BindView(R2.id.ll_click_buy_insure)
    public RelativeLayout llClickBuyInsure;
    @BindView(R2.id.tv_insure_status)
    public TextView tvInsureStatus;
    @BindView(R2.id.tv_buy_title)
    public TextView tvBuyTitle;
    @BindView(R2.id.tv_singn_settle_title)
    public TextView tvSignSettleTitle;
    /**
     * User role type, decides which operations are offered
     */
    public int sourceType = -1;
    /**
     * Id of the shown waybill, read from the "vehicleWaybillId" extra in reloadData and
     * onNewIntent; it is used for the detail load and for the oil card payment request.
     */
    public String waybillId;
    /**
     * Last waybill delivered by orderData, null until a load succeeds. orderData assigns it before
     * any update method runs, so those methods may read this field instead of their parameter;
     * click handlers outside that path check it for null.
     */
    public CoOrderBean.DataBean bill;
    public CoBillTrackAdapter trackAdapter;

    /**
     * This same list instance is handed to the adapter in initTrackAdapter. buildTrackItems clears
     * and refills it rather than replacing it, so notifyDataSetChanged is enough for the adapter
     * to show the new rows.
     */
    public List<CoBillTrackBean> trackList;
    /**
     * GPS track type passed to the track page
     */
    public int gpsType;
    /**
     * Whether the operation entry in the title bar is shown
     */
    public boolean settleEnabled;
    /**
     * Created and attached in initOperateItems, detached and nulled in onDestroy. It carries the
     * delete, cancel, entrust and apply-cancel requests.
     */
    public WaybillOperatePresenter operatePresenter;
    /**
     * Each operation bean is built once in initOperateItems with a title and a numeric operate
     * type. buildOperateItems adds these same instances to operateItems, getVisibleOperateItems
     * removes them again with List.remove, and onOperateItemItemClickListener dispatches on the
     * type number.
     */
    public CoOperateBean goodsPickOp;
    public CoOperateBean modifyDriverOp;
    public CoOperateBean deliverGoodsOp;
    public CoOperateBean cancelConfirmOp;
    public CoOperateBean modifyFreightOp;
    public CoOperateBean confirmPayOp;
    public CoOperateBean returnOrderOp;
    public CoOperateBean appealOp;
    /**
     * Reused on every buildOperateItems call, which clears it first. The list captured by the
     * title-bar click listener is this same object, so a later build also changes what that
     * listener's dialog shows.
     */
    public List<CoOperateBean> operateItems = new ArrayList<>();
    public CoOperateBean cancelBillOp;
    public CoOperateBean deleteBillOp;
    public CoOperateBean cancelAppointOp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_bill_detail;
    }
    /**
     * Created in reloadData; it sends the settle payment once the user has entered the password in
     * showPayPasswordDialog.
     */
    public VehicleWaybillPresenter2 payPresenter;
    /**
     * Password dialog for the oil card payment, kept in a field so that its own listener can
     * dismiss it.
     */
    public CommonPassWordDialog payPasswordDialog;
    /**
     * Wallet presenter that runs the balance check before a settle payment at detail status 32;
     * its answer arrives in onWalletChecked.
     */
    public WalletPresenter settlePresenter;
    /**
     * Password dialog for the settle payment; onDestroy dismisses it so that it does not outlive
     * the activity.
     */
    public CommonPassWordDialog passwordDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and wires onViewClicked to the listed ids, so any code that
        // touches those views has to run after this binding.
        ButterKnife.bind(this);
    }

    /**
     * Reached only from onWalletChecked when the balance is enough. Math.abs is applied to the
     * unpaid amount both for display and in the request, so an amount of -350.0 is shown and sent
     * as 350.0. The listener sends the settle request first and then dismisses; if payPresenter is
     * already null after onDestroy, the request is skipped but the dialog still closes.
     */
    public final void showPayPasswordDialog() {
        passwordDialog = new CommonPassWordDialog(activity, Math.abs(bill.getUnpaid_amount()), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (payPresenter != null) {
                    payPresenter.settleWaybill(bill.getVehicle_waybill_id(), password, Math.abs(bill.getUnpaid_amount()), OrderFormatter.getDetailStatusCode(bill, false));
                }
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
            }
        });
        passwordDialog.compactFeeLayout();
        passwordDialog.show();
    }

    /**
     * The settle dialog is dismissed and both presenters are detached before the superclass
     * teardown. Nulling the fields makes the null check in showPayPasswordDialog's listener skip
     * any request that arrives late.
     */
    @Override
    public void onDestroy() {
        if (passwordDialog != null) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }
        if (payPresenter != null) {
            payPresenter.detachView();
            payPresenter = null;
        }
        if (operatePresenter != null) {
            operatePresenter.detachView();
            operatePresenter = null;
        }
        super.onDestroy();
    }

    /**
     * Seeds the list with seven placeholder rows so the adapter has something to draw before data
     * arrives. The order is settle, sign, billReturn, unLoading, loading, receipt, publish, and
     * buildTrackItems keeps that same order. Every row except publish gets true as its second
     * argument.
     */
    public final void initTrackList() {
        trackList = new ArrayList<>();
        CoBillTrackBean settle = new CoBillTrackBean("\u8fd0\u5355\u7ed3\u7b97", true);
        CoBillTrackBean sign = new CoBillTrackBean("\u7b49\u5f85\u7b7e\u6536", true);
        CoBillTrackBean billReturn = new CoBillTrackBean("\u8fd0\u8f93\u56de\u5355", true);
        CoBillTrackBean unLoading = new CoBillTrackBean("\u8d27\u7269\u5378\u8f66", true);
        CoBillTrackBean loading = new CoBillTrackBean("\u8d27\u7269\u88c5\u8f66", true);
        CoBillTrackBean receipt = new CoBillTrackBean("\u53f8\u673a\u63a5\u5355", true);
        CoBillTrackBean publish = new CoBillTrackBean("\u8fd0\u5355\u53d1\u5e03", false);
        trackList.add(settle);
        trackList.add(sign);
        trackList.add(billReturn);
        trackList.add(unLoading);
        trackList.add(loading);
        trackList.add(receipt);
        trackList.add(publish);
    }

    /**
     * Read once, in reloadData. Value 2 hides the appeal operation and the sign/settle area in
     * updateSignSettle. Value 3 removes most operations, turns off the entry under the role rule
     * and hides the area at detail status 21.
     */
    public final void initSourceType() {
        sourceType = UserRoleUtils.getUserRoleType();
    }

    /**
     * Shows the notice bar only while notifications are disabled
     */
    public final void updateNoticeVisibility() {
        // Called from onResume, so coming back from the system notification settings hides the bar
        // as soon as notifications have been switched on.
        if (PhoneFormatter.isNotificationEnabled(this)) {
            noticeLayout.setVisibility(View.GONE);
        } else {
            noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also attaches operatePresenter to this view. The type numbers set here (8, 1, 2, 3, 4, 5, 9,
     * 6, 7, 11, 12) must match the branches in onOperateItemItemClickListener and onDialogConfirm,
     * or a chosen item would do nothing.
     */
    public final void initOperateItems() {
        operatePresenter = new WaybillOperatePresenter();
        operatePresenter.attachView(this);

        goodsPickOp = new CoOperateBean();
        goodsPickOp.setTitle(getString(R.string.co_operate_text_17));
        goodsPickOp.setOperateType(8);

        modifyDriverOp = new CoOperateBean();
        modifyDriverOp.setTitle(getString(R.string.co_operate_text));
        modifyDriverOp.setOperateType(1);

        deliverGoodsOp = new CoOperateBean();
        deliverGoodsOp.setTitle(getString(R.string.co_operate_text_13));
        deliverGoodsOp.setOperateType(2);

        cancelConfirmOp = new CoOperateBean();
        cancelConfirmOp.setTitle(getString(R.string.co_operate_text_8));
        cancelConfirmOp.setOperateType(3);

        modifyFreightOp = new CoOperateBean();
        modifyFreightOp.setTitle(getString(R.string.co_operate_text_6));
        modifyFreightOp.setOperateType(4);

        confirmPayOp = new CoOperateBean();
        confirmPayOp.setTitle(getString(R.string.co_operate_text_3));
        confirmPayOp.setOperateType(5);

        returnOrderOp = new CoOperateBean();
        returnOrderOp.setTitle(getString(R.string.co_operate_text_12));
        returnOrderOp.setOperateType(9);

        appealOp = new CoOperateBean();
        appealOp.setTitle(getString(R.string.co_operate_text_14));
        appealOp.setOperateType(6);

        cancelBillOp = new CoOperateBean();
        cancelBillOp.setTitle(getString(R.string.co_operate_text_2));
        cancelBillOp.setOperateType(7);

        deleteBillOp = new CoOperateBean();
        deleteBillOp.setTitle(getString(R.string.co_operate_text_11));
        deleteBillOp.setOperateType(11);

        cancelAppointOp = new CoOperateBean();
        cancelAppointOp.setTitle(getString(R.string.co_operate_text_4));
        cancelAppointOp.setOperateType(12);
    }


    /**
     * Needs trackList to exist already; initViews calls initTrackList first, otherwise the adapter
     * would be given null.
     */
    public final void initTrackAdapter() {
        trackAdapter = new CoBillTrackAdapter(this, trackList);
        billTrackListView.setLayoutManager(new LinearLayoutManager(this));
        billTrackListView.setAdapter(trackAdapter);
    }

    /**
     * The fallback role rule: role 3 gets no operation entry in the title bar, and every other
     * role gets it.
     */
    public final void updateSettleFlag() {
        if (sourceType == 3) {
            settleEnabled = false;
        } else {
            settleEnabled = true;
        }
    }

    /**
     * Updates the sign/settle area and the operation flag for the given detail status
     *
     * @param detailStatus
     * @param is_abnormal
     */
    public final void updateSettleState(int detailStatus, int is_abnormal) {
        // Each call starts from a reset state (area and approval row hidden, title shown and
        // enabled, oil button enabled), so a reload after a status change does not keep views from
        // the previous status. The branches below then switch on only what their own status needs.
        llCoSignSettle.setVisibility(View.GONE);
        llCoApprovalStatus.setVisibility(View.GONE);
        tvSignSettleTitle.setVisibility(View.VISIBLE);
        tvPayOilFee.setEnabled(true);
        tvSignSettleTitle.setEnabled(true);
        llCoApprovalStatus.setEnabled(true);
        // An abnormal waybill skips the status table and falls back to the role rule alone.
        if (is_abnormal == 0) {
            if (detailStatus == 0 || detailStatus == 1) {
                updateSettleFlag();
            } else if (detailStatus == 11) {
                settleEnabled = true;
            } else if (detailStatus == 12) {
                // Detail status 12 shows the area but hides its title, which leaves only the oil
                // fee button. updateOilCardPay then decides whether that button is enabled.
                settleEnabled = true;
                llCoSignSettle.setVisibility(View.VISIBLE);
                tvSignSettleTitle.setVisibility(View.GONE);
                updateOilCardPay();
            } else if (detailStatus == 13) {
                settleEnabled = true;
            } else if (detailStatus == 21) {
                // Detail status 21 shows the area with its title for every role except 3.
                settleEnabled = true;
                tvSignSettleTitle.setText(getString(R.string.co_way_bill_text_2));
                if (sourceType == 3) {
                    llCoSignSettle.setVisibility(View.GONE);
                } else {
                    llCoSignSettle.setVisibility(View.VISIBLE);
                }
                updateOilCardPay();
            } else if (detailStatus == 31) {
                updateSignSettle();
            } else if (detailStatus == 32) {
                // updateSignSettle sets its own title first, so the text for status 32 must be set
                // after that call or it would be overwritten.
                updateSignSettle();
                tvSignSettleTitle.setText(getString(R.string.sign_settle_title));
            } else if (detailStatus == 30) {
                // Detail status 30 shows the approval row and disables the title.
                // updateApprovalStatus reads bill, which orderData has already set at this point.
                llCoApprovalStatus.setVisibility(View.VISIBLE);
                tvSignSettleTitle.setEnabled(false);
                updateApprovalStatus(bill);
                updateSignSettle();
            } else if (detailStatus == 41) {
                settleEnabled = true;
            } else if (detailStatus == 42) {
                settleEnabled = true;
            } else if (detailStatus == 61) {
                // Detail status 61 never shows the operation entry, whatever the role.
                settleEnabled = false;
            } else {
                updateSettleFlag();
            }
        } else {
            updateSettleFlag();
        }
    }

    /**
     * Results come back asynchronously through orderData. The cast relies on createPresenter
     * returning a WaybillDetailPresenter, and a null presenter skips the load without notice. This
     * is called from reloadData, onNewIntent, the refresh event and the success callbacks that
     * stay on the screen.
     */
    public final void loadBillDetail() {
        if (presenter != null) {
            ((WaybillDetailPresenter) presenter).loadWaybillInfo(waybillId);
        }
    }

    /**
     * The carrier row appears only when a carrier name is present. The phone number is passed
     * through PhoneFormatter.formatPhone before it is shown.
     */
    public final void updateCarrierInfo() {
        if (!StringUtils.isEmpty(bill.getCarrier_name())) {
            layAccountName.setVisibility(View.VISIBLE);
            tvAccountName.setText(bill.getCarrier_name());
            tvAccountPhone.setText(PhoneFormatter.formatPhone(bill.getCarrier_phone()));
        } else {
            layAccountName.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the track list from the waybill data
     *
     * @param dataBean
     */
    public final void buildTrackItems(CoOrderBean.DataBean dataBean) {
        // Rebuilds all seven rows from scratch, so no mark or time from an earlier load can
        // remain. The status numbers given to loading (11), unloading (12) and sign (21) match the
        // detail statuses used across this activity.
        trackList.clear();
        CoBillTrackBean settle = new CoBillTrackBean("\u8fd0\u5355\u7ed3\u7b97", true);
        CoBillTrackBean sign = new CoBillTrackBean("\u7b49\u5f85\u7b7e\u6536", true);
        CoBillTrackBean billReturn = new CoBillTrackBean("\u8fd0\u8f93\u56de\u5355", true);
        CoBillTrackBean unLoading = new CoBillTrackBean("\u8d27\u7269\u5378\u8f66", true);
        CoBillTrackBean loading = new CoBillTrackBean("\u8d27\u7269\u88c5\u8f66", true);
        CoBillTrackBean receipt = new CoBillTrackBean("\u53f8\u673a\u63a5\u5355", true);
        CoBillTrackBean publish = new CoBillTrackBean("\u8fd0\u5355\u53d1\u5e03", false);
        loading.setStatus(11);
        loading.setLoadWeight(String.valueOf(dataBean.getOrder_actual_load()));
        unLoading.setStatus(12);
        unLoading.setLoadWeight(String.valueOf(dataBean.getOrder_actual_unload()));
        // When the pricing type is 3, the sign row gets neither a status nor a weight; the adapter
        // receives the same pricing type through setStatusTextMode in orderData.
        if (dataBean.getPricing_type() != 3) {
            sign.setStatus(21);
            sign.setLoadWeight(String.valueOf(dataBean.getSign_for_value()));
        }
        receipt.setBillTime(DateUtils.toMonthDayTime(dataBean.getAccept_time()));
        publish.setBillTime(DateUtils.toMonthDayTime(dataBean.getPublish_time()));
        // Publish is always marked as finished, and the status branches below never touch it, so
        // it keeps this mark for every status value.
        publish.setStatusImgType(2);
        settle.setSettle_info(dataBean.getSettle_info());
        settle.setUnpaid_amount(dataBean.getUnpaid_amount());
        sign.setBillTime(DateUtils.toMonthDayTime(dataBean.getSign_for_time()));
        if (!StringUtils.isEmpty(dataBean.getSign_for_user_name())) {
            sign.setOperatePerson(String.format(getString(R.string.co_bill_detail_text), dataBean.getSign_for_user_name()));
        }
        billReturn.setBillTime(DateUtils.toMonthDayTime(dataBean.getReceipt_time()));
        billReturn.setImgBillPhotoUrl(dataBean.getReceipt_image());
        unLoading.setBillTime(DateUtils.toMonthDayTime(dataBean.getUnload_time()));
        // The overtime text is derived from each step's deadline and its actual time: the unload
        // deadline paired with the unload time, and the load deadline with the load time.
        unLoading.setOvertime(DateUtils.getOvertimeText(dataBean.getUpload_goods_1_end_time(), dataBean.getUnload_time()));
        unLoading.setImgBillPhotoUrl(dataBean.getUnload_image());
        loading.setBillTime(DateUtils.toMonthDayTime(dataBean.getLoad_time()));
        loading.setOvertime(DateUtils.getOvertimeText(dataBean.getLoad_goods_1_end_time(), dataBean.getLoad_time()));
        loading.setImgBillPhotoUrl(dataBean.getLoad_image());
        int status = dataBean.getStatus();
        int detailStatus = dataBean.getDetail_status();
        // status image type 1 marks the current step, 2 a finished one
        if (status == 0) {
            receipt.setStatusImgType(1);
        } else if (status == 1) {
            if (detailStatus == 11) {
                loading.setStatusImgType(1);
                receipt.setStatusImgType(2);
            }
            if (detailStatus == 12) {
                unLoading.setStatusImgType(1);
                receipt.setStatusImgType(2);
                loading.setStatusImgType(2);
            }
            if (detailStatus == 13) {
                billReturn.setStatusImgType(1);
                unLoading.setStatusImgType(2);
                receipt.setStatusImgType(2);
                loading.setStatusImgType(2);
            }
        } else if (status == 2) {
            sign.setStatusImgType(1);
            billReturn.setStatusImgType(2);
            unLoading.setStatusImgType(2);
            receipt.setStatusImgType(2);
            loading.setStatusImgType(2);
        } else if (status == 3) {
            settle.setShowSettleInfoView(true);
            settle.setStatusImgType(1);
            sign.setStatusImgType(2);
            billReturn.setStatusImgType(2);
            unLoading.setStatusImgType(2);
            receipt.setStatusImgType(2);
            loading.setStatusImgType(2);
        } else if (status == 4) {
            settle.setShowSettleInfoView(true);
            settle.setStatusImgType(2);
            sign.setStatusImgType(2);
            billReturn.setStatusImgType(2);
            unLoading.setStatusImgType(2);
            receipt.setStatusImgType(2);
            loading.setStatusImgType(2);
        }
        // Rows are appended in the same order as in initTrackList, so each step keeps its row
        // position from one load to the next.
        trackList.add(settle);
        trackList.add(sign);
        trackList.add(billReturn);
        trackList.add(unLoading);
        trackList.add(loading);
        trackList.add(receipt);
        trackList.add(publish);
    }

    @Override
    public void onWalletChecked(boolean enough) {
        if (enough) {
            showPayPasswordDialog();
        }
    }

    @Override
    public void orderData(String cmd, CoOrderBean.DataBean dataBean) {
        if (dataBean != null) {
            // Stored before the update calls, because several of them (updateApprovalStatus,
            // updateOilCardPay, updateInsureStatus, updateCarrierInfo and parts of
            // updateDriverInfo) read the field and not their arguments.
            this.bill = dataBean;
            coWaitParentLayout.setVisibility(View.VISIBLE);
            int status = dataBean.getStatus();
            int detailStatus = dataBean.getDetail_status();
            int is_abnormal = dataBean.getIs_abnormal();
            int apply_status = dataBean.getApply_status();

            ivGoodsStatus.setImageDrawable(OrderFormatter.getStatusIcon(activity, status, detailStatus, is_abnormal, apply_status));
            tvTimeGo.setVisibility(View.VISIBLE);
            tvTimeLimit.setVisibility(View.VISIBLE);
            updateGpsEntry(status, detailStatus);
            // This order is required: updateSettleState sets settleEnabled, and updateOperateEntry
            // reads it on the next line.
            updateSettleState(detailStatus, is_abnormal);
            updateOperateEntry(dataBean);
            updateDriverInfo(dataBean, status, detailStatus);
            // For statuses 2 to 4 the elapsed time is the span between the accept and receipt
            // times; for the other statuses only the accept time is passed to
            // DateUtils.formatElapsedDayHour.
            if (bill.getStatus() == 2 || bill.getStatus() == 3 || bill.getStatus() == 4) {
                tvTimeGo.setText(String.format(getString(R.string.time_go), DateUtils.formatDurationBetween(bill.getReceipt_time(), bill.getAccept_time())));
            } else {
                tvTimeGo.setText(String.format(getString(R.string.time_go), DateUtils.formatElapsedDayHour(bill.getAccept_time())));

            }
            // The time limit shown is the span between the loading start time and the unload
            // deadline.
            tvTimeLimit.setText(String.format(getString(R.string.time_limit), DateUtils.formatDurationBetween(bill.getUpload_goods_1_end_time(), bill.getLoad_goods_1_start_time())));

            buildTrackItems(dataBean);
            // The pricing type is set before notifyDataSetChanged so that the redrawn rows use it.
            trackAdapter.setStatusTextMode(dataBean.getPricing_type());
            trackAdapter.notifyDataSetChanged();

            tvBillCount.setText(bill.getShipping_note_number());

            OrderFormatter.setYuanMoney(tvTotalFee, bill.getTotal_fee());

            updateCarrierInfo();
            updateInsureEntry(status, detailStatus);
        }
    }

    /**
     * Builds the operations offered in the operation dialog
     *
     * @param detailStatus
     * @param isAbnormal         abnormal waybills only offer the freight change
     * @param vehicleWaybillType waybill source, 1 adds the driver change
     * @return
     */
    public final List<CoOperateBean> buildOperateItems(int detailStatus, int isAbnormal, int vehicleWaybillType) {
        // Works from the abnormal flag and the detail status. Example: a normal waybill at detail
        // status 11 gets confirmPay, returnOrder, appeal and modifyFreight in that order. A
        // waybill source of 1 matters only at status 0, where it puts modifyDriver first. A detail
        // status with no branch, such as 3, returns an empty list.
        operateItems.clear();
        if (isAbnormal == 0) {
            if (detailStatus == 0) {
                if (vehicleWaybillType == 1) {
                    operateItems.add(modifyDriverOp);
                    operateItems.add(deliverGoodsOp);
                    operateItems.add(cancelConfirmOp);
                    operateItems.add(modifyFreightOp);
                } else {
                    operateItems.add(deliverGoodsOp);
                    operateItems.add(cancelConfirmOp);
                    operateItems.add(modifyFreightOp);
                }
            } else if (detailStatus == 1) {
                if (vehicleWaybillType == 1) {
                    operateItems.add(cancelBillOp);
                    operateItems.add(returnOrderOp);
                    operateItems.add(modifyFreightOp);
                } else {
                    operateItems.add(cancelBillOp);
                    operateItems.add(returnOrderOp);
                    operateItems.add(modifyFreightOp);
                }
            } else if (detailStatus == 2) {
                operateItems.add(deliverGoodsOp);
                operateItems.add(cancelConfirmOp);
                operateItems.add(modifyFreightOp);
                operateItems.add(cancelAppointOp);
            } else if (detailStatus == 11) {
                operateItems.add(confirmPayOp);
                operateItems.add(returnOrderOp);
                operateItems.add(appealOp);
                operateItems.add(modifyFreightOp);
            } else if (detailStatus == 12) {
                operateItems.add(appealOp);
                operateItems.add(returnOrderOp);
                operateItems.add(modifyFreightOp);
            } else if (detailStatus == 13) {
                operateItems.add(appealOp);
                operateItems.add(returnOrderOp);
                operateItems.add(modifyFreightOp);
            } else if (detailStatus == 21) {
                operateItems.add(appealOp);
                operateItems.add(modifyFreightOp);
            } else if (detailStatus == 31 || detailStatus == 32 || detailStatus == 30) {
                operateItems.add(modifyFreightOp);
            } else if (detailStatus == 41) {
                operateItems.add(modifyFreightOp);
            } else if (detailStatus == 42) {
                operateItems.add(modifyFreightOp);
            } else if (detailStatus == 61) {
                operateItems.add(goodsPickOp);
                operateItems.add(cancelConfirmOp);
            }
        } else {
            // An abnormal waybill can only have its freight changed.
            operateItems.add(modifyFreightOp);
        }
        return operateItems;
    }

    /**
     * Builds the operation list, then filters it by role. Example: role 3 at detail status 11
     * keeps only returnOrder and appeal; role 2 at detail status 21 keeps only modifyFreight.
     * Without a bill, a new empty list is returned and the shared list is left untouched.
     */
    public final List<CoOperateBean> getVisibleOperateItems() {
        List<CoOperateBean> items;
        if (bill != null) {
            items = buildOperateItems(bill.getDetail_status(), bill.getIs_abnormal(), bill.getVehicle_waybill_source());
            // some user roles may not use every operation
            if (sourceType == 2) {
                items.remove(appealOp);
            } else if (sourceType == 3) {
                items.remove(modifyFreightOp);
                items.remove(goodsPickOp);
                items.remove(modifyDriverOp);
                items.remove(deliverGoodsOp);
                items.remove(cancelConfirmOp);
                items.remove(modifyFreightOp);
                items.remove(confirmPayOp);
                items.remove(cancelBillOp);
            }
        } else {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Shows the driver card or the platform entrust state
     *
     * @param detailStatus
     * @param status
     */
    public final void updateDriverInfo(CoOrderBean.DataBean dataBean, int status, int detailStatus) {
        // Hides every driver and entrust panel first, so only the branch below decides what is
        // visible. bill and dataBean are the same object here, because orderData assigns bill
        // before calling this method.
        llCoShareAppoint.setVisibility(View.GONE);
        llCoDriverInfo.setVisibility(View.GONE);
        llCoShareAppoint.setVisibility(View.GONE);
        llEntrustToPlatformIng.setVisibility(View.GONE);
        llEntrustToPlatformEd.setVisibility(View.GONE);
        if (status == 0) {
            // While the status is 0, a waybill source of 2 shows the platform entrust states:
            // detail 0 or 2 means entrusting is in progress, and detail 1 means a driver has been
            // found. Any other detail status shows no panel.
            if (bill.getVehicle_waybill_source() == 2) {
                if (detailStatus == 0 || detailStatus == 2) {
                    llEntrustToPlatformIng.setVisibility(View.VISIBLE);
                } else if (detailStatus == 1) {
                    llEntrustToPlatformEd.setVisibility(View.VISIBLE);
                    GlideUtils.loadPlainImageDefault(activity, bill.getDriver_headimg_url(), ivDriverHeadPlatform);
                    tvDriverOrderStatusPlatform.setText(getString(R.string.co_entrust_to_platform_appoint_ed));
                    tvDriverNamePlatform.setText(bill.getDriver_name());
                }
            } else {
                // For other sources at status 0, detail 0 offers the share and appoint buttons,
                // and any other detail status shows the platform-style card with a different
                // status text.
                if (detailStatus == 0) {
                    llCoDriverInfo.setVisibility(View.GONE);
                    llCoShareAppoint.setVisibility(View.VISIBLE);
                } else {
                    llEntrustToPlatformEd.setVisibility(View.VISIBLE);
                    GlideUtils.loadPlainImageDefault(activity, bill.getDriver_headimg_url(), ivDriverHeadPlatform);
                    tvDriverOrderStatusPlatform.setText(getString(R.string.driver_order_status_platform));
                    tvDriverNamePlatform.setText(bill.getDriver_name());
                }
            }
        } else {
            // From status 1 onward the full driver card is shown; the plate number row is hidden
            // when the license is empty, and the history count goes into a formatted string.
            llCoDriverInfo.setVisibility(View.VISIBLE);
            GlideUtils.loadPlainImageDefault(activity, dataBean.getDriver_headimg_url(), ivDriverHead);
            tvDriverName.setText(dataBean.getDriver_name());
            tvDriverOrderStatus.setVisibility(View.GONE);
            tvCarNum.setVisibility(View.VISIBLE);
            String driverNum = dataBean.getNumber_license();
            if (TextUtils.isEmpty(driverNum)) {
                tvCarNum.setVisibility(View.GONE);
            } else {
                tvCarNum.setVisibility(View.VISIBLE);
                tvCarNum.setText(driverNum);
            }
            llHistory.setVisibility(View.VISIBLE);
            tvHistoryCount.setText(String.format(getString(R.string.co_history_bill_count), dataBean.getDriver_freight_num()));
            tvCarCardType.setText(OrderFormatter.joinWithSlashAndLabel(activity, dataBean.getOrder_vehicle_length(), dataBean.getOrder_vehicle_type()));
        }
    }

    /**
     * Shows the GPS track entry and picks its track type
     *
     * @param status
     * @param detailStatus
     */
    public final void updateGpsEntry(int status, int detailStatus) {
        // Status 0 never shows the GPS entry. Detail status 11 sets type 2 but still hides the
        // entry; from 12 onward the entry is shown, with type 2 at 12 and type 1 for 13, 21, 30,
        // 31, 32, 41 and 42.
        if (status == 0) {
            llGpsExamples.setVisibility(View.GONE);
        } else {
            if (detailStatus == 11) {
                gpsType = 2;
                llGpsExamples.setVisibility(View.GONE);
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
    }

    /**
     * Shows the insurance entry; buying is only offered before loading
     *
     * @param status
     */
    public final void updateInsureEntry(int status, int detailStatus) {
        // Buying is allowed while the status is 0 or the detail status is 11. For example, status
        // 1 with detail 12 passes false, and status 1 with detail 11 passes true.
        llInsure.setVisibility(View.VISIBLE);
        if (status != 0 && detailStatus != 11) {
            updateInsureStatus(false);
        } else {
            updateInsureStatus(true);
        }
    }

    /**
     * @param isPublish whether insurance may still be bought
     */
    public final void updateInsureStatus(boolean isPublish) {
        // A bought policy always shows the row, with the yellow icon and arrow, and its buy title
        // is set to INVISIBLE so the title keeps its space. Without a policy, the row appears only
        // when buying is allowed and the insurance setting from CommonConfigHelper is on, with the
        // grey icon.
        ivInsureArrow24.setVisibility(View.GONE);
        if (bill.getIs_buy_insurance() == 1) {
            tvBuyTitle.setVisibility(View.INVISIBLE);
            llClickBuyInsure.setVisibility(View.VISIBLE);
            tvInsureStatus.setText(activity.getString(R.string.insure_status));
            ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.img_insure_yellow));
            ivInsureArrow24.setVisibility(View.VISIBLE);
        } else {
            if (isPublish && CommonConfigHelper.isWaybillInsuranceEnabled()) {
                llClickBuyInsure.setVisibility(View.VISIBLE);
                tvBuyTitle.setVisibility(View.VISIBLE);
            } else {
                llClickBuyInsure.setVisibility(View.GONE);
            }
            tvInsureStatus.setText(activity.getString(R.string.insure_status_2));
            ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.img_insure_grey));
        }
    }

    /**
     * Shows or hides the operation entry in the title bar
     *
     * @param dataBean
     */
    public final void updateOperateEntry(CoOrderBean.DataBean dataBean) {
        // The item list is built at the time the entry is set up, not on click; tapping the entry
        // opens an OperateDialog whose choice comes back through onOperateItemItemClickListener.
        if (settleEnabled) {
            List<CoOperateBean> items = getVisibleOperateItems();
            setRightTextWithColor(getString(R.string.co_bill_detail_right_text_with_color), R.color.color_approval_reason_text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OperateDialog dialog = new OperateDialog(activity, items, CoBillDetailActivity.this);
                    dialog.show();
                }
            });
        } else {
            hideRightText();
        }
    }

    /**
     * Enables the oil card payment only for unpaid postpaid oil card fees
     */
    public final void updateOilCardPay() {
        // Example: fee 200, pay status 0, used type 1, payment type 1 and postpaid 1 enable the
        // button; any mismatch disables it. A pay status of 1 also replaces the label with the
        // paid text. The label is reset first so that a paid label from an earlier load does not
        // stay.
        if (bill == null) {
            return;
        }
        tvPayOilFee.setText(getResources().getString(R.string.pay_oil_fee));
        if (bill.getTotal_oil_card_fee() > 0 && bill.getOil_card_fee_pay_status() == 0 && bill.getOil_card_used_type() == 1 && bill.getOil_card_payment_type() == 1 && bill.getIs_postpaid() == 1) {
            tvPayOilFee.setEnabled(true);
        } else {
            if (bill.getOil_card_fee_pay_status() == 1) {
                tvPayOilFee.setText(getResources().getString(R.string.co_has_pay_oil_fee));
            }
            tvPayOilFee.setEnabled(false);
        }
    }

    @Override
    public void orderById(String cmd) {
        ToastUtils.showToast(activity, getString(R.string.co_bill_detail_sign_settle_success_toast));
        EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        finish();
    }

    @Override
    public void idsBatchD(String cmd, List<String> idsList) {
        ToastUtils.showToast(activity, getString(R.string.co_bill_detail_ids_batch_d_toast));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void idsBatchB(String cmd, List<String> idsList) {
    }

    @Override
    public void idsBatchC(String cmd, List<String> idsList) {
        ToastUtils.showToast(activity, getString(R.string.co_bill_detail_ids_batch_c_toast));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void idsBatchA(String cmd, List<String> idsList) {
    }

    @Override
    public void orderUpdate(String cmd, CoOrderBean orderListBeanBillListBean) {
    }

    @Override
    public void orderSnapshot(String cmd, CoOrderBean orderListBeanBillListBean) {
    }

    @Override
    public void orderRecord(String cmd, CoOrderBean orderListBeanBillListBean) {
    }

    @Override
    public void orderAction(String cmd, CoOrderBean orderListBeanBillListBean) {
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillDetailPresenter();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateApprovalStatus(CoOrderBean.DataBean dataBean) {
        Drawable ivNormal = activity.getResources().getDrawable(R.mipmap.co_img_wait_approval);
        Drawable arrowNormal = activity.getResources().getDrawable(R.mipmap.arrow_right_24);
        Drawable ivWarn = activity.getResources().getDrawable(R.mipmap.co_img_approval_failed);
        Drawable arrowWarn = activity.getResources().getDrawable(R.mipmap.img_arrow_right_red);
        ivApprovalArrow.setVisibility(View.VISIBLE);
        int status = dataBean.getReview_status();

        if (dataBean.getException_desc_status() == 1) {
            if (status == 3) {
                ivApprovalStatusIcon.setImageDrawable(ivWarn);
                ivApprovalArrow.setImageDrawable(arrowWarn);
                tvApprovalReason.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text_2));
                tvApprovalReason.setText(activity.getString(R.string.co_failed_approval_appealed_title));
            } else {
                ivApprovalStatusIcon.setImageDrawable(ivNormal);
                ivApprovalArrow.setImageDrawable(arrowNormal);
                tvApprovalReason.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text));
                tvApprovalReason.setText(activity.getString(R.string.approval_reason_3));
            }
        } else {
            if (status == 3) {
                ivApprovalStatusIcon.setImageDrawable(ivWarn);
                ivApprovalArrow.setImageDrawable(arrowWarn);
                tvApprovalReason.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text_2));
                tvApprovalReason.setText(activity.getString(R.string.approval_reason));
            } else {
                ivApprovalStatusIcon.setImageDrawable(ivNormal);
                ivApprovalArrow.setImageDrawable(arrowNormal);
                tvApprovalReason.setText(activity.getString(R.string.approval_reason_2));
                tvApprovalReason.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text));
                ivApprovalArrow.setVisibility(View.GONE);
                llCoApprovalStatus.setEnabled(false);
            }
        }
    }

    /**
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder event) {
        // Closes the screen only for the finish value; any other ValueHolder event is ignored.
        // isEventBusEnabled returns true for this activity.
        if ("event_receive_finish_activity".equals(event.getValue())) {
            finish();
        }
    }


    /**
     * Shared by detail statuses 30, 31 and 32. Role 2 never sees the area, and every role gets the
     * operation entry; the oil button state is refreshed afterwards.
     */
    public final void updateSignSettle() {
        tvSignSettleTitle.setText(getString(R.string.co_way_bill_text));
        if (sourceType == 2) {
            llCoSignSettle.setVisibility(View.GONE);
        } else {
            llCoSignSettle.setVisibility(View.VISIBLE);
        }
        settleEnabled = true;
        updateOilCardPay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder code) {
        // Reloads only for the detail refresh code; list refresh codes, which this screen also
        // posts, are ignored here.
        if ("event_receive_refresh_bill_detail".equals(code.getCode())) {
            loadBillDetail();
        }
    }


    @Override
    public void reloadData() {
        // Both payment presenters are created here rather than in initViews. sourceType is set
        // before the load starts, so the update methods that read the role have it.
        payPresenter = new VehicleWaybillPresenter2();
        payPresenter.attachView(this);
        settlePresenter = new WalletPresenter(activity);
        waybillId = getIntent().getStringExtra("vehicleWaybillId");
        initSourceType();
        loadBillDetail();
    }

    @Override
    public void initViews() {
        // The order matters: the list before the adapter, and the operation beans before any
        // buildOperateItems call that adds them.
        setTitleText(getString(R.string.co_bill_detail_text_2));
        initTrackList();
        initTrackAdapter();
        initOperateItems();

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @OnClick({R2.id.tv_notice_open, R2.id.tv_notice_close,
            R2.id.iv_driver_phone,
            R2.id.iv_driver_phone_platform,
            R2.id.layoutBillDetailInfo,
            R2.id.tv_pay_oil_fee,
            R2.id.tv_singn_settle_title,
            R2.id.ll_co_approval_status,
            R2.id.ll_co_driver_info,
            R2.id.ll_gps_examples,
            R2.id.layoutCopy,
            R2.id.layoutFeeInfo,
            R2.id.ll_share_btn,
            R2.id.tv_appoint_btn,
            R2.id.ll_click_buy_insure
    })
    public void onViewClicked(View view) {
        // Repeated taps within OrderFormatter's rapid-click window are dropped before any branch
        // runs.
        if (!OrderFormatter.isNotRapidClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_notice_open) {
            PhoneFormatter.openNotificationSettings(this);

        } else if (i == R.id.tv_notice_close) {
            noticeLayout.setVisibility(View.GONE);

        } else if (i == R.id.iv_driver_phone || i == R.id.iv_driver_phone_platform) {
            // Without a loaded bill the number passed to the dialer is an empty string.
            String phoneNumber = "";
            if (bill != null) {
                phoneNumber = phoneNumber + bill.getDriver_phone();
            }
            PhoneCaller phoneCaller = new PhoneCaller(activity);
            phoneCaller.callPhone(phoneNumber);
        } else if (i == R.id.layout_bill_detail_info) {
            Intent intent = new Intent(activity, CoBillDetailInfoActivity.class);
            intent.putExtra("bill", bill);
            startActivity(intent);
        } else if (i == R.id.tv_pay_oil_fee) {
            if (bill != null) {
                showOilPayDialog(bill.getTotal_oil_card_fee());
            }
        } else if (i == R.id.tv_sign_settle_title) {
            if (bill != null) {
                // Status 2 opens the single-sign screen. Otherwise detail 30 shows a toast and
                // stops, and detail 32 starts the wallet check that leads to the password dialog.
                // Any other case, for example status 3 with detail 31, opens the freight payment
                // screen marked as coming from settle.
                if (bill.getStatus() == 2) {
                    startSingleSign(bill);
                } else {
                    if (bill.getDetail_status() == 30) {
                        ToastUtils.showToast(activity, getString(R.string.co_way_bill_click_toast));
                        return;
                    }
                    if (bill.getDetail_status() == 32) {
                        // the wallet check calls back onWalletChecked before asking for the password
                        if (settlePresenter != null) {
                            settlePresenter.setWalletCallback(CoBillDetailActivity.this);
                            settlePresenter.checkWalletWithCard();
                        }
                        return;
                    }
                    Intent intent = new Intent(activity, CoPayFreightActivity.class);
                    intent.putExtra("from", "pay_fee_from_settle");
                    intent.putExtra("bill", bill);
                    startActivity(intent);
                }
            }
        } else if (i == R.id.ll_co_approval_status) {
            Intent intent6 = new Intent(activity, CoAppealInfoActivity.class);
            intent6.putExtra("bill", bill);
            startActivity(intent6);
        } else if (i == R.id.ll_co_driver_info) {
            if (bill != null) {
                Intent intent1 = new Intent(activity, DrDriverDetailInfoActivity.class);
                intent1.putExtra("driver_id", bill.getDriver_id());
                startActivity(intent1);
            }

        } else if (i == R.id.ll_gps_examples) {
            if (bill != null) {
                Intent intent12 = new Intent(activity, CoDriverGpsTracksActivity.class);
                intent12.putExtra("waybill_id", bill.getVehicle_waybill_id());
                // The track screen gets the type chosen in updateGpsEntry together with the
                // waybill id and the whole bill.
                intent12.putExtra("gps_type", gpsType);
                intent12.putExtra("is_show_are_line", true);
                intent12.putExtra("bill", bill);
                startActivity(intent12);
            }

        } else if (i == R.id.layout_copy) {
            // Copies the number as shown in the text view, which orderData filled from the
            // shipping note number; the toast tells the user whether the copy worked.
            String nodeNumber = tvBillCount.getText().toString();
            if (PhoneFormatter.copyText(activity, nodeNumber)) {
                showToast(getResources().getString(R.string.co_invoice_history_detail_view_clicked_toast_2));
            } else {
                showToast(getResources().getString(R.string.co_invoice_history_detail_view_clicked_toast));
            }

        } else if (i == R.id.layout_fee_info) {
            if (bill != null) {
                CoBillFeeDetailDialog dialog = new CoBillFeeDetailDialog(activity, bill);
                dialog.show();
            }

        } else if (i == R.id.ll_share_btn) {
            CoShareWeiXinDialog dialog = new CoShareWeiXinDialog(activity, bill);
            dialog.show();

        } else if (i == R.id.tv_appoint_btn) {
            // The appoint button opens the same screen as the change-driver operation and passes
            // the same operateType 1.
            Intent intent1 = new Intent(activity, CoModifyAppointDriverActivity.class);
            intent1.putExtra("operateType", 1);
            intent1.putExtra("bill", bill);
            intent1.putExtra("waybill_id", bill.getVehicle_waybill_id());
            startActivity(intent1);

        } else if (i == R.id.ll_click_buy_insure) {
            // A bought policy opens the premium fee details; otherwise the insurance info dialog
            // opens, with true as its third argument.
            if (bill.getIs_buy_insurance() == 1) {
                CoBillPremiumsFeeDetailDialog premiumsFeeDetailDialog = new CoBillPremiumsFeeDetailDialog(activity, bill);
                premiumsFeeDetailDialog.show();
            } else {
                CoGoodsEntrustInsureInfoDialog dialog1;
                dialog1 = new CoGoodsEntrustInsureInfoDialog(activity, bill, true);
                dialog1.show();
            }

        }
    }


    public final void showOilPayDialog(double fee) {
        // Math.abs is applied only to the displayed fee; the request sends the bill's total oil
        // card fee as it is. The listener dismisses, shows loading, then sends waybillId and the
        // password. With no bill the dialog stays open and nothing is sent.
        payPasswordDialog = new CommonPassWordDialog(activity, Math.abs(fee), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String pwd) {
                if (bill != null) {
                    if (payPasswordDialog != null) {
                        payPasswordDialog.dismiss();
                    }

                    if (presenter != null) {
                        showLoading();
                        ((WaybillDetailPresenter) presenter).oilCardFeePay(waybillId, pwd, bill.getTotal_oil_card_fee());
                    }

                }

            }
        });
        payPasswordDialog.compactFeeLayout();
        payPasswordDialog.show();
    }

    public final void startSingleSign(CoOrderBean.DataBean bean) {
        // The sign screen receives the whole bean under the "bill" extra.
        Intent intentOne = new Intent(activity, CoSingleSignActivity.class);
        intentOne.putExtra("bill", bean);
        startActivity(intentOne);
    }


    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean bean) {
        if (bean != null) {
            int type = bean.getOperateType();
            String selectWaybillIdStr = bill.getVehicle_waybill_id();
            if (type == 8) {
                Intent intent2 = new Intent(activity, CoMainDeliverGoodsActivity.class);
                intent2.putExtra("operateType", type);
                intent2.putExtra("bill", bill);
                startActivity(intent2);
            } else if (type == 1) {
                Intent intent4 = new Intent(activity, CoModifyAppointDriverActivity.class);
                intent4.putExtra("operateType", type);
                intent4.putExtra("bill", bill);
                intent4.putExtra("waybill_id", bill.getVehicle_waybill_id());
                startActivity(intent4);

            } else if (type == 2) {
                Intent intent5 = new Intent(activity, CoMainDeliverGoodsActivity.class);
                intent5.putExtra("operateType", type);
                intent5.putExtra("bill", bill);
                startActivity(intent5);

            } else if (type == 3) {
                // The dialog keeps the type and hands it back to onDialogConfirm, which picks the
                // request from it.
                CoConfirmDialog dialog3 = new CoConfirmDialog(activity, type, CoBillDetailActivity.this);
                dialog3.setContent(activity.getString(R.string.co_confirm_delete_hint));
                dialog3.setCancelText(activity.getString(R.string.co_confirm_delete));
                dialog3.show();

            } else if (type == 4) {
                Intent intent7 = new Intent(activity, CoMainDeliverGoodsActivity.class);
                intent7.putExtra("operateType", type);
                intent7.putExtra("bill", bill);
                startActivity(intent7);

            } else if (type == 5) {
                InputDialog applyDialog = new InputDialog(activity, new InputDialog.SubmitListener() {
                    @Override
                    public void onClickSubmit(String inputText) {
                        operatePresenter.applyCancel(bill.getVehicle_waybill_id(), inputText);
                    }
                });
                applyDialog.setTextColors(activity.getResources().getColor(R.color.color_0060), activity.getResources().getColor(R.color.color_user_role_text));
                applyDialog.show();

            } else if (type == 6) {
                Intent intent7 = new Intent(activity, CoModifyFeeByTypeActivity.class);
                intent7.putExtra("operateType", type);
                intent7.putExtra("bill", bill);
                startActivity(intent7);

            } else if (type == 9) {
                Intent intent5 = new Intent(activity, CoMainDeliverGoodsActivity.class);
                intent5.putExtra("operateType", type);
                intent5.putExtra("bill", bill);
                startActivity(intent5);
            } else if (type == 7) {
                CoConfirmDialog dialog3 = new CoConfirmDialog(activity, type, CoBillDetailActivity.this);
                dialog3.setContent(activity.getString(R.string.co_confirm_cancel_appoint_hint));
                dialog3.show();

            } else if (type == 11) {
                CoConfirmDialog dialog3 = new CoConfirmDialog(activity, type, CoBillDetailActivity.this);
                dialog3.setContent(activity.getString(R.string.co_confirm_entrust_platform_hint));
                dialog3.setCancelText(activity.getString(R.string.co_confirm_entrust));
                dialog3.show();

            } else if (type == 12) {
                CoConfirmDialog dialog3 = new CoConfirmDialog(activity, type, CoBillDetailActivity.this);
                dialog3.setContent(activity.getString(R.string.co_confirm_cancel_platform_hint));
                dialog3.setCancelText(activity.getString(R.string.co_confirm_cancel));
                dialog3.show();

            }
        }
    }

    @Override
    public void onDialogConfirm(int type) {
        String selectWaybillIdStr = bill.getVehicle_waybill_id();
        if (type == 3) {
            operatePresenter.deleteBill(selectWaybillIdStr);

        } else if (type == 7) {
            operatePresenter.cancelAssigned(selectWaybillIdStr);

        } else if (type == 11) {
            operatePresenter.entrustFindCar(selectWaybillIdStr);

        } else if (type == 12) {
            operatePresenter.cancelFindCar(selectWaybillIdStr);
        }
    }

    @Override
    public void onDialogCancel(int type) {

    }


    @Override
    public void onCancelBillSuccess(String cmd, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.co_cancel_bill_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        loadBillDetail();
    }

    @Override
    public void onDeleteBillSuccess(String cmd, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.co_delete_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void onEntrustPlatformFindCarTaskSuccess(String cmd, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.co_entrust_to_platform_appoint_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        loadBillDetail();
    }

    @Override
    public void onCancelAppointSuccess(String cmd, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.co_cancel_appoint_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        loadBillDetail();
    }

    @Override
    public void onCancelPlatformFindCarTaskSuccess(String cmd, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.co_cancel_platform_find_car_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        loadBillDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
        updateNoticeVisibility();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This reuses the running screen for another waybill. The intent is stored, so a retry
        // reads the same id; the id is replaced and reloaded, the role type is not read again.
        setIntent(intent);
        waybillId = intent.getStringExtra("vehicleWaybillId");
        // Nothing is cleared before the load, so the previous waybill stays on screen until
        // orderData delivers the new one.
        loadBillDetail();
    }


}
