package com.solmetix.logistics.consignor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solmetix.logistics.JobTest;
import com.solmetix.logistics.consignor.view.fragment.CoBaseBillFragment;
import com.solmetix.logistics.consignor.view.fragment.CoMainWayBillFragment;


import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the consignor job tests: a verified individual consignor signed in through the login
 * screens, drivers and waybills prepared through the stand-in's own routes (as the driver's or the
 * consignor's app would call them), and taps that respect what the user can reach.
 */
public abstract class ConsignorJobTest extends JobTest {
    protected static final String CONSIGNOR = "13800000001";

    /** Signs in a consignor whose identity passed review (the platform's service fee rate 6%). */
    protected Activity signInConsignor() {
        return signInConsignor(u -> { });
    }

    /** The same, with what the platform set for this user (more fields of the user record). */
    protected Activity signInConsignor(java.util.function.Consumer<Rec> platform) {
        Activity main = signIn(CONSIGNOR, Store.APP_LOGISTICS, 1, u -> {
            u.put("name", "王货主");
            u.put("consignor_type", 1);
            u.put("consignor_real_name", new Rec().with("identity_status", 2));
            u.put("service_fee_rate", "6");
            platform.accept(u);
        });
        // Robolectric runs no started service: run the ones the login started (the platform's
        // settings and areas), as Android would.
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        return main;
    }

    /** A driver taking orders, with a car, as the driver's own sign-up and review would leave them. */
    protected static int driver(String phone, String name, String plate) {
        int id = BackendServer.addUser(phone, Store.APP_LOGISTICS, 2, null);
        BackendServer.withStore(s -> {
            s.find(Store.USERS, id).with("name", name).with("driver_type", 0).with("accept_status", 1); // taking orders
            return s.insert(Store.CARS, new Rec().with("user_id", id).with("number_license", plate)
                    .with("driving_license_name", name).with("type", "高栏").with("length", "9.6").with("is_owner", 1).with("status", 2));
        });
        return id;
    }

