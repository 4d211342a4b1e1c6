/*
 * Binds the views of CoWayBillDetailActivityNew's layout to the activity's fields and sends clicks
 * on nineteen of them to one shared handler. The constructor looks up each id under the given root
 * view, checks its type and assigns it to the matching activity field. Each clickable view is also
 * kept in one of this binder's own fields and gets a debouncing listener that calls
 * activity.onViewClicked(v). unbind() undoes this: it nulls the activity fields, detaches every
 * listener and drops the binder's references. It may run only once per binding, and the activity
 * fields are usable only between construction and that call.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.longcheng.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implementing ButterKnife's Unbinder lets a caller that holds only the Unbinder interface release
 * every binding through unbind(), without knowing this concrete class or its fields.
 */
public class CoWayBillDetailActivityNew_ViewBinding implements Unbinder {
    /**
     * Every lookup here is required, so source must contain each referenced id; a missing view or
     * wrong type throws IllegalStateException whose message includes the quoted descriptor, for
     * example "field 'ivGoodsStatus'". There is no rollback, so if a lookup throws partway
     * through, the activity fields assigned before it stay set.
     */
    public CoWayBillDetailActivityNew_ViewBinding(final CoWayBillDetailActivityNew activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType does the lookup and the type check in one step. A layout whose
        // iv_goods_status is not an ImageView therefore fails here at bind time, instead of with a
        // ClassCastException later when the activity uses the field.
        activity.ivGoodsStatus = Utils.findRequiredViewAsType(source, R.id.iv_goods_status, "field 'ivGoodsStatus'", ImageView.class);
        activity.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
        // One local is reused for every clickable target. It holds the current view across its
        // lookup, cast, storage in a binder field and listener attachment, and is then overwritten
        // by the next clickable id.
        View view;
        // For click targets, the lookup and the cast are split: the untyped View is what this
        // binder stores and attaches the listener to, while only the typed result goes to the
        // activity field. The descriptor names both the field and onViewClicked, so a failure
        // message identifies the click binding as well.
        view = Utils.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
        activity.ivDriverPhone = Utils.castView(view, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
        // The binder keeps its own reference because unbind() must still reach this view to remove
        // the listener after it has already nulled activity.ivDriverPhone.
        driverPhoneView = view;
        // ButterKnife's DebouncingOnClickListener disables itself on a click and re-enables itself
        // from a callback it posts. A second tap delivered before that runs is dropped. In
        // ButterKnife the enabled flag is static, so this also covers two different targets tapped
        // in quick succession.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            // doClick is the hook the debouncing listener calls only for clicks it lets through.
            // This anonymous listener captures the final activity parameter, so while it stays
            // attached, the view keeps the activity reachable.
            @Override
            public void doClick(View v) {
                // All nineteen targets call the same method and pass only the clicked view. Inside
                // onViewClicked, v is therefore the only thing that tells the phone icon, share
                // buttons, agree and refuse buttons and the other targets apart.
                activity.onViewClicked(v);
            }
        });
        activity.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        activity.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status, "field 'tvDriverOrderStatus'", TextView.class);
        activity.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        activity.tvFleet = Utils.findRequiredViewAsType(source, R.id.tv_fleet, "field 'tvFleet'", TextView.class);
        activity.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
        activity.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
        activity.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        // This binds cl_co_driver_info as a RelativeLayout. It is a different id from
        // ll_co_driver_info, which is bound further down as a clickable LinearLayout, and both ids
        // must be present in the layout.
        activity.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
        activity.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
        activity.tvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'tvCompleteStatus'", TextView.class);
        activity.llCoCompleteDate = Utils.findRequiredViewAsType(source, R.id.ll_co_complete_date, "field 'llCoCompleteDate'", LinearLayout.class);
        activity.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        activity.llCoBillReason = Utils.findRequiredViewAsType(source, R.id.ll_co_bill_reason, "field 'llCoBillReason'", RelativeLayout.class);
        // The listener is set on the container itself. A tap on one of its children reaches it
        // only when that child does not consume the click.
        view = Utils.findRequiredView(source, R.id.ll_gps_examples, "field 'llGpsExamples' and method 'onViewClicked'");
        activity.llGpsExamples = Utils.castView(view, R.id.ll_gps_examples, "field 'llGpsExamples'", LinearLayout.class);
        gpsExamplesView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
        activity.tvTimeGo = Utils.findRequiredViewAsType(source, R.id.tv_time_go, "field 'tvTimeGo'", TextView.class);
        // llCoDriverInfo is the clickable driver-info container. Its binder reference is
        // coDriverInfoView, which unbind() uses to detach the listener.
        view = Utils.findRequiredView(source, R.id.ll_co_driver_info, "field 'llCoDriverInfo' and method 'onViewClicked'");
        activity.llCoDriverInfo = Utils.castView(view, R.id.ll_co_driver_info, "field 'llCoDriverInfo'", LinearLayout.class);
        coDriverInfoView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // noticeTitle and noticeLayout are content-only bindings. Only the open and close controls
        // of the notice area receive click listeners.
        activity.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_notice_open, "field 'tvNoticeOpen' and method 'onViewClicked'");
        activity.tvNoticeOpen = Utils.castView(view, R.id.tv_notice_open, "field 'tvNoticeOpen'", TextView.class);
        noticeOpenView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice_close, "field 'tvNoticeClose' and method 'onViewClicked'");
        // castView checks the view against ImageView.class here, so the layout must declare an
        // ImageView or a subclass at tv_notice_close. The field's name plays no part in the check.
        activity.tvNoticeClose = Utils.castView(view, R.id.tv_notice_close, "field 'tvNoticeClose'", ImageView.class);
        noticeCloseView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
        // Only the reference is assigned here. No adapter or layout manager is set on this
        // RecyclerView in this binder.
        activity.billTrackListView = Utils.findRequiredViewAsType(source, R.id.bill_track_list_view, "field 'billTrackListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_bill_detail_info, "field 'layoutBillDetailInfo' and method 'onViewClicked'");
        activity.layoutBillDetailInfo = Utils.castView(view, R.id.layout_bill_detail_info, "field 'layoutBillDetailInfo'", LinearLayout.class);
        billDetailInfoView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Two nested click targets can both exist: layout_bill_detail_info and bill_detail_layout
        // each get their own listener. Both route to onViewClicked and differ only in the id of
        // the view passed in.
        view = Utils.findRequiredView(source, R.id.bill_detail_layout, "field 'billDetailLayout' and method 'onViewClicked'");
        activity.billDetailLayout = Utils.castView(view, R.id.bill_detail_layout, "field 'billDetailLayout'", RelativeLayout.class);
        billDetailView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // tvCopyOrigin and tvOriginShippingNum are bound for display only. The click is caught by
        // the surrounding layout_copy_origin_shipping_num container bound next.
        activity.tvCopyOrigin = Utils.findRequiredViewAsType(source, R.id.tv_copy_origin, "field 'tvCopyOrigin'", TextView.class);
        activity.tvOriginShippingNum = Utils.findRequiredViewAsType(source, R.id.tv_origin_shipping_num, "field 'tvOriginShippingNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_copy_origin_shipping_num, "field 'layoutCopyOriginShippingNum' and method 'onViewClicked'");
        activity.layoutCopyOriginShippingNum = Utils.castView(view, R.id.layout_copy_origin_shipping_num, "field 'layoutCopyOriginShippingNum'", RelativeLayout.class);
        copyOriginShippingNumView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        activity.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onViewClicked'");
        activity.layoutCopy = Utils.castView(view, R.id.layout_copy, "field 'layoutCopy'", RelativeLayout.class);
        copyView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // tvTotalFee is display-only. Taps on the fee area are taken by layout_fee_info, which is
        // bound next with its own listener.
        activity.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_fee_info, "field 'layoutFeeInfo' and method 'onViewClicked'");
        activity.layoutFeeInfo = Utils.castView(view, R.id.layout_fee_info, "field 'layoutFeeInfo'", RelativeLayout.class);
        feeInfoView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The insurance texts, status icon and the two arrow images are bound only for display.
        // The tap is handled at the ll_click_buy_insure container.
        activity.tvInsureTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_title, "field 'tvInsureTitle'", TextView.class);
        activity.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
        activity.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
        activity.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
        activity.tvInsureInfo = Utils.findRequiredViewAsType(source, R.id.tv_insure_info, "field 'tvInsureInfo'", TextView.class);
        activity.ivInsureArrow24 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow_24, "field 'ivInsureArrow24'", ImageView.class);
        activity.ivInsureArrow16 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow_16, "field 'ivInsureArrow16'", ImageView.class);
        // The click target here is a RelativeLayout container, not the texts and icons bound just
        // above it. A tap anywhere inside the container that a child does not consume therefore
        // reaches the handler.
        view = Utils.findRequiredView(source, R.id.ll_click_buy_insure, "field 'llClickBuyInsure' and method 'onViewClicked'");
        activity.llClickBuyInsure = Utils.castView(view, R.id.ll_click_buy_insure, "field 'llClickBuyInsure'", RelativeLayout.class);
        buyInsureView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        activity.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
        activity.layAccountName = Utils.findRequiredViewAsType(source, R.id.lay_account_name, "field 'layAccountName'", LinearLayout.class);
        activity.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
        // A TextView is used directly as a click target here, rather than its surrounding
        // ll_co_sign_settle layout, which is bound further down without a listener.
        view = Utils.findRequiredView(source, R.id.tv_sign_settle_title, "field 'tvSignSettleTitle' and method 'onViewClicked'");
        activity.tvSignSettleTitle = Utils.castView(view, R.id.tv_sign_settle_title, "field 'tvSignSettleTitle'", TextView.class);
        signSettleTitleView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.ivApprovalStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_approval_status_icon, "field 'ivApprovalStatusIcon'", ImageView.class);
        activity.tvApprovalReason = Utils.findRequiredViewAsType(source, R.id.tv_approval_reason, "field 'tvApprovalReason'", TextView.class);
        activity.ivApprovalArrow = Utils.findRequiredViewAsType(source, R.id.iv_approval_arrow, "field 'ivApprovalArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_co_approval_status, "field 'llCoApprovalStatus' and method 'onViewClicked'");
        activity.llCoApprovalStatus = Utils.castView(view, R.id.ll_co_approval_status, "field 'llCoApprovalStatus'", LinearLayout.class);
        approvalStatusView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llCoSignSettle = Utils.findRequiredViewAsType(source, R.id.ll_co_sign_settle, "field 'llCoSignSettle'", LinearLayout.class);
        // The id ll_we_i_xin_share_btn and the field llWeiXinShareBtn are spelled differently.
        // Search by the id when tracing this binding into the layout; the descriptor string uses
        // the field name.
        view = Utils.findRequiredView(source, R.id.ll_we_i_xin_share_btn, "field 'llWeiXinShareBtn' and method 'onViewClicked'");
        activity.llWeiXinShareBtn = Utils.castView(view, R.id.ll_we_i_xin_share_btn, "field 'llWeiXinShareBtn'", LinearLayout.class);
        weiXinShareView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appoint_btn, "field 'tvAppointBtn' and method 'onViewClicked'");
        activity.tvAppointBtn = Utils.castView(view, R.id.tv_appoint_btn, "field 'tvAppointBtn'", TextView.class);
        appointBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llCoShareAppoint = Utils.findRequiredViewAsType(source, R.id.ll_co_share_appoint, "field 'llCoShareAppoint'", LinearLayout.class);
        // The "Platform" views form a second driver card with ids of their own. Each one is a
        // required lookup, so this set must exist in the layout alongside the first driver card
        // even while one of them is hidden.
        activity.ivDriverHeadPlatform = Utils.findRequiredViewAsType(source, R.id.iv_driver_head_platform, "field 'ivDriverHeadPlatform'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_driver_phone_platform, "field 'ivDriverPhonePlatform' and method 'onViewClicked'");
        activity.ivDriverPhonePlatform = Utils.castView(view, R.id.iv_driver_phone_platform, "field 'ivDriverPhonePlatform'", ImageView.class);
        driverPhonePlatformView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // These platform texts and ll_history_platform are display-only. Within the second card,
        // only iv_driver_phone_platform has a listener.
        activity.tvDriverNamePlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_platform, "field 'tvDriverNamePlatform'", TextView.class);
        activity.tvDriverOrderStatusPlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status_platform, "field 'tvDriverOrderStatusPlatform'", TextView.class);
        activity.tvCarNumPlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_num_platform, "field 'tvCarNumPlatform'", TextView.class);
        activity.tvHistoryCountPlatform = Utils.findRequiredViewAsType(source, R.id.tv_history_count_platform, "field 'tvHistoryCountPlatform'", TextView.class);
        activity.tvCarCardTypePlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type_platform, "field 'tvCarCardTypePlatform'", TextView.class);
        activity.llHistoryPlatform = Utils.findRequiredViewAsType(source, R.id.ll_history_platform, "field 'llHistoryPlatform'", LinearLayout.class);
        activity.llEntrustToPlatformEd = Utils.findRequiredViewAsType(source, R.id.ll_entrust_to_platform_ed, "field 'llEntrustToPlatformEd'", LinearLayout.class);
        // ll_share_btn and ll_we_i_xin_share_btn are separate targets with separate binder fields.
        // Both still end up in the same onViewClicked call.
        view = Utils.findRequiredView(source, R.id.ll_share_btn, "field 'llShareBtn' and method 'onViewClicked'");
        activity.llShareBtn = Utils.castView(view, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
        shareBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llEntrustToPlatformIng = Utils.findRequiredViewAsType(source, R.id.ll_entrust_to_platform_ing, "field 'llEntrustToPlatformIng'", LinearLayout.class);
        // This uses findRequiredView without a type, so only the view's existence is checked. The
        // activity field receives it as a plain View with no cast.
        activity.llInsure = Utils.findRequiredView(source, R.id.ll_insure, "field 'llInsure'");
        // The refuse and agree buttons are two separate click targets. onViewClicked receives each
        // one and can tell them apart only by the view it is given.
        view = Utils.findRequiredView(source, R.id.tv_refuse_btn, "field 'tvRefuseBtn' and method 'onViewClicked'");
        activity.tvRefuseBtn = Utils.castView(view, R.id.tv_refuse_btn, "field 'tvRefuseBtn'", TextView.class);
        refuseBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree_btn, "field 'tvAgreeBtn' and method 'onViewClicked'");
        activity.tvAgreeBtn = Utils.castView(view, R.id.tv_agree_btn, "field 'tvAgreeBtn'", TextView.class);
        agreeBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // llAgreeRefuse, the fee texts and the two wrapping layouts below are bound only for
        // display, not for clicks.
        activity.llAgreeRefuse = Utils.findRequiredViewAsType(source, R.id.ll_agree_refuse, "field 'llAgreeRefuse'", LinearLayout.class);
        activity.tvUpdateTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_update_total_fee, "field 'tvUpdateTotalFee'", TextView.class);
        activity.tvUpdateTransportFee = Utils.findRequiredViewAsType(source, R.id.tv_update_transport_fee, "field 'tvUpdateTransportFee'", TextView.class);
        activity.tvUpdateOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_update_other_fee, "field 'tvUpdateOtherFee'", TextView.class);
        activity.tvUpdateOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_update_oil_car_fee, "field 'tvUpdateOilCarFee'", TextView.class);
        activity.llCoUpdateFee = Utils.findRequiredViewAsType(source, R.id.ll_co_update_fee, "field 'llCoUpdateFee'", LinearLayout.class);
        // This is the last binding. Every required lookup either returns a non-null view or
        // throws, so once the constructor returns, each activity field listed here is non-null.
        activity.llCoWaitDriverAgree = Utils.findRequiredViewAsType(source, R.id.ll_co_wait_driver_agree, "field 'llCoWaitDriverAgree'", LinearLayout.class);
    }

    /**
     * The steps run in a fixed order: the guard check, then clearing the binder's activity
     * reference, then nulling the activity fields, then detaching the nineteen listeners.
     */
    @Override
    public void unbind() {
        // The reference is copied to a local first because the field is nulled before the
        // activity's fields are cleared through that local.
        CoWayBillDetailActivityNew activity = this.activity;
        // A second call, or any call after a completed unbind, throws here. This makes a repeated
        // release visible instead of silently doing nothing.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means that if a later step throws, any further call to
        // unbind() still fails at the guard rather than rerunning the clearing.
        this.activity = null;
        // After this block, activity code that reads these fields gets null. The views themselves
        // are not removed from the view hierarchy; only the activity's references to them are
        // dropped.
        activity.ivGoodsStatus = null;
        activity.ivDriverHead = null;
        activity.ivDriverPhone = null;
        activity.tvDriverName = null;
        activity.tvDriverOrderStatus = null;
        activity.tvCarNum = null;
        activity.tvFleet = null;
        activity.tvHistoryCount = null;
        activity.tvCarCardType = null;
        activity.llHistory = null;
        activity.clCoDriverInfo = null;
        activity.tvCompleteDate = null;
        activity.tvCompleteStatus = null;
        activity.llCoCompleteDate = null;
        activity.tvReason = null;
        activity.llCoBillReason = null;
        activity.llGpsExamples = null;
        activity.tvTimeLimit = null;
        activity.tvTimeGo = null;
        activity.llCoDriverInfo = null;
        activity.noticeTitle = null;
        activity.tvNoticeOpen = null;
        activity.tvNoticeClose = null;
        activity.noticeLayout = null;
        activity.billTrackListView = null;
        activity.layoutBillDetailInfo = null;
        activity.billDetailLayout = null;
        activity.tvCopyOrigin = null;
        activity.tvOriginShippingNum = null;
        activity.layoutCopyOriginShippingNum = null;
        activity.tvCopy = null;
        activity.tvBillCount = null;
        activity.layoutCopy = null;
        activity.tvTotalFee = null;
        activity.layoutFeeInfo = null;
        activity.tvInsureTitle = null;
        activity.ivInsureStatus = null;
        activity.tvInsureStatus = null;
        activity.tvBuyTitle = null;
        activity.tvInsureInfo = null;
        activity.ivInsureArrow24 = null;
        activity.ivInsureArrow16 = null;
        activity.llClickBuyInsure = null;
        activity.tvAccountName = null;
        activity.tvAccountPhone = null;
        activity.layAccountName = null;
        activity.coWaitParentLayout = null;
        activity.tvSignSettleTitle = null;
        activity.ivApprovalStatusIcon = null;
        activity.tvApprovalReason = null;
        activity.ivApprovalArrow = null;
        activity.llCoApprovalStatus = null;
        activity.llCoSignSettle = null;
        activity.llWeiXinShareBtn = null;
        activity.tvAppointBtn = null;
        activity.llCoShareAppoint = null;
        activity.ivDriverHeadPlatform = null;
        activity.ivDriverPhonePlatform = null;
        activity.tvDriverNamePlatform = null;
        activity.tvDriverOrderStatusPlatform = null;
        activity.tvCarNumPlatform = null;
        activity.tvHistoryCountPlatform = null;
        activity.tvCarCardTypePlatform = null;
        activity.llHistoryPlatform = null;
        activity.llEntrustToPlatformEd = null;
        activity.llShareBtn = null;
        activity.llEntrustToPlatformIng = null;
        // llInsure is cleared like the typed fields, even though it was bound without a type
        // check.
        activity.llInsure = null;
        activity.tvRefuseBtn = null;
        activity.tvAgreeBtn = null;
        activity.llAgreeRefuse = null;
        activity.tvUpdateTotalFee = null;
        activity.tvUpdateTransportFee = null;
        activity.tvUpdateOtherFee = null;
        activity.tvUpdateOilCarFee = null;
        activity.llCoUpdateFee = null;
        activity.llCoWaitDriverAgree = null;
        // Each listener holds the captured activity. Removing the listener cuts the chain from
        // view to listener to activity, so a view that outlives the activity no longer keeps it
        // reachable.
        driverPhoneView.setOnClickListener(null);
        // The binder drops its own reference after the listener is gone. The binder then holds no
        // views, and its activity field is already null.
        driverPhoneView = null;
        gpsExamplesView.setOnClickListener(null);
        gpsExamplesView = null;
        coDriverInfoView.setOnClickListener(null);
        coDriverInfoView = null;
        noticeOpenView.setOnClickListener(null);
        noticeOpenView = null;
        noticeCloseView.setOnClickListener(null);
        noticeCloseView = null;
        billDetailInfoView.setOnClickListener(null);
        billDetailInfoView = null;
        billDetailView.setOnClickListener(null);
        billDetailView = null;
        copyOriginShippingNumView.setOnClickListener(null);
        copyOriginShippingNumView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        feeInfoView.setOnClickListener(null);
        feeInfoView = null;
        buyInsureView.setOnClickListener(null);
        buyInsureView = null;
        signSettleTitleView.setOnClickListener(null);
        signSettleTitleView = null;
        approvalStatusView.setOnClickListener(null);
        approvalStatusView = null;
        weiXinShareView.setOnClickListener(null);
        weiXinShareView = null;
        appointBtnView.setOnClickListener(null);
        appointBtnView = null;
        driverPhonePlatformView.setOnClickListener(null);
        driverPhonePlatformView = null;
        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
        refuseBtnView.setOnClickListener(null);
        refuseBtnView = null;
        agreeBtnView.setOnClickListener(null);
        agreeBtnView = null;
    }

    /**
     * Non-null only between construction and unbind(). unbind() uses it both as the target whose
     * fields it clears and as the marker of whether the binding is still active.
     */
    public CoWayBillDetailActivityNew activity;

    /**
     * Each View field like this one holds the untyped view that received a click listener. In the
     * shown code they are written only by the constructor and by unbind(), which needs them
     * because the activity's copies are already null when the listeners are removed.
     */
    public View driverPhoneView;

    public View gpsExamplesView;

    public View coDriverInfoView;

    public View noticeOpenView;

    public View noticeCloseView;

    public View billDetailInfoView;

    public View billDetailView;

    public View copyOriginShippingNumView;

    public View copyView;

    public View feeInfoView;

    public View buyInsureView;

    public View signSettleTitleView;

    public View approvalStatusView;

    public View weiXinShareView;

    public View appointBtnView;

    public View driverPhonePlatformView;

    public View shareBtnView;

    public View refuseBtnView;

    /**
     * This is the last of the nineteen click-target references. unbind() detaches its listener and
     * then clears it, as it does for the others.
     */
    public View agreeBtnView;
}
