/*
 * Lets the user pick a region and type a keyword, runs a paged AMap POI search for that keyword in
 * the chosen area, and returns the tapped result to the host activity. The search button resets
 * paging and calls searchPoi, which sends an asynchronous query. onPoiSearched checks each
 * response against the latest query, appends its items to poiItems and calls setupRecyclerView,
 * which creates the adapter and load-more listener once and afterwards only notifies the adapter.
 * pageNum, poiItems and searchQuery are shared by these methods, and in searchPoi and
 * onPoiSearched a pageNum of 1 means start over. Region choices arrive through the picker dialog
 * callback, and a tapped list item ends the activity with a result.
 */
package com.solmetix.logistics.common.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonAreaBean;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.common.view.activity.CommonSelectOpenBankAddressNewActivity;
import com.solmetix.logistics.common.view.adapter.CommonBankAddressListAdapter;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.CacheUtil;
import app.ui.dialog.AddressPickerDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 搜索地址
 */
public class BindBankAddressWayTwoFragment extends BaseFragment implements AddressPickerDialog.OnAddressSelectedListener, PoiSearch.OnPoiSearchListener, CommonBankAddressListAdapter.OnAddressSelectListener {

    @BindView(R.id.tv_select_area)
    public TextView tvSelectArea;
    @BindView(R.id.et_input_bank_name)
    public EditText etInputBankName;
    @BindView(R.id.btn_search)
    public TextView btnSearch;
    @BindView(R.id.tv_address_tips1)
    public TextView tvAddressTips1;
    @BindView(R.id.tv_address_tips2)
    public TextView tvAddressTips2;
    @BindView(R.id.tv_address_tips3)
    public TextView tvAddressTips3;
    @BindView(R.id.ll_way_tips)
    public LinearLayout llWayTips;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_address_tips4)
    public TextView tvAddressTips4;

    public PoiSearch poiSearch;
    /**
     * Most recent query sent; onPoiSearched compares each response against it and drops any
     * response whose query does not equal it.
     */
    public PoiSearch.Query searchQuery;
    /**
     * Page requested by the next searchPoi call. The search button resets it to 1 and load-more
     * increments it, and the value 1 makes searchPoi and onPoiSearched discard the accumulated
     * items.
     */
    public int pageNum = 1;// 默认页码
    /**
     * Results accumulated across pages and handed to the adapter when it is created; later pages
     * are appended here and followed by notifyDataSetChanged.
     */
    public List<PoiItem> poiItems = new ArrayList<>();
    public CommonBankAddressListAdapter adapter;
    /**
     * Region data for the picker dialog, read from cache on the first tap of the area field and
     * reused on later taps.
     */
    public CommonAddressBean commonAddressBean;

    /**
     * Province and city start from the host activity's static fields, and area starts null. The
     * picker overwrites all three, and searchPoi fills area with the default city if it is still
     * empty.
     */
    public String province, city, area;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_bank_address_way_two;
    }

    @Override
    public void initView() {
        // Fixed start and end positions are applied by OrderFormatter to each tip's text, so they
        // only fit the text these views currently hold.
        OrderFormatter.setRedSpan(13, 15, tvAddressTips1);
        OrderFormatter.setRedSpan(15, 20, tvAddressTips2);
        OrderFormatter.setRedSpan(9, 13, tvAddressTips3);
        OrderFormatter.setTwoRedSpans(6, 12, 15, 19, tvAddressTips4);
        // Prefills the keyword from the host activity and puts the cursor after the last
        // character.
        if (!StringUtils.isEmpty(CommonSelectOpenBankAddressNewActivity.bankCardName)) {
            etInputBankName.setText(CommonSelectOpenBankAddressNewActivity.bankCardName);
            etInputBankName.setSelection(etInputBankName.getText().toString().length());
        }

        // Moves focus from the keyword field to a tips view, so the field does not start out
        // focused.
        etInputBankName.clearFocus();
        tvAddressTips3.requestFocus();
        province = CommonSelectOpenBankAddressNewActivity.province;
        city = CommonSelectOpenBankAddressNewActivity.city;
    }

    @Override
    public void loadData() {

    }


    /**
     * 根据关键字搜索，按当前页码分页查询
     *
     * @param key 关键字
     */
    public void searchPoi(String key) {
        // A first-page search empties the list and refreshes the adapter straight away, so old
        // results are not shown while the request runs.
        if (pageNum == 1) {
            poiItems.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // The fallback is written into area itself, so it is also the area the picker dialog is
        // opened with afterwards.
        if(StringUtils.isEmpty(area)){
            area = OrderFormatter.defaultCity;
        }
        // The keyword is searched with an empty type argument and area as the city argument, 20
        // items per page, at the current pageNum.
        searchQuery = new PoiSearch.Query(key, "", area);
        searchQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        searchQuery.setPageNum(pageNum);// 设置查询页码
        // A new PoiSearch is built for each call, and its result comes back asynchronously to this
        // fragment's onPoiSearched.
        poiSearch = new PoiSearch(context, searchQuery);

        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();


    }


    /**
     * Reads four cached lists under fixed keys into a new CommonAddressBean, stores it in
     * commonAddressBean and also returns it.
     */
    public final CommonAddressBean loadAddressFromCache() {
        List<CommonChildAddressBean> cacheProvince = CacheUtil.getCacheList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> cacheCity = CacheUtil.getCacheList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> cacheArea = CacheUtil.getCacheList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> commonAreaBean = CacheUtil.getCacheList("key_address_full_area", CommonAreaBean.class);

        commonAddressBean = new CommonAddressBean();
        commonAddressBean.setProvince(cacheProvince);
        commonAddressBean.setCity(cacheCity);
        commonAddressBean.setArea(cacheArea);
        commonAddressBean.setFullName(commonAreaBean);
        return commonAddressBean;
    }


    /**
     * This runs after every page that returns items. The adapter is built once over the
     * accumulated poiItems list and is then notified of changes.
     */
    public final void setupRecyclerView() {
        // The adapter is reused only while it is still attached to the current recycleView. If the
        // view was rebuilt, the whole setup below runs again, including the load-more listener.
        if (adapter != null && recycleView.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new CommonBankAddressListAdapter(poiItems, activity);
        adapter.setOnAddressSelectListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setAdapter(adapter);
        commonExceptionTv.setText(getString(R.string.common_list_empty_tips));
        recycleView.setNestedScrollingEnabled(false);
        // Pull-to-refresh is disabled, so load-more is the path this listener serves. Each
        // load-more uses the field's current text, which may differ from the text that started the
        // search.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                poiItems.clear();
                pageNum = 1;
                searchPoi(etInputBankName.getText().toString());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                searchPoi(etInputBankName.getText().toString());
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Only resultCode 1000 goes on to read items. Any other code is reported as no results and
        // turns off further load-more.
        if (resultCode == 1000) {
            // A page-1 response replaces whatever is listed.
            if (pageNum == 1) {
                poiItems.clear();
            }
            if (poiResult == null || poiResult.getQuery() == null) {
                ToastUtils.showToast(activity, getString(R.string.common_search_none_tips));
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else if (poiResult.getQuery().equals(searchQuery)) {// 是否是同一条

                // Reached only when the response's query equals searchQuery; a response for any
                // other query leaves the list untouched.
                List<PoiItem> tmps = poiResult.getPois();// 取得当前页的poiitem数据
                // An empty page, for example a load-more past the last page, keeps the listed
                // items and marks that no more data is available.
                if (tmps != null && tmps.size() > 0) {
                    poiItems.addAll(tmps);
                    setupRecyclerView();
                } else {
                    ToastUtils.showToast(activity, getString(R.string.common_search_none_tips));
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            ToastUtils.showToast(activity, getString(R.string.common_search_none_tips));
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the list rather than the result code. A failed load-more keeps
        // earlier items visible, while a failed first page brings the tips back.
        if (poiItems.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            llWayTips.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            llWayTips.setVisibility(View.VISIBLE);
        }
        // Both finish calls run after every response, so the refresh and load-more indicators stop
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @OnClick({R.id.tv_select_area, R.id.btn_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_select_area) {
            // Cache is read only on the first tap; later taps reuse the stored bean.
            if (commonAddressBean == null) {
                commonAddressBean = loadAddressFromCache();
            }
            // The dialog opens at the current province, city and area and reports the choice back
            // through onAddressSelected(String, String, String).
            AddressPickerDialog addressPickerDialog = new AddressPickerDialog(activity, commonAddressBean, province, city, area, this);
            addressPickerDialog.show();
        } else if (id == R.id.btn_search) {
            // Checks the displayed area label, not the area field, so a region must have been
            // picked in the dialog. A non-empty keyword is then required.
            if (StringUtils.isEmpty(tvSelectArea.getText().toString())) {
                ToastUtils.showToast(activity, getString(R.string.common_complete_tips));
                return;
            }
            if (StringUtils.isEmpty(etInputBankName.getText().toString())) {
                ToastUtils.showToast(activity, getString(R.string.please_input_address));
                return;
            }
            KeyboardUtils.hideSoftInput(etInputBankName);

            // A fresh search starts at page 1 and re-enables the load-more that an earlier empty
            // page had turned off.
            pageNum = 1;
            refreshLayout.setNoMoreData(false);
            searchPoi(etInputBankName.getText().toString());
        }
    }


    @Override
    public void onAddressSelected(PoiItem selectPoiItem) {
        // Result for the host activity: way 2 marks a pick from search results and carries the
        // chosen PoiItem, after which the activity closes.
        Intent intent = new Intent();
        // 地址选择方式二：搜索选择
        intent.putExtra("address_select_way", 2);
        intent.putExtra("selectPoiItem", selectPoiItem);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


    @Override
    public void onAddressSelected(String nowProvince, String nowCity, String nowArea) {
        province = nowProvince;
        city = nowCity;
        area = nowArea;
        // An empty province clears the label, which makes the search button refuse to run.
        // Otherwise the three parts are joined with no separator, so A, B and C give ABC.
        if (StringUtils.isEmpty(nowProvince)) {
            tvSelectArea.setText("");
        } else {
            tvSelectArea.setText(nowProvince + nowCity + nowArea);
        }
    }
}
