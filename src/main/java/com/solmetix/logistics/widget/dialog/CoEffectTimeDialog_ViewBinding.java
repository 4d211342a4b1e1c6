/*
 * Connects a CoEffectTimeDialog to its inflated layout. The constructor finds each required view
 * by id in source, casts it to its field type and assigns it to the target. The close, reset and
 * confirm views also get a debouncing click listener that calls target.onViewClicked, and these
 * three are kept here. unbind clears the target reference, nulls all fourteen view fields and
 * removes the three listeners; a second call throws IllegalStateException.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CoWheelView;

public class CoEffectTimeDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  public CoEffectTimeDialog target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  public View closedImgView;
  public View resetView;
  public View confirmView;

  /**
   * If any id is missing from source, the lookup fails while the constructor is running, so a
   * binding is either complete or not created at all.
   */
  public CoEffectTimeDialog_ViewBinding(CoEffectTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_closed, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.iv_closed, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // Rapid repeat taps are filtered before the abstract handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title row, wheels and containers are bound by type only and take no clicks.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wheelYear'", CoWheelView.class);
    target.llWheelYear = Utils.findRequiredViewAsType(source, R.id.ll_wheel_year, "field 'llWheelYear'", LinearLayout.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wheelMonth'", CoWheelView.class);
    target.llWheelMonth = Utils.findRequiredViewAsType(source, R.id.ll_wheel_month, "field 'llWheelMonth'", LinearLayout.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wheelDay'", CoWheelView.class);
    target.llWheelDay = Utils.findRequiredViewAsType(source, R.id.ll_wheel_day, "field 'llWheelDay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'onViewClicked'");
    target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hour and minute views are bound after the buttons, but in the same way as the date wheels.
    target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wv_hour, "field 'wheelHour'", CoWheelView.class);
    target.llWheelHour = Utils.findRequiredViewAsType(source, R.id.ll_wheel_hour, "field 'llWheelHour'", LinearLayout.class);
    target.wheelMin = Utils.findRequiredViewAsType(source, R.id.wv_min, "field 'wheelMin'", CoWheelView.class);
    target.llWheelMin = Utils.findRequiredViewAsType(source, R.id.ll_wheel_min, "field 'llWheelMin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoEffectTimeDialog target = this.target;
    // Refuses a second unbind, because the cleared fields could not be reset again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the dialog no longer holds the inflated views.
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

    // Removing the listeners stops clicks on any surviving views from reaching the cleared target.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
