/*
 * Robolectric tests drive the logistics app's wallet screens against the in-process backend and
 * check both what the screens show and what the backend's store records. Each test signs in a
 * driver through signIn with a callback that shapes the user record, then reaches the wallet from
 * the My tab. The first test opens the wallet: an operator review has to move it from pending to
 * opened before the money entry leads to the balance. The second seeds two bills in different
 * months and checks that the bill list shows only the month that is selected.
 */
package com.solmetix.logistics.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.StandJobTest;
import com.solmetix.logistics.common.view.activity.CommonBillOfAccountActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletMainActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletOpeningActivity;
import com.solmetix.logistics.common.view.activity.DrOpenWalletActivity;

import app.ui.dialog.MonthDialog;
import app.util.CacheUtil;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;
import stand.backend.WalletRoutes;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet: opening it, its review, the balance, bills, frozen money, money history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends StandJobTest {
    /**
     * The driver's login phone in both tests; the wallet is opened with a different phone, and the
     * store is expected to keep that one.
     */
    static final String PHONE = "13800000071";

    /** A driver whose identity the platform passed (the identity tests cover that). */
    static void verified(Rec u) {
        // Marks the real-name record as passed (identity_status 2) and fills it; the opening
        // screen is expected to prefill its identity number from here.
        u.with("name", "张三").put("driver_real_name", new Rec().with("identity_status", 2).with("identity_name", "张三")
                .with("identity_number", "11010519491231002X").with("identity_begin_time", "2020-01-01")
                .with("identity_end_time", "长期").with("identity_face_url", "identification/f.jpg")
                .with("identity_back_url", "identification/b.jpg"));
    }

    /**
     * Reads the driver's first wallet record from the store on every call, so each assertion sees
     * the status written by the latest UI step or operator call.
     */
    static Rec wallet(int user) {
        return BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == user));
    }

    /**
     * Follows the wallet from the opening form, through the pending review, to the balance on the
     * wallet screen and on the My tab.
     */
    @Test
    public void theDriverOpensTheWalletAndSeesTheBalanceOnceReviewed() {
        CacheUtil.put("CACHE_WALLET_OIL_EAR_FLAG", "0"); // balances shown, as the user left them
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, WalletTest::verified);
        // Captured once after sign-in so that the store lookups and operator calls below target
        // this driver.
        int me = userId();
        click(main, R.id.cl_my);
        clickIn(main, R.id.cl_money);
        DrOpenWalletActivity open = open(DrOpenWalletActivity.class, DrOpenWalletActivity.class);
        assertEquals("11010519491231002X", text(open, R.id.tv_id_card_code)); // from the real name
        // The phone is cleared first so the disabled state is checked on an empty field, whatever
        // the form prefilled.
        type(open, R.id.et_legal_phone, "");
        assertFalse(open.findViewById(R.id.btn_confirm_open_wallet).isEnabled()); // the bank needs a phone
        type(open, R.id.et_legal_phone, "13800000072");
        click(open, R.id.btn_confirm_open_wallet);
        open(CommonWalletOpeningActivity.class, CommonWalletOpeningActivity.class);
        assertEquals(1, wallet(me).i("register_status")); // waits for the bank's review
        assertEquals("13800000072", wallet(me).s("phone"));

        // The money entry picks its screen by register_status: while it is still 1, it opens the
        // opening-status screen again instead of the wallet.
        clickIn(main, R.id.cl_money);
        open(CommonWalletOpeningActivity.class, CommonWalletOpeningActivity.class); // still under review
        // The review sets register_status to 2, so the next tap opens the wallet main screen; the
        // recharge of 250.5 is the balance checked below.
        operator("stand/review", "what", "wallet", "id", me, "status", 2);
        operator("stand/recharge", "user_id", me, "amount", "250.5");
        clickIn(main, R.id.cl_money);
        CommonWalletMainActivity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        // The balance starts masked; tapping the eye toggle reveals the amount exactly as
        // recharged, 250.5 with no padding.
        assertEquals("****", text(wallet, R.id.tv_money_dr));
        click(wallet, R.id.ll_dr_money_ear);
        assertEquals("250.5", text(wallet, R.id.tv_money_dr));
        wallet.finish();
        idle();
        // Leaving the My tab and coming back makes it reload, so the tab's balance is read after
        // the recharge rather than from its earlier load.
        click(main, R.id.cl_goods);
        click(main, R.id.cl_my); // the tab shows again and reloads
        assertEquals("250.5", text(main, R.id.tv_wallet_balance));
    }
    /** The wallet's bills open on this month (a recharge); last month, picked in the month picker, lists its cash-out alone. */
    @Test
    public void theBillsAreListedByMonth() {
        // One month back from now; Calendar.add rolls the year too, so in January this gives
        // December of the previous year.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // The wallet is already open at sign-in, so the money entry goes straight to the wallet
        // main screen.
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, u -> CardsAndCashOutTest.openWallet(u, 0, "123456", false));
        int me = userId();
        operator("stand/recharge", "user_id", me, "amount", "250.5");
        // The withdrawal is dated on day 15 of last month, with the year and two-digit month taken
        // from last; day 15 exists in every month, so the date is always valid.
        BackendServer.withStore(s -> s.insert(WalletRoutes.BILLS, new Rec().with("user_id", me).with("type", WalletRoutes.BILL_WITHDRAW)
                .with("change_type", 2).with("change_amount", "80.00").with("description", "提现到尾号5678")
                .with("created_at", String.format("%tY-%<tm-15 10:00:00", last))));
        click(main, R.id.cl_my);
        clickIn(main, R.id.cl_money);
        click(open(CommonWalletMainActivity.class, CommonWalletMainActivity.class), R.id.ll_common_check_money_bills);
        CommonBillOfAccountActivity bills = open(CommonBillOfAccountActivity.class, CommonBillOfAccountActivity.class);
        later();
        RecyclerView rows = bills.findViewById(R.id.recycle_view);
        // Only the recharge is listed for this month, because the withdrawal's date falls in last
        // month.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(bills.getString(R.string.invest_money), text(row(rows, 0), R.id.tvTypeTitle));
        assertTrue(text(row(rows, 0), R.id.tvMoney).contains("250.5"));

        click(bills, R.id.ll_date_select);
        MonthDialog months = (MonthDialog) dialog();
        // The year wheel is indexed by the year minus 2000. The month wheel takes Calendar's
        // zero-based month directly.
        months.yearWheel.setSeletion(last.get(Calendar.YEAR) - 2000);
        months.monthWheel.setSeletion(last.get(Calendar.MONTH));
        click(months, R.id.tv_confirm);
        later();
        // The heading shows month plus one because Calendar months start at 0; for example, index
        // 2 is shown as month 3.
        assertEquals(bills.getString(R.string.year_month, last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1), text(bills, R.id.tv_date_select));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(bills.getString(R.string.cash_out), text(row(rows, 0), R.id.tvTypeTitle));
        assertTrue(text(row(rows, 0), R.id.tvMoney).contains("80"));
    }
}
