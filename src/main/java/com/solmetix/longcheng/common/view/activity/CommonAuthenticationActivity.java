/*
 * Hosts one identity-verification step at a time in a single container. It chooses an entry form
 * or a completed view from the intent's type and the cached user info. initView4 sets the image
 * picker to one photo, loads the cached user and picks the fragment, and the success event repeats
 * that pick. Picked photos are uploaded through VehicleInfoPresenter under the tag last passed to
 * setCurrentTag. The exit dialog either finishes the screen or loads wallet info, whose callback
 * opens the wallet screen and finishes this one.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.lzy.imagepicker.bean.ImageItem;
import com.solmetix.logistics.bean.DrDriverRealNameBean;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.common.view.fragment.CommonAuthRealNameCompleteFragment;
import com.solmetix.longcheng.common.view.fragment.CommonAuthRealNameFragment;
import com.solmetix.longcheng.consignor.view.fragment.CoAuthCompanyCompleteFragment;
import com.solmetix.longcheng.consignor.view.fragment.CoAuthCompanyFragment;
import com.solmetix.longcheng.driver.view.fragment.DrAuthDriverLicenseCompleteFragment;
import com.solmetix.longcheng.driver.view.fragment.DrAuthDriverLicenseFragment;
import com.solmetix.longcheng.driver.view.fragment.DrAuthVehicleLisenceCompleteFragment;
import com.solmetix.longcheng.driver.view.fragment.DrAuthVehicleLisenceFragment;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.VehicleInfoView;
import app.driver.presenter3.VehicleInfoPresenter;
import app.event2.ContentHolder;
import app.util2.ConfigStore;

import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonAuthenticationActivity extends BaseActivity implements VehicleInfoView, CoConfirmDialog.ConfirmListener {

    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    /**
     * Read from the intent extra type: 0 and 5 are real-name checks, 1 is the driver license, 2
     * the vehicle license, and 3 and 4 the company. A missing extra gives 0.
     */
    public int authType = 0;
    public UserInfoBean userInfo;
    /**
     * Upload key for the next picked image; it must be set before the picker returns, or the image
     * is ignored.
     */
    public String currentTag;
    /**
     * The fragment that commitFragment places in fl_container; each show method assigns it first.
     */
    public BaseFragment currentFragment;

    @Override
    public BasePresenter createPresenter() {
        // The presenter field is cast to VehicleInfoPresenter throughout, which depends on this
        // being the presenter created.
        return new VehicleInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coauth;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView4() {
        setTitleText("");
        authType = getIntent().getIntExtra("type", 0);

        // Camera on, limit of one, single mode: the result handler only ever reads the first
        // returned image.
        ImagePicker.getInstance().setShowCamera(true);
        ImagePicker.getInstance().setSelectLimit(1);
        ImagePicker.getInstance().setMultiMode(false);

        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        // With no cached user, showAuthFragmentByType returns early and the container stays empty.
        showAuthFragmentByType();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance takes the new type, but this method only asks the presenter to reload
        // user info and does not re-pick the fragment.
        authType = intent.getIntExtra("type", 0);
        onRetry();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        ((VehicleInfoPresenter) presenter).loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with non-null data is handled; an empty or missing image list also
        // does nothing.
        if (resultCode == 1004 && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                // Each known tag is sent unchanged as the upload key with the first image's uri,
                // so tag_road_license uploads under tag_road_license. A null or unknown tag
                // uploads nothing.
                if (currentTag != null && currentTag.equals("tag_id_card_face")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_id_card_face", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_id_card_back")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_id_card_back", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_driver_lisence_front")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_driver_lisence_front", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_driver_lisence_back")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_driver_lisence_back", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_vehicle_license_front")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_vehicle_license_front", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_vehicle_license_back")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_vehicle_license_back", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_tractor_license_front")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_tractor_license_front", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_tractor_license_back")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_tractor_license_back", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_road_license")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_road_license", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_company_business_license")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_company_business_license", images.get(0).uri);

                } else if (currentTag != null && currentTag.equals("tag_qualification")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_qualification", images.get(0).uri);

                }
            }
        }
    }

    /**
     * These helpers swap the fragment directly, without changing the title or authType.
     */
    public void showCompanyAuthFragment() {
        currentFragment = new CoAuthCompanyFragment();
        commitFragment();
    }

    /**
     * The passed bean goes to the fragment factory, unlike showAuthFragmentByType, which passes
     * null when no license is on record.
     */
    public void showDriverLicenseFragment(DrDriverRealNameBean realNameBean) {
        currentFragment = DrAuthDriverLicenseFragment.newInstance(realNameBean);

        commitFragment();
    }

    public void showVehicleLicenseFragment(DrDriverVehicleInfoBean vehicleInfo) {
        // authen is the same mode string that showAuthFragmentByType passes for the vehicle
        // license form.
        currentFragment = DrAuthVehicleLisenceFragment.newInstance(vehicleInfo, "authen");
        commitFragment();
    }

    /**
     * replace drops whatever the container held, and setMaxLifecycle caps the new fragment at
     * RESUMED. commit runs asynchronously and throws if the activity has already saved its state.
     */
    public final void commitFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, currentFragment);
        transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
        transaction.commit();
    }

    public final void showAuthFragmentByType() {
        // No cached user means no title and no fragment change.
        if (userInfo == null) {
            return;
        }
        switch (authType) {
            case 0:
                setTitle(R.string.fragment_title_real_name);
                // A missing record or status 0 opens the entry form. Any other status, for example
                // 1, shows the completed view filled from the stored identity fields.
                if (userInfo.getDriver_real_name() == null || userInfo.getDriver_real_name().getIdentity_status() == 0) {
                    currentFragment = new CommonAuthRealNameFragment();

                } else {
                    currentFragment = CommonAuthRealNameCompleteFragment.newInstance(userInfo.getDriver_real_name().getIdentity_name(),
                            userInfo.getDriver_real_name().getIdentity_number(), userInfo.getDriver_real_name().getIdentity_address(),
                            userInfo.getDriver_real_name().getIdentity_face_url(), userInfo.getDriver_real_name().getIdentity_back_url(),
                            userInfo.getDriver_real_name().getIdentity_begin_time(), userInfo.getDriver_real_name().getIdentity_end_time());
                }
                break;

            case 1:
                setTitle(R.string.fragment_title_drivery_license);

                // The same rule applies to the driver license status: 0 or no record gives an
                // empty form, otherwise the whole real-name bean goes to the completed view.
                if (userInfo.getDriver_real_name() == null || userInfo.getDriver_real_name().getDriver_license_status() == 0) {
                    currentFragment = DrAuthDriverLicenseFragment.newInstance(null);
                } else {
                    currentFragment = DrAuthDriverLicenseCompleteFragment.newInstance(userInfo.getDriver_real_name());
                }
                break;

            case 2:
                setTitle(R.string.fragment_title_vehicle_license);

                // The vehicle license branch reads the driver_vehicle record and its own status
                // field.
                if (userInfo.getDriver_vehicle() == null || userInfo.getDriver_vehicle().getVehicle_license_status() == 0) {
                    currentFragment = DrAuthVehicleLisenceFragment.newInstance(null, "authen");
                } else {
                    currentFragment = DrAuthVehicleLisenceCompleteFragment.newInstance(userInfo.getDriver_vehicle());
                }
                break;

            // Types 3 and 4 share one branch, keyed on the consignor company status.
            case 3:
            case 4:
                setTitle(R.string.company_common_fragment_company);

                if (userInfo.getConsignor_company() == null || userInfo.getConsignor_company().getIdentity_status() == 0) {
                    currentFragment = new CoAuthCompanyFragment();
                } else {
                    currentFragment = new CoAuthCompanyCompleteFragment();
                }
                break;

            // Same as type 0, but reads the consignor real-name record instead of the driver one.
            case 5:
                setTitle(R.string.fragment_title_real_name);
                if (userInfo.getConsignor_real_name() == null || userInfo.getConsignor_real_name().getIdentity_status() == 0) {
                    currentFragment = new CommonAuthRealNameFragment();

                } else {
                    currentFragment = CommonAuthRealNameCompleteFragment.newInstance(userInfo.getConsignor_real_name().getIdentity_name(),
                            userInfo.getConsignor_real_name().getIdentity_number(), userInfo.getConsignor_real_name().getIdentity_address(),
                            userInfo.getConsignor_real_name().getIdentity_face_url(), userInfo.getConsignor_real_name().getIdentity_back_url(),
                            userInfo.getConsignor_real_name().getIdentity_begin_time(), userInfo.getConsignor_real_name().getIdentity_end_time());
                }

                break;
            // Any other type leaves currentFragment as it was before the commit.
            default:
                break;
        }
        commitFragment();
    }

    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    public void showExitDialog() {
        // from is 0; both dialog callbacks ignore it.
        CoConfirmDialog dialog = new CoConfirmDialog(currentActivity, 0, this);
        dialog.setContent(getResources().getString(R.string.dr_person_auth_cancle_message));
        dialog.setCancelText(getResources().getString(R.string.dr_person_auth_cancle_confirm));
        dialog.setThinkAgainText(getResources().getString(R.string.dr_person_auth_cancle_cancle));
        dialog.setIconRes(R.mipmap.dr_ic_auth_dialog_info);
        dialog.show();
    }

    /**
     * Cancel leaves the flow by finishing; confirm requests wallet info, which arrives in
     * onVehicleWalletLoaded.
     */
    @Override
    public void onDialogCancel(int from) {
        finish();
    }

    @Override
    public void onDialogConfirm(int from) {
        ((VehicleInfoPresenter) presenter).loadWalletInfo();
    }

    @Override
    public void onVehicleInfoLoaded(DrDriverVehicleInfoBean vehicleInfo) {

    }

    @Override
    public void onVehicleWalletLoaded(CommonWalletInfoBean walletInfo) {
        // Passes the wallet bean and from 0 to the wallet screen, then finishes so that back does
        // not return here.
        Intent intent = new Intent(this, DrOpenWalletActivity.class);
        intent.putExtra("wallet_info", walletInfo);
        intent.putExtra("from", 0);
        currentActivity.startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragment(ContentHolder contentHolder) {
        // After a successful submission the cache is re-read and the same type is picked again, so
        // a status that is now nonzero switches to the completed view.
        if ("event_authentication_success".equals(contentHolder.getContent())) {
            userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            showAuthFragmentByType();
        }
    }
}
