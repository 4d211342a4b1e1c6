/*
 * Shows the camera preview on a SurfaceView by forwarding its surface lifecycle to the shared
 * CameraUtils instance. onMeasure stores the measured size, and surfaceChanged passes that size to
 * setCameraParams before startPreview. surfaceCreated applies the display orientation and attaches
 * the holder, and surfaceDestroyed releases the camera.
 */
package com.solmetix.longcheng.widget.camera;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.util2.CameraUtils;
import app.util.LogUtil;

/**
 * 相机预览
 **/
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Measured view size in pixels, filled in by onMeasure and read by surfaceChanged.
     */
    public Context mContext;
    public int mScreenWidth;
    public int mScreenHeight;
    public SurfaceHolder mHolder;


    /**
     * Registers this view as its own holder callback, so the three surface methods below run on
     * the holder's lifecycle events.
     */
    public CameraPreview(Context context) {
        super(context);
        this.mContext = context;
        mHolder = getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }


    public int getmScreenHeight() {
        return mScreenHeight;
    }


    public int getmScreenWidth() {
        return mScreenWidth;
    }


    public void setmDefaultOrientation(int mDefaultOrientation) {
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogUtil.logInfo("CameraUtils","onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These values stay 0 until the first measure pass, so they are only meaningful once
        // layout has run.
        mScreenHeight = getMeasuredHeight();
        mScreenWidth = getMeasuredWidth();

    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.logInfo("CameraPreview", "surfaceChanged()");
        // With no surface there is nothing to show the preview on, so parameters are not set and
        // the preview is not started.
        if (holder.getSurface() == null) {
            return;
        }
        CameraUtils.getInstance().setCameraParams(mContext, this, mScreenWidth, mScreenHeight);
        CameraUtils.getInstance().startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.logInfo("CameraPreview", "surfaceCreated()");
        // Orientation is applied before the holder is attached; the camera parameters and preview
        // start wait for surfaceChanged.
        CameraUtils.getInstance().applyDisplayOrientation();
        CameraUtils.getInstance().setPreviewDisplay(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.logInfo("CameraPreview", "surfaceDestroyed()");
        CameraUtils.getInstance().releaseCamera();
    }


}
