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
