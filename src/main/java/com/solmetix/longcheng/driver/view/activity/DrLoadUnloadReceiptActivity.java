/*
 * Runs a driver's load or unload receipt screen, where the driver enters a positive goods value
 * and a main photo and, for status 5, a grid of extra receipt photos, which OrderActionPresenter
 * then submits. createPresenter reads the waybill and the intent tag into loadStatus, and that
 * status picks the layout, the photo dialog text, the rules for enabling the submit button and the
 * submit path. Photos come either from the camera, where a single photo gets a watermark, or from
 * the gallery picker, and multiPhotoMode decides whether a result becomes the main photo or is
 * appended to the grid. Waybills whose pricing type is not 2 go through a config load and a
 * tolerance check in onCompareValue before they are submitted. Leaving the screen asks whether to
 * save a draft, which is keyed per user, status and shipping note and restored on the next open,
 * while LocationInfo events keep the coordinates and address used by the watermark and the
 * submissions.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrReceiptPhotoBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.adapter.DrReceiptPhotoAdapter;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.solmetix.longcheng.widget.dialog.DrLoadUnloadLocationDialog;

import com.lzy.imagepicker.ImagePicker;
import app.mvp.BasePresenter;
import app.home.presenter2.UnloadComparePresenter;
import app.config.AppConfig2;
import app.driver.contract2.CommonConfigView;
import app.driver.presenter2.WebViewPresenter;
import app.driver.presenter3.OrderActionPresenter;
import app.event2.LocationInfo;
import app.location2.TrackServiceManager;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util2.FileUtils;
import app.util2.ImageLoader;
import app.util2.ImageUtil;
import app.util2.JsonUtils;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.ScreenUtils;
import app.util2.StringUtils;
import app.util2.WaybillUtils;
import app.decoration.GridSpacingDecoration;
import app.dialog.PermissionDialog2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 装卸货回执
 */
