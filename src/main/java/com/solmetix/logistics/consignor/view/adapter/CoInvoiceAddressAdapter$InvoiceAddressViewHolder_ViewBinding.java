/*
 * Attaches the six views of an invoice-address row to its holder: name, phone and address texts,
 * the clickable row layout, the arrow and the modify panel. The constructor copies each view it
 * finds into the holder's public fields. unbind nulls the same six fields and drops the target, so
 * a second unbind call throws IllegalStateException.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoInvoiceAddressAdapter$InvoiceAddressViewHolder_ViewBinding implements Unbinder {
  public CoInvoiceAddressAdapter.InvoiceAddressViewHolder target;

  public CoInvoiceAddressAdapter$InvoiceAddressViewHolder_ViewBinding(
      CoInvoiceAddressAdapter.InvoiceAddressViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type, so the item layout must keep all six ids with these view types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rlItemAddLayout = Utils.findRequiredViewAsType(source, R.id.rlItemAddLayout, "field 'rlItemAddLayout'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.llModify, "field 'llModify'", LinearLayout.class);
  }

  @Override
  public void unbind() {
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
