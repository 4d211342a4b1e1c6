/*
 * Shows where to send a transfer. It fills in the platform's receiving bank details and the user's
 * own bank details, and lets the user copy the platform details to the clipboard. initView4 reads
 * the wallet info from the intent and the stored user info, highlights part of the tip text, and
 * then calls loadAccountInfo, which needs both fields to be set already. buildCopyText reads back
 * what loadAccountInfo wrote into the three platform views, so the copy button copies whatever
 * those views show when it is tapped. A title-bar action opens the transfer history screen.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;

import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util2.StringUtils;

public class CommonInvestMoneyActivity extends BaseActivity {

    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_person_open_bank)
    public TextView tvPersonOpenBank;
    @BindView(R.id.tv_person_bank_number)
    public TextView tvPersonBankNumber;
    @BindView(R.id.tv_invest_money_tips)
    public TextView tvInvestMoneyTips;
    @BindView(R.id.tv_copy_account)
    public TextView tvCopyAccount;
    @BindView(R.id.tv_opening_bank)
    public TextView tvOpeningBank;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;

    /**
     * Read from ConfigStore in initView4 and may be null; in that case loadAccountInfo leaves the
     * company name as the layout text.
     */
    public UserInfoBean userInfo;
    /**
     * Taken from the "wallet_info" intent extra; null when the caller passes none.
     */
    public CommonWalletInfoBean walletInfo;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_invest_money;
    }

    @Override
    public void initView4() {
        // Both fields must be set here, before loadAccountInfo below reads them.
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);

        setTitle(R.string.common_invest_money_title);

        setRightTextResWithColor(R.string.common_invest_money_right_text_res_with_color, R.color.color_begin_date_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonInvestMoneyActivity.this.currentActivity, CommonInvestMoneyHistoryActivity.class);
                startActivity(intent);
            }
        });

        // Nothing sets tvInvestMoneyTips before this call, so the highlight is applied to the text
        // the layout supplies.
        highlightInvestTips();
        loadAccountInfo();
    }

    public final void highlightInvestTips() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tips = tvInvestMoneyTips.getText().toString();
        builder.append(tips);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(currentActivity.getResources().getColor(R.color.color_user_role_text));
        // Colours characters 5 to 11, because end index 12 is exclusive, so the tip text must be
        // at least 12 characters long. With INCLUSIVE_EXCLUSIVE, text inserted at index 5 takes
        // the colour and text inserted at 12 does not.
        builder.setSpan(blueSpan, 5, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInvestMoneyTips.setText(builder);
    }

    public final void loadAccountInfo() {
        // 公司名称
        if (userInfo != null) {
            String myRole = RoleUtils.getRoleType();
            // Role "5" skips the name when the consignor company is null, role "6" when the company
            // is null. Role "4" and any other role keep the layout text.
            if ("5".equals(myRole)) {
                CoCompanyBean company = userInfo.getConsignor_company();
                if (company != null) {
                    tvCompanyName.setText(company.getCompany_name());
                }
            } else if ("6".equals(myRole)) {
                CompanyBean company = userInfo.getCompany();
                if (company != null) {
                    tvCompanyName.setText(company.getCompany_name());
                }
            } else if ("4".equals(myRole)) {

            }

        }

        // The user's own bank details; with no wallet info both views keep their layout text.
        if (walletInfo != null) {
            tvPersonBankNumber.setText(walletInfo.getBank_account());
            tvPersonOpenBank.setText(walletInfo.getBank_deposit());
        }

        // The platform's receiving account comes from stored config. Each of the three values is
        // applied on its own, so a missing one leaves only its own view unchanged.
        CommonConfigBean commonConfig = ConfigStore.getObject("common_config", CommonConfigBean.class);
        if (commonConfig != null) {
            if (commonConfig.getPlatform_bank_deposit() != null) {
                tvOpeningBank.setText(commonConfig.getPlatform_bank_deposit().getValue());
            }
            if (commonConfig.getPlatform_bank_account() != null) {
                tvAccount.setText(commonConfig.getPlatform_bank_account().getValue());
            }
            if (commonConfig.getPlatform_account_name() != null) {
                tvAccountName.setText(commonConfig.getPlatform_account_name().getValue());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_copy_account})
    public void onViewClicked() {
        String content = buildCopyText();
        // The boolean result picks which of the two toast strings is shown.
        boolean result = PhoneFormatter.copyToClipboard(currentActivity, content);
        if (result) {
            showToast(getResources().getString(R.string.co_invoice_history_detail_view_clicked_toast_2));
        } else {
            showToast(getResources().getString(R.string.co_invoice_history_detail_view_clicked_toast));
        }
    }

    /**
     * Joins the non-empty platform bank, account and account name with CRLF, adding a separator
     * only when the buffer already holds text. Example: bank "B", empty account, name "N" gives
     * "B\r\nN"; all three empty gives an empty string.
     */
    public final String buildCopyText() {
        StringBuffer sBuffer = new StringBuffer();
        if (!StringUtils.isEmpty(tvOpeningBank.getText().toString())) {
            sBuffer.append(tvOpeningBank.getText().toString());
        }
        if (!StringUtils.isEmpty(tvAccount.getText().toString())) {
            if (!StringUtils.isEmpty(sBuffer.toString())) {
                sBuffer.append("\r\n");
            }
            sBuffer.append(tvAccount.getText().toString());
        }
        if (!StringUtils.isEmpty(tvAccountName.getText().toString())) {
            if (!StringUtils.isEmpty(sBuffer.toString())) {
                sBuffer.append("\r\n");
            }
            sBuffer.append(tvAccountName.getText().toString());
        }

        return sBuffer.toString();
    }
}
