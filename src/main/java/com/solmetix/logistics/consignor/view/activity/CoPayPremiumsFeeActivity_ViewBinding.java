/*
 * Binds the views in CoPayPremiumsFeeActivity's layout to the activity's public fields and
 * connects the insure button to onViewClicked; unbind undoes both. The constructor looks up each
 * id in source, and a missing or wrongly typed view fails with the quoted field description. The
 * button view is also kept in insureButtonView so that unbind can remove its listener after the
 * activity fields are cleared.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoPayPremiumsFeeActivity_ViewBinding implements Unbinder {
    public CoPayPremiumsFeeActivity target;

    public View insureButtonView;

    public CoPayPremiumsFeeActivity_ViewBinding(final CoPayPremiumsFeeActivity target, View source) {
        this.target = target;

        View view;
        target.tvInsurePerVehicle = Utils.findRequiredViewAsType(source, R.id.tv_insure_per_vehicle, "field 'tvInsurePerVehicle'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvCoInsureSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_insure_subtotal_fee, "field 'tvCoInsureSubtotalFee'", TextView.class);
        // The button is fetched once as a plain View, so the same reference serves as the cast
        // field, the listener host and the stored insureButtonView.
        view = Utils.findRequiredView(source, R.id.tv_immediately_insure_btn, "field 'tvImmediatelyInsureBtn' and method 'onViewClicked'");
        target.tvImmediatelyInsureBtn = Utils.castView(view, R.id.tv_immediately_insure_btn, "field 'tvImmediatelyInsureBtn'", TextView.class);
        insureButtonView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession
        // before forwarding a click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInsurePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_price_title, "field 'tvInsurePriceTitle'", TextView.class);
        target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
        target.tvImmediatePayFee = Utils.findRequiredViewAsType(source, R.id.tv_immediate_pay_fee, "field 'tvImmediatePayFee'", TextView.class);
    }

    @Override
    public void unbind() {
        CoPayPremiumsFeeActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvInsurePerVehicle = null;
        target.tvWeight = null;
        target.tvCoInsureSubtotalFee = null;
        target.tvImmediatelyInsureBtn = null;
        target.tvInsurePriceTitle = null;
        target.tvCountTitle = null;
        target.tvImmediatePayFee = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        insureButtonView.setOnClickListener(null);
        insureButtonView = null;
    }
}
