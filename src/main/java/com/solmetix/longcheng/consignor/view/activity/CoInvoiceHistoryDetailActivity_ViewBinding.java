/*
 * Connects CoInvoiceHistoryDetailActivity's fields to the views in its layout and routes clicks
 * back to it. The constructor looks up each view under source by id and assigns it to the
 * activity. Three views (waybill row, download button, copy button) also get a debouncing listener
 * that calls the activity's onViewClicked. References to those three views are kept here so that
 * unbind can detach their listeners after it has nulled the activity's fields. unbind may run only
 * once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoInvoiceHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null and uses that null to detect a second
   * unbind.
   */
  public CoInvoiceHistoryDetailActivity target;

  /**
   * This field holds the same view as llTvBillInvoiceDate, and the next two fields do the same for
   * the download and copy buttons. They are kept only so unbind can remove the click listeners
   * once the activity's own fields are null.
   */
  public View billInvoiceDateView;

  public View invoiceDownView;

  public View deliveryCopyView;

  /**
   * findRequiredView and castView throw if an id is missing from the layout or the view has
   * another type. Any layout change must therefore keep all these ids and view classes.
   */
  public CoInvoiceHistoryDetailActivity_ViewBinding(final CoInvoiceHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_co_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCoCompanyCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_co_company_credit_code, "field 'tvCoCompanyCreditCode'", TextView.class);
    target.tvCoApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_co_apply_date, "field 'tvCoApplyDate'", TextView.class);
    target.tvCoApplyInvoiceAccount = Utils.findRequiredViewAsType(source, R.id.tv_co_apply_invoice_account, "field 'tvCoApplyInvoiceAccount'", TextView.class);
    target.tvCoRealityInvoiceAccount = Utils.findRequiredViewAsType(source, R.id.tv_co_reality_invoice_account, "field 'tvCoRealityInvoiceAccount'", TextView.class);
    target.tvBillInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_date, "field 'tvBillInvoiceDate'", TextView.class);
    target.tvBillInvoiceCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_count, "field 'tvBillInvoiceCount'", TextView.class);
    // Clickable views are fetched first as a plain View so that one reference can receive the
    // listener and be stored for unbind. The view is then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.ll_tv_bill_invoice_date, "field 'llTvBillInvoiceDate' and method 'onViewClicked'");
    target.llTvBillInvoiceDate = Utils.castView(view, R.id.ll_tv_bill_invoice_date, "field 'llTvBillInvoiceDate'", RelativeLayout.class);
    billInvoiceDateView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding. onViewClicked then
    // switches on the id of clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvBillInvoiceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_type_title, "field 'tvBillInvoiceTypeTitle'", TextView.class);
    target.tvBillInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_type, "field 'tvBillInvoiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bill_invoice_down, "field 'tvBillInvoiceDown' and method 'onViewClicked'");
    target.tvBillInvoiceDown = Utils.castView(view, R.id.tv_bill_invoice_down, "field 'tvBillInvoiceDown'", TextView.class);
    invoiceDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBillInvoiceType = Utils.findRequiredViewAsType(source, R.id.ll_bill_invoice_type, "field 'llBillInvoiceType'", RelativeLayout.class);
    target.tvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company, "field 'tvDeliveryCompany'", TextView.class);
    target.tvDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.tv_delivery_number, "field 'tvDeliveryNumber'", TextView.class);
    target.tvDeliveryNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_delivery_number_value, "field 'tvDeliveryNumberValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_company_copy, "field 'tvDeliveryCompanyCopy' and method 'onViewClicked'");
    target.tvDeliveryCompanyCopy = Utils.castView(view, R.id.tv_delivery_company_copy, "field 'tvDeliveryCompanyCopy'", TextView.class);
    deliveryCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.ll_delivery_number, "field 'llDeliveryNumber'", RelativeLayout.class);
    target.llDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info, "field 'llDeliveryInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoInvoiceHistoryDetailActivity target = this.target;
    // A second unbind fails fast with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Any later use of these
    // fields in the activity would hit a NullPointerException.
    target.tvCompanyName = null;
    target.tvCoCompanyCreditCode = null;
    target.tvCoApplyDate = null;
    target.tvCoApplyInvoiceAccount = null;
    target.tvCoRealityInvoiceAccount = null;
    target.tvBillInvoiceDate = null;
    target.tvBillInvoiceCount = null;
    target.llTvBillInvoiceDate = null;
    target.tvInvoiceStatus = null;
    target.tvBillInvoiceTypeTitle = null;
    target.tvBillInvoiceType = null;
    target.tvBillInvoiceDown = null;
    target.llBillInvoiceType = null;
    target.tvDeliveryCompany = null;
    target.tvDeliveryNumber = null;
    target.tvDeliveryNumberValue = null;
    target.tvDeliveryCompanyCopy = null;
    target.llDeliveryNumber = null;
    target.llDeliveryInfo = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    billInvoiceDateView.setOnClickListener(null);
    billInvoiceDateView = null;
    invoiceDownView.setOnClickListener(null);
    invoiceDownView = null;
    deliveryCopyView.setOnClickListener(null);
    deliveryCopyView = null;
  }
}
