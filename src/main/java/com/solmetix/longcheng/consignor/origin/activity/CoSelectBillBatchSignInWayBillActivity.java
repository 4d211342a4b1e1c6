/*
 * Lets a consignor pick bills that belong to one waybill and batch-sign them. BatchSignPresenter
 * delivers pages of bills to showSignOrder, and they pile up in billList, which the adapter shows.
 * When an item is toggled, the adapter calls onSelectionChanged, which recounts the checked bills
 * and their fee total. Select-all first pages through the remaining bills while loadingMore blocks
 * other taps, and checks them all once an empty page arrives. Settling collects the checked bills,
 * opens a dialog chosen by pricingType and sends the joined ids; success broadcasts refresh events
 * and opens a success screen, and failures of either request are handled in onFail.
 */
package com.solmetix.longcheng.consignor.origin.activity;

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

import app.mvp.BasePresenter;
import app.waybill.presenter2.BatchSignPresenter;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.decoration.LinearSpacingDecoration;
import app.util2.StringUtils;
import app.util.LogUtil;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;
import app.core.main.consignor.bill.view.SignOrderView;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBatchSignBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.adapter.CoSelectBillBatchListAdapterNew;
import com.solmetix.longcheng.consignor.view.activity.CoBatchSignSuccessActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoBatchSignChooseTypeDialog;
import com.solmetix.longcheng.widget.dialog.CoSignOfCarTypeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results as a SignOrderView and item toggles as the adapter's listener;
 * onCreate only binds views, while onRetry reads the intent and starts the first request.
 */
public class CoSelectBillBatchSignInWayBillActivity extends BaseActivity implements SignOrderView, CoSelectBillBatchListAdapterNew.OnSelectionChangedListener {

    /**
     * Used only for the id logs in getSelectedBillIds.
     */
    private String logTag = CoSelectBillBatchSignInWayBillActivity.class.getName();

    /**
     * Handed to recycleView as its empty view, so it shows whenever the list has no rows.
     */
    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;

    @BindView(R.id.commonExceptionImg)
    ImageView commonExceptionImg;
    @BindView(R.id.commonExceptionTv)
    TextView commonExceptionTv;

    @BindView(R.id.commonExceptionView)
    LinearLayout commonExceptionView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //选定的运单数量
    @BindView(R.id.tv_selected_bills_count)
    TextView tvSelectedBillsCount;

    //选定的运单总金额
    @BindView(R.id.tv_selected_bills_fees_value)
    TextView tvSelectedBillsFeesValue;

    //结算
    @BindView(R.id.tv_settle_btn)
    TextView tvSettleBtn;

    @BindView(R.id.iv_whole_all)
    ImageView ivWholeAll;

    //全选按钮
    @BindView(R.id.ll_co_whole_all)
    LinearLayout llCoWholeAll;

    /**
     * Bills loaded so far across all pages, passed to the adapter at construction. The check,
     * count and id routines all read this list, so it may hold fewer bills than totalCount.
     */
    private List<CoOrderBean.DataBean> billList = new ArrayList<>();

    /**
     * Rebuilt without duplicates on each settle click from the checked bills, then handed to the
     * pay-type dialog.
     */
    private List<CoOrderBean.DataBean> selectedBills = new ArrayList<>();

    private CoSelectBillBatchListAdapterNew adapter;

    /**
     * 1-based page of the latest request. Load-more and the select-all chain advance it before
     * requesting, and a failed list request steps it back.
     */
    private int pageNo = 1;

    //列表类型，由右上角按钮在 0 和 1 之间切换
    private int viewMode = 0;

    //运单id
    private String waybillId,startDate,endDate;
    //筛选时间类型
    private int filterTimeType;
    /**
     * Passed unchanged to every list request; it is -1 when the intent has no driver_mode.
     */
    private int driverMode;
    private String startFee,endFee;
    //计价模式，为 1 时按车型签收
    private int pricingType = 0;

    /**
     * Loaded in onRetry and swapped into ivWholeAll by updateWholeAllIcon.
     */
    private Drawable checkedIcon,uncheckedIcon;

    //选中的总数量
    private int checkedCount;

    //选中的总价格
    private double checkedFeeTotal;

    //账单总数量
    private int totalCount;

    //防重复点击
    private long lastSettleClickTime = 0;

