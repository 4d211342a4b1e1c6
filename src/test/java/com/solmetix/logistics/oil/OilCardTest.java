package com.solmetix.logistics.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.view.View;
import android.widget.EditText;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.king.zxing.CameraScan;
import com.solmetix.logistics.common.view.activity.DSBridgeWebViewActivity;
import com.solmetix.logistics.common.view.activity.WebViewPayActivity;
import com.solmetix.logistics.driver.view.activity.DrMyOilCardManageActivity;
import com.solmetix.logistics.driver.view.activity.OilScanToPayActivity;
import com.solmetix.logistics.driver.view.activity.DrMyOilCardRollOutActivity;
import com.solmetix.logistics.driver.view.activity.DrOilDistributionNewActivity;

import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.service.InitCommonInfoService;

import net.valroza.SocketCallback;
import net.valroza.WebSocketManager;
import stand.backend.BackendServer;
import stand.backend.OilVoucherRoutes;
import stand.backend.PushSocket;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The driver's oil card: its balance, handing out the oil-card part of settled freight,
 * rolling it out to the wallet, paying a station's payment code.
 */
@RunWith(RobolectricTestRunner.class)
public class OilCardTest extends FreightJob {

    /**
     * My tab, "油卡": ¥50.5; distributing a settled order's ¥300 oil-card fee with the pay password;
     * then two more settled orders' fees together: 油卡 reads the balance to the cent.
     */
    @Test
    public void distributesTheOilCardFeeToTheBalance() {
        Activity oil = openOilCard(true);
        assertTrue(texts(oil).contains("¥50.5"));
        Activity distribution = distribute(oil, "123456");
        assertEquals(distribution.getString(R.string.hint_order_distribution_tips, "1", "0"), toast());
        assertEquals(350.5, balance(), 0.001);
        assertNull(row(distribution.getWindow().getDecorView(), 0)); // nothing left to distribute

        int co = consignor("13700000008", "钱货主");
        for (double fee : new double[]{1192.70, 400.12}) settle(userId(), co, publish(co, "oil_card_fee_per_vehicle", fee));
        click(oil, R.id.llDistribute);
        Activity again = open(DrOilDistributionNewActivity.class, DrOilDistributionNewActivity.class);
        for (int i = 0; i < 2; i++) {
            userPause();
            row(again.getWindow().getDecorView(), i).performClick();
            idle();
        }
        payWith(again, R.id.tv_confirm, "123456");
        click(main, 2131299620); // 油卡 again: 350.5 + 1192.70 + 400.12, not ¥1943.3200000000002
        Activity card = open(DrMyOilCardManageActivity.class, DrMyOilCardManageActivity.class);
        assertEquals("¥1943.32", text(card.getWindow().getDecorView(), R.id.tv_balance));
    }

