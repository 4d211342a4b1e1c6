package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Fills each holder field from its required view. A missing id or a view of the wrong type fails
 * here, with the field name quoted in the error, so the layout and field types must match.
 */
public class CoInvoiceApplyForAdapter$InvoiceBillVH_ViewBinding implements Unbinder {
  public CoInvoiceApplyForAdapter.InvoiceBillVH target;

  public CoInvoiceApplyForAdapter$InvoiceBillVH_ViewBinding(
      CoInvoiceApplyForAdapter.InvoiceBillVH target, View source) {
    this.target = target;

    target.ivInvoiceSelect = Utils.findRequiredViewAsType(source, R.id.iv_invoice_select, "field 'ivInvoiceSelect'", ImageView.class);
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
    target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
    target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    target.llInvoiceApplyFor = Utils.findRequiredViewAsType(source, R.id.ll_invoice_apply_for, "field 'llInvoiceApplyFor'", LinearLayout.class);
  }

  /**
   * This is single-use. The target is cleared before its fields, so a repeated call throws
   * "Bindings already cleared."
   */
  @Override
  public void unbind() {
    CoInvoiceApplyForAdapter.InvoiceBillVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views, even if the holder itself is
    // still held.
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
