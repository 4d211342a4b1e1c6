package com.solmetix.logistics.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSBillOfAccountActivity;
import com.solmetix.logistics.ralsara.wallet.view.activity.OSWalletMainActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the station wallet: its balance and its bills. */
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
     * The owner of 东城加油站, whose wallet (opened, or waiting for the bank) holds ¥100; a driver
     * refuelled ¥75 of 92# there, charged through the station's own calls.
     */
    private Activity signInStation(boolean open) {
        int driver = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        BackendServer.withStore(s -> s.find(Store.USERS, driver).with("name", "钱司机").with("gas_oil_balance", 1000.0));
        Activity home = signIn("13600000001", Store.APP_LOGISTICS, 3, u -> {
            u.put("name", "孙站长");
            Rec st = call(0, "POST", "stand/oil_station", "user_id", u.i("id"), "station_name", "东城加油站");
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
