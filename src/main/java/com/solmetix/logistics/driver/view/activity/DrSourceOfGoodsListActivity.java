/*
 * Shows a driver's list of goods sources inside a hosted DrNormalOrderListFragment, with a
 * three-way sort bar at the top and a right-side filter drawer. Sort taps, the drawer's query
 * button and its reset button each end in orderListFragment.reloadOrders(). The public getters
 * expose the sort type, the intent extras and the current filter inputs as strings. initViews
 * reads the intent extras, sizes the drawer, adds the fragment, seeds each tag group's selection
 * with index 0 and builds the tag lists that showTagNames and showTags later fill. The drawer
 * stays locked closed except while it is open.
 */
package com.solmetix.logistics.driver.view.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.driver.view.fragment.DrNormalOrderListFragment;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;
import com.solmetix.longcheng.widget.flowlayout.DrScreenTagFlowLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.TagView2;
import app.driver.presenter.VehicleInfoPresenter;
import app.util.DateUtils;
import app.util.StatusBarHelper;
import app.util.ScreenUtils;
import app.ui.dialog.MonthDialog;
import app.ui.flow.ScreenTagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements TagView2 so goods-type and vehicle tag names arrive through showTagNames and
 * showTags; the presenter is cast to VehicleInfoPresenter wherever it is used.
 */
public class DrSourceOfGoodsListActivity extends BaseActivity implements TagView2 {

