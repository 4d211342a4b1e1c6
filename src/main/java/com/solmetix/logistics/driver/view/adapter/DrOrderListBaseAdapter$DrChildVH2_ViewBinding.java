/*
 * Wires the DrChildVH2 row holder's view fields to the views in its inflated row layout, and
 * clears those fields again on unbind. The constructor looks up each id under the given source
 * view with Butter Knife's Utils.findRequiredViewAsType. That call casts the match to the stated
 * widget class and throws IllegalStateException when the id is missing or the view has another
 * type. A layout change that drops or retypes a view therefore fails when the holder is created,
 * not later at bind time. unbind() is the counterpart and may run only once; afterwards the
 * binding no longer refers to the holder and the holder's view fields are null.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jpush.client.android.R;

/**
 * Implements Unbinder, so whoever keeps the object returned by ButterKnife.bind can release the
 * holder's views through unbind().
 */
public class DrOrderListBaseAdapter$DrChildVH2_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set in the constructor and reset to null by unbind(), which uses
   * that null as its already-released marker.
   */
  public DrOrderListBaseAdapter.DrChildVH2 target;

  /**
   * ButterKnife.bind in the DrChildVH2 constructor reaches this constructor once per holder.
   * source is the row's root view, and each lookup searches its subtree by id.
   */
  public DrOrderListBaseAdapter$DrChildVH2_ViewBinding(DrOrderListBaseAdapter.DrChildVH2 target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception raised when the id is absent from the
    // row layout or the view found is not a Group.
    target.llAbnormalOrderReason = Utils.findRequiredViewAsType(source, R.id.ll_abnormal_order_reason, "field 'llAbnormalOrderReason'", Group.class);
    target.textAbnormalChangeContent = Utils.findRequiredViewAsType(source, R.id.text_abnormal_change_content, "field 'textAbnormalChangeContent'", TextView.class);
    target.tvAbnormalCancel = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_cancel, "field 'tvAbnormalCancel'", TextView.class);
    target.tvAbnormalReason = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_reason, "field 'tvAbnormalReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.textChangedAllRmb = Utils.findRequiredViewAsType(source, R.id.text_changed_all_rmb, "field 'textChangedAllRmb'", TextView.class);
    target.tvChangedAllRmb = Utils.findRequiredViewAsType(source, R.id.tv_changed_all_rmb, "field 'tvChangedAllRmb'", TextView.class);
    target.changedTotalFreight = Utils.findRequiredViewAsType(source, R.id.changed_total_freight, "field 'changedTotalFreight'", TextView.class);
    target.changedTotalOtherFreight = Utils.findRequiredViewAsType(source, R.id.changed_total_other_freight, "field 'changedTotalOtherFreight'", TextView.class);
    target.changedOilFreight = Utils.findRequiredViewAsType(source, R.id.changed_oil_freight, "field 'changedOilFreight'", TextView.class);
    // clChangedFreight, and later llChangeAbnormalYunfei, are cast to RelativeLayout, not
    // ConstraintLayout. The layout must keep those two ids on RelativeLayout views, or holder
    // creation throws.
    target.clChangedFreight = Utils.findRequiredViewAsType(source, R.id.cl_changed_freight, "field 'clChangedFreight'", RelativeLayout.class);
    target.textOldOrderText = Utils.findRequiredViewAsType(source, R.id.text_old_order_text, "field 'textOldOrderText'", TextView.class);
    target.textOrderDetail = Utils.findRequiredViewAsType(source, R.id.text_order_detail, "field 'textOrderDetail'", TextView.class);
    // Field and id names differ here: barrier1 is bound from barrier1_2, barrier2 from barrier2_2
    // and tvDriverName from tv_driver_name_2. Renaming one of these ids means editing both this
    // line and the matching @BindView in the adapter.
    target.barrier1 = Utils.findRequiredViewAsType(source, R.id.barrier1_2, "field 'barrier1'", Barrier.class);
    target.clDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_driver_info, "field 'clDriverInfo'", Group.class);
    // ImageView lookups such as this one accept any ImageView subclass in the layout, because the
    // cast only requires assignability to ImageView.
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status, "field 'tvDriverOrderStatus'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_2, "field 'tvDriverName'", TextView.class);
    target.tvCarCard = Utils.findRequiredViewAsType(source, R.id.tv_car_card, "field 'tvCarCard'", TextView.class);
    target.tvHistoryCountAndCarType = Utils.findRequiredViewAsType(source, R.id.tv_history_count_and_car_type, "field 'tvHistoryCountAndCarType'", TextView.class);
    target.barrier2 = Utils.findRequiredViewAsType(source, R.id.barrier2_2, "field 'barrier2'", Barrier.class);
    target.textAllMoney = Utils.findRequiredViewAsType(source, R.id.text_all_money, "field 'textAllMoney'", TextView.class);
    target.textRemainderBill = Utils.findRequiredViewAsType(source, R.id.text_remainder_bill, "field 'textRemainderBill'", TextView.class);
    // This is the only Switch lookup. bindOrderState toggles this view's checked state and
    // listener, and any view of another class under st_grabbing_mode fails the cast here.
    target.stGrabbingMode = Utils.findRequiredViewAsType(source, R.id.st_grabbing_mode, "field 'stGrabbingMode'", Switch.class);
    target.textGrabbingMode = Utils.findRequiredViewAsType(source, R.id.text_grabbing_mode, "field 'textGrabbingMode'", TextView.class);
    target.ivOrderQianshouStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_qianshou_status, "field 'ivOrderQianshouStatus'", ImageView.class);
    target.barrGrabbingMode = Utils.findRequiredViewAsType(source, R.id.barr_grabbing_mode, "field 'barrGrabbingMode'", Barrier.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvPricingTypePay = Utils.findRequiredViewAsType(source, R.id.tv_pricing_type_pay, "field 'tvPricingTypePay'", TextView.class);
    target.tvGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_value, "field 'tvGoodsPriceValue'", TextView.class);
    target.tvGoodsPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_unit, "field 'tvGoodsPriceUnit'", TextView.class);
    target.llGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_price, "field 'llGoodsPrice'", LinearLayout.class);
    target.tvTimeAndStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_and_status, "field 'tvTimeAndStatus'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    // Unlike the other barriers, barrier3 uses the same name for the id and the field.
    target.barrier3 = Utils.findRequiredViewAsType(source, R.id.barrier3, "field 'barrier3'", Barrier.class);
    target.ivUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.iv_up_goods_adress, "field 'ivUpGoodsAdress'", ImageView.class);
    target.tvUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_adress, "field 'tvUpGoodsAdress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.ll_up_goods_adress, "field 'llUpGoodsAdress'", LinearLayout.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    target.tvLastStatus = Utils.findRequiredViewAsType(source, R.id.tv_last_status, "field 'tvLastStatus'", TextView.class);
    target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
    target.ivDownGoodsAdress = Utils.findRequiredViewAsType(source, R.id.iv_down_goods_adress, "field 'ivDownGoodsAdress'", ImageView.class);
    target.tvSuggestAdr = Utils.findRequiredViewAsType(source, R.id.tv_suggest_adr, "field 'tvSuggestAdr'", TextView.class);
    target.tvDownGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_adress, "field 'tvDownGoodsAdress'", TextView.class);
    target.layoutDriverItemAdress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_adress, "field 'layoutDriverItemAdress'", ConstraintLayout.class);
    // Group views like this one set the visibility of the views they reference in the layout.
    // bindFreightInfo toggles this Group and bindOrderInfo toggles clOrderInfo below.
    target.llAbnormalFreightAndOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_abnormal_freight_and_order_info, "field 'llAbnormalFreightAndOrderInfo'", Group.class);
    target.tvAbnormalGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_goods_name, "field 'tvAbnormalGoodsName'", TextView.class);
    target.textAbnormalDivider1 = Utils.findRequiredViewAsType(source, R.id.text_abnormal_divider1, "field 'textAbnormalDivider1'", TextView.class);
    target.tvAbnormalGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_goods_weight, "field 'tvAbnormalGoodsWeight'", TextView.class);
    target.textAbnormalDivider2 = Utils.findRequiredViewAsType(source, R.id.text_abnormal_divider2, "field 'textAbnormalDivider2'", TextView.class);
    target.tvAllRmb = Utils.findRequiredViewAsType(source, R.id.tv_all_rmb, "field 'tvAllRmb'", TextView.class);
    target.tvAbnormalYunfei = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_yunfei, "field 'tvAbnormalYunfei'", TextView.class);
    target.tvAbnormalOther = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_other, "field 'tvAbnormalOther'", TextView.class);
    target.tvOilFreight = Utils.findRequiredViewAsType(source, R.id.tv_oil_freight, "field 'tvOilFreight'", TextView.class);
    target.llChangeAbnormalYunfei = Utils.findRequiredViewAsType(source, R.id.ll_change_abnormal_yunfei, "field 'llChangeAbnormalYunfei'", RelativeLayout.class);
    target.clOrderInfo = Utils.findRequiredViewAsType(source, R.id.cl_order_info, "field 'clOrderInfo'", Group.class);
    target.tvLingdan = Utils.findRequiredViewAsType(source, R.id.tv_lingdan, "field 'tvLingdan'", TextView.class);
    target.tvTextDivider4 = Utils.findRequiredViewAsType(source, R.id.tv_text_divider4, "field 'tvTextDivider4'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvTextDivider1 = Utils.findRequiredViewAsType(source, R.id.tv_text_divider1, "field 'tvTextDivider1'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGaolan = Utils.findRequiredViewAsType(source, R.id.tv_gaolan, "field 'tvGaolan'", TextView.class);
    target.tvTextDivider3 = Utils.findRequiredViewAsType(source, R.id.tv_text_divider3, "field 'tvTextDivider3'", TextView.class);
    target.tvChechang = Utils.findRequiredViewAsType(source, R.id.tv_chechang, "field 'tvChechang'", TextView.class);
    target.barrier6 = Utils.findRequiredViewAsType(source, R.id.barrier6, "field 'barrier6'", Barrier.class);
    // The consignor block starts here: avatar, role label, name, trade count, publish time and
    // phone icon, all filled by bindCompanyInfo.
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJiaoyiCount = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_count, "field 'tvJiaoyiCount'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    target.ivCompanyPhone = Utils.findRequiredViewAsType(source, R.id.iv_company_phone, "field 'ivCompanyPhone'", ImageView.class);
    // The three action buttons are plain TextViews. bindButtons and bindOwnerButtons change their
    // text, background and click handlers, so nothing here needs them to be Button widgets.
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", TextView.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", TextView.class);
    target.btnThree = Utils.findRequiredViewAsType(source, R.id.btn_three, "field 'btnThree'", TextView.class);
    // This is the last lookup. If any earlier id is missing, the exception stops the constructor
    // before this point and the holder is never built.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the fields below can still be cleared after this.target is
    // reset.
    DrOrderListBaseAdapter.DrChildVH2 target = this.target;
    // A second unbind() finds target already null and throws, so the same binding must not be
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference lets the holder be collected independently of the binding object.
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views. Any bind helper
    // called on this holder afterwards throws NullPointerException on the first view it touches.
    target.llAbnormalOrderReason = null;
    target.textAbnormalChangeContent = null;
    target.tvAbnormalCancel = null;
    target.tvAbnormalReason = null;
    target.llReason = null;
    target.textChangedAllRmb = null;
    target.tvChangedAllRmb = null;
    target.changedTotalFreight = null;
    target.changedTotalOtherFreight = null;
    target.changedOilFreight = null;
    target.clChangedFreight = null;
    target.textOldOrderText = null;
    target.textOrderDetail = null;
    target.barrier1 = null;
    target.clDriverInfo = null;
    target.ivDriverHead = null;
    target.tvDriverOrderStatus = null;
    target.tvDriverName = null;
    target.tvCarCard = null;
    target.tvHistoryCountAndCarType = null;
    target.barrier2 = null;
    target.textAllMoney = null;
    target.textRemainderBill = null;
    target.stGrabbingMode = null;
    target.textGrabbingMode = null;
    target.ivOrderQianshouStatus = null;
    target.barrGrabbingMode = null;
    target.tvAllMoney = null;
    target.tvPricingTypePay = null;
    target.tvGoodsPriceValue = null;
    target.tvGoodsPriceUnit = null;
    target.llGoodsPrice = null;
    target.tvTimeAndStatus = null;
    target.tvUsedTime = null;
    target.barrier3 = null;
    target.ivUpGoodsAdress = null;
    target.tvUpGoodsAdress = null;
    target.tvLocation = null;
    target.llUpGoodsAdress = null;
    target.imgTime = null;
    target.tvLastStatus = null;
    target.tvXuxian = null;
    target.ivDownGoodsAdress = null;
    target.tvSuggestAdr = null;
    target.tvDownGoodsAdress = null;
    target.layoutDriverItemAdress = null;
    target.llAbnormalFreightAndOrderInfo = null;
    target.tvAbnormalGoodsName = null;
    target.textAbnormalDivider1 = null;
    target.tvAbnormalGoodsWeight = null;
    target.textAbnormalDivider2 = null;
    target.tvAllRmb = null;
    target.tvAbnormalYunfei = null;
    target.tvAbnormalOther = null;
    target.tvOilFreight = null;
    target.llChangeAbnormalYunfei = null;
    target.clOrderInfo = null;
    target.tvLingdan = null;
    target.tvTextDivider4 = null;
    target.tvGoodsType = null;
    target.tvTextDivider1 = null;
    target.tvGoodsWeight = null;
    target.tvGaolan = null;
    target.tvTextDivider3 = null;
    target.tvChechang = null;
    target.barrier6 = null;
    target.ivCompany = null;
    target.tvRoleType = null;
    target.tvCompanyName = null;
    target.tvJiaoyiCount = null;
    target.tvFabuTime = null;
    target.ivCompanyPhone = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnThree = null;
    // Fields are cleared in the same order as the constructor assigned them. The order has no
    // effect, because each line is an independent field write.
    target.llOrder = null;
  }
}
