/*
 * Base fragment that lists vehicle waybills page by page, with pull-to-refresh and load-more,
 * through VehicleWaybillPresenter2 and CoWayBillAdapter. initView5 reads arguments and the role
 * and sets up the filter bar and the list; loadData4 then requests page 1. The shared page counter
 * is reset to 1 on refresh, raised on load-more and lowered again when a listing request fails or
 * returns nothing. Row actions record selectedBill and open other screens. Later EventBus events
 * or presenter callbacks either remove that bill locally or reload the list. Subclasses change
 * behaviour through initExtra, onFilterClick, getWaybillType, shouldShowFilter and updateTotal.
 */
package com.solmetix.longcheng.consignor.origin.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillDetailActivityNew;
import com.solmetix.longcheng.consignor.origin.adapter.CoWayBillAdapter;
import com.solmetix.longcheng.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.longcheng.manager.CoOperateManager;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.ui.callback.OrderBatchView;
import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.decoration.LinearSpacingDecoration;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoBaseBillFragmentNew extends BaseFragment implements OrderBatchView, CoWayBillAdapter.BillActionListener {
    @BindView(R.id.tv_filter)
    public TextView tvFilter;
    @BindView(R.id.ll_filter)
    public LinearLayout llFilter;
    @BindView(R.id.tv_total_bill_fee_count)
    public TextView tvTotalBillFeeCount;
    @BindView(R.id.ll_filter_parent)
    public RelativeLayout llFilterParent;
    @BindView(R.id.recycle_wait_appoint)
    public RecyclerViewEmptySupport recycleWaitAppoint;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.iv_filter)
    public ImageView ivFilter;

    /**
     * Stays -1 until initRoleType runs, and is passed to the adapter as its display mode.
     */
    public int roleType = -1;

    public CoWayBillAdapter adapter;

    /**
     * Number of the page most recently requested, starting at 1.
     */
    public int page = 1;

    // 筛选状态
    public boolean filterSelected = false;
    /**
     * The same list object is given to the adapter, so removing from it here changes the rows
     * shown.
     */
    public List<CoOrderBean.DataBean> bills;
    public String waybillId;
    /**
     * Set by every row action before its screen or request starts, so later callbacks know which
     * bill to remove.
     */
    public CoOrderBean.DataBean selectedBill;

    public CoBaseBillFragmentNew() {
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_base_co_way_bill_new;
    }

    @Override
    public BasePresenter createPresenter() {
        return new VehicleWaybillPresenter2();
    }

    /**
     * initRoleType must run before initRecyclerView, because the adapter's display mode is set
     * from roleType.
     */
    @Override
    public void initView5() {
        readArguments();
        initRoleType();
        initFilterBar();
        initRecyclerView();
        initExtra();
    }

    /**
     * Empty hook for subclasses, called last during view setup.
     */
    public void initExtra() {

    }

    public  void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives an empty string. The value is converted with NumberUtils.toInt
            // on every load.
            waybillId = bundle.getString("waybill_id", "");
        }

    }

    /**
     * The filter click listener is attached here, after the views exist.
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();

        initFilterListener();
    }

    private void initFilterListener() {
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFilterClick();
            }
        });
    }

    /**
     * Returning true lets refresData receive EventBus events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public void onFilterClick() {
    }

    /**
     * RoleUtils.getRoleLevel supplies the level used as the adapter's display mode.
     */
    private void initRoleType() {
        roleType = RoleUtils.getRoleLevel();
    }

    /**
     * 根据是否显示筛选栏处理界面显示
     */
    private void initFilterBar() {
        // With the default shouldShowFilter, the bar is shown, the totals start at 0, 0 and
        // "0.00", and the filter style follows filterSelected.
        if (shouldShowFilter()) {
            llFilterParent.setVisibility(View.VISIBLE);

            updateTotal(0, 0, "0.00");
            updateFilterStyle();
        } else {
            llFilterParent.setVisibility(View.GONE);
        }
    }

    /**
     * Passed to the presenter with every list request; this base returns 0.
     */
    public int getWaybillType() {
        return 0;
    }

    public boolean shouldShowFilter() {
        return true;
    }

    /**
     * Empty hook; it receives the total, the order count and the fee sum formatted to two decimals
     * after each successful load.
     */
    public void updateTotal(int totalAmount, int totalCount, String totalFeeCount) {

    }

    /**
     * Highlight colour and icon when filterSelected is true, grey text and the plain icon
     * otherwise.
     */
    public void updateFilterStyle() {
        if (filterSelected) {
            tvFilter.setTextColor(activity.getResources().getColor(R.color.blue_highlight));
            ivFilter.setImageDrawable(activity.getResources().getDrawable(R.drawable.filter_selected));
        } else {
            tvFilter.setTextColor(activity.getResources().getColor(R.color.gray_bottom_navi));
            ivFilter.setImageDrawable(activity.getResources().getDrawable(R.drawable.filter));
        }
    }

    public void initRecyclerView() {
        // 分割线装饰只创建，未加入列表
        Drawable decorationDrawable = getResources().getDrawable(R.drawable.recyclerview_item_line_8);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(activity, 1);
        dividerDecoration.setDrawable(decorationDrawable);

        commonExceptionTv.setText(getString(R.string.click_for_retry));
        // The list is given emptyView to use when it has no rows.
        recycleWaitAppoint.setEmptyView(emptyView);

        bills = new ArrayList<>();
        adapter = new CoWayBillAdapter(activity, bills, this);
        adapter.setDisplayMode(roleType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleWaitAppoint.setLayoutManager(layoutManager);
        // 16 is handed to LinearSpacingDecoration along with the layout manager.
        int spacingInPixels = 16;
        recycleWaitAppoint.addItemDecoration(new LinearSpacingDecoration(activity, spacingInPixels, layoutManager));
        recycleWaitAppoint.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        recycleWaitAppoint.setNestedScrollingEnabled(true);
        recycleWaitAppoint.setFocusableInTouchMode(false);
        recycleWaitAppoint.setHasFixedSize(true);
        recycleWaitAppoint.setFocusable(false);
        // A refresh repeats reloadData's steps; a load-more asks for the next page without
        // clearing.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                adapter.clearData();
                commonExceptionTv.setText(getString(R.string.no_data));
                loadBills(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onFail or an empty response lowers it again. For
                // example, a failed request for page 3 leaves page at 2, so the next load-more
                // asks for page 3 again.
                page += 1;
                loadBills(page);
            }
        });

    }

    @Override
    public void loadData4() {
        LogUtil.logInfo("CoWaitAppointFrag", "loadData()");
        reloadData();
    }

    /**
     * Starts over from page 1 with an empty adapter and the no-data text.
     */
    public void reloadData() {
        page = 1;
        adapter.clearData();
        commonExceptionTv.setText(getString(R.string.no_data));
        loadBills(page);
    }

    public void loadBills(int nextPage) {
        // With no presenter nothing is requested, and the refresh indicators are not finished
        // here.
        boolean isVehicleDriver = (presenter != null);
        if (isVehicleDriver) {
            ((VehicleWaybillPresenter2) presenter).loadWaybillVehicles(getWaybillType(), nextPage, NumberUtils.toInt(waybillId)
            );
        }
    }

    @Override
    public void onFail(String strURL, ApiError error) {
        super.onFail(strURL, error);
        // Only the four listing endpoints are handled here; any other failure is passed only to
        // super.
        if (strURL.equals("api/v1/consignor/vehicle_waybill/list") ||
                strURL.equals("api/v1/consignor/vehicle_waybill/list_in_waybill") ||
                strURL.equals("api/v1/consignor/vehicle_waybill/search") ||
                strURL.equals("api/v1/consignor/vehicle_waybill/search_in_waybill")
        ) {

            // Undoes the load-more increment but never drops below 1.
            if (page > 1) page -= 1;

            commonExceptionTv.setText(getString(R.string.click_for_retry));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Finishes both indicators and reports the totals before it checks the rows.
     */
    @Override
    public void onOrderInfoLoaded(String url, CoOrderBean coOrderBean) {
        commonExceptionTv.setText(getString(R.string.click_for_retry));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        updateTotal(coOrderBean.getTotal(), coOrderBean.getOrder_count(), NumberUtils.formatString(coOrderBean.getTotal_fee_sum(), 2));
        // An empty page lowers page again, as in onFail, and marks the list as having no more
        // data.
        if (coOrderBean.getData().size() > 0) {
            adapter.addData(coOrderBean.getData());
        } else {
            if (page > 1) page -= 1;
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 去签收
     */
    private void goSign(CoOrderBean.DataBean bean) {
        Intent intent = new Intent(activity, CoSingleSignActivity.class);
        intent.putExtra("bill", bean);
        startActivity(intent);
    }

    /**
     * selectedBill is recorded before the request so a later callback can remove that bill.
     */
    @Override
    public void onAgree(CoOrderBean.DataBean bean) {
        this.selectedBill = bean;
        ToastUtils.showCenterToast(getActivity(), getString(R.string.cancel_loading));
        ((VehicleWaybillPresenter2) presenter).agreeCancel(bean.getVehicle_waybill_id());
    }

    @Override
    public void onRefuse(CoOrderBean.DataBean bean) {
        this.selectedBill = bean;
        ToastUtils.showCenterToast(getActivity(), getString(R.string.disagree_cancel_loading));
        ((VehicleWaybillPresenter2) presenter).disagreeCancel(bean.getVehicle_waybill_id());
    }

    /**
     * Acts only when OrderFormatUtils.canTriggerClick allows it, like the other row actions.
     */
    @Override
    public void onStatus21Action(CoOrderBean.DataBean bean) {
        if (OrderFormatUtils.canTriggerClick()) {
            selectedBill = bean;
            goSign(bean);
        }
    }

    /**
     * Unlike onOrderInfoLoaded, this neither updates the totals nor rolls back page when the data
     * is empty.
     */
    @Override
    public void onOrderUpdated(String strURL, CoOrderBean coOrderBean) {
        commonExceptionTv.setText(getString(R.string.click_for_retry));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (coOrderBean.getData().size() > 0) {
            adapter.addData(coOrderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOrderSaved(String strURL, CoOrderBean coOrderBean) {
    }

    /**
     * If selectedBill has detail status 21, 31 or 32, it is removed locally; otherwise the whole
     * list reloads.
     */
    private void refreshOrReload() {
        if (isCancelable()) {
            removeSelectedBill();
        } else {
            reloadData();
        }
    }

    /**
     * False when no bill has been selected, which sends refreshOrReload to a full reload.
     */
    private boolean isCancelable() {
        return (selectedBill != null) && (selectedBill.getDetail_status() == 21 ||
                selectedBill.getDetail_status() == 31 ||
                selectedBill.getDetail_status() == 32);
    }

    @Override
    public void onOrderCancelled(String strURL, CoOrderBean coOrderBean) {
    }

    /**
     * If selectedBill is null or not in the list, nothing is removed, but the adapter still
     * redraws. selectedBill is not cleared afterwards.
     */
    private void removeSelectedBill() {
        if (bills != null) {
            bills.remove(selectedBill);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each of these four callbacks shows its own toast and then drops the selected bill from the
     * list.
     */
    @Override
    public void onOrderIdsLoaded(String strURL, List<String> ids) {
        ToastUtils.showCenterToast(getActivity(), getString(R.string.setting));

        removeSelectedBill();
    }

    @Override
    public void onOrderListRefreshed(String strURL, List<String> ids) {
        ToastUtils.showCenterToast(getActivity(), getString(R.string.refresh_ok));

        removeSelectedBill();
    }

    @Override
    public void onOrderListFiltered(String strURL, List<String> ids) {
        ToastUtils.showCenterToast(getActivity(), getString(R.string.enable_ok));

        removeSelectedBill();
    }

    @Override
    public void onOrderListAppended(String strURL, List<String> ids) {
        ToastUtils.showCenterToast(getActivity(), getString(R.string.append_ok));

        removeSelectedBill();
    }

    /**
     * Both event strings are checked on their own. A refresh event may keep the list and remove
     * just one bill, while a batch sign-settle event always reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(ContentHolder contentHolder) {
        if ("event_receive_refresh_bill_list".equals(contentHolder.getContent())) {
            refreshOrReload();
        }
        if ("event_receive_batch_sign_settle_refresh_bill_list".equals(contentHolder.getContent())) {
            reloadData();
        }

    }

    /**
     * Opens freight payment with the "pay_fee_from_settle" marker and the bill.
     */
    @Override
    public void onStatus31Action(CoOrderBean.DataBean bean) {
        if (OrderFormatUtils.canTriggerClick()) {
            selectedBill = bean;
            Intent intent = new Intent(getActivity(), CoPayFreightActivity.class);
            intent.putExtra("from", "pay_fee_from_settle");
            intent.putExtra("bill", bean);
            startActivity(intent);
        }
    }

    /**
     * The detail screen gets the vehicle waybill id as a string; onParentClick does the same.
     */
    @Override
    public void onStatus32Action(CoOrderBean.DataBean bean) {
        if (OrderFormatUtils.canTriggerClick()) {
            selectedBill = bean;
            Intent intent = new Intent(getActivity(), CoWayBillDetailActivityNew.class);
            intent.putExtra("vehicleWaybillId", bean.getVehicle_waybill_id() + "");
            startActivity(intent);
        }
    }

    @Override
    public void onParentClick(CoOrderBean.DataBean bean) {
        if (OrderFormatUtils.canTriggerClick()) {
            selectedBill = bean;
            Intent intent = new Intent(getActivity(), CoWayBillDetailActivityNew.class);
            intent.putExtra("vehicleWaybillId", bean.getVehicle_waybill_id() + "");
            startActivity(intent);
        }
    }

    /**
     * The dialog is shown by the CoOperateManager singleton for the current activity and bill.
     */
    @Override
    public void onOperate(CoOrderBean.DataBean bean) {
        if (OrderFormatUtils.canTriggerClick()) {
            selectedBill = bean;
            CoOperateManager.getInstance().showVehicleBillOperateDialog(activity, bean);
        }
    }
}
