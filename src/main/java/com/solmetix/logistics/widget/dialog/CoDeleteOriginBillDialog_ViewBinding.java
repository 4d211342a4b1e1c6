/*
 * Connects a CoDeleteOriginBillDialog to its inflated layout. The constructor finds each view by
 * id in source, casts it to the field's type and stores it on the target. For the six clickable
 * ids it also keeps the view and installs a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses this by nulling the target's view fields and detaching
 * those six listeners; it works once, and a second call throws IllegalStateException.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoDeleteOriginBillDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind fail.
   */
  public CoDeleteOriginBillDialog target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  public View closedImgView;
  public View confirmView;
  public View deleteView;
  public View reduceView;
  public View unitView;
  public View addView;

  public CoDeleteOriginBillDialog_ViewBinding(CoDeleteOriginBillDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing id produces an error that
    // points at them.
    view = Utils.findRequiredView(source, R.id.iv_closed, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.iv_closed, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClicked, which limits double
    // taps on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recheck, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_recheck, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // moreLl is bound without a click listener, so it has no entry among the kept views.
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'moreLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left_right, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_left_right, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_title, "field 'ivReduce'", ImageView.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_title, "field 'tvUnit'", TextView.class);
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.img_main, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count field and the two labels are bound by type only, because they take no clicks.
    target.etBillCount = Utils.findRequiredViewAsType(source, R.id.et_bill_count, "field 'etBillCount'", EditText.class);
    target.tvRemainderBills = Utils.findRequiredViewAsType(source, R.id.tv_remainder_bills, "field 'tvRemainderBills'", TextView.class);
    target.tvDeleteHint = Utils.findRequiredViewAsType(source, R.id.tv_delete_hint, "field 'tvDeleteHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CoDeleteOriginBillDialog target = this.target;
    // Guards against a second unbind, since the view fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure partway through still counts as unbound.
    this.target = null;

    target.closedImg = null;
    target.tvConfirm = null;
    target.moreLl = null;
    target.tvDelete = null;
    target.ivReduce = null;
    target.tvUnit = null;
    target.ivAdd = null;
    target.etBillCount = null;
    target.tvRemainderBills = null;
    target.tvDeleteHint = null;

    // Detaching the listeners releases their references to the dialog along with the kept views.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    unitView.setOnClickListener(null);
    unitView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
