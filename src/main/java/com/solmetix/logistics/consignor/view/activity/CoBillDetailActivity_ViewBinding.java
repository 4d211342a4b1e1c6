/*
 * Binds the bill-detail screen's views into fields of CoBillDetailActivity and wires fifteen of
 * them to one click handler, following the ButterKnife Unbinder contract. The constructor runs top
 * to bottom over the layout ids. Each plain field is looked up and type-checked. Each clickable
 * view is looked up, cast, kept in a field of this binding, and given a debounced listener that
 * calls target.onViewClicked. Two parallel sets of driver views are bound: ids without a suffix
 * and ids ending in _platform. unbind must come once after binding. It nulls the activity fields
 * first, then detaches the listeners through the references this binding kept.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Owns the link between the activity and its views for one bind/unbind cycle.
 */
public class CoBillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings were already
     * released, which makes a repeat unbind throw.
     */
    public CoBillDetailActivity target;

    /**
     * One field per clickable view, fifteen in all. unbind nulls the activity's copies before it
     * reaches these, so they are the only way left to call setOnClickListener(null). Each must be
     * non-null at unbind time, which holds because the constructor either assigns all of them or
     * throws.
     */
    public View llCoDriverInfoView;
    public View ivDriverPhoneView;
    public View tvNoticeOpenView;
    public View tvNoticeCloseView;
    public View tvPayOilFeeView;
    public View tvSignSettleTitleView;
    public View llGpsExamplesView;
    public View layoutBillDetailInfoView;
    public View layoutCopyView;
    public View layoutFeeInfoView;
    public View llCoApprovalStatusView;
    public View llShareBtnView;
    public View tvAppointBtnView;
    public View ivDriverPhonePlatformView;
    public View llClickBuyInsureView;

    /**
     * Preconditions: source must contain every id used below, each with a view castable to the
     * requested class. A missing id or wrong type throws from the Utils helpers. Fields assigned
     * before that point remain set on the activity, and no unbind is possible because the binding
     * object is never returned.
     */
    public CoBillDetailActivity_ViewBinding(final CoBillDetailActivity target, View source) {
        this.target = target;

        View view;
        // The track list is bound as a RecyclerView here; adapters and layout managers are left to
        // the activity.
        target.billTrackListView = Utils.findRequiredViewAsType(source, R.id.billTrackListView, "field 'billTrackListView'", RecyclerView.class);
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
        target.ivGoodsStatus = Utils.findRequiredViewAsType(source, R.id.iv_goods_status, "field 'ivGoodsStatus'", ImageView.class);
        // For clickable views, findRequiredView runs first with a description naming both the
        // field and onViewClicked. castView then applies the typed check to that same View, so one
        // lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.ll_co_driver_info, "field 'llCoDriverInfo' and method 'onViewClicked'");
        target.llCoDriverInfo = Utils.castView(view, R.id.ll_co_driver_info, "field 'llCoDriverInfo'", LinearLayout.class);
        llCoDriverInfoView = view;
        // All fifteen listeners call the same target.onViewClicked(v). The handler has to branch
        // on the passed view, for example its id, to know which control was tapped. The anonymous
        // class captures the final target, so each view holds the activity until unbind clears the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
        // The phone icon is bound separately from llCoDriverInfo and gets its own listener, so
        // both views report clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
        target.ivDriverPhone = Utils.castView(view, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
        ivDriverPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status, "field 'tvDriverOrderStatus'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
        target.tvTimeGo = Utils.findRequiredViewAsType(source, R.id.tv_time_go, "field 'tvTimeGo'", TextView.class);
        target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
        // The notice container is bound without a listener; only its open and close controls below
        // are clickable.
        target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.bil_detail_notice_layout, "field 'noticeLayout'", RelativeLayout.class);
        // tvNoticeOpen and tvNoticeClose are separate click sources routed to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_notice_open, "field 'tvNoticeOpen' and method 'onViewClicked'");
        target.tvNoticeOpen = Utils.castView(view, R.id.tv_notice_open, "field 'tvNoticeOpen'", TextView.class);
        tvNoticeOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice_close, "field 'tvNoticeClose' and method 'onViewClicked'");
        // Cast to ImageView despite the tv prefix; placing a TextView at tv_notice_close would
        // fail this cast.
        target.tvNoticeClose = Utils.castView(view, R.id.tv_notice_close, "field 'tvNoticeClose'", ImageView.class);
        tvNoticeCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bilDetailLayout = Utils.findRequiredViewAsType(source, R.id.bil_detail_layout, "field 'bilDetailLayout'", RelativeLayout.class);
        target.llCoSignSettle = Utils.findRequiredViewAsType(source, R.id.ll_co_sign_settle, "field 'llCoSignSettle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_oil_fee, "field 'tvPayOilFee' and method 'onViewClicked'");
        target.tvPayOilFee = Utils.castView(view, R.id.tv_pay_oil_fee, "field 'tvPayOilFee'", TextView.class);
        tvPayOilFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A title TextView is made clickable here, so taps on the text itself reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_sign_settle_title, "field 'tvSignSettleTitle' and method 'onViewClicked'");
        target.tvSignSettleTitle = Utils.castView(view, R.id.tv_sign_settle_title, "field 'tvSignSettleTitle'", TextView.class);
        tvSignSettleTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gps_examples, "field 'llGpsExamples' and method 'onViewClicked'");
        target.llGpsExamples = Utils.castView(view, R.id.ll_gps_examples, "field 'llGpsExamples'", LinearLayout.class);
        llGpsExamplesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as RelativeLayout even though the field name starts with cl; the layout must
        // declare that type at this id.
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
        target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.bil_detail_notice_title, "field 'noticeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_bill_detail_info, "field 'layoutBillDetailInfo' and method 'onViewClicked'");
        target.layoutBillDetailInfo = Utils.castView(view, R.id.layout_bill_detail_info, "field 'layoutBillDetailInfo'", LinearLayout.class);
        layoutBillDetailInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_billCount, "field 'tvBillCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onViewClicked'");
        target.layoutCopy = Utils.castView(view, R.id.layout_copy, "field 'layoutCopy'", LinearLayout.class);
        layoutCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_fee_info, "field 'layoutFeeInfo' and method 'onViewClicked'");
        target.layoutFeeInfo = Utils.castView(view, R.id.layout_fee_info, "field 'layoutFeeInfo'", RelativeLayout.class);
        layoutFeeInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
        target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_accountPhone, "field 'tvAccountPhone'", TextView.class);
        target.ivApprovalStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_approval_status_icon, "field 'ivApprovalStatusIcon'", ImageView.class);
        target.tvApprovalReason = Utils.findRequiredViewAsType(source, R.id.tv_approval_reason, "field 'tvApprovalReason'", TextView.class);
        target.ivApprovalArrow = Utils.findRequiredViewAsType(source, R.id.iv_approval_arrow, "field 'ivApprovalArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_co_approval_status, "field 'llCoApprovalStatus' and method 'onViewClicked'");
        target.llCoApprovalStatus = Utils.castView(view, R.id.ll_co_approval_status, "field 'llCoApprovalStatus'", LinearLayout.class);
        llCoApprovalStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layAccountName = Utils.findRequiredViewAsType(source, R.id.layout_accountName, "field 'layAccountName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_share_btn, "field 'llShareBtn' and method 'onViewClicked'");
        target.llShareBtn = Utils.castView(view, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
        llShareBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Shares the onViewClicked route with llShareBtn above; the handler separates the two by
        // the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_appoint_btn, "field 'tvAppointBtn' and method 'onViewClicked'");
        target.tvAppointBtn = Utils.castView(view, R.id.tv_appoint_btn, "field 'tvAppointBtn'", TextView.class);
        tvAppointBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCoShareAppoint = Utils.findRequiredViewAsType(source, R.id.ll_co_share_appoint, "field 'llCoShareAppoint'", LinearLayout.class);
        // Starts the _platform driver views, which mirror the earlier driver fields (head, phone,
        // name, status, plate, history). Both sets are bound unconditionally, so the layout must
        // include both. Which set is visible is decided outside this binding.
        target.ivDriverHeadPlatform = Utils.findRequiredViewAsType(source, R.id.iv_driver_head_platform, "field 'ivDriverHeadPlatform'", ImageView.class);
        // Only the phone icon of the _platform set is clickable. It has its own listener
        // reference, distinct from ivDriverPhoneView.
        view = Utils.findRequiredView(source, R.id.iv_driver_phone_platform, "field 'ivDriverPhonePlatform' and method 'onViewClicked'");
        target.ivDriverPhonePlatform = Utils.castView(view, R.id.iv_driver_phone_platform, "field 'ivDriverPhonePlatform'", ImageView.class);
        ivDriverPhonePlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDriverNamePlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_platform, "field 'tvDriverNamePlatform'", TextView.class);
        target.tvDriverOrderStatusPlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status_platform, "field 'tvDriverOrderStatusPlatform'", TextView.class);
        target.tvCarNumPlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_num_platform, "field 'tvCarNumPlatform'", TextView.class);
        target.tvHistoryCountPlatform = Utils.findRequiredViewAsType(source, R.id.tv_history_count_platform, "field 'tvHistoryCountPlatform'", TextView.class);
        target.tvCarCardTypePlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type_platform, "field 'tvCarCardTypePlatform'", TextView.class);
        target.llHistoryPlatform = Utils.findRequiredViewAsType(source, R.id.ll_history_platform, "field 'llHistoryPlatform'", LinearLayout.class);
        // The Ed and Ing containers are two separate views at distinct ids, both required.
        target.llEntrustToPlatformEd = Utils.findRequiredViewAsType(source, R.id.ll_entrust_to_platform_ed, "field 'llEntrustToPlatformEd'", LinearLayout.class);
        target.llEntrustToPlatformIng = Utils.findRequiredViewAsType(source, R.id.ll_entrust_to_platform_ing, "field 'llEntrustToPlatformIng'", LinearLayout.class);
        target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
        target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
        target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
        // The last clickable view. Its listener is also the last one removed in unbind.
        view = Utils.findRequiredView(source, R.id.ll_click_buy_insure, "field 'llClickBuyInsure' and method 'onViewClicked'");
        target.llClickBuyInsure = Utils.castView(view, R.id.ll_click_buy_insure, "field 'llClickBuyInsure'", RelativeLayout.class);
        llClickBuyInsureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no type check, unlike its neighbours, so any widget at
        // ll_insure is accepted.
        target.llInsure = Utils.findRequiredView(source, R.id.ll_insure, "field 'llInsure'");
        target.ivInsureArrow24 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow24, "field 'ivInsureArrow24'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Taking the target into a local and nulling this.target before any other work makes a
        // second call throw IllegalStateException rather than dereference already-cleared fields.
        CoBillDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field the constructor assigned, including the non-clickable ones.
        // Any field added to the constructor needs a matching line here, or the activity keeps
        // that view after unbinding.
        target.billTrackListView = null;
        target.coWaitParentLayout = null;
        target.ivGoodsStatus = null;
        target.llCoDriverInfo = null;
        target.ivDriverHead = null;
        target.ivDriverPhone = null;
        target.tvDriverName = null;
        target.tvDriverOrderStatus = null;
        target.tvCarNum = null;
        target.llHistory = null;
        target.tvHistoryCount = null;
        target.tvCarCardType = null;
        target.tvTimeGo = null;
        target.tvTimeLimit = null;
        target.noticeLayout = null;
        target.tvNoticeOpen = null;
        target.tvNoticeClose = null;
        target.bilDetailLayout = null;
        target.llCoSignSettle = null;
        target.tvPayOilFee = null;
        target.tvSignSettleTitle = null;
        target.llGpsExamples = null;
        target.clCoDriverInfo = null;
        target.noticeTitle = null;
        target.layoutBillDetailInfo = null;
        target.tvBillCount = null;
        target.layoutCopy = null;
        target.tvTotalFee = null;
        target.layoutFeeInfo = null;
        target.tvAccountName = null;
        target.tvAccountPhone = null;
        target.ivApprovalStatusIcon = null;
        target.tvApprovalReason = null;
        target.ivApprovalArrow = null;
        target.llCoApprovalStatus = null;
        target.layAccountName = null;
        target.llShareBtn = null;
        target.tvAppointBtn = null;
        target.llCoShareAppoint = null;
        target.ivDriverHeadPlatform = null;
        target.ivDriverPhonePlatform = null;
        target.tvDriverNamePlatform = null;
        target.tvDriverOrderStatusPlatform = null;
        target.tvCarNumPlatform = null;
        target.tvHistoryCountPlatform = null;
        target.tvCarCardTypePlatform = null;
        target.llHistoryPlatform = null;
        target.llEntrustToPlatformEd = null;
        target.llEntrustToPlatformIng = null;
        target.ivInsureStatus = null;
        target.tvInsureStatus = null;
        target.tvBuyTitle = null;
        target.llClickBuyInsure = null;
        target.llInsure = null;
        target.ivInsureArrow24 = null;

        // Listeners are detached only after the activity fields are nulled, which is why the
        // binding's own View references are used. Each setOnClickListener(null) releases the
        // captured activity from that view, and nulling the reference releases the view from this
        // binding. A clickable view bound without a kept reference here could not be detached.
        llCoDriverInfoView.setOnClickListener(null);
        llCoDriverInfoView = null;
        ivDriverPhoneView.setOnClickListener(null);
        ivDriverPhoneView = null;
        tvNoticeOpenView.setOnClickListener(null);
        tvNoticeOpenView = null;
        tvNoticeCloseView.setOnClickListener(null);
        tvNoticeCloseView = null;
        tvPayOilFeeView.setOnClickListener(null);
        tvPayOilFeeView = null;
        tvSignSettleTitleView.setOnClickListener(null);
        tvSignSettleTitleView = null;
        llGpsExamplesView.setOnClickListener(null);
        llGpsExamplesView = null;
        layoutBillDetailInfoView.setOnClickListener(null);
        layoutBillDetailInfoView = null;
        layoutCopyView.setOnClickListener(null);
        layoutCopyView = null;
        layoutFeeInfoView.setOnClickListener(null);
        layoutFeeInfoView = null;
        llCoApprovalStatusView.setOnClickListener(null);
        llCoApprovalStatusView = null;
        llShareBtnView.setOnClickListener(null);
        llShareBtnView = null;
        tvAppointBtnView.setOnClickListener(null);
        tvAppointBtnView = null;
        ivDriverPhonePlatformView.setOnClickListener(null);
        ivDriverPhonePlatformView = null;
        // With this last pair done, the binding holds no references to the activity or its views.
        llClickBuyInsureView.setOnClickListener(null);
        llClickBuyInsureView = null;
    }
}
