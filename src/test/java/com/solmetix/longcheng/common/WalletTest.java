/*
 * Robolectric tests that drive the consignor's wallet screens against the in-process backend
 * store. One test sets a pay password through the two-entry flow, one cashes out 1000 of a 5000
 * balance, and one filters the bill list by type. Each test starts from wallet(), which signs in a
 * certified consignor, seeds a wallet row and a bound card, then walks from the main screen's My
 * tab to the wallet screen. Afterwards the store is read back to check what the screens sent.
 * Dialog steps go through filtered() and withdrawWith(), which act on the latest dialog
 * Robolectric recorded.
 */
package com.solmetix.longcheng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonBillOfAccountActivity;
import com.solmetix.longcheng.common.view.activity.CommonCashOutActivity;
import com.solmetix.longcheng.common.view.activity.CommonCashOutProgressActivity;
import com.solmetix.longcheng.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.longcheng.common.view.activity.CommonSetSecondPassWordActivity;
import com.solmetix.longcheng.common.view.activity.CommonWalletMainActivity;

import org.robolectric.shadows.ShadowDialog;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26c: the wallet the consignor's My page reaches: its pay password and a cash-out to the bound card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends LcJob {

    /** "支付密码" without one: the second entry must repeat the first (a different one is refused). */
    @Test
    public void setsThePayPassword() {
        // The preparer adds nothing, so the seeded wallet row carries neither pay_password nor
        // is_set_pay_password.
        Activity wallet = wallet(w -> { });
        click(wallet, R.id.ll_common_payment_password);
        Activity first = open(CommonSetPassWordActivity.class, CommonSetPassWordActivity.class);
        // No confirm button is pressed: the test relies on typing the six digits alone to move on
        // to the second-entry screen.
        type(first, R.id.pwd_edit, "123456");
        Activity second = open(CommonSetSecondPassWordActivity.class, CommonSetSecondPassWordActivity.class);
        // A mismatching second entry must be refused with a toast, and the same screen stays open
        // to take the matching retry below.
        type(second, R.id.pwd_edit, "654321");
        assertEquals("两次输入的密码不一致", toast());
        type(second, R.id.pwd_edit, "123456");
        // The password is read back from the store rather than from the UI, so this checks what
        // actually reached the backend.
        assertEquals("123456", payPassword());
        assertTrue(second.isFinishing());
    }

    /** "提现" of 1000 of 5000 to the bound card, with the pay password (a wrong one refused first). */
    @Test
    public void cashesOutToTheBoundCard() {
        // Both fields are preset, so the wallet row already holds 123456 for the cash-out's
        // password entries to be checked against.
        Activity wallet = wallet(w -> w.with("pay_password", "123456").with("is_set_pay_password", 1));
        click(wallet, R.id.ll_cash_out);
        Activity cashOut = open(CommonCashOutActivity.class, CommonCashOutActivity.class);
        type(cashOut, R.id.et_money, "1000");
        // The wrong password goes first on the same cash-out screen, so the amount typed above
        // must survive the refusal for the retry to withdraw 1000.
        withdrawWith(cashOut, "654321");
        assertEquals("支付密码错误", toast());
        withdrawWith(cashOut, "123456");
        Activity progress = open(CommonCashOutProgressActivity.class, CommonCashOutProgressActivity.class);
        assertEquals(progress.getString(R.string.cash_Out_to_bank_account_pass_title), text(progress, R.id.tv_cash_to_bank_account_title));
        // The 5000 seeded in wallet() minus the 1000 withdrawn leaves 4000 available; the delta of
        // 0 demands an exact double.
        assertEquals(4000.0, BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId()).d("available_balance")), 0);
    }

    /** 账单's type filter after a recharge and a settled vehicle's freight: 充值 lists the recharge alone, 消费 the freight alone. */
    @Test
    public void filtersTheBillsByType() {
        // The driver (role 2) is created before the consignor signs in, so its id is at hand for
        // the order calls below.
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
        Activity wallet = wallet(w -> w.with("pay_password", "123456"));
        // The recharge is posted as user 0 on the stand route for the signed-in consignor; it
        // becomes the one bill that 充值 must list.
        call(0, "POST", "stand/recharge", "user_id", userId(), "amount", 800);
        // The driver and consignor calls below address vehicle waybill 1 and order 1, which relies
        // on this being the first waybill in the store.
        publish(userId(), "钢材", 1410, "total_fee", 1500, "total_service_fee", 90);
        call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);
        call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", 1, "order_actual_load", 30);
        call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", 1, "order_actual_unload", 30, "receipt_image", "r.jpg");
        call(userId(), "POST", "api/v1/consignor/vehicle_waybill/sign_for/1", "sign_for_value", 30);
        // Settling with the wallet's pay password produces the freight payment that the 消费 filter
        // must list on its own.
        call(userId(), "POST", "api/v1/consignor/vehicle_waybill/settle/1", "pay_password", "123456");
        // The bills screen opens only after the recharge and the settlement are stored, so both
        // entries exist when it loads.
        click(wallet, R.id.ll_common_check_money_bills);
        Activity bills = open(CommonBillOfAccountActivity.class, CommonBillOfAccountActivity.class);
        assertEquals(List.of("充值"), filtered(bills, "充值"));
        assertEquals(List.of("运费支出"), filtered(bills, "消费"));
    }

    /** Picks the entry in 账单's type filter and answers the titles of the bills then listed. */
    private static List<String> filtered(Activity bills, String entry) {
        // The filter dialog is taken as the latest dialog after the tap. Each list row whose whole
        // text equals entry is clicked, so an entry shared by two rows would be clicked twice.
        pause();
        click(bills, R.id.ll_type_filter);
        ListView entries = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        for (int i = 0; i < entries.getCount(); i++) {
            // The match is on the row's full text, not a substring; the row position is passed as
            // both position and id.
            if (texts(row(entries, i)).equals(entry)) entries.performItemClick(row(entries, i), i, i);
        }
        idle();
        List<String> titles = new ArrayList<>();
        // Reads row titles.size() on each pass, so the loop walks rows 0, 1, 2 and stops at the
        // first null. A lone recharge row gives [充值], and an empty list gives an empty result.
        for (View r; (r = row(bills, titles.size())) != null; ) titles.add(text(r, R.id.tv_type_title));
        return titles;
    }

    /**
     * Taps cash-out, confirms 确认提现 in the dialog that opens, then types the password into the
     * newest dialog. That second lookup relies on the confirm tap having opened the password
     * dialog. The final idle() lets the entry be handled before the caller reads the toast.
     */
    private static void withdrawWith(Activity cashOut, String password) {
        click(cashOut, R.id.btn_cash_out);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提现");
        ShadowDialog.getLatestDialog().<android.widget.EditText>findViewById(R.id.pwdEdit).setText(password);
        idle();
    }

    private static String payPassword() {
        // Takes the pay_password of the first wallet row whose user_id is the signed-in user's id.
        return BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId()).s("pay_password"));
    }

    /** A certified consignor's open wallet (5000, a bound card) from the My page; prepare sets its fields. */
    private Activity wallet(Consumer<Rec> prepare) {
        // Inside signIn's preparer the wallet row is built with 5000 available and 0 frozen. It is
        // handed to prepare before the insert, so whatever a test sets on it is what gets stored.
        Activity main = signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            Rec w = new Rec().with("user_id", u.i("id")).with("register_status", 2).with("available_balance", 5000.0).with("frozen_balance", 0.0);
            prepare.accept(w);
            BackendServer.withStore(s -> s.insert(Store.WALLETS, w));
            // The card is bound through the backend route under the new user's id, giving the
            // cash-out a card to go to.
            call(u.i("id"), "POST", "api/v1/pay/bind_bank_card", "bank_account", "6222020200000000001", "bank_name", "工商银行");
        });
        pause();
        // From the main screen, the My tab and then the receive-status row lead to the wallet
        // screen, which open() must find.
        click(main, R.id.cl_my);
        click(main, R.id.rl_receive_status);
        return open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
    }
}
