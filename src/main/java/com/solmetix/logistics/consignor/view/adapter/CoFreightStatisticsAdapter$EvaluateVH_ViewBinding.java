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

/**
 * Fills all twenty-two view fields of the row holder by id. The ids must match the BindView
 * annotations on the holder. Every lookup is required and throws if the layout lacks the id or the
 * view has another type.
 */
public class CoFreightStatisticsAdapter$EvaluateVH_ViewBinding implements Unbinder {
    public CoFreightStatisticsAdapter.EvaluateVH target;

    public CoFreightStatisticsAdapter$EvaluateVH_ViewBinding(CoFreightStatisticsAdapter.EvaluateVH target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when a lookup fails.
        target.tvCoGoodsType = Utils.findRequiredViewAsType(source, 2131299068, "field 'tvCoGoodsType'", TextView.class);
        target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, 2131299083, "field 'tvCoTotalWeight'", TextView.class);
        target.tvCoTotalFee = Utils.findRequiredViewAsType(source, 2131299078, "field 'tvCoTotalFee'", TextView.class);
        // Views the adapter never sets, such as the fee type row, the barrier and the wait layout,
        // are still required, so the row layout must keep them.
        target.tvCoFeeType = Utils.findRequiredViewAsType(source, 2131299059, "field 'tvCoFeeType'", TextView.class);
        target.llFeeType = Utils.findRequiredViewAsType(source, 2131297571, "field 'llFeeType'", LinearLayout.class);
        target.llGoodsDetail = Utils.findRequiredViewAsType(source, 2131297590, "field 'llGoodsDetail'", LinearLayout.class);
        target.llWaybillGoodType = Utils.findRequiredViewAsType(source, 2131297894, "field 'llWaybillGoodType'", RelativeLayout.class);
        target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, 2131300052, "field 'tvUpGoodsAddress'", TextView.class);
        target.tvGoodsTime = Utils.findRequiredViewAsType(source, 2131299368, "field 'tvGoodsTime'", TextView.class);
        target.llGoodsTime = Utils.findRequiredViewAsType(source, 2131297592, "field 'llGoodsTime'", LinearLayout.class);
        target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, 2131299227, "field 'tvDownGoodsAddress'", TextView.class);
        target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, 2131299230, "field 'tvDrGoodsTime'", TextView.class);
        target.llDrGoodsTime = Utils.findRequiredViewAsType(source, 2131297540, "field 'llDrGoodsTime'", LinearLayout.class);
        target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, 2131297359, "field 'layoutDriverItemAddress'", LinearLayout.class);
        target.ivDriverHead = Utils.findRequiredViewAsType(source, 2131297089, "field 'ivDriverHead'", ImageView.class);
        target.tvEvaluateBtn = Utils.findRequiredViewAsType(source, 2131299286, "field 'tvEvaluateBtn'", TextView.class);
        target.tvEvaluated = Utils.findRequiredViewAsType(source, 2131299294, "field 'tvEvaluated'", TextView.class);
        target.barrier1 = Utils.findRequiredViewAsType(source, 2131296413, "field 'barrier1'", Barrier.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, 2131299240, "field 'tvDriverName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, 2131299000, "field 'tvCarNum'", TextView.class);
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, 2131296550, "field 'clCoDriverInfo'", ConstraintLayout.class);
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, 2131296630, "field 'coWaitParentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoFreightStatisticsAdapter.EvaluateVH target = this.target;
        // A second unbind throws, because target is set to null before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row views. The holder object
        // itself is left in place.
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
