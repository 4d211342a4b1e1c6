/*
 * Binds the eight views of one batch-summary row to the matching fields of its view holder, and
 * clears them again. The constructor finds each view in the inflated row by id and casts it to the
 * field's type. A missing id or wrong type fails inside the constructor, before the holder can be
 * used. unbind may run only once: it drops the holder reference first, so a second call throws,
 * and then nulls each field so the row's views are no longer held through the holder.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBillBatchSignSummaryListAdapter$BillBatchSummaryVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  public CoBillBatchSignSummaryListAdapter.BillBatchSummaryVH target;

  @UiThread
  public CoBillBatchSignSummaryListAdapter$BillBatchSummaryVH_ViewBinding(
      CoBillBatchSignSummaryListAdapter.BillBatchSummaryVH target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message, so that a lookup error names the
    // holder field whose view could not be found or cast.
    target.ivOrderBillCheck = Utils.findRequiredViewAsType(source, R.id.iv_order_bill_check, "field 'ivOrderBillCheck'", ImageView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
    target.tvBillCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_count_title, "field 'tvBillCountTitle'", TextView.class);
    target.tvCoSettlePayBillValue = Utils.findRequiredViewAsType(source, R.id.tv_co_settle_pay_bill_value, "field 'tvCoSettlePayBillValue'", TextView.class);
    target.tvBillFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee_title, "field 'tvBillFeeTitle'", TextView.class);
    target.tvCoWaitSettleFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_co_wait_settle_fees_value, "field 'tvCoWaitSettleFeesValue'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The row root is a RelativeLayout here; the holder field must keep that type or this cast
    // fails.
    target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent_layout, "field 'llParentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoBillBatchSignSummaryListAdapter.BillBatchSummaryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the cleared state is recorded even for a holder
    // already emptied.
    this.target = null;

    target.ivOrderBillCheck = null;
    target.tvStatusTitle = null;
    target.tvBillCountTitle = null;
    target.tvCoSettlePayBillValue = null;
    target.tvBillFeeTitle = null;
    target.tvCoWaitSettleFeesValue = null;
    target.ivStatus = null;
    target.llParentLayout = null;
  }
}
