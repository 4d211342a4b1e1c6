/*
 * Connects the twenty-two views of one freight statistics row to the fields of an EvaluateVH and
 * disconnects them again. The constructor finds each view by id inside the row's root view and
 * casts it to the field's type. It fails with an error naming the field if a view is absent or of
 * another type. unbind drops the holder reference first and then nulls every field, so the holder
 * no longer points at the row's views.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoFreightStatisticsAdapter$EvaluateVH_ViewBinding implements Unbinder {
    public CoFreightStatisticsAdapter.EvaluateVH target;

    public CoFreightStatisticsAdapter$EvaluateVH_ViewBinding(CoFreightStatisticsAdapter.EvaluateVH target, View source) {
        this.target = target;

        // These four text views hold the goods type, total weight, total fee and fee type shown in
        // the upper part of the row.
        target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
        target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
        target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
        target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
        // Containers for the fee type and the goods detail, then the goods type area, a
        // RelativeLayout that the adapter makes clickable.
        target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
        target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
        target.llWaybillGoodType = Utils.findRequiredViewAsType(source, R.id.ll_waybill_good_type, "field 'llWaybillGoodType'", RelativeLayout.class);
        // Loading address and time, then unloading address and settlement time, each time text
        // with the LinearLayout that wraps it so the adapter can set its visibility.
        target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address_2, "field 'tvUpGoodsAddress'", TextView.class);
        target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
        target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
        target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
        target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
        target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
        // Driver block views: the address area that opens the bill detail, the head image, the
        // evaluate button and the evaluated label, the name, the car number, and their
        // ConstraintLayout parent.
        target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
        target.tvEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_btn, "field 'tvEvaluateBtn'", TextView.class);
        target.tvEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_evaluated, "field 'tvEvaluated'", TextView.class);
        // The constraint Barrier is looked up and cast like any other view, as androidx Barrier.
        target.barrier1 = Utils.findRequiredViewAsType(source, R.id.barrier1_2, "field 'barrier1'", Barrier.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_2, "field 'tvDriverName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", ConstraintLayout.class);
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoFreightStatisticsAdapter.EvaluateVH target = this.target;
        // A second unbind finds target null and throws, so fields are cleared only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to this row's views.
        target.tvCoGoodsType = null;
        target.tvCoTotalWeight = null;
        target.tvCoTotalFee = null;
        target.tvCoFeeType = null;
        target.llFeeType = null;
        target.llGoodsDetail = null;
        target.llWaybillGoodType = null;
        target.tvUpGoodsAddress = null;
        target.tvGoodsTime = null;
        target.llGoodsTime = null;
        target.tvDownGoodsAddress = null;
        target.tvDrGoodsTime = null;
        target.llDrGoodsTime = null;
        target.layoutDriverItemAddress = null;
        target.ivDriverHead = null;
        target.tvEvaluateBtn = null;
        target.tvEvaluated = null;
        target.barrier1 = null;
        target.tvDriverName = null;
        target.tvCarNum = null;
        target.clCoDriverInfo = null;
        target.coWaitParentLayout = null;
    }
}
