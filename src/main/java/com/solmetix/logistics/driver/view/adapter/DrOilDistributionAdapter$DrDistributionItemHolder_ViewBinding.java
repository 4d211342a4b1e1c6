/*
 * Looks up each view the distribution row holder needs by id and expected type when constructed,
 * writing it straight into the holder's public fields, and nulls those same fields again in
 * unbind. The constructor must run before unbind. unbind drops its holder reference first, so a
 * second call throws instead of clearing twice. Utils.findRequiredViewAsType fails when the id is
 * missing from the row or the view has another type, so this list, the holder's @BindView fields
 * and the fragment_goods_item layout must stay in step.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrOilDistributionAdapter$DrDistributionItemHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  public DrOilDistributionAdapter.DrDistributionItemHolder holder;

  public DrOilDistributionAdapter$DrDistributionItemHolder_ViewBinding(
      DrOilDistributionAdapter.DrDistributionItemHolder holder, View source) {
    this.holder = holder;

    // The quoted field description is only used in the error message raised when the view cannot
    // be found or cast.
    holder.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    holder.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    holder.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    holder.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_upGoodsAddress, "field 'tvUpGoodsAddress'", TextView.class);
    holder.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goodsTime, "field 'tvGoodsTime'", TextView.class);
    holder.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goodsTime, "field 'llGoodsTime'", LinearLayout.class);
    holder.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_downGoodsAddress, "field 'tvDownGoodsAddress'", TextView.class);
    holder.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_drGoodsTime, "field 'tvDrGoodsTime'", TextView.class);
    holder.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_drGoodsTime, "field 'llDrGoodsTime'", LinearLayout.class);
    holder.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    holder.tvDistributionBtn = Utils.findRequiredViewAsType(source, R.id.tv_distributionBtn, "field 'tvDistributionBtn'", TextView.class);
    holder.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tv_oilFee, "field 'tvOilFee'", TextView.class);
    // Although named like a LinearLayout, this field is looked up as a RelativeLayout, so the view
    // with this id in the layout must be one.
    holder.llDistributionBtn = Utils.findRequiredViewAsType(source, R.id.ll_distributionBtn, "field 'llDistributionBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the views can still be cleared after the field is nulled on the
    // next step.
    DrOilDistributionAdapter.DrDistributionItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // These assignments mirror the constructor one for one; a field added there but not here would
    // keep its view reference after unbind.
    holder.ivHead = null;
    holder.tvDriverName = null;
    holder.tvCarNum = null;
    holder.tvUpGoodsAddress = null;
    holder.tvGoodsTime = null;
    holder.llGoodsTime = null;
    holder.tvDownGoodsAddress = null;
    holder.tvDrGoodsTime = null;
    holder.llDrGoodsTime = null;
    holder.layoutDriverItemAddress = null;
    holder.tvDistributionBtn = null;
    holder.tvOilFee = null;
    holder.llDistributionBtn = null;
  }
}
