/*
 * Sends one request through a presenter from each of three families to a local BackendServer and
 * checks what reaches a recording view under Robolectric. setUp starts the server, points both
 * base-URL globals at it, nulls the cached RetrofitHolder and ApiClient singletons so they are
 * built again with that URL, and makes RxJava's io scheduler run inline. Each test seeds the store
 * and signs in so a token is cached, then calls the presenter and drains the main looper with
 * idle. It checks the bean the view received, then breaks the request with a bad token or an
 * unknown id and checks the ApiError code and message.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import api.callback.WalletInfoView;
import app.api.ApiClient;
import app.config.AppConfig2;
import app.config.AppGlobals;
import app.consignor.presenter.WalletInfoPresenter;
import app.net.callback3.UserInfoCallback;
import app.net.error.ApiError;
import app.network.api.RetrofitHolder;
import app.presenter.UserInfoPresenter2;
import app.ralsara.presenter.RefuelPayPresenter;
import app.util.CacheUtil;
import contract.PayResultView;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stand.backend.BackendServer;
import stand.backend.OilStationRoutes;
import stand.backend.Rec;
import stand.backend.Store;

/**
 * One request through a presenter of each family (logistics, longcheng, oil station) against the
 * backend stand-in: the parsed bean reaches the view, an error envelope reaches it as ApiError.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterFamiliesTest {
    /**
     * One recorder is shared by each test's presenter, and its fields keep the last value
     * delivered.
     */
    private final View view = new View();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, which baseUrl reports back.
        BackendServer.start(0);
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
        RetrofitHolder.instance = null; // the holders read the base URL once
        // The non-public ApiClient instance field is nulled through reflection for the same reason
        // as the holder above.
        Field client = ApiClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
        // The trampoline scheduler runs work scheduled on io on the calling thread, so it finishes
        // during the presenter call, while anything posted to the main looper still waits for
        // idle.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // the phone info the request headers carry is read by LogisticsApplication on io at start
        for (int i = 0; i < 1000 && LogisticsApplication.getNetworkType() == null; i++) Thread.sleep(5);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the inline io handler does not carry over into other
        // tests.
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    @Test
    public void logisticsWalletInfo() {
        // Signs in a logistics-app user of type 1, whose wallet row is inserted next.
        int uid = signIn("13900000001", Store.APP_LOGISTICS, 1);
        BackendServer.withStore(s -> s.insert(Store.WALLETS, new Rec().with("user_id", uid)
                .with("register_status", 1).with("available_balance", 88.5)));
        WalletInfoPresenter presenter = new WalletInfoPresenter();
        presenter.attachView(view);
        presenter.loadWalletInfo();
        idle();
        assertEquals(88.5, ((CommonWalletInfoBean) view.bean).available_balance, 0);
        // Replacing the cached token makes the next request fail authentication, which is expected
        // as code 10401.
        CacheUtil.putCacheValue("token", "expired");
        presenter.loadWalletInfo();
        idle();
        assertError(10401, "登录已失效，请重新登录");
    }

    @Test
    public void longchengUserInfo() {
        int uid = signIn("13900000002", Store.APP_LONGCHENG, 2);
        BackendServer.withStore(s -> s.find(Store.USERS, uid).put("name", "李师傅"));
        UserInfoPresenter2 presenter = new UserInfoPresenter2();
        presenter.attachView(view);
        presenter.loadUserInfo(2);
        idle();
        UserInfoBean user = (UserInfoBean) view.bean;
        assertEquals("李师傅", user.name);
        assertEquals("13900000002", user.phone);
        // An empty token is expected to fail the same way as an expired one.
        CacheUtil.putCacheValue("token", "");
        presenter.loadUserInfo(2);
        idle();
        assertError(10401, "登录已失效，请重新登录");
    }

    @Test
    public void oilStationFuels() {
        int uid = signIn("13900000003", Store.APP_LOGISTICS, 3);
        // withStore returns the lambda's result, here the new station id that the request uses.
        int sid = BackendServer.withStore(s -> {
            int id = s.insert(Store.OIL_STATIONS, new Rec().with("user_id", uid).with("name", "城东加油站")).i("id");
            s.insert(OilStationRoutes.FUELS, new Rec().with("oil_station_id", id).with("fuel_no", "92")
                    .with("fuel_name", "92号汽油").with("price", "7.85"));
            return id;
        });
        RefuelPayPresenter presenter = new RefuelPayPresenter();
        presenter.attachView(view);
        presenter.requestFuel(sid);
        idle();
        OSOilsBean fuel = (OSOilsBean) ((List<?>) view.bean).get(0);
        assertEquals("92号汽油", fuel.fuel_name);
        assertEquals("7.85", fuel.price);
        // sid + 1 is expected to name no station, so the server answers with error 10404.
        presenter.requestFuel(sid + 1);
        idle();
        assertError(10404, "油站不存在");
    }

    /** A user of the stand-in whose token is cached where the request header reads it. */
    private static int signIn(String phone, int appId, int type) {
        int uid = BackendServer.addUser(phone, appId, type, null);
        // withStore issues the token against the server's store for the user just added.
        CacheUtil.putCacheValue("token", BackendServer.withStore(s -> s.issueToken(s.find(Store.USERS, uid))));
        return uid;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so results posted to the main thread reach the
        // view before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the last error the view's onFail recorded; if no error arrived, view.error is null and
     * the call throws.
     */
    private void assertError(int code, String msg) {
        assertEquals(code, view.error.getCode());
        assertEquals(msg, view.error.getMsg());
    }

    /** The views the three presenters drive, recording what reaches them. */
    static class View implements WalletInfoView, UserInfoCallback, PayResultView {
        Object bean;
        ApiError error;

        public void onWalletInfoLoaded(String tag, CommonWalletInfoBean b) { bean = b; }
        public void onUserInfoLoaded(UserInfoBean b) { bean = b; }
        public void showPayOils(List<OSOilsBean> data) { bean = data; }
        public void onPayRecordUpdated() { }
        public void onPayComplete() { }
        public void onPayFailed() { }
        public void showPayResult(OilPayResultBean b) { }
        public void onSuccess(String tag) { }
        public void onFail(String tag, ApiError e) { error = e; }
        public void showLoading() { }
        public void dismissLoading() { }
        public void showToast(String msg) { }
    }
}
