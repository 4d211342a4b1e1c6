/*
 * Binds the views of CoModifyFeeByTypeActivity's layout to that activity's fields, and wires four
 * clickable fee rows to its onViewClicked handler; unbind reverses all of it. The constructor
 * finds every view in the source hierarchy by resource id, casts it to the field's declared type
 * and assigns it directly onto the target. It also keeps the four clickable rows in this object's
 * own fields. unbind may run only once after construction: it nulls the target's view fields and
 * then detaches the click listeners through those kept references.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoModifyFeeByTypeActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    public CoModifyFeeByTypeActivity target;

    /**
     * The base-fee row, kept only so unbind can remove its click listener. The next three fields
     * do the same job for the other-fee, oil-fee and fleet-divide rows.
     */
    public View baseModifyView;

    public View otherFeeModifyView;

    public View oilFeeModifyView;

    public View fleetDivideModifyView;

    /**
     * Every lookup is required: if an id is missing from source, the lookup throws instead of
     * leaving a field null, so the layout must contain all 23 ids. The string argument names the
     * field, and the method where there is one, in that error message.
     */
    public CoModifyFeeByTypeActivity_ViewBinding(final CoModifyFeeByTypeActivity target, View source) {
        this.target = target;

        // Scratch reference reused for the four rows that need both a typed field and a click
        // listener.
        View view;

        target.tvDriverTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee, "field 'tvDriverTotalFee'", TextView.class);
        target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
        target.tvModifyFeeTitleBase = Utils.findRequiredViewAsType(source, R.id.tv_modify_fee_title_base, "field 'tvModifyFeeTitleBase'", TextView.class);
        target.tvModifyTips1 = Utils.findRequiredViewAsType(source, R.id.tv_modify_tips1, "field 'tvModifyTips1'", TextView.class);
        // Clickable rows are bound in two steps, an untyped lookup and then a cast, so the same
        // View object can be stored in baseModifyView and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_base_modify, "field 'llBaseModify' and method 'onViewClicked'");
        target.llBaseModify = Utils.castView(view, R.id.ll_base_modify, "field 'llBaseModify'", LinearLayout.class);
        baseModifyView = view;
        // The debouncing listener ignores a repeat click that arrives while an earlier one is
        // still pending, so a quick double tap calls onViewClicked once. All four rows share that
        // handler, which receives the clicked row as v and can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
        target.tvCoFreightSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_freight_subtotal_fee, "field 'tvCoFreightSubtotalFee'", TextView.class);
        target.tvModifyFeeTitleOther = Utils.findRequiredViewAsType(source, R.id.tv_modify_fee_title_other, "field 'tvModifyFeeTitleOther'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_other_fee_modify, "field 'llOtherFeeModify' and method 'onViewClicked'");
        target.llOtherFeeModify = Utils.castView(view, R.id.ll_other_fee_modify, "field 'llOtherFeeModify'", LinearLayout.class);
        otherFeeModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_name, "field 'tvOtherFeeName'", TextView.class);
        target.tvTotalOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_total_other_fee, "field 'tvTotalOtherFee'", TextView.class);
        target.tvModifyFeeTitleOil = Utils.findRequiredViewAsType(source, R.id.tv_modify_fee_title_oil, "field 'tvModifyFeeTitleOil'", TextView.class);
        target.tvOilPaid = Utils.findRequiredViewAsType(source, R.id.tv_oil_paid, "field 'tvOilPaid'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_oil_fee_modify, "field 'llOilFeeModify' and method 'onViewClicked'");
        target.llOilFeeModify = Utils.castView(view, R.id.ll_oil_fee_modify, "field 'llOilFeeModify'", LinearLayout.class);
        oilFeeModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOilFeeType = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee_type, "field 'tvOilFeeType'", TextView.class);
        target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
        target.tvOilFeeTips = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee_tips, "field 'tvOilFeeTips'", TextView.class);
        target.tvFleetDivideTitle = Utils.findRequiredViewAsType(source, R.id.tv_fleet_divide_title, "field 'tvFleetDivideTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fleet_divide_modify, "field 'llFleetDivideModify' and method 'onViewClicked'");
        target.llFleetDivideModify = Utils.castView(view, R.id.ll_fleet_divide_modify, "field 'llFleetDivideModify'", LinearLayout.class);
        fleetDivideModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFleetType = Utils.findRequiredViewAsType(source, R.id.tv_fleet_type, "field 'tvFleetType'", TextView.class);
        target.tvFleetFee = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee, "field 'tvFleetFee'", TextView.class);
        // llFleetDivideInto is bound as a plain field with no click listener, unlike the four
        // modify rows.
        target.llFleetDivideInto = Utils.findRequiredViewAsType(source, R.id.ll_fleet_divide_into, "field 'llFleetDivideInto'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target and then clearing it makes a second unbind fail fast with
        // IllegalStateException instead of touching the activity again.
        CoModifyFeeByTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any code that reads
        // these fields after unbind sees null.
        target.tvDriverTotalFee = null;
        target.tvCoTotalFee = null;
        target.tvModifyFeeTitleBase = null;
        target.tvModifyTips1 = null;
        target.llBaseModify = null;
        target.tvUnitPrice = null;
        target.tvCoTotalWeight = null;
        target.tvCoFreightSubtotalFee = null;
        target.tvModifyFeeTitleOther = null;
        target.llOtherFeeModify = null;
        target.tvOtherFeeName = null;
        target.tvTotalOtherFee = null;
        target.tvModifyFeeTitleOil = null;
        target.tvOilPaid = null;
        target.llOilFeeModify = null;
        target.tvOilFeeType = null;
        target.tvOilCarFee = null;
        target.tvOilFeeTips = null;
        target.tvFleetDivideTitle = null;
        target.llFleetDivideModify = null;
        target.tvFleetType = null;
        target.tvFleetFee = null;
        target.llFleetDivideInto = null;

        // Listeners are removed through the kept row references because each anonymous listener
        // captures target and would otherwise keep the activity reachable from the views.
        baseModifyView.setOnClickListener(null);
        baseModifyView = null;
        otherFeeModifyView.setOnClickListener(null);
        otherFeeModifyView = null;
        oilFeeModifyView.setOnClickListener(null);
        oilFeeModifyView = null;
        fleetDivideModifyView.setOnClickListener(null);
        fleetDivideModifyView = null;
    }
}
