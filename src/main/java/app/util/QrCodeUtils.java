/*
 * Renders a QR code with ZXing's QRCodeWriter into an ARGB_8888 Bitmap in caller-chosen on and off
 * colours. A character set, an error-correction level and a margin can optionally be passed as
 * encode hints. createQrCode and createQrCodeWithLogo follow the same steps; the latter then hands
 * the result and a logo to addLogo, which draws the logo, scaled about the centre, onto a new
 * bitmap.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码生成工具类
 */
public class QrCodeUtils {
    public static final String TAG =  QrCodeUtils.class.getName();


    /**
     * 创建二维码图片
     *
     * @param content           二维码图片中所包含的内容
     * @param bitmapWidth       二维码图片的宽度
     * @param bitmapHeight      二维码图片高度
     * @param characterSet      编码字符集
     * @param errorCorrection   二维码错误矫正级别
     * @param borderWidth       二维码边框的宽度
     * @param pixelOnColor      二维码中像素点(黑色色块)的颜色
     * @param pixelOffColor     二维码中像素点(背景颜色)的颜色
     *
     * @return 二维码图片
     */
    public static Bitmap createQrCode(String content, int bitmapWidth, int bitmapHeight, String characterSet, String errorCorrection, String borderWidth, int pixelOnColor, int pixelOffColor) {
        // Empty content or a size of zero or less returns null. Only WriterException is caught;
        // other runtime failures from the encoder or Bitmap propagate.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if((bitmapWidth <= 0) || (bitmapHeight <= 0)){
            return null;
        }
        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // Each hint is added only when its string is non-empty, so a null or empty argument
            // leaves ZXing's own default for that setting. All three hints are passed as strings,
            // the margin included.
            if(!TextUtils.isEmpty(characterSet)){
                hints.put(EncodeHintType.CHARACTER_SET, characterSet); // 字符转码格式设置
            }
            if(!TextUtils.isEmpty(errorCorrection)){
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection); // 纠错等级设置
            }
            if(!TextUtils.isEmpty(borderWidth)){
                hints.put(EncodeHintType.MARGIN, borderWidth); // 空白边距设置
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, bitmapWidth, bitmapHeight, hints);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[bitmapWidth * bitmapHeight];
            // Row-major fill: pixel (x, y) goes to index y * width + x, so in a 200-wide image
            // pixel (5, 2) is at index 405. Only the requested width-by-height area of the matrix
            // is read.
            for (int y = 0; y < bitmapHeight; y++) {
                for (int x = 0; x < bitmapWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * bitmapWidth + x] = pixelOnColor;//像素点(黑色色块)
                    } else {
                        pixels[y * bitmapWidth + x] = pixelOffColor;//像素点(背景颜色)
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            // setPixels reads the array with a stride equal to the width, matching the row-major
            // layout built above.
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure, such as content too long for the chosen level, is logged and
            // the method returns null.
            LogUtil.logError( TAG, ""+e);
        }
        return null;
    }


    /**
     * 创建二维码图片
     *
     * @param content           二维码图片中所包含的内容
     * @param bitmapWidth       二维码图片的宽度
     * @param bitmapHeight      二维码图片高度
     * @param characterSet      编码字符集
     * @param errorCorrection   二维码错误矫正级别
     * @param borderWidth       二维码边框的宽度
     * @param pixelOnColor      二维码中像素点(黑色色块)的颜色
     * @param pixelOffColor     二维码中像素点(背景颜色)的颜色
     * @param logoBitmap        二维码要添加的Logo图标, 传入为null时, 表示不添加logo图标
     * @param logoPercent       Logo宽高占二维码宽高的比例(值的范围在:0~1), 当logoPercent值不在这个范围内时,
     *                          使用默认值0.2
     *
     * @return 二维码图片
     */

    public static Bitmap createQrCodeWithLogo(String content, int bitmapWidth, int bitmapHeight, String characterSet, String errorCorrection, String borderWidth, int pixelOnColor, int pixelOffColor, Bitmap logoBitmap, float logoPercent) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if((bitmapWidth <= 0) || (bitmapHeight <= 0)){
            return null;
        }
        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            if(!TextUtils.isEmpty(characterSet)){
                hints.put(EncodeHintType.CHARACTER_SET, characterSet); // 字符转码格式设置
            }
            if(!TextUtils.isEmpty(errorCorrection)){
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection); // 纠错等级设置
            }
            if(!TextUtils.isEmpty(borderWidth)){
                hints.put(EncodeHintType.MARGIN, borderWidth); // 空白边距设置
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, bitmapWidth, bitmapHeight, hints);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[bitmapWidth * bitmapHeight];
            for (int y = 0; y < bitmapHeight; y++) {
                for (int x = 0; x < bitmapWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * bitmapWidth + x] = pixelOnColor;//像素点(黑色色块)
                    } else {
                        pixels[y * bitmapWidth + x] = pixelOffColor;//像素点(背景颜色)
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

            /** 5.为二维码添加logo图标 */
            if(logoBitmap != null){
                return addLogo(bitmap, logoBitmap, logoPercent);
            }
            return bitmap;
        } catch (WriterException e) {
            LogUtil.logError( TAG, ""+e);
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    public static Bitmap addLogo(Bitmap bitmap, Bitmap logo, float logoPercent) {
        // A null code bitmap gives null, and a null logo returns the code bitmap itself rather
        // than a copy.
        if (bitmap == null) {
            return null;
        }
        if (logo == null) {
            return bitmap;
        }

        // Percentages outside 0 to 1 fall back to 0.2; a value of 0 passes the check and draws the
        // logo at zero size.
        if (logoPercent < 0 || logoPercent > 1) {
            logoPercent = 0.2f;
        }

        //获取原始二维码和logo图标的宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        //创建一个和原始二维码同样大小的画布
        Bitmap bmpWithLogo = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        // Drawing onto a new bitmap leaves the code bitmap passed in unchanged.
        Canvas canvas = new Canvas(bmpWithLogo);

        //将原始二维码画到新画布上
        canvas.drawBitmap(bitmap, 0, 0, null);

        //以二维码中心为基准，按logoPercent缩放Logo图像
        canvas.scale(bitmapWidth * logoPercent / logoWidth, bitmapHeight * logoPercent / logoHeight, bitmapWidth / 2, bitmapHeight / 2);

        //在画布中间位置画出logo图标
        canvas.drawBitmap(logo, bitmapWidth / 2 - logoWidth / 2, bitmapHeight / 2 - logoHeight / 2, null);

        // The scale is about the centre, and the logo is placed with its own centre there, so it
        // stays centred. Example: a 400x400 code, a 100x100 logo and 0.2 give a scale of
        // 400*0.2/100 = 0.8; the logo drawn at 150–250 ends up at 160–240, which is 80 pixels, or
        // 20% of the code. Width and height scale independently, so the logo takes on the code's
        // aspect ratio.
        return bmpWithLogo;
    }
}
