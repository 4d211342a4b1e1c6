package com.solmetix.logistics.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.driver.view.activity.DrLoadUnloadReceiptActivity;
import com.solmetix.logistics.runtime.RuntimeJobTest;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushDispatcher;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.StorageRoutes;
import stand.backend.Store;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The services a loaded order runs. The driver loads through the app's load
 * screen (opened with the intent the order list sends), which starts the track at the stand-in's
 * track service; the driver's main screen then resumes the track.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackServicesTest extends RuntimeJobTest {
    private static final String DRIVER = "13800000041", CONSIGNOR = "13800000042";
    private Activity main;
    private int order;

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** GdTrackPointUploadService: the load point and then the gathered points reach the order's track. */
    @Test
    public void loadedOrderPointsReachTrackStore() throws Exception {
        Rec order = load();
        assertTrue("the load photo is stored", BackendServer.withStore(s ->
                s.first(StorageRoutes.OBJECTS, o -> o.s("key").equals(order.s("load_image"))) != null));
        startedService(GdTrackPointUploadService.class);
        List<Rec> points = points(order);
        assertEquals(1, points.size());
        String at = points.get(0).s("location");
        assertTrue(at, at.contains("116.397477") && at.contains("39.908692"));

        pause(300); // one pack interval of the track SDK's gathering
        assertTrue(points(order).size() > 1);
    }

    /** LocationForegroundService: the main screen resumes the loaded order's track and holds its notification. */
    @Test
    public void trackingHoldsLocationNotification() throws Exception {
        load();
        LocationForegroundService service = startedService(LocationForegroundService.class);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.location_foreground_service_content_2),
                shadowOf(shown).getContentTitle().toString());
        assertTrue(LocationForegroundService.isRunning);
    }

    /**
     * The driver of the loaded order also leads a fleet: a driver he invited agrees, and the
     * platform's push of the answer (driver_agree_or_refuse_invite) arrives while the app is open;
     * the order's track keeps gathering points.
     */
    @Test
    public void aFleetInviteAnswerKeepsTheTrack() throws Exception {
        Rec order = load();
        BackendServer.withStore(s -> s.userByPhone(DRIVER).put("driver_type", 1));
        int member = BackendServer.addUser("13800000043", Store.APP_LOGISTICS, 2, null);
        call(DRIVER, "POST", "api/v1/driver/invite/create_invite", "driver_id", "" + member);
        call("13800000043", "POST", "api/v1/driver/invite/delete_driver", "invite_id", "1", "keyword", "1");
        NotificationMessage answer = new NotificationMessage();
        answer.notificationExtras = "{\"url\":\"driver_agree_or_refuse_invite\"}";
        JPushDispatcher.dispatch(main, r -> r.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), answer));
        idle();
        int before = points(order).size();
        pause(300); // one pack interval of the track SDK's gathering
        assertTrue("no points gathered after the push, the track stopped", points(order).size() > before);
    }

    /** ProvincePlatFromService: the freight platform hears of the loaded order, gets its reports, and its end on unloading. */
    @Test
    public void freightPlatformFollowsTheTrip() throws Exception {
        call(null, "POST", "stand/config", "wlhySdkSwitch", "1");
        call(null, "POST", "stand/province_app", "province", "北京", "app_id", "bj-app", "app_secret", "bj-secret", "app_code", "bj-code");
        Rec order = load();
        int before = LocationOpenApi.getSentReports().size();
        startedService(ProvincePlatFromService.class);
        advance(60); // the platform's send interval
        List<ShippingNoteInfo> sent = LocationOpenApi.getSentReports();
        assertEquals(before + 1, sent.size());
        assertEquals(order.s("shipping_note_number"), sent.get(sent.size() - 1).getShippingNoteNumber());

        unload(order);
        startedService(ProvincePlatFromService.class);
        advance(120);
        assertEquals(before + 1, LocationOpenApi.getSentReports().size());
    }

    /**
     * UpLoadErrorLogService: a load photo that can't reach the object storage leaves the storage
     * SDK's log; the screen, opened again, reports the failure with its name.
     */
    @Test
    public void failedUploadIsReported() throws Exception {
        System.setProperty("app.oss.endpoint", "http://127.0.0.1:1/");
        try {
            Activity screen = loadScreen();
            click(screen, R.id.btn_take_pic);
            waitFor("the storage SDK's log", () -> new File(main.getFilesDir(), "OSSLog/logs.csv").exists());
            assertTrue(toast(), toast().contains("Failed to connect"));
        } finally {
            System.clearProperty("app.oss.endpoint");
        }
        receiptScreen(order);
        startedService(UpLoadErrorLogService.class);
        JsonObject log = call(null, "GET", "stand/error_logs").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("DrLoadUnloadReceiptActivity", log.get("screen_name").getAsString());
        assertEquals(main.getString(R.string.report_network), log.get("element_content").getAsString());
    }

    /** Creates a waybill, lets the driver take it and loads it through the load screen; the order as stored. */
    private Rec load() throws Exception {
        Activity screen = loadScreen();
        click(screen, R.id.btn_take_pic);
        waitFor("the load", screen::isFinishing);
        assertEquals(screen.getString(R.string.upload_goods_success), toast());
        return BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, order));
    }

    /** A waybill the driver took, its load screen with the load photo and weight filled in. */
    private Activity loadScreen() throws Exception {
        main = signIn(DRIVER, Store.APP_LOGISTICS, 2, null);
        BackendServer.addUser(CONSIGNOR, Store.APP_LOGISTICS, 1, null);
        BackendServer.withStore(s -> s.userByPhone(CONSIGNOR).put("consignor_type", 1));
        String waybill = call(CONSIGNOR, "POST", "api/v1/consignor/waybill", "load_type", "1", "required_vehicle_num", "1",
                "total_weight", "20", "load_goods_1_province", "北京市", "load_goods_1_location", "北京市东城区",
                "load_goods_1_code", "110101", "load_goods_1_longitude", "116.41", "load_goods_1_latitude", "39.91",
                "upload_goods_1_location", "天津市和平区", "upload_goods_1_code", "120101",
                "upload_goods_1_longitude", "117.2", "upload_goods_1_latitude", "39.12")
                .getAsJsonObject().get("waybill_id").getAsString();
        int id = BackendServer.withStore(s -> s.first(Store.VEHICLE_WAYBILLS, v -> String.valueOf(v.i("waybill_id")).equals(waybill)).i("id"));
        call(DRIVER, "POST", "api/v1/driver/order/create", "vehicle_waybill_id", "" + id);
        order = id;

        Activity screen = receiptScreen(id);
        takePhoto(screen, R.id.load_unload_take_pic);
        type(screen, R.id.et_goods_value, "20");
        return screen;
    }

    /** Unloads the order through the same screen: the unload photo, a receipt photo and the weight. */
    private void unload(Rec order) throws Exception {
        Activity screen = receiptScreen(order.i("id"));
        takePhoto(screen, R.id.load_unload_take_pic);
        RecyclerView receipts = screen.findViewById(R.id.photo_receipt_recycle);
        receipts.getChildAt(0).findViewById(R.id.iv_img).performClick();
        takePhoto(screen, 0);
        type(screen, R.id.et_goods_value, "20");
        click(screen, R.id.btn_take_pic);
        waitFor("the unload", screen::isFinishing);
    }

    /** The load and unload screen of the order, as the driver's order list opens it. */
    private Activity receiptScreen(int order) throws Exception {
        DrWayBillBean bean = new Gson().fromJson(call(DRIVER, "GET", "api/v1/driver/order/info", "order_id", "" + order), DrWayBillBean.class);
        return open(new Intent(main, DrLoadUnloadReceiptActivity.class).putExtra("car_id", 0).putExtra("bean", bean));
    }

    /** Taps the photo entry (0: one already tapped), takes the camera in the photo dialog and the photo. */
    private void takePhoto(Activity screen, int entry) throws Exception {
        if (entry != 0) click(screen, entry);
        pause(1);
        click(latestDialog(), R.id.btn_refuce);
        takePhoto(screen);
    }

    private static List<Rec> points(Rec order) {
        return BackendServer.withStore(s -> s.list(StorageRoutes.TRACK_POINTS, p -> String.valueOf(p.i("trid")).equals(order.s("track_id"))));
    }
}
