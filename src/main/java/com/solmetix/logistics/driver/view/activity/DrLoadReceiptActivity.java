/*
 * Runs a screen where the driver enters a goods value, adds photos and submits them with the
 * current location for a waybill stage. Photos are kept either as one single image (photoPath) or
 * in a grid list (photoList), depending on replacePhotoMode. Camera shots pass through
 * addWatermarkToPhoto, which stamps grid photos with the app name, time and the location last
 * delivered to refreshList. The value and photos can be kept as a draft through CacheUtil:
 * saveDraft writes it on exit, and restoreDraft reads it back during initViews. Submitting may
 * first check the value against a tolerance via valuePresenter and onUnloadValue, then starts the
 * track service and passes everything and the track id to ReceiptUploadPresenter.
 */
package com.solmetix.logistics.driver.view.activity;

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

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrReceiptPhotoBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.adapter.DrReceiptPhotoAdapter;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.dialog.DrLoadUnloadLocationDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.driver.contract.ConfigView;
import app.driver.presenter.ReceiptUploadPresenter;
import driver.waybill.presenter.RefuelPagePresenter;
import app.event.PointInfo;
import app.home.presenter.ConfigPresenter;
import app.location.TrackServiceManager;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageCompressor;
import app.media.helper.ImageLoader;
import app.net.error.ApiError;
import app.decoration.GridSpacingDecoration;
import app.ui.dialog.PermissionDialog2;
import app.util.AppHelper;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.GlideUtils;
import app.util.GsonUtils;
import app.util.ImageUtil;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.luck.picture.lib.basic.PictureSelector;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrLoadReceiptActivity extends BaseActivity implements ConfigView, RefuelPagePresenter.RefuelStepListener, ConfigPresenter.UnloadValueListener {
    public static final String TAG = DrLoadReceiptActivity.class.getName();

    public UserInfoBean userInfo;
    public DrWayBillBean wayBill;
    /**
     * Vehicle id read from the "car_id" extra in createPresenter; it defaults to 0 when absent.
     */
    public int carId;
    /**
     * Optional "tag" extra; "change_load" or "change_unload" overrides loadStatus in
     * createPresenter.
     */
    public String tag;
    @BindView(R.id.et_goods_value)
    public EditText etGoodsValue;
    @BindView(R.id.load_unload_take_pic)
    public ImageView loadUnloadTakePic;
    @BindView(R.id.btnTakePic)
    public TextView btnTakePic;
    @BindView(R.id.iv_load_delete)
    public ImageView ivLoadDelete;
    @BindView(R.id.photo_load_recycle)
    public RecyclerView photoLoadRecycle;
    @BindView(R.id.photo_receipt_recycle)
    public RecyclerView photoReceiptRecycle;
    @BindView(R.id.ll_receipt_take_photo)
    public LinearLayout llReceiptTakePhoto;
    @BindView(R.id.tv_load_unload_value_title)
    public TextView tvLoadUnloadValueTitle;
    @BindView(R.id.tv_load_unload_tip)
    public TextView tvLoadUnloadTip;
    @BindView(R.id.tv_load_unload_photo_title)
    public TextView tvLoadUnloadPhotoTitle;
    @BindView(R.id.ll_load_unload_img)
    public RelativeLayout llLoadUnloadImg;
    @BindView(R.id.ll_load_unload_take_photo)
    public LinearLayout llLoadUnloadTakePhoto;
    @BindView(R.id.ll_load_unload_goods_value)
    public LinearLayout llLoadUnloadGoodsValue;
    /**
     * Output URI handed to the camera in showPhotoPicker and read back by addWatermarkToPhoto
     * after request 101 returns.
     */
    public Uri photoUri;
    /**
     * Local path of the single image; an empty string means no image, and the click and draft
     * logic test for that.
     */
    public String photoPath = "";
    /**
     * Selects where a picked or captured photo goes: true appends it to the grid adapter (and
     * watermarks camera shots), false replaces the single image in photoPath.
     */
    public boolean replacePhotoMode;
    /**
     * Latitude, longitude, address and level (locationType) are filled only by refreshList events;
     * until one arrives they keep their defaults, and watermarks and submissions use these values.
     */
    public double locationLat;
    public double locationLng;
    public String locationAddress;
    public int locationType = 0;
    /**
     * Stage code from the waybill status or the tag; only 3 and 4 show the photo grid and allow
     * submitting, and it is part of every draft key.
     */
    public int loadStatus;
    public int photoSpacing = 8;
    public List<DrReceiptPhotoBean> photoList = new ArrayList<>();
    public int spanCount = 3;
    /**
     * Upper bound of grid photos used by the gallery picker's selection limit.
     */
    public static int maxPhotoCount = 6;

    public RefuelPagePresenter refuelPagePresenter;
    public ConfigPresenter valuePresenter;
    public DrReceiptPhotoAdapter photoAdapter;

    public RxPermissions rxPermissions;
    /**
     * Key fragments combined by buildCacheKey; the four together make up one draft, and clearDraft
     * removes all of them.
     */
    public String goodsValueKey = "_tag_input_load_unload_";
    public String loadPhotoKey = "_tag_photo_load_unload_";
    public String receiptPhotoKey = "_tag_photo_receipt_";
    public String savedFlagKey = "_tag_is_save_";

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_load_receipt;
    }

    @Override
    public void onStepStart() {

    }

    @Override
    public void onStepNext() {

    }

    @Override
    public void onStepFinish() {
        // Both finish and cancel put the step presenter back into web mode and register again.
        if (refuelPagePresenter != null) {
            refuelPagePresenter.setWebModeAndRegister(true);
        }
    }

    @Override
    public void onStepCancel() {
        if (refuelPagePresenter != null) {
            refuelPagePresenter.setWebModeAndRegister(true);
        }
    }

    @SuppressLint("CheckResult")
    public final void addWatermarkToPhoto() {
        // Resolve the camera output URI to a file path; nothing happens, and no loading is shown,
        // if it can't be resolved.
        String path = FileUtils.getPath2(photoUri);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showLoading();
        // Decoding, watermarking and saving run on the io scheduler; the saved path is delivered
        // on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<File> files = FileUtils.getFilesFromPath(path);
                Bitmap bitmap;
                Bitmap watermarkBitmap = null;
                // No file at the path ends the stream with an error whose message is shown as a
                // toast in onError.
                if (files == null || files.size() == 0) {
                    emitter.onError(new Throwable(getResources().getString(R.string.receipt_text)));
                    return;
                }
                String filePath = files.get(0).getAbsolutePath();
                bitmap = BitmapFactory.decodeFile(filePath);
                String saveWatermarkImage;
                // Grid mode gets a watermark with app name, current time, address and coordinates;
                // single-image mode saves the decoded bitmap unchanged.
                if (replacePhotoMode) {
                    watermarkBitmap = ImageUtil.addWatermark(DrLoadReceiptActivity.this, bitmap
                            , getResources().getString(com.mobile.auth.R.string.app_name)
                            , DateUtils.getCurrentDateTime()
                            , locationAddress
                            , locationLat
                            , locationLng);
                    saveWatermarkImage = ImageUtil.saveBitmapToGallery(DrLoadReceiptActivity.this, watermarkBitmap);
                } else {
                    saveWatermarkImage = ImageUtil.saveBitmapToGallery(DrLoadReceiptActivity.this, bitmap);
                }
                // Both bitmaps are recycled only after saving, since the save reads from them.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                if (watermarkBitmap != null) {
                    watermarkBitmap.recycle();
                }
                emitter.onNext(saveWatermarkImage);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        LogUtil.logInfo(TAG, "水印图片路径==" + s);
                        // In grid mode the saved image is appended as a local (native) entry;
                        // otherwise it becomes the single image and shows the delete icon.
                        if (replacePhotoMode) {
                            List<DrReceiptPhotoBean> list = new ArrayList<>();
                            DrReceiptPhotoBean photoBean = new DrReceiptPhotoBean();
                            photoBean.setNative(true);
                            photoBean.setPath(s);
                            list.add(photoBean);
                            photoAdapter.appendPhotos(list);
                        } else {
                            ivLoadDelete.setVisibility(View.VISIBLE);
                            photoPath = s;
                            GlideUtils.loadFileImage(DrLoadReceiptActivity.this, photoPath, loadUnloadTakePic, R.mipmap.default_img_error);
                        }
                        updateTakePicState();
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

    @Override
    public BasePresenter createPresenter() {
        // Reads the intent extras; without a waybill the activity finishes and returns no
        // presenter, and initViews also stops early in that case.
        carId = getIntent().getIntExtra("car_id", 0);
        wayBill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        tag = getIntent().getStringExtra("tag");
        if (wayBill == null) {
            finish();
            return null;
        }
        // Falls back to an empty user object so buildCacheKey can still call getUser_id.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        // The mapped status code is the default; the tag overrides it, e.g. tag "change_unload"
        // gives 5 whatever the waybill status is.
        int status = AppHelper.mapSplitCode(wayBill.getOrder_detail_status());
        loadStatus = status;
        if ("change_load".equals(tag)) {
            loadStatus = 4;
        } else if ("change_unload".equals(tag)) {
            loadStatus = 5;
        }
        btnTakePic.setText(getResources().getString(R.string.take_pic));
        return new ReceiptUploadPresenter(this, wayBill, carId, loadStatus, tag);
    }

    public final void initPhotoLoadRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        photoLoadRecycle.setLayoutManager(manager);
        int count = photoLoadRecycle.getItemDecorationCount();
        // Adds the spacing decoration only when none exists, so calling this again doesn't stack
        // extra spacing.
        if (count == 0) {
            photoLoadRecycle.addItemDecoration(new GridSpacingDecoration(photoSpacing, manager));
        }
        // The adapter is built with photoList, the same list the activity later reads when saving
        // drafts, sizing the picker and submitting.
        photoAdapter = new DrReceiptPhotoAdapter(this, photoList, manager);
        photoLoadRecycle.setAdapter(photoAdapter);
        setupPhotoAdapterListener();
    }

    public final void setupPhotoSection() {
        // Only stages 3 and 4 get the grid layout and adapter; other stages just hide the submit
        // button. The draft is restored in either case.
        if (loadStatus == 3
                || loadStatus == 4) {
            showLoadLayout();
            initPhotoLoadRecycler();
        } else {
            btnTakePic.setVisibility(View.GONE);
        }
        restoreDraft();
    }

    public final void openPhotoViewer(ArrayList<PhotoBean> urls, int startIndex) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("position", startIndex);
        startActivity(intent);
    }

    public final void submitWithValue() {
        // Pricing type 2 submits at once; any other type first shows loading and refreshes
        // valuePresenter, which was registered with this activity as its unload listener in
        // initViews.
        if (wayBill.getPricing_type() != 2) {
            if (valuePresenter != null) {
                showLoading();
                valuePresenter.refresh();
            }
        } else {
            submitLoad();
        }
    }

    @Override
    public void showConfig(String keyCode, CommonConfigBean data) {

    }

    @Override
    public void showConfigEmpty() {
        // With no config available the draft is dropped and the screen closes.
        clearDraft();
        finish();
    }

    @Override
    public void onUnloadValue(double value) {
        String input = etGoodsValue.getText().toString().trim();
        double totalValue = wayBill.getTotal_weight();
        // The percentage is turned into a factor, e.g. total weight 20 and value 5 give 20 * 1.05
        // = 21; an input of 21.5 is rejected with a toast, 21 passes.
        double compare = 1 + value / 100;
        // the entered value may exceed the total weight by at most the given percentage
        if (NumberUtils.parseDoubleSafe(input) > totalValue * compare) {
            showToast(getResources().getString(R.string.dr_load_receipt_unload_value_toast));
            return;
        }
        // Only stages 3 and 4 go on to submit after the tolerance check.
        if (loadStatus == 3
                || loadStatus == 4) {
            submitLoad();
        }
    }

    public final void submitLoad() {
        submitLoadParams2();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Uploads the error log only when the cached flag equals the string "true".
        String flag = (String) CacheUtil.getCacheValue("CACHE_HAS_OSS_LOG ", "");
        if (presenter != null && !TextUtils.isEmpty(flag) && "true".equals(flag)) {
            ((ReceiptUploadPresenter) presenter).uploadErrorLog();
        }
    }

    //读取草稿
    public final void restoreDraft() {
        // Draft fields are read only when the saved flag is "Y", which saveDraft writes first.
        String flag = getCachedString(buildCacheKey(savedFlagKey));
        if ("Y".equals(flag)) {
            String input = getCachedString(buildCacheKey(goodsValueKey));
            String loadPhoto = getCachedString(buildCacheKey(loadPhotoKey));
            String receiptPhoto = getCachedString(buildCacheKey(receiptPhotoKey));
            etGoodsValue.setText(input);
            // Puts the cursor at the end of the restored text.
            etGoodsValue.setSelection(etGoodsValue.getText().toString().length());
            if (!StringUtils.isEmpty(loadPhoto)) {
                ivLoadDelete.setVisibility(View.VISIBLE);
                photoPath = loadPhoto;
                GlideUtils.loadFileImage(this, photoPath, loadUnloadTakePic, R.mipmap.default_img_error);
            }
            if (!StringUtils.isEmpty(receiptPhoto)) {
                List<DrReceiptPhotoBean> list = GsonUtils.fromJsonList(receiptPhoto, DrReceiptPhotoBean.class);
                if (list != null && list.size() > 0) {
                    photoAdapter.appendPhotos(list);
                }
            }
        }
        // Runs even when no draft exists, so the submit button reflects the current input and
        // photos.
        updateTakePicState();
    }

    public final void showLoadLayout() {
        // Sets the title, shows the grid instead of the single-image area and hides the receipt
        // photo section; the value title depends on the pricing type.
        setToolbarTitle(getResources().getString(R.string.dr_load_receipt_text_3));
        btnTakePic.setVisibility(View.VISIBLE);
        llLoadUnloadImg.setVisibility(View.GONE);
        photoLoadRecycle.setVisibility(View.VISIBLE);
        if (wayBill.getPricing_type() == 2) {
            tvLoadUnloadValueTitle.setText(getResources().getString(R.string.load_unload_value_title));
        } else {
            tvLoadUnloadValueTitle.setText(getResources().getString(R.string.load_unload_value_title_2));
        }
        tvLoadUnloadTip.setText(activity.getString(R.string.load_unload_tip));
        tvLoadUnloadPhotoTitle.setText(activity.getString(R.string.load_unload_photo_title));
        etGoodsValue.setHint(getResources().getString(R.string.dr_load_receipt_text_2));
        llReceiptTakePhoto.setVisibility(View.GONE);
    }

    public final void saveDraft() {
        CacheUtil.putCacheValue(buildCacheKey(savedFlagKey), "Y");
        CacheUtil.putCacheValue(buildCacheKey(goodsValueKey), etGoodsValue.getText().toString());
        // An empty photoPath removes any previously cached load photo key.
        if (!StringUtils.isEmpty(photoPath)) {
            CacheUtil.putCacheValue(buildCacheKey(loadPhotoKey), photoPath);
        } else {
            CacheUtil.removeCaches(new String[]{buildCacheKey(loadPhotoKey)});
        }
        // the last list item is skipped, only the photos before it are cached
        if (photoList.size() > 1) {
            List<DrReceiptPhotoBean> curPhotoList = new ArrayList<>();
            // Copies entries 0 to size - 2; e.g. a list of 4 caches its first 3, in the same way
            // onImageClick stops before the last entry.
            for (int i = 0; i < photoList.size() - 1; i++) {
                curPhotoList.add(photoList.get(i));
            }
            CacheUtil.putCacheJson(buildCacheKey(receiptPhotoKey), curPhotoList);
        } else {
            CacheUtil.putCacheJson(buildCacheKey(receiptPhotoKey), new ArrayList<DrReceiptPhotoBean>());
        }
    }

    public final void clearDraft() {
        // Removes all four draft keys in one call; a failure is logged and does not stop the
        // caller from finishing.
        try {
            CacheUtil.removeCaches(new String[]{
                    buildCacheKey(savedFlagKey)
                    , buildCacheKey(goodsValueKey)
                    , buildCacheKey(loadPhotoKey)
                    , buildCacheKey(receiptPhotoKey)});
        } catch (Exception e) {
            LogUtil.logError(TAG, e + "");
        }
    }

    public final String getCachedString(String key) {
        // Missing keys read as an empty string, which the callers treat as no draft data.
        return (String) CacheUtil.getCacheValue(key, "");
    }

    public final String buildCacheKey(String key) {
        // Scopes a draft to user, stage and shipping note, e.g. user id 42, stage 3 and note "SN1"
        // give "42_tag_is_save_3_SN1".
        return userInfo.getUser_id() + key + loadStatus + "_" + wayBill.getShipping_note_number();
    }

    @Override
    public void loadData() {
        super.loadData();
        etGoodsValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On every change the decimal input is trimmed and the submit button state
                // recomputed.
                OrderFormatter.trimDecimalInput(s, etGoodsValue);
                updateTakePicState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void setupPhotoAdapterListener() {
        photoAdapter.setListener(new DrReceiptPhotoAdapter.PhotoActionListener() {
            @Override
            public void onAddClick(View view) {
                // The add tile always targets the grid, so the picked or captured photo is
                // appended there.
                replacePhotoMode = true;
                showPhotoPicker();
            }

            @Override
            public void onImageClick(View view, int position) {
                ArrayList<PhotoBean> list = new ArrayList<>();
                // Builds the viewer list from all entries but the last; local entries are passed
                // as paths, others as URLs.
                for (int i = 0; i < photoList.size() - 1; i++) {
                    PhotoBean photoBean = new PhotoBean();
                    if (photoList.get(i).isNative()) {
                        photoBean.setPath(photoList.get(i).getPath());
                    } else {
                        photoBean.setUrl(photoList.get(i).getPath());
                    }
                    list.add(photoBean);
                }
                openPhotoViewer(list, position);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                photoAdapter.removePhoto(position);
                // Unlike updateTakePicState, this checks only the first photo entry, not the goods
                // value or the stage.
                if (photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
                    btnTakePic.setEnabled(true);
                } else {
                    btnTakePic.setEnabled(false);
                }
            }
        });
    }

    public final void updateTakePicState() {
        // Starts disabled and enables only for stages 3 or 4 with a non-empty value and a first
        // photo entry that has a path.
        btnTakePic.setEnabled(false);
        if (loadStatus == 3 || loadStatus == 4) {
            if (!TextUtils.isEmpty(etGoodsValue.getText()) && photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
                btnTakePic.setEnabled(true);
            }
        }
    }

    @Override
    public void initViews() {
        if (wayBill == null) {
            return;
        }
        // Presenters are created before setupPhotoSection, and the location dialog opens last with
        // the waybill and stage.
        rxPermissions = new RxPermissions(this);
        refuelPagePresenter = new RefuelPagePresenter(this);
        refuelPagePresenter.setStepListener(this);
        valuePresenter = new ConfigPresenter(this);
        valuePresenter.setUnloadListener(this);
        setupPhotoSection();
        new DrLoadUnloadLocationDialog(activity, wayBill, loadStatus).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(PointInfo info) {
        // Only events with id "event_dr_location_refresh" update the location; the label is the
        // address, y the latitude, x the longitude and level the location type.
        if (info != null && "event_dr_location_refresh".equals(info.getId())) {
            locationAddress = info.getLabel();
            locationLat = info.getY();
            locationLng = info.getX();
            locationType = info.getLevel();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the camera capture and needs RESULT_OK; request 100 is the gallery picker
        // and needs only non-null data.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            addWatermarkToPhoto();
        } else if (data != null && requestCode == 100) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // In grid mode every selected image is appended as a local entry; in single-image mode
            // only the first selection is kept.
            if (replacePhotoMode) {
                List<DrReceiptPhotoBean> curPhotoList = new ArrayList<>();
                for (LocalMedia curMedia : list) {
                    DrReceiptPhotoBean bean = new DrReceiptPhotoBean();
                    bean.setNative(true);
                    bean.setPath(curMedia.getAvailablePath());
                    curPhotoList.add(bean);
                }
                photoAdapter.appendPhotos(curPhotoList);
            } else {
                if (list != null && list.size() > 0) {
                    ivLoadDelete.setVisibility(View.VISIBLE);
                    photoPath = list.get(0).getAvailablePath();
                    GlideUtils.loadFileImage(this, photoPath, loadUnloadTakePic, R.mipmap.default_img_error);
                }
            }
            updateTakePicState();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press and toolbar back both go through the exit dialog, which saves or drops the
        // draft.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are released and set to null, which the null checks in the step callbacks and
        // onFail rely on.
        if (refuelPagePresenter != null) {
            refuelPagePresenter.release();
            refuelPagePresenter = null;
        }
        if (valuePresenter != null) {
            valuePresenter.release();
            valuePresenter = null;
        }
    }

    @Override
    public void onFail(String path, ApiError error) {
        super.onFail(path, error);
        // For the load_goods request, error codes 15342 and 15343 each open the step confirm
        // dialog with a different argument (3 and 2); other codes get only the base handling.
        if ("api/v1/driver/order/load_goods".equals(path)) {
            if (15342 == error.getCode()) {
                if (refuelPagePresenter != null) {
                    refuelPagePresenter.showConfirmDialog(3);
                }
            } else if (15343 == error.getCode()) {
                if (refuelPagePresenter != null) {
                    refuelPagePresenter.showConfirmDialog(2);
                }
            }
        }
    }

    @OnClick({R.id.load_unload_take_pic, R.id.btnTakePic, R.id.iv_load_delete})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.btn_take_pic) {
            // Submit requires a non-empty value that parses to more than 0, and a stage of 3 or 4.
            if (TextUtils.isEmpty(etGoodsValue.getText())) {
                showToast(getResources().getString(R.string.dr_load_receipt_view_clicked_toast));
                return;
            }
            if (NumberUtils.parseDoubleSafe(etGoodsValue.getText().toString().trim()) <= 0) {
                showToast(getResources().getString(R.string.dr_load_receipt_view_clicked_toast_2));
                return;
            }
            if (loadStatus == 3
                    || loadStatus == 4) {
                submitWithValue();
            }
        } else if (id == R.id.iv_load_delete) {
            // Clearing the single image resets photoPath to empty, restores the placeholder and
            // hides the delete icon.
            photoPath = "";
            loadUnloadTakePic.setImageDrawable(activity.getResources().getDrawable(R.mipmap.img_take_photo));
            ivLoadDelete.setVisibility(View.GONE);
            updateTakePicState();
        } else if (id == R.id.load_unload_take_pic) {
            // An empty single image opens the picker in single-image mode; otherwise the image
            // opens in the viewer.
            if (StringUtils.isEmpty(photoPath)) {
                replacePhotoMode = false;
                showPhotoPicker();
            } else {
                ArrayList<PhotoBean> list = new ArrayList<>();
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPath(photoPath);
                list.add(photoBean);
                openPhotoViewer(list, 0);
            }
        }
    }

    @Override
    public void goBack() {
        showExitDialog();
    }

    public final void showPhotoPicker() {
        PermissionDialog2 dialog2 = new PermissionDialog2(this, new PermissionDialog2.PermissionCallback() {
            @Override
            public void onDenied() {
                // pick from the gallery, at most as many images as there are free slots
                com.luck.picture.lib.basic.PictureSelectionModel model = PictureSelector.create(activity).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage());

                model.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                model.setImageEngine(ImageLoader.getInstance());
                model.setCompressEngine(new ImageCompressor());
                model.setSandboxFileEngine(new FileSaveCallback());
                // Leaves room for the photos already in the list, e.g. 6 - 4 + 1 = 3 with four
                // entries.
                model.setMaxSelectNum(maxPhotoCount - photoList.size() + 1);
                model.isDisplayCamera(true);
                model.isPreviewImage(true);
                model.isGif(false);
                // Results come back to onActivityResult with request code 100.
                model.forResult(100);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onGranted() {
                // Needs the storage permissions before it launches the camera; if no app can
                // handle the capture intent, nothing happens.
                rxPermissions.request(AppGlobals.storagePermissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    String action = MediaStore.ACTION_IMAGE_CAPTURE;
                                    Intent intent = new Intent(action);
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        File file = ImageUtil.createImageFile();
                                        // The output URI is kept in photoUri so
                                        // addWatermarkToPhoto can find the captured file after
                                        // request 101 returns.
                                        photoUri = FileUtils.getUriForFile(DrLoadReceiptActivity.this, file);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                        startActivityForResult(intent, 101);
                                    }
                                }
                            }
                        });
            }
        });
        // In stages 3 and 4 the dialog shows only one action and is given photo-specific text and
        // an icon.
        if (loadStatus == 3
                || loadStatus == 4) {
            dialog2.hideRightButton();
            dialog2.setContent(getResources().getString(R.string.load_unload_photo_title)
                    , getResources().getString(R.string.dr_auth_vehicle_lisence_text_17)
                    , getResources().getString(R.string.dr_load_receipt_text_4), R.mipmap.car_head_big);
        }
        dialog2.show();
    }

    public final void showExitDialog() {
        CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogCancel(int what) {
                // Cancel drops the draft and confirm saves it; both close the screen.
                clearDraft();
                finish();
            }

            @Override
            public void onDialogConfirm(int what) {
                saveDraft();
                finish();
            }
        });
        dialog.setCancelBackground(R.drawable.shape_solid_right_bottom_16_red);
        dialog.setTitleText(activity.getString(R.string.dr_load_receipt_text));
        dialog.setCancelText(activity.getString(R.string.dr_load_receipt_cancel));
        dialog.setContent(activity.getString(R.string.dr_load_receipt_content));
        dialog.show();
    }

    public final void submitLoadParams2() {
        LogUtil.logInfo(TAG, "submitLoadParams()");
        showLoading();
        TrackServiceManager.getInstance()
                .startTrackService(this, DrLoadReceiptActivity.class.getName(), 0L, new TrackServiceManager.TrackEventCallback() {
                    @Override
                    public void onTrackReady(String trackName, long trackId) {
                        LogUtil.logInfo(TAG, "onServiceOpened trackId = + " + trackId);
                        if (trackName != null && trackName.equals(DrLoadReceiptActivity.class.getName())) {
                            // The track id is cached before submitting, and the same id is passed
                            // to the upload together with the waybill load image, photo list,
                            // value and location.
                            CacheUtil.putCacheValue("cache_track_id", trackId + "");
                            ((ReceiptUploadPresenter) presenter).submitStageWithPhotos(wayBill.getLoad_image(),
                                    photoList, etGoodsValue.getText().toString().trim(),
                                    locationLng, locationLat, locationType, trackId);
                        }
                    }

                    @Override
                    public void onTrackFailed(String reason) {
                        // If the track service fails, the loading indicator is dismissed and the
                        // reason is shown, and nothing is submitted.
                        dismissLoading();
                        showToast(reason);
                    }
                });
    }
}
