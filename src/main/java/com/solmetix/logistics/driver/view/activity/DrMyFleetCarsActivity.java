/*
 * Lists the fleet's vehicles in three ViewPager tabs. Their titles come from a string array, and
 * each tab is a DrMyFleetCarsFragment built with its position. currentTab is the shared state:
 * header clicks set it and move the pager, the page listener added in loadData copies the selected
 * page back into it, and refreshTabs restyles the headers from it. Tapping the add bar opens the
 * add screen directly for role "1". For any other role it first fetches the fleet through
 * FleetListPresenter, so that showFleetList can apply the configured vehicle cap.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrMyFleetBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.fragment.DrMyFleetCarsFragment;

import app.pager.TabPagerAdapter;
import app.driver.contract.FleetListView;
import app.driver.presenter.FleetListPresenter;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.UserRoleUtils;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Desc:(司机)车队车辆列表页面
 */

public class DrMyFleetCarsActivity extends BaseActivity implements FleetListView {
    /**
     * Log tag for this screen. The same full class name is also passed as the "tag" extra to the
     * search screen.
     */
    public static final String TAG = DrMyFleetCarsActivity.class.getName();
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    /**
     * 底部添加车辆按钮
     */
    @BindView(R.id.cl_add_drivers)
    public ConstraintLayout clAddDrivers;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_line_all)
    public TextView tvLineAll;
    @BindView(R.id.tv_add_drivers)
    public TextView tvAddDrivers;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.tv_joined)
    public TextView tvJoined;
    @BindView(R.id.tv_line_joined)
    public TextView tvLineJoined;
    @BindView(R.id.ll_joined)
    public LinearLayout llJoined;
    @BindView(R.id.tv_wait_join)
    public TextView tvWaitJoin;
    @BindView(R.id.tv_line_wait_join)
    public TextView tvLineWaitJoin;
    @BindView(R.id.ll_wait_join)
    public LinearLayout llWaitJoin;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_add_drivers)
    public ImageView ivAddDrivers;
    public List<String> tabTitles;//title的数据集合
    public List<BaseFragment> tabFragments;//fragment的数据集合
    /**
     * Stays -1 when no usable cap is read from config, and showFleetList then skips the limit
     * check.
     */
    public int fleetMaxCarNumber = -1;//车队最大车辆数
    public int currentTab;
    /**
     * Cached once in initViews for the bottom bar's visibility; onViewClicked reads the role again
     * instead of using this value.
     */
    public String userRole;
    public UserInfoBean userInfo;// 用户信息
    /**
     * The last count reported by showFleetList, which stays -1 until the fleet has been fetched.
     */
    public int motorcadeVehicleCount = -1; // 该车队中记录的车辆数量

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_myfleet_all_cars;
    }

    @Override
    public void initViews() {
        setTitle(R.string.mycars);
        // Configures the shared ImagePicker instance for multi-select mode with a limit of one and
        // no cropping. The settings remain on that instance after this screen.
        com.lzy.imagepicker.ImagePicker.getInstance().setMultiMode(true);
        com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(1);
        com.lzy.imagepicker.ImagePicker.getInstance().setCrop(false);
        userRole = UserRoleUtils.getRoleTypeCode();
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // 读取配置中的车队最大车辆数
        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (commonConfigBean != null) {
            // Integer.parseInt throws NumberFormatException for both null and non-numeric text, so
            // such a value is logged and leaves the cap at -1. For example, "50" gives a cap of 50
            // and "abc" leaves -1.
            String fleetMaxCarNumberStr = commonConfigBean.getMotorcade_vehicles_max_num().getValue();
            try {
                fleetMaxCarNumber = Integer.parseInt(fleetMaxCarNumberStr);
            } catch (NumberFormatException e) {
                LogUtil.logError(TAG, "转换失败 fleetMaxCarNumberStr = " + fleetMaxCarNumberStr);
            }
        }
        setRightIcon(R.mipmap.icon_common_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrMyFleetCarsActivity.this, DrMyFleetCarsSearchActivity.class);
                intent.putExtra("tag", DrMyFleetCarsActivity.class.getName());
                startActivity(intent);
            }
        });

        // Only role "2" sees the bottom add bar, and its label is changed to the add-vehicle
        // title. Every other role, and an empty role, gets the bar hidden.
        if (!TextUtils.isEmpty(userRole) && userRole.equals("2")) {
            rlBottom.setVisibility(View.VISIBLE);
            // 车队长显示添加车辆
            tvAddDrivers.setText(getResources().getString(R.string.add_vehicle_title));
        } else {
            rlBottom.setVisibility(View.GONE);
        }
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        // The array must hold at least three entries, because indexes 0 to 2 are read directly.
        // Only the first three positions get a fragment, while every entry stays in tabTitles.
        List<String> tempTitles = Arrays.asList(getResources().getStringArray(R.array.driver_fleet_car_title));
        tabTitles.addAll(tempTitles);
        tvAll.setText(tabTitles.get(0));
        tvJoined.setText(tabTitles.get(1));
        tvWaitJoin.setText(tabTitles.get(2));
        for (int position = 0; position < tabTitles.size(); position++) {
            if (position == 0) {
                tabFragments.add(DrMyFleetCarsFragment.newInstance(position));
            } else if (position == 1) {
                tabFragments.add(DrMyFleetCarsFragment.newInstance(position));
            } else if (position == 2) {
                tabFragments.add(DrMyFleetCarsFragment.newInstance(position));
            }
        }
        // With three pages and a limit of 3, all three fragments stay created while switching
        // tabs, so each tab keeps its loaded list.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabFragments));
        currentTab = 0;
        // The page change listener is added later in loadData, so the initial header styling is
        // applied here directly before the first page is set.
        refreshTabs();
        viewPager.setCurrentItem(currentTab);

    }

    @Override
    public BasePresenter createPresenter() {
        return new FleetListPresenter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // onPageSelected fires both for swipes and for the setCurrentItem calls in onViewClicked.
        // This is therefore where the headers get restyled after a header tap.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected position = " + position);
                currentTab = position;
                refreshTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置选中项的标题效果
     */
    public final void refreshTabs() {
        //先将所有标题效果设置为非选中
        tvAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvAll.setTypeface(null, Typeface.NORMAL);
        tvLineAll.setVisibility(View.INVISIBLE);

        tvJoined.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tvJoined.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvJoined.setTypeface(null, Typeface.NORMAL);
        tvLineJoined.setVisibility(View.INVISIBLE);

        tvWaitJoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tvWaitJoin.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvWaitJoin.setTypeface(null, Typeface.NORMAL);
        tvLineWaitJoin.setVisibility(View.INVISIBLE);

        //根据选中的条件设置选中title的标题效果
        switch (currentTab) {
            // The selected header becomes bold, 16sp and colour FF8600, with its underline shown.
            // A currentTab outside 0 to 2 leaves all three headers in the plain 14sp style.
            case 0:
                currentTab = 0;
                tvAll.setTypeface(null, Typeface.BOLD);
                tvAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
                tvLineAll.setVisibility(View.VISIBLE);

                break;
            case 1:
                currentTab = 1;
                tvJoined.setTypeface(null, Typeface.BOLD);
                tvJoined.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                tvJoined.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
                tvLineJoined.setVisibility(View.VISIBLE);
                break;
            case 2:
                currentTab = 2;
                tvWaitJoin.setTypeface(null, Typeface.BOLD);
                tvWaitJoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                tvWaitJoin.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
                tvLineWaitJoin.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.ll_all, R.id.ll_joined, R.id.ll_wait_join, R.id.cl_add_drivers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // Skips setCurrentItem when the tab is already shown. Otherwise the pager moves
                // and its listener restyles the headers.
                if (currentTab != 0) {
                    currentTab = 0;
                    viewPager.setCurrentItem(currentTab);
                }
                break;
            case R.id.ll_joined:
                if (currentTab != 1) {
                    currentTab = 1;
                    viewPager.setCurrentItem(currentTab);
                }
                break;
            case R.id.ll_wait_join:
                if (currentTab != 2) {
                    currentTab = 2;
                    viewPager.setCurrentItem(currentTab);
                }
                break;
            case R.id.cl_add_drivers:
                // Reads the role fresh here instead of using the userRole cached in initViews.
                String role = UserRoleUtils.getRoleTypeCode();
                if ("1".equals(role)) {
                    // 添加车辆
                    startActivity(new Intent(this, DrMyFleetAddCarActivity.class));
                } else {
                    // 车队长添加车辆时需要检查车辆数是否超过最大车辆数
                    ((FleetListPresenter) presenter).loadFleetList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取车队信息后检查车辆数上限，未超出则跳转添加车辆
     *
     * @param item 车队信息
     */
    @Override
    public void showFleetList(DrMyFleetBean item) {
        // The cached user's limit flag is needed for the cap check, so without a user the add
        // screen is not opened.
        if (userInfo == null) {
            showToast(getResources().getString(R.string.user_info_no));
            return;
        }
        // 车队中的车辆数量
        motorcadeVehicleCount = item.getMotorcade_vehicle_count();
        // The cap applies only when the user's limit flag is 1. With a cap of 50, a count of 50 is
        // blocked and 49 is allowed. With the -1 fallback (no usable config), no cap applies.
        if (1 == userInfo.getIs_vehicles_limit() && fleetMaxCarNumber >= 0 && motorcadeVehicleCount >= fleetMaxCarNumber) {
            showToast(getResources().getString(R.string.feet_manage_add_vehicle_hint, fleetMaxCarNumber));
            return;
        }
        // Reached when the limit flag is not 1, when no cap is configured, or when the count is
        // below the cap.
        startActivity(new Intent(this, DrMyFleetAddCarActivity.class));
    }
}
