/*
 * Shows a paged list that CanInsurancePresenter.loadCanInsuranceList loads for the waybill of the
 * bill passed as the "bill" intent extra. initData reads that bill, fills the remainder banner,
 * builds the list, and requests page 1. Pull-to-refresh clears the list and restarts at page 1,
 * and load-more advances pageIndex. showSingleOrder and onFail end both refresh animations and
 * keep pageIndex in step with what has loaded. Tapping an item or the buy button opens
 * CoGoodsEntrustInsureInfoDialog, and a RemarkHolder event with the finish remark closes the
 * screen.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.adapter.CoCanInsureListBillAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoGoodsEntrustInsureInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.BasePresenter;
import app.core.main.consignor.bill.view.OrderSingleView;
import app.waybill.presenter2.CanInsurancePresenter;
import app.event2.RemarkHolder;
import app.net.error.ApiError;
import app.util.StringUtils;
import app.util2.OrderFormatUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.decoration.LinearSpacingDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CoOriginEntrustInsureBillListActivity extends BaseActivity implements OrderSingleView, CoCanInsureListBillAdapter.OnBillClickListener {
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.ll_remainder_origin_bills)
    public LinearLayout llRemainderOriginBills;
    @BindView(R.id.tv_load_city)
    public TextView tvLoadCity;
    @BindView(R.id.tv_unload_city)
    public TextView tvUnloadCity;
    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;
    @BindView(R.id.tvBuyVehicleBill)
    public TextView tvBuyVehicleBill;

    @BindView(R.id.ll_remainder_vehicle_bills)
    public LinearLayout llRemainderVehicleBills;

    public CoCanInsureListBillAdapter billAdapter;
    /**
     * One-based page counter, shared by the refresh listeners, reloadBills and the two response
     * callbacks.
     */
    public int pageIndex = 1;
    /**
     * The waybill this list belongs to; it is non-null after initData.
     */
    public CoOrderBean.DataBean bill;
    public List<CoOrderBean.DataBean> bills = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new CanInsurancePresenter();
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.title_buy_bill_list));
        // The vehicle bills block stays hidden until showSingleOrder decides whether there is
        // anything to show.
        llRemainderVehicleBills.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        // A missing extra is replaced with an empty bean so the getter calls below have an object
        // to work on.
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        // initList must run before reloadBills, because reloadBills calls billAdapter.clearBills.
        updateRemainder();
        initList();
        reloadBills();
    }

    public final void fetchBills(int pageIndex, String waybillId) {
        // The request is skipped when there is no presenter or no waybill id.
        if (presenter == null)
            return;
        if (StringUtils.isEmpty(waybillId))
            return;
        ((CanInsurancePresenter) presenter).loadCanInsuranceList(pageIndex, waybillId);
    }

    public final void initList() {
        DividerItemDecoration divider = new DividerItemDecoration(currentActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vehicle));
        commonExceptionTv.setText(getString(R.string.common_no_order_data));
        recycleView.setEmptyView(commonExceptionView);
        billAdapter = new CoCanInsureListBillAdapter(currentActivity, bills, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        // Items are spaced by 12 through the linear spacing decoration.
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 12, layoutManager));
        recycleView.setAdapter(billAdapter);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setHasFixedSize(true);
        recycleView.setFocusable(false);
        billAdapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                billAdapter.clearBills();
                fetchBills(pageIndex, bill.getWaybill_id());
            }


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail steps it back if the request
                // fails.
                pageIndex += 1;
                fetchBills(pageIndex, bill.getWaybill_id());
            }
        });

    }


    public final void reloadBills() {
        pageIndex = 1;
        billAdapter.clearBills();
        fetchBills(pageIndex, bill.getWaybill_id());
    }


    public final void updateRemainder() {
        // Seats still to cover: for example, 5 required minus 3 assigned leaves 2. The banner
        // shows only when that is positive and is_buy_insurance is 0.
        int remainder = bill.getRequired_vehicle_num() - bill.getAssigned_vehicle_num();
        if (bill.getIs_buy_insurance() == 0 && remainder > 0) {
            llRemainderOriginBills.setVisibility(View.VISIBLE);
            tvLoadCity.setText(bill.getLoad_goods_city());
            tvUnloadCity.setText(OrderFormatUtils.getUploadCity(bill));
            tvGoodsType.setText(bill.getGoods_type());
            tvBuyVehicleBill.setText(getString(R.string.co_buy_bills_bill_info, remainder));
        } else {
            llRemainderOriginBills.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_origin_entrust_insure_bill_list_co;
    }

    @Override
    public void onBillClicked(CoOrderBean.DataBean orderBean) {
        // The tapped item opens the dialog, while the buy button below opens it for the whole
        // waybill.
        CoGoodsEntrustInsureInfoDialog infoDialog = new CoGoodsEntrustInsureInfoDialog(currentActivity, orderBean, true);
        infoDialog.show();
    }


    @OnClick(R.id.tvBuyVehicleBill)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBuyVehicleBill:
                CoGoodsEntrustInsureInfoDialog infoDialog = new CoGoodsEntrustInsureInfoDialog(currentActivity, bill, true);
                infoDialog.show();
                break;
        }
    }

    @Override
    public void showSingleOrder(String tag, CoOrderBean coOrderBean) {
        commonExceptionTv.setText(getString(R.string.common_no_order_data));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (coOrderBean.getData().size() > 0) {
            billAdapter.addBills(coOrderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (pageIndex == 1 && coOrderBean.getData().size() == 0) {
            llRemainderVehicleBills.setVisibility(View.GONE);
        } else {
            llRemainderVehicleBills.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // The page is rolled back so the next load-more asks again for the page that failed. For
        // example, if page 3 fails, pageIndex goes back to 2 and the next load-more requests 3
        // again. Page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        commonExceptionTv.setText(getString(R.string.common_no_order_data));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder remarkHolder) {
        // Other remarks are ignored, so only the finish key closes this screen.
        if ("event_finish_buy_bill_list".equals(remarkHolder.getRemark())) {
            finish();
        }
    }
}
