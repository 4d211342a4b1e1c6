/*
 * Connects CoBillFeeDetailDialog's view fields to the views of an inflated layout and later
 * releases them, following the ButterKnife Unbinder contract. The constructor looks up every
 * listed id under source, casts each view to the declared widget type and stores it on the target.
 * It also wires closed_img and tv_know_btn to the target's no-argument onViewClicked. unbind
 * reverses this: it nulls every field it set, detaches both click listeners and clears its own
 * target reference, so it can run only once per binding. If any id is missing from the layout, or
 * is bound to a view of another type, construction throws before the dialog can use its fields.
 */
package com.solmetix.logistics.widget.dialog;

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
 * One instance serves one target, and the target field also tells unbind whether it has already
 * run.
 */
public class CoBillFeeDetailDialog_ViewBinding implements Unbinder {
    public CoBillFeeDetailDialog target;

    /**
     * Kept only so unbind can remove the listeners set on these two views, because the typed
     * target fields are nulled before the listeners are detached.
     */
    public View viewClosedImg;
    public View viewKnowBtn;

    /**
     * A failing lookup partway through throws, leaving the fields bound before it set and those
     * after it unset.
     */
    public CoBillFeeDetailDialog_ViewBinding(final CoBillFeeDetailDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used here instead of findRequiredViewAsType because the untyped view
        // is also needed for the click listener and the saved reference; castView then checks the
        // type.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // ButterKnife's debouncing listener ignores further clicks on any view using it until the
        // main thread has run once more, so a quick double tap reaches onViewClicked once; the
        // clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Plain field bindings with no listener; each throws if its id is absent or if the view is
        // not of the given class, for example a TextView where a RelativeLayout is expected.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
        target.tvBillFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_freight_title, "field 'tvBillFreightTitle'", TextView.class);
        target.tvBillFreightValue = Utils.findRequiredViewAsType(source, R.id.tv_bill_freight_value, "field 'tvBillFreightValue'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.llBillFreight = Utils.findRequiredViewAsType(source, R.id.ll_bill_freight, "field 'llBillFreight'", RelativeLayout.class);
        target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
        target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_value, "field 'tvOtherFeeValue'", TextView.class);
        target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", LinearLayout.class);
        target.tvTotalFreightFee = Utils.findRequiredViewAsType(source, R.id.tv_total_freight_fee, "field 'tvTotalFreightFee'", TextView.class);
        target.llTotalBillFee = Utils.findRequiredViewAsType(source, R.id.ll_total_bill_fee, "field 'llTotalBillFee'", LinearLayout.class);
        target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
        target.tvServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_title, "field 'tvServiceFeeTitle'", TextView.class);
        target.tvServiceFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_value, "field 'tvServiceFeeValue'", TextView.class);
        target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", RelativeLayout.class);
        target.tvPreferentialFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_title, "field 'tvPreferentialFeeTitle'", TextView.class);
        target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
        target.llPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_preferential_fee_value, "field 'llPreferentialFeeValue'", LinearLayout.class);
        target.llPreferentialFee = Utils.findRequiredViewAsType(source, R.id.ll_preferential_fee, "field 'llPreferentialFee'", RelativeLayout.class);
        target.llOilRebate = Utils.findRequiredViewAsType(source, R.id.ll_oil_rebate, "field 'llOilRebate'", RelativeLayout.class);
        target.tvOilRebate = Utils.findRequiredViewAsType(source, R.id.tv_oil_rebate, "field 'tvOilRebate'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        // tv_know_btn shares the handler used by closed_img, so the target cannot tell which of
        // the two was tapped.
        view = Utils.findRequiredView(source, R.id.tv_know_btn, "field 'tvKnowBtn' and method 'onViewClicked'");
        target.tvKnowBtn = Utils.castView(view, R.id.tv_know_btn, "field 'tvKnowBtn'", TextView.class);
        viewKnowBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // These later lookups are required too; removing any of these ids from the layout makes
        // binding throw even if the dialog never shows that row.
        target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
        target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
        target.tvUnitPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_fee, "field 'tvUnitPriceFee'", TextView.class);
        target.tvUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_unit, "field 'tvUnitPriceUnit'", TextView.class);
        target.llUnitPrice = Utils.findRequiredViewAsType(source, R.id.ll_unit_price, "field 'llUnitPrice'", RelativeLayout.class);
        target.llOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_other_fee_value, "field 'llOtherFeeValue'", LinearLayout.class);
        target.tvRoundFee = Utils.findRequiredViewAsType(source, R.id.tv_round_fee, "field 'tvRoundFee'", TextView.class);
        target.tvFleetFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_title, "field 'tvFleetFeeTitle'", TextView.class);
        target.tvFleetFee = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee, "field 'tvFleetFee'", TextView.class);
        target.tvFleetFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_unit, "field 'tvFleetFeeUnit'", TextView.class);
        target.llFleetFee = Utils.findRequiredViewAsType(source, R.id.ll_fleet_fee, "field 'llFleetFee'", RelativeLayout.class);
        target.tvRoadLossFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee_title, "field 'tvRoadLossFeeTitle'", TextView.class);
        target.tvRoadLossFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee_value, "field 'tvRoadLossFeeValue'", TextView.class);
        target.llRoadLossFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_fee_value, "field 'llRoadLossFeeValue'", LinearLayout.class);
        target.llRoadLossFee = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_fee, "field 'llRoadLossFee'", RelativeLayout.class);
    }

    /**
     * Must be called at most once; a second call finds target null and throws instead of nulling
     * the fields again.
     */
    @Override
    public void unbind() {
        CoBillFeeDetailDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later call hits the check above.
        this.target = null;

        // After this block the target's view fields are null, so dialog code that reads them after
        // unbind throws NullPointerException.
        target.closedImg = null;
        target.tvTitle = null;
        target.moreLl = null;
        target.tvBillFreightTitle = null;
        target.tvBillFreightValue = null;
        target.tvLine = null;
        target.llBillFreight = null;
        target.tvOtherFeeTitle = null;
        target.tvOtherFeeValue = null;
        target.llOtherFee = null;
        target.tvTotalFreightFee = null;
        target.llTotalBillFee = null;
        target.tvOilCarFee = null;
        target.tvServiceFeeTitle = null;
        target.tvServiceFeeValue = null;
        target.llServiceFee = null;
        target.tvPreferentialFeeTitle = null;
        target.tvPreferentialFeeValue = null;
        target.llPreferentialFeeValue = null;
        target.llPreferentialFee = null;
        target.llOilRebate = null;
        target.tvOilRebate = null;
        target.tvTotalFee = null;
        target.tvKnowBtn = null;
        target.activityBase = null;
        target.tvUnitPriceTitle = null;
        target.tvUnitPriceFee = null;
        target.tvUnitPriceUnit = null;
        target.llUnitPrice = null;
        target.llOtherFeeValue = null;
        target.tvRoundFee = null;
        target.tvFleetFeeTitle = null;
        target.tvFleetFee = null;
        target.tvFleetFeeUnit = null;
        target.llFleetFee = null;
        target.tvRoadLossFeeTitle = null;
        target.tvRoadLossFeeValue = null;
        target.llRoadLossFeeValue = null;
        target.llRoadLossFee = null;

        // Detaching the listeners stops later clicks on these views from reaching a target whose
        // fields are now null.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewKnowBtn.setOnClickListener(null);
        viewKnowBtn = null;
    }
}
