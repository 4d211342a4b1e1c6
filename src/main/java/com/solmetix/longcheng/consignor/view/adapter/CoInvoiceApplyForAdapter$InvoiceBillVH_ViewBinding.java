/*
 * Binds the fifteen views of a bill row onto its holder and releases them again. The constructor
 * finds each view in source by id and stores it in the matching holder field. unbind nulls every
 * field and is allowed once.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoInvoiceApplyForAdapter$InvoiceBillVH_ViewBinding implements Unbinder {
  public CoInvoiceApplyForAdapter.InvoiceBillVH target;

  /**
   * Every view is looked up as required, so the bill row layout must contain all fifteen ids with
   * these view types, including the ones the adapter never fills, or ButterKnife throws while the
   * holder is built.
   */
  public CoInvoiceApplyForAdapter$InvoiceBillVH_ViewBinding(
      CoInvoiceApplyForAdapter.InvoiceBillVH target, View source) {
    this.target = target;

    target.ivInvoiceSelect = Utils.findRequiredViewAsType(source, R.id.ivInvoiceSelect, "field 'ivInvoiceSelect'", ImageView.class);
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tvCoGoodsType, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tvCoTotalWeight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tvCoTotalFee, "field 'tvCoTotalFee'", TextView.class);
    target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tvCoFeeType, "field 'tvCoFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.llFeeType, "field 'llFeeType'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.llGoodsDetail, "field 'llGoodsDetail'", LinearLayout.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tvUpGoodsAddress, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tvGoodsTime, "field 'tvGoodsTime'", TextView.class);
    target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.llGoodsTime, "field 'llGoodsTime'", LinearLayout.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tvDownGoodsAddress, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tvDrGoodsTime, "field 'tvDrGoodsTime'", TextView.class);
    target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.llDrGoodsTime, "field 'llDrGoodsTime'", LinearLayout.class);
    // The address block and the outer row layout are bound too, because the adapter keeps the
    // order bean on each of them as a tag.
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layoutDriverItemAddress, "field 'layoutDriverItemAddress'", LinearLayout.class);
    target.llInvoiceApplyFor = Utils.findRequiredViewAsType(source, R.id.llInvoiceApplyFor, "field 'llInvoiceApplyFor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes a repeated unbind fail with
    // IllegalStateException rather than null the fields twice.
    CoInvoiceApplyForAdapter.InvoiceBillVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so the holder no longer
    // keeps the released layout reachable through them.
    target.ivInvoiceSelect = null;
    target.tvCoGoodsType = null;
    target.tvCoTotalWeight = null;
    target.tvCoTotalFee = null;
    target.tvCoFeeType = null;
    target.llFeeType = null;
    target.llGoodsDetail = null;
    target.tvUpGoodsAddress = null;
    target.tvGoodsTime = null;
    target.llGoodsTime = null;
    target.tvDownGoodsAddress = null;
    target.tvDrGoodsTime = null;
    target.llDrGoodsTime = null;
    target.layoutDriverItemAddress = null;
    target.llInvoiceApplyFor = null;
  }
}
