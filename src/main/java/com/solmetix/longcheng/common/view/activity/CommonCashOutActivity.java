/*
 * Withdraws money from the wallet to the bound bank account. The wallet details arrive as a
 * serializable extra and set both the balance shown and the cap on the amount field. A text
 * watcher keeps the submit button enabled only for a non-zero amount. Submitting runs a fixed
 * chain: hide the keyboard, show an HTML confirmation, then a password dialog, whose completion
 * sends the amount and password through WithdrawPresenter. The result posts a cash-out event and
 * then either shows a toast or opens the progress screen, and this screen finishes in both cases.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CashOutBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;

import app.ui.callback.CashOutView;
import app.consignor.presenter2.WithdrawPresenter;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.mvp.BasePresenter;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.util2.RoleUtils;
import app.dialog.HtmlMessageDialog;
import org.greenrobot.eventbus.EventBus;

public class CommonCashOutActivity extends BaseActivity implements CashOutView, CommonPassWordDialog.PasswordCompleteListener {

    @BindView(R.id.tv_cash_out_to_bank)
    public TextView tvCashOutToBank;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.tv_remaining_money_cash_out_amount)
    public TextView tvRemainingMoneyCashOutAmount;
    @BindView(R.id.tv_cash_out_all_money)
    public TextView tvCashOutAllMoney;
    @BindView(R.id.btn_cash_out)
    public TextView btnCashOut;
    @BindView(R.id.tv_cash_out_to_bank_title)
    public TextView tvCashOutToBankTitle;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_money_cash_out_amount_title)
    public TextView tvMoneyCashOutAmountTitle;
    /**
     * Set from RoleUtils.isIndividualRole(); updateTheme uses it to choose between the two sets of
     * colours and texts.
     */
    public boolean hasPassword;
    /**
     * Read from the wallet_info extra; when it is absent this is null and the bank line and
     * balance are left unset.
     */
    public CommonWalletInfoBean walletInfo;
    public CommonPassWordDialog dialog;
    /**
     * Available balance, passed as the cap to limitToMax; it stays 0 until refreshWalletInfo reads
     * walletInfo.
     */
    public double balance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_cash_out;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When OrderFormatUtils.limitToMax returns true, the watcher returns early and
                // leaves the button state as it was.
                if (OrderFormatUtils.limitToMax(s, etMoney, balance)) {
                    return;
                }
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView4() {
        setTitle(R.string.os_cash_out_progress_title);
        hasPassword = RoleUtils.isIndividualRole();
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        setRightTextResWithColor(R.string.history_title, R.color.color_begin_date_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, CommonCashOutHistoryActivity.class);
                startActivity(intent);
            }
        });
        updateTheme();
        refreshWalletInfo();
        // With the field still empty at this point, the button starts disabled.
        updateButtonState();
    }

    /**
     * Treats empty text and the literal zeros "0", "0.", "0.0" and "0.00" as invalid, and passes
     * anything else, so "0.01" or "12" enables the button; no number parsing happens here.
     */
    public final boolean isAmountValid() {
        String amount = etMoney.getText().toString();
        if (StringUtils.isEmpty(amount)) {
            return false;
        }
        return !(amount.equals("0")
                || amount.equals("0.")
                || amount.equals("0.0")
                || amount.equals("0.00"));
    }

    public final void updateButtonState() {
        btnCashOut.setEnabled(isAmountValid());
    }

    public final void updateTheme() {
        if (hasPassword) {
            btnCashOut.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.seletor_dr_take_pic_btn, null));
            tvCashOutAllMoney.setTextColor(currentActivity.getResources().getColor(R.color.color_approval_reason_text_2));
            tvCashOutToBankTitle.setText(getString(R.string.cash_out_to_bank_title));
            tvMoneyCashOutAmountTitle.setText(getString(R.string.money_cash_out_amount_title));
        } else {
            btnCashOut.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_shape_solid_22_btn_blue, null));
            tvCashOutAllMoney.setTextColor(currentActivity.getResources().getColor(R.color.color_user_role_text));
            tvCashOutToBankTitle.setText(getString(R.string.cash_out_to_bank_title_2));
            tvMoneyCashOutAmountTitle.setText(getString(R.string.money_cash_out_amount_title_2));
        }
    }

    public final void refreshWalletInfo() {
        if (walletInfo != null) {
            // The bank line is built from the deposit bank and the account by
            // OrderFormatUtils.splitString.
            tvCashOutToBank.setText(OrderFormatUtils.splitString(walletInfo.getBank_deposit(), walletInfo.getBank_account()));
            balance = walletInfo.getAvailable_balance();
            // The balance is shown through String.valueOf, so 100.5 reads "100.5", with no fixed
            // number of decimals.
            tvRemainingMoneyCashOutAmount.setText(String.valueOf(balance));
        }
    }

    @Override
    public void onFail(String methodName, ApiError error) {
        super.onFail(methodName, error);
    }

    @OnClick({R.id.tv_cash_out_all_money, R.id.btn_cash_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cash_out_all_money:
                if (walletInfo != null) {
                    // Fills the field with the full available balance; setText also fires the text
                    // watcher, and moving the cursor to the end leaves it after the last digit.
                    etMoney.setText(String.valueOf(walletInfo.getAvailable_balance()));
                    etMoney.setSelection(etMoney.getText().toString().length());
                }
                // Called directly as well, so the button state is refreshed even when walletInfo
                // is null and the field is left untouched.
                updateButtonState();
                break;
            case R.id.btn_cash_out:
                // The keyboard is hidden before the confirmation dialog opens over the form.
                KeyboardUtils.hideKeyboard(etMoney);
                showConfirmDialog();
                break;
        }
    }

    public final void showConfirmDialog() {
        HtmlMessageDialog messageDialog = new HtmlMessageDialog(this);
        // The confirmation message depends on whether DateParser reports business hours.
        if (DateParser.isWithinBusinessHours()) {
            messageDialog.setMessageHtml(getResources().getString(R.string.os_cash_out_text));
        } else {
            messageDialog.setMessageHtml(getResources().getString(R.string.os_cash_out_text_2));
        }
        messageDialog.setConfirmText(getResources().getString(R.string.os_cash_out_text_3));
        messageDialog.setListener(new HtmlMessageDialog.ConfirmListener() {

            @Override
            public void onConfirmClick(View v) {
                // Confirming is the only path that opens the password dialog.
                showPasswordDialog();
            }
        });
        messageDialog.show();

    }

    public final void showPasswordDialog() {
        // The dialog gets the amount parsed from the field at this moment, and this activity is
        // its PasswordCompleteListener.
        dialog = new CommonPassWordDialog(currentActivity, NumberUtils.toDouble(etMoney.getText().toString()), this);
        dialog.setContentTips(currentActivity.getString(R.string.os_cash_out_content));
        dialog.setFeeColor(currentActivity.getResources().getColor(R.color.color_begin_date_text));
        dialog.show();
    }

    @Override
    public void onPasswordComplete(String password) {
        // The request is sent before the password dialog is dismissed, and submitCashOut reads the
        // amount from etMoney again rather than from the dialog.
        submitCashOut(password);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void submitCashOut(String password) {
        // Nothing is sent when there is no presenter.
        if (presenter != null) {
            ((WithdrawPresenter) presenter).requestWithdraw(NumberUtils.toDouble(etMoney.getText().toString()), password);
        }
    }

    @Override
    public void onCashOutResult(String method, CashOutBean bean) {
        // The event is posted before the branch, so listeners hear of every completed cash-out
        // whatever its status.
        EventBus.getDefault().post(new ContentHolder("event_cash_out_success"));
        // A bean whose withdraw_status is 2 only shows a toast; any other status, or a null bean,
        // opens CommonCashOutProgressActivity.
        if (bean != null && bean.getWithdraw_status() == 2) {
            ToastUtils.showTransparentToast(currentActivity, getString(R.string.os_cash_out_cash_out_toast));
        } else {
            Intent intent = new Intent(currentActivity, CommonCashOutProgressActivity.class);
            intent.putExtra("wallet_info", walletInfo);
            // The amount passed on is parsed from etMoney once more, so it reflects whatever the
            // field holds at this point.
            intent.putExtra("cash_out_money", NumberUtils.toDouble(etMoney.getText().toString()));
            startActivity(intent);
        }
        // finish runs on both branches, so this screen never stays open after a result.
        finish();
    }
}
