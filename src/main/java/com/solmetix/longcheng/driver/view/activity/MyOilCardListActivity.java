/*
 * Shows a filterable list of fuel stations: a hosted list fragment shows the stations, and this
 * screen holds the filter state (region, fuel grade, station type, brand) and the balance text,
 * all readable through its getters. The presenter loads fuel types, brand names and the balance,
 * then calls back into the OilTypeView methods, which update those fields. A pick in any popup, a
 * submitted region, or an empty fuel type list ends with refreshList on the fragment. The three
 * drop-down popups share one rule: a tap while any of them is open only closes it, so a second tap
 * is needed to open the requested one. Pulling down reloads the balance, and dragging or app bar
 * scrolling closes any open popup.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.OilNumberBean;
import com.solmetix.longcheng.bean.OilTypeBean;
import com.solmetix.longcheng.driver.view.fragment.RalsaRaListFragment;
import com.solmetix.longcheng.widget.popuWindow.GridViewPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.driver.contract2.OilTypeView;
import app.driver.presenter3.RalsaRaListPresenter;
import app.event2.EmptyHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.popup.AddressSelectorPopup;
import app.popup.OilTypePop;
import app.util2.LogUtils;
import app.util2.RoleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Oil Station List Activity
 * Display station list page, support sort, brand, oil type, range filter
 */
public class MyOilCardListActivity extends BaseActivity implements OilTypeView {

    // ------------------------- Logging -------------------------
    public static final String TAG = MyOilCardListActivity.class.getName();

