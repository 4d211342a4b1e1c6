/*
 * Lets a driver record a loading or unloading step for a waybill by taking or choosing a photo,
 * locating the phone, checking the distance to the bill's load or unload point, and submitting the
 * photo with an entered quantity or value. createPresenter reads the intent extras and sets
 * operateType, which every later switch branches on: 3 or 4 means loading, 5 means unloading.
 * Location fixes flow through onLocationSuccess2 and onAddressResolved into updateLocationState,
 * which sets rangeStatus. Camera shots are watermarked on an IO thread, and the saved path is
 * stored in imagePath. On submit, non-weight pricing first fetches a tolerance through
 * ConfigPresenter, whose onUnloadValue callback checks the value before ReceiptUploadPresenter
 * sends the data.
 */
package com.solmetix.logistics.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.driver.contract.ConfigView;
import app.driver.presenter.ReceiptUploadPresenter;
import driver.waybill.presenter.RefuelPagePresenter;
import app.home.presenter.ConfigPresenter;
import app.location.LocationManager2;
import app.location.TrackServiceManager;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.net.error.ApiError;
import app.ui.dialog.ActionDialog;
import app.ui.dialog.PermissionDialog2;
import app.util.AppHelper;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.DistanceUtils;
import app.util.FileUtils;
import app.util.GlideUtils;
import app.util.ImageUtil;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DrTakePicActivity extends BaseActivity
        implements ConfigView, LocationManager2.LocationCallback,
        LocationManager2.AddressListener, RefuelPagePresenter.RefuelStepListener,
        ConfigPresenter.UnloadValueListener {
    /**
     * Used as the tag for every log line written by this activity.
     */
    private static final String CLASS_NAME = DrTakePicActivity.class.getName();
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_location_success_info)
    TextView tvLocationSuccessInfo;
    @BindView(R.id.text_goods_value)
    TextView textGoodsValue;
    @BindView(R.id.et_goods_value)
    EditText etGoodsValue;
    @BindView(R.id.btn_take_pic)
    TextView btnTakePic;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.ll_location_success)
    LinearLayout llLocationSuccess;
    @BindView(R.id.iv_example_car)
    ImageView ivExampleCar;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.text_rule)
    TextView textRule;
    @BindView(R.id.tv_location_ing)
    TextView tvLocationIng;
    @BindView(R.id.tv_location_retry)
    TextView tvLocationRetry;
    @BindView(R.id.ll_location_failed)
    LinearLayout llLocationFailed;
    @BindView(R.id.rl_goods_value)
    RelativeLayout rlGoodsValue;
    @BindView(R.id.ll_take_pic)
    ConstraintLayout llTakePic;
    /**
     * Its step listener is this activity. onFail uses it to show confirm dialogs, and it is
     * re-registered in web mode when a step finishes or is cancelled.
     */
    private RefuelPagePresenter loadGoodsPresenter;
    /**
     * Calling refresh() on it leads to onUnloadValue, which receives the tolerance percentage used
     * to cap the entered quantity before submission.
     */
    private ConfigPresenter uploadPresenter;
    /**
     * Delivers fixes to onLocationSuccess2 or onLocationError, and reverse-geocoded addresses to
     * onAddressResolved; onDestroy sets it to null.
     */
    private LocationManager2 locationHelper;
    /**
     * Both coordinates stay 0.0 until a fix arrives; they are sent with every submission and drawn
     * into the photo watermark.
     */
    private double longitude;
    private double latitude;
    /**
     * Comes from the fix itself or, when that is empty, from reverse geocoding; it is shown in the
     * success panel and written into the watermark.
     */
    private String address;
    private String tag; // 主要用于区分司机端操作中的装车和卸车
    private String imagePath; // 装车时，拍照的返回路径；卸车时，拍照的返回路径
    /**
     * Refreshed from the cached config on every distance check. It stays 0 if no config is cached,
     * so only a distance under 1 m would count as in range.
     */
    private int maxDistance; // 最大距离
    private RxPermissions permissions;
    private int carId;
    /**
     * 4 for the "change_load" tag, 5 for "change_unload", otherwise mapped from the order's detail
     * status; any value other than 3, 4 or 5 hides the location and submit UI.
     */
    private int operateType;
    /**
     * Starts out of range and is reset to 1 on a location error, so a submission made without a
     * successful distance check reports out of range.
     */
    private int rangeStatus = 1; // 0范围内 1范围外
    private DrWayBillBean bill;
    /**
     * Set just before the camera is launched; processTakenPhoto derives the file path from it.
     */
    private Uri photoUri;

    /**
     * Reads "car_id", "bean" and "tag" from the intent. When no bill was passed, it finishes the
     * activity but still returns a presenter, because the method has to return one.
     */
    @Override
    public BasePresenter createPresenter () {
        carId = getIntent().getIntExtra("car_id", 0);

        bill = (DrWayBillBean) getIntent().getSerializableExtra("bean");

        if (bill == null) {
            finish();
            return new ReceiptUploadPresenter(this, bill, carId, operateType, tag);
        }

        tag = getIntent().getStringExtra("tag");

        // For example, tag "change_load" gives operateType 4 with the confirm-change label; an
        // absent or other tag maps the bill's order detail status and shows the confirm-submit
        // label.
        if ("change_load".equals(tag)) {
            operateType = 4;
            btnTakePic.setText(getResources().getString(R.string.st_confirm_change));
        } else if ("change_unload".equals(tag)) {
            operateType = 5;
            btnTakePic.setText(getResources().getString(R.string.st_confirm_change));
        } else {
            operateType = AppHelper.mapSplitCode(bill.getOrder_detail_status());
            btnTakePic.setText(getResources().getString(R.string.st_confirm_submit));
        }

        return new ReceiptUploadPresenter(this, bill, carId, operateType, tag);
    }

    /**
     * Prefills the screen from the bill's earlier unload data: the stored unload image and, when
     * non-zero, the actual unload amount with two decimals. Pricing type 2 labels the field as a
     * weight; any other pricing type labels it as a value.
     */
    private void initUnloadView() {
        setTitleText(getResources().getString(R.string.st_unload_title));
        tvLocationIng.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bill.getUnload_image())) {
            GlideUtils.loadBaseUrlImage(this, bill.getUnload_image(), ivPhoto, R.mipmap.iv_photo_placeholder);
        }
        if (0 != bill.getOrder_actual_unload()) {
            etGoodsValue.setText(OrderFormatter.formatTwoDecimals(bill.getOrder_actual_unload()));
        }
        btnTakePic.setVisibility(View.VISIBLE);

        tvRule.setText(R.string.st_rule_unload_pic);

        rlGoodsValue.setVisibility(View.VISIBLE);

        ivExampleCar.setImageResource(R.mipmap.stu_example_car_unload);

        if (bill.getPricing_type() == 2) {
            textGoodsValue.setText(getResources().getString(R.string.st_unload_real_weight));
        } else {
            textGoodsValue.setText(getResources().getString(R.string.st_unload_real_value));
        }

        etGoodsValue.setHint(getResources().getString(R.string.st_unload_value_hint));
    }

    /**
     * Mirrors initUnloadView for loading. It also hides both location result panels so only the
     * "locating" text shows until a fix arrives; it reuses the unload example image and rule text.
     */
    private void initLoadView() {
        setTitleText(getResources().getString(R.string.st_load_title));

        tvLocationIng.setVisibility(View.VISIBLE);
        llLocationSuccess.setVisibility(View.GONE);
        llLocationFailed.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bill.getLoad_image())) {
            GlideUtils.loadBaseUrlImage(this, bill.getLoad_image(), ivPhoto, R.mipmap.iv_photo_placeholder);
        }
        if (0.0 != bill.getOrder_actual_load()) {
            etGoodsValue.setText(OrderFormatter.formatTwoDecimals(bill.getOrder_actual_load()));
        }

        btnTakePic.setVisibility(View.VISIBLE);

        ivExampleCar.setImageResource(R.mipmap.stu_example_car_unload);

        tvRule.setText(R.string.st_rule_unload_pic);

        rlGoodsValue.setVisibility(View.VISIBLE);

        if (bill.getPricing_type() == 2) {
            textGoodsValue.setText(getResources().getString(R.string.st_load_real_weight));
        } else {
            textGoodsValue.setText(getResources().getString(R.string.st_load_real_value));
        }

        etGoodsValue.setHint(getResources().getString(R.string.st_load_value_hint));
    }

    /**
     * Attaches the input watcher first and then builds the view for the current operateType; it
     * relies on locationHelper, which initViews creates.
     */
    @Override
    public void loadData () {
        super.loadData();

        etGoodsValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {//s 输入框中变化前的内容
            }

            //onTextChanged方法在文字发生改变时执行
            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                // Every change is passed with the field to OrderFormatter.trimDecimalInput, which
                // gets a chance to rewrite the decimal input as it is typed.
                OrderFormatter.trimDecimalInput(s, etGoodsValue);
            }

            //afterTextChanged方法在文字发生改变后执行
            @Override
            public void afterTextChanged (Editable editable) {
                // An empty field always disables submit, whether or not a photo exists.
                if (TextUtils.isEmpty(editable.toString())) {
                    btnTakePic.setEnabled(false);
                    return;
                }
                switch (operateType) {
                    case 3:
                    case 4: {
                        // A photo counts if the bill already has a stored load image or a new one
                        // was taken; this is a null check, not an emptiness check. This branch
                        // only ever enables the button, never disables it.
                        if (bill.getLoad_image() != null || imagePath != null) {
                            btnTakePic.setEnabled(true);
                        }
                        break;
                    }
                    case 5: {
                        if (bill.getUnload_image() != null || imagePath != null) {
                            btnTakePic.setEnabled(true);
                        }
                        break;
                    }
                }
            }
        });

        // Types 3 and 4 share the loading layout; only type 5 builds the unloading one.
        switch (operateType) {
            case 3:
            case 4: {// 装车
                initLoadView();
                break;
            }
            case 5: {// 卸车
                initUnloadView();
                break;
            }
            default: {
                tvLocationIng.setVisibility(View.GONE);
                llLocationSuccess.setVisibility(View.GONE);
                llLocationFailed.setVisibility(View.GONE);
                btnTakePic.setVisibility(View.GONE);
                break;
            }
        }

        // Registered here so that an empty address on a fix can fall back to reverse geocoding
        // through onAddressResolved.
        locationHelper.setAddressListener(this);
    }

    @Override
    public void showConfig (String functionKey, CommonConfigBean commonConfigBean) {

    }

    /**
     * An empty config response closes the screen.
     */
    @Override
    public void showConfigEmpty () {
        finish();
    }

    @Override
    public void onStepStart () {

    }

    /**
     * Both a finished and a cancelled refuel step switch the presenter back to web mode and
     * re-register it; the null check covers calls that arrive after onDestroy has released it.
     */
    @Override
    public void onStepFinish () {
        if (loadGoodsPresenter != null) {
            loadGoodsPresenter.setWebModeAndRegister(true);
        }
    }

    @Override
    public void onStepNext () {
    }

    @Override
    public void onStepCancel () {
        if (loadGoodsPresenter != null) {
            loadGoodsPresenter.setWebModeAndRegister(true);
        }
    }

    @Override
    public void initViews () {
        // The permission helper and the presenters are created here, before the location
        // permission request that may start locating.
        permissions = new RxPermissions(this);
        loadGoodsPresenter = new RefuelPagePresenter(this);
        loadGoodsPresenter.setStepListener(this);
        locationHelper = new LocationManager2(this, this);
        uploadPresenter = new ConfigPresenter(this);
        uploadPresenter.setUnloadListener(this);

        // 设置图片尺寸
        ViewGroup.LayoutParams layoutParams = ivExampleCar.getLayoutParams();
        // The example image takes a third of the screen width with a 3:2 ratio, e.g. 1080 px gives
        // width 360 and height (360/3)*2 = 240. The integer division runs first, so a width of 100
        // gives a height of 33*2 = 66.
        layoutParams.width = ScreenUtils.getScreenWidth(this) / 3;
        layoutParams.height = (layoutParams.width / 3) * 2;
        ivExampleCar.setLayoutParams(layoutParams);
        // Only asks when operateType is 3, 4 or 5, so it depends on createPresenter having set
        // operateType already.
        requestLocationPermission();
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_dr_take_pic;
    }

    /**
     * Shows the failure panel with its retry button and marks the position out of range.
     */
    @Override
    public void onLocationError (String errMsg) {
        showToast(errMsg);

        tvLocationIng.setVisibility(View.GONE);
        llLocationSuccess.setVisibility(View.GONE);
        llLocationFailed.setVisibility(View.VISIBLE);
        rangeStatus = 1;
    }

    @Override
    public void onLocationSuccess2 (AMapLocation aMapLocation) {
        // Logs with a different method name than this one.
        LogUtil.logInfo(CLASS_NAME, "onLocationSucess()");

        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();

        // The coordinates are stored before this check, so they are still submitted when the bill
        // has no point for this step and the location panel is never updated.
        if (operateType == 5
                ? bill.getUpload_goods_1_longitude() == null || bill.getUpload_goods_1_latitude() == null
                : bill.getLoad_goods_1_longitude() == null || bill.getLoad_goods_1_latitude() == null) {
            return;
        }

        // When the fix carries no address, reverse geocoding fills it in and onAddressResolved
        // finishes the update; otherwise the distance check runs right away.
        address = aMapLocation.getAddress();

        if (TextUtils.isEmpty(address)) {
            locationHelper.reverseGeocode(latitude, longitude);
        } else {
            updateLocationState();
        }
    }

    @Override
    public void onAddressResolved (RegeocodeAddress regeocodeAddress) {
        // Replaces any earlier address with the geocoded one before running the distance check.
        address = regeocodeAddress.getFormatAddress();
        updateLocationState();
    }

    /**
     * Parses the bill's coordinate strings with Double.parseDouble. onLocationSuccess2 only
     * reaches this point once the pair for the current step is non-null.
     */
    private void updateLocationState () {
        switch (operateType) {
            case 3:
            case 4: {// 装车
                updateDistanceResult(Double.parseDouble(bill.getLoad_goods_1_longitude()),
                        Double.parseDouble(bill.getLoad_goods_1_latitude()),
                        longitude, latitude,
                        R.string.st_confirm_location_is_load,
                        R.string.st_confirm_location_is_no_load);
                break;
            }
            case 5: {// 卸车
                updateDistanceResult(Double.parseDouble(bill.getUpload_goods_1_longitude()),
                        Double.parseDouble(bill.getUpload_goods_1_latitude()),
                        longitude, latitude,
                        R.string.st_confirm_location_is_unload,
                        R.string.st_confirm_location_is_no_unload);
                break;
            }
            default: {
                tvLocationIng.setVisibility(View.GONE);
                llLocationSuccess.setVisibility(View.GONE);
                llLocationFailed.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * The longitude and latitude parameters shadow the fields, and callers pass the fields in. The
     * distance is truncated to an int before the comparison, so with maxDistance 500 a distance of
     * 500.9 m is in range and 501.2 m is out.
     */
    private void updateDistanceResult (double lon, double lat, double longitude, double latitude, int confirmLocation, int confirmLocationNo) {
        tvLocationIng.setVisibility(View.GONE);
        llLocationSuccess.setVisibility(View.VISIBLE);
        llLocationFailed.setVisibility(View.GONE);
        tvLocationAddress.setText(address);
        float distance = DistanceUtils.getDistanceMeters(lon, lat, longitude, latitude);
        // Reloaded here so a config cached after the screen opened still applies.
        loadMaxDistance();
        if ((int) distance <= maxDistance) {
            rangeStatus = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and later need the flag overload of Html.fromHtml; earlier versions only
                // have the one-argument form.
                tvLocationSuccessInfo.setText(Html.fromHtml(getResources().getString(confirmLocation), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvLocationSuccessInfo.setText(Html.fromHtml(getResources().getString(confirmLocation)));
            }
        } else {
            rangeStatus = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The out-of-range message is formatted with the limit in metres.
                tvLocationSuccessInfo.setText(Html.fromHtml(getResources().getString(confirmLocationNo, maxDistance), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvLocationSuccessInfo.setText(Html.fromHtml(getResources().getString(confirmLocationNo, maxDistance)));
            }
        }
    }

    /**
     * Reads the "common_config" entry from the cache. If the load distance value is not an
     * integer, the previous maxDistance is kept and the failure is logged.
     */
    private void loadMaxDistance () {
        CommonConfigBean cacheObject = CacheUtil.getCacheObject("common_config",
                CommonConfigBean.class);

        if (cacheObject != null) {
            String distance = cacheObject.getLoad_distance_error().getValue();
            try {
                maxDistance = Integer.parseInt(distance);
            } catch (NumberFormatException e) {
                LogUtil.logError(CLASS_NAME, "mMaxLength转换失败！");
            }
        }
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes to photoUri through EXTRA_OUTPUT, so request 101 is handled even when
        // data is null, but only for a shot that was taken. processTakenPhoto returns early if no
        // file path can be derived.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            processTakenPhoto();
        } else if (data != null) {
            if (requestCode == 100) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0) {
                    imagePath = result.get(0).getAvailablePath();
                    GlideUtils.loadFileImage(this, imagePath, ivPhoto, R.mipmap.iv_photo_placeholder);
                }
                enableTakePicButton();
            }
        }
    }

    /**
     * Checks only that the field has text, not imagePath. Its callers run right after a photo path
     * is set or a gallery result returns; types 3, 4 and 5 behave the same, and any other type
     * does nothing.
     */
    private void enableTakePicButton () {
        switch (operateType) {
            case 3:
            case 4: {// 装车
                if (!TextUtils.isEmpty(etGoodsValue.getText())){
                    btnTakePic.setEnabled(true);
                }
                break;
            }
            case 5: {// 卸车
                if (!TextUtils.isEmpty(etGoodsValue.getText())){
                    btnTakePic.setEnabled(true);
                }
                break;
            }
        }
    }

    /**
     * Each helper is released and set to null, so later callbacks that null-check
     * loadGoodsPresenter or uploadPresenter skip them.
     */
    @Override
    public void onDestroy () {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
        if (loadGoodsPresenter != null) {
            loadGoodsPresenter.release();
            loadGoodsPresenter = null;
        }
        if (uploadPresenter != null) {
            uploadPresenter.release();
            uploadPresenter = null;
        }
    }

    /**
     * Returns before showing loading if no path can be derived. On an IO thread, it decodes the
     * first file found at the path and stamps it with the app name, current time, address and
     * coordinates. It then saves the result to the gallery, recycles both bitmaps and emits the
     * saved path to the main thread.
     */
    @SuppressLint("CheckResult")
    private void processTakenPhoto () {
        final String path = FileUtils.getPath2(photoUri);
        if (TextUtils.isEmpty(path)) {
            return;
        }

        showLoading();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            List<File> files = FileUtils.getFilesFromPath(path);
            if (files == null || files.size() == 0) {
                // A missing file reaches onError, which dismisses loading and shows this message
                // as a toast.
                emitter.onError(new Throwable(getResources().getString(R.string.err_image_empty)));
                return;
            }
            Bitmap original = BitmapFactory.decodeFile(files.get(0).getAbsolutePath());
            Bitmap result = ImageUtil.addWatermark(DrTakePicActivity.this, original,
                    getResources().getString(com.mobile.auth.R.string.app_name),
                    DateUtils.getCurrentDateTime(), address, longitude,
                    latitude);
            String resultPath = ImageUtil.saveBitmapToGallery(DrTakePicActivity.this, result);
            if (original != null) {
                original.recycle();
            }
            if (result != null) {
                result.recycle();
            }
            // onComplete is never emitted here, so onNext dismisses loading itself.
            emitter.onNext(resultPath);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe (Disposable d) {

                    }

                    @Override
                    public void onNext (String path) {
                        // The watermarked copy, not the raw camera file, becomes the path that is
                        // submitted.
                        imagePath = path;
                        GlideUtils.loadFileImage(DrTakePicActivity.this, imagePath, ivPhoto, R.mipmap.iv_photo_placeholder);
                        enableTakePicButton();
                        dismissLoading();
                    }

                    @Override
                    public void onError (Throwable t) {
                        dismissLoading();
                        showToast(t.getMessage());
                    }

                    @Override
                    public void onComplete () {
                        dismissLoading();
                    }
                });
    }

    /**
     * Runs for both loading and unloading once the config refresh returns, and tolerance is a
     * percentage. For example, a total weight of 20 with a tolerance of 5 gives a cap of
     * 20*(5/100+1) = 21, so 21.5 shows a toast and stops while 21 passes.
     */
    @Override
    public void onUnloadValue (double tolerance) {
        String weight = etGoodsValue.getText().toString().trim();
        double totalWeight = bill.getTotal_weight();

        if (NumberUtils.parseDoubleSafe(weight) > totalWeight * (tolerance / 100 + 1)) {
            showToast(getResources().getString(R.string.st_goods_real_value_tips));
            return;
        }

        switch (operateType) {
            case 3:
            case 4: {// 装车
                submitChangeLoad();
                break;
            }
            case 5: {// 卸车
                submitUnload();
                break;
            }
        }
    }

    /**
     * Reacts only to the result whose name matches the key permission: background location on API
     * 29 and later, fine location otherwise. Grant starts locating; a denial that may still be
     * asked again shows a toast and closes; a permanent denial opens the settings dialog.
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission () {
        switch (operateType) {
            case 3:
            case 4:
            case 5: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissions.requestEach(AppGlobals.backgroundLocationPermissions).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept (Permission permission) throws Exception {
                            if (permission.name.equalsIgnoreCase("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                if (permission.granted) {
                                    locationHelper.requestLocation(R.string.location_permission_tip);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showToast(getResources().getString(R.string.loc_perm_denied_tip2));
                                    finish();
                                } else {
                                    showPermissionDeniedDialog();
                                }
                            }
                        }
                    });
                } else {
                    permissions.requestEach(AppGlobals.locationPermissions).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept (Permission permission) throws Exception {
                            if (permission.name.equalsIgnoreCase("android.permission.ACCESS_FINE_LOCATION")) {
                                if (permission.granted) {
                                    locationHelper.requestLocation(R.string.location_permission_tip);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showToast(getResources().getString(R.string.loc_perm_denied_tip));
                                    finish();
                                } else {
                                    showPermissionDeniedDialog();
                                }
                            }
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Pricing type 2 skips the tolerance check and submits directly; other pricing types refresh
     * the config first and continue in onUnloadValue.
     */
    private void submitLoad () {
        if (bill.getPricing_type() != 2) {
            if (uploadPresenter != null) {
                showLoading();
                uploadPresenter.refresh();
            }
        } else {
            submitChangeLoad();
        }
    }

    /**
     * A "change_load" edit submits at once with track id 0; any other loading submission first
     * starts a track service in submitLoadParams4.
     */
    private void submitChangeLoad () {
        if ("change_load".equals(tag)) {
            showLoading();
            ((ReceiptUploadPresenter) presenter).submitStageData(bill.getLoad_image(), imagePath,
                    etGoodsValue.getText().toString().trim(), longitude, latitude,
                    rangeStatus, 0);
        } else {
            submitLoadParams4();
        }
    }

    /**
     * Handles taps on the photo area, the example image, submit and location retry.
     */
    @OnClick({R.id.ll_take_pic, R.id.iv_example_car, R.id.btn_take_pic, R.id.tv_location_retry})
    @SuppressLint("CheckResult")
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.ll_take_pic: { // 拍照
                showPhotoPicker();
                break;
            }
            case R.id.iv_example_car: {
                // Opens the bundled example image in the photo viewer as a one-item list.
                Intent intent = new Intent(DrTakePicActivity.this, PhotoViewActivity.class);
                ArrayList<PhotoBean> urls = new ArrayList<>();
                PhotoBean bean = new PhotoBean();
                bean.setResId(R.mipmap.stu_example_car_unload);
                urls.add(bean);
                intent.putExtra("urls", urls);
                startActivity(intent);
                break;
            }
            case R.id.btn_take_pic: { // 确认提交

                // 安全校验
                // 上报的实际货值、货量为必填，且大于 0
                if (TextUtils.isEmpty(etGoodsValue.getText())) {
                    showToast(getResources().getString(R.string.st_goods_real_value_tips2));
                    return;
                }

                // Inputs such as "0" or "0.00" parse to 0 and stop here with the zero-value toast.
                double goodsValue = NumberUtils.parseDoubleSafe(etGoodsValue.getText().toString().trim());//货值
                if (goodsValue <= 0) {
                    showToast(getResources().getString(R.string.st_goods_value_zero_tip));
                    return;
                }

                // Loading goes through submitLoad and unloading through submitUnloadWithCheck; any
                // other type does nothing.
                switch (operateType) {
                    case 3:
                    case 4: {// 装车
                        submitLoad();
                        break;
                    }
                    case 5: {// 卸车
                        submitUnloadWithCheck();
                        break;
                    }
                }

                break;
            }
            case R.id.tv_location_retry: { // 重试定位
                // Switches back to the "locating" state before asking for a new fix.
                tvLocationIng.setVisibility(View.VISIBLE);
                llLocationSuccess.setVisibility(View.GONE);
                llLocationFailed.setVisibility(View.GONE);
                locationHelper.requestLocation(R.string.location_permission_tip);
                break;
            }
        }
    }

    /**
     * Same split as submitLoad: pricing type 2 submits directly, while other types first fetch the
     * tolerance through the config refresh.
     */
    private void submitUnloadWithCheck () {
        if (bill.getPricing_type() != 2) {
            if (uploadPresenter != null) {
                showLoading();
                uploadPresenter.refresh();
            }
        } else {
            submitUnload();
        }
    }

    private void submitUnload () { //卸车

        showLoading();
        ((ReceiptUploadPresenter) presenter).submitStageData(bill.getUnload_image(), imagePath,
                etGoodsValue.getText().toString().trim(), longitude, latitude,
                rangeStatus, 0);
    }

    /**
     * Reacts only to failures keyed by the load_goods endpoint: these two error codes open the
     * refuel presenter's confirm dialog as variant 3 or 2.
     */
    @Override
    public void onFail (String errorCode, ApiError error) {
        super.onFail(errorCode, error);
        if ("api/v1/driver/order/load_goods".equals(errorCode)) {
            if (15342 == error.getCode()) {
                if (loadGoodsPresenter != null) {
                    loadGoodsPresenter.showConfirmDialog(3);
                }
            } else if (15343 == error.getCode()) {
                if (loadGoodsPresenter != null) {
                    loadGoodsPresenter.showConfirmDialog(2);
                }
            }
        }
    }

    /**
     * The dialog's granted path asks for storage permission and then launches the camera with
     * request 101. The denied path opens a single-image gallery picker with request 100 that shows
     * a camera entry and hides GIFs. The dialog text follows operateType; other types show it
     * without content.
     */
    private void showPhotoPicker () {
        PermissionDialog2 dialog = new PermissionDialog2(this,
                new PermissionDialog2.PermissionCallback() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onGranted () {
                        permissions.request(AppGlobals.storagePermissions)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept (Boolean granted) throws Exception {
                                        if (granted) {
                                            //拍照
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            if (intent.resolveActivity(getPackageManager()) != null) {
                                                // The URI is stored in photoUri before launching,
                                                // because the camera writes to it and
                                                // onActivityResult reads it back.
                                                File file = ImageUtil.createImageFile();
                                                photoUri = FileUtils.getUriForFile(DrTakePicActivity.this,
                                                        file);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                                startActivityForResult(intent, 101);
                                            }

                                        }
                                    }
                                });
                    }

                    @Override
                    public void onDenied () {
                        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
                        pictureSelectionModel.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                        pictureSelectionModel.setImageEngine(ImageLoader.getInstance());
                        pictureSelectionModel.setSandboxFileEngine(new FileSaveCallback());
                        pictureSelectionModel.setMaxSelectNum(1);
                        pictureSelectionModel.isDisplayCamera(true);
                        pictureSelectionModel.isPreviewImage(true);
                        pictureSelectionModel.isGif(false);
                        pictureSelectionModel.forResult(100);
                    }
                });
        dialog.initViews();
        switch (operateType) {
            case 3:
            case 4: {// 装车
                dialog.setContent(getResources().getString(R.string.uc_pic_tips_load),
                        getResources().getString(R.string.st_example_car_top), getResources().getString(R.string.st_rule_unload_pic), R.mipmap.stu_example_car_unload);
                break;
            }
            case 5: {// 卸车
                dialog.setContent(getResources().getString(R.string.uc_pic_tips_unload),
                        getResources().getString(R.string.st_example_car_top), getResources().getString(R.string.st_rule_unload_pic), R.mipmap.stu_example_car_unload);
                break;
            }
        }
        dialog.show();
    }

    /**
     * Both buttons close this screen: the positive one first opens this app's system settings page
     * in a new task.
     */
    private void showPermissionDeniedDialog () {
        ActionDialog dialog = new ActionDialog(DrTakePicActivity.this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dialog.setTitleRes(R.string.location_permission_background_tip);
        } else {
            dialog.setTitleRes(R.string.location_permission_tip);
        }

        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick (View view) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNegativeClick (View view) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Starts a track service tagged with this class name. When it is ready and the tag matches, it
     * caches the track id under "cache_track_id" and submits the load data with it. A failure
     * dismisses loading and shows the message.
     */
    private void submitLoadParams4 () {// 装车
        LogUtil.logInfo(CLASS_NAME, "submitLoadParams()");
        showLoading();
        TrackServiceManager.getInstance().startTrackService(this, DrTakePicActivity.class.getName(),
                0, new TrackServiceManager.TrackEventCallback() {

                    @Override
                    public void onTrackReady (String tag, long trackId) {
                        LogUtil.logInfo(CLASS_NAME, "onServiceOpened trackId = + " + trackId);
                        if (tag != null && tag.equals(DrTakePicActivity.class.getName())) {
                            CacheUtil.putCacheValue("cache_track_id", String.valueOf(trackId));
                            ((ReceiptUploadPresenter) presenter).submitStageData(bill.getLoad_image(),
                                    imagePath, etGoodsValue.getText().toString().trim(), longitude, latitude,
                                    rangeStatus, trackId);
                        }
                    }

                    @Override
                    public void onTrackFailed (String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }
}
