/*
 * Binds the views of a fleet summary layout onto a DrMyFleetFragment and wires eight of them to
 * its single onViewClicked handler. The constructor runs once against the inflated root view. It
 * fills 26 target fields and keeps a second reference to each clickable view in this object.
 * unbind later reverses both steps: it nulls the target's fields, then detaches the listeners
 * through the kept references, so it may run only once per binding.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMyFleetFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null and uses that null as the sign that the
     * bindings were already cleared.
     */
    public DrMyFleetFragment target;

    /**
     * Raw View kept only so unbind can remove the click listener set on it; the seven view fields
     * below work the same way, while display-only views are not kept here.
     */
    public View viewIvHead;

    public View viewTvDriversCountLook;

    public View viewTvReceiveOrderLook;

    public View viewTvCarsCount;

    public View viewLlFleetAddCars;

    public View viewLlFleetAddDrivers;

    public View viewRlApproveDrivers;

    public View viewRlOrderMode;

    /**
     * Each lookup in source throws if the id is absent or the view has the wrong class, so the
     * layout must contain all 26 ids with matching widget types; the quoted strings only label the
     * field or method in that error message.
     */
    public DrMyFleetFragment_ViewBinding(final DrMyFleetFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, because those need the uncast View both
        // for the listener and for the kept reference.
        View view;
        // Clickable views are looked up and cast in two steps, unlike the one-step
        // findRequiredViewAsType used for plain fields, so the raw View stays available.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        viewIvHead = view;
        // Every listener forwards the clicked View itself, so onViewClicked has to tell the eight
        // sources apart from that argument; the debouncing base class drops a second click that
        // arrives before it re-enables itself, so a quick double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only text views need no listener, so lookup and cast happen in one call and
        // nothing is kept for unbind.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
        target.textJoinTime = Utils.findRequiredViewAsType(source, R.id.text_join_time, "field 'textJoinTime'", TextView.class);
        target.tvIncomeFleetTime = Utils.findRequiredViewAsType(source, R.id.tv_income_fleet_time, "field 'tvIncomeFleetTime'", TextView.class);
        target.tvDriversCount = Utils.findRequiredViewAsType(source, R.id.tv_drivers_count, "field 'tvDriversCount'", TextView.class);
        target.textDriversCount = Utils.findRequiredViewAsType(source, R.id.text_drivers_count, "field 'textDriversCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_drivers_count_look, "field 'tvDriversCountLook' and method 'onViewClicked'");
        target.tvDriversCountLook = Utils.castView(view, R.id.tv_drivers_count_look, "field 'tvDriversCountLook'", TextView.class);
        viewTvDriversCountLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReceiveOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_receive_order_count, "field 'tvReceiveOrderCount'", TextView.class);
        target.textReceiveOrderCount = Utils.findRequiredViewAsType(source, R.id.text_receive_order_count, "field 'textReceiveOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_receive_order_look, "field 'tvReceiveOrderLook' and method 'onViewClicked'");
        target.tvReceiveOrderLook = Utils.castView(view, R.id.tv_receive_order_look, "field 'tvReceiveOrderLook'", TextView.class);
        viewTvReceiveOrderLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textCarsCount = Utils.findRequiredViewAsType(source, R.id.text_cars_count, "field 'textCarsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cars_count, "field 'tvCarsCount' and method 'onViewClicked'");
        target.tvCarsCount = Utils.castView(view, R.id.tv_cars_count, "field 'tvCarsCount'", TextView.class);
        viewTvCarsCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIncomeCarsCount = Utils.findRequiredViewAsType(source, R.id.tv_income_cars_count, "field 'tvIncomeCarsCount'", TextView.class);
        target.tvFreeCarsCount = Utils.findRequiredViewAsType(source, R.id.tv_free_cars_count, "field 'tvFreeCarsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fleet_add_cars, "field 'llFleetAddCars' and method 'onViewClicked'");
        target.llFleetAddCars = Utils.castView(view, R.id.ll_fleet_add_cars, "field 'llFleetAddCars'", LinearLayout.class);
        viewLlFleetAddCars = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fleet_add_drivers, "field 'llFleetAddDrivers' and method 'onViewClicked'");
        target.llFleetAddDrivers = Utils.castView(view, R.id.ll_fleet_add_drivers, "field 'llFleetAddDrivers'", LinearLayout.class);
        viewLlFleetAddDrivers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvApproveDriversCount = Utils.findRequiredViewAsType(source, R.id.tv_approve_drivers_count, "field 'tvApproveDriversCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_approve_drivers, "field 'rlApproveDrivers' and method 'onViewClicked'");
        // The element with id rl_approve_drivers must be a LinearLayout or a subclass of it,
        // otherwise castView throws.
        target.rlApproveDrivers = Utils.castView(view, R.id.rl_approve_drivers, "field 'rlApproveDrivers'", LinearLayout.class);
        viewRlApproveDrivers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llAddOperation gets no listener, unlike the two add rows above it, so clicks on it reach
        // no handler from this binding.
        target.llAddOperation = Utils.findRequiredViewAsType(source, R.id.ll_add_operation, "field 'llAddOperation'", LinearLayout.class);
        target.textOrderMode = Utils.findRequiredViewAsType(source, R.id.text_order_mode, "field 'textOrderMode'", TextView.class);
        target.imgOrderModeArrow = Utils.findRequiredViewAsType(source, R.id.img_order_mode_arrow, "field 'imgOrderModeArrow'", ImageView.class);
        target.tvOrderMode = Utils.findRequiredViewAsType(source, R.id.tv_order_mode, "field 'tvOrderMode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_order_mode, "field 'rlOrderMode' and method 'onViewClicked'");
        target.rlOrderMode = Utils.castView(view, R.id.rl_order_mode, "field 'rlOrderMode'", RelativeLayout.class);
        viewRlOrderMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clearing every reference here lets the torn-down view hierarchy be collected while the
     * fragment object itself may live on.
     */
    @Override
    public void unbind() {
        DrMyFleetFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so the binding holds no fragment reference
        // afterward; the local copy serves the rest of the method.
        this.target = null;

            // All 26 fields set in the constructor are nulled, so fragment code that touches them
            // after unbind gets a NullPointerException rather than a stale view.
            target.ivHead = null;
            target.tvName = null;
            target.tvPhone = null;
            target.tvRole = null;
            target.tvRegisterTime = null;
            target.textJoinTime = null;
            target.tvIncomeFleetTime = null;
            target.tvDriversCount = null;
            target.textDriversCount = null;
            target.tvDriversCountLook = null;
            target.tvReceiveOrderCount = null;
            target.textReceiveOrderCount = null;
            target.tvReceiveOrderLook = null;
            target.textCarsCount = null;
            target.tvCarsCount = null;
            target.tvIncomeCarsCount = null;
            target.tvFreeCarsCount = null;
            target.llFleetAddCars = null;
            target.llFleetAddDrivers = null;
            target.tvApproveDriversCount = null;
            target.rlApproveDrivers = null;
            target.llAddOperation = null;
            target.textOrderMode = null;
            target.imgOrderModeArrow = null;
            target.tvOrderMode = null;
            target.rlOrderMode = null;

        // Each anonymous listener captured the final target parameter, so detaching it removes the
        // view's path back to the fragment; the kept reference is then dropped as well.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewTvDriversCountLook.setOnClickListener(null);
        viewTvDriversCountLook = null;
        viewTvReceiveOrderLook.setOnClickListener(null);
        viewTvReceiveOrderLook = null;
        viewTvCarsCount.setOnClickListener(null);
        viewTvCarsCount = null;
        viewLlFleetAddCars.setOnClickListener(null);
        viewLlFleetAddCars = null;
        viewLlFleetAddDrivers.setOnClickListener(null);
        viewLlFleetAddDrivers = null;
        viewRlApproveDrivers.setOnClickListener(null);
        viewRlApproveDrivers = null;
        viewRlOrderMode.setOnClickListener(null);
        viewRlOrderMode = null;
    }
}
