/*
 * Wires a BillBatchSummaryVH to its summary-card views. The constructor finds two images, three
 * text views and the card's outer layout by resource id, checks each against its expected type,
 * and stores them in the holder. unbind sets all six back to null. The required lookups fail at
 * construction if the inflated layout lacks one of these ids or holds a different view type there.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBillBatchSettleSummaryListAdapter$BillBatchSummaryVH_ViewBinding implements Unbinder {
  public CoBillBatchSettleSummaryListAdapter.BillBatchSummaryVH target;

  public CoBillBatchSettleSummaryListAdapter$BillBatchSummaryVH_ViewBinding(
      CoBillBatchSettleSummaryListAdapter.BillBatchSummaryVH target, View source) {
    this.target = target;

    target.ivOrderBillCheck = Utils.findRequiredViewAsType(source, R.id.iv_order_bill_check, "field 'ivOrderBillCheck'", ImageView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
    target.tvCoSettlePayBillValue = Utils.findRequiredViewAsType(source, R.id.tv_co_settlePayBill_value, "field 'tvCoSettlePayBillValue'", TextView.class);
    target.tvCoWaitSettleFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_co_wait_settle_fees_value, "field 'tvCoWaitSettleFeesValue'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The adapter later puts its click listener and the row's bean tag on this outer layout.
    target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent_layout, "field 'llParentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoBillBatchSettleSummaryListAdapter.BillBatchSummaryVH target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderBillCheck = null;
    target.tvStatusTitle = null;
    target.tvCoSettlePayBillValue = null;
    target.tvCoWaitSettleFeesValue = null;
    target.ivStatus = null;
    target.llParentLayout = null;
  }
}
