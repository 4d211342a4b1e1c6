package scratchlcbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solmetix.logistics.bean.CoAddressBookBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.consignor.view.activity.CoGoodsAddressActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.longcheng.manager.UserCacheManager;

import app.event2.AddressBookHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Scratch (not committed): a longcheng consignor creates a waybill through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class LcWaybillFlowTest {

    @Test
    public void consignorCreatesDriverSees() throws Exception {
        System.setProperty("backend.log", "true");
        BackendServer.start(0);
        System.setProperty("app.api.base.url", BackendServer.baseUrl());
        System.setProperty("app.api2.base.url", BackendServer.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        String consTok = user("13900000002", 1, "consignor_type", 1);
        String drvTok = user("13900000001", 2, "driver_type", 2);
        cache(consTok);

        // CoMainActivity's goods menu, first option: a post-paid bill from 0.
        CoOrderBean.DataBean start = new CoOrderBean.DataBean();
        start.setIs_postpaid(1);
        Intent di = new Intent(RuntimeEnvironment.getApplication(), CoMainDeliverGoodsActivity.class)
                .putExtra("bill", start).putExtra("from", 0);
        CoMainDeliverGoodsActivity deliver = Robolectric.buildActivity(CoMainDeliverGoodsActivity.class, di).setup().get();
        idle();

        address(deliver, "cl_load_1", "长沙市", "麓谷大道1号");
        address(deliver, "cl_upload_1", "株洲市", "泰山路2号");
        CoOrderBean.DataBean order = CoMainDeliverGoodsActivity.order;
        assertEquals("麓谷大道1号", order.getLoad_goods_location());

        // Goods, vehicle and fee dialogs hand back the order as their confirm buttons do.
        deliver.viewPager.setCurrentItem(1);
        idle();
        order.setGoods_type("钢材");
        order.setGoods_detail("螺纹钢");
        order.setPricing_type(1);
        order.setUnit_weight(30);
        order.setRequired_vehicle_num(1);
        order.setTotal_weight(30);
        deliver.vehicleInfoFragment.onConfirm(order);
        order.setRequired_vehicle_type("厢式货车");
        order.setVehicle_used_type("整车");
        order.setVehicle_length("9.6");
        deliver.vehicleInfoFragment.onCarInfoSelected(order);
        deliver.viewPager.setCurrentItem(2);
        idle();
        order.setUnit_price(40);
        order.setTotal_freight(1200);
        order.setService_fee(10);
        order.setTotal_service_fee(10);
        order.setTotal_fee(1210);
        deliver.costInfoFragment.onBillFeeConfirmed(order);
        click(deliver, "img_select");
        View submit = view(deliver, "tv_immediate_delivery_btn");
        assertTrue("submit enabled", submit.isEnabled());
        submit.performClick();
        idle();
        System.err.println("TOAST after submit: " + ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen after creating", next);
        System.err.println("NEXT " + next.getComponent().getClassName() + " waybill_id=" + next.getStringExtra("waybill_id"));
        Activity done = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        System.err.println("AFTER CREATE: " + texts(done.getWindow().getDecorView()));
        Rec stored = BackendServer.withStore(s -> s.first(Store.WAYBILLS, w -> true));
        assertEquals("麓谷大道1号", stored.s("load_goods_1_location"));

        // The consignor's main screen (waybill list tab).
        Activity coMain = Robolectric.buildActivity(Class.forName("com.solmetix.longcheng.consignor.view.activity.CoMainActivity")
                .asSubclass(Activity.class)).setup().get();
        idle();
        String coTexts = texts(coMain.getWindow().getDecorView());
        System.err.println("CO MAIN: " + coTexts);
        assertTrue("consignor list shows it", coTexts.contains("麓谷大道1号"));

        // The driver's main screen (goods hall).
        cache(drvTok);
        Activity drMain = Robolectric.buildActivity(Class.forName("com.solmetix.longcheng.driver.view.activity.DrMainActivity")
                .asSubclass(Activity.class)).setup().get();
        idle();
        click(drMain, "cl_goods");
        String drTexts = texts(drMain.getWindow().getDecorView());
        System.err.println("DR MAIN: " + drTexts);
        assertTrue("driver goods list shows it", drTexts.contains("麓谷大道1号"));
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    /** Opens the address screen from the load page and picks an address-book entry and a time there. */
    private void address(CoMainDeliverGoodsActivity deliver, String row, String city, String location) {
        click(deliver, row);
        Intent ai = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoGoodsAddressActivity.class.getName(), ai.getComponent().getClassName());
        CoGoodsAddressActivity addr = Robolectric.buildActivity(CoGoodsAddressActivity.class, ai).setup().get();
        idle();
        CoAddressBookBean book = new CoAddressBookBean();
        book.setProvince("湖南省");
        book.setCity(city);
        book.setCounty("某区");
        book.setStreet("街道");
        book.setLocation(location);
        book.setLatitude("28.2");
        book.setLongitude("112.9");
        book.setContact_name("张三");
        book.setContact_phone("13900000003");
        EventBus.getDefault().post(new AddressBookHolder(book));
        addr.onConfirm(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L)),
                "08:00-18:00", false);
        assertTrue("address confirm enabled", addr.btnLoadUploadGoods.isEnabled());
        addr.btnLoadUploadGoods.performClick();
        idle();
    }

    private static View view(Activity a, String id) {
        int rid = a.getResources().getIdentifier(id, "id", a.getPackageName());
        View v = a.findViewById(rid);
        assertNotNull(id, v);
        return v;
    }

    private static void click(Activity a, String id) {
        view(a, id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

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
