/*
 * Shows the consignor's paged list of origin bills, with a date and status filter, pull-to-refresh
 * and load-more. initView creates the notice presenter, restores the saved filter, builds the list
 * and then calls the onInitViews hook. refreshBillList resets pageNo to 1, clears the adapter, and
 * asks WaybillListPresenter for page 1 and the notice presenter for the counts. Results come back
 * through showBatchOrderA/B/C into handleBillList, which appends rows or undoes the page step;
 * onFail undoes it for the three list URLs. Filter choices from CoOriginBillFilterDialog are saved
 * and reloaded under six fixed keys, and the red dot reads counts held in static
 * LogisticsApplication fields.
 */
package com.solmetix.longcheng.consignor.origin.fragment;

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
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.R2;
import com.solmetix.longcheng.bean.CoNoticeWayBillNumBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.activity.CoEffectModifyDetailInfoActivityNew;
import com.solmetix.longcheng.consignor.origin.activity.CoExceptionBillActivityNew;
import com.solmetix.longcheng.consignor.origin.activity.CoOriginBillDetailInfoActivityNew;
import com.solmetix.longcheng.consignor.origin.activity.CoOriginBillSearchActivity;
import com.solmetix.longcheng.consignor.origin.activity.CoWayBillInOriginMainActivity;
import com.solmetix.longcheng.consignor.origin.adapter.CoOriginBillAdapter;
import com.solmetix.longcheng.consignor.view.activity.CoBillBatchSettleSummaryActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBillBatchSignSummaryActivity;
import com.solmetix.longcheng.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.longcheng.consignor.view.activity.CoPayPremiumsFeeActivity;
import com.solmetix.longcheng.consignor.view.activity.CoServiceFeePayListActivity;
import com.solmetix.longcheng.manager.CoOperateManager;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoOriginBillFilterDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CacheUtil;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.waybill.presenter2.WaybillListPresenter;
import app.core.main.consignor.bill.view.OrderBatchView;
import app.consignor.presenter2.NoticeWaybillNumPresenter;
import app.ui.callback.NoticeWayBillView;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;
import app.util2.StringUtils;
import app.decoration.LinearSpacingDecoration;
import app.popup.OrderActionPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主起运端订单基础 Fragment
 */
public class CoOriginBaseBillFragment extends BaseFragment implements CoOriginBillAdapter.ActionListener, CoOriginBillFilterDialog.OnFilterConfirmListener, OrderActionPopup.OrderActionListener, NoticeWayBillView, OrderBatchView {

    /**
     * Keys for the persisted filter. saveFilter writes them through ConfigStore and restoreFilter
     * reads the same keys through CacheUtil, with each value stored as a string.
     */
    private static final String KEY_ORIGIN_FILTER_DATE_TYPE = "key_origin_filter_select_date_type";
    private static final String KEY_ORIGIN_FILTER_YEAR = "key_origin_filter_year";
    private static final String KEY_ORIGIN_FILTER_MONTH = "key_origin_filter_month";
    private static final String KEY_ORIGIN_FILTER_DAY = "key_origin_filter_day";
    private static final String KEY_ORIGIN_FILTER_OPEN_STATUS = "key_origin_filter_open_status";
    private static final String KEY_ORIGIN_FILTER_ACTUAL_USER_ID = "key_origin_filter_actual_user_id";

    /**
     * Rows shown by the list; this list object is passed to CoOriginBillAdapter in
     * initRecyclerView.
     */
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();
    /**
     * The 1-based page last requested. onLoadMore increments it before the request, and
     * handleBillList or onFail step it back when that page comes back empty or fails, never below
     * 1.
     */
    public int pageNo = 1;
    /**
     * Created lazily by initView or loadNoticeCount, whichever runs first, and attached to this
     * fragment as its NoticeWayBillView.
     */
    public NoticeWaybillNumPresenter noticePresenter;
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
    @BindView(R2.id.iv_search)
    public ImageView ivSearch;
    @BindView(R2.id.iv_add)
    public ImageView ivAdd;
    @BindView(R2.id.tv_red_right)
    public TextView tvRedRight;
    @BindView(R2.id.ll_origin_title)
    public RelativeLayout llOriginTitle;

