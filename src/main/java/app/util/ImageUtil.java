/*
 * Bitmap helpers for capturing, cropping, watermarking, encoding and saving images. Camera bytes
 * flow through cropAndSaveJpeg, which decodes them and crops them to a CameraRectView's rectangle
 * via cropToRect. It then re-encodes them as JPEG and writes them with saveBytesToFile to a
 * millisecond-named file in the app cache directory. captureView and captureViewGroup render views
 * into new bitmaps, and addWatermark stacks text lines in a copy's lower-right corner.
 * saveBitmapToGallery writes into the public DCIM folder and broadcasts a media scan; write
 * failures there and in saveBytesToFile come back as an empty path.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppGlobals;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.camera.CameraRectView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    private static final String LOGTAG = "ImageUtil";
    /**
     * bitmap转png字节
     */
    public static byte[] toPngBytes(Bitmap bmp, boolean needRecycle) {
        // Quality 100 is ignored for lossless PNG. The bitmap is recycled only after compressing
        // and only when needRecycle is set, so callers must not touch it afterwards.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            LogUtil.logError(LOGTAG, "exception==" + e);
        }
        return result;
    }

    public static File createImageFile() {
        return new File(generateImagePath());
    }

    public static String generateImagePath() {
        // The cache directory is created if needed and the name is the current milliseconds,
        // <cacheDir>/<millis>.jpg; two calls in the same millisecond give the same path.
        File cacheFile = new File(AppGlobals.cacheDir());
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        return AppGlobals.cacheDir() + "/" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 拍照后根据指定的矩形网格进行裁剪
     */
    public static Bitmap cropToRect(Context context, Bitmap src, View cameraView) {

        // cameraView must be a CameraRectView; any other view throws ClassCastException here.
        CameraRectView rectView = (CameraRectView) cameraView;

        // Scaling the photo to the view's size lets the rectangle's view coordinates serve
        // directly as pixel coordinates. With a 1080x1920 view and a rectangle from (100,200) to
        // (980,800), the crop is 880x600 starting at (100,200).
        Bitmap result = Bitmap.createScaledBitmap(src, rectView.getViewWidth(), rectView.getViewHeight(), true);
        Bitmap srcBitmap = Bitmap.createBitmap(result, rectView.getRectLeft(), rectView.getRectTop(), rectView.getRectRight() - rectView.getRectLeft(),
                rectView.getRectBottom() - rectView.getRectTop());
        // Only the scaled intermediate is recycled; src stays with the caller, which recycles it
        // in cropAndSaveJpeg.
        if (result != null) {
            result.recycle();
        }

        return srcBitmap;
    }

    /**
     * 根据相机数据和预览view裁剪图片并保存到本地
     *
     * @param pictureDate 相机拍照数据
     * @param cameraView  预览view
     */
    public static String cropAndSaveJpeg(Context context, byte[] pictureDate, View cameraView) {
        // Compression happens before both bitmaps are recycled, since a recycled bitmap can no
        // longer be read. The result is the cache file path, or empty if writing failed.
        Bitmap src = BitmapFactory.decodeByteArray(pictureDate, 0, pictureDate.length);
        Bitmap srcBitmap = cropToRect(context, src, cameraView);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] dest = output.toByteArray();

        if (src != null) {
            src.recycle();
        }
        if (srcBitmap != null) {
            srcBitmap.recycle();
        }

        return saveBytesToFile(context, dest);
    }

    //保存截图
    public static Bitmap captureView(View view) {
        // Uses the view's current laid-out size; Bitmap.createBitmap throws if the width or height
        // is 0, as before layout.
        Bitmap screenshot = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);

        if (screenshot != null) {
            Canvas canvas = new Canvas(screenshot);
            view.draw(canvas);
            canvas.setBitmap(null);
        }
        return screenshot;
    }

    //保存截图
    public static Bitmap captureViewGroup(ViewGroup view) {
        //设置Bitmap内存区域大小
        int height = 0;
        // Height is the sum of the children's heights, which fits vertically stacked children:
        // children 300 and 500 px tall give an 800 px bitmap, as wide as the group's measured
        // width.
        for (int i = 0; i < view.getChildCount(); i++) {
            height += (view.getChildAt(i).getHeight());
        }

        int width = view.getMeasuredWidth();
        Log.e(LOGTAG,"width = "+width+", height = "+height);
        // ARGB_4444 takes 2 bytes per pixel instead of 4, halving memory for tall captures at the
        // cost of colour depth.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The background is painted before drawing so that areas the views leave transparent come
        // out light rather than empty.
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Bitmap 保存
     */
    public static String saveBitmapToGallery(Context context, Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";
        String filePaht;
        // Only these exact brand strings save into DCIM/Camera; every other brand saves directly
        // into DCIM.
        if (Build.BRAND.equals("xiaomi") || Build.BRAND.equals("XIAOMI") || Build.BRAND.equals("Huawei") || Build.BRAND.equals("HUAWEI") || Build.BRAND.equals("huawei")) {
            filePaht = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {
            filePaht = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }

        File file = new File(filePaht);
        // An existing file with the same millisecond name is replaced.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            // The media store row is added only after compress succeeds, and only below Android 10,
            // with its file path (_data): the media store refuses that from Android 10 on; there the
            // scan below links it.
            if (null != bitmap && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) {
                outStream.flush();
                outStream.close();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.ImageColumns.DATA, filePaht);
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            } else {
                // A null bitmap or a failed compress returns an empty path and sends no scan
                // broadcast.
                return "";
            }
        } catch (IOException e) {
            return "";
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    LogUtil.logError(LOGTAG, "exception==" + e);
                }
            }
        }
        // Reached only after a successful write; the scan broadcast announces the file to the
        // gallery and the full path is returned.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePaht)));
        return filePaht;
    }

    /**
     * 将二进制流保存到本地
     *
     * @param data    二进制数据
     * @return 图片存储路径
     */
    public static String saveBytesToFile(Context context, byte[] data) {

        File imgFile = new File(generateImagePath());
        Uri imageUri = FileUtils.getUriForFile(context, imgFile);
        Log.e(LOGTAG, "imageUri = " + imageUri);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imgFile);
            fos.write(data);
        } catch (FileNotFoundException e) {
            LogUtil.logError(LOGTAG, "exception==" + e);
            return "";
        } catch (IOException e) {
            LogUtil.logError(LOGTAG, "exception==" + e);
            return "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.logError(LOGTAG, "exception==" + e);
                }
            }
        }
        // The path is returned only if writing succeeded; on failure the error is logged and an
        // empty string is returned.
        return imgFile.getAbsolutePath();
    }

    /**
     * 生成水印
     *
     * @MethodName addWatermark
     * @Description 根据传入的bitmap图片加上水印作用, 同时把传入的文字添加到被加工的图片上面去
     */
    public static Bitmap addWatermark(Context context, Bitmap src, String line1, String line2, String line3info, double longitude, double latitude) {
        // A null source returns null; otherwise src is recycled at the end and a new bitmap of the
        // same size is returned.
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        //创建一个和原始图片一样大小的位图
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cvs = new Canvas(newb);//创建一个画布
        //创建Paint
        Paint paint = new Paint();
        //设置画笔为白色
        paint.setColor(context.getResources().getColor(R.color.color_white));
        //设置字体大小
        paint.setTextSize(60);
        //抗锯齿
        paint.setAntiAlias(true);
        //在画布上绘制原始图片
        cvs.drawBitmap(src, 0, 0, paint);
        //获取Paint内容的高度
        Paint.FontMetrics fm = paint.getFontMetrics();
        // One text line's height at the fixed 60 px size; each drawn line moves the baseline up by
        // this amount.
        float h1 = fm.bottom - fm.top;

        // The first baseline and the right edge sit at 19/20 of the height and width, using
        // integer division before the cast: h = 1010 gives 1010 / 20 = 50, times 19 = 950.
        float iHight = (float) (h / 20 * 19);
        float iWidth = (float) (w / 20 * 19);

        //第四个位置：输入生成图片的经纬度信息
        if (latitude != 0 && longitude != 0) {
            // Coordinates are drawn on the lowest line only when both are non-zero, and the
            // baseline then moves up one line.
            String strLongLat = longitude + " " + latitude;
            // Each line is right-aligned by subtracting its measured width from iWidth.
            float w4 = paint.measureText(strLongLat);
            //第一个是输入的内容，第二个是输入的初始位置的X， 第三个是初始位置的Y
            float x4 = iWidth - w4;
            cvs.drawText(strLongLat, x4, iHight, paint);
            iHight = iHight - h1;
        }

        //第三个位置： 详细地址信息
        if (!TextUtils.isEmpty(line3info)) {
            // The address is split with length 15 and the pieces are drawn last to first, each one
            // line higher, so they read top to bottom.
            String tempLine3[] = TextUtil.splitByLength(line3info, 15);
            for (int i = tempLine3.length - 1; i >= 0; i--) {
                float w3 = paint.measureText(tempLine3[i]);
                float x3 = iWidth - w3;
                cvs.drawText(tempLine3[i], x3, iHight, paint);
                iHight = iHight - h1;
            }
        }

        //第二个位置：输入生成图片水印文字信息
        float w2 = paint.measureText(line2);
        // line2 sits on the current baseline and line1 one line above it; neither is optional, so
        // both must be non-null for measureText.
        float x2 = iWidth - w2;
        cvs.drawText(line2, x2, iHight, paint);

        //第一个位置：第一行
        float w1 = paint.measureText(line1);
        float x1 = iWidth - w1;
        cvs.drawText(line1, x1, iHight - h1, paint);

        cvs.save();// 保存
        cvs.restore();// 存储
        // The source is recycled here, so callers must use only the returned bitmap.
        src.recycle();
        return newb;
    }

    public static String saveToAlbum(Context context, Bitmap bitmap) {
        return saveBitmapToGallery(context, bitmap);
    }
}
