/*
 * Wires a CoTransportingBillFilterDialog to its inflated layout. The constructor looks up each
 * required view under source and stores it in the dialog's public field. Clicks on the close
 * image, both time rows and the reset and confirm buttons all go to the dialog's single
 * onViewClicked(View) handler. The five clicked views are also kept in this object's own fields,
 * so unbind can detach their listeners after it has nulled the dialog's fields. unbind may run
 * once per binding; a second call throws.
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

public class CoTransportingBillFilterDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is how a repeated unbind is detected.
   */
  public CoTransportingBillFilterDialog target;

  /**
   * These references let unbind remove listeners even though it nulls the dialog's fields first.
   */
  public View viewClosedImg;

  public View viewTimeSelectEnd;

  public View viewTimeSelectStart;

  public View viewConfirmBtn;

  public View viewResetBtn;

  public CoTransportingBillFilterDialog_ViewBinding(CoTransportingBillFilterDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, when the id is
    // absent from the layout, so a missing view fails here and not later as a
    // NullPointerException. castView likewise fails if the view is not the declared class.
    view = Utils.findRequiredView(source, R.id.closedImg, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closedImg, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier debounced
    // click's re-enable step has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only by type get no listener and no saved reference, so unbind has nothing to
    // detach for them.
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
    target.recycleViewStatus = Utils.findRequiredViewAsType(source, R.id.recycle_view_status, "field 'recycleViewStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_resetBtn, "field 'tvResetBtn' and method 'onViewClicked'");
    target.tvResetBtn = Utils.castView(view, R.id.tv_resetBtn, "field 'tvResetBtn'", TextView.class);
    viewResetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmBtn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirmBtn, "field 'tvConfirmBtn'", TextView.class);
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
    // this.target is nulled before any clearing, so the guard fires on every later call even
    // though the rest of the method works from the local copy.
    CoTransportingBillFilterDialog target = this.target;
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

    // Removing the listeners through the saved views drops the anonymous listeners, which capture
    // the dialog, from those views.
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
