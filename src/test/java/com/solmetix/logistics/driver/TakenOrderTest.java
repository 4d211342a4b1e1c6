package com.solmetix.logistics.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.driver.view.activity.DrBillDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrLoadReceiptActivity;
import com.solmetix.logistics.driver.view.activity.DrNewAssignTaskActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiptSubmitActivity;
import com.solmetix.logistics.driver.view.activity.DrShareWaybillActivity;
import com.solmetix.logistics.driver.view.activity.DrUnloadReceiptActivity;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;

import app.location.TrackServiceManager;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushDispatcher;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;
import stand.backend.WaybillRoutes;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A taken order from the driver's order tab: loading, its detail and sharing; unloading with photos and the receipt. */
@RunWith(RobolectricTestRunner.class)
public class TakenOrderTest extends FreightJob {

    /** The order tab's "待卸货" row, its unload button, the unload and receipt photos and the amount. */
    @Test
    public void unloadsWithPhotosAndTheReceipt() {
        Activity unload = openUnload();
        click(unload, R.id.load_unload_take_pic);
        takePhoto(unload);
        View grid = unload.findViewById(R.id.photo_receipt_recycle);
        row(grid, 0).findViewById(R.id.iv_img).performClick();
        takePhoto(unload);
        row(grid, 0).findViewById(R.id.iv_img).performClick(); // the photo taken opens in the photo view
        Activity photo = open(PhotoViewActivity.class, PhotoViewActivity.class);
        assertTrue(texts(photo).contains(photo.getString(R.string.tv_photo_index, 1, 1)));
        type(unload, R.id.et_goods_value, "29.5");
        click(unload, R.id.btn_take_pic);
        for (int i = 0; i < 20 && order().get("unload_time") == null; i++) wait(100);

        Rec order = order();
        assertEquals(29.5, order.d("order_actual_unload"), 0.001);
        assertTrue(order.s("unload_image").startsWith("unload/1/"));
        assertTrue(order.s("receipt_image").startsWith("receipt/1/"));
        assertEquals(unload.getString(R.string.arrive_goods_success), toast());
    }