    /**
     * "转出": of two orders with an oil-card fee, the one not finished yet is held back; the
     * settled and distributed ¥300 leaves the oil balance for the wallet and the list.
     */
    @Test
    public void rollsOutASettledOilCardFee() {
        int co = consignor("13700000009", "王货主");
        int settled = publish(co, "oil_card_fee_per_vehicle", 300);
        int open = publish(co, "goods_type", "钢材", "oil_card_fee_per_vehicle", 200);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            u.with("gas_oil_balance", 50.5).with("gas_user_code", "G0001").with("driver_type", 1); // who distributes
            BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == u.i("id")).with("pay_password", "123456"));
            settle(u.i("id"), co, settled);
            call(u.i("id"), "POST", "api/v1/driver/oil/distribution", "vehicle_waybill_ids", "1", "pay_password", "123456");
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", open);
        });
        click(main, R.id.cl_my);
        click(main, 2131299620); // 油卡
        click(open(DrMyOilCardManageActivity.class, DrMyOilCardManageActivity.class), R.id.tv_roll_out);
        Activity rollOut = open(DrMyOilCardRollOutActivity.class, DrMyOilCardRollOutActivity.class);
        wait(500);
        row(rollOut.getWindow().getDecorView(), 0).findViewById(R.id.tv_roll_out).performClick(); // the steel order, taken only
        confirm();
        assertEquals(rollOut.getString(R.string.dr_wait_order_finish), toast());
        assertEquals(350.5, balance(), 0.001);
        View coal = row(rollOut.getWindow().getDecorView(), 1);
        assertTrue(texts(coal).contains("300"));
        coal.findViewById(R.id.tv_roll_out).performClick();
        confirm();
        assertEquals(50.5, balance(), 0.001);
        assertNull(row(rollOut.getWindow().getDecorView(), 1)); // the list again, without it
        // the settled freight (1500) and the rolled-out fee
        assertEquals(1800.0, BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId()).d("available_balance")), 0.001);
    }

    /** A wrong pay password distributes nothing. */
    @Test
    public void aWrongPayPasswordDistributesNothing() {
        distribute(openOilCard(true), "654321");
        assertEquals("支付密码错误", toast());
        assertEquals(50.5, balance(), 0.001);
    }

    /** A driver without a fuel-platform account is told so, and no oil card screen opens. */
    @Test
    public void theOilCardNeedsAFuelAccount() {
        Activity main = openOilCard(false);
        assertEquals(main.getString(2131822671), anyToast());
        assertNull(next(DrMyOilCardManageActivity.class));
    }

    /**
     * A station charging the driver's refuel code pushes its start and its end to the driver's
     * socket at once: each is reported with its own type, the end with its result.
     */
    @Test
    public void theSocketReportsEachPushedMessageOnce() throws InterruptedException {
        signIn("13900000001", Store.APP_LOGISTICS, 2, u -> u.with("name", "赵司机").with("gas_oil_balance", 500.0));
        int owner = BackendServer.addUser("13600000001", Store.APP_LOGISTICS, 3, null);
        call(0, "POST", "stand/oil_station", "user_id", owner, "station_name", "东城加油站");
        call(owner, "POST", "api/v1/oil_station/add/fuel", "oil_station_id", 1, "oil_fuel_id", 1, "price", 7.5);
        Rec code = call(userId(), "POST", "api/v1/driver/oil/refuel_code", "oil_station_id", 1, "fuel_no", "92", "number_license", "京A12345");
        runStarted(InitCommonInfoService.class); // caches the push socket's address
        WebSocketManager.instance = null;
        List<String> reported = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        WebSocketManager.getInstance().start(new SocketCallback() {
            public void onConnected() { }
            public void onFailed() { }
            public void onClosed() { }
            public void onMessage(String type, Object data) {
                reported.add(type);
                results.add(data);
            }
        });
        waitFor("the greeting, answered with the user id", () -> reported.contains("onConnect") && PushSocket.tied(userId()));
        reported.clear();
        results.clear();
        call(owner, "POST", "api/v1/oil_station/oil/pay", "oil_station_id", 1, "driver_id", userId(), "oil_amount", 75,
                "fuel_no", 92, "unique_str", code.s("unique_str"));
        waitFor("the pushed messages", () -> reported.size() >= 2);
        Thread.sleep(500);
        idle(); // a third would have come
        assertEquals(Arrays.asList("refuelPayStart", "refuelPayEnd"), reported);
        assertNull(results.get(0));
        assertTrue(results.get(1) instanceof OilPayResultBean);
        assertEquals(425.0, balance(), 0.001);
    }

    /**
     * "扫码付" on the oil card screen: a station's UnionPay payment code of ¥100 opens its page,
     * whose pay link verifies the order; the pay screen shows the station and the amount, a wrong
     * pay password pays nothing, the right one pays from the energy vouchers and opens the result.
     */
    @Test
    public void paysAStationsPaymentCodeFromTheVouchers() {
        camera(); // the pay screen locates the nearest stations
        int owner = BackendServer.addUser("13600000001", Store.APP_LOGISTICS, 3, null);
        call(0, "POST", "stand/oil_station", "user_id", owner, "station_name", "东城加油站", "lat", 39.91, "lng", 116.40);
        call(owner, "POST", "api/v1/oil_station/add/fuel", "oil_station_id", 1, "oil_fuel_id", 1, "price", 7.5);
        Rec qr = call(0, "POST", "stand/scan_pay_qr", "oil_station_id", 1, "amount", 100);
        String code = qr.s("url");
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            u.with("gas_user_code", "G0001");
            BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == u.i("id")).with("pay_password", "123456")
                    .with("is_set_pay_password", 1));
            call(0, "POST", "stand/gas_voucher", "user_id", u.i("id"), "amount", 300);
        });
        click(main, R.id.cl_my);
        click(main, 2131299620); // 油卡
        Activity oil = open(DrMyOilCardManageActivity.class, DrMyOilCardManageActivity.class);
        assertFalse(oil.findViewById(R.id.llDistribute).isShown()); // 分配 is for drivers of type 1
        click(oil, R.id.tv_scan);
        ShadowActivity.IntentForResult capture = shadowOf(oil).getNextStartedActivityForResult();
        shadowOf(oil).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, code));
        idle();
        Activity page = open(WebViewPayActivity.class, WebViewPayActivity.class);
        WebView web = page.findViewById(R.id.webview);
        assertEquals(code, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, code); // the page's pay link
        idle();
        Activity pay = open(OilScanToPayActivity.class, OilScanToPayActivity.class);
        wait(1000); // located: the nearest station is chosen
        assertTrue(texts(pay), texts(pay).contains("东城加油站 | ¥100 | 东城加油站 | 5541 | 立即支付"));
        payWith(pay, R.id.tv_cancel, "654321");
        assertEquals("支付密码错误", toast());
        payWith(pay, R.id.tv_cancel, "123456");
        String result = next(DSBridgeWebViewActivity.class).getStringExtra("url");
        assertTrue(result, result.contains("/pages/payment-result/index?") && result.contains("&price=100.00&orderId=OS"));
        assertEquals("200.00", BackendServer.withStore(s -> s.first(OilVoucherRoutes.VOUCHERS, v -> true).s("voucher_amount")));
        assertTrue(pay.isFinishing());
    }

    /** The screen's paying button, then the pay password. */
    private static void payWith(Activity screen, int button, String password) {
        click(screen, button);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_edit)).setText(password);
        idle();
    }

    /**
     * A driver of type 1 with an oil balance of 50.5, a pay password and an order settled with a ¥300
     * oil-card fee; returns the oil card screen (or the main screen, without a fuel account).
     */
    private Activity openOilCard(boolean fuelAccount) {
        int co = consignor("13700000009", "王货主");
        int waybill = publish(co, "oil_card_fee_per_vehicle", 300);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            u.with("gas_oil_balance", 50.5).with("gas_user_code", fuelAccount ? "G0001" : "").with("driver_type", 1);
            BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == u.i("id")).with("pay_password", "123456"));
            settle(u.i("id"), co, waybill);
        });
        this.main = main;
        click(main, R.id.cl_my);
        click(main, 2131299620); // 油卡
        return fuelAccount ? open(DrMyOilCardManageActivity.class, DrMyOilCardManageActivity.class) : main;
    }

    /** The main screen openOilCard signed in to. */
    private Activity main;

    /** The confirm dialog's confirming button. */
    private static void confirm() {
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idle();
    }

    /** "分配" (shown to a driver of type 1): the settled order's row (¥300, its car, 30吨), confirm, the pay password. */
    private Activity distribute(Activity oil, String password) {
        assertTrue(oil.findViewById(R.id.llDistribute).isShown());
        click(oil, R.id.llDistribute);
        Activity distribution = open(DrOilDistributionNewActivity.class, DrOilDistributionNewActivity.class);
        String row = texts(row(distribution.getWindow().getDecorView(), 0));
        assertTrue(row, row.contains("¥300") && row.contains("京A12345") && row.contains("煤炭 | 30吨"));
        row(distribution.getWindow().getDecorView(), 0).performClick();
        idle();
        payWith(distribution, R.id.tv_confirm, password);
        return distribution;
    }

    private static double balance() {
        return BackendServer.withStore(s -> s.find(Store.USERS, userId()).d("gas_oil_balance"));
    }
}
