/*
 * Looks up the fragment's views in a source view by id and stores them in the target fragment's
 * fields, and sends taps on the order-count and total-money rows to the fragment's onViewClicked.
 * Each lookup fails with an error naming the field if the id is absent or the view has the wrong
 * type. unbind reverses this once: it nulls the fields, detaches both listeners, and throws if
 * called again.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyFleetDriverInfoFragment_ViewBinding implements Unbinder {
    public DrMyFleetDriverInfoFragment target;

    /**
     * Kept here so unbind can still detach the row listeners after the fragment's own fields have
     * been nulled.
     */
    public View llOrderCountView;
    public View llAllMoneyView;

    public DrMyFleetDriverInfoFragment_ViewBinding(final DrMyFleetDriverInfoFragment target, View source) {
        this.target = target;

        View view;
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        // The description string only feeds the error message raised when the view is missing or
        // cannot be cast.
        view = Utils.findRequiredView(source, R.id.ll_order_count, "field 'llOrderCount' and method 'onViewClicked'");
        target.llOrderCount = Utils.castView(view, R.id.ll_order_count, "field 'llOrderCount'", LinearLayout.class);
        llOrderCountView = view;
        // Both rows share one handler, so onViewClicked has to branch on the id of the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_money, "field 'llAllMoney' and method 'onViewClicked'");
        target.llAllMoney = Utils.castView(view, R.id.ll_all_money, "field 'llAllMoney'", LinearLayout.class);
        llAllMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DrMyFleetDriverInfoFragment target = this.target;
        // Clearing target before anything else makes a second unbind fail fast instead of touching
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderCount = null;
        target.llOrderCount = null;
        target.tvMoney = null;
        target.textMoney = null;
        target.llAllMoney = null;
        target.clContainer = null;

        llOrderCountView.setOnClickListener(null);
        llOrderCountView = null;
        llAllMoneyView.setOnClickListener(null);
        llAllMoneyView = null;
    }
}
