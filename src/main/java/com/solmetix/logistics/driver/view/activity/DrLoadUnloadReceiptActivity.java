/*
 * Drives a driver's screen for recording the load or unload stage of a waybill. The driver enters
 * a quantity, labelled as hours or weight depending on pricing type, attaches one stage photo and,
 * for unloading, a grid of receipt photos, then submits through ReceiptUploadPresenter.
 * createPresenter reads the waybill from the intent and fixes operationType, which then chooses
 * the layout in initPageLayout, the checks in updateSubmitButtonState and the submit path. Photos
 * come from the camera (request 101, watermarked with the location received over EventBus) or the
 * gallery picker (request 100), and multiSelectMode decides whether a result fills the single slot
 * or joins the grid. On leaving, the draft can be kept through saveCache and restoreCache.
 */
package com.solmetix.logistics.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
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
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrReceiptPhotoBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.adapter.DrReceiptPhotoAdapter;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.dialog.DrLoadUnloadLocationDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import app.driver.contract.ConfigView;
import driver.waybill.presenter.RefuelPagePresenter;
import app.home.presenter.ConfigPresenter;
import app.driver.presenter.ReceiptUploadPresenter;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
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
import app.event.PointInfo;
import app.config.AppGlobals;
import app.location.TrackServiceManager;
import app.net.error.ApiError;
import com.solmetix.logistics.base.BasePresenter;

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
 * Implements the refuel step callbacks, the config view and the unload-value callback, so that the
 * two helper presenters created in initViews can report back to this screen.
 */
