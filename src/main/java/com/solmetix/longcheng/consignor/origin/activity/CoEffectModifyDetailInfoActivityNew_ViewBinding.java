/*
 * Wires the views of a CoEffectModifyDetailInfoActivityNew screen to that activity's fields and
 * hooks up its four phone icons. The constructor looks up every view by id inside the given root
 * view and assigns it to the matching field on the target activity. The four phone icons also get
 * click listeners that forward to target.onViewClicked, and those icons are kept in this object's
 * own fields. unbind() may run only once after construction: it drops the target, nulls every
 * field it set, then detaches the four listeners through the kept views.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Implements Unbinder so the owner can release all bound views and click listeners with a single
 * unbind() call.
 */
public class CoEffectModifyDetailInfoActivityNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on the null state to detect a
   * second call.
   */
  public CoEffectModifyDetailInfoActivityNew target;

  /**
   * Kept separately from target.ivLoadGoods1OwnerPhone because unbind() nulls the target field
   * before it detaches this view's listener.
   */
  public View loadGoods1PhoneView;

  /**
   * Same role as loadGoods1PhoneView, for the second loading phone icon.
   */
  public View loadGoods2PhoneView;

  /**
   * Same role as loadGoods1PhoneView, for the first unloading phone icon.
   */
  public View unloadGoods1PhoneView;

  /**
   * Same role as loadGoods1PhoneView, for the second unloading phone icon.
   */
  public View unloadGoods2PhoneView;

  /**
   * source is the root that every id is searched under. A missing id or a view of the wrong class
   * raises an exception whose message uses the quoted field description, so each layout must
   * contain all of these ids.
   */
  public CoEffectModifyDetailInfoActivityNew_ViewBinding(CoEffectModifyDetailInfoActivityNew target,
      View source) {
    this.target = target;

    // Reused for each of the four clickable icons, which need both a field assignment and a
    // listener.
    View view;
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tvOtherFeeTitle, "field 'tvOtherFeeTitle'", TextView.class);
    target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tvOtherFeeValue, "field 'tvOtherFeeValue'", TextView.class);
    target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tvOtherFeeName, "field 'tvOtherFeeName'", TextView.class);
    target.llFeeDetail = Utils.findRequiredViewAsType(source, R.id.llFeeDetail, "field 'llFeeDetail'", LinearLayout.class);
    target.tvEffectDate = Utils.findRequiredViewAsType(source, R.id.tvEffectDate, "field 'tvEffectDate'", TextView.class);
    target.llGotoEffectStatus = Utils.findRequiredViewAsType(source, R.id.llGotoEffectStatus, "field 'llGotoEffectStatus'", LinearLayout.class);
    target.tvOpenStatusBottomBg = Utils.findRequiredViewAsType(source, R.id.tvOpenStatusBottomBg, "field 'tvOpenStatusBottomBg'", TextView.class);
    target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tvMileageTitle, "field 'tvMileageTitle'", TextView.class);
    target.tvMileageDistance = Utils.findRequiredViewAsType(source, R.id.tvMileageDistance, "field 'tvMileageDistance'", TextView.class);
    target.tvLoad1Title = Utils.findRequiredViewAsType(source, R.id.tvLoad1Title, "field 'tvLoad1Title'", TextView.class);
    target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, R.id.llLoadGoods1Title, "field 'llLoadGoods1Title'", LinearLayout.class);
    target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods1Address, "field 'tvLoadGoods1Address'", TextView.class);
    target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods1Time, "field 'tvLoadGoods1Time'", TextView.class);
    target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods1Owner, "field 'tvLoadGoods1Owner'", TextView.class);
    // The icon is looked up untyped, then cast, because the same View object gets both the typed
    // field and the listener. The description names the field and the method so a failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.iv_load_goods_1_owner_phone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
    target.ivLoadGoods1OwnerPhone = Utils.castView(view, R.id.iv_load_goods_1_owner_phone, "field 'ivLoadGoods1OwnerPhone'", ImageView.class);
    // Retained so unbind() can still reach this view after the target's field has been set to
    // null.
    loadGoods1PhoneView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler on the activity can tell the four
        // icons apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.llLoadGoods1Address, "field 'llLoadGoods1Address'", LinearLayout.class);
    target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, R.id.llLoadGoods2Title, "field 'llLoadGoods2Title'", LinearLayout.class);
    target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods2Address, "field 'tvLoadGoods2Address'", TextView.class);
    target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods2Time, "field 'tvLoadGoods2Time'", TextView.class);
    target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods2Owner, "field 'tvLoadGoods2Owner'", TextView.class);
    // Same lookup, cast and listener pattern as the first loading phone icon.
    view = Utils.findRequiredView(source, R.id.iv_load_goods_2_owner_phone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
    target.ivLoadGoods2OwnerPhone = Utils.castView(view, R.id.iv_load_goods_2_owner_phone, "field 'ivLoadGoods2OwnerPhone'", ImageView.class);
    loadGoods2PhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.llLoadGoods2Address, "field 'llLoadGoods2Address'", LinearLayout.class);
    target.tvUpload1Title = Utils.findRequiredViewAsType(source, R.id.tvUpload1Title, "field 'tvUpload1Title'", TextView.class);
    target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, R.id.llUnloadGoods1Title, "field 'llUnloadGoods1Title'", LinearLayout.class);
    target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods1Xuxian, "field 'tvUnloadGoods1Xuxian'", TextView.class);
    target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods1Address, "field 'tvUnloadGoods1Address'", TextView.class);
    target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods1Time, "field 'tvUnloadGoods1Time'", TextView.class);
    target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods1Owner, "field 'tvUnloadGoods1Owner'", TextView.class);
    // Same pattern for the first unloading phone icon.
    view = Utils.findRequiredView(source, R.id.iv_unload_goods_1_owner_phone, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
    target.ivUnloadGoods1OwnerPhone = Utils.castView(view, R.id.iv_unload_goods_1_owner_phone, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
    unloadGoods1PhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.llUnloadGoods1Address, "field 'llUnloadGoods1Address'", LinearLayout.class);
    target.llUnloadGoods2title = Utils.findRequiredViewAsType(source, R.id.llUnloadGoods2title, "field 'llUnloadGoods2title'", LinearLayout.class);
    target.tvUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods2Address, "field 'tvUnloadGoods2Address'", TextView.class);
    target.tvUnloadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods2Time, "field 'tvUnloadGoods2Time'", TextView.class);
    target.tvUnloadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods2Owner, "field 'tvUnloadGoods2Owner'", TextView.class);
    // Same pattern for the last of the four phone icons; no other view in this layout gets a
    // listener here.
    view = Utils.findRequiredView(source, R.id.iv_unload_goods_2_owner_phone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
    target.ivUnloadGoods2OwnerPhone = Utils.castView(view, R.id.iv_unload_goods_2_owner_phone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
    unloadGoods2PhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.llUnloadGoods2Address, "field 'llUnloadGoods2Address'", LinearLayout.class);
    target.llCoGoodsInfo = Utils.findRequiredViewAsType(source, R.id.llCoGoodsInfo, "field 'llCoGoodsInfo'", LinearLayout.class);
    target.tvVehicleUsedType = Utils.findRequiredViewAsType(source, R.id.tvVehicleUsedType, "field 'tvVehicleUsedType'", TextView.class);
    target.tvCarCardLength = Utils.findRequiredViewAsType(source, R.id.tvCarCardLength, "field 'tvCarCardLength'", TextView.class);
    target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tvCarCardType, "field 'tvCarCardType'", TextView.class);
    target.tvTotalBills = Utils.findRequiredViewAsType(source, R.id.tvTotalBills, "field 'tvTotalBills'", TextView.class);
    target.tvTotalAppointedBills = Utils.findRequiredViewAsType(source, R.id.tvTotalAppointedBills, "field 'tvTotalAppointedBills'", TextView.class);
    target.tvTotalRemainBills = Utils.findRequiredViewAsType(source, R.id.tvTotalRemainBills, "field 'tvTotalRemainBills'", TextView.class);
    target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.llBillCountNum, "field 'llBillCountNum'", LinearLayout.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tvGoodsWeight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsVolume = Utils.findRequiredViewAsType(source, R.id.tvGoodsVolume, "field 'tvGoodsVolume'", TextView.class);
    target.tvGoodsItemNumber = Utils.findRequiredViewAsType(source, R.id.tvGoodsItemNumber, "field 'tvGoodsItemNumber'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.llCarGoodsInfo, "field 'llCarGoodsInfo'", LinearLayout.class);
    target.ivDriverNamePlatform = Utils.findRequiredViewAsType(source, R.id.ivDriverNamePlatform, "field 'ivDriverNamePlatform'", ImageView.class);
    target.tvDriverOrderStatusPlatform = Utils.findRequiredViewAsType(source, R.id.tvDriverOrderStatusPlatform, "field 'tvDriverOrderStatusPlatform'", TextView.class);
    target.tvCarNumPlatform = Utils.findRequiredViewAsType(source, R.id.tvCarNumPlatform, "field 'tvCarNumPlatform'", TextView.class);
    target.llPlatformStatus = Utils.findRequiredViewAsType(source, R.id.llPlatformStatus, "field 'llPlatformStatus'", LinearLayout.class);
    // The layout id ll_share_btn differs in form from the field name llShareBtn, so renaming
    // either side must keep this mapping in step.
    target.llShareBtn = Utils.findRequiredViewAsType(source, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
    target.tvAppointBtn = Utils.findRequiredViewAsType(source, R.id.tvAppointBtn, "field 'tvAppointBtn'", TextView.class);
    target.llCoShareAppoint = Utils.findRequiredViewAsType(source, R.id.llCoShareAppoint, "field 'llCoShareAppoint'", LinearLayout.class);
    target.tvOpenOriginBillBtn = Utils.findRequiredViewAsType(source, R.id.tvOpenOriginBillBtn, "field 'tvOpenOriginBillBtn'", TextView.class);
    target.tvPayOriginBillBtn = Utils.findRequiredViewAsType(source, R.id.tvPayOriginBillBtn, "field 'tvPayOriginBillBtn'", TextView.class);
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.coWaitParentLayout, "field 'coWaitParentLayout'", LinearLayout.class);
    target.tvUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvUnitPriceUnit, "field 'tvUnitPriceUnit'", TextView.class);
    target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tvRoadLossDetail, "field 'tvRoadLossDetail'", TextView.class);
    target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.llRoadLoss, "field 'llRoadLoss'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled through the
    // local.
    CoEffectModifyDetailInfoActivityNew target = this.target;
    // A second unbind() finds target already null and fails here instead of touching the views
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind() call hits the check above.
    this.target = null;

    // After this block every bound field on the activity reads null, so activity code that runs
    // after unbind() must not use these views.
    target.tvUnitPrice = null;
    target.tvOtherFeeTitle = null;
    target.tvOtherFeeValue = null;
    target.tvOtherFeeName = null;
    target.llFeeDetail = null;
    target.tvEffectDate = null;
    target.llGotoEffectStatus = null;
    target.tvOpenStatusBottomBg = null;
    target.tvMileageTitle = null;
    target.tvMileageDistance = null;
    target.tvLoad1Title = null;
    target.llLoadGoods1Title = null;
    target.tvLoadGoods1Address = null;
    target.tvLoadGoods1Time = null;
    target.tvLoadGoods1Owner = null;
    target.ivLoadGoods1OwnerPhone = null;
    target.llLoadGoods1Address = null;
    target.llLoadGoods2Title = null;
    target.tvLoadGoods2Address = null;
    target.tvLoadGoods2Time = null;
    target.tvLoadGoods2Owner = null;
    target.ivLoadGoods2OwnerPhone = null;
    target.llLoadGoods2Address = null;
    target.tvUpload1Title = null;
    target.llUnloadGoods1Title = null;
    target.tvUnloadGoods1Xuxian = null;
    target.tvUnloadGoods1Address = null;
    target.tvUnloadGoods1Time = null;
    target.tvUnloadGoods1Owner = null;
    target.ivUnloadGoods1OwnerPhone = null;
    target.llUnloadGoods1Address = null;
    target.llUnloadGoods2title = null;
    target.tvUnloadGoods2Address = null;
    target.tvUnloadGoods2Time = null;
    target.tvUnloadGoods2Owner = null;
    target.ivUnloadGoods2OwnerPhone = null;
    target.llUnloadGoods2Address = null;
    target.llCoGoodsInfo = null;
    target.tvVehicleUsedType = null;
    target.tvCarCardLength = null;
    target.tvCarCardType = null;
    target.tvTotalBills = null;
    target.tvTotalAppointedBills = null;
    target.tvTotalRemainBills = null;
    target.llBillCountNum = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGoodsVolume = null;
    target.tvGoodsItemNumber = null;
    target.tvRemark = null;
    target.llCarGoodsInfo = null;
    target.ivDriverNamePlatform = null;
    target.tvDriverOrderStatusPlatform = null;
    target.tvCarNumPlatform = null;
    target.llPlatformStatus = null;
    target.llShareBtn = null;
    target.tvAppointBtn = null;
    target.llCoShareAppoint = null;
    target.tvOpenOriginBillBtn = null;
    target.tvPayOriginBillBtn = null;
    target.coWaitParentLayout = null;
    target.tvUnitPriceUnit = null;
    target.tvRoadLossDetail = null;
    target.llRoadLoss = null;

    // The anonymous listeners capture target. Removing them stops clicks from reaching the unbound
    // activity and drops that reference; the kept views are used because the target fields are
    // already null.
    loadGoods1PhoneView.setOnClickListener(null);
    loadGoods1PhoneView = null;
    loadGoods2PhoneView.setOnClickListener(null);
    loadGoods2PhoneView = null;
    unloadGoods1PhoneView.setOnClickListener(null);
    unloadGoods1PhoneView = null;
    unloadGoods2PhoneView.setOnClickListener(null);
    unloadGoods2PhoneView = null;
  }
}
