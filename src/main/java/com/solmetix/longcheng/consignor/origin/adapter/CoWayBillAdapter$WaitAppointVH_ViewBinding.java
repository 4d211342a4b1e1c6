/*
 * Looks up the row views of a CoWayBillAdapter.WaitAppointVH holder by resource id and stores them
 * in the holder's public fields, then clears those fields again on unbind. The constructor does
 * all lookups at once against the inflated item view. A layout that lacks a listed id, or holds a
 * view of another class under it, makes construction throw before the holder is usable. unbind may
 * be called once: it nulls the fields and forgets the holder, and a second call throws.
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

/**
 * Implements Unbinder, so a caller that keeps only that interface can later release the holder's
 * view references without knowing the holder type.
 */
public class CoWayBillAdapter$WaitAppointVH_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public CoWayBillAdapter.WaitAppointVH target;

    /**
     * source is the row's root view. Every id below is searched inside it, so the holder and the
     * binding must be built from the same inflated item layout.
     */
    public CoWayBillAdapter$WaitAppointVH_ViewBinding(CoWayBillAdapter.WaitAppointVH target, View source) {
        this.target = target;

        // The quoted field name is passed only for the exception message, so a failed lookup
        // reports which holder field could not be filled.
        target.ivGoodsStatus = Utils.findRequiredViewAsType(source, R.id.ivGoodsStatus, "field 'ivGoodsStatus'", ImageView.class);
        target.llOperate = Utils.findRequiredViewAsType(source, R.id.llOperate, "field 'llOperate'", LinearLayout.class);

        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.ivDriverHead, "field 'ivDriverHead'", ImageView.class);

        target.llDriverHead = Utils.findRequiredViewAsType(source, R.id.llDriverHead, "field 'llDriverHead'", LinearLayout.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tvCarNum, "field 'tvCarNum'", TextView.class);
        target.tvFleet = Utils.findRequiredViewAsType(source, R.id.tvFleet, "field 'tvFleet'", TextView.class);
        target.tvPricingType = Utils.findRequiredViewAsType(source, R.id.tvPricingType, "field 'tvPricingType'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
        target.tvGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tvGoodsPriceValue, "field 'tvGoodsPriceValue'", TextView.class);
        target.llFeeInfo = Utils.findRequiredViewAsType(source, R.id.llFeeInfo, "field 'llFeeInfo'", LinearLayout.class);
        // The class argument must match both the holder field's declared type and the view class
        // in the layout, or the lookup fails at runtime.
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.clCoDriverInfo, "field 'clCoDriverInfo'", LinearLayout.class);
        target.tvSignSettleBtn = Utils.findRequiredViewAsType(source, R.id.tvSignSettleBtn, "field 'tvSignSettleBtn'", TextView.class);
        target.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tvCompleteDate, "field 'tvCompleteDate'", TextView.class);
        target.tvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tvCompleteStatus, "field 'tvCompleteStatus'", TextView.class);
        // These containers are looked up as RelativeLayout to match their declared types in the
        // holder; changing the layout or the field alone breaks binding.
        target.llCoSignSettle = Utils.findRequiredViewAsType(source, R.id.llCoSignSettle, "field 'llCoSignSettle'", RelativeLayout.class);
        target.ivApprovalTriangle = Utils.findRequiredViewAsType(source, R.id.ivApprovalTriangle, "field 'ivApprovalTriangle'", ImageView.class);
        target.ivApprovalStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivApprovalStatusIcon, "field 'ivApprovalStatusIcon'", ImageView.class);
        target.tvApprovalReason = Utils.findRequiredViewAsType(source, R.id.tvApprovalReason, "field 'tvApprovalReason'", TextView.class);
        target.ivApprovalArrow = Utils.findRequiredViewAsType(source, R.id.ivApprovalArrow, "field 'ivApprovalArrow'", ImageView.class);
        target.llApprovalFailed = Utils.findRequiredViewAsType(source, R.id.llApprovalFailed, "field 'llApprovalFailed'", LinearLayout.class);
        target.llCoApprovalStatus = Utils.findRequiredViewAsType(source, R.id.llCoApprovalStatus, "field 'llCoApprovalStatus'", RelativeLayout.class);
        target.ivTriangleUp = Utils.findRequiredViewAsType(source, R.id.ivTriangleUp, "field 'ivTriangleUp'", ImageView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        target.llCoBillReason = Utils.findRequiredViewAsType(source, R.id.llCoBillReason, "field 'llCoBillReason'", RelativeLayout.class);
        target.tvUpdateTotalFee = Utils.findRequiredViewAsType(source, R.id.tvUpdateTotalFee, "field 'tvUpdateTotalFee'", TextView.class);
        target.tvUpdateTransportFee = Utils.findRequiredViewAsType(source, R.id.tvUpdateTransportFee, "field 'tvUpdateTransportFee'", TextView.class);
        target.tvUpdateOtherFee = Utils.findRequiredViewAsType(source, R.id.tvUpdateOtherFee, "field 'tvUpdateOtherFee'", TextView.class);
        target.tvUpdateOilCarFee = Utils.findRequiredViewAsType(source, R.id.tvUpdateOilCarFee, "field 'tvUpdateOilCarFee'", TextView.class);
        target.llCoUpdateFee = Utils.findRequiredViewAsType(source, R.id.llCoUpdateFee, "field 'llCoUpdateFee'", LinearLayout.class);
        target.llCoWaitDriverAgree = Utils.findRequiredViewAsType(source, R.id.llCoWaitDriverAgree, "field 'llCoWaitDriverAgree'", RelativeLayout.class);
        target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
        target.llRefuseAgreeLayout = Utils.findRequiredViewAsType(source, R.id.llRefuseAgreeLayout, "field 'llRefuseAgreeLayout'", RelativeLayout.class);
        // Root container of the row; the adapter sets its click listener and bean tag on every
        // bind.
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.coWaitParentLayout, "field 'coWaitParentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copy to a local first so the holder stays reachable after the field is cleared on the
        // next lines.
        CoWayBillAdapter.WaitAppointVH target = this.target;
        // Rejects a second unbind instead of silently running the clearing lines on nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the holder with no references to the row views; any code that
        // reads these fields afterwards gets null.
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
