/*
 * Connects OsScanAddOilResultActivity's fields to its layout views and routes taps on the
 * contact-support row and the back button to the activity's onViewClicked. The constructor finds
 * each view and attaches a listener, and unbind clears both the fields and the listeners.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OsScanAddOilResultActivity_ViewBinding implements Unbinder {
    private OsScanAddOilResultActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View contactCustomerView;
    private View backView;

    public OsScanAddOilResultActivity_ViewBinding(final OsScanAddOilResultActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field name if the id is missing or the view
        // is of another type.
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_contact_customer, "field 'llContactCustomer' and method 'onViewClicked'");
        target.llContactCustomer = Utils.castView(view, R.id.ll_contact_customer, "field 'llContactCustomer'", LinearLayout.class);
        contactCustomerView = view;
        // The debouncing listener passes the tapped view to onViewClicked, which branches on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OsScanAddOilResultActivity target = this.target;
        // Once target has been cleared, calling unbind again throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatusBar = null;
        target.ivResult = null;
        target.tvResult = null;
        target.tvTips = null;
        target.llContactCustomer = null;
        target.tvBack = null;

        // Detaching the listeners keeps the views from still referring to the activity once
        // binding ends.
        contactCustomerView.setOnClickListener(null);
        contactCustomerView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
