package com.solmetix.logistics.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSBillOfAccountActivity;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSBindBankInfoActivityNew;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSCashOutActivity;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSCashOutProgressActivity;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSMyBankCardActivity;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSWalletMainActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The station wallet: its balance and its bills, its bank cards, cash out. */
@RunWith(RobolectricTestRunner.class)
public class StationWalletTest extends FreightJob {

    /** Home's "钱包": ¥100 plus a driver's ¥75 refuelling; the bills list that income. */
    @Test
    public void showsTheBalanceAndTheBills() {
        Activity home = signInStation(true);
        row(home.getWindow().getDecorView(), 2).performClick(); // 钱包
        idle();
        Activity wallet = open(OSWalletMainActivity.class, OSWalletMainActivity.class);
        click(wallet, R.id.ll_money_ear); // the balance is hidden until shown
        assertTrue(texts(wallet).contains("175.0"));
        click(wallet, R.id.ll_common_check_money_bills);
        Activity bills = open(OSBillOfAccountActivity.class, OSBillOfAccountActivity.class);
        wait(500);
        String bill = texts(row(bills.getWindow().getDecorView(), 0));
        assertTrue(bill, bill.contains("75.00"));
        assertNull(row(bills.getWindow().getDecorView(), 1)); // the opening balance came with no bill
    }

    /**
     * A wallet with no card asks for one: the card form's confirm waits for every field; the card
     * bound is listed, then unbound with the pay password (a wrong one keeps it).
     */
    @Test
    public void bindsListsAndUnbindsABankCard() {
        openWallet(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick(); // 绑定银行卡
        idle();
        Activity cards = open(OSMyBankCardActivity.class, OSMyBankCardActivity.class);
        click(cards, R.id.ll_add_bank);
        Activity form = open(OSBindBankInfoActivityNew.class, OSBindBankInfoActivityNew.class);
        type(form, R.id.tv_company_account, "6222021234567890123");
        type(form, R.id.tv_opening_bank, "中国工商银行");
        assertFalse(form.findViewById(R.id.btn_confirm).isEnabled());
        type(form, R.id.tv_subbranch_info, "北京东城支行");
        click(form, R.id.btn_confirm);
        assertTrue(form.isFinishing());
        wait(500);
        assertTrue(texts(row(cards.getWindow().getDecorView(), 0)).contains("中国工商银行"));

        unbind(cards, "654321");
        assertEquals("支付密码错误", toast());
        unbind(cards, "123456");
        assertNull(BackendServer.withStore(s -> s.first(Store.CARDS, c -> c.i("oil_station_id") == 1)));
    }

    /** Cash out ¥50 to the bound card with the pay password: the balance follows, the progress opens; "0" is no amount. */
    @Test
    public void cashesOutWithThePayPassword() {
        Activity wallet = openWallet(true);
        click(wallet, R.id.ll_cash_out);
        Activity cashOut = open(OSCashOutActivity.class, OSCashOutActivity.class);
        type(cashOut, R.id.et_money, "0");
        assertFalse(cashOut.findViewById(R.id.btn_cash_out).isEnabled());
        type(cashOut, R.id.et_money, "50");
        click(cashOut, R.id.btn_cash_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick(); // 确认提现
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_edit)).setText("123456");
        wait(500);
        Rec w = BackendServer.withStore(s -> s.first(Store.WALLETS, x -> x.i("oil_station_id") == 1).copy());
        assertEquals(125.0, w.d("available_balance"), 0.001);
        assertNotNull(next(OSCashOutProgressActivity.class));
    }

    /** The station's wallet screen from 我的 (its pay password 123456; a bound card, or none). */
    private Activity openWallet(boolean card) {
        Activity home = signInStation(true);
        call(userId(), "POST", "api/v1/oil_station/wallet/set_pay_password", "oil_station_id", 1, "new_pay_password", "123456");
        if (card) {
            call(userId(), "POST", "api/v1/oil_station/wallet/bind_bank_card", "oil_station_id", 1, "bank_account", "6222021234567890123",
                    "bank_deposit", "中国工商银行");
        }
        click(home, R.id.ll_my);
        assertTrue(home.findViewById(R.id.ll_os_wallet).isShown()); // the platform's station type 1
        click(home, R.id.ll_os_wallet); // 我的's 钱包
        return open(OSWalletMainActivity.class, OSWalletMainActivity.class);
    }

    /** The card list's "更多" menu, its one entry, the pay password. */
    private static void unbind(Activity cards, String password) {
        cards.findViewById(R.id.tv_toolbar_tips).performClick(); // 更多
        idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = menu.getContentView().findViewById(R.id.list);
        entries.performItemClick(row(entries, 0), 0, 0);
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_edit)).setText(password);
        wait(500);
    }

    /** A station whose wallet is not open is told so, and no wallet screen opens. */
    @Test
    public void aStationWithoutAnOpenWallet() {
        Activity home = signInStation(false);
        row(home.getWindow().getDecorView(), 2).performClick(); // 钱包
        idle();
        assertEquals(home.getString(R.string.no_oil_wallet), toast());
        assertNull(next(OSWalletMainActivity.class));
    }

    /**
     * The owner of 东城加油站 (station type 1), whose wallet (opened, or waiting for the bank) holds ¥100; a driver
     * refuelled ¥75 of 92# there, charged through the station's own calls.
     */
    private Activity signInStation(boolean open) {
        int driver = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        BackendServer.withStore(s -> s.find(Store.USERS, driver).with("name", "钱司机").with("gas_oil_balance", 1000.0));
        Activity home = signIn("13600000001", Store.APP_LOGISTICS, 3, u -> {
            u.put("name", "孙站长");
            Rec st = call(0, "POST", "stand/oil_station", "user_id", u.i("id"), "station_name", "东城加油站");
            call(0, "POST", "stand/user_flags", "user_id", u.i("id"), "oil_station_type", 1);
            BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", u.i("id")).with("oil_station_id", st.i("id"))
                    .with("register_status", open ? 2 : 1).with("available_balance", 100.0).with("frozen_balance", 0.0)));
            call(u.i("id"), "POST", "api/v1/oil_station/add/fuel", "oil_station_id", st.i("id"), "oil_fuel_id", 1, "price", 7.5);
            Rec code = call(driver, "POST", "api/v1/driver/oil/refuel_code", "oil_station_id", st.i("id"), "fuel_no", "92");
            call(u.i("id"), "POST", "api/v1/oil_station/oil/pay", "oil_station_id", st.i("id"), "driver_id", driver,
                    "oil_amount", 75, "fuel_no", 92, "unique_str", code.s("unique_str"));
        });
        wait(500);
        return home;
    }
}
