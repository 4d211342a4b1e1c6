package com.solmetix.longcheng.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailActivity;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26a: the driver's order tab by status, and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest extends LcJob {

    /** Two appointed orders wait under "待接单"; the first one's detail offers to confirm loading. */
    @Test
    public void appointedOrdersWaitUnderTheirTabAndOpenTheirDetail() {
        int co = consignor("13700000009", "王货主");
        Activity main = signIn("13900000001", Store.APP_LONGCHENG, 2, u -> {
            readyDriver(u);
            for (int i = 1; i <= 2; i++) {
                publish(co, i == 1 ? "煤炭" : "钢材", i == 1 ? 1500 : 2600);
                call(co, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", i,
                        "driver", Collections.singletonList(new Rec().with("user_id", u.i("id")).with("num", 1)));
            }
        });
        assertTrue(texts(row(main, 0)).startsWith("待接单 | 2 |"));
        row(main, 0).performClick();
        idle();
        assertTrue(texts(row(main, 1)).startsWith("2600 |"));
        assertTrue(texts(row(main, 2)).startsWith("1500 |"));
        pause();
        row(main, 1).findViewById(R.id.ll_item).performClick();
        idle();
        Activity detail = open(DrBillDetailActivity.class, DrBillDetailActivity.class);
        String number = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).s("shipping_note_number"));
        assertEquals(number, text(detail, R.id.tv_drivingOrderNum));
        assertEquals("确认装货", text(detail, R.id.tv_btn_bottom_confirm));
    }
}
