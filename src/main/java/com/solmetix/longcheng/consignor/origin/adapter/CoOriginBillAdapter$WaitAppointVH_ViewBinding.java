/*
 * Connects each view field of a WaitAppointVH row holder to its view in the row layout, and lets
 * those references be dropped again. The constructor looks up every id under the given source view
 * and stores it in the matching holder field. unbind nulls the same fields and forgets the holder.
 * The constructor runs once per holder, and unbind can succeed only once, because a second call
 * finds the target already cleared and throws.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoOriginBillAdapter$WaitAppointVH_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, and that null is how a repeated
   * unbind is detected.
   */
  public CoOriginBillAdapter.WaitAppointVH target;

  /**
   * Every lookup is required. If an id is absent under source, or the view found is not of the
   * stated class, the helper throws instead of leaving the field null. So the row layout must
   * contain all twenty-five ids with these view types. The quoted text names the field in that
   * error message.
   */
  public CoOriginBillAdapter$WaitAppointVH_ViewBinding(CoOriginBillAdapter.WaitAppointVH target,
      View source) {
    this.target = target;

    target.ivOpenStatus = Utils.findRequiredViewAsType(source, R.id.iv_open_status, "field 'ivOpenStatus'", ImageView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.ivExpireStatus = Utils.findRequiredViewAsType(source, R.id.iv_expire_status, "field 'ivExpireStatus'", ImageView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    target.llExpireStatus = Utils.findRequiredViewAsType(source, R.id.ll_expire_status, "field 'llExpireStatus'", RelativeLayout.class);
    target.tvEffectDate = Utils.findRequiredViewAsType(source, R.id.tv_effect_date, "field 'tvEffectDate'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llGotoEffectStatus = Utils.findRequiredViewAsType(source, R.id.ll_goto_effect_status, "field 'llGotoEffectStatus'", RelativeLayout.class);
    target.llModifyStatus = Utils.findRequiredViewAsType(source, R.id.ll_modify_status, "field 'llModifyStatus'", LinearLayout.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_value, "field 'tvGoodsPriceValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalCar = Utils.findRequiredViewAsType(source, R.id.tv_total_car, "field 'tvTotalCar'", TextView.class);
    // This id is read as an ImageView, so the layout view with id tv_platform_status must be an
    // ImageView or a subclass of it.
    target.tvPlatformStatus = Utils.findRequiredViewAsType(source, R.id.tv_platform_status, "field 'tvPlatformStatus'", ImageView.class);
    target.tvEntrustToPlatformIng = Utils.findRequiredViewAsType(source, R.id.tv_entrust_to_platform_ing, "field 'tvEntrustToPlatformIng'", TextView.class);
    target.llPlatformStatus = Utils.findRequiredViewAsType(source, R.id.ll_platform_status, "field 'llPlatformStatus'", LinearLayout.class);
    target.tvImmediatePayBtn = Utils.findRequiredViewAsType(source, R.id.tv_immediate_pay_btn, "field 'tvImmediatePayBtn'", TextView.class);
    target.llImmediatePayBtn = Utils.findRequiredViewAsType(source, R.id.ll_immediate_pay_btn, "field 'llImmediatePayBtn'", RelativeLayout.class);
    target.llOriginBillParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_origin_bill_parent_layout, "field 'llOriginBillParentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the clearing below still reaches
    // the holder.
    CoOriginBillAdapter.WaitAppointVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later unbind stops at the check above instead of
    // running again.
    this.target = null;

    // After this, the holder no longer keeps these views reachable, even if the holder object
    // itself stays alive.
    target.ivOpenStatus = null;
    target.llOperate = null;
    target.ivExpireStatus = null;
    target.tvExpire = null;
    target.llModify = null;
    target.llExpireStatus = null;
    target.tvEffectDate = null;
    target.llRight = null;
    target.llGotoEffectStatus = null;
    target.llModifyStatus = null;
    target.tvUpGoodsAddress = null;
    target.tvDownGoodsAddress = null;
    target.tvCoGoodsType = null;
    target.tvCoTotalWeight = null;
    target.tvDetail = null;
    target.tvTotalFee = null;
    target.tvGoodsPriceValue = null;
    target.tvTime = null;
    target.tvTotalCar = null;
    target.tvPlatformStatus = null;
    target.tvEntrustToPlatformIng = null;
    target.llPlatformStatus = null;
    target.tvImmediatePayBtn = null;
    target.llImmediatePayBtn = null;
    target.llOriginBillParentLayout = null;
  }
}
