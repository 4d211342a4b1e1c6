/*
 * Displays the bank account stored for a wallet, read-only, together with the name of the user's
 * company. initViews reads the wallet bean from the "wallet_info" intent extra and the user
 * profile from the "user_info" cache entry, sets the title, then calls initBankInfo to fill the
 * four text views. Views are bound by ButterKnife in onCreate. The screen has no presenter.
 */
package com.solmetix.logistics.common.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CommonWalletBankInfoBean;
import com.solmetix.logistics.bean.OSCompanyBean;
import com.solmetix.logistics.bean.UserInfoBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.CacheUtil;
import app.util.UserRoleUtils;

public class CoBindBankInfoDetailActivity extends BaseActivity {

    /**
     * Null when the intent carries no "wallet_info" extra; the bank text views then keep their
     * layout text.
     */
    public CommonWalletBankInfoBean walletBankInfo;

    /**
     * Profile read from the cache; null leaves the company name untouched.
     */
    public UserInfoBean userInfo;

    @BindView(R.id.tv_company_account)
    public TextView tvCompanyAccount;

    @BindView(R.id.tv_of_company_name)
    public TextView tvOfCompanyName;

    @BindView(R.id.tv_opening_bank)
    public TextView tvOpeningBank;

    @BindView(R.id.tv_subbranch_info)
    public TextView tvSubbranchInfo;

    /**
     * Fills the views from userInfo and walletInfo, skipping each part whose source is null, so
     * the bound view fields must be set before it runs.
     */
    public final void initBankInfo() {
        UserInfoBean userInfoBean = this.userInfo;
        if (userInfoBean != null) {
            // The role code decides which company of the user is shown
            String roleTypeCode = UserRoleUtils.getRoleTypeCode();
            // Each role code reads a different company bean: "5" the consignor company, "6" the
            // plain company, "7" the oil company. Any other code, or a null bean, leaves the name
            // view unchanged.
            if ("5".equals(roleTypeCode)) {
                CoCompanyBean consignor_company = this.userInfo.getConsignor_company();
                if (consignor_company != null) {
                    this.tvOfCompanyName.setText(consignor_company.getCompany_name());
                }
            } else if ("6".equals(roleTypeCode)) {
                if (this.userInfo.getCompany() != null) {
                    this.tvOfCompanyName.setText(this.userInfo.getCompany().getCompany_name());
                }
            } else if (!"4".equals(roleTypeCode) && "7".equals(roleTypeCode)) {
                OSCompanyBean oil_company = this.userInfo.getOil_company();
                if (oil_company != null) {
                    this.tvOfCompanyName.setText(oil_company.getCompany_name());
                }
            }
        }
        CommonWalletBankInfoBean commonWalletBankInfoBean = this.walletBankInfo;
        if (commonWalletBankInfoBean != null) {
            // The three bank fields are copied as they are; null getter results go straight to
            // setText.
            this.tvCompanyAccount.setText(commonWalletBankInfoBean.getBank_account());
            this.tvOpeningBank.setText(this.walletBankInfo.getBank_deposit());
            this.tvSubbranchInfo.setText(this.walletBankInfo.getBank_deposit_address());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        // Data is read before initBankInfo, which uses both fields.
        this.walletBankInfo = (CommonWalletBankInfoBean) getIntent().getSerializableExtra("wallet_info");
        this.userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        setTitle(R.string.co_bind_bank_info_detail_title);
        initBankInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_bind_bank_info_detail;
    }
}
