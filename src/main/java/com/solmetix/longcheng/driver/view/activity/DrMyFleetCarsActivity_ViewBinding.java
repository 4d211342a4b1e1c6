/*
 * Wires DrMyFleetCarsActivity's view fields to views in the given root and routes clicks on the
 * three tab headers and the add-car area to onViewClicked. The four clickable views are also held
 * in fields of their own, so unbind can detach their listeners after the target's fields are
 * nulled. Calling unbind twice throws IllegalStateException because target is cleared on the first
 * call.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import com.solmetix.longcheng.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrMyFleetCarsActivity_ViewBinding implements Unbinder {
    public DrMyFleetCarsActivity target;

    public View clAddDriversView;
    public View llAllView;
    public View llJoinedView;
    public View llWaitJoinView;

    public DrMyFleetCarsActivity_ViewBinding(final DrMyFleetCarsActivity target, View source) {
        this.target = target;

        // Each lookup fails with its quoted description if the id is missing from the layout or
        // has another type. A layout change therefore shows up when the binding is built, rather
        // than as a later null field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        View view;
        // findRequiredView followed by castView keeps the untyped view for the click listener
        // while still checking its type for the field.
        view = Utils.findRequiredView(source, R.id.cl_add_drivers, "field 'clAddDrivers' and method 'onViewClicked'");
        target.clAddDrivers = Utils.castView(view, R.id.cl_add_drivers, "field 'clAddDrivers'", ConstraintLayout.class);
        clAddDriversView = view;
        // DebouncingOnClickListener filters clicks that follow one another immediately, so a burst
        // of taps does not start several loads or several add screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method, and onViewClicked tells them apart by
                // view id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvAddDrivers = Utils.findRequiredViewAsType(source, R.id.tv_add_drivers, "field 'tvAddDrivers'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvLineAll = Utils.findRequiredViewAsType(source, R.id.tv_line_all, "field 'tvLineAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvJoined = Utils.findRequiredViewAsType(source, R.id.tv_joined, "field 'tvJoined'", TextView.class);
        target.tvLineJoined = Utils.findRequiredViewAsType(source, R.id.tv_line_joined, "field 'tvLineJoined'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_joined, "field 'llJoined' and method 'onViewClicked'");
        target.llJoined = Utils.castView(view, R.id.ll_joined, "field 'llJoined'", LinearLayout.class);
        llJoinedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvWaitJoin = Utils.findRequiredViewAsType(source, R.id.tv_wait_join, "field 'tvWaitJoin'", TextView.class);
        target.tvLineWaitJoin = Utils.findRequiredViewAsType(source, R.id.tv_line_wait_join, "field 'tvLineWaitJoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wait_join, "field 'llWaitJoin' and method 'onViewClicked'");
        target.llWaitJoin = Utils.castView(view, R.id.ll_wait_join, "field 'llWaitJoin'", LinearLayout.class);
        llWaitJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.ivAddDrivers = Utils.findRequiredViewAsType(source, R.id.iv_add_drivers, "field 'ivAddDrivers'", ImageView.class);
    }

    /**
     * Nulls every view field first, then removes each stored listener so the click handlers no
     * longer hold the activity.
     */
    @Override
    public void unbind() {
        // Copies target to a local so the field can be cleared before the rest of the cleanup uses
        // it.
        DrMyFleetCarsActivity target1 = target;
        if (target1 == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        target1.viewPager = null;
        target1.rlBottom = null;
        target1.clAddDrivers = null;
        target1.tvAddDrivers = null;
        target1.tvAll = null;
        target1.tvLineAll = null;
        target1.llAll = null;
        target1.tvJoined = null;
        target1.tvLineJoined = null;
        target1.llJoined = null;
        target1.tvWaitJoin = null;
        target1.tvLineWaitJoin = null;
        target1.llWaitJoin = null;
        target1.llTop = null;
        target1.ivAddDrivers = null;

        clAddDriversView.setOnClickListener(null);
        clAddDriversView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;
        llJoinedView.setOnClickListener(null);
        llJoinedView = null;
        llWaitJoinView.setOnClickListener(null);
        llWaitJoinView = null;
    }
}
