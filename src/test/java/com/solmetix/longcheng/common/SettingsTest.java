/*
 * Robolectric tests of the settings a certified longcheng driver reaches from the My page. Each
 * test starts through settings(), which signs in a driver prepared by readyDriver, opens the My
 * tab and taps the settings icon. SMS codes are read back from the backend with lastSmsCode after
 * the screen asks for one. Each outcome is checked in the store as well as on screen: the kept
 * suggestion, the dropped token, the new password, the new phone, and the cancelled flag.
 */
package com.solmetix.longcheng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonAboutMeActivity;
import com.solmetix.longcheng.common.view.activity.CommonFeedBackActivity;
import com.solmetix.longcheng.common.view.activity.CommonLogoutAccountActivity;
import com.solmetix.longcheng.common.view.activity.CommonLogoutAccountVerifyActivity;
import com.solmetix.longcheng.common.view.activity.CommonModifyPhoneActivity;
import com.solmetix.longcheng.common.view.activity.CommonSettingActivity;
import com.solmetix.longcheng.common.view.activity.WebViewActivity;
import com.solmetix.longcheng.login.view.PassWordMessageVerifyActivity;
import com.solmetix.longcheng.login.view.SetModifyPassWordActivity;

import app.util.CacheUtil;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 26c: the settings a certified driver reaches from the My page: about, feedback, password, phone, cancelling the account, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LcJob {

    /** Settings show the user; about shows the version and opens the licence page; feedback can't go empty, and is kept once written. */
    @Test
    public void aboutAndFeedbackFromTheSettings() {
        Activity settings = settings();
        // texts() walks the views depth-first, so the title comes first and the user's name
        // follows it.
        assertTrue(texts(settings).startsWith("设置 | 赵司机 | "));
        pause();
        click(settings, R.id.ll_about_we);
        Activity about = open(CommonAboutMeActivity.class, CommonAboutMeActivity.class);
        assertTrue(texts(about).contains("1.0.0"));
        click(about, R.id.ll_certificate_business);
        WebView licence = open(WebViewActivity.class, WebViewActivity.class).findViewById(R.id.webview);
        assertNull(shadowOf(licence).getJavascriptInterface("_dsbridge")); // not the app's own page

        pause();
        click(settings, R.id.ll_feed_back);
        Activity feedback = open(CommonFeedBackActivity.class, CommonFeedBackActivity.class);
        // Submit stays disabled while the feedback text is empty.
        assertFalse(feedback.findViewById(R.id.btn_submit).isEnabled());
        type(feedback, R.id.et_info, "货源列表希望按距离排序");
        click(feedback, R.id.btn_submit);
        assertEquals("反馈成功", toast());
        // User 0 calls the route with no token; the route answers with the user's suggestions as a
        // list, whose first entry is the feedback just sent.
        List<Rec> kept = call(0, "GET", "stand/suggestions", "user_id", userId());
        assertEquals("货源列表希望按距离排序", kept.get(0).s("content"));
    }

    /** Log out after confirming: the token is gone and the SMS login screen opens. */
    @Test
    public void logsOutToTheLoginScreen() {
        Activity settings = settings();
        // The token is read before logging out so that the store can be asked afterwards whether
        // it still maps to a user.
        String token = (String) CacheUtil.getCacheValue("token", "");
        pause();
        click(settings, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idle();
        assertNotNull(next(LoginByMessageCodeActivity.class));
        // A null user for the old token means the backend dropped it at logout.
        assertNull(BackendServer.withStore(s -> s.userByToken(token)));
    }

    /** The code sent to the phone opens the password form; digits only are refused, letters and digits are set. */
    @Test
    public void setsTheLoginPasswordWithTheSmsCode() {
        Activity settings = settings();
        pause();
        click(settings, R.id.ll_set_password);
        Activity verify = open(PassWordMessageVerifyActivity.class, PassWordMessageVerifyActivity.class);
        click(verify, R.id.tv_get_phone_identifying_code);
        // The code is read only after the tap that requests it, so the latest SMS to this phone is
        // the one just sent.
        type(verify, R.id.et_input_get_phone_verify, BackendServer.lastSmsCode("13900000001"));
        pause();
        click(verify, R.id.tv_btn);
        Activity form = open(SetModifyPassWordActivity.class, SetModifyPassWordActivity.class);
        // Eight digits with no letters fails the letters-and-digits rule, and the form stays open
        // for the next attempt.
        password(form, "12345678");
        assertEquals("请输入8-16位字母和数字组合的密码", toast());
        password(form, "abc12345");
        assertEquals("修改成功", toast());
        // The login password is checked in the store, not just through the success toast.
        assertTrue(BackendServer.withStore(s -> s.checkPassword(userId(), "abc12345")));
    }

    /**
     * Types the same password into both fields, so only the format rule decides the outcome;
     * pause() keeps the submit tap from being dropped.
     */
    private static void password(Activity form, String password) {
        type(form, R.id.et_input_password_first, password);
        type(form, R.id.et_input_password_second, password);
        pause();
        click(form, R.id.tv_btn);
    }

    /** The old phone's code, then a new number: a malformed one gets no code, a good one with its code becomes the account's. */
    @Test
    public void changesThePhoneWithCodesFromBothPhones() {
        Activity settings = settings();
        pause();
        click(settings, R.id.ll_modify_phone);
        Activity old = open(CommonModifyPhoneActivity.class, CommonModifyPhoneActivity.class);
        // Requests a code for the current phone; it must be entered before the new-number form
        // opens.
        click(old, R.id.tv_old_phone_identifying_code);
        type(old, R.id.et_input_verify, BackendServer.lastSmsCode("13900000001"));
        pause();
        click(old, R.id.tv_btn);
        // The same activity class opens a second time, now as the new-number step.
        Activity fresh = open(CommonModifyPhoneActivity.class, CommonModifyPhoneActivity.class);
        // Seven digits is too short, so no code is sent and only the toast appears.
        type(fresh, R.id.et_common_input_new_phone, "1390000");
        click(fresh, R.id.tv_new_phone_identifying_code);
        assertEquals("请输入正确的手机号", toast());
        type(fresh, R.id.et_common_input_new_phone, "13900000009");
        click(fresh, R.id.tv_new_phone_identifying_code);
        // The code comes from the new number, proving that the app requested it for that phone.
        type(fresh, R.id.et_input_new_verify, BackendServer.lastSmsCode("13900000009"));
        pause();
        click(fresh, R.id.tv_btn);
        assertEquals("手机号更换成功", toast());
        // A successful change finishes both the old-phone screen and the new-number screen.
        assertTrue(old.isFinishing() && fresh.isFinishing());
        assertEquals("13900000009", BackendServer.withStore(s -> s.find(Store.USERS, userId()).s("phone")));
    }

    /** Cancelling the account needs the SMS code; with it the account is cancelled and the SMS login opens. */
    @Test
    public void cancelsTheAccountWithTheSmsCode() {
        Activity settings = settings();
        // Captured while still signed in, before the account is cancelled.
        int me = userId();
        pause();
        click(settings, R.id.ll_logout_account);
        Activity account = open(CommonLogoutAccountActivity.class, CommonLogoutAccountActivity.class);
        pause();
        click(account, R.id.tv_logout_btn);
        Activity verify = open(CommonLogoutAccountVerifyActivity.class, CommonLogoutAccountVerifyActivity.class);
        click(verify, R.id.tv_get_phone_identifying_code);
        // The confirm button stays disabled until a code is typed.
        assertFalse(verify.findViewById(R.id.tv_btn).isEnabled());
        type(verify, R.id.et_input_get_phone_verify, BackendServer.lastSmsCode("13900000001"));
        pause();
        click(verify, R.id.tv_btn);
        assertTrue(verify.isFinishing());
        assertNotNull(next(LoginByMessageCodeActivity.class));
        // Cancelling sets is_cancel to 1 on the user record.
        assertEquals(1, (int) BackendServer.withStore(s -> s.find(Store.USERS, me).i("is_cancel")));
    }

    /**
     * Signs in a driver prepared by readyDriver and opens the settings screen from the My tab;
     * pause() keeps the settings tap from being dropped after the tab tap.
     */
    private Activity settings() {
        Activity main = signIn("13900000001", Store.APP_LONGCHENG, 2, LcJob::readyDriver);
        click(main, R.id.cl_my);
        pause();
        click(main, R.id.iv_setting);
        return open(CommonSettingActivity.class, CommonSettingActivity.class);
    }
}
