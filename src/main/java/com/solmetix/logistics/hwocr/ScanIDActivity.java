/*
 * Runs a camera screen that captures a photo of a card, crops and saves it off the main thread,
 * then lets the user retake it or accept it. The intent extras "tag" and "isUseObs" choose the
 * frame labels and what accepting does. Accepting either posts the saved path in a ContentHolder
 * event and closes, or passes the path to cardRecognizer, which is created with this activity as
 * its listener. The show* callbacks then post results over EventBus and close the screen, or reset
 * it for another shot. The camera is opened in onResume once permissions are granted and is
 * released in onPause and onDestroy.
 */
package com.solmetix.logistics.hwocr;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.service.UpLoadErrorLogService;
import com.solmetix.logistics.widget.camera.CameraRectView;

import com.solmetix.logistics.base.BasePresenter;
import app.event.ContentHolder;
import app.event2.UploadEvent;
import app.event.KeyHolder;
import app.ocr.CardRecognizer;
import app.util.CacheUtil;
import app.util.CameraHelper;
import app.util.ImageUtil;
import app.util.LogUtil;
import app.util.StatusBarHelper;
import app.util.UserRoleUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import java.io.File;

public class ScanIDActivity extends BaseActivity implements CardRecognizer.Listener {


	/**
	 * Container that CameraHelper.initCamera2 attaches the preview to in onResume.
	 */
	@BindView(R.id.camera_preview)
	public FrameLayout cameraPreview;
	@BindView(R.id.iv_close)
	public ImageView ivClose;
	/**
	 * Its labels are set per tag in initViews, and it is passed to ImageUtil.cropAndSaveJpeg along
	 * with the raw picture bytes.
	 */
	@BindView(R.id.rect_on_camera)
	public CameraRectView rectOnCamera;

	@BindView(R.id.iv_take_picture)
	public ImageView ivTakePicture;

	@BindView(R.id.iv_flash_light)
	public ImageView ivFlashLight;


	//**附加的几个按钮 点击拍照后出现 用于取消/采用照片**************************
	@BindView(R.id.iv_retry)
	public ImageView ivRetry;
	@BindView(R.id.iv_check)
	public ImageView ivCheck;
	/**
	 * Created in initViews and used in every onResume, so initViews must run before the first
	 * resume.
	 */
	public RxPermissions permissionHelper;

