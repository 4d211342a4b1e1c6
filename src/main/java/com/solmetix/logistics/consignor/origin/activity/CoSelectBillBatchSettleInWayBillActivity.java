/*
 * Lets a consignor pick in-transit vehicle waybills and settle them in one batch. reloadData reads
 * the waybill id and filter values from the launching intent, builds the list and asks
 * BatchSettlePresenter for page 1. The presenter answers through loadOrderDetail,
 * batchUpdateOrders or onFail. Each loaded bill carries its own check flag, and
 * updateSelectedSummary recomputes the selected count and fees from billList whenever the adapter
 * reports a change or select-all is applied. Settling runs a confirm dialog, then a password
 * dialog, then the batch settle request; on success it broadcasts refresh events and opens the
 * success screen.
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.adapter.CoSelectBillBatchListAdapterNew;
import com.solmetix.logistics.consignor.view.activity.CoBatchSettleSuccessActivity;
import app.decoration.LinearSpacingDecoration;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.waybill.contract.OrderBillCallback;
import app.waybill.presenter.BatchSettlePresenter;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoBatchSettleConfirmDialog;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量结算 在途运单 界面
 */
public class CoSelectBillBatchSettleInWayBillActivity extends BaseActivity implements OrderBillCallback, CoSelectBillBatchListAdapterNew.SelectionListener {

    //区分 点击事件避免多次点击
    public long lastClickTime = 0L;
    public String tag = CoSelectBillBatchSettleInWayBillActivity.class.getName();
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
    @BindView(R.id.llFeeIgnore)
    public LinearLayout llFeeIgnore;
    @BindView(R.id.tv_settle_btn)
    public TextView tvSettleBtn;
    /**
     * Created in initRecyclerView during reloadData; methods that touch it, such as
     * setAllBillsChecked, rely on that having happened.
     */
    public CoSelectBillBatchListAdapterNew adapter;

    //传值获取并展示
    public String waybillId;
    public int filterTimeType;
    public String startDate;
    public String endDate;

    public int deliveryType;

    public String startFee;
    public String endFee;
    public int driverMode;
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();
    /**
     * 1-based page index sent with every list request; it is incremented before each next-page
     * request and reset to 1 by refreshList.
     */
    public int pageNo = 1;
    //展示模式 0 / 1, 点击标题栏右侧切换
    public int viewMode = 0;

    /**
     * True while the select-all box is on. isAllSelected overwrites it from the counts, and only
     * setAllBillsChecked applies it to the bills.
     */
    public boolean allSelected;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;

    //操作密码弹窗
    public CommonPassWordDialog passwordDialog;


    //已经选中的运单数量
    public int selectedCount;
    //已经选中的运单费用
    public double selectedFee;
    //已经选中的运单 服务费
    public double selectedServiceFee;
    //已经选中的运单 优惠费用
    public double selectedPreferentialFee;
    //忽略 / 显示费用
    public boolean feeDiscountEnabled;

    /**
     * Total number of matching bills reported by the server with each page. Select-all compares it
     * with the number loaded to decide whether more pages must be fetched first.
     */
    public int totalCount;
    //全选时 正在逐页加载剩余运单
    public boolean loadingMore;

    /**
     * Every request site casts the presenter created here to BatchSettlePresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return new BatchSettlePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_select_bill_batch_sign_in_way_bill;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Intent extras are read first, because initRecyclerView passes filterTimeType to the adapter
     * and requestBillList needs waybillId.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        Intent intent = getIntent();
        waybillId = intent.getStringExtra("waybill_id");
        // Defaults when an extra is absent: filterTimeType 4, driver_mode -1 and deliveryType 0.
        // All of them are passed unchanged to the presenter.
        filterTimeType = intent.getIntExtra("filterTimeType", 4);
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");

        startFee = intent.getStringExtra("startFee");
        endFee = intent.getStringExtra("endFee");
        driverMode = intent.getIntExtra("driver_mode", -1);

        deliveryType = intent.getIntExtra("deliveryType", 0);

        // The two icons for the select-all box, swapped by updateWholeAllIcon.
        checkedDrawable = activity.getResources().getDrawable(R.mipmap.camera_check_blue);
        uncheckedDrawable = activity.getResources().getDrawable(R.mipmap.dr_driverning_no);
        initRecyclerView();
        requestBillList();
    }

    /**
     * Sends nothing when there is no presenter or waybillId is empty, so a missing waybill_id
     * extra leaves the list unloaded.
     */
    public final void requestBillList() {
        if (presenter != null && !StringUtils.isEmpty(waybillId)) {
            ((BatchSettlePresenter) presenter).fetchBatchSettleList(pageNo, deliveryType, waybillId, filterTimeType, startDate, endDate, startFee, endFee, driverMode, viewMode);
        }
    }

