/*
 * Connects CoModifyFeeByTypeActivity to its layout. The constructor looks up each view by resource
 * id under the given source view and stores it in the matching activity field. It also attaches a
 * click listener to four LinearLayout rows (base, other fee, oil fee and fleet divide), and all
 * four forward to the activity's single onViewClicked handler. The binding keeps the target and
 * those four rows so that unbind can later null every activity field and detach the listeners;
 * unbind may run only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoModifyFeeByTypeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    public CoModifyFeeByTypeActivity target;

    /**
     * The four clickable rows are held here, apart from the activity fields, because unbind clears
     * the activity fields first and still needs these references to remove the listeners.
     */
    public View viewBaseModify;
    public View viewOtherFeeModify;
    public View viewOilFeeModify;
    public View viewFleetDivideModify;

    public CoModifyFeeByTypeActivity_ViewBinding(final CoModifyFeeByTypeActivity target, View source) {
        this.target = target;

        View view;
        // A findRequiredViewAsType call throws an IllegalStateException quoting the description
        // string when the id is absent under source or the view has another type, so a layout
        // change fails at bind time rather than as a later null.
        target.tvDriverTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee, "field 'tvDriverTotalFee'", TextView.class);
        target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
        target.tvModifyFeeTitleBase = Utils.findRequiredViewAsType(source, R.id.tv_modify_fee_title_base, "field 'tvModifyFeeTitleBase'", TextView.class);
        target.tvModifyTips1 = Utils.findRequiredViewAsType(source, R.id.tv_modify_tips1, "field 'tvModifyTips1'", TextView.class);
        // Clickable rows are fetched as a plain View first so that one reference serves both the
        // typed field assignment and the listener registration.
        view = Utils.findRequiredView(source, R.id.ll_base_modify, "field 'llBaseModify' and method 'onViewClicked'");
        target.llBaseModify = Utils.castView(view, R.id.ll_base_modify, "field 'llBaseModify'", LinearLayout.class);
        viewBaseModify = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one is
        // handled. onViewClicked receives the row itself and must tell the four rows apart by its
        // id.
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
        viewOtherFeeModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_name, "field 'tvOtherFeeName'", TextView.class);
        target.tvTotalOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_total_other_fee, "field 'tvTotalOtherFee'", TextView.class);
        target.tvModifyFeeTitleOil = Utils.findRequiredViewAsType(source, R.id.tv_modify_fee_title_oil, "field 'tvModifyFeeTitleOil'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_oil_fee_modify, "field 'llOilFeeModify' and method 'onViewClicked'");
        target.llOilFeeModify = Utils.castView(view, R.id.ll_oil_fee_modify, "field 'llOilFeeModify'", LinearLayout.class);
        viewOilFeeModify = view;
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
        viewFleetDivideModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFleetType = Utils.findRequiredViewAsType(source, R.id.tv_fleet_type, "field 'tvFleetType'", TextView.class);
        target.tvFleetFee = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee, "field 'tvFleetFee'", TextView.class);
        // Last lookup. llFleetDivideInto gets no listener, so in this binding only the four stored
        // rows carry a click listener.
        target.llFleetDivideInto = Utils.findRequiredViewAsType(source, R.id.ll_fleet_divide_into, "field 'llFleetDivideInto'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before the field is cleared, so the activity fields can
        // still be nulled after the binding lets go of the activity.
        CoModifyFeeByTypeActivity target = this.target;
        // A second unbind finds target already null and throws here, before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to every view this binding assigned.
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
        target.llOilFeeModify = null;
        target.tvOilFeeType = null;
        target.tvOilCarFee = null;
        target.tvOilFeeTips = null;
        target.tvFleetDivideTitle = null;
        target.llFleetDivideModify = null;
        target.tvFleetType = null;
        target.tvFleetFee = null;
        target.llFleetDivideInto = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, which captures target.
        viewBaseModify.setOnClickListener(null);
        viewBaseModify = null;
        viewOtherFeeModify.setOnClickListener(null);
        viewOtherFeeModify = null;
        viewOilFeeModify.setOnClickListener(null);
        viewOilFeeModify = null;
        viewFleetDivideModify.setOnClickListener(null);
        viewFleetDivideModify = null;
    }
}
