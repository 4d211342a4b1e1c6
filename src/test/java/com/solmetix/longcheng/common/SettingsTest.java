package com.solmetix.longcheng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonAboutMeActivity;
import com.solmetix.longcheng.common.view.activity.CommonFeedBackActivity;
import com.solmetix.longcheng.common.view.activity.CommonSettingActivity;

import app.util.CacheUtil;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 26c: the settings a certified driver reaches from the My page: about, feedback, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LcJob {

    /** Settings show the user; about shows the version; feedback can't go empty, and is kept once written. */
    @Test
    public void aboutAndFeedbackFromTheSettings() {
        Activity settings = settings();
        assertTrue(texts(settings).startsWith("设置 | 赵司机 | "));
        pause();
        click(settings, R.id.ll_about_we);
        assertTrue(texts(open(CommonAboutMeActivity.class, CommonAboutMeActivity.class)).contains("1.0.0"));

        pause();
        click(settings, R.id.ll_feed_back);
        Activity feedback = open(CommonFeedBackActivity.class, CommonFeedBackActivity.class);
        assertFalse(feedback.findViewById(R.id.btn_submit).isEnabled());
        type(feedback, R.id.et_info, "货源列表希望按距离排序");
        click(feedback, R.id.btn_submit);
        assertEquals("反馈成功", toast());
        List<Rec> kept = call(0, "GET", "stand/suggestions", "user_id", userId());
        assertEquals("货源列表希望按距离排序", kept.get(0).s("content"));
    }

    /** Log out after confirming: the token is gone and the SMS login screen opens. */
    @Test
    public void logsOutToTheLoginScreen() {
        Activity settings = settings();
        String token = (String) CacheUtil.getCacheValue("token", "");
        pause();
        click(settings, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel_btn).performClick();
        idle();
        assertNotNull(next(LoginByMessageCodeActivity.class));
        assertNull(BackendServer.withStore(s -> s.userByToken(token)));
    }

    private Activity settings() {
        Activity main = signIn("13900000001", Store.APP_LONGCHENG, 2, LcJob::readyDriver);
        click(main, R.id.cl_my);
        pause();
        click(main, R.id.iv_setting);
        return open(CommonSettingActivity.class, CommonSettingActivity.class);
    }
}
