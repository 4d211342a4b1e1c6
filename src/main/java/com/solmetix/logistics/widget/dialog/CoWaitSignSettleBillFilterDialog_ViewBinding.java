/*
 * Connects CoWaitSignSettleBillFilterDialog's annotated fields and click handler to views in an
 * inflated layout. The constructor looks up each of the fourteen fields by id. For the five
 * clickable views, it installs a DebouncingOnClickListener that forwards to target.onViewClicked
 * and keeps the view in a field. unbind clears the target, every bound field and those five
 * listeners, and may run only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoWaitSignSettleBillFilterDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    public CoWaitSignSettleBillFilterDialog target;

    /**
     * These five views are kept so unbind can detach their click listeners after the target's
     * fields are nulled.
     */
    public View viewClosedImg;
    public View viewTimeSelectStart;
    public View viewTimeSelectEnd;
    public View viewResetBtn;
    public View viewConfirmBtn;

    /**
     * source must contain every id below. The ButterKnife Utils lookups throw
     * IllegalStateException naming the field when a view is missing or has another type.
     */
    public CoWaitSignSettleBillFilterDialog_ViewBinding(final CoWaitSignSettleBillFilterDialog target, View source) {
        this.target = target;

        // Reused for each clickable lookup, so the same object is cast into the target field and
        // stored for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it handled, shared
        // across all such listeners, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling use the combined find-and-cast helper and are not kept for
        // unbind.
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
        target.recycleViewTime = Utils.findRequiredViewAsType(source, R.id.recycle_view_time, "field 'recycleViewTime'", RecyclerView.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time_select_start, "field 'llTimeSelectStart' and method 'onViewClicked'");
        target.llTimeSelectStart = Utils.castView(view, R.id.ll_time_select_start, "field 'llTimeSelectStart'", RelativeLayout.class);
        viewTimeSelectStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time_select_end, "field 'llTimeSelectEnd' and method 'onViewClicked'");
        target.llTimeSelectEnd = Utils.castView(view, R.id.ll_time_select_end, "field 'llTimeSelectEnd'", RelativeLayout.class);
        viewTimeSelectEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etLimitsStart = Utils.findRequiredViewAsType(source, R.id.et_limits_start, "field 'etLimitsStart'", EditText.class);
        target.llLimitsStart = Utils.findRequiredViewAsType(source, R.id.ll_limits_start, "field 'llLimitsStart'", RelativeLayout.class);
        target.etLimitsEnd = Utils.findRequiredViewAsType(source, R.id.et_limits_end, "field 'etLimitsEnd'", EditText.class);
        target.llLimitsEnd = Utils.findRequiredViewAsType(source, R.id.ll_limits_end, "field 'llLimitsEnd'", RelativeLayout.class);
        target.recycleViewBillType = Utils.findRequiredViewAsType(source, R.id.recycle_view_bill_type, "field 'recycleViewBillType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'onViewClicked'");
        target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
        viewResetBtn = view;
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
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be nulled first while the dialog's fields are still
        // cleared through it.
        CoWaitSignSettleBillFilterDialog target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.closedImg = null;
        target.moreLl = null;
        target.recycleViewTime = null;
        target.tvTimeStart = null;
        target.llTimeSelectStart = null;
        target.tvTimeEnd = null;
        target.llTimeSelectEnd = null;
        target.etLimitsStart = null;
        target.llLimitsStart = null;
        target.etLimitsEnd = null;
        target.llLimitsEnd = null;
        target.recycleViewBillType = null;
        target.tvResetBtn = null;
        target.tvConfirmBtn = null;

        // Removing the listeners stops these views from calling into the dialog; the stored
        // references are then dropped.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewTimeSelectStart.setOnClickListener(null);
        viewTimeSelectStart = null;
        viewTimeSelectEnd.setOnClickListener(null);
        viewTimeSelectEnd = null;
        viewResetBtn.setOnClickListener(null);
        viewResetBtn = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }
}
