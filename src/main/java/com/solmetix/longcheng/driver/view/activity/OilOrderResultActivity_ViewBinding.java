/*
 * Binds the sixteen views of the payment result screen onto OilOrderResultActivity's fields. No
 * listeners are set, so unbind only clears the activity's fields and the binding's reference to
 * it, and may run only once.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class OilOrderResultActivity_ViewBinding implements Unbinder {
  public OilOrderResultActivity target;

  /**
   * Each lookup is required. If the layout has no view with that id, or the view is not of the
   * given class, it throws with the quoted field name. The fields must therefore all be in the
   * layout that getLayoutId returns, even those initView4 later hides, such as llCard and
   * llResultInfo.
   */
  public OilOrderResultActivity_ViewBinding(OilOrderResultActivity target, View source) {
    this.target = target;

    target.ivOilCard = Utils.findRequiredViewAsType(source, R.id.iv_oil_card, "field 'ivOilCard'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivGasStationLogo = Utils.findRequiredViewAsType(source, R.id.iv_gas_station_logo, "field 'ivGasStationLogo'", ImageView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayRmb = Utils.findRequiredViewAsType(source, R.id.tv_pay_rmb, "field 'tvPayRmb'", TextView.class);
    target.tvOilNum = Utils.findRequiredViewAsType(source, R.id.tv_oil_num, "field 'tvOilNum'", TextView.class);
    target.tvOilQuantity = Utils.findRequiredViewAsType(source, R.id.tv_oil_quantity, "field 'tvOilQuantity'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llResultInfo = Utils.findRequiredViewAsType(source, R.id.ll_result_info, "field 'llResultInfo'", LinearLayout.class);
    target.tvRealRmb = Utils.findRequiredViewAsType(source, R.id.tv_real_rmb, "field 'tvRealRmb'", TextView.class);
    target.tvDiscountRmb = Utils.findRequiredViewAsType(source, R.id.tv_discount_rmb, "field 'tvDiscountRmb'", TextView.class);
  }

  @Override
  public void unbind() {
    OilOrderResultActivity target = this.target;
    // A second unbind throws, because the first call set target to null. Keeping the local copy
    // lets the fields below still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views once the screen is unbound.
    // Any field added to the activity later needs its own line here and in the constructor.
    target.ivOilCard = null;
    target.llCard = null;
    target.tvPayStatus = null;
    target.tvTips = null;
    target.ivGasStationLogo = null;
    target.tvStationName = null;
    target.tvStationAddress = null;
    target.tvOrderTime = null;
    target.tvPayRmb = null;
    target.tvOilNum = null;
    target.tvOilQuantity = null;
    target.tvUnitPrice = null;
    target.tvOrderNum = null;
    target.llResultInfo = null;
    target.tvRealRmb = null;
    target.tvDiscountRmb = null;
  }
}
