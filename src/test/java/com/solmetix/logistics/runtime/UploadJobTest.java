/*
 * Sends a picture of the back of a driver's ID card to object storage and reads it back. The
 * driver opens the real-name form and picks a solid-colour picture from the album. The test then
 * waits until the backend store holds an object under the ID-card key prefix, downloads it through
 * the image base URL the service cached, and compares the bytes. Last, it waits until the form's
 * back-of-card view shows a bitmap whose centre pixel is near the colour. The service has to start
 * before the form opens, because the base URL comes from its cache.
 */
package com.solmetix.logistics.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.service.InitCommonInfoService;

import app.util.CacheUtil;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.StorageRoutes;
import stand.backend.Store;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picture uploaded to object storage and read back: the back of the driver's
 * ID card, which the real-name form shows from where it was stored.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobTest extends RuntimeJobTest {

    @Test
    public void cardPictureIsStoredAndShownFromStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = signIn("13800000091", Store.APP_LOGISTICS, 2, null);
        // Takes the next started service intent of that class, which the sign-in has already
        // queued.
        startedService(InitCommonInfoService.class); // caches the address pictures are read from
        click(main, R.id.tv_authen);
        AuthStatusActivity status = open(AuthStatusActivity.class, AuthStatusActivity.class);
        status.recycleView.getChildAt(0).performClick();
        idle();
        CommonAuthenticationActivity form = open(CommonAuthenticationActivity.class, CommonAuthenticationActivity.class);

        click(form, R.id.cl_id_back);
        pause(1);
        click(latestDialog(), R.id.btn_agree); // the album
        // A single colour, so after JPEG compression and download the centre pixel can still be
        // matched against one value.
        Bitmap back = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888);
        back.eraseColor(0xff2277dd);
        pick(form, picture("id-back.png", back));

        waitFor("the stored picture", () -> stored() != null);
        Rec stored = stored();
        // The stored key is appended to the cached base URL; the bytes read must match the bytes
        // the store recorded for that key.
        try (InputStream in = new URL(CacheUtil.getCacheValue("image_base_url", "") + stored.s("key")).openStream()) {
            assertArrayEquals((byte[]) stored.get("bytes"), in.readAllBytes());
        }
        ImageView shown = form.findViewById(R.id.iv_id_back);
        // The instanceof check keeps the cast from failing while another drawable is shown; the
        // wait ends once the loaded bitmap's centre matches.
        waitFor("the picture shown from storage", () -> shown.getDrawable() instanceof BitmapDrawable
                && near(centre(((BitmapDrawable) shown.getDrawable()).getBitmap()), 0xff2277dd));
    }

    private static int centre(Bitmap b) {
        // Integer halves: for the 400×250 picture, the pixel read is (200, 125).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The same colour give or take what JPEG compression shifts. */
    private static boolean near(int a, int b) {
        // Checks the four 8-bit channels of the ARGB int in turn (blue at shift 0, then green, red
        // and alpha); the mask drops sign bits from the shift. For example, 0xff2479da against
        // 0xff2277dd differs by 3, 2 and 2, so the two count as near.
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((a >> shift & 0xff) - (b >> shift & 0xff)) > 6) return false;
        }
        return true;
    }

    private static Rec stored() {
        // The first object whose key has the ID-card prefix, or null; the wait and the read both
        // call it.
        return BackendServer.withStore(s -> s.first(StorageRoutes.OBJECTS, o -> o.s("key").startsWith("identification/id_card/")));
    }
}
