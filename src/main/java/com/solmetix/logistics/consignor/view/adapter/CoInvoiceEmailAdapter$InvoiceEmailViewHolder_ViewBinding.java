/*
 * Attaches the three views of an email row to its holder: the address text, the default badge and
 * the modify button. unbind clears them and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoInvoiceEmailAdapter$InvoiceEmailViewHolder_ViewBinding implements Unbinder {
  public CoInvoiceEmailAdapter.InvoiceEmailViewHolder target;

  public CoInvoiceEmailAdapter$InvoiceEmailViewHolder_ViewBinding(
      CoInvoiceEmailAdapter.InvoiceEmailViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, fails with an error that quotes the field
    // description.
    target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tvEmailAddress, "field 'tvEmailAddress'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tvDefault, "field 'tvDefault'", TextView.class);
    target.tvEmailModify = Utils.findRequiredViewAsType(source, R.id.tvEmailModify, "field 'tvEmailModify'", TextView.class);
  }

  @Override
  public void unbind() {
    CoInvoiceEmailAdapter.InvoiceEmailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmailAddress = null;
    target.tvDefault = null;
    target.tvEmailModify = null;
  }
}