    /**
     * Both clicks are ignored while a select-all page chain is running, so neither the selection
     * nor a settle request can start midway.
     */
    @OnClick({R.id.ll_co_whole_all, R.id.tv_settle_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_whole_all://全选
                if (loadingMore) {
                    return;
                }
                allSelected = !allSelected;
                // Turning select-all on with fewer bills loaded than totalCount first fetches the
                // rest page by page. Bills are checked only once loadOrderDetail sees an empty
                // page. Example: with 10 of 25 loaded, pageNo goes to 2, then 3 and so on, until a
                // page returns no rows.
                if (allSelected && billList.size() < totalCount) {
                    pageNo++;
                    requestBillList();
                    // Tells loadOrderDetail to keep chaining pages instead of stopping after this
                    // one.
                    loadingMore = true;
                } else {
                    // Turning select-all off, or on when everything is already loaded, applies the
                    // state to the loaded bills at once.
                    loadingMore = false;
                    setAllBillsChecked();
                    updateWholeAllIcon();
                }
                break;
            case R.id.tv_settle_btn://结算
                if (loadingMore) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // A second gate on top of the debouncing listener: a settle click counts only if
                // more than 1500 ms have passed since the last accepted one. Because of abs, a
                // clock set backwards also counts as elapsed time.
                long clickDelayTime = Math.abs(currentTimeMillis - lastClickTime);
                if (clickDelayTime > 1500) {
                    lastClickTime = currentTimeMillis;
                    //结算前双重确认弹窗
                    showSettleConfirmDialog();

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        setTitleText(activity.getString(R.string.co_select_bill_batch_sign_in_way_bill_text_2));
        int iconRes = R.mipmap.img_inverted;
        int normalText = R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon;
        setRightTextAndIcon(normalText, iconRes);
        //隐藏 忽略 /显示 费用
        llFeeIgnore.setVisibility(View.GONE);
        //切换展示模式
        setRightLayoutListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips viewMode between 0 and 1 and updates the title button's text and icon to
                // match. It then reloads from page 1, because viewMode is part of every list
                // request.
                if (OrderFormatter.isNotRapidClick()) {
                    int modeRes;
                    int textRes;
                    if (viewMode == 0) {
                        viewMode = 1;
                        textRes = R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon_2;
                        modeRes = R.mipmap.img_positive;
                    } else {
                        viewMode = 0;
                        textRes = R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon;
                        modeRes = R.mipmap.img_inverted;
                    }
                    setRightTextAndIcon(textRes, modeRes);
                    refreshList();
                }
            }
        });
    }

    /**
     * Resets paging and selection before reloading. The adapter's rows are cleared and select-all
     * and any page chain are cancelled. Remaining bills are unchecked and the summary is
     * recalculated, then page 1 is requested.
     */
    public final void refreshList() {
        if (adapter != null) {
            adapter.clearData();
        }
        allSelected = false;
        loadingMore = false;
        setAllBillsChecked();
        updateWholeAllIcon();
        pageNo = 1;
        requestBillList();
    }

    /**
     * Handles each page of the list. Refresh and load-more indicators are stopped first, and
     * totalCount is refreshed from every response.
     */
    @Override
    public void loadOrderDetail(String url, CoOrderBean coOrderBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = coOrderBean.getTotal();
        if (coOrderBean.getData().size() > 0) {
            adapter.addData(coOrderBean.getData());
            // During a select-all chain, each non-empty page triggers the next request, and the
            // loading indicator stays up until the chain ends.
            if (loadingMore) {
                pageNo++;
                requestBillList();
            } else {
                dismissLoading();
            }
        } else {
            // An empty page ends the chain: loaded bills receive the select-all state, and the
            // footer switches to no-more-data.
            if (loadingMore) {
                setAllBillsChecked();
                updateWholeAllIcon();
                loadingMore = false;
            }
            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Success callback of batchSettle. Two EventBus events are posted for other screens to
     * receive. The success screen gets selectedCount, which still holds the count computed before
     * settling.
     */
    @Override
    public void batchUpdateOrders(String url, List<String> orderNoList) {
        //结算成功后 通知刷新列表 并跳转成功页
        EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_dialog"));
        Intent intent = new Intent(activity, CoBatchSettleSuccessActivity.class);
        intent.putExtra("select_bills_count", selectedCount);
        startActivity(intent);
        finish();
    }

    /**
     * Failures are told apart by request path, so these strings must match the presenter's
     * endpoints exactly.
     */
    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        if (url.equals("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill")) {
            // Undoes the increment made before the failed page request, so the next load-more asks
            // for the same page again; page 1 is never decremented.
            if (pageNo > 1) {
                pageNo -= 1;
            }
            commonExceptionTv.setText(getString(R.string.common_exception_tv_2));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A failed page stops a select-all chain and applies the selection to whatever has
            // been loaded so far.
            if (loadingMore) {
                setAllBillsChecked();
                updateWholeAllIcon();
                loadingMore = false;
            }
        }
        // A failed settle posts the same two events as a success, but the screen stays open.
        if (url.equals("api/v1/consignor/vehicle_waybill/batch_settle")) {
            //结算失败后 要刷新 列表
            EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
            EventBus.getDefault().post(new ValueHolder("event_receive_finish_dialog"));

        }
        // Runs for every failure, including paths not matched above.
        dismissLoading();

    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    /**
     * 要结算费用 依据 忽略 费用 选择框逻辑另外处理
     * false 直接 取 selectedFee
     */
    public final double calculateSelectedFee() {
        // With the discount option on, the amount is the absolute value of fee plus preferential
        // minus service; for example, fee 100, preferential 5 and service 8 give 97. Otherwise it
        // is the absolute value of selectedFee.
        if (feeDiscountEnabled) {
            return Math.abs(NumberUtils.subtract2(NumberUtils.add2(selectedFee, selectedPreferentialFee), selectedServiceFee));
        } else {
            return Math.abs(selectedFee);
        }
    }

    /**
     * 选中运单的 id, 以逗号分隔
     */
    public final String buildSelectedBillIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (CoOrderBean.DataBean dataBean : billList) {
            if (dataBean.isItemChecked()) {
                String vehicle_waybill_id = dataBean.getVehicle_waybill_id();
                //去重 id
                boolean contains = ("," + stringBuilder).contains("," + vehicle_waybill_id + ",");
                if (!contains) {
                    stringBuilder.append(vehicle_waybill_id);
                    stringBuilder.append(",");
                    LogUtil.logInfo(tag, "getSelectBillIds 选中的 去重之后的数据的ID==" + vehicle_waybill_id);
                } else {
                    LogUtil.logInfo(tag, "getSelectBillIds 选中的 重复数据的ID==" + vehicle_waybill_id);
                }
            }
        }
        String temp = stringBuilder.toString();
        //去掉 字符串中最后一个 "," 逗号
        if(!StringUtils.isEmpty(temp)){
            if(temp.contains(",")){
                temp = temp.substring(0, temp.lastIndexOf(","));
            }
        }
        return temp;
    }

    public final void initRecyclerView() {
        adapter = new CoSelectBillBatchListAdapterNew(activity, billList, filterTimeType, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        // The empty view shows while the adapter has no rows.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);
        adapter.setSelectionListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this request fails, onFail rolls pageNo back.
                pageNo++;
                requestBillList();
            }
        });
    }


    /**
     * Compares against the loaded bills, not totalCount, and writes the result into allSelected as
     * a side effect. When nothing is checked, it returns false.
     */
    public final boolean isAllSelected() {
        boolean isAllSelected = false;
        if (selectedCount > 0 && selectedCount == billList.size()) {
            isAllSelected = true;
        }
        allSelected = isAllSelected;
        return isAllSelected;
    }

    /**
     * 按 全选 状态 设置 所有运单
     */
    public final void setAllBillsChecked() {
        // Only loaded bills are changed; pages not yet fetched are untouched.
        for (CoOrderBean.DataBean bean : billList) {
            bean.setItemChecked(allSelected);
        }
        adapter.notifyDataSetChanged();
        updateSelectedSummary();
    }

    public final void updateWholeAllIcon() {
        if (allSelected) {
            ivWholeAll.setImageDrawable(checkedDrawable);
        } else {
            ivWholeAll.setImageDrawable(uncheckedDrawable);
        }
    }

    //选择的运单条数 发生变化时候调用到这里
    @Override
    public void onSelectionChanged() {
        // The summary runs first, because isAllSelected reads the selectedCount it produces.
        updateSelectedSummary();
        allSelected = isAllSelected();
        updateWholeAllIcon();
    }

    //合计 已经选中的运单数量 和 运单费用
    public final void updateSelectedSummary() {
        // Totals are rebuilt from zero on each call, so they match the current check flags in
        // billList.
        selectedCount = 0;
        selectedFee = 0;
        selectedServiceFee = 0;
        selectedPreferentialFee = 0;
        for (CoOrderBean.DataBean item : billList) {
            if (item.isItemChecked()) {
                selectedCount++;
                selectedFee = NumberUtils.add2(selectedFee, item.getTotal_fee());
                // A bill's oil card fee is taken out of its total when its payment type is 2 or
                // its pay status is 1. Example: bills of 100 and 50, the second with type 2 and an
                // oil card fee of 20, give 130.
                if(item.getOil_card_payment_type() == 2 || item.getOil_card_fee_pay_status() == 1){
                    //减去油卡费用
                    selectedFee = NumberUtils.subtract2(selectedFee,item.getTotal_oil_card_fee());
                }
                selectedServiceFee = NumberUtils.add2(selectedServiceFee, item.getTotal_service_fee());
                selectedPreferentialFee = NumberUtils.add2(selectedPreferentialFee, item.getTotal_preferential_fee());
            }
        }
        // The settle button is enabled only while at least one bill is checked.
        tvSettleBtn.setEnabled(selectedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        // Only selectedFee is shown here; the service and preferential totals go to the confirm
        // dialog.
        OrderFormatter.setYuanMoney(tvSelectedBillsFeesValue, selectedFee);
    }

    /**
     * 操作密码弹窗
     */
    public final void showPasswordDialog() {
        // The amount shown in the dialog; it is computed again from the same fields when the
        // password is entered.
        double money = calculateSelectedFee();
        //输入密码后 请求结算
        passwordDialog = new CommonPassWordDialog(activity, money, new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                // Ids are taken from the check flags as they are when the password is completed.
                String selectedBillIds = buildSelectedBillIds();
                if (presenter != null) {
                    ((BatchSettlePresenter) presenter).batchSettle(deliveryType, selectedBillIds, password, calculateSelectedFee(), OrderFormatter.selectCode(feeDiscountEnabled));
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
     * 结算前 双重确认Dialog
     */
    public final void showSettleConfirmDialog() {
        // The dialog receives the raw totals. Its onSettle flag sets feeDiscountEnabled, which
        // changes the amount computed for both the password dialog and the request.
        new CoBatchSettleConfirmDialog(activity, deliveryType, selectedCount, selectedFee, selectedServiceFee, selectedPreferentialFee, new CoBatchSettleConfirmDialog.SettleCallback() {
            @Override
            public void onSettle(boolean enabled) {
                feeDiscountEnabled = enabled;
                //密码弹窗 输入密码
                showPasswordDialog();
            }

            // Closing the confirm dialog does nothing, so the selection stays as it was.
            @Override
            public void onClose() {
            }
        }).show();
    }
}
