/*
 * Shows one transfer-history entry passed in the "historyBean" intent extra: the amount with a
 * leading plus sign, the serial number and the creation time. With no extra, every view keeps its
 * layout text.
 */
package com.solmetix.longcheng.common.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonMoneyHistoryBean;

import app.mvp.BasePresenter;

public class CommonInvestMoneyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_type_title)
    public TextView tvTypeTitle;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_serial_number)
    public TextView tvSerialNumber;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    /**
     * Read once in initView4; null when the extra is absent.
     */
    public CommonMoneyHistoryBean historyBean;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_invest_money_detail;
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.common_invest_money_detail_text));
        historyBean = (CommonMoneyHistoryBean) getIntent().getSerializableExtra("historyBean");
        if (historyBean != null) {
            // The amount is formatted through the all_rmb resource string and then prefixed with
            // "+", so the sign sits outside the format.
            tvMoney.setText("+" + String.format(getString(R.string.all_rmb), historyBean.getChange_amount()));
            tvSerialNumber.setText(historyBean.getReq_no());
            tvTime.setText(historyBean.getCreated_at());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
