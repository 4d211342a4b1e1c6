/*
 * Shows a list of authentication rows that depends on the user's role: identity, licence and
 * vehicle for drivers, or enterprise and company for consignors. reloadData reads cached user info
 * and config, builds the rows and passes them to the adapter. It runs again whenever an
 * "event_authentication_success" event arrives. A row click opens CommonAuthenticationActivity
 * with a type chosen by role and position. The driver vehicle row can first go through a fleet
 * check that ends in showFleetDetail. The adapter is created in initViews, and reloadData and
 * loadData both assume it already exists.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.AuthStatusBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrMyFleetBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.adapter.AuthStatusAdapter;

import app.driver.contract.FleetDetailView;
import app.driver.presenter.MotorcadeListPresenter;
import app.event.CodeHolder;
import app.decoration.LinearSpacingDecoration;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.StatusBarHelper;
import app.util.UserRoleUtils;

import app.dialog.DialogManager;
import com.solmetix.logistics.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证状态列表界面
 */
public class AuthStatusActivity extends BaseActivity implements FleetDetailView {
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

    public UserInfoBean userInfo;
    public List<AuthStatusBean> authStatusList;
    public AuthStatusAdapter adapter;
    /**
     * The default -1 switches the cap off, because the limit check requires a value of 0 or more.
     * A failed parse keeps the last value.
     */
    public int fleetMaxCarNumber = -1;    // 车队车辆数量上限
    /**
     * Taken from the most recent fleet detail response.
     */
    public int fleetCarCount;    // 车队车辆数量
    /**
     * Callers pass type 0 to 4: 0 to 2 for the driver rows and 3 to 4 for the consignor rows.
     */
    public final void startAuthenticationActivity(int type) {
        Intent intent = new Intent(AuthStatusActivity.this, CommonAuthenticationActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    // 车队详情 - 成功
    @Override
    public void showFleetDetail(DrMyFleetBean bean) {
        // Without cached user info the limit flag can't be read, so a toast is shown and nothing
        // opens.
        if (userInfo == null) {
            showToast(getResources().getString(R.string.get_data_failed));
            return;
        }

        fleetCarCount = bean.getMotorcade_vehicle_count();

        // 判断上限
        if (1 == userInfo.getIs_vehicles_limit() && fleetMaxCarNumber >= 0 && fleetCarCount >= fleetMaxCarNumber) { // 1 受上限限制
            // 显示车辆数已达到上限
            showToast(getResources().getString(R.string.toast_vehicle_amount_limited, fleetMaxCarNumber));
        } else {
            // 跳转到车辆认证界面
            startAuthenticationActivity(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authChanged(final CodeHolder codeHolder) {
        // Comparing from the constant side means a null code is simply ignored.
        if ("event_authentication_success".equals(codeHolder.getCode())) { // 认证成功
            reloadData();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MotorcadeListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_status;
    }

    @Override
    public void reloadData() {
        super.reloadData();

        // Read again on each reload, so statuses refresh after the success event.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);

        // 从缓存中获取车队车辆上限数量
        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (commonConfigBean != null) {
            String fleetMaxCarNumberStr = commonConfigBean.getMotorcade_vehicles_max_num().getValue();
            try {
                // "10" becomes 10. Unparseable text is logged and the earlier value stays, which
                // is -1 on the first load.
                fleetMaxCarNumber = Integer.parseInt(fleetMaxCarNumberStr);
            } catch (NumberFormatException e) {
                LogUtil.logError(TAG, "转换失败 fleetMaxCarNumberStr = " + fleetMaxCarNumberStr + ",e==" + e);
            }
        }

        // Row order here must match the positions checked in the click handler in loadData.
        List<AuthStatusBean> dataList = new ArrayList<>();
        // Driver rows in order: identity at 0, licence at 1, vehicle at 2.
        if (UserRoleUtils.isDriverRole()) {
            tvPageTitle.setText(getResources().getString(R.string.all_typename_driver));
            ivTopBg.setImageResource(R.mipmap.icon_authentiation_status_driver_bg);

            //  身份认证
            if (userInfo != null && userInfo.getDriver_real_name() != null && userInfo.getDriver_real_name().getIdentity_status() == 2) {
                // Only status 2 (passed) maps to STATUS_PASSED here. Any other value, or a missing
                // user or real-name object, shows STATUS_UNKNOWN.
                dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_id_card, getResources().getString(R.string.pending_confirmed_id_card), getResources().getString(R.string.for_y_setc_driver), AuthStatusAdapter.STATUS_PASSED));

            } else {
                dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_id_card, getResources().getString(R.string.pending_confirmed_id_card), getResources().getString(R.string.for_y_setc_driver), AuthStatusAdapter.STATUS_UNKNOWN));
            }


            //  驾照  0 待认证 1 待审核 2 认证通过 3认证失败
            int driver_license_status = 0;
            if (userInfo != null && userInfo.getDriver_real_name() != null) {
                driver_license_status = userInfo.getDriver_real_name().getDriver_license_status();
            }

            switch (driver_license_status) {
                case 2://认证通过
                    dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_driver_lisence, getResources().getString(R.string.title_driver_certification), getResources().getString(R.string.for_y_driving_license), AuthStatusAdapter.STATUS_PASSED));
                    break;
                case 1://待审核
                    // On this row, pending review (1) maps to STATUS_DISABLED, not STATUS_PENDING
                    // as on the id-card row.
                    dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_driver_lisence, getResources().getString(R.string.title_driver_certification), getResources().getString(R.string.for_y_driving_license), AuthStatusAdapter.STATUS_DISABLED));
                    break;
                case 3://认证失败
                    dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_driver_lisence, getResources().getString(R.string.title_driver_certification), getResources().getString(R.string.for_y_driving_license), AuthStatusAdapter.STATUS_REJECTED));
                    break;
                default://待认证
                    dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_driver_lisence, getResources().getString(R.string.title_driver_certification), getResources().getString(R.string.for_y_driving_license), AuthStatusAdapter.STATUS_UNKNOWN));
                    break;
            }
