/*
 * Lists a consignor's waybills that have unpaid oil-card fees, page by page, lets the user tick
 * bills one at a time or all at once, and pays the ticked bills in one batch. Pages come from
 * OilCardFeePresenter.loadOilUnpaidList and return through orderSubmit or onFail. pageNumber,
 * totalCount and the requesting flag are shared between these callbacks and the select-all click,
 * which keeps requesting pages until an empty one arrives before ticking everything. Each change
 * of ticks ends in recalculateSelection, which refreshes the count, the totals and the settle
 * button. Settling runs the confirm dialog, then the password dialog, then oilCardBatchPay, and
 * idListSubmit opens the success page.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.adapter.CoSelectOilFeeListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoPayOilFeeConfirmDialog;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.callback.OrderSubmitApi;
import app.consignor.presenter.OilCardFeePresenter;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主端选择运单并支付油卡费用的页面
 */
public class CoSelectBillPayOilFeeActivity extends BaseActivity implements OrderSubmitApi, CoSelectOilFeeListAdapter.OnCheckedChangeListener {

    // ───────────── Views ─────────────
    @BindView(R.id.et_search)                public EditText   etSearch;
    @BindView(R.id.tv_cancel_search)         public TextView   tvCancelSearch;
    @BindView(R.id.empty_view)               public View       emptyView;
    @BindView(R.id.recycle_view)             public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)     public ImageView  commonExceptionImg;
    @BindView(R.id.common_exception_tv)      public TextView   commonExceptionTv;
    @BindView(R.id.common_exception_view)    public LinearLayout commonExceptionView;
    @BindView(R.id.refresh_layout)           public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_selected_bills_count)  public TextView   tvSelectedBillsCount;
    @BindView(R.id.tv_selected_bills_fees_value) public TextView tvSelectedBillsFeesValue;
    @BindView(R.id.iv_whole_all)             public ImageView  ivWholeAll;
    @BindView(R.id.ll_co_whole_all)          public LinearLayout llCoWholeAll;
    @BindView(R.id.tv_settle_btn)            public TextView   tvSettleBtn;

    // ───────────── Data ─────────────
    public CoSelectOilFeeListAdapter adapter;
    /**
     * Selection state lives in each item's own itemChecked flag rather than in a separate set, and
     * this same list object is handed to the adapter in initRecyclerView; counting, totals and id
     * collection all iterate it.
     */
    public List<CoOrderBean.DataBean> billList = new ArrayList<>();

    // 全选状态
    public boolean allSelected;
    // 全选按钮的选中/未选中图标
    public Drawable checkedIcon, uncheckedIcon;
    // 已选结果
    public int selectedCount;
    public double selectedOilCardFee;     // 油卡支付额
    public double selectedServiceFee;      // 服务费
    public double selectedPreferentialFee; // 优惠金额

    // 列表参数
    public int pageNumber = 1;             // 当前页码
    /**
     * Set from each successful page response and compared with billList.size() when select-all
     * decides whether more pages must be fetched first.
     */
    public int totalCount;               // 总数（用以判断是否可以继续翻页）
    /**
     * True while a select-all is paging through the remaining bills; while it is set, orderSubmit
     * keeps requesting the next page and both click actions return early.
     */
    public boolean requesting;           // 是否正在批量请求全选

    // 筛选参数
    public int filterTimeType;           // 时间筛选类型
    public int deliveryType;

    // 防抖
    public long lastClickTime = 0;

    // 密码框dialog
    public CommonPassWordDialog passwordDialog;

    public String logTag = CoSelectBillPayOilFeeActivity.class.getName();

    // ─────────────────────────────────────────
    //  Lifecycle
    // ─────────────────────────────────────────

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bill_pay_oil_fee;
    }

    @Override
    public void initViews() {
        setTitleText(activity.getString(R.string.generate_oil_card_pay_plan_title));
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // 取Intent传递的筛选参数
        Intent intent = getIntent();
        // Defaults of 4 and 0 apply when the caller omits the extras; filterTimeType also goes to
        // the adapter constructor, so it has to be read before initRecyclerView runs below.
        filterTimeType = intent.getIntExtra("filterTimeType", 4);
        String startDate = intent.getStringExtra("startDate");
        String endDate = intent.getStringExtra("endDate");
        deliveryType = intent.getIntExtra("deliveryType", 0);

        // 初始化全选图标
        checkedIcon = activity.getResources().getDrawable(R.mipmap.chose_bg_true_black_shape);
        uncheckedIcon = activity.getResources().getDrawable(R.mipmap.dp);

        etSearch.setHint(getResources().getString(R.string.hint_search_box_order_no));
        tvCancelSearch.setVisibility(View.GONE);

        initRecyclerView();
        // The first page is requested with whatever text is in the search box, and every later
        // page sends the same keyword.
        requestCurrentPage();
    }

    @Override
    public void loadData() {
        super.loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    resetListAndRequest();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the list reloads.
                return false;
            }
        });
    }

    // ─────────────────────────────────────────
    //  内部方法
    // ─────────────────────────────────────────

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        adapter = new CoSelectOilFeeListAdapter(activity, billList, filterTimeType);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, manager));
        commonExceptionTv.setText(getString(R.string.order_tip_order_list_empty));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);
        adapter.setListener(this);

        // Pull-to-refresh restarts from page 1 and clears ticks; load-more advances pageNumber
        // first, and onFail steps it back if that list request fails, so a failed page 3 returns
        // pageNumber to 2 and the next load-more asks for page 3 again.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                resetListAndRequest();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageNumber++;
                requestCurrentPage();
            }
        });
    }

    /**
     * 重置列表并重新请求第一页
     */
    public final void resetListAndRequest() {
        if (adapter != null) {
            adapter.clearData();
        }
        // Clearing allSelected before setAllItemsChecked unticks any items still in billList, and
        // the recalculation zeroes the count and totals, so the bottom bar and settle button reset
        // together with the list.
        allSelected = false;
        setAllItemsChecked();
        updateWholeAllIcon();
        pageNumber = 1;
        requestCurrentPage();
    }

    /**
     * 请求当前页
     */
    public final void requestCurrentPage() {
        if (presenter != null) {
            ((OilCardFeePresenter) presenter).loadOilUnpaidList(pageNumber,
                    StringUtils.nullToEmpty(etSearch.getText().toString()));
        }
    }

    /**
     * 判断是否已全部选中，并同步全选状态
     */
    public final boolean isAllSelected() {
        // Assigns as well as returns. An empty list gives false because selectedCount is 0; 5
        // ticked of 5 loaded gives true, while 5 of 6 gives false. It relies on selectedCount
        // being current, so recalculateSelection has to run first.
        return allSelected = (selectedCount > 0 && selectedCount == billList.size());
    }

    /**
     * 设置所有item的选中状态（同步到adapter中item的状态）
     */
    public final void setAllItemsChecked() {
        // Pushes the single allSelected value onto every loaded item, overwriting individual
        // ticks, then redraws all rows and recomputes totals.
        for (CoOrderBean.DataBean item : billList) {
            item.setItemChecked(allSelected);
        }
        adapter.notifyDataSetChanged();
        recalculateSelection();   // 重新计算选中信息
    }

    // ─────────────────────────────────────────
    //  计算已选信息
    // ─────────────────────────────────────────

    public final void recalculateSelection() {
        // Totals are rebuilt from scratch on each call rather than adjusted, so any change to
        // items' itemChecked flags is reflected by calling this once.
        selectedCount = 0;
        selectedOilCardFee = 0;
        selectedServiceFee = 0;
        selectedPreferentialFee = 0;

        for (CoOrderBean.DataBean item : billList) {
            if (item.isItemChecked()) {
                selectedCount++;
                // Each fee is summed through NumberUtils.add2 rather than plain double addition.
                selectedOilCardFee = NumberUtils.add2(selectedOilCardFee, item.getTotal_oil_card_fee());
                selectedServiceFee = NumberUtils.add2(selectedServiceFee, item.getTotal_service_fee());
                selectedPreferentialFee = NumberUtils.add2(selectedPreferentialFee, item.getTotal_preferential_fee());
            }
        }

        // The settle button is enabled only while at least one bill is ticked.
        tvSettleBtn.setEnabled(selectedCount > 0);
        // 更新页面
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        // Only the oil-card total appears on the bar; the service and preferential totals are kept
        // for the confirm dialog.
        OrderFormatter.setYuanMoney(tvSelectedBillsFeesValue, selectedOilCardFee);
    }

    // ─────────────────────────────────────────
    //  获取选中运单 ids（逗号分隔）
    // ─────────────────────────────────────────
    public final String getSelectBillIds() {
        StringBuilder sb = new StringBuilder();
        for (CoOrderBean.DataBean item : billList) {
            if (item.isItemChecked()) {
                // 按完整ID去重，避免一个ID是另一个ID的一部分时被误判为重复
                if (!("," + sb).contains("," + item.getVehicle_waybill_id() + ",")) {
                    sb.append(item.getVehicle_waybill_id()).append(",");
                    LogUtil.logInfo(logTag, "getSelectBillIds 选中的 去重之后的数据的ID==" +
                                    item.getVehicle_waybill_id()
                    );
                } else {
                    LogUtil.logInfo(logTag, "getSelectBillIds 选中的 重复数据的ID==" +
                                    item.getVehicle_waybill_id()
                    );
                }
            }
        }
        String result = sb.toString();
        if (!StringUtils.isEmpty(result)
                && result.contains(",")) {
            // Cuts the trailing comma, turning "12,2," into "12,2"; with nothing ticked the result
            // stays an empty string.
            result = result.substring(0, result.lastIndexOf(","));
        }
        return result;
    }

    // ─────────────────────────────────────────
    //  确认结算
    // ─────────────────────────────────────────

    /**
     * 油卡支付总额的绝对值
     */
    public final double getAbsOilCardFee() {
        // Math.abs is applied at both uses, the amount shown in the password dialog and the amount
        // sent in the batch pay request, so a negative oil-card total is shown and sent as
        // positive.
        return Math.abs(selectedOilCardFee);
    }

    /**
     * 弹出确认dialog，展示订单的详单
     */
    public final void showConfirmDialog() {
        // The dialog receives the count and totals as they are now; ticks changed afterwards do
        // not reach an already open dialog.
        CoPayOilFeeConfirmDialog dialog = new CoPayOilFeeConfirmDialog(activity, deliveryType
                , selectedCount, selectedOilCardFee, selectedServiceFee, selectedPreferentialFee
                , new CoPayOilFeeConfirmDialog.OnPayOilActionListener() {

            /**
             * 确认，弹出密码dialog
             */
            @Override
            public void onSettle(boolean isOpenFeeInclude) {
                // The flag reported by the confirm dialog is stored before the password step
                // starts.
                passwordRequired = isOpenFeeInclude;
                // 显示密码dialog
                showPasswordDialog();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    // ─────────────────────────────────────────
    //  密码dialog
    // ─────────────────────────────────────────

    /**
     * 确认弹框回传的选项（当前未使用）
     */
    public boolean passwordRequired = false;

    /**
     * 弹出密码dialog
     */
    public final void showPasswordDialog() {
        // The amount shown is taken from selectedOilCardFee when the dialog is created.
        passwordDialog = new CommonPassWordDialog(activity, getAbsOilCardFee(),
                new CommonPassWordDialog.PasswordCompleteListener() {
                    @Override
                    public void onPasswordComplete(String password) {
                        // Ids are gathered only once the password has been entered, from the ticks
                        // at that moment.
                        String billIds = getSelectBillIds();
                        if (presenter != null) {
                            ((OilCardFeePresenter) presenter)
                                    .oilCardBatchPay(billIds, password, getAbsOilCardFee());
                        }

                        // The dialog closes right after the pay request is issued, before its
                        // result arrives; success lands in idListSubmit and failure in onFail.
                        if (passwordDialog != null) {
                            passwordDialog.dismiss();
                        }
                    }
                });
        passwordDialog.compactFeeLayout();
        passwordDialog.show();
    }

    // ─────────────────────────────────────────
    //  Presenter
    // ─────────────────────────────────────────

    @Override
    public BasePresenter createPresenter() {
        return new OilCardFeePresenter();
    }

    // ─────────────────────────────────────────
    //  api回调
    // ─────────────────────────────────────────

    @Override
    public void onFail(String api, ApiError error) {
        super.onFail(api, error);
        // This rolls back the page only when the list request fails.
        if (pageNumber > 1 && api.equals("/api/v1/consignor/vehicle_waybill/oil_unpaid_list")) {
            pageNumber--;
        }
        // 判断失败时，哪个失败
        if (api.equals("/api/v1/consignor/vehicle_waybill/oil_unpaid_list")) {
            // Only list failures change the empty-view text and stop the refresh and load-more
            // animations; a failing pay request just hides the loading indicator below.
            commonExceptionTv.setText(getString(R.string.order_tip_list_network_error));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A failed page ends an in-progress select-all with only the bills loaded so far
            // ticked, since allSelected is still true.
            if (requesting) {
                // 批量请求中失败，按当前已加载的数据结束全选
                setAllItemsChecked();
                updateWholeAllIcon();
                requesting = false;
            }
        }
        dismissLoading();
    }

    @Override
    public void orderSubmit(String api, CoOrderBean response) {
        // Both animations are stopped whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // 记录总数（用来判断是否可以继续翻页）
        totalCount = response.getTotal();
        // 有数据时追加到列表
        if (response.getData().size() > 0) {
            adapter.addData(response.getData());
            // 批量请求中，请求下一页
            if (requesting) {
                pageNumber++;
                requestCurrentPage();
            } else {
                dismissLoading();
            }
        } else {
            // 没有更多数据，结束批量请求
            if (requesting) {
                // An empty page is taken as the end of the data: a pending select-all now ticks
                // every loaded bill, and load-more is switched to its no-more-data state.
                setAllItemsChecked();      // 按全选状态设置所有item
                updateWholeAllIcon();
                requesting = false;   // 标记全选已完成
            }
            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void idListSubmit(String api, List<String> response) {
        // 发送刷新运单列表的事件
        EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        // After a successful batch pay, other screens are told through the event bus to reload
        // their waybill lists, and the success page receives the number of bills paid before this
        // page closes.
        Intent intent = new Intent(activity, CoBatchSettleSuccessActivity.class);
        intent.putExtra("select_bills_count", selectedCount);
        startActivity(intent);
        finish();
    }

    // ─────────────────────────────────────────
    //  事件回调(adapter回调)
    // ─────────────────────────────────────────

    /**
     * adapter中选中状态发生改变
     * 重新计算已选信息并更新全选按钮
     */
    @Override
    public void onSelectionChanged() {
        // 重新计算选中信息
        recalculateSelection();
        // 判断是否选中了全部
        allSelected = isAllSelected();
        // 更新全选按钮的状态
        updateWholeAllIcon();
    }

    /**
     * 判断全选Icon的切换
     */
    public final void updateWholeAllIcon() {
        if (allSelected) {
            // 所有选中状态，显示选中图标
            ivWholeAll.setImageDrawable(checkedIcon);
        } else {
            ivWholeAll.setImageDrawable(uncheckedIcon);
        }
    }

    // ─────────────────────────────────────────
    //  事件回调(View点击)
    // ─────────────────────────────────────────

    @OnClick({
            R.id.ll_co_whole_all,
            R.id.tv_settle_btn,
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_co_whole_all:
                // Ignored while a select-all is still fetching, so a second tap can neither start
                // a parallel chain nor cancel one halfway.
                if (requesting) {
                    return;   // 正在批量请求中，不执行后面的操作
                }
                // 切换全选状态
                allSelected = !allSelected;
                if (allSelected) {
                    // 全选状态，如果显示的数据没有拉完，触发批量请求
                    if (billList.size() < totalCount) {
                        pageNumber++;
                        requestCurrentPage();
                        requesting = true;

                    } else {
                        // 全选状态，显示的数据都拉完了，把所有的item都勾选上
                        requesting = false;
                        setAllItemsChecked();
                        updateWholeAllIcon();
                    }
                } else {
                    // 取消全选状态
                    requesting = false;
                    // Unticking clears every loaded item at once.
                    setAllItemsChecked();
                    updateWholeAllIcon();
                }
                break;

            case R.id.tv_settle_btn:
                // 结算选中的运单，先弹出确认dialog，确认后再弹出密码dialog
                if (requesting) {
                    return;
                }
                // 防抖（1500ms 内只响应一次）
                long now = System.currentTimeMillis();
                // Example: a click at time T opens the dialog, one at T+800 ms is ignored without
                // moving lastClickTime, and one at T+1600 ms opens it again; Math.abs also lets a
                // click through after the clock moves backwards by more than 1500 ms.
                if (Math.abs(now - lastClickTime) > 1500) {
                    lastClickTime = now;
                    showConfirmDialog();  // 弹出确认弹框
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume; "#00000000" is fully transparent in ARGB notation.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

}
