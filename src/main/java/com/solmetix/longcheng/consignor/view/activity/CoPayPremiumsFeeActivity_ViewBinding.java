/*
 * Connects CoPayPremiumsFeeActivity to its inflated layout. The constructor finds each required
 * view by id, stores it in the activity's public fields, and routes insure-button clicks to
 * onViewClicked through a DebouncingOnClickListener. unbind undoes this a single time: it nulls
 * the fields and removes the click listener. A second unbind throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * 货主购买对运单保险
 */
public class CoPayPremiumsFeeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check on that null is what makes a repeated unbind throw.
     */
    public CoPayPremiumsFeeActivity target;

    /**
     * The button view is kept here so unbind can remove its listener after the activity's own
     * field has been cleared.
     */
    public View viewInsureBtn;

    public CoPayPremiumsFeeActivity_ViewBinding(final CoPayPremiumsFeeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted description is used in that error message.
        target.tvInsurePerVehicle = Utils.findRequiredViewAsType(source, R.id.tv_co_insure_fee_per_vehicle, "field 'tvInsurePerVehicle'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_ins_vehicle_num, "field 'tvWeight'", TextView.class);
        target.tvCoInsureSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_insure_subtotal_fee, "field 'tvCoInsureSubtotalFee'", TextView.class);
        // The view is first fetched untyped because it serves as both the field and the click
        // source, and then cast into the field.
        view = Utils.findRequiredView(source, R.id.tv_insure_btn, "field 'tvImmediatelyInsureBtn' and method 'onViewClicked'");
        target.tvImmediatelyInsureBtn = Utils.castView(view, R.id.tv_insure_btn, "field 'tvImmediatelyInsureBtn'", TextView.class);
        viewInsureBtn = view;
        // DebouncingOnClickListener lets through one click and ignores the following ones until
        // the main thread has run its re-enable, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvInsurePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_price_title, "field 'tvInsurePriceTitle'", TextView.class);
        target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
        target.tvImmediatePayFee = Utils.findRequiredViewAsType(source, R.id.tv_co_immediate_pay_fee, "field 'tvImmediatePayFee'", TextView.class);
    }

    @Override
    public void unbind() {
        CoPayPremiumsFeeActivity target = this.target;
        // This guard makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInsurePerVehicle = null;
        target.tvWeight = null;
        target.tvCoInsureSubtotalFee = null;
        target.tvImmediatelyInsureBtn = null;
        target.tvInsurePriceTitle = null;
        target.tvCountTitle = null;
        target.tvImmediatePayFee = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewInsureBtn.setOnClickListener(null);
        viewInsureBtn = null;
    }
}
