/*
 * Binds the views of a CoSelectBillFeeDialog to its fields and sends clicks from eleven of those
 * views to the dialog's single onViewClicked method. The constructor looks up each view by id
 * inside the source view and casts it to the field's widget type. For each clickable view it also
 * keeps the raw view in a field of its own and attaches a debouncing listener. unbind reverses
 * this once: it clears every dialog field the constructor set, then detaches and drops the eleven
 * stored listeners, and a second call throws IllegalStateException.
 */
package com.solmetix.longcheng.widget.dialog;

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
 * CoSelectBillFeeDialog 的视图绑定
 * 绑定控件并把点击事件转发给 onViewClicked
 */

public class CoSelectBillFeeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public CoSelectBillFeeDialog target;

  /**
   * This and the following View fields keep the clickable views only so unbind can remove their
   * listeners; each is set once in the constructor and cleared in unbind.
   */
  public View closedImgView;

  public View weightComputeView;

  public View volumeComputeView;

  public View carComputeView;

  public View confirmBtnView;

  public View commonUseView;

  public View carLossTitleView;

  public View quotaTabView;

  public View fixedRatioTabView;

  public View computePartCheckView;

  public View computeAllCheckView;

  /**
   * Every lookup uses ButterKnife's required variants, which throw when the id is missing from
   * source or the widget is not of the expected class; the quoted description ends up in that
   * error message, so a layout change that drops or retypes any of these ids fails here when the
   * dialog is built.
   */
  public CoSelectBillFeeDialog_ViewBinding(final CoSelectBillFeeDialog target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split for clickable views because the uncast View is needed both
    // for the listener and for the stored field used by unbind.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All click targets share one handler, which tells them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_weight_compute, "field 'tvCoWeightCompute' and method 'onViewClicked'");
    target.tvCoWeightCompute = Utils.castView(view, R.id.tv_co_weight_compute, "field 'tvCoWeightCompute'", TextView.class);
    weightComputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_volume_compute, "field 'tvCoVolumeCompute' and method 'onViewClicked'");
    target.tvCoVolumeCompute = Utils.castView(view, R.id.tv_co_volume_compute, "field 'tvCoVolumeCompute'", TextView.class);
    volumeComputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_car_compute, "field 'tvCoCarCompute' and method 'onViewClicked'");
    target.tvCoCarCompute = Utils.castView(view, R.id.tv_co_car_compute, "field 'tvCoCarCompute'", TextView.class);
    carComputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined find-and-cast call and are not kept here,
    // since unbind has no listener to remove from them.
    target.etFreightFeeUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freight_fee_unit_price, "field 'etFreightFeeUnitPrice'", EditText.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    // This view is cast to EditText, so the layout element with this id must be an EditText or a
    // subclass of it; a plain TextView would make the cast throw.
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
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tv_first_line, "field 'tvFirstLine'", TextView.class);
    target.tvSecondLine = Utils.findRequiredViewAsType(source, R.id.tv_second_line, "field 'tvSecondLine'", TextView.class);
    target.tvTotalPremiumsFee = Utils.findRequiredViewAsType(source, R.id.tv_total_premiums_fee, "field 'tvTotalPremiumsFee'", TextView.class);
    // Cast to RelativeLayout, so the layout must declare these two ids as RelativeLayout elements
    // even though the field names start with ll.
    target.llInsureFee = Utils.findRequiredViewAsType(source, R.id.ll_insure_fee, "field 'llInsureFee'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_use, "field 'llCommonUse' and method 'onViewClicked'");
    target.llCommonUse = Utils.castView(view, R.id.ll_common_use, "field 'llCommonUse'", LinearLayout.class);
    commonUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id ll_other_title is paired with the field llCarLossTitle, while tv_other_title is bound
    // separately to tvOtherTitle; a rename of either the id or the field has to keep this pairing.
    view = Utils.findRequiredView(source, R.id.ll_other_title, "field 'llCarLossTitle' and method 'onViewClicked'");
    target.llCarLossTitle = Utils.castView(view, R.id.ll_other_title, "field 'llCarLossTitle'", RelativeLayout.class);
    carLossTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quota_tab, "field 'tvQuotaTab' and method 'onViewClicked'");
    target.tvQuotaTab = Utils.castView(view, R.id.tv_quota_tab, "field 'tvQuotaTab'", TextView.class);
    quotaTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fixed_ratio_tab, "field 'tvFixedRatioTab' and method 'onViewClicked'");
    target.tvFixedRatioTab = Utils.castView(view, R.id.tv_fixed_ratio_tab, "field 'tvFixedRatioTab'", TextView.class);
    fixedRatioTabView = view;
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
    // The two check rows are clickable, while their check images and tvPercent, bound between and
    // after them, only receive state from the dialog.
    view = Utils.findRequiredView(source, R.id.ll_compute_part_check, "field 'llComputePartCheck' and method 'onViewClicked'");
    target.llComputePartCheck = Utils.castView(view, R.id.ll_compute_part_check, "field 'llComputePartCheck'", LinearLayout.class);
    computePartCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    // The last of the eleven clickable views; every one stored above is released in the same order
    // at the end of unbind.
    view = Utils.findRequiredView(source, R.id.ll_compute_all_check, "field 'llComputeAllCheck' and method 'onViewClicked'");
    target.llComputeAllCheck = Utils.castView(view, R.id.ll_compute_all_check, "field 'llComputeAllCheck'", LinearLayout.class);
    computeAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining road-loss views are display-only and get no listener.
    target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_road_loss, "field 'llRoadLoss'", LinearLayout.class);
    target.llRoadLossRoot = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_root, "field 'llRoadLossRoot'", LinearLayout.class);
    target.ivCheckAllLoss = Utils.findRequiredViewAsType(source, R.id.iv_check_all_loss, "field 'ivCheckAllLoss'", ImageView.class);
    target.tvGoodsPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_title, "field 'tvGoodsPriceTitle'", TextView.class);
    target.tvAllowRoadLossTitle = Utils.findRequiredViewAsType(source, R.id.tv_allow_road_loss_title, "field 'tvAllowRoadLossTitle'", TextView.class);
    target.etAllowRoadLossRatio = Utils.findRequiredViewAsType(source, R.id.et_allow_road_loss_ratio, "field 'etAllowRoadLossRatio'", EditText.class);
    // Bound last; unbind also clears it last among the dialog fields.
    target.ivRoadLossFold = Utils.findRequiredViewAsType(source, R.id.iv_road_loss_fold, "field 'ivRoadLossFold'", ImageView.class);
  }

  /**
   * Must be called at most once per binding instance; it does not check whether the dialog is
   * still showing.
   */
  @Override
  public void unbind() {
    // The field is read into a local so it can be cleared before the dialog's fields are nulled
    // through that local.
    CoSelectBillFeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above instead of
    // reaching views that are already null.
    this.target = null;

    // After this block the dialog's bound fields are null, so dialog code that still touches them
    // after unbinding gets a NullPointerException.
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

    // Removing each listener drops the view's reference to the listener, which holds the dialog;
    // the stored view fields are then nulled so this binding holds no views either.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    weightComputeView.setOnClickListener(null);
    weightComputeView = null;
    volumeComputeView.setOnClickListener(null);
    volumeComputeView = null;
    carComputeView.setOnClickListener(null);
    carComputeView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    commonUseView.setOnClickListener(null);
    commonUseView = null;
    carLossTitleView.setOnClickListener(null);
    carLossTitleView = null;
    quotaTabView.setOnClickListener(null);
    quotaTabView = null;
    fixedRatioTabView.setOnClickListener(null);
    fixedRatioTabView = null;
    computePartCheckView.setOnClickListener(null);
    computePartCheckView = null;
    computeAllCheckView.setOnClickListener(null);
    computeAllCheckView = null;
  }
}
