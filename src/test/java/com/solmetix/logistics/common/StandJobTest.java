package com.solmetix.logistics.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.app.Service;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solmetix.logistics.JobTest;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;

import app.util.OrderFormatter;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import stand.backend.BackendServer;
import stand.backend.Store;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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

    /**
     * Taps a photo slot, allows the camera and storage in the permission sheet, and answers the
     * picture gallery it opens with one picked picture, as the gallery would.
     */
    public static void pickPhoto(Activity host, int slot) {
        pickPhoto(host, () -> click(host, slot), R.id.btn_agree);
    }

    /** The same for a photo slot opened by tap, whose permission sheet's gallery button is sheetButton. */
    public static void pickPhoto(Activity host, Runnable tap, int sheetButton) {
        Application app = RuntimeEnvironment.getApplication();
        // The gallery's double-tap guard reads the looper clock, which starts again in each test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        later();
        tap.run();
        idle();
        later();
        click(dialog(), sheetButton);
        ShadowActivity.IntentForResult gallery;
        do { // skips screens started earlier, not for a result
            gallery = shadowOf(host).getNextStartedActivityForResult();
        } while (gallery != null && gallery.requestCode < 0);
        assertTrue("no gallery", gallery != null);
        File photo = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try {
            Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getAbsolutePath(), "image/png"));
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        settle(host);
    }

    /** Waits (up to 10 s) until the screen's loading dialog is gone: its background calls answered. */
    protected static void settle(Activity host) {
        for (int i = 0; i < 500; i++) {
            idle();
            Dialog loading = ReflectionHelpers.getField(host, "loadingDialog");
            if (loading == null || !loading.isShowing()) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGNowAEYhpYEAILzYAGc7g8kAAAAAElFTkSuQmCC";

    /** Runs the service of that class the app started (Robolectric only records it), as Android would. */
    protected static void runStarted(Class<? extends Service> service) {
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (i != null && !service.getName().equals(i.getComponent().getClassName()));
        assertTrue(service.getSimpleName() + " was not started", i != null);
        Robolectric.buildService(service, i).create().startCommand(0, 1);
        idle();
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

    /** The latest toast's text, also for the app's toasts with their own layout (toastText). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.toastText);
        return v != null ? v.getText().toString() : JobTest.toast();
    }

    /** Row i of a list as it shows: scrolled to and laid out, or bound by the list's adapter if the list has no room. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: layout passes run
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        if (h == null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
        }
        return h.itemView;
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
