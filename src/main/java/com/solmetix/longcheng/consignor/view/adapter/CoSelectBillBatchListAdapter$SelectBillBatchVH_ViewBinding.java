/*
 * Finds each view of one bill-batch selection row by resource id and stores it in the matching
 * public field of CoSelectBillBatchListAdapter.SelectBillBatchVH, then clears those fields again
 * on unbind. The constructor has to run on the inflated row before the holder's fields are read,
 * and unbind can succeed only once per instance.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoSelectBillBatchListAdapter$SelectBillBatchVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public CoSelectBillBatchListAdapter.SelectBillBatchVH target;

  public CoSelectBillBatchListAdapter$SelectBillBatchVH_ViewBinding(
      CoSelectBillBatchListAdapter.SelectBillBatchVH target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view is not of the given class, so a mismatch with the row layout shows up here at
    // bind time.
    target.ivSelectBillCheck = Utils.findRequiredViewAsType(source, R.id.iv_select_bill_check, "field 'ivSelectBillCheck'", ImageView.class);
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    target.tvUploadAddress = Utils.findRequiredViewAsType(source, R.id.tv_upload_address, "field 'tvUploadAddress'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_fee, "field 'tvGoodsTotalFee'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llSelectParent = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'llSelectParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoSelectBillBatchListAdapter.SelectBillBatchVH target = this.target;
    // A second call finds target already null and throws.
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
