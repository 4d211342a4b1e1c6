/*
 * Lets the user pick an address by searching points of interest with AMap's POI search and returns
 * the chosen PoiItem to the caller. Typing in the search field restarts the search at page 1 after
 * every text change, and load-more fetches the next page of 20 results. onPoiSearched appends each
 * page to poiItems, which backs the list adapter, and centres the map on the first result.
 * Choosing a list row stores selectedPoiItem, drops a marker and enables the confirm button.
 * Confirm finishes with RESULT_OK and the item under "selectPoiItem". The search panel switches
 * between expandedHeight and collapsedHeight as the search field gains and loses use.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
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
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.consignor.view.adapter.CoShowAddressListAdapter;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.BasePresenter;
import app.util2.OrderFormatUtils;
import app.util.ScreenUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CoGaodeMapSelectAddressActivity extends BaseActivity
        implements SearchView.OnQueryTextListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, CoShowAddressListAdapter.OnAddressSelectListener,
        PoiSearch.OnPoiSearchListener {


    @BindView(R.id.mapView_address)
    public MapView mapViewAddress;
    @BindView(R.id.search_view)
    public EditText mSearchView;
    @BindView(R.id.layout_search)
    public LinearLayout layoutSearch;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    /**
     * Created in initRecycler over poiItems; searchPoi and the text watcher use it, so
     * initRecycler must run before the first search.
     */
    public CoShowAddressListAdapter addressAdapter;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.layout_confirm)
    public RelativeLayout layoutConfirm;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.iv_cancel)
    public ImageView ivCancel;
    /**
     * Query of the latest search; onPoiSearched ignores results whose query is not equal to it,
     * and the text watcher sets it to null when the text is cleared, so results that arrive late
     * are ignored too.
     */
    public PoiSearch.Query poiQuery;// Poi查询条件类
    public PoiResult poiResult; // poi返回的结果
    public PoiSearch poiSearch;

    /**
     * Page of the current search, starting at 1; 1 also tells searchPoi to clear the previous
     * results and markers first.
     */
    public int pageNum = 1;
    /**
     * The list handed to the adapter; the code changes it in place and then calls
     * notifyDataSetChanged.
     */
    public List<PoiItem> poiItems = new ArrayList<>();
    public AMap aMap;
    public Marker locationMarker;
    /**
     * Item the confirm button returns; it is set only by a list selection and reset to null on
     * each text change, so typing always disables confirm.
     */
    public PoiItem selectedPoiItem;
    public BitmapDescriptor markerIcon;
    /**
     * 收缩状态高度
     */
    public int collapsedHeight;

    /**
     * 展开状态高度
     */
    public int expandedHeight;
    public String province, city, county, location;//选中的地址


    /**
     * 移动到Poi
     */
    public final void moveToPoi(PoiItem poiItem) {
        // Adds a new marker each time; callers that want a single marker clear the map first, as
        // onPoiSelected and searchPoi at page 1 do.
        if (poiItem == null) return;
        locationMarker = aMap.addMarker(new MarkerOptions().icon(markerIcon));
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        // Without coordinates the marker keeps no set position and the camera stays where it is.
        if (latLonPoint != null) {
            LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            locationMarker.setPosition(latLng);
            // Zoom level 17 centres the camera closely on the chosen point.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17f);
            aMap.moveCamera(cameraUpdate);
        }
        locationMarker.setTitle(poiItem.getAdName());
        //设置详细地址
        locationMarker.setSnippet(poiItem.getSnippet());
        updateConfirmState();
    }


    public void searchPoi(String content) {
        // A new search (page 1) clears the old results, the markers, the row selection and the
        // no-more-data flag; later pages only append.
        if (pageNum == 1) {
            poiItems.clear();
            aMap.clear();
            addressAdapter.setSelectedPosition(-1);
            addressAdapter.notifyDataSetChanged();
            refreshLayout.setNoMoreData(false);
        }
        // An empty city is replaced by OrderFormatUtils.defaultText, because it is the search area
        // given to PoiSearch.Query.
        if (StringUtils.isEmpty(city)) {
            city = OrderFormatUtils.defaultText;
        }
        poiQuery = new PoiSearch.Query(content, "", city);//keyWord表示搜索字符串，第二个参数表示POI搜索类型，二者选填其一，cityCode表示POI搜索区域，可以是城市编码也可以是城市名称
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(pageNum);//设置查询页码
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        // The result comes back asynchronously in onPoiSearched.
        poiSearch.searchPOIAsyn();


    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public boolean onQueryTextChange(String query) {
        // An empty query clears the list and the selection instead of searching, which leaves
        // confirm disabled.
        if (!StringUtils.isEmpty(query)) {
            pageNum = 1;
            searchPoi(query);
        } else {
            if (addressAdapter != null) {
                poiItems.clear();
                addressAdapter.notifyDataSetChanged();
            }
            selectedPoiItem = null;
            updateConfirmState();
        }
        return false;
    }

    public final void initRecycler() {
        addressAdapter = new CoShowAddressListAdapter(poiItems, currentActivity);
        addressAdapter.setListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycleView.setAdapter(addressAdapter);
        commonExceptionTv.setText(getString(R.string.no_data_1));
        recycleView.setNestedScrollingEnabled(false);
        // Only load-more is reachable by gesture; the onRefresh branch runs only if refresh is
        // enabled elsewhere.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With an empty field there is nothing to search, so the indicators are finished
                // right away to stop them spinning.
                if (!StringUtils.isEmpty(mSearchView.getText().toString())) {
                    pageNum = 1;
                    searchPoi(mSearchView.getText().toString());
                } else {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.please_enter_address));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!StringUtils.isEmpty(mSearchView.getText().toString())) {
                    pageNum++;
                    searchPoi(mSearchView.getText().toString());
                } else {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.please_enter_address));
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initSearchView() {
        // Screen height in pixels, despite the variable name.
        int mStatusbarHeight = ScreenUtils.getScreenHeight(this);
        expandedHeight = ScreenUtils.convertSize(this, mStatusbarHeight / 2);
        // For example, a screen height of 2000 px, 150 dp converting to 450 px and a confirm bar
        // 150 px tall give 2000 - 450 - 150 = 1400 px.
        collapsedHeight = mStatusbarHeight - ScreenUtils.dp2px(this, 150) - layoutConfirm.getLayoutParams().height;
        setViewHeight(layoutSearch, expandedHeight);
        mSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Resizing on ACTION_UP is posted so it runs after the current touch event is
                // handled; returning false lets the EditText still handle the touch for focus and
                // cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mSearchView.post(new Runnable() {
                        @Override
                        public void run() {
                            setViewHeight(layoutSearch, collapsedHeight);
                            tvCancel.setVisibility(View.VISIBLE);
                            mSearchView.setFocusable(true);
                            KeyboardUtils.showSoftInput(mSearchView);
                        }
                    });
                }
                return false;
            }
        });
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change clears the selection, then either starts a fresh page-1 search or,
                // for empty text, clears the results and hides the delete icon.
                if (s != null) {
                    selectedPoiItem = null;
                    updateConfirmState();
                    if (!StringUtils.isEmpty(s.toString())) {
                        pageNum = 1;
                        searchPoi(s.toString());
                        ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        // Nulling poiQuery makes onPoiSearched ignore a search still in progress,
                        // so old results cannot come back after the field is cleared.
                        poiQuery = null;
                        if (addressAdapter != null) {
                            poiItems.clear();
                            addressAdapter.notifyDataSetChanged();
                        }
                        ivDelete.setVisibility(View.GONE);
                        updateConfirmState();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * 确定
     */
    public final void updateConfirmState() {
        // Confirm is enabled only while a list item is selected.
        if (selectedPoiItem != null) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }


    /**
     * 初始化地图
     */
    public final void initMap() {
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        // Map rotation gestures are turned off.
        aMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    public void setViewHeight(View view, int viewHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params are reassigned only when the height actually changes, which avoids
        // needless relayout.
        if (params.height != viewHeight) {
            params.height = viewHeight;
            view.setLayoutParams(params);
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Builds the whole info window for a marker, showing its title (the POI's area name) and
        // snippet as set by moveToPoi.
        View view = getLayoutInflater()
                .inflate(R.layout.amap_custom_info_window, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(marker.getTitle());
        TextView detail = (TextView) view.findViewById(R.id.detail);
        detail.setText(marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null; getInfoWindow above builds the whole window.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_gaode_map_select_address;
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
        // The MapView is destroyed before the activity's own teardown runs.
        mapViewAddress.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView4() {

        titleBar.setVisibility(View.GONE);
        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.location_marker);
        // MapView.onCreate must come before getMap and before any other use of aMap.
        mapViewAddress.onCreate(savedInstanceState);
        aMap = mapViewAddress.getMap();
        initMap();
        initSearchView();
        Intent intent = getIntent();
        // initMap and initRecycler both run before searchPoi below, which uses aMap and
        // addressAdapter.
        initRecycler();

        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        county = intent.getStringExtra("county");
        location = intent.getStringExtra("location");
        // Missing extras become "", so the search below never receives null.
        if (StringUtils.isEmpty(province)) {
            province = "";
        }
        if (StringUtils.isEmpty(city)) {
            city = "";
        }
        if (StringUtils.isEmpty(county)) {
            county = "";
        }
        // The first search uses the passed location or, if there is none, the county name.
        if (StringUtils.isEmpty(location)) {
            searchPoi(county);
        } else {
            searchPoi(location);
        }
        // Focus and the keyboard are taken away so the screen opens with the panel at
        // expandedHeight and no keyboard showing.
        mSearchView.clearFocus();
        mSearchView.setFocusable(false);
        KeyboardUtils.hideSoftInput(mSearchView);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }


    //poi查询监听事件
    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Drops results from a search that has since been replaced or cleared.
                if (result.getQuery().equals(poiQuery)) {
                    poiResult = result;
                    // This local list shadows the field, so the field is reached through
                    // this.poiItems.
                    List<PoiItem> poiItems = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        this.poiItems.addAll(poiItems);
                        // On later pages the camera still goes back to the first item of the whole
                        // list, not the first item of the new page.
                        moveToPoi(this.poiItems.get(0));
                        addressAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showCenterToast(currentActivity, getString(R.string.address_no_find));
                        // An empty page stops further load-more requests until searchPoi starts a
                        // new page-1 search.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                ToastUtils.showCenterToast(currentActivity, getString(R.string.address_no_find));
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtils.showCenterToast(currentActivity, getString(R.string.address_no_find));
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Both indicators are finished on every path, whichever gesture started the search.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onPoiSelected(PoiItem poiItem) {
        // Clearing first leaves only the marker for the newly selected item.
        aMap.clear();
        // Set before moveToPoi so that its updateConfirmState call enables the confirm button.
        selectedPoiItem = poiItem;
        moveToPoi(poiItem);
        setViewHeight(layoutSearch, expandedHeight);
        KeyboardUtils.hideSoftInput(mSearchView);
        tvCancel.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_cancel, R.id.tv_confirm, R.id.iv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                // The caller reads the chosen item from the "selectPoiItem" extra.
                intent.putExtra("selectPoiItem", selectedPoiItem);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text fires the text watcher's empty branch, which clears the
                // results and hides this icon.
                mSearchView.setText("");
                break;
            case R.id.tv_cancel:
                // Restores the panel to the state it has before the search field is touched.
                setViewHeight(layoutSearch, expandedHeight);
                KeyboardUtils.hideSoftInput(mSearchView);
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        return false;
    }
}
