/*
 * Binds the four views of the payment success layout to CoPaySuccessActivity's fields and forwards
 * taps on the complete button to onViewClicked. The button is also held in completeButtonView so
 * that unbind can detach its listener. unbind nulls every bound field and throws if called a
 * second time.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoPaySuccessActivity_ViewBinding implements Unbinder {
    public CoPaySuccessActivity target;

    public View completeButtonView;

    public CoPaySuccessActivity_ViewBinding(final CoPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.llSuccessIcon = Utils.findRequiredViewAsType(source, R.id.ll_success_icon, "field 'llSuccessIcon'", LinearLayout.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        // One lookup supplies both the cast field and the view that gets the click listener.
        view = Utils.findRequiredView(source, R.id.tv_pay_complete_ok, "field 'tvPayCompleteOk' and method 'onViewClicked'");
        target.tvPayCompleteOk = Utils.castView(view, R.id.tv_pay_complete_ok, "field 'tvPayCompleteOk'", TextView.class);
        completeButtonView = view;
        // Clicks are forwarded with the clicked view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        CoPaySuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.llSuccessIcon = null;
        target.tvTotalFee = null;
        target.tvPayCompleteOk = null;
        target.tvTips = null;

        // Detaching the listener releases the activity reference held by the anonymous listener.
        completeButtonView.setOnClickListener(null);
        completeButtonView = null;
    }
}
