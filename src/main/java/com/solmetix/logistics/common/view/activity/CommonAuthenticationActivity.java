/*
 * Hosts one authentication step at a time in fl_container. The fragment is chosen from authType,
 * read from the "type" extra, and from the cached user's status fields. commitFragment swaps
 * fragments and is called from the show methods and from refreshAuthFragment. refreshAuthFragment
 * runs when the event bus reports authentication success, after the cached user_info is re-read.
 * The presenter from createPresenter loads user info in reloadData, uploads picked images under
 * pendingUploadKey, and loads wallet info when the exit dialog is confirmed. Its wallet result
 * opens DrOpenWalletActivity and closes this screen.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.DrDriverRealNameBean;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.fragment.CommonAuthRealNameCompleteFragment;
import com.solmetix.logistics.common.view.fragment.CommonAuthRealNameFragment;
import com.solmetix.logistics.consignor.view.fragment.CoAuthCompanyCompleteFragment;
import com.solmetix.logistics.consignor.view.fragment.CoAuthCompanyFragment;
import com.solmetix.logistics.driver.view.fragment.DrAuthDriverLicenseCompleteFragment;
import com.solmetix.logistics.driver.view.fragment.DrAuthDriverLicenseFragment;
import com.solmetix.logistics.driver.view.fragment.DrAuthVehicleLisenceCompleteFragment;
import com.solmetix.logistics.driver.view.fragment.DrAuthVehicleLisenceFragment;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.luck.picture.lib.basic.PictureSelector;
import com.lzy.imagepicker.ImagePicker;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;

import app.driver.contract.WalletDetailView;
import app.driver.presenter.CommonAuthenticationPresenter;
import app.event.CodeHolder;
import app.util.CacheUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonAuthenticationActivity extends BaseActivity implements WalletDetailView, CoConfirmDialog.DialogCallback {


    /**
     * 认证类型：
     * 0-司机实名认证
     * 1-司机驾驶证认证
     * 2-司机车辆认证
     * 3、4-货主企业认证
     * 5-货主实名认证
     * 6-司机驾驶证（带入已有信息）
     */
    public int authType = 0;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    /**
     * In this class, userInfo is assigned only in changeFragment.
     */
    public UserInfoBean userInfo;
    public BaseFragment currentFragment;

    @Override
    public void showVehicleInfo(DrDriverVehicleInfoBean vehicleInfoBean) {

    }

    /**
     * Passes the wallet bean to DrOpenWalletActivity with from set to 0, then finishes, so Back
     * does not return to authentication.
     */
    @Override
    public void showWalletDetail(CommonWalletInfoBean bean) {
        Intent intent = new Intent(CommonAuthenticationActivity.this, DrOpenWalletActivity.class);
        intent.putExtra("wallet_info", bean);
        intent.putExtra("from", 0);
        activity.startActivity(intent);
        finish();
    }

    public void showCompanyFragment() {
        currentFragment = new CoAuthCompanyFragment();
        commitFragment();
    }

    public void showDriverLicenseFragment(DrDriverRealNameBean drDriverRealNameBean) {
        currentFragment = DrAuthDriverLicenseFragment.newInstance(drDriverRealNameBean);
        commitFragment();
    }

    public void showVehicleLicenseFragment(DrDriverVehicleInfoBean vehicle) {
        currentFragment = DrAuthVehicleLisenceFragment.newInstance(vehicle, "authen");
        commitFragment();
    }

    /**
     * Set currentFragment before calling. replace drops whatever fragment the container held, and
     * setMaxLifecycle lets the new fragment reach RESUMED.
     */
    public final void commitFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, currentFragment);
        transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
        transaction.commit();
    }

    /**
     * 按认证类型设置标题并切换页面
     */
    public final void refreshAuthFragment() {
        // Nothing is shown until userInfo is set, which happens only after the success event.
        if (userInfo == null) return;
        switch (authType) {
            case 0:
                //司机实名信息
                setTitle(R.string.tv_driver_auth);
                // A missing driver real-name record or identity_status 0 selects the entry form.
                // Any other status shows the completed view, filled from the same record.
                if (userInfo.getDriver_real_name() == null || userInfo.getDriver_real_name().getIdentity_status() == 0) {
                    currentFragment = new CommonAuthRealNameFragment();
                } else {
                    currentFragment = CommonAuthRealNameCompleteFragment.newInstance(userInfo.getDriver_real_name().getIdentity_name(), userInfo.getDriver_real_name().getIdentity_number(), userInfo.getDriver_real_name().getIdentity_address(), userInfo.getDriver_real_name().getIdentity_face_url(), userInfo.getDriver_real_name().getIdentity_back_url(), userInfo.getDriver_real_name().getIdentity_begin_time(), userInfo.getDriver_real_name().getIdentity_end_time());
                }
                break;
            case 1:
                //司机认证，驾驶证信息
                setTitle(R.string.tv_driver_license);
                // The same rule applies using driver_license_status: null or 0 opens an empty
                // licence form, and otherwise the completed licence view.
                if (userInfo.getDriver_real_name() == null || userInfo.getDriver_real_name().getDriver_license_status() == 0) {
                    currentFragment = DrAuthDriverLicenseFragment.newInstance(null);
                } else {
                    currentFragment = DrAuthDriverLicenseCompleteFragment.newInstance(userInfo.getDriver_real_name());
                }
                break;
            case 2:
                //司机认证，车辆信息
                setTitle(R.string.title_vehicle_manager);
                // For vehicles, a missing record or vehicle_license_status 0 opens an empty
                // vehicle form in authen mode.
                if (userInfo.getDriver_vehicle() == null || userInfo.getDriver_vehicle().getVehicle_license_status() == 0) {
                    currentFragment = DrAuthVehicleLisenceFragment.newInstance(null, "authen");
                } else {
                    currentFragment = DrAuthVehicleLisenceCompleteFragment.newInstance(userInfo.getDriver_vehicle());
                }
                break;
            // Types 3 and 4 share the company flow. Unlike the real-name case, the completed
            // company fragment is created without arguments.
            case 3:
            case 4:
                //货主认证，企业信息
                setTitle(R.string.tv_consignor_authentication);
                if (userInfo.getConsignor_company() == null || userInfo.getConsignor_company().getIdentity_status() == 0) {
                    currentFragment = new CoAuthCompanyFragment();
                } else {
                    currentFragment = new CoAuthCompanyCompleteFragment();
                }
                break;
            case 5:
                //货主认证，实名信息
                setTitle(R.string.tv_driver_auth);
                // Same rule as case 0, but it reads the consignor's real-name record instead of
                // the driver's.
                if (userInfo.getConsignor_real_name() == null || userInfo.getConsignor_real_name().getIdentity_status() == 0) {
                    currentFragment = new CommonAuthRealNameFragment();
                } else {
                    currentFragment = CommonAuthRealNameCompleteFragment.newInstance(userInfo.getConsignor_real_name().getIdentity_name(), userInfo.getConsignor_real_name().getIdentity_number(), userInfo.getConsignor_real_name().getIdentity_address(), userInfo.getConsignor_real_name().getIdentity_face_url(), userInfo.getConsignor_real_name().getIdentity_back_url(), userInfo.getConsignor_real_name().getIdentity_begin_time(), userInfo.getConsignor_real_name().getIdentity_end_time());

                }
                break;
            case 6:
                //司机驾驶证，带入已有信息
                setTitle(R.string.tv_driver_license);
                // Type 6 always opens the licence form, prefilled with the driver record even when
                // that record is null.
                currentFragment = DrAuthDriverLicenseFragment.newInstance(userInfo.getDriver_real_name());
                break;
            // An unknown type leaves currentFragment unchanged, so the commit below replaces the
            // container with the previous fragment again.
            default:
                break;
        }
        commitFragment();
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommonAuthenticationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_authen;
    }

    @Override
    public void reloadData() {
        // Loads user info through the presenter. The OSS error log is uploaded only when the
        // cached flag holds exactly the string true.
        super.reloadData();
        ((CommonAuthenticationPresenter) presenter).loadUserInfo();
        String cacheHasOssLog = (String) CacheUtil.getCacheValue("CACHE_HAS_OSS_LOG ", "");
        if (!TextUtils.isEmpty(cacheHasOssLog) && "true".equals(cacheHasOssLog)) {//存在oss日志信息
            ((CommonAuthenticationPresenter) presenter).uploadErrorLog();
        }
    }

    @Override
    public void initViews() {
        setTitleText("");
        // Defaults to 0, the driver real-name step, when the intent has no type extra.
        authType = getIntent().getIntExtra("type", 0);
        // Configures the shared ImagePicker instance: multi mode capped at one image, with no
        // cropping.
        ImagePicker.getInstance().setMultiMode(true);
        ImagePicker.getInstance().setSelectLimit(1);
        ImagePicker.getInstance().setCrop(false);
    }

    /**
     * 图片上传上传key
     */
    public String pendingUploadKey;

    /**
     * Call this before launching the picker. The key is not cleared after an upload, so a later
     * pick reuses it unless it is set again.
     */
    public void setPendingUploadKey(String pendingUploadKey) {
        this.pendingUploadKey = pendingUploadKey;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188：选择图片的请求码
        if (resultCode == RESULT_OK && requestCode == 188) {
            if (data != null) {
                ArrayList<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                if (localMedia != null && localMedia.size() > 0) {
                    if (pendingUploadKey != null) {
                        ((CommonAuthenticationPresenter) presenter).uploadImage(pendingUploadKey, localMedia.get(0).getAvailablePath());
                    }
                }
            }
        }
    }

    public void showExitDialog() {
        // The cancel button carries the sure text and finishes the screen through onDialogCancel.
        // The confirm button asks the presenter for wallet info, which ends in showWalletDetail.
        CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, this);
        confirmDialog.setContent(getResources().getString(R.string.msg_is_wallet_open));
        confirmDialog.setCancelText(getResources().getString(R.string.sure));
        confirmDialog.setConfirmText(getResources().getString(R.string.confirm));
        confirmDialog.setCancelBackground(R.drawable.base_button_done);
        confirmDialog.show();
    }

    @Override
    public void onDialogCancel(int position) {
        finish();
    }

    @Override
    public void onDialogConfirm(int position) {
        ((CommonAuthenticationPresenter) presenter).loadWalletInfo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        authType = intent.getIntExtra("type", 0);
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragment(CodeHolder codeHolder) {
        // The cache is re-read before the refresh so the status checks see the newly saved record;
        // other codes are ignored.
        if ("event_authentication_success".equals(codeHolder.getCode())) {
            userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            refreshAuthFragment();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