//车辆认证状态 0 待认证 1 待审核 2 认证通过 3认证失败
            int vehicle_license_status = 0;
            if (userInfo != null && userInfo.getDriver_vehicle() != null) {
                vehicle_license_status = userInfo.getDriver_vehicle().getVehicle_license_status();
            }

            // Same mapping as the licence row: 1 disabled (pending), 2 passed, 3 rejected, anything
            // else unknown.
            switch (vehicle_license_status) {
                case 2://认证通过
                    dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_driver_car, getResources().getString(R.string.vehicle_authentiation_title), getResources().getString(R.string.for_y_vehicle_certification), AuthStatusAdapter.STATUS_PASSED));
                    break;
                case 1://待审核
                    dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_driver_car, getResources().getString(R.string.vehicle_authentiation_title), getResources().getString(R.string.for_y_vehicle_certification), AuthStatusAdapter.STATUS_DISABLED));
                    break;
                case 3://认证失败
                    dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_driver_car, getResources().getString(R.string.vehicle_authentiation_title), getResources().getString(R.string.for_y_vehicle_certification), AuthStatusAdapter.STATUS_REJECTED));
                    break;
                default://待认证
                    dataList.add(new AuthStatusBean(R.mipmap.icon_authentiation_status_driver_car, getResources().getString(R.string.vehicle_authentiation_title), getResources().getString(R.string.for_y_vehicle_certification), AuthStatusAdapter.STATUS_UNKNOWN));
                    break;
            }
        } else {
            // Consignor rows in order: enterprise at 0, company at 1.
            tvPageTitle.setText(getResources().getString(R.string.all_typename_consignor));
            ivTopBg.setImageResource(R.mipmap.icon_authentiation_status_consignor_bg);
            //  企业认证
            AuthStatusBean authStatusBean = null;
            AuthStatusBean authStatusBeanPer = null;
            // 0 待认证 1 待审核 2 已认证 3 认证失败
            if (userInfo != null && userInfo.getConsignor_company() != null && userInfo.getConsignor_company().getIdentity_status() == 2) {
                // Both consignor rows follow the single company identity status. They differ only
                // at 1, where the enterprise row is disabled and the company row is pending.
                authStatusBean = new AuthStatusBean(R.mipmap.icon_authentiation_status_consignor_car, getResources().getString(R.string.enterprise_authentiation_title), getResources().getString(R.string.for_y_certification), AuthStatusAdapter.STATUS_PASSED);
                authStatusBeanPer = new AuthStatusBean(R.mipmap.icon_authentiation_status_consignor_company, getResources().getString(R.string.authentiation_title_company), getResources().getString(R.string.for_y_certification_company), AuthStatusAdapter.STATUS_PASSED);
            } else if (userInfo != null && userInfo.getConsignor_company() != null && userInfo.getConsignor_company().getIdentity_status() == 1) {
                authStatusBean = new AuthStatusBean(R.mipmap.icon_authentiation_status_consignor_car, getResources().getString(R.string.enterprise_authentiation_title), getResources().getString(R.string.for_y_certification), AuthStatusAdapter.STATUS_DISABLED);
                authStatusBeanPer = new AuthStatusBean(R.mipmap.icon_authentiation_status_consignor_company, getResources().getString(R.string.authentiation_title_company), getResources().getString(R.string.for_y_certification_company), AuthStatusAdapter.STATUS_PENDING);
            } else if (userInfo != null && userInfo.getConsignor_company() != null && userInfo.getConsignor_company().getIdentity_status() == 3) {
                authStatusBean = new AuthStatusBean(R.mipmap.icon_authentiation_status_consignor_car, getResources().getString(R.string.enterprise_authentiation_title), getResources().getString(R.string.for_y_certification), AuthStatusAdapter.STATUS_REJECTED);
                authStatusBeanPer = new AuthStatusBean(R.mipmap.icon_authentiation_status_consignor_company, getResources().getString(R.string.authentiation_title_company), getResources().getString(R.string.for_y_certification_company), AuthStatusAdapter.STATUS_REJECTED);
            } else {
                authStatusBean = new AuthStatusBean(R.mipmap.icon_authentiation_status_consignor_car, getResources().getString(R.string.enterprise_authentiation_title), getResources().getString(R.string.for_y_certification), AuthStatusAdapter.STATUS_UNKNOWN);
                authStatusBeanPer = new AuthStatusBean(R.mipmap.icon_authentiation_status_consignor_company, getResources().getString(R.string.authentiation_title_company), getResources().getString(R.string.for_y_certification_company), AuthStatusAdapter.STATUS_UNKNOWN);
            }
            // Every branch above assigns both beans, so the consignor list always has exactly two
            // rows.
            dataList.add(authStatusBean);
            dataList.add(authStatusBeanPer);
        }
        // Replaces whatever the adapter held, so repeated reloads don't stack rows.
        adapter.setItems(dataList);
    }

    @Override
    public void loadData() {
        super.loadData();
        adapter.setOnItemClickListener(new AuthStatusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {
                // Positions match the row order built in reloadData for the same role.
                if (UserRoleUtils.isDriverRole()) {
                    if (position == 0) {
                        // The dialog call and the activity start happen together, with the dialog
                        // text naming the row.
                        DialogManager.getInstance().showDialog(getString(R.string.all_typename_driver), getString(R.string.pending_confirmed_id_card), 0, "");
                        startAuthenticationActivity(0);
                    } else if (position == 1) {//驾驶证认证
                        DialogManager.getInstance().showDialog(getString(R.string.all_typename_driver), getString(R.string.title_driver_certification), 0, "");
                        startAuthenticationActivity(1);
                    } else if (position == 2) {

                        DialogManager.getInstance().showDialog(getString(R.string.all_typename_driver), getString(R.string.vehicle_authentiation_title), 0, "");
                        //判断角色
                        if ("1".equals(UserRoleUtils.getRoleTypeCode())) {
                            startAuthenticationActivity(2);
                        } else {
                            ((MotorcadeListPresenter) presenter).requestMotorcadeList(); // 请求车队列表
                        }
                    }
                } else {
                    // Consignor position 0 opens type 3 and position 1 opens type 4. Other
                    // positions do nothing.
                    if (position == 0) {
                        startAuthenticationActivity(3);
                    } else if (position == 1) {
                        startAuthenticationActivity(4);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        // "#00000000" is a fully transparent ARGB colour, letting the top background image show
        // behind the status bar.
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, false);
        hideTitleBar();
        authStatusList = new ArrayList<>();
        // The adapter starts over an empty list, and reloadData supplies the real rows through
        // setItems.
        adapter = new AuthStatusAdapter(this, authStatusList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 16, linearLayoutManager));
        recycleView.setAdapter(adapter);
        // Sets a title on the shared DialogManager instance before any row click uses it.
        DialogManager.getInstance().setTitle(getString(R.string.all_typename_driver));
    }

    @OnClick(R.id.iv_img_back)
    public void onViewClicked() {
        finish();
    }
}
