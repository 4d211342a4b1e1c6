/*
 * Shows the details of one consignor invoice-history record. The record id arrives as the
 * "invoice_id" intent extra. onRetry reads it and passes it through requestDetail to
 * InvoiceDetailPresenter. The result comes back in onInvoiceDetailLoaded, which fills the bound
 * text views, keeps the bean in invoiceDetail and calls bindInvoiceType to choose between the
 * paper layout (delivery info and copy button) and the electronic layout (download button).
 * onViewClicked later reads invoiceId and invoiceDetail, so both stay null until onRetry has run
 * and a non-null bean has arrived.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceHistoryDetailBean;

import app.mvp.BasePresenter;
import app.ui.callback.InvoiceDetailView;
import app.consignor.presenter2.InvoiceDetailPresenter;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util.PhoneFormatter;

/**
 * 货主端 开票历史 发票详情
 */
public class CoInvoiceHistoryDetailActivity extends BaseActivity implements InvoiceDetailView {

    /**
     * Holds the last non-null detail received. The download click reads its invoice URL and shows
     * a toast instead while this is still null.
     */
    public CoInvoiceHistoryDetailBean invoiceDetail;

    @BindView(R.id.tv_co_company_name)
    public TextView tvCompanyName;//公司
    @BindView(R.id.tv_co_company_credit_code)
    public TextView tvCoCompanyCreditCode;//统一信用代码
    @BindView(R.id.tv_co_apply_date)
    public TextView tvCoApplyDate;//申请日期
    @BindView(R.id.tv_co_apply_invoice_account)
    public TextView tvCoApplyInvoiceAccount;//申请开票金额
    @BindView(R.id.tv_co_reality_invoice_account)
    public TextView tvCoRealityInvoiceAccount;//实际开票金额
    @BindView(R.id.tv_bill_invoice_date)
    public TextView tvBillInvoiceDate;//开票时间
    @BindView(R.id.tv_bill_invoice_count)
    public TextView tvBillInvoiceCount;//申请的运单数量
    @BindView(R.id.ll_tv_bill_invoice_date)
    public RelativeLayout llTvBillInvoiceDate;//查看运单的布局
    @BindView(R.id.tv_invoice_status)
    public TextView tvInvoiceStatus;//开票状态

    @BindView(R.id.tv_bill_invoice_type_title)
    public TextView tvBillInvoiceTypeTitle;//纸质/电子发票

    @BindView(R.id.tv_bill_invoice_type)
    public TextView tvBillInvoiceType;//电子发票/纸质发票
    @BindView(R.id.tv_bill_invoice_down)
    public TextView tvBillInvoiceDown;//下载发票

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


    /**
     * Set in onRetry from the "invoice_id" extra. It is the key of the detail request and is also
     * forwarded unchanged to CoInvoiceSuccessBillActivity.
     */
    public String invoiceId;
    /**
     * These two codes are compared with getInvoice_type(). Any other value matches neither branch,
     * so the type, download and delivery views keep whatever state they had before.
     */
    public int typePaperInvoice = 1;//纸质发票
    public int typeElectronicInvoice = 2;//电子发票

    @Override
    public void initView4() {
        setTitleText(getString(R.string.co_invoice_detail));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler. All view access in this
        // class depends on this binding having run.
        ButterKnife.bind(this);
    }


    @Override
    public BasePresenter createPresenter() {
        return new InvoiceDetailPresenter();
    }

    @Override
    public void onRetry() {
        // The id is read again from the launching intent on each retry, so a retry repeats exactly
        // the same request.
        Intent intent = getIntent();
        invoiceId = intent.getStringExtra("invoice_id");
        requestDetail(invoiceId);
    }

    public final void requestDetail(String invoiceId) {
        ((InvoiceDetailPresenter)presenter).requestInvoiceDetail(invoiceId);
    }

