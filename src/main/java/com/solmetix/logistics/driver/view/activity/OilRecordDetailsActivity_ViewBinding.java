/*
 * Binds OilRecordDetailsActivity's @BindView fields to the views under a source view, looking each
 * one up by resource id and casting it to the field's type. unbind clears those fields again. No
 * listeners are attached here, so unbind only nulls fields, and it rejects a second call with an
 * exception.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binding as cleared.
   */
  public OilRecordDetailsActivity target;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws with the quoted
   * field description; call this only after the activity's layout is inflated.
   */
  public OilRecordDetailsActivity_ViewBinding(OilRecordDetailsActivity target, View source) {
    this.target = target;

    target.ivOilType = Utils.findRequiredViewAsType(source, R.id.iv_oil_type, "field 'ivOilType'", ImageView.class);
    target.tvAmountOfMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_money, "field 'tvAmountOfMoney'", TextView.class);
    target.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
    target.tvOilType = Utils.findRequiredViewAsType(source, R.id.tv_oil_type, "field 'tvOilType'", TextView.class);
    target.clEnergyBanner = Utils.findRequiredViewAsType(source, R.id.cl_energy_banner, "field 'clEnergyBanner'", ConstraintLayout.class);
    target.tvOrderShippingNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_shipping_number, "field 'tvOrderShippingNumber'", TextView.class);
    target.tvEnergyRebate = Utils.findRequiredViewAsType(source, R.id.tv_energy_rebate, "field 'tvEnergyRebate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llTypeOil = Utils.findRequiredViewAsType(source, R.id.ll_type_oil, "field 'llTypeOil'", LinearLayout.class);
    target.llInvoiceState = Utils.findRequiredViewAsType(source, R.id.ll_invoice_state, "field 'llInvoiceState'", LinearLayout.class);
    // The id tv_oil_station feeds the field tvRalsaRa; renaming either side means changing this
    // line and the @BindView annotation together.
    target.tvRalsaRa = Utils.findRequiredViewAsType(source, R.id.tv_oil_station, "field 'tvRalsaRa'", TextView.class);
    target.tvOilAddress = Utils.findRequiredViewAsType(source, R.id.tv_oil_address, "field 'tvOilAddress'", TextView.class);
    target.tvOilChannel = Utils.findRequiredViewAsType(source, R.id.tv_oil_channel, "field 'tvOilChannel'", TextView.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    target.tvInVoiceState = Utils.findRequiredViewAsType(source, R.id.tv_in_voice_state, "field 'tvInVoiceState'", TextView.class);
    target.llTypeSettle = Utils.findRequiredViewAsType(source, R.id.ll_type_settle, "field 'llTypeSettle'", LinearLayout.class);
    target.tvConsignor = Utils.findRequiredViewAsType(source, R.id.tv_consignor, "field 'tvConsignor'", TextView.class);
    target.tvVoucherDeparture = Utils.findRequiredViewAsType(source, R.id.tv_voucher_departure, "field 'tvVoucherDeparture'", TextView.class);
    target.tvVoucherDestination = Utils.findRequiredViewAsType(source, R.id.tv_voucher_destination, "field 'tvVoucherDestination'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so the fields below can still be
    // cleared; a null target means unbind already ran.
    OilRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any render method on the activity would throw NullPointerException
    // on its views, so unbind must come only once the activity stops rendering.
    target.ivOilType = null;
    target.tvAmountOfMoney = null;
    target.tvAmountUnit = null;
    target.tvOilType = null;
    target.clEnergyBanner = null;
    target.tvOrderShippingNumber = null;
    target.tvEnergyRebate = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.llTypeOil = null;
    target.llInvoiceState = null;
    target.tvRalsaRa = null;
    target.tvOilAddress = null;
    target.tvOilChannel = null;
    target.tvInvoiceMoney = null;
    target.tvInVoiceState = null;
    target.llTypeSettle = null;
    target.tvConsignor = null;
    target.tvVoucherDeparture = null;
    target.tvVoucherDestination = null;
    target.tvRemark = null;
  }
}
