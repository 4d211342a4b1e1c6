package com.solmetix.logistics.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.solmetix.logistics.JobTest;

import stand.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Helpers of the runtime job tests (scan, pictures, services): the stand-in called as another user
 * would, pictures on the device, the picker and other screens answered as Android would, and the
 * services the app starts built with the intent it sent.
 */
public abstract class RuntimeJobTest extends JobTest {
    private static final Map<String, String> TOKENS = new HashMap<>();
    private final List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();

    /**
     * The picker ignores a second opening within 600 ms of the clock, which Robolectric restarts for
     * each test while the picker's record of the last opening stays: cleared, as a new process has it.
     */
    @Before
    public void freshPicker() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /** The user takes a moment (the main looper's clock moves on). */
    protected static void pause(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Calls the stand-in as the user with that phone would (signed in by SMS code) and returns the
     * envelope's data; params are name, value pairs (a form for POST/PUT, the query otherwise).
     */
    protected static JsonElement call(String phone, String method, String path, String... params) throws IOException {
        String token = TOKENS.get(BackendServer.baseUrl() + phone);
        if (token == null && phone != null) {
            send(null, "POST", "api/v1/send_code", "phone", phone);
            token = send(null, "POST", "api/v1/login_by_code", "phone", phone, "code", BackendServer.lastSmsCode(phone))
                    .getAsJsonObject().get("access_token").getAsString();
            TOKENS.put(BackendServer.baseUrl() + phone, token);
        }
        return send(token, method, path, params);
    }

    private static JsonElement send(String token, String method, String path, String... params) throws IOException {
        StringBuilder url = new StringBuilder(BackendServer.baseUrl()).append(path);
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            if (method.equals("GET")) url.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(params[i + 1]);
            else form.add(params[i], params[i + 1]);
        }
        Request.Builder rq = new Request.Builder().url(url.toString());
        if (token != null) rq.header("Authorization", "Bearer " + token);
        if (!method.equals("GET")) rq.method(method, form.build());
        try (Response rs = new OkHttpClient().newCall(rq.build()).execute()) {
            JsonObject env = JsonParser.parseString(rs.body().string()).getAsJsonObject();
            assertEquals(path + ": " + env, 200, env.get("code").getAsInt());
            return env.get("data");
        }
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

    /** A picture saved in the device's Pictures folder, where the picker finds it. */
    protected static File picture(String name, Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A picture of the QR code of text, drawn by the scanner library. */
    protected static File qrPicture(String text) throws IOException {
        return picture("qr" + System.nanoTime() + ".png", CodeUtils.createQRCode(text, 400));
    }

    /** Answers the picture picker the screen opened with the picture the user chose. */
    protected void pick(Activity screen, File picture) {
        ShadowActivity.IntentForResult picker = asked(screen, i -> i.getComponent() == null
                || !i.getComponent().getClassName().startsWith("com.solmetix."));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(LocalMedia.generateLocalMedia(screen, picture.getAbsolutePath()));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        idle();
    }

    /** Delivers the result a finished screen set to the screen that started it for a result. */
    protected void answer(Activity caller, Activity finished) {
        waitFor(finished.getClass().getSimpleName() + " to finish", finished::isFinishing);
        ShadowActivity.IntentForResult asked = asked(caller, i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(finished.getClass().getName()));
        shadowOf(caller).receiveResult(asked.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The first screen started for a result (by any screen) that which accepts; taken off the list. */
    private ShadowActivity.IntentForResult asked(Activity any, Predicate<Intent> which) {
        for (ShadowActivity.IntentForResult f; (f = shadowOf(any).getNextStartedActivityForResult()) != null; ) {
            forResult.add(f);
        }
        for (ShadowActivity.IntentForResult f : forResult) {
            if (which.test(f.intent)) {
                forResult.remove(f);
                return f;
            }
        }
        throw new AssertionError("no such screen started for a result, only " + forResult.stream().map(f -> f.intent.toString()).collect(java.util.stream.Collectors.joining(", ")));
    }

    /** The next service of that class the app started, created and started as Android would. */
    protected static <T extends Service> T startedService(Class<T> service) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(service.getName())) {
                T s = Robolectric.buildService(service, i).create().startCommand(0, 1).get();
                idle();
                return s;
            }
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }
}
