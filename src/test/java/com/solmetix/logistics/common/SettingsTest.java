/*
 * Drives a driver's settings screen end to end against the stand backend: changing the phone
 * number, cancelling the account, setting the login password and uploading an avatar. Each test
 * signs in through the StandJobTest helpers, taps rows of CommonSettingActivity and opens the
 * screen that tap started. SMS codes and stored rows are read back through BackendServer, so every
 * check reaches the backend and not only the screen. Taps that follow a server answer go through
 * clickIn, which first lets the app's rapid-click guard and the looper clock move on.
 */
package com.solmetix.logistics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonEditPersonalInfoActivity;
import com.solmetix.logistics.common.view.activity.CommonLogoutAccountActivity;
import com.solmetix.logistics.common.view.activity.CommonLogoutAccountVerifyActivity;
import com.solmetix.logistics.common.view.activity.CommonModifyPhoneActivity;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.logistics.login.view.PassWordMessageVerifyActivity;
import com.solmetix.logistics.login.view.SetModifyPassWordActivity;

import app.util.CacheUtil;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings and profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends StandJobTest {
    /**
     * The signed-in driver's number; every SMS code in these tests is read back for it, except the
     * new number in the phone change.
     */
    private static final String PHONE = "13800000041";

    @Test
    public void changePhoneChecksTheOldNumberThenMovesToTheNewOne() {
        CommonSettingActivity settings = driverSettings(PHONE);
        click(settings, R.id.ll_modify_phone);
        CommonModifyPhoneActivity old = open(CommonModifyPhoneActivity.class, CommonModifyPhoneActivity.class);
        click(old, R.id.tv_old_phone_identifying_code);
        String code = BackendServer.lastSmsCode(PHONE);
        // Picks a wrong code that can never equal the real one: if the server sent "0000" the test
        // types "0001", otherwise "0000", so the wrong-or-expired toast must follow.
        type(old, R.id.et_input_old_verify, code.equals("0000") ? "0001" : "0000");
        click(old, R.id.tv_btn);
        assertEquals("验证码错误或已过期", toast());
        // The same screen accepts a retry with the real code, which moves on to the new-number
        // step.
        type(old, R.id.et_input_old_verify, code);
        click(old, R.id.tv_btn);

        // The second step is a second instance of the same activity class, so the first instance
        // stays in old and is checked for finishing at the end.
        CommonModifyPhoneActivity fresh = open(CommonModifyPhoneActivity.class, CommonModifyPhoneActivity.class);
        type(fresh, R.id.et_common_input_new_phone, "13800000042");
        click(fresh, R.id.tv_new_phone_identifying_code);
        type(fresh, R.id.et_input_new_verify, BackendServer.lastSmsCode("13800000042"));
        click(fresh, R.id.tv_btn);
        // The user's row in the store now holds the new number, so the change reached the backend
        // and not only the screen.
        assertEquals("13800000042", BackendServer.withStore(s -> s.find(Store.USERS, userId()).s("phone")));
        assertTrue(old.isFinishing() && fresh.isFinishing());
    }

    @Test
    public void cancellingTheAccountWaitsForOpenWaybillsThenNeedsTheSmsCode() {
        CommonSettingActivity settings = driverSettings(PHONE);
        int id = userId();
        // With the status pair 1 and 12, the next tap is rejected with the unfinished-waybill
        // toast; the row is kept so the test can change it in place.
        Rec order = BackendServer.withStore(s -> s.insert(Store.VEHICLE_WAYBILLS,
                new Rec().with("driver_id", id).with("status", 1).with("detail_status", 12)));
        click(settings, R.id.ll_logout_account);
        CommonLogoutAccountActivity account = open(CommonLogoutAccountActivity.class, CommonLogoutAccountActivity.class);
        clickIn(account, R.id.tv_logout_btn);
        assertEquals("存在未完成的运单，暂不能注销", toast());
        // No verify screen may start while the waybill blocks the cancellation.
        assertNull(next(CommonLogoutAccountVerifyActivity.class));

        // Updating the same row inside withStore to the pair 6 and 61 is enough for the next tap
        // to pass the check.
        BackendServer.withStore(s -> order.with("status", 6).with("detail_status", 61));
        clickIn(account, R.id.tv_logout_btn);
        CommonLogoutAccountVerifyActivity verify = open(CommonLogoutAccountVerifyActivity.class, CommonLogoutAccountVerifyActivity.class);
        click(verify, R.id.tv_get_phone_identifying_code);
        type(verify, R.id.et_input_get_phone_verify, BackendServer.lastSmsCode(PHONE));
        clickIn(verify, R.id.tv_btn);
        // After the SMS code, the user row is flagged is_cancel 1, the cached user id is emptied
        // and the login screen starts.
        assertEquals(1, (int) BackendServer.withStore(s -> s.find(Store.USERS, id).i("is_cancel")));
        assertEquals("", CacheUtil.getCacheValue("user_id", ""));
        assertNotNull(next(LoginByMessageCodeActivity.class));
    }

    @Test
    public void theLoginPasswordIsSetWithTheSmsCodeThenOffersAChange() {
        CommonSettingActivity settings = driverSettings(PHONE);
        click(settings, R.id.ll_set_password);
        PassWordMessageVerifyActivity verify = open(PassWordMessageVerifyActivity.class, PassWordMessageVerifyActivity.class);
        // The verify screen shows the number of the signed-in account, so no phone is typed.
        assertEquals(PHONE, text(verify, R.id.tv_common_get_phone)); // the user's own phone
        click(verify, R.id.tv_get_phone_identifying_code);
        type(verify, R.id.et_input_get_phone_verify, BackendServer.lastSmsCode(PHONE));
        clickIn(verify, R.id.tv_btn);
        SetModifyPassWordActivity set = open(SetModifyPassWordActivity.class, SetModifyPassWordActivity.class);
        type(set, R.id.et_input_password_first, "abcdefgh");
        type(set, R.id.et_input_password_second, "abcdefgh");
        click(set, R.id.tv_btn);
        // An eight-character password of letters only is refused with this toast; the retry with
        // digits is the one that finishes the screen.
        assertEquals(set.getString(2131822109), toast()); // letters and digits both
        type(set, R.id.et_input_password_first, "abc12345");
        type(set, R.id.et_input_password_second, "abc12345");
        click(set, R.id.tv_btn);
        assertTrue(set.isFinishing());
        // The password is checked against the store, which proves it was sent and not only
        // accepted by the screen.
        assertTrue(BackendServer.withStore(s -> s.checkPassword(userId(), "abc12345")));
        // Once a password exists, the row's title switches to the modify text, and the next tap
        // passes type modify_password to the same verify screen.
        assertEquals(settings.getString(R.string.modify_transactions__), text(settings, R.id.tv_pass_word_title));
        click(settings, R.id.ll_set_password);
        assertEquals("modify_password", next(PassWordMessageVerifyActivity.class).getStringExtra("type"));
    }

    @Test
    public void aNewAvatarIsUploadedAndKept() {
        CommonSettingActivity settings = signInVerifiedDriverSettings();
        assertEquals(settings.getString(R.string.accept_order_pass_text), text(settings, R.id.tv_status)); // passed: 2
        click(settings, R.id.ll_driver_info); // a verified driver edits the profile
        CommonEditPersonalInfoActivity profile = open(CommonEditPersonalInfoActivity.class, CommonEditPersonalInfoActivity.class);
        assertEquals("张三", text(profile, R.id.tv_real_name));
        // The profile's photo sheet uses tv_fistOption as its gallery button, not the btn_agree of
        // the one-argument pickPhoto.
        pickPhoto(profile, () -> click(profile, R.id.rl_head), R.id.tv_fistOption);
        String avatar = BackendServer.withStore(s -> s.find(Store.USERS, userId()).s("headimg_url"));
        // The stored avatar URL must carry the user's id; the URL is also the assertion's message,
        // so a failure shows it.
        assertTrue(avatar, avatar.contains(String.valueOf(userId())));
    }

    /**
     * Signs in a driver whose real-name record has identity and driving licence status 2 and whose
     * car row has vehicle licence status 2, then opens settings; the settings screen shows this
     * driver with the passed text.
     */
    private CommonSettingActivity signInVerifiedDriverSettings() {
        android.app.Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, u -> {
            u.put("driver_real_name", new Rec().with("identity_status", 2).with("identity_name", "张三")
                    .with("driver_license_status", 2));
            // The car row is keyed by the id of the user being signed in, read from u inside the
            // hook, so the car belongs to this driver.
            BackendServer.store().insert(Store.CARS, new Rec().with("user_id", u.i("id")).with("number_license", "京A12345")
                    .with("vehicle_license_status", 2));
        });
        click(main, R.id.cl_my);
        click(main, R.id.iv_setting);
        return open(CommonSettingActivity.class, CommonSettingActivity.class);
    }
}
