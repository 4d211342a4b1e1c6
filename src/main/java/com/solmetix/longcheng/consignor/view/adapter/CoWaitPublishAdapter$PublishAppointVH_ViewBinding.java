/*
 * Binds the twenty-one views of a pending-order row to the fields of its holder and clears them
 * again on unbind. The constructor looks up each view in the row by id and type. Unbind nulls the
 * stored holder and every field, so the holder no longer refers to the row's views, and a second
 * unbind throws because the holder reference is already gone.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoWaitPublishAdapter$PublishAppointVH_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until the first unbind, which uses it to tell whether the bindings
    * are still in place.
    */
   public CoWaitPublishAdapter.PublishAppointVH holder;

   /**
    * Each lookup fails with an exception naming the field when its id is missing from the row view
    * or the view has another type, so the layout must provide all twenty-one ids.
    */
   public CoWaitPublishAdapter$PublishAppointVH_ViewBinding(CoWaitPublishAdapter.PublishAppointVH target, View view) {
      this.holder = target;
      // Goods status icon, operate entry, and the goods summary of type, weight, fee and fee type,
      // each with its container.
      target.ivGoodsStatus = Utils.findRequiredViewAsType(view, R.id.iv_goods_status, "field 'ivGoodsStatus'", ImageView.class);
      target.llOperate = Utils.findRequiredViewAsType(view, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
      target.tvCoGoodsType = Utils.findRequiredViewAsType(view, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
      target.tvCoTotalWeight = Utils.findRequiredViewAsType(view, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
      target.tvCoTotalFee = Utils.findRequiredViewAsType(view, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
      target.tvCoFeeType = Utils.findRequiredViewAsType(view, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
      target.llFeeType = Utils.findRequiredViewAsType(view, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
      target.llGoodsDetail = Utils.findRequiredViewAsType(view, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
      // Loading point: address, contact name, phone text, phone icon and the tappable contact
      // container.
      target.tvUpGoodsAddress = Utils.findRequiredViewAsType(view, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
      target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(view, R.id.tv_load_goods1_owner, "field 'tvLoadGoods1Owner'", TextView.class);
      target.tvLoadGoods1Phone = Utils.findRequiredViewAsType(view, R.id.tv_load_goods1_phone, "field 'tvLoadGoods1Phone'", TextView.class);
      target.ivLoadGoods1Phone = Utils.findRequiredViewAsType(view, R.id.iv_load_goods1_phone, "field 'ivLoadGoods1Phone'", ImageView.class);
      target.llLoadGoodsOwner = Utils.findRequiredViewAsType(view, R.id.ll_load_goods_owner, "field 'llLoadGoodsOwner'", LinearLayout.class);
      // Unloading point, laid out the same way as the loading point, followed by the address block
      // that holds both.
      target.tvDownGoodsAddress = Utils.findRequiredViewAsType(view, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
      target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(view, R.id.tv_unload_goods1_owner, "field 'tvUnloadGoods1Owner'", TextView.class);
      target.tvUnloadGoods1Phone = Utils.findRequiredViewAsType(view, R.id.tv_unload_goods1_phone, "field 'tvUnloadGoods1Phone'", TextView.class);
      target.ivUnloadGoods1Phone = Utils.findRequiredViewAsType(view, R.id.iv_unload_goods1_phone, "field 'ivUnloadGoods1Phone'", ImageView.class);
      target.llUnloadGoodsOwner = Utils.findRequiredViewAsType(view, R.id.ll_unload_goods_owner, "field 'llUnloadGoodsOwner'", LinearLayout.class);
      target.layoutDriverItemAddress = Utils.findRequiredViewAsType(view, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
      // The immediate-publish button and the outer row layout, both of which the adapter gives
      // click listeners.
      target.tvImmediatePublishBtn = Utils.findRequiredViewAsType(view, R.id.tv_immediate_publish_btn, "field 'tvImmediatePublishBtn'", TextView.class);
      target.coWaitParentLayout = Utils.findRequiredViewAsType(view, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      CoWaitPublishAdapter.PublishAppointVH target = this.holder;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The holder is dropped before the fields so that the check above fails on any later
         // call.
         this.holder = null;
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
}
