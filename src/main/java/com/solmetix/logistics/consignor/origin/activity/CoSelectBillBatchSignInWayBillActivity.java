/*
 * Lists the bills under one waybill, lets the user tick some or all of them, totals their count
 * and fees, and sends a batch-sign request for the ticked ones. Pages are requested through
 * BatchSignPresenter, and results come back in onOrderSigned, onBatchSign and onFail. The orders
 * list is handed to the adapter and is read by every selection check, fee total and id string.
 * When "select all" is pressed with fewer rows loaded than the server total, the loadingMore flag
 * keeps fetching pages until one comes back empty or fails, and only then ticks every row.
 * reloadData must fill waybillId from the intent first, because requestBills sends nothing while
 * it is empty.
 */
package com.solmetix.logistics.consignor.origin.activity;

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

import com.solmetix.logistics.R2;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoBatchSignBean;
import com.solmetix.logistics.bean.CoFeeIgnoreBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.adapter.CoSelectBillBatchListAdapterNew;
import com.solmetix.logistics.consignor.view.activity.CoBatchSignSuccessActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoBatchSignChooseTypeDialog;
import com.solmetix.logistics.widget.dialog.CoSignOfCarTypeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.FeeIgnoreDialog;
import app.util.NumberUtils;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.waybill.contract.BillBatchSignCallback;
import app.waybill.presenter.BatchSignPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要签收账单
 */
public class CoSelectBillBatchSignInWayBillActivity extends BaseActivity implements BillBatchSignCallback, CoSelectBillBatchListAdapterNew.SelectionListener, FeeIgnoreDialog.OnFeeIgnoreSelectListener {

    @BindView(R2.id.empty_view)
    public View emptyView;

    @BindView(R2.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;

    @BindView(R2.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R2.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R2.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R2.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_selected_bills_count)
    public TextView tvSelectedBillsCount;
    @BindView(R2.id.tv_selected_bills_fees_value)
    public TextView tvSelectedBillsFeesValue;
    @BindView(R2.id.iv_whole_all)
    public ImageView ivWholeAll;
    @BindView(R2.id.ll_co_whole_all)
    public LinearLayout llCoWholeAll;
    @BindView(R2.id.tv_settle_btn)
    public TextView tvSettleBtn;
    @BindView(R2.id.tv_fee_ignore_rule)
    public TextView tvFeeIgnoreRule;

    /**
     * Created in initRecyclerView over the orders list, so any method that touches it needs
     * initRecyclerView to have run first.
     */
    public CoSelectBillBatchListAdapterNew adapter;
    public String TAG = CoSelectBillBatchSignInWayBillActivity.class.getName();
    public String waybillId;
    /**
     * Defaults to 4 when the intent has no value; it is passed both to the adapter and to every
     * list request.
     */
    public int filterTimeType;
    public String startDate;
    public String endDate;
    /**
     * A value of 1 sends settling through the car-type dialog with a locally computed fee; any
     * other value uses the choose-type dialog.
     */
    public int pricingType;

    public String startFee;//开始金额
    public String endFee;//截止金额
    public int driverMode;
    /**
     * Toggled between 0 and 1 by the title-bar action and sent with each list request, so a change
     * forces a reload from page 1.
     */
    public int selectMode = 0;

    public Drawable selectedIcon;
    public Drawable unselectedIcon;
    public List<CoOrderBean.DataBean> orders = new ArrayList<>();
    /**
     * Rebuilt from scratch on every settle and handed to the choose-type dialog.
     */
    public List<CoOrderBean.DataBean> checkedOrders = new ArrayList<>();
    /**
     * Page numbers start at 1; load-more, select-all chaining and failure rollback all move this
     * same counter.
     */
    public int pageNo = 1;

    /**
     * Server-side total from the last page response, compared with orders.size() to decide whether
     * select-all must fetch more pages.
     */
    public int totalCount;
    public int selectedCount;
    public double selectedFees;
    public boolean allChecked;
    /**
     * True while select-all is chaining page requests; the select-all and settle clicks are
     * ignored until it clears.
     */
    public boolean loadingMore;
    /**
     * Time of the last accepted settle click, used for the 1500 ms gap check.
     */
    public long lastClickTime = 0;

    // 运费抹零规则
    public int feeIgnoreType = 0;
    /**
     * Set from feeIgnoreType in onFeeIgnoreSelect: 0, 1, 10 or 100.
     */
    public int feeIgnoreUnit = 0;  // 忽略金额的单位

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_select_bill_batch_sign_in_way_bill;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BatchSignPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler; until this runs those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setTitleText(activity.getString(R.string.co_select_bill_batch_sign_in_way_bill_text_2));
        initRightAction();
        tvSettleBtn.setText(activity.getString(R.string.settle_btn));
    }

