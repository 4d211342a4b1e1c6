/*
 * Shows the bank details for paying money into the wallet. These are the user's company name, the
 * first bound card, and the platform's receiving bank, and a button copies the platform details to
 * the clipboard. initViews takes the wallet info from the intent and the user info from the cache,
 * copies the bound cards into bankCards and marks the first one selected. It then colours part of
 * the tip text and fills the fields through bindAccountInfo. The copy button builds its text from
 * the platform fields already on screen, so it relies on bindAccountInfo having run. A second
 * entry opens the card list.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CommonWalletBankInfoBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.activity.CoMyBankCardActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.util.CacheUtil;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.UserRoleUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonInvestMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_bank_account_name)
    TextView tvBankAccountName;
    @BindView(R.id.tv_person_open_bank)
    TextView tvPersonOpenBank;
    @BindView(R.id.tv_person_bank_number)
    TextView tvPersonBankNumber;
    @BindView(R.id.tv_invest_money_tips)
    TextView tvInvestMoneyTips;
    @BindView(R.id.tv_copy_account)
    TextView tvCopyAccount;
    @BindView(R.id.tv_opening_bank)
    TextView tvOpeningBank;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;

    /**
     * Comes from the serializable extra wallet_info and may be null; with no wallet, no card
     * details are shown.
     */
    private CommonWalletInfoBean walletInfo;
    private UserInfoBean userInfo;
    /**
     * Local copy of the wallet's bound cards. Only index 0 is displayed, and it is marked
     * selected.
     */
    private List<CommonWalletBankInfoBean> bankCards = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_invest_money;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // Guards against a null wallet, a null card list and an empty list, so get(0) below never
        // runs on an empty list.
        if (walletInfo != null && walletInfo.getBind_bank_cards() != null && walletInfo.getBind_bank_cards().size() > 0) {
            bankCards.addAll(walletInfo.getBind_bank_cards());
            bankCards.get(0).setSelect(true);
        }
        setTitle(R.string.common_invest_money);
        setRightTextResWithColor(R.string.common_invest_money_history, R.color.grey_666, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CommonInvestMoneyHistoryActivity.class);
                startActivity(intent);
            }
        });
        highlightInvestTips();
        bindAccountInfo();
    }


    private void highlightInvestTips() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(tvInvestMoneyTips.getText().toString());
        ForegroundColorSpan investMoneyColor = new ForegroundColorSpan(activity.getResources().getColor(R.color.red));
        // Colours characters 5 through 11 red, because the end index 12 is exclusive. The tip text
        // from the layout must have at least 12 characters or setSpan throws. With
        // INCLUSIVE_EXCLUSIVE, text inserted at index 5 would take the colour but text inserted at
        // 12 would not.
        ssb.setSpan(investMoneyColor, 5, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInvestMoneyTips.setText(ssb);
    }

    private void bindAccountInfo() {
        // The source of the company name depends on the role code. "5" reads the consignor company
        // and "6" reads the company. "4" or any other code leaves the text as laid out.
        if (userInfo != null) {
            String roleTypeCode = UserRoleUtils.getRoleTypeCode();
            if ("5".equals(roleTypeCode)) {
                CoCompanyBean coCompanyBean = userInfo.getConsignor_company();
                if (coCompanyBean != null) {
                    tvCompanyName.setText(coCompanyBean.getCompany_name());
                }
            } else if ("6".equals(roleTypeCode)) {
                CompanyBean companyBean = userInfo.getCompany();
                if (companyBean != null) {
                    tvCompanyName.setText(companyBean.getCompany_name());
                }
            } else if ("4".equals(roleTypeCode)) {
                // no company name for this role
            }
        }
        // With no bound cards, the card fields keep their layout text.
        if (bankCards.size() > 0) {
            tvPersonBankNumber.setText(bankCards.get(0).getBank_account());
            tvPersonOpenBank.setText(bankCards.get(0).getBank_deposit());
        }
        // The card-list entry shows only when two or more cards are bound: 1 card gives GONE, 3
        // cards give VISIBLE.
        if (bankCards.size() > 1) {
            tvBankAccountName.setVisibility(View.VISIBLE);
        } else {
            tvBankAccountName.setVisibility(View.GONE);
        }
        // The platform's receiving bank comes from the cached common_config. Each of the three
        // entries is set only when present; otherwise its field keeps the layout text.
        CommonConfigBean cacheObject = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (cacheObject != null) {
            if (cacheObject.getPlatform_bank_deposit() != null) {
                tvOpeningBank.setText(cacheObject.getPlatform_bank_deposit().getValue());
            }
            if (cacheObject.getPlatform_bank_account() != null) {
                tvAccount.setText(cacheObject.getPlatform_bank_account().getValue());
            }
            if (cacheObject.getPlatform_account_name() != null) {
                tvAccountName.setText(cacheObject.getPlatform_account_name().getValue());
            }
        }
    }

    @OnClick({R.id.tv_copy_account, R.id.tv_bank_account_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank_account_name:
                startActivity(new Intent(activity, CoMyBankCardActivity.class));
                break;
            case R.id.tv_copy_account:
                String text = buildBankInfoText();
                // copyToClipboard returns whether the copy succeeded, and that result picks the
                // toast.
                if (PhoneFormatter.copyToClipboard(activity, text)) {
                    showToast(getResources().getString(R.string.common_copy_success));
                } else {
                    showToast(getResources().getString(R.string.common_copy_failed));
                }
                break;
        }
    }

    /**
     * Joins the platform fields that StringUtils.isEmpty does not reject, using CRLF. A separator
     * is added only when text already precedes the field. For example, bank A, a rejected account
     * and name C give A, CRLF, C.
     */
    private String buildBankInfoText() {
        StringBuffer stringBuffer = new StringBuffer();
        if (!StringUtils.isEmpty(tvOpeningBank.getText().toString())) {
            stringBuffer.append(tvOpeningBank.getText().toString());
        }
        if (!StringUtils.isEmpty(tvAccount.getText().toString())) {
            if (!StringUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append("\r\n");
            }
            stringBuffer.append(tvAccount.getText().toString());
        }
        if (!StringUtils.isEmpty(tvAccountName.getText().toString())) {
            if (!StringUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append("\r\n");
            }
            stringBuffer.append(tvAccountName.getText().toString());
        }
        return stringBuffer.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated view fields stay null until this bind runs.
        ButterKnife.bind(this);
    }
}
