/*
 * Looks up the bill detail screen's views by resource id under a root view and stores them in the
 * activity's fields. Taps on nine of those views go to the activity's single onViewClicked
 * handler. The constructor does every lookup at once, so a missing id or a view of the wrong type
 * fails when binding starts rather than on first use. The nine clickable views are also kept in
 * this object's own fields because unbind needs them to detach their listeners after it has nulled
 * the activity's fields. unbind may run only once per binding, and a second call throws.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements the Unbinder contract. The owner calls unbind when its views go away, so that neither
 * this object nor its click listeners keep the activity reachable.
 */
public class CoBillDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. The constructor sets it and unbind nulls it, and
     * unbind then treats that null as its already-cleared marker.
     */
    public CoBillDetailInfoActivity target;
    /**
     * Each of these nine fields holds one view that the constructor gave a click listener. They
     * are kept only so unbind can remove that listener, and they stay set from construction until
     * unbind.
     */
    public View loadGoods1OwnerPhoneView;
    public View loadGoods2OwnerPhoneView;
    public View unloadGoods1OwnerPhoneView;
    public View unloadGoods2OwnerPhoneView;
    public View oilCarFeeView;
    public View insureFeeView;
    public View feeInfoView;
    public View copyView;
    public View clickBuyInsureView;

    /**
     * source is the root that every lookup searches under. target is final because the anonymous
     * click listeners below capture it.
     */
    public CoBillDetailInfoActivity_ViewBinding(final CoBillDetailInfoActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
        // text only feeds the exception message that is thrown when the view is absent or has
        // another type.
        target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tv_mileage_title, "field 'tvMileageTitle'", TextView.class);
        target.tvMileageDistance = Utils.findRequiredViewAsType(source, R.id.tv_mileage_distance, "field 'tvMileageDistance'", TextView.class);
        target.tvLoad1Title = Utils.findRequiredViewAsType(source, R.id.tv_load_1_title, "field 'tvLoad1Title'", TextView.class);
        target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_title, "field 'llLoadGoods1Title'", LinearLayout.class);
        target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_address, "field 'tvLoadGoods1Address'", TextView.class);
        target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_time, "field 'tvLoadGoods1Time'", TextView.class);
        target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_owner, "field 'tvLoadGoods1Owner'", TextView.class);
        // A view that also takes a click is first found untyped, so the same View object can be
        // cast into the field and also kept for the listener. The message names both the field and
        // the method so a failure points at both.
        View view = Utils.findRequiredView(source, R.id.iv_load_goods1_owner_phone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
        // castView throws if the view found under this id is not an ImageView.
        target.ivLoadGoods1OwnerPhone = Utils.castView(view, R.id.iv_load_goods1_owner_phone, "field 'ivLoadGoods1OwnerPhone'", ImageView.class);
        // Kept only so unbind can later clear this view's listener.
        this.loadGoods1OwnerPhoneView = view;
        // The debouncing listener drops repeat taps that arrive before clicks are re-enabled on
        // the main thread, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners pass the tapped view to the same handler, so the view's id is
                // what tells the cases apart.
                target.onViewClicked(v);
            }
        });
        target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_address, "field 'llLoadGoods1Address'", LinearLayout.class);
        target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_title, "field 'llLoadGoods2Title'", LinearLayout.class);
        target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_address, "field 'tvLoadGoods2Address'", TextView.class);
        target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_time, "field 'tvLoadGoods2Time'", TextView.class);
        target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_owner, "field 'tvLoadGoods2Owner'", TextView.class);
        // Same find, cast, keep and listen sequence as above, for the second loading owner phone
        // icon.
        View view2 = Utils.findRequiredView(source, R.id.iv_load_goods2_owner_phone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods2OwnerPhone = Utils.castView(view2, R.id.iv_load_goods2_owner_phone, "field 'ivLoadGoods2OwnerPhone'", ImageView.class);
        this.loadGoods2OwnerPhoneView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_address, "field 'llLoadGoods2Address'", LinearLayout.class);
        target.tvUpload1Title = Utils.findRequiredViewAsType(source, R.id.tv_unload_1_title, "field 'tvUpload1Title'", TextView.class);
        target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_1_title, "field 'llUnloadGoods1Title'", LinearLayout.class);
        target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_address, "field 'tvUnloadGoods1Address'", TextView.class);
        target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_time, "field 'tvUnloadGoods1Time'", TextView.class);
        target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_owner, "field 'tvUnloadGoods1Owner'", TextView.class);
        // Same sequence for the first unloading owner phone icon.
        View view3 = Utils.findRequiredView(source, R.id.iv_unload_goods1_owner_phone, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods1OwnerPhone = Utils.castView(view3, R.id.iv_unload_goods1_owner_phone, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
        this.unloadGoods1OwnerPhoneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_1_address, "field 'llUnloadGoods1Address'", LinearLayout.class);
        target.llUnloadGoods2title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_2_title, "field 'llUnloadGoods2title'", LinearLayout.class);
        target.tvUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_address, "field 'tvUnloadGoods2Address'", TextView.class);
        target.tvUnloadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_time, "field 'tvUnloadGoods2Time'", TextView.class);
        target.tvUnloadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_owner, "field 'tvUnloadGoods2Owner'", TextView.class);
        // Same sequence for the second unloading owner phone icon.
        View view4 = Utils.findRequiredView(source, R.id.iv_unload_goods2_owner_phone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods2OwnerPhone = Utils.castView(view4, R.id.iv_unload_goods2_owner_phone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
        this.unloadGoods2OwnerPhoneView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_2_address, "field 'llUnloadGoods2Address'", LinearLayout.class);
        target.llCoGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_coGoodsInfo, "field 'llCoGoodsInfo'", LinearLayout.class);
        target.tvVehicleUsedType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_used_type, "field 'tvVehicleUsedType'", TextView.class);
        target.tvCarCardLength = Utils.findRequiredViewAsType(source, R.id.tv_carCard_length, "field 'tvCarCardLength'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_carCard_type, "field 'tvCarCardType'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        target.tvGoodsVolume = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume, "field 'tvGoodsVolume'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_carGoodsInfo, "field 'llCarGoodsInfo'", LinearLayout.class);
        target.llPaidStatus = Utils.findRequiredViewAsType(source, R.id.ll_paid_status, "field 'llPaidStatus'", LinearLayout.class);
        target.tvBillFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee, "field 'tvBillFee'", TextView.class);
        // The class passed here must match the view's type in the layout. This one is a
        // RelativeLayout, so changing only one side makes castView throw at bind time.
        target.llBillFee = Utils.findRequiredViewAsType(source, R.id.ll_bill_fee, "field 'llBillFee'", RelativeLayout.class);
        target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
        // Here a whole LinearLayout row, not an icon, is the click target. The field is cast to
        // LinearLayout, and the listener sits on the same object.
        View view5 = Utils.findRequiredView(source, R.id.ll_oil_car_fee, "field 'llOilCarFee' and method 'onViewClicked'");
        target.llOilCarFee = Utils.castView(view5, R.id.ll_oil_car_fee, "field 'llOilCarFee'", LinearLayout.class);
        this.oilCarFeeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOilParent = Utils.findRequiredViewAsType(source, R.id.ll_oil_parent, "field 'llOilParent'", RelativeLayout.class);
        target.tvInsureFee = Utils.findRequiredViewAsType(source, R.id.tv_insure_fee, "field 'tvInsureFee'", TextView.class);
        // The insurance fee row is bound and made clickable the same way as the oil fee row above.
        View view6 = Utils.findRequiredView(source, R.id.ll_insure_fee, "field 'llInsureFee' and method 'onViewClicked'");
        target.llInsureFee = Utils.castView(view6, R.id.ll_insure_fee, "field 'llInsureFee'", LinearLayout.class);
        this.insureFeeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the row itself is bound for fee info. Its taps reach the shared handler like the
        // others.
        View view7 = Utils.findRequiredView(source, R.id.ll_fee_info, "field 'llFeeInfo' and method 'onViewClicked'");
        target.llFeeInfo = Utils.castView(view7, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
        this.feeInfoView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
        // The copy label is a TextView that acts as a button through the shared handler.
        View view8 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view8, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        this.copyView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parentLayout, "field 'coWaitParentLayout'", LinearLayout.class);
        target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_xuxian, "field 'tvUnloadGoods1Xuxian'", TextView.class);
        target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
        target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
        target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
        // The buy-insurance target is cast to RelativeLayout. The views bound right after it get
        // no listener.
        View view9 = Utils.findRequiredView(source, R.id.ll_click_buy_insure, "field 'llClickBuyInsure' and method 'onViewClicked'");
        target.llClickBuyInsure = Utils.castView(view9, R.id.ll_click_buy_insure, "field 'llClickBuyInsure'", RelativeLayout.class);
        this.clickBuyInsureView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInsureInfo = Utils.findRequiredViewAsType(source, R.id.tv_insure_info, "field 'tvInsureInfo'", TextView.class);
        target.tvInsureTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_title, "field 'tvInsureTitle'", TextView.class);
        target.ivInsureArrow24 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow24, "field 'ivInsureArrow24'", ImageView.class);
        target.ivInsureArrow16 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow16, "field 'ivInsureArrow16'", ImageView.class);
        target.llInsure = Utils.findRequiredViewAsType(source, R.id.ll_insure, "field 'llInsure'", LinearLayout.class);
        target.tvGoodsItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_item_number, "field 'tvGoodsItemNumber'", TextView.class);
        target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tv_roadLoss_detail, "field 'tvRoadLossDetail'", TextView.class);
        // This is the last lookup. An exception thrown by any earlier lookup leaves the activity
        // partly bound, with the fields before it set and the rest untouched.
        target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_roadLoss, "field 'llRoadLoss'", LinearLayout.class);
    }

    /**
     * Clears in two phases: first every view field on the activity, then the listeners this object
     * attached. After both, no view or anonymous listener points at the activity through this
     * binding.
     */
    @Override
    public void unbind() {
        // Read into a local so the field can be nulled first while the activity's fields are still
        // cleared through the local.
        CoBillDetailInfoActivity target = this.target;
        if (target != null) {
            // Nulling this first is what sends a second unbind to the exception below.
            this.target = null;
            // Every field set in the constructor is reset here. A field added there must also be
            // added here, or the activity keeps holding that view.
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
            target.tvUpload1Title = null;
            target.llUnloadGoods1Title = null;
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
            target.tvGoodsType = null;
            target.tvGoodsWeight = null;
            target.tvGoodsVolume = null;
            target.tvRemark = null;
            target.llCarGoodsInfo = null;
            target.llPaidStatus = null;
            target.tvBillFee = null;
            target.llBillFee = null;
            target.tvOilCarFee = null;
            target.llOilCarFee = null;
            target.llOilParent = null;
            target.tvInsureFee = null;
            target.llInsureFee = null;
            target.llFeeInfo = null;
            target.tvBillNum = null;
            target.tvCopy = null;
            target.coWaitParentLayout = null;
            target.tvUnloadGoods1Xuxian = null;
            target.ivInsureStatus = null;
            target.tvInsureStatus = null;
            target.tvBuyTitle = null;
            target.llClickBuyInsure = null;
            target.tvInsureInfo = null;
            target.tvInsureTitle = null;
            target.ivInsureArrow24 = null;
            target.ivInsureArrow16 = null;
            target.llInsure = null;
            target.tvGoodsItemNumber = null;
            target.tvRoadLossDetail = null;
            target.llRoadLoss = null;
            // Each anonymous listener captures the activity, so replacing it with null on the view
            // drops that reference.
            this.loadGoods1OwnerPhoneView.setOnClickListener(null);
            this.loadGoods1OwnerPhoneView = null;
            this.loadGoods2OwnerPhoneView.setOnClickListener(null);
            this.loadGoods2OwnerPhoneView = null;
            this.unloadGoods1OwnerPhoneView.setOnClickListener(null);
            this.unloadGoods1OwnerPhoneView = null;
            this.unloadGoods2OwnerPhoneView.setOnClickListener(null);
            this.unloadGoods2OwnerPhoneView = null;
            this.oilCarFeeView.setOnClickListener(null);
            this.oilCarFeeView = null;
            this.insureFeeView.setOnClickListener(null);
            this.insureFeeView = null;
            this.feeInfoView.setOnClickListener(null);
            this.feeInfoView = null;
            this.copyView.setOnClickListener(null);
            this.copyView = null;
            this.clickBuyInsureView.setOnClickListener(null);
            this.clickBuyInsureView = null;
            return;
        }
        // Reached only when target is already null, which means this binding was already unbound.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
