/*
 * Full-screen page that shows an app download QR code and saves it to the gallery on request.
 * initViews hides the title bar, makes the status bar transparent, sizes a placeholder view to the
 * status bar height and picks the release or beta QR drawable by build mode. The save button asks
 * for both storage permissions through RxPermissions and copies the chosen drawable to the gallery
 * only when they are granted; the back icon closes the page.
 */
package com.solmetix.logistics.common.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.util.FileUtils;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtils;

public class CommonQRCodeActivity extends BaseActivity {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_save_btn)
    public TextView tvSaveBtn;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    /**
     * Created in initViews and used only by the save button.
     */
    public RxPermissions permissionHelper;
    /**
     * Drawable id chosen in initViews; the same id is shown on screen and saved, so the saved
     * image matches the one displayed.
     */
    public int qrCodeDrawableRes;
    /**
     * Both permissions are requested together in one call.
     */
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public BasePresenter createPresenter() {
        // This page loads no data, so it has no presenter.
        return null;
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initViews() {
        hideTitleBar();
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, false);
        // The placeholder is stretched to the status bar height so content below starts under the
        // transparent status bar instead of behind it.
        ViewGroup.LayoutParams lp = tvStatusBar.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(activity);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(lp);
        permissionHelper = new RxPermissions(this);
        //正式渠道和测试渠道使用各自的二维码
        if (AppGlobals.releaseMode) {
            qrCodeDrawableRes = R.drawable.common_download_qr_code;
        } else {
            qrCodeDrawableRes = R.drawable.common_download_qr_code_beta;
        }
        ivQrCode.setImageDrawable(getResources().getDrawable(qrCodeDrawableRes));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_qr_code;
    }

    @OnClick({R.id.iv_back_white, R.id.tv_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.tv_save_btn:
                // RxPermissions emits one Boolean that is true only when every requested
                // permission is granted; a denial shows a toast and saves nothing.
                permissionHelper.request(storagePermissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            FileUtils.saveImageResourceToGallery(qrCodeDrawableRes);
                        } else {
                            ToastUtils.showToast(activity, getString(R.string.permission_file_unable_message));
                        }
                    }
                });
                break;
        }
    }
}
