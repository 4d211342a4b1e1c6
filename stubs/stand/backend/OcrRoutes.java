// Stand-in for the app's remote platform (backend stand-in, see README): the card recognition
// service app.ocr.ImageUploader calls at AppGlobals.ocrBaseUrl (`ocr/<card type>`, JSON body with
// `image` Base64 or `url`, and `side`). This stand-in reads no text from pictures: it answers the
// service's success shape `{"result": {}}` (nothing recognised), so the app uploads the picture and
// the user types the fields. A body with neither image nor url answers 400, as the service does.
package stand.backend;

import java.util.Arrays;
import java.util.List;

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
            return Raw.json(200, new Rec().with("result", new Rec()));
        });
    }
}
