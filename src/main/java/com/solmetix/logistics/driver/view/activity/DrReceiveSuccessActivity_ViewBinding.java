/*
 * Binds DrReceiveSuccessActivity's two text views by id and routes debounced clicks on the 'look'
 * view to its no-argument onViewClicked. The 'look' view is also kept in viewLook so that unbind
 * can detach the listener; a second unbind throws IllegalStateException.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrReceiveSuccessActivity_ViewBinding implements Unbinder {
    public DrReceiveSuccessActivity target;

    public View viewLook;

    public DrReceiveSuccessActivity_ViewBinding(final DrReceiveSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
        target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
        viewLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // This view is not clickable, so only the field is bound.
        target.tvReceiverBillNum = Utils.findRequiredViewAsType(source, R.id.tv_receiver_bill_num, "field 'tvReceiverBillNum'", TextView.class);
    }

    @Override
    public void unbind() {
        DrReceiveSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLook = null;
        target.tvReceiverBillNum = null;

        // Clearing the listener drops the activity reference captured by the anonymous listener.
        viewLook.setOnClickListener(null);
        viewLook = null;
    }
}
