/*
 * Binds the eight child views of one invoice-history row to the matching public fields of a
 * CoInvoiceHistoryAdapter.HistoryVH, and clears them again. ButterKnife.bind in that holder's
 * constructor finds this class by the holder's name and runs its constructor. unbind is the single
 * step that reverses it.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoInvoiceHistoryAdapter$HistoryVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a cleared
   * binding is detected.
   */
  public CoInvoiceHistoryAdapter.HistoryVH target;

  @UiThread
  public CoInvoiceHistoryAdapter$HistoryVH_ViewBinding(CoInvoiceHistoryAdapter.HistoryVH target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result. It throws, quoting the field
    // named in the description string, when the layout lacks the id or holds another view type.
    target.tvBillInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_date, "field 'tvBillInvoiceDate'", TextView.class);
    target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tvInvoiceDate'", TextView.class);
    target.ivInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.iv_invoice_detail, "field 'ivInvoiceDetail'", ImageView.class);
    target.llInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.ll_invoice_detail, "field 'llInvoiceDetail'", RelativeLayout.class);
    target.tvApplyInvoiceCost = Utils.findRequiredViewAsType(source, R.id.tv_apply_invoice_cost, "field 'tvApplyInvoiceCost'", TextView.class);
    target.tvRealInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_invoice_title, "field 'tvRealInvoiceTitle'", TextView.class);
    target.tvRealityInvoiceCost = Utils.findRequiredViewAsType(source, R.id.tv_reality_invoice_cost, "field 'tvRealityInvoiceCost'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoInvoiceHistoryAdapter.HistoryVH target = this.target;
    // A second unbind fails here. Clearing target before the fields keeps that check valid once
    // the fields are nulled.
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