    /**
     * Select-all state. The select-all button toggles it, a reload clears it, and it is recomputed
     * from checkedCount whenever a single item changes.
     */
    private boolean allChecked;

    //是否是加载更多
    private  boolean loadingMore;


    /**
     * Stops both refresh indicators, records the server total and appends the page. While a
     * select-all is pending, each non-empty page at once requests the next. With 45 bills in pages
     * of 20, that chain asks for pages 2, 3 and 4, and only the empty page 4 checks everything and
     * sets the icon.
     */
    @Override
    public void showSignOrder(String callerTag,CoOrderBean infoBeen) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = infoBeen.getTotal();
        if (infoBeen.getData().size() > 0) {
            adapter.addData(infoBeen.getData());
            if (loadingMore) {
                pageNo++;
                requestBills();
            } else {
                dismissLoading();
            }
        } else {
            if (loadingMore) {
                updateItemChecks();
                updateWholeAllIcon();
                loadingMore = false;
            }
            dismissLoading();
            // Reached on every empty page, including the page that ends a select-all chain.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * A failed list page steps pageNo back so a retry asks for the same page again. Only a list
     * failure clears loadingMore, and it still applies the pending select-all to what is loaded.
     */
    @Override
    public void onFail(String callerTag, ApiError error) {
        super.onFail(callerTag, error);
        if (callerTag.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill")) {
            if(pageNo >1){
                pageNo -= 1;
            }
            commonExceptionTv.setText(getString(R.string.app_net_problem));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (loadingMore) {
                //恢复选中状态和全选按钮状态
                updateItemChecks();
                updateWholeAllIcon();

                loadingMore = false;
            }
        }
        // A failed batch sign still broadcasts the same list-refresh and dialog-closing events as
        // a success, but this screen stays open.
        if (callerTag.equals("api/v1/consignor/vehicle_waybill/batch_sign_for")) {
            EventBus.getDefault().post(new ContentHolder("event_receive_batch_sign_settle_refresh_bill_list"));
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_dialog"));
        }
        // Runs for every caller tag, so any failure hides the loading indicator.
        dismissLoading();
    }

    @Override
    public BasePresenter createPresenter() {
        return new BatchSignPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_select_bill_activity_batch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Reads the filter extras, builds the list and requests pageNo. Missing extras fall back to
     * filterTimeType 4, driver_mode -1 and pricingType 0, and a missing waybill_id leaves
     * requestBills doing nothing.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        //运单id
        waybillId = getIntent().getStringExtra("waybill_id");
        filterTimeType = getIntent().getIntExtra("filterTimeType", 4);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        startFee = getIntent().getStringExtra("startFee");
        endFee = getIntent().getStringExtra("endFee");
        driverMode = getIntent().getIntExtra("driver_mode",-1);
        pricingType = getIntent().getIntExtra("pricingType",0);
        checkedIcon = currentActivity.getResources().getDrawable(R.drawable.iv_check);
        uncheckedIcon = currentActivity.getResources().getDrawable(R.drawable.iv_uncheck);

        initRecyclerView();

        //请求账单列表
        requestBills();
    }


    @Override
    public void initView4() {
        String title = currentActivity.getString(R.string.co_select_bill_title);
        setTitleText(title);
        initRightButton();

        tvSettleBtn.setText(currentActivity.getString(R.string.makeSure));
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {

        // updateItemChecks edits billList items and then only calls notifyDataSetChanged, relying
        // on the adapter showing this same list.
        adapter = new CoSelectBillBatchListAdapterNew(currentActivity, billList,filterTimeType);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity,16,linearLayoutManager));
        // Empty-state text; onFail replaces it with the network-problem text when a list request
        // fails.
        commonExceptionTv.setText(getString(R.string.no_special_bill_for_driver));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);

        adapter.setSelectListener(this);

