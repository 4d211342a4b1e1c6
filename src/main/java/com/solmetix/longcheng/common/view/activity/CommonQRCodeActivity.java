/*
 * Shows the app's QR code image and lets the user save it. initView hides the title bar and makes
 * the status bar transparent. A spacer view is sized to the status bar height so the content sits
 * below it. The debug or release QR image is chosen from the build config and kept in qrCodeResId.
 * The save button asks for storage permissions and saves that same resource if they are granted.
 */
package com.solmetix.longcheng.common.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.config.AppConfig2;
import app.util2.FileUtils;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util2.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class CommonQRCodeActivity extends BaseActivity {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.tv_save_btn)
    public TextView tvSaveBtn;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    /**
     * Set in initView; the save action writes whichever image was chosen there.
     */
    public int qrCodeResId;
    public RxPermissions permissionHelper;

    /**
     * Both read and write storage permissions are requested together on save.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,//读SDCard
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView() {
        hideTitleBar();
        // A fully transparent colour, so the layout draws behind the status bar.
        StatusBarUtil.initStatusBar(currentActivity, "#00000000", true, false);
        ViewGroup.LayoutParams lp = tvStatusBar.getLayoutParams();
        // The spacer's height equals the status bar height, which pushes the real content below
        // the bar.
        lp.height = ScreenUtils.getStatusBarHeight(currentActivity);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(lp);

        // Created in initView; the save click depends on it already existing.
        permissionHelper = new RxPermissions(this);

        // Debug builds show a separate QR image from release builds.
        if (AppConfig2.isDebug) {
            qrCodeResId = R.mipmap.common_ic_app_qr_code_dev;
        } else {
            qrCodeResId = R.mipmap.common_ic_app_qr_code;
        }
        ivQrCode.setImageDrawable(getResources().getDrawable(qrCodeResId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.cr_activity_qr_code;
    }


    @OnClick({R.id.iv_back_white, R.id.tv_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.tv_save_btn:
                //保存到本地
                permissionHelper.request(PERMISSIONS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    FileUtils.saveResourceImage(qrCodeResId);
                                } else {
                                    // If any permission is refused, the image is not saved and a
                                    // centred toast is shown.
                                    ToastUtils.showCenterToast(currentActivity, getString(R.string.save_save_permission_apply));
                                }
                            }
                        });
                break;
        }
    }
}