    @Override
    public void onInvoiceDetailLoaded(String message, CoInvoiceHistoryDetailBean bean) {
        // A null bean is ignored: the views keep their previous contents and invoiceDetail is not
        // overwritten, so an earlier download URL stays usable.
        if (bean != null) {
            invoiceDetail = bean;
            tvCompanyName.setText(bean.getCompany_name());
            tvCoCompanyCreditCode.setText(bean.getCredit_code());
            tvCoApplyDate.setText(bean.getCreated_at());
            // Both amount rows are formatted from getInvoice_amount() with the same invoice_amount
            // format string.
            tvCoApplyInvoiceAccount.setText(String.format(getString(R.string.invoice_amount), bean.getInvoice_amount()));
            tvCoRealityInvoiceAccount.setText(String.format(getString(R.string.invoice_amount), bean.getInvoice_amount()));
            tvBillInvoiceCount.setText(String.format(getString(R.string.co_bill_invoice_count), bean.getWaybill_num()));
            // Status 0 gets the co_invoice_status_not text in main_orange. Every other value,
            // including unexpected ones, gets co_invoice_status in the bottom_sheet_tv_cancel
            // color.
            if (bean.getStatus() == 0) {
                tvInvoiceStatus.setText(getString(R.string.co_invoice_status_not));
                tvInvoiceStatus.setTextColor(getResources().getColor(R.color.main_orange));
            } else {
                tvInvoiceStatus.setText(getString(R.string.co_invoice_status));
                tvInvoiceStatus.setTextColor(getResources().getColor(R.color.bottom_sheet_tv_cancel));
            }
            bindInvoiceType(bean);

        }
    }

    /**
     * Paper (1) hides the download button and shows the delivery block. Electronic (2) shows the
     * download button and hides the delivery block.
     */
    public final void bindInvoiceType(CoInvoiceHistoryDetailBean bean) {
        int invoiceType = bean.getInvoice_type();
        if (invoiceType == typePaperInvoice) {//纸质发票
            tvBillInvoiceType.setText(getString(R.string.co_invoice_type1));
            tvBillInvoiceDown.setVisibility(View.GONE);
            llDeliveryInfo.setVisibility(View.VISIBLE);
            // With no express company, a placeholder string in the dark color is shown and the
            // number text is cleared. This guarantees that the copy check below sees an empty
            // value.
            if (StringUtils.isEmpty(bean.getExpress_company())) {
                tvDeliveryCompany.setText(currentActivity.getString(R.string.source_accident_tip3));
                tvDeliveryCompany.setTextColor(currentActivity.getResources().getColor(R.color.dark));
                tvDeliveryNumberValue.setText("");
            } else {
                tvDeliveryCompany.setText(bean.getExpress_company());
                tvDeliveryCompany.setTextColor(currentActivity.getResources().getColor(R.color.colorBlack));
                tvDeliveryNumberValue.setText(bean.getExpress_number());
            }
            // Copy visibility follows the number as displayed, not the bean. For example, company
            // "X" with an empty express number still hides the copy button.
            if (StringUtils.isEmpty(tvDeliveryNumberValue.getText().toString())) {
                tvDeliveryCompanyCopy.setVisibility(View.GONE);
            } else {
                tvDeliveryCompanyCopy.setVisibility(View.VISIBLE);
            }
        } else if (invoiceType == typeElectronicInvoice) {//电子发票
            tvBillInvoiceType.setText(getString(R.string.co_invoice_type2));
            tvBillInvoiceDown.setVisibility(View.VISIBLE);
            llDeliveryInfo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_tv_bill_invoice_date, R.id.tv_bill_invoice_down,R.id.tv_delivery_company_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tv_bill_invoice_date://查看运单详情
                Intent billIntent = new Intent(currentActivity, CoInvoiceSuccessBillActivity.class);
                // Passes the same id, so the waybill list requests the waybills of this invoice.
                // It is null if onRetry has not run yet.
                billIntent.putExtra("invoice_id", invoiceId);
                startActivity(billIntent);
                break;
            case R.id.tv_bill_invoice_down://下载发票
                // Covers a click before any detail has loaded and a record without a URL.
                // Otherwise the URL is parsed and handed to whatever app handles ACTION_VIEW for
                // it.
                if (invoiceDetail == null || StringUtils.isEmpty(invoiceDetail.getInvoice_url())) {
                    ToastUtils.showCenterToast(currentActivity, "发票下载地址为空");
                    return;
                }
                Uri uri = Uri.parse(invoiceDetail.getInvoice_url());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.tv_delivery_company_copy://复制快递单号
                // Does nothing when no number is shown. The toast shown depends only on what
                // PhoneFormatter.isValidPhone returns.
                if (StringUtils.isEmpty(tvDeliveryNumberValue.getText().toString())) return;
                if (PhoneFormatter.isValidPhone(currentActivity, tvDeliveryNumberValue.getText().toString())) {
                    showToast(getResources().getString(R.string.tip_copy_success));
                } else {
                    showToast(getResources().getString(R.string.tip_copy_fail));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_history_detail_mani;
    }
}
