/*
 * Shows a paged list of bills for one waybill id, lets the user tick bills, and submits the ticked
 * ones for batch sign-and-settle after a confirm dialog and a password dialog. onRetry reads the
 * filters from the intent, builds the list and asks the presenter for page 1. The presenter
 * answers through showOrder (a page arrived), onFail, or showOrderIds (settlement succeeded).
 * Checked flags live on the bill objects in bills, and updateSelectedStats rebuilds the count and
 * fee sums from them. When select-all is tapped before every page is loaded, isLoadingMore chains
 * page requests until an empty page or a failure, and only then applies the selection.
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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.adapter.CoSelectBillBatchListAdapterNew;
import com.solmetix.longcheng.consignor.view.activity.CoBatchSettleSuccessActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoBatchSettleConfirmDialog;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.decoration.LinearSpacingDecoration;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;
import app.util2.StringUtils;
import app.waybill.presenter2.WaybillBatchSettlePresenter;
import app.core.main.consignor.bill.view.OrderListView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选运单-批量签收结算运单列表 半结算
 */
public class CoSelectBillBatchSettleInWayBillActivity extends BaseActivity implements OrderListView, CoSelectBillBatchListAdapterNew.OnSelectionChangedListener
{
    /**
     * Null until ButterKnife.bind in onCreate. The list, empty state and bottom bar code below all
     * need these fields bound.
     */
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
    @BindView(R.id.refresh_layout)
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
     * Used as the log tag in buildSelectedBillIds.
     */
    public String tag = CoSelectBillBatchSettleInWayBillActivity.class.getName();

    public List<CoOrderBean.DataBean> bills = new ArrayList<>();

    public CoSelectBillBatchListAdapterNew adapter;

    /**
     * Taken from the "waybill_id" extra. loadBills sends no request while it is empty.
     */
    public String waybillId;

    /**
     * These filters are read from the intent in onRetry and passed unchanged to every list
     * request. The defaults are filterTimeType 4, driverMode -1 and deliveryType 0.
     */
    public int filterTimeType;
    public String startDate;
    public String endDate;
    public String startFee;
    public String endFee;
    public int driverMode;
    /**
     * A 1-based page index. It is raised before load-more and select-all requests, and a failed
     * list request lowers it again, but never below 1.
     */
    public int pageNum = 1;

    public int deliveryType;

    /**
     * Sent as the last argument of every list request, so a change of mode triggers a full reload.
     */
    public int viewMode = 0;// 0 或 1，由标题栏右侧按钮切换

    // 判断全选是不是全选状态
    public boolean allSelected;

    /**
     * Used by the settle button's throttle: taps within 1500 ms of the last accepted tap are
     * ignored.
     */
    public long lastClickTime = 0;

    /**
     * 选择的 结算件数\选择的 总费用\选择的 总服务费\选择的 总优惠费
     */
    public int checkedCount;
    /**
     * These totals are rebuilt from scratch by updateSelectedStats. They feed the confirm dialog
     * and calcSettleAmount.
     */
    public double totalFee, totalServiceFee, totalPreferentialFee;
    /**
     * 是否 用优惠费
     */
    public boolean isPreferential;

    /**
     * Loaded in onRetry. Before that, updateWholeAllIcon would set a null image.
     */
    public Drawable uncheckedDrawable;
    public Drawable checkedDrawable;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_co_select_bill_batch_list_settle_new;
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new WaybillBatchSettlePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. Every BindView field stays null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reapplied on each resume, so the transparent status bar returns after another screen
        // changes it.
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    @Override
    public void onFail(String apiPath, ApiError error)
    {
        // List-request failures roll back the page, show the failure text and stop both spinners.
        // Settle failures post the same two events as the success path but open no success screen.
        // The loading indicator is dismissed for any path.
        super.onFail(apiPath, error);
        if (apiPath.equals("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill"))
        {
            // Example: a request for page 3 fails, pageNum drops back to 2, and the next load-more
            // asks for page 3 again.
            if (pageNum > 1)
            {
                pageNum--;
            }
            commonExceptionTv.setText(getString(R.string.label_label_content_fail));

            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A failure ends the select-all chain. The selection is applied to the bills loaded so
            // far, so the toggle and the ticks do not disagree.
            if (isLoadingMore)
            {
                applyAllChecked();
                updateWholeAllIcon();
                isLoadingMore = false;
            }
        }
        if (apiPath.equals("api/v1/consignor/vehicle_waybill/batch_settle"))
        {
            EventBus.getDefault().post(new ContentHolder("event_receive_batch_sign_settle_refresh_bill_list"));
            // 关闭对话框
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_dialog"));
        }
        // Reached for every failed path, not only the two handled above.
        dismissLoading();
    }

