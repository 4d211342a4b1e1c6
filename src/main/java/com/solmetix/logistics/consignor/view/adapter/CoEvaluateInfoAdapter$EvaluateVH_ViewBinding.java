/*
 * Fills every view field of a CoEvaluateInfoAdapter.EvaluateVH from an inflated item view, and
 * later clears those fields again. The constructor looks up each id inside the given view with
 * Utils.findRequiredViewAsType and stores the result on the holder. unbind then nulls the same
 * fields and drops its own reference to the holder. The holder is kept between the two calls, so
 * unbind can only follow construction and may run once.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoEvaluateInfoAdapter$EvaluateVH_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind recognises a
   * second call.
   */
  public CoEvaluateInfoAdapter.EvaluateVH holder;

  /**
   * Each lookup searches only inside view, so all these ids must exist in the layout the adapter
   * inflates for the row, item_co_evaluate_info_logistics. The fields are assigned in the same
   * order in which unbind clears them.
   */
  public CoEvaluateInfoAdapter$EvaluateVH_ViewBinding(CoEvaluateInfoAdapter.EvaluateVH holder,
      View view) {
    this.holder = holder;

    // A required lookup never hands back null: a missing id or a view of another class raises an
    // exception, and the quoted text names the holder field in that error.
    holder.ivEvaluateHead = Utils.findRequiredViewAsType(view, R.id.iv_evaluate_head, "field 'ivEvaluateHead'", ImageView.class);
    holder.tvEvaluateStatus = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_status, "field 'tvEvaluateStatus'", TextView.class);
    holder.ivEvaluateStatus = Utils.findRequiredViewAsType(view, R.id.iv_evaluate_status, "field 'ivEvaluateStatus'", ImageView.class);
    holder.tvEvaluateName = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    holder.tvEvaluateTime = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    holder.tvEvaluateRemark = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_remark, "field 'tvEvaluateRemark'", TextView.class);
    holder.tagLabelView = Utils.findRequiredViewAsType(view, R.id.tag_label_view, "field 'tagLabelView'", CoTagFlowLayout.class);
    holder.recycleViewImg = Utils.findRequiredViewAsType(view, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
    holder.tvLookBillDetail = Utils.findRequiredViewAsType(view, R.id.tv_look_bill_detail, "field 'tvLookBillDetail'", TextView.class);
    // The class passed here has to match both the field type declared in EvaluateVH and the widget
    // in the layout, in this case LinearLayout, or the lookup fails.
    holder.clCoEvaluateInfo = Utils.findRequiredViewAsType(view, R.id.cl_co_evaluate_info, "field 'clCoEvaluateInfo'", LinearLayout.class);
    holder.tvCoGoodsType = Utils.findRequiredViewAsType(view, R.id.tv_co_good_type, "field 'tvCoGoodsType'", TextView.class);
    holder.tvCoTotalWeight = Utils.findRequiredViewAsType(view, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    holder.tvCoTotalFee = Utils.findRequiredViewAsType(view, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
    holder.tvCoFeeType = Utils.findRequiredViewAsType(view, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
    holder.tvAnonymousStatus = Utils.findRequiredViewAsType(view, R.id.tv_anonymous_status, "field 'tvAnonymousStatus'", TextView.class);
    holder.llFeeType = Utils.findRequiredViewAsType(view, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
    holder.llGoodsDetail = Utils.findRequiredViewAsType(view, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    holder.tvUpGoodsAddress = Utils.findRequiredViewAsType(view, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    holder.tvGoodsTime = Utils.findRequiredViewAsType(view, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    holder.llGoodsTime = Utils.findRequiredViewAsType(view, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
    holder.tvDownGoodsAddress = Utils.findRequiredViewAsType(view, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
    holder.tvDrGoodsTime = Utils.findRequiredViewAsType(view, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
    holder.llDrGoodsTime = Utils.findRequiredViewAsType(view, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
    holder.layoutDriverItemAddress = Utils.findRequiredViewAsType(view, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    holder.ivDriverHead = Utils.findRequiredViewAsType(view, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    holder.tvEvaluateBtn = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_btn, "field 'tvEvaluateBtn'", TextView.class);
    holder.tvDriverName = Utils.findRequiredViewAsType(view, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    holder.tvCarNum = Utils.findRequiredViewAsType(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // Both role panels are looked up even though the adapter shows at most one per row, so both
    // must be present in the layout.
    holder.clCoDriverInfo = Utils.findRequiredViewAsType(view, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", ConstraintLayout.class);
    holder.clConsignorInfo = Utils.findRequiredViewAsType(view, R.id.cl_consignor_info, "field 'clConsignorInfo'", ConstraintLayout.class);
    holder.ivConsignorHead = Utils.findRequiredViewAsType(view, R.id.iv_consignor_head, "field 'ivConsignorHead'", ImageView.class);
    holder.tvDrEvaluateBtn = Utils.findRequiredViewAsType(view, R.id.tv_dr_evaluate_btn, "field 'tvDrEvaluateBtn'", TextView.class);
    holder.tvConsignorName = Utils.findRequiredViewAsType(view, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
    holder.tvRoleType = Utils.findRequiredViewAsType(view, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
  }

  /**
   * Releases the view references so they are no longer reachable through the holder's fields once
   * the row is discarded.
   */
  @Override
  public void unbind() {
    CoEvaluateInfoAdapter.EvaluateVH holder = this.holder;
    // A second call finds the reference already null and throws, so each binding is unbound
    // exactly once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks the binding as released first; the local copy is then used for the field resets below.
    this.holder = null;

    // Nulls exactly the fields the constructor set; any read through them returns null until a new
    // binding fills them.
    holder.ivEvaluateHead = null;
    holder.tvEvaluateStatus = null;
    holder.ivEvaluateStatus = null;
    holder.tvEvaluateName = null;
    holder.tvEvaluateTime = null;
    holder.tvEvaluateRemark = null;
    holder.tagLabelView = null;
    holder.recycleViewImg = null;
    holder.tvLookBillDetail = null;
    holder.clCoEvaluateInfo = null;
    holder.tvCoGoodsType = null;
    holder.tvCoTotalWeight = null;
    holder.tvCoTotalFee = null;
    holder.tvCoFeeType = null;
    holder.tvAnonymousStatus = null;
    holder.llFeeType = null;
    holder.llGoodsDetail = null;
    holder.tvUpGoodsAddress = null;
    holder.tvGoodsTime = null;
    holder.llGoodsTime = null;
    holder.tvDownGoodsAddress = null;
    holder.tvDrGoodsTime = null;
    holder.llDrGoodsTime = null;
    holder.layoutDriverItemAddress = null;
    holder.ivDriverHead = null;
    holder.tvEvaluateBtn = null;
    holder.tvDriverName = null;
    holder.tvCarNum = null;
    holder.clCoDriverInfo = null;
    holder.clConsignorInfo = null;
    holder.ivConsignorHead = null;
    holder.tvDrEvaluateBtn = null;
    holder.tvConsignorName = null;
    holder.tvRoleType = null;
  }
}
