package scratch2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.manager.UserCacheManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import stand.backend.BackendServer;
import stand.backend.Store;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Scratch smoke test (not committed): opens every longcheng screen once. */
@RunWith(RobolectricTestRunner.class)
public class LongchengScreensSmokeTest {
    static final Map<String, Function<Intent, Intent>> EXTRAS = new LinkedHashMap<>();

    @org.junit.BeforeClass
    public static void backend() throws Exception {
        System.setProperty("backend.log", "true");
        BackendServer.start(0);
        System.setProperty("app.api.base.url", BackendServer.baseUrl());
        System.setProperty("app.api2.base.url", BackendServer.baseUrl());
    }

    @Test
    public void openAll() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        String driverTok = user("13900000001", 2, "driver_type", 1);
        String consTok = user("13900000002", 1, "consignor_type", 1);
        fixtures(driverTok, consTok);

        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<activity[^>]*android:name=\"(com\\.solmetix\\.longcheng\\.[^\"]+)\"").matcher(manifest);
        List<String> screens = new ArrayList<>();
        while (m.find()) screens.add(m.group(1));
        String only = System.getProperty("smoke.only", "");
        List<String> out = new ArrayList<>();
        int ok = 0, total = 0;
        for (String cls : screens) {
            if (cls.endsWith(".DrMainActivity") || cls.endsWith(".CoMainActivity") || cls.contains(".login.")) continue;
            if (!only.isEmpty() && !cls.contains(only)) continue;
            List<String> roles = new ArrayList<>();
            if (cls.contains(".consignor.")) roles.add("C");
            else if (cls.contains(".common.")) { roles.add("D"); roles.add("C"); }
            else roles.add("D");
            for (String role : roles) {
                cache(role.equals("D") ? driverTok : consTok);
                total++;
                String r = open(cls);
                if (r.startsWith("OK")) ok++;
                out.add(role + " " + cls.replace("com.solmetix.longcheng.", "") + " : " + r);
            }
        }
        out.add("OPEN " + ok + "/" + total);
        try (PrintWriter w = new PrintWriter(new File(System.getProperty("smoke.out", "/tmp/smokelc-result.txt")), "UTF-8")) {
            for (String s : out) w.println(s);
        }
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    private String open(String cls) {
        ShadowToast.reset();
        System.err.println("=== SCREEN " + cls);
        try {
            Class<?> c = Class.forName(cls);
            Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
            Function<Intent, Intent> f = EXTRAS.get(cls.substring(cls.lastIndexOf('.') + 1));
            if (f != null) i = f.apply(i);
            Robolectric.buildActivity((Class) c, i).setup();
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder sb = new StringBuilder("OK");
            for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
                String tx = texts(t.getView());
                if (!tx.isEmpty() && !sb.toString().contains(tx)) sb.append(" toast=").append(tx);
            }
            return sb.toString();
        } catch (Throwable t) {
            Throwable root = t;
            while (root.getCause() != null && root.getCause() != root) root = root.getCause();
            String frame = "?";
            String frame2 = "?";
            for (StackTraceElement e : root.getStackTrace()) {
                String outer = e.getClassName().replaceAll("\\$.*", "");
                if (new File("src/main/java/" + outer.replace('.', '/') + ".java").exists()) { frame = e.toString(); break; }
            }
            for (StackTraceElement e : root.getStackTrace()) {
                String outer = e.getClassName().replaceAll("\\$.*", "");
                if (new File("stubs/" + outer.replace('.', '/') + ".java").exists()) { frame2 = e.toString(); break; }
            }
            String msg = String.valueOf(root);
            if (msg.length() > 300) msg = msg.substring(0, 300);
            return "FAIL " + msg.replace('\n', ' ') + " @ " + frame + (frame2.equals("?") ? "" : " stub@" + frame2);
        }
    }

    private static String texts(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) sb.append(texts(g.getChildAt(k)));
        }
        return sb.toString();
    }

    static com.google.gson.JsonElement http(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject env = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        if (env.get("code").getAsInt() != 200) throw new IllegalStateException(path + " " + env);
        return env.get("data");
    }

    static <T> T bean(com.google.gson.JsonElement e, Class<T> c) {
        return new Gson().fromJson(e, c);
    }

    /** A waybill the consignor published (one vehicle), seen as the screens' callers see it. */
    static void fixtures(String drv, String con) throws Exception {
        String wb = http("POST", "api/v1/consignor/waybill", con, "{\"load_goods_1_location\":\"长沙市岳麓区麓谷大道1号\",\"upload_goods_1_location\":\"株洲市天元区泰山路2号\","
                + "\"load_goods_province\":\"湖南省\",\"load_goods_city\":\"长沙市\",\"load_goods_area\":\"岳麓区\",\"upload_goods_province\":\"湖南省\",\"upload_goods_city\":\"株洲市\",\"upload_goods_area\":\"天元区\","
                + "\"goods_name\":\"钢材\",\"goods_weight\":30,\"required_vehicle_num\":1,\"freight\":1200,\"pricing_type\":1,\"is_buy_insurance\":1,\"insured_amount_per_vehicle\":100}")
                .getAsJsonObject().get("waybill_id").getAsString();
        com.google.gson.JsonElement w = http("GET", "api/v1/consignor/waybill/info?waybill_id=" + wb, con, null);
        com.google.gson.JsonElement vl = http("GET", "api/v1/consignor/vehicle_waybill/list?waybill_id=" + wb, con, null);
        com.google.gson.JsonObject vwo = (vl.isJsonArray() ? vl.getAsJsonArray() : vl.getAsJsonObject().getAsJsonArray("data")).get(0).getAsJsonObject();
        int vw = vwo.get("id").getAsInt();
        com.google.gson.JsonElement order = http("GET", "api/v1/driver/order/info?order_id=" + vw, drv, null);
        com.solmetix.longcheng.bean.CoOrderBean.DataBean bill = bean(w, com.solmetix.longcheng.bean.CoOrderBean.DataBean.class);
        com.solmetix.longcheng.bean.CoOrderBean.DataBean vbill = bean(vwo, com.solmetix.longcheng.bean.CoOrderBean.DataBean.class);
        com.solmetix.longcheng.bean.DrWayBillBean ob = bean(order, com.solmetix.longcheng.bean.DrWayBillBean.class);
        EXTRAS.put("CommonShareQrCodeActivity", i -> i.putExtra("bill", bill));
        EXTRAS.put("CoAppealInfoActivity", i -> i.putExtra("bill", vbill));
        EXTRAS.put("CoPayPremiumsFeeActivity", i -> i.putExtra("bill", bill).putExtra("from", "pay_fee_from_wait_publish").putExtra("waybill_id", wb));
        EXTRAS.put("DrLoadUnloadReceiptActivity", i -> i.putExtra("car_id", 0).putExtra("bean", ob));
        EXTRAS.put("DrReceiptSubmitActivity", i -> i.putExtra("tag", "tag_main_orders").putExtra("bean", ob));
        EXTRAS.put("DrTakePicActivity", i -> i.putExtra("bean", ob));
        ArrayList<com.solmetix.longcheng.bean.PhotoBean> photos = new ArrayList<>();
        com.solmetix.longcheng.bean.PhotoBean pb = new com.solmetix.longcheng.bean.PhotoBean();
        pb.setUrl(BackendServer.baseUrl() + "files/a.jpg");
        photos.add(pb);
        EXTRAS.put("PhotoViewActivity", i -> i.putExtra("urls", photos).putExtra("position", 0));
        ArrayList<com.solmetix.longcheng.bean.RouteGuideGroup> groups = new ArrayList<>();
        com.solmetix.longcheng.bean.RouteGuideGroup g = new com.solmetix.longcheng.bean.RouteGuideGroup();
        g.groupName = "麓谷大道";
        g.groupLen = 1200;
        g.groupTime = 180;
        groups.add(g);
        EXTRAS.put("RouteDetailActivity", i -> i.putExtra("start_address", "长沙市岳麓区").putExtra("end_address", "株洲市天元区").putExtra("datas", groups));
        EXTRAS.put("CoEffectModifyDetailInfoActivityNew", i -> i.putExtra("bill", bill));
        EXTRAS.put("CoOriginBillDetailInfoActivityNew", i -> i.putExtra("bill", bill));
        EXTRAS.put("CoWayBillDetailActivityNew", i -> i.putExtra("vehicleWaybillId", String.valueOf(vw)));
        EXTRAS.put("CoBillDetailActivity", i -> i.putExtra("vehicleWaybillId", String.valueOf(vw)));
        EXTRAS.put("CoAppointDriverBaseActivity", i -> i.putExtra("waybill_id", wb));
        EXTRAS.put("CoCreateBillAppointDriverActivity", i -> i.putExtra("waybill_id", wb).putExtra("required_vehicle_num", 1));
        EXTRAS.put("DrBillDetailActivity", i -> i.putExtra("order_id", vw));
        EXTRAS.put("DrBillDetailInfoActivity", i -> i.putExtra("order_id", vw));
        EXTRAS.put("DrNewAssignTaskActivity", i -> i.putExtra("order_id", vw));
        EXTRAS.put("DrMyFleetDriverTransportOrderActivity", i -> i.putExtra("order_id", vw));
        int conId = BackendServer.withStore(st -> st.userByToken(con).i("id"));
        int drvId = BackendServer.withStore(st -> st.userByToken(drv).i("id"));
        // A second waybill, carried and settled, then invoiced.
        String wb2 = http("POST", "api/v1/consignor/waybill", con, "{\"load_goods_1_location\":\"长沙市\",\"upload_goods_1_location\":\"湘潭市\",\"required_vehicle_num\":1,\"freight_per_vehicle\":800}")
                .getAsJsonObject().get("waybill_id").getAsString();
        int vw2 = BackendServer.withStore(st -> {
            stand.backend.Rec v = st.first(Store.VEHICLE_WAYBILLS, x -> String.valueOf(x.i("waybill_id")).equals(wb2));
            v.put("driver_id", drvId);
            v.put("status", 6); v.put("detail_status", 61); v.put("order_status", 6); v.put("order_detail_status", 61);
            v.put("has_pay_amount", 800.0); v.put("pay_status", 1); v.put("settle_time", Store.now());
            return v.i("id");
        });
        http("POST", "api/v1/consignor/invoice", con, "{\"waybills\":[\"" + vw2 + "\"],\"invoice_type\":1}");
        String inv = BackendServer.withStore(st -> String.valueOf(st.first(Store.INVOICES, x -> true).i("id")));
        EXTRAS.put("CoInvoiceHistoryDetailActivity", i -> i.putExtra("invoice_id", inv));
        EXTRAS.put("CoInvoiceSuccessBillActivity", i -> i.putExtra("invoice_id", inv));
        EXTRAS.put("DrConsignorDetailActivity", i -> i.putExtra("consignor_id", conId));
        EXTRAS.put("DrDriverDetailInfoActivity", i -> i.putExtra("driver_id", drvId));
        EXTRAS.put("CoAppointDriverSearchActivity", i -> i.putExtra("waybill_id", wb));
        EXTRAS.put("CoMyAppointDriverActivity", i -> i.putExtra("waybill_id", wb));
    }

    /** A longcheng user as staff would add it; returns a sign-in token. */
    private static String user(String phone, int type, String sub, int subVal) {
        int id = BackendServer.addUser(phone, Store.APP_LONGCHENG, type, "pw123456");
        return BackendServer.withStore(s -> {
            s.find(Store.USERS, id).put(sub, subVal);
            s.find(Store.USERS, id).put("name", "测试" + phone.substring(9));
            return s.issueToken(s.find(Store.USERS, id));
        });
    }

    /** Caches the signed-in user as the login code does: token and tag, then the user info. */
    private static void cache(String token) throws Exception {
        LoginBean lb = new LoginBean();
        lb.setAccess_token(token);
        lb.setApp_id(2);
        lb.saveTokeAndTag();
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl()
                + "api/v1/user?info=1&companyRole=1&consignorRealName=1&consignorCompany=1&driverRealName=1&driverVehicle=1").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        JsonObject env = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        new UserCacheManager().updateUserInfoCache(new Gson().fromJson(env.get("data"), UserInfoBean.class));
    }
}
