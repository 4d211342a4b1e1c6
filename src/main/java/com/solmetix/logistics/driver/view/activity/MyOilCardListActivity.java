/*
 * Shows a driver's oil-card balance above a child fragment that lists stations, and holds the
 * filter state that list uses: area, fuel grade, card types, brands and sort type. The presenter
 * loads the balance, oil types, banners and station brands and calls back into the show methods,
 * which fill the shared lists. Each filter popup writes its result into fields and then calls
 * reloadData on the list fragment. Only one popup is open at a time, and a tap while any popup is
 * open just closes it. The popups also close when the app bar, the refresh header or the refresh
 * footer moves, and when the activity is destroyed.
 */
package com.solmetix.logistics.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.BannerBean;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilBrandBean;
import com.solmetix.logistics.bean.OilCardTypeBean;
import com.solmetix.logistics.bean.OilTypeBean;
import com.solmetix.logistics.driver.view.fragment.RalsaRaListFragment;
import com.solmetix.logistics.widget.dialog.DrOilRebateDialog;
import com.solmetix.logistics.widget.popuWindow.GridViewPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.home.presenter.ConfigPresenter;
import app.driver.contract.OilHomeView;
import app.driver.presenter.RalsaRaPresenter3;
import app.event.CodeHolder;
import app.event.DividerHolder;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.popup.AddressSelectorPopup;
import app.oil.cardpicker.OilCardPopup;
import app.oil.picker.OilTypePopup;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.util.UserRoleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's OilHomeView and as the ConfigPresenter's listener, so a config refresh,
 * whether it succeeds or fails, ends in a station list reload.
 */
public class MyOilCardListActivity extends BaseActivity implements OilHomeView, ConfigPresenter.ConfigListener {

