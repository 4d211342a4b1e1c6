/*
 * Shows one wallet screen for either a driver or a consignor, chosen once from the user role,
 * starting from the wallet info passed in the launching intent and closing at once if none is
 * there. Clicks on the bound views all go through one handler, which opens the top-up, cash-out,
 * bank card, password, bill and blocked-money screens, toggles a masked balance whose state is
 * kept in the cache, or shows the oil-rebate tip. EventBus codes for bank binding, cash-out and
 * password changes trigger a silent wallet reload through the presenter. The reload ends on
 * success or on failure, and either way replays any bank-card check that onResume put off.
 * Consignors without a bound card get a dialog whose cancel button closes the screen and which
 * ignores outside taps and Back.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.activity.CoMyBankCardActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.consignor.presenter.WalletInfoPresenter;
import api.callback.WalletInfoView;
import app.util.CacheUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.UserRoleUtils;
import app.ui.popup.ArrowMessagePopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 共用钱包详情页
 */
public class CommonWalletMainActivity extends BaseActivity implements WalletInfoView {
    @BindView(R2.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R2.id.iv_ear)
    public ImageView ivEar;
    @BindView(R2.id.ll_money_ear)
    public LinearLayout llMoneyEar;
    @BindView(R2.id.tv_money)
    public TextView tvMoney;
    @BindView(R2.id.ll_invest_money)
    public LinearLayout llInvestMoney;
    @BindView(R2.id.ll_cash_out)
    public LinearLayout llCashOut;
    @BindView(R2.id.rl_oil_rebate)
    public RelativeLayout rlOilRebate;
    @BindView(R2.id.tv_oil_rebate)
    public TextView tvOilRebate;
    @BindView(R2.id.iv_oil_rebare_tips)
    public ImageView ivOilRebareTips;
    @BindView(R2.id.ll_common_bank)
    public RelativeLayout llCommonBank;
    @BindView(R2.id.ll_common_payment_password)
    public RelativeLayout llCommonPaymentPassword;
    @BindView(R2.id.ll_common_check_money_bills)
    public RelativeLayout llCommonCheckMoneyBills;
    @BindView(R2.id.ll_common_blocked_money)
    public RelativeLayout llCommonBlockedMoney;
    @BindView(R2.id.ll_wallet_co_account)
    public LinearLayout llWalletCoAccount;
    @BindView(R2.id.iv_ear_dr)
    public ImageView ivEarDr;
    @BindView(R2.id.ll_dr_money_ear)
    public LinearLayout llDrMoneyEar;
    @BindView(R2.id.tv_money_dr)
    public TextView tvMoneyDr;
    @BindView(R2.id.tv_cash_out_btn_dr)
    public TextView tvCashOutBtnDr;
    @BindView(R2.id.ll_wallet_dr_account)
    public LinearLayout llWalletDrAccount;
    @BindView(R2.id.iv_my_bank)
    public ImageView ivMyBank;
    @BindView(R2.id.tv_rmb_unit)
    public TextView tvRmbUnit;
    @BindView(R2.id.tv_rmb_unit_dr)
    public TextView tvRmbUnitDr;
    @BindView(R2.id.tv_bank_name_title)
    public TextView tvBankNameTitle;

    /**
     * True masks the balance as four asterisks. It starts masked, and initViews then overwrites it
     * from the cached choice.
     */
    public boolean moneyHidden = true;
    /**
     * Holds the latest wallet data, first from the intent extra and then from each presenter load.
     * The click handlers and the balance display read it without a null check, because initViews
     * closes the screen when the extra is missing.
     */
    public CommonWalletInfoBean walletInfo;
    /**
     * Set once in initViews. It picks which balance panel, icons, rows and bank card screen every
     * other method uses.
     */
    public boolean isDrAccount;
    /**
     * Set by refreshWalletPresenter and cleared by endWalletRefresh on both success and failure.
     */
    private boolean walletRefreshing;
    /**
     * Records that onResume skipped a bank card check during a refresh, so endWalletRefresh runs
     * it exactly once afterwards.
     */
    private boolean bankCheckPending;
    /**
     * Cached under money_ear_flag when the balance becomes masked. On the next launch, any cached
     * value other than moneyHiddenFlag is read back as masked.
     */
    public String moneyVisibleFlag = "1";
    /**
     * Cached when the balance is shown, and initViews treats only this exact value as shown.
     * Example: the cache holds "0", so moneyHidden becomes false and the number is displayed.
     */
    public String moneyHiddenFlag = "0";

