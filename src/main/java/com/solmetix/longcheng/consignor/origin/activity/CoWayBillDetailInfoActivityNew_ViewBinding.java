/*
 * Connects a CoWayBillDetailInfoActivityNew instance to the views of its inflated layout and later
 * disconnects them. The constructor looks up each view by resource id in the given source view,
 * casts it to the expected widget type and stores it in the matching field of the target activity.
 * For eleven of those views it also keeps its own reference and installs a debouncing click
 * listener that forwards to the target's onViewClicked. The unbind method undoes all of this
 * exactly once: it clears the target's view fields, removes the eleven listeners and drops every
 * reference this binding holds.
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

/**
 * One instance serves one target for one layout; after unbind it holds no references and cannot be
 * reused.
 */
public class CoWayBillDetailInfoActivityNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as proof that the
   * bindings were already cleared.
   */
  public CoWayBillDetailInfoActivityNew target;

  /**
   * The click-bound views are kept here as plain View references so that unbind can still reach
   * them and detach their listeners after it has nulled the target's typed fields.
   */
  public View viewIvLoadGoods1OwnerPhone;

  public View viewIvLoadGoods2OwnerPhone;

  public View viewIvUnloadGoods1OwnerPhone;

  public View viewIvUnloadGoods2OwnerPhone;

  public View viewLlOilCarFee;

  public View viewLlInsureFee;

  public View viewLlFeeInfo;

  public View viewLlInsureCheckInfo;

  public View viewLlClickBuyInsure;

  public View viewLayoutCopyOriginShippingNum;

  public View viewLayoutCopy;

  /**
   * Every lookup uses a required-view helper, so the source layout must contain all of these ids
   * with compatible widget types. If one is missing or of the wrong type, an IllegalStateException
   * is thrown, and the fields assigned before the failing line stay set on the target.
   */
  public CoWayBillDetailInfoActivityNew_ViewBinding(CoWayBillDetailInfoActivityNew target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, because such a view needs both a typed
    // field on the target and a listener on the raw view.
    View view;
    // The quoted text only names the field in the exception message when the id cannot be found;
    // it has no effect on a successful lookup.
    target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tv_mileage_title, "field 'tvMileageTitle'", TextView.class);
    target.tvMileageDistance = Utils.findRequiredViewAsType(source, R.id.tv_mileage_distance, "field 'tvMileageDistance'", TextView.class);
    target.tvLoad1Title = Utils.findRequiredViewAsType(source, R.id.tv_load_1_title, "field 'tvLoad1Title'", TextView.class);
    target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_title, "field 'llLoadGoods1Title'", LinearLayout.class);
    target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_address, "field 'tvLoadGoods1Address'", TextView.class);
    target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_time, "field 'tvLoadGoods1Time'", TextView.class);
    target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_owner, "field 'tvLoadGoods1Owner'", TextView.class);
    // Lookup and cast are split here, unlike the plain fields, so the same uncast view can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.imageview_load_owner_telephone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
    target.ivLoadGoods1OwnerPhone = Utils.castView(view, R.id.imageview_load_owner_telephone, "field 'ivLoadGoods1OwnerPhone'", ImageView.class);
    viewIvLoadGoods1OwnerPhone = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes this listener. The debouncing base class drops a further click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven clickable views call this same method with the clicked view, so any
        // distinction between them has to be made inside onViewClicked.
        target.onViewClicked(v);
      }
    });
    target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_address, "field 'llLoadGoods1Address'", LinearLayout.class);
    target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_title, "field 'llLoadGoods2Title'", LinearLayout.class);
    target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_address, "field 'tvLoadGoods2Address'", TextView.class);
    target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_time, "field 'tvLoadGoods2Time'", TextView.class);
    target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_owner, "field 'tvLoadGoods2Owner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageview_load_two_owner_telephone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
    target.ivLoadGoods2OwnerPhone = Utils.castView(view, R.id.imageview_load_two_owner_telephone, "field 'ivLoadGoods2OwnerPhone'", ImageView.class);
    viewIvLoadGoods2OwnerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_address, "field 'llLoadGoods2Address'", LinearLayout.class);
    // This field name and the layout id it is bound to are spelled differently, so searches should
    // use the id shown here.
    target.tvUpload1Title = Utils.findRequiredViewAsType(source, R.id.tv_unload_1_title, "field 'tvUpload1Title'", TextView.class);
    target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_1_title, "field 'llUnloadGoods1Title'", LinearLayout.class);
    target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_xuxian, "field 'tvUnloadGoods1Xuxian'", TextView.class);
    target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_address, "field 'tvUnloadGoods1Address'", TextView.class);
    target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_time, "field 'tvUnloadGoods1Time'", TextView.class);
    target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_owner, "field 'tvUnloadGoods1Owner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageview_upload_owner_telephone1, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
    target.ivUnloadGoods1OwnerPhone = Utils.castView(view, R.id.imageview_upload_owner_telephone1, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
    viewIvUnloadGoods1OwnerPhone = view;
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
    view = Utils.findRequiredView(source, R.id.imageview_upload_two_owner_telephone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
    target.ivUnloadGoods2OwnerPhone = Utils.castView(view, R.id.imageview_upload_two_owner_telephone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
    viewIvUnloadGoods2OwnerPhone = view;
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
    // The cast type must match the element declared in the layout. This container is a
    // RelativeLayout despite its ll prefix, and changing either side alone makes the cast throw at
    // bind time.
    target.llBillFee = Utils.findRequiredViewAsType(source, R.id.ll_bill_fee, "field 'llBillFee'", RelativeLayout.class);
    target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
    // This id is written in camelCase, unlike most ids here, so it must be referenced exactly as
    // shown.
    view = Utils.findRequiredView(source, R.id.llOilCarFee, "field 'llOilCarFee' and method 'onViewClicked'");
    target.llOilCarFee = Utils.castView(view, R.id.llOilCarFee, "field 'llOilCarFee'", LinearLayout.class);
    viewLlOilCarFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is also cast to RelativeLayout, so the layout element and the target field's declared
    // type have to agree.
    target.llOilParent = Utils.findRequiredViewAsType(source, R.id.ll_oil_parent, "field 'llOilParent'", RelativeLayout.class);
    target.tvInsureFee = Utils.findRequiredViewAsType(source, R.id.tv_insure_fee, "field 'tvInsureFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insure_fee, "field 'llInsureFee' and method 'onViewClicked'");
    target.llInsureFee = Utils.castView(view, R.id.ll_insure_fee, "field 'llInsureFee'", LinearLayout.class);
    viewLlInsureFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container has a click listener but no child text field bound alongside it; the target
    // only receives the clicks and the LinearLayout reference.
    view = Utils.findRequiredView(source, R.id.llFeeInfo, "field 'llFeeInfo' and method 'onViewClicked'");
    target.llFeeInfo = Utils.castView(view, R.id.llFeeInfo, "field 'llFeeInfo'", LinearLayout.class);
    viewLlFeeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInsureCheckInfo, "field 'llInsureCheckInfo' and method 'onViewClicked'");
    target.llInsureCheckInfo = Utils.castView(view, R.id.llInsureCheckInfo, "field 'llInsureCheckInfo'", LinearLayout.class);
    viewLlInsureCheckInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
    target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
    target.tvInsuredVehicleNum = Utils.findRequiredViewAsType(source, R.id.tv_insured_vehicle_num, "field 'tvInsuredVehicleNum'", TextView.class);
    target.tvClickBuyInsure = Utils.findRequiredViewAsType(source, R.id.tv_click_buy_insure, "field 'tvClickBuyInsure'", TextView.class);
    // The click target here is cast to RelativeLayout while its label is a separate TextView. Taps
    // on the label reach this listener only if the label sits inside this container and does not
    // consume the click itself.
    view = Utils.findRequiredView(source, R.id.llClickBuyInsure, "field 'llClickBuyInsure' and method 'onViewClicked'");
    target.llClickBuyInsure = Utils.castView(view, R.id.llClickBuyInsure, "field 'llClickBuyInsure'", RelativeLayout.class);
    viewLlClickBuyInsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInsure = Utils.findRequiredViewAsType(source, R.id.ll_insure, "field 'llInsure'", LinearLayout.class);
    target.tvCopyOrigin = Utils.findRequiredViewAsType(source, R.id.tv_copy_origin, "field 'tvCopyOrigin'", TextView.class);
    target.tvOriginShippingNum = Utils.findRequiredViewAsType(source, R.id.tv_origin_shipping_num, "field 'tvOriginShippingNum'", TextView.class);
    // The field layoutCopyOriginShippingNum is bound to the shipping-number row id, so the field
    // name and the id do not match word for word.
    view = Utils.findRequiredView(source, R.id.jtd_origin_rl_shipping_number, "field 'layoutCopyOriginShippingNum' and method 'onViewClicked'");
    target.layoutCopyOriginShippingNum = Utils.castView(view, R.id.jtd_origin_rl_shipping_number, "field 'layoutCopyOriginShippingNum'", RelativeLayout.class);
    viewLayoutCopyOriginShippingNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
    // The field named layoutCopy is bound to the bill-count row id. A later change to that row in
    // the layout has to keep this id.
    view = Utils.findRequiredView(source, R.id.jtd_origin_rl_bill_count, "field 'layoutCopy' and method 'onViewClicked'");
    target.layoutCopy = Utils.castView(view, R.id.jtd_origin_rl_bill_count, "field 'layoutCopy'", RelativeLayout.class);
    viewLayoutCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups have no listeners; they only give the target typed references for
    // display.
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.coWait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
    target.tvGoodsItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_item_number, "field 'tvGoodsItemNumber'", TextView.class);
    target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_detail, "field 'tvRoadLossDetail'", TextView.class);
    // Once this line runs without throwing, every field listed in unbind holds a view from source.
    target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_road_loss, "field 'llRoadLoss'", LinearLayout.class);
  }

  /**
   * Must be called at most once, and only after the constructor completed, because it dereferences
   * each stored click view without a null check.
   */
  @Override
  public void unbind() {
    // Reads the field into a local copy so the clearing below can still use the target after the
    // field itself is nulled.
    CoWayBillDetailInfoActivityNew target = this.target;
    // A second call finds target already null and throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest runs marks this binding as spent even if a later step
    // throws.
    this.target = null;

    // Nulling the target's fields stops the activity from holding views after unbind. Any code
    // that still touches these fields afterwards receives null.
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

    // Detaching each listener releases the anonymous listener and, with it, the captured target,
    // so the view hierarchy no longer keeps the activity reachable. The order matches the
    // constructor, one pair of lines per clickable view.
    viewIvLoadGoods1OwnerPhone.setOnClickListener(null);
    viewIvLoadGoods1OwnerPhone = null;
    viewIvLoadGoods2OwnerPhone.setOnClickListener(null);
    viewIvLoadGoods2OwnerPhone = null;
    viewIvUnloadGoods1OwnerPhone.setOnClickListener(null);
    viewIvUnloadGoods1OwnerPhone = null;
    viewIvUnloadGoods2OwnerPhone.setOnClickListener(null);
    viewIvUnloadGoods2OwnerPhone = null;
    // Fee and insurance rows follow the same pattern; each setOnClickListener(null) requires the
    // stored view to be non-null, which holds only if the constructor finished.
    viewLlOilCarFee.setOnClickListener(null);
    viewLlOilCarFee = null;
    viewLlInsureFee.setOnClickListener(null);
    viewLlInsureFee = null;
    viewLlFeeInfo.setOnClickListener(null);
    viewLlFeeInfo = null;
    viewLlInsureCheckInfo.setOnClickListener(null);
    viewLlInsureCheckInfo = null;
    viewLlClickBuyInsure.setOnClickListener(null);
    viewLlClickBuyInsure = null;
    viewLayoutCopyOriginShippingNum.setOnClickListener(null);
    viewLayoutCopyOriginShippingNum = null;
    // This pair releases the last of the eleven stored views. After it, this binding holds no
    // references to either the target or its views.
    viewLayoutCopy.setOnClickListener(null);
    viewLayoutCopy = null;
  }
}
