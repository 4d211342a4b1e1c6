package com.solmetix.longcheng.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * ButterKnife.bind(this, itemView) in WaitAppointVH finds this class by its name,
 * CoWayBillAdapter$WaitAppointVH_ViewBinding. Renaming or moving the holder breaks that lookup.
 */
public class CoWayBillAdapter$WaitAppointVH_ViewBinding implements Unbinder {
    public CoWayBillAdapter.WaitAppointVH target;

    /**
     * Each findRequiredViewAsType call throws IllegalStateException when the id is missing from
     * the row or the view has another type. The quoted field name appears only in that message.
     */
    public CoWayBillAdapter$WaitAppointVH_ViewBinding(CoWayBillAdapter.WaitAppointVH target, View source) {
        this.target = target;

        // Each line must match a @BindView field in WaitAppointVH. Adding a field to the holder
        // means adding it here and in unbind.
        target.ivGoodsStatus = Utils.findRequiredViewAsType(source, R.id.iv_goods_status, "field 'ivGoodsStatus'", ImageView.class);
        target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);

        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);

        target.llDriverHead = Utils.findRequiredViewAsType(source, R.id.ll_driver_head, "field 'llDriverHead'", LinearLayout.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvFleet = Utils.findRequiredViewAsType(source, R.id.tv_fleet, "field 'tvFleet'", TextView.class);
        target.tvPricingType = Utils.findRequiredViewAsType(source, R.id.tv_pricing_type, "field 'tvPricingType'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_value, "field 'tvGoodsPriceValue'", TextView.class);
        target.llFeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", LinearLayout.class);
        target.tvSignSettleBtn = Utils.findRequiredViewAsType(source, R.id.tv_sign_settle_btn, "field 'tvSignSettleBtn'", TextView.class);
        target.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
        target.tvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'tvCompleteStatus'", TextView.class);
        target.llCoSignSettle = Utils.findRequiredViewAsType(source, R.id.ll_co_sign_settle, "field 'llCoSignSettle'", RelativeLayout.class);
        target.ivApprovalTriangle = Utils.findRequiredViewAsType(source, R.id.iv_approval_triangle, "field 'ivApprovalTriangle'", ImageView.class);
        target.ivApprovalStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_approval_status_icon, "field 'ivApprovalStatusIcon'", ImageView.class);
        target.tvApprovalReason = Utils.findRequiredViewAsType(source, R.id.tv_approval_reason, "field 'tvApprovalReason'", TextView.class);
        target.ivApprovalArrow = Utils.findRequiredViewAsType(source, R.id.iv_approval_arrow, "field 'ivApprovalArrow'", ImageView.class);
        target.llApprovalFailed = Utils.findRequiredViewAsType(source, R.id.ll_approval_failed, "field 'llApprovalFailed'", LinearLayout.class);
        target.llCoApprovalStatus = Utils.findRequiredViewAsType(source, R.id.ll_co_approval_status, "field 'llCoApprovalStatus'", RelativeLayout.class);
        target.ivTriangleUp = Utils.findRequiredViewAsType(source, R.id.iv_triangle_up, "field 'ivTriangleUp'", ImageView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.llCoBillReason = Utils.findRequiredViewAsType(source, R.id.ll_co_bill_reason, "field 'llCoBillReason'", RelativeLayout.class);
        target.tvUpdateTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_update_total_fee, "field 'tvUpdateTotalFee'", TextView.class);
        target.tvUpdateTransportFee = Utils.findRequiredViewAsType(source, R.id.tv_update_transport_fee, "field 'tvUpdateTransportFee'", TextView.class);
        target.tvUpdateOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_update_other_fee, "field 'tvUpdateOtherFee'", TextView.class);
        target.tvUpdateOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_update_oil_car_fee, "field 'tvUpdateOilCarFee'", TextView.class);
        target.llCoUpdateFee = Utils.findRequiredViewAsType(source, R.id.ll_co_update_fee, "field 'llCoUpdateFee'", LinearLayout.class);
        target.llCoWaitDriverAgree = Utils.findRequiredViewAsType(source, R.id.ll_co_wait_driver_agree, "field 'llCoWaitDriverAgree'", RelativeLayout.class);
        target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        target.llRefuseAgreeLayout = Utils.findRequiredViewAsType(source, R.id.ll_refuse_agree_layout, "field 'llRefuseAgreeLayout'", RelativeLayout.class);
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes any second unbind call fail on the check above.
        CoWayBillAdapter.WaitAppointVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.ivGoodsStatus = null;
        target.llOperate = null;
        target.ivDriverHead = null;
        target.llDriverHead = null;
        target.tvDriverName = null;
        target.tvCarNum = null;
        target.tvFleet = null;
        target.tvPricingType = null;
        target.tvFee = null;
        target.tvGoodsPriceValue = null;
        target.llFeeInfo = null;
        target.clCoDriverInfo = null;
        target.tvSignSettleBtn = null;
        target.tvCompleteDate = null;
        target.tvCompleteStatus = null;
        target.llCoSignSettle = null;
        target.ivApprovalTriangle = null;
        target.ivApprovalStatusIcon = null;
        target.tvApprovalReason = null;
        target.ivApprovalArrow = null;
        target.llApprovalFailed = null;
        target.llCoApprovalStatus = null;
        target.ivTriangleUp = null;
        target.tvReason = null;
        target.llCoBillReason = null;
        target.tvUpdateTotalFee = null;
        target.tvUpdateTransportFee = null;
        target.tvUpdateOtherFee = null;
        target.tvUpdateOilCarFee = null;
        target.llCoUpdateFee = null;
        target.llCoWaitDriverAgree = null;
        target.tvRefuse = null;
        target.tvAgree = null;
        target.llRefuseAgreeLayout = null;
        target.coWaitParentLayout = null;
    }
}
