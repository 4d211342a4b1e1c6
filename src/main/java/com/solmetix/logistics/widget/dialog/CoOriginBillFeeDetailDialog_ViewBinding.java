/*
 * Generated ButterKnife binding that wires views from an inflated layout into a
 * CoOriginBillFeeDetailDialog. The constructor looks up each required view by id in source, casts
 * it to the field's type and stores it on the target. The close image and the know button also get
 * debounced click listeners that call back into the dialog's onViewClicked methods. Those two
 * views are kept in this object as well, so unbind can still detach their listeners. unbind must
 * run at most once: it clears every bound field and both listeners, and nulls target to mark the
 * binding as spent.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoOriginBillFeeDetailDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the cleared marker; a second unbind sees null and throws.
   */
  public CoOriginBillFeeDetailDialog target;

  /**
   * Kept apart from target.closedImg so unbind can still reach the view and remove its listener
   * after the target field has been nulled.
   */
  public View viewClosedImg;

  public View viewKnowBtn;

  public CoOriginBillFeeDetailDialog_ViewBinding(CoOriginBillFeeDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error; the view is cast afterwards because it is also needed
    // untyped for the listener.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // The debouncing listener drops a click that arrives right after another accepted click, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining field is looked up and cast in one call, so a missing id or a view of another
    // type fails here at binding time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvBillFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_freight_title, "field 'tvBillFreightTitle'", TextView.class);
    target.tvTotalFreightValue = Utils.findRequiredViewAsType(source, R.id.tv_totalFreight_value, "field 'tvTotalFreightValue'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.llBillFreight = Utils.findRequiredViewAsType(source, R.id.ll_bill_freight, "field 'llBillFreight'", RelativeLayout.class);
    target.tvServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_title, "field 'tvServiceFeeTitle'", TextView.class);
    target.tvServiceFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_value, "field 'tvServiceFeeValue'", TextView.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", RelativeLayout.class);
    target.tvPreferentialFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_title, "field 'tvPreferentialFeeTitle'", TextView.class);
    target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
    target.llPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_preferential_fee_value, "field 'llPreferentialFeeValue'", LinearLayout.class);
    target.llPreferentialFee = Utils.findRequiredViewAsType(source, R.id.ll_preferential_fee, "field 'llPreferentialFee'", RelativeLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_know_btn, "field 'tvKnowBtn', method 'onViewClicked', and method 'onViewClicked'");
    target.tvKnowBtn = Utils.castView(view, R.id.tv_know_btn, "field 'tvKnowBtn'", TextView.class);
    viewKnowBtn = view;
    // Two handlers are bound to this button, so each accepted click calls the no-argument
    // onViewClicked first and then the View overload, always in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
    target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
    target.tvUnitPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_fee, "field 'tvUnitPriceFee'", TextView.class);
    target.tvUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_unit, "field 'tvUnitPriceUnit'", TextView.class);
    target.llUnitPrice = Utils.findRequiredViewAsType(source, R.id.ll_unit_price, "field 'llUnitPrice'", RelativeLayout.class);
    target.llOilFee = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee, "field 'llOilFee'", RelativeLayout.class);
    target.tvOilFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee_title, "field 'tvOilFeeTitle'", TextView.class);
    target.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee, "field 'tvOilFee'", TextView.class);
    target.tvFleetFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_title, "field 'tvFleetFeeTitle'", TextView.class);
    target.tvFleetFee = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee, "field 'tvFleetFee'", TextView.class);
    target.tvFleetFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_unit, "field 'tvFleetFeeUnit'", TextView.class);
    target.llFleetFee = Utils.findRequiredViewAsType(source, R.id.ll_fleet_fee, "field 'llFleetFee'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of the method can still
    // clear the dialog's views.
    CoOriginBillFeeDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.tvTitle = null;
    target.moreLl = null;
    target.tvBillFreightTitle = null;
    target.tvTotalFreightValue = null;
    target.tvLine = null;
    target.llBillFreight = null;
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
    target.llOilFee = null;
    target.tvOilFeeTitle = null;
    target.tvOilFee = null;
    target.tvFleetFeeTitle = null;
    target.tvFleetFee = null;
    target.tvFleetFeeUnit = null;
    target.llFleetFee = null;

    // The anonymous listeners capture the dialog, so removing them stops these views from holding
    // on to it once unbound.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewKnowBtn.setOnClickListener(null);
    viewKnowBtn = null;
  }
}
