/*
 * Binds CoInvoiceManagerManiActivity to its views. ButterKnife.bind on the activity builds this
 * class, and the constructor finds each of the five menu rows by id, casts it to RelativeLayout,
 * writes it into the matching activity field and hooks it to the activity's onViewClicked. The raw
 * view of each row is also kept here, because unbind nulls the activity's fields first and then
 * needs these fields to detach the listeners. One instance binds once and unbinds once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoInvoiceManagerManiActivity_ViewBinding implements Unbinder {
    public CoInvoiceManagerManiActivity target;

    /**
     * Each of these five fields holds the same object as the matching activity field. They exist
     * so unbind can still reach the views after clearing the activity.
     */
    public View applyForInvoiceView;
    public View invoiceTitleView;
    public View invoiceSendAddressView;
    public View invoiceEmailView;
    public View invoiceHistoryView;

    public CoInvoiceManagerManiActivity_ViewBinding(final CoInvoiceManagerManiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting the description text, when the id is missing, and
        // castView throws when the view is not a RelativeLayout. A layout change therefore fails
        // at bind time rather than at click time.
        view = Utils.findRequiredView(source, R.id.ll_co_apply_for_invoice, "field 'llCoApplyForInvoice' and method 'onViewClicked'");
        target.llCoApplyForInvoice = Utils.castView(view, R.id.ll_co_apply_for_invoice, "field 'llCoApplyForInvoice'", RelativeLayout.class);
        applyForInvoiceView = view;
        // The debounced listener passes the clicked view itself, so onViewClicked can switch on
        // its id. The four rows below repeat this pattern and reuse the local view variable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_co_invoice_title, "field 'llCoInvoiceTitle' and method 'onViewClicked'");
        target.llCoInvoiceTitle = Utils.castView(view, R.id.ll_co_invoice_title, "field 'llCoInvoiceTitle'", RelativeLayout.class);
        invoiceTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_co_invoice_send_address, "field 'llCoInvoiceSendAddress' and method 'onViewClicked'");
        target.llCoInvoiceSendAddress = Utils.castView(view, R.id.ll_co_invoice_send_address, "field 'llCoInvoiceSendAddress'", RelativeLayout.class);
        invoiceSendAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_co_invoice_email, "field 'llCoInvoiceEmail' and method 'onViewClicked'");
        target.llCoInvoiceEmail = Utils.castView(view, R.id.ll_co_invoice_email, "field 'llCoInvoiceEmail'", RelativeLayout.class);
        invoiceEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_co_invoice_history, "field 'llCoInvoiceHistory' and method 'onViewClicked'");
        target.llCoInvoiceHistory = Utils.castView(view, R.id.ll_co_invoice_history, "field 'llCoInvoiceHistory'", RelativeLayout.class);
        invoiceHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind fail fast
        // with IllegalStateException instead of touching the views again.
        CoInvoiceManagerManiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCoApplyForInvoice = null;
        target.llCoInvoiceTitle = null;
        target.llCoInvoiceSendAddress = null;
        target.llCoInvoiceEmail = null;
        target.llCoInvoiceHistory = null;

        // Removing the listeners means the views no longer hold the anonymous classes, which
        // capture the activity.
        applyForInvoiceView.setOnClickListener(null);
        applyForInvoiceView = null;
        invoiceTitleView.setOnClickListener(null);
        invoiceTitleView = null;
        invoiceSendAddressView.setOnClickListener(null);
        invoiceSendAddressView = null;
        invoiceEmailView.setOnClickListener(null);
        invoiceEmailView = null;
        invoiceHistoryView.setOnClickListener(null);
        invoiceHistoryView = null;
    }
}
