/*
 * Binds the six view fields of CoBillPremiumsFeeDetailDialog to its layout and sends clicks on
 * tv_insureCheck and tv_know_btn to the dialog's onViewClicked(View). unbind undoes this, and it
 * can do so only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * The target reference records whether unbind has run; the two saved views exist so unbind can
 * remove their listeners.
 */
public class CoBillPremiumsFeeDetailDialog_ViewBinding implements Unbinder {
    public CoBillPremiumsFeeDetailDialog target;

    public View viewInsureCheck;
    public View viewKnowBtn;

    public CoBillPremiumsFeeDetailDialog_ViewBinding(final CoBillPremiumsFeeDetailDialog target, View source) {
        this.target = target;

        View view;
        // All six ids are required: a missing or wrongly typed view throws from this constructor,
        // and the dialog's own constructor calls ButterKnife.bind, so the dialog cannot be built
        // without them.
        target.tvEntrustFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_entrustFeeValue, "field 'tvEntrustFeeValue'", TextView.class);
        target.tvEntrustFeeRadioValue = Utils.findRequiredViewAsType(source, R.id.tv_entrustFeeRadioValue, "field 'tvEntrustFeeRadioValue'", TextView.class);
        target.tvInsureFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_insureFeeValue, "field 'tvInsureFeeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_insureCheck, "field 'tvInsureCheck' and method 'onViewClicked'");
        target.tvInsureCheck = Utils.castView(view, R.id.tv_insureCheck, "field 'tvInsureCheck'", TextView.class);
        viewInsureCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because the target tells the two buttons
                // apart by getId in a single handler.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_know_btn, "field 'tvKnowBtn' and method 'onViewClicked'");
        target.tvKnowBtn = Utils.castView(view, R.id.tv_know_btn, "field 'tvKnowBtn'", TextView.class);
        viewKnowBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'llRootLayout'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException; the dialog avoids this by clearing its unbinder
     * after the first call.
     */
    @Override
    public void unbind() {
        CoBillPremiumsFeeDetailDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvEntrustFeeValue = null;
        target.tvEntrustFeeRadioValue = null;
        target.tvInsureFeeValue = null;
        target.tvInsureCheck = null;
        target.tvKnowBtn = null;
        target.llRootLayout = null;

        // Removing the listeners stops later taps from calling onViewClicked on a dialog whose
        // fields are now null.
        viewInsureCheck.setOnClickListener(null);
        viewInsureCheck = null;
        viewKnowBtn.setOnClickListener(null);
        viewKnowBtn = null;
    }
}
