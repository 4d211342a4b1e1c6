/*
 * Binds the fee-detail dialog's two value texts, its acknowledge button and its root layout, and
 * sends button clicks to onViewClicked. unbind nulls those fields and removes the listener, and it
 * may be called only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoOriginBillPremiumsFeeDetailDialog_ViewBinding implements Unbinder {
  public CoOriginBillPremiumsFeeDetailDialog target;

  /**
   * Kept only so unbind can remove the button's click listener.
   */
  public View view2131299454;

  public CoOriginBillPremiumsFeeDetailDialog_ViewBinding(final CoOriginBillPremiumsFeeDetailDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different class.
    target.tvEntrustFeeValue = Utils.findRequiredViewAsType(source, R.id.tvEntrustFeeValue, "field 'tvEntrustFeeValue'", TextView.class);
    target.tvInsureFeeValue = Utils.findRequiredViewAsType(source, R.id.tvInsureFeeValue, "field 'tvInsureFeeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvKnowBtn, "field 'tvKnowBtn' and method 'onViewClicked'");
    target.tvKnowBtn = Utils.castView(view, R.id.tvKnowBtn, "field 'tvKnowBtn'", TextView.class);
    view2131299454 = view;
    // Debounced, so a rapid second tap does not run onViewClicked again before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.llRootLayout, "field 'llRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoOriginBillPremiumsFeeDetailDialog target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntrustFeeValue = null;
    target.tvInsureFeeValue = null;
    target.tvKnowBtn = null;
    target.llRootLayout = null;

    view2131299454.setOnClickListener(null);
    view2131299454 = null;
  }
}