    /** Calls the stand-in as the app of that user would; returns the answer's data as JSON. */
    protected static String api(int userId, String method, String path, Object body) {
        String token = BackendServer.withStore(s -> s.issueToken(s.find(Store.USERS, userId)));
        RequestBody rb = body == null ? null
                : RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body));
        Request req = new Request.Builder().url(BackendServer.baseUrl() + path)
                .header("Authorization", "Bearer " + token).method(method, rb).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            Map<?, ?> env = new Gson().fromJson(res.body().string(), Map.class);
            assertTrue(path + ": " + env.get("msg"), ((Number) env.get("code")).intValue() == 200);
            return new Gson().toJson(env.get("data"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A published waybill of the signed-in consignor (Beijing to Shanghai, steel, per-vehicle
     * price), as the delivery form stores it; returns its id.
     */
    protected static int waybill(int vehicles, double freightPerVehicle) {
        return waybill(vehicles, freightPerVehicle, new Rec());
    }

    /** The same with other fields set (is_flexible, pricing...). */
    protected static int waybill(int vehicles, double freightPerVehicle, Rec fields) {
        Rec w = new Rec().with("goods_type", "钢材").with("goods_detail", "螺纹钢").with("unit_weight", 30)
                .with("total_weight", 30 * vehicles).with("required_vehicle_num", vehicles).with("pricing_type", 3)
                .with("freight_per_vehicle", freightPerVehicle).with("unit_price", freightPerVehicle)
                .with("total_freight", freightPerVehicle * vehicles).with("total_fee", freightPerVehicle * vehicles)
                .with("is_postpaid", 1).with("load_type", 1).with("required_vehicle_type", "高栏").with("vehicle_used_type", "货运").with("vehicle_length", "9.6")
                .with("load_goods_1_province", "北京市").with("load_goods_1_city", "北京市").with("load_goods_1_county", "朝阳区")
                .with("load_goods_1_location", "建国路1号").with("load_goods_1_contact_name", "张三")
                .with("load_goods_1_contact_phone", "13900000001")
                .with("load_goods_1_start_time", "2030-01-01 00:00:00").with("load_goods_1_end_time", "2030-01-01 23:59:00")
                .with("upload_goods_1_province", "上海市").with("upload_goods_1_city", "上海市").with("upload_goods_1_county", "浦东新区")
                .with("upload_goods_1_location", "世纪大道2号").with("upload_goods_1_contact_name", "李四")
                .with("upload_goods_1_contact_phone", "13900000002")
                .with("upload_goods_1_start_time", "2030-01-02 00:00:00").with("upload_goods_1_end_time", "2030-01-02 23:59:00");
        w.putAll(fields);
        String data = api(userId(), "POST", "api/v1/consignor/waybill", w);
        return Integer.parseInt((String) new Gson().fromJson(data, Map.class).get("waybill_id"));
    }

    /** Saves an address-book entry as the address book screen would. */
    protected static void address(int type, String city, String county, String location, String contact) {
        api(userId(), "POST", "api/v1/consignor/common_address", new Rec().with("address_type", type).with("province", city)
                .with("city", city).with("county", county).with("location", location).with("contact_name", contact)
                .with("contact_phone", "139" + (10000000 + type)).with("latitude", type == 1 ? "39.9" : "31.2")
                .with("longitude", type == 1 ? "116.4" : "121.5"));
    }

    /** The ids of the waybill's vehicle waybills, in order. */
    protected static int[] vehicleWaybills(int waybillId) {
        return BackendServer.withStore(s -> s.list(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == waybillId)
                .stream().mapToInt(v -> v.i("id")).toArray());
    }

    /**
     * A driver takes the vehicle waybill through the driver's routes; when asked, also loads,
     * unloads and sends the receipt, so it waits for the consignor to sign.
     */
    protected static void take(int driver, int vehicleWaybill, boolean unload) {
        api(driver, "POST", "api/v1/driver/order/create", new Rec().with("vehicle_waybill_id", vehicleWaybill));
        if (unload) {
            api(driver, "POST", "api/v1/driver/order/load_goods", new Rec().with("order_id", vehicleWaybill).with("order_actual_load", 30));
            unload(driver, vehicleWaybill);
        }
    }

    /**
     * A vehicle waybill taken, unloaded, signed for and settled by the consignor from the wallet
     * (see wallet), as the sign and settle jobs do it.
     */
    protected static void settled(int driver, int vehicleWaybill) {
        take(driver, vehicleWaybill, true);
        api(userId(), "POST", "api/v1/consignor/vehicle_waybill/sign_for/" + vehicleWaybill, new Rec());
        api(userId(), "POST", "api/v1/consignor/vehicle_waybill/settle/" + vehicleWaybill, new Rec().with("pay_password", "123456"));
    }

    /** The driver unloads the vehicle waybill and sends the receipt. */
    protected static void unload(int driver, int vehicleWaybill) {
        unload(driver, vehicleWaybill, 30);
    }

    /** The driver unloads that amount of the vehicle waybill and sends the receipt. */
    protected static void unload(int driver, int vehicleWaybill, double amount) {
        api(driver, "POST", "api/v1/driver/order/unload_goods", new Rec().with("order_id", vehicleWaybill).with("order_actual_unload", amount));
        api(driver, "POST", "api/v1/driver/order/receipt_goods", new Rec().with("order_id", vehicleWaybill).with("receipt_image", "files/receipt.jpg"));
    }

    /** The available balance of the user's wallet. */
    protected static double balance(int user) {
        return BackendServer.withStore(s -> s.first(Store.WALLETS, w -> w.i("user_id") == user).d("available_balance"));
    }

    /** The page of "my waybills" now shown. */
    protected static CoBaseBillFragment page(FragmentActivity bills) {
        CoMainWayBillFragment tabs = null;
        for (Fragment f : bills.getSupportFragmentManager().getFragments()) if (f instanceof CoMainWayBillFragment) tabs = (CoMainWayBillFragment) f;
        return (CoBaseBillFragment) tabs.fragments.get(tabs.viewPager.getCurrentItem());
    }

    /**
     * The signed-in consignor's wallet, opened and reviewed, with pay password 123456 and the
     * balance recharged, as the wallet jobs leave it.
     */
    protected static void wallet(double balance) {
        int me = userId();
        api(me, "POST", "api/v1/pay/consignor/company/open_merchant", new Rec().with("business_license_url", "files/l.jpg")
                .with("business_license_begin_time", "2020-01-01").with("business_license_end_time", "2040-01-01").with("phone", CONSIGNOR));
        api(me, "POST", "stand/review", new Rec().with("what", "wallet").with("id", me).with("status", 2));
        api(me, "POST", "api/v1/pay/set_pay_password", new Rec().with("new_pay_password", "123456"));
        api(me, "POST", "stand/recharge", new Rec().with("user_id", me).with("amount", balance));
    }

    /** The wallet as above with a bank card bound, which paying before settling asks for. */
    protected static void walletWithCard(double balance) {
        wallet(balance);
        api(userId(), "POST", "api/v1/pay/bind_bank_card", new Rec().with("bank_account", "6222020200000000001").with("bank_name", "工商银行"));
    }

    /**
     * A tap the user can make, a while after the last one (the app's shared guard drops taps less
     * than 0.8 s of wall time apart): the view is shown and enabled; as with a touch, a view that
     * handles no clicks passes it to the nearest parent that does.
     */
    protected static void tap(View v) {
        userPause();
        assertNotNull(v);
        assertTrue(name(v) + " is not shown", v.isShown());
        assertTrue(name(v) + " is disabled", v.isEnabled());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** A tap on the entry of a list view showing this text (a list's own item click). */
    protected static void tapItem(android.widget.ListView list, String text) {
        View item = withText(list, text);
        assertNotNull("no entry " + text, item);
        while (item.getParent() != list) item = (View) item.getParent();
        userPause();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        idle();
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idle();
    }

    /** Hands the result a screen set to the screen that started it for one, as Android does when it closes. */
    protected static void answer(Activity from, Activity to) {
        org.robolectric.shadows.ShadowActivity result = shadowOf(from);
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), result.getResultCode(), result.getResultIntent());
        idle();
    }

    /** Waits (up to 5 s) for what a background thread hands the main thread. */
    protected static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("nothing came", done.getAsBoolean());
    }

    /** The dialog now showing (the latest one the app opened). */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", d != null && d.isShowing());
        layout(d.getWindow().getDecorView());
        return d;
    }

    /** The content of the popup menu now showing (the latest one the app opened), laid out. */
    protected static View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup showing", p != null && p.isShowing());
        layout(p.getContentView());
        return p.getContentView();
    }

    /** Lays out a window that Robolectric leaves unmeasured, so its list rows exist, on the screen the test runs on. */
    protected static void layout(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        for (int pass = 0; pass < 2; pass++) { // a list adds its rows in the first pass
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, screen.widthPixels, root.getMeasuredHeight());
            idle();
        }
    }

    /** Row position of a list, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    /** The view under root showing exactly this text (a tag, a list entry), laid out, or null. */
    protected static View withText(View root, String text) {
        layout(root.getRootView());
        return find(root, text);
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** All shown texts under root, joined by " | " (what the user reads). */
    protected static String shown(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.toString();
        }
    }
}