    @BindView(R.id.rlTop)
    public RelativeLayout rlTop;
    @BindView(R.id.tvStatusBar1)
    public TextView tvStatusBar1;
    @BindView(R.id.tvCustomTitle)
    public TextView tvCustomTitle;
    @BindView(R.id.ivCustomBack)
    public ImageView ivCustomBack;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.tvNewest)
    public TextView tvNewest;
    @BindView(R.id.tvMileage)
    public TextView tvMileage;
    @BindView(R.id.tvDistance)
    public TextView tvDistance;
    @BindView(R.id.tvScreen)
    public TextView tvScreen;
    @BindView(R.id.flContainer)
    public FrameLayout flContainer;
    @BindView(R.id.rl_screen_info)
    public RelativeLayout rlScreenInfo;
    @BindView(R.id.tvStatusBar)
    public TextView tvStatusBar;
    @BindView(R.id.et_screen_freight_range_low)
    public EditText etScreenFreightRangeLow;
    @BindView(R.id.et_screen_freight_range_high)
    public EditText etScreenFreightRangeHigh;
    @BindView(R.id.et_screen_goods_widget_low)
    public EditText etScreenGoodsWidgetLow;
    @BindView(R.id.et_screen_goods_widget_high)
    public EditText etScreenGoodsWidgetHigh;
    @BindView(R.id.tv_screen_date_start)
    public TextView tvScreenDateStart;
    @BindView(R.id.tv_screen_date_end)
    public TextView tvScreenDateEnd;
    @BindView(R.id.et_screen_distance_low)
    public EditText etScreenDistanceLow;
    @BindView(R.id.et_screen_distance_high)
    public EditText etScreenDistanceHigh;
    @BindView(R.id.flow_car_type)
    public DrScreenTagFlowLayout flowCarType;
    @BindView(R.id.flow_car_length)
    public DrScreenTagFlowLayout flowCarLength;
    @BindView(R.id.flow_goods_type)
    public DrScreenTagFlowLayout flowGoodsType;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_check)
    public TextView tvCheck;
    @BindView(R.id.et_car_length)
    public EditText etCarLength;

    /**
     * Null until initViews adds the fragment, which is why each reload call checks it first.
     */
    public DrNormalOrderListFragment orderListFragment;

    /**
     * Label colours for unselected and selected sort options, read from resources in initViews;
     * both are 0 before that.
     */
    public int colorNormal;

    public int colorSelected;

    /**
     * Filter values taken from intent extras in initViews and returned unchanged by their getters;
     * getStringExtra yields null for any extra the caller did not supply.
     */
    public String loadCity;
    public String upLoadCity;
    public String consignorName;

    public String addressDetailName;

    /**
     * 1 highlights tvNewest, 2 tvMileage and 3 tvDistance, matching the cases in onViewClicked and
     * refreshSortColors.
     */
    public int orderSortType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_source_of_goods_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return new VehicleInfoPresenter();
    }

    /**
     * The tag callbacks showTagNames and showTags clear lists created in initTagFlowLayouts, so
     * that method has to have run before they arrive.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        ((VehicleInfoPresenter) presenter).requestGoodsType();
        ((VehicleInfoPresenter) presenter).requestVehicleInfo();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The drawer is locked closed in initViews, so an edge swipe cannot open it. It unlocks
        // once opened, so it can be swiped shut, and relocks on close, which leaves the tvScreen
        // tap calling openDrawer as the way to open it.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void initViews() {
        hideTitleBar();
        StatusBarHelper.setStatusBar(activity, "#00000000", true, false);
        colorNormal = ContextCompat.getColor(this, R.color.color_status_text);
        colorSelected = ContextCompat.getColor(this, R.color.color_approval_reason_text_2);
        currentLon = getIntent().getStringExtra("current_lon");
        currentLat = getIntent().getStringExtra("current_lat");
        // orderListFragment is still null here, so this call only colours the labels and skips the
        // reload.
        refreshSortColors();
        //让侧滑出来的布局占据手机3/4的部分
        ViewGroup.LayoutParams layoutParams = rlScreenInfo.getLayoutParams();
        // Divides before multiplying, in integers: a 1080 px screen gives 1080/4*3 = 810, and 1081
        // px also gives 810.
        layoutParams.width = ScreenUtils.getScreenWidth(activity) / 4 * 3;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rlScreenInfo.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = tvStatusBar.getLayoutParams();
        // Sizes the spacer at the top of the drawer panel to the status bar height so the panel
        // content starts below it.
        layoutParams2.height = ScreenUtils.getStatusBarHeight(activity);
        layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams2);
        tvCustomTitle.setText(getResources().getString(R.string.custom_title));
        //筛选须要的参数
        loadCity = getIntent().getStringExtra("load_city");
        upLoadCity = getIntent().getStringExtra("up_load_city");
        consignorName = getIntent().getStringExtra("consignor_name");
        addressDetailName = getIntent().getStringExtra("address_detail_name");
        //加载Fragment
        orderListFragment = DrNormalOrderListFragment.newInstance("tag_waybills_search");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the add go through even after state has been saved, though
        // the change can then be lost; setMaxLifecycle caps the fragment at RESUMED.
        transaction.add(R.id.flContainer, orderListFragment);
        transaction.setMaxLifecycle(orderListFragment, Lifecycle.State.RESUMED);
        transaction.commitAllowingStateLoss();
        //默认都选中第一个
        carTypeSelected = new HashSet<>();
        carLengthSelected = new HashSet<>();
        goodsTypeSelected = new HashSet<>();
        carTypeSelected.add(0);
        carLengthSelected.add(0);
        goodsTypeSelected.add(0);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initTagFlowLayouts();
    }

    @OnClick({R.id.ivCustomBack, R.id.tvNewest, R.id.tvMileage, R.id.tvDistance, R.id.tvScreen, R.id.tv_screen_date_start, R.id.tv_screen_date_end, R.id.tv_reset, R.id.tv_check})
    public void onViewClicked(View view) {
        // Sort taps set orderSortType and then go through refreshSortColors, which also reloads.
        // The date labels record which end is being picked before opening the shared dialog.
        switch (view.getId()) {
            case R.id.ivCustomBack:
                finish();
                break;
            case R.id.tvNewest:
                orderSortType = 1;
                refreshSortColors();
                break;
            case R.id.tvMileage:
                orderSortType = 2;
                refreshSortColors();
                break;
            case R.id.tvDistance:
                orderSortType = 3;
                refreshSortColors();
                break;
            case R.id.tvScreen:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_screen_date_start:
                dateSelectType = 0;
                showDatePicker();
                break;
            case R.id.tv_screen_date_end:
                dateSelectType = 1;
                showDatePicker();
                break;
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_check:
                //点击查询按钮开始筛选
                drawerLayout.closeDrawer(Gravity.END);
                if (orderListFragment != null) {
                    orderListFragment.reloadOrders();
                }
                break;
        }
    }

    /**
     * Resets all three labels to colorNormal, then highlights the one matching orderSortType; a
     * value outside 1 to 3 leaves none highlighted. It reloads whenever the fragment exists, so
     * every sort change refetches.
     */
    public final void refreshSortColors() {
        tvNewest.setTextColor(colorNormal);
        tvMileage.setTextColor(colorNormal);
        tvDistance.setTextColor(colorNormal);

        switch (orderSortType) {
            case 1:
                tvNewest.setTextColor(colorSelected);
                break;
            case 2:
                tvMileage.setTextColor(colorSelected);
                break;
            case 3:
                tvDistance.setTextColor(colorSelected);
                break;
        }
        if (orderListFragment != null) {
            //切换排序规则的时候刷新数据
            orderListFragment.reloadOrders();
        }
    }

    public int getOrderSortType() {
        return orderSortType;
    }

    public String getUpLoadCity() {
        return upLoadCity;
    }

    public String getLoadCity() {
        return loadCity;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public String getAddressDetailName() {
        return addressDetailName;
    }

    /**
     * 点击日期选择控件需要先判断当前点击的是"开始日期"还是"结束日期"
     */
    public int dateSelectType = 0;

    /**
     * Reads the same field as the instance does: 0 after the start label was tapped, 1 after the
     * end label.
     */
    public static int getDateSelectType(DrSourceOfGoodsListActivity activity) {
        return activity.dateSelectType;
    }

    /**
     * The dialog opens preset to today. The chosen date goes to the start or end label according
     * to dateSelectType at the moment of selection, not when the dialog was opened.
     */
    public final void showDatePicker() {
        MonthDialog monthDialog = new MonthDialog(this);
        monthDialog.setDateWithDay(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDayOfMonth());
        monthDialog.setOnSelectedListener(new MonthDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Pads to two digits: month 3 becomes "03" and 12 stays "12"; the day follows the
                // same rule.
                String monthStr = month < 10 ? "0" + month : month + "";
                String dayStr = day < 10 ? "0" + day : day + "";
                if (dateSelectType == 0) {
                    tvScreenDateStart.setText(getResources().getString(R.string.screen_date_start, year + "", monthStr, dayStr));
                } else if (dateSelectType == 1) {
                    tvScreenDateEnd.setText(getResources().getString(R.string.screen_date_start, year + "", monthStr, dayStr));
                }
            }
        });
        monthDialog.show();
    }

    /**
     * Each adapter is given the list object created in initTagFlowLayouts. showTagNames and
     * showTags change those lists in place and then notify, instead of assigning new lists.
     */
    public ScreenTagAdapter carTypeAdapter;

    public ScreenTagAdapter carLengthAdapter;

    public ScreenTagAdapter goodsTypeAdapter;

    public List<String> goodsTypeList;

    public List<String> carTypeList;

    public List<String> carLengthList;

    /**
     * Creates the three empty tag lists and their adapters, and attaches the keep-one-selected
     * listener to each flow layout.
     */
    public final void initTagFlowLayouts() {
        goodsTypeList = new ArrayList<>();
        goodsTypeAdapter = new ScreenTagAdapter(this, goodsTypeList, flowGoodsType);
        flowGoodsType.setAdapter(goodsTypeAdapter);
        setTagSelectListener(flowGoodsType, goodsTypeAdapter);

        carTypeList = new ArrayList<>();
        carTypeAdapter = new ScreenTagAdapter(this, carTypeList, flowCarType);
        flowCarType.setAdapter(carTypeAdapter);
        setTagSelectListener(flowCarType, carTypeAdapter);

        carLengthList = new ArrayList<>();
        carLengthAdapter = new ScreenTagAdapter(this, carLengthList, flowCarLength);
        flowCarLength.setAdapter(carLengthAdapter);
        setTagSelectListener(flowCarLength, carLengthAdapter);
    }

    /**
     * Keeps at least one tag selected: when the user clears the last selection in a group, index 0
     * is selected again through the adapter.
     */
    public final void setTagSelectListener(DrScreenTagFlowLayout drFlowLayout, final ScreenTagAdapter adapter) {
        drFlowLayout.setOnSelectListener(new CoTagFlowLayout.OnSelectListener() {
            @Override
            public void onSelect(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    Set<Integer> integers = new HashSet<>();
                    adapter.setSelectedIndex(0);
                }
            }
        });
    }

    @Override
    public void showTagNames(List<String> tagNames) {
        goodsTypeList.clear();
        goodsTypeList.addAll(tagNames);
        goodsTypeAdapter.setSelectedList(goodsTypeSelected);
        goodsTypeAdapter.notifyDataChanged();
    }

    public Set<Integer> carTypeSelected;

    public Set<Integer> carLengthSelected;

    public Set<Integer> goodsTypeSelected;

    @Override
    public void showTags(List<String> carTypes, List<String> carLengths) {
        carTypeList.clear();
        carTypeList.addAll(carTypes);
        carTypeAdapter.setSelectedList(carTypeSelected);
        carTypeAdapter.notifyDataChanged();

        carLengthList.clear();
        carLengthList.addAll(carLengths);
        carLengthAdapter.setSelectedList(carLengthSelected);
        carLengthAdapter.notifyDataChanged();
    }

    /**
     * Selected indexes come from the flow layout itself, so these getters reflect the user's
     * current picks rather than the default sets.
     */
    public String getGoodsType() {
        Set<Integer> selectedSet = flowGoodsType.getSelectedList();
        return joinSelectedNames(selectedSet, goodsTypeList);
    }

    public String getCarType() {
        Set<Integer> selectedSet = flowCarType.getSelectedList();
        return joinSelectedNames(selectedSet, carTypeList);
    }

    /**
     * When etCarLength has text, it is appended after the selected names and a slash: selected "A"
     * plus typed " 9 " gives "A/9".
     */
    public String getCarLength() {
        String carLength;
        if (TextUtils.isEmpty(etCarLength.getText())) {
            carLength = joinSelectedNames(flowCarLength.getSelectedList(), carLengthList);
        } else {
            carLength = joinSelectedNames(flowCarLength.getSelectedList(), carLengthList) + "/" + etCarLength.getText().toString().trim();
        }
        return carLength;
    }

    /**
     * 获取被选中的标签的名字,通过斜杠拼接在一起
     */
    public final String joinSelectedNames(Set<Integer> selectedSet, List<String> nameList) {
        if (nameList == null || nameList.size() == 0)
            return "";
        StringBuffer buffer = new StringBuffer();
        for (Integer integer : selectedSet) {
            buffer.append(nameList.get(integer));
            buffer.append("/");
        }
        if (buffer.length() == 0)
            return "";
        return buffer.substring(0, buffer.length() - 1);
    }

    /**
     * These range and date getters return "" for empty text and otherwise the trimmed text, so
     * whitespace-only input also ends up as "".
     */
    public String getDistanceLow() {
        if (TextUtils.isEmpty(etScreenDistanceLow.getText()))
            return "";
        return etScreenDistanceLow.getText().toString().trim();
    }

    public String getDistanceHigh() {
        if (TextUtils.isEmpty(etScreenDistanceHigh.getText()))
            return "";
        return etScreenDistanceHigh.getText().toString().trim();
    }

    public String getFreightRangeLow() {
        if (TextUtils.isEmpty(etScreenFreightRangeLow.getText()))
            return "";
        return etScreenFreightRangeLow.getText().toString().trim();
    }

    public String getFreightRangeHigh() {
        if (TextUtils.isEmpty(etScreenFreightRangeHigh.getText()))
            return "";
        return etScreenFreightRangeHigh.getText().toString().trim();
    }

    public String getScreenDateStart() {
        if (TextUtils.isEmpty(tvScreenDateStart.getText()))
            return "";
        return tvScreenDateStart.getText().toString().trim();
    }

    public String getScreenDateEnd() {
        if (TextUtils.isEmpty(tvScreenDateEnd.getText()))
            return "";
        return tvScreenDateEnd.getText().toString().trim();
    }

    public String currentLon;
    public String currentLat;

    public String getCurrentLon() {
        return currentLon;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public String getGoodsWidgetLow() {
        if (TextUtils.isEmpty(etScreenGoodsWidgetLow.getText()))
            return "";
        return etScreenGoodsWidgetLow.getText().toString().trim();
    }

    public String getGoodsWidgetHigh() {
        if (TextUtils.isEmpty(etScreenGoodsWidgetHigh.getText()))
            return "";
        return etScreenGoodsWidgetHigh.getText().toString().trim();
    }

    /**
     * Clears every text filter, puts each tag group back to index 0, then reloads with the cleared
     * values; the drawer stays open.
     */
    public final void resetFilter() {
        etScreenFreightRangeLow.setText("");
        etScreenFreightRangeHigh.setText("");
        etScreenGoodsWidgetLow.setText("");
        etScreenGoodsWidgetHigh.setText("");
        tvScreenDateStart.setText("");
        tvScreenDateEnd.setText("");
        etScreenDistanceLow.setText("");
        etScreenDistanceHigh.setText("");
        etCarLength.setText("");
        carTypeAdapter.setSelectedIndex(0);
        carLengthAdapter.setSelectedIndex(0);
        goodsTypeAdapter.setSelectedIndex(0);
        if (orderListFragment != null) {
            orderListFragment.reloadOrders();
        }
    }
}
