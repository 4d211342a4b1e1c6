/*
 * Lets a consignor pick freight waybills from a paged list and batch-sign them. onRetry reads the
 * dates, pricing type and time filter from the launching intent, builds the list and asks
 * BatchSignPresenter for page 1. Results arrive in onOrderSigned or onFail. Row ticks, the
 * select-all toggle and reloads all end in updateSelectionSummary, which recounts billList and
 * updates the count, the fee total and the settle button. When fewer rows are loaded than the
 * server total, select-all first fetches the remaining pages one by one until an empty page comes
 * back, and isLoadingMore locks both buttons meanwhile.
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
import com.solmetix.longcheng.bean.CoBatchSignBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoSelectBillBatchListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoBatchSignChooseTypeDialog;
import com.solmetix.longcheng.widget.dialog.CoSignOfCarTypeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.callback.BatchSignView;
import app.consignor.presenter2.BatchSignPresenter;
import app.decoration.LinearSpacingDecoration;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;
import app.util2.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * desc ：货主端 ： 运费单签收界面
 */
public class CoSelectBillBatchSignActivity extends BaseActivity implements   BatchSignView, CoSelectBillBatchListAdapter.OnCheckChangeListener {

    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.recycleView)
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
    public String logTag = CoSelectBillBatchSignActivity.class.getName();
    /**
     * Rows handed to the adapter; selection, counting and id building all walk this list.
     */
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();
    //选中适合结算的账单
    public List<CoOrderBean.DataBean> selectedBills = new ArrayList<>();
    public CoSelectBillBatchListAdapter adapter;
    //筛选的日期的开始和结束
    public String startDate;
    public String endDate;
    //计价方式，1：按车结算
    public int pricingType;
    //筛选的时间类型
    public int filterTimeType;
    public boolean isAllChecked;//是否全选
    public Drawable uncheckedIcon, checkedIcon;
    public int selectedCount;//选中的运费单数量
    public double selectedFee;//勾选的运费单的费用的总和

    //页码
    public int pageNum = 1, totalCount;
    /**
     * True only while a select-all chain is fetching the remaining pages. While it is set,
     * onOrderSigned keeps requesting the next page, and select-all and settle taps are ignored
     * until an empty page or a failure clears it.
     */
    public boolean isLoadingMore;


    //请求成功回调
    @Override
    public void onBatchSigned(String requestTag, CoBatchSignBean data) {
        // Two refresh events go out on the default EventBus before the success screen opens with
        // the result under the extra "bean", and this screen closes.
        EventBus.getDefault().post(new ContentHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        //跳转到结算成功界面
        Intent intent = new Intent(currentActivity, CoBatchSignSuccessActivity.class);
        intent.putExtra("bean", data);
        startActivity(intent);
        finish();
    }


    /**
     * Starts over from page 1: clears the loaded rows, cancels any select-all chain, unchecks
     * everything and then requests. Pull-to-refresh and the edit-mode toggle both use it.
     */
    private void resetAndLoad() {
        if (adapter != null) {
            adapter.clearData();
        }
        //无论之前是否全选，都要重置
        this.isAllChecked = false;
        isLoadingMore = false;
        // isAllChecked is false here, so any rows left are unchecked and the count and fee drop to
        // 0.
        applyWholeAllToItems();
        updateWholeAllIcon();
        pageNum = 1;
        requestBillList();
    }

    /**
     * 请求运费单数据
     */
    private void requestBillList() {
        // No request is made while either filter date is empty. editMode is sent along with the
        // page and the filters.
        if (presenter != null && !StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            ((BatchSignPresenter) presenter).loadBatchSignList(pageNum, startDate, endDate, pricingType, filterTimeType, editMode);
        }
    }

    //是否开启编辑，0：未开启编辑（默认）、1：开启编辑
    public int editMode = 0;

    /**
     * Joins the ids of checked rows with commas and skips repeats. With a comma put in front of
     * the builder, every stored id sits between commas, so only a whole id matches. With builder
     * "12,3,", id 2 is not found in ",12,3," and is added, while a repeated 3 is skipped.
     */
    private String buildSelectedBillIds() {
        StringBuilder builder = new StringBuilder();
        for (CoOrderBean.DataBean bean : billList) {
            if (bean.isItemChecked()) {
                if (!("," + builder.toString()).contains("," + bean.getVehicle_waybill_id() + ",")) {
                    builder.append(bean.getVehicle_waybill_id()).append(",");
                    LogUtil.logInfo(logTag, "getSelectBillIds 选中的 去重之后的数据的ID==" + bean.getVehicle_waybill_id());
                } else {
                    LogUtil.logInfo(logTag, "getSelectBillIds 选中的 重复数据的ID==" + bean.getVehicle_waybill_id());
                }
            }
        }
        String vwIdStr = builder.toString();
        // Drops the trailing comma: "12,3,2," becomes "12,3,2". With nothing checked the result is
        // empty and requestBatchSettle sends nothing.
        if (!StringUtils.isEmpty(vwIdStr) && vwIdStr.contains(",")) {
            vwIdStr = vwIdStr.substring(0, vwIdStr.lastIndexOf(","));
        }
        return vwIdStr;
    }

    /**
     * Pull-to-refresh restarts from page 1. Load-more bumps pageNum before requesting, and onFail
     * steps it back if that page fails.
     */
    private void initRecyclerView() {
        adapter = new CoSelectBillBatchListAdapter(currentActivity, billList, filterTimeType);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, layoutManager));
        commonExceptionTv.setText(getString(R.string.loading_null_times));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);
        adapter.setListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageNum += 1;
                requestBillList();
            }
        });
    }

    /**
     * Sets isAllChecked as well as returning it, and reads selectedCount, so
     * updateSelectionSummary must run first. With 10 rows loaded and all 10 checked it is true;
     * with an empty list the selectedCount > 0 check keeps 0 == 0 from counting as all selected.
     */
    private boolean isAllSelected() {
        if (selectedCount > 0) {
            isAllChecked = selectedCount == billList.size();
        } else {
            isAllChecked = false;
        }
        return isAllChecked;
    }

    /**
     * Appends a non-empty page. During a select-all chain it requests the next page at once, so
     * the loading indicator stays up. An empty page ends the chain: every loaded row gets the
     * select-all state and load-more is switched off. For example, with pages 1 and 2 shown,
     * select-all loads page 3, then 4, and so on until one comes back empty, and then all rows
     * turn checked.
     */
    @Override
    public void onOrderSigned(String requestTag, CoOrderBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // select-all compares billList.size() with this total to decide whether pages must be
        // fetched first.
        totalCount = data.getTotal();
        if (data.getData().size() > 0) {
            adapter.appendData(data.getData());
            if (isLoadingMore) {
                pageNum += 1;
                requestBillList();
            } else {
                dismissLoading();
            }
        } else {
            if (isLoadingMore) {
                applyWholeAllToItems();
                updateWholeAllIcon();
                isLoadingMore = false;
            }
            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }


    /**
     * Sets every loaded row to isAllChecked, redraws the list and recounts the summary. It leaves
     * the select-all icon alone, so callers follow it with updateWholeAllIcon.
     */
    private void applyWholeAllToItems() {
        for (CoOrderBean.DataBean bean : billList) {
            bean.setItemChecked(isAllChecked);
        }
        adapter.notifyDataSetChanged();
        updateSelectionSummary();
    }

    @Override
    public BasePresenter createPresenter() {
        return new BatchSignPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bill_batch_sign;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reads the filter extras (time type defaults to 4, pricing type to 0), loads both check
     * icons, builds the list and requests page 1.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        Intent intent = getIntent();
        filterTimeType = intent.getIntExtra("filterTimeType", 4);
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        pricingType = intent.getIntExtra("pricingType", 0);
        checkedIcon = currentActivity.getResources().getDrawable(R.drawable.img_check_blue_small_round);
        uncheckedIcon = currentActivity.getResources().getDrawable(R.drawable.img_common_uncheck);
        initRecyclerView();
        requestBillList();
    }

    @Override
    public void initView4() {
        setTitleText(currentActivity.getString(R.string.title_select_bill_batch_sign));
        initRightButton();
        tvSettleBtn.setText(currentActivity.getString(R.string.btn_batch_settle));
    }


    @Override
    public void onFail(String requestTag, ApiError er) {
        super.onFail(requestTag, er);
        // Rolls back the page counter that was bumped before a failed list request, so the next load
        // repeats the failed page. Page 1 never drops below 1.
        if (pageNum > 1 && requestTag.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list")) {
            pageNum -= 1;
        }
        // Only for the waybill list request: shows the load-failed text, stops both spinners and,
        // if a select-all chain was running, applies the selection to the rows loaded so far and
        // ends the chain.
        if (requestTag.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list")) {
            commonExceptionTv.setText(getString(R.string.loading_null));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            if (isLoadingMore) {
                applyWholeAllToItems();
                updateWholeAllIcon();
                isLoadingMore = false;
            }
        }
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }


    /**
     * The title-bar button switches editMode between 0 and 1, swaps its label and icon, and calls
     * resetAndLoad, which refetches the list in the new mode with the selection cleared.
     */
    private void initRightButton() {
        setRightTextAndImage(R.string.text_batch_settle, R.drawable.ic_batch_settle);
        this.setRightLayoutListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OrderFormatUtils.canTriggerClick()) {
                    if (editMode == 0) {
                        //若原本是没有开启，此时按规则变为开启
                        editMode = 1;
                        setRightTextAndImage(R.string.text_cancel_batch_settle, R.drawable.ic_cancel_batch_settle);
                    } else {
                        //若原本是开启，此时按规则变为未开启
                        editMode = 0;
                        setRightTextAndImage(R.string.text_batch_settle, R.drawable.ic_batch_settle);
                    }
                    resetAndLoad();
                }
            }
        });
    }

    //更新“全选”图标
    private void updateWholeAllIcon() {
        if (isAllChecked) {
            ivWholeAll.setImageDrawable(checkedIcon);
        } else {
            ivWholeAll.setImageDrawable(uncheckedIcon);
        }
    }


    //更新运费单总数和总费用
    private void updateSelectionSummary() {
        selectedCount = 0;
        selectedFee = 0.0;
        for (CoOrderBean.DataBean bean : billList) {
            if (bean.isItemChecked()) {
                selectedCount++;
                selectedFee= NumberUtils.add3(selectedFee,bean.getTotal_fee());
            }
        }
        tvSettleBtn.setEnabled(selectedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        OrderFormatUtils.setRoundedAmount(tvSelectedBillsFeesValue, selectedFee);
    }

    /**
     * Adapter callback after a row's check changes. The order matters because isAllSelected reads
     * the selectedCount that updateSelectionSummary has just rebuilt.
     */
    @Override
    public void onCheckChanged() {
        this.updateSelectionSummary();
        isAllChecked = isAllSelected();
        updateWholeAllIcon();
    }

    @OnClick({R.id.ll_co_whole_all, R.id.tv_settle_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_whole_all:
                if (isLoadingMore) {
                    return;
                }
                isAllChecked = !isAllChecked;
                if (isAllChecked && billList.size() < totalCount) {
                    pageNum += 1;
                    requestBillList();
                    isLoadingMore = true;
                } else {
                    isLoadingMore = false;
                    applyWholeAllToItems();
                    updateWholeAllIcon();
                }
                break;
            case R.id.tv_settle_btn:
                if (isLoadingMore) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Ignores settle taps that come within 1500 ms of the last accepted one.
                if (Math.abs(currentTime - lastClickTime) > 1500) {
                    lastClickTime = currentTime;
                    onSettleClicked();
                }

                break;
        }
    }

    /**
     * Gathers the checked rows into selectedBills without repeats. For pricing type 1 it sums
     * their fees into a local that shadows the field; the by-vehicle dialog's confirm then sends
     * balance type 5 with that sum. Other pricing types go to the chooser dialog.
     */
    private void onSettleClicked() {
        selectedBills.clear();
        double selectedFee = 0.0;
        for (CoOrderBean.DataBean bean : billList) {
            if (bean.isItemChecked()) {
                if (!selectedBills.contains(bean)) {
                    selectedBills.add(bean);
                    if (1 == pricingType) {
                        selectedFee = NumberUtils.add3(selectedFee,bean.getTotal_fee());
                    }
                }
            }
        }
        if (1 == pricingType) {//此为按车结算
            CoSignOfCarTypeDialog dialog = new CoSignOfCarTypeDialog(currentActivity, selectedFee);
            // Copied into an effectively final local so the anonymous listener can capture it.
            double finalSelectedFee1 = selectedFee;
            dialog.setCoConfirmOnclickListener(new CoSignOfCarTypeDialog.CarTypeConfirmListener() {
                @Override
                public void onConfirm(int balanceType) {
                    requestBatchSettle(5, buildSelectedBillIds(), finalSelectedFee1);
                }
            });
            dialog.show();
        } else {//弹窗选择结算方式
            showChooseTypeDialog();
        }

    }

    /**
     * Hands selectedBills to the dialog, so onSettleClicked must fill it first. The ids are
     * rebuilt at confirm time.
     */
    private void showChooseTypeDialog() {
        CoBatchSignChooseTypeDialog dialog = new CoBatchSignChooseTypeDialog(currentActivity, selectedBills);
        dialog.setCoConfirmOnclickListener(new CoBatchSignChooseTypeDialog.ConfirmListener() {
            @Override
            public void onConfirm(int balanceType, double vehicleTotalFee) {
                requestBatchSettle(balanceType, buildSelectedBillIds(), vehicleTotalFee);
            }
        });
        dialog.show();
    }

    /**
     * 批量结算
     */
    private void requestBatchSettle(int balance_type, String vwIdStr, double diff_source_money) {
        // Skips the request when no id was built, that is, when nothing is checked.
        if (presenter != null && !StringUtils.isEmpty(vwIdStr)) {
            ((BatchSignPresenter) presenter).batchSignFor(balance_type, vwIdStr, diff_source_money);
        }
    }

    //此时防重点击事件防重复
    public long lastClickTime = 0;


}