    @Override
    public BasePresenter createPresenter() {
        // The base class keeps this as presenter. refreshWalletPresenter only reloads when it is a
        // WalletInfoPresenter.
        return new WalletInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_wallet_main;
    }

    @Override
    public void onWalletInfoLoaded(String flag, CommonWalletInfoBean walletInfo) {
        // Replaces the intent's snapshot, so later clicks forward the fresh balance and flags to
        // the screens they open.
        this.walletInfo = walletInfo;
        // Redraws only the balance, using the current mask state. The role panels and the oil
        // rebate are not touched.
        refreshMoneyDisplay();
        endWalletRefresh();
    }

    @Override
    public void onFail(String code, ApiError error) {
        super.onFail(code, error);
        // A failed refresh also ends the wait, so the pending check runs on the info already held.
        endWalletRefresh();
    }

    /** Ends the wait for a wallet refresh and runs a bind check that came in meanwhile. */
    private void endWalletRefresh() {
        walletRefreshing = false;
        if (bankCheckPending) {
            bankCheckPending = false;
            checkBankCardOnResume();
        }
    }

    @Override
    public void initViews() {
        hideTitleBar();
        // The launching screen must pass the wallet under "wallet_info". Without it nothing can be
        // shown, so the activity closes before touching any view.
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        if (walletInfo == null) {
            finish();
            return;
        }
        // The role must be known before updateAccountView and refreshMoneyDisplay run, since both
        // branch on it.
        isDrAccount = UserRoleUtils.isDriverRole();
        updateAccountView();
        // The empty default means no choice has been stored yet, which falls to the masked branch
        // below.
        String moneyEarFlag = (String) CacheUtil.getCacheValue("money_ear_flag", "");
        if (!StringUtils.isEmpty(moneyEarFlag) && moneyEarFlag.equals(moneyHiddenFlag)) {
            moneyHidden = false;
        } else {
            moneyHidden = true;
        }
        refreshMoneyDisplay();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.applyStatusBar(this, "#000000", false, true);
        // Consignors are prompted to bind a card every time the screen comes back to the
        // foreground. Drivers are prompted only when they tap an action that needs a card. While a
        // wallet refresh is running, the check waits for its result.
        if (walletRefreshing) {
            bankCheckPending = true;
        } else {
            checkBankCardOnResume();
        }
    }

