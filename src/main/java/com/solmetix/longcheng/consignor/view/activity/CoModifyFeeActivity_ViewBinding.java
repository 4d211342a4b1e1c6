/*
 * Looks up each view of CoModifyFeeActivity's layout by resource id, casts it to the widget type
 * of the matching activity field and stores it there, and unbind() later clears those fields
 * again. Seven of the views are also clickable. Each of them gets a ButterKnife
 * DebouncingOnClickListener that forwards to the activity's single onViewClicked(View), and the
 * view is also kept in a field here so unbind() can detach its listener. The constructor runs
 * once, against an already inflated view tree passed in as source. After that, unbind() may run
 * once; a second call throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Between binding and unbinding, holds the activity reference and the seven clickable views.
 */
public class CoModifyFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value here is how unbind() detects that
   * the bindings were already cleared.
   */
  public CoModifyFeeActivity target;

  /**
   * These View fields exist only so unbind() can remove the click listeners. Views that are bound
   * without a listener need no field of their own.
   */
  public View viewIvRecall;

  public View viewLlCommonUse;

  public View viewLlCoFreightDeductFee;

  public View viewLlCoFreightAddFee;

  public View viewTvFeeCompute;

  public View viewTvRatioCompute;

  public View viewTvConfirmModifyBtn;

  /**
   * Every lookup is a required lookup. An id missing from source, or a view whose class does not
   * match the requested type, makes the Utils call throw with the quoted description naming the
   * field. The layout XML and the activity's fields must therefore stay in step, and the first
   * failing id in this order is the one reported.
   */
  public CoModifyFeeActivity_ViewBinding(final CoModifyFeeActivity target, View source) {
    this.target = target;

    // A reused temporary for the clickable views. Each one needs the plain View for
    // setOnClickListener and the cast widget for the activity field.
    View view;
    // Clickable views use the two-step form, findRequiredView followed by castView, so the uncast
    // View stays available for the listener. The description names both the field and the handler,
    // so a failure points at both.
    view = Utils.findRequiredView(source, R.id.iv_recall, "field 'ivRecall' and method 'onViewClicked'");
    target.ivRecall = Utils.castView(view, R.id.iv_recall, "field 'ivRecall'", ImageView.class);
    viewIvRecall = view;
    // ButterKnife's DebouncingOnClickListener suppresses repeat clicks fired in quick succession,
    // so a double tap reaches onViewClicked once. target is final so the anonymous listener can
    // capture it. The activity tells the seven views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no listener use findRequiredViewAsType, which finds and casts in one call and
    // leaves no extra reference in this object.
    target.tvTotalWeightUnitSign = Utils.findRequiredViewAsType(source, R.id.tv_total_weight_unit_sign, "field 'tvTotalWeightUnitSign'", TextView.class);
    target.etSignTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_sign_total_weight, "field 'etSignTotalWeight'", EditText.class);
    target.llModifySignTotalWeightView = Utils.findRequiredViewAsType(source, R.id.ll_modify_sign_total_weight_view, "field 'llModifySignTotalWeightView'", LinearLayout.class);
    target.tvModifyFeeTitleOther = Utils.findRequiredViewAsType(source, R.id.tv_modify_fee_title_other, "field 'tvModifyFeeTitleOther'", TextView.class);
    target.tvModifyOptionalTitle = Utils.findRequiredViewAsType(source, R.id.tv_modify_optional_title, "field 'tvModifyOptionalTitle'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
    // This row is clickable and shares the same onViewClicked entry point as every other listener
    // bound here.
    view = Utils.findRequiredView(source, R.id.ll_common_use, "field 'llCommonUse' and method 'onViewClicked'");
    target.llCommonUse = Utils.castView(view, R.id.ll_common_use, "field 'llCommonUse'", LinearLayout.class);
    viewLlCommonUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignModifyTips = Utils.findRequiredViewAsType(source, R.id.tv_sign_modify_tips, "field 'tvSignModifyTips'", TextView.class);
    target.tvFeeUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_fee_unit_price_unit, "field 'tvFeeUnitPriceUnit'", TextView.class);
    target.etCoFreightFeeUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_co_freight_fee_unit_price, "field 'etCoFreightFeeUnitPrice'", EditText.class);
    target.tvTotalCarWV = Utils.findRequiredViewAsType(source, R.id.tv_total_car_w_v, "field 'tvTotalCarWV'", TextView.class);
    target.tvCoFreightSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_freight_subtotal_fee, "field 'tvCoFreightSubtotalFee'", TextView.class);
    target.llBaseModifyFeeView = Utils.findRequiredViewAsType(source, R.id.ll_base_modify_fee_view, "field 'llBaseModifyFeeView'", LinearLayout.class);
    target.etCoFreightOtherFeeName = Utils.findRequiredViewAsType(source, R.id.et_co_freight_other_fee_name, "field 'etCoFreightOtherFeeName'", EditText.class);
    target.tvCoFreightOtherFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_co_freight_other_fee_amount, "field 'tvCoFreightOtherFeeAmount'", TextView.class);
    // The deduct row and the add row below both send their clicks to onViewClicked; only the view
    // id separates them there.
    view = Utils.findRequiredView(source, R.id.ll_co_freight_deduct_fee, "field 'llCoFreightDeductFee' and method 'onViewClicked'");
    target.llCoFreightDeductFee = Utils.castView(view, R.id.ll_co_freight_deduct_fee, "field 'llCoFreightDeductFee'", LinearLayout.class);
    viewLlCoFreightDeductFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_co_freight_add_fee, "field 'llCoFreightAddFee' and method 'onViewClicked'");
    target.llCoFreightAddFee = Utils.castView(view, R.id.ll_co_freight_add_fee, "field 'llCoFreightAddFee'", LinearLayout.class);
    viewLlCoFreightAddFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOtherModifyFeeView = Utils.findRequiredViewAsType(source, R.id.ll_other_modify_fee_view, "field 'llOtherModifyFeeView'", LinearLayout.class);
    // The field name tvFeeCompute does not match the id tv_model1_fee_compute, and the same is
    // true of tvRatioCompute below. The binding follows the id, so renaming either side means
    // changing this pair together.
    view = Utils.findRequiredView(source, R.id.tv_model1_fee_compute, "field 'tvFeeCompute' and method 'onViewClicked'");
    target.tvFeeCompute = Utils.castView(view, R.id.tv_model1_fee_compute, "field 'tvFeeCompute'", TextView.class);
    viewTvFeeCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_model1_ratio_compute, "field 'tvRatioCompute' and method 'onViewClicked'");
    target.tvRatioCompute = Utils.castView(view, R.id.tv_model1_ratio_compute, "field 'tvRatioCompute'", TextView.class);
    viewTvRatioCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llOilFee and llOilRatio are cast to RelativeLayout even though they carry an ll prefix. The
    // class given here must match the layout XML, or the cast throws.
    target.etOilPrice = Utils.findRequiredViewAsType(source, R.id.et_oil_price, "field 'etOilPrice'", EditText.class);
    target.tvOilPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_oil_price_unit, "field 'tvOilPriceUnit'", TextView.class);
    target.llOilFee = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee, "field 'llOilFee'", RelativeLayout.class);
    target.etOilRatio = Utils.findRequiredViewAsType(source, R.id.et_oil_ratio, "field 'etOilRatio'", EditText.class);
    target.llOilRatio = Utils.findRequiredViewAsType(source, R.id.ll_oil_ratio, "field 'llOilRatio'", RelativeLayout.class);
    target.tvMaxOilFee = Utils.findRequiredViewAsType(source, R.id.tv_max_oil_fee, "field 'tvMaxOilFee'", TextView.class);
    target.llOilFeeMaxTip = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee_max_tip, "field 'llOilFeeMaxTip'", LinearLayout.class);
    target.tvMaxRatio = Utils.findRequiredViewAsType(source, R.id.tv_max_ratio, "field 'tvMaxRatio'", TextView.class);
    target.llOilRatioMaxTip = Utils.findRequiredViewAsType(source, R.id.ll_oil_ratio_max_tip, "field 'llOilRatioMaxTip'", LinearLayout.class);
    target.llOilModifyFeeView = Utils.findRequiredViewAsType(source, R.id.ll_oil_modify_fee_view, "field 'llOilModifyFeeView'", LinearLayout.class);
    target.tvDriverTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_title, "field 'tvDriverTotalFeeTitle'", TextView.class);
    target.tvDriverTotalFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_value, "field 'tvDriverTotalFeeValue'", TextView.class);
    target.tvCoTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_title, "field 'tvCoTotalFeeTitle'", TextView.class);
    target.tvCoTotalFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_value, "field 'tvCoTotalFeeValue'", TextView.class);
    target.tvBaseFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_fee_title, "field 'tvBaseFeeTitle'", TextView.class);
    target.tvTotalFreightFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_total_freight_fee_value, "field 'tvTotalFreightFeeValue'", TextView.class);
    target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
    target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_name, "field 'tvOtherFeeName'", TextView.class);
    target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_value, "field 'tvOtherFeeValue'", TextView.class);
    target.tvOilFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee_title, "field 'tvOilFeeTitle'", TextView.class);
    target.tvOilCarFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee_value, "field 'tvOilCarFeeValue'", TextView.class);
    target.tvPreferentialFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_title, "field 'tvPreferentialFeeTitle'", TextView.class);
    target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
    target.tvServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_title, "field 'tvServiceFeeTitle'", TextView.class);
    target.tvServiceFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_value, "field 'tvServiceFeeValue'", TextView.class);
    target.tvModifyFeeTips = Utils.findRequiredViewAsType(source, R.id.tv_modify_fee_tips, "field 'tvModifyFeeTips'", TextView.class);
    // The confirm button is the last clickable view, and its clicks go to the same onViewClicked
    // as the others.
    view = Utils.findRequiredView(source, R.id.tv_confirm_modify_btn, "field 'tvConfirmModifyBtn' and method 'onViewClicked'");
    target.tvConfirmModifyBtn = Utils.castView(view, R.id.tv_confirm_modify_btn, "field 'tvConfirmModifyBtn'", TextView.class);
    viewTvConfirmModifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last although it sits among the weight fields in the activity. Binding order matters
    // only for which missing id gets reported first.
    target.tvTotalCarWVValue = Utils.findRequiredViewAsType(source, R.id.tv_total_car_w_v_value, "field 'tvTotalCarWVValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CoModifyFeeActivity target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object drops its reference to the activity before touching the
    // fields.
    this.target = null;

    // Every view field assigned in the constructor is nulled here. Activity code that reads these
    // fields after unbind() will get null.
    target.ivRecall = null;
    target.tvTotalWeightUnitSign = null;
    target.etSignTotalWeight = null;
    target.llModifySignTotalWeightView = null;
    target.tvModifyFeeTitleOther = null;
    target.tvModifyOptionalTitle = null;
    target.llBottom = null;
    target.tvOtherTitle = null;
    target.llCommonUse = null;
    target.tvSignModifyTips = null;
    target.tvFeeUnitPriceUnit = null;
    target.etCoFreightFeeUnitPrice = null;
    target.tvTotalCarWV = null;
    target.tvCoFreightSubtotalFee = null;
    target.llBaseModifyFeeView = null;
    target.etCoFreightOtherFeeName = null;
    target.tvCoFreightOtherFeeAmount = null;
    target.llCoFreightDeductFee = null;
    target.llCoFreightAddFee = null;
    target.llOtherModifyFeeView = null;
    target.tvFeeCompute = null;
    target.tvRatioCompute = null;
    target.etOilPrice = null;
    target.tvOilPriceUnit = null;
    target.llOilFee = null;
    target.etOilRatio = null;
    target.llOilRatio = null;
    target.tvMaxOilFee = null;
    target.llOilFeeMaxTip = null;
    target.tvMaxRatio = null;
    target.llOilRatioMaxTip = null;
    target.llOilModifyFeeView = null;
    target.tvDriverTotalFeeTitle = null;
    target.tvDriverTotalFeeValue = null;
    target.tvCoTotalFeeTitle = null;
    target.tvCoTotalFeeValue = null;
    target.tvBaseFeeTitle = null;
    target.tvTotalFreightFeeValue = null;
    target.tvOtherFeeTitle = null;
    target.tvOtherFeeName = null;
    target.tvOtherFeeValue = null;
    target.tvOilFeeTitle = null;
    target.tvOilCarFeeValue = null;
    target.tvPreferentialFeeTitle = null;
    target.tvPreferentialFeeValue = null;
    target.tvServiceFeeTitle = null;
    target.tvServiceFeeValue = null;
    target.tvModifyFeeTips = null;
    target.tvConfirmModifyBtn = null;
    target.tvTotalCarWVValue = null;

    // Each listener captures the activity, so detaching it cuts the link from the view back to the
    // activity. Each view is then dropped from this object as well. None of these seven fields can
    // be null here, because the constructor set all of them and a cleared binding already threw
    // above.
    viewIvRecall.setOnClickListener(null);
    viewIvRecall = null;
    viewLlCommonUse.setOnClickListener(null);
    viewLlCommonUse = null;
    viewLlCoFreightDeductFee.setOnClickListener(null);
    viewLlCoFreightDeductFee = null;
    viewLlCoFreightAddFee.setOnClickListener(null);
    viewLlCoFreightAddFee = null;
    viewTvFeeCompute.setOnClickListener(null);
    viewTvFeeCompute = null;
    viewTvRatioCompute.setOnClickListener(null);
    viewTvRatioCompute = null;
    viewTvConfirmModifyBtn.setOnClickListener(null);
    viewTvConfirmModifyBtn = null;
  }
}