    /**
     * The title-bar action flips selectMode, swaps the label and icon to match, then reloads so
     * the list reflects the new mode.
     */
    public final void initRightAction() {
        setRightTextAndIcon(R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon, R.mipmap.img_inverted);
        //设置右边点击事件
        setRightLayoutListener(v -> {
            if (OrderFormatter.isNotRapidClick()) {
                if (selectMode == 0) {
                    selectMode = 1;
                    setRightTextAndIcon(R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon_2, R.mipmap.img_positive);
                } else {
                    selectMode = 0;
                    setRightTextAndIcon(R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon, R.mipmap.img_inverted);
                }
                resetAndReload();
            }
        });
    }

    /**
     * 重置状态
     */
    public final void resetAndReload() {
        if (adapter != null) {
            adapter.clearData();
        }
        allChecked = false;
        loadingMore = false;
        setAllItemsChecked();
        updateWholeAllIcon();
        pageNo = 1;
        requestBills();
    }

    /**
     * 设置所有Item选中状态
     */
    public final void setAllItemsChecked() {
        for (CoOrderBean.DataBean order : orders) {
            order.setItemChecked(allChecked);
        }
        adapter.notifyDataSetChanged();
        updateSelectedSummary();
    }

    public final void updateWholeAllIcon() {
        if (allChecked) {
            ivWholeAll.setImageDrawable(selectedIcon);
        } else {
            ivWholeAll.setImageDrawable(unselectedIcon);
        }

    }

    /**
     * Relies on selectedCount being current, so updateSelectedSummary must run first. An empty
     * list gives false. Example: 3 rows loaded with 3 ticked gives true, and 3 loaded with 2
     * ticked gives false.
     */
    public final boolean isAllSelected() {
        allChecked = selectedCount > 0 && selectedCount == orders.size();
        return allChecked;
    }

    /**
     * 选择变化回调
     */
    @Override
    public void onSelectionChanged() {
        // Totals are refreshed before isAllSelected reads selectedCount.
        updateSelectedSummary();
        allChecked = isAllSelected();
        updateWholeAllIcon();
    }

