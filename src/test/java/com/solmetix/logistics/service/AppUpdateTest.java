package com.solmetix.logistics.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.solmetix.logistics.R;
import com.solmetix.logistics.runtime.RuntimeJobTest;

import stand.backend.BackendServer;
import stand.backend.Store;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app update, from a newer published version to the installer. The app fixes
 * its download folder when app.download.DownloadManager loads, once a process; a sandbox of its own
 * (Robolectric keeps one per configuration) loads it with this test's folders, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.download")
public class AppUpdateTest extends RuntimeJobTest {

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        byte[] apk = "PK\3\4 logistics 2.0 installer".getBytes(StandardCharsets.UTF_8);
        String url = BackendServer.baseUrl() + "static/apk/logistics-2.0.apk";
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), apk)).build()).execute().close();
        call(null, "POST", "stand/version", "platform", "0", "version", "2.0", "version_number", "2",
                "size", "" + apk.length, "describe", "修复问题", "download_url", url);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);

        Activity main = signIn("13800000061", Store.APP_LOGISTICS, 2, null);
        Dialog first = latestDialog();
        main.recreate(); // the phone turned: the main screen is built again and asks again
        idle();
        assertFalse(EventBus.getDefault().isRegistered(first)); // the prompt left with its screen
        assertEquals("2.0", text(latestDialog().getWindow().getDecorView(), R.id.tv_version).replaceAll("[^0-9.]", ""));
        click(latestDialog(), R.id.tv_update);

        Intent install;
        do {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no installer opened", install);
        } while (!Intent.ACTION_VIEW.equals(install.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream in = main.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }
    }

    /** The longcheng main screen's prompt leaves with its screen too when the phone turns. */
    @Test
    public void longchengPromptLeavesWithItsScreen() throws Exception {
        call(null, "POST", "stand/version", "platform", "0", "version", "2.0", "version_number", "2");
        Activity main = signIn("13900000061", Store.APP_LONGCHENG, 2, null);
        Dialog first = latestDialog();
        main.recreate();
        idle();
        assertFalse(EventBus.getDefault().isRegistered(first));
    }
}
