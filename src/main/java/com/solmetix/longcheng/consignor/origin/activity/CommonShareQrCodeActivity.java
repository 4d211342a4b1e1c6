/*
 * Shows a QR code for sharing one order, with its load and unload addresses, in a full-width
 * window pinned to the bottom of the screen, and saves a screenshot of that layout to the gallery.
 * initView4 sets up the window, and onRetry reads the "bill" and "order_bean" extras before
 * showQrCode picks one of them by role. The save button captures llParent into screenshotBitmap.
 * It then saves at once below Android 6.0, or goes through the storage permission check, whose
 * result callback resumes the save. The three bitmaps live in fields so onDestroy can recycle
 * them.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.DrWayBillBean;

import app.mvp.BasePresenter;
import app.util2.ImageUtil;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.QrCodeUtils;
import app.util2.RoleUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 底部弹出的二维码分享页
 */
public class CommonShareQrCodeActivity extends BaseActivity {

    @BindView(R.id.tv_load_goods_address)
    TextView tvLoadGoods1Address;
    @BindView(R.id.tv_unload_goods_address)
    TextView tvUnloadGoods1Address;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;
    @BindView(R.id.tv_save_photo_btn)
    TextView tvSavePhotoBtn;
    @BindView(R.id.tv_cancel_btn)
    TextView tvCancelBtn;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Used only to log the screen height in setupDialogWindow.
     */
    private String TAG = CommonShareQrCodeActivity.class.getName();

    /**
     * Read when RoleUtils.isIndividualRole() is true; bill is read otherwise, so only one of the
     * two is drawn.
     */
    private DrWayBillBean orderBean;
    private CoOrderBean.DataBean bill;

    /**
     * Set by captureQrCodeScreen and read by saveQrCodeToAlbum, which may run later from the
     * permission callback, so the bitmap must stay alive until onDestroy recycles it.
     */
    private Bitmap screenshotBitmap;

    /**
     * Both are filled by whichever show*QrCode method runs; qrBitmap is the image given to
     * ivQrCode.
     */
    private Bitmap logoBitmap;
    private Bitmap qrBitmap;

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen calls no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_share_qr_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the activity's content, so the layout from getLayoutId
        // must already be in place here.
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {

        hideTitleBar();

        setupDialogWindow();

    }

    @Override
    public void onRetry() {

        // Both extras are read whatever the role; a missing extra is null, and showQrCode then
        // passes that null on to OrderFormatUtils.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        orderBean = (DrWayBillBean) getIntent().getSerializableExtra("order_bean");

        showQrCode();
    }

    @Override
    public void onDestroy() {
        // Recycled before super.onDestroy; after this none of the three bitmaps may be drawn or
        // saved again.
        recycleBitmap(logoBitmap);
        recycleBitmap(qrBitmap);
        recycleBitmap(screenshotBitmap);
        super.onDestroy();
    }

