/*
 * Wraps one process-wide android.hardware.Camera for a capture screen. initCamera2 opens the
 * camera and puts a fresh CameraPreview into the given container. setCameraParams then picks the
 * picture and preview sizes closest to the screen's aspect ratio, resizes a mask view to the
 * picture's ratio and applies the parameters. The preview, flash and capture methods all act on
 * the shared camera and parameters fields. The flags isPreviewing, isRequestingAutoFocus and
 * isSafeToTakePicture gate startPreview and takePicture2, and stopPreview clears all three
 * together. Methods that use camera return early while it is null, except setCameraParams, which
 * calls camera.getParameters() first and so needs initCamera2 to have run.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.widget.camera.CameraPreview;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 摄像头调用帮助类
 */
public class CameraHelper {
    //设备
    public Camera camera;
    /**
     * Set by setCameraParams and reused by openFlash and closeFlash, which do nothing until it is
     * non-null; clearCamera does not reset it.
     */
    public Camera.Parameters parameters;
    //容器
    public ViewGroup container;
    public Context context;
    /**
     * Passed to CameraPreview in initCamera2 and to Camera.setDisplayOrientation by
     * setDisplayOrientation.
     */
    public int displayOrientation = 0;//90 是竖向拍摄  0 横向拍摄
    public SizeComparator sizeComparator = new SizeComparator();//按宽度从大到小排序
    public boolean isPreviewing;//是否正在预览
    public boolean isRequestingAutoFocus, isSafeToTakePicture;//是否请求自动聚焦、是否已在拍照

