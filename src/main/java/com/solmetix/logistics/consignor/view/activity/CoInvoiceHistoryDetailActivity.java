/*
 * Shows the details of a single invoice request, named by the "invoice_id" intent extra.
 * reloadData reads that id and asks the InvoiceDetailPresenter for the record.
 * onInvoiceDetailLoaded then fills the text rows, keeps the bean for later clicks, and calls
 * showInvoiceType to switch between the delivery layout and the download layout. onViewClicked
 * handles three clickable views: it opens the bill list for the same id, opens the invoice URL in
 * another app, or copies the tracking number.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceHistoryDetailBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.InvoiceDetailView;
import app.consignor.presenter.InvoiceDetailPresenter;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 开票历史详情
 */
public class CoInvoiceHistoryDetailActivity extends BaseActivity implements InvoiceDetailView {
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_co_company_credit_code)
    public TextView tvCoCompanyCreditCode;
    @BindView(R.id.tv_co_apply_date)
    public TextView tvCoApplyDate;
    @BindView(R.id.tv_co_apply_invoice_account)
    public TextView tvCoApplyInvoiceAccount;
    @BindView(R.id.tv_co_reality_invoice_account)
    public TextView tvCoRealityInvoiceAccount;
    @BindView(R.id.tv_bill_invoice_date)
    public TextView tvBillInvoiceDate;
    @BindView(R.id.tv_bill_invoice_count)
    public TextView tvBillInvoiceCount;
    @BindView(R.id.ll_tv_bill_invoice_date)
    public RelativeLayout llTvBillInvoiceDate;
    @BindView(R.id.tv_bill_invoice_type_title)
    public TextView tvBillInvoiceTypeTitle;
    @BindView(R.id.tv_bill_invoice_type)
    public TextView tvBillInvoiceType;
    @BindView(R.id.tv_bill_invoice_down)
    public TextView tvBillInvoiceDown;
    @BindView(R.id.ll_bill_invoice_type)
    public RelativeLayout llBillInvoiceType;
    @BindView(R.id.tv_delivery_company)
    public TextView tvDeliveryCompany;
    @BindView(R.id.tv_delivery_number)
    public TextView tvDeliveryNumber;
    @BindView(R.id.tv_delivery_number_value)
    public TextView tvDeliveryNumberValue;
    @BindView(R.id.tv_delivery_company_copy)
    public TextView tvDeliveryCompanyCopy;
    @BindView(R.id.ll_delivery_number)
    public RelativeLayout llDeliveryNumber;
    @BindView(R.id.ll_delivery_info)
    public LinearLayout llDeliveryInfo;
    @BindView(R.id.tv_invoice_status)
    public TextView tvInvoiceStatus;
    /**
     * Compared against getInvoice_type(): 1 selects the layout with delivery details, 2 selects
     * the layout with the download button, and any other value leaves both layouts as they were.
     */
    public int expressType = 1;
    public int downloadType = 2;
    /**
     * Stays null until reloadData has run; the bill-date click forwards it unchanged under the
     * same "invoice_id" key.
     */
    public String invoiceId;
    /**
     * Stays null until a detail has loaded; the download click checks it before reading the URL.
     */
    public CoInvoiceHistoryDetailBean detailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_history_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return new InvoiceDetailPresenter();
    }

    @Override
    public void reloadData() {
        invoiceId = getIntent().getStringExtra("invoice_id");
        requestDetail(invoiceId);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.co_invoice_history_detail));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * The cast requires createPresenter to keep returning an InvoiceDetailPresenter.
     */
    public final void requestDetail(String invoiceId) {
        ((InvoiceDetailPresenter) presenter).loadInvoiceDetail(invoiceId);
    }

    @Override
    public void onInvoiceDetailLoaded(String tag, CoInvoiceHistoryDetailBean result) {
        // A null result leaves every view showing what it showed before.
        if (result != null) {
            this.detailBean = result;
            tvCompanyName.setText(result.getCompany_name());
            tvCoCompanyCreditCode.setText(result.getCredit_code());
            tvCoApplyDate.setText(result.getCreated_at());
            // Both amount rows take getInvoice_amount() and format it through the all_rmb format
            // string.
            tvCoApplyInvoiceAccount.setText(String.format(getString(R.string.all_rmb), result.getInvoice_amount()));
            tvCoRealityInvoiceAccount.setText(String.format(getString(R.string.all_rmb), result.getInvoice_amount()));
            tvBillInvoiceCount.setText(String.format(getString(R.string.bill_invoice_count), result.getWaybill_num()));
            // Status 0 shows invoice_status_2 in its own colour; every other status value shows
            // invoice_status.
            if (result.getStatus() == 0) {
                tvInvoiceStatus.setText(getString(R.string.invoice_status_2));
                tvInvoiceStatus.setTextColor(getResources().getColor(R.color.color_status_text_2));
            } else {
                tvInvoiceStatus.setText(getString(R.string.invoice_status));
                tvInvoiceStatus.setTextColor(getResources().getColor(R.color.color_user_role_text));
            }
            showInvoiceType(result);
        }
    }

    public final void showInvoiceType(CoInvoiceHistoryDetailBean result) {
        int invoiceType = result.getInvoice_type();
        if (invoiceType == expressType) {
            tvBillInvoiceType.setText(getString(R.string.co_bill_invoice_type_page));
            tvBillInvoiceDown.setVisibility(View.GONE);
            llDeliveryInfo.setVisibility(View.VISIBLE);
            // When there is no express company, a placeholder prompt in a hint colour replaces the
            // company name and the number is cleared, so a reload does not keep the previous
            // values.
            if (StringUtils.isEmpty(result.getExpress_company())) {
                tvDeliveryCompany.setText(activity.getString(R.string.delivery_company));
                tvDeliveryCompany.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text));
                tvDeliveryNumberValue.setText("");
            } else {
                tvDeliveryCompany.setText(result.getExpress_company());
                tvDeliveryCompany.setTextColor(activity.getResources().getColor(R.color.color_begin_date_text));
                tvDeliveryNumberValue.setText(result.getExpress_number());
            }
            // Visibility follows the text that is actually shown rather than the bean, so the copy
            // action is also hidden when a company is present but the number is empty.
            if (StringUtils.isEmpty(tvDeliveryNumberValue.getText().toString())) {
                tvDeliveryCompanyCopy.setVisibility(View.GONE);
            } else {
                tvDeliveryCompanyCopy.setVisibility(View.VISIBLE);
            }
        } else if (invoiceType == downloadType) {
            tvBillInvoiceType.setText(getString(R.string.co_bill_invoice_type_electron));
            tvBillInvoiceDown.setVisibility(View.VISIBLE);
            llDeliveryInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The three ids must match the listeners the binding class attaches; every click reaches this
     * method through them.
     */
    @OnClick({R.id.ll_tv_bill_invoice_date, R.id.tv_bill_invoice_down, R.id.tv_delivery_company_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tv_bill_invoice_date:
                Intent billintent = new Intent(activity, CoInvoiceSuccessBillActivity.class);
                billintent.putExtra("invoice_id", invoiceId);
                startActivity(billintent);
                break;
            case R.id.tv_bill_invoice_down:
                // If no detail has loaded yet, or the URL is empty, a toast is shown instead of
                // launching an ACTION_VIEW intent.
                if (detailBean != null && !StringUtils.isEmpty(detailBean.getInvoice_url())) {
                    Uri uri = Uri.parse(detailBean.getInvoice_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(activity,"发票下载地址为空");
                }
                break;
            case R.id.tv_delivery_company_copy:
                // Guards against a copy when no number is shown.
                if (StringUtils.isEmpty(tvDeliveryNumberValue.getText().toString())) {
                    return;
                }
                // The boolean from copyToClipboard picks the success toast or the failure toast.
                boolean isSuccess = PhoneFormatter.copyToClipboard(activity, tvDeliveryNumberValue.getText().toString());
                if (isSuccess) {
                    showToast(getResources().getString(R.string.co_invoice_history_detail_view_clicked_toast_2));
                } else {
                    showToast(getResources().getString(R.string.co_invoice_history_detail_view_clicked_toast));
                }
                break;
            default:
                break;
        }
    }
}
