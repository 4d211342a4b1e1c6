/*
 * Binds and releases the views of one invoice-success bill row. The constructor looks up fifteen
 * views in the row's inflated layout by resource id. It casts each one to its expected type and
 * stores it in the matching public field of the holder. unbind later clears the same fields, so
 * the holder stops referencing those views. ButterKnife finds this class from the holder's binary
 * name plus the _ViewBinding suffix when the holder calls ButterKnife.bind.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoInvoiceSuccessBillAdapter$InvoiceBillVH_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is kept so unbind can clear its fields, and it is set to null there
     * to mark the binding as released.
     */
    public com.solmetix.longcheng.consignor.view.adapter.CoInvoiceSuccessBillAdapter.InvoiceBillVH target;

    public CoInvoiceSuccessBillAdapter$InvoiceBillVH_ViewBinding(com.solmetix.longcheng.consignor.view.adapter.CoInvoiceSuccessBillAdapter.InvoiceBillVH target, View source) {
        this.target = target;

        // Each lookup is required. If an id is absent from source, or the view there is not of the
        // given class, ButterKnife throws with the quoted field description. A layout change must
        // therefore keep every id and type below in step with the holder.
        target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
        target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
        target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
        target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
        target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
        target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
        target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
        target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
        target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
        target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
        target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
        target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
        target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
        target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
        target.ivInvoiceSuccess = Utils.findRequiredViewAsType(source, R.id.iv_invoice_success, "field 'ivInvoiceSuccess'", ImageView.class);
    }

    @Override
    public void unbind() {
        com.solmetix.longcheng.consignor.view.adapter.CoInvoiceSuccessBillAdapter.InvoiceBillVH target = this.target;
        // A second unbind call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fifteen fields the constructor set, in the same order. A field added
        // above needs a matching line here.
        target.tvCoGoodsType = null;
        target.tvCoTotalWeight = null;
        target.tvCoTotalFee = null;
        target.tvCoFeeType = null;
        target.llFeeType = null;
        target.llGoodsDetail = null;
        target.tvInvoiceStatus = null;
        target.tvUpGoodsAddress = null;
        target.tvGoodsTime = null;
        target.llGoodsTime = null;
        target.tvDownGoodsAddress = null;
        target.tvDrGoodsTime = null;
        target.llDrGoodsTime = null;
        target.layoutDriverItemAddress = null;
        target.ivInvoiceSuccess = null;
    }
}
