/*
 * Shows either a vehicle licence entry form or a completed vehicle record in one container, chosen
 * by the "type" intent extra. With type 1 it asks VehicleInfoPresenter for the vehicle named by
 * "vehicle_id" and shows the completed view when onVehicleInfoLoaded arrives. Any other type opens
 * an empty entry form at once. Picked images come back through onActivityResult, where the tag
 * recorded by setImageTag decides which upload slot receives the first image.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.lzy.imagepicker.bean.ImageItem;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.driver.view.fragment.DrAuthVehicleLisenceCompleteFragment;
import com.solmetix.longcheng.driver.view.fragment.DrAuthVehicleLisenceFragment;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.VehicleInfoView;
import app.driver.presenter3.VehicleInfoPresenter;

import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;

/**
 * 车队管理中新增或查看车辆
 */
public class DrMyFleetAddCarActivity extends BaseActivity implements VehicleInfoView {


    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    public BaseFragment currentFragment;
    /**
     * activityType and vehicleId are set in initView4 from the "type" and "vehicle_id" extras.
     * Both default to 0, so a launch with no extras, as from DrMyFleetCarsActivity, opens the add
     * form.
     */
    public int activityType;
    public String imageTag;

    public int vehicleId;

    @Override
    public BasePresenter createPresenter() {
        return new VehicleInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_container;
    }

    @Override
    public void initView4() {
        activityType = getIntent().getIntExtra("type", 0);
        vehicleId = getIntent().getIntExtra("vehicle_id", 0);
        // The shared picker is set to a one-image limit without cropping. onActivityResult only
        // ever uploads the first returned item.
        ImagePicker.getInstance().setMultiMode(true);
        ImagePicker.getInstance().setSelectLimit(1);
        ImagePicker.getInstance().setCrop(false);
        if (activityType == 1) {
            setTitle(R.string.str_vehicle_info);
            ((VehicleInfoPresenter) presenter).loadVehicleDetail(vehicleId);
        } else {
            setTitle(R.string.str_add_car);
            currentFragment = DrAuthVehicleLisenceFragment.newInstance(null, "my_fleet");
            showCurrentFragment();
        }
    }

    /**
     * Reopens the entry form prefilled with bean, replacing whatever fragment is shown.
     */
    public void showLicenseFragment(DrDriverVehicleInfoBean bean) {
        currentFragment = DrAuthVehicleLisenceFragment.newInstance(bean, "my_fleet");
        showCurrentFragment();
    }

    @Override
    public void onVehicleInfoLoaded(DrDriverVehicleInfoBean vehicleInfoBean) {
        currentFragment = DrAuthVehicleLisenceCompleteFragment.newInstance(vehicleInfoBean);
        showCurrentFragment();
    }

    @Override
    public void onVehicleWalletLoaded(CommonWalletInfoBean commonWalletInfoBean) {

    }

    /**
     * replace removes whatever fragment fl_container held in the same transaction.
     * commitAllowingStateLoss lets the swap run even after state has been saved, at the risk of it
     * being lost on restore.
     */
    public final void showCurrentFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, currentFragment);
        transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Must be set before the picker result arrives, since the stored tag routes the next upload.
     */
    public void setImageTag(String tag) {
        imageTag = tag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 1004 with data. An empty list, a null tag or an unmatched tag
        // uploads nothing. Example: tag "tag_road_license" with one returned item gives a single
        // uploadFile call with that tag and the item's uri.
        if (resultCode == 1004 && data != null) {
            ArrayList<ImageItem> imageList = (ArrayList<ImageItem>)
                    data.getSerializableExtra("extra_result_items");
            if (imageList != null && imageList.size() > 0) {
                if (imageTag != null && imageTag.equals("tag_vehicle_license_front")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_vehicle_license_front", imageList.get(0).uri);
                } else if (imageTag != null && imageTag.equals("tag_vehicle_license_back")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_vehicle_license_back", imageList.get(0).uri);
                } else if (imageTag != null && imageTag.equals("tag_tractor_license_front")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_tractor_license_front", imageList.get(0).uri);
                } else if (imageTag != null && imageTag.equals("tag_tractor_license_back")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_tractor_license_back", imageList.get(0).uri);
                } else if (imageTag != null && imageTag.equals("tag_road_license")) {
                    ((VehicleInfoPresenter) presenter).uploadFile("tag_road_license", imageList.get(0).uri);
                }
            }
        }
    }
}
