/*
 * Binds each view field of an evaluation row holder to the view with the matching resource id in
 * the inflated row, and clears the fields again on unbind. The constructor writes straight into
 * the holder's fields, so those fields must stay non-private. unbind nulls the same fields and
 * drops the target, which makes a second unbind fail. ButterKnife.bind on the holder creates this
 * binding, so every id used here must exist in the row layout or the constructor fails.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

/**
 * Unbinder for CoEvaluateInfoAdapter.EvaluateVH. Keeping the target lets unbind find the fields to
 * clear, and a null target marks the binding as already released.
 */
public class CoEvaluateInfoAdapter$EvaluateVH_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so null means unbind has already run.
     */
    public CoEvaluateInfoAdapter.EvaluateVH target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which throws an IllegalStateException
     * naming the field when the id is missing from source or the view has the wrong type. One
     * absent view therefore aborts the whole binding, and the quoted field names are used only for
     * that message.
     */
    public CoEvaluateInfoAdapter$EvaluateVH_ViewBinding(CoEvaluateInfoAdapter.EvaluateVH target, View source) {
        this.target = target;

        target.ivEvaluateHead = Utils.findRequiredViewAsType(source, R.id.iv_co_evaluate_head, "field 'ivEvaluateHead'", ImageView.class);
        target.tvEvaluateStatus = Utils.findRequiredViewAsType(source, R.id.tv_co_evaluate_status, "field 'tvEvaluateStatus'", TextView.class);
        target.ivEvaluateStatus = Utils.findRequiredViewAsType(source, R.id.iv_co_evaluate_status, "field 'ivEvaluateStatus'", ImageView.class);
        target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_co_evaluate_name, "field 'tvEvaluateName'", TextView.class);
        target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_co_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
        target.tvEvaluateRemark = Utils.findRequiredViewAsType(source, R.id.tv_co_evaluate_remark, "field 'tvEvaluateRemark'", TextView.class);
        // tag_label must resolve to the app's CoTagFlowLayout and not a plain layout, or the type
        // check in the lookup fails.
        target.tagLabelView = Utils.findRequiredViewAsType(source, R.id.tag_label, "field 'tagLabelView'", CoTagFlowLayout.class);
        target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.rv_co_evaluate, "field 'recycleViewImg'", RecyclerView.class);
        target.tvLookBillDetail = Utils.findRequiredViewAsType(source, R.id.tv_dr_look_bill_detail, "field 'tvLookBillDetail'", TextView.class);
        // clCoEvaluateInfo is looked up as a LinearLayout, matching its declared type in the
        // holder. Changing one without the other breaks the cast.
        target.clCoEvaluateInfo = Utils.findRequiredViewAsType(source, R.id.ll_co_evaluate, "field 'clCoEvaluateInfo'", LinearLayout.class);
        target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
        target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
        target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
        target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
        target.tvAnonymousStatus = Utils.findRequiredViewAsType(source, R.id.tv_co_anonymous_wq, "field 'tvAnonymousStatus'", TextView.class);
        target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_co_fee_type, "field 'llFeeType'", LinearLayout.class);
        target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_co_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
        target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_dr_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
        target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_time, "field 'tvGoodsTime'", TextView.class);
        target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_co_goods_time, "field 'llGoodsTime'", LinearLayout.class);
        target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_dr_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
        target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_co_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
        target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_co_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
        target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_dr_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_co_driver_head, "field 'ivDriverHead'", ImageView.class);
        target.tvEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.tv_dr_evaluate, "field 'tvEvaluateBtn'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_dr_name, "field 'tvDriverName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNum'", TextView.class);
        // These two ConstraintLayout blocks are the driver and consignor panels that the adapter
        // shows one at a time.
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", ConstraintLayout.class);
        target.clConsignorInfo = Utils.findRequiredViewAsType(source, R.id.cl_consignor_info, "field 'clConsignorInfo'", ConstraintLayout.class);
        target.ivConsignorHead = Utils.findRequiredViewAsType(source, R.id.iv_consignor_head, "field 'ivConsignorHead'", ImageView.class);
        target.tvDrEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.tv_dr_evaluate_consignor, "field 'tvDrEvaluateBtn'", TextView.class);
        target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
        target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_consignor_role_type, "field 'tvRoleType'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the null check and the
        // field resets act on the same holder.
        CoEvaluateInfoAdapter.EvaluateVH target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field releases the row's views while the holder object lives on. The
        // holder must not use these fields after unbind.
        target.ivEvaluateHead = null;
        target.tvEvaluateStatus = null;
        target.ivEvaluateStatus = null;
        target.tvEvaluateName = null;
        target.tvEvaluateTime = null;
        target.tvEvaluateRemark = null;
        target.tagLabelView = null;
        target.recycleViewImg = null;
        target.tvLookBillDetail = null;
        target.clCoEvaluateInfo = null;
        target.tvCoGoodsType = null;
        target.tvCoTotalWeight = null;
        target.tvCoTotalFee = null;
        target.tvCoFeeType = null;
        target.tvAnonymousStatus = null;
        target.llFeeType = null;
        target.llGoodsDetail = null;
        target.tvUpGoodsAddress = null;
        target.tvGoodsTime = null;
        target.llGoodsTime = null;
        target.tvDownGoodsAddress = null;
        target.tvDrGoodsTime = null;
        target.llDrGoodsTime = null;
        target.layoutDriverItemAddress = null;
        target.ivDriverHead = null;
        target.tvEvaluateBtn = null;
        target.tvDriverName = null;
        target.tvCarNum = null;
        target.clCoDriverInfo = null;
        target.clConsignorInfo = null;
        target.ivConsignorHead = null;
        target.tvDrEvaluateBtn = null;
        target.tvConsignorName = null;
        target.tvRoleType = null;
    }
}
