/*
 * Drives the QR capture screen from a main screen and checks what each scanned text opens. The
 * scan helper clicks the main screen's entry, opens the capture screen, pauses, chooses the album,
 * answers the picker with the picture, and then hands the capture screen's result back to the main
 * screen through answer. The main screen then starts whatever the code names. The driver test
 * reads a shared waybill and a payment link. The station test first has the backend make a refuel
 * code for a driver, then checks that an unrelated link is refused with a toast while the driver's
 * code opens that driver's refuelling screen.
 */
package com.solmetix.logistics.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.king.zxing.util.CodeUtils;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.WebViewPayActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.ralsara.view.activity.OsScanAddOilActivity;
import com.solmetix.logistics.zxing.NewCaptureActivity;

import app.util.OrderFormatter;
import stand.backend.BackendServer;
import stand.backend.Store;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** QR scan from the driver's and the station's main screens. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest extends RuntimeJobTest {

    /**
     * Every test here opens the capture screen and its album, so the permissions are granted
     * before each one.
     */
    @Before
    public void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The driver scans a shared waybill's code from a picture: its waybill opens; a payment code's link opens its pay page. */
    @Test
    public void driverScansSharedWaybill() throws Exception {
        Activity main = signIn("13800000021", Store.APP_LOGISTICS, 2, null);
        // The link is built with the app's own share formatter, so the code holds exactly what the
        // app produces when sharing a waybill.
        scan(main, R.id.iv_scan, qrPicture(OrderFormatter.buildShareUrl("YD20260801000001-1")));

        // next gives the intent of the next started screen of that class; the waybill number
        // "YD20260801000001-1" arrives unchanged as note_number.
        Intent detail = next(DrBillDetailInfoActivity.class);
        assertNotNull("the scanned waybill did not open", detail);
        assertEquals("YD20260801000001-1", detail.getStringExtra("note_number"));

        // A second scan from the same main screen; the payment link is passed whole as the pay
        // page's url extra.
        scan(main, R.id.iv_scan, qrPicture("https://qr.95516.com/pay?txnNo=0a1b2c"));
        assertEquals("https://qr.95516.com/pay?txnNo=0a1b2c", next(WebViewPayActivity.class).getStringExtra("url"));
    }

    /** The station scans a driver's refuel code from a picture: the driver's refuelling opens. */
    @Test
    public void stationScansRefuelCode() throws Exception {
        // Both users are added straight to the backend, with the same app and the same numbers
        // that the later signIn and the refuel request use.
        BackendServer.addUser("13800000023", Store.APP_LOGISTICS, 2, null);
        BackendServer.addUser("13800000022", Store.APP_LOGISTICS, 3, null);
        // A null phone sends no token; the returned station id is what the driver's refuel-code
        // request names.
        String station = call(null, "POST", "stand/oil_station", "phone", "13800000022", "station_name", "城东加油站")
                .getAsJsonObject().get("id").getAsString();
        // Only a target file: the first download overwrites its content.
        File code = qrPicture("unused");
        int tries = 0;
        // At most five downloads: after each unreadable one, tries goes 1, 2, 3, 4, and on the
        // fifth failure ++tries reaches 5 and the loop ends with that last code left in the file.
        do { // the scanner library reads about 49 random codes in 50: the driver refreshes one it can't
            String url = call("13800000023", "POST", "api/v1/driver/oil/refuel_code", "oil_station_id", station,
                    "fuel_no", "0", "fuel_name", "0#柴油", "money", "300").getAsJsonObject().get("refuel_img_url").getAsString();
            try (InputStream in = new URL(url).openStream()) {
                // REPLACE_EXISTING is needed because qrPicture has already created the file.
                Files.copy(in, code.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } while (CodeUtils.parseCode(BitmapFactory.decodeFile(code.getPath())) == null && ++tries < 5);

        Activity main = signIn("13800000022", Store.APP_LOGISTICS, 3, null);
        // An unrelated link first: the station's screen must answer it with the unrecognised-code
        // toast.
        scan(main, R.id.ll_scan, qrPicture("https://example.invalid/pay"));
        assertEquals(main.getString(R.string.os_unrecognized_qr_code), toast());
        scan(main, R.id.ll_scan, code);

        // The refuelling screen shows the phone of the driver who asked for the code, so the code
        // is tied to that driver.
        OsScanAddOilActivity refuel = open(OsScanAddOilActivity.class, OsScanAddOilActivity.class);
        assertEquals("13800000023", text(refuel.getWindow().getDecorView(), R.id.tv_driver_phone));
    }

    /** Opens the capture screen from the main screen's entry and scans the picture from the album. */
    private void scan(Activity main, int entry, File picture) throws InterruptedException {
        click(main, entry);
        NewCaptureActivity capture = open(NewCaptureActivity.class, NewCaptureActivity.class);
        // Lets the double-tap guards pass before the album button is clicked.
        pause(1);
        click(capture, R.id.ll_library);
        pick(capture, picture);
        // Waits for the capture screen to finish and delivers its result code and intent to the
        // main screen, which starts the scanned target.
        answer(main, capture);
    }
}
