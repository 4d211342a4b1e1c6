/*
 * Lets the user pick a province and city, search bank branch records by keyword with paged
 * loading, and return the record the user taps to the hosting activity. initData copies the region
 * and ids from static fields of CommonSelectOpenBankAddressNewActivity. The search button resets
 * paging and calls the presenter. Each load-more swipe asks for the next page. Results arrive in
 * showBankCardRecords or onFail and are appended to bankCardRecords, a list the adapter reads
 * directly. Picking a record sets result way 1 with the record and finishes the activity.
 */
package com.solmetix.logistics.common.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonAreaBean;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.bean.DrBankCardRecordBean;
import com.solmetix.logistics.common.view.activity.CommonSelectOpenBankAddressNewActivity;
import com.solmetix.logistics.common.view.adapter.CommonSystemBankAddressInfoAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BaseFragment;
import app.contract.BankCardRecordView;
import app.logistics.track.BankSubCardPresenter;
import app.net.error.ApiError;
import app.util.CacheUtil;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.AddressPickerDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BindBankAddressWayOneFragment extends BaseFragment<BankSubCardPresenter> implements AddressPickerDialog.OnAddressSelectedListener, BankCardRecordView, CommonSystemBankAddressInfoAdapter.OnAddressSelectListener {
    @BindView(R2.id.tv_select_area)
    public TextView tvSelectArea;
    @BindView(R2.id.et_input_keywords)
    public EditText etInputKeywords;
    @BindView(R2.id.btn_search)
    public TextView btnSearch;
    @BindView(R2.id.tv_address_tips_1)
    public TextView tvAddressTips1;
    @BindView(R2.id.tv_address_tips_2)
    public TextView tvAddressTips2;
    @BindView(R2.id.tv_address_tips_3)
    public TextView tvAddressTips3;
    @BindView(R2.id.ll_way_tips)
    public LinearLayout llWayTips;
    @BindView(R2.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R2.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R2.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R2.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_address_tips_4)
    public TextView tvAddressTips4;
    /**
     * Holds a reference to bankCardRecords, so the list is only cleared or appended in place and
     * then followed by notifyDataSetChanged; replacing the list object would leave the adapter
     * showing the old one.
     */
    public CommonSystemBankAddressInfoAdapter bankAddressAdapter;
    /**
     * Built from the cache on the first area click and reused for every later picker, so cache
     * changes after that are not seen.
     */
    public CommonAddressBean addressBean;
    /**
     * provinceId and cityId are set once in initData and sent with every query; choosing a new
     * region in the picker changes province and city but not these two.
     */
    public String provinceId;
    public String cityId;
    public String city;
    public String province;
    /**
     * Passed to the picker as the preselected area, so it starts empty rather than null.
     */
    public String area = "";
    public List<DrBankCardRecordBean> bankCardRecords = new ArrayList<>();
    public boolean isLoading;
    /**
     * One-based page index: a new search resets it to 1, load-more adds 1, and a failed request
     * takes the step back.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public BindBankAddressWayOneFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_bank_address_way_1;
    }

    @Override
    public BankSubCardPresenter createPresenter() {
        return new BankSubCardPresenter();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initData() {
        // Each call gets character offsets into the tip view's current text, so the numbers must
        // follow any change to that text.
        OrderFormatter.setRedSpan(13, 15, tvAddressTips1);
        OrderFormatter.setRedSpan(15, 20, tvAddressTips2);
        OrderFormatter.setRedSpan(9, 13, tvAddressTips3);
        OrderFormatter.setTwoRedSpans(6, 12, 15, 19, tvAddressTips4);
        // Copied from static fields of the activity, so they hold whatever it last stored there;
        // the area label is filled only when both province and city are non-empty.
        provinceId = CommonSelectOpenBankAddressNewActivity.bankCardName;
        cityId = CommonSelectOpenBankAddressNewActivity.bankCardNum;
        city = CommonSelectOpenBankAddressNewActivity.city;
        province = CommonSelectOpenBankAddressNewActivity.province;
        if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)) {
            tvSelectArea.setText(province + city);
        }
        initRecyclerView();
    }

    public final CommonAddressBean buildAddressBean() {
        List<CommonChildAddressBean> provinceList = CacheUtil.getCacheList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> cityList = CacheUtil.getCacheList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> areaList = CacheUtil.getCacheList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> fullAreaList = CacheUtil.getCacheList("key_address_full_area", CommonAreaBean.class);
        addressBean = new CommonAddressBean();
        addressBean.setProvince(provinceList);
        addressBean.setCity(cityList);
        addressBean.setArea(areaList);
        addressBean.setFullName(fullAreaList);
        return addressBean;
    }

    public final void initRecyclerView() {
        // The adapter and this fragment share bankCardRecords, and the adapter reports taps back
        // through onAddressSelected(DrBankCardRecordBean).
        bankAddressAdapter = new CommonSystemBankAddressInfoAdapter(bankCardRecords, activity);
        bankAddressAdapter.setListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setAdapter(bankAddressAdapter);
        commonExceptionTv.setText(getString(R.string.address_no_inquired));
        recycleView.setNestedScrollingEnabled(false);
        // Pull-to-refresh is off, which is why onRefresh is empty; only load-more drives paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载下一页
                pageNum++;
                searchBankAddress();
            }
        });
    }

    @Override
    public void onAddressSelected(DrBankCardRecordBean selectResult) {
        // Way 1 tells the caller that the extra is a DrBankCardRecordBean under
        // "system_bank_info"; the activity closes right after.
        Intent intent = new Intent();
        intent.putExtra("address_select_way", 1);
        intent.putExtra("system_bank_info", selectResult);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onAddressSelected(String province, String city, String area) {
        // Keeps the choice so the next picker opens preselected and later queries send the new
        // province and city. An empty province clears the label, and an empty label blocks the
        // search button.
        this.province = province;
        this.city = city;
        this.area = area;
        if (StringUtils.isEmpty(province)) {
            tvSelectArea.setText("");
        } else {
            tvSelectArea.setText(province + city);
        }

    }


    @OnClick({R2.id.tv_select_area, R2.id.btn_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_select_area) {
            // Reads the four cached address lists only on the first click.
            if (addressBean == null) {
                addressBean = buildAddressBean();
            }
            AddressPickerDialog dialog = new AddressPickerDialog(activity, addressBean, province, city, area, this);
            // With the area list hidden, the user chooses only a province and a city, though the
            // callback still returns an area value.
            dialog.hideAreaList();
            dialog.hideHeader();
            dialog.show();
        } else if (id == R.id.btn_search) {
            // Validation checks the displayed label, not the stored fields, so a cleared label
            // stops the search.
            if (StringUtils.isEmpty(tvSelectArea.getText().toString())) {
                ToastUtils.showToast(activity, getString(R.string.address_input_select_search));
                return;
            }
            // Starts from page 1, re-enables load-more after an earlier end-of-data, and empties
            // the list so the new results do not mix with old ones.
            pageNum = 1;
            refreshLayout.setNoMoreData(false);
            bankCardRecords.clear();
            bankAddressAdapter.notifyDataSetChanged();
            searchBankAddress();
        }
    }

    public final void searchBankAddress() {
        // With no presenter the search silently does nothing.
        if (null != presenter) {
            presenter.queryBankSubCards(etInputKeywords.getText().toString(), provinceId, cityId, city, province, pageNum, pageSize);
        }
    }

    @Override
    public void onFail(String tag, ApiError error) {
        isLoading = false;
        super.onFail(tag, error);
        // Page 1 is never decremented, so a failed first search stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        commonExceptionTv.setText(getString(R.string.address_no_inquired));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        bankAddressAdapter.notifyDataSetChanged();
        // An empty list hides the results and shows the tips with a toast. Existing rows stay
        // visible after a failed load-more.
        if (bankCardRecords.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            llWayTips.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            llWayTips.setVisibility(View.VISIBLE);
            ToastUtils.showToast(activity, getString(R.string.please_changed_airing));
        }
    }

    @Override
    public void showBankCardRecords(List<DrBankCardRecordBean> records) {
        // A null list leaves the refresh layout unfinished and the list unchanged, but the
        // empty-list check below still runs.
        if (records != null) {
            commonExceptionTv.setText(getString(R.string.address_no_add));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (records.size() > 0) {
                bankCardRecords.addAll(records);
            } else {
                // An empty page marks the end, so further swipes stop until the next search resets
                // it.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        bankAddressAdapter.notifyDataSetChanged();

        // Visibility depends on the total collected, not on this page, so an empty later page
        // keeps earlier rows.
        if (bankCardRecords.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            llWayTips.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            llWayTips.setVisibility(View.VISIBLE);
            ToastUtils.showToast(activity, getString(R.string.please_changed_airing));
        }
    }

}
