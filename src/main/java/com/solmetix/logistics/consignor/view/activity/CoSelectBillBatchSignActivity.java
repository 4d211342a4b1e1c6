/*
 * Shows a paged list of waybills for batch signing, lets the user tick bills, keeps a running
 * count and payable total, and sends the chosen bills to the presenter for signing. The date
 * range, time filter and pricing type come from the launching intent in reloadData, and
 * loadBillList sends them to the presenter with pageNo and selectAllMode. List results come back
 * through signOrder and failures through onFail, both of which finish the refresh spinners.
 * Selection changes, select-all and the fee-ignore rule all end in updateSelectedSummary, which
 * recomputes the totals from billList. A successful sign in batchSign posts refresh events, opens
 * the success screen and closes this one.
 */
package com.solmetix.logistics.consignor.view.activity;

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
import com.solmetix.logistics.consignor.view.adapter.CoSelectBillBatchListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoBatchSignChooseTypeDialog;
import com.solmetix.logistics.widget.dialog.CoSignOfCarTypeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BatchSignApi;
import app.consignor.presenter.BatchSignForPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.FeeIgnoreDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CoSelectBillBatchSignActivity extends BaseActivity implements BatchSignApi,
        CoSelectBillBatchListAdapter.OnSelectionChangedListener, FeeIgnoreDialog.OnFeeIgnoreSelectListener {

    @BindView(R2.id.empty_view)
    public View emptyView;//充当适配器的空布局进行下拉刷新
    public String TAG = CoSelectBillBatchSignActivity.class.getName();
    public int feeIgnoreType = 0;//金额规则  0 使用所有金额进行计算；1、2、其他 分别忽略1、10、100
    public int feeIgnoreValue = 0;//具体分的值，便于计算的时候使用
    public List<CoOrderBean.DataBean> billList = new ArrayList<>(); //列表数据即单据
    public List<CoOrderBean.DataBean> selectedBills = new ArrayList<>();

    public Drawable checkedDrawable, uncheckedDrawable;
    public String startDate, endDate;
    public int filterTimeType, pricingType;

    @BindView(R2.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R2.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R2.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R2.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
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

    public int selectedCount;
    public double selectedFees;

    public CoSelectBillBatchListAdapter adapter;
    public int pageNo = 1;
    /**
     * Sent to the server with each list request and toggled between 0 and 1 by the title-bar
     * button, which then reloads from page 1.
     */
    public int selectAllMode = 0;
    /**
     * Item count reported by the last list response; select-all compares billList.size() against
     * it to decide whether more pages must be fetched first.
     */
    public int total;
    public boolean allChecked;
    /**
     * True while select-all is fetching page after page; select-all and settle clicks are ignored
     * until it clears.
     */
    public boolean isLoadingMore;

    public long lastClickTime = 0L;

    /**
     * Back to page 1 with nothing selected: clearing allChecked before setAllItemsChecked unchecks
     * whatever is left in billList and zeroes the summary.
     */
    public final void resetData() {
        //清空数据后从第一页重新加载
        if (null != adapter) {
            adapter.clearItems();
        }
        allChecked = false;
        isLoadingMore = false;
        setAllItemsChecked();
        refreshWholeAllIcon();
        pageNo = 1;
        loadBillList();
    }

    public final void loadBillList() {
        // With no start or end date (e.g. missing intent extras), no request is made at all, so
        // the list stays on its empty view.
        if (null != presenter && !StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            ((BatchSignForPresenter) presenter).loadBatchSignForList(pageNo,
                    startDate, endDate, pricingType,filterTimeType, selectAllMode);
        }
    }

    /**
     * 计算油卡优惠费用，并写回单据
     *
     * @param dataBean 单据
     * @param totalFee 计算比例所用的金额
     * @return 优惠费用
     */
    public double calcOilCardPreferentialFee(CoOrderBean.DataBean dataBean, double totalFee) {
        // The discount is zero unless pay_type is 2. If oil_card_fee_pay_status is 1, the ratio is
        // applied to the whole oil card fee. Otherwise, for oil_card_fee_type 1, the base is the
        // floorToTen value of the max-ratio share of totalFee when the oil card fee exceeds that
        // share, else the smaller of the roundUpToTen oil card fee and that floored limit. For
        // other types, the same min is taken, but against the oil_card_fee_ratio share of
        // totalFee.
        double oilCardFee = dataBean.getTotal_oil_card_fee(); //总的油卡费用
        double oilCardRidioPreferentialFee = 0;
        if (dataBean.getPay_type() == 2) {//只有这种支付方式才有优惠
            double tempOilCardRaffiosPreferentialFee = dataBean.getOil_car_preferential_ratio();
            if (dataBean.getOil_card_fee_type() == 1) {
                double maxLimitRatio = NumberUtils.multiplyPercent(dataBean.getOil_fee_max_ratio(), totalFee);
                if (dataBean.getOil_card_fee_pay_status() == 1) {
                    oilCardRidioPreferentialFee = NumberUtils.calcRatio(tempOilCardRaffiosPreferentialFee, oilCardFee);
                } else {
                    int maxLimitFloor = NumberUtils.floorToTen(maxLimitRatio);
                    if (oilCardFee > maxLimitRatio) {//油卡费用超过最大比例对应的金额时按限额计算
                        oilCardRidioPreferentialFee = NumberUtils.calcRatio(tempOilCardRaffiosPreferentialFee, maxLimitFloor);
                    } else {
                        oilCardRidioPreferentialFee = NumberUtils.calcRatio(tempOilCardRaffiosPreferentialFee,
                                Math.min((int) NumberUtils.roundUpToTen(oilCardFee), maxLimitFloor));
                    }
                }
            } else {
                if (dataBean.getOil_card_fee_pay_status() == 1) {
                    oilCardRidioPreferentialFee = NumberUtils.calcRatio(tempOilCardRaffiosPreferentialFee, oilCardFee);
                } else {
                    double temSelfOilCardFee = NumberUtils.multiplyPercent(dataBean.getOil_card_fee_ratio(), totalFee);
                    int maxLimitFloor = NumberUtils.floorToTen(NumberUtils.multiplyPercent(dataBean.getOil_fee_max_ratio(), totalFee));
                    oilCardRidioPreferentialFee = NumberUtils.calcRatio(tempOilCardRaffiosPreferentialFee, Math.min((int) NumberUtils.roundUpToTen(temSelfOilCardFee), maxLimitFloor));
                }
            }
        }
        // Written back even when zero, so each call overwrites whatever discount the bean held;
        // per-vehicle and total discount get the same value.
        dataBean.setPreferential_fee_per_vehicle(oilCardRidioPreferentialFee);
        dataBean.setTotal_preferential_fee(oilCardRidioPreferentialFee);
        return oilCardRidioPreferentialFee;
    }

    /**
     * Builds a comma-separated id list from checked bills in list order, skipping repeats.
     * Wrapping both sides in commas makes the check whole-id: with "12,34," built so far, the
     * search text is ",12,34," and id 34 matches ",34," while id 3 does not. Returns "" when
     * nothing is checked.
     */
    public final String getSelectBillIds() {
        StringBuilder selectedBillId = new StringBuilder();
        for (CoOrderBean.DataBean master : billList) {
            if (master.isItemChecked()) {
                {
                    if (!("," + selectedBillId.toString()).contains("," + master.getVehicle_waybill_id() + ",")) {
                        selectedBillId.append(master.getVehicle_waybill_id()).append(",");
                        LogUtil.logInfo(TAG, "getSelectBillIds 选中的 去重之后的数据的ID=="+master.getVehicle_waybill_id());
                    }else{
                        LogUtil.logInfo(TAG, "getSelectBillIds 选中的 重复数据的ID=="+master.getVehicle_waybill_id());
                    }
                }
            }
        }
        String result = selectedBillId.toString();
        //循环拼接时会把"," 拼到结尾
        if (!StringUtils.isEmpty(result) && result.contains(",")) {
            // Each append ends with a comma, so any non-empty result has one to strip: "12,34,"
            // becomes "12,34".
            result = result.substring(0, result.lastIndexOf(","));
        }
        return result;
    }

    public final void requestSettleWithType(int signType, String billIds, double signPrice) {
        // Nothing is sent when no bill is checked or the presenter is missing.
        if (null != presenter && !StringUtils.isEmpty(billIds)) {
            ((BatchSignForPresenter) presenter).batchSignFor(signType, billIds, signPrice, feeIgnoreType);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new BatchSignForPresenter();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        Intent intent = getIntent();
        // Defaults apply when the extras are absent: time filter 4 and pricing type 0.
        filterTimeType = intent.getIntExtra("filterTimeType",4);
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        pricingType = intent.getIntExtra("pricingType",0);
        checkedDrawable = activity.getResources().getDrawable(R.mipmap.camera_check_blue);
        uncheckedDrawable = activity.getResources().getDrawable(R.mipmap.dr_driverning_no);
        initRecyclerView();
        loadBillList();
    }

    @Override
    public void initViews() {
        setTitleText(activity.getString(R.string.co_select_bill_batch_sign_in_way_bill_text_2));
        initRightLayout();
        tvSettleBtn.setText(activity.getString(R.string.settle_btn));
    }

    public final void initRecyclerView() {
        adapter = new CoSelectBillBatchListAdapter(activity, billList, filterTimeType,1);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        // The empty view stands in for the adapter's empty layout so pull-to-refresh still works
        // on an empty list; its text is set here and swapped on list failure.
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, manager));
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(true);
        adapter.setListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail steps it back if that request
                // fails so the next pull retries the same page.
                pageNo += 1;
                loadBillList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetData();
            }
        });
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

    public final void initRightLayout() {
        setRightLayout(R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon, R.mipmap.img_inverted);
        setRightLayoutListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OrderFormatter.isNotRapidClick()) {
                    // Flipping the mode changes what the server returns, so the list is rebuilt
                    // from page 1 rather than updated in place.
                    if (selectAllMode == 0) {
                        selectAllMode = 1;
                        setRightLayout(R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon_2, R.mipmap.img_positive);
                    } else {
                        selectAllMode = 0;
                        setRightLayout(R.string.co_select_bill_batch_sign_in_way_bill_right_text_and_icon, R.mipmap.img_inverted);
                    }
                    resetData();
                }
            }
        });
    }

    public final boolean isAllSelected() {
        // An empty list never counts as all selected, because selectedCount must be above zero.
        allChecked = selectedCount > 0 && selectedCount == billList.size();
        return allChecked;
    }

    /**
     * Applies allChecked to every loaded bill, redraws the list and recomputes the totals; called
     * after select-all finishes loading pages or on reset.
     */
    public final void setAllItemsChecked() {
        boolean checked = allChecked;
        for (CoOrderBean.DataBean master : billList) {
            master.setItemChecked(checked);
        }
        adapter.notifyDataSetChanged();
        updateSelectedSummary();
    }

    public final void refreshWholeAllIcon() {
        if (allChecked) {
            ivWholeAll.setImageDrawable(checkedDrawable);
        } else {
            ivWholeAll.setImageDrawable(uncheckedDrawable);
        }
    }

    /**
     * Recounts from scratch over billList. With feeIgnoreType 0 the server total_fee of each
     * checked bill is summed; otherwise each fee is rebuilt by calcBillFee, with weight as the
     * unit for pricing type 1, volume for type 2 and 1 for any other type. The settle button is
     * enabled only while at least one bill is checked.
     */
    public final void updateSelectedSummary() {
        selectedCount = 0;
        selectedFees = 0;
        for (CoOrderBean.DataBean master : billList) {
            if (master.isItemChecked()) {
                selectedCount++;
                if (feeIgnoreType == 0) {//如果不忽略费用规则,用总费用计算
                    selectedFees = NumberUtils.add2(selectedFees, master.getTotal_fee());
                } else {
                    if (master.getPricing_type() == 1) {
                        double totalWeight = master.getTotal_weight();
                        // calcBillFee also writes the oil card discount back into the bean, so
                        // recomputing the summary updates those fields on every checked bill.
                        selectedFees = NumberUtils.add2(selectedFees, calcBillFee(totalWeight, master));
                    } else if (master.getPricing_type() == 2) {
                        double totalVolume = master.getTotal_volume();
                        selectedFees = NumberUtils.add2(selectedFees, calcBillFee(totalVolume, master));
                    } else {
                        selectedFees = NumberUtils.add2(selectedFees, calcBillFee(1, master));
                    }
                }
            }
        }
        tvSettleBtn.setEnabled(selectedCount > 0);
        tvSelectedBillsCount.setText(String.valueOf(selectedCount));
        OrderFormatter.setYuanMoney(tvSelectedBillsFeesValue, selectedFees);
    }

    @OnClick({R2.id.ll_co_whole_all, R2.id.tv_settle_btn, R2.id.tv_fee_ignore_rule, R2.id.ll_bottom_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R2.id.ll_co_whole_all:
                //全选按钮
                if (isLoadingMore) {
                    return;
                }
                allChecked = !allChecked;
                // When turning select-all on with pages still unloaded, the next page is requested
                // and signOrder keeps fetching until an empty page or a failure; only then are all
                // loaded items checked. Otherwise the check is applied at once.
                if (allChecked && billList.size() < total) {
                    pageNo += 1;
                    loadBillList();
                    isLoadingMore = true;
                } else {
                    isLoadingMore = false;
                    setAllItemsChecked();
                    refreshWholeAllIcon();
                }
                break;
            case R2.id.tv_settle_btn:
                //结算按钮
                if (isLoadingMore) {
                    return;
                }
                long now = System.currentTimeMillis();
                // Settle fires at most once per 1500 ms; the absolute value also lets a click
                // through if the clock moved backwards.
                if (Math.abs((now - lastClickTime)) > 1500) {
                    lastClickTime = now;
                    settleSelected();
                }
                break;
            case R2.id.tv_fee_ignore_rule:
            case R2.id.ll_bottom_layout:
                //金额忽略规则
                if (OrderFormatter.isNotRapidClick()) {
                    showFeeIgnoreRuleDialog();
                }
                break;
        }
    }

    public final void showFeeIgnoreRuleDialog() {
        FeeIgnoreDialog dialog = new FeeIgnoreDialog(activity, this);
        dialog.setHeaderText(this.getString(R.string.co_select_bill_batch_sign_in_way_bill_text));
        dialog.show();
    }

    public final void showChooseTypeDialog() {
        // Receives the deduplicated bills and the fee-ignore step, and its confirm sends the
        // chosen type and price for the currently checked ids.
        CoBatchSignChooseTypeDialog mtFilterDialog = new CoBatchSignChooseTypeDialog(activity, selectedBills, feeIgnoreValue);
        mtFilterDialog.setCoConfirmOnclickListener(new CoBatchSignChooseTypeDialog.OnConfirmListener() {
            @Override
            public void onConfirm(int type, double price) {
                requestSettleWithType(type, getSelectBillIds(), price);
            }
        });
        mtFilterDialog.show();
    }

    /**
     * Rebuilds selectedBills from checked bills, dropping entries that equal one already added.
     * Pricing type 1 comes from the intent, not from each bill. When it is 1, a per-vehicle price
     * is summed with unit 1 and shown in the vehicle dialog. Any other pricing type goes to the
     * type-choice dialog.
     */
    public final void settleSelected() {
        selectedBills.clear();
        double signPrice = 0;
        for (CoOrderBean.DataBean master : billList) {
            if (master.isItemChecked()) {
                //去重
                if (!selectedBills.contains(master)) {
                    selectedBills.add(master);
                    if (1 == pricingType) {
                        signPrice = NumberUtils.add2(signPrice, calcBillFee(1, master));
                    }

                }
            }
        }
        if (1 == pricingType) {
            CoSignOfCarTypeDialog signDialog = new CoSignOfCarTypeDialog(activity, signPrice);
            // Copied into an effectively final local so the anonymous listener can read it.
            double finalSignPrice = signPrice;
            signDialog.setCoConfirmOnclickListener(new CoSignOfCarTypeDialog.ChooseTypeListener() {
                @Override
                public void onConfirm(int type) {
                    // The type chosen in this dialog is not passed on; sign type 6 and the
                    // precomputed sum are sent.
                    requestSettleWithType(6, getSelectBillIds(), finalSignPrice);
                }
            });
            signDialog.show();
        } else {
            showChooseTypeDialog();
        }
    }

    /**
     * 计算需要金额（减去了优惠金额和金额忽略的费用）
     */
    public final double calcBillFee(double unit, CoOrderBean.DataBean master) {
        double basicFee = applyFeeIgnoreRule(NumberUtils.add2(NumberUtils.multiply2(master.getUnit_price(), unit), master.getTotal_other_fee()));
        double serviceFee = NumberUtils.calcGrossUp(master.getService_fee_rate(), basicFee);
        double cardPreciotialFee = calcOilCardPreferentialFee(master, basicFee);
        double selectedSignFee = NumberUtils.add2(basicFee, serviceFee);
        selectedSignFee = NumberUtils.subtract2(selectedSignFee, cardPreciotialFee);
        return selectedSignFee;
    }

    /**
     * With type 0 the fee is returned as is. Otherwise the remainder step is applied only when the
     * fee is above feeIgnoreValue: with value 10, a fee of 8 is returned unchanged.
     */
    public final double applyFeeIgnoreRule(double unitFee) {
        if (feeIgnoreType == 0) {//忽略为0的时候，取原来的费用
            return unitFee;
        } else {
            double signFee = unitFee;
            if (unitFee > feeIgnoreValue) {
                double remainder = NumberUtils.remainder(feeIgnoreValue, unitFee);
                signFee = NumberUtils.subtract2(signFee, remainder);
            }
            return signFee;
        }
    }

    @Override
    public void onFeeIgnoreSelect(View view, int position, CoFeeIgnoreBean coFeeIgnoreDto) {
        tvFeeIgnoreRule.setText(coFeeIgnoreDto.getTitle());
        feeIgnoreType = coFeeIgnoreDto.getType();
        // Maps the dialog type to the step used by applyFeeIgnoreRule: 0→0, 1→1, 2→10, any other
        // type→100. E.g. type 3 gives 100.
        if (feeIgnoreType == 0) {
            feeIgnoreValue = 0;
        } else if (feeIgnoreType == 1) {
            feeIgnoreValue = 1;
        } else if (feeIgnoreType == 2) {
            feeIgnoreValue = 10;
        } else {
            feeIgnoreValue = 100;
        }
        updateSelectedSummary();
    }

    @Override
    public void onSelectionChanged() {
        // The totals must be recounted first, because isAllSelected reads selectedCount.
        updateSelectedSummary();
        isAllSelected();
        refreshWholeAllIcon();
    }


    @Override
    public void onFail(String apiUrl, ApiError error) {
        super.onFail(apiUrl, error);
        // Only list failures roll back the page and reset the empty text; a failed sign request
        // just dismisses the loading state.
        if (pageNo > 1 && apiUrl.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list")) {
            pageNo = pageNo - 1;
        }
        if (apiUrl.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list")) {
            commonExceptionTv.setText(getString(R.string.common_exception_tv_2));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A failure during the select-all chain ends it, applying select-all to the pages
            // already loaded.
            if (isLoadingMore) {
                setAllItemsChecked();
                refreshWholeAllIcon();
                isLoadingMore = false;
            }
        }
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    @Override
    public void signOrder(String url, CoOrderBean dto) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Pages are appended, never replaced; resetData clears the adapter before page 1 is
        // reloaded.
        total = dto.getTotal();
        if (dto.getData().size() > 0) {
            adapter.addItems(dto.getData());
            // During select-all, every non-empty page triggers the next one; the chain stops only
            // on an empty page or a failure, not on reaching total.
            if (isLoadingMore) {
                ++pageNo;
                loadBillList();
            } else
                dismissLoading();
        } else {
            if (isLoadingMore) {
                setAllItemsChecked();
                refreshWholeAllIcon();
                isLoadingMore = false;
            }
            dismissLoading();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void batchSign(String url, CoBatchSignBean dto) {
        // Two refresh events let other screens reload their bill lists before this one closes.
        EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        Intent intent = new Intent(activity, CoBatchSignSuccessActivity.class);
        intent.putExtra("bean",dto);
        startActivity(intent);
        finish();
    }


}
