/*
 * Robolectric test of the longcheng driver's message list. Before the app starts, the sign-in
 * callback drives the backend routes as a consignor and as the driver: one waybill is assigned to
 * the driver, and a second is taken, loaded, unloaded and signed for, which leaves messages for
 * the driver. The test then checks the list order, which screen a tapped signing-for push opens,
 * and that clearing after the confirmation empties both the list and the store's messages for this
 * user.
 */
package com.solmetix.longcheng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonMessageActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 26c: the driver's messages after waybill events, a push tapped, and clearing them. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends LcJob {

    /** An appointment and a signing-for, newest first, the push tapped opens one screen; "清空" asks first, then empties the list. */
    @Test
    public void waybillEventsAreListedAndCleared() {
        int co = consignor("13700000009", "王货主");
        Activity main = signIn("13900000001", Store.APP_LONGCHENG, 2, u -> {
            readyDriver(u);
            publish(co, "煤炭", 1500);
            // The waybill ids 1 and 2 used here rely on the two publish calls being numbered 1 and
            // 2 in order.
            call(co, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", 1,
                    "driver", Collections.singletonList(new Rec().with("user_id", u.i("id")).with("num", 1)));
            publish(co, "钢材", 1500);
            // Takes, loads and unloads the second waybill as the driver; 30 matches publish's
            // default total weight, and the consignor signs for the same 30.
            call(u.i("id"), "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 2);
            call(u.i("id"), "POST", "api/v1/driver/order/load_goods", "order_id", 2, "order_actual_load", 30);
            call(u.i("id"), "POST", "api/v1/driver/order/unload_goods", "order_id", 2, "order_actual_unload", 30, "receipt_image", "r.jpg");
            call(co, "POST", "api/v1/consignor/vehicle_waybill/sign_for/2", "sign_for_value", 30);
        });
        click(main, R.id.cl_my);
        pause();
        click(main, R.id.iv_msg);
        Activity messages = open(CommonMessageActivity.class, CommonMessageActivity.class);
        // Gives the message list time to load before its rows are read.
        idleFor(1000);
        // Newest first: the signing-for, which came last, is row 0, and the assignment is row 1.
        assertTrue(texts(row(messages, 0)), texts(row(messages, 0)).contains("货主已签收运单"));
        assertTrue(texts(row(messages, 1)), texts(row(messages, 1)).contains("货主给您指派了运单"));
        // the signing-for's push tapped: one screen, the longcheng order tab (its variant's push handler routes it)
        assertEquals(com.solmetix.longcheng.driver.view.activity.DrMainActivity.class.getName(),
                com.solmetix.logistics.common.MessagesTest.tap("{\"url\":\"goods_signfor\",\"order_id\":2}").getComponent().getClassName());

        // The button is found by its text, and clickText taps its nearest clickable parent.
        clickText(messages.getWindow().getDecorView(), "清空");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        // No row means the list is empty or hidden after clearing; the store check below confirms
        // that the messages are deleted too.
        assertNull(row(messages, 0));
        assertEquals(0, (int) BackendServer.withStore(s -> s.list(Store.MESSAGES, m -> m.i("notifiable_id") == userId()).size()));
    }
}
