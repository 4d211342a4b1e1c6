/*
 * Wires the driver-assignment screen's two clickable views. The constructor finds each required
 * view, assigns it to the activity's field, keeps it and attaches a debouncing listener that
 * forwards to onViewClicked. unbind clears the fields and detaches both listeners, and it can run
 * only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * @desc: 调配指派车辆页面的视图绑定
 */

public class CoModifyAppointDriverActivity_ViewBinding implements Unbinder {
    public CoModifyAppointDriverActivity target;

    public View tvSearchLayoutView;
    public View llAppointMyCarView;

    public CoModifyAppointDriverActivity_ViewBinding(final CoModifyAppointDriverActivity target, View source) {
        this.target = target;

        View view;
        // Both views are required, so a layout missing either id fails here with the field's name.
        view = Utils.findRequiredView(source, R.id.ll_appoint_my_car, "field 'll_appoint_my_car' and method 'onViewClicked'");
        target.ll_appoint_my_car = Utils.castView(view, R.id.ll_appoint_my_car, "field 'll_appoint_my_car'", RelativeLayout.class);
        llAppointMyCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_layout, "field 'tv_search_layout' and method 'onViewClicked'");
        target.tv_search_layout = Utils.castView(view, R.id.tv_search_layout, "field 'tv_search_layout'", TextView.class);
        tvSearchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoModifyAppointDriverActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_appoint_my_car = null;
        target.tv_search_layout = null;

        // Detaching the listeners drops their captured reference to the activity.
        llAppointMyCarView.setOnClickListener(null);
        llAppointMyCarView = null;
        tvSearchLayoutView.setOnClickListener(null);
        tvSearchLayoutView = null;
    }
}
