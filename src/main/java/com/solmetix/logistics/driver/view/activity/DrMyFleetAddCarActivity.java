/*
 * Hosts the add or edit vehicle screen inside fl_container. initViews reads "type" and
 * "vehicle_id" from the intent. Type 1 asks CommonAuthenticationPresenter for the vehicle's
 * detail, and any other value shows an empty licence form at once. The showVehicleInfo callback
 * and the public showAuthVehicleFragment replace the shown fragment. Picker results come back
 * through onActivityResult and are uploaded under the tag a fragment set earlier with
 * setUploadTag.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.driver.view.fragment.DrAuthVehicleLisenceCompleteFragment;
import com.solmetix.logistics.driver.view.fragment.DrAuthVehicleLisenceFragment;

import app.driver.contract.WalletDetailView;
import app.driver.presenter.CommonAuthenticationPresenter;

import com.luck.picture.lib.basic.PictureSelector;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:(司机)添加车辆页面
 */

public class DrMyFleetAddCarActivity extends BaseActivity implements WalletDetailView {

    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    public BaseFragment currentFragment;
    /**
     * Set through setUploadTag before the picker is opened. While it is null, picker results are
     * ignored.
     */
    public String uploadTag;
    /**
     * 车辆Id
     */
    public int vehicleId;

    /**
     * 界面类型 1表示编辑车辆，0表示添加车辆
     */
    public int vehicleType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommonAuthenticationPresenter(this);
    }

    @Override
    public void initViews() {
        vehicleType = getIntent().getIntExtra("type", 0);
        // Defaults to 0 when the extra is absent, and only the edit path uses it.
        vehicleId = getIntent().getIntExtra("vehicle_id", 0);
        if (vehicleType == 1) {
            //编辑车辆页面  则有车辆Id ,需要请求车辆详情
            setTitle(R.string.edit_vehicle_title);
            ((CommonAuthenticationPresenter) presenter).loadVehicleDetail(vehicleId);
        } else {
            setTitle(R.string.add_vehicle_title);
            // Passing null vehicle info gives an empty form, and "my_fleet" is the second argument
            // to newInstance.
            currentFragment = DrAuthVehicleLisenceFragment.newInstance(null, "my_fleet");
            showCurrentFragment();
        }
    }

    /**
     * 展示车辆认证界面
     *
     * @param vehicleInfoBean 车辆信息
     */
    public void showAuthVehicleFragment(DrDriverVehicleInfoBean vehicleInfoBean) {
        currentFragment = DrAuthVehicleLisenceFragment.newInstance(vehicleInfoBean, "my_fleet");
        showCurrentFragment();
    }

    /**
     * 展示车辆信息界面
     *
     * @param driverVehicleInfoBean 车辆信息
     */
    @Override
    public void showVehicleInfo(DrDriverVehicleInfoBean driverVehicleInfoBean) {
        currentFragment = DrAuthVehicleLisenceCompleteFragment.newInstance(driverVehicleInfoBean);
        showCurrentFragment();
    }

    /**
     * 展示界面
     */
    public final void showCurrentFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in the container, so repeated calls still
        // leave exactly one.
        fragmentTransaction.replace(R.id.fl_container, currentFragment);
        // commitAllowingStateLoss lets presenter callbacks swap fragments even after the
        // activity's state has been saved.
        fragmentTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED).commitAllowingStateLoss();
    }

    /**
     * Required by WalletDetailView. This screen shows no wallet data, so the method is empty.
     */
    @Override
    public void showWalletDetail(CommonWalletInfoBean item) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // 188 is the only request code this screen handles, and results with any other
                // code are ignored.
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && uploadTag != null && selectList.size() > 0) {
                        // The appendix tag uploads every selected path in one call. Any other tag
                        // uploads only the first selection, so three images picked under a licence
                        // tag send just the first one.
                        if (uploadTag.equals("tag_vehicle_appendix")) {
                            List<String> paths = new ArrayList<>();
                            for (LocalMedia localMedia : selectList) {
                                paths.add(localMedia.getAvailablePath());
                            }
                            // 上传多张审核图片
                            ((CommonAuthenticationPresenter) presenter).uploadImages("tag_vehicle_appendix", paths);
                        } else {
                            // 上传单张审核图片
                            ((CommonAuthenticationPresenter) presenter).uploadImage(uploadTag, selectList.get(0).getAvailablePath());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 设置上传文件的tag
     *
     * @param tag tag
     */
    public void setUploadTag(String tag) {
        this.uploadTag = tag;
    }
}
