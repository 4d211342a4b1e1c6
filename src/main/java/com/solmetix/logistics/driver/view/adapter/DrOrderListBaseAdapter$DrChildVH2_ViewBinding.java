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
 * Binds every DrChildVH2 field to its view by id. The holder keeps these views until unbind clears
 * them.
 */
public class DrOrderListBaseAdapter$DrChildVH2_ViewBinding implements Unbinder {
  public DrOrderListBaseAdapter.DrChildVH2 target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view is not of the given
   * class. The quoted field name is used in that error.
   */
  public DrOrderListBaseAdapter$DrChildVH2_ViewBinding(DrOrderListBaseAdapter.DrChildVH2 target, View source) {
    this.target = target;

    // Group fields stand for sets of views in the ConstraintLayout. The bind helpers toggle their
    // visibility and then request layout.
    target.llAbnormalOrderReason = Utils.findRequiredViewAsType(source, 2131297389, "field 'llAbnormalOrderReason'", Group.class);
    target.textAbnormalChangeContent = Utils.findRequiredViewAsType(source, 2131298627, "field 'textAbnormalChangeContent'", TextView.class);
    target.tvAbnormalCancel = Utils.findRequiredViewAsType(source, 2131298831, "field 'tvAbnormalCancel'", TextView.class);
    target.tvAbnormalReason = Utils.findRequiredViewAsType(source, 2131298837, "field 'tvAbnormalReason'", TextView.class);
    // The layout must declare llReason as a LinearLayout and clChangedFreight as a RelativeLayout,
    // matching the field types.
    target.llReason = Utils.findRequiredViewAsType(source, 2131297755, "field 'llReason'", LinearLayout.class);
    target.textChangedAllRmb = Utils.findRequiredViewAsType(source, 2131298664, "field 'textChangedAllRmb'", TextView.class);
    target.tvChangedAllRmb = Utils.findRequiredViewAsType(source, 2131299028, "field 'tvChangedAllRmb'", TextView.class);
    target.changedTotalFreight = Utils.findRequiredViewAsType(source, 2131296525, "field 'changedTotalFreight'", TextView.class);
    target.changedTotalOtherFreight = Utils.findRequiredViewAsType(source, 2131296526, "field 'changedTotalOtherFreight'", TextView.class);
    target.changedOilFreight = Utils.findRequiredViewAsType(source, 2131296524, "field 'changedOilFreight'", TextView.class);
    target.clChangedFreight = Utils.findRequiredViewAsType(source, 2131296549, "field 'clChangedFreight'", RelativeLayout.class);
    target.textOldOrderText = Utils.findRequiredViewAsType(source, 2131298732, "field 'textOldOrderText'", TextView.class);
    target.textOrderDetail = Utils.findRequiredViewAsType(source, 2131298739, "field 'textOrderDetail'", TextView.class);
    target.barrier1 = Utils.findRequiredViewAsType(source, 2131296413, "field 'barrier1'", Barrier.class);
    target.clDriverInfo = Utils.findRequiredViewAsType(source, 2131296556, "field 'clDriverInfo'", Group.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, 2131297089, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, 2131299243, "field 'tvDriverOrderStatus'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, 2131299240, "field 'tvDriverName'", TextView.class);
    target.tvCarCard = Utils.findRequiredViewAsType(source, 2131298990, "field 'tvCarCard'", TextView.class);
    target.tvHistoryCountAndCarType = Utils.findRequiredViewAsType(source, 2131299385, "field 'tvHistoryCountAndCarType'", TextView.class);
    target.barrier2 = Utils.findRequiredViewAsType(source, 2131296414, "field 'barrier2'", Barrier.class);
    target.textAllMoney = Utils.findRequiredViewAsType(source, 2131298632, "field 'textAllMoney'", TextView.class);
    target.textRemainderBill = Utils.findRequiredViewAsType(source, 2131298754, "field 'textRemainderBill'", TextView.class);
    // Must be a Switch. bindOrderState sets its checked state and listener.
    target.stGrabbingMode = Utils.findRequiredViewAsType(source, 2131298544, "field 'stGrabbingMode'", Switch.class);
    target.textGrabbingMode = Utils.findRequiredViewAsType(source, 2131298707, "field 'textGrabbingMode'", TextView.class);
    target.ivOrderQianshouStatus = Utils.findRequiredViewAsType(source, 2131297217, "field 'ivOrderQianshouStatus'", ImageView.class);
    target.barrGrabbingMode = Utils.findRequiredViewAsType(source, 2131296411, "field 'barrGrabbingMode'", Barrier.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, 2131298873, "field 'tvAllMoney'", TextView.class);
    target.tvPricingTypePay = Utils.findRequiredViewAsType(source, 2131299746, "field 'tvPricingTypePay'", TextView.class);
    target.tvGoodsPriceValue = Utils.findRequiredViewAsType(source, 2131299367, "field 'tvGoodsPriceValue'", TextView.class);
    target.tvGoodsPriceUnit = Utils.findRequiredViewAsType(source, 2131299366, "field 'tvGoodsPriceUnit'", TextView.class);
    target.llGoodsPrice = Utils.findRequiredViewAsType(source, 2131297591, "field 'llGoodsPrice'", LinearLayout.class);
    target.tvTimeAndStatus = Utils.findRequiredViewAsType(source, 2131299950, "field 'tvTimeAndStatus'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, 2131300076, "field 'tvUsedTime'", TextView.class);
    target.barrier3 = Utils.findRequiredViewAsType(source, 2131296415, "field 'barrier3'", Barrier.class);
    target.ivUpGoodsAdress = Utils.findRequiredViewAsType(source, 2131297311, "field 'ivUpGoodsAdress'", ImageView.class);
    target.tvUpGoodsAdress = Utils.findRequiredViewAsType(source, 2131300053, "field 'tvUpGoodsAdress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, 2131299507, "field 'tvLocation'", TextView.class);
    target.llUpGoodsAdress = Utils.findRequiredViewAsType(source, 2131297872, "field 'llUpGoodsAdress'", LinearLayout.class);
    target.imgTime = Utils.findRequiredViewAsType(source, 2131296961, "field 'imgTime'", ImageView.class);
    target.tvLastStatus = Utils.findRequiredViewAsType(source, 2131299456, "field 'tvLastStatus'", TextView.class);
    target.tvXuxian = Utils.findRequiredViewAsType(source, 2131300127, "field 'tvXuxian'", TextView.class);
    target.ivDownGoodsAdress = Utils.findRequiredViewAsType(source, 2131297088, "field 'ivDownGoodsAdress'", ImageView.class);
    target.tvSuggestAdr = Utils.findRequiredViewAsType(source, 2131299931, "field 'tvSuggestAdr'", TextView.class);
    target.tvDownGoodsAdress = Utils.findRequiredViewAsType(source, 2131299228, "field 'tvDownGoodsAdress'", TextView.class);
    target.layoutDriverItemAdress = Utils.findRequiredViewAsType(source, 2131297360, "field 'layoutDriverItemAdress'", ConstraintLayout.class);
    target.llAbnormalFreightAndOrderInfo = Utils.findRequiredViewAsType(source, 2131297388, "field 'llAbnormalFreightAndOrderInfo'", Group.class);
    target.tvAbnormalGoodsName = Utils.findRequiredViewAsType(source, 2131298833, "field 'tvAbnormalGoodsName'", TextView.class);
    target.textAbnormalDivider1 = Utils.findRequiredViewAsType(source, 2131298628, "field 'textAbnormalDivider1'", TextView.class);
    target.tvAbnormalGoodsWeight = Utils.findRequiredViewAsType(source, 2131298834, "field 'tvAbnormalGoodsWeight'", TextView.class);
    target.textAbnormalDivider2 = Utils.findRequiredViewAsType(source, 2131298629, "field 'textAbnormalDivider2'", TextView.class);
    target.tvAllRmb = Utils.findRequiredViewAsType(source, 2131298874, "field 'tvAllRmb'", TextView.class);
    target.tvAbnormalYunfei = Utils.findRequiredViewAsType(source, 2131298838, "field 'tvAbnormalYunfei'", TextView.class);
    target.tvAbnormalOther = Utils.findRequiredViewAsType(source, 2131298836, "field 'tvAbnormalOther'", TextView.class);
    target.tvOilFreight = Utils.findRequiredViewAsType(source, 2131299630, "field 'tvOilFreight'", TextView.class);
    target.llChangeAbnormalYunfei = Utils.findRequiredViewAsType(source, 2131297464, "field 'llChangeAbnormalYunfei'", RelativeLayout.class);
    target.clOrderInfo = Utils.findRequiredViewAsType(source, 2131296587, "field 'clOrderInfo'", Group.class);
    target.tvLingdan = Utils.findRequiredViewAsType(source, 2131299472, "field 'tvLingdan'", TextView.class);
    target.tvTextDivider4 = Utils.findRequiredViewAsType(source, 2131299944, "field 'tvTextDivider4'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, 2131299372, "field 'tvGoodsType'", TextView.class);
    target.tvTextDivider1 = Utils.findRequiredViewAsType(source, 2131299942, "field 'tvTextDivider1'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, 2131299374, "field 'tvGoodsWeight'", TextView.class);
    target.tvGaolan = Utils.findRequiredViewAsType(source, 2131299346, "field 'tvGaolan'", TextView.class);
    target.tvTextDivider3 = Utils.findRequiredViewAsType(source, 2131299943, "field 'tvTextDivider3'", TextView.class);
    target.tvChechang = Utils.findRequiredViewAsType(source, 2131299031, "field 'tvChechang'", TextView.class);
    target.barrier6 = Utils.findRequiredViewAsType(source, 2131296416, "field 'barrier6'", Barrier.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, 2131297061, "field 'ivCompany'", ImageView.class);
    target.tvRoleType = Utils.findRequiredViewAsType(source, 2131299830, "field 'tvRoleType'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, 2131299105, "field 'tvCompanyName'", TextView.class);
    target.tvJiaoyiCount = Utils.findRequiredViewAsType(source, 2131299449, "field 'tvJiaoyiCount'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, 2131299299, "field 'tvFabuTime'", TextView.class);
    target.ivCompanyPhone = Utils.findRequiredViewAsType(source, 2131297065, "field 'ivCompanyPhone'", ImageView.class);
    // The first two buttons use R.id constants while btnThree uses a literal id. All three must
    // exist in the row layout.
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", TextView.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", TextView.class);
    target.btnThree = Utils.findRequiredViewAsType(source, 2131296502, "field 'btnThree'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, 2131297709, "field 'llOrder'", ConstraintLayout.class);
  }

  /**
   * Can run only once. A second call throws because target is already cleared.
   */
  @Override
  public void unbind() {
    DrOrderListBaseAdapter.DrChildVH2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the holder no longer refers to the views.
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
    target.llOrder = null;
  }
}
