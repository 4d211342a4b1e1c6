/*
 * Binds the icon and four text views of an oil card charge row by id, and releases them on unbind,
 * which may run once per binding.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilCardChargeAdapter$OilCardChargeVH_ViewBinding implements Unbinder {
  private OilCardChargeAdapter.OilCardChargeVH target;

  public OilCardChargeAdapter$OilCardChargeVH_ViewBinding(OilCardChargeAdapter.OilCardChargeVH target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws, with the quoted field text in the error.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvChargeDate = Utils.findRequiredViewAsType(source, R.id.tv_charge_date, "field 'tvChargeDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OilCardChargeAdapter.OilCardChargeVH target = this.target;
    // A null target means unbind already ran, so the call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views.
    target.ivType = null;
    target.tvMoney = null;
    target.tvTypeName = null;
    target.tvBalance = null;
    target.tvChargeDate = null;
  }
}
