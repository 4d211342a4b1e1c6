/*
 * Lists unpaid service-fee bills page by page, with keyword search, pull-to-refresh and load-more,
 * and lets the user tick bills and settle them in one batch after entering a password. The
 * presenter feeds pages into dataList through onFeesLoaded. The adapter reports tick changes
 * through onCheckChanged, and updateSelectionSummary recomputes the count and fee totals that
 * drive the bottom bar and the settle button. Select-all first pulls every remaining page in a
 * chain while isLoadingMore is set, then ticks all rows, and select-all and settle clicks are
 * ignored until that chain ends. A confirmed password sends the joined bill ids and the net fee to
 * the presenter, and success opens the batch success screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoServiceFeePayListAdapter;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BasePresenter;
import app.decoration.LinearSpacingDecoration;
import app.event2.ContentHolder;
import app.ui.callback.UnpaidServiceFeeView;
import app.consignor.presenter2.UnpaidServiceFeePresenter;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;
import app.util.StringUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含搜索功能
 */
public class CoServiceFeePayListActivity extends BaseActivity implements UnpaidServiceFeeView, CoServiceFeePayListAdapter.OnCheckChangeListener {

    //垫付服务费账单结清界面

    @BindView(R.id.et_search)
    public EditText etSearch;//搜索张单号
    /**
     * Clear button for the search box; afterTextChanged shows it only while the box has text.
     */
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_search_parent)
    public RelativeLayout llSearchParent;
    @BindView(R.id.ll_select)
    public LinearLayout llSelect;//展示选择的账单张数 服务费总额 优惠券总额
    @BindView(R.id.tv_preferential_fee_title)
    public TextView tvPreferentialFeeTitle;
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;
    /**
     * Discount row, shown only while at least one bill is ticked.
     */
    @BindView(R.id.ll_preferential)
    public LinearLayout llPreferential;
    /**
     * Shown by the list in place of rows when it has none.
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
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_selected_bills_count)
    public TextView tvSelectedBillsCount;//选择的账单张数
    @BindView(R.id.tv_selected_bills_fees_value)
    public TextView tvSelectedBillsFeesValue;//选择的账单服务费总额
    @BindView(R.id.iv_whole_all)
    public ImageView ivWholeAll;
    @BindView(R.id.ll_co_whole_all)
    public LinearLayout llCoWholeAll;
    /**
     * Enabled only while at least one bill is ticked.
     */
    @BindView(R.id.tv_settle_btn)
    public TextView tvSettleBtn;

    // 标识是否全部勾选,并且加载出所有数据
    public boolean allChecked;
    /**
     * Select-all icons, loaded in onRetry; refreshWholeCheckIcon picks one of them from
     * allChecked.
     */
    public Drawable checkedIcon;
    public Drawable unselectedIcon;
    /**
     * These four totals are recomputed from zero by updateSelectionSummary on every change, never
     * adjusted in place.
     */
    public int selectedCount;//选中的账单个数
    public double selectedTotalFee;//选中的账单总费用
    public double selectedServiceFee;//选中的账单服务费总额
    public double selectedPreferentialFee;//选中的账单优惠总额
    public String logTag = CoServiceFeePayListActivity.class.getName();
    /**
     * Rows loaded so far across all pages, handed to the adapter in setupList; selection lives on
     * each row's item-checked flag.
     */
    public List<CoOrderBean.DataBean> dataList = new ArrayList<>();
    public CoServiceFeePayListAdapter adapter;
    /**
     * Server-reported total from the latest page response; select-all compares it with
     * dataList.size() to decide whether pages are still missing.
     */
    public int totalCount;
    /**
     * True only while select-all is fetching the remaining pages; cleared when an empty page or a
     * failed list request ends the chain, or when select-all is toggled without fetching.
     */
    public boolean isLoadingMore;
    /**
     * 1-based page to request next: reset to 1 by resetAndReload, advanced by load-more and the
     * select-all chain, stepped back by onFail.
     */
    public int pageNo = 1;
    /**
     * Passed as the first argument of settleBatch.
     */
    public int pageSize = 1;
    /**
     * Time of the last accepted settle click, used by the 1500 ms guard in onViewClicked.
     */
    public long lastClickTime = 0;
    public CommonPassWordDialog passwordDialog;
    /**
     * Keyword sent with every page request; null until the first search, empty after a search on a
     * cleared box.
     */
    public String searchKeyword;

    @Override
    public BasePresenter createPresenter() {
        return new UnpaidServiceFeePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_service_fee_pay_list;
    }

    @Override
    public void initView4() {
        String title = currentActivity.getString(R.string.unpaid_service_fee_list);
        setTitleText(title);
    }

    @Override
    public void onRetry() {
        // Order matters here: the icons must exist before refreshWholeCheckIcon runs, and
        // setupList must create the adapter before loadPage, because onFeesLoaded appends into it.
        super.onRetry();
        //选择的按钮
        checkedIcon = currentActivity.getResources().getDrawable(R.mipmap.image_advice_select);
        //未选择的按钮
        unselectedIcon = currentActivity.getResources().getDrawable(R.mipmap.image_star);

        setupList();
        // 加载账单数据

        loadPage();
    }

    /*
     * 关键搜索调用
     * */
    @Override
    public void initData() {
        super.initData();
        // A search runs for a non-blank keyword, or a blank one that clears an earlier keyword.
        // Returning false lets the editor's default action handling go on as well.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = keyword;
                    refreshLayout.resetNoMoreData();
                    resetAndReload();
                }
                // The keyboard is hidden on every search action, even when no search runs.
                KeyboardUtils.hideSoftInput(etSearch);
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the clear button follows the text; emptying the box does not search again,
                // only a search action does.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated view fields and the onViewClicked handler through the generated
        // binding class.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a fully transparent status bar each time the screen resumes.
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    /**
     * Starts over from page 1: drops loaded rows, clears select-all, zeroes the summary bar
     * through applyWholeSelection, and requests the first page. Search and pull-to-refresh both
     * use it.
     */
    public final void resetAndReload() {
        if (adapter != null) {
            adapter.clearData();
        }
        allChecked = false;
        applyWholeSelection();
        refreshWholeCheckIcon();

        pageNo = 1;
        loadPage();
    }

    public final void loadPage() {
        // Nothing is requested without a presenter; the result arrives in onFeesLoaded or onFail.
        if (presenter != null) {
            ((UnpaidServiceFeePresenter) presenter).loadUnpaidServiceFees(pageNo, searchKeyword);
        }
    }

    /*
     * 计算实际代付金额=(服务费-优惠)
     * */
    public final double getNetSelectedFee() {
        // Net amount is service fee minus discount, never below zero. For example,
        // 100.00 - 15.50 = 84.50, and 100.00 - 120.00 gives 0.00.
        return Math.max(0.0, NumberUtils.subtract3(selectedServiceFee, selectedPreferentialFee));
    }

    /**
     * Joins the ids of ticked rows with commas, skipping ids already added. Wrapping both sides in
     * commas matches whole ids only: ticked ids 7, 17, 7 give "7,", then ",7," lacks ",17," so
     * "7,17,", then ",7,17," contains ",7," so the second 7 is skipped, and cutting the last comma
     * gives "7,17". With no ticked rows the result is an empty string.
     */
    public final String getSelectBillIds() {
        StringBuilder selectedId = new StringBuilder();
        for (CoOrderBean.DataBean bean : dataList) {
            if (bean.isItemChecked()) {
                String content = selectedId.toString();
                String vehicleWaybillId = bean.getVehicle_waybill_id();
                if (!("," + content).contains("," + vehicleWaybillId + ",")) {//去除重复数据
                    selectedId.append(vehicleWaybillId).append(",");
                    LogUtil.logInfo(logTag, "getSelectBillIds 选中的 去重之后的数据的ID==" + vehicleWaybillId);
                } else {
                    LogUtil.logInfo(logTag, "getSelectBillIds 选中的 重复数据的ID==" + vehicleWaybillId);
                }
            }
        }
        String idValue = selectedId.toString();
        if (!StringUtils.isEmpty(idValue) && idValue.contains(",")) {
            //去除最后一个逗号
            idValue = idValue.substring(0, idValue.lastIndexOf(","));
        }
        return idValue;
    }

    /**
     * Builds the adapter over dataList, a vertical list with 12-unit item spacing and the empty
     * view, and wires pull-to-refresh to resetAndReload and load-more to the next page. It is
     * called from onRetry.
     */
    public final void setupList() {
        // 创建 Adapter 并设置数据
        adapter = new CoServiceFeePayListAdapter(currentActivity, dataList);
        //默认LinearLayout
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(linearLayoutManager);
        //线性布局item间间距
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 12, linearLayoutManager));
        // 无数据时显示的空白布局
        commonExceptionTv.setText(getString(R.string.lc_19));
        recycleView.setEmptyView(emptyView);
        //设置adapter
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);
        adapter.setListener(this);
        adapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and onFail steps it back if the
                // request fails.
                ++pageNo;
                loadPage();
            }
        });
    }

    //当所有服务费单条选中之后，全选框也应选中
    public final boolean isAllSelected() {
        // Also sets allChecked as a side effect. At least one tick is required, so an empty list
        // never counts as all selected, and the comparison covers loaded rows only, not
        // totalCount.
        allChecked = selectedCount > 0 && selectedCount == dataList.size();
        return allChecked;
    }

    /**
     * Copies allChecked onto every loaded row, redraws the list and recomputes the summary. It
     * leaves the select-all icon alone, so callers follow it with refreshWholeCheckIcon.
     */
    public final void applyWholeSelection() {
        for (CoOrderBean.DataBean bean : dataList) {
            bean.setItemChecked(allChecked);
        }
        adapter.notifyDataSetChanged();
        updateSelectionSummary();

    }

    public final void refreshWholeCheckIcon() {
        if (allChecked) {
            ivWholeAll.setImageDrawable(checkedIcon);
        } else {
            ivWholeAll.setImageDrawable(unselectedIcon);
        }
    }

    @Override
    public void onFeesLoaded(String url, CoOrderBean coOrderBean) {
        // Both finish calls are made because this one callback answers refresh, load-more and the
        // select-all chain alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = coOrderBean.getTotal();
        if (coOrderBean.getData().size() > 0) {
            adapter.appendData(coOrderBean.getData());
            // While select-all is fetching, each non-empty page triggers the next one, so the
            // chain runs until a page comes back empty. For example, with a total of 25 and pages
            // of 10, pages 2, 3 and an empty 4 are fetched before all 25 rows are ticked.
            if (isLoadingMore) {
                ++pageNo;
                loadPage();
            } else {
                dismissLoading();
            }
        } else {
            // An empty page ends the select-all chain by ticking every loaded row and updating the
            // icon. Outside the chain it only marks that no more pages exist.
            if (isLoadingMore) {
                applyWholeSelection();
                refreshWholeCheckIcon();
                isLoadingMore = false;
            }
            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Recounts from zero over every loaded row and sums total, service and discount fees of ticked
     * rows with NumberUtils.add3. With nothing ticked, the discount row hides, settle is disabled
     * and the shown fee is 0.
     */
    public final void updateSelectionSummary() {
        selectedCount = 0;
        selectedTotalFee = 0.00;
        selectedServiceFee = 0.00;
        selectedPreferentialFee = 0.00;
        for (CoOrderBean.DataBean d : dataList) {
            if (d.isItemChecked()) {//被选中的账单数量、总费用、服务费、优惠费
                selectedCount++;

                selectedTotalFee = NumberUtils.add3(selectedTotalFee, d.getTotal_fee());
                selectedServiceFee = NumberUtils.add3(selectedServiceFee, d.getTotal_service_fee());
                selectedPreferentialFee = NumberUtils.add3(selectedPreferentialFee, d.getTotal_preferential_fee());
            }
        }
        if (selectedCount > 0) {
            llPreferential.setVisibility(View.VISIBLE);
            OrderFormatUtils.setRoundedValue(tvPreferentialFeeValue, selectedPreferentialFee);
        } else {
            llPreferential.setVisibility(View.GONE);
        }
        tvSettleBtn.setEnabled(selectedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        OrderFormatUtils.setRoundedAmount(tvSelectedBillsFeesValue, selectedServiceFee);
    }


    @OnClick({R.id.ll_co_whole_all, R.id.tv_settle_btn,
            R.id.iv_delete
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_whole_all:
                if (isLoadingMore) {//加载的时候，不可点击
                    return;
                }
                if (dataList.size() == 0) {//没有数据，不可点
                    return;
                }
                // Turning select-all on while rows are still unloaded starts the page chain
                // instead of ticking now; rows get ticked when onFeesLoaded receives an empty
                // page. Turning it off, or on with every row loaded, applies at once.
                allChecked = !allChecked;
                if (allChecked && dataList.size() < totalCount) {//当前勾选并且页面数据小于总页面总数，就加载所有数据
                    pageNo++;
                    loadPage();
                    isLoadingMore = true;
                } else {
                    isLoadingMore = false;
                    applyWholeSelection();
                    refreshWholeCheckIcon();
                }
                break;
            case R.id.tv_settle_btn:
                if (isLoadingMore) {//全选数据，还在加载过程中，不可点
                    return;
                }
                long createTime = System.currentTimeMillis();
                // Clicks within 1500 ms of the last accepted one are dropped; abs measures the gap
                // in either direction.
                if (Math.abs(createTime - lastClickTime) > 1500) {
                    lastClickTime = createTime;
                    showPasswordDialog();
                }
                break;
            case R.id.iv_delete://搜索输入框,关闭按钮
                // Emptying the text only hides the clear button through the text watcher and does
                // not search again.
                etSearch.setText("");
                break;
        }
    }

    public final void showPasswordDialog() {
        // The dialog shows the net fee. When the password is complete, it collects the ticked ids,
        // sends them with the net fee to settleBatch and then dismisses; the net fee is read again
        // at that moment.
        passwordDialog = new CommonPassWordDialog(currentActivity, getNetSelectedFee(), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                String billIds = getSelectBillIds();
                if (presenter != null) {
                    ((UnpaidServiceFeePresenter) presenter).settleBatch(pageSize, billIds, password, getNetSelectedFee(), OrderFormatUtils.specialStatus);
                }
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
            }
        });
        passwordDialog.hideContentTips();
        passwordDialog.show();
    }

    @Override
    public void onSettleSuccess(String url, List<String> ids) {
        // Tells other screens to refresh their bill lists before this one closes.
        EventBus.getDefault().post(new ContentHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        Intent toSuccess = new Intent(currentActivity, CoBatchSettleSuccessActivity.class);
        // selectedCount still holds the count from the last summary update, which is the number of
        // bills just settled.
        toSuccess.putExtra("select_bills_count", selectedCount);
        startActivity(toSuccess);
        finish();
    }

    @Override
    public void onFail(String url, ApiError apiError) {
        super.onFail(url, apiError);
        // Steps back the page advanced before a failed list request, so a retry asks for the same
        // page.
        if (pageNo > 1 && url.equals("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")) {
            --pageNo;
        }
        // Only a failed list request shows the load-failed text and ends the select-all chain.
        // Because allChecked stays true, only the rows loaded so far get ticked; other failures
        // just dismiss the loading state.
        if (url.equals("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")) {
            commonExceptionTv.setText(getString(R.string.lc_18));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (isLoadingMore) {
                applyWholeSelection();
                refreshWholeCheckIcon();
                isLoadingMore = false;
            }
        }
        dismissLoading();
    }

    @Override
    public void onCheckChanged() {
        updateSelectionSummary();
        allChecked = isAllSelected();
        refreshWholeCheckIcon();
    }
}
