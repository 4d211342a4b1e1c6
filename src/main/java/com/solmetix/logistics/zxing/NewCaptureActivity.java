/*
 * Scanning screen that shows a CameraX preview, runs a DefaultCameraScan on it, and can also
 * decode a QR code from a picture chosen in the gallery. onCreate inflates the layout, and
 * initViews3 wires the views, creates the scanner and checks the camera permission, starting the
 * camera once it is granted. The album button asks for storage permission, opens a single-image
 * picker and decodes the chosen picture on a background thread. Decoded text returns to the caller
 * as RESULT_OK. Request codes tie the steps together: 134 for camera permission, 1 for storage
 * permission and 2 for the picker result.
 */
package com.solmetix.logistics.zxing;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.google.zxing.Result;
import com.king.zxing.ViewfinderView;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.util.CodeUtils;
import com.king.zxing.util.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.config.SelectMimeType;
import com.solmetix.logistics.base.BasePresenter;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.ui.dialog.HintDialog;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.util.UrlUtils;

import java.util.ArrayList;

public class NewCaptureActivity extends BaseActivity implements CameraScan.OnScanResultCallback {
    /**
     * The fully qualified class name, used as the log tag.
     */
    public String TAG = NewCaptureActivity.class.getName();
    public PreviewView previewView;
    public CameraScan captureHelper;
    //手电筒
    public LinearLayout flashLayout;
    public LinearLayout albumLayout;
    public ImageView flashlightIcon;
    public TextView flashText;
    public ImageView backView;
    public ViewfinderView viewfinderView;
    /**
     * Hint dialog shown while the storage permission request is pending; it is null when none is
     * showing.
     */
    public HintDialog loadingDialog3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_capture;
    }

    /**
     * Always true, so onCreate always sets the content view before any view is looked up.
     */
    public boolean shouldInflateLayout() {
        return true;
    }

    public int getPreviewId() {
        return R.id.previewView;
    }

    /**
     * A zero id makes initViews3 skip the viewfinder lookup.
     */
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldInflateLayout()) {
            setContentView(getLayoutId());
        }
        // Must follow setContentView, because every findViewById inside it reads the inflated
        // layout.
        initViews3();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Binds the scanner to previewView and routes scan results to this activity, so previewView
     * must already be found.
     */
    public void initCapture() {
        captureHelper = new DefaultCameraScan(this, previewView);
        captureHelper.setOnScanResultCallback(this);
    }

    public void initViews3() {
        previewView = (PreviewView) findViewById(getPreviewId());
        int contentId = getViewfinderViewId();
        if (contentId != 0) {
            viewfinderView = findViewById(contentId);
        }
        backView = (ImageView) findViewById(R.id.image_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flashLayout = (LinearLayout) findViewById(R.id.ll_flashlight_scan);
        albumLayout = (LinearLayout) findViewById(R.id.ll_library);

        flashlightIcon = (ImageView) findViewById(R.id.iv_flash);
        flashText = (TextView) findViewById(R.id.tv_flash);
        flashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFlashClick();
            }
        });
        albumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermission();
            }
        });

        // The scanner must exist before the permission check, since checkCameraPermission does
        // nothing while captureHelper is null.
        initCapture();
        checkCameraPermission();
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    public void onScanResultFailure() {
        CameraScan.OnScanResultCallback.super.onScanResultFailure();
    }

    public void onFlashClick() {
        toggleFlashlight();
    }

    /**
     * 解码相册的图片
     */
    public final void decodeQrFromAlbum(Intent data) {
        // Only the first selected item is used; the picker allows at most one.
        ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        try {
            if (result != null && result.size() > 0) {
                // Decoding the file into a bitmap runs on the calling thread; only the QR parsing
                // moves to the worker.
                Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getAvailablePath());
                // A file that cannot be decoded returns with a message.
                if (bitmap == null) {
                    ToastUtils.showToast(LogisticsApplication.getContext(), "图片读取失败");
                    return;
                }
                // The surrounding catch covers only the work on this thread; the runnable runs
                // later on its own thread, outside it.
                runInBackground(() -> {
                    String qrCode = CodeUtils.parseCode(bitmap);
                    if (StringUtils.isEmpty(qrCode)) {
                        // The toast is posted back to the UI thread because this block runs on the
                        // worker.
                        runOnUiThread(() -> {
                            ToastUtils.showToast(LogisticsApplication.getContext(), "二维码内容为空");
                        });
                        return;
                    }
                    Intent intent = new Intent();
                    // The caller reads the decoded text under key CameraScan.SCAN_RESULT.
                    intent.putExtra(CameraScan.SCAN_RESULT, qrCode);
                    // After a successful parse, the result is set and the activity finished from
                    // the worker thread.
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void releaseCapture() {
        if (captureHelper != null) {
            captureHelper.release();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the scanner first; this does nothing if initCapture never ran.
        releaseCapture();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Request code 2 matches selector.forResult(2) in startAlbumPicker.
            if (requestCode == 2) {
                decodeQrFromAlbum(data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 134 is the code passed by checkCameraPermission, and 1 is the code passed by
        // checkStoragePermission.
        if (requestCode == 134) {
            onCameraPermissionResult(permissions, grantResults);
        } else if (requestCode == 1) {
            onStoragePermissionResult(permissions, grantResults);
        }
    }

    public void onCameraPermissionResult(String[] permissions, int[] grantResults) {
        // On grant, checkCameraPermission runs again and now starts the camera; on denial a dialog
        // about the camera permission is shown.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            checkCameraPermission();
        } else {
            UrlUtils.showPermissionDialog(this, R.string.new_capture_text_3, true);
        }
    }

    public void onStoragePermissionResult(String[] permissions, int[] grantResults) {
        // Closes the hint dialog opened by checkStoragePermission, whatever the outcome.
        dismissLoadingDialog();
        // Both write and read must be granted before the picker opens; refusing either one shows
        // the permission dialog.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissions, grantResults)
                && PermissionUtils.requestPermissionsResult(Manifest.permission.READ_EXTERNAL_STORAGE, permissions, grantResults)) {
            startAlbumPicker();
        } else {
            UrlUtils.showPermissionDialog(this, R.string.new_capture_text_2, false);
        }
    }

    public final void runInBackground(final Runnable runnable) {
        // Each call starts a new thread, with no pool.
        new Thread(runnable).start();
    }

    /**
     * Starts the camera at once when permission is already granted; otherwise it requests
     * permission with code 134 and waits for onRequestPermissionsResult.
     */
    public void checkCameraPermission() {
        if (captureHelper != null) {
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                captureHelper.startCamera();
            } else {
                LogUtil.logDebug(TAG, "checkPermissionResult != PERMISSION_GRANTED");
                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, 134);
            }
        }
    }

    /**
     * 检查读写权限
     */
    public final void checkStoragePermission() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Requests both permissions together when either is missing; the dialog shown meanwhile is
        // closed in onStoragePermissionResult.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                || !PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showLoadingDialog();
            PermissionUtils.requestPermissions(this, permissions, 1);
        } else {
            startAlbumPicker();
        }
    }

    public final void showLoadingDialog() {
        // A dialog that is still showing is closed first, so at most one hint dialog is open at a
        // time.
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
            loadingDialog3 = null;
        }
        loadingDialog3 = new HintDialog(activity);
        loadingDialog3.setMessage(activity.getResources().getString(R.string.new_capture_text));
        loadingDialog3.show();
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
            loadingDialog3 = null;
        }
    }

    /**
     * 开启相册
     */
    public final void startAlbumPicker() {
        // Offers images only, one at a time, with the camera tile and preview on and GIFs left
        // out; the selection returns through onActivityResult with request code 2.
        PictureSelectionModel selector = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
        selector.setSelectorUIStyle(AppConfig.getInstance().getConfig());
        selector.setImageEngine(ImageLoader.getInstance());
        selector.setSandboxFileEngine(new FileSaveCallback());
        selector.setMaxSelectNum(1);
        selector.isDisplayCamera(true);
        selector.isPreviewImage(true);
        selector.isGif(false);
        selector.forResult(2);
    }

    public void toggleFlashlight() {
        if (captureHelper != null) {
            // Reads the current torch state and sets the opposite; the icon's selected state
            // follows the new state.
            boolean isOn = captureHelper.isTorchEnabled();
            captureHelper.enableTorch(!isOn);
            if (flashlightIcon != null) {
                flashlightIcon.setSelected(!isOn);
            }
            if (flashText != null) {
                // isOn holds the state before the toggle, so flash_text_2 appears after the torch
                // is turned off and flash_text after it is turned on.
                if (isOn) {
                    flashText.setText(getString(R.string.flash_text_2));
                } else {
                    flashText.setText(getString(R.string.flash_text));
                }
            }
        }
    }

}