    public CoOriginBillAdapter billAdapter;
    /**
     * Filter state sent with every list request; initFilter and restoreFilter overwrite these
     * defaults with saved values.
     */
    public int filterYear = DateParser.getCurrentYear();
    public int filterMonth = DateParser.getCurrentMonth();
    public int filterDay = DateParser.getCurrentDayOfMonth();
    /**
     * -1 is also the value restoreFilter falls back to when no open status was saved.
     */
    public int filterOpenStatus = -1;
    /**
     * Selects the date granularity. As updateDateText and saveFilter handle it, 1 means month and
     * day, 2 means year and month, and any other value (3 by default) means year only.
     */
    public int filterDateType = 3;
    public String filterActualUserId;

    @Override
    public int getLayoutId() {
        return R.layout.co_frg_origin_base_bill;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // The null check stops a repeated initView from creating and attaching a second notice
        // presenter.
        if (noticePresenter == null) {
            noticePresenter = new NoticeWaybillNumPresenter();
            noticePresenter.attachView(this);
        }
        // The filter is restored before the list is built, and onInitViews runs last so subclasses
        // see the adapter and listeners already in place.
        initFilter();
        initRecyclerView();
        onInitViews();
    }

    /**
     * Hook for subclasses, called at the end of initView; it is empty here.
     */
    public void onInitViews() {
        // 子类可重写
    }