    public static CameraHelper instance;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from creating two helpers.
     */
    public static CameraHelper getInstance() {
        if (instance == null) {
            synchronized (CameraHelper.class) {
                if (instance == null) {
                    instance = new CameraHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Teardown order matters: the torch is switched off through setParameters while the camera is
     * still held, and release comes last. After that camera is null, so every guarded method does
     * nothing until initCamera2 runs again.
     */
    public void clearCamera() {
        LogUtil.logInfo("CameraUtils", "clearCamera");
        if (camera == null) {
            return;
        }
        stopPreview();
        // Detaches any preview callback so no frames are delivered to it during or after release.
        camera.setPreviewCallback(null);
        closeFlash();
        camera.release();
        camera = null;
    }


    /**
     * Reuses the parameters object from setCameraParams with the flash mode set to off; a rejected
     * setParameters call is logged rather than thrown, so clearCamera still reaches release.
     */
    public void closeFlash(){
        if(camera!=null&&parameters!=null){
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            try{
                camera.setParameters(parameters);
            }catch(Exception exceptionClose){
                LogUtil.logError("CameraUtils","exceptionClose=="+exceptionClose);
            }
        }
    }

    /**
     * 选择和屏幕长宽比例最接近的尺寸，按允许偏差逐级放宽
     *
     * @param sizeList       相机支持的尺寸
     * @param rightNowRatio  屏幕长宽比例
     * @return 相机支持的最适合的尺寸
     */
    public final Camera.Size getBestSize(List<Camera.Size> sizeList, float rightNowRatio) {
        // Sorting changes the caller's list in place. The passes below return the first, and
        // therefore widest, size whose width/height ratio lies within 0, 0.1, 0.2 or 0.3 of the
        // target, trying each looser tolerance only when the previous pass found nothing.
        LogUtil.logInfo("CameraUtils", "screenRatio=" + rightNowRatio);

        //先进行一次大小排序
        Collections.sort(sizeList, sizeComparator);
        Camera.Size bestSize = null;

        //再遍历寻找，如果有条件完美匹配长宽比例的时候就赋值，然后直接跳出
        for (Camera.Size size : sizeList) {
            float currentRatio = ((float) size.width) / size.height;
            LogUtil.logInfo("CameraUtils", "currentRatio = " + currentRatio);
            // Exact float equality: for a target of 1920/1080, a 2048x1152 size matches here
            // because both quotients are the same 16:9 value, while 1440x1080 (about 1.333) does
            // not.
            if (currentRatio - rightNowRatio == 0) {
                bestSize = size;
                break;
            }
        }

        //如果没有找到就去寻找差值相差稍微小的
        if (bestSize == null) {
            for (Camera.Size size : sizeList) {
                float currentRatio = ((float) size.width) / size.height;
                LogUtil.logInfo("CameraUtils", "currentRatio = " + currentRatio);
                // Example: a target of 1.778 accepts a ratio of 1.7 here (difference 0.078) but
                // rejects 1.6 (difference 0.178), which the next pass allows.
                if (Math.abs(currentRatio - rightNowRatio) <= 0.1) {
                    bestSize = size;
                    break;
                }
            }
        }

        //如果没有找到就去寻找差值相差高一些的
        if (bestSize == null) {
            for (Camera.Size size : sizeList) {
                float currentRatio = ((float) size.width) / size.height;
                LogUtil.logInfo("CameraUtils", "currentRatio = " + currentRatio);
                if (Math.abs(currentRatio - rightNowRatio) <= 0.2) {
                    bestSize = size;
                    break;
                }
            }
        }

        //如果没有找到就去寻找差值相差偏差大一些的
        if (bestSize == null) {
            for (Camera.Size size : sizeList) {
                float currentRatio = ((float) size.width) / size.height;
                LogUtil.logInfo("CameraUtils", "currentRatio = " + currentRatio);
                if (Math.abs(currentRatio - rightNowRatio) <= 0.3) {
                    bestSize = size;
                    break;
                }
            }
        }

        if (bestSize == null) {//上面3个偏差判断都没有找到目标尺寸，强制使用4/3的尺寸
            for (Camera.Size size : sizeList) {
                float currentRatio = ((float) size.width) / size.height;
                // Only an exact 4:3 ratio matches. With an empty list, or no size at this ratio,
                // the method returns null. With a target of 0, which setCameraParams passes for an
                // orientation that is neither portrait nor landscape, the tolerance passes accept
                // only sizes with a ratio of 0.3 or less.
                if (currentRatio == 4.0f / 3) {
                    bestSize = size;
                    break;
                }
            }
        }
        return bestSize;
    }

    /**
     * Opens the camera, stores the context, container and orientation, and replaces whatever the
     * container held with a new CameraPreview set to that orientation. Sizes are not configured
     * and the preview is not started here.
     */
    public void initCamera2(Context context, ViewGroup container, int displayOrientation){
        LogUtil.logInfo("CameraUtils", "initCamera()");
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        this.context = context;
        this.container = container;
        this.displayOrientation = displayOrientation;
        CameraPreview preview = new CameraPreview(this.context);
        preview.setmDefaultOrientation(this.displayOrientation);
        this.container.removeAllViews();
        this.container.addView(preview);
        //得到屏幕上显示的预览的大小
        int mScreenWidth = preview.getmScreenWidth();
        int mScreenHeight = preview.getmScreenHeight();
        // Clears the pending-focus flag so takePicture2 can go through again with the newly opened
        // camera; isSafeToTakePicture is left as it was.
        isRequestingAutoFocus = false;
        if (camera != null) {
            camera.cancelAutoFocus();//取消聚焦
        }
    }

    /**
     * Captures at most once per preview session. The call proceeds only while previewing with no
     * request pending; it then marks a request pending and, if no capture has been made since the
     * last stopPreview, takes a picture. Both flags stay set until stopPreview or restartPreview
     * clears them.
     */
    public void takePicture2(BaseActivity mActivity, Camera.PictureCallback jpegCb){
        LogUtil.logInfo("CameraUtils", "openCamera()");
        if (camera == null) {
            return;
        }
        LogUtil.logInfo("CameraUtils", "mIsStartPreview = " + isPreviewing + " , mIsRequestAutoFocus = " + isRequestingAutoFocus);
        if (isPreviewing && !isRequestingAutoFocus) {
            isRequestingAutoFocus = true;
            LogUtil.logInfo("CameraUtils", "success mSafeToTakePicture = " + isSafeToTakePicture);
            if (!isSafeToTakePicture) {
                LogUtil.logInfo("CameraUtils", "takePicture()");
                // The shutter and raw callbacks are null, so only the JPEG data reaches jpegCb.
                camera.takePicture(null, null, jpegCb);
                isSafeToTakePicture = true;
            }
        }
    }

    /**
     * 打开闪光灯
     */
    public void openFlash() {
        // Torch mode keeps the light on continuously. It needs parameters from setCameraParams,
        // and a rejected setParameters call is only logged.
        if (camera == null || parameters == null) {
            return;
        }
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        try {
            camera.setParameters(parameters);
        } catch (Exception exceptionOpen){
            LogUtil.logError("CameraUtils", "exceptionOpen==" + exceptionOpen);
        }
    }

    /**
     * Unlike startPreview, this does not consult isPreviewing, so it restarts the preview even
     * when the flag already reads true, for instance after a capture. Going through stopPreview
     * first also clears the capture flags.
     */
    public void restartPreview() {
        LogUtil.logInfo("CameraUtils", "reStartPreview");
        if (camera == null) {
            return;
        }
        stopPreview();
        camera.startPreview();
        isPreviewing = true;
    }

    /**
     * Must run after initCamera2, because it calls camera.getParameters() before any null check.
     * It derives a target ratio from the orientation and chooses picture and preview sizes with
     * getBestSize. It then sizes camera_mask_view to the picture ratio, sets the focus mode and
     * JPEG quality, and applies everything in one setParameters call at the end.
     */
    public void setCameraParams(Context context, View camera_mask_view, int mScreenWidth, int mScreenHeight) {
        LogUtil.logInfo("CameraUtils", "setCameraParams  width=" + mScreenWidth + "  height=" + mScreenHeight);
        float picRatio = 0f;
        //先判断横竖屏    Configuration.ORIENTATION_PORTRAIT 表示竖屏， Configuration.ORIENTATION_SQUARE 表示方屏，Configuration.ORIENTATION_LANDSCAPE为横屏
        int orientation = context.getResources().getConfiguration().orientation;
        // Landscape divides width by height and portrait divides height by width. Both therefore
        // give the long side over the short side when the passed sizes follow the screen
        // orientation: a 1080x1920 portrait screen gives 1920/1080 ≈ 1.78.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            picRatio = ((float) mScreenWidth) / mScreenHeight;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            picRatio = ((float) mScreenHeight) / mScreenWidth;
        }

        //获取Camera的parameter通过它来进行各种参数的设置
        parameters = camera.getParameters();
        if (parameters == null) {
            return;
        }
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();//获取到相机支持的图片尺寸
        for (Camera.Size size : pictureSizeList) {
            LogUtil.logInfo("CameraUtils", "pictureSizeList size.width=" + size.width + "  size.height=" + size.height);
        }
        Camera.Size picSize = getBestSize(pictureSizeList, picRatio);
        if (null == picSize) {
            LogUtil.logInfo("CameraUtils", "null == picSize");
            // Falls back to the camera's current picture size, so the mask sizing below always has
            // a size to divide by.
            picSize = parameters.getPictureSize();
        }
        LogUtil.logInfo("CameraUtils", "picSize.width=" + picSize.width + "  picSize.height=" + picSize.height);

        //根据选出的PictureSize重新设置遮罩视图大小
        float w = picSize.width;
        float h = picSize.height;
        parameters.setPictureSize(picSize.width, picSize.height);

        List<String> focusModes = parameters.getSupportedFocusModes();
        for(String s:focusModes){
            if (s.equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                break;
            }
        }
        if(orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait keeps the full screen width and stretches the height by the picture's
            // width/height ratio: a 1080-wide screen and a 4000x3000 picture give a 1080x1440
            // mask. Landscape does the mirror image, starting from the screen height.
            camera_mask_view.setLayoutParams(new FrameLayout.LayoutParams(mScreenWidth, (int) (mScreenWidth * (w / h))));
        }else if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            camera_mask_view.setLayoutParams(new FrameLayout.LayoutParams((int) (mScreenHeight * (w / h)), mScreenHeight));
        }


        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();//获取到相机支持的预览尺寸
        for (Camera.Size size : previewSizeList) {
            LogUtil.logInfo("CameraUtils", "previewSizeList size.width=" + size.width + "  size.height=" + size.height);
        }
        Camera.Size preSize = getBestSize(previewSizeList, picRatio);
        // Without a match, the preview size is left at the camera's current value.
        if (null != preSize) {
            LogUtil.logInfo("CameraUtils", "preSize.width=" + preSize.width + "  preSize.height=" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }

        parameters.setJpegQuality(100);

        // This check runs after AUTO was set above, so continuous-picture focus replaces AUTO
        // whenever it is supported, and AUTO remains only as the fallback.
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {//持续自动聚焦
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }


        if (camera != null) {
            // Any autofocus in progress is cancelled before the new parameters, including the
            // focus mode, are applied.
            camera.cancelAutoFocus();//取消聚焦
            try {
                // A rejected parameter set is logged and not rethrown, so the caller gets no
                // signal that the sizes or focus were not applied.
                camera.setParameters(parameters);//使得上面的所有参数均生效
            }catch (Exception e){
                LogUtil.logError("CameraUtils", "exception==" + e);
            }
        }
    }

    public void setDisplayOrientation(){//设置显示旋转角度
        if (camera == null) {
            return;
        }
        // Rotates only the preview display by the stored angle; the orientation of the captured
        // JPEG is not changed here.
        camera.setDisplayOrientation(displayOrientation);
    }

    public void setPreviewDisplay(SurfaceHolder holder){//设置预览显示
        if (camera == null) {
            return;
        }
        // An IOException from binding the surface is logged and not passed to the caller.
        try {
            //通过surfaceview显示取景画面
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            LogUtil.logError("CameraUtils", "exception==" + e);
        }
    }

    public void startPreview() {
        if (camera == null) {
            return;
        }
        // The isPreviewing guard makes repeated calls harmless while the flag is set.
        if(!isPreviewing) {
            camera.startPreview();
            isPreviewing = true;
        }
    }

    public void stopPreview() {
        if (camera == null) {
            return;
        }
        // Besides stopping the camera, this is the one place that resets all three state flags,
        // which lets takePicture2 capture again; clearCamera and restartPreview both go through
        // it.
        camera.stopPreview();
        isPreviewing = false;
        isRequestingAutoFocus = false;
        isSafeToTakePicture = false;
    }


    /**
     * 从大到小
     */
    public class SizeComparator implements Comparator<Camera.Size>{
        @Override
        public int compare(Camera.Size size1, Camera.Size size2) {
            // Orders by width only, largest first. Sizes of equal width compare as equal whatever
            // their heights, and because Collections.sort is stable they keep their original
            // relative order.
            if(size1.width==size2.width){
                return 0;
            }else if(size1.width < size2.width){
                return 1;
            }else{
                return -1;
            }
        }
    }
}
