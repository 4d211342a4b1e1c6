/*
 * Shows a read-only breakdown of one consignor bill's fees and offers an entry point for changing
 * each part. onRetry reads the serialized bill from the launching intent and fills in the
 * quantity, unit price, freight, other fee, oil card and total views, choosing units by the bill's
 * pricing type. bindFleetDivide, through showFleetFee, renders the split-transport row. Clicking
 * the base, other or oil row opens CoModifyFeeActivity with the bill and a select_type of 1, 2 or
 * 3. Clicking the split row opens a dialog whose result replaces the bill held here. An EventBus
 * subscription finishes the screen when a matching remark event arrives.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.widget.dialog.CoFleetDivideIntoDialog;

import app.event2.RemarkHolder;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoModifyFeeByTypeActivity extends BaseActivity {
    @BindView(R.id.tv_co_freight_subtotal_fee)
    public TextView tvCoFreightSubtotalFee;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_oil_fee_type)
    public TextView tvOilFeeType;
    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;
    @BindView(R.id.ll_oil_fee_modify)
    public LinearLayout llOilFeeModify;
    @BindView(R.id.ll_fleet_divide_modify)
    public LinearLayout llFleetDivideModify;
    @BindView(R.id.ll_fleet_divide_into)
    public LinearLayout llFleetDivideInto;
    @BindView(R.id.tv_fleet_type)
    public TextView tvFleetType;
    @BindView(R.id.tv_fleet_fee)
    public TextView tvFleetFee;
    @BindView(R.id.tv_driver_total_fee)
    public TextView tvDriverTotalFee;
    @BindView(R.id.tv_oil_fee_tips)
    public TextView tvOilFeeTips;
    @BindView(R.id.tv_co_total_fee)
    public TextView tvCoTotalFee;
    @BindView(R.id.tv_co_total_weight)
    public TextView tvCoTotalWeight;
    @BindView(R.id.ll_other_fee_modify)
    public LinearLayout llOtherFeeModify;
    @BindView(R.id.ll_base_modify)
    public LinearLayout llBaseModify;
    @BindView(R.id.tv_modify_tips_1)
    public TextView tvModifyTips1;
    @BindView(R.id.tv_modify_fee_title_base)
    public TextView tvModifyFeeTitleBase;
    @BindView(R.id.tv_other_fee_name)
    public TextView tvOtherFeeName;
    @BindView(R.id.tv_fleet_divide_title)
    public TextView tvFleetDivideTitle;
    @BindView(R.id.tv_modify_fee_title_other)
    public TextView tvModifyFeeTitleOther;
    @BindView(R.id.tv_modify_fee_title_oil)
    public TextView tvModifyFeeTitleOil;
    @BindView(R.id.tv_total_other_fee)
    public TextView tvTotalOtherFee;
    /**
     * onRetry fills these from the bill. Here they are only used to build the quantity and
     * unit-price labels.
     */
    public double unitPrice;
    public double totalQuantity;
    /**
     * The bill on display. It first comes from the intent extra "bill" and is later replaced by
     * the split dialog's result. Every modify click passes the current value on.
     */
    public CoOrderBean.DataBean bill;
    /**
     * Kept so that at most one split dialog is tracked at a time and so onDestroy can dismiss it.
     */
    public CoFleetDivideIntoDialog fleetDivideDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call binds them.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_modify_fee_by_type;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; everything shown comes from the intent extra and the dialog
        // callback.
        return null;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts the screen in to EventBus, which the @Subscribe method at the bottom relies on.
        return true;
    }

    @Override
    public void onRetry() {
        Intent intent = getIntent();
        // If the extra is absent, bill is null and the whole block below is skipped, so every view
        // keeps its layout default.
        bill = (CoOrderBean.DataBean) intent.getSerializableExtra("bill");

        if (bill != null) {
            // Pricing type 1 shows weight with a per-ton price, and type 2 shows volume with a
            // per-volume price. For example, type 1 with weight 32.5 and price 100 shows "32.50"
            // and "100.00" through formatDouble(..., 2). Any value other than 1, 2 or 3 leaves
            // both fields and both labels unchanged.
            int pricingType = bill.getPricing_type();
            if (pricingType == 1) {
                totalQuantity = bill.getTotal_weight();
                unitPrice = bill.getUnit_price();
                tvCoTotalWeight.setText(String.format(currentActivity.getString(R.string.order_format_text_6), NumberUtils.formatDouble(totalQuantity, 2)));
                tvUnitPrice.setText(String.format(currentActivity.getString(R.string.unit_price_ton), NumberUtils.formatDouble(unitPrice, 2)));
            } else if (pricingType == 2) {
                totalQuantity = bill.getTotal_volume();
                unitPrice = bill.getUnit_price();
                tvCoTotalWeight.setText(String.format(currentActivity.getString(R.string.co_total_volume), NumberUtils.formatDouble(totalQuantity, 2)));
                tvUnitPrice.setText(String.format(currentActivity.getString(R.string.unit_price_volume), NumberUtils.formatDouble(unitPrice, 2)));
            } else if (pricingType == 3) {
                unitPrice = bill.getFreight_per_vehicle();
                // Per-vehicle pricing fixes the quantity at one, formatted with zero decimals as
                // "1".
                totalQuantity = 1;
                tvCoTotalWeight.setText(String.format(currentActivity.getString(R.string.co_transport_by_car), NumberUtils.formatDouble(totalQuantity, 0)));
                tvUnitPrice.setText(String.format(currentActivity.getString(R.string.unit_price_piece), NumberUtils.formatDouble(unitPrice, 2)));
            }

            setAmountText(tvCoFreightSubtotalFee, bill.getTotal_freight());
            tvOtherFeeName.setText(bill.getOther_fee_name());
            setAmountText(tvTotalOtherFee, bill.getTotal_other_fee());

            int oilCardFeeType = bill.getOil_card_fee_type();
            // The driver total is freight plus other fee, for example 3000 + 200 = 3200. It feeds
            // the oil-type text, the tip and the driver total view below.
            double driverTotalFee = NumberUtils.add3(bill.getTotal_freight(), bill.getTotal_other_fee());
            int payType = bill.getPay_type();
            // The oil type and oil card amount are written only when pay type is 2. With type 2
            // and a ratio of 10, the text receives "3200.00*10%", and the ratio is appended
            // exactly as the bill returns it.
            if (payType == 2) {//加油卡金额
                if (oilCardFeeType == 2) {
                    tvOilFeeType.setText(String.format(currentActivity.getString(R.string.oil_fee_type_2), NumberUtils.formatDouble(driverTotalFee, 2) + "*" + bill.getOil_card_fee_ratio() + "%"));
                } else if (oilCardFeeType == 1) {
                    tvOilFeeType.setText(currentActivity.getString(R.string.oil_fee_type_1));
                } else {
                    tvOilFeeType.setText(currentActivity.getString(R.string.unknown));
                }
                setAmountText(tvOilCarFee, bill.getTotal_oil_card_fee());
            }

            // Passes the driver total, the oil card fee and their difference, for example 3200,
            // 320 and 2880. The format string receives the raw double values, not the two-decimal
            // text used elsewhere on this screen.
            tvOilFeeTips.setText(String.format(currentActivity.getString(R.string.oil_fee_tips)
                    , driverTotalFee, bill.getTotal_oil_card_fee(), NumberUtils.subtract3(driverTotalFee, bill.getTotal_oil_card_fee())));

            setAmountText(tvDriverTotalFee, driverTotalFee);
            setAmountText(tvCoTotalFee, bill.getTotal_fee());
            // Only a split status of 1 shows the split row; every other value hides it.
            if (bill.getSplit_status() == 1) {//分运共运
                llFleetDivideInto.setVisibility(View.VISIBLE);
                bindFleetDivide(bill);
            } else {
                llFleetDivideInto.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void initView4() {
        setTitleText(currentActivity.getString(R.string.co_modify_fee));
        tvModifyTips1.setText(currentActivity.getString(R.string.modify_tips_1));

        // Colours the tip text with colorPrimary from character index 5 through to its end.
        SpannableStringBuilder style = new SpannableStringBuilder();
        String tips = tvModifyTips1.getText().toString();

        style.append(tips);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(currentActivity.getResources().getColor(R.color.colorPrimary));
        style.setSpan(blueSpan, 5, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvModifyTips1.setText(style);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open so it does not outlive the activity's window.
        if (fleetDivideDialog != null) {
            fleetDivideDialog.dismiss();
            fleetDivideDialog = null;
        }
    }

    @OnClick({R.id.ll_base_modify, R.id.ll_other_fee_modify, R.id.ll_oil_fee_modify, R.id.ll_fleet_divide_modify})
    public void onViewClicked(View view) {
        // The intent is built before the switch on every click, although the split-row case never
        // uses it.
        Intent intent = new Intent(currentActivity, CoModifyFeeActivity.class);
        intent.putExtra("bill", bill);
        switch (view.getId()) {
            case R.id.ll_fleet_divide_modify://分运共运
                // Each branch acts only when OrderFormatUtils.canTriggerClick() returns true.
                if (OrderFormatUtils.canTriggerClick()) {
                    // Any earlier dialog is dismissed first, so fleetDivideDialog never tracks
                    // more than one dialog.
                    if (fleetDivideDialog != null) {
                        fleetDivideDialog.dismiss();
                        fleetDivideDialog = null;
                    }
                    fleetDivideDialog = new CoFleetDivideIntoDialog(currentActivity, bill, new CoFleetDivideIntoDialog.DivideCallback() {
                        @Override
                        public void onResult(CoOrderBean.DataBean data) {
                            // Replacing bill means later modify clicks send the edited bill. Only
                            // the split row is redrawn from it.
                            bill = data;
                            bindFleetDivide(bill);
                        }
                    });
                    fleetDivideDialog.initModifyFee();
                    fleetDivideDialog.show();
                }
                break;
            case R.id.ll_base_modify:
                if (OrderFormatUtils.canTriggerClick()) {
                    // select_type tells CoModifyFeeActivity which part to edit: 1 for the base
                    // row, 2 for the other-fee row and 3 for the oil row.
                    intent.putExtra("select_type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_other_fee_modify:
                if (OrderFormatUtils.canTriggerClick()) {
                    intent.putExtra("select_type", 2);
                    startActivity(intent);
                }
                break;
            case R.id.ll_oil_fee_modify:
                if (OrderFormatUtils.canTriggerClick()) {
                    intent.putExtra("select_type", 3);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * fleetDivideFormat is a string resource id used as the unit format. For example, 45.5 with
     * unit_price_ton formats "45.50" into that string. Zero or any negative amount clears the text
     * instead.
     */
    public final void showFleetFee(double amount, int fleetDivideFormat) {
        if (amount > 0) {
            tvFleetFee.setText(currentActivity.getString(fleetDivideFormat, NumberUtils.formatDouble(amount, 2)));
        } else {
            tvFleetFee.setText("");
        }
    }

    /**
     * Split type 1 always uses the per-piece unit. Any other split type uses per-ton when pricing
     * type is 1 and per-volume for every other pricing type.
     */
    public final void bindFleetDivide(CoOrderBean.DataBean bill) {
        //分运共运类型信息
        if (bill.getSplit_type() == 1) {
            //平均分配 splitUnitPriceUnit 为元/单
            showFleetFee(bill.getSplit_unit_price(), R.string.unit_price_piece);
            tvFleetType.setText(currentActivity.getString(R.string.co_fleet_average));
        } else {
            tvFleetType.setText(currentActivity.getString(R.string.co_fleet_other));
            if (bill.getPricing_type() == 1) {
                //splitUnitPriceUnit 为元/吨
                showFleetFee(bill.getSplit_unit_price(), R.string.unit_price_ton);
            } else {
                //splitUnitPriceUnit 为元/方
                showFleetFee(bill.getSplit_unit_price(), R.string.unit_price_volume);
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() runs there. Any other remark is ignored, and
     * putting the constant first keeps equals from failing on a null remark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder holder){
        if ("event_receive_finish_activity".equals(holder.getRemark())) {
            finish();
        }
    }

}
