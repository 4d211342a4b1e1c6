/*
 * Drives the driver's goods-search screen: the driver picks a loading and an unloading city, gets
 * the current position from location events, and on search starts DrSourceOfGoodsListActivity with
 * those filters and coordinates as intent extras. The position arrives through EventBus. When
 * isFirstLocation is set, the next event also fills the loading city, from its own
 * province/city/district or, if any of those is empty, from an AMap reverse geocode. Below the
 * search panel, a ViewPager shows a recommended-orders tab and, for role codes other than "1", a
 * fleet-grabbing tab. A reminder banner stays visible until the cached user's verification
 * statuses reach 2 for the role's required documents.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.driver.view.activity.DrMainActivity;
import com.solmetix.logistics.driver.view.activity.DrSourceOfGoodsListActivity;
import com.solmetix.logistics.widget.FixAppBarLayoutBehavior;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.pager.TabStateAdapter;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.event.LocationHolder;
import app.dialog.DialogManager;
import app.util.CacheUtil;
import app.util.DriverVerifyUtils;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.UserRoleUtils;
import app.ui.dialog.AddressSelectorDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the geocode listener only so that onRegeocodeSearched can fill the loading city when
 * a location event lacks place names.
 */
public class DrMainGoodsFragment extends BaseFragment implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.tv_location_adress)
    public TextView tvLocationAdress;
    @BindView(R.id.tv_down_adress)
    public TextView tvDownAdress;
    @BindView(R.id.et_address_detail)
    public EditText etAddressDetail;
    @BindView(R.id.et_consignor_name)
    public EditText etConsignorName;
    @BindView(R.id.btn_search)
    public TextView btnSearch;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.ll_suggest)
    public LinearLayout llSuggest;
    @BindView(R.id.ll_fleet_grabbing)
    public LinearLayout llFleetGrabbing;
    @BindView(R.id.rl_edit_info)
    public RelativeLayout rlEditInfo;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_authen)
    public TextView tvAuthen;
    @BindView(R.id.tv_hide_auth)
    public ImageView tvHideAuth;
    @BindView(R.id.tv_suggest)
    public TextView tvSuggest;
    @BindView(R.id.tv_line_suggest)
    public TextView tvLineSuggest;
    @BindView(R.id.tv_fleet_grabbing)
    public TextView tvFleetGrabbing;
    @BindView(R.id.tv_line_fleet_grabbing)
    public TextView tvLineFleetGrabbing;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.goods_refresh_layout)
    public SmartRefreshLayout goodsRefreshLayout;

    public static final String TAG = DrMainGoodsFragment.class.getName();

    public TabStateAdapter pagerAdapter;
    /**
     * Rebuilt by every setupPages call; index 0 is always the recommended list and index 1, when
     * present, the grabbing list.
     */
    public List<BaseFragment> pageFragments;
    /**
     * Shared by the page listener, the tab clicks and refreshTabStyle; any value other than 1
     * highlights the recommended tab.
     */
    public int tabIndex;

    /**
     * Created on first need in onLocationSuccess and reused afterwards, so the listener is
     * registered only once.
     */
    public GeocodeSearch geocodeSearch;

    /**
     * Set by the two city clicks before showAddressPicker runs; the dialog listener reads it at
     * callback time to decide which city and index triple to update.
     */
    public String addressTag = "tag_load_address";



    /**
     * Filled on an io thread by loadAddressData from the three cached address lists.
     */
    public CommonAddressBean commonAddress;
    /**
     * After a location fix this holds "province city district" joined by spaces; after a picker
     * choice it holds the cityCode returned by the dialog, or "" for the default entry.
     */
    public String loadCity;    //装货城市
    public String upLoadCity;          //卸货城市
    public UserInfoBean userInfo;
    /**
     * One-shot flag: the location icon and a search without coordinates set it, and the next
     * location event clears it after filling the loading city.
     */
    public boolean isFirstLocation = false;
    /**
     * Coordinates are kept as strings so they can be checked with TextUtils.isEmpty and passed
     * directly as intent extras; both stay null until the first location event.
     */
    public String currentLat;
    public String currentLon;
    /**
     * Each city has its own province/city/area triple, used to reopen the picker at the previous
     * choice; all start at the first entry.
     */
    public int loadProvinceIndex = 0;
    public int loadCityIndex = 0;
    public int loadAreaIndex = 0;
    public int upProvinceIndex = 0;
    public int upCityIndex = 0;
    public int upAreaIndex = 0;
    /**
     * Resource text that the picker returns as cityCode for its default entry; a match is stored
     * as an empty city string instead.
     */
    public String defaultAddress;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        LogUtil.logInfo(TAG, "getLayoutId()");
        return R.layout.driver_layout_fragment_main_goods;
    }

    @Override
    public void initListener() {
        super.initListener();


        // Focus gains only send an analytics event through DialogManager; losing focus does
        // nothing.
        etAddressDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtil.logInfo(TAG, "地址获取焦点");
                    DialogManager.getInstance().onEvent(getString(R.string.word_bury_point), getString(R.string.word_click_address_detail), 0, "");
                }
            }
        });

        etConsignorName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtil.logInfo(TAG, "公司获取焦点");
                    DialogManager.getInstance().onEvent(getString(R.string.word_bury_point), getString(R.string.word_click_company_item), 0, "");
                }
            }
        });

        // Refresh is synchronous: pages and the banner are rebuilt from cached data, so
        // finishRefresh can be called at once.
        goodsRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setupPages();
                updateEditInfoVisibility();
                goodsRefreshLayout.finishRefresh();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tabIndex in step with swipes so the tab header matches the visible page.
                tabIndex = position;
                refreshTabStyle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {

        // Must be read before any picker opens, because the dialog listener compares cityCode
        // against it.
        defaultAddress = getResources().getString(R.string.word_not_limit);
        // API 24 and above use the two-argument fromHtml with legacy mode; older releases fall
        // back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvLocationAdress.setHint(Html.fromHtml(getResources().getString(R.string.word_loadings), Html.FROM_HTML_MODE_LEGACY));
            tvDownAdress.setHint(Html.fromHtml(getResources().getString(R.string.word_unload), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvLocationAdress.setHint(Html.fromHtml(getResources().getString(R.string.word_loadings)));
            tvDownAdress.setHint(Html.fromHtml(getResources().getString(R.string.word_unload)));
        }
        // updateEditInfoVisibility runs after setupPages, so its role-based check overrides the
        // banner visibility that setupPages sets from DriverVerifyUtils.
        fixAppBarDrag();
        setupPages();
        updateEditInfoVisibility();

        loadAddressData();

        //状态栏占位高度
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        // The placeholder view is sized to the status bar height, keeping content below the
        // transparent status bar applied in onResume.
        layoutParams.height = ScreenUtils.getStatusBarHeight(mActivity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);
        LogUtil.logInfo(TAG, "initView() end");

        goodsRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; the order lists are paged inside the child fragments.
        goodsRefreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void loadData() {
        LogUtil.logInfo(TAG, "loadData()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSuccess(LocationHolder mLocationHolder) {
        LogUtil.logInfo(TAG, "onLocationSuccess() isFirstLocation = " + isFirstLocation);
        // Coordinates are refreshed on every event, while place names are only applied when
        // isFirstLocation was set.
        if (mLocationHolder != null) {
            double latitude = mLocationHolder.getLocation().getLatitude();
            double longitude = mLocationHolder.getLocation().getLongitude();

            currentLon = "" + longitude;
            currentLat = "" + latitude;
            if (isFirstLocation) {
                isFirstLocation = false;
                String province = mLocationHolder.getLocation().getProvince();
                String city = mLocationHolder.getLocation().getCity();
                String district = mLocationHolder.getLocation().getDistrict();
                // All three names must be non-empty; for example, an empty district sends the
                // point to reverse geocoding instead.
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
                    loadCity = province + " " + city + " " + district;
                    tvLocationAdress.setText(district);
                } else {
                    // The geocode query is asynchronous, so tvLocationAdress and loadCity are
                    // filled later in onRegeocodeSearched.
                    if (geocodeSearch == null) {
                        geocodeSearch = new GeocodeSearch(mActivity);
                        geocodeSearch.setOnGeocodeSearchListener(this);
                    }
                    // Searches within a 200 metre radius of the fix, with the coordinates given in
                    // the AMap system.
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200.f, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);

                }
                // A new location-based loading city invalidates the old picker position, so the
                // loading triple reopens at the first entry.
                loadProvinceIndex = 0;
                loadCityIndex = 0;
                loadAreaIndex = 0;
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only result code 1000 is handled; any other code or a null result or address leaves the
        // loading city unchanged.
        if (rCode == 1000) {
            if (regeocodeResult == null) {
                return;
            }
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            if (regeocodeAddress == null) {
                return;
            }
            String provinceName = regeocodeAddress.getProvince();
            String cityName = regeocodeAddress.getCity();
            String districtName = regeocodeAddress.getDistrict();


            // Built in the same space-joined form as the direct path in onLocationSuccess; only
            // the district is shown in the text view.
            String result = provinceName + " " + cityName + " " + districtName;
            loadCity = result;
            tvLocationAdress.setText(districtName);

        }
    }


    /**
     * 加载地址选择器
     */
    public final void loadAddressData() {
        // The empty subscribe() starts the work on an io thread; nothing is emitted, and the
        // result reaches the fragment only as the side effect of assigning commonAddress.
        Observable.create(new ObservableOnSubscribe<CommonAddressBean>() {
            @Override
            public void subscribe(ObservableEmitter<CommonAddressBean> emitter) throws Exception {
                List<CommonChildAddressBean> cacheProvinceList = CacheUtil.getCacheList("key_address_province", CommonChildAddressBean.class);
                List<CommonChildAddressBean> cacheCityList = CacheUtil.getCacheList("key_address_city", CommonChildAddressBean.class);
                List<CommonChildAddressBean> cacheAreaList = CacheUtil.getCacheList("key_address_area", CommonChildAddressBean.class);
                commonAddress = new CommonAddressBean();
                commonAddress.setProvince(cacheProvinceList);
                commonAddress.setCity(cacheCityList);
                commonAddress.setArea(cacheAreaList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public final void fixAppBarDrag() {
        // Posted so it runs after layout, when the app bar's CoordinatorLayout params carry their
        // behavior.
        appbarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
                // The cast requires the layout to declare FixAppBarLayoutBehavior on the app bar;
                // any other behavior type throws ClassCastException.
                FixAppBarLayoutBehavior behavior = (FixAppBarLayoutBehavior) lp.getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        // Always allows dragging, so the app bar can be scrolled by touching it
                        // directly, whatever the content offset.
                        return true;
                    }
                });
            }
        });
    }

    public final void setupPages() {

        // User info is re-read from cache on each call so role and fleet changes show up on
        // refresh and fleet events.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (pageFragments == null) {
            pageFragments = new ArrayList<>();
        } else {
            // The existing list object is cleared and refilled rather than replaced, so it remains
            // the same list that was passed to the adapter when it was created.
            pageFragments.clear();
        }
        // The recommended tab is always first; tabIndex resets to 0 so the header matches the
        // adapter's first page.
        pageFragments.add(DrNormalOrderListFragment.newInstance("tag_orders_recommend"));
        tabIndex = 0;
        tvSuggest.setText(getResources().getString(R.string.suggest_goods));
        refreshTabStyle();

        // With no cached user only the recommended tab exists, and the grabbing header keeps its
        // previous visibility.
        if (userInfo != null) {
            if (UserRoleUtils.getRoleTypeCode().equals("1")) {
                llFleetGrabbing.setVisibility(View.GONE);
            } else {
                llFleetGrabbing.setVisibility(View.VISIBLE);
                tvFleetGrabbing.setText(getResources().getString(R.string.fleet_grabbing));
                pageFragments.add(DrNormalOrderListFragment.newInstance("tag_grabbing_orders"));
            }
        }
        // A driver verify status of 2 hides the reminder banner; any other value shows it.
        if (DriverVerifyUtils.getDriverVerifyStatus() == 2) {
            rlEditInfo.setVisibility(View.GONE);
        } else {
            rlEditInfo.setVisibility(View.VISIBLE);
        }

        // The adapter is created only once; later calls reattach it, and setAdapter resets the
        // pager to the rebuilt page list.
        if (pagerAdapter == null) {
            pagerAdapter = new TabStateAdapter(getChildFragmentManager(), pageFragments);
        }
        viewPager.setAdapter(pagerAdapter);
    }

    public final void refreshTabStyle() {
        // Both tabs are first reset to the inactive colour with hidden underlines, and then only
        // one is highlighted.
        tvSuggest.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
        tvLineSuggest.setVisibility(View.INVISIBLE);

        tvFleetGrabbing.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
        tvLineFleetGrabbing.setVisibility(View.INVISIBLE);

        // Index 1 highlights the grabbing tab; every other value, including 0, highlights the
        // recommended tab.
        if (tabIndex == 1) {
            tvFleetGrabbing.setTextColor(ContextCompat.getColor(mActivity, R.color.color_4e8de8));
            tvLineFleetGrabbing.setVisibility(View.VISIBLE);
        } else {
            tvSuggest.setTextColor(ContextCompat.getColor(mActivity, R.color.color_4e8de8));
            tvLineSuggest.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.iv_location, R.id.btn_search, R.id.tv_down_adress, R.id.tv_hide_auth, R.id.tv_location_adress, R.id.tv_authen, R.id.ll_suggest, R.id.ll_fleet_grabbing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                // Arms the one-shot flag so the next location event fills the loading city, then
                // notifies the host activity.
                isFirstLocation = true;
                showInMainTab();
                break;
            case R.id.tv_location_adress:
                addressTag = "tag_load_address";
                showAddressPicker();
                DialogManager.getInstance().onEvent(getString(R.string.word_bury_point), getString(R.string.word_loading_city), 0, "");
                break;
            case R.id.tv_down_adress:
                addressTag = "tag_up_load_address";
                showAddressPicker();
                DialogManager.getInstance().onEvent(getString(R.string.word_bury_point), getString(R.string.word_unload_city), 0, "");
                break;
            case R.id.btn_search:
                // Without coordinates the search does not start; it takes the same path as the
                // location icon, and the user has to tap search again after a fix.
                if (TextUtils.isEmpty(currentLon) || TextUtils.isEmpty(currentLat)) {
                    isFirstLocation = true;
                    showInMainTab();
                } else {
                    Intent intent = new Intent(mActivity, DrSourceOfGoodsListActivity.class);
                    intent.putExtra("current_lon", currentLon);
                    intent.putExtra("current_lat", currentLat);
                    // The city extras may be null if nothing was picked or located yet, or empty
                    // if the default picker entry was chosen.
                    intent.putExtra("load_city", loadCity);
                    intent.putExtra("up_load_city", upLoadCity);
                    intent.putExtra("consignor_name", etConsignorName.getText().toString().trim());
                    intent.putExtra("address_detail_name", etAddressDetail.getText().toString().trim());
                    startActivity(intent);
                    DialogManager.getInstance().onEvent(getString(R.string.word_bury_point), getString(R.string.word_search), 0, "");
                }
                break;

            case R.id.tv_hide_auth:
                // Hides the banner only until the next setupPages or updateEditInfoVisibility call
                // decides again.
                rlEditInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_authen:
                startActivity(new Intent(mActivity, AuthStatusActivity.class));
                break;
            case R.id.ll_suggest:
                tabIndex = 0;
                refreshTabStyle();
                viewPager.setCurrentItem(tabIndex);
                break;
            case R.id.ll_fleet_grabbing:
                tabIndex = 1;
                refreshTabStyle();
                viewPager.setCurrentItem(tabIndex);
                break;
            default:
                break;
        }
    }

    /**
     * 车队变动时重建页面，认证成功时刷新认证提示
     *
     * @param statusHolder
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserMoneyInfo(CodeHolder statusHolder) {
        // Calling equals on the constants avoids an exception when the event code is null; fleet
        // changes can add or remove the grabbing tab, so the pages are rebuilt.
        if ("event_dr_leave_fleet_success".equals(statusHolder.getCode()) || "event_dr_create_fleet_success"
                .equals(statusHolder.getCode()) || "event_driver_agree_leader_invite_success".equals(statusHolder.getCode())) {
            setupPages();
        } else if ("event_authentication_success".equals(statusHolder.getCode())) {
            // Verification statuses live in the cached user info, so it is reloaded before the
            // banner is evaluated again.
            userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            updateEditInfoVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "onResume()");
        // Reapplied on every resume with a fully transparent colour and the flag set to true.
        StatusBarHelper.applyStatusBar(mActivity, "#00000000", true,false);
    }

    /**
     * 显示地址选择菜单
     */
    public final void showAddressPicker() {
        AddressSelectorDialog dialog = new AddressSelectorDialog(mActivity);
        // Any tag other than "tag_up_load_address" is treated as the loading city.
        if(addressTag.equals("tag_up_load_address")){
            dialog.setTitleText(R.string.text_unload_city);
            dialog.setSelectedIndex(upProvinceIndex, upCityIndex, upAreaIndex);
        }else {
            dialog.setTitleText(R.string.text_loading_city);
            dialog.setSelectedIndex(loadProvinceIndex, loadCityIndex, loadAreaIndex);
        }
        dialog.setOnAddressSelectedListener(new AddressSelectorDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(View contentView, String addressText, String cityCode, int provinceIndex, int cityIndex, int areaIndex) {
                // The listener checks addressTag again here, not a value captured when the dialog
                // opened.
                if(addressTag.equals("tag_up_load_address")){
                    upProvinceIndex = provinceIndex;
                    upCityIndex = cityIndex;
                    upAreaIndex = areaIndex;
                    // For example, if the dialog returns the not-limit text as cityCode,
                    // upLoadCity becomes "" while the label still shows addressText.
                    if(defaultAddress.equals(cityCode)){
                        upLoadCity = "";
                    }else {
                        upLoadCity = cityCode;
                    }
                    tvDownAdress.setText(addressText);
                }else {
                    // Negative indices from the dialog are clamped to 0 for the loading city only;
                    // the unloading triple keeps them as returned.
                    loadProvinceIndex = provinceIndex < 0 ? 0 : provinceIndex;
                    loadCityIndex = cityIndex < 0 ? 0 : cityIndex;
                    loadAreaIndex = areaIndex < 0 ? 0 : areaIndex;
                    if(defaultAddress.equals(cityCode)){
                        loadCity = "";
                    }else {
                        loadCity = cityCode;
                    }
                    tvLocationAdress.setText(addressText);
                }

            }
        });
        dialog.show();
    }

    public final void updateEditInfoVisibility() {
        // Without cached user info the banner keeps whatever visibility it already had.
        if (userInfo == null) {
            return;
        }
        // Role codes other than "1", "2" and "3" leave the banner unchanged.
        switch (UserRoleUtils.getRoleTypeCode()) {
            case "1":

                // Role "1" needs identity, driver licence and vehicle licence statuses all equal
                // to 2, and both nested objects must be present.
                if (userInfo.getDriver_real_name() != null
                        && userInfo.getDriver_vehicle() != null
                        && userInfo.getDriver_real_name().getIdentity_status() == 2
                        && userInfo.getDriver_real_name().getDriver_license_status() == 2
                        && userInfo.getDriver_vehicle().getVehicle_license_status() == 2) {
                    rlEditInfo.setVisibility(View.GONE);
                } else {
                    rlEditInfo.setVisibility(View.VISIBLE);
                }
                break;
            // Role "3" needs identity and driver licence statuses of 2; the vehicle is not
            // checked.
            case "3":
                if ((userInfo.getDriver_real_name() != null && userInfo.getDriver_real_name()
                        .getIdentity_status() == 2) && userInfo.getDriver_real_name().getDriver_license_status() == 2) {
                    rlEditInfo.setVisibility(View.GONE);
                } else {
                    rlEditInfo.setVisibility(View.VISIBLE);
                }
                break;
            // Role "2" needs only the identity status to be 2.
            case "2":
                if ((userInfo.getDriver_real_name() != null && userInfo.getDriver_real_name()
                        .getIdentity_status() == 2)) {
                    rlEditInfo.setVisibility(View.GONE);
                } else {
                    rlEditInfo.setVisibility(View.VISIBLE);
                }
                break;

        }
    }


    public final void showInMainTab() {
        // When the fragment is hosted by any other activity this does nothing, so the location and
        // search clicks only arm isFirstLocation.
        if (mActivity instanceof DrMainActivity) {
            DrMainActivity activity = (DrMainActivity) mActivity;
            activity.onOrderListUpdated(R.string.dr_main_goods_text, DrMainGoodsFragment.class.getName());
        }
    }

}
