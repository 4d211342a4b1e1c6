/*
 * Binds a CoSelectBillBatchListAdapter.SelectBillBatchVH to one order row. The constructor looks
 * up the check icon and nine more views by id and type in source and stores them on the holder:
 * addresses, driver, car number, goods type, weight, fee, time and the clickable container. unbind
 * clears all ten fields and the holder reference.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoSelectBillBatchListAdapter$SelectBillBatchVH_ViewBinding implements Unbinder {
  public CoSelectBillBatchListAdapter.SelectBillBatchVH target;

  @UiThread
  public CoSelectBillBatchListAdapter$SelectBillBatchVH_ViewBinding(
      CoSelectBillBatchListAdapter.SelectBillBatchVH target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the constructor fail at once, naming the
    // holder field in the error.
    target.ivSelectBillCheck = Utils.findRequiredViewAsType(source, R.id.iv_select_bill_check, "field 'ivSelectBillCheck'", ImageView.class);
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    target.tvUploadAddress = Utils.findRequiredViewAsType(source, R.id.tv_upload_address, "field 'tvUploadAddress'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_fee, "field 'tvGoodsTotalFee'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // RelativeLayout here must agree with both the holder's declared field type and the layout's
    // actual container.
    target.llSelectParent = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'llSelectParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoSelectBillBatchListAdapter.SelectBillBatchVH target = this.target;
    // The holder reference is nulled first, so a repeated unbind throws rather than clearing an
    // already detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectBillCheck = null;
    target.tvLoadAddress = null;
    target.tvUploadAddress = null;
    target.tvDriverName = null;
    target.tvCarNum = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGoodsTotalFee = null;
    target.tvTime = null;
    target.llSelectParent = null;
  }
}
