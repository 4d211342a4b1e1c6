package com.solmetix.logistics.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.king.zxing.CameraScan;
import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.driver.view.activity.DrMyOilCardManageActivity;
import com.solmetix.logistics.ralsara.view.activity.OsAddNewOilsActivity;
import com.solmetix.logistics.ralsara.view.activity.OsAddOilDetailActivity;
import com.solmetix.logistics.ralsara.view.activity.OsAddOilRecorderActivity;
import com.solmetix.logistics.ralsara.view.activity.OsEditOilsPriceActivity;
import com.solmetix.logistics.ralsara.view.activity.OsEditOpenTimeActivity;
import com.solmetix.logistics.ralsara.view.activity.OsManageActivity;
import com.solmetix.logistics.ralsara.view.activity.OsOilsPriceActivity;
import com.solmetix.logistics.ralsara.view.activity.OsScanAddOilActivity;
import com.solmetix.logistics.ralsara.view.activity.OsScanAddOilResultActivity;
import com.solmetix.logistics.ralsara.view.activity.OsSetPasswordActivity;
import com.solmetix.logistics.ralsara.view.activity.OsStaffManageActivity;
import com.solmetix.logistics.ralsara.view.activity.OsAddStaffActivity;
import com.solmetix.logistics.service.InitCommonInfoService;
import com.solmetix.logistics.widget.WheelView;

import net.valroza.WebSocketManager;
import stand.backend.BackendServer;
import stand.backend.OilStationRoutes;
import stand.backend.PushSocket;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The oil-station user: the station picked, charging a driver's refuel code, the records, fuels and prices (now and at a time), opening hours, staff and password. */
@RunWith(RobolectricTestRunner.class)
public class OilStationTest extends FreightJob {
    private int driver;

    /**
     * Home, scan the driver's refuel code, ¥998.40 of 92#: the driver's oil balance pays, the result
     * screen opens once (pushed over the socket); the add-oil records list it, with its detail; the
     * driver's 油卡 then shows the ¥1.6 left, to the cent.
     */
    @Test
    public void chargesADriversRefuelCode() {
        Activity home = signInStation();
        assertTrue(texts(home).contains("孙站长 | 东城加油站"));
        Activity pay = scan(home, refuelCode());
        assertTrue(texts(pay).contains("92#汽油 | 钱司机 | 13900000002"));
        waitFor("the push socket", () -> PushSocket.tied(userId()));
        type(pay, R.id.et_oils_amount, "998.40");
        click(pay, R.id.tv_confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        for (int i = 0; i < 20 && BackendServer.withStore(s -> s.first(OilStationRoutes.RECORDS, r -> true)) == null; i++) wait(100);
        waitFor("the pushed result", pay::isFinishing); // the result screen opens, the pay screen finishes
        Intent result = next(OsScanAddOilResultActivity.class);
        assertEquals(1, result.getIntExtra("intent_data", 0));
        sleepIdle(500); // a second push would have come
        assertNull(next(OsScanAddOilResultActivity.class)); // once

        row(home.getWindow().getDecorView(), 0).performClick(); // 加油记录
        idle();
        Activity records = open(OsAddOilRecorderActivity.class, OsAddOilRecorderActivity.class);
        assertTrue(texts(row(records.findViewById(R.id.recycle_view), 0)).startsWith("钱司机 | +998.40 | 13900000002 | 成功"));
        row(records.findViewById(R.id.recycle_view), 0).performClick();
        idle();
        String detail = texts(open(OsAddOilDetailActivity.class, OsAddOilDetailActivity.class));
        assertTrue(detail, detail.contains("92#汽油 | 133.12L | ￥7.50") && detail.contains("东城加油站 | 钱司机 | 京B00001"));
        Activity mine = logIn("13900000002"); // the driver charged
        click(mine, R.id.cl_my);
        click(mine, 2131299620); // 油卡
        assertEquals("¥1.6", text(open(DrMyOilCardManageActivity.class, DrMyOilCardManageActivity.class).getWindow().getDecorView(), R.id.tv_balance));
    }

    /**
     * The owner of two stations picks one when the home opens (西城, whose 95# the prices list);
     * "切换" brings the picker back, with that one checked, and 东城 is picked.
     */
    @Test
    public void choosesOneOfTwoStations() {
        Activity home = signIn("13600000001", Store.APP_LOGISTICS, 3, u -> {
            for (String name : new String[]{"东城加油站", "西城加油站"}) {
                Rec st = call(0, "POST", "stand/oil_station", "user_id", u.i("id"), "station_name", name);
                call(u.i("id"), "POST", "api/v1/oil_station/add/fuel", "oil_station_id", st.i("id"), "oil_fuel_id", st.i("id"), "price", 7.5);
            }
        });
        pickStation(1);
        assertTrue(texts(home).startsWith("西城加油站"));
        click(home, R.id.ll_oil_price);
        Activity prices = open(OsOilsPriceActivity.class, OsOilsPriceActivity.class);
        assertTrue(texts(prices).contains("95#汽油 | 7.5元/升"));
        prices.finish();
        click(home, R.id.tv_switch_station);
        assertTrue(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 1).findViewById(R.id.iv_check).isShown());
        pickStation(0);
        assertTrue(texts(home).startsWith("东城加油站"));
        assertEquals("1", app.util.CacheUtil.getCacheValue("cache_my_oil_station_id", "")); // kept for the next start
        click(home, R.id.ll_my);
        assertFalse(home.findViewById(R.id.ll_os_staff).isShown()); // no station type from the platform: no 员工
    }

