/*
 * Connects the detail activity's fields to its layout and routes clicks on three views into
 * onViewClicked. The constructor looks up each view by id, attaches debounced listeners to the
 * clickable ones, and keeps those views in its own fields. unbind nulls every activity field and
 * detaches those listeners, and it may run only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoInvoiceHistoryDetailActivity_ViewBinding implements Unbinder {
    public CoInvoiceHistoryDetailActivity target;
    /**
     * Kept so that unbind can detach the click listeners even after the activity fields have been
     * nulled.
     */
    public View viewBillInvoiceDate;
    public View viewInvoiceDown;
    public View viewDeliveryCopy;

    public CoInvoiceHistoryDetailActivity_ViewBinding(final CoInvoiceHistoryDetailActivity target, View source) {
        this.target = target;

        // Reused as a temporary for each clickable view, so one lookup serves both the field cast
        // and the listener.
        View view;
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCoCompanyCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_co_company_credit_code, "field 'tvCoCompanyCreditCode'", TextView.class);
        target.tvCoApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_co_apply_date, "field 'tvCoApplyDate'", TextView.class);
        target.tvCoApplyInvoiceAccount = Utils.findRequiredViewAsType(source, R.id.tv_co_apply_invoice_account, "field 'tvCoApplyInvoiceAccount'", TextView.class);
        target.tvCoRealityInvoiceAccount = Utils.findRequiredViewAsType(source, R.id.tv_co_reality_invoice_account, "field 'tvCoRealityInvoiceAccount'", TextView.class);
        target.tvBillInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_date, "field 'tvBillInvoiceDate'", TextView.class);
        target.tvBillInvoiceCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_count, "field 'tvBillInvoiceCount'", TextView.class);
        // For clickable views, the lookup and the cast are separate steps so that the uncast view
        // can receive the listener and be stored.
        view = Utils.findRequiredView(source, R.id.ll_tv_bill_invoice_date, "field 'llTvBillInvoiceDate' and method 'onViewClicked'");
        target.llTvBillInvoiceDate = Utils.castView(view, R.id.ll_tv_bill_invoice_date, "field 'llTvBillInvoiceDate'", RelativeLayout.class);
        viewBillInvoiceDate = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous
        // debounced click has finished, which stops double launches of the bill screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups for views that cannot be clicked use findRequiredViewAsType in a single step; a
        // missing id or a wrong type throws.
        target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
        target.tvBillInvoiceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_type_title, "field 'tvBillInvoiceTypeTitle'", TextView.class);
        target.tvBillInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_bill_invoice_type, "field 'tvBillInvoiceType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bill_invoice_down, "field 'tvBillInvoiceDown' and method 'onViewClicked'");
        target.tvBillInvoiceDown = Utils.castView(view, R.id.tv_bill_invoice_down, "field 'tvBillInvoiceDown'", TextView.class);
        viewInvoiceDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBillInvoiceType = Utils.findRequiredViewAsType(source, R.id.ll_bill_invoice_type, "field 'llBillInvoiceType'", RelativeLayout.class);
        target.tvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company, "field 'tvDeliveryCompany'", TextView.class);
        target.tvDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.tv_delivery_number, "field 'tvDeliveryNumber'", TextView.class);
        target.tvDeliveryNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_delivery_number_value, "field 'tvDeliveryNumberValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delivery_company_copy, "field 'tvDeliveryCompanyCopy' and method 'onViewClicked'");
        target.tvDeliveryCompanyCopy = Utils.castView(view, R.id.tv_delivery_company_copy, "field 'tvDeliveryCompanyCopy'", TextView.class);
        viewDeliveryCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.ll_delivery_number, "field 'llDeliveryNumber'", RelativeLayout.class);
        target.llDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info, "field 'llDeliveryInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoInvoiceHistoryDetailActivity target = this.target;
        // A second unbind throws rather than clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the activity no longer refers to the views once the bindings
        // are released.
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

        // The anonymous listeners capture the target, so they are detached here; otherwise the
        // views would keep the activity reachable after unbind.
        viewBillInvoiceDate.setOnClickListener(null);
        viewBillInvoiceDate = null;
        viewInvoiceDown.setOnClickListener(null);
        viewInvoiceDown = null;
        viewDeliveryCopy.setOnClickListener(null);
        viewDeliveryCopy = null;
    }
}
