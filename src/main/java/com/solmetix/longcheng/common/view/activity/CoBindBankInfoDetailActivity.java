/*
 * Shows a company's bound bank details without any editing or network calls, so createPresenter
 * returns null. initView4 reads the "wallet_info" extra and the cached user info, sets the title
 * and fills the four labels through showBankInfo. The company name comes from user info by role
 * type, and the account, bank and branch come only from the wallet extra.
 */
package com.solmetix.longcheng.common.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;

import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util2.RoleUtils;

//查看绑定企业银行卡信息页面
public class CoBindBankInfoDetailActivity extends BaseActivity {
    /**
     * Null if the extra is missing, and then the three bank labels are left as the layout sets
     * them.
     */
    public CommonWalletInfoBean walletInfo;//企业钱包信息
    public UserInfoBean userInfo;//个人信息
    @BindView(R.id.tv_of_company_name)
    public TextView tvOfCompanyName;//所属公司名称
    @BindView(R.id.tv_company_account)
    public TextView tvCompanyAccount;//公司账号
    @BindView(R.id.tv_opening_bank)
    public TextView tvOpeningBank;//开户行
    @BindView(R.id.tv_subbranch_info)
    public TextView tvSubbranchInfo;//支行信息


    @Override
    public int getLayoutId() {
        return R.layout.activity_co_bind_bank_info_detail;
    }


    @Override
    public BasePresenter createPresenter() {
        // No presenter, because this screen only displays data it already has.
        return null;
    }


    @Override
    public void initView4() {
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        setTitle(R.string.co_bind_bank_info_detail_title);

        showBankInfo();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the views after super.onCreate.
        ButterKnife.bind(this);
    }


    //显示银行信息
    public final void showBankInfo() {
        // Role type "5" reads consignor_company and "6" reads company; other roles or a null user
        // leave the company label unset.
        if (userInfo != null) {
            String roleType = RoleUtils.getRoleType();
            if ("5".equals(roleType)) {
                CoCompanyBean consignorCompany = userInfo.getConsignor_company();
                if (consignorCompany != null) {
                    tvOfCompanyName.setText(consignorCompany.getCompany_name());
                }
            } else if ("6".equals(roleType)) {
                CompanyBean companyBean = userInfo.getCompany();
                if (companyBean != null) {
                    tvOfCompanyName.setText(companyBean.getCompany_name());
                }
            } else if ("4".equals(roleType)) {

            }
        }
        // The bank account, bank name and branch address shown here come from the wallet extra,
        // not from user info.
        if (walletInfo != null) {
            tvCompanyAccount.setText(walletInfo.getBank_account());
            tvOpeningBank.setText(walletInfo.getBank_deposit());
            tvSubbranchInfo.setText(walletInfo.getBank_deposit_address());
        }
    }
}
