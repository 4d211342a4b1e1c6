package com.solmetix.longcheng.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonEditPersonalInfoActivity;
import com.solmetix.longcheng.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.longcheng.driver.view.activity.DrCreateFleetActivity;
import com.solmetix.longcheng.driver.view.activity.DrFreightStatisticsActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetCarsActivity;

import org.robolectric.shadows.ShadowDialog;

import stand.backend.BackendServer;
import stand.backend.FeedbackRoutes;
import stand.backend.Rec;
import stand.backend.Store;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 26a/26c: the longcheng driver's My page: statistics and rating a consignor from them, taking orders on and off, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class DriverMyPageTest extends LcJob {

    /** "统计": two settled vehicles, the month's count and income; newest first, by amount the larger first. */
    @Test
    public void showsTheMonthsSettledFreight() {
        int co = consignor("13700000009", "王货主");
        BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", co).with("register_status", 2)
                .with("available_balance", 5000.0).with("frozen_balance", 0.0).with("pay_password", "123456")));
        Activity main = myPage(u -> {
            settled(co, u.i("id"), publish(co, "钢材", 1410, "total_fee", 1500, "total_service_fee", 90));
            settled(co, u.i("id"), publish(co, "煤炭", 940, "total_fee", 1000, "total_service_fee", 60));
            int paidAhead = publish(co, "沙子", 700, "total_fee", 700, "is_postpaid", 0); // paid at publishing, only taken
            call(co, "POST", "api/v1/consignor/waybill/pay", "waybill_id", paidAhead, "total_fee", 700, "pay_password", "123456");
            call(u.i("id"), "POST", "api/v1/driver/order/create", "vehicle_waybill_id",
                    BackendServer.withStore(s -> s.first(Store.VEHICLE_WAYBILLS, x -> x.i("waybill_id") == paidAhead).i("id")));
        });
        assertEquals("2350.00", text(main, R.id.tv_revenue)); // 收入: what he was paid, as 统计 reads
        click(main, R.id.cl_census);
        Activity stats = open(DrFreightStatisticsActivity.class, DrFreightStatisticsActivity.class);
        assertEquals("2", text(stats, R.id.tv_month_order_count));
        assertEquals("2350.00", text(stats, R.id.tv_month_income)); // his freight, not what the consignor paid with the service fee
        assertFalse(stats.findViewById(R.id.tv_no_data).isShown()); // the month has rows
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH); // the bar on the settle day, none before
        for (int d = 1; d <= today; d++) assertTrue("day " + d, d == today
                == row(stats.findViewById(R.id.recycle_view_report), d - 1).findViewById(R.id.real_percent).getMeasuredHeight() > 0);
        View list = stats.findViewById(R.id.recycle_view);
        assertTrue(texts(row(list, 0)).startsWith("煤炭"));
        click(stats, R.id.tv_sort_money);
        assertTrue(texts(row(list, 0)).startsWith("钢材"));
        assertTrue(texts(row(list, 1)).startsWith("煤炭"));
        assertFalse(texts(list).contains("证件号")); // his own rows hide the driver block, licence number included
    }

    /** A settled vehicle's "评价" under "统计": the consignor rated good with the first good label. */
    @Test
    public void ratesTheConsignorOfASettledVehicle() {
        int co = consignor("13700000009", "王货主");
        BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", co).with("register_status", 2)
                .with("available_balance", 5000.0).with("frozen_balance", 0.0).with("pay_password", "123456")));
        Activity main = myPage(u -> settled(co, u.i("id"), publish(co, "钢材", 1410, "total_fee", 1500, "total_service_fee", 90)));
        click(main, R.id.cl_census);
        Activity stats = open(DrFreightStatisticsActivity.class, DrFreightStatisticsActivity.class);
        row(stats.findViewById(R.id.recycle_view), 0).findViewById(R.id.tv_evaluate).performClick();
        idle();
        Activity rate = open(CoEvaluateActivity.class, CoEvaluateActivity.class);
        click(rate, R.id.tv_good_comment);
        ((ViewGroup) rate.findViewById(R.id.tag_flow_layout)).getChildAt(0).performClick();
        idle();
        click(rate, R.id.tv_submit_evaluate);
        assertEquals("评价提交成功", toast());
        Rec e = BackendServer.withStore(s -> s.first(FeedbackRoutes.EVALUATIONS, x -> true));
        assertEquals(co, e.i("target_user_id"));
        assertEquals(0, e.i("type"));
        assertEquals("结算及时", e.s("label"));
    }

    /** "接单": switched on the driver takes orders (accept_status 1), switched off not (0). */
    @Test
    public void switchesTakingOrdersOnAndOff() {
        Activity main = myPage(u -> { });
        Switch receive = main.findViewById(R.id.st_receive_status);
        assertFalse(receive.isChecked());
        receive.performClick();
        idle();
        assertEquals(1, accepting());
        receive.performClick();
        idle();
        assertEquals(0, accepting());
    }

    /** "我的信息": a certified driver's avatar from the album is uploaded and becomes the user's head image. */
    @Test
    public void changesTheAvatarFromTheAlbum() throws IOException {
        Activity main = myPage(u -> { });
        click(main, R.id.cl_my_info);
        Activity info = open(CommonEditPersonalInfoActivity.class, CommonEditPersonalInfoActivity.class);
        assertEquals("赵司机", text(info, R.id.tv_driver_name));
        click(info, R.id.rl_head);
        allowPhotos();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        idle();
        pickFromAlbum(info);
        for (int i = 0; i < 100 && head() == null; i++) pauseFor(50); // compressed and uploaded in the background
        assertNotNull(head());
        assertTrue(head(), head().endsWith(".jpg"));
    }

    /**
     * A captain's 我的车队 (the longcheng My tab has no entry to it: the push an invited driver's
     * answer sends opens it) → 车辆总数 → 添加车辆: 提交 starts disabled on the empty form, which
     * scrolls on a phone, so 提交 has its area and the form scrolls to it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCaptainsEmptyAddCarFormHasSubmitDisabled() {
        myPage(u -> u.with("driver_type", 1));
        Activity fleet = open(com.solmetix.logistics.common.MessagesTest.tap("{\"url\":\"driver_agree_or_refuse_invite\"}"));
        click(fleet, R.id.tv_cars_count);
        Activity cars = open(DrMyFleetCarsActivity.class, DrMyFleetCarsActivity.class);
        click(cars, R.id.cl_add_drivers);
        Activity add = open(DrMyFleetAddCarActivity.class, DrMyFleetAddCarActivity.class);
        View submit = add.findViewById(R.id.btn_submit);
        assertFalse(submit.isEnabled()); // nothing typed yet
        submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true); // scrolled to
        assertTrue(submit.getGlobalVisibleRect(new Rect())); // the form scrolls, so 提交 has its area on the phone
    }

    /** 我的车队 without a fleet → 创建车队 → 加入 while the wallet is not opened: the steps dialog, and no captain yet. */
    @Test
    public void creatingAFleetWaitsForTheOpenedWallet() {
        myPage(u -> BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == u.i("id")).with("register_status", 0)));
        Activity fleet = open(com.solmetix.logistics.common.MessagesTest.tap("{\"url\":\"driver_agree_or_refuse_invite\"}"));
        row(fleet, 0).findViewById(R.id.ll_create_fleet).performClick();
        idle();
        Activity create = open(DrCreateFleetActivity.class, DrCreateFleetActivity.class);
        click(create, R.id.btn_join);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(create.isFinishing());
        assertEquals(0, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("driver_type")));
    }

    private static String head() {
        return BackendServer.withStore(s -> s.find(Store.USERS, userId()).s("headimg_url"));
    }

    private static int accepting() {
        return BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("accept_status"));
    }

    private static void pauseFor(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** The vehicle of the waybill taken, loaded, unloaded, signed for and settled. */
    private static void settled(int consignor, int driver, int waybill) {
        int v = BackendServer.withStore(s -> s.first(Store.VEHICLE_WAYBILLS, x -> x.i("waybill_id") == waybill).i("id"));
        call(driver, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", v);
        call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", v, "order_actual_load", 30);
        call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", v, "order_actual_unload", 30, "receipt_image", "r.jpg");
        call(consignor, "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + v, "sign_for_value", 30);
        call(consignor, "POST", "api/v1/consignor/vehicle_waybill/settle/" + v, "pay_password", "123456");
    }

    private Activity myPage(java.util.function.Consumer<Rec> prepare) {
        Activity main = signIn("13900000005", Store.APP_LONGCHENG, 2, u -> {
            readyDriver(u);
            prepare.accept(u);
        });
        pause();
        click(main, R.id.cl_my);
        pause();
        return main;
    }
}