    @BindView(R2.id.tv_type)
    public TextView tvType;
    @BindView(R2.id.tv_balance)
    public TextView tvBalance;
    @BindView(R2.id.textRmbUnit)
    public TextView textRmbUnit;
    @BindView(R2.id.textBalance)
    public TextView textBalance;
    @BindView(R2.id.tv_oil_type)
    public TextView tvOilType;
    @BindView(R2.id.iv_oil_type)
    public ImageView ivOilType;
    @BindView(R2.id.tv_brand_all)
    public TextView tvBrandAll;
    @BindView(R2.id.iv_brand_all)
    public ImageView ivBrandAll;
    @BindView(R2.id.tv_range)
    public TextView tvRange;
    @BindView(R2.id.iv_range_arrow)
    public ImageView ivRangeArrow;
    @BindView(R2.id.tv_distribution)
    public TextView tvDistribution;
    @BindView(R2.id.rl_container)
    public FrameLayout rlContainer;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.ivSortType)
    public ImageView ivSortType;
    @BindView(com.mobile.auth.R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R2.id.appbarLayout)
    public AppBarLayout appbarLayout;

    /**
     * The station list, created in addStationFragment; every filter change calls its reloadData.
     */
    public RalsaRaListFragment stationListFragment;

    public OilTypePopup oilTypePop;
    public AddressSelectorPopup rangePop;
    public OilCardPopup brandPop;
    public ConfigPresenter configPresenter;

    public static final String TAG = MyOilCardListActivity.class.getName();
    public GridViewPop gridPop;
    /**
     * Sort type id sent to the list; it is always the selected sort position plus one, so the
     * starting value 1 matches typeIndex 0.
     */
    public int typeId = 1;
    /**
     * Indices into oilTypes and into that type's number list, used to derive fuelShortName and to
     * preselect the oil type popup; the number index starts at 4.
     */
    public int oilTypeIndex = 0;
    public List<OilTypeBean> oilTypes;

    //地址选择
    public int provinceIndex = -1;
    /**
     * All three area indices are -1 until an area is chosen; they are passed back to the address
     * popup so it reopens at the last choice.
     */
    public int cityIndex = -1;
    public int districtIndex = -1;
    //省市区名称
    public String province;
    public String city;
    public String district;
    public OilBalanceBean balanceBean;
    public String fuelShortName;
    public List<OilCardTypeBean> cardTypes;
    /**
     * Ids of the confirmed card types; after a balance load this is either the "all" entry's empty
     * id alone or "1", "2" and "4".
     */
    public List<String> selectedCardTypeIds;
    public List<String> brandNames;
    public String selectedBrand;

    /**
     * Names of the confirmed brands, rebuilt by collectSelections and reapplied to brands by
     * restoreSelections.
     */
    public List<String> selectedBrandNames;
    public List<OilBrandBean> brands;
    public int oilNumberIndex = 4;

    public List<String> typeNames;
    public int typeIndex;
    /**
     * Resolved once in initViews; each popup anchor turns selectedColor while its popup is open
     * and goes back to normalColor on dismiss.
     */
    public int normalColor;
    public int selectedColor;
    public int brandIndex;

    @Override
    public void loadData() {
        super.loadData();
        // Any collapse or expand of the app bar closes open popups, so a dropdown is never left
        // showing away from its anchor.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                LogUtil.logInfo(TAG, "onOffsetChanged i = " + i);
                dismissPopups();
            }
        });

        // A pull, or autoRefresh, reloads the oil balance; onFail and finishRefresh stop the
        // header animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RalsaRaPresenter3) presenter).loadOilBalance();
            }
        });

        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderReleased(RefreshHeader refreshHeader, int i, int i1) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean b) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader refreshHeader, int i, int i1) {

            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            // Dragging the header or the footer closes popups, in the same way the app bar
            // listener does.
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean b, float v, int i, int i1, int i2) {
                dismissPopups();
            }

            @Override
            public void onFooterMoving(RefreshFooter refreshFooter, boolean b, float v, int i, int i1, int i2) {
                dismissPopups();
            }

            @Override
            public void onFooterReleased(RefreshFooter refreshFooter, int i, int i1) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter refreshFooter, int i, int i1) {

            }

            @Override
            public void onFooterFinish(RefreshFooter refreshFooter, boolean b) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_list;
    }

    @Override
    public void initViews() {
        // The right title button opens the recharge record screen.
        setTitle(R.string.oil_card_list);
        setRightTextStyled(getResources().getString(R.string.oil_recharge_list_title), R.color.color_333, R.mipmap.oil_card_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyOilCardListActivity.this, OilCardChargeListActivity.class);
                startActivity(intent);
            }
        });
        // The sort option names come from a string array; a position in it becomes both typeIndex
        // and typeId.
        typeNames = Arrays.asList(getResources().getStringArray(R.array.oil_gun_types));
        brandNames = new ArrayList<>();
        normalColor = ContextCompat.getColor(this, R.color.color_333);
        selectedColor = ContextCompat.getColor(this, R.color.color_main);


        // These lists are created here, before any load is started, because the presenter
        // callbacks clear them and refill them in place.
        oilTypes = new ArrayList<>();
        cardTypes = new ArrayList<>();
        selectedCardTypeIds = new ArrayList<>();
        selectedBrandNames = new ArrayList<>();
        brands = new ArrayList<>();

        configPresenter = new ConfigPresenter(this);
        configPresenter.setConfigListener(this);


        //如果是个人司机，则分配按钮可用；否则，不可用
        updateDistributionVisibility();

        // The fragment is added before the first loads, so that reloads started by config
        // callbacks find a list to update.
        addStationFragment();

        ((RalsaRaPresenter3) presenter).loadOilTypes();
        // autoRefresh runs the refresh listener, which starts the balance load; oil types and
        // banners load in parallel.
        refreshLayout.autoRefresh();

        ((RalsaRaPresenter3) presenter).loadBanners();

    }

    public final void updateDistributionVisibility() {
        if (UserRoleUtils.isIndividualDriverRole()) {
            tvDistribution.setVisibility(View.VISIBLE);
        } else {
            tvDistribution.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new RalsaRaPresenter3(this);
    }

    @OnClick({R2.id.ll_back, R2.id.tv_range, R2.id.tv_distribution, R2.id.iv_range_arrow,
            R2.id.tv_oil_type, R2.id.iv_oil_type, R2.id.tv_type, R2.id.ivSortType, R2.id.tv_brand_all, R2.id.iv_brand_all})
    public void onViewClicked(View view) {
        // An icon and its label share one case, so either one toggles the same popup.
        switch (view.getId()) {
            case R.id.iv_range_arrow:
            case R.id.tv_range:
                showRangePopup();
                break;
            case R.id.iv_oil_type:
            case R.id.tv_oil_type:
                showOilTypePopup();
                break;
            case R.id.ivSortType:
            case R.id.tv_type:
                // Sort choices use the grid popup with type 1; type 2 in showGridPopup handles a
                // brand choice.
                showGridPopup(1, typeNames, typeIndex);
                break;
            case R.id.iv_brand_all:
            case R.id.tv_brand_all:
                showBrandPopup();
                break;
            case R.id.tv_distribution:
                Intent intent = new Intent(this, DrOilDistributionActivity.class);
                // Channel 0 is passed to the distribution screen as "oil_card_channel"; this
                // screen shows the button only to individual drivers.
                intent.putExtra("oil_card_channel", 0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showOilLoading() {
        // A new load clears any chosen area first, then refreshes config, whose callbacks reload
        // the station list.
        resetRange();
        if (configPresenter != null)
            configPresenter.refresh();
    }

    @Override
    public void showOilStrings(List<String> brands) {
        // The parameter brands shadows the field, so this.brands is the bean list and plain brands
        // is the incoming name list.
        brandNames.clear();
        brandNames.addAll(brands);
        // selectedBrand follows brandIndex in the new list. brandIndex is reset only when it falls
        // outside the new list.
        if (brandIndex >= brandNames.size())
            brandIndex = 0;
        selectedBrand = brandNames.isEmpty() ? null : brandNames.get(brandIndex);

        this.brands.clear();
        selectedBrandNames.clear();
        // Each name becomes an unselected OilBrandBean, and the first one is then marked selected
        // and made the only confirmed brand; an empty list leaves no brand confirmed.
        for (int i = 0; i < brands.size(); i++) {
            this.brands.add(new OilBrandBean(brands.get(i)));
        }
        if (this.brands.size() > 0) {
            this.brands.get(0).setSelect(true);
            selectedBrandNames.add(this.brands.get(0).getBrand_name());
        }
    }

    @Override
    public void showOilPayParams(String province, String city, String district) {
        LogUtil.logInfo(TAG, "onLocationSuccess()");
        // The location result replaces any manual choice: indices go back to -1 and only the names
        // are set, so the popup opens with no preselection while the label shows the located area.
        resetRange();
        this.province = province;
        this.city = city;
        this.district = district;
        updateRangeText();

        if (configPresenter != null)
            configPresenter.refresh();
    }

    public final void resetRange() {
        // An empty name counts as "no area" in updateRangeText and is what the getters return
        // before an area is chosen or located.
        provinceIndex = -1;
        cityIndex = -1;
        districtIndex = -1;
        province = "";
        city = "";
        district = "";

        tvRange.setText(getResources().getString(R.string.oil_range_select));
    }

    @Override
    public void onConfigRefresh() {
        if (stationListFragment != null)
            stationListFragment.reloadData();
    }

    @Override
    public void onConfigFailed() {
        if (stationListFragment != null)
            stationListFragment.reloadData();
    }


    //弹出 范围选择
    public final void showRangePopup() {
        // Every show method first closes whichever popup is open and returns, so a tap with a
        // popup open only closes it and a second tap opens the new one.
        if (gridPop != null && gridPop.isShowing()) {
            gridPop.dismiss();
            return;
        }

        if (oilTypePop != null && oilTypePop.isShowing()) {
            oilTypePop.dismiss();
            return;
        }

        if (brandPop != null && brandPop.isShowing()) {
            brandPop.dismiss();
            return;
        }

        if (rangePop != null && rangePop.isShowing()) {
            rangePop.dismiss();
            return;
        }

        // A new popup is built on each opening and seeded with the stored indices; on selection it
        // stores both indices and names, reloads the list and closes itself.
        rangePop = new AddressSelectorPopup(this);
        rangePop.selectAddress(provinceIndex, cityIndex, districtIndex);
        rangePop.setListener(new AddressSelectorPopup.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String provinceName, String cityName, String districtName,
                                          int provinceIndex, int cityIndex, int districtIndex) {
                MyOilCardListActivity.this.provinceIndex = provinceIndex;
                MyOilCardListActivity.this.cityIndex = cityIndex;
                MyOilCardListActivity.this.districtIndex = districtIndex;

                //省市区名称
                province = provinceName;
                city = cityName;
                district = districtName;
                LogUtil.logInfo(TAG, province + " " + city + " " + district);

                updateRangeText();
                if (stationListFragment != null)
                    stationListFragment.reloadData();
                rangePop.dismiss();
            }
        });

        rangePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dismiss callback can run after the views are unbound, so it resets the
                // anchor colour and arrow only when they still exist.
                if (tvRange != null) {
                    tvRange.setTextColor(normalColor);
                    ivRangeArrow.setImageResource(R.mipmap.bg_arrow_down_gray);
                }
            }
        });
        rangePop.showAsDropDown(tvRange);
        tvRange.setTextColor(selectedColor);
        ivRangeArrow.setImageResource(R.mipmap.bg_arrow_up_red);
    }

    //弹出 油号选择
    public final void showOilTypePopup() {
        if (gridPop != null && gridPop.isShowing()) {
            gridPop.dismiss();
            return;
        }

        if (rangePop != null && rangePop.isShowing()) {
            rangePop.dismiss();
            return;
        }

        if (brandPop != null && brandPop.isShowing()) {
            brandPop.dismiss();
            return;
        }

        if (oilTypePop != null && oilTypePop.isShowing()) {
            oilTypePop.dismiss();
            return;
        }

        // The popup opens only when oil types have loaded; otherwise the tap does nothing.
        if (oilTypes != null && oilTypes.size() != 0) {
            oilTypePop = new OilTypePopup(this, oilTypes, oilTypeIndex, oilNumberIndex);
            oilTypePop.setListener(new OilTypePopup.OnOilSelectedListener() {
                @Override
                public void onOilSelected(View parent, int typeIndex, int numberIndex, String fuelShortName) {
                    // Changing the grade updates the stored indices, the label and fuelShortName,
                    // then reloads; this popup is not dismissed here.
                    oilTypeIndex = typeIndex;
                    oilNumberIndex = numberIndex;
                    MyOilCardListActivity.this.fuelShortName = fuelShortName;

                    tvOilType.setText(MyOilCardListActivity.this.fuelShortName);

                    if (stationListFragment != null)
                        stationListFragment.reloadData();
                }
            });
            oilTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tvOilType != null) {
                        tvOilType.setTextColor(normalColor);
                        ivOilType.setImageResource(R.mipmap.bg_arrow_down_gray);
                    }
                }
            });
            oilTypePop.showAsDropDown(tvOilType);
            tvOilType.setTextColor(selectedColor);
            ivOilType.setImageResource(R.mipmap.bg_arrow_up_red);
        }
    }

    //弹出 油卡类型和品牌选择
    public final void showBrandPopup() {
        if (gridPop != null && gridPop.isShowing()) {
            gridPop.dismiss();
            return;
        }

        if (rangePop != null && rangePop.isShowing()) {
            rangePop.dismiss();
            return;
        }

        if (oilTypePop != null && oilTypePop.isShowing()) {
            oilTypePop.dismiss();
            return;
        }

        if (brandPop != null && brandPop.isShowing()) {
            brandPop.dismiss();
            return;
        }
        // This popup is also gated on oilTypes being loaded, not on cardTypes or brands.
        if (oilTypes != null && oilTypes.size() != 0) {
            // The select flags are rebuilt from the last confirmed ids and names before the lists
            // are handed to the popup, so flags left from a popup closed without confirming are
            // discarded.
            restoreSelections();
            brandPop = new OilCardPopup(this, cardTypes, brands);
            brandPop.setListener(new OilCardPopup.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // On confirm, the select flags are read back into the confirmed id and name
                    // lists that the list fragment reads through the getters.
                    collectSelections();

                    if (stationListFragment != null)
                        stationListFragment.reloadData();
                }
            });
            brandPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tvBrandAll != null) {
                        tvBrandAll.setTextColor(normalColor);
                        ivBrandAll.setImageResource(R.mipmap.bg_arrow_down_gray);
                    }
                }
            });
            brandPop.showAsDropDown(tvBrandAll);
            tvBrandAll.setTextColor(selectedColor);
            ivBrandAll.setImageResource(R.mipmap.bg_arrow_up_red);
        }
    }

    //弹出 排序选择
    public final void showGridPopup(final int popupType, List<String> options, int position) {
        if (oilTypePop != null && oilTypePop.isShowing()) {
            oilTypePop.dismiss();
            return;
        }

        if (rangePop != null && rangePop.isShowing()) {
            rangePop.dismiss();
            return;
        }

        if (brandPop != null && brandPop.isShowing()) {
            brandPop.dismiss();
            return;
        }

        if (gridPop != null && gridPop.isShowing()) {
            gridPop.dismiss();
            return;
        }

        gridPop = new GridViewPop(this, options, position);
        gridPop.setListener(new GridViewPop.GridViewPopListener() {
            @Override
            public void onItemClick(View parent, int position) {
                // Example: tapping position 2 in a type 1 popup sets typeIndex 2, typeId 3 and the
                // label to typeNames[2], and in every case the list reloads and the popup closes.
                gridPop.setSelectedPosition(position);
                switch (popupType) {
                    case 1:
                        typeIndex = position;
                        typeId = position + 1;
                        tvType.setText(typeNames.get(position));
                        break;
                    case 2:
                        brandIndex = position;
                        selectedBrand = brandNames.get(position);
                        tvBrandAll.setText(selectedBrand);
                        break;
                    default:
                        break;
                }

                if (stationListFragment != null)
                    stationListFragment.reloadData();
                gridPop.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        gridPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The grid popup alone clears its field on dismiss, so a closed grid popup reads
                // as null and later checks skip it.
                gridPop = null;
                if (tvType != null) {
                    tvType.setTextColor(normalColor);
                    tvBrandAll.setTextColor(normalColor);
                    ivSortType.setImageResource(R.mipmap.bg_arrow_down_gray);
                    ivBrandAll.setImageResource(R.mipmap.bg_arrow_down_gray);
                }
            }
        });
        // The grid popup hangs below the range label rather than below its own label, and only the
        // anchor that opened it is highlighted.
        gridPop.showAsDropDown(tvRange);

        switch (popupType) {
            case 1:
                tvType.setTextColor(selectedColor);
                ivSortType.setImageResource(R.mipmap.bg_arrow_up_red);
                break;
            case 2:
                tvBrandAll.setTextColor(selectedColor);
                ivBrandAll.setImageResource(R.mipmap.bg_arrow_up_red);
                break;
            default:
                break;
        }
    }


    public final void addStationFragment() {
        stationListFragment = new RalsaRaListFragment();
        // replace puts the list in rl_container and drops any fragment already there; its maximum
        // lifecycle state is set to RESUMED.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.rl_container, stationListFragment);
        transaction.setMaxLifecycle(stationListFragment, Lifecycle.State.RESUMED);
        transaction.commit();
    }


    /**
     * Any DividerHolder event starts a refresh, which reloads the balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(DividerHolder holder) {
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        // Only a CodeHolder with this code starts a refresh; other codes are ignored.
        if ("event_refresh_distribution_data".equals(holder.getCode()))
            refreshLayout.autoRefresh();
    }

    @Override
    public void showOilBalance(OilBalanceBean oilBalanceBean) {
        //油卡余额
        oilBalanceBean.getTotal_oil_balance();
        // The bean is kept for getBalanceBean, and the label is set only while the view is still
        // bound.
        balanceBean = oilBalanceBean;
        if (tvBalance != null)
            tvBalance.setText(oilBalanceBean.getOil_balance());

        cardTypes.clear();
        selectedCardTypeIds.clear();
        // Example: a gas platform balance of "12.5" parses to 12.5, which is above 0, so "all"
        // alone is selected; "0" takes the else branch, which selects ids 2, 1 and 4.
        double gasBalance = NumberUtils.parseDoubleSafe(oilBalanceBean.getGas_platform_balance());
        if (gasBalance > 0.0) {
            // The third argument marks an entry as selected; selectedCardTypeIds is filled to
            // match, so restoreSelections reproduces these defaults.
            cardTypes.add(new OilCardTypeBean(getString(R.string.dr_oil_card_all), "", true));
            selectedCardTypeIds.add("");
            cardTypes.add(new OilCardTypeBean(getString(R.string.msg_yqk), "3"));
            cardTypes.add(new OilCardTypeBean(getString(R.string.dr_oil_card_nongxing), "2"));
            cardTypes.add(new OilCardTypeBean(getString(R.string.dr_oil_card_zhongkayou), "1"));
            cardTypes.add(new OilCardTypeBean(getString(R.string.dr_oil_card_yunfanxing), "4"));
        } else {
            cardTypes.add(new OilCardTypeBean(getString(R.string.dr_oil_card_all), ""));
            cardTypes.add(new OilCardTypeBean(getString(R.string.msg_yqk), "3"));
            cardTypes.add(new OilCardTypeBean(getString(R.string.dr_oil_card_nongxing), "2", true));
            cardTypes.add(new OilCardTypeBean(getString(R.string.dr_oil_card_zhongkayou), "1", true));
            cardTypes.add(new OilCardTypeBean(getString(R.string.dr_oil_card_yunfanxing), "4", true));

            selectedCardTypeIds.add("1");
            selectedCardTypeIds.add("2");
            selectedCardTypeIds.add("4");
        }
    }

    @Override
    public void showOilTypes(List<OilTypeBean> oilTypes) {
        // The list is updated in place because the oil type popup is built from this same field.
        this.oilTypes.clear();
        this.oilTypes.addAll(oilTypes);
        // With the defaults this reads the fifth number entry of the first oil type and makes its
        // short name the starting fuel filter.
        fuelShortName = this.oilTypes.get(oilTypeIndex).getOilNumber().get(oilNumberIndex).getFuel_short_name();
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // 每天最多弹出一次返利弹窗
        if (banners != null && banners.size() > 0) {
            // Only the first banner is shown. A cached day string that is empty, or that differs
            // from today's formatted date, opens the rebate dialog, which limits it to once a day.
            Date date = new Date();
            String today = DateUtils.formatDayString(date);
            String date_time = (String) CacheUtil.getCacheValue("cache_oil_banner_last_time", "");
            if (StringUtils.isEmpty(date_time)) {
                showRebateDialog(banners.get(0).getImg(), today);
            } else {
                if (!date_time.equals(today)) {
                    showRebateDialog(banners.get(0).getImg(), today);
                }
            }
        }
    }

    public final void showRebateDialog(String url, String today) {
        // Confirming the dialog opens the rebate description screen.
        DrOilRebateDialog dialog = new DrOilRebateDialog(activity, new DrOilRebateDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(activity, RalsaRaRebateDescriptionActivity.class);
                startActivity(intent);
            }
        });
        dialog.showBanner(url);
        dialog.show();

        // Today is cached after the dialog is shown, so later banner loads on the same day skip
        // it.
        CacheUtil.putCacheValue("cache_oil_banner_last_time", today);
    }

    public String getProvinceName() {
        return province;
    }

    public String getCityName() {
        return city;
    }

    public String getDistrictName() {
        return district;
    }

    public String getFuelShortName() {
        return fuelShortName;
    }

    public List<String> getSelectedCardTypeIds() {
        return selectedCardTypeIds;
    }

    public List<String> getSelectedBrandNames() {
        return selectedBrandNames;
    }

    public double getTotalOilBalance() {
        return ((RalsaRaPresenter3) presenter).getLatitude();
    }

    public double getGasPlatformBalance() {
        return ((RalsaRaPresenter3) presenter).getLongitude();
    }

    public OilBalanceBean getBalanceBean() {
        return balanceBean;
    }

    /**
     * Closes every popup that is showing, with no early return; each popup's dismiss listener
     * resets its own anchor styling.
     */
    public void dismissPopups() {
        if (gridPop != null && gridPop.isShowing()) {
            gridPop.dismiss();
        }

        if (oilTypePop != null && oilTypePop.isShowing()) {
            oilTypePop.dismiss();
        }

        if (rangePop != null && rangePop.isShowing()) {
            rangePop.dismiss();
        }

        if (brandPop != null && brandPop.isShowing()) {
            brandPop.dismiss();
        }
    }

    public void finishRefresh() {
        // Guarded so a late presenter callback after unbinding does nothing.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void reloadData() {
        // A reload also fetches station brands, whose names come back through showOilStrings.
        super.reloadData();

        ((RalsaRaPresenter3) presenter).loadStationBrands();
    }

    @Override
    public void onFail(String errorMsg, ApiError responseError) {
        // After the base class handles the failure, the refresh header stops so it does not spin
        // forever.
        super.onFail(errorMsg, responseError);
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    public int getTypeId() {
        return typeId;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true so that the @Subscribe handlers in this class are registered with the event
        // bus.
        return true;
    }

    public final void updateRangeText() {
        // The most specific non-empty name wins; for example, an empty district with city "X"
        // shows "X", and with all three empty the label shows the select hint.
        if (!TextUtils.isEmpty(district)) {
            tvRange.setText(district);
        } else if (!TextUtils.isEmpty(city)) {
            tvRange.setText(city);
        } else if (!TextUtils.isEmpty(province)) {
            tvRange.setText(province);
        } else {
            tvRange.setText(getResources().getString(R.string.oil_range_select));
        }
    }

    public final void collectSelections() {
        // Card type ids are copied in list order from every entry whose select flag is set.
        selectedCardTypeIds.clear();
        for (int i = 0; i < cardTypes.size(); i++) {
            if (cardTypes.get(i).isSelect()) {
                selectedCardTypeIds.add(cardTypes.get(i).getId());
            }
        }

        selectedBrandNames.clear();
        // If the first brand is selected, it becomes the only confirmed brand and the loop stops;
        // otherwise every selected brand's name is added in order.
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(0).isSelect()) {
                selectedBrandNames.add(brands.get(0).getBrand_name());
                break;
            }
            if (brands.get(i).isSelect()) {
                selectedBrandNames.add(brands.get(i).getBrand_name());
            }
        }
    }

    public final void restoreSelections() {
        // All flags are cleared first, so anything not in the confirmed lists ends up unselected.
        for (int i = 0; i < cardTypes.size(); i++) {
            cardTypes.get(i).setSelect(false);
        }
        for (int i = 0; i < brands.size(); i++) {
            brands.get(i).setSelect(false);
        }

        // Ids and names are matched by equals, and only the first matching entry is marked.
        for (int i = 0; i < selectedCardTypeIds.size(); i++) {
            for (int j = 0; j < cardTypes.size(); j++) {
                if (selectedCardTypeIds.get(i).equals(cardTypes.get(j).getId())) {
                    cardTypes.get(j).setSelect(true);
                    break;
                }
            }
        }
        for (int i = 0; i < selectedBrandNames.size(); i++) {
            for (int j = 0; j < brands.size(); j++) {
                if (selectedBrandNames.get(i).equals(brands.get(j).getBrand_name())) {
                    brands.get(j).setSelect(true);
                    break;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Popups are dismissed before super.onDestroy so none outlive the activity window. The
        // presenter is then detached, and configPresenter is released and set to null so later
        // null checks skip it.
        dismissPopups();
        if (presenter != null)
            ((RalsaRaPresenter3) presenter).detachView();
        if (configPresenter != null) {
            configPresenter.release();
            configPresenter = null;
        }
        super.onDestroy();
    }
}
