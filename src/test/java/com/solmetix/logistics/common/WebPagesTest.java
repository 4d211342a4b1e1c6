/*
 * Checks the settings screens that end in web content or an image. About and the agreements open
 * WebViewActivity with a title and a page URL, and the share row shows a QR picture that saves to
 * DCIM. The oil row opens a DSBridge page whose bridge js calls from Java by reflection, as the
 * page's script would through window._dsbridge.call. The page's scanner is answered with scan
 * results, which checks which codes open the pay page.
 */
package com.solmetix.logistics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.king.zxing.CameraScan;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonAboutMeActivity;
import com.solmetix.logistics.common.view.activity.CommonAgreementActivity;
import com.solmetix.logistics.common.view.activity.CommonQRCodeActivity;
import com.solmetix.logistics.common.view.activity.CommonSettingActivity;
import com.solmetix.logistics.common.view.activity.DSBridgeWebViewActivity;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.common.view.activity.WebViewPayActivity;

import stand.backend.Store;

import java.io.File;
import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** About and the agreements, the QR code, web pages, the DSBridge page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends StandJobTest {
    private static final String PHONE = "13800000091";

    /**
     * Taps a row of the given screen and returns the WebViewActivity that the tap started.
     */
    private WebViewActivity page(Activity from, int row) {
        click(from, row);
        return open(WebViewActivity.class, WebViewActivity.class);
    }

    @Test
    public void aboutAndAgreementsOpenTheirPages() {
        CommonSettingActivity settings = driverSettings(PHONE);
        click(settings, R.id.ll_about_we);
        CommonAboutMeActivity about = open(CommonAboutMeActivity.class, CommonAboutMeActivity.class);
        // The version line shows exactly the application's version name.
        assertEquals(LogisticsApplication.getVersionName(), text(about, R.id.tv_version_name));
        WebViewActivity licence = page(about, R.id.ll_certificate_business);
        assertEquals(about.getString(R.string.tv_certificate_business), text(licence, R.id.tv_webview_title));
        // Only the end of the loaded URL is compared, so the check holds whatever base address the
        // pages are served from.
        assertTrue(shadowOf((WebView) licence.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/certificate_business.html"));

        click(settings, R.id.ll_agreement);
        CommonAgreementActivity agreements = open(CommonAgreementActivity.class, CommonAgreementActivity.class);
        WebViewActivity user = page(agreements, R.id.ll_user_agreement);
        assertEquals(agreements.getString(R.string.tv_user_agreement), text(user, R.id.tv_webview_title));
        assertTrue(shadowOf((WebView) user.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/user_agreement.html"));
        click(agreements, R.id.ll_transport_contract);
        // Unlike the two agreements, the transport contract opens no page for a driver without a
        // real name; a toast says so instead.
        assertEquals(agreements.getString(R.string.tv_not_authen), toast()); // the contract waits for the real name
    }

    @Test
    public void theQrCodeIsSavedToTheGallery() {
        CommonSettingActivity settings = driverSettings(PHONE);
        click(settings, R.id.ll_share);
        CommonQRCodeActivity qr = open(CommonQRCodeActivity.class, CommonQRCodeActivity.class);
        // The QR picture must be the packaged drawable, compared by the resource it was created
        // from.
        assertEquals(R.drawable.common_download_qr_code, shadowOf(((android.widget.ImageView) qr.findViewById(R.id.iv_qr_code))
                .getDrawable()).getCreatedFromResId());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allowed storage
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs(); // as on a phone
        click(qr, R.id.tv_save_btn);
        assertEquals(qr.getString(R.string.picture_save_success), toast());
        // This screen saves with an upper-case .JPEG extension, so the filter matches exactly
        // that; one non-empty file is expected.
        File[] saved = dcim.listFiles((d, n) -> n.endsWith(".JPEG"));
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
    }

    /** What the page's script gets from window._dsbridge.call(method, args). */
    private static JSONObject js(WebView page, String method, String args) throws Exception {
        // The bridge is the JavaScript interface the page registered as _dsbridge; its call method
        // takes a method name and a JSON argument string and answers a JSON string.
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets invoke reach the public method even when the bridge's own class is
        // not public.
        call.setAccessible(true);
        return new JSONObject((String) call.invoke(bridge, method, args));
    }

    @Test
    public void theOilPageTalksToTheAppAndItsScannerOpensThePayPage() throws Exception {
        // The gas code stored at sign-in must come back as the userCode query parameter of the oil
        // page's URL.
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, u -> u.put("gas_user_code", "G1001"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main, R.id.cl_my);
        click(main, R.id.rl_oil);
        DSBridgeWebViewActivity oil = open(DSBridgeWebViewActivity.class, DSBridgeWebViewActivity.class);
        WebView web = oil.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&userCode=G1001"));
        // publicGetWindowInfo answers with a data object that carries statusBarHeight.
        assertTrue(js(web, "publicGetWindowInfo", "{\"data\":{}}").getJSONObject("data").has("statusBarHeight"));

        // Reporting progress 100 by hand is what makes the toolbar's scan button appear, since no
        // page really loads here.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100); // the page has loaded: its scanner shows
        // The first code is plain text and must not open the pay page; the second is an http link
        // and does, which is checked after the loop.
        for (String code : new String[]{"加油站001", "http://127.0.0.1/pay?order=9"}) {
            click(oil, R.id.iv_toolbar_right);
            ShadowActivity.IntentForResult scan = shadowOf(oil).getNextStartedActivityForResult();
            while (scan.requestCode != 1) scan = shadowOf(oil).getNextStartedActivityForResult();
            shadowOf(oil).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, code));
            idle();
            if (!code.startsWith("http")) assertNull(next(WebViewPayActivity.class)); // not a pay link
        }
        Activity pay = open(WebViewPayActivity.class, WebViewPayActivity.class);
        assertEquals("http://127.0.0.1/pay?order=9", shadowOf((WebView) pay.findViewById(R.id.webview)).getLastLoadedUrl());

        // Calling publicNavigateBack from the script closes the oil screen.
        js(web, "publicNavigateBack", "{\"data\":{}}");
        assertTrue(oil.isFinishing());
    }
}
