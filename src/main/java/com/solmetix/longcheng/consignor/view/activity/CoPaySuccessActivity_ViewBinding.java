/*
 * Connects CoPaySuccessActivity to its layout. The constructor finds the icon, fee, OK and tips
 * views by id and sends OK clicks to onViewClicked through a DebouncingOnClickListener. unbind
 * clears those fields and the listener exactly once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * 货主支付成功页面
 */
public class CoPaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; a later unbind sees that null and throws.
     */
    public CoPaySuccessActivity target;

    /**
     * The OK view is kept here so its listener can be removed after target.tvPayCompleteOk has
     * been nulled.
     */
    public View viewPayCompleteOk;

    public CoPaySuccessActivity_ViewBinding(final CoPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.llSuccessIcon = Utils.findRequiredViewAsType(source, R.id.ll_success_icon, "field 'llSuccessIcon'", LinearLayout.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        // The OK view is fetched untyped first, because it is used both as a field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_pay_complete_ok, "field 'tvPayCompleteOk' and method 'onViewClicked'");
        target.tvPayCompleteOk = Utils.castView(view, R.id.tv_pay_complete_ok, "field 'tvPayCompleteOk'", TextView.class);
        viewPayCompleteOk = view;
        // Quick repeated taps on OK produce a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        CoPaySuccessActivity target = this.target;
        // This throw makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSuccessIcon = null;
        target.tvTotalFee = null;
        target.tvPayCompleteOk = null;
        target.tvTips = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        viewPayCompleteOk.setOnClickListener(null);
        viewPayCompleteOk = null;
    }
}
