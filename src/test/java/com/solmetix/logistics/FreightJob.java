package com.solmetix.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppGlobals;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Req;
import stand.backend.Router;
import stand.backend.Routes;
import stand.backend.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Job tests of the driver, oil and finance jobs: what other jobs' tests already cover is prepared
 * through the backend stand-in's own routes, as another user of the platform (a consignor
 * publishing a waybill) or as the platform's operator (stand/...) would.
 */
public abstract class FreightJob extends JobTest {
    /**
     * Calls a route of the stand-in as that user (0: no user) would, in-process (also from inside
     * signIn's prepare), and returns the envelope's data; an error answer fails the test.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T call(int userId, String method, String path, Object... keyValues) {
        return BackendServer.withStore(s -> {
            Map<String, Object> params = new LinkedHashMap<>();
            for (int i = 0; i < keyValues.length; i += 2) params.put((String) keyValues[i], keyValues[i + 1]);
            Req req = new Req(method, path, null, userId == 0 ? null : s.issueToken(s.find(Store.USERS, userId)), s);
            req.json = params;
            Router routes = new Router();
            Routes.registerAll(routes);
            try {
                return (T) routes.find(req).handle(req);
            } catch (Exception e) {
                throw new AssertionError(path, e);
            }
        });
    }

    /** A consignor of the platform (logistics, personal) with a name and an open wallet (pay password 123456); returns the user id. */
    protected static int consignor(String phone, String name) {
        int id = BackendServer.addUser(phone, Store.APP_LOGISTICS, 1, null);
        BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", s.find(Store.USERS, id).with("consignor_type", 1)
                .with("name", name).i("id")).with("register_status", 2).with("available_balance", 100000.0).with("frozen_balance", 0.0)
                .with("pay_password", "123456")));
        return id;
    }

    /**
     * The consignor publishes a waybill (POST consignor/waybill, as the delivery form sends it):
     * Beijing to Tianjin, per car, one vehicle unless keyValues say otherwise; returns its id.
     */
    protected static int publish(int consignorId, Object... keyValues) {
        Rec w = new Rec().with("goods_type", "煤炭").with("goods_detail", "煤炭").with("total_weight", 30).with("unit_weight", 30)
                .with("pricing_type", 3).with("freight_per_vehicle", 1500).with("total_freight", 1500).with("total_fee", 1500)
                .with("required_vehicle_num", 1).with("required_vehicle_type", "不限").with("vehicle_length", "不限")
                .with("is_postpaid", 1).with("load_type", 1)
                .with("load_goods_1_province", "北京市").with("load_goods_1_city", "北京市").with("load_goods_1_county", "东城区")
                .with("load_goods_1_location", "东华门街道1号").with("load_goods_1_latitude", "39.914").with("load_goods_1_longitude", "116.403")
                .with("load_goods_1_contact_name", "张三").with("load_goods_1_contact_phone", "13700000001")
                .with("load_goods_1_start_time", "2030-01-01 08:00:00").with("load_goods_1_end_time", "2030-01-01 18:00:00")
                .with("upload_goods_1_province", "天津市").with("upload_goods_1_city", "天津市").with("upload_goods_1_county", "和平区")
                .with("upload_goods_1_location", "南京路2号").with("upload_goods_1_latitude", "39.117").with("upload_goods_1_longitude", "117.195")
                .with("upload_goods_1_contact_name", "李四").with("upload_goods_1_contact_phone", "13700000002");
        for (int i = 0; i < keyValues.length; i += 2) w.put((String) keyValues[i], keyValues[i + 1]);
        List<Object> kv = new ArrayList<>();
        w.forEach((k, v) -> {
            kv.add(k);
            kv.add(v);
        });
        Rec data = call(consignorId, "POST", "api/v1/consignor/waybill", kv.toArray());
        return Integer.parseInt(data.s("waybill_id"));
    }

    /**
     * A driver who passed every gate of taking an order (signIn's prepare): name, identity and
     * driving licence passed, the e-contract signed, a car with a passed vehicle licence and an
     * open wallet.
     */
    protected static void readyDriver(Rec u) {
        u.with("name", "赵司机").with("driver_real_name", new Rec().with("identity_status", 2).with("driver_license_status", 2)
                .with("identity_name", "赵司机").with("identity_number", "110101199001011234")).with("info", new Rec().with("contract_status", 1));
        BackendServer.withStore(s -> {
            s.insert(Store.CARS, new Rec().with("user_id", u.i("id")).with("number_license", "京A12345").with("color", "黄色").with("type", "厢式货车")
                    .with("length", "9.6").with("vehicle_license_status", 2));
            return s.insert(Store.WALLETS, new Rec().with("user_id", u.i("id")).with("register_status", 2)
                    .with("available_balance", 0.0).with("frozen_balance", 0.0));
        });
    }


    /** The driver takes, loads, unloads the waybill's order and sends its receipt; the consignor signs for it. Returns the order id. */
    protected static int signedFor(int driver, int consignor, int waybill) {
        Rec taken = call(driver, "POST", "api/v1/driver/order/create_waybill", "waybill_id", waybill);
        int order = ((Number) taken.get("order_id")).intValue();
        call(driver, "POST", "api/v1/driver/order/load_goods", "order_id", order, "order_actual_load", 30);
        call(driver, "POST", "api/v1/driver/order/unload_goods", "order_id", order, "order_actual_unload", 30);
        call(driver, "POST", "api/v1/driver/order/receipt_goods", "order_id", order, "receipt_image", "r.jpg");
        call(consignor, "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + order);
        return order;
    }

    /** As signedFor, then the consignor settles it with the pay password. */
    protected static void settle(int driver, int consignor, int waybill) {
        call(consignor, "POST", "api/v1/consignor/vehicle_waybill/settle/" + signedFor(driver, consignor, waybill), "pay_password", "123456");
    }

    /** Lets the main looper's clock run that long (animations, delayed posts). */
    protected static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A device's camera side: location, camera and storage granted, a camera app for
     * ACTION_IMAGE_CAPTURE, a DCIM folder, and the app's cache folder inside its FileProvider roots.
     */
    protected static void camera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        // Images are cached where the FileProvider serves them (the setting app.cache.dir); the
        // provider keeps the roots it first read, which were an earlier test's folders.
        setCacheDir(app.getCacheDir() + "/logistics");
    }

    private static Object cacheDirBefore;

    /** The setting app.cache.dir, also where AppGlobals keeps it in a field read once (null: as it was). */
    private static void setCacheDir(String dir) {
        if (dir == null) System.clearProperty("app.cache.dir");
        else System.setProperty("app.cache.dir", dir);
        try {
            java.lang.reflect.Field field = AppGlobals.class.getField("cacheDir");
            if (dir != null && cacheDirBefore == null) cacheDirBefore = field.get(null);
            field.set(null, dir == null ? cacheDirBefore : dir);
            if (dir == null) cacheDirBefore = null;
        } catch (ReflectiveOperationException followsTheSetting) {
            // AppGlobals reads the setting each time
        }
    }

    /** The process-wide upload and track clients are made again for this test's stand-in and user, as after a fresh start. */
    @After
    public void restoreSettings() {
        if (System.getProperty("app.cache.dir") != null) setCacheDir(null);
    }

    /** Answers the camera the screen started: a picture written where the app asked for it. */
    protected static void photo(Activity screen) {
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider's "cache" root: content://<authority>/cache/<path in the cache folder>.
        File file = new File(screen.getCacheDir(), out.getPath().substring("/cache/".length()));
        try (OutputStream o = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, o);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** Runs the started service of that class as Android would (Robolectric starts none), e.g. InitCommonInfoService after login. */
    protected static void runStarted(Class<? extends Service> service) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(service.getName())) {
                Robolectric.buildService(service, i).create().startCommand(0, 1);
                idle();
                return;
            }
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    /** The latest toast's text, also for the app's centred toast (ToastUtils.showCenterToast). */
    protected static String anyToast() {
        Toast last = ShadowToast.getLatestToast();
        TextView centred = last == null || last.getView() == null ? null : last.getView().findViewById(R.id.toastText);
        return centred != null ? centred.getText().toString() : toast();
    }

    /** The visible texts under a view, in order, joined by " | " (an empty field shows its hint in brackets). */
    protected static String texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() > 0) out.add(t.toString());
            else if (((TextView) v).getHint() != null) out.add("[" + ((TextView) v).getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Row index of the first shown list (RecyclerView or ListView) under root that has one, laid out as on a phone. */
    protected static View row(View root, int index) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof androidx.recyclerview.widget.RecyclerView || root instanceof android.widget.AbsListView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (((ViewGroup) root).getChildCount() > index) return ((ViewGroup) root).getChildAt(index);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = row(((ViewGroup) root).getChildAt(i), index);
                if (r != null) return r;
            }
        }
        return null;
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
