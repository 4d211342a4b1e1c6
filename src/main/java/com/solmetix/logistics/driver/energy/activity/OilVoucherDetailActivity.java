/*
 * Shows the details of one voucher that arrives as the Serializable extra "voucher_detail", the
 * key that OilEnergyAccountActivity sets. No presenter or network call is involved. reloadData
 * reads the extra and fills each TextView. It also colours the status text by whether it equals
 * the unused-voucher string resource.
 */
package com.solmetix.logistics.driver.energy.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.OilEnergyVoucherBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.LogUtil;
import app.util.StringUtils;

public class OilVoucherDetailActivity extends BaseActivity {
    public static final String className = OilVoucherDetailActivity.class.getName();

    public OilEnergyVoucherBean voucher;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_voucher_id)
    public TextView tvVoucherId;
    @BindView(R.id.tv_voucher_validity)
    public TextView tvVoucherValidity;
    @BindView(R.id.tv_voucher_state)
    public TextView tvVoucherState;
    @BindView(R.id.tv_voucher_type)
    public TextView tvVoucherType;
    @BindView(R.id.tv_voucher_initial_quota)
    public TextView tvVoucherInitialQuota;
    @BindView(R.id.tv_voucher_bill_no)
    public TextView tvVoucherBillNo;
    @BindView(R.id.tv_voucher_departure)
    public TextView tvVoucherDeparture;
    @BindView(R.id.tv_voucher_destination)
    public TextView tvVoucherDestination;
    @BindView(R.id.tv_voucher_remark)
    public TextView tvVoucherRemark;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // A null presenter means this screen loads nothing remotely, and all data comes from the
        // intent.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_voucher_detail;
    }

    @Override
    public void reloadData() {

        Intent intent = getIntent();
        // A missing extra yields null, and the views then keep their layout defaults.
        voucher = (OilEnergyVoucherBean) intent.getSerializableExtra("voucher_detail");
        if (voucher != null) {
            // Each value passes through StringUtils.nullToEmpty before it is set on its view.
            tvBalance.setText(StringUtils.nullToEmpty(voucher.getVoucher_amount()));
            tvVoucherId.setText(StringUtils.nullToEmpty(voucher.getVoucher_id()));
            // Validity joins the begin and expire times with a hyphen, for example
            // "2023.01.01-2023.12.31" in whatever format the bean holds.
            tvVoucherValidity.setText(StringUtils.nullToEmpty(voucher.getVoucher_begin_time()) + "-" + StringUtils.nullToEmpty(voucher.getVoucher_expire_time()));
            tvVoucherState.setText(StringUtils.nullToEmpty(voucher.getVoucher_status()));
            // The server status is compared with the resource text for the current locale. Only an
            // exact match gets the main text colour, and any other status gets the divider colour.
            if (getString(R.string.oil_voucher_unused).equals(voucher.getVoucher_status())){
                tvVoucherState.setTextColor(getResources().getColor(R.color.text_color_main));
            } else {
                tvVoucherState.setTextColor(getResources().getColor(R.color.dividerColor));
            }
            tvVoucherType.setText(StringUtils.nullToEmpty(voucher.getVoucher_type()));
            tvVoucherInitialQuota.setText(StringUtils.nullToEmpty(voucher.getVoucher_original_amount()));
            tvVoucherBillNo.setText(StringUtils.nullToEmpty(voucher.getShipping_note_number()));
            tvVoucherDeparture.setText(StringUtils.nullToEmpty(voucher.getLoad_address()));
            tvVoucherDestination.setText(StringUtils.nullToEmpty(voucher.getUnload_address()));
            tvVoucherRemark.setText(StringUtils.nullToEmpty(voucher.getNote()));
        }

    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(className, "initView()");
        setTitle(R.string.app_page_title_oil_voucher_detail);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
