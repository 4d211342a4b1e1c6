/*
 * Follows a published waybill from the driver's goods hall to its detail screen and through the
 * share sheet. The WeChat choice fails with an install toast, and the poster choice opens a screen
 * with a square QR code that can be saved to the album. A consignor publishes the waybill and a
 * ready driver signs in first, so the waybill is listed in the hall.
 */
package com.solmetix.logistics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrShareWaybillActivity;

import stand.backend.BackendServer;

import java.io.File;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sharing a waybill: WeChat is absent here, the "播单" poster with its QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShareWaybillTest extends FreightJob {

    /**
     * Each call taps the share icon again and returns the newest dialog, so every choice uses a
     * fresh sheet.
     */
    private static Dialog shareSheet(Activity detail) {
        click(detail, R.id.iv_share);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aWaybillIsSharedAsAPosterWithItsQrCode() {
        int waybill = publish(consignor("13700000091", "王货主"));
        Activity main = signIn("13800000092", Store.APP_LOGISTICS, 2, FreightJob::readyDriver);
        click(main, R.id.cl_goods);
        row(main.getWindow().getDecorView(), 0).performClick(); // the published waybill in the goods hall
        idle();
        Activity detail = open(DrBillDetailInfoActivity.class, DrBillDetailInfoActivity.class);

        shareSheet(detail).findViewById(R.id.ll_weiXin).performClick();
        idle();
        assertEquals("请先安装微信应用", anyToast()); // no WeChat on this phone

        shareSheet(detail).findViewById(R.id.ll_play_bill).performClick();
        idle();
        DrShareWaybillActivity poster = open(DrShareWaybillActivity.class, DrShareWaybillActivity.class);
        // The store gave this waybill's vehicle row a shipping note number, found here by waybill
        // id.
        String note = BackendServer.withStore(s -> s.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == waybill).s("shipping_note_number"));
        assertTrue(note != null && !note.isEmpty());
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // A QR bitmap is square, so a positive width equal to the height shows that one was drawn.
        assertTrue(qr.getWidth() > 0 && qr.getWidth() == qr.getHeight());

        // Saving needs storage permission and an existing DCIM folder; with both in place, exactly
        // one non-empty .jpg must appear after the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs(); // as on a phone
        click(poster, R.id.layout_save);
        assertEquals(poster.getString(R.string.msg_operation_success), anyToast());
        File[] saved = dcim.listFiles((d, n) -> n.endsWith(".jpg"));
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0); // the poster is in the album
    }
}