public class DrLoadUnloadReceiptActivity
        extends BaseActivity
        implements ConfigView, RefuelPagePresenter.RefuelStepListener, ConfigPresenter.UnloadValueListener
{
    public static final String LOG_TAG = DrLoadUnloadReceiptActivity.class.getName();
    /**
     * Static and mutable, so a change affects every instance. The gallery picker's limit is
     * maxPhotoCount - photoList.size() + 1; with 6 and a list of 3 entries, up to 4 images can be
     * picked.
     */
    public static int maxPhotoCount = 6;

    @BindView(R.id.btn_take_pic)
    public TextView btnTakePic;

    @BindView(R.id.et_goods_value)
    public EditText etGoodsValue;

    @BindView(R.id.iv_load_delete)
    public ImageView ivLoadDelete;

    @BindView(R.id.ll_load_unload_goods_value)
    public LinearLayout llLoadUnloadGoodsValue;

    @BindView(R.id.ll_load_unload_img)
    public RelativeLayout llLoadUnloadImg;

    @BindView(R.id.ll_load_unload_take_photo)
    public LinearLayout llLoadUnloadTakePhoto;

    @BindView(R.id.ll_receipt_take_photo)
    public LinearLayout llReceiptTakePhoto;

    @BindView(R.id.load_unload_take_pic)
    public ImageView loadUnloadTakePic;

    @BindView(R.id.photo_receipt_recycle)
    public RecyclerView photoReceiptRecycle;

    @BindView(R.id.tv_load_unload_photo_title)
    public TextView tvLoadUnloadPhotoTitle;

    @BindView(R.id.tv_load_unload_value_title)
    public TextView tvLoadUnloadValueTitle;
    /**
     * Created in initViews and used only to request storage permission before the camera is
     * opened.
     */
    public RxPermissions permissionHelper;
    public UserInfoBean userInfo;
    /**
     * Registered as step listener in initViews; onFail asks it for confirm dialogs, and it is
     * released and nulled in onDestroy.
     */
    public RefuelPagePresenter refuelPresenter;
    /**
     * Registered as unload-value listener. The non-hourly submit paths call refresh on it and
     * submit only from onUnloadValue.
     */
    public ConfigPresenter imagePresenter;
    public DrWayBillBean wayBill;
    /**
     * Taken from the intent with a default of 0 and passed unchanged to ReceiptUploadPresenter.
     */
    public int carId;
    public String tag;
    /**
     * Path of the single load/unload photo; an empty string means no photo, which hides the delete
     * icon and keeps the submit button disabled.
     */
    public String photoPath = "";
    /**
     * 3 and 4 select the load UI and submit path, 5 the unload one; any other value hides the
     * submit button and makes the submit handlers do nothing.
     */
    public int operationType;
    /**
     * True when a pick starts from the receipt grid and false when it starts from the single photo
     * slot. Camera and gallery results read it when they arrive, so it must be set before
     * showPhotoSourceDialog.
     */
    public boolean multiSelectMode;

    public DrReceiptPhotoAdapter photoAdapter;
    public Uri captureUri;
    /**
     * locationStatus, latitude, longitude and address keep their defaults until refreshList
     * receives a location event; they feed the watermark and both submissions.
     */
    public int locationStatus = 0;
    public double latitude;
    public double longitude;
    /**
     * Set by adjustPhotoSize; the outer photo container gets this size and the image gets it less
     * 8dp.
     */
    public int photoSize;
    public String address;
    public int photoSpacing = 8;
    /**
     * Receipt photos for unloading; handed to the adapter's constructor and read here for counts,
     * viewer lists, cache saving and the unload submission.
     */
    public List<DrReceiptPhotoBean> photoList = new ArrayList<>();

    public int spanCount = 3;

    /**
     * These four suffixes only become cache keys through buildCacheKey, which adds the user,
     * operation type and waybill number.
     */
    public String inputCacheKey = "_tag_input_load_unload_";
    public String photoCacheKey = "_tag_photo_load_unload_";
    public String receiptCacheKey = "_tag_photo_receipt_";
    public String saveFlagKey = "_tag_is_save_";

    /**
     * Finishing or cancelling a refuel step both turn web mode back on through the same call.
     */
    @Override
    public void onStepFinish()
    {
        if (this.refuelPresenter != null)
        {
            this.refuelPresenter.setWebModeAndRegister(true);
        }
    }

    @SuppressLint({
            "CheckResult"})
    public final void processCapturedPhoto()
    {
        String path = FileUtils.getPath2(this.captureUri);
        if (TextUtils.isEmpty(path))
        {
            return;
        }
        // The loading indicator shown here is dismissed in onNext or onError.
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>()
        {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception
            {

                List<File> files = FileUtils.getFilesFromPath(path);
                // No file at the path is reported through onError, so the user sees the
                // select-photo error as a toast.
                if ((files == null) || (files.size() == 0))
                {
                    emitter.onError(new Throwable(getResources().getString(R.string.select_photo_error)));
                    return;
                }
                // Only the first file found is decoded.
                Bitmap bitmap1 = BitmapFactory.decodeFile(files.get(0).getAbsolutePath());
                Bitmap bitmap2 = null;
                String savedPath;
                // Grid photos are saved as captured. The single stage photo gets a watermark of
                // the app name, the current time, and the address and coordinates from the last
                // location event.
                if (multiSelectMode)
                {
                    savedPath = ImageUtil.saveBitmapToGallery(DrLoadUnloadReceiptActivity.this, bitmap1);
                }
                else
                {
                    bitmap2 = ImageUtil.addWatermark(DrLoadUnloadReceiptActivity.this, bitmap1, getResources().getString(com.mobile.auth.R.string.app_name), DateUtils.getCurrentDateTime(), address, latitude, longitude);
                    savedPath = ImageUtil.saveBitmapToGallery(DrLoadUnloadReceiptActivity.this, bitmap2);
                }
                // Both bitmaps are recycled after saving, because from here on only the saved file
                // path is used.
                if (bitmap1 != null)
                {
                    bitmap1.recycle();
                }
                if (bitmap2 != null)
                {
                    bitmap2.recycle();
                }
                // The emitter never calls onComplete, so onNext dismisses the loading indicator
                // itself.
                emitter.onNext(savedPath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>()
        {
            @Override
            public void onComplete()
            {
                DrLoadUnloadReceiptActivity.this.dismissLoading();
            }

            @Override
            public void onError(Throwable throwable)
            {
                DrLoadUnloadReceiptActivity.this.dismissLoading();
                DrLoadUnloadReceiptActivity.this.showToast(throwable.getMessage());
            }

            @Override
            public void onNext(String savedPath)
            {
                LogUtil.logInfo(LOG_TAG, "水印图片路径==" + savedPath);
                // In grid mode the saved photo is appended as one local entry. Otherwise it
                // replaces the single stage photo and shows its delete icon.
                if (DrLoadUnloadReceiptActivity.this.multiSelectMode)
                {
                    List<DrReceiptPhotoBean> list = new ArrayList<DrReceiptPhotoBean>();
                    DrReceiptPhotoBean drReceiptPhotoBean = new DrReceiptPhotoBean();
                    drReceiptPhotoBean.setNative(true);
                    drReceiptPhotoBean.setPath(savedPath);
                    list.add(drReceiptPhotoBean);
                    DrLoadUnloadReceiptActivity.this.photoAdapter.appendPhotos(list);
                }
                else
                {
                    DrLoadUnloadReceiptActivity.this.ivLoadDelete.setVisibility(View.VISIBLE);
                    DrLoadUnloadReceiptActivity.this.photoPath = savedPath;
                    GlideUtils.loadFileImage(DrLoadUnloadReceiptActivity.this, savedPath, DrLoadUnloadReceiptActivity.this.loadUnloadTakePic, R.mipmap.ic_add_photo_2);
                }
                // The new photo can satisfy the last missing condition, so the button state is
                // recomputed.
                DrLoadUnloadReceiptActivity.this.updateSubmitButtonState();
                DrLoadUnloadReceiptActivity.this.dismissLoading();
            }

            @Override
            public void onSubscribe(Disposable disposable)
            {

            }
        });
    }

    // Cache keys are scoped per user, operation type and waybill.
    public final String buildCacheKey(String suffix) {
        // Example: user id "12", suffix "_tag_input_load_unload_", type 5 and note number "SN1"
        // give "12_tag_input_load_unload_5_SN1".
        return this.userInfo.getUser_id() + suffix + this.operationType + "_" + this.wayBill.getShipping_note_number();
    }

    /**
     * Removes all four draft entries at once. Any exception while building the keys or removing
     * them is logged rather than thrown, so callers can finish the screen anyway.
     */
    public final void clearInputCache() {
        try {
            String[] keys = new String[4];
            keys[0]=buildCacheKey(saveFlagKey);
            keys[1]=buildCacheKey(inputCacheKey);
            keys[2]=buildCacheKey(photoCacheKey);
            keys[3]=buildCacheKey(receiptCacheKey);
            CacheUtil.removeCaches(keys);
        } catch (Exception exception) {
            LogUtil.logError(LOG_TAG, "" + exception);
        }

    }

    public final String readCache(String key) {
        // Falls back to an empty string when nothing is stored, so restoreCache compares against
        // "" rather than null.
        return (String)CacheUtil.getCacheValue(key, "");
    }

    @Override
    public BasePresenter createPresenter() {

        // Reads the waybill, car id and tag from the intent. Without a waybill the activity
        // finishes and no presenter is made; initViews checks for the same case.
        this.wayBill = (DrWayBillBean)getIntent().getSerializableExtra("bean");
        this.carId = getIntent().getIntExtra("car_id", 0);
        this.tag = getIntent().getStringExtra("tag");
        if (wayBill == null) { finish(); return null; }
        this.userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // An empty user object stands in when none is cached, so buildCacheKey still has a user to
        // read from.
        if (this.userInfo == null) this.userInfo = new UserInfoBean();
        // The type comes from the order status, but the tags change_load and change_unload force
        // it to 4 and 5.
        this.operationType = AppHelper.mapSplitCode(this.wayBill.getOrder_detail_status());
        if ("change_load".equals(this.tag)) {
            this.operationType = 4;
        } else if ("change_unload".equals(this.tag)) {
            this.operationType = 5;
        }

        this.btnTakePic.setText(getResources().getString(R.string.load_unload_submit));
        // The waybill, car id, type and tag fixed above go to the presenter that performs both
        // submissions.
        return new ReceiptUploadPresenter(this, wayBill, carId, operationType, tag);
    }

    /**
     * Used only for unloading, so photoAdapter exists only for operation type 5.
     */
    public final void setupPhotoRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, this.spanCount);
        this.photoReceiptRecycle.setLayoutManager(gridLayoutManager);
        // The decoration is added only when none is present, so a second setup does not double the
        // spacing.
        if (this.photoReceiptRecycle.getItemDecorationCount() == 0)
            this.photoReceiptRecycle.addItemDecoration(new GridSpacingDecoration(this.photoSpacing, gridLayoutManager));
        this.photoAdapter = new DrReceiptPhotoAdapter(this, this.photoList, gridLayoutManager);
        this.photoReceiptRecycle.setAdapter(this.photoAdapter);
        setPhotoAdapterListener();
    }

    /**
     * Sizing comes first so both photo views have their final size before restoreCache loads a
     * cached image into them.
     */
    public final void initPageLayout() {
        adjustPhotoSize();
        // 3 and 4: load, 5: unload
        switch (this.operationType) {
            case 3:
            case 4:
                setupLoadUi();
                break;
            case 5:
                setupUnloadUi();
                setupPhotoRecycler();
                break;
            default:
                // Unknown types get no submit button.
                this.btnTakePic.setVisibility(View.GONE);
                break;
        }
        restoreCache();
    }



    /**
     * Opens PhotoViewActivity with the list and the index to show first.
     */
    public final void openPhotoViewer(ArrayList<PhotoBean> photos, int position) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("urls", photos);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * An empty config discards the draft and closes the screen.
     */
    @Override
    public void showConfigEmpty() {
        clearInputCache();
        finish();
    }

    public void showConfigEmptyStub() {

    }

    /**
     * Returning true makes refreshList receive location events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onUnloadValue(double overPercent) {
        String value = this.etGoodsValue.getText().toString().trim();
        double maxValue = this.wayBill.getTotal_weight() * (1.0D + overPercent / 100.0D);
        if (NumberUtils.parseDoubleSafe(value) > maxValue) {
            showToast(getResources().getString(R.string.load_unload_count_too_big));
            return;
        }
        // Same dispatch as the click handler: types 3 and 4 submit a load, 5 an unload.
        switch (this.operationType) {
            case 3:
            case 4:
                submitLoad();
                break;
            case 5:
                submitUnload();
                break;
            default:
                break;
        }

    }

    /**
     * Hourly pricing (type 2) submits at once. Other types show loading and refresh the config
     * presenter, and submission then waits for onUnloadValue. With no config presenter nothing
     * happens.
     */
    public final void confirmPriceThenSubmitLoad() {
        if (this.wayBill.getPricing_type() != 2) {
            if (this.imagePresenter != null) {
                showLoading();
                this.imagePresenter.refresh();
            }
            return;
        }
        submitLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_load_unload_receipt;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        String hasOssLog = (String)CacheUtil.getCacheValue("CACHE_HAS_OSS_LOG ", "");
        if (this.presenter != null && !TextUtils.isEmpty(hasOssLog) && "true".equals(hasOssLog))
            ((ReceiptUploadPresenter)this.presenter).uploadErrorLog();
    }

    /**
     * Kept as the single load entry point used by both confirmPriceThenSubmitLoad and
     * onUnloadValue.
     */
    public final void submitLoad() {
        submitLoadParams3();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Each edit trims the decimal input in place and recomputes whether the submit button is
        // enabled.
        this.etGoodsValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                OrderFormatter.trimDecimalInput(text, DrLoadUnloadReceiptActivity.this.etGoodsValue);
                DrLoadUnloadReceiptActivity.this.updateSubmitButtonState();
            }
        });
    }

    /**
     * The "Y" flag marks that a draft exists; restoreCache reads the other three entries only when
     * it is present.
     */
    public final void saveCache() {
        CacheUtil.putCacheValue(buildCacheKey(this.saveFlagKey), "Y");
        CacheUtil.putCacheValue(buildCacheKey(this.inputCacheKey), this.etGoodsValue.getText().toString());
        // An empty photo path removes any older cached path under the same key.
        if (!StringUtils.isEmpty(this.photoPath))
            CacheUtil.putCacheValue(buildCacheKey(this.photoCacheKey), this.photoPath);
        else
            CacheUtil.removeCaches(new String[]{buildCacheKey(this.photoCacheKey)});
        // The last entry of photoList is never saved, here or in onImageClick. A size of 1
        // therefore stores an empty list.
        ArrayList<DrReceiptPhotoBean> receiptPhotos = new ArrayList<>();
        for (int i = 0; i < this.photoList.size() - 1; i++)
            receiptPhotos.add(this.photoList.get(i));
        CacheUtil.putCacheJson(buildCacheKey(this.receiptCacheKey), receiptPhotos);
    }

    public final void setPhotoAdapterListener() {
        // Grid callbacks: add opens the picker in grid mode, delete removes an entry, and tapping
        // an image opens the viewer.
        this.photoAdapter.setListener(new DrReceiptPhotoAdapter.PhotoActionListener() {
            @Override
            public void onAddClick(View view) {
                // Set before the dialog opens so the camera or gallery result goes to the grid
                // instead of the single photo.
                DrLoadUnloadReceiptActivity.this.multiSelectMode = true;
                DrLoadUnloadReceiptActivity.this.showPhotoSourceDialog();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                DrLoadUnloadReceiptActivity.this.photoAdapter.removePhoto(position);
                // Removing a photo can empty the grid's first entry, which unload submission
                // requires, so the button is rechecked.
                DrLoadUnloadReceiptActivity.this.updateSubmitButtonState();
            }

            @Override
            public void onImageClick(View view, int position) {
                ArrayList<PhotoBean> photos = new ArrayList<>();
                for (int i = 0; i < DrLoadUnloadReceiptActivity.this.photoList.size() - 1; i++) {
                    PhotoBean photoBean = new PhotoBean();
                    // Local entries are handed to the viewer as file paths and other entries as
                    // URLs, so both sources display.
                    if (DrLoadUnloadReceiptActivity.this.photoList.get(i).isNative()) {
                        photoBean.setPath(DrLoadUnloadReceiptActivity.this.photoList.get(i).getPath());
                    } else {
                        photoBean.setUrl(DrLoadUnloadReceiptActivity.this.photoList.get(i).getPath());
                    }
                    photos.add(photoBean);
                }
                // The tapped adapter position is used as the starting index in the viewer list.
                DrLoadUnloadReceiptActivity.this.openPhotoViewer(photos, position);
            }
        });
    }

    @Override
    public void initViews() {
        // Covers the case where createPresenter already finished the activity for a missing
        // waybill.
        if (this.wayBill == null) return;
        this.permissionHelper = new RxPermissions(this);
        this.refuelPresenter = new RefuelPagePresenter(this);
        this.refuelPresenter.setStepListener(this);
        this.imagePresenter = new ConfigPresenter(this);
        this.imagePresenter.setUnloadListener(this);
        // The presenters are created before the layout is built, and the location dialog opens
        // once the page is ready.
        initPageLayout();
        (new DrLoadUnloadLocationDialog(this.activity, this.wayBill, this.operationType)).show();
    }

    public final void updateSubmitButtonState() {
        // The button starts disabled and is enabled only when every condition for the type holds.
        // Loads need a value and a photo; unloads also need a first grid entry with a path.
        this.btnTakePic.setEnabled(false);
        switch (this.operationType) {
            case 3:
            case 4:
                if (!TextUtils.isEmpty(this.etGoodsValue.getText()) && !StringUtils.isEmpty(this.photoPath)) {
                    this.btnTakePic.setEnabled(true);
                    return;
                }
                return;
            case 5:
                if (!TextUtils.isEmpty(this.etGoodsValue.getText()) && !StringUtils.isEmpty(this.photoPath) && this.photoList.size() > 0 && !TextUtils.isEmpty(this.photoList.get(0).getPath()))
                    this.btnTakePic.setEnabled(true);
                break;
            default:
                break;
        }

    }
    public final void restoreCache() {
        // Restores the typed value, the single photo and the receipt grid, but only when the draft
        // flag is set.
        String saveFlag = readCache(buildCacheKey(this.saveFlagKey));
        if ("Y".equals(saveFlag)) {
            String inputValue = readCache(buildCacheKey(this.inputCacheKey));
            String cachedPhotoPath = readCache(buildCacheKey(this.photoCacheKey));
            String receiptJson = readCache(buildCacheKey(this.receiptCacheKey));
            this.etGoodsValue.setText(inputValue);
            // Puts the cursor at the end of the restored value.
            this.etGoodsValue.setSelection(this.etGoodsValue.getText().toString().length());
            if (!StringUtils.isEmpty(cachedPhotoPath)) {
                this.ivLoadDelete.setVisibility(View.VISIBLE);
                this.photoPath = cachedPhotoPath;
                GlideUtils.loadFileImage(this, cachedPhotoPath, this.loadUnloadTakePic, R.mipmap.ic_add_photo_2);
            }
            if (!StringUtils.isEmpty(receiptJson)) {
                List<DrReceiptPhotoBean> list = GsonUtils.fromJsonList(receiptJson, DrReceiptPhotoBean.class);
                // An unparsable or empty list adds nothing to the grid.
                if (list != null && list.size() > 0)
                    this.photoAdapter.appendPhotos(list);
            }
        }
        // Runs even with no draft, so the button starts in the right state.
        updateSubmitButtonState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is used only on RESULT_OK. A gallery result needs non-null data, and
        // its result code is not checked.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            processCapturedPhoto();
        } else if (data != null && requestCode == 100) {
            ArrayList<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
            // In grid mode every picked image is appended as a local entry; in single mode only
            // the first one fills the stage photo slot.
            if (this.multiSelectMode) {
                ArrayList<DrReceiptPhotoBean> photos = new ArrayList<>();
                for (LocalMedia localMedia : mediaList) {
                    DrReceiptPhotoBean drReceiptPhotoBean = new DrReceiptPhotoBean();
                    drReceiptPhotoBean.setNative(true);
                    drReceiptPhotoBean.setPath(localMedia.getAvailablePath());
                    photos.add(drReceiptPhotoBean);
                }
                this.photoAdapter.appendPhotos(photos);
            } else if (mediaList != null && mediaList.size() > 0) {
                this.photoPath = mediaList.get(0).getAvailablePath();
                GlideUtils.loadFileImage(this, this.photoPath, this.loadUnloadTakePic, R.mipmap.ic_add_photo_2);
                this.ivLoadDelete.setVisibility(View.VISIBLE);
            }
            updateSubmitButtonState();
        }
    }

    @Override
    public void onBackPressed() { showExitDialog(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base setup has inflated the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Both helper presenters are released and nulled; their other callers check for null
        // first.
        super.onDestroy();
        if (this.refuelPresenter != null) {
            this.refuelPresenter.release();
            this.refuelPresenter = null;
        }
        if (this.imagePresenter != null) {
            this.imagePresenter.release();
            this.imagePresenter = null;
        }
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Only failures of the load-goods endpoint get extra handling. Code 15342 opens confirm
        // dialog 3 and 15343 opens dialog 2; everything else gets only the base handling.
        if ("api/v1/driver/order/load_goods".equals(url)) {
            if (15342 == error.getCode() && this.refuelPresenter != null) {
                this.refuelPresenter.showConfirmDialog(3);
                return;
            }
            if (15343 == error.getCode() && this.refuelPresenter != null)
                this.refuelPresenter.showConfirmDialog(2);
        }
    }

    @OnClick({R.id.load_unload_take_pic, R.id.btn_take_pic, R.id.iv_load_delete})
    @SuppressLint({"CheckResult"})
    public void onViewClicked(View view) {
        // Three clickable views: the photo slot, the delete icon and the submit button.
        switch (view.getId()) {
            default:
                return;
            case R.id.load_unload_take_pic:
                // An empty slot opens the picker in single mode; a filled slot opens the viewer
                // with that one photo.
                if (StringUtils.isEmpty(this.photoPath)) {
                    this.multiSelectMode = false;
                    showPhotoSourceDialog();
                    return;
                }
                ArrayList<PhotoBean> photos = new ArrayList<>();
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPath(this.photoPath);
                photos.add(photoBean);
                openPhotoViewer(photos, 0);
                return;
            case R.id.iv_load_delete:
                // Clearing the path, the image and the delete icon together keeps the slot
                // consistent with updateSubmitButtonState.
                this.photoPath = "";
                this.loadUnloadTakePic.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.ic_add_photo));
                this.ivLoadDelete.setVisibility(View.GONE);
                updateSubmitButtonState();
                return;
            case R.id.btn_take_pic:
                // An empty value and a value of zero or less each show their own toast before any
                // submission.
                if (TextUtils.isEmpty(this.etGoodsValue.getText())) {
                    showToast(getResources().getString(R.string.load_unload_count_empty));
                    return;
                }
                if (NumberUtils.parseDoubleSafe(this.etGoodsValue.getText().toString().trim()) <= 0.0D) {
                    showToast(getResources().getString(R.string.load_unload_count_zero));
                    return;
                }
                switch (this.operationType) {
                    case 3:
                    case 4:
                        confirmPriceThenSubmitLoad();
                        return;
                    case 5:
                        confirmPriceThenSubmitUnload();
                        return;

                }
                return;
        }
    }

    @Override
    public void goBack() { showExitDialog(); }

    public final void adjustPhotoSize() {
        ViewGroup.LayoutParams layoutParams = this.loadUnloadTakePic.getLayoutParams();
        // Fits three columns after the spacing between them plus 48dp and 32dp of margins. With a
        // 1080px screen at density 3, dp(96) is 288px, so photoSize is (1080 - 288) / 3 = 264px
        // and the image is 264 - 24 = 240px.
        this.photoSize = (ScreenUtils.getScreenWidth(this.activity) - ScreenUtils.dp2px(this.activity, this.photoSpacing * (this.spanCount - 1) + 48 + 32)) / this.spanCount;
        layoutParams.width = this.photoSize - ScreenUtils.dp2px(this.activity, 8.0F);
        layoutParams.height = this.photoSize - ScreenUtils.dp2px(this.activity, 8.0F);

        this.loadUnloadTakePic.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = this.llLoadUnloadImg.getLayoutParams();
        layoutParams1.width = photoSize;
        layoutParams1.height = photoSize;

        this.llLoadUnloadImg.setLayoutParams(layoutParams1);
    }

    @Override
    public void onStepCancel() {
        if (this.refuelPresenter != null)
            this.refuelPresenter.setWebModeAndRegister(true);
    }

    @Override
    public void onStepStart() {

    }

    @Override
    public void onStepNext() {

    }

    /**
     * The load layout titles the value by pricing type and hides the receipt photo section.
     */
    public final void setupLoadUi() {
        setTitleText(getResources().getString(R.string.reload));
        this.btnTakePic.setVisibility(View.VISIBLE);
        if (this.wayBill.getPricing_type() == 2) {
            this.tvLoadUnloadValueTitle.setText(getResources().getString(R.string.hour));
        } else {
            this.tvLoadUnloadValueTitle.setText(getResources().getString(R.string.weight_kg));
        }
        this.tvLoadUnloadPhotoTitle.setText(this.activity.getString(R.string.load_photo));
        this.etGoodsValue.setHint(getResources().getString(R.string.load_unload_goods_value_hint));
        this.llReceiptTakePhoto.setVisibility(View.GONE);
    }

    /**
     * The unload layout shows the receipt photo section; the grid itself is set up afterwards by
     * initPageLayout.
     */
    public final void setupUnloadUi() {
        setTitleText(getResources().getString(R.string.reunload));
        this.btnTakePic.setVisibility(View.VISIBLE);
        if (this.wayBill.getPricing_type() == 2) {
            this.tvLoadUnloadValueTitle.setText(getResources().getString(R.string.order_real_unload_time));
        } else {
            this.tvLoadUnloadValueTitle.setText(getResources().getString(R.string.kg));
        }
        this.tvLoadUnloadPhotoTitle.setText(this.activity.getString(R.string.unload_photo));
        this.etGoodsValue.setHint(getResources().getString(R.string.load_unload_values_hint));
        this.llReceiptTakePhoto.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(PointInfo event) {
        if (event != null && "event_dr_location_refresh".equals(event.getEventType())) {
            this.address = event.getAddress();
            this.longitude = event.getLongitude();
            this.latitude = event.getLatitude();
            this.locationStatus = event.getLocationStatus();
        }
    }

    /**
     * Shows a dialog with two paths. The granted path requests storage permission and, if granted
     * and a camera app resolves, starts capture into a new image file whose URI is kept in
     * captureUri for processCapturedPhoto. The denied path opens the gallery picker instead.
     */
    public final void showPhotoSourceDialog() {
        PermissionDialog2 permissionDialog2 = new PermissionDialog2(this, new PermissionDialog2.PermissionCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void onGranted() {
                DrLoadUnloadReceiptActivity.this.permissionHelper.request(AppGlobals.storagePermissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            if (intent.resolveActivity(DrLoadUnloadReceiptActivity.this.getPackageManager()) != null) {
                                File file = ImageUtil.createImageFile();
                                DrLoadUnloadReceiptActivity.this.captureUri = FileUtils.getUriForFile(DrLoadUnloadReceiptActivity.this, file);
                                intent.putExtra("output", DrLoadUnloadReceiptActivity.this.captureUri);
                                DrLoadUnloadReceiptActivity.this.startActivityForResult(intent, 101);
                            }
                        }
                    }
                });
            }

            @Override
            public void onDenied() {
                PictureSelectionModel selectionModel = PictureSelector.create(DrLoadUnloadReceiptActivity.this.activity).openGallery(SelectMimeType.ofImage());
                selectionModel.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                selectionModel.setImageEngine(ImageLoader.getInstance());
                selectionModel.setSandboxFileEngine(new FileSaveCallback());
                // Caps the picker by the room left in the grid; the + 1 offsets one entry of
                // photoList in the count.
                selectionModel.setMaxSelectNum(DrLoadUnloadReceiptActivity.maxPhotoCount - DrLoadUnloadReceiptActivity.this.photoList.size() + 1);
                selectionModel.isPreviewImage(true);
                selectionModel.isGif(false);
                selectionModel.forResult(100);
            }
        });
        // The dialog text follows the type and mode. The right button appears only when adding
        // receipt photos for an unload.
        switch (this.operationType) {
            case 3:
            case 4:
                permissionDialog2.hideRightButton();
                permissionDialog2.setContent(getResources().getString(R.string.load_photo), getResources().getString(R.string.select_photo_hint), getResources().getString(R.string.photo_rule_hint), R.mipmap.order_loading);
                break;
            case 5:
                if (this.multiSelectMode) {
                    permissionDialog2.showRightButton();
                    permissionDialog2.setContent(getResources().getString(R.string.order_unload_photo),
                            getResources().getString(R.string.select_photo_hint), getResources().getString(R.string.order_unload_photo_multi_hint), R.mipmap.icon_receipt_pic);
                    break;
                } else {
                    permissionDialog2.hideRightButton();
                    permissionDialog2.setContent(getResources().getString(R.string.unload_photo), getResources().getString(R.string.select_photo_hint), getResources().getString(R.string.photo_rule_hint), R.mipmap.order_loading);
                    break;
                }
            default:
                break;
        }
        permissionDialog2.show();
    }

    /**
     * The button labelled exit discards the draft and closes the screen; confirming saves the
     * draft first and then closes.
     */
    public final void showExitDialog() {
        CoConfirmDialog coConfirmDialog = new CoConfirmDialog(this.activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogCancel(int which) {
                DrLoadUnloadReceiptActivity.this.clearInputCache();
                DrLoadUnloadReceiptActivity.this.finish();
            }

            @Override
            public void onDialogConfirm(int which) {
                DrLoadUnloadReceiptActivity.this.saveCache();
                DrLoadUnloadReceiptActivity.this.finish();
            }
        });
        coConfirmDialog.setTopImage(R.drawable.icon_exit_tip);
        coConfirmDialog.setTitleText(this.activity.getString(R.string.prompt));
        coConfirmDialog.setCancelText(this.activity.getString(R.string.exit));
        coConfirmDialog.setContent(this.activity.getString(R.string.exit_content_tip));
        coConfirmDialog.show();
    }

    /**
     * Shows loading and starts track recording under this class's name. Only a ready callback
     * carrying that name stores the track id and submits the waybill's load image, the stage
     * photo, the trimmed value and the location with that id. A failure dismisses loading and
     * shows the message.
     */
    public final void submitLoadParams3() {
        LogUtil.logInfo(LOG_TAG, "submitLoadParams()");
        showLoading();
        TrackServiceManager.getInstance().startTrackService(this, DrLoadUnloadReceiptActivity.class.getName(), 0L, new TrackServiceManager.TrackEventCallback() {
                    @Override
                    public void onTrackReady(String serviceTag, long trackId) {
                        LogUtil.logInfo(LOG_TAG, "onServiceOpened trackId = + " + trackId);
                        if (serviceTag != null && serviceTag.equals(DrLoadUnloadReceiptActivity.class.getName())) {
                            CacheUtil.putCacheValue("cache_track_id", "" + trackId);
                            ((ReceiptUploadPresenter) DrLoadUnloadReceiptActivity.this.presenter).submitStageData(wayBill.getLoad_image(), photoPath, etGoodsValue.getText().toString().trim(), latitude, longitude, locationStatus, trackId);
                        }
                    }

                    @Override
                    public void onTrackFailed(String message) {
                        DrLoadUnloadReceiptActivity.this.dismissLoading();
                        DrLoadUnloadReceiptActivity.this.showToast(message);
                    }
                });

    }

    /**
     * Same price check as the load path: hourly pricing submits at once, and other types wait for
     * onUnloadValue after a config refresh.
     */
    public final void confirmPriceThenSubmitUnload() {
        if (this.wayBill.getPricing_type() != 2) {
            if (this.imagePresenter != null) {
                showLoading();
                this.imagePresenter.refresh();
            }
            return;
        }
        submitUnload();
    }

    /**
     * Unload submission sends the receipt grid, the stage photo, the value and the location with a
     * track id of 0, without starting track recording.
     */
    public final void submitUnload() {
        showLoading();
        ((ReceiptUploadPresenter)this.presenter).submitPhotoStage(this.photoList, this.photoPath, this.etGoodsValue.getText().toString().trim(), this.latitude, this.longitude, this.locationStatus, 0L);
    }

    /**
     * Config values are not used on this screen.
     */
    @Override
    public void showConfig(String key, CommonConfigBean bean) {}
}
