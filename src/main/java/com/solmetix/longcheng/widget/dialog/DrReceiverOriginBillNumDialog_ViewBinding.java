/*
 * Connects the bill-count dialog to its inflated layout: each required view is looked up by id,
 * cast and stored in the dialog's fields, and six of them get a click listener that forwards to
 * the dialog's onViewClicked. The clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the dialog's view fields and those listeners; it can run only once, and
 * a second call throws.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrReceiverOriginBillNumDialog_ViewBinding implements Unbinder {
  public DrReceiverOriginBillNumDialog target;

  /**
   * Clickable views held only so unbind can remove their listeners after the dialog's own fields
   * are nulled.
   */
  public View closeView;
  public View confirmView;
  public View deleteView;
  public View reduceView;
  public View unitView;
  public View addView;

  /**
   * A missing view or one of the wrong type makes findRequiredView or castView throw, with the
   * quoted field and method names used in the error message.
   */
  public DrReceiverOriginBillNumDialog_ViewBinding(DrReceiverOriginBillNumDialog target,
      View source) {
    this.target = target;

    View closedImg = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(closedImg, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closeView = closedImg;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat taps before calling doClick,
    // so a fast double tap on plus counts once.
    closedImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(tvConfirm, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = tvConfirm;
    tvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // more_ll, the bill-count edit text and the remainder label are bound as fields only and get
    // no click listener.
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    View tvDelete = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(tvDelete, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = tvDelete;
    tvDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View ivReduce = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(ivReduce, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    reduceView = ivReduce;
    ivReduce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvUnit = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(tvUnit, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    unitView = tvUnit;
    tvUnit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View ivAdd = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(ivAdd, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = ivAdd;
    ivAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBillCount = Utils.findRequiredViewAsType(source, R.id.et_bill_count, "field 'etBillCount'", EditText.class);
    target.tvRemainderBills = Utils.findRequiredViewAsType(source, R.id.tv_remainderBills, "field 'tvRemainderBills'", TextView.class);
  }

  @Override
  public void unbind() {
    DrReceiverOriginBillNumDialog target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the anonymous listener objects, which hold a reference back to
    // the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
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