        // Pull-to-refresh drops all selections and restarts from page 1; load-more advances pageNo
        // and appends through showSignOrder.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestBills();
            }
        });
    }


    /**
     * 初始化切换按钮
     */
    private void initRightButton() {

        setRightTextAndImage(R.string.select_bills, R.drawable.iv_switch);
        setRightLayoutListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // canTriggerClick gates rapid taps. viewMode goes with each list request, so
                // switching it clears selections and reloads from page 1.
                if (!OrderFormatUtils.canTriggerClick()) {
                    return;
                }
                if (viewMode == 0) {
                    viewMode = 1;
                    setRightTextAndImage(R.string.select_handled_bills, R.drawable.iv_checked);
                } else {
                    viewMode = 0;
                    setRightTextAndImage(R.string.select_bills, R.drawable.iv_switch);
                }
                resetAndReload();
            }
        });
    }

    /**
     * Called by the adapter after an item toggles. updateSelectedSummary must run first, because
     * isAllChecked reads the checkedCount it sets.
     */
    @Override
    public void onSelectionChanged() {
        updateSelectedSummary();
        allChecked = isAllChecked();
        updateWholeAllIcon();
    }

    /**
     * True only when at least one bill is checked and every loaded bill is. With 3 loaded and 3
     * checked it is true; with none loaded it stays false even though 0 equals 0.
     */
    private boolean isAllChecked() {
        allChecked = checkedCount > 0 && checkedCount == billList.size();
        return allChecked;
    }

    @OnClick({R.id.ll_co_whole_all, R.id.tv_settle_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_whole_all://全选账单

                // Taps are ignored while a select-all chain is still paging.
                if (loadingMore) {
                    return;
                }

                allChecked = !allChecked;

                // Turning select-all on while pages remain unloaded starts the paging chain, and
                // showSignOrder or onFail applies the checks later. Turning it off, or turning it
                // on with everything loaded, applies the state at once.
                if (allChecked && billList.size() < totalCount) {
                    //恢复选中状态和全选按钮的状态都由重新加载的请求列表页面来统一执行
                    pageNo++;
                    requestBills();
                    loadingMore = true;
                } else {
                    loadingMore = false;
                    updateItemChecks();
                    updateWholeAllIcon();
                }
                break;

            //选完账单结算
            case R.id.tv_settle_btn:

                // Settling waits until a select-all chain has finished.
                if (loadingMore) {
                    return;
                }

                //防重复点击
                long currentTimeMillis = System.currentTimeMillis();
                // Allows one settle every 1500 ms. Because the difference is absolute, a click
                // also passes if the clock has moved back by more than that.
                if (Math.abs(currentTimeMillis - lastSettleClickTime) > 1500) {
                    lastSettleClickTime = currentTimeMillis;
                } else {
                    return;
                }

                onSettleClicked();

                break;
        }
    }

    /**
     * 请求账单列表
     */
    private void requestBills() {
        // Does nothing until a presenter exists and a waybill id was supplied; viewMode and the
        // intent filters go with every page.
        if (null == presenter || StringUtils.isEmpty(waybillId)) {
            return;
        }

        ((BatchSignPresenter) presenter).loadBatchSignList(pageNo, pricingType, waybillId, filterTimeType, startDate, endDate, startFee, endFee, driverMode, viewMode);
    }

    /**
     * 重置选中状态，刷新列表
     */
    private void resetAndReload() {
        // Clears the shown data and the select-all state, zeroes the summary, then asks for page 1
        // again.
        if(adapter!=null){
            adapter.clearData();
        }
        allChecked = false;
        loadingMore = false;
        updateItemChecks();
        updateWholeAllIcon();

        pageNo = 1;
        requestBills();
    }

    /**
     * 请求签收司机账单
     *
     * @param ids 账单id集合
     */
    private void signBills(int payFor, String ids, double money) {
        // Skips the request when no bill id was collected.
        if (null == presenter || StringUtils.isEmpty(ids)) {
            return;
        }

        ((BatchSignPresenter) presenter).batchSign(payFor, ids, money);
    }

    /**
     * 更新选中item的勾选状态
     */
    private void updateItemChecks(){
        // Forces every loaded bill to the current allChecked value, then recounts.
        for(CoOrderBean.DataBean dataBean : billList){
            dataBean.setItemChecked(allChecked);
        }
        adapter.notifyDataSetChanged();
        updateSelectedSummary();
    }

    /**
     * 按钮勾勾图标
     */
    private void updateWholeAllIcon(){
        if (allChecked) {
            ivWholeAll.setImageDrawable(checkedIcon);
        } else {
            ivWholeAll.setImageDrawable(uncheckedIcon);
        }
    }

    /**
     * 更新选中数量和总额
     */
    private void updateSelectedSummary(){
        // Recounts from scratch on each call, and the settle button stays disabled while nothing
        // is checked. For example, two checked bills with fees 10.5 and 20 give a count of 2 and
        // an add3 total of both fees.
        checkedCount = 0;
        checkedFeeTotal = 0;
        for(CoOrderBean.DataBean msg : billList){
            if(msg.isItemChecked()){
                checkedCount += 1;
                checkedFeeTotal = NumberUtils.add3(checkedFeeTotal, msg.getTotal_fee());
            }
        }

        tvSettleBtn.setEnabled(checkedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(checkedCount));
        OrderFormatUtils.setRoundedAmount(tvSelectedBillsFeesValue, checkedFeeTotal);
    }

    /**
     * 显示选择支付类型的弹框
     */
    private void showChooseTypeDialog() {
        // The dialog gets selectedBills and reports its own pay type and fee total. These are sent
        // with ids recomputed from the current checks.
        CoBatchSignChooseTypeDialog dialog = new CoBatchSignChooseTypeDialog(currentActivity, selectedBills);
        dialog.setCoConfirmOnclickListener(new CoBatchSignChooseTypeDialog.ConfirmListener() {
            @Override
            public void onConfirm(int payFor, double feeTotal) {
                signBills(payFor, getSelectedBillIds(), feeTotal);
            }
        });
        dialog.show();
    }

    private void onSettleClicked(){
        selectedBills.clear();
        double feeTotal = 0;
        for(CoOrderBean.DataBean dataBean : billList){
            // The contains check keeps a bean that appears twice in billList from being added
            // twice.
            if(dataBean.isItemChecked() && !selectedBills.contains(dataBean)){
                selectedBills.add(dataBean);
                // The fee is summed only for pricingType 1; the other dialog gets the bills
                // instead.
                if (1 == pricingType) {
                    feeTotal = NumberUtils.add3(feeTotal, dataBean.getTotal_fee());
                }
            }
        }
        final double totalFee = feeTotal;
        if (1 == pricingType) {
            CoSignOfCarTypeDialog dialog = new CoSignOfCarTypeDialog(currentActivity, totalFee);
            dialog.setCoConfirmOnclickListener(new CoSignOfCarTypeDialog.CarTypeConfirmListener() {
                @Override
                public void onConfirm(int chargeCarType) {
                    // This path always signs with payFor 5 and the total summed above.
                    signBills(5, getSelectedBillIds(), totalFee);
                }
            });
            dialog.show();
        } else {
            showChooseTypeDialog();
        }

    }

    /**
     * 获取选中的账单id拼接后的字符串
     */
    private String getSelectedBillIds(){
        StringBuilder stringBuilder = new StringBuilder();
        if(!billList.isEmpty()){
            for(CoOrderBean.DataBean m : billList){
                if(m.isItemChecked()){
                    // Skips an id already among the whole comma-delimited ids built so far.
                    if(!("," + stringBuilder).contains("," + m.getVehicle_waybill_id() + ",")){
                        stringBuilder.append(m.getVehicle_waybill_id());
                        stringBuilder.append(",");
                        LogUtil.logInfo(logTag,"getSelectBillIds 选中的 去重之后的数据的ID=="+m.getVehicle_waybill_id());
                    }else{
                        LogUtil.logInfo(logTag,"getSelectBillIds 选中的 重复数据的ID=="+m.getVehicle_waybill_id());
                    }
                }
            }
        }
        String ids = stringBuilder.toString();
        // Every appended id is followed by a comma, so cutting at the last comma drops only the
        // trailing one. For ids 7, 17, 7 the builder holds "7,17," (the second 7 is skipped
        // because ",7,17," contains ",7,"), and "7,17" is returned. With nothing checked, the
        // result is an empty string.
        if (!StringUtils.isEmpty(ids) && ids.contains(",")) {
            ids = ids.substring(0, ids.lastIndexOf(","));
        }
        return ids;
    }

    // 结算成功
    @Override
    public void showBatchSign(String callerTag, CoBatchSignBean response) {
        // Broadcasts list-refresh and dialog-closing events, then passes the response to the
        // success screen and closes this one.
        EventBus.getDefault().post(new ContentHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_dialog"));
        Intent intent = new Intent(currentActivity, CoBatchSignSuccessActivity.class);
        intent.putExtra("bean", response);
        startActivity(intent);
        finish();
    }
}
