/*
 * Reads QR codes, either live from the camera through DefaultCameraScan or from a gallery image
 * decoded with CodeUtils. onCreate sets the layout and calls initScanViews, which binds the views,
 * wires the clicks, builds the scanner and only then starts the camera. That order matters because
 * startCameraIfPermitted returns early while cameraScan is null. Requests use code 134 for the
 * camera, 1 for storage and 2 for the image picker, and each callback routes on these numbers.
 * Decoded gallery text goes back to the caller with RESULT_OK, and onDestroy releases the camera.
 */
package com.solmetix.longcheng.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.google.zxing.Result;
import com.king.zxing.ViewfinderView;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.longcheng.R;

import com.solmetix.logistics.base.BasePresenter;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.CameraScan;
import com.king.zxing.util.PermissionUtils;
import com.king.zxing.util.CodeUtils;
import app.ui.dialog.HintDialog;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UrlUtils;
import app.util.LogUtil;

/**
 * 描述：扫描二维码
 * 实现该接口 CameraScan.OnScanResultCallback
 */
public class NewCaptureActivity extends BaseActivity implements CameraScan.OnScanResultCallback {

    /**
     * Bound in initScanViews and handed to DefaultCameraScan, so it must be found before
     * initCamera runs.
     */
    public PreviewView previewView;
    /**
     * Stays null when getViewfinderViewId returns 0.
     */
    public ViewfinderView viewfinderView;
    public ImageView ivFlashlight;
    public LinearLayout llFlashlight;
    public LinearLayout llPhotoAlbum;
    public TextView tvFlashlight;

    /**
     * Null until initCamera runs, which is why release, start and torch toggling check it first.
     */
    public CameraScan cameraScan;
    public ImageView ivBack;
    /**
     * Holds the permission-wait dialog. Showing a new one dismisses the old one, and dismissing
     * clears the field, so at most one is held.
     */
    public HintDialog hintDialog;
    public String TAG = NewCaptureActivity.class.getName();

