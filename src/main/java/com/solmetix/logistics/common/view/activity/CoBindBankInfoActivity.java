/*
 * A form for entering a bank account, opening bank and sub-branch, submitted through
 * BankCardPresenter.bindBankCard. initViews reads wallet info from the intent and user info from
 * cache, shows the company name by role and sets the confirm button state. loadData adds watchers
 * that recompute that state on every edit. On success, showCardList posts
 * "event_bind_bank_success". It then opens the success screen or shows a toast depending on the
 * wallet's pay-password flag, and closes.
 */
package com.solmetix.logistics.common.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.MessageBean;
import com.solmetix.logistics.bean.UserInfoBean;

import app.contract.CardListView;
import app.logistics.track.BankCardPresenter;
import app.event.CodeHolder;
import app.util.CacheUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 货主角色 - 绑定银行账户信息 界面
 */
public class CoBindBankInfoActivity extends BaseActivity implements CardListView {
    @BindView(R.id.tv_company_account)
    public EditText tvCompanyAccount;
    @BindView(R.id.tv_opening_bank)
    public EditText tvOpeningBank;
    @BindView(R.id.tv_subbranch_info)
    public EditText tvSubbranchInfo;
    @BindView(R.id.tv_of_company_name)
    public TextView tvOfCompanyName;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;

    /**
     * Comes from the "wallet_info" intent extra. When it is null, the success path shows a toast
     * instead of opening the success screen.
     */
    public CommonWalletInfoBean walletInfo;
    public UserInfoBean userInfo;

    @Override
    public BasePresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_bind_bank_info;
    }


    @Override
    public void loadData() {
        super.loadData();

        // 监听账户输入变化
        tvCompanyAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each field re-checks all three fields, so clearing any one disables the button.
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 监听开户银行输入变化
        tvOpeningBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 监听开户银行支行输入变化
        tvSubbranchInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

    }

    @Override
    public void initViews() {
        Intent intent = getIntent();

        // Null if the extra is missing, and the code after this tolerates that.
        walletInfo = (CommonWalletInfoBean) intent.getSerializableExtra("wallet_info");

        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);

        setTitle(R.string.top_title_text_bind_bank_info);

        showCompanyName();

        // Sets the initial enabled state from whatever text the fields hold at start.
        updateConfirmButton();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }


    // 显示公司名字
    public final void showCompanyName() {
        // With no cached user info the company-name field is left as the layout set it.
        if (userInfo == null) {
            return;
        }
        String role = UserRoleUtils.getRoleTypeCode();
        // Role "5" reads the consignor company and role "6" reads the company. Role "4" and any
        // other role leave the name unchanged.
        if ("5".equals(role)) {
            CoCompanyBean coCompanyBean = userInfo.getConsignor_company();
            if (coCompanyBean != null) {
                tvOfCompanyName.setText(coCompanyBean.getCompany_name());
            }
        } else if ("6".equals(role)) {
            CompanyBean companyBean = userInfo.getCompany();
            if (companyBean != null) {
                tvOfCompanyName.setText(companyBean.getCompany_name());
            }
        } else if ("4".equals(role)) {

        }
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submitBankInfo();
                break;
        }
    }


    // 提交银行信息
    public final void submitBankInfo() {
        // No validation happens here, so only the button's enabled state keeps empty input from
        // being sent. The text is passed untrimmed with a null fourth argument.
        if (presenter != null) {
            ((BankCardPresenter) presenter).bindBankCard(tvCompanyAccount.getText().toString(), tvOpeningBank.getText().toString(), tvSubbranchInfo.getText().toString(), null);
        }
    }

    // 绑定银行卡 - 成功
    @Override
    public void showCardList(List<String> bean) {
        // Posted before the screen finishes, whichever branch runs next.
        EventBus.getDefault().post(new CodeHolder("event_bind_bank_success"));
        // A pay-password flag of 0 opens the success screen. Any other value, or missing wallet
        // info, shows a toast.
        if (walletInfo != null && walletInfo.getIs_set_pay_password() == 0) {
            startActivity(new Intent(activity, CommonBindBankSuccessActivity.class));
        } else { // 不需要设置支付密码时
            ToastUtils.showShortToast(activity, getString(R.string.toast_bind_bank_success));
        }
        finish();
    }

    @Override
    public void showBankCardInfo(BankCardInfoBean bean) {

    }

    @Override
    public void showMessage(MessageBean bean) {

    }

    // 判断输入内容
    public final boolean isInputValid() {
        // Fields are checked in order: account, then bank, then sub-branch. The first empty one
        // returns false.
        if (StringUtils.isEmpty(tvCompanyAccount.getText().toString())) { // 账户
            return false;
        }

        if (StringUtils.isEmpty(tvOpeningBank.getText().toString())) { // 开户银行
            return false;
        }

        if (StringUtils.isEmpty(tvSubbranchInfo.getText().toString())) { // 开户银行支行
            return false;
        }

        return true;
    }

    // 更新按钮状态
    public final void updateConfirmButton() {
        // Called from initViews and from each of the three watchers, so the button follows the
        // latest input.
        btnConfirm.setEnabled(isInputValid());
    }
}
