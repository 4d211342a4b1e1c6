/*
 * Lists waybills that match the date, delivery-type and time-type filters passed in the intent,
 * lets the user pick some or all of them, keeps a running count and fee total, and submits the
 * picked ids as one batch settlement. reloadData reads the filters, builds the list and asks the
 * presenter for page 1; the presenter answers through onOrderConfirmed, onFail and
 * onOrdersDeleted. Select-all on a partly loaded list sets isLoadingMore and chains page requests
 * until an empty page or a failure, and only then checks every item. Settling runs the confirm
 * dialog, which sets feeIgnored, then the password dialog, which sends the request. Success posts
 * a refresh event, opens the success screen and finishes.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.adapter.CoSelectBillBatchListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoBatchSettleConfirmDialog;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderListView;
import app.consignor.presenter.BatchSettlePresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量结算: 选择要结算的运单
 */
public class CoSelectBillBatchSettleActivity extends BaseActivity implements OrderListView, CoSelectBillBatchListAdapter.OnSelectionChangedListener {

    private final String logTag = CoSelectBillBatchSettleActivity.class.getName();
    private CoSelectBillBatchListAdapter adapter;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;

    @BindView(R.id.common_exception_img)
    ImageView commonExceptionImg;

    @BindView(R.id.common_exception_tv)
    TextView commonExceptionTv;

