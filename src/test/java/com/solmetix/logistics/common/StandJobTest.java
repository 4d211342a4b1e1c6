package com.solmetix.logistics.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.solmetix.logistics.JobTest;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;

import app.util.OrderFormatter;

import stand.backend.BackendServer;
import stand.backend.Store;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the jobs1 tests on top of JobTest: the platform operator's stand-in calls, the click
 * debounce's pause, the dialog a tap showed.
 */
public abstract class StandJobTest extends JobTest {

    /** Signs a driver in and opens the settings screen from the main screen's "my" tab. */
    protected CommonSettingActivity driverSettings(String phone) {
        Activity main = signIn(phone, Store.APP_LOGISTICS, 2, null);
        click(main, R.id.cl_my);
        click(main, R.id.iv_setting);
        return open(CommonSettingActivity.class, CommonSettingActivity.class);
    }

    /** Posts an operator action (a stand/... route) as a form and returns the answer's body. */
    protected static String operator(String route, Object... pairs) {
        StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(pairs[i]).append('=').append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + route).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(route + ": " + body, body.contains("\"code\":200"));
                return body;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets a second passing before the next tap: the app's rapid-click guard (wall clock) and the looper. */
    protected static void later() {
        OrderFormatter.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The dialog showing now. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        return d;
    }

    protected static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void clickIn(Activity a, int id) {
        later();
        click(a, id);
    }
}
