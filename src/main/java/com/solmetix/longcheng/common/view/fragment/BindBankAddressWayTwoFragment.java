/*
 * Shows a screen where the user picks an area and types a bank name, then runs an AMap keyword
 * search and lets them choose one result. Tapping the area text opens AddressPickerDialog, and the
 * choice comes back through onAddressSelected(String, String, String). Tapping search calls
 * searchPoi, which sends an asynchronous query. onPoiSearched receives the answer, appends it to
 * poiItems and builds or refreshes the list through initRecyclerView. Load-more asks for the next
 * page the same way. Picking a row sends the PoiItem back to the host activity and closes it.
 */
package com.solmetix.longcheng.common.view.fragment;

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
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonAreaBean;
import com.solmetix.longcheng.common.view.activity.CommonSelectOpenBankAddressNewActivity;
import com.solmetix.longcheng.common.view.adapter.CommonBankAddressListAdapter;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.dialog.AddressPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 选择开户地址
 *
 */
public class BindBankAddressWayTwoFragment extends BaseFragment implements AddressPickerDialog.OnAddressSelectedListener, PoiSearch.OnPoiSearchListener, CommonBankAddressListAdapter.OnAddressSelectedListener {

    /**
     * Filled from the cache on the first area tap and reused on later taps; loadCachedAddress also
     * writes this field.
     */
    public CommonAddressBean addressBean;
    public String province;
    public String city;
    /**
     * initView does not copy this from the activity, so it stays null until the picker sets it;
     * searchPoi replaces an empty value with OrderFormatUtils.defaultText.
     */
    public String district;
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
    @BindView(R.id.tv_address_tips4)
    public TextView tvAddressTips4;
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
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Holds the latest query. onPoiSearched accepts only a result whose query equals this one, so
     * an answer to an earlier query is ignored.
     */
    public PoiSearch.Query poiQuery;// Poi查询条件类
    public PoiSearch poiSearch;

    public CommonBankAddressListAdapter adapter;
    /**
     * Page index starting at 1. Page 1 means a fresh search that empties poiItems, and each
     * load-more raises it by one.
     */
    public int pageNum = 1;
    /**
     * Cleared and appended in place and never reassigned, because this same list object is handed
     * to the adapter.
     */
    public List<PoiItem> poiItems = new ArrayList<>();


    @Override
    public void initView() {

        OrderFormatUtils.highlightRangeDefault(13, 15, tvAddressTips1);

        OrderFormatUtils.highlightRangeDefault(15, 20, tvAddressTips2);

        OrderFormatUtils.highlightRangeDefault(9, 13, tvAddressTips3);

        OrderFormatUtils.highlightTwoRanges(6, 12, 15, 19, tvAddressTips4);


        // Prefills the keyword with the bank name held by the host activity and puts the cursor at
        // its end.
        if (!StringUtils.isEmpty(CommonSelectOpenBankAddressNewActivity.bankCardName)) {
            etInputBankName.setText(CommonSelectOpenBankAddressNewActivity.bankCardName);
            etInputBankName.setSelection(etInputBankName.getText().toString().length());
        }

        // Moves focus to a tip text so the edit box does not hold focus when the screen opens.
        etInputBankName.clearFocus();
        tvAddressTips3.requestFocus();

        // The picker opens on the activity's province and city; district is not taken from the
        // activity.
        province = CommonSelectOpenBankAddressNewActivity.bankProvince;
        city = CommonSelectOpenBankAddressNewActivity.bankCity;

    }


    @Override
    public void loadData() {

    }

