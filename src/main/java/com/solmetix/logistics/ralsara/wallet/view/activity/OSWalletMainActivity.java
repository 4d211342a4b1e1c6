/*
 * Shows a wallet screen with a balance that can be masked, and routes taps to top-up, cash-out,
 * bank card, payment password, bill and blocked-money screens. initViews reads the wallet bean and
 * a station id from the launching Intent, picks the account panel and restores the mask state from
 * the cache; refreshMoneyView then fills whichever panel isDrAccount selects. Each onResume
 * re-runs the bank-card check, which can pop a dialog. Bus events for bank binding, cash-out or
 * password changes trigger a quiet reload through the presenter, whose result arrives in
 * showWalletInfo and replaces walletInfo before the balance is redrawn.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.common.view.activity.CommonBlockMoneyActivity;
import com.solmetix.logistics.common.view.activity.CommonInvestMoneyActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.ralsara.wallet.contract.WalletInfoView;
import app.wallet.presenter.WalletInfoPresenter;
import app.util.CacheUtil;
import app.util.StatusBarHelper;
import app.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OSWalletMainActivity extends BaseActivity implements WalletInfoView {


    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_wallet_title)
    public TextView tvWalletTitle;
    @BindView(R.id.iv_ear)
    public ImageView ivEar;
    @BindView(R.id.ll_money_ear)
    public LinearLayout llMoneyEar;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.ll_invest_money)
    public LinearLayout llInvestMoney;
    @BindView(R.id.ll_cash_out)
    public LinearLayout llCashOut;
    @BindView(R.id.ll_common_bank)
    public RelativeLayout llCommonBank;
    @BindView(R.id.ll_common_payment_password)
    public RelativeLayout llCommonPaymentPassword;
    @BindView(R.id.ll_common_check_money_bills)
    public RelativeLayout llCommonCheckMoneyBills;
    @BindView(R.id.ll_common_blocked_money)
    public RelativeLayout llCommonBlockedMoney;
    @BindView(R.id.ll_wallet_co_account)
    public LinearLayout llWalletCoAccount;

    @BindView(R.id.iv_ear_dr)
    public ImageView ivEarDr;
    @BindView(R.id.ll_dr_money_ear)
    public LinearLayout llDrMoneyEar;
    @BindView(R.id.tv_money_dr)
    public TextView tvMoneyDr;
    @BindView(R.id.tv_cash_out_btn_dr)
    public TextView tvCashOutBtnDr;
    @BindView(R.id.ll_wallet_dr_account)
    public LinearLayout llWalletDrAccount;

    @BindView(R.id.iv_my_bank)
    public ImageView ivMyBank;
    @BindView(R.id.tv_rmb_unit)
    public TextView tvRmbUnit;
    @BindView(R.id.tv_rmb_unit_dr)
    public TextView tvRmbUnitDr;
    @BindView(R.id.tv_bank_name_title)
    public TextView tvBankNameTitle;
    /**
     * Wallet snapshot that every balance, bank-card and password decision reads; it comes from the
     * Intent first, then is replaced by each presenter result.
     */
    public CommonWalletInfoBean walletInfo;
    /**
     * True means the balance shows as "****"; initViews overwrites this default from the cache.
     */
    public boolean moneyHidden = true;

    /**
     * Cache values for the mask flag: "0" means visible and "1" means masked, as written by the
     * ear toggle in onViewClicked.
     */
    public String earFlagOff = "0";
    public String earFlagOn = "1";
    /**
     * Selects which of the two account panels, ear icons and unit labels the view methods update;
     * initViews sets it to false.
     */
    public boolean isDrAccount;
    /**
     * Station id forwarded to the cash-out, bank card, password and bill screens and to the wallet
     * query; -1 when the Intent lacks the extra.
     */
    public long ralsaRaId;


    @Override
    public BasePresenter createPresenter() {
        return new WalletInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_activity_wallet;
    }

    @Override
    public void initViews() {
        hideTitleBar();

        // Without the wallet bean there is nothing to show, so the screen closes at once and the
        // rest of setup is skipped.
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        if (walletInfo == null) {
            finish();
            return;
        }

        isDrAccount = false;

        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", -1L);
        // Shows one account panel, hides the other and sets the bank row's icon and title before
        // any balance text is written.
        updateAccountView();
        // Only a stored "0" unmasks the balance; an empty or missing value, "1" or anything else
        // keeps it masked. For example a cached "0" gives moneyHidden false, so refreshMoneyView
        // calls showVisibleMoney.
        String earOption = (String) CacheUtil.getCacheValue("money_ear_flag", "");
        if (!StringUtils.isEmpty(earOption) && earOption.equals(earFlagOff)) {
            moneyHidden = false;
        } else {
            moneyHidden = true;
        }
        refreshMoneyView();

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.applyStatusBar(this, "#000000", false, true);
        // Runs on every resume, so coming back from another screen while no card is bound shows
        // the bind dialog again.
        checkBindBankOnResume();
    }

    /**
     * 设置显示用金钱情况
     */
    public final void refreshMoneyView() {
        // Writes only into the panel that isDrAccount selects; the other panel keeps whatever it
        // showed before.
        if (moneyHidden) {
            showHiddenMoney();
        } else {
            showVisibleMoney();
        }

        // The title is refreshed here too, so every balance refresh also re-picks the title from
        // ralsaRaId.
        if (ralsaRaId < 0) {
            // The -1 default, or any negative id, gives the personal wallet title; any id of zero
            // or more gives the wallet centre title.
            tvWalletTitle.setText(getResources().getString(R.string.common_step_my_wallet));
        } else {
            tvWalletTitle.setText(getResources().getString(R.string.os_wallet_wallet_center));
        }

    }

    /**
     * 显示可用金钱
     */
    public final void showVisibleMoney() {

        if (isDrAccount) {
            ivEarDr.setImageDrawable(getResources().getDrawable(R.mipmap.ic_wallet_ear_on));
            // The text is String.valueOf of the bean's available balance, so its format follows
            // that value's own string form; the currency unit is shown again beside it.
            tvMoneyDr.setText(String.valueOf(walletInfo.getAvailable_balance()));
            tvRmbUnitDr.setVisibility(View.VISIBLE);
        } else {
            ivEar.setImageDrawable(getResources().getDrawable(R.mipmap.ic_wallet_ear_on));
            tvMoney.setText(String.valueOf(walletInfo.getAvailable_balance()));
            tvRmbUnit.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 隐藏可用金钱
     */
    public final void showHiddenMoney() {

        if (isDrAccount) {
            ivEarDr.setImageDrawable(getResources().getDrawable(R.mipmap.ic_wallet_ear_off));
            // The unit label is set to GONE so it takes no space next to the mask.
            tvMoneyDr.setText("****");
            tvRmbUnitDr.setVisibility(View.GONE);
        } else {
            ivEar.setImageDrawable(getResources().getDrawable(R.mipmap.ic_wallet_ear_off));
            tvMoney.setText("****");
            tvRmbUnit.setVisibility(View.GONE);
        }

    }

    /**
     * Ten view ids route to this handler; the binding class attaches one debouncing listener per
     * id.
     */
    @OnClick({R.id.iv_back_white, R.id.ll_money_ear, R.id.ll_invest_money, R.id.ll_cash_out, R.id.ll_common_bank, R.id.ll_common_payment_password, R.id.ll_common_check_money_bills, R.id.ll_common_blocked_money, R.id.ll_dr_money_ear, R.id.tv_cash_out_btn_dr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.ll_dr_money_ear:
            case R.id.ll_money_ear:
                // Both ear rows share one flag, so tapping either flips the mask for both panels;
                // the new state is cached before redrawing so the next launch restores it.
                // Example: hidden true becomes false, "0" is stored and the balance appears.
                moneyHidden = !moneyHidden;
                String visibilityFlag = moneyHidden ? earFlagOn : earFlagOff;
                CacheUtil.putCacheValue("money_ear_flag", visibilityFlag);
                refreshMoneyView();

                break;
            case R.id.ll_invest_money:
                // The top-up screen gets the current wallet bean but no station id.
                Intent intent = new Intent(activity, CommonInvestMoneyActivity.class);
                intent.putExtra("wallet_info", walletInfo);
                startActivity(intent);
                break;
            case R.id.ll_cash_out:
            case R.id.tv_cash_out_btn_dr:
                // Cash-out opens only when a card is bound; otherwise checkBankCardBound has
                // already shown the bind dialog and returned false.
                if (checkBankCardBound()) {
                    Intent cashOut = new Intent(activity, OSCashOutActivity.class);
                    cashOut.putExtra("wallet_info", walletInfo);
                    cashOut.putExtra("intent_oil_station_id", ralsaRaId);
                    startActivity(cashOut);
                }
                break;
            case R.id.ll_common_bank:
                if (checkBankCardBound()) {
                    openMyBankCard();
                }
                break;
            case R.id.ll_common_payment_password:

                // A value of 1 sends the user to password verification, any other value to the
                // set-password screen; both screens receive that same value as operateType.
                if (walletInfo.getIs_set_pay_password() == 1) {
                    Intent v = new Intent(activity, OSVerifyPassWordActivity.class);
                    v.putExtra("operateType", walletInfo.getIs_set_pay_password());
                    v.putExtra("intent_oil_station_id", ralsaRaId);
                    startActivity(v);
                } else {
                    Intent v = new Intent(activity, OSSetPassWordActivity.class);
                    v.putExtra("operateType", walletInfo.getIs_set_pay_password());
                    v.putExtra("intent_oil_station_id", ralsaRaId);
                    startActivity(v);
                }
                break;
            case R.id.ll_common_check_money_bills:

                Intent billIntent = new Intent(activity, OSBillOfAccountActivity.class);
                billIntent.putExtra("intent_oil_station_id", ralsaRaId);
                startActivity(billIntent);
                break;
            case R.id.ll_common_blocked_money:
                // The blocked-money screen is started with no extras.
                startActivity(new Intent(activity, CommonBlockMoneyActivity.class));
                break;
        }
    }

    /**
     * 跳转到我的银行卡界面
     */
    public final void openMyBankCard() {
        Intent intent;
        // Both branches open the same screen; only the non-Dr branch forwards the station id.
        if (!isDrAccount) {
            intent = new Intent(activity, OSMyBankCardActivity.class);
            intent.putExtra("intent_oil_station_id", ralsaRaId);
        } else {
            intent = new Intent(activity, OSMyBankCardActivity.class);
        }
        startActivity(intent);
    }

    /**
     * 刷新需要放在主线程内
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        // Each of the four event codes triggers the same reload with no loading dialog, and other
        // codes are ignored; the fresh data returns through showWalletInfo.
        if ("event_bind_bank_success".equals(codeHolder.getCode()) || "event_un_bind_bank_success".equals(codeHolder.getCode())) {
            loadWalletData(false);
        }

        if ("event_cash_out_success".equals(codeHolder.getCode())) {
            loadWalletData(false);
        }

        if ("event_set_pay_password".equals(codeHolder.getCode())) {
            loadWalletData(false);
        }
    }

    /**
     * 在onResume的时候，主动检测是否绑定银行卡
     */
    public final void checkBindBankOnResume() {
        // In Dr mode the automatic prompt is skipped; the bank and cash-out taps still run the
        // check.
        if (isDrAccount) {
            return;
        }
        checkBankCardBound();
    }

    /**
     * 检测是否已经绑定银行卡
     */
    public final boolean checkBankCardBound() {
        // Returns true only for a non-null bean whose bound flag is nonzero; a null bean returns
        // false with no dialog, and a zero flag returns false after showing the dialog.
        if (walletInfo != null) {
            if (walletInfo.getIs_bind_bank_card() == 0) {
                // Confirm opens the bank card screen; cancel closes the whole wallet screen unless
                // in Dr mode, so in the other mode a user with no card cannot stay here.
                CoConfirmDialog cd = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int id) {
                        openBankCard(OSWalletMainActivity.this);
                    }

                    @Override
                    public void onDialogCancel(int id) {
                        if (!isDrAccountMode(OSWalletMainActivity.this)) {
                            finish();
                        }
                    }
                });
                cd.setContent(getString(R.string.cash_out_bind_bank_tip));
                cd.setConfirmText(getString(R.string.wallet_bind_bank_card));
                cd.setCancelText(getString(R.string.sure));
                // In Dr mode only the cancel button's background changes; in the other mode
                // outside touches and the back key are ignored, leaving the two buttons as the
                // only way out.
                if (isDrAccount) {
                    cd.setCancelBackground(R.drawable.wh_bt_bg_gray);
                } else {
                    cd.setCanceledOnTouchOutside(false);
                    cd.setBackPressEnabled(false);
                }
                cd.show();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * These static helpers give the anonymous dialog callback an explicit route to this instance's
     * method and flag.
     */
    public static void openBankCard(OSWalletMainActivity v) {
        v.openMyBankCard();
    }

    public static boolean isDrAccountMode(OSWalletMainActivity v) {
        return v.isDrAccount;
    }

    @Override
    public void showWalletInfo(String tag, CommonWalletInfoBean walletInfoBean) {
        // The new bean replaces the old one whole; updateAccountView is not re-run, so the panel
        // choice stays as it was.
        walletInfo = walletInfoBean;
        refreshMoneyView();
    }

    /**
     * 获取最新钱包信息
     *
     * @param showLoading 加载钱包信息的时候，是否需要加载弹窗
     */
    public final void loadWalletData(boolean showLoading) {
        // The instanceof test also rejects a null presenter; any other presenter type makes this
        // call do nothing.
        if (presenter != null && presenter instanceof WalletInfoPresenter) {
            ((WalletInfoPresenter) presenter).setShowLoading(showLoading);
            ((WalletInfoPresenter) presenter).queryWalletInfo(ralsaRaId);
        }
    }

    public final void updateAccountView() {
        // Dr mode hides the blocked-money row and uses the card icon and title; the other mode
        // shows that row with the bank icon and title.
        if (isDrAccount) {
            llWalletDrAccount.setVisibility(View.VISIBLE);
            llWalletCoAccount.setVisibility(View.GONE);
            ivMyBank.setImageDrawable(getResources().getDrawable(R.mipmap.ic_my_card));
            llCommonBlockedMoney.setVisibility(View.GONE);
            tvBankNameTitle.setText(getString(R.string.wallet_my_bank_card));
        } else {
            llWalletDrAccount.setVisibility(View.GONE);
            llWalletCoAccount.setVisibility(View.VISIBLE);
            ivMyBank.setImageDrawable(getResources().getDrawable(R.mipmap.ic_my_bank));
            llCommonBlockedMoney.setVisibility(View.VISIBLE);
            tvBankNameTitle.setText(getString(R.string.common_bank));
        }
    }
}
