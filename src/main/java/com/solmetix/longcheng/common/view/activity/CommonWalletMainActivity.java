/*
 * Shows the user's wallet: a balance that can be masked, plus entries that open other wallet
 * screens. The page starts from the CommonWalletInfoBean passed in the intent and chooses the
 * driver or the company layout from the user's role. Every later display step branches on that
 * same drAccount flag. Bank and payment events that arrive over EventBus start a silent reload
 * through WalletInfoPresenter, and its result replaces walletInfo. Entries that need a bound card
 * go through checkBankBound, and company accounts are also checked on each resume; that check is
 * postponed while a reload runs, so it judges the newest data.
 */
package com.solmetix.longcheng.common.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.ui.callback.WalletMainView;
import app.consignor.presenter2.WalletInfoPresenter;
import app.util2.ConfigStore;
import app.util2.RoleUtils;
import app.util2.StatusBarUtil;
import app.util2.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWalletMainActivity extends BaseActivity implements WalletMainView {
    @BindView(R.id.ll_invest_money)
    public LinearLayout llInvestMoney;

    @BindView(R.id.iv_my_bank)
    public ImageView ivMyBank;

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

    @BindView(R.id.ll_wallet_dr_account)
    public LinearLayout llWalletDrAccount;

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;

    @BindView(R.id.ll_money_ear)
    public LinearLayout llMoneyEar;//企业账户余额

    @BindView(R.id.ll_dr_money_ear)
    public LinearLayout llDrMoneyEar;//司机账户余额

    @BindView(R.id.iv_ear_dr)
    public ImageView ivEarDr;//司机账户余额前面的颜睛图片

    @BindView(R.id.tv_money_dr)
    public TextView tvMoneyDr;//司机账户余额数值

    @BindView(R.id.tv_rmb_unit_dr)
    public TextView tvRmbUnitDr;//司机账户余额单位

    @BindView(R.id.tv_cash_out_btn_dr)
    public TextView tvCashOutBtnDr;//司机账户提现按钮

    @BindView(R.id.tv_rmb_unit)
    public TextView tvRmbUnit;//企业账户余额单位

    @BindView(R.id.tv_money)
    public TextView tvMoney;//余额数值

    @BindView(R.id.iv_ear)
    public ImageView ivEar;//余额前面的颜睛图片

    @BindView(R.id.tv_bank_name_title)
    public TextView tvBankNameTitle;

    /**
     * Masked unless the stored preference says otherwise; initView4 decides the starting value.
     */
    public boolean moneyHidden = true;
    /**
     * These are the two values written under the "money_ear_flag" key: hideFlagOff while the
     * balance is shown, hideFlagOn while it is masked.
     */
    public String hideFlagOff = "0";
    public String hideFlagOn = "1";
    public CommonWalletInfoBean walletInfo;
    /**
     * Assigned only in initView4 from the user's role, so the layout chosen there stays valid for
     * the life of the page.
     */
    public boolean drAccount;
    /**
     * True from a refresh request until its success or failure callback; onResume reads it to
     * postpone the bank check.
     */
    private boolean walletRefreshing;
    /**
     * Set when the page resumed during a refresh, so the skipped check runs once when the refresh
     * ends.
     */
    private boolean bankCheckPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_wallet_main_longcheng;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WalletInfoPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView4() {
        hideTitleBar();
        // Without wallet info the page has nothing to show or pass on, so it closes. The return
        // skips the setup steps that read walletInfo.
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        if (walletInfo == null) {
            finish();
            return;
        }
        //是否是司机账户的标志
        drAccount = RoleUtils.isIndividualRole();
        updateAccountView();
        String moneyShowFlag = (String) ConfigStore.getValue("money_ear_flag", "");
        // Only the exact stored value "0" shows the balance. Nothing stored, "1" or any other
        // value keeps it masked, so a first visit starts masked.
        if (StringUtils.isEmpty(moneyShowFlag) || !moneyShowFlag.equals(hideFlagOff)) {
            moneyHidden = true;
        } else {
            moneyHidden = false;
        }
        updateMoneyDisplay();
    }

    @Override
    public void onWalletInfoLoaded(String tag, CommonWalletInfoBean t) {
        // Only the balance is redrawn; the account layout stays as it was chosen from the role.
        this.walletInfo = t;
        updateMoneyDisplay();//更新余额显示
        endWalletRefresh();
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // A failed refresh also ends the wait, so the pending check runs on the info already held.
        endWalletRefresh();
    }

    /** Ends the wait for a wallet refresh and runs a bind check that came in meanwhile. */
    private void endWalletRefresh() {
        walletRefreshing = false;
        if (bankCheckPending) {
            bankCheckPending = false;
            checkBankOnResume();
        }
    }

    //重置状态栏颜色，并检查银行卡绑定
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.initStatusBar(this, "#000000", false, true);
        // Runs on every return to this page, so a company account with no bound card sees the bind
        // dialog again each time. While a wallet refresh is running, the check waits for its result.
        if (walletRefreshing) {
            bankCheckPending = true;
        } else {
            checkBankOnResume();
        }
    }


    @OnClick({R.id.iv_back_white, R.id.ll_money_ear, R.id.ll_invest_money, R.id.ll_cash_out, R.id.ll_common_bank
            , R.id.ll_common_payment_password, R.id.ll_common_check_money_bills, R.id.ll_common_blocked_money, R.id.ll_dr_money_ear
            , R.id.tv_cash_out_btn_dr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.ll_money_ear:
            case R.id.ll_dr_money_ear:
                //余额显示的隐藏
                moneyHidden = !moneyHidden;
                ConfigStore.putValue("money_ear_flag", moneyHidden ? hideFlagOn : hideFlagOff);
                updateMoneyDisplay();
                break;
            case R.id.ll_invest_money:
                Intent intent = new Intent(currentActivity, CommonInvestMoneyActivity.class);
                // Passes the current walletInfo, which a refresh may have replaced since the page
                // opened.
                intent.putExtra("wallet_info", walletInfo);
                startActivity(intent);
                break;
            case R.id.ll_cash_out:
            case R.id.tv_cash_out_btn_dr:
                // With an unbound card, checkBankBound shows its dialog and returns false, so the
                // cash-out page does not open. The company and driver buttons share this path.
                if (checkBankBound()) {
                    //跳转到提现界面
                    Intent intentCashOut = new Intent(currentActivity, CommonCashOutActivity.class);
                    intentCashOut.putExtra("wallet_info", walletInfo);
                    startActivity(intentCashOut);
                }
                break;
            case R.id.ll_common_bank:
                if (checkBankBound()) {
                    openMyBankCard();
                }
                break;
            case R.id.ll_common_payment_password:
                // Compares with 1 only, so any other value, such as 0, counts as not set and opens
                // the set page. As a result, the verify page always receives operateType 1, while
                // the set page receives the raw flag.
                if (walletInfo.getIs_set_pay_password() == 1) {//已经设置了支付密码
                    //验证支付密码
                    Intent intentVerify = new Intent(currentActivity, CommonVerifyPassWordActivity.class);
                    intentVerify.putExtra("operateType", walletInfo.getIs_set_pay_password());
                    startActivity(intentVerify);
                } else {//没有设置支付密码
                    Intent intentSet = new Intent(currentActivity, CommonSetPassWordActivity.class);
                    intentSet.putExtra("operateType", walletInfo.getIs_set_pay_password());
                    startActivity(intentSet);
                }
                break;
            case R.id.ll_common_check_money_bills:
                //查看对账单
                Intent intentBillMain = new Intent(currentActivity, CommonBillOfAccountActivity.class);
                startActivity(intentBillMain);
                break;
            case R.id.ll_common_blocked_money:
                //查看冻结中的资产
                Intent intentFroze = new Intent(currentActivity, CommonBlockMoneyActivity.class);
                startActivity(intentFroze);
                break;
            default:
                break;
        }
    }

    //检查银行卡是否绑定了，没有绑定则提示绑定
    public final boolean checkBankBound() {
        // With no wallet info, no dialog is shown and the action is refused.
        if (walletInfo != null) {
            // Only 0 counts as unbound; any other value lets the caller go ahead.
            if (walletInfo.getIs_bind_bank_card() == 0) {
                CoConfirmDialog dialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {

                    @Override
                    public void onDialogCancel(int type) {
                        //非司机账户取消之后直接关闭当前的页面
                        if (!drAccount) {
                            finish();
                        }
                    }

                    @Override
                    public void onDialogConfirm(int type) {
                        //点击了确定，打开我的银行卡界面
                        openMyBankCard();
                    }
                });
                dialog.setContent(getString(R.string.text_this_operate_needs_bind_bank));
                dialog.setThinkAgainText(getString(R.string.think_again));
                dialog.setCancelText(getString(R.string.immediately_bind));
                if (drAccount) {
                    dialog.setIconRes(R.mipmap.bg_warn_bind_bank);
                } else {
                    //非司机账户的时候点击外部或者返回按钮，不能关闭弹框
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setBackPressEnabled(false);
                }
                dialog.show();
                // The caller gets false while the dialog is open, so the tapped action is dropped
                // and does not resume after the card is bound.
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 返回到当前页面后，检查是否已经绑定了银行卡，司机账户不做检查
     */
    public final void checkBankOnResume() {
        if (drAccount) {
            //司机账户不做绑定银行卡的检查
            return;
        }
        // The result is ignored; only the dialog matters here. Together with onResume, this makes
        // a company account with an unbound card see the prompt on every return, and cancelling
        // the prompt closes the page.
        checkBankBound();
    }


    //刷新钱包数据
    public final void refreshWallet(boolean isShowLoading) {
        // walletRefreshing is set only when a request is actually sent. With no presenter, a
        // resume runs its check at once instead of waiting for a callback that will never come.
        if (this.presenter != null && this.presenter instanceof WalletInfoPresenter) {
            walletRefreshing = true;
            ((WalletInfoPresenter) presenter).setShowLoading(isShowLoading);
            ((WalletInfoPresenter) presenter).requestWalletInfo();
        }
    }

    //跳转到我的银行卡页面
    public final void openMyBankCard() {
        Intent intent = new Intent(currentActivity, CommonMyBankCardActivity.class);
        startActivity(intent);
    }

    public final void showHiddenMoney() {
        if (drAccount) {
            // Driver and company accounts have separate balance views, and only the set that
            // matches drAccount is changed here; updateAccountView has already hidden the other
            // set.
            ivEarDr.setImageDrawable(getResources().getDrawable(R.mipmap.iv_money_ear_off));
            tvMoneyDr.setText("****");
            tvRmbUnitDr.setVisibility(View.GONE);
        } else {
            ivEar.setImageDrawable(getResources().getDrawable(R.mipmap.iv_money_ear_off));
            tvMoney.setText("****");
            tvRmbUnit.setVisibility(View.GONE);
        }
    }

    public final void showMoneyBalance() {
        if (drAccount) {
            ivEarDr.setImageDrawable(getResources().getDrawable(R.mipmap.iv_money_ear_on));
            // The balance is shown as String.valueOf prints it, without formatting. The unit label
            // is made visible again after masking hid it.
            tvMoneyDr.setText(String.valueOf(walletInfo.getAvailable_balance()));
            tvRmbUnitDr.setVisibility(View.VISIBLE);
        } else {
            ivEar.setImageDrawable(getResources().getDrawable(R.mipmap.iv_money_ear_on));
            tvMoney.setText(String.valueOf(walletInfo.getAvailable_balance()));
            tvRmbUnit.setVisibility(View.VISIBLE);
        }
    }

    public final void updateAccountView() {
        if (drAccount) {
            // Only one of the two account blocks is visible. Driver accounts also lose the
            // frozen-funds row, so the blocked-money click case can fire only for company
            // accounts.
            llWalletDrAccount.setVisibility(View.VISIBLE);
            llWalletCoAccount.setVisibility(View.GONE);
            ivMyBank.setImageDrawable(getResources().getDrawable(R.mipmap.iv_my_bank_dr));
            //司机账户没有冻结资产
            llCommonBlockedMoney.setVisibility(View.GONE);
            tvBankNameTitle.setText(getString(R.string.account_mine_bank));
        } else {
            llWalletDrAccount.setVisibility(View.GONE);
            llWalletCoAccount.setVisibility(View.VISIBLE);
            ivMyBank.setImageDrawable(getResources().getDrawable(R.mipmap.iv_my_bank));
            llCommonBlockedMoney.setVisibility(View.VISIBLE);
            tvBankNameTitle.setText(getString(R.string.currnt_bank));
        }
    }

    public final void updateMoneyDisplay() {
        // Called from setup, after each load and after each toggle, so the shown balance always
        // follows both moneyHidden and the latest walletInfo.
        if (moneyHidden) {
            showHiddenMoney();
        } else {
            //显示当前余额
            showMoneyBalance();
        }
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder holder) {
        // All four event names lead to the same silent refresh, and any other content is ignored.
        // The MAIN thread mode delivers the event on the UI thread, the same thread that runs
        // onResume, so the refresh flags are read and written there.
        if ("event_bind_bank".equals(holder.getContent())) {//银行卡绑定
            refreshWallet(false);
        } else if ("event_un_bind_bank".equals(holder.getContent())) {//银行卡解绑
            refreshWallet(false);
        } else if ("event_cash_out_success".equals(holder.getContent())) {//提现成功时的刷新
            refreshWallet(false);
        } else if ("event_set_pay_password".equals(holder.getContent())) {//设置支付密码成功的刷新
            refreshWallet(false);
        }
    }
}
