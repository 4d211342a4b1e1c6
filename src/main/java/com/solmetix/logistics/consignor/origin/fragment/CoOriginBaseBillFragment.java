/*
 * Shows a paged, pull-to-refresh list of consignor waybills filtered by date scope, open status
 * and actual user, and sends taps on each bill to payment, detail, effect and operate screens.
 * refreshList returns to page 1, clears the adapter, asks the list presenter in mPresenter for a
 * page and asks a separate count presenter for badge numbers. Pages come back through the
 * OrderBatchCallback methods into handleBillResult, list failures through onFail, and counts
 * through wayBillNum. The filter fields are shared state: the dialog writes them,
 * saveFilterToPrefs persists them, loadFilterFromPrefs restores them, and every page request reads
 * them.
 */
package com.solmetix.logistics.consignor.origin.fragment;

import com.solmetix.logistics.base.BaseActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.bean.CoNoticeWayBillNumBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.activity.CoEffectModifyDetailInfoActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoExceptionBillActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillDetailInfoActivityNew;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillSearchActivity;
import com.solmetix.logistics.consignor.origin.activity.CoWayBillInOriginMainActivity;
import com.solmetix.logistics.consignor.origin.adapter.CoOriginBillAdapter;
import com.solmetix.logistics.consignor.view.activity.CoBillBatchSettleSummaryActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillBatchSignSummaryActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayPremiumsFeeActivity;
import com.solmetix.logistics.consignor.view.activity.CoSelectBillPayOilFeeActivity;
import com.solmetix.logistics.consignor.view.activity.CoServiceFeePayListActivity;
import com.solmetix.logistics.manager.CoOperateManager;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoOriginBillFilterDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.waybill.presenter.WaybillListPresenter;
import app.waybill.contract.OrderBatchCallback;
import api.callback.WayBillNumApi;
import app.consignor.presenter.WaybillNoticeNumPresenter;
import app.net.error.ApiError;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.decoration.LinearSpacingDecoration;
import app.popup.OrderActionPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoOriginBaseBillFragment extends BaseFragment implements CoOriginBillAdapter.OriginBillActionListener, CoOriginBillFilterDialog.OnFilterConfirmListener, OrderActionPopup.OrderActionListener, WayBillNumApi, OrderBatchCallback {
    /**
     * Handed to the adapter in initRecyclerView; rows are added and cleared through billAdapter
     * rather than by touching this list here.
     */
    public List<CoOrderBean.DataBean> bills = new ArrayList<>();
    public CoOriginBillAdapter billAdapter;
    /**
     * One-based number of the last requested page: set to 1 on refresh, raised by load-more, and
     * lowered again when a page fails or comes back empty, so the next load-more asks for the same
     * page again.
     */
    public int pageIndex = 1;
    /**
     * Count presenter, separate from the list presenter held in mPresenter; built lazily in
     * initView or requestCounts and attached with this fragment as its WayBillNumApi view.
     */
    public WaybillNoticeNumPresenter presenter;

    @BindView(R2.id.empty_view)
    public View emptyView;
    @BindView(R2.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R2.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R2.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R2.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(R2.id.iv_add)
    public ImageView ivAdd;
    @BindView(R2.id.tv_red_right)
    public TextView tvRedRight;
    @BindView(R2.id.ll_origin_title)
    public RelativeLayout llOriginTitle;
    @BindView(R2.id.iv_search)
    public ImageView ivSearch;

    // Filter state
    public int filterDateType = 3;
    /**
     * Year, month and day default to today; updateTimeText shows filterDateType 1 as month-day, 2
     * as year-month and any other value as year only.
     */
    public int filterYear = DateUtils.getCurrentYear();
    public int filterMonth = DateUtils.getCurrentMonth();
    public int filterDay = DateUtils.getCurrentDayOfMonth();
    /**
     * -1 is the value used when no status has been cached.
     */
    public int filterOpenStatus = -1;
    /**
     * Stays null until the filter dialog or the cache supplies a user id.
     */
    public String filterActualUserId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consignor_origin_main_info;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // The same null check appears in requestCounts, so whichever runs first builds the
        // presenter and only one instance is attached.
        if (null == presenter) {
            presenter = new WaybillNoticeNumPresenter();
            presenter.attachView(this);
        }
        // Needs the bound views, because it sets the time label and the badge visibility.
        resetDateFilter();
        // Must run before initData, because refreshList calls clearData on billAdapter.
        initRecyclerView();
        // Empty in this class and called last, after the list and filter are ready.
        onSetupExtra();
    }

    @Override
    public void initData() {
        refreshList();
    }

    @OnClick({R2.id.tv_select_time, R2.id.iv_search, R2.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // The add popup opens without the rapid-click check that search and the time
                // filter go through.
                new OrderActionPopup(getActivity(), this).showAsDropDown(ivAdd, 0, 0);
                break;
            case R.id.iv_search:
                if(OrderFormatter.isNotRapidClick()){
                    Intent intent = new Intent(mContext, CoOriginBillSearchActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_select_time:
                if(OrderFormatter.isNotRapidClick()){
                    // The dialog is seeded with the current filter, so confirming without changes
                    // sends the same values back to onFilterConfirm.
                    CoOriginBillFilterDialog dialog = new CoOriginBillFilterDialog(mActivity);
                    dialog.setSelectedUser(filterActualUserId);
                    dialog.applyDefaults(filterDateType, filterYear, filterMonth, filterDay);
                    dialog.setStatusFilter(filterOpenStatus);
                    dialog.setCallback(this);
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onFilterConfirm(int dateType, int year, int month, int day, int openStatus, String actualUserId) {
        this.filterDateType = dateType;
        this.filterYear = year;
        this.filterMonth = month;
        this.filterDay = day;
        this.filterOpenStatus = openStatus;
        this.filterActualUserId = actualUserId;
        // Saving comes before updateTimeText and refreshList because saveFilterToPrefs also resets
        // month and day for date types 2 and 3, and both later steps read those fields.
        saveFilterToPrefs();
        updateTimeText();
        refreshList();
    }

    public void refreshList() {
        // Clearing and notifying before the request keeps old rows from showing while page 1
        // loads; the counts are requested alongside the page.
        pageIndex = 1;
        billAdapter.clearData();
        billAdapter.notifyDataSetChanged();
        loadPage(pageIndex);
        requestCounts();
    }

    public void loadPage(int page) {
        // mPresenter comes from createPresenter; when it is null the page request is skipped and
        // no callback follows.
        BasePresenter current = mPresenter;
        if (null != current) {
            WaybillListPresenter wlp = (WaybillListPresenter) current;
            wlp.fetchWaybillList(page, filterDateType, filterYear, filterMonth, filterDay, filterOpenStatus, filterActualUserId);
        }
    }

    public final void initRecyclerView() {
        // The adapter shows bills and calls back into this fragment for each row action.
        billAdapter = new CoOriginBillAdapter(mContext, bills, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(mContext, 12, layoutManager));
        commonExceptionTv.setText(getString(R.string.nothing_data));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(billAdapter);
        recycleView.setNestedScrollingEnabled(false);
        billAdapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: with pageIndex 2, load-more requests page 3 and leaves pageIndex
                // at 3 until a failure or an empty page rolls it back to 2.
                loadPage(++pageIndex);
            }
        });
    }

    public void requestCounts() {
        if (null == presenter) {
            presenter = new WaybillNoticeNumPresenter();
            presenter.attachView(this);
        }
        presenter.noticeWaybillNum();
    }

    @Override
    public BasePresenter createPresenter() {
        // The list presenter becomes mPresenter, which loadPage casts to WaybillListPresenter.
        return new WaybillListPresenter();
    }

    @Override
    public void onFail(String code, ApiError error) {
        super.onFail(code, error);
        // Only failures of the three list endpoints touch the list; any other code gets the base
        // handling alone.
        if (code.equals("api/v1/consignor/waybill/list") ||
                code.equals("api/v1/consignor/waybill/unpaid_list") ||
                code.equals("api/v1/consignor/waybill/search")) {
            // Rolling back lets the failed page be retried; the counter never goes below 1.
            if (pageIndex > 1) pageIndex--;
            commonExceptionTv.setText(getString(R.string.nothing_data));
            // Both finish calls run because the failure may belong to either a pull-to-refresh or
            // a load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            billAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.applyStatusBar(mActivity, "#00000000", true, true);
    }

    // -- OriginBillActionListener callbacks --
    @Override
    public void onDetailClick(CoOrderBean.DataBean bill) {
        if(OrderFormatter.isNotRapidClick()){
            Intent intent = new Intent(mContext, CoOriginBillDetailInfoActivityNew.class);
            intent.putExtra("bill", bill);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(CoOrderBean.DataBean bill) {
        // A bill with waybill_status 0 opens nothing on a row tap; other statuses open the waybill
        // screen keyed by waybill_id.
        if (bill.getWaybill_status() == 0) {
            return;
        }
        if(OrderFormatter.isNotRapidClick()){
            Intent intent = new Intent(mContext, CoWayBillInOriginMainActivity.class);
            intent.putExtra("waybill_id", bill.getWaybill_id());
            startActivity(intent);
        }
    }

    @Override
    public void onImmediatePay(CoOrderBean.DataBean bill) {
        if(OrderFormatter.isNotRapidClick()){
            int paymentStatus = bill.getPay_status();
            // With is_postpaid 0, only pay_status 0 opens the freight payment; otherwise only
            // is_buy_insurance 1 with premiums_pay_status 0 opens the premium payment. Any other
            // mix, such as is_postpaid 0 with pay_status 1, does nothing.
            if (bill.getIs_postpaid() == 0) {
                if (paymentStatus == 0) {
                    Intent payFeeIntent = new Intent(mContext, CoPayFreightActivity.class);
                    payFeeIntent.putExtra("bill", bill);
                    payFeeIntent.putExtra("from", "pay_fee_from_wait_publish");
                    payFeeIntent.putExtra("waybill_id", bill.getWaybill_id());
                    startActivity(payFeeIntent);
                }
            } else {
                if (bill.getIs_buy_insurance() == 1 && bill.getPremiums_pay_status() == 0) {
                    Intent payFeeIntent = new Intent(mContext, CoPayPremiumsFeeActivity.class);
                    payFeeIntent.putExtra("bill", bill);
                    payFeeIntent.putExtra("from", "pay_fee_from_wait_publish");
                    payFeeIntent.putExtra("waybill_id", bill.getWaybill_id());
                    startActivity(payFeeIntent);
                }
            }
        }
    }

    @Override
    public void onGotoEffect(CoOrderBean.DataBean bill) {
        if(OrderFormatter.isNotRapidClick()){
            Intent intent = new Intent(mContext, CoEffectModifyDetailInfoActivityNew.class);
            intent.putExtra("bill", bill);
            startActivity(intent);
        }
    }

    @Override
    public void onOperate(CoOrderBean.DataBean bill) {
        if(OrderFormatter.isNotRapidClick()){
            // The host activity must be a BaseActivity or this cast throws.
            CoOperateManager.getInstance().showOriginBillOperateDialog((BaseActivity) mActivity, bill);
        }
    }

    @Override
    public void onOpenStatusClick(CoOrderBean.DataBean bill) {
        // open_status 0 takes the open path and any other value the close path; 15 and 16 are
        // passed unchanged to CoOperateManager.
        if (bill.getOpen_status() == 0) {
            CoOperateManager.getInstance().openOriginBill((BaseActivity) mActivity, bill, 15);
        } else {
            CoOperateManager.getInstance().closeOriginBill((BaseActivity) mActivity, bill, 16);
        }
    }

    // -- Bill list result callbacks --
    @Override
    public void onOrderSubmitted(String code, CoOrderBean coOrderBean) {
        // All three OrderBatchCallback results are handled the same way.
        handleBillResult(code, coOrderBean);
    }

    @Override
    public void onOrderCancelled(String code, CoOrderBean coOrderBean) {
        handleBillResult(code, coOrderBean);
    }

    @Override
    public void onOrderUpdated(String code, CoOrderBean coOrderBean) {
        handleBillResult(code, coOrderBean);
    }

    public final void handleBillResult(String code, CoOrderBean coOrderBean) {
        commonExceptionTv.setText(getString(R.string.nothing_data));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // getData() must not return null here. A non-empty page is appended; an empty one rolls
        // the page counter back and marks the list as having no more data, so a refresh whose page
        // 1 is empty leaves pageIndex at 1 and the list empty.
        if (coOrderBean.getData().size() > 0) {
            billAdapter.appendData(coOrderBean.getData());
        } else {
            if (pageIndex > 1) pageIndex--;
            billAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    // -- Waybill count callback --
    @Override
    public void wayBillNum(String code, CoNoticeWayBillNumBean wayBillNum) {
        // The counts are kept in static LogisticsApplication fields so they outlive this fragment;
        // updateRedTip reads them back.
        LogisticsApplication.phoneModelUnused = wayBillNum.getAbnormal_num();
        LogisticsApplication.sLogLevel = wayBillNum.getUnpaid_waybill_num();
        LogisticsApplication.sLogLevelUnused = wayBillNum.getUnpaid_service_fee_num();
        updateRedTip();
    }

    public final void updateRedTip() {
        // The badge shows if any count is positive, the third only when isServiceFeeNotPayOpen is
        // true; counts 0, 0 and 3 with that switch off hide it.
        if (LogisticsApplication.phoneModelUnused > 0) {
            tvRedRight.setVisibility(View.VISIBLE);
        } else if (LogisticsApplication.sLogLevel > 0) {
            tvRedRight.setVisibility(View.VISIBLE);
        } else if (OrderFormatter.isServiceFeeNotPayOpen() && LogisticsApplication.sLogLevelUnused > 0) {
            tvRedRight.setVisibility(View.VISIBLE);
        } else {
            tvRedRight.setVisibility(View.GONE);
        }
    }

    // -- Date filter helpers --
    public final void resetDateFilter() {
        // loadFilterFromPrefs then overwrites all three fields with cached values or again with
        // today's date, so the cache wins.
        filterYear = DateUtils.getCurrentYear();
        filterMonth = DateUtils.getCurrentMonth();
        filterDay = DateUtils.getCurrentDayOfMonth();
        loadFilterFromPrefs();
        updateTimeText();
        // Uses whatever counts the static fields already hold, so a badge from an earlier fetch
        // shows before requestCounts answers.
        updateRedTip();
    }

    public final void loadFilterFromPrefs() {
        String dateTypeCache = (String) CacheUtil.getCacheValue("key_origin_filter_select_date_type", "");
        String yearCache = (String) CacheUtil.getCacheValue("key_origin_filter_year", "");
        String monthCache = (String) CacheUtil.getCacheValue("key_origin_filter_month", "");
        String dayCache = (String) CacheUtil.getCacheValue("key_origin_filter_day", "");
        String statusCache = (String) CacheUtil.getCacheValue("key_origin_filter_open_status", "");
        String actualUserCache = (String) CacheUtil.getCacheValue("key_origin_filter_actual_user_id", "");

        // Each field falls back to its default only when its cache entry is empty; a non-empty
        // entry goes through parseIntSafe.
        filterDateType = !StringUtils.isEmpty(dateTypeCache) ? NumberUtils.parseIntSafe(dateTypeCache) : 3;
        filterYear = !StringUtils.isEmpty(yearCache) ? NumberUtils.parseIntSafe(yearCache) : DateUtils.getCurrentYear();
        filterMonth = !StringUtils.isEmpty(monthCache) ? NumberUtils.parseIntSafe(monthCache) : DateUtils.getCurrentMonth();
        filterDay = !StringUtils.isEmpty(dayCache) ? NumberUtils.parseIntSafe(dayCache) : DateUtils.getCurrentDayOfMonth();
        filterOpenStatus = !StringUtils.isEmpty(statusCache) ? NumberUtils.parseIntSafe(statusCache) : -1;
        // An empty cached user id leaves the current value in place rather than setting it to
        // null.
        if (!StringUtils.isEmpty(actualUserCache)) {
            filterActualUserId = actualUserCache;
        }
    }

    public final void saveFilterToPrefs() {
        CacheUtil.putCacheValue("key_origin_filter_select_date_type", StringUtils.objectToString(filterDateType));
        // For type 3 only the year is stored; month and day reset to today and their entries are
        // removed, so a later load also falls back to today. Type 2 keeps year and month and drops
        // the day the same way; any other type stores all three.
        if (filterDateType == 3) {
            CacheUtil.putCacheValue("key_origin_filter_year", StringUtils.objectToString(filterYear));
            filterMonth = DateUtils.getCurrentMonth();
            filterDay = DateUtils.getCurrentDayOfMonth();
            CacheUtil.removeCaches(new String[]{"key_origin_filter_month", "key_origin_filter_day"});
        } else if (filterDateType == 2) {
            CacheUtil.putCacheValue("key_origin_filter_year", StringUtils.objectToString(filterYear));
            CacheUtil.putCacheValue("key_origin_filter_month", StringUtils.objectToString(filterMonth));
            CacheUtil.removeCache("key_origin_filter_day");
            filterDay = DateUtils.getCurrentDayOfMonth();
        } else {
            CacheUtil.putCacheValue("key_origin_filter_year", StringUtils.objectToString(filterYear));
            CacheUtil.putCacheValue("key_origin_filter_month", StringUtils.objectToString(filterMonth));
            CacheUtil.putCacheValue("key_origin_filter_day", StringUtils.objectToString(filterDay));
        }
        CacheUtil.putCacheValue("key_origin_filter_open_status", StringUtils.objectToString(filterOpenStatus));
        CacheUtil.putCacheValue("key_origin_filter_actual_user_id", StringUtils.objectToString(filterActualUserId));
    }

    public final void updateTimeText() {
        if (filterDateType == 1) {
            // Uses the same month and day fields that the page request sends, so the label matches
            // the filter in use.
            tvSelectTime.setText(getString(R.string.format_month_day, filterMonth, filterDay));
        } else if (filterDateType == 2) {
            tvSelectTime.setText(getString(R.string.format_year_month, filterYear, filterMonth));
        } else {
            tvSelectTime.setText(getString(R.string.format_year, filterYear));
        }
    }

    // -- OrderActionPopup callbacks --
    @Override
    public void onShare() {
        // Both exception-list popup actions open CoExceptionBillActivityNew and differ only in the
        // billStatus extra, 0 here and 5 in onDetail.
        Intent intent = new Intent(mContext, CoExceptionBillActivityNew.class);
        intent.putExtra("billStatus", 0);
        startActivity(intent);
    }

    @Override
    public void onDetail() {
        Intent intent = new Intent(mContext, CoExceptionBillActivityNew.class);
        intent.putExtra("billStatus", 5);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread by EventBus; any of the three event codes reloads from page 1
     * with the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder codeHolder) {
        if ("event_receive_refresh_bill_list".equals(codeHolder.getCode()) ||
                "event_change_user_info_success".equals(codeHolder.getCode()) ||
                "event_receive_batch_sign_settle_refresh_bill_list".equals(codeHolder.getCode())) {
            refreshList();
        }
    }

    @Override
    public void onEdit() {
        startActivity(new Intent(mContext, CoBillBatchSignSummaryActivity.class));
    }

    @Override
    public void onDelete() {
        startActivity(new Intent(mContext, CoBillBatchSettleSummaryActivity.class));
    }

    public void onFifthAction() {
        startActivity(new Intent(mContext, CoSelectBillPayOilFeeActivity.class));
    }

    @Override
    public void onCall() {
        startActivity(new Intent(mContext, CoServiceFeePayListActivity.class));
    }

    public void onSetupExtra() {
    }
}
