/*
 * Shows the signed-in user's verification progress as a list and sends taps on each row to the
 * matching verification screen. loadData reads the cached user info and common config from
 * ConfigStore. It builds three rows for an individual role (real name, driving licence, vehicle
 * licence) or two rows for a company role, then replaces the adapter's items. It runs again
 * whenever an "event_authentication_success" event arrives on the main thread. loadData and
 * initData both use authStatusAdapter, so initView4 must create it first. For the vehicle row,
 * onFleetDetailLoaded, the MyFleetDetailView callback, checks the fleet's car count against
 * fleetMaxCarNumber before it opens the page.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.AuthStatusBean;
import com.solmetix.longcheng.bean.DrMyFleetBean;
import com.solmetix.longcheng.common.view.adapter.AuthStatusAdapter;

import app.decoration.LinearSpacingDecoration;
import app.driver.contract2.MyFleetDetailView;
import app.driver.presenter3.FleetListPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util.LogUtil;
import app.util2.StatusBarUtil;
import app.util2.RoleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证状态页面
 */
public class AuthStatusActivity extends BaseActivity implements MyFleetDetailView {
    /**
     * The full class name, used as the log tag when the fleet limit from the config cannot be
     * parsed.
     */
    public static final String TAG = AuthStatusActivity.class.getName();
    @BindView(R.id.iv_top_bg)
    public ImageView ivTopBg;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.iv_img_back)
    public ImageView ivImgBack;
    @BindView(R.id.tv_pageTitle)
    public TextView tvPageTitle;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;


    /**
     * Read again from ConfigStore on each loadData and may be null. When it is null, every row
     * shows STATUS_NONE and onFleetDetailLoaded shows a toast instead of opening the page.
     */
    public UserInfoBean userInfo;//个人信息


    /**
     * The adapter's starting list, which is empty; loadData passes a new list to replaceItems and
     * does not change this one.
     */
    public List<AuthStatusBean> authStatusList;//待展示的认证状态列表


    public AuthStatusAdapter authStatusAdapter;//认证状态列表适配器


    /**
     * Holds -1 until a number is parsed, and the check in onFleetDetailLoaded needs a value >= 0.
     * So with no config or an unparsable value on the first load, no limit applies.
     */
    public int fleetMaxCarNumber = -1;//车队最多可加入车数


    /**
     * Overwritten from each fleet detail result and only compared there.
     */
    public int fleetCarCount;//已加入的车数


    //在这个方法中动态刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authChanged(ContentHolder holder) {

        // Every other event content is ignored.
        String action = holder.getContent();

        if ("event_authentication_success".equals(action)) {//认证已通过的事件

            // Reloading reads ConfigStore again, so the rows show whatever user info is cached at
            // that moment.
            loadData();//重新刷新列表

        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_status;
    }

    @Override
    public BasePresenter createPresenter() {
        return new FleetListPresenter();
    }


    @Override
    public void loadData() {
        super.loadData();

        // Read here before the rows are built because every status below comes from this cached
        // object.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);


        //车队最大车数上限
        CommonConfigBean bean = ConfigStore.getObject("common_config", CommonConfigBean.class);

        // If the config is missing, fleetMaxCarNumber keeps its previous value, which is -1 on the
        // first load.
        if (bean != null) {

            String fleetMaxCarNumberStr = bean.getMotorcade_vehicles_max_num().getValue();

            try {

                // For example, "20" becomes 20. A null or non-numeric value throws
                // NumberFormatException, is logged, and the previous limit stays.
                fleetMaxCarNumber = Integer.parseInt(fleetMaxCarNumberStr);

            } catch (NumberFormatException e) {

                LogUtil.logError(TAG, "转换失败 fleetMaxCarNumberStr = " + fleetMaxCarNumberStr + ",e==" + e);
            }
        }


        //生成列表中数据
        List<AuthStatusBean> list = new ArrayList<>();

        // The role chooses the title, the header image and the rows. Row order matters because
        // initData maps click positions to pages by index.
        if (RoleUtils.isIndividualRole()) {//个人

            tvPageTitle.setText(this.getResources().getString(R.string.page_title));

            ivTopBg.setImageResource(R.mipmap.auth_status_dr_top_bg);

            AuthStatusBean driverRealNameBean;

            // Only identity_status 2 shows as approved. Any other value, including 1 or 3, falls
            // to STATUS_NONE, unlike the licence rows, which also show reviewing and rejected.
            if (userInfo != null && userInfo.getDriver_real_name() != null && userInfo.getDriver_real_name().getIdentity_status() == 2) {

                driverRealNameBean = new AuthStatusBean(R.mipmap.auth_img_real_name, getResources().getString(R.string.driver_real_name_bean_2), getResources().getString(R.string.driver_real_name_bean), AuthStatusAdapter.STATUS_APPROVED);

            } else {

                driverRealNameBean = new AuthStatusBean(R.mipmap.auth_img_real_name, getResources().getString(R.string.driver_real_name_bean_2), getResources().getString(R.string.driver_real_name_bean), AuthStatusAdapter.STATUS_NONE);
            }

            list.add(driverRealNameBean);


            // A missing user or driver record gives 0, which reaches the default case,
            // STATUS_NONE.
            int driverLicenseStatus = userInfo != null && userInfo.getDriver_real_name() != null ? userInfo.getDriver_real_name().getDriver_license_status() : 0;

            AuthStatusBean driveLicenseBean;

            // 1 maps to reviewing, 2 to approved and 3 to rejected; any other value maps to none.
            // For example, 3 gives a rejected driving licence row.
            switch (driverLicenseStatus) {

                case 1:

                    driveLicenseBean = new AuthStatusBean(R.mipmap.auth_img_driver_license, getResources().getString(R.string.drive_license_bean_2), getResources().getString(R.string.drive_license_bean), AuthStatusAdapter.STATUS_REVIEWING);

                    break;

                case 2:

                    driveLicenseBean = new AuthStatusBean(R.mipmap.auth_img_driver_license, getResources().getString(R.string.drive_license_bean_2), getResources().getString(R.string.drive_license_bean), AuthStatusAdapter.STATUS_APPROVED);

                    break;

                case 3:

                    driveLicenseBean = new AuthStatusBean(R.mipmap.auth_img_driver_license, getResources().getString(R.string.drive_license_bean_2), getResources().getString(R.string.drive_license_bean), AuthStatusAdapter.STATUS_REJECTED);

                    break;
                default:
                    driveLicenseBean = new AuthStatusBean(R.mipmap.auth_img_driver_license, getResources().getString(R.string.drive_license_bean_2), getResources().getString(R.string.drive_license_bean), AuthStatusAdapter.STATUS_NONE);

                    break;
            }

            list.add(driveLicenseBean);


            // Vehicle licence status comes from driver_vehicle and uses the same 1/2/3 mapping. A
            // missing record gives 0, which maps to none.
            int driverVehicleStatus = userInfo != null && userInfo.getDriver_vehicle() != null ? userInfo.getDriver_vehicle().getVehicle_license_status() : 0;

            AuthStatusBean driverVehicleBean;

            switch (driverVehicleStatus) {

                case 1:

                    driverVehicleBean = new AuthStatusBean(R.mipmap.auth_img_car_license,
                            getResources().getString(R.string.driver_vehicle_bean_2), getResources().getString(R.string.driver_vehicle_bean), AuthStatusAdapter.STATUS_REVIEWING);
                    break;

                case 2:

                    driverVehicleBean = new AuthStatusBean(R.mipmap.auth_img_car_license, getResources().getString(R.string.driver_vehicle_bean_2), getResources().getString(R.string.driver_vehicle_bean), AuthStatusAdapter.STATUS_APPROVED);

                    break;

                case 3:

                    driverVehicleBean = new AuthStatusBean(R.mipmap.auth_img_car_license, getResources().getString(R.string.driver_vehicle_bean_2), getResources().getString(R.string.driver_vehicle_bean), AuthStatusAdapter.STATUS_REJECTED);

                    break;
                default:
                    driverVehicleBean = new AuthStatusBean(R.mipmap.auth_img_car_license, getResources().getString(R.string.driver_vehicle_bean_2), getResources().getString(R.string.driver_vehicle_bean), AuthStatusAdapter.STATUS_NONE);

                    break;
            }

            list.add(driverVehicleBean);

        } else {//企业

            tvPageTitle.setText(this.getResources().getString(R.string.co_auth_company_text));

            ivTopBg.setImageResource(R.mipmap.auth_status_co_top_bg);


            // Both company rows always share one status, taken from consignor_company
            // identity_status: 1 reviewing, 2 approved, 3 rejected, anything else none.
            AuthStatusBean businessRealNameBean;
            AuthStatusBean businessLicenseBean;

            //根据不同的认证状态来决定展示不同的样式
            if (userInfo != null && userInfo.getConsignor_company() != null && userInfo.getConsignor_company().getIdentity_status() == 1) {

                businessRealNameBean = new AuthStatusBean(R.mipmap.auth_img_company, getResources().getString(R.string.business_real_name_bean_2), getResources().getString(R.string.business_real_name_bean), AuthStatusAdapter.STATUS_REVIEWING);
                businessLicenseBean = new AuthStatusBean(R.mipmap.auth_img_personal, getResources().getString(R.string.business_license_bean_2), getResources().getString(R.string.business_license_bean), AuthStatusAdapter.STATUS_REVIEWING);

            } else if (userInfo != null && userInfo.getConsignor_company() != null && userInfo.getConsignor_company().getIdentity_status() == 2) {

                businessRealNameBean = new AuthStatusBean(R.mipmap.auth_img_company, getResources().getString(R.string.business_real_name_bean_2), getResources().getString(R.string.business_real_name_bean), AuthStatusAdapter.STATUS_APPROVED);
                businessLicenseBean = new AuthStatusBean(R.mipmap.auth_img_personal, getResources().getString(R.string.business_license_bean_2), getResources().getString(R.string.business_license_bean), AuthStatusAdapter.STATUS_APPROVED);

            } else if (userInfo != null && userInfo.getConsignor_company() != null && userInfo.getConsignor_company().getIdentity_status() == 3) {

                businessRealNameBean = new AuthStatusBean(R.mipmap.auth_img_company, getResources().getString(R.string.business_real_name_bean_2), getResources().getString(R.string.business_real_name_bean), AuthStatusAdapter.STATUS_REJECTED);
                businessLicenseBean = new AuthStatusBean(R.mipmap.auth_img_personal, getResources().getString(R.string.business_license_bean_2), getResources().getString(R.string.business_license_bean), AuthStatusAdapter.STATUS_REJECTED);

            } else {

                businessRealNameBean = new AuthStatusBean(R.mipmap.auth_img_company, getResources().getString(R.string.business_real_name_bean_2), getResources().getString(R.string.business_real_name_bean), AuthStatusAdapter.STATUS_NONE);
                businessLicenseBean = new AuthStatusBean(R.mipmap.auth_img_personal, getResources().getString(R.string.business_license_bean_2), getResources().getString(R.string.business_license_bean), AuthStatusAdapter.STATUS_NONE);
            }

            // Position 0 is the company row and position 1 is the licence row, which matches the
            // click mapping in initData.
            list.add(businessRealNameBean);

            list.add(businessLicenseBean);
        }


        //数据更新
        authStatusAdapter.replaceItems(list);
    }

    @Override
    public void initData() {
        super.initData();

        // Maps row positions to the "type" passed to openAuthPage. An individual's positions 0, 1
        // and 2 give 0, 1 and 2; a company's positions 0 and 1 give 3 and 4.
        authStatusAdapter.setItemClickListener(new AuthStatusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // The role is checked again at click time, not taken from the last loadData.
                if (RoleUtils.isIndividualRole()) {

                    if (position == 0) {//个人实名认证
                        openAuthPage(0);
                    } else if (position == 1) {//驾驶证
                        openAuthPage(1);
                    } else if (position == 2) {//行驶证

                        // Role type "1" opens the vehicle page directly. Any other individual role
                        // first loads the fleet list through the presenter, a cast that holds
                        // because createPresenter returns a FleetListPresenter.
                        if ("1".equals(RoleUtils.getRoleType())) {

                            openAuthPage(2);

                        } else {

                            ((FleetListPresenter) presenter).loadMotorcadeList();
                        }
                    }

                } else {//企业

                    if (position == 0) {
                        // Company rows are offset by 3 so their types do not clash with the
                        // individual types 0 to 2.
                        openAuthPage(3);
                    } else if (position == 1) {

                        openAuthPage(4);
                    }
                }
            }
        });
    }

    @Override
    public void initView4() {
        // Makes the status bar transparent and hides the base title bar, because this layout has
        // its own header image, title and back icon.
        StatusBarUtil.initStatusBar(currentActivity, "#00000000", true, false);
        hideTitleBar();

        // Starts empty; loadData fills the adapter later through replaceItems.
        authStatusList = new ArrayList<>();

        authStatusAdapter = new AuthStatusAdapter(this, authStatusList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recycleView.setLayoutManager(layoutManager);

        // Adds spacing of 16 between rows, laid out by the same manager as the list.
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 16, layoutManager));

        recycleView.setAdapter(authStatusAdapter);
    }


    /**
     * The back icon is the only bound click, and it closes this screen.
     */
    @OnClick({R.id.iv_img_back})
    public void onViewClicked() {
        finish();
    }


    //前往具体的认证页面
    public final void openAuthPage(int from) {

        // The only extra is the int under "type", which is one of 0 to 4 from initData or
        // onFleetDetailLoaded.
        Intent intent = new Intent(this, CommonAuthenticationActivity.class);

        intent.putExtra("type", from);

        startActivity(intent);
    }

    @Override
    public void onFleetDetailLoaded(DrMyFleetBean drMyFleetBean) {

        // userInfo comes from the last loadData; without it the car limit cannot be checked, so a
        // toast is shown and the page is not opened.
        if (userInfo == null) {

            showToast(this.getResources().getString(R.string.dr_my_fleet_view_clicked_toast));

            return;
        }


        fleetCarCount = drMyFleetBean.getMotorcade_vehicle_count();

        // The limit applies only when is_vehicles_limit is 1 and a limit was parsed. With a
        // maximum of 5, a count of 5 shows the toast with 5 and a count of 4 opens the page; a
        // maximum of 0 blocks any count.
        if (1 == userInfo.getIs_vehicles_limit() && fleetMaxCarNumber >= 0 && fleetCarCount >= fleetMaxCarNumber) {//如果认证需要限制车辆数量

            showToast(getResources().getString(R.string.dr_my_fleet_view_clicked_toast_2, Integer.valueOf(fleetMaxCarNumber)));//达到上限,数量上限提示

            return;
        }

        openAuthPage(2);
    }
}
