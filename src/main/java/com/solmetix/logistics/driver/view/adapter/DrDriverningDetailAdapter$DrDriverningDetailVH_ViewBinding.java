/*
 * Looks up the ten views of a transport-detail row by resource ID, checks that each has the
 * expected type and stores it in the holder's fields; unbind nulls them all again. The constructor
 * throws if a view is missing or has another type, naming the field in the message. Unbind may run
 * only once per binding.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrDriverningDetailAdapter$DrDriverningDetailVH_ViewBinding implements Unbinder {
  public DrDriverningDetailAdapter.DrDriverningDetailVH target;

  public DrDriverningDetailAdapter$DrDriverningDetailVH_ViewBinding(
      DrDriverningDetailAdapter.DrDriverningDetailVH target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvStatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tvStatusInfo'", TextView.class);
    target.tvRealNumber = Utils.findRequiredViewAsType(source, R.id.tv_realNumber, "field 'tvRealNumber'", TextView.class);
    // recyclePhoto and receiptPhoto are nested lists that the detail adapter later fills through
    // bindPhotoGrid.
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recyclePhoto, "field 'recyclePhoto'", RecyclerView.class);
    target.receiptPhoto = Utils.findRequiredViewAsType(source, R.id.receiptPhoto, "field 'receiptPhoto'", RecyclerView.class);
    target.llReceiptPhoto = Utils.findRequiredViewAsType(source, R.id.ll_receipt_photo, "field 'llReceiptPhoto'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    DrDriverningDetailAdapter.DrDriverningDetailVH target = this.target;
    // The target is cleared before its fields, so a second unbind call fails here rather than
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvChange = null;
    target.tvStatusInfo = null;
    target.tvRealNumber = null;
    target.recyclePhoto = null;
    target.receiptPhoto = null;
    target.llReceiptPhoto = null;
    target.tvLine = null;
  }
}
