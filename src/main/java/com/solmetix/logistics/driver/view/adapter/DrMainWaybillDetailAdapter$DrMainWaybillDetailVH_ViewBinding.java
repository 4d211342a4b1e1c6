/*
 * Finds the six views of an address row and stores them in the DrMainWaybillDetailVH fields: tag
 * icon, type label, address, time icon, time text and tvXuxian. unbind nulls them again. Binding
 * happens when the holder's constructor calls ButterKnife.bind. Each lookup throws, naming its
 * quoted field, if the id is missing from item_dr_main_waybill_detail or the view has another
 * type.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMainWaybillDetailAdapter$DrMainWaybillDetailVH_ViewBinding implements Unbinder {
  public DrMainWaybillDetailAdapter.DrMainWaybillDetailVH target;

  public DrMainWaybillDetailAdapter$DrMainWaybillDetailVH_ViewBinding(
      DrMainWaybillDetailAdapter.DrMainWaybillDetailVH target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvAdressType = Utils.findRequiredViewAsType(source, R.id.tv_adress_type, "field 'tvAdressType'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
  }

  @Override
  public void unbind() {
    DrMainWaybillDetailAdapter.DrMainWaybillDetailVH target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvAdressType = null;
    target.tvAdress = null;
    target.ivTime = null;
    target.tvTime = null;
    target.tvXuxian = null;
  }
}
