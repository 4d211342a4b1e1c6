/*
 * Shows a waybill poster in a window anchored to the bottom of the screen and lets the user share
 * the poster image to WeChat through two targets, save it to the gallery, or cancel. Each click
 * reaches onViewClicked, which calls shareWaybillImage with a flag from 0 to 2. That method
 * captures layoutPoster into the posterBitmap field and then acts on the flag. On Android M and
 * later, saving goes through a runtime storage permission request; its result arrives in
 * onRequestPermissionsResult, which saves the same posterBitmap. onDestroy disposes any pending
 * capture and recycles the bitmap, so the field must not be used after that.
 */
package com.solmetix.logistics.common.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.activity.CoShareBillActivity;

import com.solmetix.logistics.base.BasePresenter;

import app.util.CacheUtil;
import app.util.ImageUtil;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.WeChatShare;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class CommonBaseShareWaybillActivity extends BaseActivity {

    /**
     * Request code that onRequestPermissionsResult matches to tell this storage request apart from
     * other permission results.
     */
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 1010;

    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_publish_date)
    public TextView tvPublishDate;
    @BindView(R.id.tv_load_1_city)
    public TextView tvLoad1City;
    @BindView(R.id.tv_load_goods_1_county)
    public TextView tvLoadGoods1County;
    @BindView(R.id.tv_upload_1_city)
    public TextView tvUpload1City;
    @BindView(R.id.tv_upload_goods_1_county)
    public TextView tvUploadGoods1County;
    @BindView(R.id.tv_co_goods_type)
    public TextView tvCoGoodsType;
    @BindView(R.id.tv_co_car_used_type)
    public TextView tvCoCarUsedType;
    @BindView(R.id.tv_co_total_weight)
    public TextView tvCoTotalWeight;
    @BindView(R.id.tv_co_car_type)
    public TextView tvCoCarType;
    @BindView(R.id.tv_co_car_length)
    public TextView tvCoCarLength;
    @BindView(R.id.tv_load_time)
    public TextView tvLoadTime;
    @BindView(R.id.iv_consignor_head)
    public ImageView ivConsignorHead;
    @BindView(R.id.tv_consignor_name)
    public TextView tvConsignorName;
    @BindView(R.id.tv_consignor_order_status)
    public ImageView tvConsignorOrderStatus;
    @BindView(R.id.tv_history_count)
    public TextView tvHistoryCount;
    @BindView(R.id.cl_consignor_info)
    public LinearLayout clConsignorInfo;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    /**
     * Root of the poster content. shareWaybillImage captures this whole scroll view into a bitmap,
     * so the shared or saved image is exactly what this view lays out.
     */
    @BindView(R.id.layout_poster)
    public NestedScrollView layoutPoster;
    @BindView(R.id.ll_weixin)
    public LinearLayout llWeiXin;
    @BindView(R.id.ll_weixin_friend)
    public LinearLayout llWeiXinFriend;
    @BindView(R.id.layout_save)
    public LinearLayout layoutSave;
    @BindView(R.id.tv_cancel_btn)
    public TextView tvCancelBtn;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    /**
     * Within this class it serves only as the log tag in setupWindowLayout.
     */
    public String shareBillClassName = CoShareBillActivity.class.getName();

    /**
     * Last captured poster, read by the capture callback, by savePosterToAlbum after a permission
     * grant, and by onDestroy.
     */
    public Bitmap posterBitmap;
    /**
     * Holds the capture subscriptions so onDestroy can cancel any that are still pending and keep
     * their callbacks from touching a destroyed activity.
     */
    private final CompositeDisposable posterDisposables = new CompositeDisposable();

    public UserInfoBean userInfo;

    /**
     * Builds a label from the first character of the contact name followed by the msg_co_ship
     * string. For "Abc" the result is "A" plus that string. When StringUtils.isEmpty reports the
     * name as empty, only the string resource remains.
     */
    public String formatContactName(String contactName) {
        return (!StringUtils.isEmpty(contactName) && contactName.length() > 0 ? contactName.substring(0, 1) : "") + activity.getString(R.string.msg_co_ship);
    }

    /**
     * Shows the loading indicator, captures the poster, then acts on the flag. Flag 0 saves to the
     * gallery. Flags 1 and 2 pass the bitmap to WeChatShare.shareImage with 0 and 1 respectively
     * and then close the screen. Any other flag, or a null bitmap, only dismisses the loading
     * indicator. A capture error shows the failure toast instead.
     */
    @SuppressLint("CheckResult")
    public final void shareWaybillImage(int flag) {
        showLoading();
        posterDisposables.add(Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Captures on the main thread and keeps the result in a field. The permission
                // callback may call savePosterToAlbum later and needs the same bitmap.
                try {
                    posterBitmap = ImageUtil.captureViewGroup(layoutPoster);
                } catch (OutOfMemoryError e) {
                    // A large poster can exhaust memory. Sending the error to the subscriber
                    // dismisses the loading indicator and shows the failure toast rather than
                    // letting the error escape.
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(1);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        dismissLoading();
                        switch (flag) {
                            case 0:
                                if (posterBitmap != null) {
                                    // Below Android M, storage permission is granted at install
                                    // time, so the bitmap is saved directly without a runtime
                                    // request.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestStoragePermissionThenSave();
                                    } else {
                                        savePosterToAlbum();
                                    }
                                }
                                break;
                            case 1:
                                if (posterBitmap != null) {
                                    WeChatShare.shareImage(activity, posterBitmap, 0, false);
                                    // The screen closes as soon as the image is handed to
                                    // WeChatShare, while the save path (flag 0) leaves it open.
                                    finish();
                                }
                                break;
                            case 2:
                                if (posterBitmap != null) {
                                    WeChatShare.shareImage(activity, posterBitmap, 1, false);
                                    finish();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        Toast.makeText(CommonBaseShareWaybillActivity.this, activity.getString(R.string.msg_operation_failed), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Stretches the window to full width and to the screen height, anchors it at the bottom, and
     * clears the decor padding so the content reaches the window edges. Called from initViews.
     */
    public final void setupWindowLayout() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        LogUtil.logInfo(shareBillClassName, ScreenUtils.getScreenHeight(this) + "");
        lp.height = ScreenUtils.getScreenHeight(this);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int resId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        typedArray = getTheme().obtainStyledAttributes(resId,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        typedArray.recycle();
    }

    /**
     * 动态申请存储权限后再保存海报
     */
    public final void requestStoragePermissionThenSave() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives later through onRequestPermissionsResult with
            // REQUEST_CODE_STORAGE_PERMISSION, which then saves the poster.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
        } else {
            //用户已经授予权限，执行保存
            savePosterToAlbum();
        }

    }

    /**
     * @description 保存海报
     */
    public final void savePosterToAlbum() {
        // saveBitmapToGallery returns a string. A non-empty result counts as success, and an empty
        // result shows the failure toast.
        if (!StringUtils.isEmpty(ImageUtil.saveBitmapToGallery(activity, posterBitmap))) {
            ToastUtils.showCenterToast(this, activity.getString(R.string.msg_operation_success));
        } else {
            Toast.makeText(this, activity.getString(R.string.msg_operation_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @description 保存运单海报
     */
    public final void saveWaybillPoster() {
        shareWaybillImage(0);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Reads the cached user under the key "user_info" each time data reloads, after the base
        // class has finished its own reload.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_base_share_waybill_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter, so null is returned to the base class.
        return null;
    }

    @Override
    public void initViews() {
        hideTitleBar();
        // Applies the window size and gravity as part of view setup.
        setupWindowLayout();
    }

    @Override
    public void onDestroy() {
        // Disposing first stops a pending capture callback from running after the bitmap below is
        // recycled. The isRecycled check prevents a second recycle attempt.
        posterDisposables.dispose();
        if (posterBitmap != null && !posterBitmap.isRecycled()) {
            posterBitmap.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            // Only index 0 is checked because a single permission was requested. An empty result
            // array, which Android returns when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户同意授权，执行保存
                savePosterToAlbum();
            } else {
                Toast.makeText(this, "权限授予失败，请重新授予", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Routes the four bound clickable views. The two WeChat entries differ only in the flag they
     * pass to shareWaybillImage.
     */
    @OnClick({R.id.ll_weixin, R.id.ll_weixin_friend, R.id.layout_save, R.id.tv_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin:
                shareWaybillImage(1);
                break;
            case R.id.ll_weixin_friend:
                shareWaybillImage(2);
                break;
            case R.id.layout_save:
                saveWaybillPoster();
                break;
            case R.id.tv_cancel_btn:
                finish();
                break;
            default:
                break;
        }
    }

}
