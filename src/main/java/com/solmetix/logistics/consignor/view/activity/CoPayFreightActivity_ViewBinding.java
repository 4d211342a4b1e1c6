/*
 * Connects CoPayFreightActivity's bound fields to the inflated layout by id. It also routes clicks
 * on the pay button and the service-fee toggle row into the activity's onViewClicked. The
 * constructor fills every bound field and keeps the two clickable views. unbind can run only once:
 * it nulls each field and detaches both listeners so the activity no longer references the layout.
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

public class CoPayFreightActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind clears it first, so a second unbind call throws.
     */
    public CoPayFreightActivity target;

    /**
     * Kept only so unbind can detach the click listeners set on these views.
     */
    public View payBtnView;
    public View serviceFeeCheckView;

    /**
     * Each lookup is required, so a missing id or a wrong view type fails with a message naming
     * the field. Layout ids and the activity's annotated fields must therefore stay in step.
     */
    public CoPayFreightActivity_ViewBinding(final CoPayFreightActivity target, View source) {
        this.target = target;

        View view;
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_name, "field 'tvOtherFeeName'", TextView.class);
        target.tvUnloadFee = Utils.findRequiredViewAsType(source, R.id.tv_unload_fee, "field 'tvUnloadFee'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
        target.layAccountName = Utils.findRequiredViewAsType(source, R.id.lay_account_name, "field 'layAccountName'", LinearLayout.class);
        target.tvInsureFee = Utils.findRequiredViewAsType(source, R.id.tv_insure_fee, "field 'tvInsureFee'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
        target.llOilFee = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee, "field 'llOilFee'", RelativeLayout.class);
        target.llOilRebate = Utils.findRequiredViewAsType(source, R.id.ll_oil_rebate, "field 'llOilRebate'", LinearLayout.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        target.tvPaidFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_paid_fee_title, "field 'tvPaidFeeTitle'", TextView.class);
        target.tvPaidFee = Utils.findRequiredViewAsType(source, R.id.tv_paid_fee, "field 'tvPaidFee'", TextView.class);
        target.llPaid = Utils.findRequiredViewAsType(source, R.id.ll_paid, "field 'llPaid'", RelativeLayout.class);
        target.tvDiffTitle = Utils.findRequiredViewAsType(source, R.id.tv_diff_title, "field 'tvDiffTitle'", TextView.class);
        target.tvDiffFee = Utils.findRequiredViewAsType(source, R.id.tv_diff_fee, "field 'tvDiffFee'", TextView.class);
        target.llPayDiff = Utils.findRequiredViewAsType(source, R.id.ll_pay_diff, "field 'llPayDiff'", RelativeLayout.class);
        target.llTotalFeePaidDetail = Utils.findRequiredViewAsType(source, R.id.ll_total_fee_paid_detail, "field 'llTotalFeePaidDetail'", LinearLayout.class);
        target.llAllFeePay = Utils.findRequiredViewAsType(source, R.id.ll_all_fee_pay, "field 'llAllFeePay'", LinearLayout.class);
        target.tvPayFeeType = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee_type, "field 'tvPayFeeType'", TextView.class);
        target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
        target.llPayFee = Utils.findRequiredViewAsType(source, R.id.ll_pay_fee, "field 'llPayFee'", LinearLayout.class);
        // Found as a plain View first, so one reference serves both the typed field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onViewClicked'");
        target.tvPayBtn = Utils.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
        payBtnView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled. Both clickable views forward to the same onViewClicked, which tells them apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llPremiums = Utils.findRequiredViewAsType(source, R.id.ll_premiums, "field 'llPremiums'", RelativeLayout.class);
        target.tvRoadLossFee = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee, "field 'tvRoadLossFee'", TextView.class);
        target.llRoadLossFee = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_fee, "field 'llRoadLossFee'", RelativeLayout.class);
        target.ivServiceFeeCheck = Utils.findRequiredViewAsType(source, R.id.iv_service_fee_check, "field 'ivServiceFeeCheck'", ImageView.class);
        // The service-fee toggle row uses the same pattern as the pay button, with its own kept
        // reference.
        view = Utils.findRequiredView(source, R.id.ll_service_fee_check, "field 'llServiceFeeCheck' and method 'onViewClicked'");
        target.llServiceFeeCheck = Utils.castView(view, R.id.ll_service_fee_check, "field 'llServiceFeeCheck'", LinearLayout.class);
        serviceFeeCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.ll_service_fee_title, "field 'llServiceFeeTitle'", LinearLayout.class);
        target.tvServiceFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_unit, "field 'tvServiceFeeUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        CoPayFreightActivity target = this.target;
        // Reading and clearing target before anything else is what limits unbind to a single run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity stops referencing the layout's views after
        // unbinding.
        target.tvFreight = null;
        target.tvOtherFeeName = null;
        target.tvUnloadFee = null;
        target.tvAccountName = null;
        target.tvAccountPhone = null;
        target.layAccountName = null;
        target.tvInsureFee = null;
        target.tvServiceFee = null;
        target.tvOilCarFee = null;
        target.llOilFee = null;
        target.llOilRebate = null;
        target.tvTotalFee = null;
        target.tvPaidFeeTitle = null;
        target.tvPaidFee = null;
        target.llPaid = null;
        target.tvDiffTitle = null;
        target.tvDiffFee = null;
        target.llPayDiff = null;
        target.llTotalFeePaidDetail = null;
        target.llAllFeePay = null;
        target.tvPayFeeType = null;
        target.tvPayFee = null;
        target.llPayFee = null;
        target.tvPayBtn = null;
        target.llPremiums = null;
        target.tvRoadLossFee = null;
        target.llRoadLossFee = null;
        target.ivServiceFeeCheck = null;
        target.llServiceFeeCheck = null;
        target.llServiceFeeTitle = null;
        target.tvServiceFeeUnit = null;

        // Removes both listeners, whose anonymous classes capture the target activity and would
        // otherwise keep it reachable from the views.
        payBtnView.setOnClickListener(null);
        payBtnView = null;
        serviceFeeCheckView.setOnClickListener(null);
        serviceFeeCheckView = null;
    }
}