    /**
     * The order tab's "待装货" row, "装货": the load screen with a photo; a weight above what
     * the platform allows for the waybill (5% over 30 t) is refused, 29.5 t is loaded at the
     * phone's location (the setting's point: latitude 39.908692, longitude 116.397477).
     */
    @Test
    public void loadsWithTheWeightAndAPhoto() {
        camera();
        int waybill = publish(consignor("13700000009", "王货主"));
        call(0, "POST", "stand/config", "unload_compare_value", 5);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
        });
        Activity load = openOrder(main, DrLoadReceiptActivity.class);
        row(load.findViewById(R.id.photo_load_recycle), 0).findViewById(R.id.iv_img).performClick();
        idle();
        takePhoto(load);
        type(load, R.id.et_goods_value, "32");
        click(load, R.id.btn_take_pic);
        assertEquals(load.getString(R.string.dr_load_receipt_unload_value_toast), toast());
        assertNull(order().get("load_time"));

        type(load, R.id.et_goods_value, "29.5");
        click(load, R.id.btn_take_pic);
        for (int i = 0; i < 20 && order().get("load_time") == null; i++) wait(100);
        Rec order = order();
        assertEquals(29.5, order.d("order_actual_load"), 0.001);
        assertEquals(13, order.i("order_detail_status"));
        assertEquals("39.908692", order.s("load_latitude"));
        assertEquals("116.397477", order.s("load_longitude"));
        assertTrue(order.s("load_image").endsWith(".jpg"));
    }

    /** The load screen's photo grid, the camera closed without a picture: no photo is added, submitting stays off. */
    @Test
    public void aCancelledCameraAddsNoLoadPhoto() throws IOException {
        camera();
        int waybill = publish(consignor("13700000009", "王货主"));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
        });
        Activity load = openOrder(main, DrLoadReceiptActivity.class);
        View grid = load.findViewById(R.id.photo_load_recycle);
        row(grid, 0).findViewById(R.id.iv_img).performClick();
        idle();
        userPause();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refuce).performClick();
        idle();
        Intent shot = shadowOf(load).getNextStartedActivityForResult().intent;
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app opened the file it was given, then the user backed out: it stays empty
        assertTrue(new File(load.getCacheDir(), out.getPath().substring("/cache/".length())).createNewFile());
        shadowOf(load).receiveResult(shot, Activity.RESULT_CANCELED, null);
        idle();
        type(load, R.id.et_goods_value, "29.5");
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.iv_delete).getVisibility()); // still only the add entry
        assertNull(row(grid, 1));
        assertFalse(load.findViewById(R.id.btn_take_pic).isEnabled());
    }

    /** The order tab's unloaded order ("查看回单"): the receipt photo, uploaded; the receipt is in. */
    @Test
    public void sendsTheReceiptAfterUnloading() {
        camera();
        int waybill = publish(consignor("13700000009", "王货主"));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
            call(u.i("id"), "POST", "api/v1/driver/order/load_goods", "order_id", 1, "order_actual_load", 30);
            call(u.i("id"), "POST", "api/v1/driver/order/unload_goods", "order_id", 1, "order_actual_unload", 30);
        });
        Activity receipt = openOrder(main, DrReceiptSubmitActivity.class);
        row(receipt.findViewById(R.id.photo_recycle), 0).findViewById(R.id.ll_add_photo).performClick();
        idle();
        takePhoto(receipt);
        click(receipt, R.id.btnTakePic);
        for (int i = 0; i < 20 && order().get("receipt_time") == null; i++) wait(100);
        assertEquals(receipt.getString(R.string.uploaded_successfully), toast());
        assertEquals(21, order().i("order_detail_status"));
        assertTrue(order().s("receipt_image").startsWith("receipt/1/"));
    }

    /** A taken order's detail, all its information, and its share page ("播单"), after a fee change adding 装卸费 160. */
    @Test
    public void sharesATakenOrderFromItsDetail() {
        int co = consignor("13700000009", "王货主");
        int waybill = publish(co);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
            call(co, "POST", "api/v1/consignor/vehicle_waybill/apply_edit/1", "change_fee_type", 1, "unit_price", 2385,
                    "freight_per_vehicle", 2385, "total_freight", 2385, "total_other_fee", 160, "other_fee_name", "装卸费", "total_fee", 2545);
        });
        Activity detail = openOrder(main, DrBillDetailActivity.class);
        assertEquals("￥2545.00", text(detail.getWindow().getDecorView(), R.id.tvShouldMoney)); // 2385 freight + 160 other fee
        assertTrue(texts(detail).contains("YD"));
        assertTrue(texts(detail).contains("承运人：赵司机 139****0001")); // the account the freight is paid to
        assertEquals("取消运单 | 开始装货", texts(detail.findViewById(R.id.linearLayout))); // no 拒绝 | 同意
        click(detail, R.id.rl_order_detail);
        Activity info = open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);
        click(info, R.id.iv_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_play_bill).performClick();
        idle();
        String share = texts(open(DrShareWaybillActivity.class, DrShareWaybillActivity.class));
        assertTrue(share, share.contains("￥2545.00") && share.contains("北京市 | 东城区 | 天津市 | 和平区") && share.contains("煤炭"));
    }

    /** The consignor asked to cancel his 待装货 order: its detail's bottom offers only 拒绝 | 同意. */
    @Test
    public void theConsignorsCancelOffersOnlyItsAnswer() {
        int co = consignor("13700000009", "王货主");
        int waybill = publish(co);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
            call(co, "POST", "api/v1/consignor/vehicle_waybill/apply_cancle/1", "reason", "不发了");
        });
        Activity detail = openOrder(main, DrBillDetailActivity.class);
        assertEquals("拒绝 | 同意", texts(detail.findViewById(R.id.linearLayout)));
        click(detail, R.id.tv_bottom_agree);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idle();
        assertEquals(WaybillRoutes.VW_CANCELLED, order().i("detail_status"));
    }

    /**
     * The consignor's cancel (异常单) and an appointment (待接单), each refused on its detail after
     * closing the dialog once (nothing changes): the order stays his, waiting to load; the
     * appointed vehicle opens again and leaves his list.
     */
    @Test
    public void refusesTheConsignorsCancelAndAnAppointment() {
        int co = consignor("13700000009", "王货主");
        int taken = publish(co);
        int appointed = publish(co);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", taken);
            call(co, "POST", "api/v1/consignor/vehicle_waybill/apply_cancle/1", "reason", "不发了");
            call(co, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", appointed,
                    "driver", Collections.singletonList(new Rec().with("user_id", u.i("id")).with("num", 1)));
        });
        Activity detail = openOrder(main, DrBillDetailActivity.class);
        click(detail, R.id.tv_bottom_fefuse);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        idle();
        assertEquals(1, order().i("is_abnormal"));
        click(detail, R.id.tv_bottom_fefuse);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idle();
        assertEquals(0, order().i("is_abnormal"));
        assertEquals(userId(), order().i("driver_id"));
        assertEquals(12, order().i("order_detail_status"));

        row(main.getWindow().getDecorView(), 0).performClick(); // 待接单
        wait(500);
        row(main.getWindow().getDecorView(), 1).performClick();
        idle();
        Activity info = open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);
        click(info, R.id.tv_bottom_fefuse);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        idle();
        assertEquals(userId(), (int) BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).i("driver_id")));
        click(info, R.id.tv_bottom_fefuse);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        wait(500);
        Rec refused = BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 2).copy());
        assertEquals(0, refused.i("driver_id"));
        assertEquals(WaybillRoutes.VW_OPEN, refused.i("detail_status"));
        assertFalse(texts(main).contains("待接单"));
    }

    /**
     * The appointment push, arriving on the open app, shows its order's distance to the loading point, which stays at the next location fix;
     * opened again for another appointment, it shows that one.
     */
    @Test
    public void anAppointmentKeepsItsDistanceOnTheNextFix() {
        int co = consignor("13700000009", "王货主");
        int appointed = publish(co);
        int other = publish(co, "upload_goods_1_location", "解放路9号");
        camera(); // location allowed
        signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(co, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", appointed,
                    "driver", Collections.singletonList(new Rec().with("user_id", u.i("id")).with("num", 1)));
            call(co, "POST", "api/v1/consignor/assigned_vehicle_waybill", "waybill_id", other,
                    "driver", Collections.singletonList(new Rec().with("user_id", u.i("id")).with("num", 1)));
        });
        NotificationMessage push = new NotificationMessage();
        push.notificationExtras = "{\"url\":\"shipper_assign\",\"order_id\":1}";
        JPushDispatcher.dispatch(RuntimeEnvironment.getApplication(), r -> r.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), push));
        idle();
        Activity screen = open(DrNewAssignTaskActivity.class, DrNewAssignTaskActivity.class);
        View assign = screen.getWindow().getDecorView();
        String distance = text(assign, R.id.tv_location);
        assertTrue(distance, distance.matches(".*\\d+\\.\\d\\dkm"));
        LogisticsApplication.locationClient.startLocation(); // the next fix
        idle();
        assertEquals(distance, text(assign, R.id.tv_location));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, new Intent().putExtra("order_id", 2));
        idle(); // opened again for the other appointment
        assertTrue(text(assign, R.id.tv_downGoodsAdress).endsWith("解放路9号"));
    }

    /** The amount is required and must be above zero; nothing is sent before it is. */
    @Test
    public void theUnloadAmountIsChecked() {
        Activity unload = openUnload();
        click(unload, R.id.btn_take_pic);
        assertEquals(unload.getString(R.string.dr_input_actual_arrival), toast());
        type(unload, R.id.et_goods_value, "0");
        click(unload, R.id.btn_take_pic);
        assertEquals(unload.getString(R.string.dr_input_actual_arrival_tip), toast());
        assertEquals(null, order().get("unload_time"));
    }

    /**
     * A driver whose order the consignor published and the driver took and loaded (the load step
     * started the phone's track service, which keeps the terminal); the order tab's unload row opens
     * the unload screen.
     */
    private Activity openUnload() {
        camera();
        int waybill = publish(consignor("13700000009", "王货主"));
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
            call(u.i("id"), "POST", "api/v1/driver/order/load_goods", "order_id", 1, "order_actual_load", 30);
        });
        TrackServiceManager.getInstance().startTrackService(main, "load", 0L, null);
        return openOrder(main, DrUnloadReceiptActivity.class);
    }

    /** The order tab's one group ("待装货" or "待卸货") opened, its order's row tapped, or its first button for a screen of that button's (the screen checked). */
    private <T extends Activity> T openOrder(Activity main, Class<T> screen) {
        wait(1000);
        row(main.getWindow().getDecorView(), 0).performClick();
        wait(500);
        View row = row(main.getWindow().getDecorView(), 1);
        assertTrue(texts(row).contains("北京市北京市东城区东华门街道1号"));
        (screen == DrBillDetailActivity.class ? row : row.findViewById(R.id.btn_one)).performClick();
        idle();
        return open(screen, screen);
    }

    /** The photo source dialog's camera button, answered by the camera. */
    private static void takePhoto(Activity screen) {
        userPause();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refuce).performClick();
        idle();
        photo(screen);
    }

    private static Rec order() {
        return BackendServer.withStore(s -> s.find(Store.VEHICLE_WAYBILLS, 1).copy());
    }
}
