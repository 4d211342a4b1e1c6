/*
 * Binds the premium detail dialog's fields from the source view and routes taps on the
 * policy-check link and the know button to onViewClicked(View). It passes the tapped view so the
 * dialog can switch on its id. Construction throws if any listed id is missing or holds the wrong
 * type, and unbind() clears the six fields and both listeners.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBillPremiumsFeeDetailDialog_ViewBinding implements Unbinder {
  public CoBillPremiumsFeeDetailDialog target;

  public View tvInsureCheckView;

  public View tvKnowBtnView;

  public CoBillPremiumsFeeDetailDialog_ViewBinding(CoBillPremiumsFeeDetailDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvEntrustFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_entrust_fee_value, "field 'tvEntrustFeeValue'", TextView.class);
    target.tvEntrustFeeRadioValue = Utils.findRequiredViewAsType(source, R.id.tv_entrust_fee_radio_value, "field 'tvEntrustFeeRadioValue'", TextView.class);
    target.tvInsureFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_insure_fee_value, "field 'tvInsureFeeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_insure_check, "field 'tvInsureCheck' and method 'onViewClicked'");
    target.tvInsureCheck = Utils.castView(view, R.id.tv_insure_check, "field 'tvInsureCheck'", TextView.class);
    tvInsureCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the tapped view, so the shared handler can tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know_btn, "field 'tvKnowBtn' and method 'onViewClicked'");
    target.tvKnowBtn = Utils.castView(view, R.id.tv_know_btn, "field 'tvKnowBtn'", TextView.class);
    tvKnowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'llRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoBillPremiumsFeeDetailDialog target = this.target;
    // Throws on a second call; CoBillPremiumsFeeDetailDialog avoids this by nulling its Unbinder
    // after the first unbind in dismiss().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntrustFeeValue = null;
    target.tvEntrustFeeRadioValue = null;
    target.tvInsureFeeValue = null;
    target.tvInsureCheck = null;
    target.tvKnowBtn = null;
    target.llRootLayout = null;

    // The listeners capture the constructor's target, so removing them is what stops later taps
    // from reaching a dismissed dialog.
    tvInsureCheckView.setOnClickListener(null);
    tvInsureCheckView = null;
    tvKnowBtnView.setOnClickListener(null);
    tvKnowBtnView = null;
  }
}
