/*
 * Shows the camera preview by tying this SurfaceView's holder callbacks to the shared CameraHelper
 * instance. On creation it sets the orientation and attaches the surface. On each change it
 * reapplies camera parameters with the size recorded in onMeasure and starts the preview. On
 * destruction it clears the camera. The size fields stay 0 until a measure pass has run, so
 * parameters set before then get a zero size.
 */
package com.solmetix.logistics.widget.camera;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.util.CameraHelper;
import app.util.LogUtil;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public Context context;
    public SurfaceHolder surfaceHolder;
    /**
     * Last measured size in pixels, returned by the getters and passed to setCameraParams.
     */
    public int measuredWidth;
    public int measuredHeight;

    public CameraPreview(Context context) {
        super(context);
        this.context = context;
        this.surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }


    public int getmScreenHeight() {
        return this.measuredHeight;
    }

    public int getmScreenWidth() {
        return this.measuredWidth;
    }

    public void setmDefaultOrientation(int newOrientation) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        LogUtil.logInfo("CameraUtils", "onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredHeight = getMeasuredHeight();
        this.measuredWidth = getMeasuredWidth();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.logInfo("CameraPreview", "surfaceChanged()");

        if (holder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // start preview with new settings
        CameraHelper.getInstance().setCameraParams(this.context, this, measuredWidth, measuredHeight);
        // Runs on every surface change, so a resize restarts the preview with the newly measured
        // dimensions.
        CameraHelper.getInstance().startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.logInfo("CameraPreview", "surfaceCreated()");
        // The Surface has been created, now tell the camera where to draw the preview.
        CameraHelper.getInstance().setDisplayOrientation();
        CameraHelper.getInstance().setPreviewDisplay(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.logInfo("CameraPreview", "surfaceDestroyed()");
        // Clears the camera state when the surface goes away, so a later surface must pass through
        // surfaceCreated and surfaceChanged again before a preview shows.
        CameraHelper.getInstance().clearCamera();
    }
}
