/*
 * Collects a company's bank account, bank name and branch, and submits them through
 * BankCardPresenter. initView4 reads the wallet info from the "wallet_info" extra and the cached
 * user info, shows the company name, and sets the confirm button's starting state. initData adds
 * text watchers so that each edit checks again whether all three fields have text.
 * onBankCardListLoaded, the BankCardCallback result, posts "event_bind_bank". It then opens a
 * success page or shows a toast, and finishes.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.MessageBean;

import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.callback3.BankCardCallback;
import app.presenter.BankCardPresenter;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.util2.ConfigStore;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

//绑定企业银行卡页面
public class CoBindBankInfoActivity extends BaseActivity implements BankCardCallback {
    /**
     * Taken from the intent and null if the extra is missing; only its is_set_pay_password is read
     * here.
     */
    public CommonWalletInfoBean walletInfo;//企业钱包信息
    public UserInfoBean userInfo;//个人信息
    @BindView(R.id.tv_of_company_name)
    public TextView tvOfCompanyName;//所属公司名称
    @BindView(R.id.tv_company_account)
    public EditText tvCompanyAccount;//公司账号
    @BindView(R.id.tv_opening_bank)
    public EditText tvOpeningBank;//开户行
    @BindView(R.id.tv_subbranch_info)
    public EditText tvSubbranchInfo;//支行信息
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;//确认按钮

    @Override
    public void onMessageReceived(MessageBean message) {

    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        // confirm is the only bound id, so any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_confirm:
                submitBankInfo();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    public void onBankCardListLoaded(List<String> data) {
        // Posted on every result, before either branch below.
        EventBus.getDefault().post(new ContentHolder("event_bind_bank"));
        // Only an explicit 0 opens the success page. A null wallet or any other value shows a
        // toast instead.
        if (walletInfo != null && walletInfo.getIs_set_pay_password() == 0) {

            startActivity(new Intent(currentActivity, CommonBindBankSuccessActivity.class));
        } else {

            ToastUtils.showIconToast(currentActivity, getString(R.string.co_bind_bank_info_bank_card_list_loaded_toast));

        }
        // This screen closes in both branches.
        finish();
    }

    //提交银行卡信息
    public final void submitBankInfo() {
        // Sends the raw text of the three fields, with null as the last argument. The button that
        // reaches this stays disabled until all three fields have text.
        if (presenter != null) {
            ((BankCardPresenter) presenter).bindBankCard(tvCompanyAccount.getText().toString(), tvOpeningBank.getText().toString(),
                    tvSubbranchInfo.getText().toString(),
                    null);
        }
    }

    @Override
    public void onBankCardLoaded(BankCardInfoBean data) {

    }

    @Override
    public void initData() {
        super.initData();
        // Each watcher acts only in onTextChanged, so every keystroke in any of the three fields
        // re-evaluates the button.
        tvCompanyAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refreshConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvOpeningBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refreshConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSubbranchInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                refreshConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initView4() {
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        setTitle(R.string.co_bind_bank_info_title);
        showCompanyName();
        // Needed once at start, because the watchers fire only on later changes.
        refreshConfirmButton();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the views after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_bind_bank_info;
    }

    //是否可以点击确认
    public final boolean isInputValid() {
        // Fields are checked in order and the first empty one returns false. For example, a filled
        // account and bank with an empty branch gives false.
        if (StringUtils.isEmpty(tvCompanyAccount.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(tvOpeningBank.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(tvSubbranchInfo.getText().toString())) {
            return false;
        }

        return true;
    }

    //刷新确认按钮
    public final void refreshConfirmButton() {
        if (isInputValid()) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    //显示公司名称
    public final void showCompanyName() {
        // The name source depends on role type: "5" reads consignor_company and "6" reads company.
        // Other roles, a null user or a null company leave the label as the layout sets it.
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
    }
}
