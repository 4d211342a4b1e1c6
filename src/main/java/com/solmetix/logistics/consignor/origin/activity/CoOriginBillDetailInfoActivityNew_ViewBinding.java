/*
 * Looks up the views of an already inflated layout by resource id, stores each one in a field of a
 * CoOriginBillDetailInfoActivityNew, and sends taps on fourteen of those views to the activity's
 * single onViewClicked method. The constructor does all the binding in one pass: it searches the
 * given source view, casts each result to the widget type of the matching field, and installs a
 * DebouncingOnClickListener on every clickable view. It also keeps its own untyped reference to
 * each clickable view. Those references let unbind detach every listener after it has already
 * cleared the activity's fields. unbind is meant to run once per binder, and a second call throws.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.logistics.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Acts as the ButterKnife Unbinder for the activity, so the owner can hold this object and release
 * all view references through one call.
 */
public class CoOriginBillDetailInfoActivityNew_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null value means the bindings have
     * already been cleared, and unbind checks for that before doing anything.
     */
    public CoOriginBillDetailInfoActivityNew target;
    /**
     * This field and the thirteen after it hold the raw clickable views, one for each listener
     * installed in the constructor. unbind needs them to call setOnClickListener(null) after it
     * has nulled the activity's typed fields.
     */
    public View viewLoadGoods1OwnerPhone;
    public View viewLoadGoods2OwnerPhone;
    public View viewFlexible;
    public View viewUnloadGoods1OwnerPhone;
    public View viewUnloadGoods2OwnerPhone;
    public View viewOilCarFee;
    public View viewFeeInfo;
    public View viewInsureCheckInfo;
    public View viewClickBuyInsure;
    public View viewCopy;
    public View viewShareBtn;
    public View viewAppointBtn;
    public View viewOpenOriginBillBtn;
    public View viewPayOriginBillBtn;

    /**
     * Precondition: source must contain a view for every id used below, each of a compatible
     * class. The first missing or mistyped id throws, and the binder is never returned. The quoted
     * descriptions only feed the text of that failure. Fields assigned before the failure stay set
     * on the activity, and their listeners stay installed.
     */
    public CoOriginBillDetailInfoActivityNew_ViewBinding(CoOriginBillDetailInfoActivityNew target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one call. A layout element of the
        // wrong class therefore fails here, at bind time, instead of later when the field is used.
        target.llBillOpenStatus = Utils.findRequiredViewAsType(source, R.id.ll_bill_open_status, "field 'llBillOpenStatus'", LinearLayout.class);
        target.llMileage = Utils.findRequiredViewAsType(source, R.id.ll_mileage, "field 'llMileage'", LinearLayout.class);
        target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tv_mileage_title, "field 'tvMileageTitle'", TextView.class);
        target.tvMileageDistance = Utils.findRequiredViewAsType(source, R.id.tv_mileage_distance, "field 'tvMileageDistance'", TextView.class);
        target.tvLoad1Title = Utils.findRequiredViewAsType(source, R.id.tv_load_1_title, "field 'tvLoad1Title'", TextView.class);
        target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_title, "field 'llLoadGoods1Title'", LinearLayout.class);
        target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_address, "field 'tvLoadGoods1Address'", TextView.class);
        target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_time, "field 'tvLoadGoods1Time'", TextView.class);
        target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_owner, "field 'tvLoadGoods1Owner'",
                TextView.class);
        // Clickable views are bound in two steps, findRequiredView and then castView, so the
        // untyped View stays available for the listener and for the kept field. The description
        // names both the field and the handler, so a missing id reports both.
        View view1 = Utils.findRequiredView(source, R.id.iv_load_goods_1_owner_phone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods1OwnerPhone = Utils.castView(view1, R.id.iv_load_goods_1_owner_phone, "field 'ivLoadGoods1OwnerPhone'",
                ImageView.class);
        viewLoadGoods1OwnerPhone = view1;
        // The debouncing listener drops repeated taps that arrive before an earlier debounced
        // click has finished being delivered. A fast double tap on a call icon therefore reaches
        // onViewClicked only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view itself, so the one shared handler can tell the fourteen
                // clickable views apart, for example by v.getId(). It uses the constructor's
                // target parameter captured by the closure, not the field, so it keeps working
                // until unbind removes the listener.
                target.onViewClicked(v);
            }
        });
        target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_address, "field 'llLoadGoods1Address'", LinearLayout.class);
        target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_title, "field 'llLoadGoods2Title'", LinearLayout.class);
        target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_address, "field 'tvLoadGoods2Address'", TextView.class);
        target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_time, "field 'tvLoadGoods2Time'", TextView.class);
        target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_owner, "field 'tvLoadGoods2Owner'",
                TextView.class);
        // Same two-step bind as the first loading-point phone icon, for the second loading point.
        // Its own kept field lets it be detached separately.
        View view2 = Utils.findRequiredView(source, R.id.iv_load_goods_2_owner_phone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods2OwnerPhone = Utils.castView(view2, R.id.iv_load_goods_2_owner_phone, "field 'ivLoadGoods2OwnerPhone'",
                ImageView.class);
        viewLoadGoods2OwnerPhone = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_address, "field 'llLoadGoods2Address'", LinearLayout.class);
        // rlFlexible is cast to RelativeLayout, so the layout element must be a RelativeLayout or
        // a subclass. A plain LinearLayout there would fail in castView.
        View view3 = Utils.findRequiredView(source, R.id.rl_flexible, "field 'rlFlexible' and method 'onViewClicked'");
        target.rlFlexible = Utils.castView(view3, R.id.rl_flexible,
                "field 'rlFlexible'", RelativeLayout.class);
        viewFlexible = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The unloading section follows the same layout pattern as the loading section. Each point
        // gets a title row, an address, a time and an owner line, and the owner line has a
        // clickable phone icon.
        target.tvUpload1Title = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_title, "field 'tvUpload1Title'", TextView.class);
        target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_1_title, "field 'llUnloadGoods1Title'", LinearLayout.class);
        target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_xuxian, "field 'tvUnloadGoods1Xuxian'", TextView.class);
        target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_address, "field 'tvUnloadGoods1Address'", TextView.class);
        target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_time, "field 'tvUnloadGoods1Time'", TextView.class);
        target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_owner, "field 'tvUnloadGoods1Owner'",
                TextView.class);
        // Binds the first unloading point's phone icon and routes its taps to onViewClicked. The
        // view is stored in viewUnloadGoods1OwnerPhone for unbind.
        View view4 = Utils.findRequiredView(source, R.id.iv_unload_goods_1_owner_phone, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods1OwnerPhone = Utils.castView(view4, R.id.iv_unload_goods_1_owner_phone, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
        viewUnloadGoods1OwnerPhone = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_1_address, "field 'llUnloadGoods1Address'", LinearLayout.class);
        // Both this id and this field write title without a separating underscore, unlike the
        // matching ids of the other sections. A rename in the layout or in the activity has to be
        // mirrored here exactly.
        target.llUnloadGoods2title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_2title, "field 'llUnloadGoods2title'", LinearLayout.class);
        target.tvUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_address, "field 'tvUnloadGoods2Address'", TextView.class);
        target.tvUnloadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_time, "field 'tvUnloadGoods2Time'", TextView.class);
        target.tvUnloadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_owner, "field 'tvUnloadGoods2Owner'",
                TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.iv_unload_goods_2_owner_phone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods2OwnerPhone = Utils.castView(view5, R.id.iv_unload_goods_2_owner_phone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
        viewUnloadGoods2OwnerPhone = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_2_address, "field 'llUnloadGoods2Address'", LinearLayout.class);
        // The block from here on binds the goods and vehicle summary: vehicle type, card length
        // and type, bill counts, goods type, weight, volume and remark. All of them are
        // display-only views with no listeners.
        target.llCoGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_co_goods_info, "field 'llCoGoodsInfo'", LinearLayout.class);
        target.tvVehicleUsedType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_used_type, "field 'tvVehicleUsedType'", TextView.class);
        target.tvCarCardLength = Utils.findRequiredViewAsType(source, R.id.tv_car_card_length, "field 'tvCarCardLength'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
        target.tvTotalBills = Utils.findRequiredViewAsType(source, R.id.tv_total_bills, "field 'tvTotalBills'", TextView.class);
        target.tvTotalAppointedBills = Utils.findRequiredViewAsType(source, R.id.tv_total_appointed_bills, "field 'tvTotalAppointedBills'",
                TextView.class);
        target.tvTotalRemainBills = Utils.findRequiredViewAsType(source, R.id.tv_total_remain_bills, "field 'tvTotalRemainBills'", TextView.class);
        target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        target.tvGoodsVolume = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume, "field 'tvGoodsVolume'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_goods_info, "field 'llCarGoodsInfo'", LinearLayout.class);
        target.llPaidStatus = Utils.findRequiredViewAsType(source, R.id.ll_paid_status, "field 'llPaidStatus'", LinearLayout.class);
        target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
        target.tvBillFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee, "field 'tvBillFee'", TextView.class);
        // Bound as RelativeLayout even though its neighbours are LinearLayouts. The class passed
        // here decides the cast, so the activity's field and the layout element must both match
        // RelativeLayout.
        target.llBillFee = Utils.findRequiredViewAsType(source, R.id.ll_bill_fee, "field 'llBillFee'", RelativeLayout.class);
        target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
        // Makes the oil card fee row clickable. The whole row, not just its text view, receives
        // the tap.
        View view6 = Utils.findRequiredView(source, R.id.ll_oil_car_fee, "field 'llOilCarFee' and method 'onViewClicked'");
        target.llOilCarFee = Utils.castView(view6, R.id.ll_oil_car_fee, "field 'llOilCarFee'", LinearLayout.class);
        viewOilCarFee = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llOilParent is also cast to RelativeLayout. Changing its element type in the layout
        // without changing the field would make binding throw.
        target.llOilParent = Utils.findRequiredViewAsType(source, R.id.ll_oil_parent, "field 'llOilParent'", RelativeLayout.class);
        target.tvInsureFee = Utils.findRequiredViewAsType(source, R.id.tv_insure_fee, "field 'tvInsureFee'", TextView.class);
        target.llInsureFee = Utils.findRequiredViewAsType(source, R.id.ll_insure_fee, "field 'llInsureFee'", LinearLayout.class);
        // Makes the fee info row a click target that shares the same handler as every other
        // clickable view here.
        View view7 = Utils.findRequiredView(source, R.id.ll_fee_info, "field 'llFeeInfo' and method 'onViewClicked'");
        target.llFeeInfo = Utils.castView(view7, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
        viewFeeInfo = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Makes the insurance check row clickable. The status icon and text bound next are
        // display-only views, and taps on them are not routed anywhere by this binder.
        View view8 = Utils.findRequiredView(source, R.id.ll_insure_check_info, "field 'llInsureCheckInfo' and method 'onViewClicked'");
        target.llInsureCheckInfo = Utils.castView(view8, R.id.ll_insure_check_info, "field 'llInsureCheckInfo'", LinearLayout.class);
        viewInsureCheckInfo = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
        target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
        // Makes the buy-insurance area clickable, cast to RelativeLayout. The text inside it,
        // tvClickBuyInsure, is bound separately further down without a listener.
        View view9 = Utils.findRequiredView(source, R.id.ll_click_buy_insure, "field 'llClickBuyInsure' and method 'onViewClicked'");
        target.llClickBuyInsure = Utils.castView(view9, R.id.ll_click_buy_insure, "field 'llClickBuyInsure'", RelativeLayout.class);
        viewClickBuyInsure = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llInsure = Utils.findRequiredViewAsType(source, R.id.ll_insure, "field 'llInsure'", LinearLayout.class);
        // Makes the copy text clickable. The bill number it sits next to, tvBillNum, is bound
        // right after as a plain TextView.
        View view10 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view10, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        viewCopy = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
        target.tvInsuredVehicleNum = Utils.findRequiredViewAsType(source, R.id.tv_insured_vehicle_num, "field 'tvInsuredVehicleNum'",
                TextView.class);
        target.tvClickBuyInsure = Utils.findRequiredViewAsType(source, R.id.tv_click_buy_insure, "field 'tvClickBuyInsure'", TextView.class);
        // The platform driver section is bound as display views only: the name icon, the order
        // status text and the car number.
        target.ivDriverNamePlatform = Utils.findRequiredViewAsType(source, R.id.iv_driver_name_platform, "field 'ivDriverNamePlatform'",
                ImageView.class);
        target.tvDriverOrderStatusPlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status_platform,
                "field 'tvDriverOrderStatusPlatform'", TextView.class);
        target.tvCarNumPlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_num_platform, "field 'tvCarNumPlatform'", TextView.class);
        // The share control is a whole LinearLayout row. Its tap arrives at onViewClicked with
        // that row as v.
        View view11 = Utils.findRequiredView(source, R.id.ll_share_btn, "field 'llShareBtn' and method 'onViewClicked'");
        target.llShareBtn = Utils.castView(view11, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
        viewShareBtn = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Binds the appoint button and routes its taps to the shared handler. It and the share row
        // both sit inside llCoShareAppoint, which is bound next.
        View view12 = Utils.findRequiredView(source, R.id.tv_appoint_btn, "field 'tvAppointBtn' and method 'onViewClicked'");
        target.tvAppointBtn = Utils.castView(view12, R.id.tv_appoint_btn, "field 'tvAppointBtn'", TextView.class);
        viewAppointBtn = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llCoShareAppoint = Utils.findRequiredViewAsType(source, R.id.ll_co_share_appoint, "field 'llCoShareAppoint'", LinearLayout.class);
        // The field is tvOpenOriginBillBtn but the id is tv_open_infotext. Searching the layout
        // for the field's name will not find this element, and renaming either side must keep this
        // pairing intact.
        View view13 = Utils.findRequiredView(source, R.id.tv_open_infotext, "field 'tvOpenOriginBillBtn' and method 'onViewClicked'");
        target.tvOpenOriginBillBtn = Utils.castView(view13, R.id.tv_open_infotext, "field 'tvOpenOriginBillBtn'", TextView.class);
        viewOpenOriginBillBtn = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The platform status and push scope groups are bound as display views, each made of a
        // container, an icon and a text.
        target.llPlatformStatus = Utils.findRequiredViewAsType(source, R.id.ll_platform_status, "field 'llPlatformStatus'", LinearLayout.class);
        target.ivOpenStatus = Utils.findRequiredViewAsType(source, R.id.iv_open_status, "field 'ivOpenStatus'", ImageView.class);
        target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.tv_open_status, "field 'tvOpenStatus'", TextView.class);
        target.llPush = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'llPush'", LinearLayout.class);
        target.ivPushScope = Utils.findRequiredViewAsType(source, R.id.iv_push_scope, "field 'ivPushScope'", ImageView.class);
        target.tvPushScope = Utils.findRequiredViewAsType(source, R.id.tv_push_scope, "field 'tvPushScope'", TextView.class);
        // Binds the pay button, the last of the fourteen clickable views. It is stored in
        // viewPayOriginBillBtn so unbind can detach it.
        View view14 = Utils.findRequiredView(source, R.id.tv_pay_origin_bill_btn, "field 'tvPayOriginBillBtn' and method 'onViewClicked'");
        target.tvPayOriginBillBtn = Utils.castView(view14, R.id.tv_pay_origin_bill_btn, "field 'tvPayOriginBillBtn'", TextView.class);
        viewPayOriginBillBtn = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These last bindings have no listeners, and unbind nulls them along with the rest. Any
        // missing id among them still aborts the whole constructor.
        target.tvOpenStatusBottomBg = Utils.findRequiredViewAsType(source, R.id.tv_open_status_bottom_bg, "field 'tvOpenStatusBottomBg'", TextView.class);
        target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_detail, "field 'tvRoadLossDetail'", TextView.class);
        target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_road_loss, "field 'llRoadLoss'", LinearLayout.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.llCoProject = Utils.findRequiredViewAsType(source, R.id.ll_co_project, "field 'llCoProject'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // Copies the field into a local first, so the field can be nulled before the clearing
        // starts while the clearing still has the activity to work on.
        CoOriginBillDetailInfoActivityNew target = this.target;
        // A second unbind, or an unbind after the field was cleared, lands here. It throws instead
        // of silently nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the binder's own reference before touching the activity. The "already cleared"
        // state is therefore recorded even if a later step throws.
        this.target = null;

        // Nulls every view field this binder assigned, in the same set the constructor filled. A
        // binding added to the constructor needs its matching null here, or the activity keeps
        // that view after unbinding.
        target.llBillOpenStatus = null;
        target.llMileage = null;
        target.tvMileageTitle = null;
        target.tvMileageDistance = null;
        target.tvLoad1Title = null;
        target.llLoadGoods1Title = null;
        target.tvLoadGoods1Address = null;
        target.tvLoadGoods1Time = null;
        target.tvLoadGoods1Owner = null;
        target.ivLoadGoods1OwnerPhone = null;
        target.llLoadGoods1Address = null;
        target.llLoadGoods2Title = null;
        target.tvLoadGoods2Address = null;
        target.tvLoadGoods2Time = null;
        target.tvLoadGoods2Owner = null;
        target.ivLoadGoods2OwnerPhone = null;
        target.llLoadGoods2Address = null;
        target.rlFlexible = null;
        target.tvUpload1Title = null;
        target.llUnloadGoods1Title = null;
        target.tvUnloadGoods1Xuxian = null;
        target.tvUnloadGoods1Address = null;
        target.tvUnloadGoods1Time = null;
        target.tvUnloadGoods1Owner = null;
        target.ivUnloadGoods1OwnerPhone = null;
        target.llUnloadGoods1Address = null;
        target.llUnloadGoods2title = null;
        target.tvUnloadGoods2Address = null;
        target.tvUnloadGoods2Time = null;
        target.tvUnloadGoods2Owner = null;
        target.ivUnloadGoods2OwnerPhone = null;
        target.llUnloadGoods2Address = null;
        target.llCoGoodsInfo = null;
        target.tvVehicleUsedType = null;
        target.tvCarCardLength = null;
        target.tvCarCardType = null;
        target.tvTotalBills = null;
        target.tvTotalAppointedBills = null;
        target.tvTotalRemainBills = null;
        target.llBillCountNum = null;
        target.tvGoodsType = null;
        target.tvGoodsWeight = null;
        target.tvGoodsVolume = null;
        target.tvRemark = null;
        target.llCarGoodsInfo = null;
        target.llPaidStatus = null;
        target.tvFeeTitle = null;
        target.tvBillFee = null;
        target.llBillFee = null;
        target.tvOilCarFee = null;
        target.llOilCarFee = null;
        target.llOilParent = null;
        target.tvInsureFee = null;
        target.llInsureFee = null;
        target.llFeeInfo = null;
        target.llInsureCheckInfo = null;
        target.ivInsureStatus = null;
        target.tvInsureStatus = null;
        target.llClickBuyInsure = null;
        target.llInsure = null;
        target.tvCopy = null;
        target.tvBillNum = null;
        target.coWaitParentLayout = null;
        target.tvInsuredVehicleNum = null;
        target.tvClickBuyInsure = null;
        target.ivDriverNamePlatform = null;
        target.tvDriverOrderStatusPlatform = null;
        target.tvCarNumPlatform = null;
        target.llShareBtn = null;
        target.tvAppointBtn = null;
        target.llCoShareAppoint = null;
        target.tvOpenOriginBillBtn = null;
        target.llPlatformStatus = null;
        target.ivOpenStatus = null;
        target.tvOpenStatus = null;
        target.llPush = null;
        target.ivPushScope = null;
        target.tvPushScope = null;
        target.tvPayOriginBillBtn = null;
        target.tvOpenStatusBottomBg = null;
        target.tvRoadLossDetail = null;
        target.llRoadLoss = null;
        target.tvProjectName = null;
        target.llCoProject = null;

        // Removes each debouncing listener so the detached views no longer call back into the
        // activity through the captured target. Each kept field is non-null here because the
        // constructor either set all fourteen or threw.
        viewLoadGoods1OwnerPhone.setOnClickListener(null);
        viewLoadGoods1OwnerPhone = null;
        viewLoadGoods2OwnerPhone.setOnClickListener(null);
        viewLoadGoods2OwnerPhone = null;
        viewFlexible.setOnClickListener(null);
        viewFlexible = null;
        viewUnloadGoods1OwnerPhone.setOnClickListener(null);
        viewUnloadGoods1OwnerPhone = null;
        viewUnloadGoods2OwnerPhone.setOnClickListener(null);
        viewUnloadGoods2OwnerPhone = null;
        viewOilCarFee.setOnClickListener(null);
        viewOilCarFee = null;
        viewFeeInfo.setOnClickListener(null);
        viewFeeInfo = null;
        viewInsureCheckInfo.setOnClickListener(null);
        viewInsureCheckInfo = null;
        viewClickBuyInsure.setOnClickListener(null);
        viewClickBuyInsure = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;

        // The share, appoint, open and pay controls are released in the same way: listener removed
        // first, then the reference dropped. Each step dereferences a kept field, so this part
        // depends on the constructor having completed.
        viewShareBtn.setOnClickListener(null);
        viewShareBtn = null;
        viewAppointBtn.setOnClickListener(null);
        viewAppointBtn = null;
        viewOpenOriginBillBtn.setOnClickListener(null);
        viewOpenOriginBillBtn = null;
        viewPayOriginBillBtn.setOnClickListener(null);
        viewPayOriginBillBtn = null;
    }
}
