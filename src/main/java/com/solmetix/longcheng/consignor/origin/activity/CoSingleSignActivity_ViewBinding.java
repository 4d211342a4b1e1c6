/*
 * Wires a sign-off screen's views into its activity. The constructor looks up each required view
 * under a given root by resource id and stores it in the matching field of the activity. It also
 * hooks four clickable views to the activity's single onViewClicked handler through debouncing
 * listeners. The binder keeps the activity and those four views so that unbind can later clear
 * every field it set and remove each listener. The constructor runs once against a layout that
 * holds all these ids, and unbind may succeed only once afterwards, since a second call throws.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

/**
 * Implements Unbinder so the owner holds one handle whose unbind call releases everything the
 * constructor set up.
 */
public class CoSingleSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that the bindings are
   * already cleared.
   */
  public CoSingleSignActivity target;

  /**
   * Each of these four holds the uncast view that received a click listener and is kept only so
   * unbind can detach that listener.
   */
  public View otherFeeModifyView;
  public View confirmModifyView;
  public View fleetFeeModifyView;
  public View roadLossModifyView;

  /**
   * Lookups run in the order written, and the first missing or wrongly typed view throws, leaving
   * the target's earlier fields already assigned. The quoted description strings only feed those
   * exception messages.
   */
  public CoSingleSignActivity_ViewBinding(final CoSingleSignActivity target, View source) {
    this.target = target;

    // Reused for each of the four clickable views, which need both the cast field and an uncast
    // reference for later listener removal.
    View view;
    // findRequiredViewAsType combines lookup and cast, and the string names the field in the
    // exception thrown when the id is absent under source or the view is not a RecyclerView.
    target.receiptPhoto = Utils.findRequiredViewAsType(source, R.id.al_goods_weight_photo, "field 'receiptPhoto'", RecyclerView.class);
    target.llBaseModifyFeeView = Utils.findRequiredViewAsType(source, R.id.ll_base_modify_fee, "field 'llBaseModifyFeeView'", LinearLayout.class);
    target.tvUnitPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_value, "field 'tvUnitPriceValue'", TextView.class);
    target.tvSignValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_value_title, "field 'tvSignValueTitle'", TextView.class);
    target.tvTotalWeightUnitSign = Utils.findRequiredViewAsType(source, R.id.tv_total_weight_unit_sign, "field 'tvTotalWeightUnitSign'", TextView.class);
    target.etSignValue = Utils.findRequiredViewAsType(source, R.id.et_sign_value, "field 'etSignValue'", EditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
    target.llSignValue = Utils.findRequiredViewAsType(source, R.id.ll_sing_value, "field 'llSignValue'", LinearLayout.class);
    // Found uncast first so the same view can be stored in the field and also kept in
    // otherFeeModifyView for unbind. The description mentions the method because this view also
    // drives onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_other_fee_modify, "field 'llOtherFeeModify' and method 'onViewClicked'");
    target.llOtherFeeModify = Utils.castView(view, R.id.ll_other_fee_modify, "field 'llOtherFeeModify'", LinearLayout.class);
    otherFeeModifyView = view;
    // The debouncing listener drops rapid repeat clicks so one tap does not run onViewClicked
    // twice. It captures the constructor's target parameter, not the field, so nulling the field
    // later does not release it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, so the activity must tell them apart by
        // v's id, for example R.id.tv_confirm_modify_btn for the confirm button.
        target.onViewClicked(v);
      }
    });
    target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_name, "field 'tvOtherFeeName'", TextView.class);
    target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_value, "field 'tvOtherFeeValue'", TextView.class);
    target.ignoreRecycleView = Utils.findRequiredViewAsType(source, R.id.ignore_fee_recycler_view, "field 'ignoreRecycleView'", RecyclerView.class);
    target.tvBaseFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_fee_title, "field 'tvBaseFeeTitle'", TextView.class);
    target.tvTotalBaseFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_total_base_fee_value, "field 'tvTotalBaseFeeValue'", TextView.class);
    target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
    target.tvInfoOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_info_other_fee_name, "field 'tvInfoOtherFeeName'", TextView.class);
    target.tvInfoOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_info_other_fee_value, "field 'tvInfoOtherFeeValue'", TextView.class);
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", RelativeLayout.class);
    target.tvIgnoreFee = Utils.findRequiredViewAsType(source, R.id.tv_ignore_fee, "field 'tvIgnoreFee'", TextView.class);
    target.tvDriverTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_title, "field 'tvDriverTotalFeeTitle'", TextView.class);
    target.tvDriverTotalFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_value, "field 'tvDriverTotalFeeValue'", TextView.class);
    target.tvCoTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_title, "field 'tvCoTotalFeeTitle'", TextView.class);
    target.tvCoTotalFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_value, "field 'tvCoTotalFeeValue'", TextView.class);
    // Same pattern as the other-fee row: cast field, retained reference in confirmModifyView, and
    // a listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_confirm_modify_btn, "field 'tvConfirmModifyBtn' and method 'onViewClicked'");
    target.tvConfirmModifyBtn = Utils.castView(view, R.id.tv_confirm_modify_btn, "field 'tvConfirmModifyBtn'", TextView.class);
    confirmModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvDriverTotalFeeTitleOut = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_title_out, "field 'tvDriverTotalFeeTitleOut'", TextView.class);
    target.tvDriverTotalFeeValueOut = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_value_out, "field 'tvDriverTotalFeeValueOut'", TextView.class);
    target.tvCoTotalFeeTitleOut = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_title_out, "field 'tvCoTotalFeeTitleOut'", TextView.class);
    target.tvCoTotalFeeValueOut = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_value_out, "field 'tvCoTotalFeeValueOut'", TextView.class);
    // Fleet-fee row, bound the same way and kept in fleetFeeModifyView.
    view = Utils.findRequiredView(source, R.id.ll_fleet_fee_modify, "field 'llFleetFeeModify' and method 'onViewClicked'");
    target.llFleetFeeModify = Utils.castView(view, R.id.ll_fleet_fee_modify, "field 'llFleetFeeModify'", LinearLayout.class);
    fleetFeeModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFleetName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_name, "field 'tvFleetName'", TextView.class);
    target.tvFleetFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_value, "field 'tvFleetFeeValue'", TextView.class);
    target.llRootFleet = Utils.findRequiredViewAsType(source, R.id.ll_root_fleet, "field 'llRootFleet'", LinearLayout.class);
    // Road-loss row, bound the same way and kept in roadLossModifyView.
    view = Utils.findRequiredView(source, R.id.ll_road_loss_modify, "field 'llRoadLossModify' and method 'onViewClicked'");
    target.llRoadLossModify = Utils.castView(view, R.id.ll_road_loss_modify, "field 'llRoadLossModify'", LinearLayout.class);
    roadLossModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsPriceName = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_name, "field 'tvGoodsPriceName'", TextView.class);
    target.tvGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_value, "field 'tvGoodsPriceValue'", TextView.class);
    target.tvRoadLossName = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_name, "field 'tvRoadLossName'", TextView.class);
    target.tvRoadLossValue = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_value, "field 'tvRoadLossValue'", TextView.class);
    target.tvRoadLossFeeName = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee_name, "field 'tvRoadLossFeeName'", TextView.class);
    target.tvRoadLossFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee_value, "field 'tvRoadLossFeeValue'", TextView.class);
    // Last lookup; once the constructor returns, every field listed here is non-null on target.
    target.llSignRoadLossRoot = Utils.findRequiredViewAsType(source, R.id.ll_sign_road_loss_root, "field 'llSignRoadLossRoot'", LinearLayout.class);
  }

  /**
   * Releases in a fixed order: detach the binder from the target, clear the target's view fields,
   * then remove the four listeners.
   */
  @Override
  public void unbind() {
    CoSingleSignActivity target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step throws, a repeat call still fails at
    // the null check.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any use of these fields
    // after unbind sees null.
    target.receiptPhoto = null;
    target.llBaseModifyFeeView = null;
    target.tvUnitPriceValue = null;
    target.tvSignValueTitle = null;
    target.tvTotalWeightUnitSign = null;
    target.etSignValue = null;
    target.tagFlowLayout = null;
    target.llSignValue = null;
    target.llOtherFeeModify = null;
    target.tvOtherFeeName = null;
    target.tvOtherFeeValue = null;
    target.ignoreRecycleView = null;
    target.tvBaseFeeTitle = null;
    target.tvTotalBaseFeeValue = null;
    target.tvOtherFeeTitle = null;
    target.tvInfoOtherFeeName = null;
    target.tvInfoOtherFeeValue = null;
    target.llOtherFee = null;
    target.tvIgnoreFee = null;
    target.tvDriverTotalFeeTitle = null;
    target.tvDriverTotalFeeValue = null;
    target.tvCoTotalFeeTitle = null;
    target.tvCoTotalFeeValue = null;
    target.tvConfirmModifyBtn = null;
    target.llBottom = null;
    target.tvDriverTotalFeeTitleOut = null;
    target.tvDriverTotalFeeValueOut = null;
    target.tvCoTotalFeeTitleOut = null;
    target.tvCoTotalFeeValueOut = null;
    target.llFleetFeeModify = null;
    target.tvFleetName = null;
    target.tvFleetFeeValue = null;
    target.llRootFleet = null;
    target.llRoadLossModify = null;
    target.tvGoodsPriceName = null;
    target.tvGoodsPriceValue = null;
    target.tvRoadLossName = null;
    target.tvRoadLossValue = null;
    target.tvRoadLossFeeName = null;
    target.tvRoadLossFeeValue = null;
    target.llSignRoadLossRoot = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which still
    // captures the activity even though this.target is already null. The following assignment then
    // drops the binder's own reference to the view.
    otherFeeModifyView.setOnClickListener(null);
    otherFeeModifyView = null;
    confirmModifyView.setOnClickListener(null);
    confirmModifyView = null;
    fleetFeeModifyView.setOnClickListener(null);
    fleetFeeModifyView = null;
    roadLossModifyView.setOnClickListener(null);
    roadLossModifyView = null;
  }
}
