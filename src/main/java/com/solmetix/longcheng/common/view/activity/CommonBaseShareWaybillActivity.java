/*
 * Renders a waybill poster dialog and turns the poster area into a bitmap that is either saved to
 * the gallery or handed to WeChatShare. A button click goes through onViewClicked to
 * generateAndShare with a type. That method captures layoutPoster on the main thread into the
 * shared shareBitmap field, then saves it or shares it and finishes. On Android M and later,
 * saving first goes through checkStoragePermissionAndSave, and the grant comes back in
 * onRequestPermissionsResult under request code 1010, which then calls saveBitmapToAlbum.
 * onDestroy disposes pending captures and recycles shareBitmap.
 */
package com.solmetix.longcheng.common.view.activity;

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
import androidx.core.widget.NestedScrollView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.consignor.view.activity.CoShareBillActivity;

import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util2.ImageUtil;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.WeChatShare;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 一键分享弹窗
 */

public class CommonBaseShareWaybillActivity extends BaseActivity  {

    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_publish_date)
    public TextView tvPublishDate;
    @BindView(R.id.tv_load_1city)
    public TextView tvLoad1City;
    @BindView(R.id.tv_load_goods_county)
    public TextView tvLoadGoods1County;
    @BindView(R.id.tv_upload_1city)
    public TextView tvUpload1City;
    @BindView(R.id.tv_upload_goods_county)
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

    /**
     * Holds the latest captured poster; each generateAndShare call overwrites it, and
     * saveBitmapToAlbum reads it later, including after a permission prompt returns.
     */
    public Bitmap shareBitmap;
    public UserInfoBean userInfo;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    /**
     * The tag is built from CoShareBillActivity's class name rather than this class, so log lines
     * from here appear under that name.
     */
    public String logTag = CoShareBillActivity.class.getName();
    /**
     * Collects every capture subscription so onDestroy can dispose them together and no capture
     * callback runs on a destroyed activity.
     */
    private final CompositeDisposable shareDisposables = new CompositeDisposable();


    /**
     * Returns the first character of userName followed by the common_receipt string; for example
     * "Abc" gives "A" plus that string, while a null or empty name gives the string alone.
     */
    public String getConsignorInitial(String userName) {
        String initial = !StringUtils.isEmpty(userName) && userName.length() > 0 ? userName.substring(0, 1) : "";
        return initial + currentActivity.getString(R.string.common_receipt);
    }

    /**
     * 生成海报图片，0 保存到相册，其他类型分享到微信
     */
    @SuppressLint("CheckResult")
    public final void generateAndShare(final int type) {
        // The loading indicator is dismissed in both the success and the error consumer, so every
        // outcome of the capture clears it.
        showLoading();
        shareDisposables.add(Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // Capture runs on the main thread because subscribeOn uses the main scheduler,
                    // where views must be drawn; a large poster can throw OutOfMemoryError, which
                    // is passed to the error consumer instead of crashing the app.
                    shareBitmap = ImageUtil.captureViewGroup(layoutPoster);
                } catch (OutOfMemoryError e) {
                    emitter.onError(e);
                    return;
                }
                // The emitted value carries no meaning; it only signals that shareBitmap is ready,
                // and one value reaches the consumer per call.
                emitter.onNext(1);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                dismissLoading();
                // Type 0 saves and keeps the dialog open. Types 1 and 2 pass 0 or 1 as the third
                // argument of WeChatShare.shareImage and then close the activity. Any other type,
                // or a null bitmap, does nothing beyond dismissing the loader.
                switch (type) {
                    case 0:
                        if (shareBitmap != null) {
                            // Below Android M storage permission is granted at install time, so
                            // the runtime check applies only from M upward.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                checkStoragePermissionAndSave();
                            } else {
                                saveBitmapToAlbum();
                            }
                        }
                        break;
                    case 1:
                        if (shareBitmap != null) {
                            WeChatShare.shareImage(currentActivity, shareBitmap, 0, false);
                            finish();
                        }
                        break;
                    case 2:
                        if (shareBitmap != null) {
                            WeChatShare.shareImage(currentActivity, shareBitmap, 1, false);
                            finish();
                        }
                        break;
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                // Any capture failure, including the OutOfMemoryError above, ends here with a
                // short failure toast.
                Toast.makeText(CommonBaseShareWaybillActivity.this, currentActivity.getString(R.string.msg_operation_failed), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 运行时权限检查 - 存储权限申请流程
     * <p>
     * - 已授权 → 直接保存截图到相册
     * - 未授权 → 弹出系统权限对话框
     */
    public final void checkStoragePermissionAndSave() {
        // Request code 1010 must match the case in onRequestPermissionsResult, or a grant would
        // never lead to a save.
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            // 未授权时申请存储权限
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1010);
        } else {
            saveBitmapToAlbum();
        }
    }

    public final void saveBitmapToAlbum() {
        // The result of saveToGallery counts as success only when non-empty; an empty or null
        // result shows the save-failed toast.
        if (StringUtils.isEmpty(ImageUtil.saveToGallery(currentActivity, shareBitmap))) {
            Toast.makeText(this, currentActivity.getString(R.string.common_save_failed), Toast.LENGTH_SHORT).show();
        } else {
            ToastUtils.showTransparentToast(this, currentActivity.getString(R.string.common_save_success));

        }
    }

    public final void generateAndSave() {
        generateAndShare(0);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // On retry, the stored user is reloaded from the "user_info" key of ConfigStore.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_key_share;
    }


    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; this screen works only with its own views and the captured
        // bitmap.
        return null;
    }


    // ==================== 窗口布局 ====================

    /**
     * 设置Activity窗口为底部滑入全屏弹窗风格
     */
    public final void setupWindowLayout() {
        Window window = getWindow();
        // Removes the decor padding so the dialog-styled window reaches the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        LogUtil.logInfo(logTag, "" + ScreenUtils.getScreenHeight(this));
        // Height is the full screen height and gravity is BOTTOM, so the window fills the screen
        // while anchored to its bottom edge.
        layoutParams.height = ScreenUtils.getScreenHeight(this);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Reads the theme's window animation style, then its close-enter and close-exit
        // attributes; each TypedArray is recycled right after use, as the framework requires.
        final TypedArray ta = getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyle = ta.getResourceId(0, 0);
        ta.recycle();
        final TypedArray animStyle = getTheme().obtainStyledAttributes(
                windowAnimationStyle,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        animStyle.recycle();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView4() {
        hideTitleBar();
        // 设置底部滑入弹窗风格
        setupWindowLayout();
    }

    @Override
    public void onDestroy() {
        // Dispose comes first so no capture callback can run after the bitmap below is recycled;
        // the isRecycled check avoids recycling the bitmap twice.
        shareDisposables.dispose();
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1010:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveBitmapToAlbum();
                } else {
                    Toast.makeText(this, "权限授予失败，请重新授予", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @OnClick({R.id.ll_weixin, R.id.ll_weixin_friend, R.id.layout_save, R.id.tv_cancel_btn})
    public void onViewClicked(View view) {
        // Each button maps to a generateAndShare type: WeChat 1, WeChat friend 2, and save 0
        // through generateAndSave; cancel only closes the activity.
        switch (view.getId()) {
            case R.id.ll_weixin:
                generateAndShare(1);
                break;
            case R.id.ll_weixin_friend:
                generateAndShare(2);
                break;
            case R.id.layout_save:
                // 生成海报图片并保存到本地相册
                generateAndSave();
                break;
            case R.id.tv_cancel_btn:
                finish();
                break;
        }
    }


}
