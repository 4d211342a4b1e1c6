/*
 * Connects a CoSingleSignActivity to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor finds each view by resource id inside the source view, casts it to the type of
 * the matching activity field and stores it there. It then gives six clickable views (the
 * other-fee, fleet-fee and road-loss rows, the two total-fee tip icons and the confirm button)
 * debouncing listeners that all forward to the activity's single onViewClicked. Those six views
 * are also kept here so that unbind can later detach their listeners and clear every field it set.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

/**
 * Holds the activity only between construction and unbind. A null target marks a binding that has
 * already been cleared.
 */
public class CoSingleSignActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. A second unbind call detects the null
   * and throws.
   */
  public CoSingleSignActivity target;

  /**
   * Keeps the raw clickable view so that unbind can remove its listener. The activity-side field
   * is cleared separately, so this reference does not depend on what the activity does with its
   * own copy.
   */
  public View viewOtherFeeModify;

  public View viewDriverTotalFeeTips;

  public View viewCoTotalFeeTips;

  public View viewConfirmModifyBtn;

  public View viewFleetFeeModify;

  public View viewRoadLossModify;

  /**
   * The source argument is the root that every id is searched under. Each required lookup throws
   * if the id is missing or the view has the wrong type. A layout change that drops any of these
   * ids therefore fails here, before the activity runs, rather than later with a null field. The
   * quoted description strings only appear in those error messages.
   */
  public CoSingleSignActivity_ViewBinding(final CoSingleSignActivity target, View source) {
    this.target = target;

    // A temporary reused for each clickable view. It holds the uncast View so that the same object
    // can be stored, cast into the activity and given a listener.
    View view;
    target.receiptPhoto = Utils.findRequiredViewAsType(source, R.id.receipt_photo, "field 'receiptPhoto'", RecyclerView.class);
    target.llBaseModifyFeeView = Utils.findRequiredViewAsType(source, R.id.ll_base_modify_fee_view, "field 'llBaseModifyFeeView'", LinearLayout.class);
    target.tvUnitPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_value, "field 'tvUnitPriceValue'", TextView.class);
    target.tvSignValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_value_title, "field 'tvSignValueTitle'", TextView.class);
    target.tvTotalWeightUnitSign = Utils.findRequiredViewAsType(source, R.id.tv_total_weight_unit_sign, "field 'tvTotalWeightUnitSign'", TextView.class);
    target.etSignValue = Utils.findRequiredViewAsType(source, R.id.et_sign_value, "field 'etSignValue'", EditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
    target.llSignValue = Utils.findRequiredViewAsType(source, R.id.ll_sign_value, "field 'llSignValue'", LinearLayout.class);
    // The lookup and the cast are done in two steps rather than one. The uncast View is still
    // needed for the field below and for setOnClickListener. The description names both the field
    // and the onViewClicked method for error reporting.
    view = Utils.findRequiredView(source, R.id.ll_other_fee_modify, "field 'llOtherFeeModify' and method 'onViewClicked'");
    target.llOtherFeeModify = Utils.castView(view, R.id.ll_other_fee_modify, "field 'llOtherFeeModify'", LinearLayout.class);
    viewOtherFeeModify = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. A
    // quick double tap on this row therefore reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the clicked view. The activity must tell the
        // rows apart by the view or its id, so a new clickable id needs a matching branch there.
        target.onViewClicked(v);
      }
    });
    target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_name, "field 'tvOtherFeeName'", TextView.class);
    target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_value, "field 'tvOtherFeeValue'", TextView.class);
    target.ignoreRecycleView = Utils.findRequiredViewAsType(source, R.id.ignore_recycle_view, "field 'ignoreRecycleView'", RecyclerView.class);
    target.tvBaseFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_fee_title, "field 'tvBaseFeeTitle'", TextView.class);
    target.tvTotalBaseFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_total_base_fee_value, "field 'tvTotalBaseFeeValue'", TextView.class);
    target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
    target.tvInfoOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_info_other_fee_name, "field 'tvInfoOtherFeeName'", TextView.class);
    target.tvInfoOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_info_other_fee_value, "field 'tvInfoOtherFeeValue'", TextView.class);
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", RelativeLayout.class);
    target.tvIgnoreFee = Utils.findRequiredViewAsType(source, R.id.tv_ignore_fee, "field 'tvIgnoreFee'", TextView.class);
    target.tvDriverTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_title, "field 'tvDriverTotalFeeTitle'", TextView.class);
    target.tvDriverTotalFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_value, "field 'tvDriverTotalFeeValue'", TextView.class);
    // Uses the same find, cast, store and listen steps as the other-fee row. Here the cast is to
    // ImageView, so the layout element must be an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.iv_driver_total_fee_tips, "field 'ivDriverTotalFeeTips' and method 'onViewClicked'");
    target.ivDriverTotalFeeTips = Utils.castView(view, R.id.iv_driver_total_fee_tips, "field 'ivDriverTotalFeeTips'", ImageView.class);
    viewDriverTotalFeeTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The consignor-side tip icon follows the driver-side icon's pattern and forwards to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_co_total_fee_tips, "field 'ivCoTotalFeeTips' and method 'onViewClicked'");
    target.ivCoTotalFeeTips = Utils.castView(view, R.id.iv_co_total_fee_tips, "field 'ivCoTotalFeeTips'", ImageView.class);
    viewCoTotalFeeTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_title, "field 'tvCoTotalFeeTitle'", TextView.class);
    target.tvCoTotalFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_value, "field 'tvCoTotalFeeValue'", TextView.class);
    // The confirm action is bound as a TextView, so the layout element must be a TextView or a
    // subclass such as a Button.
    view = Utils.findRequiredView(source, R.id.tv_confirm_modify_btn, "field 'tvConfirmModifyBtn' and method 'onViewClicked'");
    target.tvConfirmModifyBtn = Utils.castView(view, R.id.tv_confirm_modify_btn, "field 'tvConfirmModifyBtn'", TextView.class);
    viewConfirmModifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The "Out" titles and values are separate views from the in-panel driver and consignor totals
    // bound above. Both sets must exist in the layout and are filled independently by the
    // activity.
    target.tvDriverTotalFeeTitleOut = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_title_out, "field 'tvDriverTotalFeeTitleOut'", TextView.class);
    target.tvDriverTotalFeeValueOut = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_value_out, "field 'tvDriverTotalFeeValueOut'", TextView.class);
    target.tvCoTotalFeeTitleOut = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_title_out, "field 'tvCoTotalFeeTitleOut'", TextView.class);
    target.tvCoTotalFeeValueOut = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_value_out, "field 'tvCoTotalFeeValueOut'", TextView.class);
    // The fleet-fee row is clickable and forwards to onViewClicked, like the other modify rows.
    view = Utils.findRequiredView(source, R.id.ll_fleet_fee_modify, "field 'llFleetFeeModify' and method 'onViewClicked'");
    target.llFleetFeeModify = Utils.castView(view, R.id.ll_fleet_fee_modify, "field 'llFleetFeeModify'", LinearLayout.class);
    viewFleetFeeModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFleetName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_name, "field 'tvFleetName'", TextView.class);
    target.tvFleetFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_value, "field 'tvFleetFeeValue'", TextView.class);
    target.llRootFleet = Utils.findRequiredViewAsType(source, R.id.ll_root_fleet, "field 'llRootFleet'", LinearLayout.class);
    // The road-loss row is the last clickable view bound. The name and value text views after it
    // are display-only.
    view = Utils.findRequiredView(source, R.id.ll_road_loss_modify, "field 'llRoadLossModify' and method 'onViewClicked'");
    target.llRoadLossModify = Utils.castView(view, R.id.ll_road_loss_modify, "field 'llRoadLossModify'", LinearLayout.class);
    viewRoadLossModify = view;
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
    target.llSignRoadLossRoot = Utils.findRequiredViewAsType(source, R.id.ll_sign_road_loss_root, "field 'llSignRoadLossRoot'", LinearLayout.class);
  }

  /**
   * Clears the binding so the view tree and the activity stop referencing each other. It may run
   * only once per constructed binding.
   */
  @Override
  public void unbind() {
    CoSingleSignActivity target = this.target;
    // A second call, or a call after another unbind on this object, throws instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the activity fields are nulled. This binding object then holds
    // no path to the activity even if a later line fails.
    this.target = null;

    // Nulls every view field the constructor set, in the same order. After this the activity no
    // longer keeps the destroyed layout reachable.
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
    target.ivDriverTotalFeeTips = null;
    target.ivCoTotalFeeTips = null;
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

    // Each anonymous listener captures the final target parameter. Removing the listeners drops
    // the last link from these views back to the activity, and clearing the stored views releases
    // them from this object.
    viewOtherFeeModify.setOnClickListener(null);
    viewOtherFeeModify = null;
    viewDriverTotalFeeTips.setOnClickListener(null);
    viewDriverTotalFeeTips = null;
    viewCoTotalFeeTips.setOnClickListener(null);
    viewCoTotalFeeTips = null;
    viewConfirmModifyBtn.setOnClickListener(null);
    viewConfirmModifyBtn = null;
    viewFleetFeeModify.setOnClickListener(null);
    viewFleetFeeModify = null;
    viewRoadLossModify.setOnClickListener(null);
    viewRoadLossModify = null;
  }
}
