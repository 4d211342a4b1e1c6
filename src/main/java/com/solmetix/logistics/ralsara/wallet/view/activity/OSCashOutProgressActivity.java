/*
 * Shows the result of a submitted withdrawal: the amount from the Intent, the bank from the
 * wallet's own deposit and account fields, and the current time as the request date. No presenter
 * is used. The screen reads its extras, styles itself and closes when the complete button is
 * pressed.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.DateUtils;

public class OSCashOutProgressActivity extends BaseActivity {

    @BindView(R.id.tv_cash_out_money)
    public TextView tvCashOutMoney;

    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;

    @BindView(R.id.tv_cash_date)
    public TextView tvCashDate;

    @BindView(R.id.btn_complete)
    public TextView btnComplete;
    @BindView(R.id.tv_cash_to_bank_account_title)
    public TextView tvCashToBankAccountTitle;

    /**
     * Set to false in initViews just before updateStatusStyle reads it, so the else branch styling
     * applies on entry.
     */
    public boolean isCashOutSuccess;
    public CommonWalletInfoBean walletInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_cash_out_progress;
    }

    @Override
    public void initViews() {
        setTitle(R.string.os_cash_out_progress_title);
        isCashOutSuccess = false;
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        // A missing amount defaults to 0. It is formatted with scale 2 before being placed into
        // the all_rmb text.
        double cashOutMoney = getIntent().getDoubleExtra("cash_out_money", 0);
        tvCashOutMoney.setText(String.format(getString(R.string.all_rmb), NumberUtils.formatScale(cashOutMoney, 2)));
        if (walletInfo != null) {
            // The bank text comes from walletInfo itself, not from the card chosen on the previous
            // screen, which is not passed in.
            tvBankName.setText(OrderFormatter.appendMaskedSuffix(walletInfo.getBank_deposit(), walletInfo.getBank_account()));
            tvCashDate.setText(DateUtils.getCurrentDateTime());
        }else {
            finish();
        }
        updateStatusStyle();
    }

    /**
     * The complete button only closes this screen.
     */
    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen never sends a request.
        return null;
    }

    /**
     * Mirrors the withdrawal screen's styling: colour, title and button background switch together
     * on isCashOutSuccess.
     */
    public final void updateStatusStyle() {
        if (isCashOutSuccess) {
            tvCashOutMoney.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text_2));
            tvCashToBankAccountTitle.setText(getString(R.string.cash_out_to_bank_title));
            btnComplete.setBackground(activity.getResources().getDrawable(R.drawable.seletor_dr_take_pic_btn));
        } else {
            tvCashOutMoney.setTextColor(activity.getResources().getColor(R.color.color_user_role_text));
            tvCashToBankAccountTitle.setText(getString(R.string.cash_out_to_bank_title_2));
            btnComplete.setBackground(activity.getResources().getDrawable(R.drawable.selector_shape_solid_22_btn_blue));
        }
    }

}
