package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBatchSettleSuccessActivity_ViewBinding implements Unbinder {
  public CoBatchSettleSuccessActivity target;

  public View view2131299391;

  public CoBatchSettleSuccessActivity_ViewBinding(final CoBatchSettleSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTotalBills = Utils.findRequiredViewAsType(source, R.id.tv_total_bills, "field 'tvTotalBills'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_i_see, "field 'tvISee' and method 'onViewClicked'");
    target.tvISee = Utils.castView(view, R.id.tv_i_see, "field 'tvISee'", TextView.class);
    view2131299391 = view;
    // The debouncing listener ignores repeat taps in quick succession, so the finish event is not
    // posted twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CoBatchSettleSuccessActivity target = this.target;
    // A repeated `unbind` throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalBills = null;
    target.tvISee = null;

    // Removing the listener drops the reference to the captured activity that the listener holds.
    view2131299391.setOnClickListener(null);
    view2131299391 = null;
  }
}
