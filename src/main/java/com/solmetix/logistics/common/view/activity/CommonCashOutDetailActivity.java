/*
 * Shows one withdrawal record passed in the "historyBean" extra: the amount with a minus sign in
 * front, the request number, the description on the bank line and the creation time. It uses no
 * presenter. tvTypeTitle and tvStatus are bound but not filled here.
 */
package com.solmetix.logistics.common.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonMoneyHistoryBean;

import com.solmetix.logistics.base.BasePresenter;

/**
 * @desc 钱包提现详情
 */
public class CommonCashOutDetailActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_cash_out_to_bank)
    TextView tvCashOutToBank;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private CommonMoneyHistoryBean historyBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @BindView fields for this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_cash_out_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.money_cash_detail));
        historyBean = (CommonMoneyHistoryBean) getIntent().getSerializableExtra("historyBean");
        // Without the extra, every view keeps its layout default.
        if (historyBean != null) {
            // The change amount is formatted through the money_unit string and then prefixed with
            // "-".
            tvMoney.setText("-" + String.format(getString(R.string.money_unit), historyBean.getChange_amount()));
            tvSerialNumber.setText(historyBean.getReq_no());
            tvCashOutToBank.setText(historyBean.getDescription());
            tvTime.setText(historyBean.getCreated_at());
        }

    }
}