    // ------------------------- UI Widgets -------------------------
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    /**
     * Each filter label is paired with an arrow icon. While its popup is open, the show*Popup
     * methods color the label with selectedColor and point the arrow up; the popup's dismiss
     * listener sets both back.
     */
    @BindView(R.id.iv_range_arrow)
    public ImageView ivRangeArrow;
    @BindView(R.id.tv_range)
    public TextView tvRange;
    @BindView(R.id.iv_oil_type)
    public ImageView ivOilType;
    @BindView(R.id.tv_oil_type)
    public TextView tvOilType;
    @BindView(R.id.iv_sort_type)
    public ImageView ivSortType;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.iv_brand_all)
    public ImageView ivBrandAll;
    @BindView(R.id.tv_brand_all)
    public TextView tvBrandAll;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.tv_distribution)
    public TextView tvDistribution;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.textRmbUnit)
    public TextView textRmbUnit;
    /**
     * Shows balanceText; onOilError writes the presenter's message here.
     */
    @BindView(R.id.tvBalance)
    public TextView tvBalance;
    @BindView(R.id.textBalance)
    public TextView textBalance;
    @BindView(R.id.rl_container)
    public FrameLayout rlContainer;

    // ------------------------- Popup Windows -------------------------
    public GridViewPop gridPopup;    // Grid selection popup
    public OilTypePop oilTypePopup;  // Oil type popup
    public AddressSelectorPopup rangePopup; // Range / address selection popup

    // ------------------------- Filter States -------------------------
    public int typeId = 1;           // Product type ID
    /**
     * These are the positions preselected when the grid popup opens. After a type is picked,
     * typeIndex is always typeId minus 1.
     */
    public int typeIndex, brandIndex; // Selected index of type / brand
    public String brandName;          // Selected brand name

    /**
     * Positions into oilTypeList and into the chosen type's getOilNumber() list. Both start at 0,
     * so the first loaded grade is used until the user picks another.
     */
    public int oilTypeIndex = 0, oilNumberIndex = 0; // Oil type and number selected index
    public String fuelName;           // Selected fuel name

    // Range selection
    public int rangeProvinceIndex = -1, rangeCityIndex = -1, rangeDistrictIndex = -1;
    /**
     * An empty string means no region at that level. resetFilter sets all three to empty, and
     * updateRangeLabel then shows the all-regions label.
     */
    public String province;
    public String city;
    public String district;

    // Balance display
    public String balanceText;
    /**
     * typeNames comes from a string array resource in initView4. brandNames starts empty and is
     * filled only by onOilNamesLoaded.
     */
    public List<String> typeNames;   // Type names list
    public List<String> brandNames;  // Brand names list
    public List<OilTypeBean> oilTypeList; // Oil type list

    // Colors
    public int unselectedColor, selectedColor;

    // Fragment
    public RalsaRaListFragment ralsaRaFragment;

    // ------------------------- Lifecycle -------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter comes from createPresenter, so the cast to RalsaRaListPresenter holds; release
        // is skipped when no presenter was created.
        if (presenter != null) {
            ((RalsaRaListPresenter) presenter).release(); // Release presenter
        }
    }

    // ------------------------- Data Callbacks -------------------------
    @Override
    public void onOilTypesEmpty() {
        // With no fuel types, the region filter is cleared and the list reloaded. resetFilter
        // touches only region state, so the fuel, type and brand choices stay as they were.
        resetFilter();
        if (ralsaRaFragment != null) ralsaRaFragment.refreshList();
    }

    @Override
    public void onOilError(String msg) {
        // The message is kept in balanceText as well as shown, so getBalance returns it even when
        // tvBalance is not bound.
        this.balanceText = msg;
        if (tvBalance != null) tvBalance.setText(msg);
    }

    @Override
    public void onOilSubmitted(String province, String city, String district) {
        LogUtils.logInfo(TAG, "onLocationSuccess()");
        // resetFilter runs first to clear the label and set the popup indices to -1. The submitted
        // names then replace the empty strings, but the indices stay -1, so the next range popup
        // opens with no preselection from them.
        resetFilter();
        this.province = province;
        this.city = city;
        this.district = district;
        updateRangeLabel();
        if (ralsaRaFragment != null) ralsaRaFragment.refreshList();
    }

    @Override
    public BasePresenter createPresenter() {
        return new RalsaRaListPresenter(this);
    }

    /**
     * Reset all filter states
     */
    public final void resetFilter() {
        // -1 for each index is what showRangePopup passes to selectAddress the next time the
        // region popup is built.
        rangeProvinceIndex = rangeCityIndex = rangeDistrictIndex = -1;
        province = city = district = "";
        tvRange.setText(this.getResources().getString(R.string.label_all_regions));
    }

    // ------------------------- Popup Control -------------------------
    public void dismissPopups() {
        // Called on app bar offset changes and on header or footer drags, so no drop-down stays
        // anchored to a label that has moved.
        if (gridPopup != null && gridPopup.isShowing()) gridPopup.dismiss();
        if (oilTypePopup != null && oilTypePopup.isShowing()) oilTypePopup.dismiss();
        if (rangePopup != null && rangePopup.isShowing()) rangePopup.dismiss();
    }

    // ------------------------- Getters -------------------------
    public String getSelectedBrand() {
        return brandName;
    }

    public String getSelectedFuel() {
        return fuelName;
    }

    public int getTypeId() {
        return typeId;
    }

    public double getBalanceAmount() {
        return ((RalsaRaListPresenter) presenter).getLatitude();
    }

    public double getLimitAmount() {
        return ((RalsaRaListPresenter) presenter).getLongitude();
    }

    public String getBalance() {
        return balanceText;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    // ------------------------- UI Init -------------------------

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_oil_card_list;
    }

    /**
     * Sets up the title bar, the lists and the colors, then adds the list fragment before asking
     * the presenter for fuel types, so ralsaRaFragment is already set when onOilTypesEmpty or
     * onOilSubmitted refreshes it. autoRefresh starts the pull-to-refresh animation, whose
     * listener in initData loads the balance.
     */
    @Override
    public void initView4() {
        // Set toolbar title
        setTitle(R.string.label_oil_stations);
        // Set right icon text
        setRightTextWithIcon(getResources().getString(R.string.label_oil_refill_records), R.color.textColorWhite, R.mipmap.icon_more, v -> {
            Intent intent = new Intent(MyOilCardListActivity.this, OilCardChargeListActivity.class);
            startActivity(intent);
        });
        // Update visibility of distribution based on role
        updateDistributionVisibility();
        // Initialize type names and brand names
        typeNames = Arrays.asList(getResources().getStringArray(R.array.array_gas_station_type));
        brandNames = new ArrayList<>();
        // Initialize colors
        unselectedColor = ContextCompat.getColor(this, R.color.textColorWhite);
        selectedColor = ContextCompat.getColor(this, R.color.mainTextColor);
        // Initialize oil type list
        oilTypeList = new ArrayList<>();
        // Add station fragment
        addStationFragment();
        // Load oil types
        ((RalsaRaListPresenter) presenter).loadOilTypes();
        // Auto refresh list
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        // Add listener to AppBarLayout to dismiss popups on scroll
        appbarLayout.addOnOffsetChangedListener((appBarLayout, i) -> {
            LogUtils.logInfo(TAG, "onOffsetChanged i = " + i);
            dismissPopups();
        });
        // Set SmartRefreshLayout listener
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // A pull only reloads the balance. The spinner stays until finishRefresh or onFail
            // calls finishRefresh on the layout.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RalsaRaListPresenter) presenter).loadOilBalance(); // Refresh oil balance
            }
        });
        // This second listener only watches drag movement. Its onRefresh and other callbacks are
        // empty, so loading stays with the listener above.
        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int headerTranslationViewY, int footerTranslationViewY) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int offset, int footerTranslationViewY) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Dismiss popups when header is being dragged
                dismissPopups();
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                // Dismiss popups when footer is being dragged
                dismissPopups();
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerTranslationViewY, int footerTranslationViewY) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int offset, int bottomDepth) {
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }

    // ------------------------- Event Bus -------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EmptyHolder emptyHolder) {
        // Any EmptyHolder posted on the bus reloads the balance through the same path as a manual
        // pull.
        refreshLayout.autoRefresh(); // Refresh list when event occurs
    }

    @Override
    public void onFail(String msg, ApiError mErroBean) {
        // The spinner is stopped so that a failed load does not leave it running.
        super.onFail(msg, mErroBean); // Call base fail handler
        if (refreshLayout != null)
            refreshLayout.finishRefresh(); // Finish refresh on failure
    }

    @Override
    public void onOilNamesLoaded(List<String> list) {
        brandNames.clear();
        brandNames.addAll(list);
        // brandIndex keeps its value across reloads unless it falls outside the new list, where it
        // goes back to 0. An empty list leaves no brand selected.
        if (brandIndex >= brandNames.size())
            brandIndex = 0;
        brandName = brandNames.isEmpty() ? null : brandNames.get(brandIndex); // Update selected brand name
    }

    @Override
    public void onOilTypesLoaded(List<OilTypeBean> list) {
        // The saved oilTypeIndex and oilNumberIndex are reused, so after a reload fuelName is read
        // from the same positions; for example, 0 and 0 give the first grade of the first type.
        // tvOilType is not changed here and shows a grade only after a pick in the oil type popup.
        oilTypeList.clear();
        oilTypeList.addAll(list);
        fuelName = oilTypeList.get(oilTypeIndex).getOilNumber().get(oilNumberIndex).getFuel_short_name();
    }

    @Override
    public void onRetry() {
        // A retry reloads only the brand names; onOilNamesLoaded then keeps brandIndex if it still
        // fits the new list.
        super.onRetry();
        ((RalsaRaListPresenter) presenter).loadOilBrands();
    }

    // ------------------------- Click Events -------------------------
    @OnClick({R.id.tv_distribution, R.id.tv_range, R.id.iv_range_arrow, R.id.tv_oil_type, R.id.iv_oil_type,
            R.id.tv_type, R.id.iv_sort_type, R.id.tv_brand_all, R.id.iv_brand_all})
    public void onViewClicked(View view) {
        // Type and brand share showGridPopup. Its first argument (1 for type, 2 for brand) tells
        // the item handler which state to update.
        switch (view.getId()) {
            case R.id.tv_distribution:
                // Navigate to distribution activity
                startActivity(new Intent(this, DrOilDistributionActivity.class));
                break;
            case R.id.tv_range:
            case R.id.iv_range_arrow:
                // Show range selection popup
                showRangePopup();
                break;
            case R.id.tv_oil_type:
            case R.id.iv_oil_type:
                // Show oil type popup
                showOilTypePopup();
                break;
            case R.id.tv_type:
            case R.id.iv_sort_type:
                // Show type grid popup
                showGridPopup(1, typeNames, typeIndex);
                break;
            case R.id.tv_brand_all:
            case R.id.iv_brand_all:
                // Show brand grid popup
                showGridPopup(2, brandNames, brandIndex);
                break;
        }
    }

    // ------------------------- Helper Methods -------------------------
    /**
     * Add StationListFragment into container
     */
    public final void addStationFragment() {
        // The new fragment replaces whatever is in rl_container, so a repeat call leaves only the
        // latest instance, held in ralsaRaFragment.
        ralsaRaFragment = new RalsaRaListFragment();
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.rl_container, ralsaRaFragment);
        // Capping the maximum lifecycle at RESUMED lets the fragment reach the resumed state, the
        // highest there is.
        ft.setMaxLifecycle(ralsaRaFragment, Lifecycle.State.RESUMED);
        ft.commit();
    }

    public void finishRefresh() {
        // Null-checked because the bound view can be missing when this is called from outside.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Update the range TextView based on province/city/district
     */
    public final void updateRangeLabel() {
        // The most specific non-empty name wins. For example, province "A", city "B" and an empty
        // district show "B"; when all three are empty, the all-regions label is shown.
        if (!TextUtils.isEmpty(district)) tvRange.setText(district);
        else if (!TextUtils.isEmpty(city)) tvRange.setText(city);
        else if (!TextUtils.isEmpty(province)) tvRange.setText(province);
        else tvRange.setText(getResources().getString(R.string.label_all_regions));
    }

    /**
     * Show/hide distribution TextView based on role
     */
    public final void updateDistributionVisibility() {
        // Only dispatchers see the distribution entry, so the tv_distribution case in
        // onViewClicked can only be reached by them.
        if (RoleUtils.isDispatcherRole()) tvDistribution.setVisibility(View.VISIBLE);
        else tvDistribution.setVisibility(View.GONE);
    }

    // ------------------------- Popup Methods -------------------------

    public final void showRangePopup() {
        // If another popup is open, this tap only closes it and returns; a second tap is needed to
        // open the region picker.
        if (gridPopup != null && gridPopup.isShowing()) {
            gridPopup.dismiss();
            return;
        }
        if (oilTypePopup != null && oilTypePopup.isShowing()) {
            oilTypePopup.dismiss();
            return;
        }
        // A tap while the region popup is open closes it. Otherwise a new popup is built each
        // time, preselected from the saved indices.
        if (rangePopup != null && rangePopup.isShowing()) {
            rangePopup.dismiss();
        } else {
            // Create and show Address Selector Popup
            rangePopup = new AddressSelectorPopup(this);
            rangePopup.selectAddress(rangeProvinceIndex, rangeCityIndex, rangeDistrictIndex);
            // All six values are stored before updateRangeLabel and the fragment refresh, so both
            // see the new region.
            rangePopup.setListener((pName, cName, dName, pIndex, cIndex, dIndex) -> {
                rangeProvinceIndex = pIndex;
                rangeCityIndex = cIndex;
                rangeDistrictIndex = dIndex;
                province = pName;
                city = cName;
                district = dName;
                LogUtils.logInfo(TAG, province + " " + city + " " + district);
                updateRangeLabel();
                if (ralsaRaFragment != null) ralsaRaFragment.refreshList();
                rangePopup.dismiss();
            });
            rangePopup.setOnDismissListener(() -> {
                // Null-checked because the popup can be dismissed after the activity's views have
                // gone.
                if (tvRange != null) {
                    tvRange.setTextColor(unselectedColor);
                    ivRangeArrow.setImageResource(R.mipmap.icon_arrow_down);
                }
            });
            rangePopup.showAsDropDown(tvRange);
            tvRange.setTextColor(selectedColor);
            ivRangeArrow.setImageResource(R.mipmap.icon_arrow_up);
        }
    }

    public final void showOilTypePopup() {
        if (gridPopup != null && gridPopup.isShowing()) {
            gridPopup.dismiss();
            return;
        }
        if (rangePopup != null && rangePopup.isShowing()) {
            rangePopup.dismiss();
            return;
        }
        // An open oil type popup is closed and nothing else happens, just as with the other two
        // popups.
        if (oilTypePopup != null && oilTypePopup.isShowing()) {
            oilTypePopup.dismiss();
            return;
        }
        // Nothing opens until fuel types have loaded; with an empty list the tap has no effect.
        if (oilTypeList != null && oilTypeList.size() != 0) {
            oilTypePopup = new OilTypePop(this, this.oilTypeList, oilTypeIndex, oilNumberIndex);
            // The listener's parameters shadow the fields, so this. is needed to store the picked
            // indices and fuel name.
            oilTypePopup.setOnOilTypeSelectListener((view, oilTypeIndex, oilNumberIndex, fuelName) -> {
                this.oilTypeIndex = oilTypeIndex;
                this.oilNumberIndex = oilNumberIndex;
                this.fuelName = fuelName;
                tvOilType.setText(this.fuelName);
                if (ralsaRaFragment != null) ralsaRaFragment.refreshList();
            });
            oilTypePopup.setOnDismissListener(() -> {
                if (tvOilType != null) {
                    tvOilType.setTextColor(unselectedColor);
                    ivOilType.setImageResource(R.mipmap.icon_arrow_down);
                }
            });
            oilTypePopup.showAsDropDown(tvOilType);
            tvOilType.setTextColor(selectedColor);
            ivOilType.setImageResource(R.mipmap.icon_arrow_up);
        }
    }

    /**
     * type 1 edits the station type and 2 edits the brand; positionSelected marks the current pick
     * in the grid.
     */
    public final void showGridPopup(int type, List<String> gridList, int positionSelected) {
        if (oilTypePopup != null && oilTypePopup.isShowing()) {
            oilTypePopup.dismiss();
            return;
        }
        if (rangePopup != null && rangePopup.isShowing()) {
            rangePopup.dismiss();
            return;
        }
        if (gridPopup != null && gridPopup.isShowing()) {
            gridPopup.dismiss();
        } else {
            // gridList is the caller's list itself, typeNames or brandNames, so later changes to
            // brandNames reach this popup only if GridViewPop keeps the same reference.
            gridPopup = new GridViewPop(this, gridList, positionSelected);
            gridPopup.setListener(new GridViewPop.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    gridPopup.setSelectedPosition(position);
                    switch (type) {
                        case 1:
                            typeIndex = position;
                            // typeId is 1-based: position 0 gives typeId 1, which matches its
                            // default.
                            typeId = position + 1;
                            tvType.setText(typeNames.get(position));
                            break;
                        case 2:
                            brandIndex = position;
                            brandName = brandNames.get(position);
                            tvBrandAll.setText(brandName);
                            break;
                    }
                    // The fragment refreshes before the popup closes, so it reads the new typeId
                    // or brandName.
                    if (ralsaRaFragment != null) ralsaRaFragment.refreshList();
                    gridPopup.dismiss();
                }

                @Override
                public void onDismiss() {
                }
            });
            gridPopup.setOnDismissListener(() -> {
                // Clearing gridPopup after dismissal means the next tap builds a fresh popup with
                // the current list and selection.
                gridPopup = null;
                // Both labels and both arrows are reset, because the listener does not know which
                // grid type was open.
                if (tvType != null) {
                    tvType.setTextColor(unselectedColor);
                    tvBrandAll.setTextColor(unselectedColor);
                    ivSortType.setImageResource(R.mipmap.icon_arrow_down);
                    ivBrandAll.setImageResource(R.mipmap.icon_arrow_down);
                }
            });
            // Both grid variants are anchored below tvRange, so type and brand drop down from the
            // same place.
            gridPopup.showAsDropDown(tvRange);
            switch (type) {
                case 1:
                    tvType.setTextColor(selectedColor);
                    ivSortType.setImageResource(R.mipmap.icon_arrow_up);
                    break;
                case 2:
                    tvBrandAll.setTextColor(selectedColor);
                    ivBrandAll.setImageResource(R.mipmap.icon_arrow_up);
                    break;
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this screen into event bus delivery, which refreshData relies on.
        return true; // Register EventBus
    }

}
