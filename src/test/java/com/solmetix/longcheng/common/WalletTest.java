package com.solmetix.longcheng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonCashOutActivity;
import com.solmetix.longcheng.common.view.activity.CommonCashOutProgressActivity;
import com.solmetix.longcheng.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.longcheng.common.view.activity.CommonSetSecondPassWordActivity;
import com.solmetix.longcheng.common.view.activity.CommonWalletMainActivity;

import org.robolectric.shadows.ShadowDialog;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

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
        Activity wallet = wallet(w -> { });
        click(wallet, R.id.ll_common_payment_password);
        Activity first = open(CommonSetPassWordActivity.class, CommonSetPassWordActivity.class);
        type(first, R.id.pwd_edit, "123456");
        Activity second = open(CommonSetSecondPassWordActivity.class, CommonSetSecondPassWordActivity.class);
        type(second, R.id.pwd_edit, "654321");
        assertEquals("两次输入的密码不一致", toast());
        type(second, R.id.pwd_edit, "123456");
        assertEquals("123456", payPassword());
        assertTrue(second.isFinishing());
    }

    /** "提现" of 1000 of 5000 to the bound card, with the pay password (a wrong one refused first). */
    @Test
    public void cashesOutToTheBoundCard() {
        Activity wallet = wallet(w -> w.with("pay_password", "123456").with("is_set_pay_password", 1));
        click(wallet, R.id.ll_cash_out);
        Activity cashOut = open(CommonCashOutActivity.class, CommonCashOutActivity.class);
        type(cashOut, R.id.et_money, "1000");
        withdrawWith(cashOut, "654321");
        assertEquals("支付密码错误", toast());
        withdrawWith(cashOut, "123456");
        open(CommonCashOutProgressActivity.class, CommonCashOutProgressActivity.class);
        assertEquals(4000.0, BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId()).d("available_balance")), 0);
    }

    private static void withdrawWith(Activity cashOut, String password) {
        click(cashOut, R.id.btn_cash_out);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提现");
        ShadowDialog.getLatestDialog().<android.widget.EditText>findViewById(R.id.pwdEdit).setText(password);
        idle();
    }

    private static String payPassword() {
        return BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == userId()).s("pay_password"));
    }

    /** A certified consignor's open wallet (5000, a bound card) from the My page; prepare sets its fields. */
    private Activity wallet(Consumer<Rec> prepare) {
        Activity main = signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            Rec w = new Rec().with("user_id", u.i("id")).with("register_status", 2).with("available_balance", 5000.0).with("frozen_balance", 0.0);
            prepare.accept(w);
            BackendServer.withStore(s -> s.insert(Store.WALLETS, w));
            call(u.i("id"), "POST", "api/v1/pay/bind_bank_card", "bank_account", "6222020200000000001", "bank_name", "工商银行");
        });
        pause();
        click(main, R.id.cl_my);
        click(main, R.id.rl_receive_status);
        return open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
    }
}
