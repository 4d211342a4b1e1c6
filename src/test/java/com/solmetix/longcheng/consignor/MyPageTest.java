/*
 * Robolectric tests that sign a consignor in, seed backend records through BackendServer, open the
 * My tab and drive its entries by clicking views. The entries covered are the waybills to sign,
 * the wallet, common drivers, staff and the address book, checked through screen text, toasts and
 * stored rows. myPage builds the consignor's profile and runs each test's seeding with that user
 * record inside the sign-in callback, so the data exists before the first screen loads. pauseFor
 * lets a background thread run on the real clock and then idles the main looper so its answers
 * reach the screens.
 */
package com.solmetix.longcheng.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CoOpenWalletActivity;
import com.solmetix.longcheng.common.view.activity.CommonWalletMainActivity;
import com.solmetix.longcheng.consignor.view.activity.CoAddAndEditUserActivity;
import com.solmetix.longcheng.consignor.view.activity.CoAddMyDriverActivity;
import com.solmetix.longcheng.consignor.view.activity.CoAddressAddEditActivity;
import com.solmetix.longcheng.consignor.view.activity.CoAddressBookActivity;
import com.solmetix.longcheng.consignor.view.activity.CoExceptionBillActivity;
import com.solmetix.longcheng.consignor.view.activity.CoGaodeMapSelectAddressActivity;
import com.solmetix.longcheng.consignor.view.activity.CoSearchAndAddMyDriverActivity;
import com.solmetix.longcheng.consignor.view.activity.CoUserManagerMainActivity;
import com.solmetix.longcheng.consignor.view.activity.CoWayBillActivity;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.util2.ConfigStore;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** 26b/26c: the consignor's My page: its waybill entries, the wallet it reaches, common drivers, staff, address book. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest extends LcJob {

    /** "待签收" lists the unloaded vehicle; "我的钱包" opens the open wallet, its balance shown on request. */
    @Test
    public void reachesTheWaybillsToSignAndTheWallet() {
        // The driver is added before the sign-in so the lambda below can use his id for
        // readyDriver and the API calls.
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        Activity main = myPage(u -> {
            // A wallet row with register_status 2 and 5000 available; the test without a wallet
            // row sees 去开通 instead and is sent to opening one.
            BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", u.i("id")).with("register_status", 2)
                    .with("available_balance", 5000.0).with("frozen_balance", 0.0)));
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
            // The first published waybill and the first order both get id 1, which the calls below
            // use directly.
            publish(u.i("id"), "钢材", 1500);
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);
            call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", 1, "order_actual_load", 30);
            // Loaded and unloaded 30 t with a receipt, the vehicle now waits for the consignor's
            // signature, which is what the 待签收 entry lists.
            call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", 1, "order_actual_unload", 30, "receipt_image", "r.jpg");
        });
        click(main, R.id.ll_wait_sign);
        Activity toSign = open(CoWayBillActivity.class, CoWayBillActivity.class);
        // The message carries the whole screen's text so a failure shows what was listed instead.
        assertTrue(texts(toSign), texts(row(toSign, 0)).contains("去签收"));
        // Delivers a second intent to the running screen, checking that it moves its pager to the
        // given position rather than being recreated.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(toSign, new Intent().putExtra("position", 3));
        idle(); // opened again while it runs, now on 待结算
        assertEquals(3, ((ViewPager) toSign.findViewById(R.id.view_pager)).getCurrentItem());
        click(toSign, R.id.iv_add);
        // The add icon shows a popup window; its second option starts the exception bill screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.second_option).performClick();
        idle();
        Activity expired = open(CoExceptionBillActivity.class, CoExceptionBillActivity.class);
        // A new intent carrying billStatus 5 must still leave the screen titled 异常单.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(expired, new Intent().putExtra("billStatus", 5));
        idle();
        assertEquals("异常单", text(expired, R.id.tvTitle));

        pause();
        click(main, R.id.rl_receive_status);
        Activity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        // The balance stays masked until the eye toggle is clicked; it then shows the seeded
        // 5000.0 as a double.
        assertEquals("****", text(wallet, R.id.tv_money));
        click(wallet, R.id.ll_money_ear);
        assertEquals("5000.0", text(wallet, R.id.tv_money));
    }

    /** Without a wallet, "我的钱包" leads to opening one. */
    @Test
    public void aConsignorWithoutAWalletIsLedToOpenOne() {
        // No wallet row is seeded here.
        Activity main = myPage(u -> { });
        assertTrue(texts(main).contains("我的钱包 | 去开通"));
        click(main, R.id.rl_receive_status);
        open(CoOpenWalletActivity.class, CoOpenWalletActivity.class);
    }

    /** "常用车辆": of two drivers the one searched by phone is added once (then shown as added) and listed; his detail counts his trips as the row. */
    @Test
    public void addsADriverFoundByPhoneToTheCommonDrivers() {
        // A second driver with another phone, so the search below must match by the full number
        // and return one row only.
        BackendServer.addUser("13900000006", Store.APP_LONGCHENG, 2, null);
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        Activity main = myPage(u -> {
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
            // Vehicles 1 and 2 are created in order, so order ids equal v and publish's returned
            // waybill id feeds each create.
            for (int v = 1; v <= 2; v++) {
                call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", publish(u.i("id"), "钢材", 1500));
                call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", v, "order_actual_load", 30);
            }
            // Only order 1 is unloaded and signed for, so the driver's history counts one deal
            // while order 2 stays merely loaded.
            call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", 1, "order_actual_unload", 30, "receipt_image", "r.jpg");
            call(u.i("id"), "POST", "api/v1/consignor/vehicle_waybill/sign_for/1", "sign_for_value", 30); // a trip; 2 only loaded
        });
        click(main, R.id.ll_my_common_vehicle);
        Activity mine = open(CoAddMyDriverActivity.class, CoAddMyDriverActivity.class);
        pause();
        click(mine, R.id.ll_add_my_driver);
        Activity search = open(CoSearchAndAddMyDriverActivity.class, CoSearchAndAddMyDriverActivity.class);
        EditText key = search.findViewById(R.id.et_search);
        key.setText("13900000005");
        // Sends the keyboard's search action, as pressing search on the soft keyboard would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertNull(row(search, 1));
        row(search, 0).findViewById(R.id.tv_add_btn).performClick();
        idle();
        // After adding, the button reads 已添加 and is disabled, so the same driver cannot be added a
        // second time from this row.
        assertEquals("已添加", text(row(search, 0), R.id.tv_add_btn));
        assertFalse(row(search, 0).findViewById(R.id.tv_add_btn).isEnabled());
        // Gives the common-driver list, still open underneath, time to reload with the new driver.
        idleFor(1000);
        String listed = texts(row(mine, 0));
        // Texts are joined with " | ", so the row starts with name, plate and status and also
        // carries the history count of 1.
        assertTrue(listed, listed.startsWith("赵司机 | 京A12345 | 空闲") && listed.contains("历史成交：1单"));
        row(mine, 0).findViewById(R.id.cl_co_driver_info).performClick(); // his detail's 已完成运单 counts as his row does
        idle();
        Activity card = open(DrDriverDetailInfoActivity.class, DrDriverDetailInfoActivity.class);
        // The detail's completed count matches the 1 shown on the list row.
        assertEquals("1", text(card, R.id.tv_complete_count));
        assertEquals("", text(card, R.id.tv_zan_count)); // 好评数: no evaluation, no placeholder (数量)
    }

    /** "员工管理": a user added with the first role the dialog offers; a malformed phone is refused first. */
    @Test
    public void addsAStaffUser() {
        Activity main = myPage(u -> { });
        click(main, R.id.ll_my_staff_manage);
        Activity users = open(CoUserManagerMainActivity.class, CoUserManagerMainActivity.class);
        pause();
        click(users, R.id.ll_add_user);
        ListView roles = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        roles.performItemClick(roles.getAdapter().getView(0, null, roles), 0, 0);
        idle();
        Activity add = open(CoAddAndEditUserActivity.class, CoAddAndEditUserActivity.class);
        type(add, R.id.et_user_name, "李调度");
        // Seven digits are refused by toast before any save; the eleven-digit number below is
        // accepted.
        type(add, R.id.et_phone, "1360000");
        pause();
        click(add, R.id.ll_save);
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.et_phone, "13600000001");
        pause();
        click(add, R.id.ll_save);
        assertEquals("添加成功", toast());
        idleFor(1000);
        assertTrue(texts(users), texts(users).contains("李调度 | 财务 | 13600000001"));
        // The new staff user's company_parent_id is the signed-in consignor's id.
        assertEquals(userId(), (int) BackendServer.withStore(s -> s.first(Store.USERS, x -> "13600000001".equals(x.s("phone")))
                .i("company_parent_id")));
    }

    /** "地址本": a loading address from the region picker (the platform's areas) and the map's places; saving waits for the type. */
    @Test
    public void addsALoadingAddressToTheAddressBook() {
        Activity main = myPage(u -> { });
        Intent started;
        // Walks the started services until the one the login started is found.
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!LongChengInitCommonInfoService.class.getName().equals(started.getComponent().getClassName()));
        // Builds and starts that service by hand with its own intent so it loads the common info.
        Robolectric.buildService(LongChengInitCommonInfoService.class, started).create().startCommand(0, 1); // the login started it
        // Polls up to 100 times at 50 ms, about 5 s, until the stored area list contains 丰台区,
        // which the region picker below needs.
        for (int i = 0; i < 100 && !ConfigStore.getValue("key_address_area", "").toString().contains("丰台区"); i++) pauseFor(50);
        click(main, R.id.ll_my_address_manage);
        Activity book = open(CoAddressBookActivity.class, CoAddressBookActivity.class);
        pause();
        click(book, R.id.ll_add_address);
        Activity add = open(CoAddressAddEditActivity.class, CoAddressAddEditActivity.class);
        type(add, R.id.ev_name, "张三");
        type(add, R.id.ev_phone, "13700000001");
        pause();
        click(add, R.id.tv_address);
        Dialog region = ShadowDialog.getLatestDialog();
        // Picks 丰台区 in the region dialog, then confirms it.
        clickText(region.getWindow().getDecorView(), "丰台区");
        clickText(region.getWindow().getDecorView(), "确认");
        pause();
        click(add, R.id.ll_select_address_detail);
        // The detail address is chosen through a started-for-result screen; its intent opens the
        // map screen.
        ShadowActivity.IntentForResult place = shadowOf(add).getNextStartedActivityForResult();
        Activity map = open(place.intent);
        // Waits up to about 5 s for the places service to fill the list.
        for (int i = 0; i < 100 && row(map, 0) == null; i++) pauseFor(50); // the places service answers
        row(map, 1).findViewById(R.id.ll_address_parent).performClick();
        idle();
        click(map, R.id.tv_confirm);
        // The map's result code and intent are handed back to the add screen by hand.
        shadowOf(add).receiveResult(place.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
        pause();
        // The first save, with no address type chosen, is refused with a toast; choosing the
        // loading type lets the second one succeed.
        click(add, R.id.btn_add_address);
        assertEquals("请选择地址类型", toast());
        click(add, R.id.ll_load_type);
        pause();
        click(add, R.id.btn_add_address);
        assertEquals("地址添加成功", toast());
        idleFor(1000);
        assertTrue(texts(book), texts(row(book, 0)).startsWith("张三 | 13700000001 | "));
        Rec saved = BackendServer.withStore(s -> s.find(Store.ADDRESSES, 1));
        // The saved county and location, concatenated, must equal 丰台区丰台物流园.
        assertEquals("丰台区丰台物流园", saved.s("county") + saved.s("location"));
    }

    /** Waits that long on the clock while a background thread works, the main looper keeping pace. */
    private static void pauseFor(int millis) {
        try {
            // Real sleep lets the background thread make progress, since it does not run on the
            // paused main looper.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than being swallowed.
            throw new AssertionError(e);
        }
        // Runs whatever the background thread posted to the main looper meanwhile.
        idle();
    }

    private Activity myPage(Consumer<Rec> prepare) {
        // Signs in the consignor with role 1, whereas the drivers above were added with 2.
        Activity main = signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            // The profile is set before seeding: consignor_type 1, the name and a real-name record
            // with identity_status 2.
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            // Seeding gets the same user record, so tests can read its id with u.i("id").
            prepare.accept(u);
        });
        pause();
        // Switches to the My tab, whose entries the tests click.
        click(main, R.id.cl_my);
        pause();
        return main;
    }
}