    @Override
    public void onRetry()
    {
        super.onRetry();
        // All intent state is read here, before initList and the first request. initList must run
        // before any response, because showOrder writes into the adapter.
        Intent intent = getIntent();

        waybillId = intent.getStringExtra("waybill_id");
        filterTimeType = intent.getIntExtra("filterTimeType", 4);
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        startFee = intent.getStringExtra("startFee");
        endFee = intent.getStringExtra("endFee");

        driverMode = intent.getIntExtra("driver_mode", -1);

        deliveryType = intent.getIntExtra("deliveryType", 0);

        checkedDrawable = currentActivity.getResources().getDrawable(R.drawable.bg_oval_check);
        uncheckedDrawable = currentActivity.getResources().getDrawable(R.drawable.bg_oval_unth);

        initList();
        loadBills();
    }

    @Override
    public void initView4()
    {
        setTitleText(currentActivity.getString(R.string.label_settle_center));
        setRightTextAndImage(R.string.label_shift_mode, R.drawable.check_moshi);
        setRightLayoutListener(v -> {
            // The tap is ignored when OrderFormatUtils.canTriggerClick returns false.
            if (OrderFormatUtils.canTriggerClick())
            {
                if (viewMode == 0)
                {
                    viewMode = 1;
                    setRightTextAndImage(R.string.label_normal_mode, R.drawable.check_normal);
                } else
                {
                    viewMode = 0;
                    setRightTextAndImage(R.string.label_shift_mode, R.drawable.check_moshi);
                }

                // viewMode is part of the request, so the list and the selection are cleared and
                // page 1 is loaded again.
                resetAndLoadBills();
            }
        });
    }


