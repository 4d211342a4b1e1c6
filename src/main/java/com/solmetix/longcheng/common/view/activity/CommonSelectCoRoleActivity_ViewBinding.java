/*
 * Wires a CommonSelectCoRoleActivity to its layout. The constructor finds the consignor and
 * delivery-enterprise rows under the given root, stores them in the activity's fields, and sends
 * clicks on both to the one onViewClicked handler, which tells them apart by view id. unbind
 * undoes this and may run only once per binding.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonSelectCoRoleActivity_ViewBinding implements Unbinder {
    public CommonSelectCoRoleActivity target;

    /**
     * Held apart from the activity fields so that unbind can still detach the click listeners
     * after those fields are nulled.
     */
    public View viewConsignor;
    public View viewDeliveryEnterprise;

    public CommonSelectCoRoleActivity_ViewBinding(final CommonSelectCoRoleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_consignor, "field 'llConsignor' and method 'onViewClicked'");
        target.llConsignor = Utils.castView(view, R.id.ll_consignor, "field 'llConsignor'", LinearLayout.class);
        viewConsignor = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delivery_enterprise, "field 'llDeliveryEnterprise' and method 'onViewClicked'");
        target.llDeliveryEnterprise = Utils.castView(view, R.id.ll_delivery_enterprise, "field 'llDeliveryEnterprise'", LinearLayout.class);
        viewDeliveryEnterprise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonSelectCoRoleActivity target = this.target;
        // A null target marks a binding that has already been unbound, so a second unbind fails
        // loudly instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llConsignor = null;
        target.llDeliveryEnterprise = null;

        viewConsignor.setOnClickListener(null);
        viewConsignor = null;
        viewDeliveryEnterprise.setOnClickListener(null);
        viewDeliveryEnterprise = null;
    }
}
