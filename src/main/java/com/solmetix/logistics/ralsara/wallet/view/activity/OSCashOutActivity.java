/*
 * Drives a withdrawal from a wallet to a bound bank card. The screen shows the selected card and
 * the available balance, lets the user type an amount or fill in the full balance, choose another
 * card, confirm, and enter a password before the request goes to WithdrawPresenter. Wallet data
 * and a station id arrive in the launching Intent and are read in initViews, which copies the
 * cards into bankCards and marks the first one as selected. The selection flags on those beans are
 * shared state: onBankSelected rewrites them, refreshBankInfo displays from them and submitCashOut
 * takes the account from them. The order is confirm dialog, then password dialog, then
 * submitCashOut; on success showCashOut posts an event and closes the screen.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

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
import app.net.error.ApiError;
import app.ralsara.wallet.contract.CashOutView;
import app.ui.dialog.BankSelectDialog;
import app.ui.dialog.MessageDialog2;
import app.wallet.presenter.WithdrawPresenter;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the presenter's showCashOut result and acts as the listener for both the password
 * dialog and the bank-list dialog, so each dialog reports back to this activity.
 */
public class OSCashOutActivity extends BaseActivity implements CashOutView, CommonPassWordDialog.PasswordCompleteListener, BankSelectDialog.BankSelectListener {
    @BindView(R.id.tv_cash_out_to_bank)
    public TextView tvCashOutToBank;

    @BindView(R.id.iv_arrow_right)
    public ImageView ivArrowRight;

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
     * initViews sets this to false before updateStatusStyle reads it, so the screen opens with the
     * else-branch styling.
     */
    public boolean isCashOutToBank;//是否提现到银行卡
    /**
     * Taken from the wallet_info extra. When it is absent, no cards are copied and refreshBankInfo
     * leaves the balance untouched.
     */
    public CommonWalletInfoBean walletInfo;

    // 可提现银行卡信息
    public List<CommonWalletBankInfoBean> bankCards = new ArrayList<>();

    /**
     * Upper bound passed to the amount filter. It is set only in refreshBankInfo, so it stays 0.0
     * when there is no wallet or the wallet has no cards.
     */
    public double availableBalance;
    public BankSelectDialog bankListDialog;//  银行卡列表对话框
    /**
     * Kept so onPasswordComplete can dismiss the dialog that reported the password;
     * showPasswordDialog replaces it with a new instance each time.
     */
    public CommonPassWordDialog passwordDialog;

