/*
 * Binds the CoWaitLoadBillFilterDialog fields to the views under source. Clicks on the close
 * image, both date rows, reset and confirm go to the dialog's onViewClicked(View), which switches
 * on the same ids. Views that only display text or hold lists are bound by type and get no
 * listener. The five clicked views are also kept in this object; unbind nulls the dialog's fields,
 * then detaches each listener through those saved references, and it throws on a second call.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoWaitLoadBillFilterDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbound; that null is the double-unbind check.
   */
  public CoWaitLoadBillFilterDialog target;

  /**
   * These saved click views outlast the nulling of the dialog's fields inside unbind, so their
   * listeners can still be removed.
   */
  public View viewClosedImg;

  public View viewTimeSelectStart;

  public View viewTimeSelectEnd;

  public View viewResetBtn;

  public View viewConfirmBtn;

  public CoWaitLoadBillFilterDialog_ViewBinding(CoWaitLoadBillFilterDialog target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws IllegalStateException with the description
    // naming the field and handler that needed it.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // Debounced: a click arriving before an earlier debounced click's re-enable step has run is
    // dropped, so a quick double tap on a date row opens one MonthPickerDialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.recycleViewTime = Utils.findRequiredViewAsType(source, R.id.recycle_view_time, "field 'recycleViewTime'", RecyclerView.class);
    // The dialog writes dates into tvTimeStart and tvTimeEnd in getData, which its constructor
    // runs, so these assignments have to happen before that.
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
    target.recycleViewStatus = Utils.findRequiredViewAsType(source, R.id.recycle_view_status, "field 'recycleViewStatus'", RecyclerView.class);
    // The reset handler calls notifyDataSetChanged on the adapter, so it relies on the
    // constructor's initRecycleView having already run.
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
    CoWaitLoadBillFilterDialog target = this.target;
    // Nulling this.target right after the check makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.moreLl = null;
    target.recycleViewTime = null;
    target.tvTimeStart = null;
    target.llTimeSelectStart = null;
    target.tvTimeEnd = null;
    target.llTimeSelectEnd = null;
    target.recycleViewStatus = null;
    target.tvResetBtn = null;
    target.tvConfirmBtn = null;

    // The dialog's fields were already nulled above, so listeners are removed through the saved
    // views, which drops the anonymous listeners that capture the dialog.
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
