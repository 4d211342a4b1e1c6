/*
 * Connects the filter dialog's view fields to the inflated layout by id, and routes five clickable
 * views to its onViewClicked. It keeps those five views so that unbind can detach their listeners.
 * The constructor must run before the dialog's init code touches any view field. unbind reverses
 * every assignment and may be called only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoWaitSignSettleBillFilterDialog_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null target is how a second unbind call is detected.
     */
    public CoWaitSignSettleBillFilterDialog target;

    /**
     * These views are kept apart from the dialog's own fields, so unbind can still remove their
     * listeners after those fields have been nulled.
     */
    public View closedImgView;
    public View timeSelectStartView;
    public View timeSelectEndView;
    public View resetBtnView;
    public View confirmBtnView;

    public CoWaitSignSettleBillFilterDialog_ViewBinding(CoWaitSignSettleBillFilterDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and castView throws if the view is
        // not the declared type. The description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        closedImgView = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap on a date row
        // opens one month picker rather than two. Every click handler here forwards to the same
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are looked up and cast in a single call.
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
        target.recycleViewTime = Utils.findRequiredViewAsType(source, R.id.recycle_view_time, "field 'recycleViewTime'", RecyclerView.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time_select_start, "field 'llTimeSelectStart' and method 'onViewClicked'");
        target.llTimeSelectStart = Utils.castView(view, R.id.ll_time_select_start, "field 'llTimeSelectStart'", RelativeLayout.class);
        timeSelectStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time_select_end, "field 'llTimeSelectEnd' and method 'onViewClicked'");
        target.llTimeSelectEnd = Utils.castView(view, R.id.ll_time_select_end, "field 'llTimeSelectEnd'", RelativeLayout.class);
        timeSelectEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLimitsStart = Utils.findRequiredViewAsType(source, R.id.et_limits_start, "field 'etLimitsStart'", EditText.class);
        target.llLimitsStart = Utils.findRequiredViewAsType(source, R.id.ll_limits_start, "field 'llLimitsStart'", RelativeLayout.class);
        target.etLimitsEnd = Utils.findRequiredViewAsType(source, R.id.et_limits_end, "field 'etLimitsEnd'", EditText.class);
        target.llLimitsEnd = Utils.findRequiredViewAsType(source, R.id.ll_limits_end, "field 'llLimitsEnd'", RelativeLayout.class);
        target.recycleViewBillType = Utils.findRequiredViewAsType(source, R.id.recycle_view_bill_type, "field 'recycleViewBillType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'onViewClicked'");
        target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
        resetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoWaitSignSettleBillFilterDialog target = this.target;
        // A second call throws instead of silently doing nothing, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's fields are nulled first, and the listeners are then removed through the
        // saved views. Afterwards the dialog no longer holds its views, and no view holds the
        // dialog through a listener.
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

        closedImgView.setOnClickListener(null);
        closedImgView = null;
        timeSelectStartView.setOnClickListener(null);
        timeSelectStartView = null;
        timeSelectEndView.setOnClickListener(null);
        timeSelectEndView = null;
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