    /**
     * billAdapter is created here, so refreshBillList and handleBillList, which dereference it,
     * need this to have run first.
     */
    public final void initRecyclerView() {
        billAdapter = new CoOriginBillAdapter(activity, billList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 12, layoutManager));
        commonExceptionTv.setText(getString(R.string.common_no_data_def_tip));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(billAdapter);
        recycleView.setNestedScrollingEnabled(false);
        billAdapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshBillList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting it. If that page is empty or
                // fails, handleBillList or onFail undo the increment, so the next load-more asks
                // for the same page again.
                pageNo++;
                requestBillList(pageNo);
            }
        });
    }

    @Override
    public void loadData() {
        // Every load starts over at page 1.
        refreshBillList();
    }

    /**
     * Seeds today's date first, lets restoreFilter replace it with saved values, and then updates
     * the date label and red dot.
     */
    public final void initFilter() {
        filterYear = DateParser.getCurrentYear();
        filterMonth = DateParser.getCurrentMonth();
        filterDay = DateParser.getCurrentDayOfMonth();
        restoreFilter();
        updateDateText();
        refreshRedDot();
    }

    /**
     * Shows the dot when the abnormal count or unpaid-waybill count stored by
     * onNoticeWayBillNumLoaded is positive. It also shows when the unpaid service-fee count is
     * positive and OrderFormatUtils.isDisabled() is true. Example: counts 0, 0 and 3 show the dot
     * only if isDisabled() returns true.
     */
    public final void refreshRedDot() {
        boolean hasRedDot = LogisticsApplication.phoneModelUnused > 0
                || LogisticsApplication.sLogLevel > 0
                || (OrderFormatUtils.isDisabled() && LogisticsApplication.sLogLevelUnused > 0);
        tvRedRight.setVisibility(hasRedDot ? View.VISIBLE : View.GONE);
    }

    /**
     * requestBillList casts presenter to WaybillListPresenter, so an override must still return
     * that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WaybillListPresenter();
    }

    @OnClick({R2.id.tv_select_time, R2.id.iv_search, R2.id.iv_add})
    public void onViewClicked(View view) {
        // The time label and search icon act only when OrderFormatUtils.canTriggerClick() returns
        // true; the add popup opens without that check.
        int id = view.getId();
        if (id == R.id.tv_select_time) {
            if (OrderFormatUtils.canTriggerClick()) {
                CoOriginBillFilterDialog filterDialog = new CoOriginBillFilterDialog(context);
                // The dialog is seeded with the current filter so it opens on the last choice; the
                // result comes back through onFilterConfirmed.
                filterDialog.setUserId(filterActualUserId);
                filterDialog.restoreSelection(filterDateType, filterYear, filterMonth, filterDay);
                filterDialog.applyStatusFilter(filterOpenStatus);
                filterDialog.setOnFilterConfirmListener(this);
                filterDialog.show();
            }
        } else if (id == R.id.iv_search) {
            if (OrderFormatUtils.canTriggerClick()) {
                Intent intent = new Intent(activity, CoOriginBillSearchActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.iv_add) {
            OrderActionPopup actionPopup = new OrderActionPopup(getActivity(), CoOriginBaseBillFragment.this);
            actionPopup.showAsDropDown(ivAdd, 0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(ContentHolder contentHolder) {
        // EventBus delivers this on the main thread. Only these two content strings reload the
        // list, and any other content is ignored.
        if ("event_receive_refresh_bill_list".equals(contentHolder.getContent()) || "event_receive_batch_sign_settle_refresh_bill_list".equals(contentHolder.getContent())) {
            refreshBillList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.initStatusBar(activity, "#00000000", true, true);
    }

    @Override
    public void onFilterConfirmed(int dateType, int year, int month, int day, int openStatus, String actualUserId) {
        // Stores the dialog's choice, persists it, relabels the date and reloads from page 1.
        // saveFilter may reset filterMonth and filterDay to today, so it runs before
        // updateDateText and the request.
        this.filterDateType = dateType;
        this.filterYear = year;
        this.filterMonth = month;
        this.filterDay = day;
        this.filterOpenStatus = openStatus;
        this.filterActualUserId = actualUserId;
        saveFilter();
        updateDateText();

        refreshBillList();
    }

    public void requestBillList(int currentPage) {
        // Nothing is requested while no presenter is attached. The page and all six filter values
        // go to loadWaybillList.
        if (presenter != null) {
            ((WaybillListPresenter) presenter).loadWaybillList(currentPage, filterDateType, filterYear, filterMonth, filterDay, filterOpenStatus, filterActualUserId);
        }
    }

    public void refreshBillList() {
        pageNo = 1;
        // Clearing the adapter before the request leaves the list empty until page 1 arrives, and
        // it stays empty if that request fails. The notice counts are reloaded on every refresh.
        billAdapter.clearData();
        billAdapter.notifyDataSetChanged();
        requestBillList(pageNo);
        loadNoticeCount();
    }

    public void loadNoticeCount() {
        if (noticePresenter == null) {
            noticePresenter = new NoticeWaybillNumPresenter();
            noticePresenter.attachView(this);
        }
        noticePresenter.loadNoticeWaybillNum();
    }

    @Override
    public void onStatusIconClick(CoOrderBean.DataBean bill) {
        // An open_status of 0 calls openOriginBill and any other value calls closeOriginBill. The
        // trailing constants are passed to CoOperateManager unchanged.
        if (bill.getOpen_status() == 0) {
            //开启货源
            CoOperateManager.getInstance().openOriginBill(activity, bill, 15);
        } else {
            //关闭货源
            CoOperateManager.getInstance().closeOriginBill(activity, bill, 16);
        }
    }

    @Override
    public void onImmediatePayClick(CoOrderBean.DataBean bill) {
        if (OrderFormatUtils.canTriggerClick()) {
            int payStatus = bill.getPay_status();
            // When is_postpaid is 0, the freight screen opens only if pay_status is 0. Otherwise
            // the premiums screen opens only if is_buy_insurance is 1 and premiums_pay_status is
            // 0, and any other combination does nothing. Example: is_postpaid 1, is_buy_insurance
            // 1 and premiums_pay_status 0 open CoPayPremiumsFeeActivity.
            if (bill.getIs_postpaid() == 0) {
                if (payStatus == 0) {
                    Intent intent = new Intent(activity, CoPayFreightActivity.class);
                    intent.putExtra("bill", bill);
                    intent.putExtra("from", "pay_fee_from_wait_publish");
                    intent.putExtra("waybill_id", bill.getWaybill_id());
                    startActivity(intent);
                }
            } else {
                if (bill.getIs_buy_insurance() == 1 && bill.getPremiums_pay_status() == 0) {
                    Intent intent = new Intent(activity, CoPayPremiumsFeeActivity.class);
                    intent.putExtra("bill", bill);
                    intent.putExtra("from", "pay_fee_from_wait_publish");
                    intent.putExtra("waybill_id", bill.getWaybill_id());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onGotoEffectClick(CoOrderBean.DataBean bill) {
        if (OrderFormatUtils.canTriggerClick()) {
            Intent intent = new Intent(activity, CoEffectModifyDetailInfoActivityNew.class);
            intent.putExtra("bill", bill);
            startActivity(intent);
        }
    }

    @Override
    public void onDetailClick(CoOrderBean.DataBean bill) {
        if (OrderFormatUtils.canTriggerClick()) {
            Intent intent = new Intent(activity, CoOriginBillDetailInfoActivityNew.class);
            intent.putExtra("bill", bill);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(CoOrderBean.DataBean bill) {
        // Rows with waybill_status 0 ignore the tap; other rows open CoWayBillInOriginMainActivity
        // with only the waybill id.
        if (bill.getWaybill_status() != 0) {
            if (OrderFormatUtils.canTriggerClick()) {
                Intent intent = new Intent(activity, CoWayBillInOriginMainActivity.class);
                intent.putExtra("waybill_id", bill.getWaybill_id());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onOperateClick(CoOrderBean.DataBean bill) {
        if (OrderFormatUtils.canTriggerClick()) {
            CoOperateManager.getInstance().showOriginBillOperateDialog(activity, bill);
        }
    }

    /**
     * All three batch callbacks share handleBillList, which ignores apiUrl.
     */
    @Override
    public void showBatchOrderA(String apiUrl, CoOrderBean coOrderBean) {
        handleBillList(apiUrl, coOrderBean);
    }

    @Override
    public void showBatchOrderB(String apiUrl, CoOrderBean coOrderBean) {
        handleBillList(apiUrl, coOrderBean);
    }

    @Override
    public void showBatchOrderC(String apiUrl, CoOrderBean coOrderBean) {
        handleBillList(apiUrl, coOrderBean);
    }

    /**
     * Stops both refresh indicators in every case. A non-empty page is appended to the adapter; an
     * empty one steps pageNo back and marks the layout as having no more data. Example: load-more
     * raised pageNo from 2 to 3 and page 3 is empty, so pageNo returns to 2.
     */
    public final void handleBillList(String apiUrl, CoOrderBean coOrderBean) {
        commonExceptionTv.setText(getString(R.string.common_no_data_def_tip));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (coOrderBean.getData().size() > 0) {
            billAdapter.addData(coOrderBean.getData());
        } else {
            // 空页：回退页码并标记没有更多数据
            if (pageNo > 1) {
                pageNo--;
            }
            billAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onCall() {
        Intent intent = new Intent(activity, CoServiceFeePayListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFail(String url, ApiError errorObj) {
        // The base class handles the failure first. For the three waybill list URLs, the page step
        // is undone and the indicators are stopped, so a failed load-more is retried on the same
        // page. Failures from any other URL get only the base handling.
        super.onFail(url, errorObj);
        if (url.equals("api/v1/consignor/waybill/list")
                || url.equals("api/v1/consignor/waybill/unpaid_list")
                || url.equals("api/v1/consignor/waybill/search")) {
            if (pageNo > 1) {
                pageNo--;
            }
            commonExceptionTv.setText(getString(R.string.common_no_data_def_tip));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            billAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoticeWayBillNumLoaded(String apiUrl, CoNoticeWayBillNumBean bean) {
        // The three counts go into static LogisticsApplication fields, so they outlive this
        // fragment instance; refreshRedDot then redraws from them.
        LogisticsApplication.phoneModelUnused = bean.getAbnormal_num();
        LogisticsApplication.sLogLevel = bean.getUnpaid_waybill_num();
        LogisticsApplication.sLogLevelUnused = bean.getUnpaid_service_fee_num();
        refreshRedDot();
    }

    /**
     * onEdit opens CoBillBatchSignSummaryActivity and onDelete opens
     * CoBillBatchSettleSummaryActivity; this is the only place the popup actions are mapped to
     * screens.
     */
    @Override
    public void onEdit() {
        Intent intent = new Intent(activity, CoBillBatchSignSummaryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDelete() {
        Intent intent = new Intent(activity, CoBillBatchSettleSummaryActivity.class);
        startActivity(intent);
    }

    /**
     * onShare and onDetail open the same CoExceptionBillActivityNew, told apart only by the
     * billStatus extra, 0 or 5.
     */
    @Override
    public void onShare() {
        Intent intent = new Intent(activity, CoExceptionBillActivityNew.class);
        intent.putExtra("billStatus", 0);
        startActivity(intent);
    }

    @Override
    public void onDetail() {
        Intent intent = new Intent(activity, CoExceptionBillActivityNew.class);
        intent.putExtra("billStatus", 5);
        startActivity(intent);
    }

    /**
     * Writes the date type and only the date parts that type uses, removing the other keys. Type 3
     * keeps the year and resets filterMonth and filterDay to today, type 2 keeps year and month
     * and resets filterDay, and any other type keeps all three. Example: type 2 with month 5 and
     * day 17 saves year and month, drops the day key and sets filterDay to today's day.
     */
    public final void saveFilter() {
        ConfigStore.putValue(KEY_ORIGIN_FILTER_DATE_TYPE, StringUtils.toSafeString(filterDateType));
        if (filterDateType == 3) {
            ConfigStore.putValue(KEY_ORIGIN_FILTER_YEAR, StringUtils.toSafeString(filterYear));
            filterMonth = DateParser.getCurrentMonth();
            filterDay = DateParser.getCurrentDayOfMonth();
            ConfigStore.removeAll(new String[]{KEY_ORIGIN_FILTER_MONTH, KEY_ORIGIN_FILTER_DAY});
        } else if (filterDateType == 2) {
            ConfigStore.putValue(KEY_ORIGIN_FILTER_YEAR, StringUtils.toSafeString(filterYear));
            ConfigStore.putValue(KEY_ORIGIN_FILTER_MONTH, StringUtils.toSafeString(filterMonth));
            ConfigStore.remove(KEY_ORIGIN_FILTER_DAY);
            filterDay = DateParser.getCurrentDayOfMonth();
        } else {
            ConfigStore.putValue(KEY_ORIGIN_FILTER_YEAR, StringUtils.toSafeString(filterYear));
            ConfigStore.putValue(KEY_ORIGIN_FILTER_MONTH, StringUtils.toSafeString(filterMonth));
            ConfigStore.putValue(KEY_ORIGIN_FILTER_DAY, StringUtils.toSafeString(filterDay));
        }
        ConfigStore.putValue(KEY_ORIGIN_FILTER_OPEN_STATUS, StringUtils.toSafeString(filterOpenStatus));
        ConfigStore.putValue(KEY_ORIGIN_FILTER_ACTUAL_USER_ID, StringUtils.toSafeString(filterActualUserId));
    }

    /**
     * Each missing or empty value falls back to its default: date type 3, today's year, month and
     * day, and open status -1. filterActualUserId is the exception and keeps its current value.
     * Because saveFilter deletes unused date keys, a saved type 3 restores with today's month and
     * day.
     */
    public final void restoreFilter() {
        String cacheSelectDateType = (String) CacheUtil.getCacheValue(KEY_ORIGIN_FILTER_DATE_TYPE, "");
        String cacheYear = (String) CacheUtil.getCacheValue(KEY_ORIGIN_FILTER_YEAR, "");
        String cacheMonth = (String) CacheUtil.getCacheValue(KEY_ORIGIN_FILTER_MONTH, "");
        String cacheDay = (String) CacheUtil.getCacheValue(KEY_ORIGIN_FILTER_DAY, "");
        String cacheOpenStatus = (String) CacheUtil.getCacheValue(KEY_ORIGIN_FILTER_OPEN_STATUS, "");
        String cacheActualUserId = (String) CacheUtil.getCacheValue(KEY_ORIGIN_FILTER_ACTUAL_USER_ID, "");
        if (!StringUtils.isEmpty(cacheSelectDateType)) {
            filterDateType = NumberUtils.toInt(cacheSelectDateType);
        } else {
            filterDateType = 3;
        }
        if (!StringUtils.isEmpty(cacheYear)) {
            filterYear = NumberUtils.toInt(cacheYear);
        } else {
            filterYear = DateParser.getCurrentYear();
        }
        if (!StringUtils.isEmpty(cacheMonth)) {
            filterMonth = NumberUtils.toInt(cacheMonth);
        } else {
            filterMonth = DateParser.getCurrentMonth();
        }
        if (!StringUtils.isEmpty(cacheDay)) {
            filterDay = NumberUtils.toInt(cacheDay);
        } else {
            filterDay = DateParser.getCurrentDayOfMonth();
        }
        if (!StringUtils.isEmpty(cacheOpenStatus)) {
            filterOpenStatus = NumberUtils.toInt(cacheOpenStatus);
        } else {
            filterOpenStatus = -1;
        }
        if (!StringUtils.isEmpty(cacheActualUserId)) {
            filterActualUserId = cacheActualUserId;
        }
    }

    public final void updateDateText() {
        // Types other than 1 and 2 fall through to the year-only text.
        if (filterDateType == 1) {
            tvSelectTime.setText(getString(R.string.common_month_day, filterMonth, filterDay));
        } else if (filterDateType == 2) {
            tvSelectTime.setText(getString(R.string.common_year_month, filterYear, filterMonth));
        } else {
            tvSelectTime.setText(getString(R.string.common_year, filterYear));
        }
    }
}
