package com.solmetix.longcheng.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailActivity;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrReceiveSuccessActivity;
import com.solmetix.longcheng.driver.view.activity.DrSourceOfGoodsListActivity;

import stand.backend.BackendServer;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26a: the longcheng driver finds goods, opens a waybill and takes it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest extends LcJob {
    private static final String DRIVER = "13900000001";

    /** Goods tab: both published waybills; the coal one's detail with its per-vehicle price; "接单"; the order's own detail. */
    @Test
    public void takesAnOrderFromTheGoodsTab() {
        int co = consignor("13700000009", "王货主");
        publish(co, "煤炭", 1500);
        publish(co, "钢材", 2600);
        allowLocation();
        Activity main = signIn(DRIVER, Store.APP_LONGCHENG, 2, LcJob::readyDriver);
        click(main, R.id.cl_goods);
        assertTrue(texts(row(main, 0)).startsWith("2600 |"));
        assertTrue(texts(row(main, 1)).startsWith("1500 |"));
        row(main, 1).findViewById(R.id.ll_item).performClick();
        idle();
        Activity detail = open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);
        String number = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 1).s("shipping_note_number"));
        assertTrue(texts(detail).contains(number));
        assertTrue(text(detail, R.id.tv_pay_danjia), text(detail, R.id.tv_pay_danjia).endsWith("元/车")); // priced per vehicle

        pause();
        click(detail, R.id.tv_bottom_receive);
        click(open(DrReceiveSuccessActivity.class, DrReceiveSuccessActivity.class), R.id.tvLook);
        Activity order = open(DrBillDetailActivity.class, DrBillDetailActivity.class);
        assertEquals(number, text(order, R.id.tv_drivingOrderNum));
        assertEquals("等待企业装货", text(order, R.id.tv_btn_wait));
    }

    /** Another driver took the waybill while its detail was open: the platform's refusal is shown, no order. */
    @Test
    public void aWaybillTakenMeanwhileIsRefused() {
        publish(consignor("13700000009", "王货主"), "煤炭", 1500);
        int other = BackendServer.addUser("13900000002", Store.APP_LONGCHENG, 2, null);
        Activity main = signIn(DRIVER, Store.APP_LONGCHENG, 2, LcJob::readyDriver);
        click(main, R.id.cl_goods);
        row(main, 0).findViewById(R.id.ll_item).performClick();
        idle();
        Activity detail = open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);
        call(other, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 1);

        pause();
        click(detail, R.id.tv_bottom_receive);
        assertEquals("该运单已被接走", toast());
        assertNull(next(DrReceiveSuccessActivity.class));
    }

    /**
     * The search asks for the position first (the tap before a fix only locates, and the fix names
     * the district), then lists the goods loading there: Beijing's, not Shanghai's.
     */
    @Test
    public void searchWaitsForTheLocationThenListsGoodsLoadingThere() {
        int co = consignor("13700000009", "王货主");
        publish(co, "煤炭", 1500);
        publish(co, "钢材", 2600, "load_goods_province", "上海市", "load_goods_city", "上海市", "load_goods_county", "黄浦区");
        Activity main = signIn(DRIVER, Store.APP_LONGCHENG, 2, LcJob::readyDriver);
        click(main, R.id.cl_goods);
        allowLocation(); // the user allows the location only now: no fix yet

        click(main, R.id.btnSearch);
        assertNull(next(DrSourceOfGoodsListActivity.class));
        assertEquals("东城区", text(main, R.id.tvLocationAdress));
        click(main, R.id.btnSearch);
        Intent search = next(DrSourceOfGoodsListActivity.class);
        assertEquals("39.908692", search.getStringExtra("current_lat"));
        Activity list = open(search);
        assertTrue(texts(row(list, 0)).startsWith("1500 |"));
        assertNull(row(list, 1));
    }
}
