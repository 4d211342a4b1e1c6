package com.solmetix.longcheng.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CoOpenWalletActivity;
import com.solmetix.longcheng.common.view.activity.CommonWalletMainActivity;
import com.solmetix.longcheng.consignor.view.activity.CoWayBillActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26b/26c: the consignor's My page: its waybill entries and the wallet it reaches. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest extends LcJob {

    /** "待签收" lists the unloaded vehicle; "我的钱包" opens the open wallet, its balance shown on request. */
    @Test
    public void reachesTheWaybillsToSignAndTheWallet() {
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        Activity main = myPage(u -> {
            BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", u.i("id")).with("register_status", 2)
                    .with("available_balance", 5000.0).with("frozen_balance", 0.0)));
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
            publish(u.i("id"), "钢材", 1500);
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);
            call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", 1, "order_actual_load", 30);
            call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", 1, "order_actual_unload", 30, "receipt_image", "r.jpg");
        });
        click(main, R.id.ll_wait_sign);
        Activity toSign = open(CoWayBillActivity.class, CoWayBillActivity.class);
        assertTrue(texts(toSign), texts(row(toSign, 0)).contains("去签收"));

        pause();
        click(main, R.id.rl_receive_status);
        Activity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        assertEquals("****", text(wallet, R.id.tv_money));
        click(wallet, R.id.ll_money_ear);
        assertEquals("5000.0", text(wallet, R.id.tv_money));
    }

    /** Without a wallet, "我的钱包" leads to opening one. */
    @Test
    public void aConsignorWithoutAWalletIsLedToOpenOne() {
        Activity main = myPage(u -> { });
        assertTrue(texts(main).contains("我的钱包 | 去开通"));
        click(main, R.id.rl_receive_status);
        open(CoOpenWalletActivity.class, CoOpenWalletActivity.class);
    }

    private Activity myPage(Consumer<Rec> prepare) {
        Activity main = signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            prepare.accept(u);
        });
        pause();
        click(main, R.id.cl_my);
        pause();
        return main;
    }
}
