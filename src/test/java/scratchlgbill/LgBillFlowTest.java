package scratchlgbill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import stand.backend.Store;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoGoodsAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Scratch (not committed): logistics waybill from the consignor's screens to the driver's order list. */
@RunWith(RobolectricTestRunner.class)
public class LgBillFlowTest {
    static void step(String s) { System.err.println("### STEP " + s); }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static String user(String phone, int type) {
        return BackendServer.withStore(s -> {
            Rec u = s.createUser(phone, Store.APP_LOGISTICS);
            u.put("type", type);
            u.put("name", "测试" + phone.substring(9));
            if (type == 1) {
                u.put("consignor_type", 1);
                u.put("consignor_real_name", new Rec().with("identity_status", 2).with("user_id", u.i("id")));
            } else {
                u.put("driver_type", 1);
                u.put("driver_real_name", new Rec().with("identity_status", 2).with("driver_license_status", 2).with("user_id", u.i("id")));
            }
            return s.issueToken(u);
        });
    }

    static void cache(String token) throws Exception {
        LoginBean lb = new LoginBean();
        lb.access_token = token;
        lb.app_id = 1;
        lb.saveTokeAndTag();
        String body = new OkHttpClient().newCall(new Request.Builder().url(BackendServer.baseUrl() + "api/v1/user")
                .header("Authorization", "Bearer " + token).build()).execute().body().string();
        JsonObject env = new Gson().fromJson(body, JsonObject.class);
        new UserCacheManager().updateUserInfoCache(new Gson().fromJson(env.get("data"), UserInfoBean.class));
    }

    static String texts(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) sb.append(texts(((ViewGroup) v).getChildAt(k)));
        return sb.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        if (!i.getComponent().getClassName().equals(cls.getName())) throw new AssertionError("started " + i.getComponent() + " not " + cls);
        T a = (T) Robolectric.buildActivity((Class) cls, i).setup().get();
        idle();
        return a;
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " in " + a.getClass().getSimpleName());
        if (!v.performClick()) throw new AssertionError("click not handled: " + a.getResources().getResourceEntryName(id));
        idle();
    }

    /** One load or unload stop, entered on the address screen the stop's row opens. */
    static void stop(Activity deliver, int row, String prov, String city, String county, String poi, double lat, double lng, String name, String phone) {
        step("stop " + deliver.getResources().getResourceEntryName(row));
        click(deliver, row);
        CoGoodsAddressActivity a = next(deliver, CoGoodsAddressActivity.class);
        ((android.widget.EditText) a.findViewById(R.id.ev_name)).setText(name);
        ((android.widget.EditText) a.findViewById(R.id.ev_phone)).setText(phone);
        click(a, R.id.tv_address);
        a.onAddressSelected(prov, city, county); // the area picker's choice
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null) d.dismiss();
        click(a, R.id.ll_select_address_detail);
        Intent map = shadowOf(a).getNextStartedActivity();
        com.amap.api.services.core.PoiItem item = new com.amap.api.services.core.PoiItem("p1", new com.amap.api.services.core.LatLonPoint(lat, lng), poi, county + poi);
        item.setProvinceName(prov);
        item.setCityName(city);
        item.setAdName(county);
        shadowOf(a).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("selectPoiItem", item)); // the map screen's pick
        idle();
        click(a, R.id.ll_select_time);
        a.onConfirm(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L)), "08:00-18:00", false); // the date picker's choice
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        idle();
        click(a, R.id.btn_load_upload_goods);
        if (!a.isFinishing()) throw new AssertionError("address screen stays open");
    }

    @Test
    public void flow() throws Exception {
        System.setProperty("backend.log", "true");
        BackendServer.start(0);
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
        RetrofitHolder.instance = null;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        String con = user("13900000001", 1);
        String drv = user("13900000002", 2);
        cache(con);
        step("1 consignor main");
        com.solmetix.logistics.consignor.view.activity.CoMainActivity main = Robolectric.buildActivity(
                com.solmetix.logistics.consignor.view.activity.CoMainActivity.class).setup().get();
        idle();
        click(main, com.solmetix.logistics.R.id.cl_goods);
        step("2 deliver goods");
        com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity deliver = next(main,
                com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity.class);
        stop(deliver, R.id.cl_load_1, "广东省", "深圳市", "南山区", "科技园1号", 22.53, 113.93, "张三", "13800000011");
        stop(deliver, R.id.cl_upload_1, "广东省", "广州市", "天河区", "体育西路2号", 23.13, 113.33, "李四", "13800000012");
        System.err.println("DELIVER: " + texts(deliver.findViewById(R.id.view_pager)));
        RxJavaPlugins.reset();
        BackendServer.stop();
    }
}
