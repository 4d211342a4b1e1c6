/*
 * Connects WayBillFeeDetailDialog's public view fields to the views inside a source view, and
 * later clears them. The constructor finds each view by id, checks its type and assigns it to the
 * target. The close icon, acknowledge button and fleet tip icon also get click listeners that
 * forward to target.onViewClicked, and those three views are kept in fields. unbind runs once
 * after construction: it nulls target, every bound field and the three listeners, and a second
 * call throws.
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

public class WayBillFeeDetailDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public WayBillFeeDetailDialog target;

  /**
   * Kept so that unbind can detach the click listeners from these views after the target fields
   * are cleared.
   */
  public View closedImgView;
  public View tvKnowBtnView;
  public View ivFleetTipsView;

  public WayBillFeeDetailDialog_ViewBinding(final WayBillFeeDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so rapid taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener; any mismatch between the layout and these classes fails here, during construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
    target.tvUnitPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_fee, "field 'tvUnitPriceFee'", TextView.class);
    target.tvUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_unit, "field 'tvUnitPriceUnit'", TextView.class);
    target.llUnitPrice = Utils.findRequiredViewAsType(source, R.id.ll_unit_price, "field 'llUnitPrice'", RelativeLayout.class);
    target.tvBillFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_freight_title, "field 'tvBillFreightTitle'", TextView.class);
    target.tvBillFreightValue = Utils.findRequiredViewAsType(source, R.id.tv_bill_freight_value, "field 'tvBillFreightValue'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.llBillFreight = Utils.findRequiredViewAsType(source, R.id.ll_bill_freight, "field 'llBillFreight'", RelativeLayout.class);
    target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
    target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_value, "field 'tvOtherFeeValue'", TextView.class);
    target.llOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_other_fee_value, "field 'llOtherFeeValue'", LinearLayout.class);
    target.tvRoundFee = Utils.findRequiredViewAsType(source, R.id.tv_round_fee, "field 'tvRoundFee'", TextView.class);
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", LinearLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvOilCardFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_card_fee, "field 'tvOilCardFee'", TextView.class);
    target.tvPayYoukaType = Utils.findRequiredViewAsType(source, R.id.tv_pay_youka_type, "field 'tvPayYoukaType'", TextView.class);
    target.rlOilReward = Utils.findRequiredViewAsType(source, R.id.rl_oil_reward, "field 'rlOilReward'", RelativeLayout.class);
    target.tvOilReward = Utils.findRequiredViewAsType(source, R.id.tv_oil_reward, "field 'tvOilReward'", TextView.class);
    // Acknowledge button follows the same steps as the close icon: required lookup, cast to
    // TextView, saved view, forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_know_btn, "field 'tvKnowBtn' and method 'onViewClicked'");
    target.tvKnowBtn = Utils.castView(view, R.id.tv_know_btn, "field 'tvKnowBtn'", TextView.class);
    tvKnowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fleet tip icon is wired the same way; its path in onViewClicked opens a popup rather than
    // dismissing.
    view = Utils.findRequiredView(source, R.id.iv_fleet_tips, "field 'ivFleetTips' and method 'onViewClicked'");
    target.ivFleetTips = Utils.castView(view, R.id.iv_fleet_tips, "field 'ivFleetTips'", ImageView.class);
    ivFleetTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFleetTitle = Utils.findRequiredViewAsType(source, R.id.ll_fleet_title, "field 'llFleetTitle'", LinearLayout.class);
    target.tvFleetFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee_value, "field 'tvFleetFeeValue'", TextView.class);
    target.llFleetFee = Utils.findRequiredViewAsType(source, R.id.ll_fleet_fee, "field 'llFleetFee'", RelativeLayout.class);
    target.tvRoadLossFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee_title, "field 'tvRoadLossFeeTitle'", TextView.class);
    target.tvRoadLossFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee_value, "field 'tvRoadLossFeeValue'", TextView.class);
    target.llRoadLossFeeValue = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_fee_value, "field 'llRoadLossFeeValue'", LinearLayout.class);
    target.llRoadLossFee = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_fee, "field 'llRoadLossFee'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the dialog's fields.
    WayBillFeeDetailDialog target = this.target;
    // A second call throws IllegalStateException, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the dialog keeps no reference to the views after unbinding;
    // fillFeeDetails would then fail on them.
    target.closedImg = null;
    target.tvTitle = null;
    target.moreLl = null;
    target.tvUnitPriceTitle = null;
    target.tvUnitPriceFee = null;
    target.tvUnitPriceUnit = null;
    target.llUnitPrice = null;
    target.tvBillFreightTitle = null;
    target.tvBillFreightValue = null;
    target.tvLine = null;
    target.llBillFreight = null;
    target.tvOtherFeeTitle = null;
    target.tvOtherFeeValue = null;
    target.llOtherFeeValue = null;
    target.tvRoundFee = null;
    target.llOtherFee = null;
    target.tvTotalFee = null;
    target.tvOilCardFee = null;
    target.tvPayYoukaType = null;
    target.rlOilReward = null;
    target.tvOilReward = null;
    target.tvKnowBtn = null;
    target.ivFleetTips = null;
    target.llFleetTitle = null;
    target.tvFleetFeeValue = null;
    target.llFleetFee = null;
    target.tvRoadLossFeeTitle = null;
    target.tvRoadLossFeeValue = null;
    target.llRoadLossFeeValue = null;
    target.llRoadLossFee = null;

    // Removing the listeners drops their references to the dialog, since each anonymous listener
    // captured target in the constructor.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    tvKnowBtnView.setOnClickListener(null);
    tvKnowBtnView = null;
    ivFleetTipsView.setOnClickListener(null);
    ivFleetTipsView = null;
  }
}