    /**
     * Read from the intent_oil_station_id extra, defaulting to -1 when missing, and sent with
     * every withdrawal request.
     */
    public long ralsaRaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_cash_out;
    }

    @Override
    public void initViews() {
        setTitle(R.string.os_cash_out_progress_title);
        isCashOutToBank = false;

        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", -1L);
        // Only a non-null, non-empty card list is copied, and its first card becomes the initial
        // selection. With no cards nothing is selected, and submitCashOut later sends an empty
        // account.
        if (walletInfo != null && walletInfo.getBind_bank_cards() != null && walletInfo.getBind_bank_cards().size() > 0) {
            bankCards.addAll(walletInfo.getBind_bank_cards());
            bankCards.get(0).setSelect(true);
        }

        // The right-hand title text opens the withdrawal history screen without passing any
        // extras.
        setRightTextResWithColor(R.string.history_title, R.color.color_begin_date_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OSCashOutHistoryActivity.class);
                startActivity(intent);
            }
        });

        // These must run after walletInfo and bankCards are filled. refreshCashOutEnabled leaves
        // the button disabled while the amount field is empty.
        updateStatusStyle();
        refreshBankInfo();
        refreshCashOutEnabled();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Every edit is passed to OrderFormatter.filterMaxInput together with the current
        // availableBalance. When it returns true the handler stops without recomputing the button;
        // otherwise the button follows isAmountValid.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isValid = OrderFormatter.filterMaxInput(s, etMoney, availableBalance);
                if (isValid) {
                    return;
                }
                refreshCashOutEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new WithdrawPresenter();
    }

    /**
     * Only delegates to the base handling; nothing on this screen is reset, so the amount and the
     * card selection stay as they were.
     */
    @Override
    public void onFail(String message, ApiError error) {
        super.onFail(message, error);
    }

    @Override
    public void showCashOut(String message, CashOutBean cashOutBean) {
        // The success event is posted before either branch, so it goes out whether or not the
        // progress screen opens, and finish runs in both cases.
        EventBus.getDefault().post(new CodeHolder("event_cash_out_success"));
        // 提现状态为2时只提示，不跳转结果页
        if (cashOutBean != null && cashOutBean.getWithdraw_status() == 2){
            ToastUtils.showCenterToast(activity, getString(R.string.os_cash_out_cash_out_toast));
        }else {
            // The amount passed on is read again from etMoney at this moment with parseDoubleSafe
            // and sent together with the same walletInfo.
            Intent intent = new Intent(activity, OSCashOutProgressActivity.class);
            intent.putExtra("wallet_info", walletInfo);
            intent.putExtra("cash_out_money", NumberUtils.parseDoubleSafe(etMoney.getText().toString()));
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onPasswordComplete(String password) {
        // The request is sent before the dialog is dismissed. The null check covers a callback
        // arriving when showPasswordDialog has not stored a dialog.
        submitCashOut(password);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_cash_out_all_money, R.id.btn_cash_out, R.id.bank_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cash_out_all_money://全部提现
                if (walletInfo != null) {
                    // String.valueOf prints the double as it is, so a balance of 120.5 becomes
                    // "120.5". setText also fires the text watcher, and the cursor is then moved
                    // to the end.
                    etMoney.setText(String.valueOf(walletInfo.getAvailable_balance()));
                    etMoney.setSelection(etMoney.getText().toString().length());
                }
                // Runs even when walletInfo is null, so the button reflects whatever text is
                // already in the field.
                refreshCashOutEnabled();
                break;
            case R.id.btn_cash_out:
                // The keyboard is hidden before the confirm dialog opens over the form.
                KeyboardUtils.hideSoftInput(etMoney);
                showConfirmDialog();
                break;
            case R.id.bank_select:
                showBankListDialog();
                break;
        }
    }

    @Override
    public void onBankSelected(CommonWalletBankInfoBean bankInfoBean) {
        // Selection is matched by account number, so every list entry whose account equals the
        // chosen one becomes selected and all others are cleared. The chosen bean's account must
        // be non-null because equals is called on it.
        for (int i = 0; i < bankCards.size(); i++) {
            // 使用卡号来判断是否是当前选中项
            if (bankInfoBean.getBank_account().equals(bankCards.get(i).getBank_account())) {
                bankCards.get(i).setSelect(true);
            } else {
                bankCards.get(i).setSelect(false);
            }
        }

        refreshBankInfo();
    }

    /**
     * 刷新按钮是否可点击
     */
    public final void refreshCashOutEnabled() {
        // Called after every accepted edit, after the full-balance fill and once during setup.
        btnCashOut.setEnabled(isAmountValid());
    }

    /**
     * 判断输入的数字是否是有效数字
     */
    public final boolean isAmountValid() {
        // Only the empty string and the four literal zero spellings fail. For example, "0.00"
        // gives false, while "0.01" or "5" gives true and enables the button.
        String amount = etMoney.getText().toString();
        if (StringUtils.isEmpty(amount)) {
            return false;
        }
        return (!amount.equals("0")
                && !amount.equals("0.")
                && !amount.equals("0.0")
                && !amount.equals("0.00"));
    }

    public final void updateStatusStyle() {
        // Switches the button background, the all-money text colour, the two titles and the arrow
        // visibility together; with the flag true the arrow is hidden.
        if (isCashOutToBank) {
            btnCashOut.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.seletor_dr_take_pic_btn, null));
            tvCashOutAllMoney.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text_2));
            tvCashOutToBankTitle.setText(getString(R.string.cash_out_to_bank_title));
            tvMoneyCashOutAmountTitle.setText(getString(R.string.money_cash_out_amount_title));
            ivArrowRight.setVisibility(View.GONE);
        } else {
            btnCashOut.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_shape_solid_22_btn_blue, null));
            tvCashOutAllMoney.setTextColor(activity.getResources().getColor(R.color.color_user_role_text));
            tvCashOutToBankTitle.setText(getString(R.string.cash_out_to_bank_title_2));
            tvMoneyCashOutAmountTitle.setText(getString(R.string.money_cash_out_amount_title_2));
            ivArrowRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新展示的银行卡信息
     */
    public final void refreshBankInfo() {
        // Nothing changes when walletInfo is null or there are no cards, and availableBalance
        // keeps its previous value. The first selected card wins: its deposit name and account are
        // passed to appendMaskedSuffix for display.
        if (walletInfo != null && bankCards.size() > 0) {
            for (int i = 0; i < bankCards.size(); i++) {
                // 显示选中的银行卡信息
                if (bankCards.get(i).isSelect()) {
                    tvCashOutToBank.setText(OrderFormatter.appendMaskedSuffix(bankCards.get(i).getBank_deposit(), bankCards.get(i).getBank_account()));
                    break;
                }
            }
            availableBalance = walletInfo.getAvailable_balance();
            tvRemainingMoneyCashOutAmount.setText(String.valueOf(availableBalance));
        }
    }

    /**
     * 显示所有银行卡列表的dialog
     */
    public final void showBankListDialog() {
        // The dialog is built once with this activity as its listener. Later calls pass it the
        // same bankCards list so it reflects the current selection flags.
        if (bankListDialog == null) {
            bankListDialog = new BankSelectDialog(this, bankCards, this);
            bankListDialog.setTitleText(activity.getResources().getString(R.string.cash_out_to_bank_title_2));
        } else {
            bankListDialog.setBankList(bankCards);
        }
        // A dialog that is already showing is dismissed first, so show always starts it again.
        if (bankListDialog.isShowing()) {
            bankListDialog.dismiss();
        }
        bankListDialog.show();
    }

    /**
     * 提现确认对话框，确认后输入密码
     */
    public final void showConfirmDialog() {
        MessageDialog2 confirmDialog = new MessageDialog2(this);
        // The confirm message differs on weekends, as decided by DateUtils.isWeekend at the moment
        // the dialog is built.
        if (DateUtils.isWeekend()) {
            confirmDialog.setMessage(getResources().getString(R.string.os_cash_out_text));
        } else {
            confirmDialog.setMessage(getResources().getString(R.string.os_cash_out_text_2));
        }
        confirmDialog.setButtonText(getResources().getString(R.string.os_cash_out_text_3));
        confirmDialog.setListener(new MessageDialog2.OnButtonClickListener() {
            @Override
            public void onButtonClick(View v) {
                // Confirming only opens the password step; the withdrawal itself waits for
                // onPasswordComplete.
                showPasswordDialog();
            }
        });
        confirmDialog.show();
    }

    public final void showPasswordDialog() {
        // The amount given to the dialog is parsed from etMoney now. A new dialog is created on
        // each call and stored so onPasswordComplete can dismiss it.
        passwordDialog = new CommonPassWordDialog(activity, NumberUtils.parseDoubleSafe(etMoney.getText().toString()), this);
        passwordDialog.setContentTips(activity.getString(R.string.os_cash_out_content));
        passwordDialog.setFeeTextColor(activity.getResources().getColor(R.color.color_begin_date_text));
        passwordDialog.show();
    }

    public final void submitCashOut(String password) {
        // Without a presenter nothing is sent. The loop keeps the account of the last selected
        // card, or the empty string when none is selected. The cast matches the WithdrawPresenter
        // built in createPresenter.
        if (presenter != null) {
            String bankAccount = "";
            for (int i = 0; i < bankCards.size(); i++) {
                if (bankCards.get(i).isSelect()){
                    bankAccount = bankCards.get(i).getBank_account();
                }
            }
            WithdrawPresenter withdrawPresenter = (WithdrawPresenter) presenter;
            withdrawPresenter.withdraw(NumberUtils.parseDoubleSafe(etMoney.getText().toString()), password, bankAccount, ralsaRaId);
        }
    }
}
