/*
 * Collects a company account for binding. The company name is shown from the cached user's
 * oil_company entry, and the account, opening bank and sub-branch are typed into three fields.
 * Each field's text watcher calls refreshConfirmState, which enables confirm only when all three
 * fields are non-empty, and initViews runs it once so the button starts in the right state.
 * Confirm passes the three texts to BankCardPresenter.bindBankCard, with the sub-branch in the
 * address position and a null phone. showStringList then posts the success event, chooses between
 * the success screen and a toast, and finishes.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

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
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.MessageBean;
import com.solmetix.logistics.bean.OSCompanyBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonBindBankSuccessActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.ralsara.wallet.contract.WalletMessageView;
import app.wallet.presenter.BankCardPresenter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.CacheUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OSBindBankInfoActivityNew extends BaseActivity implements WalletMessageView {
    @BindView(R.id.tv_of_company_name)
    public TextView tvOfCompanyName;
    @BindView(R.id.tv_company_account)
    public EditText tvCompanyAccount;
    @BindView(R.id.tv_opening_bank)
    public EditText tvOpeningBank;
    @BindView(R.id.tv_subbranch_info)
    public EditText tvSubbranchInfo;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;
    /**
     * Comes from the "wallet_info" extra. After binding, an is_set_pay_password of 0 opens the
     * success screen, while null or any other value shows a toast.
     */
    public CommonWalletInfoBean walletInfo;
    /**
     * Cached under "user_info" and read only by showCompanyName.
     */
    public UserInfoBean userInfo;
    /**
     * Taken from the "intent_oil_station_id" extra, or -1 when it is absent, and passed as is to
     * bindBankCard.
     */
    public long ralsaRaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_bind_bankinfo_new;
    }

    @Override
    public void loadData() {
        super.loadData();
        // All three fields share the same watcher logic, so any edit, including clearing a field,
        // checks the button again.
        tvCompanyAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvOpeningBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSubbranchInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViews() {
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        Intent intent = getIntent();
        ralsaRaId = intent.getLongExtra("intent_oil_station_id", -1);
        setTitle(R.string.bind_account);
        showCompanyName();
        // Runs once after setup, so confirm starts disabled while the fields are empty.
        refreshConfirmState();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind fills the annotated fields and wires the confirm click once the
        // superclass has created the activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submitBankBinding();
                break;
        }
    }

    public final void submitBankBinding() {
        // The texts are sent as typed, without trimming; the null argument fills the phone slot
        // that the personal-card screen uses.
        if (presenter != null) {
            ((BankCardPresenter) presenter).bindBankCard(tvCompanyAccount.getText().toString(), tvOpeningBank.getText().toString(), tvSubbranchInfo.getText().toString(), null, ralsaRaId);
        }
    }

    /**
     * Returns false at the first empty field, in the order account, opening bank, sub-branch; what
     * counts as empty follows StringUtils.isEmpty.
     */
    public final boolean isFormComplete() {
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

    public final void refreshConfirmState() {
        btnConfirm.setEnabled(isFormComplete());
    }

    /**
     * Leaves the label as laid out when the user info or its oil company entry is missing.
     */
    public final void showCompanyName() {
        if (userInfo != null) {
            OSCompanyBean oilCompanyBean = userInfo.getOil_company();
            if (oilCompanyBean != null) {
                tvOfCompanyName.setText(oilCompanyBean.getCompany_name());
            }
        }
    }

    /**
     * Card lookups are not used on this screen, so this callback has an empty body.
     */
    @Override
    public void showBankCard(BankCardInfoBean bankCardBean) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    public void showMessage(MessageBean message) {

    }

    /**
     * Handles success the same way as the personal-card screen. The list is not read, and the
     * screen finishes either way.
     */
    @Override
    public void showStringList(List<String> list) {
        EventBus.getDefault().post(new CodeHolder("event_bind_bank_success"));
        if (walletInfo != null && walletInfo.getIs_set_pay_password() == 0) {
            Intent intent = new Intent(activity, CommonBindBankSuccessActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(activity, getString(R.string.msg_bindBank_success));
        }
        finish();
    }
}
