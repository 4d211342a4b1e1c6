package com.solmetix.logistics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.oss.common.OSSLogToFileUtils;
import com.luck.picture.lib.utils.DoubleUtils;

import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.logistics.login.view.LoginIdentifyingCodeActivity;

import app.api.ApiClient;
import app.config.AppConfig2;
import app.config.AppGlobals;
import app.network.api.RetrofitHolder;
import app.util.AppUpdateManager;
import app.util.CacheUtil;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the job tests: the backend stand-in on a free port with the app pointed at it, a user
 * signed in through the app's own login screens, and the screens the app starts opened as Android
 * would. Activities a test opened are destroyed after it, so none stays registered for events.
 */
public abstract class JobTest {
    protected final TestScheduler clock = new TestScheduler();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(0);
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
        System.setProperty("app.rsa.public.key", BackendServer.publicKey());
        RetrofitHolder.instance = null;
        ReflectionHelpers.setStaticField(ApiClient.class, "instance", null);
        AppUpdateManager.instance = null;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        CacheUtil.putCacheValue("cache_agree_agreement", "true");
        // Robolectric gives each test new app folders and a new clock, while libraries and the app
        // keep what they saw in an earlier test; those start empty, as in a new process.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L); // the picker's 600 ms guard
        userPause();
        // its own event bus: screens an earlier test left subscribed don't answer this test's events
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear(); // folders it serves
        OSSLogToFileUtils.reset(); // the storage SDK's log file
        oss.upload.OssClient.instance = null;
        app.location.TrackServiceManager.instance = null;
        app.location2.TrackServiceManager.instance = null;
        com.solmetix.logistics.manager.ProvincePlatFormManager.instance = null;
        app.location.RouteCalculator.instance = null; // and the navigator it answers from
        ReflectionHelpers.setStaticField(com.amap.api.navi.AMapNavi.class, "instance", null);
    }

    @After
    public void stopBackend() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    /**
     * Adds a user (platform Store.APP_LOGISTICS or APP_LONGCHENG, role type 0 none, 1 consignor,
     * 2 driver, 3 oil station), lets prepare set stored fields (consignor_type, driver_type...),
     * signs in by SMS code through the login screens and returns the main screen the app opens.
     */
    protected Activity signIn(String phone, int app, int type, Consumer<Rec> prepare) {
        int id = BackendServer.addUser(phone, app, type, null);
        if (prepare != null) {
            BackendServer.withStore(s -> {
                prepare.accept(s.find(Store.USERS, id));
                return null;
            });
        }
        return logIn(phone);
    }

    /** Signs a stored user in by SMS code through the login screens; returns the main screen the app opens. */
    protected Activity logIn(String phone) {
        LoginByMessageCodeActivity login = open(LoginByMessageCodeActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone_input)).setText(phone);
        login.findViewById(R.id.img_checkbox).performClick();
        idle();
        login.findViewById(R.id.tv_get_verification_code_btn).performClick();
        idle();
        LoginIdentifyingCodeActivity entry = open(LoginIdentifyingCodeActivity.class, LoginIdentifyingCodeActivity.class);
        entry.phoneCodeView.codeEditText.setText(BackendServer.lastSmsCode(phone));
        idle();
        Intent main = nextStarted();
        assertNotNull("no screen after login", main);
        return open(main);
    }

    /** The user id the stand-in gave the signed-in user. */
    protected static int userId() {
        return Integer.parseInt((String) CacheUtil.getCacheValue("user_id", "0"));
    }

    /** Opens the next started screen of that class (skipping others), or the class itself with intent null. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Class<T> screen, Class<?> started) {
        Intent intent = started == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : next(started);
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        return (T) open(intent);
    }

    /** Opens a started intent as Android would (create, start, resume, first layout). */
    protected Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent);
            opened.add(controller);
            controller.setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen of that class the app started, skipping others; null when none. */
    protected static Intent next(Class<?> screen) {
        Intent i;
        while ((i = nextStarted()) != null) {
            if (i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** The next started activity intent with a component (skips implicit intents); null when none. */
    protected static Intent nextStarted() {
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    /**
     * A user's pause between taps: the app drops a tap that comes within 300-800 ms of the last one
     * by the wall clock, which a test on a fast machine would do.
     */
    protected static void userPause() {
        app.util.OrderFormatter.lastClickTime = 0;
        app.util2.OrderFormatUtils.lastClickTime = 0;
    }

    protected static void click(Activity a, int id) {
        userPause();
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (the app's own toast view or a plain one), or null. */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v == null ? null : v.findViewById(R.id.message_view);
        return t != null ? t.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected void advance(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    /** The bold pieces of a line, each followed by " | ". */
    protected static String bold(TextView line) {
        Spanned text = (Spanned) line.getText();
        StringBuilder out = new StringBuilder();
        for (StyleSpan b : text.getSpans(0, text.length(), StyleSpan.class)) {
            out.append(text.subSequence(text.getSpanStart(b), text.getSpanEnd(b))).append(" | ");
        }
        return out.toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's background threads finish while the main looper keeps pace, up to 10 s. */
    protected static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("waited for " + what, done.getAsBoolean());
    }
}
