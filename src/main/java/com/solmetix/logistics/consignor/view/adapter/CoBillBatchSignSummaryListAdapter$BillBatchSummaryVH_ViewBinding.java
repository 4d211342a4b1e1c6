/*
 * Binds the views of one bill batch summary row to the fields of its view holder by resource id,
 * and releases them again. The constructor fills all eight fields at once from the row's view.
 * Unbind clears those fields and the held holder, and it may run only once per binding.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBillBatchSignSummaryListAdapter$BillBatchSummaryVH_ViewBinding implements Unbinder {
   public CoBillBatchSignSummaryListAdapter.BillBatchSummaryVH target;

   public CoBillBatchSignSummaryListAdapter$BillBatchSummaryVH_ViewBinding(CoBillBatchSignSummaryListAdapter.BillBatchSummaryVH target, View source) {
      this.target = target;
      // Each lookup fails with the quoted field description if the row layout lacks that id or
      // holds a view of a different type, so the layout and these ids must change together.
      target.ivOrderBillCheck = Utils.findRequiredViewAsType(source, R.id.iv_order_bill_check, "field 'ivOrderBillCheck'", ImageView.class);
      target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
      target.tvBillCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_count_title, "field 'tvBillCountTitle'", TextView.class);
      target.tvCoSettlePayBillValue = Utils.findRequiredViewAsType(source, R.id.tv_co_settle_pay_bill_value, "field 'tvCoSettlePayBillValue'", TextView.class);
      target.tvBillFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee_title, "field 'tvBillFeeTitle'", TextView.class);
      target.tvCoWaitSettleFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_co_wait_settle_fees_value, "field 'tvCoWaitSettleFeesValue'", TextView.class);
      target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
      target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent_layout, "field 'llParentLayout'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      CoBillBatchSignSummaryListAdapter.BillBatchSummaryVH target = this.target;
      // A null target means this binding was already released, so a second unbind call throws
      // instead of passing silently.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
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
}
