package com.solmetix.longcheng.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailActivity;
import com.solmetix.longcheng.driver.view.activity.DrNewAssignTaskActivity;
import com.solmetix.longcheng.driver.view.activity.DrReceiptSubmitActivity;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushDispatcher;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.io.IOException;
import java.util.Collections;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 26a: the driver's order tab by status, and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest extends LcJob {

    /**
     * "确认装货" on one of two appointed orders moves it to "运输中" to wait for the site's loading, the other waits on;
     * once loaded, its receipt can't go without a picture, and with one from the album it unloads the order to "待结算".
     */
    @Test
    public void confirmsLoadingThenUnloadsWithAReceiptFromTheAlbum() throws IOException {
        Activity main = appointedTwice();
        idleFor(1000); // the list's own refresh settles
        row(main, 0).performClick();
        idle();
        View order = row(main, 1);
        assertEquals("确认装货", text(order, R.id.tv_btn_bottom_confirm));
        pause();
        order.findViewById(R.id.tv_btn_bottom_confirm).performClick();
        idle();
        assertEquals("确认装货成功", toast());
        idleFor(1000);
        assertEquals("待接单 | 1", texts(row(main, 0)));
        row(main, 1).performClick();
        idle();
        assertEquals("等待企业装货", text(row(main, 2), R.id.tv_btn_wait));

        call(0, "POST", "stand/load_goods", "order_id", 2, "order_actual_load", 30);
        for (int tap = 0; tap < 2; tap++) { // closes and reopens "运输中"
            row(main, 1).performClick();
            idle();
        }
        pause();
        row(main, 2).findViewById(R.id.tv_btn_bottom_confirm).performClick();
        idle();
        Activity receipt = open(DrReceiptSubmitActivity.class, DrReceiptSubmitActivity.class);
        assertFalse(receipt.findViewById(R.id.btn_take_pic).isEnabled());
        row(receipt, 0).findViewById(R.id.iv_img).performClick();
        allowPhotos();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickFromAlbum(receipt);
        click(receipt, R.id.btn_take_pic);
        assertEquals("收单成功", toast());
        assertTrue(BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).s("receipt_image")).startsWith("receipt/2/"));
        idleFor(1000);
        assertEquals("待结算 | 1", texts(row(main, 1)));
    }

    /** Two appointed orders wait under "待接单"; the first one's detail offers to confirm loading. */
    @Test
    public void appointedOrdersWaitUnderTheirTabAndOpenTheirDetail() {
        Activity main = appointedTwice();
        assertEquals("待接单 | 2", texts(row(main, 0)));
        row(main, 0).performClick();
        idle();
        assertTrue(texts(row(main, 1)), texts(row(main, 1)).matches("2600 \\|.* 南京路2号 .*")); // its unload point
        assertTrue(texts(row(main, 2)).startsWith("1500 |"));
        pause();
        row(main, 1).findViewById(R.id.ll_item).performClick();
        idle();
        Activity detail = open(DrBillDetailActivity.class, DrBillDetailActivity.class);
        String number = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).s("shipping_note_number"));
        assertEquals(number, text(detail, R.id.tv_drivingOrderNum));
        assertEquals("确认装货", text(detail, R.id.tv_btn_bottom_confirm));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent().putExtra("position", 2));
        assertTrue(main.findViewById(R.id.iv_my).isSelected()); // opened again for the My tab
    }

    /** The assignment push, arriving on the open app, shows its order's distance to the loading point, which stays at the next location fix. */
    @Test
    public void anAssignmentKeepsItsDistanceOnTheNextFix() {
        appointedTwice();
        NotificationMessage push = new NotificationMessage();
        push.notificationExtras = "{\"url\":\"shipper_assign\",\"order_id\":1}";
        JPushDispatcher.dispatch(RuntimeEnvironment.getApplication(), r -> r.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), push));
        idle();
        Activity assign = open(DrNewAssignTaskActivity.class, DrNewAssignTaskActivity.class);
        String distance = text(assign, R.id.tv_location);
        assertTrue(distance, distance.matches("距装货地\\d+\\.\\d\\dkm"));
        LogisticsApplication.locationClient.startLocation(); // the next fix
        idle();
        assertEquals(distance, text(assign, R.id.tv_location));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(assign, new Intent().putExtra("order_id", 2));
        idle(); // opened again for the other order
        assertTrue(text(assign, R.id.tv_all_money), text(assign, R.id.tv_all_money).contains("2600"));
    }

    /**
     * "待接单" failing to load (the platform refuses the driver for a moment) leaves the tab usable:
     * "运输中", tapped next, lists its order.
     */
    @Test
    public void aCategoryThatFailedToLoadLetsTheNextOneOpen() {
        Activity main = appointedTwice(u -> call(u.i("id"), "POST", "api/v1/driver/order/accept", "order_id", 2));
        BackendServer.withStore(s -> s.find(Store.USERS, userId()).with("type", 0));
        row(main, 0).performClick();
        idle();
        assertEquals("仅司机可以接单", toast());
        BackendServer.withStore(s -> s.find(Store.USERS, userId()).with("type", 2));
        pause();
        row(main, 1).performClick();
        idle();
        View order = row(main, 2);
        assertNotNull("运输中 lists no order: " + texts(main), order);
        assertTrue(texts(order), texts(order).startsWith("2600 |"));
    }

    /** A certified driver, with a coal and a steel waybill appointed, on the main screen's order tab. */
    private Activity appointedTwice() {
        return appointedTwice(u -> { });
    }

    /** As {@link #appointedTwice()}, with {@code then} run for the driver after the appointments. */
    private Activity appointedTwice(Consumer<Rec> then) {
        int co = consignor("13700000009", "王货主");
        allowLocation();
        return signIn("13900000001", Store.APP_LONGCHENG, 2, u -> {
            readyDriver(u);
            for (int i = 1; i <= 2; i++) {
                publish(co, i == 1 ? "煤炭" : "钢材", i == 1 ? 1500 : 2600);
                call(co, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", i,
                        "driver", Collections.singletonList(new Rec().with("user_id", u.i("id")).with("num", 1)));
            }
            then.accept(u);
        });
    }
}
