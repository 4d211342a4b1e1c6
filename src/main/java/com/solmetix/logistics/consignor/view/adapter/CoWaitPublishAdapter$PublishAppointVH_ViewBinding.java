/*
 * Looks up the twenty-one views of a waiting order row in a given view by resource id and writes
 * each into the matching PublishAppointVH field; unbind later sets those same fields back to null.
 * Each lookup passes the field name for the error message raised when a view with that id is
 * missing or not of the expected class, so a layout lacking any of these ids fails while the
 * holder is being built rather than later when data is bound.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoWaitPublishAdapter$PublishAppointVH_ViewBinding implements Unbinder {
  private CoWaitPublishAdapter.PublishAppointVH target;

  public CoWaitPublishAdapter$PublishAppointVH_ViewBinding(
      CoWaitPublishAdapter.PublishAppointVH target, View source) {
    this.target = target;

    // The first group covers the row summary: status image, operate container, goods type, total
    // weight, total fee, fee type and their containers.
    target.ivGoodsStatus = Utils.findRequiredViewAsType(source, R.id.iv_goods_status, "field 'ivGoodsStatus'", ImageView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
    target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    // Loading side: address text, contact name and phone, phone icon, and the container that the
    // adapter makes tappable for dialing.
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods1_owner, "field 'tvLoadGoods1Owner'", TextView.class);
    target.tvLoadGoods1Phone = Utils.findRequiredViewAsType(source, R.id.tv_load_goods1_phone, "field 'tvLoadGoods1Phone'", TextView.class);
    target.ivLoadGoods1Phone = Utils.findRequiredViewAsType(source, R.id.iv_load_goods1_phone, "field 'ivLoadGoods1Phone'", ImageView.class);
    target.llLoadGoodsOwner = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_owner, "field 'llLoadGoodsOwner'", LinearLayout.class);
    // The unloading side mirrors the loading group, with its own ids.
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods1_owner, "field 'tvUnloadGoods1Owner'", TextView.class);
    target.tvUnloadGoods1Phone = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods1_phone, "field 'tvUnloadGoods1Phone'", TextView.class);
    target.ivUnloadGoods1Phone = Utils.findRequiredViewAsType(source, R.id.iv_unload_goods1_phone, "field 'ivUnloadGoods1Phone'", ImageView.class);
    target.llUnloadGoodsOwner = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_owner, "field 'llUnloadGoodsOwner'", LinearLayout.class);
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    // The publish button and the outer row layout each get their own click handler in the adapter,
    // so both must resolve here.
    target.tvImmediatePublishBtn = Utils.findRequiredViewAsType(source, R.id.tv_immediate_publish_btn, "field 'tvImmediatePublishBtn'", TextView.class);
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoWaitPublishAdapter.PublishAppointVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw here rather than touch a holder whose
    // fields are already null.
    this.target = null;

    // Every field assigned in the constructor is nulled here so the holder stops referencing the
    // row's views.
    target.ivGoodsStatus = null;
    target.llOperate = null;
    target.tvCoGoodsType = null;
    target.tvCoTotalWeight = null;
    target.tvCoTotalFee = null;
    target.tvCoFeeType = null;
    target.llFeeType = null;
    target.llGoodsDetail = null;
    target.tvUpGoodsAddress = null;
    target.tvLoadGoods1Owner = null;
    target.tvLoadGoods1Phone = null;
    target.ivLoadGoods1Phone = null;
    target.llLoadGoodsOwner = null;
    target.tvDownGoodsAddress = null;
    target.tvUnloadGoods1Owner = null;
    target.tvUnloadGoods1Phone = null;
    target.ivUnloadGoods1Phone = null;
    target.llUnloadGoodsOwner = null;
    target.layoutDriverItemAddress = null;
    target.tvImmediatePublishBtn = null;
    target.coWaitParentLayout = null;
  }
}
