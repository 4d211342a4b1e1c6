/*
 * Covers password login, resetting a forgotten password by SMS code, the one-key login fallback
 * and logging out from settings. Each test seeds a user in the backend store, drives the screens
 * through the StandJobTest helpers as a user would, then checks the cached token, the started
 * screens and the server's session state.
 */
package com.solmetix.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.StandJobTest;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;
import com.solmetix.logistics.driver.view.activity.DrMainActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.logistics.login.view.PassWordMessageVerifyActivity;
import com.solmetix.logistics.login.view.SetModifyPassWordActivity;

import app.util.CacheUtil;
import stand.backend.BackendServer;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password login, the forgotten password, the one-key fallback, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SignInOutTest extends StandJobTest {
    private static final String PHONE = "13800000021";

    /**
     * Switches the login screen to password mode and ticks the checkbox before filling phone and
     * password, then submits; the screen is returned to the caller.
     */
    private LoginByMessageCodeActivity passwordLogin(String password) {
        LoginByMessageCodeActivity login = open(LoginByMessageCodeActivity.class, null);
        click(login, R.id.ll_change_login);
        click(login, R.id.img_checkbox);
        type(login, R.id.et_pass_phone_input, PHONE);
        type(login, R.id.et_pass_word_input, password);
        clickIn(login, R.id.tv_pass_word_login_btn);
        return login;
    }

    @Test
    public void passwordLoginOpensTheMainScreenAndAWrongOneIsRefused() {
        BackendServer.addUser(PHONE, Store.APP_LOGISTICS, 2, "abc12345");
        // Differs from the stored password only in its last two digits.
        passwordLogin("abc12399");
        assertEquals("手机号或密码错误", toast());
        // A refused password leaves no token cached.
        assertEquals("", CacheUtil.getCacheValue("token", ""));

        passwordLogin("abc12345");
        assertNotNull(next(DrMainActivity.class));
        // The cached token must belong to PHONE's user on the server.
        assertEquals(PHONE, BackendServer.withStore(s -> s.userByToken((String) CacheUtil.getCacheValue("token", "")).s("phone")));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        BackendServer.addUser(PHONE, Store.APP_LOGISTICS, 2, "abc12345");
        LoginByMessageCodeActivity login = open(LoginByMessageCodeActivity.class, null);
        click(login, R.id.ll_change_login);
        click(login, R.id.tv_forget_pass_word);
        PassWordMessageVerifyActivity verify = open(PassWordMessageVerifyActivity.class, PassWordMessageVerifyActivity.class);
        type(verify, R.id.et_common_input_phone, PHONE);
        // The code is requested before it is read back from the server.
        click(verify, R.id.tv_input_phone_identifying_code);
        type(verify, R.id.et_input_phone_verify, BackendServer.lastSmsCode(PHONE));
        clickIn(verify, R.id.tv_btn);

        SetModifyPassWordActivity set = open(SetModifyPassWordActivity.class, SetModifyPassWordActivity.class);
        type(set, R.id.et_input_password_first, "new12345");
        // The second entry differs in its last digit, so the mismatch toast is expected.
        type(set, R.id.et_input_password_second, "new12346");
        click(set, R.id.tv_btn);
        assertEquals(set.getString(2131822006), toast()); // the two entries differ
        // A matching second entry lets the password be set.
        type(set, R.id.et_input_password_second, "new12345");
        click(set, R.id.tv_btn);
        assertTrue(set.isFinishing()); // set: the new password signs in below

        // Signing in with the new password shows the server kept it.
        passwordLogin("new12345");
        assertNotNull(next(DrMainActivity.class));
    }

    @Test
    public void oneKeyLoginFallsBackToSmsLogin() {
        LoginByMessageCodeActivity login = open(LoginByMessageCodeActivity.class, null);
        click(login, R.id.ll_one_key_login);
        // One-key login fails with auth_error and falls back to the SMS login screen.
        assertEquals(login.getString(R.string.auth_error), toast());
        assertNotNull(next(LoginByMessageCodeActivity.class));
    }

    /** The text of that view of the dialog showing now. */
    private static String said(int id) {
        // Reads the view from the decor view of the dialog showing now.
        return text(dialog().getWindow().getDecorView(), id);
    }

    @Test
    public void logOutFromSettingsEndsTheSession() {
        // signIn returns the main screen of the signed-in user.
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, null);
        String token = (String) CacheUtil.getCacheValue("token", "");
        click(main, R.id.cl_my);
        click(main, R.id.iv_setting);
        CommonSettingActivity settings = open(CommonSettingActivity.class, CommonSettingActivity.class);
        click(settings, R.id.tv_log_out);
        assertEquals(settings.getString(R.string.sure_log_out), said(R.id.tv_content));
        assertEquals(settings.getString(R.string.cancel), said(R.id.tv_think_again_btn));
        // Cancelling leaves the cached token unchanged.
        click(dialog(), R.id.tv_think_again_btn); // thought better of it: still signed in
        assertEquals(token, CacheUtil.getCacheValue("token", ""));
        click(settings, R.id.tv_log_out);
        assertEquals(settings.getString(R.string.sure), said(R.id.tv_confirm_cancel_btn));
        click(dialog(), R.id.tv_confirm_cancel_btn);
        // Confirming ends the session on the server too: the old token no longer resolves to a
        // user.
        assertNull(BackendServer.withStore(s -> s.userByToken(token)));
        assertEquals("", CacheUtil.getCacheValue("token", ""));
        assertNotNull(next(LoginByMessageCodeActivity.class));
        // Logging out finishes both the settings screen and the main screen behind it.
        assertTrue(settings.isFinishing() && main.isFinishing());
    }
}
