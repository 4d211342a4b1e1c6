/*
 * Lets the user pick an address by searching AMap points of interest by keyword within a city,
 * listing them and marking them on the map, then returns the chosen PoiItem as "selectPoiItem"
 * with RESULT_OK. initViews sets up the map, the search bar and the list, reads the province,
 * city, county and location extras, and runs a first search. Typing, load-more and refresh all
 * call searchPoi, which builds a query for pageNum; onPoiSearched appends the results only if they
 * answer the current query. Tapping a list item sets selectedPoi, which alone enables the confirm
 * button. The search panel switches between a collapsed height and an expanded height while the
 * user types or picks.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.longcheng.consignor.view.adapter.CoShowAddressListAdapter;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 在高德地图上选择地址
 */

public class CoGaodeMapSelectAddressActivity extends BaseActivity implements SearchView.OnQueryTextListener, AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter, CoShowAddressListAdapter.OnAddressSelectListener, PoiSearch.OnPoiSearchListener {

    public Marker locationMarker;
    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    public PoiResult poiResult;
    public CoShowAddressListAdapter addressAdapter;
    /**
     * This list is shared with the adapter: searchPoi clears it for page 1 and onPoiSearched
     * appends each later page to it.
     */
    public List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Page of results to request; 1 means a new search that clears the list and the map.
     */
    public int pageNum = 1;
    /**
     * cityName limits the search area; searchPoi replaces an empty value with
     * OrderFormatter.defaultCity.
     */
    public String cityName, provinceName, countyName, locationText;
    /**
     * This is set only by onPoiSelected and cleared by any text change. Confirm is enabled only
     * while it is non-null, and confirm returns it.
     */
    public PoiItem selectedPoi;
    /**
     * Pixel heights of the search panel, computed in initSearchBar: collapsed is about half the
     * screen, and expanded is used while typing.
     */
    public int expandedHeight, collapsedHeight;
    public AMap aMap;
    /**
     * Loaded once and reused for every marker that showPoiOnMap adds.
     */
    public BitmapDescriptor markerIcon;

    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.map_view_address)
    public MapView mapViewAddress;
    @BindView(R.id.search_view)
    public EditText mSearchView;
    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.layout_search)
    public LinearLayout layoutSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.iv_cancel)
    public ImageView ivCancel;
    @BindView(R.id.layout_confirm)
    public RelativeLayout layoutConfirm;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 初始化view和数据
     */
    @Override
    public void initViews() {
        titleBarLayout.setVisibility(View.GONE);

        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.img_location_address);

        // The map view gets onCreate before its map is fetched and used; the other lifecycle calls
        // are forwarded in onResume, onPause and onDestroy.
        mapViewAddress.onCreate(savedBundle);
        aMap = mapViewAddress.getMap();

        initMapListeners();
        initSearchBar();

        Intent intent = getIntent();
        // This must come before searchPoi below, because searchPoi uses addressAdapter.
        initAddressList();

        provinceName = intent.getStringExtra("province");
        cityName = intent.getStringExtra("city");
        countyName = intent.getStringExtra("county");
        locationText = intent.getStringExtra("location");

        // Missing extras become empty strings, so later code never sees null.
        if (StringUtils.isEmpty(provinceName)) {
            provinceName = "";
        }

        if (StringUtils.isEmpty(cityName)) {
            cityName = "";
        }

        if (StringUtils.isEmpty(countyName)) {
            countyName = "";
        }

        // Without a location extra the first search uses the county name as the keyword.
        if (StringUtils.isEmpty(locationText)) {
            searchPoi(countyName);
        } else {
            searchPoi(locationText);
        }

        // The box starts without focus or keyboard; the touch listener in initSearchBar makes it
        // focusable again.
        mSearchView.clearFocus();
        mSearchView.setFocusable(false);
        KeyboardUtils.hideSoftInput(mSearchView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewAddress.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapViewAddress.onPause();
    }

    @Override
    public void onDestroy() {
        mapViewAddress.onDestroy();
        super.onDestroy();
    }

    /**
     * 初始化地址列表
     */
    public final void initAddressList() {
        addressAdapter = new CoShowAddressListAdapter(poiItems, activity);
        addressAdapter.setListener(this);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setAdapter(addressAdapter);
        commonExceptionTv.setText(getString(R.string.match_empty_delivery));

        recycleView.setNestedScrollingEnabled(false);
        // Pull-to-refresh is off, so dragging triggers only onLoadMore, although onRefresh keeps
        // the same guard.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!StringUtils.isEmpty(mSearchView.getText().toString())) {
                    pageNum = 1;
                    searchPoi(mSearchView.getText().toString());
                } else {
                    ToastUtils.showToast(activity, getString(R.string.require_delivery_address));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more needs text in the box. After the first search made from the intent
                // extras the box is still empty, so load-more there only shows the toast and stops
                // the indicators.
                if (!StringUtils.isEmpty(mSearchView.getText().toString())) {
                    pageNum++;
                    searchPoi(mSearchView.getText().toString());
                } else {
                    ToastUtils.showToast(activity, getString(R.string.require_delivery_address));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 初始化搜索输入框组件（包括动态改变地址搜索区域高度，输入地址时自动搜索地址）
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initSearchBar() {
        int screenHeight = ScreenUtils.getScreenHeight(this);
        // For example, on a 2000 px screen at density 3 with a 150 px confirm bar, expanded is
        // 2000 − 450 − 150 = 1400. The bar's layout height is used as pixels, so it must be a
        // fixed size: WRAP_CONTENT (−2) would add 2.
        collapsedHeight = ScreenUtils.toViewHeight(this, screenHeight / 2);
        expandedHeight = screenHeight - ScreenUtils.dp2px(this, 150.0F) - layoutConfirm.getLayoutParams().height;

        setViewHeight(layoutSearch, collapsedHeight);
        mSearchView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //只处理抬起事件
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //post执行在OnTouchEvent事件之后
                    mSearchView.post(new Runnable() {

                        @Override
                        public void run() {
                            setViewHeight(layoutSearch, expandedHeight);
                            tvCancel.setVisibility(View.VISIBLE);
                            mSearchView.setFocusable(true);
                            KeyboardUtils.showSoftInput(mSearchView);
                        }
                    });
                }

                // Returning false lets the EditText still handle the touch normally.
                return false;
            }
        });

        mSearchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // Any edit drops the current pick, which disables confirm until an item is
                    // tapped again.
                    selectedPoi = null;
                    updateConfirmButton();

                    if (!StringUtils.isEmpty(s.toString())) {
                        // Every non-empty change starts a new page-1 search, which clears the list
                        // and the map markers first.
                        pageNum = 1;
                        searchPoi(s.toString());
                        ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        // With query null, a search reply still on its way fails the equality
                        // check in onPoiSearched and is dropped.
                        query = null;
                        if (addressAdapter != null) {
                            poiItems.clear();
                            addressAdapter.notifyDataSetChanged();
                        }

                        ivDelete.setVisibility(View.GONE);
                        updateConfirmButton();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 更新确定按钮显示
     */
    public final void updateConfirmButton() {
        if (selectedPoi != null) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }

    /**
     * 初始化地图Listener
     */
    public final void initMapListeners() {
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    /**
     * 设置view的高度，用于伸缩搜索区域
     * @param view SearchBar区域
     * @param height 需要设置的高度
     */
    public void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // Layout params are reassigned only on a real change, which avoids a needless relayout.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!StringUtils.isEmpty(newText)) {
            pageNum = 1;
            searchPoi(newText);
        } else {
            if (addressAdapter != null) {
                poiItems.clear();
                addressAdapter.notifyDataSetChanged();
            }

            selectedPoi = null;
            updateConfirmButton();
        }

        return false;
    }

    /**
     * 根据关键字进行地理位置搜索
     * @param keyWord   搜索关键字
     */
    public void searchPoi(String keyWord) {
        // A new search clears the list, the map markers and the list highlight, and resets
        // no-more-data so the new keyword can page again.
        if (pageNum == 1) {
            poiItems.clear();
            aMap.clear();
            addressAdapter.setSelectedPosition(-1);
            addressAdapter.notifyDataSetChanged();
            refreshLayout.setNoMoreData(false);
        }

        if (StringUtils.isEmpty(cityName)) {
            cityName = OrderFormatter.defaultCity;
        }

        query = new PoiSearch.Query(keyWord, "", cityName);
        // Results come 20 to a page, and pageNum selects which page.
        query.setPageSize(20);
        query.setPageNum(pageNum);

        // Each call makes a new PoiSearch; the result arrives asynchronously in onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Replies that do not answer the current query, for example one for a keyword
                // typed earlier, are not added.
                if (poiResult.getQuery().equals(query)) {
                    this.poiResult = poiResult;
                    List<PoiItem> poiItems = poiResult.getPois();
                    this.poiResult.getSearchSuggestionCitys();

                    if (poiItems != null && poiItems.size() > 0) {
                        this.poiItems.addAll(poiItems);
                        // The marker goes on the first item of the whole list, not of this page,
                        // and later pages add another marker there because the map is cleared only
                        // on page 1.
                        showPoiOnMap(this.poiItems.get(0));
                        addressAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page, a missing query, and any non-success code all end paging
                        // with a toast.
                        ToastUtils.showToast(activity, getString(R.string.invalid_empty));
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                ToastUtils.showToast(activity, getString(R.string.invalid_empty));
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtils.showToast(activity, getString(R.string.invalid_empty));
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Both indicators are stopped on every path, including a reply that was dropped as stale.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 在地图上标记地址
     * @param poiItem 要标记的地址
     */
    public final void showPoiOnMap(PoiItem poiItem) {
        if (poiItem == null) {
            return;
        }

        // The marker is added before its position is known; it is placed and the camera zooms to
        // level 17 only when the item has coordinates.
        locationMarker = aMap.addMarker(new MarkerOptions().icon(markerIcon));

        LatLonPoint latLonPoint = poiItem.getLatLonPoint();

        if (latLonPoint != null) {
            LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            locationMarker.setPosition(latLng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }

        // The title and snippet are what getInfoWindow shows for this marker.
        locationMarker.setTitle(poiItem.getAdName());
        locationMarker.setSnippet(poiItem.getSnippet());

        // After a search selectedPoi is still null, so the first result is shown on the map but
        // confirm stays disabled.
        updateConfirmButton();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's own handling of marker clicks in place.
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow supplies the whole window, so no contents view is given.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated without a parent each time a window is shown, then filled from
        // the marker.
        View view = getLayoutInflater().inflate(R.layout.po_poikeywordsearch_uri,
                null);

        TextView title = view.findViewById(R.id.title);
        title.setText(marker.getTitle());

        TextView snippet = view.findViewById(R.id.snippet);
        snippet.setText(marker.getSnippet());

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gaode_map_select_address;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_confirm, R.id.iv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                // selectedPoi is non-null here because the confirm button is enabled only then.
                intent.putExtra("selectPoiItem", selectedPoi);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text fires the TextWatcher, which empties the list, hides the
                // delete icon and disables confirm.
                mSearchView.setText("");
                break;
            case R.id.tv_cancel:
                setViewHeight(layoutSearch, collapsedHeight);
                KeyboardUtils.hideSoftInput(mSearchView);
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPoiSelected(PoiItem poiItem) {
        // Earlier markers are removed so that only the picked address stays on the map.
        aMap.clear();
        selectedPoi = poiItem;
        showPoiOnMap(selectedPoi);

        setViewHeight(layoutSearch, collapsedHeight);
        KeyboardUtils.hideSoftInput(mSearchView);
        tvCancel.setVisibility(View.GONE);
    }
}
