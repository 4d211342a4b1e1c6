/*
 * Runs a driver's load or unload check-in screen. It reads a waybill and an optional tag from the
 * launching intent and fixes a step code: 3 and 4 select the loading branches, 5 selects
 * unloading. After location permission it gets a fix, measures the distance to the waybill's
 * target coordinates against a configured maximum, and records whether the driver is in range. A
 * photo comes from the camera, where it is compressed and watermarked off the main thread, or from
 * the gallery. A positive quantity then goes through an optional tolerance check and reaches the
 * presenter's submitOperation, with fields such as status, photoPath, address, coordinates and
 * withinRange carrying state between the callbacks.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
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
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.PhotoBean;

import app.config.AppConfig2;
import app.driver.contract2.CommonConfigView;
import app.driver.presenter3.OrderActionPresenter;
import app.driver.presenter2.WebViewPresenter;
import app.home.presenter2.UnloadComparePresenter;
import app.location2.LocationManager2;
import app.location2.TrackServiceManager;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util2.DistanceUtils;
import app.util2.FileUtils;
import app.util2.ImageLoader;
import app.util2.ImageUtil;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.ScreenUtils;
import app.util2.WaybillUtils;
import app.dialog.MessageDialog3;
import app.dialog.PermissionDialog2;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives callbacks from five sources: the config loader, the location helper (fix and
 * reverse-geocoded address), the submit presenter's steps, and the tolerance check that reports
 * the allowed percentage.
 */
