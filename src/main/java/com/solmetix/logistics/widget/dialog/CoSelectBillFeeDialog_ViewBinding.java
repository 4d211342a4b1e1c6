/*
 * Connects the bill-fee dialog's inflated layout to its 43 view fields and makes 11 of those views
 * clickable. Every listener forwards to the dialog's single onViewClicked with the clicked view.
 * Clickable views are found as plain Views, cast into the dialog field, and kept in a binding
 * field of their own. Display and input views are found and cast in one call. unbind must run at
 * most once: it nulls the dialog fields in constructor order, then detaches each saved listener,
 * so the views no longer reference the dialog.
 */
package com.solmetix.logistics.widget.dialog;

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

public class CoSelectBillFeeDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog only between construction and unbind; once unbind nulls it, any further
   * unbind throws.
   */
  public CoSelectBillFeeDialog target;

  /**
   * Each of the eleven view fields keeps the raw view that received a listener, independent of the
   * dialog's fields, so unbind can detach it after those fields are nulled.
   */
  public View viewClosedImg;

  public View viewCoWeightCompute;

  public View viewCoVolumeCompute;

  public View viewCoCarCompute;

  public View viewConfirmBtn;

  public View viewCommonUse;

  public View viewCarLossTitle;

  public View viewQuotaTab;

  public View viewFixedRatioTab;

  public View viewComputePartCheck;

  public View viewComputeAllCheck;

  public CoSelectBillFeeDialog_ViewBinding(CoSelectBillFeeDialog target, View source) {
    this.target = target;

    // Reused for every clickable view: found as a plain View, cast separately into the dialog
    // field, then saved in its own binding field for later listener removal.
    View view;
    // A missing id throws IllegalStateException whose message contains this description. For
    // example, a layout without closed_img stops construction here; views bound earlier stay
    // assigned and later ones stay unset.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // The listener captures target, so until unbind the view keeps the dialog reachable; the
    // debouncing base ignores further clicks until its re-enable, posted to the main thread, has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The weight, volume and car compute views reach the same forwarding method as every other
    // clickable view here, distinguished only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_co_weight_compute, "field 'tvCoWeightCompute' and method 'onViewClicked'");
    target.tvCoWeightCompute = Utils.castView(view, R.id.tv_co_weight_compute, "field 'tvCoWeightCompute'", TextView.class);
    viewCoWeightCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_volume_compute, "field 'tvCoVolumeCompute' and method 'onViewClicked'");
    target.tvCoVolumeCompute = Utils.castView(view, R.id.tv_co_volume_compute, "field 'tvCoVolumeCompute'", TextView.class);
    viewCoVolumeCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_car_compute, "field 'tvCoCarCompute' and method 'onViewClicked'");
    target.tvCoCarCompute = Utils.castView(view, R.id.tv_co_car_compute, "field 'tvCoCarCompute'", TextView.class);
    viewCoCarCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only display values or take input are found and cast in one step, with no
    // listener and no saved raw view.
    target.etFreightFeeUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freight_fee_unit_price, "field 'etFreightFeeUnitPrice'", EditText.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    // Looked up as an EditText, so the dialog field's declared type has to accept an EditText; any
    // other widget at this id fails the cast with IllegalStateException.
    target.tvFreightWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_freight_weight_unit, "field 'tvFreightWeightUnit'", EditText.class);
    target.tvCountUnit = Utils.findRequiredViewAsType(source, R.id.tv_count_unit, "field 'tvCountUnit'", TextView.class);
    target.tvFreightSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_freight_subtotal_fee, "field 'tvFreightSubtotalFee'", TextView.class);
    target.etFreightOtherFeeName = Utils.findRequiredViewAsType(source, R.id.et_freight_other_fee_name, "field 'etFreightOtherFeeName'", EditText.class);
    target.tvOtherFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_amount, "field 'tvOtherFeeAmount'", TextView.class);
    target.etFreightOtherFeeAmount = Utils.findRequiredViewAsType(source, R.id.et_freight_other_fee_amount, "field 'etFreightOtherFeeAmount'", EditText.class);
    target.etOtherCarCount = Utils.findRequiredViewAsType(source, R.id.et_other_car_count, "field 'etOtherCarCount'", EditText.class);
    target.tvFreightOtherSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_freight_other_subtotal_fee, "field 'tvFreightOtherSubtotalFee'", TextView.class);
    target.tvFreightBillFee = Utils.findRequiredViewAsType(source, R.id.tv_freight_bill_fee, "field 'tvFreightBillFee'", TextView.class);
    target.tvFreightServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_freight_service_fee, "field 'tvFreightServiceFee'", TextView.class);
    target.tvFreightTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_freight_total_fee, "field 'tvFreightTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tv_first_line, "field 'tvFirstLine'", TextView.class);
    target.tvSecondLine = Utils.findRequiredViewAsType(source, R.id.tv_second_line, "field 'tvSecondLine'", TextView.class);
    target.tvTotalPremiumsFee = Utils.findRequiredViewAsType(source, R.id.tv_total_premiums_fee, "field 'tvTotalPremiumsFee'", TextView.class);
    // This lookup and the next expect a RelativeLayout at their ids; changing the layout's widget
    // type requires changing the cast here too.
    target.llInsureFee = Utils.findRequiredViewAsType(source, R.id.ll_insure_fee, "field 'llInsureFee'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
    // The layout id ll_other_fee_name feeds the field llCommonUse and the binding field
    // viewCommonUse; the description names the field, so error messages mention llCommonUse rather
    // than the id.
    view = Utils.findRequiredView(source, R.id.ll_other_fee_name, "field 'llCommonUse' and method 'onViewClicked'");
    target.llCommonUse = Utils.castView(view, R.id.ll_other_fee_name, "field 'llCommonUse'", LinearLayout.class);
    viewCommonUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // In the same way, ll_road_loss_title is bound to llCarLossTitle and cast to RelativeLayout,
    // and its listener is saved in viewCarLossTitle.
    view = Utils.findRequiredView(source, R.id.ll_road_loss_title, "field 'llCarLossTitle' and method 'onViewClicked'");
    target.llCarLossTitle = Utils.castView(view, R.id.ll_road_loss_title, "field 'llCarLossTitle'", RelativeLayout.class);
    viewCarLossTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each tab gets its own listener instance, but both tabs reach the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_quota_tab, "field 'tvQuotaTab' and method 'onViewClicked'");
    target.tvQuotaTab = Utils.castView(view, R.id.tv_quota_tab, "field 'tvQuotaTab'", TextView.class);
    viewQuotaTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fixed_ratio_tab, "field 'tvFixedRatioTab' and method 'onViewClicked'");
    target.tvFixedRatioTab = Utils.castView(view, R.id.tv_fixed_ratio_tab, "field 'tvFixedRatioTab'", TextView.class);
    viewFixedRatioTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    target.tvGoodsPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_unit, "field 'tvGoodsPriceUnit'", TextView.class);
    target.etAllowRoadLossQuota = Utils.findRequiredViewAsType(source, R.id.et_allow_road_loss_quota, "field 'etAllowRoadLossQuota'", EditText.class);
    target.tvAllowRoadLossUnit = Utils.findRequiredViewAsType(source, R.id.tv_allow_road_loss_unit, "field 'tvAllowRoadLossUnit'", TextView.class);
    target.ivCheckOverPart = Utils.findRequiredViewAsType(source, R.id.iv_check_over_part, "field 'ivCheckOverPart'", ImageView.class);
    // Renaming this id in the layout means updating it in both calls here; the field name in the
    // description only affects error messages.
    view = Utils.findRequiredView(source, R.id.ll_computePartCheck, "field 'llComputePartCheck' and method 'onViewClicked'");
    target.llComputePartCheck = Utils.castView(view, R.id.ll_computePartCheck, "field 'llComputePartCheck'", LinearLayout.class);
    viewComputePartCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compute_all_check, "field 'llComputeAllCheck' and method 'onViewClicked'");
    target.llComputeAllCheck = Utils.castView(view, R.id.ll_compute_all_check, "field 'llComputeAllCheck'", LinearLayout.class);
    viewComputeAllCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven final lookups are plain bindings; unbind only has to null their dialog fields.
    target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_road_loss, "field 'llRoadLoss'", LinearLayout.class);
    target.llRoadLossRoot = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_root, "field 'llRoadLossRoot'", LinearLayout.class);
    target.ivCheckAllLoss = Utils.findRequiredViewAsType(source, R.id.iv_check_all_loss, "field 'ivCheckAllLoss'", ImageView.class);
    target.tvGoodsPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_title, "field 'tvGoodsPriceTitle'", TextView.class);
    target.tvAllowRoadLossTitle = Utils.findRequiredViewAsType(source, R.id.tv_allow_road_loss_title, "field 'tvAllowRoadLossTitle'", TextView.class);
    target.etAllowRoadLossRatio = Utils.findRequiredViewAsType(source, R.id.et_allow_road_loss_ratio, "field 'etAllowRoadLossRatio'", EditText.class);
    target.ivRoadLossFold = Utils.findRequiredViewAsType(source, R.id.iv_road_loss_fold, "field 'ivRoadLossFold'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and nulled first, so a second call sees null and throws
    // "Bindings already cleared." instead of running again.
    CoSelectBillFeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every dialog field the constructor assigned, in the same order. A field added to the
    // constructor needs a matching line here, or the dialog keeps referencing its view after
    // unbind.
    target.closedImg = null;
    target.tvCoWeightCompute = null;
    target.tvCoVolumeCompute = null;
    target.tvCoCarCompute = null;
    target.etFreightFeeUnitPrice = null;
    target.tvPriceUnit = null;
    target.tvFreightWeightUnit = null;
    target.tvCountUnit = null;
    target.tvFreightSubtotalFee = null;
    target.etFreightOtherFeeName = null;
    target.tvOtherFeeAmount = null;
    target.etFreightOtherFeeAmount = null;
    target.etOtherCarCount = null;
    target.tvFreightOtherSubtotalFee = null;
    target.tvFreightBillFee = null;
    target.tvFreightServiceFee = null;
    target.tvFreightTotalFee = null;
    target.tvConfirmBtn = null;
    target.tvFirstLine = null;
    target.tvSecondLine = null;
    target.tvTotalPremiumsFee = null;
    target.llInsureFee = null;
    target.llTitle = null;
    target.tvOtherTitle = null;
    target.llCommonUse = null;
    target.llCarLossTitle = null;
    target.tvQuotaTab = null;
    target.tvFixedRatioTab = null;
    target.etGoodsPrice = null;
    target.tvGoodsPriceUnit = null;
    target.etAllowRoadLossQuota = null;
    target.tvAllowRoadLossUnit = null;
    target.ivCheckOverPart = null;
    target.llComputePartCheck = null;
    target.tvPercent = null;
    target.llComputeAllCheck = null;
    target.llRoadLoss = null;
    target.llRoadLossRoot = null;
    target.ivCheckAllLoss = null;
    target.tvGoodsPriceTitle = null;
    target.tvAllowRoadLossTitle = null;
    target.etAllowRoadLossRatio = null;
    target.ivRoadLossFold = null;

    // Detaching uses the saved raw views, which still work after the dialog's fields were nulled
    // above; removing each listener drops that view's captured reference to the dialog.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewCoWeightCompute.setOnClickListener(null);
    viewCoWeightCompute = null;
    viewCoVolumeCompute.setOnClickListener(null);
    viewCoVolumeCompute = null;
    viewCoCarCompute.setOnClickListener(null);
    viewCoCarCompute = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewCommonUse.setOnClickListener(null);
    viewCommonUse = null;
    viewCarLossTitle.setOnClickListener(null);
    viewCarLossTitle = null;
    viewQuotaTab.setOnClickListener(null);
    viewQuotaTab = null;
    viewFixedRatioTab.setOnClickListener(null);
    viewFixedRatioTab = null;
    viewComputePartCheck.setOnClickListener(null);
    viewComputePartCheck = null;
    viewComputeAllCheck.setOnClickListener(null);
    viewComputeAllCheck = null;
  }
}
