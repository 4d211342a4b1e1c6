/*
 * Binds the thirteen views of the oil-distribution row into its holder's fields when constructed
 * and nulls every one of them on unbind. All lookups happen in the constructor, so the holder's
 * fields can be used only after this object exists. The single-use unbind drops the holder's
 * references to the row's views.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrOilDistributionAdapter$DrDistributionItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and is then used to reject a second unbind.
   */
  private DrOilDistributionAdapter.DrDistributionItemHolder target;

  @UiThread
  public DrOilDistributionAdapter$DrDistributionItemHolder_ViewBinding(
      DrOilDistributionAdapter.DrDistributionItemHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent from the row or its
    // view is of another class. For instance, llDistributionBtn must be a RelativeLayout and
    // llGoodsTime a LinearLayout.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
    target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    target.tvDistributionBtn = Utils.findRequiredViewAsType(source, R.id.tv_distribution_btn, "field 'tvDistributionBtn'", TextView.class);
    target.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee, "field 'tvOilFee'", TextView.class);
    target.llDistributionBtn = Utils.findRequiredViewAsType(source, R.id.ll_distribution_btn, "field 'llDistributionBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrOilDistributionAdapter.DrDistributionItemHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, in the same order.
    target.ivHead = null;
    target.tvDriverName = null;
    target.tvCarNum = null;
    target.tvUpGoodsAddress = null;
    target.tvGoodsTime = null;
    target.llGoodsTime = null;
    target.tvDownGoodsAddress = null;
    target.tvDrGoodsTime = null;
    target.llDrGoodsTime = null;
    target.layoutDriverItemAddress = null;
    target.tvDistributionBtn = null;
    target.tvOilFee = null;
    target.llDistributionBtn = null;
  }
}