public class DrTakePicActivity extends BaseActivity implements CommonConfigView, LocationManager2.LocationCallback,
        LocationManager2.AddressCallback, WebViewPresenter.StepListener, UnloadComparePresenter.UnloadCompareListener {

    /**
     * Equal to the caller name passed to the track service, which its callback compares before
     * submitting.
     */
    public static final String TAG = DrTakePicActivity.class.getName();

    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.ll_location_success)
    public LinearLayout llLocationSuccess;
    @BindView(R.id.tv_location_ing)
    public TextView tvLocationIng;
    @BindView(R.id.tv_location_address)
    public TextView tvLocationAddress;
    @BindView(R.id.tv_location_success_info)
    public TextView tvLocationSuccessInfo;
    @BindView(R.id.text_rule)
    public TextView textRule;
    @BindView(R.id.btn_take_pic)
    public TextView btnTakePic;
    @BindView(R.id.ll_location_failed)
    public LinearLayout llLocationFailed;
    @BindView(R.id.tv_location_retry)
    public TextView tvLocationRetry;
    @BindView(R.id.iv_example_car)
    public ImageView ivExampleCar;
    @BindView(R.id.ll_take_pic)
    public ConstraintLayout llTakePic;
    @BindView(R.id.et_goods_value)
    public EditText etGoodsValue;
    @BindView(R.id.rl_goods_value)
    public RelativeLayout rlGoodsValue;
    @BindView(R.id.text_goods_value)
    public TextView textGoodsValue;

    public RxPermissions rxPermissions;
    public LocationManager2 locationHelper;
    public WebViewPresenter submitPresenter;
    public UnloadComparePresenter pricingPresenter;
    /**
     * Step code set in createPresenter: 4 for change_load, 5 for change_unload, otherwise mapped
     * from the waybill's detail status. Branches below treat 3 and 4 as loading and 5 as
     * unloading, and any other value hides the submission controls.
     */
    public int status;
    /**
     * Last received fix. Both stay 0.0 until onLocationReceived runs, and they are sent with every
     * submission and drawn into the camera watermark.
     */
    public double longitude, latitude;
    /**
     * Starts at 1, so a submission made before any distance check is reported as out of range.
     * Only showDistanceResult and showError change it.
     */
    public int withinRange = 1;// 当前签到与跟地址配置的距离是不是在允许的范围内 0->范围内  1->不在范围内
    /**
     * Filled from the fix or from reverse geocoding. It stays null if a photo is watermarked
     * before any address arrives.
     */
    public String address;//定位地址
    /**
     * Set just before the camera is launched and read back by uploadPhoto once the camera returns,
     * because the camera writes the image to this URI.
     */
    public Uri photoUri;
    /**
     * Local path of the newest picked or watermarked photo. A non-null value lets the quantity
     * watcher enable the button even when the waybill has no image yet.
     */
    public String photoPath;
    public DrWayBillBean waybill;
    public String tag;//change_load->换装货   change_unload->换装卸
    /**
     * Reloaded from stored config on every distance check. If the config is missing or unparsable
     * it keeps its previous value, which starts at 0, so only a distance under 1 m counts as in
     * range.
     */
    public int maxDistance;// 配置内的距离 单位米
    /**
     * Read from the intent with a default of 0 and passed only to the presenter.
     */
    public int carId;

    /**
     * The activity closes when the config loader reports no config.
     */
    @Override
    public void onConfigEmpty() {
        finish();
    }

    @Override
    public void onConfigLoaded(String module, CommonConfigBean configBean) {

    }

    /**
     * Any reported error also switches the location panel to its failed state and marks the driver
     * out of range, so a later submission carries withinRange 1.
     */
    @Override
    public void showError(String message) {
        showToast(message);
        tvLocationIng.setVisibility(View.GONE);
        llLocationSuccess.setVisibility(View.GONE);
        llLocationFailed.setVisibility(View.VISIBLE);// 定位失败判断为不在范围内
        withinRange = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_take_pic;
    }

    /**
     * Reads the intent and fixes status, tag and the button text. Every later branch depends on
     * the status and tag set here.
     */
    @Override
    public BasePresenter createPresenter() {
        carId = this.getIntent().getIntExtra("car_id", 0);
        waybill = (DrWayBillBean) this.getIntent().getSerializableExtra("bean");
        // With no waybill the activity finishes, but a presenter is still returned, built with the
        // default status 0 and a null tag.
        if (null == waybill) {
            finish();
            return new OrderActionPresenter(this, waybill, carId, status, tag);
        }
        tag = this.getIntent().getStringExtra("tag");
        // Example: tag change_load gives status 4 and the button reads "submit". change_unload
        // gives status 5 with the same text.
        if ("change_load".equals(tag)) {
            status = 4;// 换装货
            btnTakePic.setText(getResources().getString(R.string.submit));
        } else if ("change_unload".equals(tag)) {
            status = 5;// 换装卸
            btnTakePic.setText(getResources().getString(R.string.submit));
        } else {
            // Without a known tag, the status comes from the waybill's detail status and the
            // button reads "take pic".
            status = WaybillUtils.mapLevelOneCode(waybill.getOrder_detail_status());
            btnTakePic.setText(getResources().getString(R.string.take_pic));
        }
        return new OrderActionPresenter(this, waybill, carId, status, tag);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before the views are filled, so the prefilled quantity set in showLoadView or
        // showUnloadView already passes through this watcher.
        etGoodsValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit is passed to filterDecimal together with the field, which constrains
                // the decimal input.
                OrderFormatUtils.filterDecimal(charSequence, etGoodsValue);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field disables the button. Typing enables it only when the current
                // step already has an image, either on the waybill or in photoPath. Nothing here
                // disables it again when an image is missing.
                if (TextUtils.isEmpty(editable.toString())) {
                    btnTakePic.setEnabled(false);
                } else {
                    if (status == 3 || status == 4) {//去装货
                        if (waybill.getLoad_image() != null || photoPath != null) {
                            btnTakePic.setEnabled(true);
                        }
                    } else if (status == 5) {//去卸货
                        if (waybill.getUnload_image() != null || photoPath != null) {
                            btnTakePic.setEnabled(true);
                        }
                    }
                }
            }
        });

        // 初始化
        if (status == 3 || status == 4) {//去装货
            // 初始化装货界面
            showLoadView();
        } else if (status == 5) {//去卸货
            // 初始化卸货界面
            showUnloadView();
        } else {
            // For statuses other than 3, 4 and 5 the location panels and the submit button are all
            // hidden, so nothing can be submitted from this screen.
            tvLocationIng.setVisibility(View.GONE);
            llLocationSuccess.setVisibility(View.GONE);
            llLocationFailed.setVisibility(View.GONE);
            btnTakePic.setVisibility(View.GONE);
        }

        //获取地址信息等
        locationHelper.setAddressCallback(this);
    }

    @Override
    public void initView4() {

        // Every helper is created here. locationHelper must exist before initData sets its address
        // callback and before any permission result calls checkLocationPermission on it.
        rxPermissions = new RxPermissions(this);
        submitPresenter = new WebViewPresenter(this);
        submitPresenter.setStepListener(this);
        locationHelper = new LocationManager2(this, this);
        pricingPresenter = new UnloadComparePresenter(this);
        pricingPresenter.setListener(this);

        // 屏幕宽度三分之一
        ViewGroup.LayoutParams parentParams = ivExampleCar.getLayoutParams();
        // Integer division comes first. Example: a 1080 px wide screen gives 360 px of width, and
        // 360 / 3 * 2 gives 240 px of height.
        int screenWidth = ScreenUtils.getScreenWidth(this) / 3;
        parentParams.width = screenWidth;
        parentParams.height = screenWidth / 3 * 2;
        ivExampleCar.setLayoutParams(parentParams);
        // The shared picker is set to single selection with a limit of one image and no cropping,
        // so onActivityResult reads only index 0.
        com.lzy.imagepicker.ImagePicker.getInstance().setMultiMode(false);
        com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(1);
        com.lzy.imagepicker.ImagePicker.getInstance().setCrop(false);

        // Location permission is requested as soon as the view is ready. The result leads to
        // checkLocationPermission and then to the location callbacks.
        requestLocationPermission();

    }

    @Override
    public void onStepOne() {

    }

    /**
     * Steps two and three both ask the submit presenter to setPermissionAndHide(true). Steps one
     * and four do nothing here.
     */
    @Override
    public void onStepTwo() {
        if (submitPresenter != null) submitPresenter.setPermissionAndHide(true);
    }

    @Override
    public void onStepThree() {
        if (submitPresenter != null) submitPresenter.setPermissionAndHide(true);
    }

    @Override
    public void onStepFour() {

    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        LogUtil.logInfo(TAG, "onLocationSucess()");
        // The coordinates are stored even when the waybill lacks target coordinates for this step,
        // so they are still sent with the submission.
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        // Location results are acted on only when the waybill carries coordinates for this step.
        // When the fix has no address, display waits for reverse geocoding, which ends in
        // onAddressResolved.
        if (status == 5
                ? waybill.getUpload_goods_1_longitude() != null && waybill.getUpload_goods_1_latitude() != null
                : waybill.getLoad_goods_longitude() != null && waybill.getLoad_goods_latitude() != null) {
            // An address that comes with the fix is used directly. Otherwise reverse geocoding
            // fills it later.
            address = location.getAddress();
            if (TextUtils.isEmpty(address)) {
                // 获取省市区
                locationHelper.reverseGeocode(latitude, longitude);
            } else {
                refreshLocationResult();
            }
        }
    }

    @Override
    public void onAddressResolved(RegeocodeAddress regeocodeAddress) {
        // The formatted address replaces any earlier value before the distance panel is redrawn.
        address = regeocodeAddress.getFormatAddress();
        refreshLocationResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera writes to photoUri through EXTRA_OUTPUT, so this branch does not depend on
        // data. A cancelled shot is ignored; uploadPhoto returns early when photoUri resolves to
        // no path.
        if (requestCode == 101 && resultCode == RESULT_OK) {//处理拍照
            //上传照片
            uploadPhoto();
        } else if (data != null) {
            // Request 100 is the gallery picker. Its result list is read under extra_result_items,
            // and the first item's URI is turned into a file path.
            if (requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    ImageItem imageItem = images.get(0);
                    photoPath = FileUtils.getPathFromUri(imageItem.uri);
                    // Gallery photos are shown and submitted as picked, without the compression
                    // and watermark that the camera path applies.
                    ImageLoader.loadImageFromFile(this, photoPath, ivPhoto, R.mipmap.ic_load_fail_5);
                }

                // Runs even when nothing was picked. It can only enable the button, never disable
                // it.
                refreshSubmitButton();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Helpers are released and their fields set to null, so the null guards in onStepTwo,
        // onStepThree, onFail and the submit methods skip them after destruction.
        if (locationHelper != null) {
            locationHelper.clearCallbacks();
            locationHelper = null;
        }
        if (submitPresenter != null) {
            submitPresenter.destroy();
            submitPresenter = null;
        }
        if (pricingPresenter != null) {
            pricingPresenter.destroy();
            pricingPresenter = null;
        }
    }

    @Override
    public void onFail(String apiName, ApiError state) {
        super.onFail(apiName, state);
        // Only load_goods failures get extra handling: code 15342 opens confirm dialog 3 and 15343
        // opens dialog 2. Other codes get only the base handling.
        if ("api/v1/driver/order/load_goods".equals(apiName)) {
            if (15342 == state.getCode()) {
                if (submitPresenter != null) submitPresenter.showConfirmDialog(3);
            } else if (15343 == state.getCode()) {
                if (submitPresenter != null) submitPresenter.showConfirmDialog(2);
            }
        }
    }

    /**
     * loadValue is a percentage tolerance over the waybill's total weight. Example: total 30 with
     * loadValue 10 gives a limit of 30 × 1.1 = 33, so 33.5 is rejected with a toast and 33 goes on
     * to submission.
     */
    @Override
    public void onCompareValue(double loadValue) {
        String value = etGoodsValue.getText().toString().trim();
        double totalWeight = waybill.getTotal_weight();
        if (NumberUtils.toDouble(value) > totalWeight * (1 + loadValue / 100)) {
            showToast(getResources().getString(R.string.load_value_error_2));
            return;
        }

        // After the check passes, the step code picks load or unload submission. Other codes
        // submit nothing.
        if (status == 3 || status == 4) {//去装货
            submitLoadPrice();
        } else if (status == 5) {//去卸货
            submitUnloadParams();
        }
    }

    @OnClick({R.id.ll_take_pic, R.id.iv_example_car, R.id.btn_take_pic, R.id.tv_location_retry})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_take_pic:
                // The quantity must be present and must convert to more than 0. For example, 0.00
                // is rejected with the zero message before any network call.
                if (TextUtils.isEmpty(etGoodsValue.getText())) {
                    showToast(getResources().getString(R.string.load_value_null));
                    return;
                }
                if (NumberUtils.toDouble(etGoodsValue.getText().toString().trim()) <= 0) {
                    showToast(getResources().getString(R.string.load_value_zero));
                    return;
                }
                // After validation, statuses other than 3, 4 and 5 do nothing.
                if (status == 3 || status == 4) {//去装货
                    submitLoadByPricing();
                } else if (status == 5) {//去卸货
                    submitUnloadByPricing();
                }
                break;
            // Opens the photo viewer with a one-item list that holds only the local example image
            // resource.
            case R.id.iv_example_car:
                //点击查看标准图
                Intent intent = new Intent(DrTakePicActivity.this, PhotoViewActivity.class);
                ArrayList<PhotoBean> list = new ArrayList<>();
                PhotoBean bean = new PhotoBean();
                bean.setResId(R.mipmap.bg_car_8);
                list.add(bean);
                intent.putExtra("urls", list);
                startActivity(intent);
                break;
            case R.id.ll_take_pic:
                // 点击上传照片
                showPhotoSourceDialog();
                break;
            // Retry resets the panel to its in-progress state and asks the location helper to
            // check permission again, with the same rule text as the first request.
            case R.id.tv_location_retry:
                //重新定位
                tvLocationIng.setVisibility(View.VISIBLE);
                llLocationSuccess.setVisibility(View.GONE);
                llLocationFailed.setVisibility(View.GONE);
                locationHelper.checkLocationPermission(R.string.requitpermision_rule_2);
                break;
            default:
                break;
        }
    }

    /**
     * 提交卸货，pricing_type 不为2时先获取配置校验货量
     */
    public final void submitUnloadByPricing() {
        // Pricing type 2 skips the tolerance check. Any other type loads config first, and
        // onCompareValue then decides whether to submit. If pricingPresenter is already null,
        // nothing happens.
        if (waybill.getPricing_type() != 2) {
            if (pricingPresenter != null) {
                showLoading();
                pricingPresenter.loadConfig();
            }
        } else {
            submitUnloadParams();
        }
    }

    /**
     * 提交装货，pricing_type 不为2时先获取配置校验货量
     */
    public final void submitLoadByPricing() {
        // Same split as the unload path. A passed check in onCompareValue ends in submitLoadPrice.
        if (waybill.getPricing_type() != 2) {
            if (pricingPresenter != null) {
                showLoading();
                pricingPresenter.loadConfig();
            }
        } else {
            submitLoadPrice();
        }
    }

    /**
     * 开启轨迹服务后提交装货参数
     */
    public final void submitLoadParams6() {
        // The track service has to start before a load is submitted, because the submission
        // carries the track id it returns.
        LogUtil.logInfo(TAG, "submitLoadParams()");
        showLoading();

        TrackServiceManager.getInstance().startTrackService(this, DrTakePicActivity.class.getName(), 0, new TrackServiceManager.TrackCallback() {//先开启轨迹服务，成功后再提交
            @Override
            public void onTrackStarted(String name, long trackId) {
                LogUtil.logInfo(TAG, "onServiceOpened trackId = + " + trackId);
                // Only the callback addressed to this class submits. The track id is cached under
                // cache_track_id as a string and sent with the load image, photo, quantity,
                // coordinates and range flag.
                if (name != null && name.equals(DrTakePicActivity.class.getName())) {
                    ConfigStore.putValue("cache_track_id", trackId + "");
                    ((OrderActionPresenter) presenter).submitOperation(waybill.getLoad_image(),
                            photoPath, etGoodsValue.getText().toString().trim(),
                            longitude, latitude, withinRange, trackId);
                }
            }

            @Override
            public void onTrackError(String msg) {
                // If the track service fails to start, loading is dismissed and its message shown,
                // and nothing is submitted.
                dismissLoading();
                showToast(msg);
            }
        });
    }

    /**
     * 提交装货参数
     */
    public final void submitLoadPrice() {
        // A change_load submission skips the track service and sends a track id of 0. Every other
        // load submission starts tracking first.
        if ("change_load".equals(tag)) {//换装货直接提交
            showLoading();
            ((OrderActionPresenter) presenter).submitOperation(waybill.getLoad_image(),
                    photoPath, etGoodsValue.getText().toString().trim(),
                    longitude, latitude, withinRange, 0);
        } else {//先开启轨迹服务
            submitLoadParams6();
        }
    }

    /**
     * 提交卸货参数
     */
    public final void submitUnloadParams() {
        // Unload submissions always send the waybill's unload image and a track id of 0, without
        // starting the track service.
        showLoading();
        ((OrderActionPresenter) presenter).submitOperation(waybill.getUnload_image(),
                photoPath, etGoodsValue.getText().toString().trim(),
                longitude, latitude, withinRange, 0);
    }

    /**
     * Lays out the loading step: title, location panel in its in-progress state, and any existing
     * load image and quantity.
     */
    public final void showLoadView() {
        setTitleText(getResources().getString(R.string.load_title));
        tvLocationIng.setVisibility(View.VISIBLE);
        llLocationSuccess.setVisibility(View.GONE);
        llLocationFailed.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(waybill.getLoad_image())) {
            ImageLoader.loadImageWithBaseUrl(this, waybill.getLoad_image(), ivPhoto,
                    R.mipmap.ic_load_fail_5);
        }
        // A recorded actual load is prefilled with two decimals. This setText fires the watcher,
        // which enables the button if an image already exists.
        if (0 != waybill.getOrder_actual_load()) {
            etGoodsValue.setText(OrderFormatUtils.formatTwoDecimals(waybill.getOrder_actual_load()));
        }
        btnTakePic.setVisibility(View.VISIBLE);
        ivExampleCar.setImageResource(R.mipmap.bg_car_8);// 示例图
        tvRule.setText(R.string.ex_car);
        rlGoodsValue.setVisibility(View.VISIBLE);
        // The quantity label depends on whether the pricing type is 2.
        if (waybill.getPricing_type() == 2) {
            textGoodsValue.setText(getResources().getString(R.string.load_value));
        } else {
            textGoodsValue.setText(getResources().getString(R.string.load_value_other));
        }
        etGoodsValue.setHint(getResources().getString(R.string.load_value_tx_placeholder));
    }

    /**
     * 展示定位结果
     */
    public final void refreshLocationResult() {
        // The target coordinates are stored as strings and parsed here. onLocationReceived calls
        // this only after checking that the pair for the current step is non-null.
        if (status == 3 || status == 4) {//装货
            showDistanceResult(Double.parseDouble(waybill.getLoad_goods_longitude()),
                    Double.parseDouble(waybill.getLoad_goods_latitude()), longitude, latitude,
                    R.string.location_succ, R.string.location_fail);
        } else if (status == 5) {//卸货
            showDistanceResult(Double.parseDouble(waybill.getUpload_goods_1_longitude()),
                    Double.parseDouble(waybill.getUpload_goods_1_latitude()), longitude, latitude,
                    R.string.uplocation_succ, R.string.uplocation_fail);
        } else {
            tvLocationIng.setVisibility(View.GONE);
            llLocationSuccess.setVisibility(View.GONE);
            llLocationFailed.setVisibility(View.GONE);
        }
    }

    /**
     * 展示卸货界面
     */
    public final void showUnloadView() {
        // Lays out the unloading step with the unload title, image and label texts. The location
        // panel starts in its in-progress state.
        setTitleText(getResources().getString(R.string.unload_title));
        tvLocationIng.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(waybill.getUnload_image())) {
            ImageLoader.loadImageWithBaseUrl(this, waybill.getUnload_image(), ivPhoto,
                    R.mipmap.ic_load_fail_5);
        }

        // As in the load view, a prefilled unload quantity fires the watcher.
        if (0 != waybill.getOrder_actual_unload()) {
            etGoodsValue.setText(OrderFormatUtils.formatTwoDecimals(waybill.getOrder_actual_unload()));
        }
        btnTakePic.setVisibility(View.VISIBLE);
        tvRule.setText(R.string.ex_car);
        rlGoodsValue.setVisibility(View.VISIBLE);
        ivExampleCar.setImageResource(R.mipmap.bg_car_8);// 示例图
        // The label follows the same pricing-type-2 split as the load view, using the unload
        // texts.
        if (waybill.getPricing_type() == 2) {
            textGoodsValue.setText(getResources().getString(R.string.unload_value));
        } else {
            textGoodsValue.setText(getResources().getString(R.string.unload_value_other));
        }
        etGoodsValue.setHint(getResources().getString(R.string.unload_value_tx_placeholder));
    }

    /**
     * The allowed distance is read from the stored common_config each time. A missing config or
     * unparsable value leaves maxDistance as it was.
     */
    public final void loadMaxDistance() {
        // 获取配置
        CommonConfigBean configBean = ConfigStore.getObject("common_config",
                CommonConfigBean.class);
        if (null != configBean) {
            String maxLength = configBean.getLoad_distance_error().getValue();
            try {
                maxDistance = Integer.parseInt(maxLength);
            } catch (NumberFormatException e) {
                LogUtil.logError(TAG, "mMaxLength转换失败！");
            }
        }
    }

    public final void showDistanceResult(double fromLng, double fromLat,
                                         double endLng, double endLat, int succString, int failString) {
        tvLocationIng.setVisibility(View.GONE);
        llLocationSuccess.setVisibility(View.VISIBLE);
        llLocationFailed.setVisibility(View.GONE);
        tvLocationAddress.setText(address);
        // The distance is measured from the waybill target to the fix, then truncated. Example:
        // 499.9 m becomes 499, which is within a maxDistance of 500 and sets withinRange to 0.
        // 500.5 m stays within the same limit, but 501.2 m becomes 501 and is out of range.
        float distance = DistanceUtils.getDistanceMeters(fromLng, fromLat, endLng, endLat);
        loadMaxDistance();
        int intDistance = (int) distance;
        if (intDistance <= maxDistance) {
            withinRange = 0;
            // Html.FROM_HTML_MODE_LEGACY needs API 24 or later. Older devices use the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvLocationSuccessInfo.setText(Html.fromHtml(getResources().getString(succString),
                        Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvLocationSuccessInfo.setText(Html.fromHtml(getResources().getString(succString)));
            }
        } else {
            withinRange = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The failure text is formatted with the allowed distance in metres.
                tvLocationSuccessInfo.setText(Html.fromHtml(getResources().getString(failString,
                        maxDistance), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvLocationSuccessInfo.setText(Html.fromHtml(getResources().getString(failString,
                        maxDistance)));
            }
        }
    }

    //权限
    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        // Only steps 3, 4 and 5 request location at all. requestEach emits one result per
        // requested permission, and only the one named in the check is acted on.
        if (status == 3 || status == 4 || status == 5) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//安卓10独立权限
                rxPermissions.requestEach(AppConfig2.BACKGROUND_LOCATION)
                        .subscribe(new io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                            @Override
                            public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                                // Granted continues to the location check. Denied with a rationale
                                // shows a toast and closes the screen. Denied without a rationale
                                // means the system will no longer ask, so the settings dialog is
                                // shown instead.
                                if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {//判断是不是授权locate的结果
                                    if (permission.granted) {
                                        locationHelper.checkLocationPermission(R.string.requitpermision_rule_2);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        showToast(getResources().getString(R.string.permis_8));
                                        finish();
                                    } else {
                                        showSettingsDialog();
                                    }
                                }
                            }
                        });
            } else {
                // Before Android 10 the fine-location result drives the same three outcomes, with
                // a different toast text.
                rxPermissions.requestEach(AppConfig2.FINE_LOCATION)
                        .subscribe(new io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                            @Override public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                                if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {//判断是不是授权locate的结果
                                    if (permission.granted) {
                                        locationHelper.checkLocationPermission(R.string.requitpermision_rule_2);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        showToast(getResources().getString(R.string.permis_5));
                                        finish();
                                    } else {
                                        showSettingsDialog();
                                    }
                                }
                            }
                        });
            }


        }


    }

    /**
     * Enables the button for steps 3, 4 and 5 when a quantity is entered. It never disables it.
     */
    public final void refreshSubmitButton() {
        if (status == 3 || status == 4 || status == 5) {
            if (!TextUtils.isEmpty(etGoodsValue.getText())) {
                btnTakePic.setEnabled(true);
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void uploadPhoto() {
        // Returns silently if the camera URI gives no file path.
        final String path = FileUtils.getPathFromUri(photoUri);
        if (TextUtils.isEmpty(path)) return;

        showLoading();

        // Compression, watermarking and saving run on an IO thread. The saved path is delivered on
        // the main thread, where it becomes photoPath.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // 压缩图片
                List<File> files = FileUtils.compressPath(path);
                if (files == null || files.size() == 0) {
                    // This message reaches the user as a toast through onError.
                    emitter.onError(new Throwable(getResources().getString(R.string.pic_null)));
                    return;
                }
                // 加水印
                Bitmap sourceBitmap = BitmapFactory.decodeFile(files.get(0).getAbsolutePath());

                // The watermark carries the app name, the current time and the address and
                // coordinates held at this moment. Without a fix these are null and 0.0.
                Bitmap decodeBitmap = ImageUtil.addWatermark(DrTakePicActivity.this,
                        sourceBitmap, getResources().getString(com.mobile.auth.R.string.app_name),
                        DateParser.getNowDateTime(), address, longitude, latitude);
                // 保存图片
                String savedPath = ImageUtil.saveToGallery(DrTakePicActivity.this, decodeBitmap);

                // 释放bitmap
                if (null != sourceBitmap) sourceBitmap.recycle();
                // Both bitmaps are recycled after saving, since only the saved path goes on to the
                // main thread.
                if (null != decodeBitmap) decodeBitmap.recycle();

                // 回到主线程展示处理后的图片
                emitter.onNext(savedPath);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(String path) {
                        // The watermarked copy, not the original camera file, becomes the photo
                        // that is submitted.
                        photoPath = path;
                        ImageLoader.loadImageFromFile(DrTakePicActivity.this, photoPath, ivPhoto,
                                R.mipmap.ic_load_fail_5);
                        refreshSubmitButton();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    public final void showPhotoSourceDialog() {
        // Allowing the dialog leads to the camera and denying it leads to the gallery picker. The
        // camera result comes back as request 101 and the gallery result as request 100.
        PermissionDialog2 permissionDialog2 = new PermissionDialog2(this, new PermissionDialog2.PermissionListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onAllowed() {
                //拍照
                rxPermissions.request(AppConfig2.CAMERA)
                        .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // If camera permission is refused or no camera app can handle the
                                // intent, nothing happens and no request is started.
                                if (aBoolean) {
                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // Ensure that there's a camera activity to handle the intent
                                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                        // Create the File where the photo should go
                                        File photoFile = ImageUtil.createImageFile();
                                        photoUri = FileUtils.getFileUri(DrTakePicActivity.this, photoFile);
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                        startActivityForResult(takePictureIntent, 101);

                                    }
                                }

                            }
                        });
            }

            @Override
            public void onDenied() {
                //取照片相册
                Intent intent = new Intent(DrTakePicActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // The cancel button is hidden. Texts and the example image are bound only for steps 3, 4
        // and 5.
        permissionDialog2.hideCancelButton();
        if (status == 3 || status == 4) {//装货 实例图
            permissionDialog2.bindContent(getResources().getString(R.string.load_car), getResources().getString(R.string.order_photo_rule),
                    getResources().getString(R.string.ex_car), R.mipmap.bg_car_8);
        } else if (status == 5) {// 卸货 实例图
            permissionDialog2.bindContent(getResources().getString(R.string.unload_car), getResources().getString(R.string.order_photo_rule),
                    getResources().getString(R.string.ex_car), R.mipmap.bg_car_8);
        }
        permissionDialog2.show();
    }

    public final void showSettingsDialog() {
        MessageDialog3 messageDialog = new MessageDialog3(this);
        // The dialog text depends on whether the device runs Android 10 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            messageDialog.setPrimaryText(R.string.requitpermision_rule_q);
        } else {
            messageDialog.setPrimaryText(R.string.requitpermision_rule_2);
        }
        messageDialog.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onConfirmClick(View v) {
                // Confirming opens this app's system details page. Both confirming and cancelling
                // close this screen.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS"); //系统权限管理指定页面
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancelClick(View v) {
                finish();
            }
        });
        messageDialog.show();
    }
}
