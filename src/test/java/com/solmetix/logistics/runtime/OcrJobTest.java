/*
 * Signs in as a driver, goes from the main screen through the authentication status list into the
 * real-name form, and chooses the card's front from the album as a picture of a QR code holding
 * the card's fields as JSON. It then checks that the name, number and address fields take the
 * JSON's values, and that the backend's object store gains an object keyed under the ID-card
 * prefix. The RuntimeJobTest helpers do the work: pick answers the picker the form started, and
 * waitFor polls until each asynchronous step lands.
 */
package com.solmetix.logistics.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;

import stand.backend.BackendServer;
import stand.backend.StorageRoutes;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ID-card OCR filling the driver's real-name form. */
@RunWith(RobolectricTestRunner.class)
public class OcrJobTest extends RuntimeJobTest {

    /** A picture of the card's face from the album: recognised, the form filled, the picture stored. */
    @Test
    public void idCardPictureFillsRealNameForm() throws Exception {
        // Granted before any screen opens, since the album flow below asks for camera and storage
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = signIn("13800000071", Store.APP_LOGISTICS, 2, null);
        click(main, R.id.tv_authen);
        AuthStatusActivity status = open(AuthStatusActivity.class, AuthStatusActivity.class);
        // The status list's first row leads to the form; idle runs the click's queued work so the
        // form's start is recorded before open looks for it.
        status.recycleView.getChildAt(0).performClick();
        idle();
        CommonAuthenticationActivity form = open(CommonAuthenticationActivity.class, CommonAuthenticationActivity.class);

        click(form, R.id.cl_id_front);
        // Moves the wall clock about a third of a second and the looper a second, so the album
        // button's click is not taken for a double tap.
        pause(1);
        click(latestDialog(), R.id.btn_agree); // the album
        pick(form, qrPicture("{\"name\":\"张三\",\"number\":\"110101199001011234\",\"address\":\"北京市东城区东华门街道1号\"}"));
        // Recognition finishes later than the pick returns, so the asserts wait until the name
        // field is non-empty.
        waitFor("the recognised card", () -> text(form.getWindow().getDecorView(), R.id.et_name).length() > 0);

        assertEquals("张三", text(form.getWindow().getDecorView(), R.id.et_name));
        assertEquals("110101199001011234", text(form.getWindow().getDecorView(), R.id.tv_id_number));
        assertEquals("北京市东城区东华门街道1号", text(form.getWindow().getDecorView(), R.id.et_id_address));
        // The upload can finish after the fields fill, hence its own wait on the store.
        waitFor("the stored picture", () -> BackendServer.withStore(s ->
                s.first(StorageRoutes.OBJECTS, o -> o.s("key").startsWith("identification/id_card/")) != null));
    }
}
