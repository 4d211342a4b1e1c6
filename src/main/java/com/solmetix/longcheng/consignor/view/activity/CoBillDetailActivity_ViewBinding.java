/*
 * Binds the bill detail screen: the constructor finds each view the activity uses by resource ID
 * inside source and writes it into the matching activity field. For fourteen of those views it
 * also installs a debounced click listener that forwards the tapped view to the activity's single
 * onViewClicked method. Every lookup is required, so the layout passed as source must contain
 * every ID bound here, across the driver, platform driver, notice, fee, approval, share and
 * insurance views. unbind undoes this in two passes, first clearing the activity fields and then
 * detaching the fourteen listeners, and it throws if called a second time.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBillDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, which is how unbind detects a repeated
     * call.
     */
    public CoBillDetailActivity target;

    /**
     * The fourteen click sources are held apart from the activity's fields because unbind clears
     * those fields first and still needs these views to remove the listeners.
     */
    public View llCoDriverInfoView;
    public View ivDriverPhoneView;
    public View tvNoticeOpenView;
    public View tvNoticeCloseView;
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
     * No lookup depends on another; each step only needs source to contain its ID. If one lookup
     * fails partway, earlier fields stay set, later fields stay null, and later click sources get
     * no listener.
     */
    public CoBillDetailActivity_ViewBinding(final CoBillDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and type-checks the view. It throws
        // IllegalStateException, naming the quoted field, if bill_track_list is absent or is not a
        // RecyclerView.
        target.billTrackListView = Utils.findRequiredViewAsType(source, R.id.bill_track_list, "field 'billTrackListView'", RecyclerView.class);
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
        target.ivGoodsStatus = Utils.findRequiredViewAsType(source, R.id.iv_goods_status, "field 'ivGoodsStatus'", ImageView.class);
        // Clickable views take two steps: findRequiredView returns the untyped view that the
        // listener attaches to, and castView then checks the LinearLayout type for the activity
        // field.
        view = Utils.findRequiredView(source, R.id.ll_co_driver_info, "field 'llCoDriverInfo' and method 'onViewClicked'");
        target.llCoDriverInfo = Utils.castView(view, R.id.ll_co_driver_info, "field 'llCoDriverInfo'", LinearLayout.class);
        llCoDriverInfoView = view;
        // The debounced listener drops taps that arrive before ButterKnife re-enables clicks, so a
        // rapid double tap on the driver row reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler serves all fourteen sources, and v is the exact view tapped, so
                // onViewClicked must tell the sources apart by v.
                target.onViewClicked(v);
            }
        });
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
        // The phone icon has its own listener, so onViewClicked receives it as a different v from
        // the driver info row.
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
        // llHistory and tvHistoryCount are bound for display only; neither gets a listener.
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
        target.tvTimeGo = Utils.findRequiredViewAsType(source, R.id.tv_time_go, "field 'tvTimeGo'", TextView.class);
        target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
        target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", RelativeLayout.class);
        // The open and close notice controls both feed onViewClicked, while noticeLayout and
        // noticeTitle are bound only for display.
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
        // The close control is cast to ImageView, so the tv_notice_close element in the layout
        // must be an ImageView or a subclass, or binding stops here.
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
        // The sign settle title is clickable, while llCoSignSettle before it is bound without a
        // listener.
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
        // clCoDriverInfo is cast to RelativeLayout, so its layout element must be a RelativeLayout
        // or a subclass.
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
        target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.noticeTitle, "field 'noticeTitle'", TextView.class);
        // The bill info, copy and fee info blocks are each clickable and forward to the same
        // handler; the count and total fee texts between them are display-only.
        view = Utils.findRequiredView(source, R.id.layout_bill_detail_info, "field 'layoutBillDetailInfo' and method 'onViewClicked'");
        target.layoutBillDetailInfo = Utils.castView(view, R.id.layout_bill_detail_info, "field 'layoutBillDetailInfo'", LinearLayout.class);
        layoutBillDetailInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onViewClicked'");
        target.layoutCopy = Utils.castView(view, R.id.layout_copy, "field 'layoutCopy'", LinearLayout.class);
        layoutCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_fee_info, "field 'layoutFeeInfo' and method 'onViewClicked'");
        target.layoutFeeInfo = Utils.castView(view, R.id.layout_fee_info, "field 'layoutFeeInfo'", RelativeLayout.class);
        layoutFeeInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Among the account and approval views, only the approval status row gets a listener. The
        // status icon, reason text and arrow are bound so the activity can change them.
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
        target.ivApprovalStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivApprovalStatusIcon, "field 'ivApprovalStatusIcon'", ImageView.class);
        target.tvApprovalReason = Utils.findRequiredViewAsType(source, R.id.tv_approval_reason, "field 'tvApprovalReason'", TextView.class);
        target.ivApprovalArrow = Utils.findRequiredViewAsType(source, R.id.ivApprovalArrow, "field 'ivApprovalArrow'", ImageView.class);
        // The lookup uses R.id.ll_co_apporval_status as it stands, and that spelling differs from
        // the field name, so searching the layout for the field name will not find it.
        view = Utils.findRequiredView(source, R.id.ll_co_apporval_status, "field 'llCoApprovalStatus' and method 'onViewClicked'");
        target.llCoApprovalStatus = Utils.castView(view, R.id.ll_co_apporval_status, "field 'llCoApprovalStatus'", LinearLayout.class);
        llCoApprovalStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layAccountName = Utils.findRequiredViewAsType(source, R.id.lay_account_name, "field 'layAccountName'", LinearLayout.class);
        // The share and appoint buttons each get their own listener, while llCoShareAppoint after
        // them is bound without one.
        view = Utils.findRequiredView(source, R.id.ll_share_btn, "field 'llShareBtn' and method 'onViewClicked'");
        target.llShareBtn = Utils.castView(view, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
        llShareBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // The platform driver views repeat the first driver group under their own _platform IDs.
        // In this group only the phone icon is clickable, whereas in the first group both the row
        // and the phone icon are.
        target.ivDriverHeadPlatform = Utils.findRequiredViewAsType(source, R.id.iv_driver_head_platform, "field 'ivDriverHeadPlatform'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_driver_phone_platform, "field 'ivDriverPhonePlatform' and method 'onViewClicked'");
        target.ivDriverPhonePlatform = Utils.castView(view, R.id.iv_driver_phone_platform, "field 'ivDriverPhonePlatform'", ImageView.class);
        ivDriverPhonePlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // All platform views are required lookups, so the layout must include the whole platform
        // group even when the activity shows only the first driver group.
        target.tvDriverNamePlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_platform, "field 'tvDriverNamePlatform'", TextView.class);
        target.tvDriverOrderStatusPlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status_platform, "field 'tvDriverOrderStatusPlatform'", TextView.class);
        target.tvCarNumPlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_num_platform, "field 'tvCarNumPlatform'", TextView.class);
        target.tvHistoryCountPlatform = Utils.findRequiredViewAsType(source, R.id.tv_history_count_platform, "field 'tvHistoryCountPlatform'", TextView.class);
        target.tvCarCardTypePlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type_platform, "field 'tvCarCardTypePlatform'", TextView.class);
        target.llHistoryPlatform = Utils.findRequiredViewAsType(source, R.id.ll_history_platform, "field 'llHistoryPlatform'", LinearLayout.class);
        // Both llEntrustToPlatformEd and llEntrustToPlatformIng are required, so the layout must
        // contain both IDs.
        target.llEntrustToPlatformEd = Utils.findRequiredViewAsType(source, R.id.ll_entrust_to_platform_ed, "field 'llEntrustToPlatformEd'", LinearLayout.class);
        target.llEntrustToPlatformIng = Utils.findRequiredViewAsType(source, R.id.ll_entrust_to_platform_ing, "field 'llEntrustToPlatformIng'", LinearLayout.class);
        target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
        target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
        target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
        // The buy-insure row is the last of the fourteen click sources; it is cast to
        // RelativeLayout before its listener is attached.
        view = Utils.findRequiredView(source, R.id.ll_click_buy_insure, "field 'llClickBuyInsure' and method 'onViewClicked'");
        target.llClickBuyInsure = Utils.castView(view, R.id.ll_click_buy_insure, "field 'llClickBuyInsure'", RelativeLayout.class);
        llClickBuyInsureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llInsure is stored as a plain View with no type check, so any view class under ll_insure
        // is accepted.
        target.llInsure = Utils.findRequiredView(source, R.id.ll_insure, "field 'llInsure'");
        target.ivInsureArrow24 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow_24, "field 'ivInsureArrow24'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local so the rest of unbind can still reach the activity after the
        // field is cleared. Clearing it immediately makes any second call see null and throw.
        CoBillDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order the constructor assigned them, which keeps the two
        // lists easy to compare when a view is added or removed. Activity code that runs after
        // unbind reads null from every one of them.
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
        // llInsure was bound as a plain View, and it is cleared just like the typed fields.
        target.llInsure = null;
        target.ivInsureArrow24 = null;

        // Listeners are detached only after the fields are cleared. Each anonymous listener
        // captured the activity, so one left on a view that outlives the activity would keep the
        // activity reachable.
        llCoDriverInfoView.setOnClickListener(null);
        llCoDriverInfoView = null;
        ivDriverPhoneView.setOnClickListener(null);
        ivDriverPhoneView = null;
        tvNoticeOpenView.setOnClickListener(null);
        tvNoticeOpenView = null;
        tvNoticeCloseView.setOnClickListener(null);
        tvNoticeCloseView = null;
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
        // After this line the binding holds neither views nor the activity and cannot bind again;
        // a new binding must be constructed over a fresh source.
        llClickBuyInsureView.setOnClickListener(null);
        llClickBuyInsureView = null;
    }
}
