/*
 * Binds the premium detail dialog's two fee TextViews, its root layout and its "know" button by id
 * and type. The button gets a debouncing listener that calls the dialog's onViewClicked. unbind
 * nulls all four fields and detaches that listener, and it throws if it is called again.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoOriginBillPremiumsFeeDetailDialog_ViewBinding implements Unbinder {
  public CoOriginBillPremiumsFeeDetailDialog target;

  /**
   * The button view is kept here so unbind can remove its listener after target's field has been
   * nulled.
   */
  public View tvKnowBtnView;

  public CoOriginBillPremiumsFeeDetailDialog_ViewBinding(
      final CoOriginBillPremiumsFeeDetailDialog target, View source) {
    this.target = target;

    View view;
    target.tvEntrustFeeValue = Utils.findRequiredViewAsType(source, R.id.tvEntrustFeeValue, "field 'tvEntrustFeeValue'", TextView.class);
    target.tvInsureFeeValue = Utils.findRequiredViewAsType(source, R.id.tvInsureFeeValue, "field 'tvInsureFeeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvKnowBtn, "field 'tvKnowBtn' and method 'onViewClicked'");
    target.tvKnowBtn = Utils.castView(view, R.id.tvKnowBtn, "field 'tvKnowBtn'", TextView.class);
    tvKnowBtnView = view;
    // The debouncing listener absorbs a quick double tap, so dismiss is not triggered twice by the
    // same gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.llRootLayout, "field 'llRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoOriginBillPremiumsFeeDetailDialog target = this.target;
    // A null target means unbind has already run; the dialog's dismiss nulls its unbinder to avoid
    // getting here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntrustFeeValue = null;
    target.tvInsureFeeValue = null;
    target.tvKnowBtn = null;
    target.llRootLayout = null;

    // Detaching the listener releases the dialog captured by the anonymous class.
    tvKnowBtnView.setOnClickListener(null);
    tvKnowBtnView = null;
  }
}
