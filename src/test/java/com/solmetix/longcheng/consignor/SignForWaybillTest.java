package com.solmetix.longcheng.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillDetailActivityNew;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillInOriginMainActivity;

import org.robolectric.shadows.ShadowDialog;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 26b: the consignor's waybills, a waybill's vehicles by status and their detail, signing for an unloaded one. */
@RunWith(RobolectricTestRunner.class)
public class SignForWaybillTest extends LcJob {

    /**
     * Two waybills listed; the per-ton one's "等待签收" tab and the vehicle's detail; signing with 0 t is refused (the
     * consignor would pay nothing), with the unloaded 29 t it is signed for.
     */
    @Test
    public void signsForAnUnloadedWaybillByTheUnloadedWeight() {
        int driver = BackendServer.addUser("13900000005", Store.APP_LONGCHENG, 2, null);
        Activity main = signIn("13700000009", Store.APP_LONGCHENG, 1, u -> {
            u.with("consignor_type", 1).with("name", "王货主")
                    .with("consignor_real_name", new Rec().with("identity_status", 2).with("identity_name", "王货主"));
            readyDriver(BackendServer.withStore(s -> s.find(Store.USERS, driver)));
            publish(u.i("id"), "煤炭", 1500);
            publish(u.i("id"), "钢材", 1500, "pricing_type", 1, "unit_price", 50);
            call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", 2);
            call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", 2, "order_actual_load", 30);
            call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", 2, "order_actual_unload", 29, "receipt_image", "r.jpg");
        });
        assertTrue(texts(row(main, 0)).contains("钢材"));
        assertTrue(texts(row(main, 1)).contains("煤炭"));
        pause();
        row(main, 0).findViewById(R.id.ll_origin_bill_parent_layout).performClick();
        idle();
        Activity waybill = open(CoWayBillInOriginMainActivity.class, CoWayBillInOriginMainActivity.class);
        pause();
        click(waybill, R.id.ll_tab_wait_sign);
        View unloaded = row(waybill, 0);
        assertEquals("去签收", text(unloaded, R.id.tvSignSettleBtn));
        pause();
        unloaded.findViewById(R.id.coWaitParentLayout).performClick();
        idle();
        String number = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).s("shipping_note_number"));
        assertTrue(texts(open(CoWayBillDetailActivityNew.class, CoWayBillDetailActivityNew.class)).contains(number));
        pause();
        unloaded.findViewById(R.id.tvSignSettleBtn).performClick();
        idle();

        Activity sign = open(CoSingleSignActivity.class, CoSingleSignActivity.class);
        type(sign, R.id.et_sign_value, "0");
        pause();
        click(sign, R.id.tv_confirm_modify_btn);
        assertEquals("货主应付费用须大于0", toast());
        clickText(sign.getWindow().getDecorView(), "卸货重量：29吨");
        assertEquals("1542.55", text(sign, R.id.tv_co_total_fee_value)); // 29 t x 50, with the platform's 6% fee
        pause();
        click(sign, R.id.tv_confirm_modify_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_modify_done_btn).performClick();
        idle();
        assertEquals("签收成功", toast());
        assertEquals(29.0, BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).d("sign_for_value")), 0);
    }
}
