package com.solmetix.longcheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.solmetix.logistics.JobTest;

import app.util2.OrderFormatUtils;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Req;
import stand.backend.Router;
import stand.backend.Routes;
import stand.backend.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Job tests of the longcheng screens: what other jobs' tests cover is prepared through the backend
 * stand-in's own routes, as another user of the platform or its operator (stand/...) would.
 */
public abstract class LcJob extends JobTest {
    /** Calls a route of the stand-in in-process as that user (0: none) and returns the answer's data. */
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

    /** A longcheng consignor (personal) with a name; returns the user id. */
    protected static int consignor(String phone, String name) {
        int id = BackendServer.addUser(phone, Store.APP_LONGCHENG, 1, null);
        BackendServer.withStore(s -> s.find(Store.USERS, id).with("consignor_type", 1).with("name", name));
        return id;
    }

    /**
     * The consignor publishes a one-vehicle waybill, Beijing to Tianjin unless keyValues say
     * otherwise, as the delivery form sends it; returns its id.
     */
    protected static int publish(int consignorId, String goods, int freight, Object... keyValues) {
        List<Object> kv = new ArrayList<>(java.util.Arrays.asList("goods_type", goods, "goods_detail", goods,
                "total_weight", 30, "unit_weight", 30, "pricing_type", 3, "freight_per_vehicle", freight, "total_freight", freight,
                "required_vehicle_num", 1, "required_vehicle_type", "不限", "vehicle_length", "不限", "is_postpaid", 1, "load_type", 1,
                "load_goods_province", "北京市", "load_goods_city", "北京市", "load_goods_county", "东城区",
                "load_goods_location", "东华门街道1号", "load_goods_latitude", "39.914", "load_goods_longitude", "116.403",
                "load_goods_contact_name", "张三", "load_goods_contact_phone", "13700000001",
                "load_goods_start_time", "2030-01-01 08:00:00", "load_goods_end_time", "2030-01-01 18:00:00",
                "upload_goods_1_province", "天津市", "upload_goods_1_city", "天津市", "upload_goods_1_county", "和平区",
                "upload_goods_1_location", "南京路2号", "upload_goods_1_latitude", "39.117", "upload_goods_1_longitude", "117.195",
                "upload_goods_1_contact_name", "李四", "upload_goods_1_contact_phone", "13700000002"));
        kv.addAll(java.util.Arrays.asList(keyValues));
        Rec data = call(consignorId, "POST", "api/v1/consignor/waybill", kv.toArray());
        return Integer.parseInt(data.s("waybill_id"));
    }

    /** A driver certified as longcheng certifies (name and plate, passed) with an open wallet (signIn's prepare). */
    protected static void readyDriver(Rec u) {
        u.with("name", "赵司机").with("driver_real_name", new Rec().with("identity_status", 2).with("driver_license_status", 2)
                .with("identity_name", "赵司机")).with("info", new Rec().with("contract_status", 1));
        BackendServer.withStore(s -> {
            s.insert(Store.CARS, new Rec().with("user_id", u.i("id")).with("number_license", "京A12345").with("type", "厢式货车")
                    .with("length", "9.6").with("vehicle_license_status", 2));
            return s.insert(Store.WALLETS, new Rec().with("user_id", u.i("id")).with("register_status", 2)
                    .with("available_balance", 0.0).with("frozen_balance", 0.0));
        });
    }

    /** The user has allowed the app its location (as Android's permission dialog records it). */
    protected static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    /** The user has allowed the app the camera and the pictures (the photo dialogs ask for them before either picker). */
    protected static void allowPhotos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /** The latest toast's text, also from the longcheng toast views (app.util2.ToastUtils), or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        for (int id : new int[]{R.id.tv_toast, R.id.text}) {
            TextView text = v == null ? null : v.findViewById(id);
            if (text != null) return text.getText().toString();
        }
        return JobTest.toast();
    }

    /** A user's pause before the next tap: the app drops a tap within 800 ms (wall clock) of the last one. */
    protected static void pause() {
        OrderFormatUtils.lastClickTime = 0;
    }

    /** Lets the main looper's clock run that long (a pull-to-refresh the screen starts itself, animations). */
    protected static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The visible texts under a view, in order, joined by " | " (an empty field shows its hint in brackets). */
    protected static String texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return String.join(" | ", out);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RefreshFooter && v.getTop() >= ((View) v.getParent()).getHeight()) return; // below the list until pulled
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() > 0) out.add(t.toString());
            else if (((TextView) v).getHint() != null) out.add("[" + ((TextView) v).getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the shown view with exactly this text, or its nearest clickable parent; fails when none is shown. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Row index of the first shown list (RecyclerView or ListView) under root that has rows, else null. */
    protected static View row(View root, int index) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof androidx.recyclerview.widget.RecyclerView || root instanceof android.widget.AbsListView) {
            // measured with room for every row, as scrolling would show them
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (((ViewGroup) root).getChildCount() > 0) {
                return ((ViewGroup) root).getChildCount() > index ? ((ViewGroup) root).getChildAt(index) : null;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = row(((ViewGroup) root).getChildAt(i), index);
                if (r != null) return r;
            }
        }
        return null;
    }

    protected static View row(Activity a, int index) {
        return row(a.getWindow().getDecorView(), index);
    }

    /** The album picker (lzy ImageGridActivity) the screen opened last hands back a photo the user took of a paper. */
    protected static void pickFromAlbum(Activity screen) throws IOException {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "photo.jpg");
        Bitmap paper = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        paper.eraseColor(0xfff0f0e0);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            paper.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.uri = Uri.fromFile(photo);
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(item));
        shadowOf(screen).receiveResult(album.intent, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        idle();
    }
}
