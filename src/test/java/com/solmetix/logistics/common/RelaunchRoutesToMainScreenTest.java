/*
 * Checks, for each role and app variant, that relaunching with a cached login opens that role's
 * main screen. Each case creates a user in the backend with the table's type, consignor_type,
 * driver_type and parent_id, then stores its token, app id and user info in the local cache. It
 * launches CommonLaunchPageActivity as the launcher, answers its request-for-result, advances the
 * Rx clock and reads the first started intent that names a component. That screen is then built
 * and must stay open, show no toast and have a resumed, visible fragment. Setup starts the backend
 * and clears cached network clients before each case; teardown resets Rx and stops the backend.
 */
package com.solmetix.logistics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonLaunchPageActivity;
import com.solmetix.logistics.manager.UserCacheManager;

import app.api.ApiClient;
import app.config.AppConfig2;
import app.config.AppGlobals;
import app.network.api.RetrofitHolder;
import app.util.AppUpdateManager;
import app.util.CacheUtil;
import app.util.UserRoleUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import stand.backend.AuthRoutes;
import stand.backend.BackendServer;
import stand.backend.Store;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A relaunch with a cached user opens the main screen of its role and variant. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RelaunchRoutesToMainScreenTest {
    /**
     * The two app variants a case can run as.
     */
    private static final int LG = Store.APP_LOGISTICS, LC = Store.APP_LONGCHENG;

    // role code, platform, user type, consignor_type, driver_type, parent_id -> main screen
    @ParameterizedRobolectricTestRunner.Parameters(name = "role {0} app {1}")
    public static List<Object[]> cases() {
        // For example, row "2" is a logistics driver (type 2) with driver_type 1 and must open the
        // logistics driver main screen; role codes 1 to 3 are drivers, 4 to 6 are consignors with
        // consignor_type 1 to 3, and 7 is user type 3.
        return Arrays.asList(new Object[][]{
                {"1", LG, 2, 0, 0, 0, com.solmetix.logistics.driver.view.activity.DrMainActivity.class},
                {"2", LG, 2, 0, 1, 0, com.solmetix.logistics.driver.view.activity.DrMainActivity.class},
                {"3", LG, 2, 0, 0, 1, com.solmetix.logistics.driver.view.activity.DrMainActivity.class},
                {"4", LG, 1, 1, 0, 0, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class},
                {"5", LG, 1, 2, 0, 0, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class},
                {"6", LG, 1, 3, 0, 0, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class},
                {"7", LG, 3, 0, 0, 0, com.solmetix.logistics.ralsara.view.activity.OsMainActivity.class},
                {"2", LC, 2, 0, 1, 0, com.solmetix.longcheng.driver.view.activity.DrMainActivity.class},
                {"4", LC, 1, 1, 0, 0, com.solmetix.longcheng.consignor.view.activity.CoMainActivity.class},
        });
    }

    @ParameterizedRobolectricTestRunner.Parameter(0) public String role;
    @ParameterizedRobolectricTestRunner.Parameter(1) public int app;
    @ParameterizedRobolectricTestRunner.Parameter(2) public int type;
    @ParameterizedRobolectricTestRunner.Parameter(3) public int consignorType;
    @ParameterizedRobolectricTestRunner.Parameter(4) public int driverType;
    @ParameterizedRobolectricTestRunner.Parameter(5) public int parentId;
    @ParameterizedRobolectricTestRunner.Parameter(6) public Class<? extends Activity> screen;
    /**
     * Computation work is scheduled on this clock, so timers fire only when the test advances it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void startBackend() throws Exception {
        // Both base URL settings are pointed at the backend started for this case.
        BackendServer.start(0);
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
        // Cached clients are cleared so the next use builds them with this case's URL.
        RetrofitHolder.instance = null;
        ReflectionHelpers.setStaticField(ApiClient.class, "instance", null);
        AppUpdateManager.instance = null;
        // Io work runs at once on the calling thread, so requests finish inside the call that
        // starts them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void stopBackend() {
        // Default schedulers come back before the backend stops.
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    @Test
    public void relaunchOpensTheMainScreenOfTheCachedRole() {
        // The user as an earlier login left it: token and platform flag, then the user info.
        int id = BackendServer.addUser("1390000000" + role, app, type, null);
        String token = BackendServer.withStore(s -> {
            s.find(Store.USERS, id).with("consignor_type", consignorType).with("driver_type", driverType)
                    .with("parent_id", parentId);
            // The token is issued for the user after its role fields are set.
            return s.issueToken(s.find(Store.USERS, id));
        });
        LoginBean login = new LoginBean();
        login.setAccess_token(token);
        login.setApp_id(app);
        // Token and app id are saved as a login saves them.
        login.saveTokeAndTag();
        Gson gson = new Gson();
        // The backend's user info is turned into the app's bean by a Gson round trip, so the cache
        // gets the same shape a login response would give.
        UserInfoBean user = gson.fromJson(gson.toJson((Object) BackendServer.withStore(s -> AuthRoutes.userInfo(s, s.find(Store.USERS, id)))), UserInfoBean.class);
        // Each variant keeps its user info through its own cache manager.
        if (app == LC) {
            new com.solmetix.longcheng.manager.UserCacheManager().updateUserInfoCache(user);
        } else {
            new UserCacheManager().updateUserInfoCache(user);
        }
        // Sets the cached agreement flag to "true", as a user who had accepted it would have.
        CacheUtil.putCacheValue("cache_agree_agreement", "true");
        // The role code derived from the cache must already match the table before launch.
        assertEquals(role, UserRoleUtils.getRoleTypeCode());

        CommonLaunchPageActivity launch = Robolectric.buildActivity(CommonLaunchPageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The launch page first starts a screen for result with request code 1000, which is
        // answered with RESULT_OK.
        ShadowActivity.IntentForResult battery = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(1000, battery.requestCode);
        shadowOf(launch).receiveResult(battery.intent, Activity.RESULT_OK, null);
        // Two seconds on the test clock fire the launch page's timed work.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();

        Intent main;
        // Intents without a component are skipped until the first explicit screen.
        do { // skips the settings screen asked for first
            main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (main != null && main.getComponent() == null);
        assertEquals(screen.getName(), main.getComponent().getClassName());
        // The main screen is built from the very intent the launch page sent.
        FragmentActivity opened = (FragmentActivity) Robolectric.buildActivity(screen, main).setup().get();
        idle();
        assertFalse(opened.isFinishing());
        assertNull(ShadowToast.getLatestToast()); // no error from its first calls
        // At least one fragment must be resumed and visible.
        assertTrue(opened.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.isResumed() && f.isVisible()));
        if (screen == com.solmetix.logistics.ralsara.view.activity.OsMainActivity.class) { // opened again for the My tab
            // A new intent with position 1 must enable the My tab.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(opened, new Intent().putExtra("position", 1));
            assertTrue(opened.findViewById(com.solmetix.logistics.R.id.iv_my).isEnabled());
        }
    }

    /**
     * Runs all tasks posted to the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
