/*
 * Binds CoSettleSuccessActivity's pay-fee text and its two buttons, whose clicks go through
 * DebouncingOnClickListener to onViewClicked. unbind undoes this and may run only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoSettleSuccessActivity_ViewBinding implements Unbinder {
  public CoSettleSuccessActivity target;

  /**
   * The two button views are kept so unbind can remove their click listeners.
   */
  public View tvPayCompleteOkView;

  public View tvEvaluateDriverView;

  public CoSettleSuccessActivity_ViewBinding(final CoSettleSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming the field, if the ID is absent from the layout or the view is
    // not a TextView.
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_complete_ok, "field 'tvPayCompleteOk' and method 'onViewClicked'");
    target.tvPayCompleteOk = Utils.castView(view, R.id.tv_pay_complete_ok, "field 'tvPayCompleteOk'", TextView.class);
    tvPayCompleteOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shared local view is reassigned here, so the first button was stored in its field
    // beforehand.
    view = Utils.findRequiredView(source, R.id.tv_evaluate_driver, "field 'tvEvaluateDriver' and method 'onViewClicked'");
    target.tvEvaluateDriver = Utils.castView(view, R.id.tv_evaluate_driver, "field 'tvEvaluateDriver'", TextView.class);
    tvEvaluateDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoSettleSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayFee = null;
    target.tvPayCompleteOk = null;
    target.tvEvaluateDriver = null;

    tvPayCompleteOkView.setOnClickListener(null);
    tvPayCompleteOkView = null;
    tvEvaluateDriverView.setOnClickListener(null);
    tvEvaluateDriverView = null;
  }
}
