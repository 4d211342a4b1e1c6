/*
 * Connects the dialog's fields to views found by id in its layout. Clicks on the close image, both
 * mode toggles, cancel and confirm are routed to onViewClicked. Each clickable view is also kept
 * in its own field, so unbind can remove its listener after the dialog's fields have been cleared.
 * The container, the input, the unit label, the percent text and the explanation row are bound
 * without listeners.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoFleetDivideIntoDialog_ViewBinding implements Unbinder {
    public CoFleetDivideIntoDialog target;

    public View viewClosedImg;
    public View viewFleetPriceTotal;
    public View viewFleetPriceUnit;
    public View viewCancelBtn;
    public View viewConfirmBtn;

    /**
     * Every lookup is required, so a layout missing any of these ids makes ButterKnife throw here,
     * while the dialog's constructor is still running.
     */
    public CoFleetDivideIntoDialog_ViewBinding(CoFleetDivideIntoDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No click handler; this container only gets its field set.
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_fleet_price_total, "field 'tvFleetPriceTotal' and method 'onViewClicked'");
        target.tvFleetPriceTotal = Utils.castView(view, R.id.tv_fleet_price_total, "field 'tvFleetPriceTotal'", TextView.class);
        viewFleetPriceTotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fleet_price_unit, "field 'tvFleetPriceUnit' and method 'onViewClicked'");
        target.tvFleetPriceUnit = Utils.castView(view, R.id.tv_fleet_price_unit, "field 'tvFleetPriceUnit'", TextView.class);
        viewFleetPriceUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etDivideIntoNumberInput = Utils.findRequiredViewAsType(source, R.id.et_divide_into_number_input,
                "field 'etDivideIntoNumberInput'", EditText.class);
        target.tvFleetUnit = Utils.findRequiredViewAsType(source, R.id.tv_fleet_unit, "field 'tvFleetUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
        target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
        viewCancelBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        viewConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        target.llExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoFleetDivideIntoDialog target = this.target;
        // A second call throws, which is why the dialog's dismiss nulls its unbinder right after
        // calling this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the dialog's view fields stops it from holding the views after dismissal; any
        // later use of them in the dialog fails with a null reference.
        target.closedImg = null;
        target.moreLl = null;
        target.tvFleetPriceTotal = null;
        target.tvFleetPriceUnit = null;
        target.etDivideIntoNumberInput = null;
        target.tvFleetUnit = null;
        target.tvCancelBtn = null;
        target.tvConfirmBtn = null;
        target.tvPercent = null;
        target.llExplain = null;

        // Listeners are removed through the kept references, because the dialog's fields are
        // already null at this point.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewFleetPriceTotal.setOnClickListener(null);
        viewFleetPriceTotal = null;
        viewFleetPriceUnit.setOnClickListener(null);
        viewFleetPriceUnit = null;
        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }
}
