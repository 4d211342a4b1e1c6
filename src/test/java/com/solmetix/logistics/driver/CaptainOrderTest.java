package com.solmetix.logistics.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.driver.view.activity.DrAssignActivivty;
import com.solmetix.logistics.driver.view.activity.DrBillDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrChooseCarActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiveOrderModeActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiveSuccessActivity;

import app.ui.dialog.FleetAgreementDialog;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A captain's side: the receive-order mode, handing an order to a fleet driver and taking it back; the driver's side of it. */
@RunWith(RobolectricTestRunner.class)
public class CaptainOrderTest extends FreightJob {

    /**
     * My tab, "我的车队": 待审核的成员 reads the one driver's application waiting (not the captain's
     * own invitation); "接单方式": the fleet dispatched by the platform switches to robbing, as
     * stored and shown.
     */
    @Test
    public void setsTheReceiveOrderMode() {
        int applicant = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        int invited = BackendServer.addUser("13900000003", Store.APP_LOGISTICS, 2, null);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            captain(u);
            call(applicant, "POST", "api/v1/driver/invite/create_apply", "captain_id", u.i("id"));
            call(u.i("id"), "POST", "api/v1/driver/invite/create_invite", "driver_id", invited);
        });
        click(main, R.id.cl_my);
        click(main, 2131296547); // 我的车队
        Activity fleet = open(DrMyFleetActivity.class, DrMyFleetActivity.class);
        assertEquals("1", texts(fleet.findViewById(R.id.tv_approve_drivers_count))); // shown, as 待审核的成员 lists it
        assertTrue(texts(fleet).contains(fleet.getString(R.string.fragment_my_fleet_order_by_app_dispatching)));
        click(fleet, R.id.rl_order_mode);
        Activity mode = open(DrReceiveOrderModeActivity.class, DrReceiveOrderModeActivity.class);
        row(mode.getWindow().getDecorView(), 1).performClick();
        idle();
        assertEquals(1, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("rob_status")));
        assertTrue(texts(fleet).contains(fleet.getString(R.string.fragment_my_fleet_order_by_robbing)));
    }

    /**
     * A captain takes two cars of a three-car waybill from the goods hall: the fleet agreement,
     * then the number of cars (one more than the first offered), confirmed: both orders are the
     * captain's, no driver handed them yet.
     */
    @Test
    public void takesCarsOfAWaybillFromTheGoodsHall() {
        int waybill = publish(consignor("13700000009", "王货主"), "required_vehicle_num", 3);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, CaptainOrderTest::captain);
        click(main, R.id.cl_goods);
        row(main.getWindow().getDecorView(), 0).performClick();
        idle();
        Activity detail = open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);
        click(detail, R.id.tv_bottom_receive);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // the fleet agreement
        idle();
        Dialog count = ShadowDialog.getLatestDialog();
        assertEquals("1", text(count.getWindow().getDecorView(), R.id.et_bill_count)); // of the three left
        count.findViewById(R.id.iv_add).performClick();
        idle();
        count.findViewById(R.id.tv_confirm).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idle();
        List<Rec> taken = BackendServer.withStore(s -> s.list(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == waybill && v.i("driver_id") == userId()));
        assertEquals(2, taken.size());
        assertEquals(12, taken.get(0).i("order_detail_status"));
    }

    /**
     * The captain's order (待装货), "分配": the fleet's two drivers, the second one chosen; the
     * fleet row then reads his 历史运输 as the list did; the
     * detail then offers "取消指派", which gives the order back to the captain.
     */
    @Test
    public void handsAnOrderToAFleetDriverAndTakesItBack() {
        int waybill = publish(consignor("13700000009", "王货主"));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            captain(u);
            for (String phone : new String[]{"13900000002", "13900000003"}) {
                int d = BackendServer.addUser(phone, Store.APP_LOGISTICS, 2, null);
                BackendServer.withStore(s -> s.find(Store.USERS, d).with("parent_id", u.i("id")).with("name", "司机" + phone.substring(10)));
                BackendServer.withStore(s -> s.insert(Store.VEHICLE_WAYBILLS, new Rec().with("driver_id", d).with("status", 4).with("detail_status", 41))); // one settled each
            }
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
        });
        wait(1000);
        row(main.getWindow().getDecorView(), 2).performClick(); // 待装货 (after 异常单 and 待接单)
        wait(500);
        row(main.getWindow().getDecorView(), 3).performClick();
        idle();
        Activity detail = open(DrBillDetailActivity.class, DrBillDetailActivity.class);
        click(detail, R.id.btn_fenpei);
        Activity assign = open(DrAssignActivivty.class, DrAssignActivivty.class);
        assertTrue(texts(row(assign.getWindow().getDecorView(), 0)).contains("司机2"));
        assertTrue(texts(row(assign.getWindow().getDecorView(), 1)).contains("历史运输1次")); // 司机3's settled one; the row below reads the same
        row(assign.getWindow().getDecorView(), 1).findViewById(R.id.tv_assign).performClick(); // 司机3
        idle();
        assertEquals("指派成功！", toast());
        assertEquals(11, order().i("order_detail_status"));
        assertEquals("13900000003", order().s("driver_phone"));
        row(main.getWindow().getDecorView(), 2).performClick(); // the list reloaded: 待装货 again, the fleet row names the car
        wait(500);
        assertTrue(texts(row(main.getWindow().getDecorView(), 3)).contains("司机3 | 京A12345 | 历史运输1次 · 9.6米 · 厢式货车"));

        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_captain_bottom).getVisibility());
        click(detail, R.id.bt_cancel_appoint);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        idle();
        assertEquals(userId(), order().i("driver_id"));
        assertEquals(12, order().i("order_detail_status"));
    }

    /**
     * A fleet driver whose captain handed him one car of a two-car waybill sees it under 待装货 to
     * confirm or refuse; confirming asks for the fleet agreement, then for the car to take it with:
     * the handed order is his to load, the other car stays open.
     */
    @Test
    public void aFleetDriverSeesTheHandedOrder() {
        int waybill = publish(consignor("13700000009", "王货主"), "required_vehicle_num", 2);
        int captain = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        BackendServer.withStore(s -> s.find(Store.USERS, captain).with("driver_type", 1).with("name", "钱队长"));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            u.put("parent_id", captain);
            Rec taken = call(captain, "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
            call(captain, "POST", "api/v1/driver/order/captain_assign", "order_id", taken.get("order_id"), "driver_id", u.i("id"));
        });
        wait(1000);
        row(main.getWindow().getDecorView(), 0).performClick(); // 待装货
        wait(500);
        View row = row(main.getWindow().getDecorView(), 1);
        String shown = texts(row);
        assertTrue(shown, shown.startsWith("确认 |") && shown.contains("￥1500.00") && shown.endsWith("| 拒绝"));
        row.findViewById(R.id.btn_one).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FleetAgreementDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        Activity cars = open(DrChooseCarActivity.class, DrChooseCarActivity.class);
        row(cars.getWindow().getDecorView(), 0).findViewById(R.id.tv_choose).performClick();
        idle();
        assertNotNull(next(DrReceiveSuccessActivity.class));
        assertEquals(12, order().i("order_detail_status"));
        assertEquals(0, (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).i("driver_id")));
    }

    /** A captain (driver_type 1) who passed every gate. */
    private static void captain(Rec u) {
        readyDriver(u);
        u.put("driver_type", 1);
    }

    private static Rec order() {
        return BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 1).copy());
    }
}
