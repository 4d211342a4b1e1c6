package scratchosflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.manager.UserCacheManager;

import app.config.AppConfig2;
import app.config.AppGlobals;
import app.network.api.RetrofitHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stand.backend.BackendServer;
import stand.backend.Rec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OsFlowTest {
    @Before
    public void backend() throws Exception {
        if (!BackendServer.isRunning()) BackendServer.start(0);
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
        RetrofitHolder.instance = null;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    static void login(String phone, int type, String name) throws Exception {
        String token = BackendServer.withStore(s -> {
            Rec u = s.userByPhone(phone);
            if (u == null) {
                u = s.createUser(phone, 1);
                u.put("type", type);
                u.put("name", name);
            }
            return s.issueToken(u);
        });
        LoginBean lb = new LoginBean();
        lb.access_token = token;
        lb.app_id = 1;
        lb.saveTokeAndTag();
        JsonObject env = new Gson().fromJson(new OkHttpClient().newCall(new Request.Builder().url(BackendServer.baseUrl() + "api/v1/user")
                .header("Authorization", "Bearer " + token).build()).execute().body().string(), JsonObject.class);
        new UserCacheManager().updateUserInfoCache(new Gson().fromJson(env.get("data"), UserInfoBean.class));
    }

    static JsonElement call(String method, String path, String phone, String form) throws Exception {
        Request.Builder b = new Request.Builder().url(BackendServer.baseUrl() + path);
        if (phone != null) b.header("Authorization", "Bearer " + BackendServer.withStore(s -> s.issueToken(s.userByPhone(phone))));
        if (form != null) b.method(method, RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
        JsonObject env = new Gson().fromJson(new OkHttpClient().newCall(b.build()).execute().body().string(), JsonObject.class);
        if (env.get("code").getAsInt() != 200) throw new IllegalStateException(path + " -> " + env);
        return env.get("data");
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    static void click(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        assertTrue(idName, a.findViewById(id).performClick());
        idle();
    }

    @Test
    public void flow() throws Exception {
        String osPhone = "13900000007", drPhone = "13900000002";
        login(drPhone, 2, "张司机");
        login(osPhone, 3, "王站长");
        String sid = call("POST", "stand/oil_station", null, "phone=" + osPhone + "&station_name=%E5%8A%A0%E6%B2%B9%E7%AB%99&brand_name=%E4%B8%AD%E7%9F%B3%E5%8C%96&address=%E5%B9%BF%E4%B8%9C%E7%9C%81").getAsJsonObject().get("id").getAsString();
        System.out.println("STEP station " + sid);

        // the station user opens the main screen
        ActivityController<com.solmetix.logistics.ralsara.view.activity.OsMainActivity> main =
                Robolectric.buildActivity(com.solmetix.logistics.ralsara.view.activity.OsMainActivity.class).setup();
        idle();
        Activity m = main.get();
        assertEquals("加油站", text(m, "tv_os_name"));
        System.out.println("STEP main ok");

        // fuel prices: price list -> add a fuel from the catalogue
        click(m, "ll_oil_price");
        Intent it = shadowOf(m).getNextStartedActivity();
        Activity price = Robolectric.buildActivity(com.solmetix.logistics.ralsara.view.activity.OsOilsPriceActivity.class, it).setup().get();
        idle();
        click(price, "tv_add");
        Activity add = Robolectric.buildActivity(com.solmetix.logistics.ralsara.view.activity.OsAddNewOilsActivity.class, shadowOf(price).getNextStartedActivity()).setup().get();
        idle();
        click(add, "llChooseOils");
        app.ralsara.dialog.OilSelectDialog pick = (app.ralsara.dialog.OilSelectDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pick.listener.onOilSelected(0);
        ((TextView) add.findViewById(add.getResources().getIdentifier("etOilsPrice", "id", add.getPackageName()))).setText("7.50");
        click(add, "btnConfirm");
        assertTrue(add.isFinishing());
        System.out.println("STEP fuel added " + call("GET", "api/v1/oil_station/fuel?oil_station_id=" + sid, osPhone, null));

        // the driver opens the refuel code screen (as RalsaRaDetailActivity opens it)
        login(drPhone, 2, "张司机");
        JsonElement st = call("GET", "api/v1/driver/oil/show_list", drPhone, null).getAsJsonObject().get("data").getAsJsonArray().get(0);
        Intent di = new Intent(RuntimeEnvironment.getApplication(), com.solmetix.logistics.driver.view.activity.ScanCodeFillOilActivity.class)
                .putExtra("lon", 113.9).putExtra("lat", 22.5)
                .putExtra("bean", new Gson().fromJson(st, com.solmetix.logistics.bean.RalsaRaBean.class))
                .putExtra("fuel_number", st.getAsJsonObject().get("fuel_no").getAsString()).putExtra("license_number", "粤B12345");
        Activity drv = Robolectric.buildActivity(com.solmetix.logistics.driver.view.activity.ScanCodeFillOilActivity.class, di).setup().get();
        idle();
        String enc = BackendServer.withStore(s -> s.first("refuel_codes", c -> true).s("encrypt_data"));
        byte[] png = new OkHttpClient().newCall(new Request.Builder().url(BackendServer.baseUrl() + "stand/qr/" + enc + ".png").build()).execute().body().bytes();
        java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(png));
        int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        String scanned = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
        System.out.println("STEP driver code " + scanned);

        // the station scans it
        login(osPhone, 3, "王站长");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(m, "ll_scan");
        org.robolectric.shadows.ShadowActivity.IntentForResult cap = shadowOf(m).getNextStartedActivityForResult();
        assertNotNull(cap);
        shadowOf(m).receiveResult(cap.intent, Activity.RESULT_OK, new Intent().putExtra(com.king.zxing.CameraScan.SCAN_RESULT, scanned));
        idle();
        Intent si = shadowOf(m).getNextStartedActivity();
        assertNotNull("scan user screen", si);
        Activity pay = Robolectric.buildActivity(com.solmetix.logistics.ralsara.view.activity.OsScanAddOilActivity.class, si).setup().get();
        idle();
        ((TextView) pay.findViewById(pay.getResources().getIdentifier("et_oils_amount", "id", pay.getPackageName()))).setText("300");
        click(pay, "tv_confirm");
        ((com.solmetix.logistics.ralsara.widget.dialog.OSAddOilConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).listener.onConfirm();
        idle();
        System.out.println("STEP paid " + call("GET", "api/v1/oil_station/add/oil/record?oil_station_id=" + sid, osPhone, null));
    }
}
