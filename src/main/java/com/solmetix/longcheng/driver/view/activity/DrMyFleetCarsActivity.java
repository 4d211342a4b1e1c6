/*
 * Lists the fleet's vehicles in three ViewPager tabs, each a DrMyFleetCarsFragment built with
 * index 0, 1 or 2, and keeps a custom tab header in step with the pager. Page swipes and header
 * taps both go through currentTab, and refreshTabStyles restyles the header from it. For role "2"
 * a bottom bar offers adding a car. The add tap opens DrMyFleetAddCarActivity directly for role
 * "1"; otherwise it first loads the fleet through MotorcadeListPresenter, and onFleetLoaded opens
 * the add screen only while the vehicle limit from the stored common config is not reached. A
 * title search action opens DrMyFleetCarsSearchActivity.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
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

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrMyFleetBean;
import com.solmetix.longcheng.driver.view.fragment.DrMyFleetCarsFragment;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.MyFleetView;
import app.driver.presenter3.MotorcadeListPresenter;
import app.pager.TabPagerAdapter;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.RoleUtils;

import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 车队下属车辆列表
 */
public class DrMyFleetCarsActivity extends BaseActivity implements MyFleetView {

    public static final String TAG = DrMyFleetCarsActivity.class.getName();

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_line_all)
    public TextView tvLineAll;
    @BindView(R.id.ll_joined)
    public LinearLayout llJoined;
    @BindView(R.id.tv_joined)
    public TextView tvJoined;
    @BindView(R.id.tv_line_joined)
    public TextView tvLineJoined;
    @BindView(R.id.ll_wait_join)
    public LinearLayout llWaitJoin;
    @BindView(R.id.tv_wait_join)
    public TextView tvWaitJoin;
    @BindView(R.id.tv_line_wait_join)
    public TextView tvLineWaitJoin;
    @BindView(R.id.cl_add_drivers)
    public ConstraintLayout clAddDrivers;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_add_drivers)
    public ImageView ivAddDrivers;
    @BindView(R.id.tv_add_drivers)
    public TextView tvAddDrivers;

    public List<String> tabTitles;
    public List<BaseFragment> tabFragments;

    public String userType;
    public UserInfoBean userInfo;
    /**
     * Stays -1 when no common config is stored or its value does not parse, which turns the limit
     * check in onFleetLoaded off.
     */
    public int fleetMaxCarNumber = -1;
    /**
     * Index of the selected tab, 0 to 2, written both by the page listener and by header clicks.
     */
    public int currentTab;
    //当前车队下属车辆数量
    public int motorcadeVehicleCount = -1;

    @Override
    public BasePresenter createPresenter() {
        return new MotorcadeListPresenter();
    }

    /**
     * The page listener keeps currentTab equal to the visible page and restyles the header, so
     * swipes and taps end in the same state.
     */
    @Override
    public void initData() {
        super.initData();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected position = " + position);
                currentTab = position;
                refreshTabStyles();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_my_fleet_cars;
    }

    @Override
    public void initView4() {
        setTitle(R.string.str_fleet);
        ImagePicker.getInstance().setMultiMode(true);
        ImagePicker.getInstance().setSelectLimit(1);
        ImagePicker.getInstance().setCrop(false);

        userType = RoleUtils.getRoleType();
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        CommonConfigBean config = ConfigStore.getObject("common_config", CommonConfigBean.class);
        if (config != null) {
            String fleetMaxCarNumberStr = config.getMotorcade_vehicles_max_num().getValue();
            // A non-numeric value is only logged, leaving fleetMaxCarNumber at -1.
            try {
                fleetMaxCarNumber = Integer.parseInt(fleetMaxCarNumberStr);
            } catch (NumberFormatException e) {
                LogUtil.logError(TAG, "转换失败 fleetMaxCarNumberStr = " + fleetMaxCarNumberStr);
            }
        }
        setRightImage(R.mipmap.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DrMyFleetCarsActivity.this, DrMyFleetCarsSearchActivity.class);
                i.putExtra("tag", DrMyFleetCarsActivity.class.getName());
                startActivity(i);
            }
        });
        // Only role "2" sees the bottom bar, with its label set to the add-car text.
        if (!TextUtils.isEmpty(userType) && userType.equals("2")) {
            rlBottom.setVisibility(View.VISIBLE);
            tvAddDrivers.setText(getResources().getString(R.string.str_add_car));
        } else {
            rlBottom.setVisibility(View.GONE);
        }

        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        // array_fleet_car_tab needs at least three entries or get(2) throws. Only indexes 0 to 2
        // get a fragment, so any extra titles have no page.
        tabTitles.addAll(Arrays.asList(getResources().getStringArray(R.array.array_fleet_car_tab)));
        tvAll.setText(tabTitles.get(0));
        tvJoined.setText(tabTitles.get(1));
        tvWaitJoin.setText(tabTitles.get(2));

        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
                tabFragments.add(DrMyFleetCarsFragment.newInstance(0));
            } else if (i == 1) {
                tabFragments.add(DrMyFleetCarsFragment.newInstance(1));
            } else if (i == 2) {
                tabFragments.add(DrMyFleetCarsFragment.newInstance(2));
            }
        }
        // A limit of 3 keeps up to three pages on each side alive, so with three tabs every
        // fragment stays in memory.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabFragments));
        // Styles the header for tab 0 directly rather than relying on the page listener for the
        // first page.
        currentTab = 0;
        refreshTabStyles();
        viewPager.setCurrentItem(currentTab);
    }

    /**
     * Resets all three headers to 14sp, dark, normal-weight text with the underline hidden. It
     * then gives the tab at currentTab 16sp bold white text and a visible underline. Example:
     * currentTab 2 leaves tvAll and tvJoined plain and highlights tvWaitJoin. A value outside 0 to
     * 2 leaves every header plain.
     */
    public final void refreshTabStyles() {
        tvAll.setTextSize(14);
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.black_333));
        tvAll.setTypeface(null, Typeface.NORMAL);
        tvLineAll.setVisibility(View.INVISIBLE);

        tvJoined.setTextSize(14);
        tvJoined.setTextColor(ContextCompat.getColor(this, R.color.black_333));
        tvJoined.setTypeface(null, Typeface.NORMAL);
        tvLineJoined.setVisibility(View.INVISIBLE);

        tvWaitJoin.setTextSize(14);
        tvWaitJoin.setTextColor(ContextCompat.getColor(this, R.color.black_333));
        tvWaitJoin.setTypeface(null, Typeface.NORMAL);
        tvLineWaitJoin.setVisibility(View.INVISIBLE);

        switch (currentTab) {
            case 0:
                currentTab = 0;
                tvAll.setTypeface(null, Typeface.BOLD);
                tvAll.setTextSize(16);
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvLineAll.setVisibility(View.VISIBLE);
                break;
            case 1:
                currentTab = 1;
                tvJoined.setTypeface(null, Typeface.BOLD);
                tvJoined.setTextSize(16);
                tvJoined.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvLineJoined.setVisibility(View.VISIBLE);
                break;
            case 2:
                currentTab = 2;
                tvWaitJoin.setTypeface(null, Typeface.BOLD);
                tvWaitJoin.setTextSize(16);
                tvWaitJoin.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvLineWaitJoin.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Header taps move the pager only when a different tab is picked. The page listener then
     * restyles the header.
     */
    @OnClick({R.id.ll_all, R.id.ll_joined, R.id.ll_wait_join, R.id.cl_add_drivers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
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
            // Role "1" goes straight to the add screen with no limit check. Any other role loads
            // the fleet first, and onFleetLoaded decides whether to continue.
            case R.id.cl_add_drivers:
                String roleType = RoleUtils.getRoleType();
                if("1".equals(roleType)){
                    startActivity(new Intent(this, DrMyFleetAddCarActivity.class));
                }else{
                    ((MotorcadeListPresenter) presenter).loadMotorcadeList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Without cached user info it shows a permission toast and stops. Otherwise it records the
     * fleet's vehicle count and blocks adding only when is_vehicles_limit is 1, a limit was
     * parsed, and the count has reached it. Example: limit 10 with count 10 shows the max-car
     * toast. Count 9, a limit of -1, or is_vehicles_limit 0 instead opens DrMyFleetAddCarActivity
     * with no extras, so it starts in add mode.
     */
    @Override
    public void onFleetLoaded(DrMyFleetBean fleetBean) {
        if (userInfo == null) {
            showToast(getResources().getString(R.string.str_permission));
            return;
        }
        motorcadeVehicleCount = fleetBean.getMotorcade_vehicle_count();
        if (1 == userInfo.getIs_vehicles_limit() && fleetMaxCarNumber >= 0 && motorcadeVehicleCount >= fleetMaxCarNumber) {
            showToast(getResources().getString(R.string.str_my_fleet_max_car_number_tip, fleetMaxCarNumber));
            return;
        }
        Intent addCARIntent = new Intent(DrMyFleetCarsActivity.this, DrMyFleetAddCarActivity.class);
        startActivity(addCARIntent);
    }
}
