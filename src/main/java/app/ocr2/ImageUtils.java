package app.ocr2;

import android.graphics.Bitmap;

/**
 * Bitmap checks and the Base64 form of the OCR request body (same as app.ocr.BitmapUtils).
 */
public class ImageUtils {

    public static boolean isEmpty(Bitmap bitmap) {
        return app.ocr.BitmapUtils.isEmpty(bitmap);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        return app.ocr.BitmapUtils.toBase64(bitmap);
    }
}
