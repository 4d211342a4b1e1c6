package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBatchSettleSuccessActivity_ViewBinding implements Unbinder {
  public CoBatchSettleSuccessActivity target;

  public View iSeeView;

  public CoBatchSettleSuccessActivity_ViewBinding(final CoBatchSettleSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTotalBills = Utils.findRequiredViewAsType(source, R.id.tv_total_bills, "field 'tvTotalBills'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_i_see, "field 'tvISee' and method 'onViewClicked'");
    target.tvISee = Utils.castView(view, R.id.tv_i_see, "field 'tvISee'", TextView.class);
    iSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoBatchSettleSuccessActivity target = this.target;
    // Clearing target first makes a second unbind throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalBills = null;
    target.tvISee = null;

    iSeeView.setOnClickListener(null);
    iSeeView = null;
  }
}