    @OnClick({R.id.tv_save_photo_btn, R.id.tv_cancel_btn})
    public void onViewClicked(View view) {
        // Both buttons reach this method through the generated binding's click listeners.
        switch (view.getId()) {
            case R.id.tv_save_photo_btn:
                captureQrCodeScreen();
                break;
            case R.id.tv_cancel_btn:
                finish();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void captureQrCodeScreen() {
        // The loading indicator stays up until the consumer below runs.
        showLoading();
        // Both schedulers are the main thread, because drawing a view into a bitmap must happen on
        // the UI thread. subscribeOn posts the capture, so it runs after this click handler
        // returns and the loading indicator is already shown.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                screenshotBitmap = ImageUtil.captureView(llParent);
                // The emitted value only signals that the capture finished; the bitmap itself
                // travels through the screenshotBitmap field.
                emitter.onNext(1);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer i) throws Exception {
                        dismissLoading();
                        // When the capture returns null, the loading indicator is closed and
                        // nothing is saved or shown.
                        if (screenshotBitmap != null) {
                            //Android6.0需要动态获取权限
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // From API 23 (M), writing to storage needs a permission granted
                                // at run time.
                                checkStoragePermissionAndSave();
                            } else {
                                //直接保存
                                saveQrCodeToAlbum();
                            }
                        }
                    }
                });
    }


    private void setupDialogWindow() {
        final Window window = getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();

        // Removing the decor padding lets the content reach both screen edges. Together with
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity, this makes the window a
        // sheet along the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Logged only; the screen height plays no part in sizing the window.
        LogUtil.logInfo(TAG, ScreenUtils.getScreenHeight(this) + "");
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;

        window.setAttributes(windowParams);

        // Reads the theme's window animation style resource id, or 0 when the theme sets none.
        final TypedArray a = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        final int windowAnimations = a.getResourceId(0, 0);
        a.recycle();

        final TypedArray b = getTheme().obtainStyledAttributes(windowAnimations,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        b.recycle();
    }

    /**
     * Null-safe, since a bitmap field stays null if its show or capture step never ran.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null)
            bitmap.recycle();
    }

    /**
     * 检查权限并保存
     */
    private void checkStoragePermissionAndSave() {
        // Request code 1010 is the one onRequestPermissionsResult matches to resume the save.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1010);
        } else {
            saveQrCodeToAlbum();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because just one permission is requested. A denial or
        // an empty result array (a cancelled request) ends silently, without saving.
        if (requestCode == 1010 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveQrCodeToAlbum();
        }
    }

    /**
     * 保存二维码到相册
     */
    private void saveQrCodeToAlbum() {
        // A non-empty string from saveToGallery counts as success; null or empty shows the failure
        // toast.
        if (!StringUtils.isEmpty(ImageUtil.saveToGallery(currentActivity, screenshotBitmap))) {
            ToastUtils.showTransparentToast(this, currentActivity.getString(R.string.save_to_album_success));
        } else {
            Toast.makeText(this, currentActivity.getString(R.string.save_to_album_fail), Toast.LENGTH_SHORT).show();
        }
    }


    private void showCoOrderQrCode() {
        tvLoadGoods1Address.setText(OrderFormatUtils.getLoadFullAddress(bill));
        tvUnloadGoods1Address.setText(OrderFormatUtils.getUploadFullAddress(bill));

        // A square side of screen width minus 63dp on each side. For example, a 1080px-wide screen
        // at density 3 gives 63dp = 189px, so 1080 − 2 × 189 = 702px.
        int width = ScreenUtils.getScreenWidth(currentActivity) - ScreenUtils.dp2px(63) * 2;
        logoBitmap = BitmapFactory.decodeResource(LogisticsApplication.getContext().getResources(), R.mipmap.icon_qrcode_center);
        // The QR content is the share URL built from the order's note number, with the logo bitmap
        // drawn over the code.
        qrBitmap = QrCodeUtils.createQrCodeWithLogo(OrderFormatUtils.buildShareUrl(OrderFormatUtils.getNoteNumber(bill)),
                width, width, "UTF-8", "H", "0",
                Color.BLACK, Color.WHITE, logoBitmap, 0.2F);
        ivQrCode.setImageBitmap(qrBitmap);

    }

    /**
     * Individual-role variant. It takes the same drawing parameters as showCoOrderQrCode, but
     * reads the DrWayBillBean, and its second line shows the customer address.
     */
    private void showDrWayBillQrCode() {
        tvLoadGoods1Address.setText(OrderFormatUtils.getLoadFullAddressOfBill(orderBean));
        tvUnloadGoods1Address.setText(OrderFormatUtils.getCustomerAddress(orderBean));

        int width = ScreenUtils.getScreenWidth(currentActivity) - ScreenUtils.dp2px(63) * 2;
        logoBitmap = BitmapFactory.decodeResource(LogisticsApplication.getContext().getResources(), R.mipmap.icon_qrcode_center);
        qrBitmap = QrCodeUtils.createQrCodeWithLogo(OrderFormatUtils.buildShareUrl(OrderFormatUtils.getNoteNumber(orderBean)),
                width, width, "UTF-8", "H", "0",
                Color.BLACK, Color.WHITE, logoBitmap, 0.2F);
        ivQrCode.setImageBitmap(qrBitmap);

    }

    /**
     * The user's role alone decides which bean is read and drawn; the other extra is ignored.
     */
    protected void showQrCode() {
        if (RoleUtils.isIndividualRole()) {
            showDrWayBillQrCode();
        } else {
            showCoOrderQrCode();
        }
    }
}
