/*
 * Shows one money record passed in the intent extra historyBean: the amount with a leading plus
 * sign, the request number and the creation time.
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

public class CommonInvestMoneyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Null when the extra is absent; the fields then keep their layout text.
     */
    private CommonMoneyHistoryBean historyBean;

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_invest_money_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.common_invest_money_detail));
        historyBean = (CommonMoneyHistoryBean) getIntent().getSerializableExtra("historyBean");
        if (historyBean != null) {

            // The amount goes through the common_money_amount format resource, and the result is
            // prefixed with "+".
            tvMoney.setText("+" + String.format(getString(R.string.common_money_amount), historyBean.getChange_amount()));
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
