/*
 * Lists the consignor's unpaid service-fee bills page by page, lets the user tick bills or select
 * all, and settles the ticked ones after a payment password. Pages come from
 * BatchSettlePresenter2.loadUnpaidServiceFeeList and arrive in onOrderRestored or onFail. The
 * adapter reports tick changes through onSelectionChanged, and updateSelectionSummary then
 * recomputes the count and fees from billList. Select-all first pulls every remaining page by
 * chaining loads while loadingMore is set, and only then ticks everything. The settle button opens
 * the password dialog, and the presenter's batchSettle call answers in onOrdersRestored, which
 * opens the success screen and closes this one.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.adapter.CoServiceFeePayListAdapter;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.consignor.presenter.BatchSettlePresenter2;
import api.callback.OrderOperationView;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 运费结算服务费账单列表
 */
public class CoServiceFeePayListActivity extends BaseActivity implements OrderOperationView, CoServiceFeePayListAdapter.OnCheckedChangeListener {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_search_parent)
    public RelativeLayout llSearchParent;
    @BindView(R.id.ll_select)
    public LinearLayout llSelect;
    @BindView(R.id.tv_preferential_fee_title)
    public TextView tvPreferentialFeeTitle;
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;
    @BindView(R.id.ll_preferential)
    public LinearLayout llPreferential;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_selected_bills_count)
    public TextView tvSelectedBillsCount;
    @BindView(R.id.tv_selected_bills_fees_value)
    public TextView tvSelectedBillsFeesValue;
    @BindView(R.id.iv_whole_all)
    public ImageView ivWholeAll;
    @BindView(R.id.ll_co_whole_all)
    public LinearLayout llCoWholeAll;
    @BindView(R.id.tv_settle_btn)
    public TextView tvSettleBtn;
    /**
     * Log tag for the selected-ID messages written in getSelectedBillIds.
     */
    public String tag = CoServiceFeePayListActivity.class.getName();
    /**
     * Rows shown in the list. It is handed to the adapter at construction and read here for tick
     * state, select-all and the selected IDs.
     */
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();
    public CoServiceFeePayListAdapter adapter;
    /**
     * State of the select-all icon. Select-all clicks toggle it, isAllSelected rewrites it, and
     * setAllItemsChecked copies it onto every row.
     */
    public boolean allSelected;
    /**
     * These selection totals are always recomputed together from billList by
     * updateSelectionSummary, never adjusted one row at a time.
     */
    public int selectedCount;
    public double selectedServiceFee;
    public double selectedTotalFee;
    public double selectedPreferentialFee;
    /**
     * 1-based page to request next. It is raised before each further load and set back to 1 by
     * refreshList.
     */
    public int pageNumber = 1;
    /**
     * Total bill count reported by the latest page response. It is compared with billList.size()
     * to decide whether select-all must load more pages first.
     */
    public int totalCount;
    public CommonPassWordDialog passwordDialog;
    public String searchKeyword;
    /**
     * True while select-all is still loading further pages. It blocks both select-all and settle
     * clicks until an empty page or a failure clears it.
     */
    public boolean loadingMore;
    public Drawable selectedIcon;
    public Drawable unselectedIcon;
    /**
     * Passed unchanged as the first argument of batchSettle.
     */
    public int payType = 1;
    /**
     * Time of the last accepted settle click in milliseconds, used by the 1500 ms guard in
     * onViewClicked.
     */
    public long lastClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_service_fee_pay_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BatchSettlePresenter2();
    }

    /**
     * Loads the check icons before building the list, because updateSelectAllIcon reads them, then
     * requests the first page with the current keyword.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        selectedIcon = activity.getResources().getDrawable(R.mipmap.camera_check_blue);
        unselectedIcon = activity.getResources().getDrawable(R.mipmap.dr_driverning_no);
        initRecyclerView();
        loadBillList();
    }


    /**
     * Wires the search box: the keyboard search action runs a new search, and each text change
     * shows or hides the clear icon.
     */
    @Override
    public void loadData() {
        super.loadData();
        // 输入搜索内容
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A non-empty keyword starts a new search, and an empty one does so only when it
                // clears an earlier keyword. The keyboard is hidden in both cases.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = keyword;
                        refreshLayout.resetNoMoreData();
                        refreshList();
                    }
                    KeyboardUtils.hideKeyboard(etSearch);
                    // Returning false leaves the event unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                }
                return false;
            }
        });
        // 监听输入框的改变
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        setTitleText(activity.getString(R.string.co_service_fee_pay_list_text));
    }

    /**
     * Starts over from page 1. It drops the loaded rows, unticks whatever remains and zeroes the
     * summary through setAllItemsChecked, resets the select-all icon, then loads. Pull-to-refresh
     * and a new search both go through here.
     */
    public final void refreshList() {
        if (adapter != null) {
            adapter.clearData();
        }
        allSelected = false;
        setAllItemsChecked();
        updateSelectAllIcon();
        pageNumber = 1;
        loadBillList();
    }

    /**
     * Requests the page in pageNumber, filtered by searchKeyword; the result comes back in
     * onOrderRestored or onFail. With no presenter, nothing is requested.
     */
    public final void loadBillList() {
        if (presenter != null) {
            ((BatchSettlePresenter2) presenter).loadUnpaidServiceFeeList(pageNumber, searchKeyword);
        }
    }

    @OnClick({R.id.ll_co_whole_all, R.id.tv_settle_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_whole_all: {
                if (loadingMore) {
                    return;
                }
                if (billList.size() == 0) {
                    return;
                }
                allSelected = !allSelected;
                // 全选时还有未加载的账单，先逐页加载完再全选
                if (!allSelected || billList.size() >= totalCount) {
                    loadingMore = false;
                    setAllItemsChecked();
                    updateSelectAllIcon();
                } else {
                    pageNumber++;
                    loadBillList();
                    loadingMore = true;
                }
            }
            break;
            case R.id.tv_settle_btn: {
                if (loadingMore) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Accepts a click only when more than 1500 ms have passed since the last accepted
                // one, in either clock direction. For example, clicks at 0, 1000 and 1600 ms open
                // the dialog at 0 and 1600 only.
                if (Math.abs(currentTime - lastClickTime) > 1500) {
                    lastClickTime = currentTime;
                    showPasswordDialog();
                }
            }
            break;
            case R.id.iv_delete:
                // This only empties the box; the afterTextChanged handler then hides the clear
                // icon.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // CoServiceFeePayListActivity_ViewBinding; those fields are null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Builds the adapter over billList, adds spacing between rows, shows emptyView when the list
     * has no rows, and registers this activity for tick changes.
     */
    public final void initRecyclerView() {
        adapter = new CoServiceFeePayListAdapter(activity, billList);
        final LinearLayoutManager linearlayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearlayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 12, linearlayoutManager));
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);
        adapter.setListener(this);
        adapter.notifyDataSetChanged();
        // Load-more asks for the next page, and pull-to-refresh restarts from page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                loadBillList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
    }

    /**
     * Also stores its result in allSelected. No rows gives false, so an empty list never shows as
     * all selected; 5 of 5 ticked gives true, and 4 of 5 gives false.
     */
    public final boolean isAllSelected() {
        allSelected = selectedCount > 0 && selectedCount == billList.size();
        return allSelected;
    }

    /**
     * Copies allSelected onto every row in billList, redraws the list and recomputes the summary,
     * so it needs the adapter to exist already.
     */
    public final void setAllItemsChecked() {
        for (CoOrderBean.DataBean bean : billList) {
            bean.setItemChecked(allSelected);
        }
        adapter.notifyDataSetChanged();
        updateSelectionSummary();
    }

    @Override
    public void onSelectionChanged() {
        updateSelectionSummary();
        allSelected = isAllSelected();
        updateSelectAllIcon();
    }

    public final void updateSelectAllIcon() {
        if (allSelected) {
            ivWholeAll.setImageDrawable(selectedIcon);
        } else {
            ivWholeAll.setImageDrawable(unselectedIcon);
        }
    }

    /**
     * Walks all rows and sums the total, service and preferential fees of the ticked ones with
     * NumberUtils.add2. The bottom bar shows the count and the service-fee sum, and the settle
     * button is enabled only with at least one tick. Example: two ticked bills with service fees
     * 30 and 20 and discounts 5 and 0 show count 2, fee 50 and discount 5.
     */
    public final void updateSelectionSummary() {
        selectedCount = 0;
        selectedTotalFee = 0;
        selectedServiceFee = 0;
        selectedPreferentialFee = 0;
        for (CoOrderBean.DataBean bean : billList) {
            if (bean.isItemChecked()) {
                selectedCount++;
                selectedTotalFee = NumberUtils.add2(selectedTotalFee, bean.getTotal_fee());
                selectedServiceFee = NumberUtils.add2(selectedServiceFee, bean.getTotal_service_fee());
                selectedPreferentialFee = NumberUtils.add2(selectedPreferentialFee, bean.getTotal_preferential_fee());
            }
        }
        if (selectedCount > 0) {
            // 有选中的运单就展示优惠层
            llPreferential.setVisibility(View.VISIBLE);
            OrderFormatter.setNegativeMoney(tvPreferentialFeeValue, selectedPreferentialFee);
        } else {
            llPreferential.setVisibility(View.GONE);
        }
        tvSettleBtn.setEnabled(selectedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        OrderFormatter.setYuanMoney(tvSelectedBillsFeesValue, selectedServiceFee);
    }

    /**
     * A failure of the bill-list request stops the refresh and load-more spinners and shows the
     * error text in the empty view. Any other failed request only dismisses loading.
     */
    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Rolls back the list page that failed, but never below 1.
        if (pageNumber > 1 && url.equals("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")) {
            pageNumber--;
        }
        if (url.equals("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")) {       // 获取账单列表
            commonExceptionTv.setText(getString(R.string.common_exception_tv_2));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // If a select-all chain fails midway, the rows loaded so far are ticked, because
            // allSelected is already true, and the chain stops.
            if (loadingMore) {
                setAllItemsChecked();
                updateSelectAllIcon();
                loadingMore = false;
            }
        }
        dismissLoading();
    }

    /**
     * Receives each bill-list page. A non-empty page is appended and, during a select-all chain,
     * at once triggers the next page. An empty page ends the chain by ticking all loaded rows and
     * marks the list as having no more data; a new search calls resetNoMoreData.
     */
    @Override
    public void onOrderRestored(String url, CoOrderBean order) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // totalCount is refreshed from every page response, including empty ones.
        totalCount = order.getTotal();
        if (order.getData().size() > 0) {
            adapter.addData(order.getData());
            if (loadingMore) {
                pageNumber++;
                loadBillList();
            } else {
                dismissLoading();
            }
        } else {
            if (loadingMore) {
                setAllItemsChecked();
                updateSelectAllIcon();
                loadingMore = false;
            }
            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOrdersRestored(String url, List<String> orderIds) {
        EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        Intent intent = new Intent(activity, CoBatchSettleSuccessActivity.class);
        intent.putExtra("select_bills_count", selectedCount);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the password dialog showing the amount to pay. When the password is complete, it
     * re-reads the ticked IDs and recomputes the amount from the current totals before calling
     * batchSettle, then dismisses the dialog.
     */
    public final void showPasswordDialog() {
        passwordDialog = new CommonPassWordDialog(activity, calculatePayAmount(), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                String selectBillIds = getSelectedBillIds();
                if (presenter != null) {
                    ((BatchSettlePresenter2) presenter).batchSettle(payType, selectBillIds, password, calculatePayAmount(), OrderFormatter.cancelledCode);
                }
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
            }
        });
        passwordDialog.compactFeeLayout();
        passwordDialog.show();
    }

    /**
     * Joins the vehicle waybill IDs of the ticked bills with commas and skips repeats. Wrapping
     * the text in commas means only whole IDs match: with "12,34," built, ",12,34," contains
     * ",34,", so a second 34 is skipped, but 3 is not mistaken for part of 34. The trailing comma
     * is then cut, giving "12,34". With nothing ticked, the builder stays empty and that is what
     * is returned.
     */
    public final String getSelectedBillIds() {
        StringBuilder builder = new StringBuilder();
        for (CoOrderBean.DataBean bill : billList) {
            if (bill.isItemChecked()) {
                if (!("," + builder.toString()).contains("," + bill.getVehicle_waybill_id() + ",")) {
                    builder.append(bill.getVehicle_waybill_id());
                    builder.append(",");
                    LogUtil.logInfo(tag, "getSelectBillIds 选中的 去重之后的数据的ID==" + bill.getVehicle_waybill_id());
                } else {
                    LogUtil.logInfo(tag, "getSelectBillIds 选中的 重复数据的ID==" + bill.getVehicle_waybill_id());
                }
            }
        }
        String selectBillIds = builder.toString();
        if (!StringUtils.isEmpty(selectBillIds)) {
            if (selectBillIds.contains(",")) {
                selectBillIds = selectBillIds.substring(0, selectBillIds.lastIndexOf(","));
            }
        }
        return selectBillIds;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置透明状态栏
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    // 应付金额：服务费减去优惠费用
    public final double calculatePayAmount() {
        // For example, 100.00 minus 15.50 gives 84.50. A discount above the fee gives 0, never a
        // negative amount.
        return Math.max(0.0, NumberUtils.subtract2(selectedServiceFee, selectedPreferentialFee));
    }
}
