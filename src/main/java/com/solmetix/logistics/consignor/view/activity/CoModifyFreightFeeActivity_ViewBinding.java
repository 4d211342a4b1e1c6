/*
 * Wires the freight-fee editing activity's layout into fields on that activity and routes taps on
 * six of its views to one handler. The constructor looks up each view under the given source view
 * by resource id, checks its type and assigns it to a field on the target. Six views also get a
 * debounced click listener that calls the activity's onViewClicked, and are kept in this object's
 * own fields so that unbind can detach those listeners later. The constructor must run before the
 * activity reads any bound field. unbind may run only once, and afterwards every field it set on
 * the activity is null.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoModifyFreightFeeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills in; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  public CoModifyFreightFeeActivity target;

  /**
   * This and the five view fields below hold the clickable views only so unbind can remove their
   * listeners; nothing else in this class reads them.
   */
  public View viewFreightDeductFee;

  public View viewFreightAddFee;

  public View viewPayBtn;

  public View viewFeeCompute;

  public View viewRatioCompute;

  public View viewOilCarInto;

  /**
   * Lookups run in the order written, so an id missing from the layout under source, or found with
   * an incompatible type, throws partway through with the earlier fields on the activity already
   * assigned.
   */
  public CoModifyFreightFeeActivity_ViewBinding(final CoModifyFreightFeeActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view, so each one must be copied into its own field before the
    // next lookup overwrites this variable.
    View view;
    // findRequiredViewAsType both finds and casts; the quoted description is used only to build
    // the exception message when the id is absent or the view has the wrong type.
    target.etFreightFeeUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freightFeeUnitPrice, "field 'etFreightFeeUnitPrice'", EditText.class);
    target.tvFreightWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_freightWeightUnit, "field 'tvFreightWeightUnit'", TextView.class);
    target.tvFreightSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_freightSubtotalFee, "field 'tvFreightSubtotalFee'", TextView.class);
    target.etFreightOtherFeeName = Utils.findRequiredViewAsType(source, R.id.et_freightOtherFeeName, "field 'etFreightOtherFeeName'", EditText.class);
    target.tvFreightOtherFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_freightOtherFeeAmount, "field 'tvFreightOtherFeeAmount'", TextView.class);
    // Clickable views are found untyped first because the same instance is needed three times:
    // cast into the activity field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.llFreightDeductFee, "field 'llFreightDeductFee' and method 'onViewClicked'");
    target.llFreightDeductFee = Utils.castView(view, R.id.llFreightDeductFee, "field 'llFreightDeductFee'", LinearLayout.class);
    viewFreightDeductFee = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // dispatched, so a fast double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six click targets call this same method with the tapped view, so the handler can
        // only tell them apart through v, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFreightAddFee, "field 'llFreightAddFee' and method 'onViewClicked'");
    target.llFreightAddFee = Utils.castView(view, R.id.llFreightAddFee, "field 'llFreightAddFee'", LinearLayout.class);
    viewFreightAddFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreightBillFee = Utils.findRequiredViewAsType(source, R.id.tv_freightBillFee, "field 'tvFreightBillFee'", TextView.class);
    target.tvFreightServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_freightServiceFee, "field 'tvFreightServiceFee'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    // The pay button follows the same find, cast, store and listen steps; leaving out the store
    // step would make unbind call setOnClickListener on a null field.
    view = Utils.findRequiredView(source, R.id.tvPayBtn, "field 'tvPayBtn' and method 'onViewClicked'");
    target.tvPayBtn = Utils.castView(view, R.id.tvPayBtn, "field 'tvPayBtn'", TextView.class);
    viewPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weightUnit, "field 'tvWeightUnit'", TextView.class);
    target.tvFeeUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_feeUnitPriceUnit, "field 'tvFeeUnitPriceUnit'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvCoFleetDivide = Utils.findRequiredViewAsType(source, R.id.tv_coFleetDivide, "field 'tvCoFleetDivide'", TextView.class);
    target.etDivideIntoNumberInput = Utils.findRequiredViewAsType(source, R.id.et_divideIntoNumberInput, "field 'etDivideIntoNumberInput'", EditText.class);
    target.tvDriverFreightFee = Utils.findRequiredViewAsType(source, R.id.tv_driverFreightFee, "field 'tvDriverFreightFee'", TextView.class);
    target.tvDriverLeaderFreightFee = Utils.findRequiredViewAsType(source, R.id.tv_driverLeaderFreightFee, "field 'tvDriverLeaderFreightFee'", TextView.class);
    target.llFleetDivideInto = Utils.findRequiredViewAsType(source, R.id.ll_fleetDivideInto, "field 'llFleetDivideInto'", LinearLayout.class);
    target.llFreightLayout = Utils.findRequiredViewAsType(source, R.id.ll_freight_layout, "field 'llFreightLayout'", LinearLayout.class);
    target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_goods_info, "field 'llCarGoodsInfo'", RelativeLayout.class);
    // Bound with findRequiredView alone, so no type is checked and the value assigned is a plain
    // View.
    target.llOilFeeContent = Utils.findRequiredView(source, R.id.ll_oil_fee_content, "field 'llOilFeeContent'");
    target.tvOilCarValue = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_value, "field 'tvOilCarValue'", TextView.class);
    target.ivOilCarArrow = Utils.findRequiredViewAsType(source, R.id.iv_oil_car_arrow, "field 'ivOilCarArrow'", ImageView.class);
    target.llOilCarValue = Utils.findRequiredViewAsType(source, R.id.ll_oil_car_value, "field 'llOilCarValue'", LinearLayout.class);
    // The two compute buttons go through the shared onViewClicked handler like the other clickable
    // views rather than through methods of their own.
    view = Utils.findRequiredView(source, R.id.tvFeeCompute, "field 'tvFeeCompute' and method 'onViewClicked'");
    target.tvFeeCompute = Utils.castView(view, R.id.tvFeeCompute, "field 'tvFeeCompute'", TextView.class);
    viewFeeCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRatioCompute, "field 'tvRatioCompute' and method 'onViewClicked'");
    target.tvRatioCompute = Utils.castView(view, R.id.tvRatioCompute, "field 'tvRatioCompute'", TextView.class);
    viewRatioCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOilPrice = Utils.findRequiredViewAsType(source, R.id.et_oil_price, "field 'etOilPrice'", EditText.class);
    target.tvOilPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_oil_price_unit, "field 'tvOilPriceUnit'", TextView.class);
    target.llOilFee = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee, "field 'llOilFee'", RelativeLayout.class);
    target.etOilRatio = Utils.findRequiredViewAsType(source, R.id.et_oil_ratio, "field 'etOilRatio'", EditText.class);
    target.llOilRatio = Utils.findRequiredViewAsType(source, R.id.ll_oil_ratio, "field 'llOilRatio'", RelativeLayout.class);
    target.tvMaxOilFee = Utils.findRequiredViewAsType(source, R.id.tv_max_oil_fee, "field 'tvMaxOilFee'", TextView.class);
    target.llOilFeeMaxTip = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee_max_tip, "field 'llOilFeeMaxTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llOilCarInto, "field 'llOilCarInto' and method 'onViewClicked'");
    target.llOilCarInto = Utils.castView(view, R.id.llOilCarInto, "field 'llOilCarInto'", LinearLayout.class);
    viewOilCarInto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFleetDivideValue = Utils.findRequiredViewAsType(source, R.id.tv_fleet_divide_value, "field 'tvFleetDivideValue'", TextView.class);
    target.ivFleetDivideArrow = Utils.findRequiredViewAsType(source, R.id.iv_fleet_divide_arrow, "field 'ivFleetDivideArrow'", ImageView.class);
    target.llFleetDivideValue = Utils.findRequiredViewAsType(source, R.id.ll_fleet_divide_value, "field 'llFleetDivideValue'", LinearLayout.class);
    target.llFleetDivideContent = Utils.findRequiredViewAsType(source, R.id.ll_fleet_divide_content, "field 'llFleetDivideContent'", LinearLayout.class);
    target.tvPreferentialFee = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee, "field 'tvPreferentialFee'", TextView.class);
    target.llPreferentialFee = Utils.findRequiredViewAsType(source, R.id.ll_preferential_fee, "field 'llPreferentialFee'", RelativeLayout.class);
    target.tvMaxRatio = Utils.findRequiredViewAsType(source, R.id.tv_max_ratio, "field 'tvMaxRatio'", TextView.class);
    target.llOilRatioMaxTip = Utils.findRequiredViewAsType(source, R.id.ll_oil_ratio_max_tip, "field 'llOilRatioMaxTip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoModifyFreightFeeActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, a retry is still rejected rather
    // than repeating the work.
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object itself
    // stays reachable.
    target.etFreightFeeUnitPrice = null;
    target.tvFreightWeightUnit = null;
    target.tvFreightSubtotalFee = null;
    target.etFreightOtherFeeName = null;
    target.tvFreightOtherFeeAmount = null;
    target.llFreightDeductFee = null;
    target.llFreightAddFee = null;
    target.tvFreightBillFee = null;
    target.tvFreightServiceFee = null;
    target.tvTotalFee = null;
    target.tvPayBtn = null;
    target.tvWeightUnit = null;
    target.tvFeeUnitPriceUnit = null;
    target.tvLine = null;
    target.tvCoFleetDivide = null;
    target.etDivideIntoNumberInput = null;
    target.tvDriverFreightFee = null;
    target.tvDriverLeaderFreightFee = null;
    target.llFleetDivideInto = null;
    target.llFreightLayout = null;
    target.llCarGoodsInfo = null;
    target.llOilFeeContent = null;
    target.tvOilCarValue = null;
    target.ivOilCarArrow = null;
    target.llOilCarValue = null;
    target.tvFeeCompute = null;
    target.tvRatioCompute = null;
    target.etOilPrice = null;
    target.tvOilPriceUnit = null;
    target.llOilFee = null;
    target.etOilRatio = null;
    target.llOilRatio = null;
    target.tvMaxOilFee = null;
    target.llOilFeeMaxTip = null;
    target.llOilCarInto = null;
    target.tvFleetDivideValue = null;
    target.ivFleetDivideArrow = null;
    target.llFleetDivideValue = null;
    target.llFleetDivideContent = null;
    target.tvPreferentialFee = null;
    target.llPreferentialFee = null;
    target.tvMaxRatio = null;
    target.llOilRatioMaxTip = null;

    // Each listener is removed before its field is nulled; swapping the two lines of a pair would
    // throw a NullPointerException.
    viewFreightDeductFee.setOnClickListener(null);
    viewFreightDeductFee = null;
    viewFreightAddFee.setOnClickListener(null);
    viewFreightAddFee = null;
    viewPayBtn.setOnClickListener(null);
    viewPayBtn = null;
    viewFeeCompute.setOnClickListener(null);
    viewFeeCompute = null;
    viewRatioCompute.setOnClickListener(null);
    viewRatioCompute = null;
    viewOilCarInto.setOnClickListener(null);
    viewOilCarInto = null;
  }
}
