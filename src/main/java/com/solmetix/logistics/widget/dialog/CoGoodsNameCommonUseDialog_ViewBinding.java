/*
 * Links the goods-name dialog's fields to views in the inflated layout and sends clicks on both
 * buttons to its onViewClicked. The constructor performs the lookups and attaches the listeners.
 * unbind reverses both steps and may run only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoGoodsNameCommonUseDialog_ViewBinding implements Unbinder {
  public CoGoodsNameCommonUseDialog target;

  public View cancelBtnView;

  public View confirmBtnView;

  public CoGoodsNameCommonUseDialog_ViewBinding(final CoGoodsNameCommonUseDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast if the layout lacks this id or the view has the wrong
    // type. It does not leave the field null.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    // The view is kept here so that unbind can detach its click listener later.
    cancelBtnView = view;
    // DebouncingOnClickListener wraps onViewClicked so that rapid repeated taps are filtered
    // rather than each one reaching the dialog.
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
  }

  @Override
  public void unbind() {
    CoGoodsNameCommonUseDialog target = this.target;
    // Clearing target marks the binding as used. A second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.tvCancelBtn = null;
    target.tvConfirmBtn = null;

    // Detaching the listeners stops the views from keeping a reference to the dismissed dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
