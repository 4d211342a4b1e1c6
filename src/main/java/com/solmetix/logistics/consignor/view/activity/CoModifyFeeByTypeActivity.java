/*
 * Shows an order's current charges and lets the user choose which part to change. reloadData reads
 * the order passed as the serializable extra "bill" and a cached common config. It then fills the
 * quantity, unit price, freight, other fee, oil card fee, totals and fleet split rows according to
 * the order's pricing, pay and split types. Taps on the modify rows open CoModifyFeeActivity with
 * the bill and a select_type of 1, 2 or 3. The fleet row instead opens a split dialog whose result
 * replaces bill and redraws the split text. A matching event bus message finishes the screen.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.widget.dialog.CoFleetDivideIntoDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.event.ValueHolder;
import app.util.CacheUtil;
import app.util.OrderFormatter;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：修改费用入口页
 *
 */
public class CoModifyFeeByTypeActivity extends BaseActivity {


    @BindView(R.id.llBaseModify)
    public LinearLayout llBaseModify;
    @BindView(R.id.llOtherFeeModify)
    public LinearLayout llOtherFeeModify;
    @BindView(R.id.llOilFeeModify)
    public LinearLayout llOilFeeModify;
    @BindView(R.id.llFleetDivideInto)
    public LinearLayout llFleetDivideInto;
    @BindView(R.id.llFleetDivideModify)
    public LinearLayout llFleetDivideModify;

