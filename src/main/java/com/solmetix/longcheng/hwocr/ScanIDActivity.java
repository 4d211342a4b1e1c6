/*
 * Full-screen camera screen that photographs a card, saves the picture and hands it on. onResume
 * asks for storage and camera permissions and starts the preview. The shutter button sends the
 * captured bytes to processPicture, which saves them off the main thread together with the
 * on-screen frame and switches the buttons from capture mode (shutter, flash) to review mode
 * (retry, check). Check either sends photoPath to OcrRecognizer or posts it in a SubtitleHolder
 * and closes the screen. OcrRecognizer answers through the listener methods, which either post
 * TagHolder or UploadEvent results and finish, or return to capture mode on failure. photoPath,
 * ocrResult and tag are the state these steps share.
 */
package com.solmetix.longcheng.hwocr;

import android.Manifest;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.widget.camera.CameraRectView;

import app.mvp.BasePresenter;
import app.event2.SubtitleHolder;
import app.event2.TagHolder;
import app.event2.UploadEvent;
import app.ocr2.OcrRecognizer;
import app.util2.CameraUtils;
import app.util2.ImageUtil;
import app.util.LogUtil;
import app.util2.RoleUtils;
import app.util2.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class ScanIDActivity extends BaseActivity implements OcrRecognizer.OcrListener {

    @BindView(R.id.camera_preview)
    public FrameLayout cameraPreview;
    @BindView(R.id.rect_on_camera)
    public CameraRectView rectOnCamera;
    @BindView(R.id.iv_take_picture)
    public ImageView ivTakePicture;
    @BindView(R.id.iv_flash_light)
    public ImageView ivFlashLight;
    @BindView(R.id.iv_retry)
    public ImageView ivRetry;
    @BindView(R.id.iv_check)
    public ImageView ivCheck;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    /**
     * Null until a picture is saved. It is written on the io thread in processPicture, read when
     * check is pressed, and cleared by resetCapture and onRecognizeFailed.
     */
    public String photoPath;

    public String tag;
    public String ocrResult;

    public boolean flashOn;
    /**
     * Set per launch from the "isUseObs" extra, defaulting to true; it decides what the check
     * button does.
     */
    public boolean useObs = true;
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public OcrRecognizer ocrPresenter;
    public RxPermissions permissionHelper;
    /**
     * Held so that onDestroy can dispose the save pipeline and keep its main-thread callbacks from
     * reaching a destroyed screen.
     */
    private io.reactivex.disposables.Disposable saveDisposable;

    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            LogUtil.logInfo("ScanIDActivity", "onPictureTaken()");
            processPicture(data);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_id;
    }

    @Override
    public void initView() {

        hideTitleBar();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Hides the navigation bar in sticky immersive mode, so a swipe shows it only briefly.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View
                .SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.setAttributes(lp);
        StatusBarUtil.initHideStatusBar(currentActivity, "#00000000", false, false);

        tag = getIntent().getStringExtra("tag");
        useObs = getIntent().getBooleanExtra("isUseObs", true);

        // The tag picks the frame's labels; any other tag, such as "tag_bank_card", leaves
        // setLabels uncalled.
        if (tag != null && tag.equals("tag_id_card_face")) {
            rectOnCamera.setLabels("type_id_card_face", getResources().getString(R.string.scan_id_text_3),
                    getResources().getString(R.string.scan_id_text_4));
        } else if (tag != null && tag.equals("tag_id_card_back")) {
            rectOnCamera.setLabels("type_id_card_back", getResources().getString(R.string.scan_id_text),
                    getResources().getString(R.string.scan_id_text_2));
        }

        ocrPresenter = new OcrRecognizer(this, this);

        permissionHelper = new RxPermissions(this);

        ivTakePicture.setVisibility(View.VISIBLE);
        ivFlashLight.setVisibility(View.VISIBLE);
        ivRetry.setVisibility(View.GONE);
        ivCheck.setVisibility(View.GONE);

        // Role types "1", "2" and "3" get the red check icon, and every other role gets the blue
        // one.
        if (RoleUtils.getRoleType().equals("2") || RoleUtils
                .getRoleType().equals("1") || RoleUtils.getRoleType
                ().equals("3")) {
            ivCheck.setImageResource(R.mipmap.camera_check_red);
        } else {
            ivCheck.setImageResource(R.mipmap.camera_check_blue);
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // There is no MVP presenter; recognition goes through the ocrPresenter field instead.
        return null;
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy, so a save that is still running cannot deliver onNext
        // afterwards.
        if (saveDisposable != null) saveDisposable.dispose();
        super.onDestroy();

        // The camera is released on both pause and destroy; onResume sets it up again once
        // permissions are confirmed.
        CameraUtils.getInstance().releaseCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.getInstance().releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // RxPermissions emits true only when all three permissions are granted; any denial shows a
        // toast and closes the screen. This runs on every resume, because the camera is released
        // on every pause.
        permissionHelper.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                if (aBoolean) {
                    CameraUtils.getInstance().initCamera3(ScanIDActivity.this, cameraPreview , 0);
                } else {
                    showToast(getResources().getString(R.string.os_main_home_accept_toast));
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.iv_take_picture, R.id.iv_flash_light, R.id.iv_retry, R.id.iv_check, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_picture:
                // The shot arrives in pictureCallback, which passes the raw bytes to
                // processPicture.
                CameraUtils.getInstance().takePicture3(ScanIDActivity.this, pictureCallback);
                break;
            case R.id.iv_flash_light:
                toggleFlash();
                break;
            case R.id.iv_retry:
                resetCapture();
                break;
            case R.id.iv_check:
                // With useObs the path goes to recognition and the screen waits for the listener
                // callbacks; otherwise the path is posted at once and the screen closes.
                if (useObs) {
                    submitOcr();
                } else {
                    EventBus.getDefault().post(new SubtitleHolder(photoPath));
                    this.finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    public final void processPicture(final byte[] bytes) {

        showLoading();
        // Saving runs on the io scheduler and results are observed on the main thread, so the view
        // changes in onNext happen on the UI thread. An exception thrown while saving reaches
        // onError.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                photoPath = ImageUtil.processAndSaveImage(ScanIDActivity.this, bytes, rectOnCamera);

                e.onNext(photoPath);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String
                >() {
            @Override
            public void onSubscribe(
                    io.reactivex.disposables.Disposable d) {
                saveDisposable = d;

            }

            @Override
            public void onNext(String path) {

                LogUtil.logInfo("ScanIDActivity", "photoPath = " + path);
                // Freezes the preview on the shot under review and enters review mode.
                CameraUtils.getInstance().stopPreview();
                dismissLoading();
                ivTakePicture.setVisibility(View.GONE);
                ivFlashLight.setVisibility(View.GONE);
                ivRetry.setVisibility(View.VISIBLE);
                ivCheck.setVisibility(View.VISIBLE);

            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                showToast("错误,请重新拍摄!");
                // A failed save clears the path and returns to a live preview in capture mode.
                resetCapture();
            }

            @Override
            public void onComplete() {

                dismissLoading();
            }
        });
    }

    /**
     * Returns to capture mode: the shutter and flash buttons come back, the old path is dropped
     * and the preview restarts.
     */
    public final void resetCapture() {
        ivTakePicture.setVisibility(View.VISIBLE);
        ivFlashLight.setVisibility(View.VISIBLE);
        ivRetry.setVisibility(View.GONE);
        ivCheck.setVisibility(View.GONE);
        photoPath = null;
        CameraUtils.getInstance().startPreview();
        dismissLoading();
    }

    public final void submitOcr() {

        showLoading();
        // Bank cards pass false as the last argument to recognizeImage; every other tag passes
        // true.
        if (tag != null && tag.equals("tag_bank_card")) {
            ocrPresenter.recognizeImage(tag, photoPath, true, false);
        } else {
            ocrPresenter.recognizeImage(tag, photoPath, true, true);
        }
    }

    /**
     * flashOn mirrors the last command sent to the camera, and the icon is switched along with it.
     */
    public final void toggleFlash() {

        if (flashOn) {
            CameraUtils.getInstance().turnOffFlash();
            ivFlashLight.setImageResource(R.mipmap.camera_flash_light_close);
            flashOn = false;
        } else {
            CameraUtils.getInstance().turnOnFlash();
            ivFlashLight.setImageResource(R.mipmap.camera_flash_light_open);
            flashOn = true;
        }
    }

    @Override
    public void onOcrSuccess(String message) {
        showToast(message);
    }

    @Override
    public void onRecognizeFailed(String message) {

        LogUtil.logInfo("ScanIDActivity", "onOcrFailed");
        photoPath = null;
        // ivTakePicture is null once the view binding has been unbound, so a failure that arrives
        // late stops here without touching views.
        if (ivTakePicture == null) {
            return;
        }
        ivTakePicture.setVisibility(View.VISIBLE);
        ivFlashLight.setVisibility(View.VISIBLE);
        ivRetry.setVisibility(View.GONE);
        ivCheck.setVisibility(View.GONE);
        dismissLoading();
        showToast(message);

        // resetCapture repeats the visibility changes above and also restarts the preview.
        resetCapture();
    }

    @Override
    public void onResponseSuccess(String response) {

        ocrResult = response;
        LogUtil.logInfo("ScanIDActivity", "onOcrSuccess");

        // Only bank cards finish here, posting the raw response as a TagHolder. For other tags the
        // response is kept in ocrResult for the UploadEvent that onOcrFailure posts, and the
        // loading indicator stays up.
        if (tag != null && tag.equals("tag_bank_card")) {
            EventBus.getDefault().post(new TagHolder(ocrResult));
            dismissLoading();
            finish();
        }
    }

    @Override
    public void onOcrFailure(String message) {

        // An empty or null message is ignored, leaving the loading indicator up and the screen
        // open.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtil.logInfo("ScanIDActivity", "OBSpath = " + message);
        dismissLoading();
        showToast("上传成功！");

        // The event carries the tag, the stored recognition response and the message, which this
        // screen logs as the uploaded path.
        EventBus.getDefault().post(new UploadEvent(tag, ocrResult, message));

        finish();
    }

}
