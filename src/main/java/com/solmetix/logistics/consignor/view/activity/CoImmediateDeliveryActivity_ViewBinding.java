/*
 * Binds the vehicle-count TextView of CoImmediateDeliveryActivity and wires three clickable views
 * to its onViewClicked handler; unbind reverses both. The clickable views are not stored in
 * activity fields, so this binding keeps the only references needed to detach their listeners.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoImmediateDeliveryActivity_ViewBinding implements Unbinder {
    public CoImmediateDeliveryActivity target;

    /**
     * Held only for unbind, since the activity declares handlers but no fields for these three
     * views.
     */
    public View appointDriverView;
    public View locationBackView;
    public View findImmediateDeliveryView;

    public CoImmediateDeliveryActivity_ViewBinding(final CoImmediateDeliveryActivity target, View source) {
        this.target = target;

        View view;
        target.tvCoCreateBillCount = Utils.findRequiredViewAsType(source, R.id.tv_co_create_bill_count, "field 'tvCoCreateBillCount'", TextView.class);
        // The description mentions only the method because this view fills no field; it is used in
        // the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_co_appoint_driver, "method 'onViewClicked'");
        appointDriverView = view;
        // The debounced listener forwards a single tap to the shared handler, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_co_location_back, "method 'onViewClicked'");
        locationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_co_find_immediate_delivery, "method 'onViewClicked'");
        findImmediateDeliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoImmediateDeliveryActivity target = this.target;
        // A second unbind fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCoCreateBillCount = null;

        // Detaching the listeners breaks the path from each view back to the activity held by the
        // anonymous listeners.
        appointDriverView.setOnClickListener(null);
        appointDriverView = null;
        locationBackView.setOnClickListener(null);
        locationBackView = null;
        findImmediateDeliveryView.setOnClickListener(null);
        findImmediateDeliveryView = null;
    }
}
