/*
 * Wires DrMyFleetCarsActivity's pager, tab headers, bottom bar and add icon into its fields. Four
 * views, the add bar and the three header containers, get click listeners that forward to
 * onViewClicked, while the other lookups only assign fields. unbind nulls all fifteen fields and
 * detaches those four listeners, and it throws if the binding was already cleared.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyFleetCarsActivity_ViewBinding implements Unbinder {
    public DrMyFleetCarsActivity target;

    /**
     * Held only so that unbind can remove the click listeners from these four views after the
     * activity's fields are nulled.
     */
    public View clAddDriversView;
    public View llAllView;
    public View llJoinedView;
    public View llWaitJoinView;

    public DrMyFleetCarsActivity_ViewBinding(final DrMyFleetCarsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the layout or the view has the wrong type.
        // A layout that drops any of these ids therefore fails when the screen binds, not later
        // when the field is used.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // findRequiredView and then castView: the raw view is kept in this binding for the
        // listener, and the cast result is stored in the field. The three header containers below
        // follow the same pattern.
        view = Utils.findRequiredView(source, R.id.cl_add_drivers, "field 'clAddDrivers' and method 'onViewClicked'");
        target.clAddDrivers = Utils.castView(view, R.id.cl_add_drivers, "field 'clAddDrivers'", ConstraintLayout.class);
        clAddDriversView = view;
        // The debouncing listener ignores rapid repeat taps, so one tap on the add bar gives one
        // onViewClicked call and at most one fleet fetch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddDrivers = Utils.findRequiredViewAsType(source, R.id.tv_add_drivers, "field 'tvAddDrivers'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvLineAll = Utils.findRequiredViewAsType(source, R.id.tv_line_all, "field 'tvLineAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        llAllView = view;
        // The header listeners also go through onViewClicked, which moves the pager only when the
        // tapped tab differs from currentTab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJoined = Utils.findRequiredViewAsType(source, R.id.tv_joined, "field 'tvJoined'", TextView.class);
        target.tvLineJoined = Utils.findRequiredViewAsType(source, R.id.tv_line_joined, "field 'tvLineJoined'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_joined, "field 'llJoined' and method 'onViewClicked'");
        target.llJoined = Utils.castView(view, R.id.ll_joined, "field 'llJoined'", LinearLayout.class);
        llJoinedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWaitJoin = Utils.findRequiredViewAsType(source, R.id.tv_wait_join, "field 'tvWaitJoin'", TextView.class);
        target.tvLineWaitJoin = Utils.findRequiredViewAsType(source, R.id.tv_line_wait_join, "field 'tvLineWaitJoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wait_join, "field 'llWaitJoin' and method 'onViewClicked'");
        target.llWaitJoin = Utils.castView(view, R.id.ll_wait_join, "field 'llWaitJoin'", LinearLayout.class);
        llWaitJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.ivAddDrivers = Utils.findRequiredViewAsType(source, R.id.iv_add_drivers, "field 'ivAddDrivers'", ImageView.class);
    }

    @Override
    public void unbind() {
        DrMyFleetCarsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so a second call is rejected by the null
        // check above.
        this.target = null;

        target.viewPager = null;
        target.rlBottom = null;
        target.clAddDrivers = null;
        target.tvAddDrivers = null;
        target.tvAll = null;
        target.tvLineAll = null;
        target.llAll = null;
        target.tvJoined = null;
        target.tvLineJoined = null;
        target.llJoined = null;
        target.tvWaitJoin = null;
        target.tvLineWaitJoin = null;
        target.llWaitJoin = null;
        target.llTop = null;
        target.ivAddDrivers = null;

        // Listeners are detached after the field resets, using the views kept in this binding,
        // because the activity's own fields are already null at this point.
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
