/*
 * Finds the six views of one bill batch summary row by resource id (check mark, status title and
 * icon, batch count, fee and the clickable container) and stores them in the holder, throwing if
 * any is missing or not of the expected class. unbind then clears the holder reference and all six
 * fields; a second call throws IllegalStateException because the reference is already null.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoBillBatchSettleSummaryListAdapter$BillBatchSummaryVH_ViewBinding implements Unbinder {
   public CoBillBatchSettleSummaryListAdapter.BillBatchSummaryVH target;

   public CoBillBatchSettleSummaryListAdapter$BillBatchSummaryVH_ViewBinding(CoBillBatchSettleSummaryListAdapter.BillBatchSummaryVH target, View source) {
      this.target = target;
      target.ivOrderBillCheck = Utils.findRequiredViewAsType(source, R.id.iv_order_bill_check, "field 'ivOrderBillCheck'", ImageView.class);
      target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
      target.tvCoSettlePayBillValue = Utils.findRequiredViewAsType(source, R.id.tv_co_settle_pay_bill_value, "field 'tvCoSettlePayBillValue'", TextView.class);
      target.tvCoWaitSettleFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_co_wait_settle_fees_value, "field 'tvCoWaitSettleFeesValue'", TextView.class);
      target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
      // This container is both the click target and the view whose background the adapter swaps to
      // show selection.
      target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent_layout, "field 'llParentLayout'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      CoBillBatchSettleSummaryListAdapter.BillBatchSummaryVH target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.ivOrderBillCheck = null;
         target.tvStatusTitle = null;
         target.tvCoSettlePayBillValue = null;
         target.tvCoWaitSettleFeesValue = null;
         target.ivStatus = null;
         target.llParentLayout = null;
      }
   }
}
