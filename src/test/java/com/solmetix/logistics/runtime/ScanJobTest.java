package com.solmetix.logistics.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.solmetix.logistics.R;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.zxing.NewCaptureActivity;

import app.util.OrderFormatter;
import stand.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 30, job 28: QR scan from the driver's and the station's main screens. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest extends RuntimeJobTest {

    @Before
    public void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The driver scans a shared waybill's code from a picture: its waybill opens. */
    @Test
    public void driverScansSharedWaybill() throws Exception {
        Activity main = signIn("13800000021", Store.APP_LOGISTICS, 2, null);
        click(main, R.id.iv_scan);
        NewCaptureActivity capture = open(NewCaptureActivity.class, NewCaptureActivity.class);
        click(capture, R.id.ll_library);
        pick(capture, qrPicture(OrderFormatter.buildShareUrl("YD20260801000001-1")));
        answer(main, capture);

        Intent detail = next(DrBillDetailInfoActivity.class);
        assertNotNull("the scanned waybill did not open", detail);
        assertEquals("YD20260801000001-1", detail.getStringExtra("note_number"));
    }
}
