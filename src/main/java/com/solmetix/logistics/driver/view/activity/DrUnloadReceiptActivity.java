/*
 * Drives the driver's unload-receipt screen, where an unload amount, one single photo and a grid
 * of receipt photos are collected and uploaded for a waybill. createPresenter reads the waybill,
 * user and operate type from the intent and cache, and initViews then builds the helper presenters
 * and the views and restores any saved draft. Photos arrive from the camera (processCameraImage)
 * or the gallery (onActivityResult); the multipleChoice flag decides whether each goes into the
 * grid or into the single slot. Every change re-runs updateSubmitState, and submitting goes
 * through the configured tolerance check before ReceiptUploadPresenter uploads. Leaving the screen
 * asks whether to save the draft under per-user, per-waybill cache keys or to clear it.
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

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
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
import app.home.presenter.ConfigPresenter;
import app.config.AppGlobals;
import app.driver.contract.ConfigView;
import app.driver.presenter.ReceiptUploadPresenter;
import driver.waybill.presenter.RefuelPagePresenter;
import app.event.PointInfo;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.net.error.ApiError;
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
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.decoration.GridSpacingDecoration;
import app.ui.dialog.PermissionDialog2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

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

/**
 * 卸货回单
 */
public class DrUnloadReceiptActivity extends BaseActivity implements ConfigView, RefuelPagePresenter.RefuelStepListener, ConfigPresenter.UnloadValueListener {

    public static final String TAG = DrUnloadReceiptActivity.class.getName();

    @BindView(R2.id.ll_load_unload_take_photo)
    public LinearLayout llLoadUnloadTakePhoto;
    @BindView(R2.id.ll_receipt_take_photo)
    public LinearLayout llReceiptTakePhoto;
    @BindView(R2.id.ll_load_unload_img)
    public RelativeLayout llLoadUnloadImg;

    @BindView(R2.id.load_unload_take_pic)
    public ImageView loadUnloadTakePic;
    @BindView(R2.id.btn_take_pic)
    public TextView btnTakePic;

    public DrReceiptPhotoAdapter photoAdapter;

    @BindView(R2.id.et_goods_value)
    public EditText etGoodsValue;
    @BindView(R2.id.ll_load_unload_goods_value)
    public LinearLayout llLoadUnloadGoodsValue;

    @BindView(R2.id.iv_load_delete)
    public ImageView ivLoadDelete;

    @BindView(R2.id.tv_load_unload_value_title)
    public TextView tvLoadUnloadValueTitle;
    @BindView(R2.id.tv_load_unload_photo_title)
    public TextView tvLoadUnloadPhotoTitle;


    @BindView(R2.id.photo_receipt_recycle)
    public RecyclerView photoReceiptRecycle;


    /**
     * Path of the single photo, or empty when none is set; updateSubmitState, saveCache and the
     * click handler all test it for emptiness.
     */
    public String yPhotoPath = "";
    /**
     * Step presenter whose step callbacks come back to this activity. It is separate from the base
     * class presenter that createPresenter returns.
     */
    public RefuelPagePresenter presenter;
    public ConfigPresenter configPresenter;

    /**
     * Output URI handed to the camera intent; processCameraImage reads it again once result 101
     * comes back.
     */
    public Uri cameraImageUri;
    /**
     * Location fields are written by refreshList from location events and used for the watermark
     * and for the upload.
     */
    public String address;
    public double longitude, latitude;
    public int locationType = 0;

    public int MARGIN = 8;

    public int photoSize;

    /**
     * Grid photo list given to the adapter; by the existing comment in saveCache, its last entry
     * is the add button rather than a photo.
     */
    public List<DrReceiptPhotoBean> photoList = new ArrayList<>();
    public static int MAX_PHOTO_COUNT = 6;

    public RxPermissions rxPermissions;
    /**
     * True when a picked image is meant for the grid and false when it is meant for the single
     * photo slot; it is set before the picker dialog opens.
     */
    public boolean multipleChoice;

