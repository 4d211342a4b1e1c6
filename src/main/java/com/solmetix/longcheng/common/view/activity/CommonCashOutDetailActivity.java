/*
 * Displays one withdrawal record handed over by the launching screen. The record arrives as a
 * serializable Intent extra under "historyBean", and initView4 reads it once to copy its amount,
 * request number, description and creation time into the bound text views. No presenter is
 * created, so the screen sends no requests of its own.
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
    public int getLayoutId() {
        return R.layout.dr_activity_cash_out_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.money_cash_out_detail_title));

        historyBean = (CommonMoneyHistoryBean) getIntent().getSerializableExtra("historyBean");
        // When the extra is missing, the views keep whatever text the layout gives them.
        if (historyBean != null) {
            // The amount goes through the money_unit format string and gets a minus sign in front,
            // so a change_amount of 50 shows as "-" followed by the formatted 50.
            tvMoney.setText("-" + String.format(getString(R.string.money_unit), historyBean.getChange_amount()));
            tvSerialNumber.setText(historyBean.getReq_no());
            tvCashOutToBank.setText(historyBean.getDescription());
            tvTime.setText(historyBean.getCreated_at());
        }
    }
}
