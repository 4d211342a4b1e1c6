/*
 * Shows the bills that can be insured for one waybill, received as the "bill" intent extra, with a
 * banner offering to insure its remaining vehicles. reloadData reads the extra, fills the banner,
 * builds the list and requests page 1 through InsurancePresenter. Results come back through the
 * OrderCallback methods, which append rows or roll back the page number. Pull-to-refresh restarts
 * at page 1 and load-more requests the next page, both sharing pageIndex with those callbacks.
 * Tapping a row or the banner button opens CoGoodsEntrustInsureInfoDialog, and a ValueHolder event
 * with "event_finish_buy_bill_list" closes the screen.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.adapter.CoCanInsureListBillAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoGoodsEntrustInsureInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.waybill.contract.OrderCallback;
import app.waybill.presenter.InsurancePresenter;
import app.net.error.ApiError;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.event.ValueHolder;
import com.solmetix.logistics.widget.ListDividerDecoration;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 待购保运单列表
 */
public class CoOriginEntrustInsureBillListActivity extends BaseActivity implements OrderCallback, CoCanInsureListBillAdapter.OnInsureBillClickListener {
    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.commonExceptionImg)
    public ImageView commonExceptionImg;
    @BindView(R.id.commonExceptionTv)
    public TextView commonExceptionTv;
    @BindView(R.id.commonExceptionView)
    public LinearLayout commonExceptionView;
    @BindView(R.id.tvLoadCity)
    public TextView tvLoadCity;
    @BindView(R.id.tvUnloadCity)
    public TextView tvUnloadCity;
    @BindView(R.id.tvGoodsType)
    public TextView tvGoodsType;
    @BindView(R.id.ll_remainder_origin_bills)
    public LinearLayout llRemainderOriginBills;
    @BindView(R.id.tvBuyVehicleBill)
    public TextView tvBuyVehicleBill;
    /**
     * Page last requested, starting at 1; load-more increments it before the request and onFail
     * decrements it after a failed later page.
     */
    public int pageIndex = 1;
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();
    public CoCanInsureListBillAdapter billAdapter;
    /**
     * Waybill passed in by the caller; its id selects which insurance list is fetched and its
     * vehicle counts drive the banner.
     */
    public CoOrderBean.DataBean bill;

    @BindView(R.id.ll_remainder_vehicle_bills)
    public LinearLayout llRemainderVehicleBills;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return new InsurancePresenter();
    }

    @Override
    public void initViews() {
        // 设置标题
        setTitleText(getString(R.string.text_operate_origin_bills_bought_insurance_calc_title));
        // Hidden until a load result shows whether there is anything to list.
        llRemainderVehicleBills.setVisibility(View.GONE);
    }


    @Override
    public void reloadData() {
        // 获取货主运单订单
        bill = ((CoOrderBean.DataBean) getIntent().getSerializableExtra("bill"));
        // Falls back to an empty bean so the getter calls that follow are made on an object rather
        // than on null.
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        updateRemainderBanner();

        // 初始化列表
        initRecyclerView();
        reloadFirstPage();
    }


    public final void reloadFirstPage() {
        pageIndex = 1;
        billAdapter.clearData();
        loadBills(pageIndex, bill.getWaybill_id());
    }

    // 更新待购保险运单
    public final void updateRemainderBanner() {
        // Vehicles still needing insurance: 5 required and 3 assigned leaves 2. The banner shows
        // only when that number is positive and is_buy_insurance is 0.
        int remainderCount = bill.getRequired_vehicle_num() - bill.getAssigned_vehicle_num();
        if (bill.getIs_buy_insurance() == 0 && remainderCount > 0) {
            llRemainderOriginBills.setVisibility(View.VISIBLE);
            tvLoadCity.setText(bill.getLoad_goods_1_city());
            tvUnloadCity.setText(OrderFormatter.getUnloadAddress(bill));
            tvGoodsType.setText(bill.getGoods_type());
            tvBuyVehicleBill.setText(getString(R.string.tv_buy_insurance_remainder_vehicle_bill, remainderCount));
        } else {
            llRemainderOriginBills.setVisibility(View.GONE);
        }
    }


    /**
     * 请求购保列表
     */
    public final void loadBills(int pageIndex, String waybill_id) {
        // Sends nothing when there is no presenter or the waybill id is empty.
        if (presenter != null) {
            if (!StringUtils.isEmpty(waybill_id)) {
                ((InsurancePresenter) presenter).fetchInsuranceList(pageIndex, waybill_id);
            }

        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder event) {
        // Other ValueHolder values are ignored; only this one closes the list.
        if ("event_finish_buy_bill_list".equals(event.getValue())) {
            finish();
        }
    }

    public final void initRecyclerView() {
        // 设置Divider
        new ListDividerDecoration(activity, 1).setDividerDrawable(getResources().getDrawable(R.drawable.abc_list_divider_rect_10));
        // Sets the empty-state text and registers commonExceptionView as the view shown for an
        // empty list.
        commonExceptionTv.setText(getString(R.string.common_refresh_empty_hit));
        recycleView.setEmptyView(commonExceptionView);
        // 初始化Adapter
        billAdapter = new CoCanInsureListBillAdapter(activity, billList, this);
        // 初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 12, linearLayoutManager));
        recycleView.setAdapter(billAdapter);


        // Scrolling and focus are left to the surrounding layout; setHasFixedSize tells
        // RecyclerView that adapter content changes do not change its own size.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setHasFixedSize(true);
        recycleView.setFocusable(false);
        billAdapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears old rows so new results are not appended
                // after stale ones.
                pageIndex = 1;
                billAdapter.clearData();
                loadBills(pageIndex, bill.getWaybill_id());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; onFail undoes the increment if the request
                // fails.
                pageIndex++;
                loadBills(pageIndex, bill.getWaybill_id());
            }
        });
    }

    @Override
    public void onOrderLoaded(String tag, CoOrderBean orderBeans) {
        commonExceptionTv.setText(getString(R.string.common_refresh_empty_hit));
        // Both indicators are stopped whichever action started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A non-empty page is appended; an empty page marks the end so load-more stops offering
        // more.
        if (orderBeans.getData().size() > 0) {
            billAdapter.addData(orderBeans.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The vehicle-bill section stays hidden only when the very first page is empty: page 1
        // with 0 rows hides it, while an empty page 3 leaves it visible.
        if (pageIndex == 1 && orderBeans.getData().size() == 0) {
            llRemainderVehicleBills.setVisibility(View.GONE);
        } else {
            llRemainderVehicleBills.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // Rolls back a failed later page so the next load-more retries it: a failure on page 3
        // sets pageIndex to 2 and load-more asks for 3 again; page 1 stays 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        commonExceptionTv.setText(getString(R.string.common_refresh_empty_hit));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_origin_activity_list_bill_for_buy_insurance;

    }

    @OnClick({R.id.tvBuyVehicleBill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBuyVehicleBill:
                // The banner button opens the dialog for the whole waybill passed in, whereas
                // onBillClick passes the tapped row.
                new CoGoodsEntrustInsureInfoDialog(activity, bill, true).show();
                break;
        }
    }

    @Override
    public void onBillClick(CoOrderBean.DataBean bill) {
        new CoGoodsEntrustInsureInfoDialog(activity, bill, true).show();
    }


}