    @Override
    public void initViews() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public boolean onScanResultCallback(Result rawResult) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing data intent is ignored, and 2 is the request code used by
        // openImagePicker.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 2) {
                decodeImageFromIntent(data);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that returns false must set its own layout, because initScanViews looks up
        // views right after this.
        if (shouldSetContentView()) {
            setContentView(getLayoutId());
        }
        initScanViews();
    }

    /**
     * 是否需要设置布局
     * {@code true} : 需要设置<br>
     * {@code false}: 不需要设置
     */
    public boolean shouldSetContentView() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the scanner before the activity's own teardown.
        releaseCamera();
        super.onDestroy();
    }

    /**
     * 执行后台任务
     */
    public final void runInBackground(final Runnable runnable) {
        // Each call starts a new thread, so the runnable runs off the UI thread and must post any
        // view work through runOnUiThread.
        new Thread(runnable).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both codes match the requests made in startCameraIfPermitted and
        // checkStoragePermissionAndPick. Any other code is ignored here.
        if (requestCode == 134) {
            // 摄像头权限申请
            onCameraPermissionResult(permissions, grantResults);
        } else if (requestCode == 1) {
            // 存储权限申请
            onStoragePermissionResult(permissions, grantResults);
        }
    }

    /**
     * 检查相册权限
     */
    public final void checkStoragePermissionAndPick() {
        String[] check = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The picker opens at once only when both read and write storage are already granted, and
        // otherwise both are requested together.
        if (PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //打开相册
            openImagePicker();
        } else {
            // The wait dialog stays up while the system prompt is pending and is closed in
            // onStoragePermissionResult.
            showLoadingDialog();
            //申请权限
            PermissionUtils.requestPermissions(this, check, 1);
        }
    }

    public final void dismissLoadingDialog() {
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
            hintDialog = null;
        }
    }

    public void initCamera() {
        cameraScan = new DefaultCameraScan(this, previewView);
        cameraScan.setOnScanResultCallback(this);
    }

    public void initScanViews() {
        previewView = findViewById(getPreviewViewId());
        int viewfinderViewId = getViewfinderViewId();
        // An id of 0 means the layout has no viewfinder overlay.
        if (viewfinderViewId != 0) {
            viewfinderView = findViewById(viewfinderViewId);
        }

        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });


        llFlashlight = findViewById(R.id.ll_flashlight);
        ivFlashlight = findViewById(R.id.iv_flashlight);
        llPhotoAlbum = findViewById(R.id.ll_photo_album);
        tvFlashlight = findViewById(R.id.tv_flashlight_text);
        llFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFlashlightClick();
            }
        });

        llPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermissionAndPick();
            }
        });
        // The scanner has to exist before the start attempt, or startCameraIfPermitted would
        // return without doing anything.
        initCamera();
        startCameraIfPermitted();
    }

    public int getPreviewViewId() {
        return R.id.previewView;
    }

    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    public void onFlashlightClick() {
        // 切换闪光灯点击事件
        toggleFlashlight();
    }

    /**
     * 从相册解析图片
     */
    public final void decodeImageFromIntent(@NonNull Intent data) {
        try {
            // The bitmap is loaded on the calling thread, and only the QR decode runs in the
            // background. A load failure is printed, and the user is shown a message.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            // The bitmap is already loaded at this point. Only CodeUtils.parseCode runs on the
            // worker thread, and the empty-result toast is posted back to the UI thread.
            runInBackground(() -> {
                String content = CodeUtils.parseCode(bitmap);
                if (StringUtils.isEmpty(content)) {
                    runOnUiThread(() -> ToastUtils.showToast(LogisticsApplication.getContext(), "二维码内容为空"));
                } else {
                    Intent intent = new Intent();
                    // The decoded text goes back to the caller under CameraScan.SCAN_RESULT.
                    intent.putExtra(CameraScan.SCAN_RESULT, content);
                    // The result is set before finish so the caller receives it in its
                    // onActivityResult.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(LogisticsApplication.getContext(), "图片读取失败");
        }
    }

    public final void releaseCamera() {
        if (cameraScan != null) {
            cameraScan.release();
        }
    }

    public void onCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // 摄像头权限申请
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCameraIfPermitted();
        } else {
            UrlUtils.showPermissionDialog(this, R.string.permission_camera_rationale, true);
        }
    }

    /**
     * 权限回调
     */
    public void onStoragePermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        //关闭权限提示框
        dismissLoadingDialog();

        // Both write and read must be granted in this result, or the rationale dialog is shown and
        // the picker stays closed.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissions, grantResults)
                && PermissionUtils.requestPermissionsResult(Manifest.permission.READ_EXTERNAL_STORAGE, permissions, grantResults)) {
            openImagePicker();
        } else {
            UrlUtils.showPermissionDialog(this, R.string.permission_storage_rationale, false);
        }
    }

    public final void showLoadingDialog() {
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
            hintDialog = null;
        }
        // The previous dialog is dismissed first, so repeated permission checks do not stack
        // dialogs.
        hintDialog = new HintDialog(activity);
        hintDialog.setMessage(activity.getResources().getString(R.string.permission_wait));
        hintDialog.show();
    }

    public void startCameraIfPermitted() {
        if (cameraScan == null)
            return;
        if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            cameraScan.startCamera();
        } else {
            LogUtil.logDebug(TAG, "checkPermissionResult != PERMISSION_GRANTED");
            // Uses code 134, so the answer reaches onCameraPermissionResult through
            // onRequestPermissionsResult.
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, 134);
        }
    }

    /**
     * 打开相册
     */
    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        // Code 2 is what onActivityResult checks before decoding the picked image.
        startActivityForResult(intent, 2);
    }

    /**
     * 切换闪光灯状态
     */
    public void toggleFlashlight() {
        if (cameraScan != null) {
            // The torch is flipped from its current state. For example, if it was on,
            // enableTorch(false) turns it off, the icon is deselected and the label is set to the
            // turn-on text.
            boolean isTorchOn = cameraScan.isTorchEnabled();
            cameraScan.enableTorch(!isTorchOn);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorchOn);
            }
            if (tvFlashlight != null) {
                if (isTorchOn) {
                    tvFlashlight.setText(getString(R.string.zxl_flashlight_turn_on));
                } else {
                    tvFlashlight.setText(getString(R.string.zxl_flashlight_turn_off));
                }
            }
        }
    }

}
