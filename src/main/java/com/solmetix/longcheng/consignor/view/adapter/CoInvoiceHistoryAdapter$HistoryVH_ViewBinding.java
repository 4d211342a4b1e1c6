/*
 * Binds the eight views of an invoice history row onto its holder and releases them. The
 * constructor looks each view up in source by its snake_case id and stores it in the camelCase
 * holder field. unbind clears every field and may be called only once.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoInvoiceHistoryAdapter$HistoryVH_ViewBinding implements Unbinder {
  public CoInvoiceHistoryAdapter.HistoryVH target;

  /**
   * Each lookup is required, so the history row layout must hold every one of these ids with the
   * stated view type, or ButterKnife throws while the holder is created.
   */
  public CoInvoiceHistoryAdapter$HistoryVH_ViewBinding(CoInvoiceHistoryAdapter.HistoryVH target,
      View source) {
    this.target = target;

    target.tvBillInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_date, "field 'tvBillInvoiceDate'", TextView.class);
    target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tvInvoiceDate'", TextView.class);
    target.ivInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.iv_invoice_detail, "field 'ivInvoiceDetail'", ImageView.class);
    // The detail container is a RelativeLayout even though its field name starts with ll; the type
    // passed here has to match the holder field.
    target.llInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.ll_invoice_detail, "field 'llInvoiceDetail'", RelativeLayout.class);
    target.tvApplyInvoiceCost = Utils.findRequiredViewAsType(source, R.id.tv_apply_invoice_cost, "field 'tvApplyInvoiceCost'", TextView.class);
    target.tvRealInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_invoice_title, "field 'tvRealInvoiceTitle'", TextView.class);
    target.tvRealityInvoiceCost = Utils.findRequiredViewAsType(source, R.id.tv_reality_invoice_cost, "field 'tvRealityInvoiceCost'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a second call finds null and throws IllegalStateException.
    CoInvoiceHistoryAdapter.HistoryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillInvoiceDate = null;
    target.tvInvoiceDate = null;
    target.ivInvoiceDetail = null;
    target.llInvoiceDetail = null;
    target.tvApplyInvoiceCost = null;
    target.tvRealInvoiceTitle = null;
    target.tvRealityInvoiceCost = null;
    target.tvInvoiceStatus = null;
  }
}
