/*
 * Shows a bottom-anchored, full-width card with a QR code and the load and unload addresses of
 * either a consignor order or a driver waybill, and lets the user save a screenshot of that card
 * to the photo album. reloadData reads both beans from the intent, and showQrCode picks one of
 * them by user role; each show method fills the address texts and builds a square QR bitmap with a
 * logo in its centre. Saving runs captureAndSaveQr, then a storage permission check on API 23 and
 * up, then saveQrImageToAlbum, which reads the screenshot that the capture step left in
 * screenshotBitmap. All three bitmap fields are recycled in onDestroy.
 */
package com.solmetix.logistics.consignor.origin.activity;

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
import android.view.ViewGroup;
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
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.DrWayBillBean;

import app.util.ImageUtil;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.solmetix.logistics.base.BasePresenter;

public class CommonShareQrCodeActivity extends BaseActivity {

    /**
     * Used as the log tag in setupDialogWindow.
     */
    public String logTag = CommonShareQrCodeActivity.class.getName();

    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.tv_load_goods_1_address)
    public TextView tvLoadGoods1Address;
    @BindView(R.id.tv_unload_goods_1_address)
    public TextView tvUnloadGoods1Address;
    @BindView(R.id.tv_save_photo_btn)
    public TextView tvSavePhotoBtn;
    @BindView(R.id.tv_cancel_btn)
    public TextView tvCancelBtn;
    @BindView(R.id.ll_parent)
    public LinearLayout llParent;

    public CoOrderBean.DataBean orderBean;//货主订单详情
    public DrWayBillBean waybillBean;//司机运单详情

    /**
     * Set by showOrderQrCode or showWaybillQrCode and kept as a field so that onDestroy can
     * recycle it.
     */
    public Bitmap logoBitmap;
    public Bitmap qrBitmap;
    /**
     * Hands the captured card from captureAndSaveQr to saveQrImageToAlbum. That call may come
     * later, from onRequestPermissionsResult, so the bitmap has to live on the instance.
     */
    public Bitmap screenshotBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_share_qr_code;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void reloadData() {
        // Either extra may be absent and then reads as null; showQrCode only dereferences the bean
        // that matches the current role.
        orderBean = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        waybillBean = (DrWayBillBean) getIntent().getSerializableExtra("order_bean");

        showQrCode();
    }

    @Override
    public void initViews() {
        hideTitleBar();
        // Window attributes are changed here so that the activity shows as a bottom sheet and not
        // as a full page.
        setupDialogWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler for this activity; the view fields
        // stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Each bitmap is recycled before super.onDestroy; after this none of them may be drawn or
        // saved again.
        recycleBitmap(logoBitmap);
        recycleBitmap(qrBitmap);
        recycleBitmap(screenshotBitmap);
        super.onDestroy();
    }

    /**
     * 设置弹窗效果
     */
    public final void setupDialogWindow() {
        Window window = getWindow();
        // Removing the decor view's default padding lets the MATCH_PARENT width reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        LogUtil.log(logTag, "" + ScreenUtils.getScreenHeight(this));
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // WRAP_CONTENT height with BOTTOM gravity pins the card to the bottom of the screen at the
        // height of its content.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        // Looks up the theme's window animation style id, which is 0 when none is set, and then
        // reads that style's activity-close animation attributes; each TypedArray is recycled
        // right after use.
        TypedArray array = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int animationId = array.getResourceId(0, 0);
        array.recycle();
        TypedArray animationTypeArray = getTheme().obtainStyledAttributes(animationId, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        animationTypeArray.recycle();
    }

    /**
     * 回收bitmap
     */
    public final void recycleBitmap(Bitmap bitmap) {
        // A null bitmap (never created) is skipped. A recycled bitmap frees its pixel memory and
        // must not be used afterwards.
        if (bitmap != null) bitmap.recycle();
    }

    /**
     * One handler serves both buttons: save starts the capture-and-save flow, and cancel closes
     * the screen. Other ids fall through and do nothing.
     */
    @OnClick({R.id.tv_save_photo_btn, R.id.tv_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_photo_btn:
                captureAndSaveQr();
                break;
            case R.id.tv_cancel_btn:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Shows a loading indicator, renders llParent into screenshotBitmap inside an Observable that
     * emits 1 purely as a "done" signal, then hides the indicator. Both the subscription and the
     * observation run on the main thread, so the view capture happens on the UI thread. The
     * returned Disposable is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    public final void captureAndSaveQr() {
        showLoading();
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                screenshotBitmap = ImageUtil.captureView(llParent);
                e.onNext(1);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        dismissLoading();
                        // If the capture returned null, the loading indicator is still dismissed,
                        // but nothing is saved and no message is shown.
                        if (screenshotBitmap != null) {
                            // Runtime permissions exist only from API 23 (M); below that, the
                            // install-time grant is enough and saving goes ahead directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                checkStoragePermission();
                            else saveQrImageToAlbum();
                        }
                    }
                });
    }

    public final void checkStoragePermission() {
        int storagePro = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePro != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous; its result comes back in onRequestPermissionsResult
            // under the same code, 1010.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1010);
        } else {
            saveQrImageToAlbum();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result array from a cancelled request, ends the flow silently with
        // nothing saved.
        if (requestCode == 1010 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveQrImageToAlbum();
        }
    }

    public final void saveQrImageToAlbum() {
        // saveToAlbum returns the path it wrote; a null or empty path counts as failure and shows
        // the failure toast.
        String imgPath = ImageUtil.saveToAlbum(activity, screenshotBitmap);
        if (StringUtils.isNotEmpty(imgPath)) {
            Toast.makeText(CommonShareQrCodeActivity.this, activity.getString(R.string.save_to_album), Toast.LENGTH_SHORT).show();
        } else {
            ToastUtils.showToast(this, activity.getString(R.string.save_to_album_failed));
        }
    }

    /**
     * 显示订单二维码
     */
    public final void showOrderQrCode() {
        tvLoadGoods1Address.setText(OrderFormatter.getOrderLoadAddress(orderBean));
        tvUnloadGoods1Address.setText(OrderFormatter.getOrderUnloadAddress(orderBean));
        // The QR side is the screen width minus 63dp on each side. For example, on a 1080px-wide
        // screen with a density of 3, dp2px(63) is 189, so the side is 1080 − 378 = 702px.
        int qrCodeSize = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(63) * 2;
        logoBitmap = BitmapFactory.decodeResource(LogisticsApplication.getInstance().getResources(), R.mipmap.logo);
        // Takes the same arguments as showWaybillQrCode; only the content source (the order bean)
        // differs.
        qrBitmap = QrCodeUtils.createQrCodeWithLogo(
                OrderFormatter.buildQrContent(OrderFormatter.getOrderQrInfo(orderBean)),
                qrCodeSize, qrCodeSize, "UTF-8", "H", "0",
                Color.BLACK, Color.WHITE, logoBitmap, 0.2F);
        ivQrCode.setImageBitmap(qrBitmap);
    }

    /**
     * 显示运单二维码
     */
    public final void showWaybillQrCode() {
        // Mirrors showOrderQrCode, but reads the addresses and QR content from waybillBean.
        tvLoadGoods1Address.setText(OrderFormatter.getWaybillLoadAddress(waybillBean));
        tvUnloadGoods1Address.setText(OrderFormatter.getWaybillUnloadAddress(waybillBean));
        int qrCodeSize = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(63) * 2;
        logoBitmap = BitmapFactory.decodeResource(LogisticsApplication.getInstance().getResources(), R.mipmap.logo);
        qrBitmap = QrCodeUtils.createQrCodeWithLogo(
                OrderFormatter.buildQrContent(OrderFormatter.getWaybillQrInfo(waybillBean)),
                qrCodeSize, qrCodeSize, "UTF-8", "H", "0",
                Color.BLACK, Color.WHITE, logoBitmap, 0.2F);
        ivQrCode.setImageBitmap(qrBitmap);
    }

    public void showQrCode() {
        // A driver gets the waybill QR code; every other role gets the order QR code, so only the
        // extra for that role has to be present.
        if (UserRoleUtils.isDriver()) showWaybillQrCode();
        else showOrderQrCode();
    }
}
