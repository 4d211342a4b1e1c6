/*
 * Runs the withdrawal form: it reads the wallet from the "wallet_info" extra, preselects the first
 * bound card, shows the balance, and enables the submit button only while the typed amount is
 * non-empty and not one of the zero spellings. Submitting hides the keyboard and shows a
 * confirmation message, worded by whether today is a weekend, then a password dialog. The
 * password, the amount and the selected card's account go to WithdrawPresenter.withdraw. The
 * result comes back through cashOut, which posts an event and then either closes on a duplicate
 * status or opens the progress screen. The select flag on each entry of bankCards is the state
 * that display, submission and hand-off all read.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CashOutBean;
import com.solmetix.logistics.bean.CommonWalletBankInfoBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import org.greenrobot.eventbus.EventBus;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import api.callback.CashOutApi;
import app.consignor.presenter.WithdrawPresenter;
import app.net.error.ApiError;
import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.BankSelectDialog;
import app.ui.dialog.MessageDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现界面
 */
public class CommonCashOutActivity extends BaseActivity implements CashOutApi, CommonPassWordDialog.PasswordCompleteListener, BankSelectDialog.BankSelectListener {
    @BindView(R.id.tv_cash_out_to_bank)
    TextView tvCashOutToBank;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_remaining_money_cash_out_amount)
    TextView tvRemainingMoneyCashOutAmount;
    @BindView(R.id.tv_cash_out_all_money)
    TextView tvCashOutAllMoney;
    @BindView(R.id.btn_cash_out)
    TextView btnCashOut;
    @BindView(R.id.tv_cash_out_to_bank_title)
    TextView tvCashOutToBankTitle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_money_cash_out_amount_title)
    TextView tvMoneyCashOutAmountTitle;
    /**
     * Replaced by a new dialog on every showPasswordDialog call; kept so onPasswordComplete can
     * dismiss the one currently shown.
     */
    private CommonPassWordDialog passwordDialog;
    /**
     * Built lazily on the first showBankDialog call and reused afterwards, with the same bankCards
     * list handed back in.
     */
    private BankSelectDialog bankDialog;
    /**
     * Cards copied from the wallet. Selection lives in each card's select flag: initViews flags
     * index 0, and onBankSelected flags every card whose account matches the choice and clears the
     * rest.
     */
    private List<CommonWalletBankInfoBean> bankCards = new ArrayList<>();
    /**
     * Ceiling passed to the amount filter. It is set only in refreshBankDisplay, so it stays 0.0
     * when the wallet is missing or has no cards.
     */
    private double availableBalance;
    private CommonWalletInfoBean walletInfo;
    /**
     * True for the driver role; picks the green styling and the alternate titles in
     * applyModeStyle.
     */
    private boolean useAltTheme;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_cash_out;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Each edit is first passed to OrderFormatter.filterMaxInput with availableBalance as the
        // limit; when that returns true, the button refresh is skipped for this change.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean over = OrderFormatter.filterMaxInput(s, etMoney, availableBalance);
                if (over) {
                    return;
                }
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.money_cash_out_title);
        // The role is read once per screen, so a role change takes effect only when the activity
        // is recreated.
        useAltTheme = UserRoleUtils.isDriverRole();
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        // With a missing extra, a null list or an empty list, bankCards stays empty and nothing is
        // selected, so submitCashOut would send an empty account string.
        if (walletInfo != null && walletInfo.getBind_bank_cards() != null && walletInfo.getBind_bank_cards().size() > 0) {
            bankCards.addAll(walletInfo.getBind_bank_cards());
            // The first card is the default target until the user picks another in the bank
            // dialog.
            bankCards.get(0).setSelect(true);
        }
        setRightTextResWithColor(R.string.money_cash_history, R.color.text_blue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CommonCashOutHistoryActivity.class);
                startActivity(intent);
            }
        });
        // Order matters: styling first, then refreshBankDisplay sets availableBalance and the
        // balance text, then the button state is taken from the still empty field, which leaves it
        // disabled.
        applyModeStyle();
        refreshBankDisplay();
        updateSubmitButton();
    }

    @OnClick({R.id.tv_cash_out_all_money, R.id.btn_cash_out, R.id.rl_bank_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cash_out_all_money:
                // This fills in the wallet's own balance rather than the availableBalance field.
                // setText also fires the text watcher, and setSelection moves the cursor to the
                // end of the new text.
                if (walletInfo != null) {
                    etMoney.setText(String.valueOf(walletInfo.getAvailable_balance()));
                    etMoney.setSelection(etMoney.getText().toString().length());
                }
                // This runs even with no wallet, so the button still reflects whatever text is in
                // the field.
                updateSubmitButton();
                break;
            case R.id.btn_cash_out:
                KeyboardUtils.hideKeyboard(etMoney);
                showConfirmDialog();
                break;
            case R.id.rl_bank_select:
                showBankDialog();
                break;
        }
    }

    private void showBankDialog() {
        // The dialog gets this activity as its BankSelectListener, so a pick lands in
        // onBankSelected.
        if (bankDialog == null) {
            bankDialog = new BankSelectDialog(this, bankCards, this);
            bankDialog.setTitleText(activity.getResources().getString(R.string.tax_bank_account));
        } else {
            bankDialog.setBankList(bankCards);
        }
        // A dialog that is already showing is dismissed and then shown again.
        if (bankDialog.isShowing()) {
            bankDialog.dismiss();
        }
        bankDialog.show();
    }

    @Override
    public void onFail(String tag, ApiError apiError) {
        super.onFail(tag, apiError);
    }

    /**
     * Empty text gives false. Any other text is valid unless it is exactly "0", "0.", "0.0" or
     * "0.00"; for example "12.5" gives true and "0.0" gives false.
     */
    private boolean isAmountValid() {
        boolean result = false;
        String amount = etMoney.getText().toString();
        if (StringUtils.isEmpty(amount)) return false;
        result = !amount.equals("0") && !amount.equals("0.") && !amount.equals("0.0") && !amount.equals("0.00");
        return result;
    }

    private void updateSubmitButton() {
        btnCashOut.setEnabled(isAmountValid());
    }

    /**
     * Both branches set the same five views, so switching the flag and calling this again fully
     * restyles the screen.
     */
    private void applyModeStyle() {
        if (useAltTheme) {
            btnCashOut.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_solid_green, null));
            tvCashOutAllMoney.setTextColor(activity.getResources().getColor(R.color.text_alt_accent));
            tvCashOutToBankTitle.setText(getString(R.string.deposit_gain_batch));
            tvMoneyCashOutAmountTitle.setText(getString(R.string.deposit_cash_out_text));
            ivArrowRight.setVisibility(View.GONE);
        } else {
            btnCashOut.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_solid_blue, null));
            tvCashOutAllMoney.setTextColor(activity.getResources().getColor(R.color.text_accent));
            tvCashOutToBankTitle.setText(getString(R.string.tax_bank_account));
            tvMoneyCashOutAmountTitle.setText(getString(R.string.deposit_wage_wait_pay_title));
            ivArrowRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This returns early, leaving availableBalance unchanged, when there is no wallet or no card.
     * Otherwise it shows the first flagged card with OrderFormatter.appendMaskedSuffix and reloads
     * the balance from the wallet.
     */
    private void refreshBankDisplay() {
        if (walletInfo == null || bankCards.size() <= 0) {
            return;
        }
        for (int i = 0; i < bankCards.size(); i++) {
            if (bankCards.get(i).isSelect()) {
                tvCashOutToBank.setText(OrderFormatter.appendMaskedSuffix(bankCards.get(i).getBank_deposit(), bankCards.get(i).getBank_account()));
                break;
            }
        }
        availableBalance = walletInfo.getAvailable_balance();
        tvRemainingMoneyCashOutAmount.setText(String.valueOf(availableBalance));
    }

    @Override
    public void onBankSelected(CommonWalletBankInfoBean bankInfoBean) {
        for (int i = 0; i < bankCards.size(); i++) {
            if (bankInfoBean.getBank_account().equals(bankCards.get(i).getBank_account())) {
                bankCards.get(i).setSelect(true);
            } else {
                bankCards.get(i).setSelect(false);
            }
        }
        refreshBankDisplay();
    }

    /**
     * A new dialog is made on every tap. Its confirm button leads to the password step, so no
     * request is sent until a password is entered.
     */
    private void showConfirmDialog() {
        MessageDialog2 messageDialog2 = new MessageDialog2(this);
        if (DateUtils.isWeekend()) {
            messageDialog2.setMessage(getResources().getString(R.string.money_cash_time_tips_1));
        } else {
            messageDialog2.setMessage(getResources().getString(R.string.money_cash_time_tips_2));
        }
        messageDialog2.setButtonText(getResources().getString(R.string.consignor_money_confirm_cash));
        messageDialog2.setListener(new MessageDialog2.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                showPasswordDialog();
            }
        });
        messageDialog2.show();
    }

    @Override
    public void cashOut(String amount, CashOutBean cashOutBean) {
        EventBus.getDefault().post(new CodeHolder("event_cash_out_success"));
        if (cashOutBean != null && cashOutBean.getWithdraw_status() == 2) {
            ToastUtils.showCenterToast(activity, getString(R.string.cash_out_duplicated));
            finish();
            return;
        }
        Intent intent = new Intent(activity, CommonCashOutProgressActivity.class);
        for (int i = 0; i < bankCards.size(); i++) {
            if (bankCards.get(i).isSelect()) {
                intent.putExtra("bank_info", bankCards.get(i));
            }
        }
        intent.putExtra("cash_out_money", NumberUtils.parseDoubleSafe(etMoney.getText().toString()));
        startActivity(intent);
        finish();
    }

    private void showPasswordDialog() {
        // The amount is parsed from the field at the moment the dialog opens and is shown to the
        // user inside the dialog.
        passwordDialog = new CommonPassWordDialog(activity, NumberUtils.parseDoubleSafe(etMoney.getText().toString()), this);
        passwordDialog.setContentTips(activity.getString(R.string.wallet_enter_password_cash_out));
        passwordDialog.setFeeTextColor(activity.getResources().getColor(R.color.text_blue));
        passwordDialog.show();
    }

    @Override
    public void onPasswordComplete(String password) {
        // The request is sent before the dialog is dismissed, using the amount still in etMoney.
        submitCashOut(password);
        if (null != passwordDialog) {
            passwordDialog.dismiss();
        }
    }

    /**
     * Nothing is sent without a presenter. The account stays "" when no card is flagged, and the
     * last flagged card wins when several are flagged.
     */
    private void submitCashOut(String psd) {
        if (presenter != null) {
            String bank_account = "";
            for (int i = 0; i < bankCards.size(); i++) {
                if (bankCards.get(i).isSelect()) {
                    bank_account = bankCards.get(i).getBank_account();
                }
            }
            ((WithdrawPresenter) presenter).withdraw(NumberUtils.parseDoubleSafe(etMoney.getText().toString()), psd, bank_account);
        }
    }

}
