/*
 * Turns a string into a QR code bitmap with ZXing. The encoder gives a matrix of dark and light
 * cells, each cell becomes one of two caller-chosen colours in a row-major pixel array, and that
 * array fills an ARGB_8888 bitmap of the requested size. The logo variant builds the same bitmap
 * and hands it to addLogo, which copies it onto a new canvas and paints the logo scaled and
 * centred on top. Empty content, a size of zero or less, or an encoder error gives null.
 */
package app.util2;

import app.util.LogUtil;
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
 * 第三方库添加logo生成二维码
 */
public class QrCodeUtils {
    public static final String TAG = QrCodeUtils.class.getName();

    /**
     * 生成二维码
     *
     * @param contentString 二维码的内容
     * @param qrWidth       二维码的宽
     * @param qrHeight      二维码的高
     * @param characterSet  字符集utf-8
     * @param errorCorrect  容错级别
     * @param margin        边距
     * @param colorBlack    二维码颜色
     * @param colorWhite    背景颜色
     */
    public static Bitmap createQrCode(String contentString, int qrWidth, int qrHeight, String characterSet,
                                      String errorCorrect, String margin, int colorBlack, int colorWhite) {

        if (TextUtils.isEmpty(contentString)) {
            return null;
        }

        // Sizes of zero or less are rejected here.
        if (qrWidth <= 0 || qrHeight <= 0) {
            return null;
        }

        try {
            // 声明一个map目的为了设置二维码的些相关数据字符集、容错级别、边距
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();

            // 设置字符集
            if (!TextUtils.isEmpty(characterSet)) {
                // Each hint is added only when its string is non-empty, so a setting that is left
                // out falls back to the encoder's default.
                hashtable.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 设置容错级别
            if (!TextUtils.isEmpty(errorCorrect)) {
                hashtable.put(EncodeHintType.ERROR_CORRECTION, errorCorrect);
            }
            // 设置边距
            if (!TextUtils.isEmpty(margin)) {
                hashtable.put(EncodeHintType.MARGIN, margin);
            }

            // 构造一个矩阵
            BitMatrix bitMatrix = new QRCodeWriter().encode(contentString,
                    BarcodeFormat.QR_CODE, qrWidth, qrHeight, hashtable);

            // 生成二维码的颜色数组
            int[] colorArray = new int[qrWidth * qrHeight];
            // 颜色赋值
            for (int y = 0; y < qrHeight; y++) {
                for (int x = 0; x < qrWidth; x++) {
                    if (bitMatrix.get(x, y)) { // 黑色
                        // Pixels are stored row by row: with qrWidth 200, cell (x 3, y 2) goes to
                        // index 2*200+3 = 403, the layout setPixels expects with stride qrWidth.
                        colorArray[y * qrWidth + x] = colorBlack;
                    } else { // 白色
                        colorArray[y * qrWidth + x] = colorWhite;
                    }
                }
            }

            // 生成二维码的图片
            Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
            // 设置像素
            bitmap.setPixels(colorArray, 0, qrWidth, 0, 0, qrWidth, qrHeight);

            return bitmap;

        } catch (WriterException e) {
            LogUtil.logError(TAG,""+e);
        }

        // Reached only after encoding threw a WriterException, which has already been logged.
        return null;
    }


    /**
     * 生成二维码 内含Logo
     *
     * @param contentString 要转换的字符串
     * @param qrWidth       处理的位图的宽
     * @param qrHeight      处理的位图的高
     * @param characterSet  编码字符集
     * @param errorCorrect  容错级别
     * @param margin        空白边距
     * @param colorBlack    黑色色块
     * @param colorWhite    白色色块
     * @param logo          要添加的logo
     * @param logoPercent   缩放比例
     */
    public static Bitmap createQrCodeWithLogo(String contentString, int qrWidth, int qrHeight, String
            characterSet, String errorCorrect, String margin, int colorBlack, int colorWhite, Bitmap logo, float logoPercent) {
        // Same input checks as createQrCode: empty content or a size of zero or less returns null
        // before any encoding.
        if (TextUtils.isEmpty(contentString)) {
            return null;
        }

        if (qrWidth <= 0 || qrHeight <= 0) {
            return null;
        }

        try {
            // 声明一个map目的为了设置二维码的字符集和容错级别

            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();

            // 设置字符集
            if (!TextUtils.isEmpty(characterSet)) {
                hashtable.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 设置容错级别
            if (!TextUtils.isEmpty(errorCorrect)) {
                hashtable.put(EncodeHintType.ERROR_CORRECTION, errorCorrect);
            }
            // 设置边距
            if (!TextUtils.isEmpty(margin)) {
                hashtable.put(EncodeHintType.MARGIN, margin);
            }

            // 通过{@link BitMatrix}二维码的那些黑点
            BitMatrix bitMatrix = new QRCodeWriter().encode(contentString, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hashtable);
            // 生成二维码的颜色数组
            int[] colorArray = new int[qrWidth * qrHeight];
            // 颜色赋值
            for (int y = 0; y < qrHeight; y++) {
                for (int x = 0; x < qrWidth; x++) {
                    if (bitMatrix.get(x, y)) { // 黑色
                        colorArray[y * qrWidth + x] = colorBlack;
                    } else { // 白色
                        colorArray[y * qrWidth + x] = colorWhite;
                    }
                }
            }

            // 生成原二维码
            Bitmap qrCodeBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
            // 设置像素
            qrCodeBitmap.setPixels(colorArray, 0, qrWidth, 0, 0, qrWidth, qrHeight);

            // Without a logo, the plain code is returned as it is. With one, the new bitmap from
            // addLogo, with the logo drawn over, replaces it.
            if (logo != null) {
                // 处理Logo并添加居中
                qrCodeBitmap = addLogo(qrCodeBitmap, logo, logoPercent);
            }

            return qrCodeBitmap;

        } catch (WriterException e) {
            LogUtil.logError(TAG,""+e);
        }

        return null;
    }

    /**
     * 向二维码添加Logo
     *
     * @param qrCodeBitmap 需要加入logo的原图
     * @param logo         即logo图片
     * @param logoPercent  比例
     */
    public static Bitmap addLogo(Bitmap qrCodeBitmap, Bitmap logo, float logoPercent) {
        // A null code gives null, and a null logo returns the code unchanged.
        if (qrCodeBitmap == null) {
            return null;
        }

        if (logo == null) {
            return qrCodeBitmap;
        }

        // 默认是0到1，不合法的话设为0.2
        if (logoPercent < 0 || logoPercent > 1) {
            // A percent outside 0 to 1 is replaced by 0.2, so the logo then spans a fifth of each
            // side.
            logoPercent = 0.2f;
        }

        int qrCodeWidth = qrCodeBitmap.getWidth();
        int qrCodeHeight = qrCodeBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // 创建一个和二维码图一样大的幕布
        Bitmap blankBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888);
        // Drawing onto a new bitmap leaves the input bitmap untouched. The code is painted first
        // so that the logo ends up above it.
        Canvas canvas = new Canvas(blankBitmap);
        // 向画布上画二维码图片
        canvas.drawBitmap(qrCodeBitmap, 0, 0, null);
        // 计算中间位置
        int middleX = qrCodeWidth / 2;
        // The canvas is scaled about the centre, so the logo, drawn centred at its own size,
        // shrinks to logoPercent of the code. For a 400 px code, a 100 px logo and 0.2, the scale
        // is 400*0.2/100 = 0.8, and the logo drawn from 150 to 250 ends up from 160 to 240, 80 px
        // wide. The halving uses integer division.
        int middleY = qrCodeHeight / 2;

        // 设置比例：宽缩放量/logo宽，高缩放量/logo高
        canvas.scale(qrCodeWidth * logoPercent / logoWidth, qrCodeHeight * logoPercent / logoHeight, middleX, middleY);

        // 居中绘制Logo
        canvas.drawBitmap(logo, middleX - logoWidth / 2, middleY - logoHeight / 2, null);
        return blankBitmap;
    }


}
