package scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Scratch smoke test (not committed): opens each logistics screen, records the first app frame of a crash. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SmokeLgTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() throws Exception {
        List<Object[]> out = new ArrayList<>();
        String only = System.getProperty("smoke.only", "");
        for (String l : Files.readAllLines(Paths.get("/tmp/smokelg-screens.txt"))) {
            if (!l.trim().isEmpty() && (only.isEmpty() || l.contains(only))) out.add(new Object[]{l.trim()});
        }
        return out;
    }

    private final String name;

    public SmokeLgTest(String name) {
        this.name = name;
    }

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

    private static void login(String phone, int type) throws Exception {
        String token = BackendServer.withStore(s -> {
            Rec u = s.userByPhone(phone);
            if (u == null) {
                u = s.createUser(phone, 1);
                u.put("type", type);
                u.put("name", "测试" + type);
            }
            return s.issueToken(u);
        });
        LoginBean lb = new LoginBean();
        lb.access_token = token;
        lb.app_id = 1;
        lb.saveTokeAndTag();
        String body = new OkHttpClient().newCall(new Request.Builder().url(BackendServer.baseUrl() + "api/v1/user")
                .header("Authorization", "Bearer " + token).build()).execute().body().string();
        JsonObject env = new Gson().fromJson(body, JsonObject.class);
        new UserCacheManager().updateUserInfoCache(new Gson().fromJson(env.get("data"), UserInfoBean.class));
    }

    static String tokenOf(String phone) {
        return BackendServer.withStore(s -> s.issueToken(s.userByPhone(phone)));
    }

    static JsonElement call(String method, String path, String phone, String form) throws Exception {
        Request.Builder b = new Request.Builder().url(BackendServer.baseUrl() + path);
        if (phone != null) b.header("Authorization", "Bearer " + tokenOf(phone));
        if (form != null) b.method(method, RequestBody.create(MediaType.parse(form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded"), form));
        String body = new OkHttpClient().newCall(b.build()).execute().body().string();
        JsonObject env = new Gson().fromJson(body, JsonObject.class);
        if (env.get("code").getAsInt() != 200) throw new IllegalStateException(path + " -> " + body);
        return env.get("data");
    }

    static JsonElement driverOrder, coWaybill, station;
    static String stationId;
    static long helpCategory, productId;

    /** A waybill the consignor published and the driver took, and an oil station: what callers pass on. */
    static void fixtures() throws Exception {
        if (driverOrder != null) return;
        login("13900000001", 1);
        login("13900000002", 2);
        login("13900000003", 3);
        String wid = call("POST", "api/v1/consignor/waybill", "13900000001", "{\"load_goods_1_location\":\"广东省深圳市南山区\",\"upload_goods_1_location\":\"广东省广州市天河区\",\"load_goods_1_province\":\"广东省\",\"load_goods_1_longitude\":\"113.93\",\"load_goods_1_latitude\":\"22.53\",\"upload_goods_1_longitude\":\"113.33\",\"upload_goods_1_latitude\":\"23.13\",\"required_vehicle_num\":1,\"freight_per_vehicle\":1000,\"goods_name\":\"钢材\"}").getAsJsonObject().get("waybill_id").getAsString();
        int vw = BackendServer.withStore(st -> st.first(stand.backend.Store.VEHICLE_WAYBILLS, v -> String.valueOf(v.i("waybill_id")).equals(wid)).i("id"));
        call("POST", "api/v1/driver/order/create_rob", "13900000002", "order_id=" + vw);
        driverOrder = call("GET", "api/v1/driver/order/info?order_id=" + vw, "13900000002", null);
        coWaybill = call("GET", "api/v1/consignor/waybill/info?waybill_id=" + wid, "13900000001", null);
        stationId = call("POST", "stand/oil_station", null, "phone=13900000003&station_name=%E5%8A%A0%E6%B2%B9%E7%AB%99&brand_name=%E4%B8%AD%E7%9F%B3%E5%8C%96&address=%E5%B9%BF%E4%B8%9C%E7%9C%81%E6%B7%B1%E5%9C%B3%E5%B8%82").getAsJsonObject().get("id").getAsString();
        helpCategory = call("POST", "stand/help_document", null, "category_name=%E5%B8%B8%E8%A7%81%E9%97%AE%E9%A2%98&title=%E5%A6%82%E4%BD%95%E6%8E%A5%E5%8D%95&content=%E5%9C%A8%E8%B4%A7%E6%BA%90%E5%A4%A7%E5%8E%85%E7%82%B9%E5%87%BB%E6%8A%A2%E5%8D%95").getAsJsonObject().get("category_id").getAsLong();
        productId = call("POST", "stand/finance_product", null, "product_name=%E8%BF%90%E8%B4%B9%E8%B4%B7&finance_platform_name=%E9%93%B6%E8%A1%8C&max_loan_amount=200000&min_annual_interest_rate=6.5&max_months=12").getAsJsonObject().get("id").getAsLong();
        station = call("GET", "api/v1/driver/oil/show_list", "13900000002", null).getAsJsonObject().get("data").getAsJsonArray().get(0);
    }

    static void extras(String cls, Intent i) throws Exception {
        Gson g = new Gson();
        java.io.Serializable order = g.fromJson(driverOrder, com.solmetix.logistics.bean.DrWayBillBean.class);
        java.io.Serializable bill = g.fromJson(coWaybill, com.solmetix.logistics.bean.CoOrderBean.DataBean.class);
        String n = cls.substring(cls.lastIndexOf('.') + 1);
        switch (n) {
            case "CommonShareQrCodeActivity": case "CoAppealInfoActivity": i.putExtra("bill", bill); break;
            case "CoPayPremiumsFeeActivity": i.putExtra("bill", bill).putExtra("from", "pay_fee_from_wait_publish")
                    .putExtra("waybill_id", ((com.solmetix.logistics.bean.CoOrderBean.DataBean) bill).getWaybill_id()); break;
            case "DrLoadReceiptActivity": i.putExtra("tag", "change_load").putExtra("bean", order); break;
            case "DrUnloadReceiptActivity": i.putExtra("tag", "change_unload").putExtra("bean", order); break;
            case "DrLoadUnloadReceiptActivity": case "DrTakePicActivity": case "ShareReceiveWaybillActivity": i.putExtra("bean", order); break;
            case "DrReceiptSubmitActivity": i.putExtra("tag", "change_receipt").putExtra("bean", order); break;
            case "OilOrderCheckActivity": i.putExtra("bean", g.fromJson(station, com.solmetix.logistics.bean.RalsaRaBean.class)); break;
            case "OilOrderResultActivity": i.putExtra("oil_pay_result_bean", g.fromJson("{\"amount_price\":200,\"total_price\":190,\"quantity\":\"26.67\",\"fuel_unit\":\"L\",\"price\":7.5,\"fuel_name\":\"0#柴油\",\"fuel_station\":\"加油站\",\"order_sn\":\"OS1\",\"order_source\":1,\"consume_time\":\"2026-12-15 10:00:00\"}", com.solmetix.logistics.bean.OilPayResultBean.class)).putExtra("pay_status", "1"); break;
            case "PhotoViewActivity": {
                com.solmetix.logistics.bean.PhotoBean p = new com.solmetix.logistics.bean.PhotoBean();
                p.url = BackendServer.baseUrl() + "files/a.jpg";
                ArrayList<com.solmetix.logistics.bean.PhotoBean> l = new ArrayList<>();
                l.add(p);
                i.putExtra("urls", l).putExtra("position", 0);
                break;
            }
            case "RouteDetailActivity": i.putExtra("start_address", "深圳").putExtra("end_address", "广州").putExtra("datas", new ArrayList<>()); break;
            default:
        }
        JsonObject o = driverOrder.getAsJsonObject();
        int orderId = o.get("id").getAsInt();
        String waybillId = o.get("waybill_id").getAsString();
        switch (n) {
            case "CoEffectModifyDetailInfoActivityNew": case "CoOriginBillDetailInfoActivityNew": case "CoModifyFreightFeeActivity": i.putExtra("bill", bill); break;
            case "CoWayBillDetailActivityNew": case "CoBillDetailActivity": i.putExtra("vehicleWaybillId", "" + orderId); break;
            case "CoAppointDriverBaseActivity": case "CoAppointDriverSearchActivity": case "CoMyAppointDriverActivity": i.putExtra("waybill_id", waybillId).putExtra("fromType", 1); break;
            case "CoCreateBillAppointDriverActivity": i.putExtra("waybill_id", waybillId).putExtra("required_vehicle_num", 1); break;
            case "DrBillDetailActivity": case "DrInTransitDetailActivity": case "DrMyFleetDriverTransportOrderActivity": case "DrNewAssignTaskActivity":
            case "DrWaybillOrOrderDetailActivity": case "DrAssignActivivty": case "DrBillDetailInfoActivity": i.putExtra("order_id", orderId); break;
            case "DrChooseFlexibleAddressActivity": i.putExtra("waybill_id", waybillId).putExtra("mBean", order); break;
            case "DrSourceOfGoodsListActivity": i.putExtra("current_lon", "113.93").putExtra("current_lat", "22.53"); break;
            case "FiProductDetailActivity": case "FiInformationConfirmActivity": i.putExtra("product_id", productId); break;
            case "CommonHelpDocumentActivity": i.putExtra("category_id", helpCategory).putExtra("category_name", "常见问题"); break;
            case "DrConsignorDetailActivity": i.putExtra("consignor_id", o.get("user_id").getAsInt()); break;
            case "DrDriverDetailInfoActivity": i.putExtra("driver_id", o.get("driver_id").getAsInt()); break;
            default:
        }
    }

    static String toastText(android.widget.Toast t) {
        android.view.View v = t.getView();
        if (v != null) {
            android.view.View m = v.findViewById(com.solmetix.logistics.R.id.message_view);
            if (m instanceof android.widget.TextView) return ((android.widget.TextView) m).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void opens() throws Exception {
        String cls = name.split(" ")[0];
        int type = cls.contains(".consignor.") ? 1 : cls.contains(".ralsara.") ? 3 : 2;
        fixtures();
        login("1390000000" + type, type);
        if (type == 3) { // as OSMainHomeFragment caches the chosen station
            app.util.CacheUtil.putCacheValue("cache_my_oil_station_id", stationId);
            app.util.CacheUtil.putCacheValue("cache_my_oil_station_name", "加油站");
        }
        org.robolectric.Robolectric.buildService(com.solmetix.logistics.service.InitCommonInfoService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppGlobals.locationPermissions);
        List<Throwable> rxErrors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(rxErrors::add);
        System.err.println("SMOKE-BEGIN " + cls);
        if (System.getProperty("smoke.debug") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
            RxJavaPlugins.setOnObservableSubscribe((obs, ob) -> new io.reactivex.Observer<Object>() {
                public void onSubscribe(io.reactivex.disposables.Disposable d) { ((io.reactivex.Observer<Object>) ob).onSubscribe(d); }
                public void onNext(Object o) { ((io.reactivex.Observer<Object>) ob).onNext(o); }
                public void onError(Throwable e) { System.out.println("RXDEBUG " + obs.getClass().getSimpleName()); e.printStackTrace(System.out); ((io.reactivex.Observer<Object>) ob).onError(e); }
                public void onComplete() { ((io.reactivex.Observer<Object>) ob).onComplete(); }
            });
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(cls));
        extras(cls, intent);
        if (System.getProperty("smoke.debug") != null) {
            android.view.View v = android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(com.solmetix.logistics.R.layout.activity_dr_route_plan_cost, null);
            System.out.println("DEBUG " + v.getClass() + " " + v.findViewById(com.solmetix.logistics.R.id.scroll_view).getLayoutParams().getClass());
        }
        String result;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
            Robolectric.buildActivity(c, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            result = rxErrors.isEmpty() ? "OK" : "RXERR";
            if (!rxErrors.isEmpty()) throw rxErrors.get(0);
        } catch (Throwable t) {
            Throwable r = t;
            while (r.getCause() != null && r.getCause() != r) r = r.getCause();
            String frame = "?";
            for (StackTraceElement e : r.getStackTrace()) {
                String k = e.getClassName();
                if (!k.matches("^(android|androidx|java|javax|jdk|sun|org\\.robolectric|com\\.google|io\\.reactivex|okhttp3|okio|retrofit2|butterknife|org\\.junit|com\\.android|libcore|dalvik|kotlin|internal|com\\.bumptech)\\..*")) {
                    frame = e.toString();
                    break;
                }
            }
            result = (rxErrors.isEmpty() ? "FAIL" : "RXERR") + "\t" + r.getClass().getSimpleName() + ": " + String.valueOf(r.getMessage()).replace('\n', ' ') + "\t" + frame;
            if (System.getProperty("smoke.trace") != null) t.printStackTrace();
        }
        String toast = org.robolectric.shadows.ShadowToast.getLatestToast() == null ? "" : "\ttoast:" + toastText(org.robolectric.shadows.ShadowToast.getLatestToast());
        result += toast;
        try (FileWriter w = new FileWriter("/tmp/smokelg-results.tsv", true)) {
            w.write(cls + "\t" + result + "\n");
        }
    }
}
