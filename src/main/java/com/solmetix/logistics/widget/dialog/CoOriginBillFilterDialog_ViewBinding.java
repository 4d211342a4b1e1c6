/*
 * Connects a filter dialog's fields to the views in its layout and routes clicks on six of them to
 * the dialog's onViewClicked. The constructor looks up each view by id in source and stores it in
 * the matching field of target. For each clickable view it also keeps the view in one of the
 * view-prefixed fields and attaches a debouncing listener. unbind reverses this and may run only
 * once; afterwards target and every stored view are null and the listeners are removed.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CoWheelView;

public class CoOriginBillFilterDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  public CoOriginBillFilterDialog target;

  /**
   * Each view-prefixed field holds a view that got a click listener, so unbind can detach that
   * listener later; they are all set together in the constructor.
   */
  public View view2131296625;

  public View view2131299860;

  public View view2131299861;

  public View view2131299867;

  public View view2131299810;

  public View view2131299116;

  /**
   * Every lookup is required. findRequiredView throws an exception naming the field from the
   * description string when the id is absent from source, and castView throws when the view is not
   * of the given class, so the layout must contain all fifteen ids.
   */
  public CoOriginBillFilterDialog_ViewBinding(CoOriginBillFilterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    view2131296625 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // again after the previous one, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, so onViewClicked must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_day, "field 'tvSelectDay' and method 'onViewClicked'");
    target.tvSelectDay = Utils.castView(view, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
    view2131299860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_month, "field 'tvSelectMonth' and method 'onViewClicked'");
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    view2131299861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_year, "field 'tvSelectYear' and method 'onViewClicked'");
    target.tvSelectYear = Utils.castView(view, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    view2131299867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The wheels, their containers and both lists are bound by type only and get no click
    // listener, so unbind needs no stored view for them.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", CoWheelView.class);
    target.llWheelYear = Utils.findRequiredViewAsType(source, R.id.llWheelYear, "field 'llWheelYear'", LinearLayout.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", CoWheelView.class);
    target.llWheelMonth = Utils.findRequiredViewAsType(source, R.id.llWheelMonth, "field 'llWheelMonth'", LinearLayout.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", CoWheelView.class);
    target.llWheelDay = Utils.findRequiredViewAsType(source, R.id.llWheelDay, "field 'llWheelDay'", LinearLayout.class);
    target.recycleViewStatus = Utils.findRequiredViewAsType(source, R.id.recycle_view_status, "field 'recycleViewStatus'", RecyclerView.class);
    target.recycleViewDeliveryUser = Utils.findRequiredViewAsType(source, R.id.recycle_view_delivery_user, "field 'recycleViewDeliveryUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'onViewClicked'");
    target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
    view2131299810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoOriginBillFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the guard above instead of on a
    // null view.
    this.target = null;

    target.closedImg = null;
    target.llTitle = null;
    target.tvSelectDay = null;
    target.tvSelectMonth = null;
    target.tvSelectYear = null;
    target.wheelYear = null;
    target.llWheelYear = null;
    target.wheelMonth = null;
    target.llWheelMonth = null;
    target.wheelDay = null;
    target.llWheelDay = null;
    target.recycleViewStatus = null;
    target.recycleViewDeliveryUser = null;
    target.tvResetBtn = null;
    target.tvConfirmBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog if they outlive this binding.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131299860.setOnClickListener(null);
    view2131299860 = null;
    view2131299861.setOnClickListener(null);
    view2131299861 = null;
    view2131299867.setOnClickListener(null);
    view2131299867 = null;
    view2131299810.setOnClickListener(null);
    view2131299810 = null;
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
  }
}
