// Stand-in for the app's remote platform (backend stand-in, see README): the card recognition
// service app.ocr.ImageUploader calls at AppGlobals.ocrBaseUrl() (`ocr/<card type>`, JSON body with
// `image` Base64 or `url`, and `side`). This stand-in reads no printed text: it reads the card's
// fields from a QR code on the picture (a JSON object of the service's result fields, e.g. name,
// number, address, valid_from, valid_to), and answers the service's success shape
// `{"result": {...}}` with them; a picture without such a code answers `{"result": {}}` (nothing
// recognised), so the app uploads the picture and the user types the fields. A body with neither
// image nor url answers 400, as the service does.
package stand.backend;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class OcrRoutes {
    static final List<String> TYPES = Arrays.asList("id-card", "driver-license", "vehicle-license",
            "transportation-license", "business-license", "bankcard", "transportation-qualification-certificate");

    private OcrRoutes() {
    }

    static void register(Router rt) {
        rt.post("ocr/{type}", r -> {
            if (!TYPES.contains(r.p("type"))) return Raw.json(404, new Rec().with("error_code", "AIS.0101").with("error_msg", "unknown card type"));
            String image = r.p("image");
            String url = r.p("url");
            if ((image == null || image.isEmpty()) && (url == null || url.isEmpty())) {
                return Raw.json(400, new Rec().with("error_code", "AIS.0102").with("error_msg", "image or url required"));
            }
            byte[] picture = image != null && !image.isEmpty() ? Base64.getMimeDecoder().decode(image) : stored(r.store, url);
            return Raw.json(200, new Rec().with("result", fields(picture)));
        });
    }

    /** A picture given by its address in this server's object storage (no other address is reached). */
    static byte[] stored(Store s, String url) {
        String path = url.replaceFirst("^[a-z]+://[^/]*/", "");
        Rec o = s.first(StorageRoutes.OBJECTS, x -> path.endsWith(x.s("key")));
        return o == null ? new byte[0] : (byte[]) o.get("bytes");
    }

    /** The fields in the picture's QR code, or none. */
    static Rec fields(byte[] picture) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(picture));
            int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels)));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            return new Rec(new Gson().fromJson(new QRCodeReader().decode(bits, hints).getText(), Map.class));
        } catch (Exception e) {
            return new Rec();
        }
    }
}
