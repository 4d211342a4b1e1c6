/*
 * Binds the six row views of an invoice address item onto a holder and later releases them. The
 * constructor looks up each view in source by id and stores it in the holder's public field.
 * unbind clears those fields again and may run only once per binding.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoInvoiceAddressAdapter$InvoiceAddressViewHolder_ViewBinding implements Unbinder {
  public CoInvoiceAddressAdapter.InvoiceAddressViewHolder target;

  /**
   * Each lookup is required, so a row layout that lacks one of these ids, or holds it as another
   * view type, makes ButterKnife throw here rather than leave a null field.
   */
  public CoInvoiceAddressAdapter$InvoiceAddressViewHolder_ViewBinding(
      CoInvoiceAddressAdapter.InvoiceAddressViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rlItemAddLayout = Utils.findRequiredViewAsType(source, R.id.rlItemAddLayout, "field 'rlItemAddLayout'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.llModify, "field 'llModify'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is cleared before the fields are nulled, so
    // a second unbind sees null and throws instead of working on a released holder.
    CoInvoiceAddressAdapter.InvoiceAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlItemAddLayout = null;
    target.ivArrow = null;
    target.llModify = null;
  }
}
