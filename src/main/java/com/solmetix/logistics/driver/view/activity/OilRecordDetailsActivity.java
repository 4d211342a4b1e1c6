/*
 * Shows the details of one oil record. reloadData reads "oil_bill_id" from the launching intent
 * and asks OilRecordDetailPresenter to load it, and the record is handed back through
 * showOilRecordDetail, which keeps the bean and renders it. renderOilTypeView switches on the bill
 * type. Type 1 fills the settle section through showSettleInfo, and types 2 and 3 fill the station
 * section through showRalsaRaInfo. The @BindView fields are filled by
 * OilRecordDetailsActivity_ViewBinding, and tapping the energy banner opens
 * RalsaRaRebateDescriptionActivity behind a rapid-click check.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrOilRecordDetailsBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.OilRecordDetailView;
import app.driver.presenter.OilRecordDetailPresenter;
import app.util.OrderFormatter;
import app.util.StringUtils;

public class OilRecordDetailsActivity extends BaseActivity implements OilRecordDetailView {

    @BindView(R.id.iv_oil_type)
    public ImageView ivOilType;
    @BindView(R.id.tv_amount_of_money)
    public TextView tvAmountOfMoney;
    @BindView(R.id.tv_amount_unit)
    public TextView tvAmountUnit;
    @BindView(R.id.tv_oil_type)
    public TextView tvOilType;
    @BindView(R.id.cl_energy_banner)
    public ConstraintLayout clEnergyBanner;
    @BindView(R.id.tv_order_shipping_number)
    public TextView tvOrderShippingNumber;
    @BindView(R.id.tv_energy_rebate)
    public TextView tvEnergyRebate;
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.ll_type_oil)
    public LinearLayout llTypeOil;
    @BindView(R.id.ll_invoice_state)
    public LinearLayout llInvoiceState;
    /**
     * Bound to tv_oil_station despite its name; showRalsaRaInfo puts the station name here.
     */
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
    @BindView(R.id.ll_type_settle)
    public LinearLayout llTypeSettle;
    @BindView(R.id.tv_consignor)
    public TextView tvConsignor;
    @BindView(R.id.tv_voucher_departure)
    public TextView tvVoucherDeparture;
    @BindView(R.id.tv_voucher_destination)
    public TextView tvVoucherDestination;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    /**
     * Last record received; it stays null until showOilRecordDetail gets a non-null record, and
     * the render methods dereference it unchecked, so they must only run after that.
     */
    public DrOilRecordDetailsBean oilRecordBean;


    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_oil_record_details;
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_oil_details_title);
    }

    @Override
    public BasePresenter createPresenter() {
        return new OilRecordDetailPresenter();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        String orderId = getIntent().getStringExtra("oil_bill_id");
        if (orderId != null && presenter != null) {
            showLoading();
            ((OilRecordDetailPresenter) presenter).loadDetail(orderId);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The listener is set once here; isNotRapidClick keeps quick repeated taps from opening
        // the description screen more than once.
        clEnergyBanner.setOnClickListener(v -> {
            if (OrderFormatter.isNotRapidClick()) {
                Intent intent = new Intent(activity, RalsaRaRebateDescriptionActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showOilRecordDetail(DrOilRecordDetailsBean oilRecord) {
        // A null record is ignored, so the screen keeps whatever it last showed and oilRecordBean
        // keeps its previous value.
        if (oilRecord != null) {
            oilRecordBean = oilRecord;
            renderOilTypeView();
        }
    }

    /**
     * Codes 1, 2 and 3 map to string resources; any other code, including 0, yields an empty
     * string, so the channel field shows blank.
     */
    public final String getOrderSourceName(int orderSource) {
        String name;
        if (orderSource == 1) {
            name = getResources().getString(R.string.dr_order_source_hxsj);
        } else if (orderSource == 2) {
            name = getResources().getString(R.string.dr_order_source_jdxl);
        } else if (orderSource == 3) {
            name = getResources().getString(R.string.dr_order_source_zyjd);
        } else {
            name = "";
        }
        return name;
    }

    /**
     * Amount and time are set for every type before the switch. For example, type 3 sets the
     * oil-card icon and title and the oil order-number label, turns amount and unit red, then
     * calls showRalsaRaInfo(3). The default branch clears the type label and hides the banner but
     * leaves llTypeOil and llTypeSettle as the layout declares them.
     */
    public final void renderOilTypeView() {
        tvAmountOfMoney.setText(StringUtils.nullToEmpty(oilRecordBean.getAmount()));
        tvOrderTime.setText(StringUtils.nullToEmpty(oilRecordBean.getCreated_at()));
        int oilType = oilRecordBean.getOil_bill_type();
        switch (oilType) {
            case 1:
                ivOilType.setImageResource(R.drawable.dr_icon_oil_type_ny);
                tvOilType.setText(getResources().getString(R.string.dr_oil_record_title_ny));
                tvOrderShippingNumber.setText(getResources().getString(R.string.dr_work_order_number));
                showSettleInfo();
                break;
            case 2:
                ivOilType.setImageResource(R.drawable.dr_icon_oil_type_oil);
                tvOilType.setText(getResources().getString(R.string.dr_oil_record_title_oil));
                tvOrderShippingNumber.setText(getResources().getString(R.string.dr_oil_order_number));
                showRalsaRaInfo(2);
                break;
            case 3:
                ivOilType.setImageResource(R.drawable.dr_icon_oil_type_oil_card);
                tvOilType.setText(getResources().getString(R.string.dr_oil_record_title_oil_card));
                tvOrderShippingNumber.setText(getResources().getString(R.string.dr_oil_order_number));
                tvAmountOfMoney.setTextColor(getResources().getColor(R.color.dr_oil_text_red));
                tvAmountUnit.setTextColor(getResources().getColor(R.color.dr_oil_text_red));
                showRalsaRaInfo(3);
                break;
            default:
                tvOilType.setText("");
                clEnergyBanner.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Used for types 2 and 3. It shows the station section, hides the settle section and fills
     * tvOrderNumber from order_sn, under the label the caller set.
     */
    public final void showRalsaRaInfo(int oilType) {
        //类型2、3共用加油站信息
        llTypeOil.setVisibility(View.VISIBLE);
        llTypeSettle.setVisibility(View.GONE);
        tvOrderNumber.setText(StringUtils.nullToEmpty(oilRecordBean.getOrder_sn()));
        tvRalsaRa.setText(StringUtils.nullToEmpty(oilRecordBean.getStation_name()));
        tvOilAddress.setText(StringUtils.nullToEmpty(oilRecordBean.getAddress()));
        tvOilChannel.setText(getOrderSourceName(oilRecordBean.getOrder_source()));
        // With source 3, type 2, invoiced 1 and is_invoicing_rebate 1, the rebate amount is
        // VISIBLE. Type 3 with the same flags gives INVISIBLE, so the space stays reserved. The
        // text is set in both cases.
        if (oilRecordBean.getOrder_source() == 3) {
            //订单来源为3时才显示开票状态
            llInvoiceState.setVisibility(View.VISIBLE);
            //类型2且已开票、开票返利时才显示返利金额
            tvInvoiceMoney.setVisibility(oilType == 2 && oilRecordBean.getInvoiced() == 1 && oilRecordBean.getIs_invoicing_rebate() == 1 ? View.VISIBLE : View.INVISIBLE);
            tvInvoiceMoney.setText(getResources().getString(R.string.dr_energy_rebate_money, StringUtils.nullToEmpty(oilRecordBean.getRebate_amount())));
            // Only an invoiced value of 1 reads as invoiced; any other value shows the
            // not-invoiced string.
            tvInVoiceState.setText(oilRecordBean.getInvoiced() == 1 ? getResources().getString(R.string.dr_open_invoice) :
                    getResources().getString(R.string.dr_open_invoice_no));

        } else {
            llInvoiceState.setVisibility(View.GONE);
        }
        clEnergyBanner.setVisibility(View.GONE);

    }

    /**
     * Used for type 1 and mirrors showRalsaRaInfo. It swaps the sections the other way and fills
     * tvOrderNumber with the shipping note number instead of order_sn, so one field shows a
     * different identifier depending on type.
     */
    public final void showSettleInfo() {
        //结算账单信息
        llTypeOil.setVisibility(View.GONE);
        llTypeSettle.setVisibility(View.VISIBLE);
        clEnergyBanner.setVisibility(View.GONE);
        tvOrderNumber.setText(StringUtils.nullToEmpty(oilRecordBean.getShipping_note_number()));
        tvConsignor.setText(StringUtils.nullToEmpty(oilRecordBean.getCompany_name()));
        tvVoucherDeparture.setText(StringUtils.nullToEmpty(oilRecordBean.getLoad_address()));
        tvVoucherDestination.setText(StringUtils.nullToEmpty(oilRecordBean.getUpload_address()));
        tvRemark.setText(StringUtils.nullToEmpty(oilRecordBean.getRemark()));
    }
}
