/*
 * Binds the check page's views by resource id into the activity's public fields. It routes clicks
 * on the check button and the gun input to onViewClicked through debouncing listeners. The two
 * clickable views are kept in fields so that unbind can detach their listeners after nulling every
 * bound field, and unbind can succeed only once.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * @fileName: OilOrderCheckActivity_ViewBinding.java
 * @fileDescribe: 加油订单核对页面的视图绑定
 */
public class OilOrderCheckActivity_ViewBinding implements Unbinder {
  public OilOrderCheckActivity target;

  public View btnCheckView;

  public View tvGunInputView;

  public OilOrderCheckActivity_ViewBinding(final OilOrderCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", TextView.class);
    // Kept so unbind can remove this click listener later.
    btnCheckView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGasStationLogo = Utils.findRequiredViewAsType(source, R.id.iv_gas_station_logo, "field 'ivGasStationLogo'", ImageView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.tvOrderCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_order_check_num, "field 'tvOrderCheckNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gun_input, "field 'tvGunInput' and method 'onViewClicked'");
    target.tvGunInput = Utils.castView(view, R.id.tv_gun_input, "field 'tvGunInput'", TextView.class);
    tvGunInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gunGroup = Utils.findRequiredViewAsType(source, R.id.gun_group, "field 'gunGroup'", Group.class);
    target.tvGasPrice = Utils.findRequiredViewAsType(source, R.id.tv_gas_price, "field 'tvGasPrice'", TextView.class);
    target.etPriceInput = Utils.findRequiredViewAsType(source, R.id.et_price_input, "field 'etPriceInput'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    OilOrderCheckActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheck = null;
    target.ivGasStationLogo = null;
    target.tvStationName = null;
    target.tvStationAddress = null;
    target.tvOrderCheckNum = null;
    target.tvGunInput = null;
    target.gunGroup = null;
    target.tvGasPrice = null;
    target.etPriceInput = null;
    target.tvBalance = null;

    // The kept views still hold their listeners after the activity fields are nulled, so they are
    // detached here.
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    tvGunInputView.setOnClickListener(null);
    tvGunInputView = null;
  }
}