    @OnClick({R2.id.iv_back_white, R2.id.ll_money_ear, R2.id.ll_invest_money, R2.id.ll_cash_out, R2.id.ll_common_bank,
            R2.id.tv_oil_rebate_title, R2.id.iv_oil_rebare_tips, R2.id.ll_common_payment_password,
            R2.id.ll_common_check_money_bills, R2.id.ll_common_blocked_money, R2.id.ll_dr_money_ear, R2.id.tv_cash_out_btn_dr})
    public void onViewClicked(View view) {
        // One handler serves every bound clickable view. The two balance toggles and the two
        // cash-out buttons share branches because each role sees only one panel.
        int id = view.getId();
        if (id == R.id.iv_back_white) {
            finish();
        } else if (id == R.id.ll_money_ear) {
            // Flipping and then caching makes the next launch open in the same state. A masked
            // balance stores "1" and a shown one stores "0".
            moneyHidden = !moneyHidden;
            if (moneyHidden) {
                CacheUtil.putCacheValue("money_ear_flag", moneyVisibleFlag);
            } else {
                CacheUtil.putCacheValue("money_ear_flag", moneyHiddenFlag);
            }
            refreshMoneyDisplay();
        } else if (id == R.id.ll_invest_money) {
            Intent intent = new Intent(activity, CommonInvestMoneyActivity.class);
            intent.putExtra("wallet_info", walletInfo);
            startActivity(intent);
        } else if (id == R.id.ll_cash_out || id == R.id.tv_cash_out_btn_dr) {
            // checkBankCardBound shows the binding dialog and returns false when no card is bound,
            // so the cash-out screen opens only with a card.
            if (checkBankCardBound()) {
                Intent intent = new Intent(activity, CommonCashOutActivity.class);
                intent.putExtra("wallet_info", walletInfo);
                startActivity(intent);
            }
        } else if (id == R.id.ll_common_bank) {
            if (checkBankCardBound()) {
                jumpToBankCard();
            }
        } else if (id == R.id.ll_common_payment_password) {
            // Flag 1 means a payment password exists and must be verified first; any other value
            // opens the set-password screen. Both branches pass the flag itself as operateType.
            if (walletInfo.getIs_set_pay_password() == 1) {
                Intent intent = new Intent(activity, CommonVerifyPassWordActivity.class);
                intent.putExtra("operateType", walletInfo.getIs_set_pay_password());
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, CommonSetPassWordActivity.class);
                intent.putExtra("operateType", walletInfo.getIs_set_pay_password());
                startActivity(intent);
            }
        } else if (id == R.id.ll_common_check_money_bills) {
            startActivity(new Intent(activity, CommonBillOfAccountActivity.class));
        } else if (id == R.id.ll_common_blocked_money) {
            startActivity(new Intent(activity, CommonBlockMoneyActivity.class));
        } else if (id == R.id.ll_dr_money_ear) {
            // Same toggle and cache write as the consignor panel, applied to the driver panel.
            moneyHidden = !moneyHidden;
            if (moneyHidden) {
                CacheUtil.putCacheValue("money_ear_flag", moneyVisibleFlag);
            } else {
                CacheUtil.putCacheValue("money_ear_flag", moneyHiddenFlag);
            }
            refreshMoneyDisplay();
        } else if (id == R.id.tv_oil_rebate_title || id == R.id.iv_oil_rebare_tips) { // 油卡返利提示
            ArrowMessagePopup arrowMessagePopup = new ArrowMessagePopup(activity, getString(R.string.tv_oil_rebate_notice));
            // A negative x offset pulls the popup left of the tip icon, while an arrow margin of
            // the same size keeps the arrow under the icon.
            int offsetX = ScreenUtils.toPx(-60);
            arrowMessagePopup.setArrowLeftMargin((int) ScreenUtils.toPxFloat(activity, 60.0F));
            arrowMessagePopup.showAsDropDown(ivOilRebareTips, offsetX, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder event) {
        // Each of these codes means the balance, card or password flag may have changed. The
        // wallet is reloaded with no loading indicator.
        if ("event_bind_bank_success".equals(event.getCode()) || "event_un_bind_bank_success".equals(event.getCode()) ||
                "event_cash_out_success".equals(event.getCode()) || "event_set_pay_password".equals(event.getCode())) {
            refreshWalletPresenter(false);
        } else if ("event_get_user_info_success".equals(event.getCode())) {
            // Fills the consignor's oil rebate from the cached user info. Nothing changes if no
            // user info is cached.
            UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            if (userInfoBean != null) {
                OrderFormatter.setYuanText(tvOilRebate, NumberUtils.stripTrailingZeros2(userInfoBean.getConsignor_oil_rebate_amount()));
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts this screen into the base class's EventBus handling, which refreshData depends on.
        return true;
    }

    /**
     * Marks a refresh as running before asking the presenter to load, so an onResume that arrives
     * meanwhile defers its bank card check. If the presenter is not a WalletInfoPresenter, nothing
     * loads and the flag stays unchanged.
     */
    public final void refreshWalletPresenter(boolean isShowLoading) {
        if (presenter != null && presenter instanceof WalletInfoPresenter) {
            walletRefreshing = true;
            ((WalletInfoPresenter) presenter).setShowLoading(isShowLoading);
            ((WalletInfoPresenter) presenter).loadWalletInfo();
        }
    }

    /**
     * The single place that redraws the balance from moneyHidden. Call it after changing either
     * that flag or walletInfo.
     */
    public final void refreshMoneyDisplay() {
        if (moneyHidden) {
            showMoneyHidden();
        } else {
            showMoneyVisible();
        }
    }

    /**
     * Masks only the current role's panel and hides the currency unit next to it.
     */
    public final void showMoneyHidden() {
        if (isDrAccount) {
            ivEarDr.setImageDrawable(getResources().getDrawable(R.mipmap.eye_close));
            tvMoneyDr.setText("****");
            tvRmbUnitDr.setVisibility(View.GONE);
        } else {
            ivEar.setImageDrawable(getResources().getDrawable(R.mipmap.eye_close));
            tvMoney.setText("****");
            tvRmbUnit.setVisibility(View.GONE);
        }
    }

    /**
     * The balance is shown through String.valueOf, so it appears in the value's default text form
     * with no extra formatting.
     */
    public final void showMoneyVisible() {
        if (isDrAccount) {
            ivEarDr.setImageDrawable(getResources().getDrawable(R.mipmap.eye_open));
            tvMoneyDr.setText(String.valueOf(walletInfo.getAvailable_balance()));
            tvRmbUnitDr.setVisibility(View.VISIBLE);
        } else {
            ivEar.setImageDrawable(getResources().getDrawable(R.mipmap.eye_open));
            tvMoney.setText(String.valueOf(walletInfo.getAvailable_balance()));
            tvRmbUnit.setVisibility(View.VISIBLE);
        }
    }

    public final void checkBankCardOnResume() {
        if (isDrAccount) {
            return;
        }
        checkBankCardBound();
    }

    /**
     * Returns true only when walletInfo is present and its bind flag is not 0. A null walletInfo
     * returns false without a dialog. A flag of 0 shows the binding dialog and returns false. Any
     * other flag value counts as bound.
     */
    public final boolean checkBankCardBound() {
        if (walletInfo == null) {
            return false;
        }
        if (walletInfo.getIs_bind_bank_card() == 0) {
            // Type 0 goes into the dialog and comes back to both callbacks, which do not read it.
            CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                @Override
                public void onDialogConfirm(int type) {
                    jumpToBankCard();
                }

                @Override
                public void onDialogCancel(int type) {
                    // Consignors who decline leave the wallet screen, while drivers stay on it.
                    if (!isDrAccount) {
                        finish();
                    }
                }
            });
            confirmDialog.setContent(getString(R.string.tv_bind_bank_card_inform));
            confirmDialog.setTitleText(getString(R.string.toast_un_bind_bank_card));
            confirmDialog.setCancelText(getString(R.string.btn_roll_later));
            // Drivers get their own cancel button style and a dialog they can dismiss. Consignors
            // get one that ignores outside taps and Back, leaving only the two buttons.
            if (isDrAccount) {
                confirmDialog.setCancelBackground(R.drawable.roll_delay_dr_bg_selector);
            } else {
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.setBackPressEnabled(false);
            }
            confirmDialog.show();
            return false;
        }
        return true;
    }

    public final void jumpToBankCard() {
        Intent intent;
        // Each role has its own bank card screen; the confirm button of the binding dialog lands
        // here too.
        if (isDrAccount) {
            intent = new Intent(activity, CommonMyBankCardActivity.class);
        } else {
            intent = new Intent(activity, CoMyBankCardActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Shows one of the two account panels. For drivers it hides the oil rebate and blocked-money
     * rows. For consignors it also posts an event_get_user_info request on the default bus.
     */
    public final void updateAccountView() {
        if (isDrAccount) {
            llWalletDrAccount.setVisibility(View.VISIBLE);
            llWalletCoAccount.setVisibility(View.GONE);
            rlOilRebate.setVisibility(View.GONE);
            ivMyBank.setImageDrawable(getResources().getDrawable(R.mipmap.dr_cash_out));
            llCommonBlockedMoney.setVisibility(View.GONE);
            tvBankNameTitle.setText(getString(R.string.tv_my_dr_bank_card_title));
        } else {
            llWalletDrAccount.setVisibility(View.GONE);
            llWalletCoAccount.setVisibility(View.VISIBLE);
            rlOilRebate.setVisibility(View.VISIBLE);
            ivMyBank.setImageDrawable(getResources().getDrawable(R.mipmap.yb_cash_out));
            llCommonBlockedMoney.setVisibility(View.VISIBLE);
            tvBankNameTitle.setText(getString(R.string.tv_my_bank_card_title));
            EventBus.getDefault().post(new CodeHolder("event_get_user_info"));
        }
    }
}
