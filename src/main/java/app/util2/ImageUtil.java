/*
 * Bitmap and image-file helpers for camera frames and screen captures. They draw a right-aligned
 * text watermark onto a photo, crop a camera frame to an on-screen rectangle, render views to
 * bitmaps, and encode bitmaps as PNG or JPEG. Images are written either into AppConfig2.imageDir()
 * or into the public DCIM folder. processAndSaveImage chains decoding, cropBitmap and
 * saveBytesToFile, and saveBytesToFile and createImageFile both name files through createImagePath
 * using a millisecond timestamp. Some methods recycle their input: do not use a bitmap after
 * passing it to addWatermark, or to bitmapToBytes with needRecycle true.
 */
package app.util2;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.camera.CameraRectView;

import app.config.AppConfig2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * 添加水印
     *
     * @param src       原bitmap
     * @param address   地址
     * @param latitude  纬度
     * @param longitude 经度
     * @return Bitmap
     */
    public static Bitmap addWatermark(Context context, Bitmap src, String watermarkTime, String watermarkText, String address, double latitude, double longitude) {
        // A null source returns null and nothing is drawn.
        if (src == null) {
            return null;
        }
        //成图的宽高和原图一致
        int w = src.getWidth();
        int h = src.getHeight();
        //创建成图
        Bitmap newBitMap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //画布
        Canvas canvas = new Canvas(newBitMap);
        //画笔
        Paint paint = new Paint();
        // Text is white at a fixed 60 px, whatever the image size.
        paint.setColor(context.getResources().getColor(R.color.white));//水印颜色
        paint.setTextSize(60);//水印字体大小
        paint.setAntiAlias(true);//抗锯齿
        //将原图画上去
        canvas.drawBitmap(src, 0, 0, paint);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // The step between lines is bottom minus top of the font metrics, which is the full line
        // height.
        float fontHeight = fm.bottom - fm.top;
        // 文字从图片底部向上逐行绘制
        float baselineY = h / 20 * 19;

        // Coordinates are drawn only when both are non-zero, so an exact zero in either is treated
        // as absent. The line reads latitude, a space, then longitude, for example "30.5 114.3".
        if (longitude != 0 && latitude != 0) {
            StringBuilder sb = new StringBuilder(String.valueOf(latitude));
            sb.append(" ");
            sb.append(longitude);
            String location = sb.toString();
            float textWidth = paint.measureText(location);
            float x = w / 20 * 19 - textWidth;
            canvas.drawText(location, x, baselineY, paint);
            baselineY -= fontHeight;
        }
        if (!TextUtils.isEmpty(address)) {
            // The address is split by StringUtils2.splitByLength with length 15. The pieces are
            // drawn last first while moving upward, so they read top to bottom in their original
            // order.
            String[] addrs = StringUtils2.splitByLength(address, 15);

            for (int i = addrs.length - 1; i >= 0; i--) {
                float textWidth = paint.measureText(addrs[i]);
                float x = w / 20 * 19 - textWidth;
                canvas.drawText(addrs[i], x, baselineY, paint);
                baselineY -= fontHeight;
            }
        }

        // watermarkText sits on the next free baseline above the address, and watermarkTime one
        // line above it. From top to bottom the result is: time, text, address lines, coordinates.
        float textWidth = paint.measureText(watermarkText);
        float x = w / 20 * 19;
        canvas.drawText(watermarkText, x - textWidth, baselineY, paint);
        textWidth = paint.measureText(watermarkTime);//时间总长度
        canvas.drawText(watermarkTime, x - textWidth, baselineY - fontHeight, paint);

        canvas.save();
        canvas.restore();
        // The source is recycled after it has been copied onto the new bitmap, so the caller's
        // bitmap is unusable after this call.
        src.recycle();
        return newBitMap;
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(); // 初始化一个流对象
        // PNG is lossless and ignores the quality argument.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); // 把位图输出到指定的流中
        if (needRecycle) {
            // Recycling comes after compress has written everything into the stream, so the
            // returned bytes are complete.
            bitmap.recycle();
        }
        byte[] bytes = out.toByteArray();
        try {
            out.close();
        } catch (Exception e) {
            LogUtils.logError("ImageUtil", "exception==" + e);
        }
        return bytes;
    }


    public static File createImageFile() {
        return new File(createImagePath());
    }

    /**
     * Creates the directory if it is missing, then names the file after the current time in
     * milliseconds.
     */
    public static String createImagePath() {
        File file = new File(AppConfig2.imageDir());
        if (!file.exists()) {
            file.mkdirs();
        }
        return AppConfig2.imageDir() + "/" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * The frame is first stretched to the rect view's full size, so the view's rectangle
     * coordinates can be used directly as pixel coordinates. For example, left 100, top 200, right
     * 700 and bottom 600 give a 600 x 400 crop starting at (100, 200).
     */
    public static Bitmap cropBitmap(Context context, Bitmap bitmap, View cameraRectView) {
        Bitmap bitmapResult = null;
        CameraRectView mRectView = (CameraRectView) cameraRectView;
        Bitmap mBitmap = Bitmap.createScaledBitmap(bitmap, mRectView.getViewWidth(), mRectView.
                getViewHeight(), true);
        bitmapResult = Bitmap.createBitmap(mBitmap,
                mRectView.getRectLeft(),
                mRectView.getRectTop(),
                mRectView.getRectRight() - mRectView.getRectLeft(),
                mRectView.getRectBottom() - mRectView.getRectTop());

        // The stretched intermediate copy is released once the crop has been taken from it.
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        return bitmapResult;
    }

    /**
     * Decodes the camera bytes, crops them to the on-screen rectangle, re-encodes as JPEG at
     * quality 100 and writes the result with saveBytesToFile. Returns the file path, or "" if the
     * write fails.
     */
    public static String processAndSaveImage(Context context, byte[] data, View cameraRectView) {
        Bitmap src = BitmapFactory.decodeByteArray(data, 0, data.length);
        Bitmap cropped = cropBitmap(context, src, cameraRectView);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // The data parameter is reused to hold the JPEG bytes of the cropped image.
        data = out.toByteArray();
        if (src != null) {
            src.recycle();
        }
        if (cropped != null) {
            cropped.recycle();
        }

        return saveBytesToFile(context, data);
    }



    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap. The view must already
     * be laid out, because a zero width or height makes createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (null != bmp) {
            Canvas canvas = new Canvas(bmp);
            view.draw(canvas);
            // Detaches the bitmap from the canvas once drawing is done.
            canvas.setBitmap(null);
        }
        return bmp;
    }

    /**
     * The height is the sum of the children's heights rather than the group's own height, so a
     * scrolling container is captured in full. For example, children of 800, 1200 and 600 px give
     * a bitmap 2600 px tall.
     */
    public static Bitmap captureViewGroup(ViewGroup viewGroup) {
        // 获取scrollview实际高度
        int h = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            h += viewGroup.getChildAt(i).getHeight();
        }
        // 获取scrollview的宽度
        int w = viewGroup.getMeasuredWidth();
        Log.e("ImageUtil", "width = " + w + ", height = " + h);
        // 创建对应大小的位图
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        // 创建对应大小的画布
        final Canvas canvas = new Canvas(bitmap);
        // The background fill is painted before the views, so any area the views leave transparent
        // shows this color.
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        viewGroup.draw(canvas);
        return bitmap;
    }

    /**
     * 保存Bitmap图像到相册
     */
    public static String saveToGallery(Context context, Bitmap bitmap) {

        String bitmapFullUrl;
        String bitmapName = System.currentTimeMillis() + ".jpg";
        // A fixed set of exact Build.BRAND strings writes into DCIM/Camera; every other device
        // writes directly into DCIM. The comparison is case-sensitive, so any other casing of a
        // brand takes the else branch.
        if (Build.BRAND.equals("xiaomi") || Build.BRAND.equals("XIAOMI") || Build.BRAND.equals("Huawei") || Build.BRAND.equals("HUAWEI") || Build.BRAND.equals("huawei")) {
            bitmapFullUrl = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitmapName;//小米(华为)默认相机存储图片的路径
        } else {
            bitmapFullUrl = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitmapName;//默认图片存放路径(一般手机都是这个路径)
        }

        FileOutputStream out = null;
        boolean saved = false;
        File file = new File(bitmapFullUrl);
        // A file with the same name is deleted before writing.
        if (file.exists()) {
            file.delete();
        }
        try {
            out = new FileOutputStream(file);
            if (bitmap != null) {
                // Only a successful compress counts as saved. A null bitmap or a failed compress
                // makes the method return "".
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush();
                    out.close();
                    //保存图片后写入媒体库
                    ContentValues values = new ContentValues();
                    // Registers the new file with the media store by its absolute path and JPEG
                    // MIME type.
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    saved = true;
                }
            }
        } catch (IOException e) {
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtils.logError("ImageUtil", "exception==" + e);
                }
            }
        }
        if (!saved) {
            return "";
        }

        // The broadcast asks the media scanner to index the file so that gallery apps list it.
        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + bitmapFullUrl));
        context.sendBroadcast(i);
        return bitmapFullUrl;
    }

    /**
     * Writes data to a new path from createImagePath and returns that absolute path. Write errors
     * are logged and give "".
     */
    public static String saveBytesToFile(Context context, byte[] data) {
        FileOutputStream fos = null;
        File imageUri = new File(createImagePath());
        Log.e("ImageUtil", "imageUri = " + FileUtils.getFileUri(context, imageUri));

        try {
            fos = new FileOutputStream(imageUri);
            fos.write(data);
        } catch (FileNotFoundException e) {
            LogUtils.logError("ImageUtil", "exception==" + e);
            return "";
        } catch (IOException e) {
            LogUtils.logError("ImageUtil", "exception==" + e);
            return "";
        } finally {
            // close runs on both the success and the failure path. A failure to close is only
            // logged, and the path is still returned.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.logError("ImageUtil", "exception==" + e);
                }
            }
        }
        return imageUri.getAbsolutePath();
    }
}
