/*
 * Wires a filter dialog to its layout by finding each required view in the source hierarchy,
 * checking its widget type and writing it into the dialog's fields. Six of those views (the close
 * image, the day, month and year selectors, reset and confirm) also get a click listener that
 * forwards to the dialog's single onViewClicked, which tells them apart by view id. The
 * constructor does all the binding at once, and unbind undoes it: it nulls the dialog fields,
 * detaches the listeners and drops its reference to the dialog. Unbind may run only once, because
 * a second call throws IllegalStateException.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.CoWheelView;

public class CoOriginBillFilterDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being filled in; unbind sets it to null and later treats null as the sign that the
   * bindings are already cleared.
   */
  public CoOriginBillFilterDialog target;

  /**
   * Each clickable view is kept here as well as in the dialog, so unbind can still reach it to
   * remove the listener after the dialog's own field has been nulled.
   */
  public View closedImgView;

  public View tvSelectDayView;

  public View tvSelectMonthView;

  public View tvSelectYearView;

  public View tvResetBtnView;

  public View tvConfirmBtnView;

  public CoOriginBillFilterDialog_ViewBinding(final CoOriginBillFilterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is absent from source, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, so a layout element of another class
    // fails here instead of at first use.
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The debouncing listener stops a quick double tap from calling onViewClicked twice; the
    // anonymous class captures target, so it holds the dialog for as long as the view keeps the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title layout is only stored and has no click handling, so no separate View field is kept
    // for it.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_day, "field 'tvSelectDay' and method 'onViewClicked'");
    target.tvSelectDay = Utils.castView(view, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
    tvSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_month, "field 'tvSelectMonth' and method 'onViewClicked'");
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    tvSelectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_year, "field 'tvSelectYear' and method 'onViewClicked'");
    target.tvSelectYear = Utils.castView(view, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    tvSelectYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three wheel pickers, their containers and the two RecyclerViews are bound by type alone,
    // with no listeners, so unbind only has to null them.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", CoWheelView.class);
    target.llWheelYear = Utils.findRequiredViewAsType(source, R.id.ll_wheel_year, "field 'llWheelYear'", LinearLayout.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", CoWheelView.class);
    target.llWheelMonth = Utils.findRequiredViewAsType(source, R.id.ll_wheel_month, "field 'llWheelMonth'", LinearLayout.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", CoWheelView.class);
    target.llWheelDay = Utils.findRequiredViewAsType(source, R.id.ll_wheel_day, "field 'llWheelDay'", LinearLayout.class);
    target.recycleViewStatus = Utils.findRequiredViewAsType(source, R.id.recycle_view_status, "field 'recycleViewStatus'", RecyclerView.class);
    target.recycleViewDeliveryUser = Utils.findRequiredViewAsType(source, R.id.recycle_view_delivery_user, "field 'recycleViewDeliveryUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'onViewClicked'");
    target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
    tvResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    tvConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CoOriginBillFilterDialog target = this.target;
    // Reading target into a local before the null check lets the rest of unbind work on the dialog
    // after the field has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing each listener breaks the chain from the view to the dialog captured in the
    // anonymous listener; nulling the field then drops this binder's hold on the view.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    tvSelectDayView.setOnClickListener(null);
    tvSelectDayView = null;
    tvSelectMonthView.setOnClickListener(null);
    tvSelectMonthView = null;
    tvSelectYearView.setOnClickListener(null);
    tvSelectYearView = null;
    tvResetBtnView.setOnClickListener(null);
    tvResetBtnView = null;
    tvConfirmBtnView.setOnClickListener(null);
    tvConfirmBtnView = null;
  }
}
