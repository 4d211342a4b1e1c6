/*
 * Connects the waybill detail activity to its inflated layout. The constructor looks up each
 * widget by resource id under the given source view, casts it to the expected widget class and
 * stores it in a field of the target activity. For eleven clickable views it also installs a
 * debounced click listener that forwards to the activity's onViewClicked, and keeps each of those
 * views in a field of this object. Calling unbind once, after construction, reverses all of this:
 * it nulls every target field, detaches the eleven listeners and drops the activity reference. A
 * second unbind call throws.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements Butter Knife's Unbinder, so holding this object is enough to release every view
 * reference and click listener it set up on the activity.
 */
public class CoWayBillDetailInfoActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity whose view fields are filled by the constructor. unbind sets it to null, and unbind's
   * null check relies on that to reject a repeated call.
   */
  public CoWayBillDetailInfoActivityNew target;

  /**
   * This field and the ten like it below keep the clickable views for unbind. unbind clears the
   * activity's matching fields before it removes listeners, so it can only reach those views
   * through these copies.
   */
  public View loadGoods1OwnerPhoneView;

  public View loadGoods2OwnerPhoneView;

  public View unloadGoods1OwnerPhoneView;

  public View unloadGoods2OwnerPhoneView;

  public View oilCarFeeView;

  public View insureFeeView;

  public View feeInfoView;

  public View insureCheckInfoView;

  public View clickBuyInsureView;

  public View copyOriginShippingNumView;

  public View copyView;

  /**
   * Source is the root view that every id is searched under. Each lookup is a required one: if an
   * id is absent, Utils throws and construction stops partway. In that case the activity fields
   * assigned before the failing lookup stay set, and no Unbinder is returned to undo them.
   */
  public CoWayBillDetailInfoActivityNew_ViewBinding(CoWayBillDetailInfoActivityNew target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped first so the same object can be
    // cast into the activity field, saved for unbind and given a listener.
    View view;
    // Plain display fields: each is found and cast in one call. Its quoted description only feeds
    // the exception message if the id is missing or the widget has another class.
    target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tvMileageTitle, "field 'tvMileageTitle'", TextView.class);
    target.tvMileageDistance = Utils.findRequiredViewAsType(source, R.id.tvMileageDistance, "field 'tvMileageDistance'", TextView.class);
    target.tvLoad1Title = Utils.findRequiredViewAsType(source, R.id.tvLoad1Title, "field 'tvLoad1Title'", TextView.class);
    target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, R.id.llLoadGoods1Title, "field 'llLoadGoods1Title'", LinearLayout.class);
    target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods1Address, "field 'tvLoadGoods1Address'", TextView.class);
    target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods1Time, "field 'tvLoadGoods1Time'", TextView.class);
    target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods1Owner, "field 'tvLoadGoods1Owner'", TextView.class);
    // Clickable views follow a four-step pattern: find, cast into the activity field, remember
    // here, attach a listener. The description names both the field and onViewClicked so a lookup
    // failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.iv_load_goods_1_owner_phone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
    target.ivLoadGoods1OwnerPhone = Utils.castView(view, R.id.iv_load_goods_1_owner_phone, "field 'ivLoadGoods1OwnerPhone'", ImageView.class);
    loadGoods1OwnerPhoneView = view;
    // Butter Knife's debouncing listener drops a click that arrives before it has re-enabled
    // itself on the main thread after the previous one. A fast double tap therefore reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view.
        // That view is the only thing telling the eleven sources apart. The anonymous class
        // captures target, so the widget holds a reference to the activity until unbind removes
        // the listener.
        target.onViewClicked(v);
      }
    });
    target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.llLoadGoods1Address, "field 'llLoadGoods1Address'", LinearLayout.class);
    target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, R.id.llLoadGoods2Title, "field 'llLoadGoods2Title'", LinearLayout.class);
    target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods2Address, "field 'tvLoadGoods2Address'", TextView.class);
    target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods2Time, "field 'tvLoadGoods2Time'", TextView.class);
    target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tvLoadGoods2Owner, "field 'tvLoadGoods2Owner'", TextView.class);
    // Same find, cast, remember and listen sequence as the first owner phone icon, for the second
    // loading stop.
    view = Utils.findRequiredView(source, R.id.iv_load_goods_2_owner_phone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
    target.ivLoadGoods2OwnerPhone = Utils.castView(view, R.id.iv_load_goods_2_owner_phone, "field 'ivLoadGoods2OwnerPhone'", ImageView.class);
    loadGoods2OwnerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.llLoadGoods2Address, "field 'llLoadGoods2Address'", LinearLayout.class);
    target.tvUpload1Title = Utils.findRequiredViewAsType(source, R.id.tvUpload1Title, "field 'tvUpload1Title'", TextView.class);
    target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, R.id.llUnloadGoods1Title, "field 'llUnloadGoods1Title'", LinearLayout.class);
    target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods1Xuxian, "field 'tvUnloadGoods1Xuxian'", TextView.class);
    target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods1Address, "field 'tvUnloadGoods1Address'", TextView.class);
    target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods1Time, "field 'tvUnloadGoods1Time'", TextView.class);
    target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods1Owner, "field 'tvUnloadGoods1Owner'", TextView.class);
    // The two unloading stops use the same owner phone pattern. Their ids, like the loading ones,
    // use underscores where the field names use camel case; the lookup depends only on the id.
    view = Utils.findRequiredView(source, R.id.iv_unload_goods_1_owner_phone, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
    target.ivUnloadGoods1OwnerPhone = Utils.castView(view, R.id.iv_unload_goods_1_owner_phone, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
    unloadGoods1OwnerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.llUnloadGoods1Address, "field 'llUnloadGoods1Address'", LinearLayout.class);
    // The field name uses a lowercase 'title', unlike the other section titles. The activity field
    // must be spelled exactly this way for this assignment to compile.
    target.llUnloadGoods2title = Utils.findRequiredViewAsType(source, R.id.llUnloadGoods2title, "field 'llUnloadGoods2title'", LinearLayout.class);
    target.tvUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods2Address, "field 'tvUnloadGoods2Address'", TextView.class);
    target.tvUnloadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods2Time, "field 'tvUnloadGoods2Time'", TextView.class);
    target.tvUnloadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tvUnloadGoods2Owner, "field 'tvUnloadGoods2Owner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_unload_goods_2_owner_phone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
    target.ivUnloadGoods2OwnerPhone = Utils.castView(view, R.id.iv_unload_goods_2_owner_phone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
    unloadGoods2OwnerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.llCarGoodsInfo, "field 'llCarGoodsInfo'", LinearLayout.class);
    target.llPaidStatus = Utils.findRequiredViewAsType(source, R.id.llPaidStatus, "field 'llPaidStatus'", LinearLayout.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tvFeeTitle, "field 'tvFeeTitle'", TextView.class);
    target.tvBillFee = Utils.findRequiredViewAsType(source, R.id.tvBillFee, "field 'tvBillFee'", TextView.class);
    // Cast to RelativeLayout, not LinearLayout. If the layout changes this widget's class,
    // castView throws at bind time rather than failing later when the field is used.
    target.llBillFee = Utils.findRequiredViewAsType(source, R.id.llBillFee, "field 'llBillFee'", RelativeLayout.class);
    target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tvOilCarFee, "field 'tvOilCarFee'", TextView.class);
    // The oil card fee row is clickable as a whole: its container, not the fee text above it,
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.ll_oil_car_fee, "field 'llOilCarFee' and method 'onViewClicked'");
    target.llOilCarFee = Utils.castView(view, R.id.ll_oil_car_fee, "field 'llOilCarFee'", LinearLayout.class);
    oilCarFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another RelativeLayout cast, so the activity field must have a type compatible with
    // RelativeLayout.
    target.llOilParent = Utils.findRequiredViewAsType(source, R.id.llOilParent, "field 'llOilParent'", RelativeLayout.class);
    target.tvInsureFee = Utils.findRequiredViewAsType(source, R.id.tvInsureFee, "field 'tvInsureFee'", TextView.class);
    // Unlike its neighbours, this clickable row's id is camel case, llInsureFee. The field and the
    // id happen to share a name.
    view = Utils.findRequiredView(source, R.id.llInsureFee, "field 'llInsureFee' and method 'onViewClicked'");
    target.llInsureFee = Utils.castView(view, R.id.llInsureFee, "field 'llInsureFee'", LinearLayout.class);
    insureFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fee info row, bound as a clickable LinearLayout with no separate text field here.
    view = Utils.findRequiredView(source, R.id.ll_fee_info, "field 'llFeeInfo' and method 'onViewClicked'");
    target.llFeeInfo = Utils.castView(view, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
    feeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Insurance check row. Its clicks go to onViewClicked like all the others; the status icon and
    // texts bound next are display-only.
    view = Utils.findRequiredView(source, R.id.ll_insure_check_info, "field 'llInsureCheckInfo' and method 'onViewClicked'");
    target.llInsureCheckInfo = Utils.castView(view, R.id.ll_insure_check_info, "field 'llInsureCheckInfo'", LinearLayout.class);
    insureCheckInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.ivInsureStatus, "field 'ivInsureStatus'", ImageView.class);
    target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tvInsureStatus, "field 'tvInsureStatus'", TextView.class);
    target.tvInsuredVehicleNum = Utils.findRequiredViewAsType(source, R.id.tvInsuredVehicleNum, "field 'tvInsuredVehicleNum'", TextView.class);
    target.tvClickBuyInsure = Utils.findRequiredViewAsType(source, R.id.tvClickBuyInsure, "field 'tvClickBuyInsure'", TextView.class);
    // The buy insurance area is a RelativeLayout. Its listener sits on this container, while
    // tvClickBuyInsure above is bound only for display.
    view = Utils.findRequiredView(source, R.id.ll_click_buy_insure, "field 'llClickBuyInsure' and method 'onViewClicked'");
    target.llClickBuyInsure = Utils.castView(view, R.id.ll_click_buy_insure, "field 'llClickBuyInsure'", RelativeLayout.class);
    clickBuyInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInsure = Utils.findRequiredViewAsType(source, R.id.llInsure, "field 'llInsure'", LinearLayout.class);
    target.tvCopyOrigin = Utils.findRequiredViewAsType(source, R.id.tvCopyOrigin, "field 'tvCopyOrigin'", TextView.class);
    target.tvOriginShippingNum = Utils.findRequiredViewAsType(source, R.id.tvOriginShippingNum, "field 'tvOriginShippingNum'", TextView.class);
    // Container for the original shipping number. Tapping anywhere in it triggers onViewClicked;
    // tvCopyOrigin and tvOriginShippingNum are bound separately for display.
    view = Utils.findRequiredView(source, R.id.layout_copy_origin_shipping_num, "field 'layoutCopyOriginShippingNum' and method 'onViewClicked'");
    target.layoutCopyOriginShippingNum = Utils.castView(view, R.id.layout_copy_origin_shipping_num, "field 'layoutCopyOriginShippingNum'", RelativeLayout.class);
    copyOriginShippingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tvBillCount, "field 'tvBillCount'", TextView.class);
    // Last of the eleven clickable views, also a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onViewClicked'");
    target.layoutCopy = Utils.castView(view, R.id.layout_copy, "field 'layoutCopy'", RelativeLayout.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields are display-only, so unbind has nothing to detach for them beyond
    // nulling the field.
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.coWaitParentLayout, "field 'coWaitParentLayout'", LinearLayout.class);
    target.tvGoodsItemNumber = Utils.findRequiredViewAsType(source, R.id.tvGoodsItemNumber, "field 'tvGoodsItemNumber'", TextView.class);
    target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tvRoadLossDetail, "field 'tvRoadLossDetail'", TextView.class);
    target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.llRoadLoss, "field 'llRoadLoss'", LinearLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.llCoProject = Utils.findRequiredViewAsType(source, R.id.llCoProject, "field 'llCoProject'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is set to null.
    CoWayBillDetailInfoActivityNew target = this.target;
    // Guards against a second unbind. Without it, the listener calls below would throw
    // NullPointerException on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a bindings object whose unbind has started counts as finished, even if a
    // later step throws.
    this.target = null;

    // Nulling each view field on the activity stops the activity from keeping the detached view
    // hierarchy reachable. Any activity code that reads these fields afterwards gets null.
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
    target.tvInsuredVehicleNum = null;
    target.tvClickBuyInsure = null;
    target.llClickBuyInsure = null;
    target.llInsure = null;
    target.tvCopyOrigin = null;
    target.tvOriginShippingNum = null;
    target.layoutCopyOriginShippingNum = null;
    target.tvCopy = null;
    target.tvBillCount = null;
    target.layoutCopy = null;
    target.coWaitParentLayout = null;
    target.tvGoodsItemNumber = null;
    target.tvRoadLossDetail = null;
    target.llRoadLoss = null;
    target.tvProjectName = null;
    target.llCoProject = null;

    // Removing the listener breaks the reference from the widget back to the activity captured by
    // the anonymous class. The field is then nulled so this object no longer holds the view
    // either. All eleven pairs below follow this order.
    loadGoods1OwnerPhoneView.setOnClickListener(null);
    loadGoods1OwnerPhoneView = null;
    loadGoods2OwnerPhoneView.setOnClickListener(null);
    loadGoods2OwnerPhoneView = null;
    unloadGoods1OwnerPhoneView.setOnClickListener(null);
    unloadGoods1OwnerPhoneView = null;
    unloadGoods2OwnerPhoneView.setOnClickListener(null);
    unloadGoods2OwnerPhoneView = null;
    oilCarFeeView.setOnClickListener(null);
    oilCarFeeView = null;
    insureFeeView.setOnClickListener(null);
    insureFeeView = null;
    // These fields must be non-null here. Because the constructor either assigns all eleven or
    // throws, a successfully built object always has them until this point.
    feeInfoView.setOnClickListener(null);
    feeInfoView = null;
    insureCheckInfoView.setOnClickListener(null);
    insureCheckInfoView = null;
    clickBuyInsureView.setOnClickListener(null);
    clickBuyInsureView = null;
    copyOriginShippingNumView.setOnClickListener(null);
    copyOriginShippingNumView = null;
    // After this last pair, the object holds no views and no activity, and any further unbind call
    // fails the guard at the top.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
