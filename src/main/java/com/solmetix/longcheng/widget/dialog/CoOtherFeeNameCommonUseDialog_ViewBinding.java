/*
 * Binds the fee-name dialog's tag flow layout and its cancel and confirm buttons by id and type.
 * Both buttons forward clicks through debouncing listeners to the dialog's onViewClicked, which
 * tells them apart by id. unbind nulls the three fields, removes both listeners and clears target,
 * and a second call throws IllegalStateException.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoOtherFeeNameCommonUseDialog_ViewBinding implements Unbinder {
  public CoOtherFeeNameCommonUseDialog target;

  /**
   * The button views are kept here so unbind can reach them after target's fields have been
   * cleared.
   */
  public View tvCancelBtnView;

  public View tvConfirmBtnView;

  public CoOtherFeeNameCommonUseDialog_ViewBinding(final CoOtherFeeNameCommonUseDialog target,
      View source) {
    this.target = target;

    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    tvCancelBtnView = view;
    // Debouncing absorbs a rapid repeat tap, so a double tap on confirm does not call the
    // selection callback twice.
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
    CoOtherFeeNameCommonUseDialog target = this.target;
    // Clearing target first marks the bindings as gone, so any later unbind call fails at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.tvCancelBtn = null;
    target.tvConfirmBtn = null;

    // Removing each listener drops the dialog reference captured by its anonymous class.
    tvCancelBtnView.setOnClickListener(null);
    tvCancelBtnView = null;
    tvConfirmBtnView.setOnClickListener(null);
    tvConfirmBtnView = null;
  }
}