    @OnClick({R2.id.ll_co_whole_all, R2.id.tv_settle_btn, R2.id.tv_fee_ignore_rule, R2.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the help and fee-rule views open the fee-rounding dialog.
            case R2.id.tv_help:
            case R2.id.tv_fee_ignore_rule:
                if (OrderFormatter.isNotRapidClick()) {
                    showConfirmDialog();
                }
                break;
            case R2.id.ll_co_whole_all:
                if (loadingMore) {
                    return;
                }
                allChecked = !allChecked;
                // Example: 20 rows loaded, 45 in total, toggled on: pageNo goes from 1 to 2 and a
                // request is sent, and rows are ticked only when onOrderSigned sees an empty page.
                // Toggling off, or toggling on with every row already loaded, takes effect at
                // once.
                if (allChecked && orders.size() < totalCount) {
                    pageNo++;
                    requestBills();
                    loadingMore = true;
                } else {
                    loadingMore = false;
                    setAllItemsChecked();
                    updateWholeAllIcon();
                }

                break;
            case R2.id.tv_settle_btn:
                if (loadingMore) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Accepts a settle click only when more than 1500 ms have passed since the last
                // one; Math.abs also lets a click through if the clock moved backwards.
                if (Math.abs(currentTimeMillis - lastClickTime) > 1500) {
                    lastClickTime = currentTimeMillis;
                    settleSelected();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Rebuilds checkedOrders from the ticked rows, skipping rows the list already contains. For
     * pricingType 1 it sums computeBillFee with a quantity of 1 per row and shows the car-type
     * dialog, whose confirm sends sign type 6 with that sum. Otherwise the choose-type dialog
     * supplies both the type and the fee.
     */
    public final void settleSelected() {
        checkedOrders.clear();
        double fees = 0;
        for (CoOrderBean.DataBean item : orders) {
            if (item.isItemChecked()) {
                if (!checkedOrders.contains(item)) {
                    checkedOrders.add(item);
                    if (1 == pricingType) {
                        fees = NumberUtils.add(fees, computeBillFee(1, item));
                    }
                }

            }
        }
        if (1 == pricingType) {
            CoSignOfCarTypeDialog batchSignOfCarTypeDialog = new CoSignOfCarTypeDialog(activity, fees);
            // fees is reassigned in the loop above, so a separate final copy is needed for the
            // anonymous listener to capture it.
            double currentFees = fees;
            batchSignOfCarTypeDialog.setCoConfirmOnclickListener(new CoSignOfCarTypeDialog.ChooseTypeListener() {
                @Override
                public void onConfirm(int type) {
                    final int driverRejectedSign = 6;
                    requestBatchSign(driverRejectedSign, getSelectBillIds(), currentFees);
                }
            });
            batchSignOfCarTypeDialog.show();
        } else {
            showChooseTypeDialog();
        }
    }

    /**
     * Depends on settleSelected having just filled checkedOrders; the rounding unit is passed so
     * the dialog can work out the fee it returns.
     */
    public final void showChooseTypeDialog() {
        CoBatchSignChooseTypeDialog chooseTypeDialog = new CoBatchSignChooseTypeDialog(activity, checkedOrders, feeIgnoreUnit);
        chooseTypeDialog.setCoConfirmOnclickListener(new CoBatchSignChooseTypeDialog.OnConfirmListener() {
            @Override
            public void onConfirm(int type, double fees) {
                // Ids are read from the current ticks when the user confirms, not when the dialog
                // opened.
                requestBatchSign(type, getSelectBillIds(), fees);
            }
        });
        chooseTypeDialog.show();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        Intent intent = getIntent();
        waybillId = intent.getStringExtra("waybill_id");
        filterTimeType = intent.getIntExtra("filterTimeType", 4);
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        startFee = intent.getStringExtra("startFee");
        endFee = intent.getStringExtra("endFee");
        driverMode = intent.getIntExtra("driver_mode", -1);
        pricingType = intent.getIntExtra("pricingType", 0);
        selectedIcon = activity.getResources().getDrawable(R.mipmap.camera_check_blue);
        unselectedIcon = activity.getResources().getDrawable(R.mipmap.dr_driverning_no);
        initRecyclerView();
        requestBills();
    }

    public final void initRecyclerView() {
        adapter = new CoSelectBillBatchListAdapterNew(activity, orders, filterTimeType, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(activity, 16, linearLayoutManager);
        recycleView.addItemDecoration(decoration);
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        // The empty view is shown whenever the adapter has no rows, including after a failed first
        // page.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);
        adapter.setSelectionListener(this);
        // Pull-to-refresh starts over from page 1; load-more asks for the next page, and onFail
        // steps the page back if that request fails.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo += 1;
                requestBills();
            }
        });
    }

    /**
     * 请求批量签收的详细数据
     */
    public final void requestBills() {
        // Sends nothing while there is no presenter or no waybill id.
        if (presenter == null || StringUtils.isEmpty(waybillId)) {
            return;
        }

        ((BatchSignPresenter) presenter).fetchBatchSignList(pageNo, pricingType, waybillId, filterTimeType, startDate, endDate, startFee, endFee, driverMode, selectMode);
    }

    public final String getSelectBillIds() {
        // Builds a comma-joined list of ticked row ids without repeats. Example: ticked ids 7, 8,
        // 7 give "7,8," and then "7,8" once the last comma is cut; with nothing ticked the result
        // is an empty string, which requestBatchSign ignores.
        StringBuilder ids = new StringBuilder();
        for (CoOrderBean.DataBean order : orders) {
            if (order.isItemChecked()) {
                // Duplicate check matches whole comma-delimited ids among those collected so far.
                if (!("," + ids).contains("," + order.getVehicle_waybill_id() + ",")) {
                    ids.append(order.getVehicle_waybill_id());
                    ids.append(",");
                    LogUtil.logInfo(TAG, "getSelectBillIds 选中的 去重之后的数据的ID==" + order.getVehicle_waybill_id());
                } else {
                    LogUtil.logInfo(TAG, "getSelectBillIds 选中的 重复数据的ID==" + order.getVehicle_waybill_id());
                }
            }
        }
        //判空
        String containsIds = ids.toString();
        // Only the final trailing comma is removed.
        if (!StringUtils.isEmpty(containsIds) && containsIds.contains(",")) {
            containsIds = containsIds.substring(0, containsIds.lastIndexOf(","));
        }
        return containsIds;
    }


    /**
     * The current rounding type goes with every sign request, so the server is told which rule
     * produced settleFees.
     */
    public final void requestBatchSign(int signType, String billIds, double settleFees) {
        if (presenter == null || StringUtils.isEmpty(billIds)) {
            return;
        }
        ((BatchSignPresenter) presenter).batchSign(signType, billIds, settleFees, feeIgnoreType);
    }

    @Override
    public void onOrderSigned(String url, CoOrderBean orderBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Updated on every page, so the select-all check always compares against the latest server
        // total.
        totalCount = orderBean.getTotal();

        if (orderBean.getData().size() > 0) {
            adapter.addData(orderBean.getData());
            if (loadingMore) {
                pageNo++;
                requestBills();
            } else {
                dismissLoading();
            }
        } else {
            if (loadingMore) {
                setAllItemsChecked();
                updateWholeAllIcon();
                loadingMore = false;
            }

            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }


    }

    /**
     * After a successful sign it posts list-refresh and dialog-close events, opens the success
     * screen with the returned bean and closes this screen.
     */
    @Override
    public void onBatchSign(String url, CoBatchSignBean batchSignBean) {
        //刷新账单列表
        EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_dialog"));
        Intent intent = new Intent(activity, CoBatchSignSuccessActivity.class);
        intent.putExtra("bean", batchSignBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        if (url.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill")) {
            // A failed list page with pageNo above 1 steps the page back by one, so the next
            // request repeats it.
            if (pageNo > 1) pageNo -= 1;
            commonExceptionTv.setText(getString(R.string.common_exception_tv_2));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (loadingMore) {
                setAllItemsChecked();
                updateWholeAllIcon();
                loadingMore = false;
            }
        }
        // Other screens are told to refresh even when signing failed.
        if (url.equals("api/v1/consignor/vehicle_waybill/batch_sign_for")) {
            EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
            EventBus.getDefault().post(new ValueHolder("event_receive_finish_dialog"));
        }
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar stays transparent after returning from other
        // screens.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    /**
     * Counts the ticked rows and sums their fees. With no rounding rule it uses each row's
     * total_fee as given. Otherwise it recomputes the fee through computeBillFee, using total
     * weight as the quantity for pricing type 1, total volume for type 2, and 1 for any other
     * type. The settle button is enabled only when at least one row is ticked.
     */
    public final void updateSelectedSummary() {
        // 选中运单的数量与费用合计
        selectedCount = 0;
        selectedFees = 0.0d;
        for (CoOrderBean.DataBean order : orders) {
            if (order.isItemChecked()) {
                selectedCount++;
                // Recomputing also rewrites each row's discount fields through
                // computePreferentialFee, so those fields follow the latest rule.
                if (feeIgnoreType == 0) {
                    selectedFees = NumberUtils.add(selectedFees, order.getTotal_fee()); //选中对应的总的运费
                } else {
                    if (order.getPricing_type() == 1) {
                        selectedFees = NumberUtils.add(selectedFees, computeBillFee(order.getTotal_weight(), order));
                    } else if (order.getPricing_type() == 2) {
                        selectedFees = NumberUtils.add(selectedFees, computeBillFee(order.getTotal_volume(), order));
                    } else {
                        selectedFees = NumberUtils.add(selectedFees, computeBillFee(1, order));
                    }
                }
            }
        }
        tvSettleBtn.setEnabled(selectedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        OrderFormatter.setYuanMoney(tvSelectedBillsFeesValue, selectedFees);
    }

    /**
     * 应用抹零规则，返回抹零后的费用
     */
    public final double applyFeeIgnoreRule(double totalFee) {
        if (feeIgnoreType == 0) {
            return totalFee;
        } else {
            return totalFee > feeIgnoreUnit ? NumberUtils.subtract(totalFee, NumberUtils.remainder(feeIgnoreUnit, totalFee)) : totalFee;
        }
    }

    /**
     * Unit price times the quantity, plus other fees, then rounded by the current rule, plus
     * NumberUtils.calcGrossUp of the service rate on the rounded amount, minus the discount.
     * Example with rule 0, price 2, quantity 10 and other fees 5: the base is 25 before service
     * fee and discount.
     */
    public final double computeBillFee(double countNum, CoOrderBean.DataBean order) {
        double totalFees;
        //单价 * 数量 + 其他费用
        double unitPrice = NumberUtils.multiply(order.getUnit_price(), countNum);
        double totalBill = NumberUtils.add(unitPrice, order.getTotal_other_fee());
        // Rounding happens first, so both the service fee and the discount are based on the
        // rounded amount.
        totalFees = applyFeeIgnoreRule(totalBill);

        //服务费
        double serviceFees = NumberUtils.calcGrossUp(order.getService_fee_rate(), totalFees);
        //优惠金额
        double preferentialFee = computePreferentialFee(order, totalFees);
        //抹零后的费用 + 服务费 - 优惠金额
        totalFees = NumberUtils.add(totalFees, serviceFees);
        totalFees = NumberUtils.subtract(totalFees, preferentialFee);
        return totalFees;
    }

    /**
     * Only rows with pay_type 2 get a discount; every other row gets 0. A row whose oil-card fee
     * is paid (status 1) gets calcRatio on the whole oil-card fee. Otherwise the base is capped by
     * percentages of the bill. The result is written back onto the row on every call, replacing
     * any earlier value.
     */
    public double computePreferentialFee(CoOrderBean.DataBean currentItem, double totalBillFees) {
        double preferentialFee = 0.0d;
        double totalOilCardFee = currentItem.getTotal_oil_card_fee();
        if (currentItem.getPay_type() == 2) {
            //油品优惠比率
            double oilPreferentialRatio = currentItem.getOil_car_preferential_ratio();
            // For oil_card_fee_type 1 the cap is oil_fee_max_ratio percent of the bill, passed
            // through floorToTen. The test against the card fee uses the cap before floorToTen;
            // when the card fee is no larger, the card fee is passed through roundUpToTen and the
            // smaller of that and the cap is used.
            if (currentItem.getOil_card_fee_type() == 1) {
                if (currentItem.getOil_card_fee_pay_status() == 1) {
                    preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio, totalOilCardFee);
                } else {
                    //最大可充值费
                    double maxOilCardFeeRechargeAmount = NumberUtils.multiplyPercent(currentItem.getOil_fee_max_ratio(), totalBillFees);
                    int maxRechargeAmount = NumberUtils.floorToTen(maxOilCardFeeRechargeAmount);
                    if (totalOilCardFee > maxOilCardFeeRechargeAmount) {
                        //需要充值的费用 > 最大可充值费上限
                        preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio, maxRechargeAmount);
                    } else {
                        int planAmount = (int) NumberUtils.roundUpToTen(totalOilCardFee);
                        preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio,
                                Math.min(planAmount, maxRechargeAmount));
                    }
                }
            } else {
                // For other card-fee types, the oil_card_fee_ratio amount goes through
                // roundUpToTen, the oil_fee_max_ratio amount goes through floorToTen, and the
                // smaller of the two is the discount base.
                if (currentItem.getOil_card_fee_pay_status() == 1) {
                    preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio, totalOilCardFee);
                } else {
                    //最大可提现费
                    double maxOilCardWithdrawalFee = NumberUtils.multiplyPercent(currentItem.getOil_card_fee_ratio(), totalBillFees);
                    //计划提现费
                    double planFees = NumberUtils.multiplyPercent(currentItem.getOil_fee_max_ratio(), totalBillFees);
                    int maxWithdrawalAmount = NumberUtils.floorToTen(planFees);
                    int planAmount = (int) NumberUtils.roundUpToTen(maxOilCardWithdrawalFee);
                    preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio,
                            Math.min(planAmount, maxWithdrawalAmount));
                }
            }
        }
        // Both the per-vehicle and total discount fields receive the same value, including 0.
        currentItem.setPreferential_fee_per_vehicle(preferentialFee);
        currentItem.setTotal_preferential_fee(preferentialFee);
        return preferentialFee;
    }

    @Override
    public void onFeeIgnoreSelect(View view, int position, CoFeeIgnoreBean item) {
        tvFeeIgnoreRule.setText(item.getTitle());
        feeIgnoreType = item.getType();
        if (feeIgnoreType == 0) {
            feeIgnoreUnit = 0;
        } else if (feeIgnoreType == 1) {
            feeIgnoreUnit = 1;
        } else if (feeIgnoreType == 2) {
            feeIgnoreUnit = 10;
        } else {
            feeIgnoreUnit = 100;
        }
        updateSelectedSummary();
    }

    public final void showConfirmDialog() {
        // Passes this activity as the listener, so a choice in the dialog comes back through
        // onFeeIgnoreSelect.
        FeeIgnoreDialog confirmDialog = new FeeIgnoreDialog(activity, this);
        confirmDialog.setHeaderText(getString(R.string.co_select_bill_batch_sign_in_way_bill_text));
        confirmDialog.show();
    }
}
