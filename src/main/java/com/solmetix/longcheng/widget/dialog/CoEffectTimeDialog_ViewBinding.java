/*
 * Binds the views of a CoEffectTimeDialog layout to its fields and clears them again, in the
 * ButterKnife view-binding style. The constructor resolves each required id in source and assigns
 * the cast view to the target. Only the close image and the reset and confirm buttons get
 * listeners, each forwarding to the abstract onViewClicked so the concrete subclass handles them.
 * Those three views are also kept in fields, so unbind can detach their listeners after the
 * target's references are nulled.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.CoWheelView;

public class CoEffectTimeDialog_ViewBinding implements Unbinder {
    public CoEffectTimeDialog target;

    public View closedImgView;
    public View resetBtnView;
    public View confirmBtnView;

    /**
     * Every lookup is required, so a missing id or a view of the wrong type throws during
     * construction. The year, month, day, hour and minute wheels and their containers are only
     * assigned, with no listeners.
     */
    public CoEffectTimeDialog_ViewBinding(final CoEffectTimeDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        closedImgView = view;
        // A click arriving before the previous click's posted re-enable has run is ignored, so a
        // fast double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", CoWheelView.class);
        target.llWheelYear = Utils.findRequiredViewAsType(source, R.id.ll_wheel_year, "field 'llWheelYear'", LinearLayout.class);
        target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", CoWheelView.class);
        target.llWheelMonth = Utils.findRequiredViewAsType(source, R.id.ll_wheel_month, "field 'llWheelMonth'", LinearLayout.class);
        target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", CoWheelView.class);
        target.llWheelDay = Utils.findRequiredViewAsType(source, R.id.ll_wheel_day, "field 'llWheelDay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'onViewClicked'");
        target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
        resetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheelHour'", CoWheelView.class);
        target.llWheelHour = Utils.findRequiredViewAsType(source, R.id.ll_wheel_hour, "field 'llWheelHour'", LinearLayout.class);
        target.wheelMin = Utils.findRequiredViewAsType(source, R.id.wheel_min, "field 'wheelMin'", CoWheelView.class);
        target.llWheelMin = Utils.findRequiredViewAsType(source, R.id.ll_wheel_min, "field 'llWheelMin'", LinearLayout.class);
    }

    /**
     * Works once per binding: the target reference is taken and nulled up front, so a repeat call
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        CoEffectTimeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closedImg = null;
        target.llTitle = null;
        target.wheelYear = null;
        target.llWheelYear = null;
        target.wheelMonth = null;
        target.llWheelMonth = null;
        target.wheelDay = null;
        target.llWheelDay = null;
        target.tvResetBtn = null;
        target.tvConfirmBtn = null;
        target.wheelHour = null;
        target.llWheelHour = null;
        target.wheelMin = null;
        target.llWheelMin = null;

        // The saved views still hold the anonymous listeners, which refer back to the target;
        // setting them to null releases those references.
        closedImgView.setOnClickListener(null);
        closedImgView = null;
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
