/*
 * Shows the details of a single invoice rebate record. reloadData reads the "cmb_bill_id" extra,
 * shows the loading state and asks RebateDetailPresenter for the record. The presenter answers
 * through showInvoiceCashBack, which stores the bean and has showDetails fill the views. In
 * showDetails, missing text fields appear blank. The numeric order source is turned into a channel
 * label, and source 3 also shows a revoked invoice row.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrInvoiceCashBackBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.InvoiceView;
import app.driver.presenter.RebateDetailPresenter;
import app.util.StringUtils;

/**
 * 功能描述：开票返点列表详情页
 */
public class DrInvoiceCashbackDetailsActivity extends BaseActivity implements InvoiceView {
    @BindView(R.id.iv_oil_type)
    public ImageView ivOilType;
    @BindView(R.id.tv_amount_of_money)
    public TextView tvAmountOfMoney;
    @BindView(R.id.tv_amount_unit)
    public TextView tvAmountUnit;
    @BindView(R.id.tv_oil_type)
    public TextView tvOilType;
    @BindView(R.id.tv_cashback_time)
    public TextView tvCashbackTime;
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.tv_order_money)
    public TextView tvOrderMoney;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.ll_type_oil)
    public LinearLayout llTypeOil;
    @BindView(R.id.ll_invoice_state)
    public LinearLayout llInvoiceState;
    @BindView(R.id.tv_oil_station)
    public TextView tvRalsaRa;
    @BindView(R.id.tv_oil_address)
    public TextView tvOilAddress;
    @BindView(R.id.tv_oil_channel)
    public TextView tvOilChannel;
    @BindView(R.id.tv_invoice_money)
    public TextView tvInvoiceMoney;
    @BindView(R.id.tv_in_voice_state)
    public TextView tvInVoiceState;

    /**
     * Last record received; showDetails reads only this field, so it must be set before that call.
     */
    public DrInvoiceCashBackBean cashbackBean;
    @Override
    public BasePresenter createPresenter() {
        return new RebateDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_invoice_cashback_details;
    }

    @Override
    public void initViews() {
        setTitle(R.string.my_cashback_details);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        String billId = getIntent().getStringExtra("cmb_bill_id");
        // Without a bill id no request is made and the views keep their layout defaults.
        if (billId != null) {
            if (presenter != null) {
                showLoading();
                ((RebateDetailPresenter) presenter).requestRebateDetail(billId);
            }
        }
    }

    @Override
    public void showInvoiceCashBack(DrInvoiceCashBackBean cashbackBean) {
        // A null answer is ignored, leaving any earlier details on screen.
        if (cashbackBean != null) {
            this.cashbackBean = cashbackBean;
            showDetails();
        }
    }
    /**
     * 显示详情
     */
    public final void showDetails() {
        // The oil section is made visible whenever details arrive, whatever the order source.
        llTypeOil.setVisibility(View.VISIBLE);
        // nullToEmpty keeps null server fields from reaching setText.
        tvAmountOfMoney.setText(StringUtils.nullToEmpty(cashbackBean.getChange_amount()));
        tvCashbackTime.setText(StringUtils.nullToEmpty(cashbackBean.getBill_time()));
        tvOrderMoney.setText(StringUtils.nullToEmpty(cashbackBean.getTotal_price()));
        tvOrderTime.setText(StringUtils.nullToEmpty(cashbackBean.getOrder_time()));
        // The order type is always the fixed oil prepay label, not a value from the record.
        tvOrderType.setText(getResources().getString(R.string.oil_prepay));
        tvOrderNumber.setText(StringUtils.nullToEmpty(cashbackBean.getOrder_sn()));
        tvRalsaRa.setText(StringUtils.nullToEmpty(cashbackBean.getStation_name()));
        tvOilAddress.setText(StringUtils.nullToEmpty(cashbackBean.getAddress()));
        tvOilChannel.setText(getOrderSourceName(cashbackBean.getOrder_source()));
        // Only source 3 shows the invoice state row, with the revoked text; every other source
        // hides it again, which matters if a later record replaces an earlier one.
        if(cashbackBean.getOrder_source() == 3){
            llInvoiceState.setVisibility(View.VISIBLE);
            tvInVoiceState.setText(getResources().getString(R.string.revoked));
        }else{
            llInvoiceState.setVisibility(View.GONE);
        }

    }
    /**
     * Maps the numeric order source to a channel label, for example 2 gives the wx_bus string; any
     * value outside 1 to 3 gives an empty label.
     */
    public final String getOrderSourceName(int type) {
        if (type == 1) {
            return getResources().getString(R.string.oil_card_bus);
        } else if (type == 2) {
            return getResources().getString(R.string.wx_bus);
        } else if (type == 3) {
            return getResources().getString(R.string.pristine_water_fuel);
        } else {
            return "";
        }
    }
}
