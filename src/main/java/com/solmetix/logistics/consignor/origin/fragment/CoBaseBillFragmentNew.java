/*
 * Base fragment that lists the vehicle waybills under one waybill id, with pull-to-refresh, paging
 * and per-row actions. initView reads the waybill_id argument and the user role, then builds the
 * filter bar and list in that order. loadData, pull-to-refresh and two event-bus codes all restart
 * from page 1 and ask the presenter for bills. Results come back through orderAction or
 * orderUpdate, which append rows, while onFail rolls back the page counter. Row buttons record the
 * bill in selectedBill, and the batch success callbacks remove that bill from the list. Subclasses
 * adjust behaviour by overriding hooks such as isFilterVisible, onFilterClick, updateTotals,
 * getBillType and onInitExtras.
 */
package com.solmetix.logistics.consignor.origin.fragment;

import com.solmetix.logistics.base.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillDetailActivityNew;
import com.solmetix.logistics.consignor.origin.adapter.CoWayBillAdapter;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.manager.CoOperateManager;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import api.callback.OrderListApi;
import app.consignor.presenter.VehicleWaybillPresenter2;
import app.event.CodeHolder;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.decoration.LinearSpacingDecoration;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoBaseBillFragmentNew extends BaseFragment
        implements OrderListApi, CoWayBillAdapter.BillActionListener {
    @BindView(R.id.ll_filter_parent) public RelativeLayout llFilterParent;
    @BindView(R.id.recycle_wait_appoint) public RecyclerViewEmptySupport recycleWaitAppoint;
    @BindView(R.id.common_exception_img) public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv) public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view) public LinearLayout commonExceptionView;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.iv_filter) public ImageView ivFilter;
    @BindView(R.id.tv_filter) public TextView tvFilter;
    @BindView(R.id.tv_total_bill_fee_count) public TextView tvTotalBillFeeCount;
    @BindView(R.id.ll_filter) public LinearLayout llFilter;

    /**
     * Comes from the waybill_id argument, defaulting to an empty string when the key is absent; it
     * is parsed with parseIntSafe only when a page is requested.
     */
    public String waybillId;


    /**
     * Stays -1 until initStatusType runs; it must be set before initRecyclerView, which hands it
     * to the adapter as the view mode.
     */
    public int statusType = -1; // 角色类型
    /**
     * The page counter starts at 1; it goes up before each load-more request and down again when
     * that request fails or returns no rows.
     */
    public int pageNo = 1;
   /**
    * Created in initRecyclerView and passed to the adapter; removeSelectedBill edits this list and
    * then notifies the adapter.
    */
   public List<CoOrderBean.DataBean> beans;
    public CoWayBillAdapter adapter;

    /**
     * Chooses orange or gray styling in updateFilterStyle; nothing in this class sets it to true.
     */
    public boolean isFilterActive = false;
    /**
     * The bill from the latest row action; each action overwrites it, and the batch callbacks
     * remove whichever bill it holds at that moment.
     */
    public CoOrderBean.DataBean selectedBill;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * With no arguments bundle, waybillId stays null.
     */
    public void readArguments() {
        Bundle b = getArguments();
        if (b != null) {
            waybillId = b.getString("waybill_id", "");
        }
    }

    public final void setupFilterListener() {
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterClick();
            }
        });
    }

    /**
     * Call again after changing isFilterActive; the style is not refreshed on its own.
     */
    public void updateFilterStyle() {
        if (isFilterActive) {
            tvFilter.setTextColor(context.getResources().getColor(R.color.orange2));
            ivFilter.setImageDrawable(context.getResources().getDrawable(R.mipmap.filter_orange));
        } else {
            tvFilter.setTextColor(context.getResources().getColor(R.color.textColor3));
            ivFilter.setImageDrawable(context.getResources().getDrawable(R.mipmap.filter_gray));
        }
    }

    /**
     * Empty hook; subclasses supply the filter behaviour.
     */
    public void onFilterClick() {
    }

    /**
     * Receives the total, bill count and two-decimal fee sum from orderUpdate; the base class does
     * nothing with them.
     */
    public void updateTotals(int idTotal, int billCount, String totalFee) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_wait_appoint_new;
    }

    /**
     * Returning false hides the whole filter bar and skips the totals and style setup.
     */
    public boolean isFilterVisible() {
        return true;
    }

    public void onInitExtras() {
    }

    /**
     * The order matters: the role type must be known before the adapter is built, and onInitExtras
     * runs last so subclasses see a ready list.
     */
    @Override
    public void initView() {
        readArguments();
        initStatusType();
        initFilterBar();
        initRecyclerView();
        onInitExtras();
    }

    @Override
    public BasePresenter createPresenter() {
        return new VehicleWaybillPresenter2();
    }

    @Override
    public void loadData() {
        // Initial loading goes through the same path as a manual refresh.
        LogUtil.logInfo("CoWaitAppointFrag", "loadData()");
        reloadData();
    }

    public final void initStatusType() {
        statusType = UserRoleUtils.getUserRoleType();
    }

    public final void initFilterBar() {
        if (isFilterVisible()) {
            llFilterParent.setVisibility(View.VISIBLE);
            // Seeds the totals with zeros so the bar has values before the first response.
            updateTotals(0, 0, "0.00");
            updateFilterStyle();
        } else {
            llFilterParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // The base listeners are kept, and the filter click handling is added after them.
        super.initListener();
        setupFilterListener();
    }

    public void initRecyclerView() {
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_item_decoration));
        commonExceptionTv.setText(getString(R.string.common_pull_refresh_list_empty));

        // The empty view is shown by the list widget when the adapter has no items.
        recycleWaitAppoint.setEmptyView(emptyView);
        beans = new ArrayList<>();
        adapter = new CoWayBillAdapter(context, beans, this);
        adapter.setViewMode(statusType);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycleWaitAppoint.setLayoutManager(manager);
        recycleWaitAppoint.addItemDecoration(new LinearSpacingDecoration(context, 16, manager));
        recycleWaitAppoint.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        recycleWaitAppoint.setNestedScrollingEnabled(true);
        recycleWaitAppoint.setFocusableInTouchMode(false);
        recycleWaitAppoint.setHasFixedSize(true);
        recycleWaitAppoint.setFocusable(false);
        // Refresh resets to page 1 and clears the rows, matching reloadData; load-more requests
        // the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                pageNo = 1;
                adapter.clear();
                commonExceptionTv.setText(getString(R.string.common_tip_search));
                loadBills(pageNo);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, onFail moves it back so the same
                // page is asked for again.
                pageNo++;
                loadBills(pageNo);
            }
        });
    }

    /**
     * Default bill type sent to the presenter; subclasses return their own value.
     */
    public int getBillType() {
        return 0;
    }

    public void loadBills(int pageNo) {
        // Without a presenter nothing is requested.
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter).loadWaybillsInWaybill(getBillType(), pageNo, NumberUtils.parseIntSafe(waybillId));
        }
    }

    // ==================== 以下为操作按钮 ====================

    @Override
    public void operate(CoOrderBean.DataBean bill) {
        // isNotRapidClick filters repeated taps so a double tap does not open two screens.
        if (OrderFormatter.isNotRapidClick()) {
            this.selectedBill = bill;
            // The operate dialog needs the host activity as a BaseActivity, so this fragment must
            // be hosted by one.
            CoOperateManager.getInstance().showVehicleBillOperateDialog((BaseActivity) activity, bill);
        }
    }

    @Override
    public void signFor(CoOrderBean.DataBean bill) {
        if (OrderFormatter.isNotRapidClick()) {
            this.selectedBill = bill;
            openSingleSign(bill);
        }
    }

    @Override
    public void settle(CoOrderBean.DataBean bill) {
        if (OrderFormatter.isNotRapidClick()) {
            this.selectedBill = bill;
            Intent intent = new Intent(getActivity(), CoPayFreightActivity.class);
            // The from key tells the freight screen that it was opened for settlement, and the
            // whole bill goes along as an extra.
            intent.putExtra("from", "pay_fee_from_settle");
            intent.putExtra("bill", bill);
            startActivity(intent);
        }
    }

    @Override
    public void confirmSettle(CoOrderBean.DataBean bill) {
        if (OrderFormatter.isNotRapidClick()) {
            this.selectedBill = bill;
            // 确认结算,直接去详情页
            Intent intent = new Intent(getActivity(), CoWayBillDetailActivityNew.class);
            // Concatenating with an empty string passes the id as a String extra.
            intent.putExtra("vehicleWaybillId", "" + bill.getVehicle_waybill_id());
            startActivity(intent);
        }
    }

    public final void openSingleSign(CoOrderBean.DataBean bill) {
        // 跳转单独签收页面
        Intent intent = new Intent(context, CoSingleSignActivity.class);
        intent.putExtra("bill", bill);
        startActivity(intent);
    }

    @Override
    public void agree(CoOrderBean.DataBean bill) {
        // Unlike the other actions there is no rapid-click guard, and the toast shows before the
        // presenter call, so it appears whatever the outcome.
        this.selectedBill = bill;
        ToastUtils.showToast(getActivity(), getString(R.string.agree));
        ((VehicleWaybillPresenter2) presenter).agreeCancel(bill.getVehicle_waybill_id());
    }

    @Override
    public void refuse(CoOrderBean.DataBean bill) {
        this.selectedBill = bill;
        ToastUtils.showToast(getActivity(), getString(R.string.refuse));
        ((VehicleWaybillPresenter2) presenter).disagreeCancel(bill.getVehicle_waybill_id());
    }

    @Override
    public void openBill(CoOrderBean.DataBean bill) {
        if (OrderFormatter.isNotRapidClick()) {
            this.selectedBill = bill;
            Intent intent = new Intent(getActivity(), CoWayBillDetailActivityNew.class);
            intent.putExtra("vehicleWaybillId", "" + bill.getVehicle_waybill_id());
            startActivity(intent);
        }
    }

    // ==================== 以下为接口回调 ====================

    @Override
    public void orderAction(String url, CoOrderBean orderBean) {
        // Both the refresh and load-more indicators are stopped because either could have started
        // this request.
        commonExceptionTv.setText(getString(R.string.common_pull_refresh_list_empty));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page marks the end of paging; pageNo is not rolled back on this path.
        if (orderBean.getData().size() > 0) {
            adapter.appendItems(orderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String path, ApiError error) {
        super.onFail(path, error);
        // Only the four list and search endpoints restore the list state; other failures are left
        // to the base handling.
        if (path.equals("api/v1/consignor/vehicle_waybill/list")
                || path.equals("api/v1/consignor/vehicle_waybill/list_in_waybill")
                || path.equals("api/v1/consignor/vehicle_waybill/search")
                || path.equals("api/v1/consignor/vehicle_waybill/search_in_waybill")) {
            // Example: a failed load of page 3 sets pageNo back to 2, so the next load-more asks
            // for page 3 again; page 1 is never lowered.
            if (pageNo > 1) {
                pageNo--;
            }
            commonExceptionTv.setText(getString(R.string.common_pull_refresh_list_empty));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void orderSnapshot(String url, final CoOrderBean orderBean) {
    }

    @Override
    public void orderRecord(String url, final CoOrderBean orderBean) {
    }

    @Override
    public void orderUpdate(String url, final CoOrderBean orderBean) {
        commonExceptionTv.setText(getString(R.string.common_pull_refresh_list_empty));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The totals come with every page response, and the fee sum is formatted with two
        // decimals.
        updateTotals(orderBean.getTotal(), orderBean.getOrder_count(),
                NumberUtils.formatString(orderBean.getTotal_fee_sum(), 2));
        if (orderBean.getData().size() > 0) {
            adapter.appendItems(orderBean.getData());
        } else {
            // Example: page 4 returns no rows, so pageNo drops to 3 and further load-more is
            // disabled.
            if (pageNo > 1) {
                pageNo--;
            }
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The four batch callbacks differ only in their toast text; each removes selectedBill
     * afterwards.
     */
    @Override
    public void idsBatchA(String url, List<String> ids) {
        ToastUtils.showToast(getActivity(), getString(R.string.operate_done));
        removeSelectedBill();
    }

    @Override
    public void idsBatchB(String url, List<String> ids) {
        ToastUtils.showToast(getActivity(), getString(R.string.already_done));
        removeSelectedBill();
    }

    @Override
    public void idsBatchC(String url, List<String> ids) {
        ToastUtils.showToast(getActivity(), getString(R.string.success_op));
        removeSelectedBill();
    }

    @Override
    public void idsBatchD(String url, List<String> ids) {
        ToastUtils.showToast(getActivity(), getString(R.string.deleted));
        removeSelectedBill();
    }

    /**
     * remove matches by equals; with no bill selected, remove(null) finds nothing and only the
     * redraw happens.
     */
    public final void removeSelectedBill() {
        if (beans != null) {
            beans.remove(selectedBill);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Restarts the list: page 1, empty adapter, a searching hint, then a new request.
     */
    public void reloadData() {
        pageNo = 1;
        adapter.clear();
        commonExceptionTv.setText(getString(R.string.common_tip_search));
        loadBills(pageNo);
    }

    /**
     * Runs on the main thread; either code reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder holder) {
        if ("event_receive_refresh_bill_list".equals(holder.getCode())) {
            reloadData();
        }
        if ("event_receive_batch_sign_settle_refresh_bill_list".equals(holder.getCode())) {
            reloadData();
        }
    }
}
