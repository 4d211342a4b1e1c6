/*
 * Looks up each view of a child order row by its id inside source and stores it in the matching
 * public field of the DrChildVH2 holder, so the adapter's bind helpers can reach those views
 * directly. The constructor has to run before any of those fields are read, and unbind reverses it
 * by nulling every field it set. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails when the id is missing from the inflated layout or the view is not of the requested class,
 * and names the field from the description string.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrOrderListBaseAdapter$DrChildVH2_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats null here as the sign that the
   * bindings are already gone.
   */
  public DrOrderListBaseAdapter.DrChildVH2 target;

  @UiThread
  public DrOrderListBaseAdapter$DrChildVH2_ViewBinding(DrOrderListBaseAdapter.DrChildVH2 target,
      View source) {
    this.target = target;

    target.tvBillFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee, "field 'tvBillFee'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvGoodsPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_unit, "field 'tvGoodsPriceUnit'", TextView.class);
    target.tvGoodsTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_weight, "field 'tvGoodsTotalWeight'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvLineTop = Utils.findRequiredViewAsType(source, R.id.tv_line_top, "field 'tvLineTop'", TextView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvLineBottom = Utils.findRequiredViewAsType(source, R.id.tv_line_bottom, "field 'tvLineBottom'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The nested list that bindAddresses later gives its own layout manager and address adapter.
    target.recycleAddress = Utils.findRequiredViewAsType(source, R.id.recycle_address, "field 'recycleAddress'", RecyclerView.class);
    target.tvLoadTips = Utils.findRequiredViewAsType(source, R.id.tv_load_tips, "field 'tvLoadTips'", TextView.class);
    target.tvBtnWait = Utils.findRequiredViewAsType(source, R.id.tv_btn_wait, "field 'tvBtnWait'", TextView.class);
    target.tvBtnBottomConfirm = Utils.findRequiredViewAsType(source, R.id.tv_btn_bottom_confirm, "field 'tvBtnBottomConfirm'", TextView.class);
    target.llBtnBindCard = Utils.findRequiredViewAsType(source, R.id.ll_btn_bind_card, "field 'llBtnBindCard'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    // The row root: bindOrderButtons puts the item click listener on it, and bindAddresses
    // forwards touches from recycleAddress to it.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrOrderListBaseAdapter.DrChildVH2 target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the field loop so the binder no longer holds the holder.
    this.target = null;

    target.tvBillFee = null;
    target.llPhone = null;
    target.tvGoodsPriceUnit = null;
    target.tvGoodsTotalWeight = null;
    target.tvCarLength = null;
    target.tvLineTop = null;
    target.ivCircle = null;
    target.tvLineBottom = null;
    target.tvAddress = null;
    target.recycleAddress = null;
    target.tvLoadTips = null;
    target.tvBtnWait = null;
    target.tvBtnBottomConfirm = null;
    target.llBtnBindCard = null;
    target.llOrder = null;
    target.llItem = null;
  }
}
