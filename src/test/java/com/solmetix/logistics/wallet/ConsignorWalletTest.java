/*
 * Drives a company consignor's wallet screens under Robolectric against the stand backend. The
 * first test opens the wallet from the company's licence data. The second seeds an open wallet and
 * card through CardsAndCashOutTest.openWallet. It then checks the top-up page with the platform's
 * account, the frozen-money list and binding a second, company card. company() writes the passed
 * company identity onto the user in signIn's setup callback, and operator calls set the platform
 * config and a recharge.
 */
package com.solmetix.logistics.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.StandJobTest;
import com.solmetix.logistics.common.view.activity.CoBindBankInfoActivity;
import com.solmetix.logistics.common.view.activity.CoOpenWalletActivity;
import com.solmetix.logistics.consignor.view.activity.CoMyBankCardActivity;
import com.solmetix.logistics.common.view.activity.CommonBlockMoneyActivity;
import com.solmetix.logistics.common.view.activity.CommonInvestMoneyActivity;
import com.solmetix.logistics.common.view.activity.CommonInvestMoneyHistoryActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletMainActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletOpeningActivity;
import com.solmetix.logistics.service.InitCommonInfoService;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;
import stand.backend.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The consignor's wallet: opening it, topping up, frozen money. */
@RunWith(RobolectricTestRunner.class)
public class ConsignorWalletTest extends StandJobTest {
    /**
     * Both tests sign in with this one number.
     */
    private static final String PHONE = "13800000081";

    /** A company consignor the platform passed (the identity tests cover that). */
    private static void company(Rec u) {
        // The licence code and URL set here are what the open-wallet form shows and what the new
        // wallet row copies.
        u.with("consignor_type", 2).with("company_name", "北京顺达物流有限公司").put("consignor_company", new Rec()
                .with("identity_status", 2).with("company_name", "北京顺达物流有限公司")
                .with("business_license_code", "91110101MA01234567").with("business_license_url", "company/l.jpg")
                .with("business_license_begin_time", "2020-01-01").with("business_license_end_time", "长期"));
    }

    /**
     * The form fills the credit code from the licence and keeps its button off while the legal
     * phone is empty. On confirm it creates a wallet with register_status 1, the company name as
     * merch_name and the licence URL, and shows the opening screen.
     */
    @Test
    public void theCompanyOpensItsWalletWithItsLicence() {
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 1, ConsignorWalletTest::company);
        click(main, R.id.cl_my);
        clickIn(main, R.id.rl_receive_status); // the row that opens the wallet (CoMainMyFragment:587)
        CoOpenWalletActivity open = open(CoOpenWalletActivity.class, CoOpenWalletActivity.class);
        assertEquals("91110101MA01234567", text(open, R.id.tv_credit_code));
        type(open, R.id.et_legal_phone, "");
        assertFalse(open.findViewById(R.id.btn_confirm_open_wallet).isEnabled()); // the bank needs a phone
        type(open, R.id.et_legal_phone, "13800000082");
        click(open, R.id.btn_confirm_open_wallet);
        // Only the start of the opening screen is checked; the activity itself is not used.
        open(CommonWalletOpeningActivity.class, CommonWalletOpeningActivity.class);
        Rec wallet = WalletTest.wallet(userId());
        assertEquals(1, wallet.i("register_status"));
        assertEquals("北京顺达物流有限公司", wallet.s("merch_name"));
        assertEquals("company/l.jpg", wallet.s("business_license_url"));
    }

    @Test
    public void topUpShowsThePlatformAccountAndFrozenMoneyIsListed() {
        // The platform's receiving account is set before sign-in, so the service the login starts
        // can cache it.
        operator("stand/config", "platform_bank_deposit", "中国建设银行北京分行", "platform_bank_account", "11050101010000000001",
                "platform_account_name", "平台运营有限公司");
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 1, u -> {
            company(u);
            CardsAndCashOutTest.openWallet(u, 0, "123456", true);
            // One frozen ¥300 entry tied to a waybill, the single row the frozen list must show.
            BackendServer.store().insert(WalletRoutes.FREEZES, new Rec().with("user_id", u.i("id"))
                    .with("freezing_amount", "300.00").with("type", 1).with("waybill_id", 7));
        });
        runStarted(InitCommonInfoService.class); // started by the login: caches the platform settings
        // This recharge of 1000 is the single row the top-up history must list.
        operator("stand/recharge", "user_id", userId(), "amount", "1000");
        click(main, R.id.cl_my);
        assertTrue(main.findViewById(R.id.iv_wallet_arrow).isShown()); // open: no 去开通
        // The balance text stays hidden on 我的 for this open wallet.
        assertFalse(main.findViewById(R.id.tv_my_wallet_balance).isShown());
        clickIn(main, R.id.rl_receive_status);
        CommonWalletMainActivity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        click(wallet, R.id.ll_invest_money);
        CommonInvestMoneyActivity topUp = open(CommonInvestMoneyActivity.class, CommonInvestMoneyActivity.class);
        assertEquals("11050101010000000001", text(topUp, R.id.tv_account));
        assertEquals("平台运营有限公司", text(topUp, R.id.tv_account_name));
        assertEquals("6222020200012345678", text(topUp, R.id.tv_person_bank_number)); // the card to pay from
        click(topUp, R.id.tv_toolbar_tips);
        CommonInvestMoneyHistoryActivity history = open(CommonInvestMoneyHistoryActivity.class, CommonInvestMoneyHistoryActivity.class);
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recycle_view)).getAdapter().getItemCount());

        click(wallet, R.id.ll_common_blocked_money);
        CommonBlockMoneyActivity frozen = open(CommonBlockMoneyActivity.class, CommonBlockMoneyActivity.class);
        // The frozen rows are counted only after later() has run.
        later();
        RecyclerView rows = frozen.findViewById(R.id.recycle_view);
        assertEquals(1, rows.getAdapter().getItemCount());

        click(wallet, R.id.ll_common_bank);
        CoMyBankCardActivity cards = open(CoMyBankCardActivity.class, CoMyBankCardActivity.class);
        RecyclerView cardRows = cards.findViewById(R.id.recycle_view);
        assertEquals(2, cardRows.getAdapter().getItemCount()); // the card, and the row that adds another
        userPause();
        // The add row is the second adapter item, after the one seeded card.
        row(cardRows, 1).findViewById(R.id.ll_add_bank).performClick();
        CoBindBankInfoActivity bind = open(CoBindBankInfoActivity.class, CoBindBankInfoActivity.class);
        type(bind, R.id.tv_company_account, "11050101010000000088"); // a company account: 20 digits
        type(bind, R.id.tv_opening_bank, "中国建设银行");
        assertFalse(bind.findViewById(R.id.btn_confirm).isEnabled()); // the branch is needed too
        type(bind, R.id.tv_subbranch_info, "北京分行营业部");
        click(bind, R.id.btn_confirm);
        assertTrue(bind.isFinishing());
        // The new card is found by its account number, and its bank_deposit holds the bank typed
        // into the form.
        assertEquals("中国建设银行", BackendServer.withStore(s -> s.first(Store.CARDS, c -> "11050101010000000088".equals(c.s("bank_account")))).s("bank_deposit"));
    }
}
