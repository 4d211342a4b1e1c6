/*
 * Lets the user pick a province, city and area, type a bank name, and run a paged AMap POI search
 * scoped to that city, showing hits in a list with pull-to-refresh and load-more. Tapping a hit
 * returns the PoiItem with RESULT_OK; when a search leaves the list empty, a manual address field
 * is shown instead and its text is returned with result code 1003. The search button resets
 * pageNum and calls searchPoi, which records the query; onPoiSearched then fills the shared
 * poiItems list, builds the adapter on the first non-empty page, and switches between the list and
 * the manual entry.
 */
package com.solmetix.logistics.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.common.view.adapter.CommonBankAddressListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.util.CacheUtil;
import app.util.ToastUtils;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.ui.dialog.AddressPickerDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户行地址Activity
 */
public class CommonSelectOpenBankAddressActivity extends BaseActivity implements
        AddressPickerDialog.OnAddressSelectedListener, PoiSearch.OnPoiSearchListener,
        CommonBankAddressListAdapter.OnAddressSelectListener {

    /**
     * ButterKnife fills these non-private fields through the generated binding when bind runs in
     * onCreate; they are null before that.
     */
    @BindView(R.id.tv_select_area)
    public TextView tvSelectArea;
    @BindView(R.id.et_input_bank_name)
    public EditText etInputBankName;
    @BindView(R.id.btn_search)
    public TextView btnSearch;
    @BindView(R.id.et_input_address)
    public EditText etInputAddress;
    @BindView(R.id.ll_way_2)
    public LinearLayout llWay2;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;
    /**
     * City that scopes the POI search. It is set from the area dialog, and searchPoi fills it from
     * OrderFormatter.city while it is still empty.
     */
    public String cityName;
    /**
     * Province, city and area lists from the cache, handed to the picker dialog; loadAddress both
     * builds and stores it.
     */
    public CommonAddressBean commonAddress;
    /**
     * The most recent query sent; onPoiSearched compares each response against it to drop answers
     * to older searches.
     */
    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    public CommonBankAddressListAdapter adapter;
    /**
     * Page to request next; value 1 means a fresh search, which clears poiItems before adding.
     */
    public int pageNum = 1;
    /**
     * One list instance shared with the adapter; the shown code only clears and appends it in
     * place, so the adapter sees changes after notifyDataSetChanged.
     */
    public List<PoiItem> poiItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_select_open_bank_address;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setTitle(R.string.open_bank_address);
        // The return value is dropped because loadAddress already stores the result in
        // commonAddress.
        loadAddress();
    }

    @OnClick({R.id.tv_select_area, R.id.btn_search, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area://点击地址框
                if (commonAddress == null) {
                    commonAddress = loadAddress();
                }
                // This activity is passed as the listener, so the chosen region arrives in
                // onAddressSelected(String, String, String).
                AddressPickerDialog dialog = new AddressPickerDialog(context, commonAddress, null, null, null, this);
                dialog.show();
                break;
            case R.id.btn_search://点击搜索按钮
                // An empty area label is taken to mean no region has been chosen yet.
                if (StringUtils.isEmpty(tvSelectArea.getText().toString())) {
                    ToastUtils.show(context, getString(R.string.select_blank_area));
                    return;
                }
                if (StringUtils.isEmpty(etInputBankName.getText().toString())) {
                    ToastUtils.show(context, getString(R.string.input_bank_name));
                    return;
                }

                //收起键盘
                KeyboardUtils.hideSoftInput(etInputBankName);
                // Resetting to page 1 makes searchPoi clear old results, and setNoMoreData(false)
                // re-enables load-more after an earlier search reached its end.
                pageNum = 1;
                refreshLayout.setNoMoreData(false);
                searchPoi(etInputBankName.getText().toString());
                break;
            case R.id.btn_confirm: //点击确定方式2
                // Manual entry returns only the typed text under "address" with code 1003, unlike
                // a list pick, which uses RESULT_OK, so the caller can tell the two paths apart.
                Intent intent = new Intent();
                intent.putExtra("address", etInputAddress.getText().toString());
                setResult(1003, intent);
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        etInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm stays enabled only while the manual address is non-empty, recalculated
                // on every edit.
                btnConfirm.setEnabled(!StringUtils.isEmpty(etInputAddress.getText().toString()));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 选择省市区
     */
    @Override
    public void onAddressSelected(String province, String city, String area) {
        cityName = city;
        // Parts are joined with no separator: province "A", city "B", area "C" shows "ABC".
        tvSelectArea.setText(province + city + area);
    }

    /**
     * 加载常用地址数据
     */
    public final CommonAddressBean loadAddress() {
        // Raw List types hold cached CommonChildAddressBean entries read under three fixed keys.
        List areaProvince = CacheUtil.getCacheList("key_address_province", CommonChildAddressBean.class);
        List areaCt = CacheUtil.getCacheList("key_address_city", CommonChildAddressBean.class);
        List areaDx = CacheUtil.getCacheList("key_address_area", CommonChildAddressBean.class);
        commonAddress = new CommonAddressBean();
        commonAddress.setProvince(areaProvince);
        commonAddress.setCity(areaCt);
        commonAddress.setArea(areaDx);
        return commonAddress;
    }

    /**
     * 地址搜索
     */
    public void searchPoi(String searchKey) {
        // Clearing here empties the list as soon as a new search starts, before any response
        // arrives.
        if (pageNum == 1) {
            poiItems.clear();
        }
        // Without a chosen region, the search uses OrderFormatter.defaultCity, and that value
        // stays in cityName for later pages.
        if (StringUtils.isEmpty(cityName)) {
            cityName = OrderFormatter.defaultCity;
        }
        query = new PoiSearch.Query(searchKey, "", cityName);
        // Each load-more asks for the next block of at most 20 items.
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查询页码

        // A new PoiSearch is built per call with this activity as listener, so every page answers
        // through onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onAddressSelected(PoiItem data) {
        //返回选中地址
        Intent intent = new Intent();
        // The PoiItem goes into the result Intent as an extra under "selectPoiItem".
        intent.putExtra("selectPoiItem", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void setupRecycler() {
        // Runs after the first non-empty result page; later pages only notify the adapter over the
        // whole poiItems list.
        adapter = new CommonBankAddressListAdapter(poiItems, context);
        adapter.setOnAddressSelectListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adapter);
        commonExceptionTv.setText(getString(R.string.no_bank_address));
        recycleView.setNestedScrollingEnabled(false);
        // No refresh or load-more listener exists until this runs, so those gestures do nothing
        // before the first non-empty result.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the increment pageNum exceeds 1, so searchPoi keeps existing items and the
                // next page is appended.
                pageNum++;
                searchPoi(etInputBankName.getText().toString());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 using whatever is in the bank-name box now, which
                // may differ from the text of the last search.
                poiItems.clear();
                pageNum = 1;
                searchPoi(etInputBankName.getText().toString());
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult result, int state) {
        if (state == AMapException.CODE_AMAP_SUCCESS) {//搜索成功
            // Clearing again on success means a page-1 response replaces anything appended in the
            // meantime.
            if (pageNum == 1) {
                poiItems.clear();
            }
            if (result != null && result.getQuery() != null) {
                // A response for an older query is dropped with no toast, but the visibility
                // switch below still runs.
                if (result.getQuery().equals(query)) {
                    List<PoiItem> pioItems = result.getPois();
                    if (pioItems != null && pioItems.size() > 0) {
                        poiItems.addAll(pioItems);
                        // The adapter is created lazily on the first non-empty page and only
                        // notified afterwards.
                        if (adapter == null) {
                            setupRecycler();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page is treated as the end: for example, a first search with no
                        // hits shows the toast and leaves the list empty, so the manual entry
                        // appears.
                        ToastUtils.show(context, getString(R.string.invalid_bank_address_search_data));
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                ToastUtils.show(context, getString(R.string.invalid_bank_address_search_data));
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtils.show(context, getString(R.string.invalid_bank_address_search_data));
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Runs after every callback, including failures: any items show the list and hide manual
        // entry; none shows manual entry.
        if (poiItems.size() > 0) {
            llWay2.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            llWay2.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        // Both indicators are finished regardless of which gesture, if any, started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