    /***
     *
     * @param searchContent 关键字
     */
    public void searchPoi(String searchContent) {
        // A fresh search empties the list and notifies the adapter at once, so old rows disappear
        // before the asynchronous answer arrives.
        if (pageNum == 1) {
            poiItems.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (StringUtils.isEmpty(district)) {
            district = OrderFormatUtils.defaultText;
        }

        // Passes the keyword, an empty type filter and the district as the area to search in.
        poiQuery = new PoiSearch.Query(searchContent, "", district);// 第一个参数表示搜索字符串

        // With 20 per page, pageNum 3 asks for items 41 to 60.
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiItem

        poiQuery.setPageNum(pageNum);// 设置查询页码
        poiSearch = new PoiSearch(context, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        // The answer comes back through onPoiSearched.
        poiSearch.searchPOIAsyn();
    }


    @OnClick({R.id.tv_select_area, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area:
                if (addressBean == null) {
                    addressBean = loadCachedAddress();
                }
                AddressPickerDialog addressPicker = new AddressPickerDialog(activity, addressBean, province, city, district, this);
                addressPicker.show();
                break;
            case R.id.btn_search:

                // Both checks return before pageNum or the list is touched. An empty area label is
                // how a cleared picker choice blocks searching.
                if (StringUtils.isEmpty(tvSelectArea.getText().toString())) {
                    ToastUtils.showCenterToast(activity, getString(R.string.select_area_tips));
                    return;
                }

                if (StringUtils.isEmpty(etInputBankName.getText().toString())) {
                    ToastUtils.showCenterToast(activity, getString(R.string.input_open_bank_address));
                    return;
                }

                KeyboardUtils.hideSoftInput(etInputBankName);
                // Resets to page 1 and re-enables load-more, because an earlier search may have
                // marked the list as having no more data.
                pageNum = 1;
                refreshLayout.setNoMoreData(false);
                searchPoi(etInputBankName.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker's data from the four cached lists, stores the result in addressBean and
     * returns it.
     */
    public final CommonAddressBean loadCachedAddress() {

        List<CommonChildAddressBean> provinceList = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> cityList = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> areaList = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> areaBean = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);

        addressBean = new CommonAddressBean();
        addressBean.setProvince(provinceList);
        addressBean.setCity(cityList);
        addressBean.setArea(areaList);
        addressBean.setFullName(areaBean);
        return addressBean;
    }


    @Override
    public void onAddressSelected(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        // An empty province clears the label, so search then refuses to run. Otherwise the parts
        // are joined with no separator: "A", "B", "C" gives "ABC".
        if (StringUtils.isEmpty(province)) {
            tvSelectArea.setText("");
        } else {
            tvSelectArea.setText(province + city + district);
        }
    }


    /**
     * This runs on every non-empty result, not once at setup. The adapter is built once over the
     * shared poiItems list and is then notified of changes.
     */
    public final void initRecyclerView() {
        if (adapter != null && recycleView.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
            return;
        }

        // Reached on the first non-empty result. Later results only notify the adapter through the
        // check above.
        adapter = new CommonBankAddressListAdapter(poiItems, activity);
        adapter.setAddressSelectedListener(this);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setAdapter(adapter);

        commonExceptionTv.setText(getString(R.string.no_data));
        recycleView.setNestedScrollingEnabled(false);

        // Pull-to-refresh is turned off, so in practice only the load-more callback fires.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                poiItems.clear();
                pageNum = 1;
                searchPoi(etInputBankName.getText().toString());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Since pageNum is now above 1, searchPoi keeps the rows already shown and the new
                // page is appended.
                pageNum++;
                searchPoi(etInputBankName.getText().toString());
            }
        });

    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {

        // Only result code 1000 is handled as a success. Any other code shows a toast and stops
        // further load-more.
        if (resultCode == 1000) {// 搜索poi的结果
            // Clears again before appending so that page 1 holds only this answer's items.
            if (pageNum == 1) {
                poiItems.clear();
            }

            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // A mismatched query falls through with no toast and without marking no-more-data;
                // the spinners are still stopped below.
                if (poiResult.getQuery().equals(poiQuery)) {// 是否是同一条
                    List<PoiItem> poiItemsResult = poiResult.getPois();// 取得poiitem数据
                    if (poiItemsResult != null && poiItemsResult.size() > 0) {
                        this.poiItems.addAll(poiItemsResult);
                        initRecyclerView();
                    } else {
                        ToastUtils.showCenterToast(activity, getString(R.string.no_info));
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                ToastUtils.showCenterToast(activity, getString(R.string.no_info));
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtils.showCenterToast(activity, getString(R.string.no_info));
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Visibility follows the whole list, not this answer, so a failed load-more still shows
        // the earlier rows instead of the tips.
        if (poiItems.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            llWayTips.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            llWayTips.setVisibility(View.VISIBLE);
        }

        // Ends both the refresh state and the load-more state, whichever one started this search.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Returns way 2 and the chosen PoiItem to the caller, then finishes the activity.
     */
    @Override
    public void onAddressSelected(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra("address_select_way", 2);
        intent.putExtra("selectPoiItem", item);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


    /**
     * No presenter is used.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mdrv_fragment_bind_bank_address_way_two;
    }

}
