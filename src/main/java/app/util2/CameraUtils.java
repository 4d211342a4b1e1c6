/*
 * Wraps one back-facing android.hardware.Camera behind a lazily created shared instance whose
 * public fields hold the camera, its Parameters and three state flags. initCamera3 opens the
 * camera and puts a CameraPreview in the container, and setCameraParams must follow it because it
 * reads camera without a null check. setCameraParams then picks picture and preview sizes, resizes
 * the container and fills parameters, which the flash methods need. The preview and capture
 * methods set the flags previewing, requestingAutoFocus and safeToTakePicture, and stopPreview
 * clears all three together, which limits how many pictures one preview can take.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.widget.camera.CameraPreview;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CameraUtils {


    public int displayOrientation = 0;
    public Camera camera;
    public Camera.Parameters parameters;
    public Context context;
    public ViewGroup container;
    /**
     * Despite the name, this is true once takePicture3 has issued a capture in the current
     * preview, and while it is true further capture calls return early.
     */
    public boolean safeToTakePicture;
    /**
     * Set by takePicture3 and cleared by initCamera3 and stopPreview; while it is true,
     * takePicture3 does nothing.
     */
    public boolean requestingAutoFocus;
    /**
     * True between a camera.startPreview call and the next stopPreview; startPreview reads it so
     * it does not start the preview twice.
     */
    public boolean previewing;
    public SizeComparator sizeComparator = new SizeComparator();

    /**
     * Stops the preview, detaches the preview callback and turns the flash off before release,
     * because the Camera must not be used after release. Clearing camera afterwards makes the
     * null-checking methods here do nothing until initCamera3 opens a camera again.
     */
    public void releaseCamera() {
        LogUtils.logInfo("CameraUtils", "clearCamera");

        if (camera == null)
            return;

        stopPreview();
        camera.setPreviewCallback(null);
        turnOffFlash();
        camera.release();
        camera = null;
    }

    /**
     * Does nothing until setCameraParams has stored parameters. It writes the flash mode into that
     * shared Parameters object and pushes the whole object back to the camera.
     */
    public void turnOffFlash() {
        if (camera != null && parameters != null) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }


    /**
     * Sorts the caller's list in place, widest first, then makes up to four passes and returns the
     * first hit of the earliest pass that finds one: exact ratio, within 0.2, within 0.3, then
     * exactly 4:3. It returns null for an empty list or no match. Example: with screenRatio 2.0
     * and sizes 4000x3000 (1.33) and 1920x1080 (1.78), the first two passes fail and the 0.3 pass
     * returns 1920x1080.
     */
    public final Camera.Size getClosestSize(List<Camera.Size> sizes, float screenRatio) {
        LogUtils.logInfo("CameraUtils", "screenRatio=" + screenRatio);
        Camera.Size result = null;
        float currentRatio = 0;
        Collections.sort(sizes, sizeComparator);

        for (Camera.Size s : sizes) {
            currentRatio = (float) s.width / s.height;
            LogUtils.logInfo("CameraUtils", "currentRatio = " + currentRatio);
            // Exact float equality, so only a size whose width/height gives the same float as
            // screenRatio matches in this pass.
            if (currentRatio - screenRatio == 0) {
                result = s;
                break;
            }
        }

        if (result == null) {
            for (Camera.Size s : sizes) {
                currentRatio = (float) s.width / s.height;
                LogUtils.logInfo("CameraUtils", "currentRatio = " + currentRatio);
                if (Math.abs(currentRatio - screenRatio) <= 0.2) {
                    result = s;
                    break;
                }
            }
        }

        if (result == null) {
            for (Camera.Size s : sizes) {
                currentRatio = (float) s.width / s.height;
                LogUtils.logInfo("CameraUtils", "currentRatio = " + currentRatio);
                if (Math.abs(currentRatio - screenRatio) <= 0.3) {
                    result = s;
                    break;
                }
            }
        }

        if (result == null) {
            for (Camera.Size s : sizes) {
                // The last pass ignores screenRatio and takes the widest size with a 4:3 shape.
                if ((float) s.width / s.height == 4f / 3) {
                    result = s;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Stores context, container and orientation for later calls, and empties the container so that
     * only the new CameraPreview is shown. Clearing requestingAutoFocus and cancelling any
     * autofocus removes one of the flags that blocks takePicture3.
     */
    public void initCamera3(Context context, ViewGroup container, int displayOrientation) {
        LogUtils.logInfo("CameraUtils", "initCamera()");
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        this.context = context;
        this.container = container;
        this.displayOrientation = displayOrientation;
        CameraPreview cameraPreview = new CameraPreview(this.context);
        cameraPreview.setmDefaultOrientation(this.displayOrientation);
        this.container.removeAllViews();
        this.container.addView(cameraPreview);
        int mScreenWidth = cameraPreview.getmScreenWidth();
        int mScreenHeight = cameraPreview.getmScreenHeight();
        requestingAutoFocus = false;
        if (camera != null) {
            camera.cancelAutoFocus();
        }
    }

    /**
     * Captures only while the preview runs and no capture is under way. requestingAutoFocus is set
     * before the safeToTakePicture check, so after the first capture every later call stops at the
     * outer test until stopPreview or restartPreview clears both flags.
     */
    public void takePicture3(final BaseActivity activity, Camera.PictureCallback pictureCallback) {
        LogUtils.logInfo("CameraUtils", "openCamera()");
        if (camera == null)
            return;

        LogUtils.logInfo("CameraUtils", "mIsStartPreview = " + previewing + " , mIsRequestAutoFocus = " + requestingAutoFocus);

        if (previewing && !requestingAutoFocus) {
            requestingAutoFocus = true;

            LogUtils.logInfo("CameraUtils", "success mSafeToTakePicture = " + safeToTakePicture);
            if (safeToTakePicture) {
                // only one picture per started preview; stopPreview() resets the flag
                return;
            }

            LogUtils.logInfo("CameraUtils", "takePicture()");
            // The shutter and raw callbacks are null, so only pictureCallback receives the JPEG
            // data.
            camera.takePicture(null, null, pictureCallback);
            safeToTakePicture = true;
        }
    }

    /**
     * Torch mode keeps the light on all the time instead of firing with the shot. Like
     * turnOffFlash, it needs parameters from setCameraParams.
     */
    public void turnOnFlash() {
        if (camera != null && parameters != null) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    /**
     * Going through stopPreview clears all three flags, which lets takePicture3 capture again in
     * the new preview. camera.startPreview is then called directly because previewing is already
     * false.
     */
    public void restartPreview() {
        LogUtils.logInfo("CameraUtils", "reStartPreview");
        if (camera == null)
            return;

        stopPreview();
        camera.startPreview();
        previewing = true;
    }

    /**
     * Picks picture and preview sizes close to the screen ratio, sizes the container to the
     * picture shape, sets focus and JPEG quality, and then applies everything in one setParameters
     * call.
     */
    public void setCameraParams(Context context, View container, int width, int height) {
        LogUtils.logInfo("CameraUtils", "setCameraParams  width=" + width + "  height=" + height);
        //选择合适的尺寸
        int deviceWidth = width;
        int deviceHeight = height;
        float deviceRatio = 0;
        int orientation = context.getResources().getConfiguration().orientation;
        // Long side over short side in both orientations, so the ratio can be compared with the
        // width/height of camera sizes. Any other orientation value leaves it 0.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                deviceRatio = (float) deviceHeight / deviceWidth;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                deviceRatio = (float) deviceWidth / deviceHeight;
                break;
        }
        //获取相机参数
        parameters = camera.getParameters();
        if (parameters == null) {
            return;
        }

        // get the picture size closest to the screen ratio
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        for (Camera.Size size : pictureSizeList) {
            LogUtils.logInfo("CameraUtils", "pictureSizeList size.width=" + size.width + "  size.height=" + size.height);
        }
        Camera.Size picSize = getClosestSize(pictureSizeList, deviceRatio);
        // When no supported size fits, the camera's current picture size is used instead.
        if (null == picSize) {
            LogUtils.logInfo("CameraUtils", "null == picSize");
            picSize = parameters.getPictureSize();
        }
        LogUtils.logInfo("CameraUtils", "picSize.width=" + picSize.width + "  picSize.height=" + picSize.height);

        float currentRatio = (float) picSize.width / picSize.height;
        parameters.setPictureSize(picSize.width, picSize.height);

        List<String> focusModeList = parameters.getSupportedFocusModes();
        for (String focusMode : focusModeList) {
            // Auto focus is only a default here, and the continuous-picture check further down
            // replaces it when supported.
            if (focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                break;
            }
        }

        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //横向长方形预览图片，压缩为矩形预览区域
                ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(width, (int) (width * (currentRatio)));
                container.setLayoutParams(lp);

                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                //横向长方形预览图片，压缩为矩形预览区域
                ViewGroup.LayoutParams lp2 = new FrameLayout.LayoutParams((int) (height * (currentRatio)), height);
                container.setLayoutParams(lp2);
                break;
        }


        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : previewSizeList) {
            LogUtils.logInfo("CameraUtils", "previewSizeList size.width=" + size.width + "  size.height=" + size.height);
        }
        Camera.Size preSize = getClosestSize(previewSizeList, deviceRatio);
        // Unlike the picture size, there is no fallback here, so with no match the preview size is
        // left as the camera had it.
        if (preSize != null) {
            LogUtils.logInfo("CameraUtils", "preSize.width=" + preSize.width + "  preSize.height=" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }

        parameters.setJpegQuality(100);

        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            // 连续对焦模式
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        if (camera != null) {
            // setParameters throws a RuntimeException for values the camera rejects. The exception
            // is only logged, and the parameters field still holds those values for later flash
            // calls.
            camera.cancelAutoFocus();// 取消自动对焦。
            try {
                camera.setParameters(parameters);
            } catch (Exception exception) {
                LogUtils.logError("CameraUtils", "exception==" + exception);
            }
        }
    }


    /**
     * Orders sizes by width, widest first, and ignores height. Sizes of equal width compare equal
     * and keep their list order because Collections.sort is stable.
     */
    public class SizeComparator implements Comparator<Camera.Size> {

        @Override
        public int compare(Camera.Size para1, Camera.Size para2) {

            if (para1.width == para2.width) {
                return 0;
            } else if (para1.width < para2.width) {
                return 1;
            }

            return -1;
        }
    }

    /**
     * Applies the rotation stored by initCamera3.
     */
    public void applyDisplayOrientation() {
        if (camera == null)
            return;

        camera.setDisplayOrientation(displayOrientation);
    }

    /**
     * Failures to attach the surface are only logged, so the caller gets no signal that the
     * preview surface was not set.
     */
    public void setPreviewDisplay(SurfaceHolder surfaceHolder) {
        if (camera == null)
            return;

        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            LogUtils.logError("CameraUtils", "exception==" + e);
        }
    }

    /**
     * The previewing flag makes repeated calls harmless; restartPreview is the way to force a
     * fresh preview.
     */
    public void startPreview() {
        if (camera == null)
            return;

        if (!previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * Clearing all three flags together is what lets takePicture3 take the next picture.
     */
    public void stopPreview() {
        if (camera == null)
            return;

        camera.stopPreview();
        previewing = false;
        requestingAutoFocus = false;
        safeToTakePicture = false;
    }


    /*
            *单例模式
            */
    public static CameraUtils instance;

    /**
     * The second null check inside the lock stops a thread that waited on the lock from replacing
     * the instance another thread has just created.
     */
    public static CameraUtils getInstance() {
        if (instance == null) {
            synchronized (CameraUtils.class) {
                if (instance == null) {
                    instance = new CameraUtils();
                }
            }
        }
        return instance;
    }

}
