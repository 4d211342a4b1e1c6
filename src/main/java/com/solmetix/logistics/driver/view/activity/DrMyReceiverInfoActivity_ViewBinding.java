/*
 * Connects DrMyReceiverInfoActivity to its layout. Three display views go into the activity's
 * public fields, and clicks on the delete button reach onViewClicked through a debouncing
 * listener. The button is kept in clickView so that unbind can detach the listener. unbind clears
 * the fields and throws if called twice.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyReceiverInfoActivity_ViewBinding implements Unbinder {
    public DrMyReceiverInfoActivity target;

    public View clickView;

    public DrMyReceiverInfoActivity_ViewBinding(final DrMyReceiverInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        clickView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession. It adds a
        // second guard in front of the activity's own interval check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DrMyReceiverInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDriverHead = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;

        // Removing the listener drops its reference to the activity, which it holds through the
        // final target parameter.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
