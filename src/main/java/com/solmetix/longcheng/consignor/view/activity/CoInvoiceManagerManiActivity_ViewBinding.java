/*
 * Binding for CoInvoiceManagerManiActivity. The constructor finds the four menu rows by id, casts
 * each to RelativeLayout, stores it in the activity and attaches a debouncing click listener that
 * calls the activity's onViewClicked. The extra View fields keep those same four views. This lets
 * unbind detach the listeners after it has nulled the activity's fields. unbind may run only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoInvoiceManagerManiActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind is detected.
   */
  public CoInvoiceManagerManiActivity target;

  /**
   * Holds the same view as llCoApplyForInvoice, and the next three fields do the same for the
   * other rows. They are held here so unbind can still reach the views after the activity's fields
   * are nulled.
   */
  public View applyForInvoiceView;

  public View invoiceTitleView;

  public View invoiceSendAddressView;

  public View invoiceHistoryView;

  public CoInvoiceManagerManiActivity_ViewBinding(final CoInvoiceManagerManiActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws during binding if the id is missing or the view is not a RelativeLayout. The message
    // names the field and method involved.
    view = Utils.findRequiredView(source, R.id.ll_co_apply_for_invoice, "field 'llCoApplyForInvoice' and method 'onViewClicked'");
    target.llCoApplyForInvoice = Utils.castView(view, R.id.ll_co_apply_for_invoice, "field 'llCoApplyForInvoice'", RelativeLayout.class);
    applyForInvoiceView = view;
    // Every row forwards to the same onViewClicked, and the id of clickedView decides which screen
    // opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_co_invoice_title, "field 'llCoInvoiceTitle' and method 'onViewClicked'");
    target.llCoInvoiceTitle = Utils.castView(view, R.id.ll_co_invoice_title, "field 'llCoInvoiceTitle'", RelativeLayout.class);
    invoiceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_co_invoice_send_address, "field 'llCoInvoiceSendAddress' and method 'onViewClicked'");
    target.llCoInvoiceSendAddress = Utils.castView(view, R.id.ll_co_invoice_send_address, "field 'llCoInvoiceSendAddress'", RelativeLayout.class);
    invoiceSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_co_invoice_history, "field 'llCoInvoiceHistory' and method 'onViewClicked'");
    target.llCoInvoiceHistory = Utils.castView(view, R.id.ll_co_invoice_history, "field 'llCoInvoiceHistory'", RelativeLayout.class);
    invoiceHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CoInvoiceManagerManiActivity target = this.target;
    // A second call throws IllegalStateException rather than nulling already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCoApplyForInvoice = null;
    target.llCoInvoiceTitle = null;
    target.llCoInvoiceSendAddress = null;
    target.llCoInvoiceHistory = null;

    // Listeners are detached through the copies kept in this object, because the activity's fields
    // were already set to null above.
    applyForInvoiceView.setOnClickListener(null);
    applyForInvoiceView = null;
    invoiceTitleView.setOnClickListener(null);
    invoiceTitleView = null;
    invoiceSendAddressView.setOnClickListener(null);
    invoiceSendAddressView = null;
    invoiceHistoryView.setOnClickListener(null);
    invoiceHistoryView = null;
  }
}