    public DrWayBillBean wayBill;
    public int carId;
    public String tag;
    public int operateType;
    public UserInfoBean userInfo;

    public int GRID_SPAN_COUNT = 3;

    /**
     * Suffixes that buildCacheKey turns into the draft keys for the input, the single photo, the
     * grid list and the saved marker.
     */
    public String KEY_INPUT = "_tag_input_load_unload_";
    public String KEY_PHOTO = "_tag_photo_load_unload_";
    public String KEY_RECEIPT_PHOTO = "_tag_photo_receipt_";
    public String KEY_OPERATED = "_tag_is_save_";


    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_unload_receipt;
    }


    @Override
    public void showConfig(String code, CommonConfigBean config) {

    }

    @Override
    public void onStepStart() {

    }

    @Override
    public void onStepNext() {

    }

    /**
     * Finishing or cancelling a step switches web mode back on, as long as the presenter has not
     * been released in onDestroy.
     */
    @Override
    public void onStepFinish() {
        if (presenter != null)
            presenter.setWebModeAndRegister(true);
    }

    @Override
    public void onStepCancel() {
        if (presenter != null)
            presenter.setWebModeAndRegister(true);
    }


    /**
     * Reads the captured file off the main thread; grid photos are saved as they are, and single
     * photos are saved with a watermark of the app name, the current time, the address and the
     * coordinates.
     */
    @SuppressLint("CheckResult")
    public final void processCameraImage() {
        String path = FileUtils.getPath2(cameraImageUri);

        // A URI that cannot be resolved to a path ends the method silently, without showing the
        // loading indicator.
        if (TextUtils.isEmpty(path)) return;
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<File> fileList = FileUtils.getFilesFromPath(path);
                // No file at the path ends the stream with an error, which shows the pick-failure
                // message as a toast in onError.
                if (fileList == null || fileList.size() == 0) {
                    emitter.onError(new Throwable(getResources().getString(R.string.app_pick_image_fail)));
                    return;
                }
                Bitmap source = BitmapFactory.decodeFile(fileList.get(0).getAbsolutePath());
                String savePath;

                Bitmap watermarkBitmap = null;
                if (multipleChoice) {
                    savePath = ImageUtil.saveBitmapToGallery(DrUnloadReceiptActivity.this, source);
                } else {
                    watermarkBitmap = ImageUtil.addWatermark(DrUnloadReceiptActivity.this, source,
                            getResources().getString(com.mobile.auth.R.string.app_name), DateUtils.getCurrentDateTime(),
                            address, longitude, latitude);
                    savePath = ImageUtil.saveBitmapToGallery(DrUnloadReceiptActivity.this, watermarkBitmap);
                }

                // Both bitmaps are recycled only after saveBitmapToGallery has written them,
                // because recycling first would free pixel data that is still needed.
                if (source != null) source.recycle();
                if (watermarkBitmap != null) watermarkBitmap.recycle();

                emitter.onNext(savePath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                LogUtil.logInfo(TAG, "水印图片路径==" + s);
                // The result may come back after the screen has been closed; in that case it is
                // dropped instead of touching released views.
                if (!isActivityValid()) {
                    return;
                }

                // Wraps the saved file in a one-item native bean and appends it to the grid,
                // because appendPhotos takes a list.
                if (multipleChoice) {
                    List<DrReceiptPhotoBean> photoList = new ArrayList<>();
                    DrReceiptPhotoBean photoBean = new DrReceiptPhotoBean();
                    photoBean.setNative(true);
                    photoBean.setPath(s);
                    photoList.add(photoBean);
                    photoAdapter.appendPhotos(photoList);

                } else {
                    ivLoadDelete.setVisibility(View.VISIBLE);
                    yPhotoPath = s;
                    GlideUtils.loadFileImage(DrUnloadReceiptActivity.this, s, loadUnloadTakePic, R.mipmap.app_ic_image_placeholder);
                }
                updateSubmitState();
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
     * Removes all four draft keys at once; an exception is only logged, so closing the screen is
     * never stopped by a cache failure.
     */
    public final void clearCache() {
        try {
            CacheUtil.removeCaches(new String[]{
                    buildCacheKey(KEY_OPERATED),
                    buildCacheKey(KEY_INPUT),
                    buildCacheKey(KEY_PHOTO),
                    buildCacheKey(KEY_RECEIPT_PHOTO)
            });
        } catch (Exception e) {
            LogUtil.logError(TAG, "" + e);
        }
    }

    public final String getCachedString(String key) {
        return (String) CacheUtil.getCacheValue(key, "");
    }


    /**
     * Scopes each key to the user, the operate type and the waybill. For example, user 42, operate
     * type 5 and note N1 give "42_tag_input_load_unload_5_N1" for KEY_INPUT. It needs userInfo and
     * wayBill to be set, which createPresenter does.
     */
    public final String buildCacheKey(String key) {
        return userInfo.getUser_id() + key + operateType + "_" + wayBill.getShipping_note_number();
    }

    public final void setupPhotoList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, GRID_SPAN_COUNT);
        photoReceiptRecycle.setLayoutManager(gridLayoutManager);
        // Only adds the spacing decoration when none is present, so calling this again does not
        // stack the margins.
        if (photoReceiptRecycle.getItemDecorationCount() == 0)
            photoReceiptRecycle.addItemDecoration(new GridSpacingDecoration(MARGIN, gridLayoutManager));
        photoAdapter = new DrReceiptPhotoAdapter(this, photoList, gridLayoutManager);
        photoReceiptRecycle.setAdapter(photoAdapter);
        setupPhotoCallbacks();
    }


    /**
     * Only operate type 5 builds the pricing text and the photo grid; for any other type the
     * submit button is hidden. In both cases the saved draft is then restored.
     */
    public final void initViews2() {
        adjustPhotoSize();
        if (operateType != 5) {
            btnTakePic.setVisibility(View.GONE);
        } else {
            setupPricingUi();
            setupPhotoList();
        }
        restoreCache();
    }

    @Override
    public BasePresenter createPresenter() {
        // Reads the waybill before anything else; a missing waybill closes the screen and returns
        // no presenter, and initViews then returns early on the same null check.
        carId = getIntent().getIntExtra("car_id", 0);
        wayBill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        tag = getIntent().getStringExtra("tag");
        if (wayBill == null) {
            finish();
            return null;
        }
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // A missing cached user falls back to an empty bean, so buildCacheKey can still read a
        // user id.
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        // The status-derived type is overridden by the tag: "change_load" forces 4 and
        // "change_unload" forces 5, and only 5 enables the receipt flow.
        operateType = AppHelper.mapSplitCode(wayBill.getOrder_detail_status());
        if ("change_load".equals(tag)) {
            operateType = 4;
        } else if ("change_unload".equals(tag)) {
            operateType = 5;
        }

        // Touches a bound view, so the views must already be bound when this method runs.
        btnTakePic.setText(getResources().getString(R.string.dr_attach_total_receipt));
        return new ReceiptUploadPresenter(this, wayBill, carId, operateType, tag);
    }

    public final boolean isActivityValid() {
        return activity != null && !isDestroyed() && !isFinishing();
    }

    public final void startPhotoViewer(ArrayList<PhotoBean> photoList, int position) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("urls", photoList);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    /**
     * Writes the draft under the keys from buildCacheKey; the "Y" marker is what restoreCache
     * checks before it reads the other keys.
     */
    public final void saveCache() {
        CacheUtil.putCacheValue(buildCacheKey(KEY_OPERATED), "Y");
        CacheUtil.putCacheValue(buildCacheKey(KEY_INPUT), etGoodsValue.getText().toString());
        // The photo key is written when a photo is set and removed otherwise. The input and the
        // marker are always written, even when the input is empty.
        if (!StringUtils.isEmpty(yPhotoPath)) {
            CacheUtil.putCacheValue(buildCacheKey(KEY_PHOTO), yPhotoPath);
        } else {
            CacheUtil.removeCaches(new String[]{buildCacheKey(KEY_PHOTO)});
        }
        // 列表最后一项为添加按钮，不缓存
        if (photoList.size() > 1) {
            List<DrReceiptPhotoBean> cachePhotos = new ArrayList<>();
            // Stops one short of the end to skip the trailing add entry; a list holding only
            // that entry removes the cached list instead.
            for (int i = 0; i < photoList.size() - 1; i++) {
                cachePhotos.add(photoList.get(i));
            }
            CacheUtil.putCacheJson(buildCacheKey(KEY_RECEIPT_PHOTO), cachePhotos);
        } else {
            CacheUtil.removeCaches(new String[]{buildCacheKey(KEY_RECEIPT_PHOTO)});
        }
    }

    /**
     * Connects the grid adapter's add, preview and delete actions; it needs photoAdapter, so
     * setupPhotoList calls it right after creating the adapter.
     */
    public final void setupPhotoCallbacks() {
        photoAdapter.setListener(new DrReceiptPhotoAdapter.PhotoActionListener() {
            @Override
            public void onAddClick(View view) {
                // The add tile opens the picker in grid mode, so the chosen image is appended to
                // the list instead of replacing the single photo.
                multipleChoice = true;
                showPhotoSourceDialog();
            }

            @Override
            public void onImageClick(View view, int position) {
                ArrayList<PhotoBean> previewList = new ArrayList<>();
                // Leaves out the trailing add entry. Local photos are passed to the viewer as
                // paths and remote ones as URLs, and the tapped position is passed on unchanged.
                for (int i = 0; i < photoList.size() - 1; i++) {
                    PhotoBean curPhotoBean = new PhotoBean();
                    if (photoList.get(i).isNative()) {
                        curPhotoBean.setPath(photoList.get(i).getPath());
                    } else {
                        curPhotoBean.setUrl(photoList.get(i).getPath());
                    }
                    previewList.add(curPhotoBean);
                }
                startPhotoViewer(previewList, position);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                photoAdapter.removePhoto(position);
                // Re-evaluates submit with all requirements, after the removal.
                updateSubmitState();
            }
        });
    }


    @Override
    public void goBack() {
        showExitDialog();
    }

    @Override
    public void showConfigEmpty() {
        clearCache();
        finish();
    }

    /**
     * Rejects an amount above the waybill weight plus the configured percent. For example, weight
     * 10 and value 5 give a limit of 10 × 1.05 = 10.5, so an input of 11 shows a toast and is not
     * uploaded.
     */
    @Override
    public void onUnloadValue(double unloadValue) {
        String s = etGoodsValue.getText().toString().trim();
        double goodsWeight = wayBill.getTotal_weight();

        if (NumberUtils.parseDoubleSafe(s) > goodsWeight * (1 + unloadValue / 100)) {
            showToast(getResources().getString(R.string.dr_tip_unload_check));
            return;
        }
        if (operateType == 5) {
            uploadReceipt();
        }
    }

    /**
     * 更新按钮状态
     *
     */
    public final void updateSubmitState() {
        // Starts disabled and is only re-enabled when, for type 5, the amount is filled in, a
        // single photo is set and the first grid entry has a path.
        btnTakePic.setEnabled(false);
        if (operateType == 5) {
            if (!TextUtils.isEmpty(etGoodsValue.getText()) && !StringUtils.isEmpty(yPhotoPath)
                    && photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
                btnTakePic.setEnabled(true);
            }
        }
    }


    @Override
    public void reloadData() {
        super.reloadData();
        // Only when the cached flag equals "true" is the error log uploaded, through the base
        // class presenter cast to ReceiptUploadPresenter.
        String hasOssLog = (String) CacheUtil.getCacheValue("CACHE_HAS_OSS_LOG ", "");
        if (super.presenter != null && !TextUtils.isEmpty(hasOssLog) && "true".equals(hasOssLog))
            ((ReceiptUploadPresenter) super.presenter).uploadErrorLog();
    }

    /**
     * Restores only when the saved marker is "Y". The text cursor is put at the end of the
     * restored amount, and the grid JSON is turned back into beans and appended.
     */
    public final void restoreCache() {
        if ("Y".equals(getCachedString(buildCacheKey(KEY_OPERATED)))) {
            String cacheInput = getCachedString(buildCacheKey(KEY_INPUT));
            String cachePhoto = getCachedString(buildCacheKey(KEY_PHOTO));
            String localPhoto = getCachedString(buildCacheKey(KEY_RECEIPT_PHOTO));
            etGoodsValue.setText(cacheInput);
            etGoodsValue.setSelection(etGoodsValue.getText().toString().length());

            if (!StringUtils.isEmpty(cachePhoto)) {
                ivLoadDelete.setVisibility(View.VISIBLE);
                yPhotoPath = cachePhoto;
                GlideUtils.loadFileImage(this, cachePhoto, loadUnloadTakePic, R.mipmap.app_ic_image_placeholder);
            }
            if (!StringUtils.isEmpty(localPhoto)) {
                List<DrReceiptPhotoBean> dbLocalPhoto = GsonUtils.fromJsonList(localPhoto, DrReceiptPhotoBean.class);
                if (dbLocalPhoto != null && dbLocalPhoto.size() > 0) {
                    photoAdapter.appendPhotos(dbLocalPhoto);
                }
            }
        }
        // Runs whether or not a draft was found, so the button state always matches the restored
        // fields.
        updateSubmitState();
    }

    @Override
    public void loadData() {
        super.loadData();

        etGoodsValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit is trimmed by OrderFormatter, and the submit state is checked again.
                OrderFormatter.trimDecimalInput(s, etGoodsValue);
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * If dp2px converts at a density of 3, a 1080 px screen gives (1080 − 96 dp × 3) / 3 = 264 px
     * per cell, and the image inside is 264 − 24 = 240 px.
     */
    public final void adjustPhotoSize() {
        ViewGroup.LayoutParams params = loadUnloadTakePic.getLayoutParams();

        // 屏幕宽度减去列间距及两侧边距后按列数等分
        photoSize = (ScreenUtils.getScreenWidth(activity) -
                ScreenUtils.dp2px(activity, MARGIN * (GRID_SPAN_COUNT - 1) + 48 + 32)) / GRID_SPAN_COUNT;
        params.width = photoSize - ScreenUtils.dp2px(activity, 8.0F);
        params.height = photoSize - ScreenUtils.dp2px(activity, 8.0F);
        loadUnloadTakePic.setLayoutParams(params);


        ViewGroup.LayoutParams params2 = llLoadUnloadImg.getLayoutParams();
        params2.width = photoSize;
        params2.height = photoSize;


        llLoadUnloadImg.setLayoutParams(params2);
    }


    /**
     * Pricing type 2 labels the value as actual arrival and every other type labels it as unload;
     * the receipt photo section is then made visible.
     */
    public final void setupPricingUi() {

        setTitleText(getResources().getString(R.string.dr_attach_receipt_photo));
        btnTakePic.setVisibility(View.VISIBLE);
        if (wayBill.getPricing_type() == 2) {
            tvLoadUnloadValueTitle.setText(getResources().getString(R.string.dr_attach_actual_arrival_unit));
        } else {
            tvLoadUnloadValueTitle.setText(getResources().getString(R.string.dr_attach_unload_unit));
        }
        tvLoadUnloadPhotoTitle.setText(activity.getString(R.string.app_receipt_photo));
        etGoodsValue.setHint(getResources().getString(R.string.dr_tip_input_actual_arrival));
        llReceiptTakePhoto.setVisibility(View.VISIBLE);

    }

    @Override
    public void initViews() {
        if (wayBill == null) {
            return;
        }
        // The helper presenters register this activity as their listener before initViews2 runs,
        // so that restore and later refreshes can call back into it.
        rxPermissions = new RxPermissions(this);
        presenter = new RefuelPagePresenter(this);
        presenter.setStepListener(this);
        configPresenter = new ConfigPresenter(this);
        configPresenter.setUnloadListener(this);
        initViews2();

        // The location dialog opens on every entry; the location events it leads to are handled by
        // refreshList.
        DrLoadUnloadLocationDialog sureDialog = new DrLoadUnloadLocationDialog(activity, wayBill, operateType);
        sureDialog.show();

    }

    /**
     * The dialog text depends on multipleChoice and is only set for type 5. The granted path asks
     * for camera permission and launches a capture with request 101, while the denied path opens
     * the library gallery with request 100.
     */
    public final void showPhotoSourceDialog() {
        final PermissionDialog2 dialog = new PermissionDialog2(this, new PermissionDialog2.PermissionCallback() {

            @SuppressLint("CheckResult")
            @Override
            public void onGranted() {
                rxPermissions.request(AppGlobals.CAMERA_PERMISSIONS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // 拍照
                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                        File photoFile = ImageUtil.createImageFile();
                                        // Stores the file URI in a field, because the camera
                                        // result carries no path and processCameraImage reads this
                                        // URI instead.
                                        cameraImageUri = FileUtils.getUriForFile(DrUnloadReceiptActivity.this, photoFile);
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                                        startActivityForResult(takePictureIntent, 101);
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onDenied() {
                PictureSelectionModel model = PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage());
                model.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                model.setImageEngine(ImageLoader.getInstance());
                model.setSandboxFileEngine(new FileSaveCallback());
                // Caps the selection at the free grid slots, with the add entry counted back in.
                // For example, three entries (two photos plus add) allow 6 − 3 + 1 = 4 more.
                model.setMaxSelectNum(MAX_PHOTO_COUNT - photoList.size() + 1);
                model.isDisplayCamera(true);
                model.isPreviewImage(true);
                model.isGif(false);
                model.forResult(100);
            }
        });

        if (operateType == 5) {
            if (multipleChoice) {
                dialog.showRightButton();
                dialog.setContent(getResources().getString(R.string.app_photo),
                        getResources().getString(R.string.dr_permission_tip_camera),
                        getResources().getString(R.string.dr_permission_tip_gallery), R.mipmap.ic_little_book);
            } else {
                dialog.hideRightButton();
                dialog.setContent(getResources().getString(R.string.app_receipt_photo),
                        getResources().getString(R.string.dr_permission_tip_camera),
                        getResources().getString(R.string.dr_permission_tip_storage), R.mipmap.ic_receipt);
            }
        }
        dialog.show();
    }


    /**
     * 退出时弹框提醒
     */
    public final void showExitDialog() {
        CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int requestCode) {
                saveCache();
                finish();
            }

            @Override
            public void onDialogCancel(int requestCode) {
                clearCache();
                finish();
            }
        });
        dialog.setCancelBackground(R.drawable.app_shape_bg_ffffff_5);
        dialog.setTitle(activity.getString(R.string.app_tip));
        dialog.setCancelText(activity.getString(R.string.app_not_saved));
        dialog.setContent(activity.getString(R.string.app_save_tip));
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A camera result is only processed on RESULT_OK. A gallery result needs a non-null
        // intent, and its images go to the grid or the single slot depending on multipleChoice.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                processCameraImage();
            }
        } else if (intent != null && requestCode == 100) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(intent);
            if (multipleChoice) {
                List<DrReceiptPhotoBean> newPhotos = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    DrReceiptPhotoBean photoBean = new DrReceiptPhotoBean();
                    photoBean.setNative(true);
                    photoBean.setPath(media.getAvailablePath());
                    newPhotos.add(photoBean);
                }
                photoAdapter.appendPhotos(newPhotos);
            } else {
                if (selectList != null && selectList.size() > 0) {
                    ivLoadDelete.setVisibility(View.VISIBLE);
                    yPhotoPath = selectList.get(0).getAvailablePath();
                    GlideUtils.loadFileImage(this, yPhotoPath, loadUnloadTakePic, R.mipmap.app_ic_image_placeholder);
                }
            }
            // Runs for every gallery result, including an empty selection, so the button keeps up
            // with the photo state.
            updateSubmitState();
        }
    }


    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Releases both helper presenters and sets them to null, which the null checks in the step
     * callbacks and in submitReceipt rely on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        if (configPresenter != null) {
            configPresenter.release();
            configPresenter = null;
        }
    }

    @Override
    public void onFail(String info, ApiError error) {
        super.onFail(info, error);
    }

    @OnClick({R2.id.load_unload_take_pic, R2.id.btn_take_pic, R2.id.iv_load_delete})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        int id = view.getId();
        // With no single photo, a tap opens the picker in single mode; once a photo is set, the
        // same tap previews it instead.
        if (id == R.id.load_unload_take_pic) {
            if (StringUtils.isEmpty(yPhotoPath)) {
                multipleChoice = false;
                showPhotoSourceDialog();
            } else {
                ArrayList<PhotoBean> previewList = new ArrayList<>();
                PhotoBean bean = new PhotoBean();
                bean.setPath(yPhotoPath);
                previewList.add(bean);
                startPhotoViewer(previewList, 0);
            }
        } else if (id == R.id.btn_take_pic) {

            // An empty or non-positive amount is stopped with a toast before submitReceipt is
            // reached; for example, "0" or "-1" gives the positive-value tip.
            if (TextUtils.isEmpty(etGoodsValue.getText())) {
                showToast(getResources().getString(R.string.dr_input_actual_arrival));
            } else if (NumberUtils.parseDoubleSafe(etGoodsValue.getText().toString().trim()) <= 0) {
                showToast(getResources().getString(R.string.dr_input_actual_arrival_tip));
            } else {
                if (operateType == 5) {
                    submitReceipt();
                }
            }

        } else if (id == R.id.iv_load_delete) {
            // Clearing the single photo resets the placeholder and hides the delete icon, then
            // checks the button again, which disables it.
            yPhotoPath = "";
            loadUnloadTakePic.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_take_photo));
            ivLoadDelete.setVisibility(View.GONE);
            updateSubmitState();
        }
    }

    /**
     * Pricing type 2 uploads directly. Other types refresh the config, and onUnloadValue,
     * registered in initViews as the unload listener, applies the tolerance check before
     * uploading.
     */
    public final void submitReceipt() {
        if (wayBill.getPricing_type() != 2) {
            if (configPresenter != null) {
                showLoading();
                configPresenter.refresh();
            }
        } else {
            uploadReceipt();
        }
    }

    /**
     * super.presenter is the base class field, not this class's RefuelPagePresenter; the cast
     * expects the ReceiptUploadPresenter from createPresenter. The whole photoList, the single
     * path, the trimmed amount and the last known location are passed on.
     */
    public final void uploadReceipt() {
        showLoading();
        ((ReceiptUploadPresenter) super.presenter).submitPhotoStage(photoList, yPhotoPath, etGoodsValue.getText().toString().trim(),
                longitude, latitude, locationType, 0L);
    }

    /**
     * Only events named "event_dr_location_refresh" update the stored address, coordinates and
     * location type; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(PointInfo refreshEvent) {
        if (refreshEvent != null && "event_dr_location_refresh".equals(refreshEvent.getEventName())) {
            address = refreshEvent.getAddress();
            latitude = refreshEvent.getLatitude();
            longitude = refreshEvent.getLongitude();
            locationType = refreshEvent.getLocationType();
        }
    }


    /**
     * Returning true enables event delivery, which refreshList needs in order to receive location
     * updates.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