    @BindView(R.id.common_exception_view)
    LinearLayout commonExceptionView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_selected_bills_count)
    TextView tvSelectedBillsCount;

    @BindView(R.id.tv_selected_bills_fees_value)
    TextView tvSelectedBillsFeesValue;

    @BindView(R.id.iv_whole_all)
    ImageView ivWholeAll;
    @BindView(R.id.ll_co_whole_all)
    LinearLayout llCoWholeAll;
    @BindView(R.id.ll_fee_ignore)
    LinearLayout llFeeIgnore;
    @BindView(R.id.tv_settle_btn)
    TextView tvSettleBtn;

    /**
     * Select-all state, and also the value setAllItemsChecked writes into every loaded item.
     */
    private boolean allChecked;
    private List<CoOrderBean.DataBean> billList = new ArrayList<>();
    /**
     * pageNum is the 1-based page asked for next. onLoadMore and the select-all chain raise it
     * before requesting, and onFail lowers it again. filterTimeType defaults to 4 when the intent
     * lacks it.
     */
    private int pageNum = 1, filterTimeType;
    private String startDate, endDate;
    /**
     * totalCount is the server total from the latest page response; select-all compares the loaded
     * list size against it.
     */
    private int deliveryType, totalCount;
    private int feeIgnoreMode = 0;//0:默认模式运费 1:运费忽略模式
    private Drawable checkedIcon, uncheckedIcon;
    /**
     * Time of the last accepted settle click, for the 1500 ms guard in onViewClicked.
     */
    private long lastClickTime = 0L;
    private int selectedCount;
    /**
     * Sums over checked items only, rebuilt from zero on each recalculateSelection call.
     */
    private double selectedFee, selectedServiceFee, selectedPreferentialFee;
    /**
     * True while select-all is still fetching pages; both bottom buttons ignore clicks while it is
     * set.
     */
    private boolean isLoadingMore;
    /**
     * Set from the confirm dialog's choice; it changes computeSelectedFee and the code sent with
     * the settlement.
     */
    private boolean feeIgnored;
    private CommonPassWordDialog passwordDialog;


    @Override
    public BasePresenter createPresenter() {
        return new BatchSettlePresenter();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        Intent intent = getIntent();
        filterTimeType = intent.getIntExtra("filterTimeType", 4);
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        deliveryType = intent.getIntExtra("deliveryType", 0);
        checkedIcon = activity.getResources().getDrawable(R.mipmap.ic_checked_rectangle);
        uncheckedIcon = activity.getResources().getDrawable(R.mipmap.ic_unchecked_rectangle);
        // The adapter must exist before the first response, because onOrderConfirmed calls
        // adapter.addItems.
        initRecyclerView();//初始化列表
        requestBillList();
    }

    @Override
    public void initViews() {
        setTitleText(activity.getString(R.string.title_select_bill_batch_settle));
        // Starting label and icon match feeIgnoreMode 0.
        setRightTextAndIcon(R.string.title_fee_ignore_mode, R.mipmap.ic_toggle_on);
        llFeeIgnore.setVisibility(View.GONE);

        setRightLayoutListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OrderFormatter.isNotRapidClick()) {
                    if (feeIgnoreMode == 0) {
                        feeIgnoreMode = 1;
                        setRightTextAndIcon(R.string.title_fee_not_ignore_mode, R.mipmap.ic_toggle_off);
                    } else {
                        feeIgnoreMode = 0;
                        setRightTextAndIcon(R.string.title_fee_ignore_mode, R.mipmap.ic_toggle_on);
                    }
                    // The mode is sent with every list request, so items already loaded and
                    // checked no longer apply and are dropped.
                    resetAndReload();
                }
            }
        });
    }

    /**
     * Shared by the mode toggle and pull-to-refresh. It clears items, cancels any select-all
     * chain, zeroes the totals through setAllItemsChecked(false), then loads page 1.
     */
    private void resetAndReload() {
        if (adapter != null) {
            adapter.clearItems();
        }
        allChecked = false;
        isLoadingMore = false;
        setAllItemsChecked();
        updateWholeAllIcon();
        pageNum = 1;
        requestBillList();
    }

    private void requestBillList() {
        // With an empty start or end date nothing is requested.
        if (presenter != null && !StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            ((BatchSettlePresenter) presenter).loadBatchSettleList(pageNum, startDate, endDate, deliveryType, filterTimeType, feeIgnoreMode);
        }

    }

    /**
     * With fees ignored the amount is |fee + preferential − service|, for example 100 + 5 − 8 =
     * 97. Otherwise it is |fee|. The same value is shown in the password dialog and sent with the
     * request.
     */
    private double computeSelectedFee() {
        if (feeIgnored) {
            return Math.abs(NumberUtils.subtract2(NumberUtils.add2(selectedFee, this.selectedPreferentialFee), selectedServiceFee));
        }
        return Math.abs(selectedFee);
    }

    private String getSelectBillIds() {
        StringBuilder builder = new StringBuilder();
        for (CoOrderBean.DataBean itemData : billList) {
            if (itemData.isItemChecked()) {
                // 按完整的ID比较, 避免一个ID是另一个ID的一部分时被当作重复
                if (!("," + builder).contains("," + itemData.getVehicle_waybill_id() + ",")) {
                    builder.append(itemData.getVehicle_waybill_id()).append(",");
                    LogUtil.logInfo(logTag, "getSelectBillIds 选中的 去重之后的数据的ID==" + itemData.getVehicle_waybill_id());
                } else {
                    LogUtil.logInfo(logTag, "getSelectBillIds 选中的 重复数据的ID==" + itemData.getVehicle_waybill_id());
                }
            }
        }
        String waybillId = builder.toString();
        // Drops the trailing comma, so "12,2," becomes "12,2". With no checked items the result is
        // "".
        if (!StringUtils.isEmpty(waybillId) && waybillId.contains(",")) {
            waybillId = waybillId.substring(0, waybillId.lastIndexOf(","));
        }
        return waybillId;
    }

    private void initRecyclerView() {
        adapter = new CoSelectBillBatchListAdapter(activity, billList, filterTimeType, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);//创建布局管理
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, linearLayoutManager));
        // Empty-state text; onFail replaces it with the load-failure text.
        commonExceptionTv.setText(getString(R.string.line_no_data));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);
        // The adapter reports item checks through onSelectionChanged.
        adapter.setListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, onFail steps pageNum back so the next pull asks for it
                // again.
                pageNum++;
                requestBillList();

            }
        });
    }

    private boolean updateWholeChecked() {
        // True only when at least one item is loaded and every loaded item is checked: 3 of 3
        // gives true, 0 of 0 gives false.
        allChecked = selectedCount > 0 && selectedCount == billList.size();
        return allChecked;
    }

    /**
     * Pushes allChecked into every loaded item, redraws the list and recomputes totals from the
     * new flags.
     */
    private void setAllItemsChecked() {
        for (CoOrderBean.DataBean dataBean : billList) {
            dataBean.setItemChecked(allChecked);
        }
        adapter.notifyDataSetChanged();//刷新列表
        recalculateSelection();
    }

    private void updateWholeAllIcon() {
        if (allChecked) {
            ivWholeAll.setImageDrawable(checkedIcon);
        } else {
            ivWholeAll.setImageDrawable(uncheckedIcon);
        }
    }

    @Override
    public void onSelectionChanged() {
        // Totals must be recounted first, because updateWholeChecked reads the new selectedCount.
        recalculateSelection();
        allChecked = updateWholeChecked();
        updateWholeAllIcon();
    }

    private void recalculateSelection() {
        selectedCount = 0;
        selectedFee = 0;
        selectedServiceFee = 0;
        selectedPreferentialFee = 0;
        for (CoOrderBean.DataBean item : billList) {
            if (item.isItemChecked()) {
                selectedCount++;
                selectedFee = NumberUtils.add2(selectedFee, item.getTotal_fee());
                // The oil-card fee is left out when payment type is 2 or pay status is 1. A 500
                // total with a 100 oil-card fee adds 400.
                if (item.getOil_card_payment_type() == 2 || item.getOil_card_fee_pay_status() == 1) {
                    selectedFee = NumberUtils.subtract2(selectedFee, item.getTotal_oil_card_fee());
                }
                selectedServiceFee = NumberUtils.add2(selectedServiceFee, item.getTotal_service_fee());
                selectedPreferentialFee = NumberUtils.add2(selectedPreferentialFee, item.getTotal_preferential_fee());
            }
        }
        // Settling is only possible with at least one item checked.
        tvSettleBtn.setEnabled(selectedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        // Shows the plain fee sum. The fee-ignore adjustment only applies in the dialogs.
        OrderFormatter.setYuanMoney(tvSelectedBillsFeesValue, selectedFee);
    }

    /**
     * Success callback for a list page. It appends the page's items and, during a select-all
     * chain, keeps requesting.
     */
    @Override
    public void onOrderConfirmed(String method, CoOrderBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = data.getTotal();
        if (data.getData().size() > 0) {
            adapter.addItems(data.getData());
            // Each non-empty page during select-all triggers the next page immediately. The
            // loading indicator stays up until the chain ends.
            if (isLoadingMore) {
                pageNum++;
                requestBillList();
            } else {
                dismissLoading();
            }
        } else {
            // An empty page ends the chain: everything now loaded gets checked and the buttons
            // unlock.
            if (isLoadingMore) {
                setAllItemsChecked();
                updateWholeAllIcon();
                isLoadingMore = false;
            }
            dismissLoading();
            // Any empty page, chained or from a normal load-more, tells the refresh layout there
            // is no more data.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @OnClick({R.id.ll_co_whole_all, R.id.tv_settle_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_whole_all:
                //全选
                if (isLoadingMore) {
                    return;
                }
                allChecked = !allChecked;
                // Only part of the total is loaded, so fetching starts and the checking waits
                // until the chain ends in onOrderConfirmed or onFail.
                if (allChecked && billList.size() < totalCount) {
                    pageNum++;
                    requestBillList();
                    isLoadingMore = true;
                } else {
                    // Unchecking, or checking when all pages are present, applies at once.
                    isLoadingMore = false;
                    setAllItemsChecked();
                    updateWholeAllIcon();
                }
                break;
            case R.id.tv_settle_btn:
                //批量结算
                long currentTime = System.currentTimeMillis();
                // Blocked during the chain so the settlement cannot leave out pages still being
                // loaded.
                if (isLoadingMore) {
                    return;
                }
                // Accepts one click per 1500 ms. Math.abs still lets a click through if the clock
                // moved backwards.
                if (Math.abs(currentTime - lastClickTime) > 1500L) {
                    lastClickTime = currentTime;
                    showConfirmDialog();
                    //弹出结算按钮的弹出层
                }
                break;
        }
    }

    /**
     * Called only after the confirm dialog has set feeIgnored. The ids are collected when the
     * password is complete, not when the dialog opens.
     */
    private void showPasswordDialog() {
        passwordDialog = new CommonPassWordDialog(activity, computeSelectedFee(), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String inputPassword) {
                String billIds = getSelectBillIds();
                if (presenter != null) {
                    ((BatchSettlePresenter) presenter).batchSettle(deliveryType, billIds, inputPassword, computeSelectedFee(), OrderFormatter.selectCode(feeIgnored));
                }
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
            }
        });
        passwordDialog.compactFeeLayout();
        passwordDialog.show();
    }

    @Override
    public void onOrdersDeleted(String method, List<String> ids) {
        EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        Intent intent = new Intent(activity, CoBatchSettleSuccessActivity.class);
        intent.putExtra("select_bills_count", selectedCount);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through the generated binding class.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_select_bill_batch_settle;
    }

    @Override
    public void onFail(String method, ApiError error) {
        super.onFail(method, error);
        // When a list page fails, step the page back so the next load or retry asks for the same
        // page again. It never goes below 1.
        if (pageNum > 1 && "api/v1/consignor/vehicle_waybill/batch_settle_list".equals(method)) {
            pageNum--;
        }
        switch (method) {
            case "api/v1/consignor/vehicle_waybill/batch_settle_list":
                commonExceptionTv.setText(getString(R.string.load_fail));
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed page still ends a select-all chain, checking whatever had loaded before
                // it.
                if (isLoadingMore) {
                    setAllItemsChecked();
                    updateWholeAllIcon();
                    isLoadingMore = false;
                }
                break;
        }

        // Runs for every failed call, list or settlement.
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the transparent status bar survives returning from other
        // screens.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);

    }

    private void showConfirmDialog() {
        // The dialog gets the raw sums and the delivery type. Its onSettle choice is stored before
        // the password dialog opens, because that dialog reads it.
        CoBatchSettleConfirmDialog confirmDialog = new CoBatchSettleConfirmDialog(activity, deliveryType, selectedCount, selectedFee, selectedServiceFee, selectedPreferentialFee, new CoBatchSettleConfirmDialog.SettleCallback() {
            @Override
            public void onSettle(boolean isIgnore) {
                feeIgnored = isIgnore;
                showPasswordDialog();
            }

            @Override
            public void onClose() {
            }
        });
        confirmDialog.show();
    }
}
