/*
 * Pages through waybills that are not yet published and lets the user publish or cancel one.
 * requestBills asks UntreatedWaybillPresenter for page pageNo. onOrderUpdated appends the results
 * or marks that no more data remains, and onFail rolls pageNo back. Pull-to-refresh resets to page
 * 1 and clears the adapter, while load-more moves to the next page. Cancelling runs from onOperate
 * through OperateDialog and CoConfirmDialog to cancelBill, and onOrderIdsConfirmed then reloads
 * from page 1. Publishing goes to freight payment, premium payment or driver assignment, depending
 * on the bill's payment state.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOperateBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.adapter.CoWaitPublishAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderUpdateView;
import app.consignor.presenter.UntreatedWaybillPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.OperateDialog;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主端 - 待发布列表
 */
public class CoWaitPublishActivity extends BaseActivity implements CoWaitPublishAdapter.OnOrderActionListener,
        OrderUpdateView, OperateDialog.OnOperateItemClickListener, CoConfirmDialog.DialogCallback {
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1. Load-more increments pageNo before the request, and onFail
     * decrements it again.
     */
    public int pageNo = 1;
    public CoWaitPublishAdapter adapter;
    /**
     * Handed to the adapter when it is constructed.
     */
    public List<CoOrderBean.DataBean> bills = new ArrayList<>();

    // 当前选中的运单
    public CoOrderBean.DataBean selectedBill;

    @Override
    public void onItemClick2(CoOrderBean.DataBean bean) {
    }

    @Override
    public void onImmediatePublish(CoOrderBean.DataBean bean) {
        int payStatus = bean.getPay_status();
        // Freight is checked first: a bill with is_postpaid 0 and pay_status 0 goes to freight
        // payment even if its premium is also unpaid. Only then does an insured bill with unpaid
        // premiums go to premium payment; every other bill goes straight to driver assignment.
        if (bean.getIs_postpaid() == 0 && payStatus == 0) {
            //去支付运费界面
            Intent intent = new Intent(activity, CoPayFreightActivity.class);
            intent.putExtra("bill", bean);
            // This "from" tag tells the payment screen that the flow started from the
            // waiting-to-publish list.
            intent.putExtra("from", "pay_fee_from_wait_publish");
            intent.putExtra("waybill_id", bean.getWaybill_id());
            startActivity(intent);
        }
        else if (bean.getIs_buy_insurance() == 1 && bean.getPremiums_pay_status() == 0) {
            //去支付保费界面
            Intent intent = new Intent(activity, CoPayPremiumsFeeActivity.class);
            intent.putExtra("bill", bean);
            intent.putExtra("from", "pay_fee_from_wait_publish");
            intent.putExtra("waybill_id", bean.getWaybill_id());
            startActivity(intent);
        }
        else {
            //立即派单
            Intent intent = new Intent(activity, CoCreateBillAppointDriverActivity.class);
            intent.putExtra("waybill_id", bean.getWaybill_id());
            intent.putExtra("type", "wait_publish");
            startActivity(intent);
        }
    }

    /**
     * 取消运单
     */
    public final void cancelBill() {
        // Sends the id of selectedBill to the presenter, and does nothing if no bill has been
        // selected through onOperate.
        if (null != presenter && null != selectedBill) {
            ((UntreatedWaybillPresenter) presenter).loadWaybillList(selectedBill.getWaybill_id());
        }
    }

    /**
     * 取消运单对话框的选项
     */
    public final List<CoOperateBean> buildOperateItems() {
        List<CoOperateBean> coOperateBeans = new ArrayList<>();

        CoOperateBean cancelBean = new CoOperateBean();
        cancelBean.setTitle(getString(R.string.txt_cancel_bill));
        // The click handler does not read this type; tapping any item opens the cancel
        // confirmation.
        cancelBean.setOperateType(3);
        coOperateBeans.add(cancelBean);

        return coOperateBeans;
    }

    /**
     * 请求运单列表
     */
    public final void requestBills() {
        // Always requests the page currently held in pageNo.
        if (null != presenter) {
            ((UntreatedWaybillPresenter) presenter).loadUntreatedWaybills(pageNo);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new UntreatedWaybillPresenter();
    }

    @Override
    public void reloadData() {
        // Refetches the current pageNo without clearing the adapter first.
        super.reloadData();
        requestBills();
    }

    /**
     * 设置下拉刷新和上拉加载监听
     */
    @Override
    public void loadData() {
        super.loadData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNo is reset and the adapter cleared before the request, so the page 1
                // results replace the old rows instead of being appended.
                pageNo = 1;
                adapter.clearOrders();
                requestBills();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, pageNo goes from 2 to 3. If that request fails, onFail puts it back
                // to 2.
                pageNo = pageNo + 1;
                requestBills();
            }
        });
    }

    public final void initRecyclerView() {
        adapter = new CoWaitPublishAdapter(activity, bills, this);
        LinearLayoutManager directionLm = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(directionLm);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, directionLm));
        // This is the default empty-list text; onFail replaces it with the failure text.
        commonExceptionTv.setText(getString(R.string.txt_exception_empty_wait_publish));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.txt_title_wait_publish));
        initRecyclerView();
    }

    @Override
    public void onOperate(CoOrderBean.DataBean order) {
        // Stored so that the later confirm callback knows which bill to cancel.
        selectedBill = order;
        new OperateDialog(activity, buildOperateItems(), this).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder holder) {
        if ("event_receive_refresh_bill_list".equals(holder.getCode())) {
            // autoRefresh triggers the onRefresh listener set in loadData, which reloads from page
            // 1.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onFail(String error, ApiError apiError) {
        super.onFail(error, apiError);
        // Both calls are made so that whichever spinner is active, refresh or load-more, stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        commonExceptionTv.setText(getString(R.string.txt_exception_empty_wait_publish_failed));
        // For example, a failed load of page 3 returns pageNo to 2, while a failure on page 1
        // leaves it at 1.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_wait_publish;
    }

    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean bean) {
        // The event code 3 is passed to the dialog, but onDialogConfirm cancels regardless of the
        // event value.
        CoConfirmDialog dialog = new CoConfirmDialog(activity, 3, this);
        dialog.setContent(activity.getString(R.string.txt_will_cancel_balance_bill_dialog_content));
        dialog.setCancelText(activity.getString(R.string.txt_no_cancel));
        dialog.show();
    }

    @Override
    public void onDialogConfirm(int event) {
        cancelBill();
    }

    @Override
    public void onDialogCancel(int event) {
    }

    @Override
    public void onOrderUpdated(String tag, CoOrderBean orders) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // getData() is assumed to be non-null. An empty page marks that no more data remains,
        // which stops further load-more calls.
        if (orders.getData().size() > 0) {
            adapter.addOrders(orders.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOrderIdsConfirmed(String tag, List<String> valid) {
        // After a cancel, the list reloads from page 1 so that the cancelled bill drops out.
        ToastUtils.showToast(activity, getString(R.string.txt_cancel_order_success));
        pageNo = 1;
        adapter.clearOrders();
        requestBills();
    }
}
