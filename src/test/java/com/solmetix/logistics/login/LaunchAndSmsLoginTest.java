/*
 * Drives the launch screen and the SMS login screens under Robolectric against a BackendServer
 * that is started before each test and stopped after it. Tests assert on the cached values, the
 * server's store and the screens that get started. Before each test, the app's base URLs are
 * pointed at the server and IO work runs inline. Delayed work on the computation scheduler waits
 * on a TestScheduler that the tests advance by hand. The helpers codeEntry, idle and next request
 * an SMS code, drain the main looper, and pick the intents of a given screen out of the
 * application's queue of started activities.
 */
package com.solmetix.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonLaunchPageActivity;
import com.solmetix.logistics.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.logistics.login.view.LoginIdentifyingCodeActivity;

import app.config.AppConfig2;
import app.config.AppGlobals;
import app.network.api.RetrofitHolder;
import app.ui.dialog.AgreementDialog;
import app.util.CacheUtil;
import app.util.UserRoleUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import stand.backend.BackendServer;
import stand.backend.Store;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The first launch and the SMS login, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndSmsLoginTest {
    /**
     * Virtual clock for the computation scheduler: delayed work runs only when a test calls
     * advanceTimeBy, so each launch test advances it 2 seconds before looking for the next screen.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void startBackend() throws Exception {
        // The server must be running before baseUrl is read on the next line.
        BackendServer.start(0);
        // Both config fields get the same URL, since the app reads its address through either of
        // them.
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
        // Cleared so that a holder left over from an earlier test is not reused.
        RetrofitHolder.instance = null;
        // Trampoline runs IO-scheduled work on the calling thread at once, so server responses are
        // handled before idle() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Routes computation-scheduled delays to the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void stopBackend() {
        // Resetting the handlers removes the trampoline and clock hooks, so they do not leak into
        // other tests run in the same process.
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    @Test
    public void firstLaunchShowsAgreementAndAgreeingOpensSmsLogin() {
        ActivityController<CommonLaunchPageActivity> launch = Robolectric.buildActivity(CommonLaunchPageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The agreement dialog must be the latest dialog and still showing.
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores the flag as the string "true", not as a boolean.
        assertEquals("true", CacheUtil.getCacheValue("cache_agree_agreement", ""));

        // The battery-optimisation settings screen answers as Android does, with its result.
        ShadowActivity.IntentForResult battery = shadowOf(launch.get()).getNextStartedActivityForResult();
        // Request code 1000 identifies the battery-optimisation request that the launch screen
        // waits on.
        assertEquals(1000, battery.requestCode);
        // Handing back RESULT_OK lets the launch flow continue past that screen.
        shadowOf(launch.get()).receiveResult(battery.intent, Activity.RESULT_OK, null);
        // The 2-second advance fires the delayed navigation; idle then runs the main-thread work
        // it posted.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();

        // next() skips any other started screens, such as the battery settings intent.
        Intent sms = next(LoginByMessageCodeActivity.class);
        assertNotNull(sms);
        // Building the SMS screen from the started intent checks that it can set up with that
        // intent.
        Robolectric.buildActivity(LoginByMessageCodeActivity.class, sms).setup();
    }

    @Test
    public void refusingTheAgreementLeavesTheAppUnagreed() {
        CacheUtil.removeCache("cache_agree_agreement"); // a first launch
        ActivityController<CommonLaunchPageActivity> launch = Robolectric.buildActivity(CommonLaunchPageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick(); // 不同意
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        // Refusing finishes the launch screen, leaves the flag empty, and starts no SMS login.
        assertTrue(launch.get().isFinishing());
        assertEquals("", CacheUtil.getCacheValue("cache_agree_agreement", ""));
        assertNull(next(LoginByMessageCodeActivity.class));
    }

    @Test
    public void smsCodeFromServerSignsInAndWrongCodeShowsServerError() {
        String phone = "13800000001";
        LoginIdentifyingCodeActivity entry = codeEntry(phone);
        String code = BackendServer.lastSmsCode(phone);
        assertNotNull(code);

        // A wrong code one above the real one, padded to 4 digits: "0427" gives "0428", and "9999"
        // wraps to "0000". This assumes a 4-digit numeric code.
        entry.phoneCodeView.codeEditText.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        idle();
        // The toast uses a custom layout, so its text is read from message_view rather than from
        // the standard toast text.
        assertEquals("验证码错误或已过期", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message_view)).getText().toString());
        // A refused code caches neither a token nor a user id.
        assertEquals("", CacheUtil.getCacheValue("token", ""));
        assertEquals("", CacheUtil.getCacheValue("user_id", ""));

        // Setting the full code is enough to trigger the login; no button is clicked.
        entry.phoneCodeView.codeEditText.setText(code);
        idle();
        String token = (String) CacheUtil.getCacheValue("token", "");
        // Resolves the cached token to the server's user, so the test can check that the cached
        // user_id matches.
        int userId = BackendServer.withStore(s -> s.userByToken(token).i("id"));
        assertEquals(String.valueOf(userId), CacheUtil.getCacheValue("user_id", ""));
        assertEquals(phone, BackendServer.withStore(s -> s.userByToken(token).s("phone")));
        assertEquals("0", UserRoleUtils.getRoleTypeCode()); // a new phone has no role yet
        // Role code "0" sends the user to identity selection.
        assertNotNull(next(CommonSelectIdentityActivity.class));
    }

    @Test
    public void aCodePastedFromTheContextMenuSignsInOnce() {
        String phone = "13800000003";
        LoginIdentifyingCodeActivity entry = codeEntry(phone);
        ((ClipboardManager) entry.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, BackendServer.lastSmsCode(phone)));
        // Toasts counted before the paste, so only the toasts caused by the paste are compared.
        int toasts = ShadowToast.shownToastCount();
        // Pasting through the context menu takes a different input path from setText.
        entry.phoneCodeView.codeEditText.onTextContextMenuItem(android.R.id.paste); // 粘贴
        idle();
        assertNotNull(next(CommonSelectIdentityActivity.class));
        // One login: its success toast only, no refused second login of the used code.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("登录成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message_view)).getText().toString());
    }

    @Test
    public void notificationOpenedBySignedInConsignorHandsItsExtrasToTheMainScreen() {
        // With the flag preset, no agreement dialog comes before the battery screen.
        CacheUtil.putCacheValue("cache_agree_agreement", "true"); // agreed at the first launch
        String phone = "13800000002";
        int id = BackendServer.addUser(phone, Store.APP_LOGISTICS, 1, null);
        // consignor_type 1 on the user makes the login land on CoMainActivity.
        BackendServer.withStore(s -> s.find(Store.USERS, id).with("consignor_type", 1));
        LoginIdentifyingCodeActivity entry = codeEntry(phone);
        entry.phoneCodeView.codeEditText.setText(BackendServer.lastSmsCode(phone));
        idle();
        assertNotNull(next(CoMainActivity.class));

        // Later the user taps a JPush notification (a small msg_id, as org.json reads an Integer).
        String extras = "{\"url\":\"driver_load\",\"waybill_id\":7}";
        // n_extras is a nested JSON object, yet the main screen must receive exactly the extras
        // text as a string.
        Intent push = new Intent(Intent.ACTION_MAIN).putExtra("JMessageExtra", "{\"msg_id\":123,\"rom_type\":0,\"n_extras\":" + extras + "}");
        ActivityController<CommonLaunchPageActivity> launch = Robolectric.buildActivity(CommonLaunchPageActivity.class, push).setup();
        ShadowActivity.IntentForResult battery = shadowOf(launch.get()).getNextStartedActivityForResult();
        assertEquals(1000, battery.requestCode);
        shadowOf(launch.get()).receiveResult(battery.intent, Activity.RESULT_OK, null);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        Intent main = next(CoMainActivity.class);
        assertEquals(extras, main.getStringExtra("notify_extras"));
    }

    /** Asks for an SMS code for {@code phone} on the login screen, as a user does, and opens the code entry. */
    private static LoginIdentifyingCodeActivity codeEntry(String phone) {
        // Built with no intent, as the app's own entry would be.
        LoginByMessageCodeActivity login = Robolectric.buildActivity(LoginByMessageCodeActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_input)).setText(phone);
        // The checkbox is ticked before the code is requested.
        login.findViewById(R.id.img_checkbox).performClick();
        idle();
        // The server records the code it sends, so lastSmsCode can read it back.
        login.findViewById(R.id.tv_get_verification_code_btn).performClick();
        idle();
        return Robolectric.buildActivity(LoginIdentifyingCodeActivity.class,
                next(LoginIdentifyingCodeActivity.class)).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the main looper up to the current time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of that class the app started, skipping others. */
    private static Intent next(Class<?> screen) {
        Intent i;
        // getNextStartedActivity consumes the queue, so intents skipped here are gone for later
        // calls; the loop ends with null when the queue is empty.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Implicit intents have no component and are skipped.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }
}
