/*
 * Lets the consignor pick bills from a paged list and settle them in one batch. Pages come from
 * BatchSettlePresenter and are appended to the adapter in onOrderLoaded. Each checkbox change
 * recomputes the selected count and fee sums kept in fields. Select-all first pulls every
 * remaining page, with loadingMore chaining one request per loaded page, and only then ticks every
 * row. Settling runs a confirm dialog, which sets payByBalance, then a password dialog, which
 * sends the selected ids and the amount from calculateSelectedFee; success posts a refresh event,
 * opens the success screen and closes this one.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoSelectBillBatchListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoBatchSettleConfirmDialog;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.callback.OrderListView;
import app.consignor.presenter2.BatchSettlePresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.decoration.LinearSpacingDecoration;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;
import app.util2.StringUtils;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择账单 批量结算（货主端）
 */
public class CoSelectBillBatchSettleActivity extends BaseActivity implements OrderListView, CoSelectBillBatchListAdapter.OnCheckChangeListener {

    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.rv_bill_content_list)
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

    public String TAG = CoSelectBillBatchSettleActivity.class.getName();
    public int deliveryType;
    /**
     * Rows that every selection loop reads; the list is handed to the adapter when it is built.
     */
    public List<CoOrderBean.DataBean> billList = new ArrayList<CoOrderBean.DataBean>();
    /**
     * Next page to ask for: 1 after a reset, raised before each further request, and lowered again
     * by onFail when that request fails.
     */
    public int pageNum = 1;
    public String startDate;
    public String endDate;

    /**
     * 列表模式 0 发布人 1 司机
     */
    public int viewMode = 0;

    /**
     * 仅在选中上拉到底的操作后
     */
    public boolean loadingMore;

    /**
     * 总是否全选下
     */
    public boolean allChecked;

    public Drawable checkedIcon;
    public Drawable uncheckedIcon;
    public int selectedCount;  // 选中账单的数量
    public double selectedTotalFee;  // 选中账单 金额总和
    public double selectedServiceFee;  // 选中账单 服务费总和
    public double selectedPreferentialFee;  // 选中账单 优惠总和
    /**
     * Set from each loaded page's total; select-all compares billList's size with it to decide
     * whether pages remain.
     */
    public int totalCount;  // 所有账单的数量
    public int filterTimeType;  // 来源时间

    public CoSelectBillBatchListAdapter batchListAdapter;
    /**
     * Time of the last accepted settle click, used to ignore repeats within 1500 ms.
     */
    public long lastClickTime = 0;
    public CommonPassWordDialog passwordDialog;
    public boolean payByBalance; // 是否使用余额 余额对冲支付

    public CoSelectBillBatchSettleActivity() {
    }

    /**
     * 重新清空账单列表数据
     *
     */
    public final void resetList() {
        if (batchListAdapter != null) {
            batchListAdapter.clearData();
        }
        // Clearing allChecked and then calling setAllItemsChecked unticks every row and zeroes the
        // summary before page 1 is fetched again.
        allChecked = false;
        loadingMore = false;
        setAllItemsChecked();
        refreshWholeAllIcon();
        pageNum = 1;
        requestBillList();
    }

    public final void requestBillList() {
        // Nothing is requested without a presenter or when either date is empty.
        if (presenter == null) {
            return;
        }
        if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
            return;
        }
        ((BatchSettlePresenter) presenter).requestBatchSettleList(pageNum, startDate, endDate, deliveryType, filterTimeType, viewMode);
    }


    /**
     * 计算 需要结算的 金额
     * 账单金额
     *
     * @return
     */
    public final double calculateSelectedFee() {
        // Example with balance: total 100, preferential 10 and service 5 give |(100 + 10) - 5| =
        // 105; without balance the result is |100| = 100.
        if (payByBalance) {  // 是用余额支付 (总费用+优惠费用)-服务费
            return Math.abs(NumberUtils.subtract3(NumberUtils.add3(selectedTotalFee, selectedPreferentialFee), selectedServiceFee));
        } else {  //非余额支付
            return Math.abs(selectedTotalFee);
        }
    }

    /**
     * 获取 选中的账单id
     *
     * @return
     */
    public final String getSelectedBillIds() {
        // Builds a comma-separated list of checked waybill ids with duplicates dropped; checked
        // ids 12, 123, 12 give "12,123," and the trailing comma is then cut to leave "12,123".
        StringBuilder sb = new StringBuilder();
        for (CoOrderBean.DataBean dataBean : billList) {
            if (dataBean.isItemChecked()) {
                // 按逗号分隔比较, 避免一个id是另一个id的一部分时被误判为重复
                if (!("," + sb.toString()).contains("," + dataBean.getVehicle_waybill_id() + ",")) {
                    sb.append(dataBean.getVehicle_waybill_id());
                    sb.append(",");
                    LogUtil.logInfo(TAG, "getSelectBillIds 选中的 去重之后的数据的ID==" + dataBean.getVehicle_waybill_id());
                    continue;
                }
                LogUtil.logInfo(TAG, "getSelectBillIds 选中的 重复数据的ID==" + dataBean.getVehicle_waybill_id());
            }
        }
        String selectedOrderIds = sb.toString();
        // With nothing checked the empty string is returned unchanged.
        if (!StringUtils.isEmpty(selectedOrderIds) && selectedOrderIds.contains(",")) {
            selectedOrderIds = selectedOrderIds.substring(0, selectedOrderIds.lastIndexOf(","));
        }
        return selectedOrderIds;
    }

    public final void initRecyclerView() {
        // The adapter is built over billList and filterTimeType, and setListener below makes this
        // activity its OnCheckChangeListener.
        batchListAdapter = new CoSelectBillBatchListAdapter(currentActivity, billList, filterTimeType);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, layoutManager));
        commonExceptionTv.setText(getString(R.string.data_empty_tips));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(batchListAdapter);
        recycleView.setNestedScrollingEnabled(true);

        batchListAdapter.setListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh starts over at page 1 and drops the current selection.
                resetList();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more asks for the next page; if that request fails, onFail steps pageNum
                // back.
                pageNum++;
                requestBillList();
            }
        });
    }

    /**
     * 判断是否全部都是勾选的
     *
     * @return
     */
    public final boolean isAllSelected() {
        boolean isChecked;
        // An empty list is never reported as all selected, because selectedCount must be above
        // zero; the result is also stored in allChecked.
        if (selectedCount > 0 && selectedCount == billList.size()) {
            isChecked = true;
        } else {
            isChecked = false;
        }
        return allChecked = isChecked;
    }

    /**
     * 操作所有item勾选框
     */
    public final void setAllItemsChecked() {
        // Writes allChecked into every loaded row, so this method both ticks and unticks all rows;
        // the summary is then rebuilt from the rows.
        for (CoOrderBean.DataBean dataBean : billList) {
            dataBean.setItemChecked(allChecked);
        }
        batchListAdapter.notifyDataSetChanged();
        updateSelectionSummary();

    }

    /**
     * 更新全选的icon
     */
    public final void refreshWholeAllIcon() {
        if (allChecked) {
            ivWholeAll.setImageDrawable(checkedIcon);
        } else {
            ivWholeAll.setImageDrawable(uncheckedIcon);
        }
    }

    @Override
    public void onCheckChanged() {
        // The summary must be recomputed first, because isAllSelected compares the fresh
        // selectedCount with the list size before the icon is drawn from allChecked.
        updateSelectionSummary();
        isAllSelected();
        refreshWholeAllIcon();
    }

    public final void updateSelectionSummary() {
        // The sums restart from zero and are rebuilt from every checked row, so repeated calls
        // never double count. Only the total fee is shown here; the service and preferential sums
        // feed the dialogs and calculateSelectedFee.
        selectedCount = 0;
        selectedTotalFee = 0.00;
        selectedServiceFee = 0.00;
        selectedPreferentialFee = 0.00;
        for (CoOrderBean.DataBean dataBean : billList) {
            if (dataBean.isItemChecked()) {
                selectedCount += 1;
                selectedTotalFee = NumberUtils.add3(selectedTotalFee, dataBean.getTotal_fee());
                selectedServiceFee = NumberUtils.add3(selectedServiceFee, dataBean.getTotal_service_fee()); // 服务费
                selectedPreferentialFee = NumberUtils.add3(selectedPreferentialFee, dataBean.getTotal_preferential_fee()); // 优惠
            }
        }
        tvSettleBtn.setEnabled(selectedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        OrderFormatUtils.setRoundedAmount(tvSelectedBillsFeesValue, selectedTotalFee);
    }


    /**
     * 显示输入密码窗口
     *
     */
    public final void showPasswordDialog() {
        // The amount shown depends on payByBalance, which the confirm dialog sets just before this
        // is called.
        passwordDialog = new CommonPassWordDialog(currentActivity, calculateSelectedFee(), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                // 密码输入完成后的回调
                String orderIds = getSelectedBillIds();
                // The ids and the amount are read again when the password is complete, so the
                // presenter gets the current selection along with the password and the balance
                // flag.
                if (presenter != null) {
                    ((BatchSettlePresenter) presenter).batchSettle(deliveryType, orderIds, password, calculateSelectedFee(), OrderFormatUtils.getFlagValue(payByBalance));
                }
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
            }
        });
        passwordDialog.hideContentTips();
        passwordDialog.show();
    }

    /**
     * 显示批量结算
     */
    public final void showConfirmDialog() {
        new CoBatchSettleConfirmDialog(currentActivity, deliveryType, selectedCount, selectedTotalFee, selectedServiceFee, selectedPreferentialFee,
                new CoBatchSettleConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(boolean isPayByBalance) {
                        // Stored before the password dialog is built, because calculateSelectedFee
                        // reads it there.
                        payByBalance = isPayByBalance;
                        showPasswordDialog();
                    }

                    @Override
                    public void onClose() {

                    }
                }).show();
    }


    @Override
    public BasePresenter createPresenter() {
        return new BatchSettlePresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        Intent intent = getIntent();
        // Filter, dates and delivery type come from the launching intent, with defaults of 4 for
        // filterTimeType and 0 for deliveryType; a missing date means requestBillList sends
        // nothing.
        filterTimeType = intent.getIntExtra("filterTimeType", 4);
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        deliveryType = intent.getIntExtra("deliveryType", 0);
        checkedIcon = currentActivity.getResources().getDrawable(R.drawable.icon_h_order_select);
        uncheckedIcon = currentActivity.getResources().getDrawable(R.drawable.icon_h_order_unselect);
        // The adapter must exist before the first request, because onOrderLoaded appends results
        // to it.
        initRecyclerView();
        requestBillList();
    }

    @Override
    public void initView4() {
        setTitleText(currentActivity.getString(R.string.action_select_bill));
        setRightTextAndImage(R.string.send_people, R.drawable.btn_list_fbr);
        setRightLayoutListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid taps are ignored through canTriggerClick.
                if (!OrderFormatUtils.canTriggerClick()) {
                    return;
                }
                // Toggles between mode 0 and mode 1 and swaps the right-hand label and icon;
                // viewMode is passed to every list request.
                if (viewMode == 0) {
                    viewMode = 1;
                    setRightTextAndImage(R.string.co_driver, R.drawable.btn_list_sjh);
                } else {
                    viewMode = 0;
                    setRightTextAndImage(R.string.send_people, R.drawable.btn_list_fbr);
                }
                //切换账单列表显示模式后 重新请求列表
                resetList();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler for this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bill_batch_settle_co;
    }

    @Override
    public void onFail(String requestTag, ApiError apiError) {
        super.onFail(requestTag, apiError);
        // This undoes the page step made before a failed list request, so the same page is asked
        // for next time. Page 1 is never decremented.
        if (pageNum > 1 && requestTag.equals("api/v1/consignor/vehicle_waybill/batch_settle_list")) {
            pageNum--;
        }
        // Only a failed list request touches the list UI; both the refresh and the load-more
        // spinner are stopped, since either may be running.
        if (requestTag.equals("api/v1/consignor/vehicle_waybill/batch_settle_list")) {  //请求列表失败
            commonExceptionTv.setText(getString(R.string.connect_error));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A failed select-all load still ticks the rows already loaded, because allChecked is
            // true at that point, and then ends the loading state.
            if (loadingMore) { //上拉到底准备发起请求而请求异常
                setAllItemsChecked();
                refreshWholeAllIcon();
                loadingMore = false;
            }
        }
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    @OnClick({R.id.ll_co_whole_all, R.id.tv_settle_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_whole_all:
                if (loadingMore) { //上拉加载中 就不给选了
                    return;
                }
                allChecked = !allChecked;
                // Turning select-all on while fewer rows are loaded than totalCount starts a
                // chain: the next page is requested, and onOrderLoaded keeps requesting until a
                // page comes back empty, then ticks all rows. For example, 20 loaded of 45 starts
                // loading, while 45 of 45 ticks at once. Turning it off unticks everything
                // immediately.
                if (allChecked && billList.size() < totalCount) {  //记得要还原 数据 如果中途失败 这里就没操作了
                    pageNum++;
                    requestBillList();
                    loadingMore = true;
                } else {
                    loadingMore = false;
                    setAllItemsChecked();
                    refreshWholeAllIcon();
                }
                break;
            case R.id.tv_settle_btn:
                if (loadingMore) { //上拉加载中 就不给操作了
                    return;
                }
                // Clicks within 1500 ms of the last accepted one are dropped, with the gap
                // measured as an absolute difference.
                long currentTime = System.currentTimeMillis();
                long diffTime = Math.abs(currentTime - lastClickTime);
                if (diffTime > 1500) {
                    lastClickTime = currentTime;
                    showConfirmDialog();
                }
                break;
        }
    }

    @Override
    public void onOrderListLoaded(String tag, List<String> tabIds) {
        // Tells other screens to refresh their bill lists, then shows the success screen with the
        // selected count and closes this one.
        EventBus.getDefault().post(new ContentHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        Intent intent = new Intent(currentActivity, CoBatchSettleSuccessActivity.class);
        intent.putExtra("select_bills_count", selectedCount);
        startActivity(intent);
        finish();
    }

    @Override
    public void onOrderLoaded(String requestTag, CoOrderBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // totalCount is refreshed on every page, so the select-all check uses the latest server
        // total.
        totalCount = bean.getTotal();
        if (bean.getData().size() > 0) {
            batchListAdapter.appendData(bean.getData());
            // During select-all, each non-empty page triggers the next request, and dismissLoading
            // is skipped until the chain ends.
            if (loadingMore) {
                pageNum++;
                requestBillList();
            } else {
                dismissLoading();
            }
        } else {
            // An empty page ends a select-all chain: every loaded row is ticked and the icon is
            // updated. In both cases load-more is then marked as having no more data.
            if (loadingMore) {
                setAllItemsChecked();
                refreshWholeAllIcon();
                loadingMore = false;
            }
            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
