package scratch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.king.zxing.util.CodeUtils;
import com.solmetix.logistics.runtime.RuntimeJobTest;

import stand.backend.BackendServer;
import stand.backend.Store;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrProbe extends RuntimeJobTest {
    @Test
    public void probe() throws Exception {
        BackendServer.addUser("13800000023", Store.APP_LOGISTICS, 2, null);
        BackendServer.addUser("13800000022", Store.APP_LOGISTICS, 3, null);
        String station = call(null, "POST", "stand/oil_station", "phone", "13800000022", "station_name", "x").getAsJsonObject().get("id").getAsString();
        String url = call("13800000023", "POST", "api/v1/driver/oil/refuel_code", "oil_station_id", station, "fuel_no", "0", "money", "300").getAsJsonObject().get("refuel_img_url").getAsString();
        System.out.println("URL " + url);
        File code = qrPicture("unused");
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, code.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("LEN " + code.length());
        Bitmap b = BitmapFactory.decodeFile(code.getAbsolutePath());
        System.out.println("BMP " + b + " " + (b == null ? "" : b.getWidth() + "x" + b.getHeight() + " " + b.getConfig() + " px " + Integer.toHexString(b.getPixel(0,0)) + " " + Integer.toHexString(b.getPixel(150,150))));
        System.out.println("CODE " + CodeUtils.parseCode(b));
        Bitmap q = CodeUtils.createQRCode("hello", 400);
        System.out.println("CODE2 " + CodeUtils.parseCode(q) + " " + q.getConfig());
    }
}