    /**
     * 批量签收结算成功
     *
     * @param state data
     */
    @Override
    public void showOrderIds(String apiPath, List<String> state)
    {
        // 刷新当前列表
        EventBus.getDefault().post(new ContentHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        // 关闭对话框
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_dialog"));
        // The success screen receives the checkedCount that was current at submit time. finish
        // then closes this list.
        Intent intent = new Intent(currentActivity, CoBatchSettleSuccessActivity.class);
        intent.putExtra("select_bills_count", checkedCount);
        startActivity(intent);
        finish();
    }

    /**
     * The server's total from the latest page response. Select-all compares it with bills.size()
     * to decide whether pages are still missing.
     */
    public int totalCount;
    /**
     * True while a select-all chain is fetching pages. Both bottom-bar buttons ignore taps until
     * it clears.
     */
    public boolean isLoadingMore;

    /**
     * 运单列表加载完成
     *
     * @param data 当前页数据
     */
    @Override
    public void showOrder(String apiPath, CoOrderBean data)
    {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        totalCount = data.getTotal();

        // During a select-all chain, each non-empty page immediately requests the next one.
        // Example: with pages 2 and 3 still unloaded, both are fetched back to back, page 4 comes
        // back empty, and only then is everything ticked.
        if (data.getData().size() > 0)
        {
            adapter.addData(data.getData());

            if (isLoadingMore)
            {
                pageNum++;
                loadBills();
            } else
            {
                dismissLoading();
            }

        } else
        {

            // An empty page ends the chain. The pending select-all is applied to everything now
            // loaded.
            if (isLoadingMore)
            {
                applyAllChecked();
                updateWholeAllIcon();
                isLoadingMore = false;
            }

            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @OnClick({R.id.ll_co_whole_all, R.id.tv_settle_btn})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            default:
                break;
            case R.id.ll_co_whole_all:// 全选 / 取消全选

                // Taps are ignored mid-chain, so the toggle cannot flip while pages are still
                // arriving.
                if (isLoadingMore)
                    return;

                allSelected = !allSelected;

                // 当前 需要选中并且 本地数据量 < 总数量 那么平台端无论是否更多数据，都先去获取更多数据
                if (allSelected && bills.size() < totalCount)
                {
                    // Selecting with pages missing starts the chain. The ticks are applied later,
                    // in showOrder or onFail.
                    pageNum++;
                    loadBills();
                    isLoadingMore = true;
                } else
                {
                    // Deselecting, or selecting once everything is loaded, takes effect at once.
                    applyAllChecked();
                    updateWholeAllIcon();
                    isLoadingMore = false;
                }
                break;

            case R.id.tv_settle_btn:// 发起签收结算

                if (isLoadingMore)
                    return;

                long currentTime = System.currentTimeMillis();
                // Math.abs also lets a tap through if the clock moved backwards.
                if (Math.abs(currentTime - lastClickTime) > 1500)
                {
                    lastClickTime = currentTime;
                } else
                {
                    return;
                }

                showSettleConfirmDialog();
                break;
        }
    }

    /**
     * 应用全选/反选
     */
    public final void applyAllChecked()
    {
        // Sets the shared allSelected value on every loaded bill, then refreshes the rows and the
        // totals.
        for (CoOrderBean.DataBean data : bills)
        {
            data.setItemChecked(allSelected);
        }

        adapter.notifyDataSetChanged();

        updateSelectedStats();
    }

    /**
     * 更新 整单 全选的图标
     */
    public final void updateWholeAllIcon()
    {
        if (allSelected)
        {
            ivWholeAll.setImageDrawable(checkedDrawable);
        } else
        {
            ivWholeAll.setImageDrawable(uncheckedDrawable);
        }
    }

    /**
     * The adapter may still be null if this runs before initList, for example from the mode
     * toggle.
     */
    public final void resetAndLoadBills()
    {
        if (adapter != null)
        {
            adapter.clearData();
        }

        allSelected = false;
        isLoadingMore = false;
        // The bills are cleared and allSelected is false, so this call mainly zeroes the totals
        // and disables the settle button.
        applyAllChecked();
        updateWholeAllIcon();

        pageNum = 1;
        loadBills();
    }

    /**
     * 加载账单列表
     */
    public final void loadBills()
    {
        // Nothing is requested without a presenter or a waybill id. The refresh spinners are then
        // left as they are.
        if (presenter == null)
            return;
        if (StringUtils.isEmpty(waybillId))
            return;

        // 网络请求获取运单列表
        ((WaybillBatchSettlePresenter) presenter).loadBatchSettleList(pageNum,
                deliveryType,
                waybillId,
                filterTimeType,
                startDate,
                endDate,
                startFee,
                endFee,
                driverMode,
                viewMode);
    }


    /**
     * 计算 结算 总费用
     * 如果 服务费全部结算 则单单结算 总费用。
     * 如果 服务费自己选择结算 则 结算 总费用 = 总费用 + 优惠费 - 服务费
     */
    public final double calcSettleAmount()
    {
        // Example: with a totalFee of 100, a preferential fee of 5 and a service fee of 8, the
        // preferential path returns 100 + 5 − 8 = 97. Either path returns the absolute value, so
        // −3 becomes 3.
        if (isPreferential)
        {
            double taxFee = NumberUtils.subtract3(NumberUtils.add3(totalFee, totalPreferentialFee), totalServiceFee);
            return Math.abs(taxFee);
        } else
        {
            return Math.abs(totalFee);
        }
    }

    /**
     * 得到 选择的 订单ID
     */
    public final String buildSelectedBillIds()
    {
        // Joins the ids of checked bills with commas and skips repeats. The leading comma makes
        // the check match whole entries only. Example: ids 12 and 312 give "12," and then
        // "12,312,". A second 12 is found as ",12," and skipped, and the result is "12,312". No
        // ticks gives "".
        StringBuilder sb = new StringBuilder();
        for (CoOrderBean.DataBean data : bills)
        {
            if (data.isItemChecked())
            {
                if (!("," + sb).contains("," + data.getVehicle_waybill_id() + ","))
                {
                    sb.append(data.getVehicle_waybill_id());
                    sb.append(",");
                    LogUtil.logInfo(tag, "getSelectBillIds 选中的 去重之后的数据的ID==" + data.getVehicle_waybill_id());
                } else
                {
                    LogUtil.logInfo(tag, "getSelectBillIds 选中的 重复数据的ID==" + data.getVehicle_waybill_id());
                }
            }
        }
        String orderIds = sb.toString();
        // Drops the trailing comma left by the loop.
        if (!StringUtils.isEmpty(orderIds) && orderIds.contains(","))
        {
            orderIds = orderIds.substring(0, orderIds.lastIndexOf(","));
        }
        return orderIds;
    }

    public final void initList()
    {
        // The adapter is handed the same bills list that the selection code reads.
        adapter = new CoSelectBillBatchListAdapterNew(currentActivity, bills, filterTimeType);

        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, layoutManager));

