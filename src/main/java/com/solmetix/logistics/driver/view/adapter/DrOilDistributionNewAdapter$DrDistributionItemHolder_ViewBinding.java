/*
 * Finds each view of an item_dr_oil_distribution_new row by id and type when constructed and
 * writes it into the holder's fields; unbind nulls them again. unbind clears the holder reference
 * first, so calling it twice throws. A missing id or a view of another type makes the lookup fail,
 * so these ids must match both the layout and the holder's @BindView annotations.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrOilDistributionNewAdapter$DrDistributionItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public DrOilDistributionNewAdapter.DrDistributionItemHolder holder;

  public DrOilDistributionNewAdapter$DrDistributionItemHolder_ViewBinding(
      DrOilDistributionNewAdapter.DrDistributionItemHolder holder, View source) {
    this.holder = holder;

    holder.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    holder.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    // Field names do not map to ids one for one: tvCarNum is read from tv_car_num_2 and
    // tvDownGoodsAddress from tv_down_goods_address_2.
    holder.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num_2, "field 'tvCarNum'", TextView.class);
    holder.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    holder.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address_2, "field 'tvDownGoodsAddress'", TextView.class);
    holder.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    holder.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    holder.tvSettleTime = Utils.findRequiredViewAsType(source, R.id.tv_settleTime, "field 'tvSettleTime'", TextView.class);
    holder.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tv_oilFee, "field 'tvOilFee'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can be cleared after the reference is dropped.
    DrOilDistributionNewAdapter.DrDistributionItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Clears the same nine fields the constructor filled.
    holder.ivCheck = null;
    holder.tvDriverName = null;
    holder.tvCarNum = null;
    holder.tvUpGoodsAddress = null;
    holder.tvDownGoodsAddress = null;
    holder.tvGoods = null;
    holder.tvWeight = null;
    holder.tvSettleTime = null;
    holder.tvOilFee = null;
  }
}
