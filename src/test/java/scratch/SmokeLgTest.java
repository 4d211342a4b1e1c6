package scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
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

import okhttp3.OkHttpClient;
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

    @Test
    public void opens() throws Exception {
        String cls = name.split(" ")[0];
        int type = cls.contains(".consignor.") ? 1 : cls.contains(".ralsara.") ? 3 : 2;
        login("1390000000" + type, type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(cls));
        String result;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
            Robolectric.buildActivity(c, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            result = "OK";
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
            result = "FAIL\t" + r.getClass().getSimpleName() + ": " + String.valueOf(r.getMessage()).replace('\n', ' ') + "\t" + frame;
            if (System.getProperty("smoke.trace") != null) t.printStackTrace();
        }
        try (FileWriter w = new FileWriter("/tmp/smokelg-results.tsv", true)) {
            w.write(cls + "\t" + result + "\n");
        }
    }
}