        // This is the no-data text for the empty state. A failed list request replaces it with the
        // failure text.
        commonExceptionTv.setText(getString(R.string.label_no_data));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);

        // Row ticks call back into onSelectionChanged.
        adapter.setSelectListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // Pull-to-refresh discards the selection and reloads from page 1.
                resetAndLoadBills();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // If this request fails, onFail returns pageNum to its previous value.
                pageNum++;
                loadBills();
            }
        });
    }

    /**
     * Kept in a field so the submit lambda can dismiss the dialog it belongs to.
     */
    public CommonPassWordDialog passWordDialog;

    public final void showPassWordDialog()
    {
        // The amount shown is taken when the dialog opens. On submit, the ids and the amount are
        // computed again from the current state, and isPreferential is converted by getFlagValue.
        passWordDialog = new CommonPassWordDialog(currentActivity, calcSettleAmount(), (theInputPsd) -> {
            String orderIds = buildSelectedBillIds();
            if (presenter != null)
            {
                ((WaybillBatchSettlePresenter) presenter).batchSettle(deliveryType, orderIds, theInputPsd, calcSettleAmount(), OrderFormatUtils.getFlagValue(isPreferential));
            }
            if (passWordDialog != null)
            {
                passWordDialog.dismiss();
            }
        });
        passWordDialog.hideContentTips();
        passWordDialog.show();
    }

    public final void showSettleConfirmDialog()
    {
        // The dialog receives a snapshot of the current totals. Its confirm choice is stored in
        // isPreferential before the password dialog opens, because calcSettleAmount reads it.
        CoBatchSettleConfirmDialog settleConfirmDialog = new CoBatchSettleConfirmDialog(currentActivity, deliveryType,
                checkedCount, totalFee, totalServiceFee, totalPreferentialFee, new CoBatchSettleConfirmDialog.ConfirmListener()
        {
            @Override
            public void onConfirm(boolean isPreferential)
            {
                CoSelectBillBatchSettleInWayBillActivity.this.isPreferential = isPreferential;
                showPassWordDialog();
            }

            @Override
            public void onClose()
            {
                // nothing to do
            }
        });
        settleConfirmDialog.show();
    }

    @Override
    public void onSelectionChanged()
    {
        // The stats must be updated first, because isAllSelected reads checkedCount.
        updateSelectedStats();

        allSelected = isAllSelected();

        updateWholeAllIcon();
    }

    public final boolean isAllSelected()
    {
        // Compares against the loaded bills, not totalCount. An empty list is never "all
        // selected".
        allSelected = checkedCount > 0 && (checkedCount == bills.size());
        return allSelected;
    }

    public final void updateSelectedStats()
    {
        // The totals are reset and then summed over the checked bills with NumberUtils.add3.
        // Settling is allowed only when at least one bill is ticked.
        checkedCount = 0;
        totalFee = 0;
        totalServiceFee = 0;
        totalPreferentialFee = 0;

        for (CoOrderBean.DataBean data : bills)
        {
            if (data.isItemChecked())
            {
                checkedCount++;
                totalFee = NumberUtils.add3(totalFee, data.getTotal_fee());
                totalServiceFee = NumberUtils.add3(totalServiceFee, data.getTotal_service_fee());
                totalPreferentialFee = NumberUtils.add3(totalPreferentialFee, data.getTotal_preferential_fee());
            }
        }

        tvSettleBtn.setEnabled(checkedCount > 0);

        tvSelectedBillsCount.setText(String.valueOf(checkedCount));
        // Only totalFee is shown here. The service and preferential totals appear only in the
        // confirm dialog.
        OrderFormatUtils.setRoundedAmount(tvSelectedBillsFeesValue, totalFee);
    }
}
