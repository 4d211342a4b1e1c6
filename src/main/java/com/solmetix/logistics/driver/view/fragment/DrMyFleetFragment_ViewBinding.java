/*
 * Connects DrMyFleetFragment to its layout: the constructor looks up each view by id in source and
 * stores it in the fragment's matching field. For the eight ids in the fragment's @OnClick list it
 * also installs a click listener that forwards to onViewClicked. A required view that is missing,
 * or of a different type than its field, stops binding with an error naming that field. unbind
 * undoes this and may run only once: it forgets the target, nulls every bound field, then detaches
 * and drops the eight listeners.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyFleetFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null here marks the bindings as already released.
     */
    public DrMyFleetFragment target;

    /**
     * The eight clickable views are kept apart from the fragment's fields because unbind nulls
     * those fields before it detaches the listeners.
     */
    public View ivHeadView;
    public View tvDriversCountLookView;
    public View tvReceiveOrderLookView;
    public View tvCarsCountView;
    public View llFleetAddCarsView;
    public View llFleetAddDriversView;
    public View rlApproveDriversView;
    public View rlOrderModeView;

    public DrMyFleetFragment_ViewBinding(final DrMyFleetFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views are found first as plain Views so the same instance can be kept for
        // unbind, then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        // Each listener reaches the fragment through the final target parameter, which is why
        // unbind detaches them; the debouncing listener drops taps that follow too quickly on an
        // earlier one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and type-checked in a single call.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
        target.textJoinTime = Utils.findRequiredViewAsType(source, R.id.text_join_time, "field 'textJoinTime'", TextView.class);
        target.tvIncomeFleetTime = Utils.findRequiredViewAsType(source, R.id.tv_income_fleet_time, "field 'tvIncomeFleetTime'", TextView.class);
        target.tvDriversCount = Utils.findRequiredViewAsType(source, R.id.tv_drivers_count, "field 'tvDriversCount'", TextView.class);
        target.textDriversCount = Utils.findRequiredViewAsType(source, R.id.text_driver_count, "field 'textDriversCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_drivers_count_look, "field 'tvDriversCountLook' and method 'onViewClicked'");
        target.tvDriversCountLook = Utils.castView(view, R.id.tv_drivers_count_look, "field 'tvDriversCountLook'", TextView.class);
        tvDriversCountLookView = view;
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
        tvReceiveOrderLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textCarsCount = Utils.findRequiredViewAsType(source, R.id.text_car_count, "field 'textCarsCount'", TextView.class);
        // The car-count text is itself the tap target for the car list, unlike the member and
        // order counts, whose separate "look" views take the tap.
        view = Utils.findRequiredView(source, R.id.tv_car_count, "field 'tvCarsCount' and method 'onViewClicked'");
        target.tvCarsCount = Utils.castView(view, R.id.tv_car_count, "field 'tvCarsCount'", TextView.class);
        tvCarsCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIncomeCarsCount = Utils.findRequiredViewAsType(source, R.id.tv_income_car_count, "field 'tvIncomeCarsCount'", TextView.class);
        target.tvFreeCarsCount = Utils.findRequiredViewAsType(source, R.id.tv_free_car_count, "field 'tvFreeCarsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fleet_add_cars, "field 'llFleetAddCars' and method 'onViewClicked'");
        target.llFleetAddCars = Utils.castView(view, R.id.ll_fleet_add_cars, "field 'llFleetAddCars'", LinearLayout.class);
        llFleetAddCarsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fleet_add_drivers, "field 'llFleetAddDrivers' and method 'onViewClicked'");
        target.llFleetAddDrivers = Utils.castView(view, R.id.ll_fleet_add_drivers, "field 'llFleetAddDrivers'", LinearLayout.class);
        llFleetAddDriversView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvApproveDriversCount = Utils.findRequiredViewAsType(source, R.id.tv_approve_drivers_count, "field 'tvApproveDriversCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_approve_drivers, "field 'rlApproveDrivers' and method 'onViewClicked'");
        // The cast class follows the field's declared LinearLayout type rather than the id's
        // prefix; a layout using another view type for this id would stop binding here.
        target.rlApproveDrivers = Utils.castView(view, R.id.rl_approve_drivers, "field 'rlApproveDrivers'", LinearLayout.class);
        rlApproveDriversView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAddOperation = Utils.findRequiredViewAsType(source, R.id.ll_add_operation, "field 'llAddOperation'", LinearLayout.class);
        target.textOrderMode = Utils.findRequiredViewAsType(source, R.id.text_order_mode, "field 'textOrderMode'", TextView.class);
        target.imgOrderModeArrow = Utils.findRequiredViewAsType(source, R.id.img_order_mode_arrow, "field 'imgOrderModeArrow'", ImageView.class);
        target.tvOrderMode = Utils.findRequiredViewAsType(source, R.id.tv_order_mode, "field 'tvOrderMode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_order_mode, "field 'rlOrderMode' and method 'onViewClicked'");
        // Cast to RelativeLayout, matching the declared type of rlOrderMode.
        target.rlOrderMode = Utils.castView(view, R.id.rl_order_mode, "field 'rlOrderMode'", RelativeLayout.class);
        rlOrderModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DrMyFleetFragment target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its views without keeping them reachable.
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

        // Listeners are removed through the saved views, since the fragment's fields were nulled
        // above.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        tvDriversCountLookView.setOnClickListener(null);
        tvDriversCountLookView = null;
        tvReceiveOrderLookView.setOnClickListener(null);
        tvReceiveOrderLookView = null;
        tvCarsCountView.setOnClickListener(null);
        tvCarsCountView = null;
        llFleetAddCarsView.setOnClickListener(null);
        llFleetAddCarsView = null;
        llFleetAddDriversView.setOnClickListener(null);
        llFleetAddDriversView = null;
        rlApproveDriversView.setOnClickListener(null);
        rlApproveDriversView = null;
        rlOrderModeView.setOnClickListener(null);
        rlOrderModeView = null;
    }
}