	/**
	 * RxPermissions emits true only when all three are granted, so refusing any one of them closes
	 * the screen.
	 */
	public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA};

	/**
	 * Created in initViews; submitScan calls it, and its results come back through the show*
	 * callbacks.
	 */
	public CardRecognizer cardRecognizer;


	/**
	 * 闪光灯状态
	 */
	public boolean flashOn;

	/**
	 * OCR识别结果
	 */
	public String ocrResult;

	/**
	 * 拍摄后保存的图片路径
	 */
	public String photoPath;

	/**
	 * Holds only the latest save subscription, because each capture overwrites it. Disposing it in
	 * onDestroy stops a pending save from updating views after teardown.
	 */
	private io.reactivex.disposables.Disposable saveDisposable;

	/**
	 * An empty message is ignored and the screen stays open. Otherwise the UploadEvent carries
	 * ocrResult, which stays null if showResult never ran before this call.
	 */
	@Override
	public void showMessage(String message) {
		if (TextUtils.isEmpty(message)) {
			return;
		}
		LogUtil.logInfo("ScanIDActivity", "OBSpath = " + message);
		dismissLoading();
		showToast("上传成功！");
		org.greenrobot.eventbus.EventBus.getDefault().post(new UploadEvent(tag, ocrResult, message));
		//上传成功删除本地日志文件
		File file = new File(getLogFilePath());
		if (file.exists()) file.delete();
		finish();
	}

	/**
	 * Only "tag_bank_card" posts its result and closes here. For any other tag the value is just
	 * stored, to go out later with the UploadEvent in showMessage.
	 */
	@Override
	public void showResult(String res) {
		ocrResult = res;
		LogUtil.logInfo("ScanIDActivity", "onOcrSuccess");
		if (tag != null) {
			switch (tag) {
				case "tag_bank_card":
					org.greenrobot.eventbus.EventBus.getDefault().post(new KeyHolder(ocrResult));  //把扫入后的结果传出去
					dismissLoading();
					finish();
					break;
			}
		}
	}

	/**
	 * Does not finish or reset the buttons. uploadErrorLog starts the upload service only if the
	 * log file already exists.
	 */
	@Override
	public void showError(String error) {
		showToast(error);
		dismissLoading();
		CacheUtil.putCacheValue("CACHE_HAS_OSS_LOG ", "true");
		uploadErrorLog();   //上传日志
	}


	/**
	 * Read from the intent and may be null, so every switch and comparison on it checks for null
	 * first.
	 */
	public String tag;


	/**
	 * Replaced in initViews by the "isUseObs" extra, which also defaults to true.
	 */
	public boolean useObs = true; //是否调用OBS

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void initViews() {
		hideTitleBar();
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Hides the navigation bar; IMMERSIVE keeps it hidden until the user swipes it back.
		params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
		window.setAttributes(params);
		StatusBarHelper.applyHiddenStatusBar(activity, "#00000000", false, false);

		tag = getIntent().getStringExtra("tag");
		useObs = getIntent().getBooleanExtra("isUseObs", true);
		if (tag != null) {
			// Only the two ID-card tags set labels; any other tag leaves the frame's labels as
			// they are.
			switch (tag) {
				case "tag_id_card_face":
					rectOnCamera.setLabels("type_id_card_face", getResources().getString(R.string.tip_take_id_card), getResources().getString(R.string.tip_take_id_card_alignment));

					break;
				case "tag_id_card_back":
					rectOnCamera.setLabels("type_id_card_back", getResources().getString(R.string.tip_take_id_card_face), getResources().getString(R.string.tip_take_id_card_alignment_face));
					break;
			}
		}

		cardRecognizer = new CardRecognizer(this, this);
		permissionHelper = new RxPermissions(this);
		initUI();
	}

	private void initUI() {
		ivTakePicture.setVisibility(View.VISIBLE);
		ivFlashLight.setVisibility(View.VISIBLE);

		ivRetry.setVisibility(View.GONE);
		ivCheck.setVisibility(View.GONE);
		// Roles "1", "2" and "3" get the green confirm icon; any other role code gets the default
		// icon.
		if (UserRoleUtils.getRoleTypeCode().equals("2") || UserRoleUtils.getRoleTypeCode().equals("1") || UserRoleUtils.getRoleTypeCode().equals("3"))
			ivCheck.setImageResource(R.drawable.ic_camera_ok_green);
		else
			ivCheck.setImageResource(R.drawable.ic_camera_ok);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_id_scan;
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public void onDestroy() {
		// Disposed before super.onDestroy so the main-thread observer cannot run on views that are
		// being torn down.
		if (saveDisposable != null) saveDisposable.dispose();
		super.onDestroy();
		CameraHelper.getInstance().clearCamera();
	}

	@Override
	public void onPause() {
		super.onPause();
		CameraHelper.getInstance().clearCamera();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Asked again on every resume; the camera is opened only inside this callback, so no
		// preview appears until all permissions are granted.
		permissionHelper.request(permissions).subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(Boolean granted) throws Exception {
				if (granted) {
					CameraHelper.getInstance().initCamera2(ScanIDActivity.this, cameraPreview, 0);
				} else {
					showToast(getResources().getString(R.string.permission_read_tip));
					finish();
				}
			}
		});
	}

	@OnClick({R.id.iv_take_picture, R.id.iv_flash_light, R.id.iv_retry, R.id.iv_check, R.id.iv_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_take_picture:
				// The captured bytes arrive in pictureCallback, which hands them to
				// savePhotoAndRecognize.
				CameraHelper.getInstance().takePicture2(this, pictureCallback);
				break;
			case R.id.iv_flash_light:
				toggleFlash();
				break;

			case R.id.iv_retry:
				resetCaptureUi();
				break;
			case R.id.iv_check:
				// With useObs false the photo is returned as is, without recognition. Either way
				// photoPath is set, because this button becomes visible only after a save
				// succeeds.
				if (useObs)
					submitScan();
				else {
					org.greenrobot.eventbus.EventBus.getDefault().post(new ContentHolder(photoPath));
					finish();
				}
				break;
			case R.id.iv_close:
				finish();
				break;
		}
	}

	public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			LogUtil.logInfo("ScanIDActivity", "onPictureTaken()");
			savePhotoAndRecognize(data);
		}
	};


	/**
	 * 在线程中保存截取后的图片
	 */
	@SuppressLint("CheckResult")
	public final void savePhotoAndRecognize(final byte[] data) {
		// The loading dialog is dismissed in onNext or onError.
		showLoading();
		Observable.create(new ObservableOnSubscribe<String>() {
			@Override
			public void subscribe(ObservableEmitter<String> emitter) throws Exception {
				// Runs on an io thread; if cropping or saving throws, onError resets the screen
				// for another shot.
				photoPath = ImageUtil.cropAndSaveJpeg(ScanIDActivity.this, data, rectOnCamera);
				emitter.onNext(photoPath);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
			@Override
			public void onSubscribe(io.reactivex.disposables.Disposable d) {
				saveDisposable = d;
			}

			@Override
			public void onNext(String s) {
				LogUtil.logInfo("ScanIDActivity", "photoPath = " + s);
				// Freezes the preview and swaps the capture and flash buttons for retry and
				// confirm.
				CameraHelper.getInstance().stopPreview();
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
				resetCaptureUi();
			}

			@Override
			public void onComplete() {
				dismissLoading();
			}
		});
	}

	/**
	 * @return 日志文件的路径
	 */
	public final String getLogFilePath() {
		// Below Android Q with mounted external storage, the path is under the external storage
		// root. Otherwise it is under the app's files dir, so showMessage and uploadErrorLog use
		// the same file while storage state is unchanged.
		String filePath;
		// 判断是否挂载了SD卡
		boolean isSDCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (isSDCardExist && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "OSSLog/logs.csv";
		} else {
			filePath = activity.getFilesDir().getPath() + File.separator + "OSSLog/logs.csv";
		}
		return filePath;
	}

	/**
	 * 记得启动预览的
	 */
	public final void resetCaptureUi() {
		// Also clears photoPath, so a stale path cannot be submitted after a retake.
		ivTakePicture.setVisibility(View.VISIBLE);
		ivFlashLight.setVisibility(View.VISIBLE);

		ivRetry.setVisibility(View.GONE);
		ivCheck.setVisibility(View.GONE);
		photoPath = null;
		CameraHelper.getInstance().restartPreview();
		dismissLoading();
	}

	/**
	 * 提交识别
	 */
	public final void submitScan() {
		// The two calls differ only in their last argument: false for bank cards, true for every
		// other tag, including null.
		showLoading();
		if (tag != null && tag.equals("tag_bank_card")) {
			///不调用OBS
			cardRecognizer.recognizeFile(tag, photoPath, true, false);
		} else {
			//调用OBS
			cardRecognizer.recognizeFile(tag, photoPath, true, true);
		}
	}

	/**
	 * 切换灯光
	 */
	public final void toggleFlash() {
		// flashOn is tracked only here; it is the only place that changes it and the flash icon.
		if (flashOn) {
			CameraHelper.getInstance().closeFlash();   //关闭
			ivFlashLight.setImageResource(R.drawable.ic_flash_light_off);
			flashOn = false;
		} else {
			CameraHelper.getInstance().openFlash();  //打开
			ivFlashLight.setImageResource(R.drawable.ic_flash_light_on);
			flashOn = true;
		}
	}

	//上传 error 日志文件
	public void uploadErrorLog() {
		// Nothing is sent when no log file exists. screenName falls back to the class name when
		// tag is null.
		String logFilePath = getLogFilePath();
		File file = new File(logFilePath);
		if (file.exists()) {
			Intent valueIntent = new Intent(activity, UpLoadErrorLogService.class);
			valueIntent.putExtra("screenName", tag == null ? "ScanIDActivity" : tag);
			valueIntent.putExtra("elementContent", activity.getResources().getString(R.string.permission_camera));
			startService(valueIntent);
		}
	}

	@Override
	public void showFailure(String msg) {
		LogUtil.logInfo("ScanIDActivity", "onOcrFailed");
		photoPath = null;
		if (ivTakePicture == null)
			return;
		ivTakePicture.setVisibility(View.VISIBLE);
		ivFlashLight.setVisibility(View.VISIBLE);

		ivRetry.setVisibility(View.GONE);
		ivCheck.setVisibility(View.GONE);
		dismissLoading();
		showToast(msg);
		resetCaptureUi();

	}
}
