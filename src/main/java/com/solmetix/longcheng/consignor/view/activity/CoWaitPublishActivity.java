/*
 * Shows the consignor's waybills still waiting to be published, page by page, and lets each be
 * published or cancelled. Pull-refresh resets pageIndex to 1 and clears the adapter, load-more
 * increments it, and both call loadBillPage. Results come back in onOrderSelected, and failures in
 * onFail, which steps the page back. Publishing routes first to freight payment, then premium
 * payment, then driver assignment. Cancelling passes through an operate dialog and a confirm
 * dialog, with the chosen row held in bill until onDialogConfirm sends its waybill id to the
 * presenter.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOperateBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoWaitPublishAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.callback.OrderListPairView;
import app.consignor.presenter2.UntreatedWaybillPresenter;
import app.event2.ContentHolder;
import app.util2.ToastUtils;
import app.dialog.CoOperateDialog;
import app.decoration.LinearSpacingDecoration;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoWaitPublishActivity extends BaseActivity implements CoWaitPublishAdapter.OnPublishActionListener, OrderListPairView, CoOperateDialog.OnOperateItemClickListener, CoConfirmDialog.ConfirmListener {
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public CoWaitPublishAdapter adapter;
    /**
     * 1-based page number of the last request; onFail rolls it back when a later page fails.
     */
    public int pageIndex = 1;
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();
    /**
     * Row picked in onOperate; cancelWaybill reads it after the user confirms.
     */
    public CoOrderBean.DataBean bill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_wait_publish;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.publish_immediately));
        initRecyclerView();
    }

    @Override
    public BasePresenter createPresenter() {
        return new UntreatedWaybillPresenter();
    }

    /***
     * 加载列表
     */
    public final void loadBillPage() {
        if (presenter != null) {
            ((UntreatedWaybillPresenter) presenter).loadUntreatedList(pageIndex);
        }
    }

    public final void initRecyclerView() {
        // The adapter reports row actions back to this activity through OnPublishActionListener.
        adapter = new CoWaitPublishAdapter(currentActivity, billList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(linearLayoutManager);
        LinearSpacingDecoration linearSpacingDecoration = new LinearSpacingDecoration(currentActivity, 16, linearLayoutManager);
        recycleView.addItemDecoration(linearSpacingDecoration);
        // Default empty-state text; onFail replaces it with the error message.
        commonExceptionTv.setText(getString(R.string.nodata));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    /***
     * 立即发车
     */
    @Override
    public void onPublishNow(CoOrderBean.DataBean dataBean) {
        int pay_status = dataBean.getPay_status();
        // Unpaid freight on a prepaid bill (is_postpaid 0, pay_status 0) is checked first, so a
        // bill owing both freight and premium goes to freight payment.
        if (dataBean.getIs_postpaid() == 0 && pay_status == 0) {
            Intent intent2 = new Intent(currentActivity, CoPayFreightActivity.class);
            intent2.putExtra("bill", dataBean);
            intent2.putExtra("from", "pay_fee_from_wait_publish");
            intent2.putExtra("waybill_id", dataBean.getWaybill_id());
            startActivity(intent2);
        } else if (dataBean.getIs_buy_insurance() == 1 && dataBean.getPremiums_pay_status() == 0) {
            Intent intent2 = new Intent(currentActivity, CoPayPremiumsFeeActivity.class);
            intent2.putExtra("bill", dataBean);
            intent2.putExtra("from", "pay_fee_from_wait_publish");
            intent2.putExtra("waybill_id", dataBean.getWaybill_id());
            startActivity(intent2);
        } else {
            // With nothing left to pay, the waybill goes straight to driver assignment, tagged as
            // coming from this list.
            Intent intent3 = new Intent(currentActivity, CoCreateBillAppointDriverActivity.class);
            intent3.putExtra("waybill_id", dataBean.getWaybill_id());
            intent3.putExtra("type", "wait_publish");//来源 - 待发车

            startActivity(intent3);
        }
    }

    /***
     * 查询列表
     */
    @Override
    public void onOrderSelected(String key, CoOrderBean coOrderBean) {
        // Both indicators are stopped because this result may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        //列表
        if (coOrderBean.getData().size() > 0) {
            adapter.addOrders(coOrderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.notifyDataSetChanged();
        }
    }

    // Waybill cancelled: notify and reload from the first page
    @Override
    public void onOrderListQueried(String key, List<String> list) {
        ToastUtils.showToast(currentActivity, getString(R.string.co_bill_delete_success));
        // Restarting at page 1 with a cleared adapter drops the cancelled row from the list.
        pageIndex = 1;
        adapter.clearOrders();
        loadBillPage();
    }

    @Override
    public void onParentClick(CoOrderBean.DataBean dataBean) {

    }

    /***
     * 上拉刷新监听
     */
    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh discards loaded rows and starts again from the first page.
                pageIndex = 1;
                adapter.clearOrders();
                //加载列表
                loadBillPage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFail undoes it if the request fails.
                pageIndex++;
                //加载列表
                loadBillPage();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        //加载列表
        loadBillPage();
    }

    @Override
    public void onFail(String key, ApiError apiError) {
        super.onFail(key, apiError);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        commonExceptionTv.setText(getString(R.string.errorview_error_info));
        // Rolls back a failed load-more so the next one asks for the same page, e.g. page 3 fails
        // and pageIndex returns to 2; it never drops below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }

    }

    /***
     * 作废
     */
    @Override
    public void onOperate(CoOrderBean.DataBean dataBean) {
        // Held until the confirm dialog answers; each new tap replaces it.
        this.bill = dataBean;
        CoOperateDialog coOperateDialog = new CoOperateDialog(currentActivity,
                buildOperateList(), this);
        coOperateDialog.show();
    }

    public final List<CoOperateBean> buildOperateList() {
        List<CoOperateBean> operateBeans = new ArrayList<>();

        CoOperateBean operateBean = new CoOperateBean();
        operateBean.setTitle(getString(R.string.delete_waybill));
        // The only item; the click handler does not check its type, so any tap opens the
        // confirmation.
        operateBean.setOperateType(3);
        operateBeans.add(operateBean);

        return operateBeans;
    }

    /**
     * Any operate item opens the cancel confirmation; the dialog is created with type 3, which
     * onDialogConfirm ignores.
     */
    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean operate) {
        //作废发车单
        CoConfirmDialog coConfirmDialog = new CoConfirmDialog(currentActivity, 3, this);
        coConfirmDialog.setContent(currentActivity.getString(R.string.sure_to_cancel_waybill));
        coConfirmDialog.setCancelText(currentActivity.getString(R.string.never_mind));
        coConfirmDialog.show();

    }

    public final void cancelWaybill() {
        // Does nothing if no row has been chosen or no presenter exists; the request carries only
        // the waybill id.
        if (presenter != null && bill != null) {
            ((UntreatedWaybillPresenter) presenter).loadWaybillDetail(bill.getWaybill_id());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(ContentHolder contentHolder) {
        if ("event_receive_refresh_bill_list".equals(contentHolder.getContent())) {
            // autoRefresh runs the onRefresh callback set in initData, so the list restarts from
            // page 1.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDialogConfirm(int type) {
        cancelWaybill();
    }

    @Override
    public void onDialogCancel(int type) {

    }
}
