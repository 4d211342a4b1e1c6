package com.solmetix.logistics.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.NaviTruckInfoBean;
import com.solmetix.logistics.common.view.activity.AddTruckPointActivity;
import com.solmetix.logistics.driver.view.activity.AddTruckInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrTransportCarActivity;
import com.solmetix.logistics.driver.view.activity.DrTransportCostCountActivity;
import com.solmetix.logistics.location.DrRoutePlanCostActivity;
import com.solmetix.logistics.location.RouteDetailActivity;
import com.solmetix.logistics.location.RouteNaviActivity;
import com.solmetix.logistics.location.RoutePlanActivity;
import com.solmetix.logistics.login.view.LoginActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;

import com.amap.api.navi.model.AMapCarInfo;

import app.config.AppGlobals;
import app.util.CacheUtil;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.StorageRoutes;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Routes between a waybill's points, their detail, navigation and cost; add truck point; the truck information. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanTest extends FreightJob {

    /**
     * The goods detail's route reference: the plan (Dongcheng to Heping, 111.7 km), swapped ends,
     * a preference, the route detail and navigation; the cost screens from the same detail, with
     * the second of the driver's transport cars.
     */
    @Test
    public void plansARouteAndItsCost() {
        Activity detail = openGoodsDetail(true);
        click(detail, R.id.tv_pathReference);
        Activity plan = open(RoutePlanActivity.class, RoutePlanActivity.class);
        wait(2000);
        String route = texts(plan);
        assertTrue(route, route.contains("1小时51分 | 111.7公里") && route.contains("东华门街道1号 | 南京路2号"));
        click(plan, R.id.iv_exchange_address);
        click(plan, R.id.route_high_speed);
        wait(1000);
        route = texts(plan);
        assertTrue(route, route.contains("南京路2号 | 东华门街道1号") && route.contains("当前偏好：高速优先"));
        click(plan, R.id.tv_tree_detail);
        assertTrue(texts(open(RouteDetailActivity.class, RouteDetailActivity.class)).contains("从 南京路2号 出发"));
        click(plan, R.id.tv_start_navi);
        Activity navi = open(RouteNaviActivity.class, RouteNaviActivity.class);
        wait(2 * 3600 * 1000); // the emulated drive (111.7 km at 60 km/h) arrives: the app does nothing on arrival
        assertFalse(navi.isFinishing());

        Activity cost = openCost(detail);
        click(cost, R.id.iv_option); // the transport cars: the second car
        Activity cars = open(DrTransportCarActivity.class, DrTransportCarActivity.class);
        row(cars.getWindow().getDecorView(), 1).findViewById(R.id.tv_choose).performClick();
        shadowOf(cost).receiveResult(shadowOf(cost).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(cars).getResultIntent());
        assertEquals("京C67890", text(cost.getWindow().getDecorView(), R.id.tv_car_number));
        type(cost, R.id.et_oil_cost, "2");
        type(cost, R.id.et_other_cost, "1");
        click(cost, R.id.tv_start_count);
        Activity result = open(DrRoutePlanCostActivity.class, DrRoutePlanCostActivity.class);
        wait(1000);
        // 111.7 km at 2 and 1 a kilometre: 223.4 + 111.7 = 335.1 of the 1500.0 freight, 1164.9 left.
        String sums = texts(result);
        assertTrue(sums, sums.contains("1164.9 |") && sums.contains("| 223.4 |") && sums.contains("| 335.1 | 1500.0 |"));
    }

    /**
     * The other entries to a route: for the loaded order (Dongcheng to Heping), the main screen's
     * route icon and the order detail's "路线规划" plan from the driver's position to the unload
     * point; a published waybill's "去装货地" plans from there to its load point (Jianguo Road).
     */
    @Test
    public void plansFromTheDriversPositionAtTheOtherEntries() {
        camera();
        int co = consignor("13700000009", "王货主");
        int loaded = publish(co);
        publish(co, "goods_type", "钢材", "load_goods_1_location", "建国路1号", "load_goods_1_latitude", "39.908",
                "load_goods_1_longitude", "116.46");
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            Rec taken = call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", loaded);
            call(u.i("id"), "POST", "api/v1/driver/order/load_goods", "order_id", taken.get("order_id"), "order_actual_load", 30);
        });
        wait(1000);
        click(main, R.id.iv_route_navi);
        String route = plan();
        assertTrue(route, route.contains("111.5公里 |") && route.contains("我的位置 | 南京路2号"));
        row(main.getWindow().getDecorView(), 0).performClick(); // 待卸货
        wait(500);
        row(main.getWindow().getDecorView(), 1).performClick();
        idle();
        Activity order = open(DrBillDetailActivity.class, DrBillDetailActivity.class);
        wait(500);
        assertEquals("路线规划", text(order.getWindow().getDecorView(), R.id.tv_toolbar_tips));
        click(order, R.id.tv_toolbar_tips);
        assertTrue(plan().contains("我的位置 | 南京路2号"));

        click(main, R.id.cl_goods);
        wait(500);
        row(main.getWindow().getDecorView(), 0).performClick();
        idle();
        click(open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class), R.id.tv_goUp_adress);
        route = plan();
        assertTrue(route, route.contains("5.3公里 |") && route.contains("我的位置 | 建国路1号"));
    }

    /** The texts of the route plan just opened, once planned. */
    private String plan() {
        Activity plan = open(RoutePlanActivity.class, RoutePlanActivity.class);
        wait(2000);
        return texts(plan);
    }

    /**
     * Without the location granted, the cost result opens and asks for it (the map is set up only
     * then); once allowed, the costs are worked out.
     */
    @Test
    public void theCostResultAsksForTheLocation() {
        Activity cost = openCost(openGoodsDetail(false));
        type(cost, R.id.et_oil_cost, "2");
        type(cost, R.id.et_other_cost, "1");
        click(cost, R.id.tv_start_count);
        Activity result = open(DrRoutePlanCostActivity.class, DrRoutePlanCostActivity.class);
        Intent ask = shadowOf(result).getNextStartedActivityForResult().intent; // the system's permission screen: allowed
        String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        shadowOf(result).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        wait(1000);
        String sums = texts(result);
        assertTrue(sums, sums.contains("1164.9 |"));
    }

    /**
     * A taken order's route ("路线" on its row) asks for the truck's information: the form starts
     * with the order's plate, "完成" waits for every field; the information is kept for routes, and
     * another waybill's cost result plans for that truck.
     */
    @Test
    public void addsTheTruckInformationARouteAsksFor() {
        camera();
        int co = consignor("13700000009", "王货主");
        int waybill = publish(co);
        publish(co);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
        });
        wait(1000);
        row(main.getWindow().getDecorView(), 0).performClick(); // 待装货
        wait(500);
        row(main.getWindow().getDecorView(), 1).findViewById(R.id.tv_suggest_adr).performClick();
        idle();
        open(RoutePlanActivity.class, RoutePlanActivity.class);
        wait(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick(); // 去设置
        idle();
        Activity truck = open(AddTruckInfoActivity.class, AddTruckInfoActivity.class);
        assertEquals("京A12345", text(truck.getWindow().getDecorView(), R.id.tv_driver_license));
        pick(truck, R.id.rl_truck_type, 0);
        pick(truck, R.id.rl_power_type, 0);
        type(truck, R.id.et_all_weight, "18");
        type(truck, R.id.et_verification_weight, "10");
        type(truck, R.id.et_car_length, "9.6");
        type(truck, R.id.et_car_width, "2.4");
        type(truck, R.id.et_car_high, "3");
        pick(truck, R.id.rl_truck_axes, 1);
        assertFalse(truck.findViewById(R.id.btn_complete).isEnabled()); // the plate colour is missing
        pick(truck, R.id.rl_num_color, 0);
        click(truck, R.id.btn_complete);
        NaviTruckInfoBean kept = CacheUtil.getCacheObject("cache_navi_truck_info", NaviTruckInfoBean.class);
        assertEquals("京A12345", kept.getLicenseNum());
        assertEquals("9.6", kept.getTruckLength());
        assertEquals(text(truck.getWindow().getDecorView(), R.id.tv_truck_axes), kept.getTruckAxes().getName());

        click(main, R.id.cl_goods);
        wait(500);
        row(main.getWindow().getDecorView(), 0).performClick();
        idle();
        Activity cost = openCost(open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class));
        type(cost, R.id.et_oil_cost, "2");
        click(cost, R.id.tv_start_count);
        DrRoutePlanCostActivity result = open(DrRoutePlanCostActivity.class, DrRoutePlanCostActivity.class);
        wait(1000);
        AMapCarInfo car = ReflectionHelpers.getField(result.aMapNavi, "carInfo"); // what the route was planned for
        assertEquals("9.6", car.getVehicleLength());
        assertEquals(kept.getTruckAxes().getId(), car.getVehicleAxis());
    }

    /** The cost screen asks for the oil cost and refuses a negative one. */
    @Test
    public void theCostNeedsAnOilCostNotBelowZero() {
        Activity cost = openCost(openGoodsDetail(true));
        click(cost, R.id.tv_start_count);
        assertEquals(cost.getString(2131822765), toast());
        type(cost, R.id.et_oil_cost, "-1");
        click(cost, R.id.tv_start_count);
        assertEquals(cost.getString(2131822766), toast());
        assertEquals(null, nextStarted());
    }

    /**
     * The test entry of the login screens (debug builds): a track for user 7's terminal, then a
     * point into it; submitting starts disabled, and a point for an unknown track is refused.
     */
    @Test
    public void addsATruckPoint() {
        AppGlobals.debugMode = true;
        try {
            click(open(LoginByMessageCodeActivity.class, null), R.id.tv_test_enter);
            click(open(LoginActivity.class, LoginActivity.class), R.id.btn_add_truck_point);
            Activity form = open(AddTruckPointActivity.class, AddTruckPointActivity.class);
            assertFalse(form.findViewById(R.id.btn_submit).isEnabled());
            type(form, R.id.et_user_id, "7");
            click(form, R.id.btn_create);
            Rec track = BackendServer.withStore(s -> s.first(StorageRoutes.TRACES, t -> true));

            type(form, R.id.et_lon, "116.403");
            type(form, R.id.et_lat, "39.914");
            type(form, R.id.et_time, "2030-01-01 08:00:00");
            type(form, R.id.et_truck_id, String.valueOf(track.i("trid")));
            click(form, R.id.btn_submit);
            Rec point = BackendServer.withStore(s -> s.first(StorageRoutes.TRACK_POINTS, p -> true));
            assertEquals(form.getString(R.string.get_map_service_list_success), toast()); // no failure text
            assertEquals("116.403,39.914", point.s("location"));

            type(form, R.id.et_truck_id, "99");
            click(form, R.id.btn_submit);
            assertEquals(form.getString(R.string.track_upload_points_failed), toast());
        } finally {
            AppGlobals.debugMode = false;
        }
    }

    /** The longcheng test login's form: a track and a point into it show no failure text; a point for an unknown track does. */
    @Test
    public void addsATruckPointOnTheLongchengForm() {
        click(open(com.solmetix.longcheng.login.view.LoginActivity.class, null), R.id.btn_add_truck_point);
        Class<com.solmetix.longcheng.common.view.activity.AddTruckPointActivity> screen =
                com.solmetix.longcheng.common.view.activity.AddTruckPointActivity.class;
        Activity form = open(screen, screen);
        type(form, R.id.et_user_id, "7");
        click(form, R.id.btn_create);
        Rec track = BackendServer.withStore(s -> s.first(StorageRoutes.TRACES, t -> true));
        assertEquals(form.getString(R.string.gd_service_list_success), longchengToast());

        type(form, R.id.et_lon, "116.403");
        type(form, R.id.et_lat, "39.914");
        type(form, R.id.et_time, "2030-01-01 08:00:00");
        type(form, R.id.et_truck_id, String.valueOf(track.i("trid")));
        click(form, R.id.btn_submit);
        Rec point = BackendServer.withStore(s -> s.first(StorageRoutes.TRACK_POINTS, p -> true));
        assertEquals("116.403,39.914", point.s("location"));
        assertEquals(form.getString(R.string.gd_service_list_success), longchengToast());

        type(form, R.id.et_truck_id, "99");
        click(form, R.id.btn_submit);
        assertEquals(form.getString(R.string.gd_upload_track_points_fail), longchengToast());
    }

    private static String longchengToast() {
        return ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** A published waybill's detail, opened from the goods tab (with the location granted, or not). */
    private Activity openGoodsDetail(boolean located) {
        if (located) camera();
        publish(consignor("13700000009", "王货主"));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            BackendServer.withStore(s -> s.insert(Store.CARS, new Rec().with("user_id", u.i("id")).with("number_license", "京C67890")
                    .with("color", "蓝色").with("vehicle_license_status", 2)));
        });
        click(main, R.id.cl_goods);
        row(main.getWindow().getDecorView(), 0).performClick();
        idle();
        return open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);
    }

    /** A row of the grid dialog the form's row opens. */
    private static void pick(Activity form, int rowId, int index) {
        click(form, rowId);
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), index).findViewById(R.id.tv_name).performClick();
        idle();
    }

    private Activity openCost(Activity detail) {
        click(detail, R.id.ll_original_dr_transport_cost);
        Activity cost = open(DrTransportCostCountActivity.class, DrTransportCostCountActivity.class);
        wait(500); // the car list fills in the driver's car
        return cost;
    }
}
