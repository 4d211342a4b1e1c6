/*
 * Looks up the widgets of the bill-detail screen inside an inflated view tree, stores each one in
 * the matching field of a CoOriginBillDetailInfoActivityNew instance, and attaches debounced click
 * listeners to thirteen of them. Every one of those listeners forwards to the same
 * target.onViewClicked(View), so a single handler receives all the taps. The constructor does all
 * the binding in one pass and must run after the layout holding every referenced id exists under
 * the given root. unbind() undoes it once: it nulls the activity's widget fields, then detaches
 * the listeners and drops the references kept here.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoOriginBillDetailInfoActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound widgets. unbind() sets it to null, and a null value here
   * means the bindings have already been cleared, so a second unbind() call throws.
   */
  public CoOriginBillDetailInfoActivityNew target;

  /**
   * Each view* field keeps the untyped clickable view whose listener was set in the constructor.
   * unbind() needs it to remove that listener, because the activity's own field for the widget has
   * been nulled by then.
   */
  public View viewLoadGoods1OwnerPhone;

  public View viewLoadGoods2OwnerPhone;

  public View viewUnloadGoods1OwnerPhone;

  public View viewUnloadGoods2OwnerPhone;

  public View viewOilCarFee;

  public View viewFeeInfo;

  public View viewInsureCheckInfo;

  public View viewClickBuyInsure;

  public View viewCopy;

  public View viewShareBtn;

  public View viewAppointBtn;

  public View viewOpenOriginBillBtn;

  public View viewPayOriginBillBtn;

  /**
   * Binds synchronously by searching source for each R.id. If any id is missing, or a found view
   * is not of the requested class, ButterKnife's Utils throws IllegalStateException with the
   * quoted field description in its message. Fields assigned before that point stay set on target,
   * and no Unbinder is returned to clear them.
   */
  public CoOriginBillDetailInfoActivityNew_ViewBinding(
      final CoOriginBillDetailInfoActivityNew target, View source) {
    this.target = target;

    // Shared scratch variable, reassigned for each clickable widget so the same lookup result can
    // feed the typed field, the view* field and setOnClickListener.
    View view;
    // Plain bindings use findRequiredViewAsType, which looks up the view and casts it in one step.
    // The class argument must match the widget type declared in the layout, or the cast check
    // throws.
    target.llBillOpenStatus = Utils.findRequiredViewAsType(source, R.id.ll_bill_open_status, "field 'llBillOpenStatus'", LinearLayout.class);
    target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tv_mileage_title, "field 'tvMileageTitle'", TextView.class);
    target.tvMileageDistance = Utils.findRequiredViewAsType(source, R.id.tv_mileage_distance, "field 'tvMileageDistance'", TextView.class);
    target.tvLoad1Title = Utils.findRequiredViewAsType(source, R.id.tv_load_1_title, "field 'tvLoad1Title'", TextView.class);
    target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_title, "field 'llLoadGoods1Title'", LinearLayout.class);
    target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_address, "field 'tvLoadGoods1Address'", TextView.class);
    target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_time, "field 'tvLoadGoods1Time'", TextView.class);
    target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_owner, "field 'tvLoadGoods1Owner'", TextView.class);
    // Clickable widgets are bound in two steps. findRequiredView returns the plain View needed for
    // the listener and the view* field, and castView then produces the typed value for the
    // activity field. The description names both the field and onViewClicked so a failure message
    // says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_load_goods_1_owner_phone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
    target.ivLoadGoods1OwnerPhone = Utils.castView(view, R.id.iv_load_goods_1_owner_phone, "field 'ivLoadGoods1OwnerPhone'", ImageView.class);
    viewLoadGoods1OwnerPhone = view;
    // DebouncingOnClickListener calls doClick only when it is not still inside the debounce window
    // of an earlier click. A double tap therefore reaches onViewClicked once instead of, for
    // example, starting two phone calls or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener passes the clicked view itself, so onViewClicked can tell which of the
        // thirteen widgets fired.
        target.onViewClicked(v);
      }
    });
    target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_address, "field 'llLoadGoods1Address'", LinearLayout.class);
    target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_title, "field 'llLoadGoods2Title'", LinearLayout.class);
    target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_address, "field 'tvLoadGoods2Address'", TextView.class);
    target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_time, "field 'tvLoadGoods2Time'", TextView.class);
    target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_owner, "field 'tvLoadGoods2Owner'", TextView.class);
    // Same two-step binding as the first load contact icon, for the second loading address's
    // contact icon. It is a separate view, so it gets its own listener and its own view* field.
    view = Utils.findRequiredView(source, R.id.iv_load_goods_2_owner_phone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
    target.ivLoadGoods2OwnerPhone = Utils.castView(view, R.id.iv_load_goods_2_owner_phone, "field 'ivLoadGoods2OwnerPhone'", ImageView.class);
    viewLoadGoods2OwnerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_address, "field 'llLoadGoods2Address'", LinearLayout.class);
    // The field tvUpload1Title is filled from R.id.tv_unload_1_title. The field name and the id
    // differ, so a rename must keep this pairing.
    target.tvUpload1Title = Utils.findRequiredViewAsType(source, R.id.tv_unload_1_title, "field 'tvUpload1Title'", TextView.class);
    target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_1_title, "field 'llUnloadGoods1Title'", LinearLayout.class);
    target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_xuxian, "field 'tvUnloadGoods1Xuxian'", TextView.class);
    target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_address, "field 'tvUnloadGoods1Address'", TextView.class);
    target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_time, "field 'tvUnloadGoods1Time'", TextView.class);
    target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_owner, "field 'tvUnloadGoods1Owner'", TextView.class);
    // Contact icon for the first unloading address. The click handling follows the same pattern as
    // the two loading icons above.
    view = Utils.findRequiredView(source, R.id.iv_unload_goods_1_owner_phone, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
    target.ivUnloadGoods1OwnerPhone = Utils.castView(view, R.id.iv_unload_goods_1_owner_phone, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
    viewUnloadGoods1OwnerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_1_address, "field 'llUnloadGoods1Address'", LinearLayout.class);
    target.llUnloadGoods2title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_2_title, "field 'llUnloadGoods2title'", LinearLayout.class);
    target.tvUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_address, "field 'tvUnloadGoods2Address'", TextView.class);
    target.tvUnloadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_time, "field 'tvUnloadGoods2Time'", TextView.class);
    target.tvUnloadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_owner, "field 'tvUnloadGoods2Owner'", TextView.class);
    // Fourth and last contact icon. Each of the four icons is a distinct R.id, so onViewClicked
    // has to branch on four separate ids.
    view = Utils.findRequiredView(source, R.id.iv_unload_goods_2_owner_phone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
    target.ivUnloadGoods2OwnerPhone = Utils.castView(view, R.id.iv_unload_goods_2_owner_phone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
    viewUnloadGoods2OwnerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_2_address, "field 'llUnloadGoods2Address'", LinearLayout.class);
    target.llCoGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_co_goods_info, "field 'llCoGoodsInfo'", LinearLayout.class);
    target.tvVehicleUsedType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_used_type, "field 'tvVehicleUsedType'", TextView.class);
    target.tvCarCardLength = Utils.findRequiredViewAsType(source, R.id.tv_car_card_length, "field 'tvCarCardLength'", TextView.class);
    target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
    target.tvTotalBills = Utils.findRequiredViewAsType(source, R.id.tv_total_bills, "field 'tvTotalBills'", TextView.class);
    target.tvTotalAppointedBills = Utils.findRequiredViewAsType(source, R.id.tv_total_appointed_bills, "field 'tvTotalAppointedBills'", TextView.class);
    target.tvTotalRemainBills = Utils.findRequiredViewAsType(source, R.id.tv_total_remain_bills, "field 'tvTotalRemainBills'", TextView.class);
    target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsVolume = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume, "field 'tvGoodsVolume'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_goods_info, "field 'llCarGoodsInfo'", LinearLayout.class);
    target.llPaidStatus = Utils.findRequiredViewAsType(source, R.id.ll_paid_status, "field 'llPaidStatus'", LinearLayout.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    target.tvBillFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee, "field 'tvBillFee'", TextView.class);
    // llBillFee is requested as a RelativeLayout despite its ll prefix. Changing its type in the
    // layout needs the class here changed too, or binding fails at startup.
    target.llBillFee = Utils.findRequiredViewAsType(source, R.id.ll_bill_fee, "field 'llBillFee'", RelativeLayout.class);
    target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
    // The listener goes on the whole ll_oil_car_fee row. tvOilCarFee, bound just above, gets no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_oil_car_fee, "field 'llOilCarFee' and method 'onViewClicked'");
    target.llOilCarFee = Utils.castView(view, R.id.ll_oil_car_fee, "field 'llOilCarFee'", LinearLayout.class);
    viewOilCarFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llOilParent, like llBillFee, is bound as a RelativeLayout.
    target.llOilParent = Utils.findRequiredViewAsType(source, R.id.ll_oil_parent, "field 'llOilParent'", RelativeLayout.class);
    target.tvInsureFee = Utils.findRequiredViewAsType(source, R.id.tv_insure_fee, "field 'tvInsureFee'", TextView.class);
    target.llInsureFee = Utils.findRequiredViewAsType(source, R.id.ll_insure_fee, "field 'llInsureFee'", LinearLayout.class);
    // The fee-info row is clickable as a whole. Its typed field and the view* copy refer to the
    // same object.
    view = Utils.findRequiredView(source, R.id.ll_fee_info, "field 'llFeeInfo' and method 'onViewClicked'");
    target.llFeeInfo = Utils.castView(view, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
    viewFeeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Insurance check-info row, wired to the shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_insure_check_info, "field 'llInsureCheckInfo' and method 'onViewClicked'");
    target.llInsureCheckInfo = Utils.castView(view, R.id.ll_insure_check_info, "field 'llInsureCheckInfo'", LinearLayout.class);
    viewInsureCheckInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
    target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
    // llClickBuyInsure is cast to RelativeLayout and carries the listener. tvClickBuyInsure, bound
    // further down, is a separate TextView with no listener attached here.
    view = Utils.findRequiredView(source, R.id.ll_click_buy_insure, "field 'llClickBuyInsure' and method 'onViewClicked'");
    target.llClickBuyInsure = Utils.castView(view, R.id.ll_click_buy_insure, "field 'llClickBuyInsure'", RelativeLayout.class);
    viewClickBuyInsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInsure = Utils.findRequiredViewAsType(source, R.id.ll_insure, "field 'llInsure'", LinearLayout.class);
    // The copy action is a bare TextView made clickable through this listener. tvBillNum, bound
    // next, gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    // Several status widgets below, such as coWaitParentLayout and the driver and car fields, are
    // bound only for display and receive no listener.
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
    target.tvInsuredVehicleNum = Utils.findRequiredViewAsType(source, R.id.tv_insured_vehicle_num, "field 'tvInsuredVehicleNum'", TextView.class);
    target.tvClickBuyInsure = Utils.findRequiredViewAsType(source, R.id.tv_click_buy_insure, "field 'tvClickBuyInsure'", TextView.class);
    target.ivDriverNamePlatform = Utils.findRequiredViewAsType(source, R.id.iv_driver_name_platform, "field 'ivDriverNamePlatform'", ImageView.class);
    target.tvDriverOrderStatusPlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status_platform, "field 'tvDriverOrderStatusPlatform'", TextView.class);
    target.tvCarNumPlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_num_platform, "field 'tvCarNumPlatform'", TextView.class);
    // The share, appoint, open and pay controls come next. Each is found, cast and given a
    // listener in the same three steps as the widgets above.
    view = Utils.findRequiredView(source, R.id.ll_share_btn, "field 'llShareBtn' and method 'onViewClicked'");
    target.llShareBtn = Utils.castView(view, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
    viewShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAppointBtn is a TextView acting as a button. Its listener is what makes it respond, and
    // unbind() removes that listener again.
    view = Utils.findRequiredView(source, R.id.tv_appoint_btn, "field 'tvAppointBtn' and method 'onViewClicked'");
    target.tvAppointBtn = Utils.castView(view, R.id.tv_appoint_btn, "field 'tvAppointBtn'", TextView.class);
    viewAppointBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCoShareAppoint = Utils.findRequiredViewAsType(source, R.id.ll_co_share_appoint, "field 'llCoShareAppoint'", LinearLayout.class);
    // The open-origin-bill button is bound with the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_open_origin_bill_btn, "field 'tvOpenOriginBillBtn' and method 'onViewClicked'");
    target.tvOpenOriginBillBtn = Utils.castView(view, R.id.tv_open_origin_bill_btn, "field 'tvOpenOriginBillBtn'", TextView.class);
    viewOpenOriginBillBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPlatformStatus = Utils.findRequiredViewAsType(source, R.id.ll_platform_status, "field 'llPlatformStatus'", LinearLayout.class);
    target.ivOpenStatus = Utils.findRequiredViewAsType(source, R.id.iv_open_status, "field 'ivOpenStatus'", ImageView.class);
    target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.tv_open_status, "field 'tvOpenStatus'", TextView.class);
    // Pay button, the last widget given a listener. Any clickable widget added later also needs a
    // matching view* field and cleanup lines in unbind().
    view = Utils.findRequiredView(source, R.id.tv_pay_origin_bill_btn, "field 'tvPayOriginBillBtn' and method 'onViewClicked'");
    target.tvPayOriginBillBtn = Utils.castView(view, R.id.tv_pay_origin_bill_btn, "field 'tvPayOriginBillBtn'", TextView.class);
    viewPayOriginBillBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three bindings are display-only, so nothing about them is kept here for unbind().
    target.tvOpenStatusBottomBg = Utils.findRequiredViewAsType(source, R.id.tv_open_status_bottom_bg, "field 'tvOpenStatusBottomBg'", TextView.class);
    target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_detail, "field 'tvRoadLossDetail'", TextView.class);
    target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_road_loss, "field 'llRoadLoss'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding. A second call finds target null and throws
   * IllegalStateException instead of failing silently.
   */
  @Override
  public void unbind() {
    // Copies target to a local and clears the field before doing anything else. That way the
    // "already cleared" state is recorded even though the remaining statements run on the local
    // copy.
    CoOriginBillDetailInfoActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every widget field the constructor assigned on the activity, in the same order.
    // Activity code that reads these fields after unbind() sees null rather than views from the
    // old layout.
    target.llBillOpenStatus = null;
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
    target.tvRemark = null;
    target.llCarGoodsInfo = null;
    target.llPaidStatus = null;
    target.tvFeeTitle = null;
    target.tvBillFee = null;
    target.llBillFee = null;
    target.tvOilCarFee = null;
    target.llOilCarFee = null;
    target.llOilParent = null;
    target.tvInsureFee = null;
    target.llInsureFee = null;
    target.llFeeInfo = null;
    target.llInsureCheckInfo = null;
    target.ivInsureStatus = null;
    target.tvInsureStatus = null;
    target.llClickBuyInsure = null;
    target.llInsure = null;
    target.tvCopy = null;
    target.tvBillNum = null;
    target.coWaitParentLayout = null;
    target.tvInsuredVehicleNum = null;
    target.tvClickBuyInsure = null;
    target.ivDriverNamePlatform = null;
    target.tvDriverOrderStatusPlatform = null;
    target.tvCarNumPlatform = null;
    target.llShareBtn = null;
    target.tvAppointBtn = null;
    target.llCoShareAppoint = null;
    target.tvOpenOriginBillBtn = null;
    target.llPlatformStatus = null;
    target.ivOpenStatus = null;
    target.tvOpenStatus = null;
    target.tvPayOriginBillBtn = null;
    target.tvOpenStatusBottomBg = null;
    target.tvRoadLossDetail = null;
    target.llRoadLoss = null;

    // Each listener is an anonymous class that holds target, and each view holds its listener.
    // Setting the listener to null breaks that view-to-activity link, and nulling the view* field
    // releases the view from this object. These calls assume the constructor finished, because
    // every view* field is dereferenced without a null check.
    viewLoadGoods1OwnerPhone.setOnClickListener(null);
    viewLoadGoods1OwnerPhone = null;
    viewLoadGoods2OwnerPhone.setOnClickListener(null);
    viewLoadGoods2OwnerPhone = null;
    viewUnloadGoods1OwnerPhone.setOnClickListener(null);
    viewUnloadGoods1OwnerPhone = null;
    viewUnloadGoods2OwnerPhone.setOnClickListener(null);
    viewUnloadGoods2OwnerPhone = null;
    viewOilCarFee.setOnClickListener(null);
    viewOilCarFee = null;
    viewFeeInfo.setOnClickListener(null);
    viewFeeInfo = null;
    viewInsureCheckInfo.setOnClickListener(null);
    viewInsureCheckInfo = null;
    viewClickBuyInsure.setOnClickListener(null);
    viewClickBuyInsure = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewShareBtn.setOnClickListener(null);
    viewShareBtn = null;
    viewAppointBtn.setOnClickListener(null);
    viewAppointBtn = null;
    viewOpenOriginBillBtn.setOnClickListener(null);
    viewOpenOriginBillBtn = null;
    // Final cleanup pair. After this, neither the activity nor this binding refers to any of the
    // bound views.
    viewPayOriginBillBtn.setOnClickListener(null);
    viewPayOriginBillBtn = null;
  }
}
