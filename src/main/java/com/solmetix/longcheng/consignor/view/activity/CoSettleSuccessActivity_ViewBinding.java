/*
 * Butter Knife binding for CoSettleSuccessActivity. The constructor fills tvPayFee and the two
 * button fields from the layout and sends both buttons' clicks to onViewClicked through debounced
 * listeners. unbind clears the fields and detaches the listeners; a second unbind throws because
 * target is already null.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoSettleSuccessActivity_ViewBinding implements Unbinder {
  public CoSettleSuccessActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity fields are cleared.
   */
  public View tvPayCompleteOkView;

  public View tvEvaluateDriverView;

  public CoSettleSuccessActivity_ViewBinding(final CoSettleSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field when the id is missing from the layout or the view
    // has another type.
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_complete_ok, "field 'tvPayCompleteOk' and method 'onViewClicked'");
    target.tvPayCompleteOk = Utils.castView(view, R.id.tv_pay_complete_ok, "field 'tvPayCompleteOk'", TextView.class);
    tvPayCompleteOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate_driver, "field 'tvEvaluateDriver' and method 'onViewClicked'");
    target.tvEvaluateDriver = Utils.castView(view, R.id.tv_evaluate_driver, "field 'tvEvaluateDriver'", TextView.class);
    tvEvaluateDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoSettleSuccessActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayFee = null;
    target.tvPayCompleteOk = null;
    target.tvEvaluateDriver = null;

    // Detaching the listeners stops the buttons from calling into the released activity.
    tvPayCompleteOkView.setOnClickListener(null);
    tvPayCompleteOkView = null;
    tvEvaluateDriverView.setOnClickListener(null);
    tvEvaluateDriverView = null;
  }
}
