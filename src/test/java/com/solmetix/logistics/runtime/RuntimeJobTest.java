package com.solmetix.logistics.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.JobTest;

import stand.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * Helpers of the runtime job tests (scan, pictures, services): the stand-in called as another user
 * would, pictures on the device, the picker and other screens answered as Android would, and the
 * services the app starts built with the intent it sent.
 */
public abstract class RuntimeJobTest extends JobTest {
    private static final Map<String, String> TOKENS = new HashMap<>();
    private final List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
    private final List<ServiceController<?>> services = new ArrayList<>();

    /** Services a test started end with it, as the app's process would end them. */
    @After
    public void stopServices() {
        for (ServiceController<?> s : services) s.destroy();
    }

    /**
     * The device gets what Robolectric lacks: free storage, a camera folder, a media store that keeps the file
     * paths the app gives it (Robolectric's fake refuses the _data column) and a camera app.
     */
    @Before
    public void freshProcessAndDevice() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
        Robolectric.setupContentProvider(Gallery.class, "media");
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    /** The device's media store as far as the app uses it: it records the pictures the app adds. */
    public static class Gallery extends ContentProvider {
        private int rows;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, ++rows); }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The dialog shown last. */
    protected static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    protected static void click(Dialog d, int id) {
        View v = d.findViewById(id);
        assertNotNull("no view " + d.getContext().getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    /** The camera app the screen opened takes a photo into the file the screen gave it. */
    protected void takePhoto(Activity screen) throws IOException {
        ShadowActivity.IntentForResult camera = asked(screen, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366aa);
        try (OutputStream out = screen.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
    }

    /**
     * The user takes a moment: the main looper's clock moves on, and the wall clock, which some of
     * the app's double-tap guards read, by a third of a second.
     */
    protected static void pause(int seconds) throws InterruptedException {
        Thread.sleep(350);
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
    protected <T extends Service> T startedService(Class<T> service) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(service.getName())) {
                ServiceController<T> started = Robolectric.buildService(service, i);
                services.add(started);
                started.create().startCommand(0, 1);
                idle();
                return started.get();
            }
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }
}