public class DrLoadUnloadReceiptActivity
        extends BaseActivity
        implements CommonConfigView,
        WebViewPresenter.StepListener,
        UnloadComparePresenter.UnloadCompareListener {

    /**
     * Used as the log tag and as the service name passed to TrackServiceManager, which
     * submitLoadParams5 compares in its callback.
     */
    private static final String CLASS_NAME = DrLoadUnloadReceiptActivity.class.getName();
    @BindView(R.id.iv_load_delete)
    public ImageView ivLoadDelete;
    @BindView(R.id.btn_take_pic)
    public TextView btnTakePic;
    @BindView(R.id.tv_load_unload_value_title)
    public TextView tvLoadUnloadValueTitle;
    @BindView(R.id.tv_load_unload_photo_title)
    public TextView tvLoadUnloadPhotoTitle;
    @BindView(R.id.et_goods_value)
    public EditText etGoodsValue;
    @BindView(R.id.load_unload_take_pic)
    public ImageView loadUnloadTakePic;
    @BindView(R.id.ll_load_unload_img)
    public RelativeLayout llLoadUnloadImg;
    @BindView(R.id.ll_load_unload_goods_value)
    public LinearLayout llLoadUnloadGoodsValue;
    @BindView(R.id.photo_receipt_recycle)
    public RecyclerView photoReceiptRecycle;
    @BindView(R.id.ll_receipt_take_photo)
    public LinearLayout llReceiptTakePhoto;
    @BindView(R.id.ll_load_unload_take_photo)
    public LinearLayout llLoadUnloadTakePhoto;

    /**
     * Read from the "bean" intent extra in createPresenter; when it is null the activity finishes
     * and initView4 returns before doing anything.
     */
    private DrWayBillBean wayBill;

    /**
     * loadStatus = 3是装货回执 = 4是更改装货回执 = 5是卸货回执
     */
    private int loadStatus;
    /**
     * Read from the "car_id" extra, defaulting to 0, and passed only to OrderActionPresenter.
     */
    private int carId;
    /**
     * Intent tag; "change_load" or "change_unload" overrides the status derived from the waybill.
     */
    private String tag;
    private WebViewPresenter webViewPresenter;
    private UserInfoBean userInfo;
    private UnloadComparePresenter compareLocationPresenter;
    /**
     * Latitude, longitude, address and locationType stay at their defaults (0, 0, null, 0) until
     * refreshList receives a matching LocationInfo event.
     */
    private double latitude;
    private double longitude;
    private String locationAddress;

    /**
     * Output URI of the camera capture, set just before the camera is launched with request 101
     * and read back in addWatermarkToPhoto.
     */
    private Uri photoUri;
    /**
     * The empty string means no main photo; the delete button, the draft cache and the
     * submit-enabled check all test this path.
     */
    private String loadImagePath = "";
    private int locationType = 0;
    /**
     * 权限获取类
     */
    private RxPermissions uploader;
    /**
     * 是否选择多图
     * 卸货时选择多图
     */
    private boolean multiPhotoMode;
    private DrReceiptPhotoAdapter photoAdapter;
    /**
     * Holds the grid entries; the last entry is left out both when previewing and when caching,
     * and updateTakePicEnabled needs the first entry to have a path.
     */
    private List<DrReceiptPhotoBean> receiptPhotos = new ArrayList<>();
    /**
     * Used as a dp value when sizing the photo cell and as the spacing given to
     * GridSpacingDecoration.
     */
    private int photoSpacing = 8;
    /**
     * Upper bound for picker selections: the limit is maxPhotoCount minus the entries before the
     * last one.
     */
    private static int maxPhotoCount = 6;
    private int photoSize;
    private int spanCount = 3;
    /**
     * Key suffixes that buildCacheKey turns into per-user, per-status, per-shipping-note draft
     * keys; saveFlagKey marks that a draft exists.
     */
    private String goodsValueKey = "_tag_input_load_unload_";
    //首个图的图片缓存键
    private String loadImageKey = "_tag_photo_load_unload_";
    //回执其余图片key
    private String receiptPhotosKey = "_tag_photo_receipt_";
    private String saveFlagKey = "_tag_is_save_";

    @SuppressLint("CheckResult")
    @OnClick({R.id.load_unload_take_pic, R.id.btn_take_pic, R.id.iv_load_delete})
    public void onViewClicked(View view) {
        // Handles three clicks: submit, deleting the main photo, and either picking or previewing
        // the main photo.
        switch (view.getId()) {
            case R.id.btn_take_pic:
                // Both checks run before any submit path, so the value must be non-empty and parse
                // to more than 0; for example "0.00" is rejected with the no-zero message.
                if (TextUtils.isEmpty(etGoodsValue.getText())) {
                    showToast(getResources().getString(R.string.input_goods_value_empty));
                    return;
                }
                double goods_value = NumberUtils.toDouble(etGoodsValue.getText().toString().trim());
                if (goods_value <= 0) {
                    showToast(getResources().getString(R.string.input_value_of_goods_no_zero));
                    return;
                }
                // Statuses 3 and 4 both use the load submit path and 5 uses the unload path; any
                // other status submits nothing.
                switch (loadStatus) {
                    case 3:
                    case 4:
                        submitByPricing();
                        break;
                    case 5:
                        submitUnload();
                        break;
                }
                break;
            case R.id.iv_load_delete:
                // Clearing the path resets the placeholder image and hides the delete icon, and
                // re-checking the button disables submit because a photo is required.
                loadImagePath = "";
                loadUnloadTakePic.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.dr_take_photo_default));
                ivLoadDelete.setVisibility(View.GONE);
                updateTakePicEnabled();
                break;
            case R.id.load_unload_take_pic:
                // With no main photo, the picker is set to single mode with limit 1 before the
                // dialog opens, and the mode flag routes the result to the main photo slot; with a
                // photo, it opens the preview at index 0.
                if (StringUtils.isEmpty(loadImagePath)) {
                    multiPhotoMode = false;
                    ImagePicker.getInstance().setMultiMode(multiPhotoMode);
                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setCrop(false);
                    showPhotoPickerDialog();
                } else {
                    ArrayList<PhotoBean> photoBeans = new ArrayList<>();
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setPath(loadImagePath);
                    photoBeans.add(photoBean);
                    startPhotoPreview(photoBeans, 0);
                }
                break;
        }
    }

    /**
     * Load layout: the value title depends on whether pricing_type is 2, and the extra receipt
     * photo section is hidden.
     */
    private void showLoadLayout() {
        setTitleText(getResources().getString(R.string.load_receipt));
        btnTakePic.setVisibility(View.VISIBLE);
        if (wayBill.getPricing_type() == 2) {
            tvLoadUnloadValueTitle.setText(getResources().getString(R.string.load_receipt_value));
        } else {
            tvLoadUnloadValueTitle.setText(getResources().getString(R.string.load_receipt_value_heavy));
        }
        tvLoadUnloadPhotoTitle.setText(currentActivity.getString(R.string.receipt_photo));
        etGoodsValue.setHint(getResources().getString(R.string.input_value_goods));
        llReceiptTakePhoto.setVisibility(View.GONE);
    }

    /**
     * Unload layout: the same title choice as loading, but the extra receipt photo section is
     * shown, and setupLayoutByStatus then builds its grid.
     */
    private void showUnloadLayout() {
        setTitleText(getResources().getString(R.string.unload_receipt));
        btnTakePic.setVisibility(View.VISIBLE);
        if (wayBill.getPricing_type() == 2) {
            tvLoadUnloadValueTitle.setText(getResources().getString(R.string.unload_receipt_value));
        } else {
            tvLoadUnloadValueTitle.setText(getResources().getString(R.string.unload_receipt_value_heavy));
        }
        tvLoadUnloadPhotoTitle.setText(currentActivity.getString(R.string.unload_photo));
        etGoodsValue.setHint(getResources().getString(R.string.input_unload_goods));
        llReceiptTakePhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.steppe_activity_load_unload_dr_new;
    }

    @Override
    public void initView4() {
        // createPresenter has already finished the activity when there is no waybill, so no
        // helpers or dialogs are built.
        if (wayBill == null) {
            return;
        }
        uploader = new RxPermissions(this);
        webViewPresenter = new WebViewPresenter(this);
        webViewPresenter.setStepListener(this);
        compareLocationPresenter = new UnloadComparePresenter(this);
        compareLocationPresenter.setListener(this);
        setupLayoutByStatus();

        // Shows the location dialog for this waybill and status each time the view is set up.
        DrLoadUnloadLocationDialog locationDialog = new DrLoadUnloadLocationDialog(currentActivity, wayBill, loadStatus);
        locationDialog.show();
    }

    private void setupLayoutByStatus() {
        // Sizes are computed first so the main photo cell matches the grid cells; restoreCache
        // runs last because it fills views and the adapter built here.
        adjustPhotoSize();
        switch (loadStatus) {
            case 3:
            case 4:
                showLoadLayout();
                break;
            case 5:
                showUnloadLayout();
                setupPhotoRecycler();
                break;
            // Unknown statuses hide the submit button, and updateTakePicEnabled leaves it disabled
            // for them as well.
            default:
                btnTakePic.setVisibility(View.GONE);
                break;
        }
        restoreCache();
    }

    /**
     * 初始化图片列表
     */
    private void setupPhotoRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        photoReceiptRecycle.setLayoutManager(manager);
        // Adds the spacing decoration only once, so repeated setup does not stack the spacing.
        if (photoReceiptRecycle.getItemDecorationCount() == 0) {
            photoReceiptRecycle.addItemDecoration(new GridSpacingDecoration(photoSpacing, manager));
        }
        // The adapter gets the same receiptPhotos list object that this class later reads for
        // enabling, preview and caching.
        photoAdapter = new DrReceiptPhotoAdapter(this, receiptPhotos, manager);
        photoReceiptRecycle.setAdapter(photoAdapter);
        setupPhotoAdapterListener();
    }

    /**
     * 适配器逻辑
     */
    private void setupPhotoAdapterListener() {
        photoAdapter.setListener(new DrReceiptPhotoAdapter.PhotoActionListener() {
            @Override
            public void onAddClick(View view) {
                // Grid additions set multi mode so that picker and camera results are appended
                // instead of replacing the main photo.
                multiPhotoMode = true;
                ImagePicker.getInstance().setMultiMode(multiPhotoMode);
                // Example: with 3 entries in receiptPhotos the limit is 6 - 3 + 1 = 4.
                ImagePicker.getInstance().setSelectLimit(maxPhotoCount - receiptPhotos.size() + 1);
                ImagePicker.getInstance().setCrop(false);
                showPhotoPickerDialog();
            }

            @Override
            public void onPhotoClick(View view, int position) {
                ArrayList<PhotoBean> photoBeans = new ArrayList<>();
                // Stops before the last entry; native photos are passed as file paths and the
                // others as URLs for PhotoViewActivity.
                for (int i = 0; i < receiptPhotos.size() - 1; i++) {
                    PhotoBean photoBean = new PhotoBean();
                    if (receiptPhotos.get(i).isNative()) {
                        photoBean.setPath(receiptPhotos.get(i).getPath());
                    } else {
                        photoBean.setUrl(receiptPhotos.get(i).getPath());
                    }
                    photoBeans.add(photoBean);
                }
                startPhotoPreview(photoBeans, position);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Removing a photo can leave the grid without a first photo path, so the submit
                // state is checked again.
                photoAdapter.removeAt(position);
                updateTakePicEnabled();
            }
        });
    }

    /**
     * Passes the photo list and the starting index to PhotoViewActivity under the "urls" and
     * "position" extras.
     */
    private void startPhotoPreview(ArrayList<PhotoBean> photoBeans, int position) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("urls", photoBeans);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 计算宽度
     */
    private void adjustPhotoSize() {
        ViewGroup.LayoutParams layoutParams = loadUnloadTakePic.getLayoutParams();
        // Subtracts 48 + 32 dp of fixed margins plus the gaps between the cells. Example: 8 * 2
        // gives 96 dp, which is 288 px at density 3; a 1080 px screen then leaves 792 / 3 = 264 px
        // per cell, and the image inside is 264 - 24 = 240 px.
        int photoOutterSize = 48 + 32 + photoSpacing * (spanCount - 1);
        float realPhotoSize = ScreenUtils.getScreenWidth(currentActivity) - ScreenUtils.dp2px(currentActivity, photoOutterSize);
        // The cast applies to realPhotoSize before the division, so this is an integer division
        // that drops the remainder.
        photoSize = (int) realPhotoSize / spanCount;
        layoutParams.width = photoSize - ScreenUtils.dp2px(currentActivity, 8);
        layoutParams.height = photoSize - ScreenUtils.dp2px(currentActivity, 8);
        loadUnloadTakePic.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = llLoadUnloadImg.getLayoutParams();
        layoutParams2.width = photoSize;
        layoutParams2.height = photoSize;
        llLoadUnloadImg.setLayoutParams(layoutParams2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the camera started in showPhotoPickerDialog and 100 is the gallery
        // ImageGridActivity; the picker returns its selection under "extra_result_items".
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    // The camera returns no data here; the photo is read back from photoUri.
                    addWatermarkToPhoto();
                }
                break;
            case 100:
                if (data == null) {
                    return;
                }
                ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // multiPhotoMode, set before the dialog opened, decides whether each picked image
                // is appended to the grid as a native photo or only the first one becomes the main
                // photo.
                if (multiPhotoMode) {
                    List<DrReceiptPhotoBean> photoBeans = new ArrayList<>();
                    for (ImageItem item : items) {
                        DrReceiptPhotoBean bean = new DrReceiptPhotoBean();
                        bean.setNative(true);
                        bean.setPath(FileUtils.getPathFromUri(item.uri));
                        photoBeans.add(bean);
                    }
                    photoAdapter.appendPhotos(photoBeans);
                } else {
                    if (items != null && items.size() > 0) {
                        //读取第一张图
                        ivLoadDelete.setVisibility(View.VISIBLE);
                        loadImagePath = FileUtils.getPathFromUri(items.get(0).uri);
                        ImageLoader.loadImageFromFile(this, loadImagePath, loadUnloadTakePic, R.mipmap.dr_upload_photo);
                    }
                }
                updateTakePicEnabled();
                break;
        }
    }

    /**
     * 启用/禁用提交按钮
     */
    private void updateTakePicEnabled() {
        // Starts disabled and is enabled only when the current status's requirements are met.
        btnTakePic.setEnabled(false);
        switch (loadStatus) {
            case 3:
            case 4:
                //装货时要求输入数值，照片
                if (!TextUtils.isEmpty(etGoodsValue.getText()) && !StringUtils.isEmpty(loadImagePath)) {
                    btnTakePic.setEnabled(true);
                }
                break;
            case 5:
                // Unloading also needs at least one grid entry, and its first entry must have a
                // path.
                if (!TextUtils.isEmpty(etGoodsValue.getText()) && !StringUtils.isEmpty(loadImagePath)
                        && receiptPhotos.size() > 0 && !TextUtils.isEmpty(receiptPhotos.get(0).getPath())) {
                    btnTakePic.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Each edit trims the input to a decimal format and then re-checks whether submit can be
        // enabled.
        etGoodsValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatUtils.filterDecimal(s, etGoodsValue);
                updateTakePicEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Intent extras are read here, and wayBill and loadStatus are set before initView4 and the
        // cache key helpers use them.
        carId = getIntent().getIntExtra("car_id", 0);
        wayBill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        tag = getIntent().getStringExtra("tag");
        if (wayBill == null) {
            finish();
            return null;
        }
        // Falls back to an empty UserInfoBean so that buildCacheKey can still call getUser_id.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        // The status comes from the waybill's order detail status unless the tag forces a change
        // flow; for example the tag "change_unload" gives 5 whatever the waybill maps to.
        loadStatus = WaybillUtils.mapLevelOneCode(wayBill.getOrder_detail_status());
        if ("change_load".equals(tag)) {
            loadStatus = 4;
        } else if ("change_unload".equals(tag)) {
            loadStatus = 5;
        }
        btnTakePic.setText(getResources().getString(R.string.taking_photos_upload));
        return new OrderActionPresenter(this, wayBill, carId, loadStatus, tag);
    }

    private void restoreCache() {
        // A draft is restored only when the save flag is "Y", which writeReceiptCache sets and
        // clearCache removes.
        String cacheFlag = readCache(buildCacheKey(saveFlagKey));
        if ("Y".equals(cacheFlag)) {
            String goodsValueCache = readCache(buildCacheKey(goodsValueKey));
            String loadImageCache = readCache(buildCacheKey(loadImageKey));
            String receiptPhotoCache = readCache(buildCacheKey(receiptPhotosKey));
            etGoodsValue.setText(goodsValueCache);
            // Moves the cursor to the end of the restored text.
            etGoodsValue.setSelection(etGoodsValue.getText().toString().length());
            if (!StringUtils.isEmpty(loadImageCache)) {
                ivLoadDelete.setVisibility(View.VISIBLE);
                loadImagePath = loadImageCache;
                ImageLoader.loadImageFromFile(this, loadImageCache, loadUnloadTakePic, R.mipmap.dr_upload_photo);
            }
            if (!StringUtils.isEmpty(receiptPhotoCache)) {
                List<DrReceiptPhotoBean> cacheBeans = JsonUtils.parseJsonList(receiptPhotoCache, DrReceiptPhotoBean.class);
                if (cacheBeans != null && cacheBeans.size() > 0) {
                    //追加到列表
                    photoAdapter.appendPhotos(cacheBeans);
                }
            }
        }
        // Runs even when there is no draft, so the button's first state reflects the current
        // inputs.
        updateTakePicEnabled();
    }

    private void submitLoadParams5() {
        LogUtil.logInfo(CLASS_NAME, "submitLoadParams()");
        // The load submission waits for the track service; the loading indicator is dismissed here
        // only on error.
        showLoading();
        TrackServiceManager.getInstance().startTrackService(this, DrLoadUnloadReceiptActivity.class.getName(), 0L, new TrackServiceManager.TrackCallback() {
            @Override
            public void onTrackStarted(String serviceName, long trackId) {
                LogUtil.logInfo(CLASS_NAME, "onServiceOpened trackId = + " + trackId);
                // Only a callback for this activity's own service name submits, and it caches the
                // track id under "cache_track_id" before passing it along with the waybill's
                // load_image, the local photo path, the value, the coordinates and locationType.
                if (serviceName != null && serviceName.equals(DrLoadUnloadReceiptActivity.class.getName())) {
                    ConfigStore.putValue("cache_track_id", trackId + "");
                    //将路径传递
                    ((OrderActionPresenter) presenter).submitOperation(wayBill.getLoad_image(), loadImagePath,
                            etGoodsValue.getText().toString().trim(), latitude, longitude, locationType, trackId);

                }
            }

            @Override
            public void onTrackError(String errorMessage) {
                dismissLoading();
                showToast(errorMessage);
            }
        });
    }

    private void submitByPricing() {
        // Weight-priced waybills (pricing_type other than 2) first load the config, and their
        // result arrives in onCompareValue; type 2 submits directly.
        if (wayBill.getPricing_type() != 2) {
            //重量运单
            if (compareLocationPresenter != null) {
                showLoading();
                compareLocationPresenter.loadConfig();
            }
        } else {
            submitLoadOrder();
        }
    }

    private void submitLoadOrder() {
        submitLoadParams5();
    }

    /**
     * 加载参数配置成功
     */
    @Override
    public void onConfigLoaded(String tag, CommonConfigBean config) {
    }

    @Override
    public void onConfigEmpty() {
        // With no config the draft is discarded and the screen closes.
        clearCache();
        finish();
    }

    @Override
    public void onCompareValue(double lossValue) {
        String value = etGoodsValue.getText().toString().trim();
        double goodsVolume = NumberUtils.toDouble(value);
        double standardVolume = wayBill.getTotal_weight();
        // The value may exceed the waybill total weight by at most lossValue percent. Example: a
        // total of 20 and a lossValue of 5 allow up to 21, so 21.5 shows the toast and nothing is
        // submitted.
        if (goodsVolume > standardVolume * (1 + lossValue / 100)) {
            showToast(getResources().getString(R.string.value_cannot_be_greater_than_total));
            return;
        }
        //回执
        switch (loadStatus) {
            case 3:
            case 4:
                submitLoadOrder();
                break;
            case 5:
                submitUnloadData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters are released and set to null; the callbacks check for null before using
        // them.
        if (webViewPresenter != null) {
            webViewPresenter.destroy();
            webViewPresenter = null;
        }
        if (compareLocationPresenter != null) {
            compareLocationPresenter.destroy();
            compareLocationPresenter = null;
        }
    }

    @Override
    public void onFail(String key, ApiError error) {
        super.onFail(key, error);
        // Only load_goods failures get extra handling: error code 15342 shows confirm dialog 3 and
        // 15343 shows dialog 2, and other codes get only the base class handling.
        if ("api/v1/driver/order/load_goods".equals(key)) {
            if (15342 == error.getCode()) {
                if (webViewPresenter != null) {
                    webViewPresenter.showConfirmDialog(3);
                }
            } else if (15343 == error.getCode()) {
                if (webViewPresenter != null) {
                    webViewPresenter.showConfirmDialog(2);
                }
            }
        }
    }

    private void submitUnload() {
        if (wayBill.getPricing_type() != 2) {
            //重量运单
            if (compareLocationPresenter != null) {
                showLoading();
                compareLocationPresenter.loadConfig();
            }
        } else {
            submitUnloadData();
        }
    }

    private void submitUnloadData() {
        // Unlike loading, the unload path sends the whole grid list and a track id of 0 without
        // starting the track service.
        showLoading();
        //上传
        ((OrderActionPresenter) presenter).submitWithPhotoList(receiptPhotos, loadImagePath, etGoodsValue.getText()
                        .toString().trim(),
                latitude, longitude, locationType, 0L);
    }

    /**
     * 读取缓存
     */
    private String readCache(String key) {
        // ConfigStore's default of "" means a missing key reads as an empty string, which is never
        // "Y".
        return (String) ConfigStore.getValue(key, "");
    }

    private void clearCache() {
        try {
            // Removes all four draft keys for the current user, status and shipping note; a
            // failure is only logged.
            ConfigStore.removeAll(new String[]{buildCacheKey(saveFlagKey), buildCacheKey(goodsValueKey),
                    buildCacheKey(loadImageKey), buildCacheKey(receiptPhotosKey)});
        } catch (Exception e) {
            LogUtil.logError(CLASS_NAME, e + "");
        }
    }

    private String buildCacheKey(String key) {
        // Example: user 7, status 5 and shipping note "N1" give "7_tag_is_save_5_N1", so drafts
        // for loading and unloading the same waybill do not collide.
        return userInfo.getUser_id() + key + loadStatus + "_" + wayBill.getShipping_note_number();
    }

    @Override
    public void onStepOne() {

    }

    @Override
    public void onStepTwo() {
        // Steps two and three both call setPermissionAndHide(true); steps one and four do nothing.
        if (webViewPresenter != null) {
            webViewPresenter.setPermissionAndHide(true);
        }
    }

    @Override
    public void onStepThree() {
        if (webViewPresenter != null) {
            webViewPresenter.setPermissionAndHide(true);
        }
    }

    @Override
    public void onStepFour() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and @OnClick handlers after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Back navigation and the toolbar back button both go through the exit dialog, so the
        // screen only closes after a draft is saved or discarded.
        showExitDialog();
    }

    @Override
    public void goBack() {
        showExitDialog();
    }

    /**
     * 显示拍照弹窗
     */
    private void showPhotoPickerDialog() {
        PermissionDialog2 permissionDialog = new PermissionDialog2(this, new PermissionDialog2.PermissionListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onAllowed() {
                // Asks for the camera permissions; when they are granted and a camera app can
                // handle the intent, a new image file's URI is stored in photoUri and the camera
                // starts with request 101, which leads to addWatermarkToPhoto.
                uploader.request(AppConfig2.CAMERA_PERMISSIONS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                File photoFile = ImageUtil.createImageFile();
                                photoUri = FileUtils.getFileUri(DrLoadUnloadReceiptActivity.this, photoFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                startActivityForResult(intent, 101);
                            }
                        }
                    }
                });
            }

            @Override
            public void onDenied() {
                //跳转图片文件夹
                Intent intent = new Intent(DrLoadUnloadReceiptActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        // The dialog text follows the status, and only unloading in multi mode shows a cancel
        // button.
        switch (loadStatus) {
            case 3:
            case 4:
                permissionDialog.hideCancelButton();
                permissionDialog.bindContent(getResources().getString(R.string.receipt_photo),
                        getResources().getString(R.string.take_photo_permission_middle),
                        getResources().getString(R.string.receipt_photo_mark_middle), R.mipmap.dr_photo_load_header);
                break;
            case 5:
                if (multiPhotoMode) {
                    permissionDialog.showCancelButton();
                    permissionDialog.bindContent(getResources().getString(R.string.unload_receipt_photo),
                            getResources().getString(R.string.take_photo_permission_middle),
                            getResources().getString(R.string.unload_photo_mark_multi_photo), R.mipmap.dr_photo_unload_header);
                } else {
                    permissionDialog.hideCancelButton();
                    permissionDialog.bindContent(getResources().getString(R.string.unload_photo),
                            getResources().getString(R.string.take_photo_permission_middle),
                            getResources().getString(R.string.receipt_photo_mark_middle), R.mipmap.dr_photo_load_header);
                }
                break;
        }
        permissionDialog.show();
    }

    @SuppressLint("CheckResult")
    private void addWatermarkToPhoto() {
        // Returns without a loading indicator when the capture URI gives no path.
        final String path = FileUtils.getPathFromUri(photoUri);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Runs on the io scheduler: the photo is compressed and decoded; in multi
                        // mode the bitmap is saved as is, otherwise the app name, the current
                        // time, the address and the coordinates from refreshList are drawn onto it
                        // first, and the saved gallery path is emitted.
                        List<File> images = FileUtils.compressPath(path);
                        if (images == null || images.size() == 0) {
                            emitter.onError(new Throwable(getResources().getString(R.string.photo_save_fail)));
                            return;
                        }
                        File file = images.get(0);
                        Bitmap sourceBmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                        Bitmap targertBmp = null;
                        String filePath;
                        if (multiPhotoMode) {
                            filePath = ImageUtil.saveToGallery(DrLoadUnloadReceiptActivity.this, sourceBmp);
                        } else {
                            //添加水印
                            targertBmp = ImageUtil.addWatermark(DrLoadUnloadReceiptActivity.this, sourceBmp,
                                    getResources().getString(com.mobile.auth.R.string.app_name), DateParser.getNowDateTime(), locationAddress,
                                    latitude, longitude);
                            //保存到相册
                            filePath = ImageUtil.saveToGallery(DrLoadUnloadReceiptActivity.this, targertBmp);
                        }
                        // Both bitmaps are recycled only after saving, since saveToGallery still
                        // reads them.
                        if (sourceBmp != null) {
                            sourceBmp.recycle();
                        }
                        if (targertBmp != null) {
                            targertBmp.recycle();
                        }
                        emitter.onNext(filePath);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        LogUtil.logInfo(CLASS_NAME, "水印图片路径==" + s);
                        // Back on the main thread, the same mode flag as the picker decides
                        // between appending to the grid and replacing the main photo.
                        if (multiPhotoMode) {
                            //追加
                            List<DrReceiptPhotoBean> photoBeans = new ArrayList<>();
                            DrReceiptPhotoBean photoBean = new DrReceiptPhotoBean();
                            photoBean.setNative(true);
                            photoBean.setPath(s);
                            photoBeans.add(photoBean);
                            photoAdapter.appendPhotos(photoBeans);
                        } else {
                            //展示到界面上
                            ivLoadDelete.setVisibility(View.VISIBLE);
                            loadImagePath = s;
                            ImageLoader.loadImageFromFile(DrLoadUnloadReceiptActivity.this, s, loadUnloadTakePic,
                                    R.mipmap.dr_upload_photo);
                        }
                        updateTakePicEnabled();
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

    /**
     * 显示退出保存提示框
     */
    private void showExitDialog() {
        CoConfirmDialog exitDialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {
            @Override
            public void onDialogConfirm(int flag) {
                // Confirming saves a draft and cancelling deletes it; both close the screen.
                writeReceiptCache();
                finish();
            }

            @Override
            public void onDialogCancel(int flag) {
                clearCache();
                finish();
            }
        });
        exitDialog.setIcon(R.drawable.signout_icon);
        exitDialog.setThinkAgainText(currentActivity.getString(R.string.think_again));
        exitDialog.setCancelText(currentActivity.getString(R.string.confirm));
        exitDialog.setContent(currentActivity.getString(R.string.exit_save_content));
        exitDialog.show();
    }

    /**
     * 退出时存储缓存
     */
    private void writeReceiptCache() {
        // Draft save on exit. The flag is written first. An empty main-photo path and a receipt
        // list with no real photos remove the older cached entries.
        ConfigStore.putValue(buildCacheKey(saveFlagKey), "Y");
        ConfigStore.putValue(buildCacheKey(goodsValueKey), etGoodsValue.getText().toString());
        // An empty path removes any older main-photo entry so that a stale photo is not restored.
        if (!StringUtils.isEmpty(loadImagePath)) {
            ConfigStore.putValue(buildCacheKey(loadImageKey), loadImagePath);
        } else {
            ConfigStore.removeAll(new String[]{buildCacheKey(loadImageKey)});
        }
        // The last entry is never saved, so more than one entry is needed; for example, 4 entries
        // save 3 and 1 entry removes the cached list.
        if (receiptPhotos.size() > 1) {
            List<DrReceiptPhotoBean> beans = new ArrayList<>();
            //不保存最后一项
            for (int i = 0; i < receiptPhotos.size() - 1; i++) {
                beans.add(receiptPhotos.get(i));
            }
            ConfigStore.putObject(buildCacheKey(receiptPhotosKey), beans);
        } else {
            ConfigStore.removeAll(new String[]{buildCacheKey(receiptPhotosKey)});
        }
    }

    /**
     * Delivered on the main thread; the event's address field carries the event name and its name
     * field carries the address text.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(LocationInfo info) {
        if (info != null) {
            String refreshEventName = info.getAddress();
            if ("event_dr_location_refresh".equals(refreshEventName)) {
                //刷新地址
                locationAddress = info.getName();
                // These values feed the next watermark and both submit paths.
                longitude = info.getLng();
                latitude = info.getLat();
                locationType = info.getType();
            }
        }
    }
}
