package scratchdrauth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.manager.UserCacheManager;

import app.config.AppConfig2;
import app.config.AppGlobals;
import app.network.api.RetrofitHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stand.backend.BackendServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Scratch (not committed): a new logistics driver from first login to being allowed to take orders. */
@RunWith(RobolectricTestRunner.class)
public class DrAuthFlowTest {
    static void step(String s) { System.err.println("### STEP " + s); }
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static JsonElement call(String method, String path, String token, String form) throws Exception {
        Request.Builder b = new Request.Builder().url(BackendServer.baseUrl() + path);
        if (token != null) b.header("Authorization", "Bearer " + token);
        if (form != null) b.method(method, RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
        String body = new OkHttpClient().newCall(b.build()).execute().body().string();
        JsonObject env = new Gson().fromJson(body, JsonObject.class);
        if (env.get("code").getAsInt() != 200) throw new IllegalStateException(path + " -> " + body);
        return env.get("data");
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " in " + a);
        v.performClick();
        idle();
    }

    static void clickDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) throw new AssertionError("no dialog");
        View v = d.findViewById(id);
        if (v == null) throw new AssertionError("no view " + d.getContext().getResources().getResourceEntryName(id) + " in " + d);
        v.performClick();
        idle();
    }

    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) throw new AssertionError("nothing started from " + from);
        if (!c.getName().equals(i.getComponent().getClassName())) throw new AssertionError("started " + i.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }


    static void later() { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); }

    /** The picker returns a picked file to the screen that asked for it (request 188). */
    static void pick(Activity a, String name) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        if (req == null) throw new AssertionError("no picker started from " + a);
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(f.toPath(), ("jpeg " + name).getBytes());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        com.luck.picture.lib.entity.LocalMedia m = com.luck.picture.lib.entity.LocalMedia.create();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        list.add(m);
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", list));
        idle();
    }

    static void row(Activity a, int pos) {
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycleView);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void newDriverGetsVerified() throws Exception {
        BackendServer.start(0);
        System.setProperty("backend.log", "true");
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
        RetrofitHolder.instance = null;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        String phone = "13912345678";
        step("sms login");
        call("POST", "api/v1/send_code", null, "phone=" + phone);
        JsonObject login = call("POST", "api/v1/login_by_code", null, "phone=" + phone + "&code=" + BackendServer.lastSmsCode(phone)).getAsJsonObject();
        LoginBean lb = new Gson().fromJson(login, LoginBean.class);
        lb.saveTokeAndTag();
        String token = lb.access_token;
        new UserCacheManager().updateUserInfoCache(new Gson().fromJson(call("GET", "api/v1/user", token, null), UserInfoBean.class));

        step("identity choice");
        Activity sel = Robolectric.buildActivity(com.solmetix.logistics.common.view.activity.CommonSelectIdentityActivity.class).setup().get();
        idle();
        click(sel, R.id.ll_driver_role);
        clickDialog(R.id.tv_confirm_btn);
        System.err.println("user after choice: " + call("GET", "api/v1/user", token, null));
        Activity main = next(sel, com.solmetix.logistics.driver.view.activity.DrMainActivity.class);
        step("driver main opened");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        System.err.println("prove status: " + text(main, 2131299753));
        click(main, 2131299111);
        Activity status = next(main, com.solmetix.logistics.common.view.activity.AuthStatusActivity.class);
        row(status, 0);
        Activity auth = next(status, com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity.class);
        step("real name form");
        for (int side : new int[]{R.id.cl_id_front, R.id.cl_id_back}) {
            later();
            click(auth, side);
            later();
            clickDialog(R.id.btn_agree);
            pick(auth, side == R.id.cl_id_front ? "id_front.jpg" : "id_back.jpg");
        }
        step("id photos uploaded");
        System.err.println("name=" + text(auth, R.id.et_name) + " number=" + text(auth, R.id.tv_id_number) + " from=" + text(auth, R.id.tv_start_date) + " to=" + text(auth, R.id.tv_end_date));
        RxJavaPlugins.reset();
        BackendServer.stop();
    }
}
