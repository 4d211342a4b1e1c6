/*
 * Binds the eight views of the order check screen onto OilOrderCheckActivity's fields, and routes
 * taps on the check button to onViewClicked. It is built with the activity and the root view;
 * unbind clears the fields and the listener, and may run only once.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class OilOrderCheckActivity_ViewBinding implements Unbinder {
  public OilOrderCheckActivity target;

  public View viewBtnCheck;

  public OilOrderCheckActivity_ViewBinding(final OilOrderCheckActivity target, View source) {
    this.target = target;

    View view;
    // The button is fetched as a plain View first so it can be kept in viewBtnCheck, which unbind
    // later uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", TextView.class);
    viewBtnCheck = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a double tap
    // starts checkBalanceAndPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Every lookup is required; a missing id or a wrong view type throws, and the quoted field
    // name appears in the error.
    target.ivGasStationLogo = Utils.findRequiredViewAsType(source, R.id.iv_gas_station_logo, "field 'ivGasStationLogo'", ImageView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.tvOrderCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_order_check_num, "field 'tvOrderCheckNum'", TextView.class);
    target.tvGasPrice = Utils.findRequiredViewAsType(source, R.id.tv_gas_price, "field 'tvGasPrice'", TextView.class);
    target.etPriceInput = Utils.findRequiredViewAsType(source, R.id.et_price_input, "field 'etPriceInput'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    OilOrderCheckActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheck = null;
    target.ivGasStationLogo = null;
    target.tvStationName = null;
    target.tvStationAddress = null;
    target.tvOrderCheckNum = null;
    target.tvGasPrice = null;
    target.etPriceInput = null;
    target.tvBalance = null;

    // The listener captures the activity, so clearing it lets the activity be released along with
    // the view.
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;
  }
}
