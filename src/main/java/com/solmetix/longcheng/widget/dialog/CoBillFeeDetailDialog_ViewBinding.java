/*
 * Looks up each view the fee-detail dialog needs in the given source view, stores it in the
 * matching field of the dialog, and wires the close image and the know button to the dialog's
 * no-argument onViewClicked(). The constructor does all lookups at once. A layout that lacks any
 * listed id, or holds a view of another type under one, makes construction throw before the dialog
 * can use any field. unbind() undoes the work by nulling every field it set and detaching both
 * listeners, and it may run only once per binding, because a second call throws.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBillFeeDetailDialog_ViewBinding implements Unbinder {
  public CoBillFeeDetailDialog target;

  /**
   * Keeps the close image after binding so unbind() can remove its click listener; the dialog's
   * own closedImg field is cleared separately.
   */
  public View closedImgView;

  /**
   * Same role for the know button, whose listener unbind() also removes.
   */
  public View tvKnowBtnView;

  public CoBillFeeDetailDialog_ViewBinding(CoBillFeeDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws otherwise, so the field is
    // never assigned a view of the wrong type.
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The listener captures the constructor's target parameter, not the field, so nulling
    // this.target in unbind() does not stop it; removing the listener there is what cuts the link.
    // ButterKnife's debouncing listener collapses taps that land before the main thread re-enables
    // clicks into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for fields that need
    // no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvBillFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_freight_title, "field 'tvBillFreightTitle'", TextView.class);
    target.tvBillFreightValue = Utils.findRequiredViewAsType(source, R.id.tv_bill_freight_value, "field 'tvBillFreightValue'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.llBillFreight = Utils.findRequiredViewAsType(source, R.id.ll_bill_freight, "field 'llBillFreight'", RelativeLayout.class);
    target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
    target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_value, "field 'tvOtherFeeValue'", TextView.class);
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", LinearLayout.class);
    target.tvTotalFreightFee = Utils.findRequiredViewAsType(source, R.id.tv_total_freight_fee, "field 'tvTotalFreightFee'", TextView.class);
    target.llTotalBillFee = Utils.findRequiredViewAsType(source, R.id.ll_total_bill_fee, "field 'llTotalBillFee'", LinearLayout.class);
    target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
    target.tvServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_title, "field 'tvServiceFeeTitle'", TextView.class);
    target.tvServiceFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_value, "field 'tvServiceFeeValue'", TextView.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", RelativeLayout.class);
    target.tvPreferentialFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_title, "field 'tvPreferentialFeeTitle'", TextView.class);
    target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
    target.llPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_preferential_fee_value, "field 'llPreferentialFeeValue'", LinearLayout.class);
    target.llPreferentialFee = Utils.findRequiredViewAsType(source, R.id.ll_preferential_fee, "field 'llPreferentialFee'", RelativeLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    // The know button is bound like the close image and calls the same no-argument
    // onViewClicked(), so both taps end in one handler that cannot tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_know_btn, "field 'tvKnowBtn' and method 'onViewClicked'");
    target.tvKnowBtn = Utils.castView(view, R.id.tv_know_btn, "field 'tvKnowBtn'", TextView.class);
    tvKnowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
    target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
    target.tvUnitPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_fee, "field 'tvUnitPriceFee'", TextView.class);
    target.tvUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_unit, "field 'tvUnitPriceUnit'", TextView.class);
    target.llUnitPrice = Utils.findRequiredViewAsType(source, R.id.ll_unit_price, "field 'llUnitPrice'", RelativeLayout.class);
    target.llOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_other_fee_value, "field 'llOtherFeeValue'", LinearLayout.class);
    target.tvRoundFee = Utils.findRequiredViewAsType(source, R.id.tv_round_fee, "field 'tvRoundFee'", TextView.class);
    target.tvFleetFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_title, "field 'tvFleetFeeTitle'", TextView.class);
    target.tvFleetFee = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee, "field 'tvFleetFee'", TextView.class);
    target.tvFleetFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_unit, "field 'tvFleetFeeUnit'", TextView.class);
    target.llFleetFee = Utils.findRequiredViewAsType(source, R.id.ll_fleet_fee, "field 'llFleetFee'", RelativeLayout.class);
    target.tvRoadLossFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee_title, "field 'tvRoadLossFeeTitle'", TextView.class);
    target.tvRoadLossFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee_value, "field 'tvRoadLossFeeValue'", TextView.class);
    target.llRoadLossFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_fee_value, "field 'llRoadLossFeeValue'", LinearLayout.class);
    target.llRoadLossFee = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_fee, "field 'llRoadLossFee'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local first, so the field can be nulled before clearing starts while
    // the local still reaches the dialog.
    CoBillFeeDetailDialog target = this.target;
    // A second unbind() throws here, so callers must guard against it; the dialogs shown here null
    // their Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including the two clickable views, so any dialog code
    // that reads them after this point gets null.
    target.closedImg = null;
    target.tvTitle = null;
    target.moreLl = null;
    target.tvBillFreightTitle = null;
    target.tvBillFreightValue = null;
    target.tvLine = null;
    target.llBillFreight = null;
    target.tvOtherFeeTitle = null;
    target.tvOtherFeeValue = null;
    target.llOtherFee = null;
    target.tvTotalFreightFee = null;
    target.llTotalBillFee = null;
    target.tvOilCarFee = null;
    target.tvServiceFeeTitle = null;
    target.tvServiceFeeValue = null;
    target.llServiceFee = null;
    target.tvPreferentialFeeTitle = null;
    target.tvPreferentialFeeValue = null;
    target.llPreferentialFeeValue = null;
    target.llPreferentialFee = null;
    target.tvTotalFee = null;
    target.tvKnowBtn = null;
    target.activityBase = null;
    target.tvUnitPriceTitle = null;
    target.tvUnitPriceFee = null;
    target.tvUnitPriceUnit = null;
    target.llUnitPrice = null;
    target.llOtherFeeValue = null;
    target.tvRoundFee = null;
    target.tvFleetFeeTitle = null;
    target.tvFleetFee = null;
    target.tvFleetFeeUnit = null;
    target.llFleetFee = null;
    target.tvRoadLossFeeTitle = null;
    target.tvRoadLossFeeValue = null;
    target.llRoadLossFeeValue = null;
    target.llRoadLossFee = null;

    // Removing the listeners drops the references to the dialog held by the anonymous listeners;
    // the saved views are then released.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    tvKnowBtnView.setOnClickListener(null);
    tvKnowBtnView = null;
  }
}
