/*
 * Drives the driver's goods-search home tab. It shows a load-side region and an unload-side
 * region, fills the load side from device location events, and launches the goods list with the
 * coordinates, the chosen regions and two typed filters. Location arrives through EventBus in
 * onLocationSuccess. When the fix lacks a province, city or district, an asynchronous
 * reverse-geocode query finishes the work in onRegeocodeSearched. The isFirstLocation flag is set
 * by the locate and search taps and decides whether a location event may overwrite the load-side
 * region. The address picker shares addressTag and the six index fields with the click handler,
 * and pull-to-refresh and fleet events rebuild the single-page pager.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.driver.view.activity.DrAuthenticationActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrSourceOfGoodsListActivity;
import com.solmetix.logistics.widget.FixAppBarLayoutBehavior;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.event2.ContentHolder;
import app.event2.AMapLocationHolder;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util2.UserInfoCache;
import app.pager.TabStateAdapter;
import app.dialog.AddressHistoryDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName DrMainGoodsFragment
 * @Description 司机首页，找货源页面fragment
 */
public class DrMainGoodsFragment extends BaseFragment implements GeocodeSearch.OnGeocodeSearchListener {

    public static final String TAG = DrMainGoodsFragment.class.getName();

    @BindView(R.id.tvLocationAdress)
    TextView tvLocationAdress; //当前所在城市
    @BindView(R.id.tvDownAdress)
    TextView tvDownAdress; //下客城市
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    @BindView(R.id.etAddressDetail)
    EditText etAddressDetail; //具体地址的输入框
    @BindView(R.id.etConsignorName)
    EditText etConsignorName; //发货人名称的输入框
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.tvHideAuth)
    ImageView tvHideAuth; //隐藏完善资料布局
    @BindView(R.id.tvAuthen)
    TextView tvAuthen; //完善资料
    @BindView(R.id.rlEditInfo)
    RelativeLayout rlEditInfo; //完善资料的布局

    //顶部状态栏高度控制
    @BindView(R.id.tvStatusBar)
    TextView tvStatusBar;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    //置顶
    @BindView(R.id.ivTop)
    ImageView ivTop;
    //刷新控件
    @BindView(R.id.goodsRefreshLayout)
    SmartRefreshLayout goodsRefreshLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    //全部地址的bean
    private CommonAddressBean addressBean;
    /**
     * Pages shown by viewPager. The list is created once and then cleared and refilled in place,
     * so pagerAdapter, which is built from it, keeps pointing at the same list.
     */
    private List<BaseFragment> fragments;
    private TabStateAdapter pagerAdapter;
    /**
     * Created lazily by the first location event that needs reverse geocoding, then reused, with
     * this fragment registered as its listener.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * currentLon and currentLat hold the last fix as decimal strings and stay null until a
     * location event arrives. loadCity and upLoadCity are the region filters sent to the goods
     * list; an empty string means the default district entry was picked. addressTag is either
     * "tag_load_address" or "tag_up_load_address".
     */
    private String currentLon, currentLat, loadCity, upLoadCity, defaultAddress, addressTag = "tag_load_address";
    /**
     * When true, the next location event also rewrites the load-side region. The handler resets it
     * to false, so later fixes update only the coordinates.
     */
    private boolean isFirstLocation = false;
    /**
     * Province, city and area positions last confirmed in the picker for each side, passed back in
     * so the picker reopens on the same selection. currentPage tracks the pager's selected page.
     */
    private int loadProvinceIndex = 0, loadCityIndex = 0, loadAreaIndex = 0,
            upProvinceIndex = 0, upCityIndex = 0, upAreaIndex = 0, currentPage;


    /**
     * 加载地址数据
     */
    private void loadAddressData() {
        // Reads the cached province, city and area lists on an IO thread and assembles them into
        // addressBean. The subscriber does nothing, so addressBean is assigned from the background
        // thread and may still be null right after initView5 returns.
        Observable.create(new io.reactivex.ObservableOnSubscribe<CommonAddressBean>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<CommonAddressBean> emitter) throws Exception {
                List<CommonChildAddressBean> provinceList = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
                List<CommonChildAddressBean> cityList = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
                List<CommonChildAddressBean> areaList = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
                addressBean = new CommonAddressBean();
                addressBean.setProvince(provinceList);
                addressBean.setCity(cityList);
                addressBean.setArea(areaList);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this fragment reads its data from ConfigStore and from events
        // directly.
        return null;
    }

    @Override
    public boolean isEventBusEnabled() {
        //事件注册
        return true;
    }

    @Override
    public int getLayoutId2() {
        LogUtil.logInfo(TAG, "getLayoutId()");
        return R.layout.dr_fragment_goods;
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // On each trigger the pages are rebuilt and the info banner is re-checked before
        // goodsRefreshLayout.finishRefresh() is called.
        goodsRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                setupOrderPages();
                updateEditInfoVisibility();
                goodsRefreshLayout.finishRefresh();
            }
        });
        // Records the selected page index in currentPage; the scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView5() {
        //选择地址时用于判断是否为默认地址
        defaultAddress = getResources().getString(R.string.address_disctrict_other);
        // The load side starts on the generic district label until a location event or a picker
        // choice replaces it.
        tvLocationAdress.setText(activity.getString(R.string.disctrict));
        // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices use the
        // single-argument form, so the hint's markup renders on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDownAdress.setHint(Html.fromHtml(getResources().getString(R.string.input_down_address), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDownAdress.setHint(Html.fromHtml(getResources().getString(R.string.input_down_address)));
        }
        allowAppBarDrag();
        setupOrderPages();
        updateEditInfoVisibility();
        loadAddressData();
        // Sizes the placeholder view to the system status bar height so the header starts below
        // it. onResume makes the status bar transparent, which would otherwise let the content sit
        // underneath it.
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);
        LogUtil.logInfo(TAG, "initView() end");
        //是否支持主动刷新
        goodsRefreshLayout.setEnableRefresh(true);
        //是否支持加载更多
        goodsRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * AppbarLayout允许拖拽解决办法
     */
    private void allowAppBarDrag() {
        // Posted so it runs after layout, when the app bar's CoordinatorLayout params carry their
        // behavior. The cast requires the layout to assign FixAppBarLayoutBehavior; any other
        // behavior throws ClassCastException.
        appbarLayout.post(new Runnable() {
            @Override
            public void run() {
                ((FixAppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) appbarLayout.
                        getLayoutParams()).getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        // Always allowing the drag lets the user move the app bar by touching it
                        // directly, not only by scrolling the list.
                        return true;
                    }
                });
            }
        });
    }

    /**
     * 配置viewPager
     */
    private void setupOrderPages() {
        UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        // Reuses the same list instance across calls because pagerAdapter, built only once, holds
        // a reference to it. Clearing and refilling keeps the adapter and the list in step.
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        } else {
            this.fragments.clear();
        }
        // One page is built on every call, the recommended orders list, so after this the pager
        // holds exactly one newly created fragment.
        this.fragments.add(DrNormalOrderListFragment.newInstance("tag_orders_recommend"));
        updateEditInfoVisibility();
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new TabStateAdapter(getChildFragmentManager(), this.fragments);
        }
        // Re-assigned on each call, including refreshes, so the pager lays out its pages again
        // from the refilled list.
        viewPager.setAdapter(this.pagerAdapter);
    }


    /**
     * 定位成功事件
     *
     * @param location 定位结果
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSuccess(AMapLocationHolder location) {
        LogUtil.logInfo(TAG, "onLocationSuccess() isFirstLocation = " + isFirstLocation);
        // Coordinates are stored on every non-null event, so the search button can use the latest
        // fix even when the region label is left alone.
        if (location != null) {
            double latitude = location.getLocation().getLatitude();
            //事件返回的经度和维度
            double longitude = location.getLocation().getLongitude();
            // Concatenation turns each double into its decimal string; for example, 30.25 becomes
            // "30.25", the form passed as extras to the goods list.
            currentLon = longitude + "";
            currentLat = latitude + "";
            //用于控制是否需要定位
            if (isFirstLocation) {
                isFirstLocation = false;
                String province = location.getLocation().getProvince();
                String city = location.getLocation().getCity();
                String district = location.getLocation().getDistrict();
                // If any part is missing, the point goes to asynchronous reverse geocoding, whose
                // result arrives in onRegeocodeSearched. Otherwise the three parts are joined with
                // single spaces and only the district is shown.
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                    //定位结果缺少省市区时，用逆地理编码获取
                    if (geocodeSearch == null) {
                        geocodeSearch = new GeocodeSearch(activity);
                        geocodeSearch.setOnGeocodeSearchListener(DrMainGoodsFragment.this);
                    }
                    LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                    // Queries the point, given in AMap's "autonavi" coordinate type, with a search
                    // radius of 200.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                    geocodeSearch.getFromLocationAsyn(query);
                } else {
                    loadCity = province + " " + city + " " + district;
                    tvLocationAdress.setText(district);
                }
                // A located region resets the saved load-side picker indices, so the picker next
                // opens at its first entries rather than at the last manual choice.
                loadProvinceIndex = loadCityIndex = loadAreaIndex = 0;
            }
        }
    }

    /**
     * 逆地理编码结果返回
     *
     * @param regeocodeResult
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is AMap's success code. Any other code, or a missing result or address, leaves
        // loadCity and the label unchanged.
        if (rCode == 1000) {
            if (regeocodeResult == null) {
                return;
            }
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            if (regeocodeAddress == null) {
                return;
            }
            // Built the same way as the direct path in onLocationSuccess: province, city and
            // district separated by single spaces.
            loadCity = regeocodeAddress.getProvince() + " " + regeocodeAddress.getCity() + " " + regeocodeAddress.getDistrict();
            tvLocationAdress.setText(regeocodeAddress.getDistrict());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void loadData4() {
        LogUtil.logInfo(TAG, "loadData()");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "onResume()");
        // Runs on every resume, so the status bar is set back to fully transparent whenever this
        // tab returns.
        StatusBarUtil.initStatusBar(activity, "#00000000", true, false);
    }


    @OnClick({R.id.ivLocation, R.id.btnSearch, R.id.tvDownAdress, R.id.tvHideAuth, R.id.tvLocationAdress, R.id.tvAuthen})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivLocation: //定位
                // Arms the flag so the next location event rewrites the load-side region, then
                // asks the host to show this tab.
                isFirstLocation = true;
                switchToGoodsTab();
                break;
            case R.id.btnSearch:
                // With no fix yet, both strings are null and the search is held back. The flag is
                // armed and the tab reselected instead of opening the list without coordinates.
                if (TextUtils.isEmpty(currentLon) || TextUtils.isEmpty(currentLat)) {
                    //查看货源的时候重新定位一次，防止存在上次定位的准确位置
                    isFirstLocation = true;
                    switchToGoodsTab();
                    return;
                } else {
                    //进入货源列表
                    intent = new Intent(activity, DrSourceOfGoodsListActivity.class);
                    // loadCity and upLoadCity are null if neither a location event nor the picker
                    // has set them, and empty when the default district was picked. The two text
                    // filters are trimmed, so whitespace-only input is sent as an empty string.
                    intent.putExtra("current_lon", currentLon);
                    intent.putExtra("current_lat", currentLat);
                    intent.putExtra("load_city", loadCity);
                    intent.putExtra("up_load_city", upLoadCity);
                    intent.putExtra("consignor_name", etConsignorName.getText().toString().trim());
                    intent.putExtra("address_detail_name", etAddressDetail.getText().toString().trim());
                    startActivity(intent);
                }
                break;
            case R.id.tvDownAdress: //选择地址
                // addressTag picks the side the picker fills: this view the unload side,
                // tvLocationAdress the load side.
                addressTag = "tag_up_load_address";
                showAddressPicker();
                break;
            case R.id.tvLocationAdress: //选择装货地址
                addressTag = "tag_load_address";
                showAddressPicker();
                break;
            case R.id.tvHideAuth: //隐藏完善资料布局
                //主页布局隐藏
                rlEditInfo.setVisibility(View.GONE);
                break;
            case R.id.tvAuthen: //完善资料
                //跳到车辆认证界面
                intent = new Intent(activity, DrAuthenticationActivity.class);
                intent.putExtra("from", "tag_auth_create");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 车队及认证状态变化的事件
     *
     * @param holder
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserMoneyInfo(ContentHolder holder) {
        // Any of the three fleet-change events rebuilds the order pages, which also re-checks the
        // banner. Authentication success only re-checks the banner, and every other content is
        // ignored.
        if ("event_dr_leave_fleet_success".equals(holder.getContent()) || "event_dr_create_fleet_success".equals(holder.getContent())
                || "event_driver_agree_leader_invite_success".equals(holder.getContent())) {
            //刷新订单列表
            setupOrderPages();
        } else if ("event_authentication_success".equals(holder.getContent())) {
            UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            //认证状态改变，更新顶部完善资料的显示隐藏
            updateEditInfoVisibility();
        }
    }


    /**
     * 选择地址弹框
     */
    private void showAddressPicker() {
        // A new dialog is created on each tap. The title and the preselected indices come from
        // whichever side addressTag names, and addressTag is read again on confirm, so it must not
        // change while the dialog is open.
        AddressHistoryDialog mAddressDialog = new AddressHistoryDialog(activity);
        if (addressTag.equals("tag_up_load_address")) {
            mAddressDialog.setTitleText(R.string.dr_main_goods_title_2);
            mAddressDialog.selectAddressIds(upProvinceIndex, upCityIndex, upAreaIndex);
        } else {
            mAddressDialog.setTitleText(R.string.dr_main_goods_title);
            mAddressDialog.selectAddressIds(loadProvinceIndex, loadCityIndex, loadAreaIndex);
        }
        mAddressDialog.setOnAddressConfirmListener(new AddressHistoryDialog.OnAddressConfirmListener() {
            @Override
            public void onAddressConfirmed(View view, String adress, String id, int provinceIndex, int cityIndex, int areaIndex) {
                if (addressTag.equals("tag_up_load_address")) {
                    upProvinceIndex = provinceIndex;
                    upCityIndex = cityIndex;
                    upAreaIndex = areaIndex;
                    //与默认地址相同时清空
                    if (defaultAddress.equals(id)) {
                        upLoadCity = "";
                    } else {
                        upLoadCity = id;
                    }
                    tvDownAdress.setText(adress);
                } else {
                    // Load-side indices are clamped to zero, so a -1 from the picker is stored as
                    // 0. The unload-side indices above are stored exactly as given.
                    loadProvinceIndex = Math.max(provinceIndex, 0);
                    loadCityIndex = Math.max(cityIndex, 0);
                    loadAreaIndex = Math.max(areaIndex, 0);
                    //与默认地址相同时清空
                    if (defaultAddress.equals(id)) {
                        loadCity = "";
                    } else {
                        loadCity = id;
                    }
                    tvLocationAdress.setText(adress);
                }
            }
        });
        mAddressDialog.show();
    }

    /**
     * 根据认证状态更新界面
     */
    private void updateEditInfoVisibility() {
        //车辆认证完成后不再显示
        if (UserInfoCache.isVehicleCertified()) {
            //主页布局隐藏
            rlEditInfo.setVisibility(View.GONE);
        } else {
            //主页布局显示
            rlEditInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when hosted by DrMainActivity, asking it to select the goods tab by its title
     * resource and this class name. In any other host it does nothing.
     */
    private void switchToGoodsTab() {
        if (activity instanceof DrMainActivity) {
            ((DrMainActivity) activity).setCurrentTag(R.string.dr_main_goods_text, DrMainGoodsFragment.class.getName());
        }
    }
}
