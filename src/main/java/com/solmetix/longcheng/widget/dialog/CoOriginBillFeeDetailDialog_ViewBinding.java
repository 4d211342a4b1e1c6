/*
 * Connects a CoOriginBillFeeDetailDialog to the views of its inflated layout through ButterKnife's
 * Unbinder contract. The constructor finds each required view by id in source, casts it to the
 * declared widget type and stores it in the dialog's field. It also attaches debounced click
 * listeners to the close image and the know button. unbind() reverses this once: it nulls every
 * field it set, detaches both listeners and drops its own references.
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

public class CoOriginBillFeeDetailDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null value marks the binding as already cleared and makes a second
   * unbind() throw.
   */
  public CoOriginBillFeeDetailDialog target;

  /**
   * Kept only so unbind() can remove the close listener; the dialog's own closedImg field is
   * nulled separately.
   */
  public View closedImgView;

  /**
   * Same role as closedImgView, for the tv_know_btn view.
   */
  public View knowBtnView;

  public CoOriginBillFeeDetailDialog_ViewBinding(CoOriginBillFeeDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing from source. The
    // description string names the field and method, so that failure points at what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // DebouncingOnClickListener drops clicks that come too soon after another one, then forwards
    // the click to the dialog's onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step, so a missing id or a wrong
    // widget type fails at bind time rather than on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvBillFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_freight_title, "field 'tvBillFreightTitle'", TextView.class);
    target.tvTotalFreightValue = Utils.findRequiredViewAsType(source, R.id.tv_total_freight_value, "field 'tvTotalFreightValue'", TextView.class);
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
    knowBtnView = view;
    // The know button forwards each click to both overloads of onViewClicked: the no-argument one
    // first, then the one taking the view.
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
    target.tvFleetFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_title, "field 'tvFleetFeeTitle'", TextView.class);
    target.tvFleetFee = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee, "field 'tvFleetFee'", TextView.class);
    target.tvFleetFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_unit, "field 'tvFleetFeeUnit'", TextView.class);
    target.llFleetFee = Utils.findRequiredViewAsType(source, R.id.ll_fleet_fee, "field 'llFleetFee'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoOriginBillFeeDetailDialog target = this.target;
    // Checked before anything is cleared, so a repeated call throws without touching the dialog.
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
    target.tvFleetFeeTitle = null;
    target.tvFleetFee = null;
    target.tvFleetFeeUnit = null;
    target.llFleetFee = null;

    // Removing the listeners stops the views from referencing the anonymous listeners, which
    // capture the dialog.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    knowBtnView.setOnClickListener(null);
    knowBtnView = null;
  }
}