    @BindView(R.id.tvCoTotalWeight)
    public TextView tvCoTotalWeight;
    @BindView(R.id.tvUnitPrice)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_co_freight_subtotal_fee)
    public TextView tvCoFreightSubtotalFee;
    @BindView(R.id.tv_other_fee_name)
    public TextView tvOtherFeeName;
    @BindView(R.id.tvTotalOtherFee)
    public TextView tvTotalOtherFee;
    @BindView(R.id.tvOilCarFee)
    public TextView tvOilCarFee;
    @BindView(R.id.tvDriverTotalFee)
    public TextView tvDriverTotalFee;
    @BindView(R.id.tvCoTotalFee)
    public TextView tvCoTotalFee;
    @BindView(R.id.tvModifyTips1)
    public TextView tvModifyTips1;
    @BindView(R.id.tvModifyFeeTitle1)
    public TextView tvModifyFeeTitleBase;
    @BindView(R.id.tvModifyFeeTitle2)
    public TextView tvModifyFeeTitleOil;
    @BindView(R.id.tvModifyFeeTitle3)
    public TextView tvModifyFeeTitleOther;
    @BindView(R.id.tv_fleet_fee)
    public TextView tvFleetFee;
    @BindView(R.id.tv_fleet_type)
    public TextView tvFleetType;
    @BindView(R.id.tv_fleet_divide_title)
    public TextView tvFleetDivideTitle;

    @BindView(R.id.tvOilFeeType)
    public TextView tvOilFeeType;
    @BindView(R.id.tvOilFeeTips)
    public TextView tvOilFeeTips;
    @BindView(R.id.tvOilPaid)
    public TextView tvOilPaid;

    /**
     * Order being displayed. It is set in reloadData and replaced by the split dialog callback,
     * and each click puts whichever value is current into the next intent.
     */
    public CoOrderBean.DataBean bill;
    /**
     * Unit price and quantity, derived from the pricing type in reloadData; for a fixed price,
     * amount is 1.
     */
    public double unitPrice;
    public double amount;
    public CommonConfigBean commonConfig;
    public CoFleetDivideIntoDialog fleetDivideDialog;

    /**
     * No presenter: this screen only renders the data it is handed and starts other screens.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_modify_fee_by_type;
    }

    /**
     * If the bill extra is absent, nothing is filled in and the views keep their layout text.
     */
    @Override
    public void reloadData() {
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        commonConfig = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (bill != null) {
            // Pricing type 1 uses total weight, 2 uses total volume, and 3 uses a per-vehicle
            // fixed price with quantity 1. Any other value leaves the quantity and price lines
            // untouched.
            int pricingType = bill.getPricing_type();
            if (pricingType == 1) {
                amount = bill.getTotal_weight();
                unitPrice = bill.getUnit_price();
                tvCoTotalWeight.setText(String.format(activity.getString(R.string.order_format_text_6), NumberUtils.formatScale(amount, 2)));
                tvUnitPrice.setText(String.format(activity.getString(R.string.order_formatter_text_3), NumberUtils.formatScale(unitPrice, 2)));
            } else if (pricingType == 2) {
                amount = bill.getTotal_volume();
                unitPrice = bill.getUnit_price();
                tvCoTotalWeight.setText(String.format(activity.getString(R.string.order_format_text_7), NumberUtils.formatScale(amount, 2)));
                tvUnitPrice.setText(String.format(activity.getString(R.string.order_formatter_text_2), NumberUtils.formatScale(unitPrice, 2)));
            } else if (pricingType == 3) {
                //一口价
                unitPrice = bill.getFreight_per_vehicle();
                amount = 1;
                // The quantity is formatted with zero decimals, so it reads 1.
                tvCoTotalWeight.setText(String.format(activity.getString(R.string.co_total_weight), NumberUtils.formatScale(amount, 0)));
                tvUnitPrice.setText(String.format(activity.getString(R.string.order_formatter_text_1), NumberUtils.formatScale(unitPrice, 2)));
            }
            setDoubleText(tvCoFreightSubtotalFee, bill.getTotal_freight());
            tvOtherFeeName.setText(bill.getOther_fee_name());
            setDoubleText(tvTotalOtherFee, bill.getTotal_other_fee());
            // Pay status 1 means the oil card fee has been paid, so the paid label replaces the
            // oil modify row; the click handler also refuses this case.
            if (bill.getOil_card_fee_pay_status()==1){//已缴纳油卡费用
                tvOilPaid.setVisibility(View.VISIBLE);
                llOilFeeModify.setVisibility(View.GONE);
            }else {
                tvOilPaid.setVisibility(View.GONE);
                llOilFeeModify.setVisibility(View.VISIBLE);
            }
      int oilCardFeeType = bill.getOil_card_fee_type();
            // The driver subtotal is freight plus other fee. For example, 1000 and 200 give 1200,
            // which feeds the oil type text, the oil tips and the driver total.
            double totalSubtotal= NumberUtils.add2(bill.getTotal_freight(), bill.getTotal_other_fee());
            // Oil type and oil card fee are written only for pay type 2; for other pay types those
            // views keep their earlier contents.
            if (bill.getPay_type()==2){
                if (oilCardFeeType==2){
                    // A ratio-based oil fee shows the formula. For example, a subtotal of 1200 and
                    // a ratio of 30 give 1200.00*30%.
                    tvOilFeeType.setText(String.format(activity.getString(R.string.oil_fee_type_2), NumberUtils.formatScale(totalSubtotal, 2) + "*" + bill.getOil_card_fee_ratio() + "%"));
                }else if (oilCardFeeType==1){
                    tvOilFeeType.setText(activity.getString(R.string.oil_fee_type));
                }else {
                    tvOilFeeType.setText(activity.getString(R.string.oil_fee_type_3));
                }
                setDoubleText(tvOilCarFee, bill.getTotal_oil_card_fee());
            }
            // The tips format receives three doubles: subtotal, oil card fee and their difference,
            // for example 1200, 360 and 840. The format string must accept them in that order.
            tvOilFeeTips.setText(String.format(activity.getString(R.string.oil_fee_tips),totalSubtotal,bill.getTotal_oil_card_fee(),NumberUtils.subtract2(totalSubtotal,bill.getTotal_oil_card_fee())));
            setDoubleText(tvDriverTotalFee, totalSubtotal);
            // The consignor total comes straight from the bill, not from the subtotal computed
            // above.
            setDoubleText(tvCoTotalFee, bill.getTotal_fee());
            // Split status 1 shows the fleet section and fills it; any other status hides it.
            if (bill.getSplit_status() == 1) {
                llFleetDivideInto.setVisibility(View.VISIBLE);
                showFleetDivide(bill);
            } else {
                llFleetDivideInto.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finishes only when the event value equals the finish key; other ValueHolder events are
     * ignored. It runs on the main thread, where finish is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder eventCenter) {
        if ("event_receive_finish_activity".equals(eventCenter.getValue())) {
            finish();
        }
    }

    /**
     * Split type 1 is a whole-order price and uses the same format as a fixed price. Any other
     * split type is per unit: it uses the per-ton format when the pricing type is 1, and the other
     * unit format for every other pricing type, including 3.
     */
    public final void showFleetDivide(CoOrderBean.DataBean bill) {
        if (bill.getSplit_type() == 1) {
            setFleetFeeText(bill.getSplit_unit_price(), R.string.order_formatter_text_1);
            tvFleetType.setText(activity.getString(R.string.co_fleet_pricing_total));
        } else {
            tvFleetType.setText(activity.getString(R.string.co_fleet_pricing_unit));
            if (bill.getPricing_type() == 1) {//按吨
                setFleetFeeText(bill.getSplit_unit_price(), R.string.order_formatter_text_3);
            } else {
                setFleetFeeText(bill.getSplit_unit_price(), R.string.order_formatter_text_2);
            }
        }
    }

    /**
     * A fee of zero or below clears the text instead of showing a number.
     */
    public final void setFleetFeeText(double fleetFee, int format) {
        if (fleetFee > 0) {
            tvFleetFee.setText(activity.getString(format, NumberUtils.formatScale(fleetFee, 2)));
        } else {
            tvFleetFee.setText("");
        }
    }

    @Override
    public void initViews() {
        setTitleText(activity.getString(R.string.co_operate_text_14));
        tvModifyTips1.setText(activity.getString(R.string.co_base_freight_fee_tips));
        SpannableStringBuilder style = new SpannableStringBuilder();
        String text = tvModifyTips1.getText().toString();
        style.append(text);

        // The colour span runs from index 5 to the end, so the first five characters keep the
        // default colour. The tip string must be at least five characters long, or setSpan rejects
        // the range.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_foreground_color_span));
        style.setSpan(foregroundColorSpan, 5, text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvModifyTips1.setText(style);
    }


    /**
     * Turns on event bus use for this screen; finishActivity depends on receiving those events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Dismisses a dialog that is still open so it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fleetDivideDialog != null) {
            fleetDivideDialog.dismiss();
            fleetDivideDialog = null;
        }
    }

    @OnClick({R.id.llBaseModify, R.id.llOtherFeeModify, R.id.llOilFeeModify, R.id.llFleetDivideModify})
    public void onViewClicked(View view) {
        // The intent is built before the id check, so every branch carries the current bill; a
        // branch that does not start it simply drops it.
        Intent intent = new Intent(activity, CoModifyFeeActivity.class);
        intent.putExtra("bill", bill);
        // Each branch is gated by isNotRapidClick, so taps in quick succession start at most one
        // screen or dialog.
        int i = view.getId();
        if (i == R.id.ll_base_modify) {
            if (OrderFormatter.isNotRapidClick()) {
                intent.putExtra("select_type", 1);
                startActivity(intent);
            }

        } else if (i == R.id.ll_other_fee_modify) {
            if (OrderFormatter.isNotRapidClick()) {
                intent.putExtra("select_type", 2);
                startActivity(intent);
            }

        } else if (i == R.id.ll_oil_fee_modify) {
            if (OrderFormatter.isNotRapidClick()) {
                // Oil fee changes are refused, each with its own toast, in three cases: the fee is
                // already paid; the energy type contains the character checked here and the config
                // switch is "0"; or the order uses the default oil ratio. The checks run in that
                // order and the first match returns.
                if (bill.getOil_card_fee_pay_status()==1){
                    ToastUtils.showToast(activity,getResources().getString(R.string.co_has_pay_oil_fee_tips));
                    return;
                }
                if (!StringUtils.isEmpty(bill.getVehicle_energy_type()) && bill.getVehicle_energy_type().contains("电")){
                    // A null commonConfig skips this check, so the oil screen can still open for
                    // such vehicles.
                    if (commonConfig!=null&&commonConfig.getEv_import_oil_switch().getValue().equals("0")){
                        ToastUtils.showToast(activity,getResources().getString(R.string.co_has_tram_tips));
                        return;
                    }
                }
                if (bill.getIs_default_oil_card_fee_ratio()==1){
                    ToastUtils.showToast(activity,getResources().getString(R.string.co_has_default_oil_fee_tips));
                    return;
                }
                intent.putExtra("select_type", 3);
                startActivity(intent);
            }
        } else if (i == R.id.ll_fleet_divide_modify) {// 车队分单弹框
            if (OrderFormatter.isNotRapidClick()) {
                // Any dialog from an earlier tap is dismissed first, so only one is open at a
                // time.
                if (fleetDivideDialog != null) {
                    fleetDivideDialog.dismiss();
                    fleetDivideDialog = null;
                }
                // The callback replaces this screen's bill with the split result and redraws the
                // fleet text; later modify taps pass that updated bill.
                fleetDivideDialog = new CoFleetDivideIntoDialog(activity, bill, new CoFleetDivideIntoDialog.SplitListener() {
                    @Override
                    public void onSplit(CoOrderBean.DataBean bill) {
                        CoModifyFeeByTypeActivity.this.bill = bill;
                        showFleetDivide(bill);
                    }
                });
                // Modify-fee mode is set before the dialog is shown.
                fleetDivideDialog.setupModifyFeeMode();
                fleetDivideDialog.show();
            }
        }
    }
}