    /** The station picker now showing: that row, confirmed. */
    private static void pickStation(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        row(picker.getWindow().getDecorView(), index).performClick();
        idle();
        picker.findViewById(R.id.buttonConfirm).performClick();
        idle();
    }

    /** A code that is not a refuel code is refused, and no pay screen opens. */
    @Test
    public void anUnknownCodeIsRefused() {
        Activity home = signInStation();
        click(home, R.id.ll_scan);
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "hello"));
        idle();
        assertEquals(home.getString(R.string.os_unrecognized_qr_code), toast());
        assertNull(next(OsScanAddOilActivity.class));
    }

    /** Prices: the 92# price changed now to 7.80; 95# added at 8.20. */
    @Test
    public void changesAPriceAndAddsAFuel() {
        Activity home = signInStation();
        click(home, R.id.ll_oil_price);
        Activity prices = open(OsOilsPriceActivity.class, OsOilsPriceActivity.class);
        assertTrue(texts(prices).contains("92#汽油 | 7.5元/升"));
        row(prices.getWindow().getDecorView(), 0).findViewById(R.id.tv_change_price).performClick();
        idle();
        Activity edit = open(OsEditOilsPriceActivity.class, OsEditOilsPriceActivity.class);
        click(edit, R.id.tv_effect_time_now);
        type(edit, R.id.et_oils_amount, "7.80");
        click(edit, R.id.btn_confirm);
        assertEquals("7.80", fuel(1).s("price"));

        click(prices, R.id.tv_add);
        Activity add = open(OsAddNewOilsActivity.class, OsAddNewOilsActivity.class);
        click(add, R.id.llChooseOils);
        Dialog choice = ShadowDialog.getLatestDialog();
        row(choice.getWindow().getDecorView(), 1).performClick(); // 95#汽油
        idle();
        choice.findViewById(R.id.btn_confirm).performClick();
        idle();
        type(add, R.id.etOilsPrice, "8.20");
        click(add, R.id.btnConfirm);
        assertEquals("95#汽油", fuel(2).s("fuel_name"));
        assertEquals("8.20", fuel(2).s("price"));
    }

    /**
     * The 92# price changed at a time: the time is required once that mode is chosen; next year
     * from now is picked, the new price waits for it and the price stays until then.
     */
    @Test
    public void changesAPriceAtATime() {
        Activity home = signInStation();
        click(home, R.id.ll_oil_price);
        Activity prices = open(OsOilsPriceActivity.class, OsOilsPriceActivity.class);
        row(prices.getWindow().getDecorView(), 0).findViewById(R.id.tv_change_price).performClick();
        idle();
        Activity edit = open(OsEditOilsPriceActivity.class, OsEditOilsPriceActivity.class);
        type(edit, R.id.et_oils_amount, "7.80");
        assertTrue(edit.findViewById(R.id.tv_effect_time_setting).isShown()); // offered while the price applies now
        click(edit, R.id.tv_effect_time_setting);
        assertFalse(edit.findViewById(R.id.btn_confirm).isEnabled());
        click(edit, R.id.ll_effect_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        views(picker.getWindow().getDecorView(), WheelView.class, wheels);
        ((WheelView) wheels.get(0)).setSeletion(1); // the year after this one
        wait(1000);
        List<View> texts = new ArrayList<>();
        views(picker.getWindow().getDecorView(), TextView.class, texts);
        for (View t : texts) if ("确定".contentEquals(((TextView) t).getText())) t.performClick();
        idle();
        String at = text(edit.getWindow().getDecorView(), R.id.tv_effect_time);
        assertTrue(at, at.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1)));
        click(edit, R.id.btn_confirm);
        Rec fuel = fuel(1);
        assertEquals("7.50", fuel.s("price"));
        assertEquals("7.80", fuel.s("update_price"));
        assertEquals(at, fuel.s("take_effect_time"));
    }

    /**
     * 油站管理, the opening hours 00:00-24:00 edited with the time picker: a start after the end
     * is refused, 08:00 to 20:00 is kept and shown.
     */
    @Test
    public void setsTheOpeningHours() {
        Activity home = signInStation();
        row(home.getWindow().getDecorView(), 1).performClick(); // 油站管理
        idle();
        Activity manage = open(OsManageActivity.class, OsManageActivity.class);
        assertTrue(texts(manage).contains("00:00-24:00"));
        click(manage, R.id.iv_edit);
        Activity hours = open(OsEditOpenTimeActivity.class, OsEditOpenTimeActivity.class);
        pickTime(hours, R.id.tv_end_time, 20);
        pickTime(hours, R.id.tv_start_time, 21);
        assertEquals(hours.getString(R.string.notice_load_time), anyToast());
        pickTime(hours, R.id.tv_start_time, 8);
        click(hours, R.id.btn_confirm);
        assertEquals("08:00-20:00", BackendServer.withStore(s -> s.find(Store.OIL_STATIONS, 1).s("open_time")));
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(hours).getResultIntent());
        assertTrue(texts(manage).contains("08:00-20:00"));
    }

    /** Of two staff members, the first's name is edited, the second frozen, then deleted. */
    @Test
    public void editsFreezesAndDeletesStaff() {
        Activity home = signInStation();
        for (String[] member : new String[][]{{"周员工", "13600000002"}, {"吴员工", "13600000003"}}) {
            call(userId(), "POST", "api/v1/oil_station/add/staff", "staff_name", member[0], "phone", member[1],
                    "oil_station", Arrays.asList(1), "oil_auth", Arrays.asList(1));
        }
        click(home, R.id.ll_my);
        assertTrue(home.findViewById(R.id.ll_os_staff).isShown()); // the platform's station type 1
        click(home, R.id.ll_os_staff);
        Activity staffList = open(OsStaffManageActivity.class, OsStaffManageActivity.class);
        wait(500);
        View first = row(staffList.getWindow().getDecorView(), 0);
        assertTrue(texts(first).startsWith("周员工 | 13600000002"));
        first.findViewById(R.id.tv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_second_action).performClick(); // 编辑
        idle();
        Activity edit = open(OsAddStaffActivity.class, OsAddStaffActivity.class);
        type(edit, R.id.et_staff_name, "周师傅");
        click(edit, R.id.tv_staff_confirm);
        assertEquals("周师傅", BackendServer.withStore(s -> s.userByPhone("13600000002").s("name")));

        View second = row(staffList.getWindow().getDecorView(), 1);
        ((CompoundButton) second.findViewById(R.id.sb_is_freezing)).setChecked(false);
        idle();
        assertEquals(1, (int) BackendServer.withStore(s -> s.userByPhone("13600000003").i("is_freezing")));
        second.findViewById(R.id.tv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neutral).performClick(); // 删除, confirmed
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertFalse(BackendServer.withStore(s -> s.find(Store.OIL_STATIONS, 1).s("staff_user_ids"))
                .contains("," + BackendServer.withStore(s -> s.userByPhone("13600000003").i("id")) + ","));
    }

    /** My tab: a staff member with the scan function at the station; the login password set with an SMS code, once both entries agree. */
    @Test
    public void addsAStaffMemberAndSetsThePassword() {
        Activity home = signInStation();
        click(home, R.id.ll_my);
        assertTrue(home.findViewById(R.id.ll_os_staff).isShown()); // the platform's station type 1
        click(home, R.id.ll_os_staff);
        Activity staffList = open(OsStaffManageActivity.class, OsStaffManageActivity.class);
        click(staffList, R.id.tv_add);
        Activity staff = open(OsAddStaffActivity.class, OsAddStaffActivity.class);
        type(staff, R.id.et_staff_name, "周员工");
        type(staff, R.id.et_staff_phone, "13600000002");
        row(staff.findViewById(R.id.rv_staff_station), 0).performClick(); // 东城加油站
        row(staff.findViewById(R.id.rv_staff_function), 0).performClick(); // 扫码收款
        idle();
        click(staff, R.id.tv_staff_confirm);
        Rec member = BackendServer.withStore(s -> s.userByPhone("13600000002").copy());
        assertEquals("周员工", member.s("name"));
        assertEquals(userId(), member.i("staff_of"));
        assertTrue(BackendServer.withStore(s -> s.find(Store.OIL_STATIONS, 1).s("staff_user_ids")).contains("," + member.i("id") + ","));

        click(home, R.id.ll_set_password);
        Activity password = open(OsSetPasswordActivity.class, OsSetPasswordActivity.class);
        click(password, R.id.tv_getIdentifyCode);
        type(password, R.id.et_identifyCode, BackendServer.lastSmsCode("13600000001"));
        type(password, R.id.et_inputPassword_first, "abc12345");
        type(password, R.id.et_inputPassword_second, "abc12346");
        click(password, R.id.tv_btn);
        assertEquals(password.getString(R.string.password_not_consistent), anyToast());
        type(password, R.id.et_inputPassword_second, "abc12345");
        click(password, R.id.tv_btn);
        assertEquals(password.getString(R.string.set_password_success), anyToast());
        assertTrue(BackendServer.withStore(s -> s.checkPassword(userId(), "abc12345")));
    }

    /** The time picker of that field, its hour wheel turned to the hour, confirmed. */
    private void pickTime(Activity screen, int field, int hour) {
        userPause();
        click(screen, field);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelViewYear)).setSeletion(hour);
        wait(1000);
        picker.findViewById(R.id.textViewConfirm).performClick();
        idle();
    }

    /** Views of that class under root, in order. */
    private static void views(View root, Class<?> type, List<View> out) {
        if (type.isInstance(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, out);
        }
    }

    private static Rec fuel(int id) {
        return BackendServer.withStore(s -> s.find(OilStationRoutes.FUELS, id));
    }

    /**
     * The owner of 东城加油站 (92# at 7.50, added by the operator, who sets station type 1) signs in; the app's start service
     * caches the settings (the push socket's address). A driver with ¥1000 of oil balance.
     */
    private Activity signInStation() {
        camera();
        driver = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        BackendServer.withStore(s -> s.find(Store.USERS, driver).with("name", "钱司机").with("gas_oil_balance", 1000.0)
                .with("gas_user_code", "G0001"));
        Activity home = signIn("13600000001", Store.APP_LOGISTICS, 3, u -> {
            u.put("name", "孙站长");
            Rec st = call(0, "POST", "stand/oil_station", "user_id", u.i("id"), "station_name", "东城加油站",
                    "address", "北京市东城区", "lat", 39.91, "lng", 116.40);
            call(u.i("id"), "POST", "api/v1/oil_station/add/fuel", "oil_station_id", st.i("id"), "oil_fuel_id", 1, "price", 7.5);
            call(0, "POST", "stand/user_flags", "user_id", u.i("id"), "oil_station_type", 1);
        });
        runStarted(InitCommonInfoService.class);
        WebSocketManager.instance = null; // reads the cached socket address when made
        wait(500);
        return home;
    }

    /** The driver's refuel code for 92# at the station, as its QR reads. */
    private String refuelCode() {
        call(driver, "POST", "api/v1/driver/oil/refuel_code", "oil_station_id", 1, "fuel_no", "92",
                "fuel_name", "92#汽油", "number_license", "京B00001");
        return "ahy_" + BackendServer.withStore(s -> s.first("refuel_codes", c -> true).s("encrypt_data"));
    }

    /** Home's scan: the capture screen answers with the code read; the pay screen opens. */
    private Activity scan(Activity home, String code) {
        click(home, R.id.ll_scan);
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, code));
        idle();
        return open(OsScanAddOilActivity.class, OsScanAddOilActivity.class);
    }

    /** Real time for the socket's messages to come in, then the main thread runs what they posted. */
    private static void sleepIdle(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }
}
