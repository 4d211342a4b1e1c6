/*
 * A bottom-sheet dialog where a shipper prices a delivery order. It fills the dialog from a
 * CoOrderBean.DataBean and keeps the freight, other fee, service fee and grand total consistent as
 * the user edits. The pricing mode (weight, volume or per vehicle) picks which order quantities
 * feed the freight formula. Weight pricing also collects optional road-loss terms. Text watchers
 * on the inputs re-run the money chain and re-check whether Confirm may be enabled. Confirm writes
 * the figures back into the same order object and hands it to the registered BillFeeSubmitListener
 * before closing; a FeeTypePresenter supplies the list of commonly used other-fee names on
 * request.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity;

import api.callback.TaxTypeView;
import app.consignor.presenter.FeeTypePresenter;
import app.net.error.ApiError;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.CacheUtil;
import app.ui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for FeeTypePresenter, receiving loading, error and fee-name callbacks. It also
 * receives the names chosen in the common-use fee name picker it opens.
 */
public class CoSelectBillFeeDialog extends BaseDialog implements TaxTypeView, CoOtherFeeNameCommonUseDialog.OnNamesConfirmedListener {

    @BindView(R.id.ll_title)
    public RelativeLayout llTitle;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_first_line)
    public TextView tvFirstLine;
    @BindView(R.id.tv_co_car_compute)
    public TextView tvCoCarCompute;
    @BindView(R.id.tv_second_line)
    public TextView tvSecondLine;
    @BindView(R.id.tv_co_weight_compute)
    public TextView tvCoWeightCompute;
    @BindView(R.id.tv_co_volume_compute)
    public TextView tvCoVolumeCompute;
    @BindView(R.id.tv_price_unit)
    public TextView tvPriceUnit;
    @BindView(R.id.et_freight_fee_unit_price)
    public EditText etFreightFeeUnitPrice;
    @BindView(R.id.tv_count_unit)
    public TextView tvCountUnit;
    @BindView(R.id.tv_freight_weight_unit)
    public EditText tvFreightWeightUnit;
    @BindView(R.id.tv_freight_subtotal_fee)
    public TextView tvFreightSubtotalFee;
    @BindView(R.id.ll_other_fee_name)
    public LinearLayout llCommonUse;
    @BindView(R.id.et_freight_other_fee_name)
    public EditText etFreightOtherFeeName;
    @BindView(R.id.et_freight_other_fee_amount)
    public EditText etFreightOtherFeeAmount;
    @BindView(R.id.et_other_car_count)
    public EditText etOtherCarCount;
    @BindView(R.id.tv_freight_other_subtotal_fee)
    public TextView tvFreightOtherSubtotalFee;
    @BindView(R.id.tv_other_fee_amount)
    public TextView tvOtherFeeAmount;
    @BindView(R.id.tv_other_title)
    public TextView tvOtherTitle;
    @BindView(R.id.tv_percent)
    public TextView tvPercent;
    @BindView(R.id.tv_freight_bill_fee)
    public TextView tvFreightBillFee;
    @BindView(R.id.tv_freight_service_fee)
    public TextView tvFreightServiceFee;
    @BindView(R.id.tv_freight_total_fee)
    public TextView tvFreightTotalFee;
    @BindView(R.id.ll_insure_fee)
    public RelativeLayout llInsureFee;
    @BindView(R.id.tv_total_premiums_fee)
    public TextView tvTotalPremiumsFee;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    /**
     * Created and attached in the order-taking constructor, then detached and set to null in
     * dismiss, so later fee-name requests are skipped.
     */
    public FeeTypePresenter presenter;
    /**
     * The order being edited; Confirm writes results into this same instance rather than into a
     * copy made here.
     */
    public CoOrderBean.DataBean orderData;

    //按重量，按体积，按车的单价、数量、小计、服务费、总金额、总服务费、保费
    public int pricingType = 3;
    /**
     * vehicleCount starts at 1 and is replaced by the order's required vehicle count. Every
     * per-vehicle amount is multiplied by it to get its total.
     */
    public double totalQuantity, unitQuantity, unitPrice, vehicleCount = 1, baseFreight, totalFreight, premiumsFee, serviceFeeRate, serviceFee, totalServiceFee,
            otherFee, totalOtherFee, totalFee, billFee;
    /**
     * Only seeds the name field in fillOtherFee; Confirm reads the name back from the edit text
     * instead.
     */
    public String otherFeeName;

    /**
     * Reused buffer for the picker; it is cleared and refilled on each successful fee-name load.
     */
    public List<String> otherFeeNames = new ArrayList<>();
    public BillFeeSubmitListener submitListener;
    /**
     * Receives the updated order once Confirm passes the total-fee check, just before the dialog
     * dismisses itself.
     */
    public interface BillFeeSubmitListener {
        void onSubmit(CoOrderBean.DataBean data);
    }
    public void setSubmitListener(BillFeeSubmitListener listener) { this.submitListener = listener; }
    @Override
    public int getLayoutId() { return R.layout.dialog_co_select_bill_fee; }

    /**
     * The order is stored before any initialisation because every init step reads it. Watchers are
     * bound before initFromOrder, so the setText calls made while filling the fields pass through
     * them and re-run the calculations. initViews runs last so the tabs and road-loss panel match
     * the pricing type loaded from the order.
     */
    public CoSelectBillFeeDialog(Context context, CoOrderBean.DataBean orderData) {
        this(context, R.style.BottomDialogStyle);
        this.orderData = orderData;
        presenter = new FeeTypePresenter();
        presenter.attachView(this);

        bindTextWatchers();
        initFromOrder();
        initViews();
    }

    /**
     * Sets only the theme and context; used alone, it leaves orderData, the presenter and the
     * watchers unset.
     */
    public CoSelectBillFeeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void initView() {
        super.initView();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAni);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Pins the dialog to the bottom at full width and 85% of the display height, e.g. a 2000
        // px tall display gives a 1700 px dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (display.getHeight() * 0.85));
    }

    /**
     * true表示可以绑定ButterKnife
     */
    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * Road-loss and pricing tab clicks only change state and restyle views; the money figures
     * change through the edit-text watchers.
     */
    @OnClick({R.id.closed_img, R.id.tv_co_weight_compute, R.id.tv_co_volume_compute, R.id.tv_co_car_compute, R.id.tv_confirm_btn, R.id.ll_other_fee_name, R.id.ll_road_loss_title,
            R.id.tv_quota_tab, R.id.tv_fixed_ratio_tab, R.id.ll_compute_all_check, R.id.ll_computePartCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            // Re-clicking the active tab returns at once, which keeps the entered unit price. A
            // real switch reloads the quantities for the new mode and then zeroes the unit price.
            case R.id.tv_co_weight_compute:
                if (pricingType == 1) return;
                pricingType = 1;
                updatePricingTabs();
                initPricingValues();
                unitPrice = 0;
                OrderFormatter.setAmountText(etFreightFeeUnitPrice, unitPrice);
                OrderFormatter.setAmountText(tvFreightWeightUnit, totalQuantity);
                updateConfirmButton();
                break;
            case R.id.tv_co_volume_compute:
                if (pricingType == 2) return;
                // With a zero total volume the toast refuses the switch to volume pricing.
                if (NumberUtils.isZero(orderData.getTotal_volume())) {
                    ToastUtils.showToast(context, context.getString(R.string.toast_input_volume));
                    return;
                }
                pricingType = 2;
                updatePricingTabs();
                initPricingValues();
                unitPrice = 0;
                OrderFormatter.setAmountText(etFreightFeeUnitPrice, unitPrice);
                OrderFormatter.setAmountText(tvFreightWeightUnit, totalQuantity);
                updateConfirmButton();
                break;
            case R.id.tv_co_car_compute:
                if (pricingType == 3) return;
                pricingType = 3;
                updatePricingTabs();
                initPricingValues();
                unitPrice = 0;
                OrderFormatter.setAmountText(etFreightFeeUnitPrice, unitPrice);
                OrderFormatter.setAmountText(tvFreightWeightUnit, totalQuantity);
                updateConfirmButton();
                break;
            case R.id.ll_other_fee_name:
                // isNotRapidClick throttles repeated taps so a burst of clicks does not start
                // several fee-name loads.
                if (OrderFormatter.isNotRapidClick()) requestOtherFeeNames();
                break;
            // Folding only toggles the road-loss body; the values typed into it stay as they are.
            case R.id.ll_road_loss_title:
                roadLossFolded = !roadLossFolded;
                updateRoadLossFold();
                break;
            case R.id.tv_quota_tab:
                roadLossType = 1;
                updateRoadLossTabs();
                break;
            case R.id.tv_fixed_ratio_tab:
                roadLossType = 2;
                updateRoadLossTabs();
                break;
            case R.id.ll_compute_all_check:
                // The all-loss box stores 2 and the part box stores 1; loadRoadLossData turns a
                // stored 0 into 1.
                roadLossStandard = 2;
                updateStandardCheck();
                break;
            case R.id.ll_computePartCheck:
                roadLossStandard = 1;
                updateStandardCheck();
                break;
            case R.id.tv_confirm_btn:
                // Written as a negated comparison, so a NaN total is refused as well as zero or a
                // negative one.
                if (!(totalFee > 0)) {
                    ToastUtils.showToast(context, context.getString(R.string.toast_total_fee));
                    break;
                }
                // Copies the current computed figures onto the order; premiumsFee is not written
                // back because it came from the order's per-vehicle premium.
                orderData.setUnit_price(unitPrice);
                orderData.setFreight_per_vehicle(baseFreight);
                orderData.setPricing_type(pricingType);
                orderData.setTotal_freight(totalFreight);
                orderData.setTotal_service_fee(totalServiceFee);
                orderData.setService_fee(serviceFee);
                orderData.setOther_fee(otherFee);
                orderData.setTotal_other_fee(totalOtherFee);
                orderData.setTotal_fee(totalFee);
                orderData.setOther_fee_name(etFreightOtherFeeName.getText().toString());
                // Road-loss terms are saved only for weight pricing and only when the goods price
                // and the active quota or ratio field are both filled. Otherwise every road-loss
                // field on the order is reset to 0.
                if (pricingType == 1 && canSubmitRoadLoss()) {
                    orderData.setRoad_loss_type(roadLossType);
                    orderData.setRoad_loss_standard(roadLossStandard);
                    // The cargo price is parsed again from the edit text here, not taken from
                    // cargoUnitPrice.
                    orderData.setCargo_unit_price(NumberUtils.parseScaled(etGoodsPrice.getText().toString(), 2));
                    if (roadLossType == 1) {
                        // Quota mode saves a weight and zeroes the proportion; ratio mode does the
                        // reverse, so only one of the two is ever non-zero after Confirm.
                        orderData.setRoad_loss_weight(NumberUtils.parseIntSafe(etAllowRoadLossQuota.getText().toString()));
                        orderData.setRoad_loss_proportion(0);
                    } else {
                        orderData.setRoad_loss_weight(0);
                        orderData.setRoad_loss_proportion(NumberUtils.parseIntSafe(etAllowRoadLossRatio.getText().toString()));
                    }
                } else {
                    orderData.setRoad_loss_type(0);
                    orderData.setRoad_loss_standard(0);
                    orderData.setCargo_unit_price(0);
                    orderData.setRoad_loss_proportion(0);
                    orderData.setRoad_loss_weight(0);
                }
                if (submitListener != null) submitListener.onSubmit(orderData);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Loads state from the order in dependency order: vehicle count and pricing type first,
     * because initPricingValues and all the totals need them, then the service fee rate, then the
     * fee totals. Road-loss data is loaded after that, and a final recalculate overwrites the
     * provisional bill and total figures computed here. Does nothing when the order is null.
     */
    public final void initFromOrder() {
        if (orderData != null) {
            vehicleCount = orderData.getRequired_vehicle_num();
            // A stored pricing type of 0 defaults to per-vehicle pricing.
            pricingType = orderData.getPricing_type() == 0 ? 3 : orderData.getPricing_type();
            initPricingValues();

            loadServiceFeeRate();

            premiumsFee = NumberUtils.multiply2(orderData.getPremiums_per_vehicle(), vehicleCount);
            otherFee = orderData.getOther_fee();
            otherFeeName = orderData.getOther_fee_name();
            totalOtherFee = NumberUtils.multiply2(otherFee, vehicleCount);
            serviceFee = orderData.getService_fee();
            totalServiceFee = NumberUtils.multiply2(serviceFee, vehicleCount);
            // Provisional: recalculate below recomputes billFee and totalFee from the same inputs
            // and also refreshes the text views.
            billFee = NumberUtils.add2(totalFreight, totalOtherFee);
            totalFee = NumberUtils.add2(billFee, totalServiceFee);

            loadRoadLossData();

            recalculate();
            fillFreightFields();
            fillOtherFee();
            updateInsureFeeVisibility();
        }
    }

    /**
     * Weight and volume pricing take the order's unit price and the per-vehicle weight or volume
     * as the multiplier. Per-vehicle pricing uses the freight per vehicle as the price with a
     * multiplier of 1. totalQuantity is only shown in the quantity field; the freight formula
     * never reads it.
     */
    public final void initPricingValues() {
        if (pricingType == 1) {
            totalQuantity = orderData.getTotal_weight();
            unitQuantity = orderData.getUnit_weight();
            unitPrice = orderData.getUnit_price();
        } else if (pricingType == 2) {
            totalQuantity = orderData.getTotal_volume();
            unitQuantity = orderData.getUnit_volume();
            unitPrice = orderData.getUnit_price();
        } else if (pricingType == 3) {
            unitPrice = orderData.getFreight_per_vehicle();
            totalQuantity = orderData.getRequired_vehicle_num();
            unitQuantity = 1;
        }
    }

    /**
     * Money chain: base freight = unit price × unit quantity; total freight = base × vehicles;
     * bill = total freight + total other fee; service fee = gross-up of the rate on the bill per
     * vehicle; total service = service fee × vehicles; total = bill + total service; premiums are
     * added only for display. Example: price 100, 30 tons, 2 vehicles, other fee 200 in total
     * gives base 3000, freight 6000 and bill 6200; the gross-up is then applied to 3100 per
     * vehicle.
     */
    public final void recalculate() {
        baseFreight = NumberUtils.multiply2(unitPrice, unitQuantity);
        totalFreight = NumberUtils.multiply2(baseFreight, vehicleCount);
        OrderFormatter.setYuanMoney(tvFreightSubtotalFee, totalFreight);
        billFee = NumberUtils.add2(totalFreight, totalOtherFee);
        OrderFormatter.setYuanMoney(tvFreightBillFee, billFee);
        // Working on the bill per vehicle and multiplying back keeps the service fee per vehicle,
        // matching how the order stores service_fee.
        serviceFee = NumberUtils.calcGrossUp(serviceFeeRate, NumberUtils.divide2(billFee, vehicleCount));
        totalServiceFee = NumberUtils.multiply2(serviceFee, vehicleCount);
        OrderFormatter.setYuanMoney(tvFreightServiceFee, totalServiceFee);
        totalFee = NumberUtils.add2(billFee, totalServiceFee);
        OrderFormatter.setYuanMoney(tvTotalPremiumsFee, premiumsFee);
        // totalFee itself excludes premiums; only the displayed grand total adds them.
        OrderFormatter.setYuanMoney(tvFreightTotalFee, OrderFormatter.addMoney(totalFee, premiumsFee));
    }

    /**
     * Moving the cursor to the end keeps further typing appending after the prefilled price.
     */
    public final void fillFreightFields() {
        OrderFormatter.setAmountText(etFreightFeeUnitPrice, unitPrice);
        etFreightFeeUnitPrice.setSelection(etFreightFeeUnitPrice.getText().toString().length());
        OrderFormatter.setAmountText(tvFreightWeightUnit, totalQuantity);
        OrderFormatter.setYuanMoney(tvFreightSubtotalFee, totalFreight);
    }

    public final void initViews() {
        // The common-use name picker row is shown only for operateType 0.
        if (CoMainDeliverGoodsActivity.operateType == 0) llCommonUse.setVisibility(View.VISIBLE);
        else llCommonUse.setVisibility(View.GONE);

        updatePricingTabs();
        updateRoadLossFold();
        updateStandardCheck();
        updateConfirmButton();
    }

    public final void updatePricingTabs() {
        // Per-vehicle mode shows the second line, hides the first and hides the road-loss panel.
        // Weight mode hides both lines and shows road loss, refreshing its tabs so the fields show
        // the loaded values. Volume mode shows the first line only. The same visibility calls are
        // repeated at the end of this branch without changing the result.
        if (pricingType == 3) {
            tvCoCarCompute.setBackground(context.getDrawable(R.drawable.bg_input_option_left_transalcent));
            tvCoWeightCompute.setBackground(context.getDrawable(R.drawable.bg_input_option_middle_transalcent));
            tvCoVolumeCompute.setBackground(context.getDrawable(R.drawable.bg_input_option_right_transalcent));
            tvFirstLine.setVisibility(View.GONE);
            tvSecondLine.setVisibility(View.VISIBLE);
            etFreightFeeUnitPrice.setHint(context.getString(R.string.hint_unit_price_by_count));
            tvPriceUnit.setText(context.getString(R.string.hint_unit_price));
            tvCountUnit.setText(context.getString(R.string.hint_vehicle_count));
            tvCoWeightCompute.setTextColor(context.getResources().getColor(R.color.ccc333333));
            tvCoVolumeCompute.setTextColor(context.getResources().getColor(R.color.ccc333333));
            tvCoCarCompute.setTextColor(context.getResources().getColor(R.color.cffffffff));

            tvFirstLine.setVisibility(View.GONE);
            tvSecondLine.setVisibility(View.VISIBLE);
            llRoadLossRoot.setVisibility(View.GONE);
        } else if (pricingType == 1) {
            tvCoCarCompute.setBackground(context.getDrawable(R.drawable.bg_input_option_left_solid));
            tvCoWeightCompute.setBackground(context.getDrawable(R.drawable.bg_select_3r));
            tvCoVolumeCompute.setBackground(context.getDrawable(R.drawable.bg_input_option_right_transalcent));
            etFreightFeeUnitPrice.setHint(context.getString(R.string.hint_unit_price_by_weight));
            tvPriceUnit.setText(context.getString(R.string.hint_unit_price_ton));
            tvCountUnit.setText(context.getString(R.string.hint_weight_ton));
            tvCoWeightCompute.setTextColor(context.getResources().getColor(R.color.cffffffff));
            tvCoVolumeCompute.setTextColor(context.getResources().getColor(R.color.ccc333333));
            tvCoCarCompute.setTextColor(context.getResources().getColor(R.color.ccc333333));
            tvFirstLine.setVisibility(View.GONE);
            tvSecondLine.setVisibility(View.GONE);
            llRoadLossRoot.setVisibility(View.VISIBLE);
            updateRoadLossTabs();
        } else if (pricingType == 2) {
            tvCoCarCompute.setBackground(context.getDrawable(R.drawable.bg_input_option_left_solid));
            tvCoWeightCompute.setBackground(context.getDrawable(R.drawable.bg_input_option_middle_transalcent));
            tvCoVolumeCompute.setBackground(context.getDrawable(R.drawable.bg_select_3l));
            tvCoWeightCompute.setTextColor(context.getResources().getColor(R.color.ccc333333));
            tvCoVolumeCompute.setTextColor(context.getResources().getColor(R.color.cffffffff));
            tvCoCarCompute.setTextColor(context.getResources().getColor(R.color.ccc333333));
            tvFirstLine.setVisibility(View.VISIBLE);
            tvSecondLine.setVisibility(View.GONE);
            llRoadLossRoot.setVisibility(View.GONE);
            etFreightFeeUnitPrice.setHint(context.getString(R.string.hint_unit_price_by_volume));
            tvPriceUnit.setText(context.getString(R.string.hint_unit_price_cubic));
            tvCountUnit.setText(context.getString(R.string.hint_volume_cubic));
        }
    }

    public final void updateInsureFeeVisibility() {
        // The insurance row is shown only when the order's insurance flag equals exactly 1.
        if (orderData.getIs_buy_insurance() == 1) llInsureFee.setVisibility(View.VISIBLE);
        else llInsureFee.setVisibility(View.GONE);
    }

    /**
     * Must run once; each call would add a further copy of every watcher.
     */
    public final void bindTextWatchers() {
        etFreightFeeUnitPrice.addTextChangedListener(unitPriceWatcher);
        etFreightOtherFeeAmount.addTextChangedListener(otherFeeAmountWatcher);
        etFreightOtherFeeName.addTextChangedListener(otherFeeNameWatcher);
        etGoodsPrice.addTextChangedListener(goodsPriceWatcher);
        etAllowRoadLossQuota.addTextChangedListener(quotaWatcher);
        etAllowRoadLossRatio.addTextChangedListener(ratioWatcher);
    }

    public TextWatcher unitPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // A null result from trimDecimalInput stops the update. Otherwise the text is read
            // back from the field because trimDecimalInput may have rewritten it.
            String price = OrderFormatter.trimDecimalInput(sequence, etFreightFeeUnitPrice);
            if (price == null) return;
            price = etFreightFeeUnitPrice.getText().toString();
            // A trailing decimal point is dropped before parsing, so "12." is treated as 12 while
            // the user keeps typing.
            if (!TextUtils.isEmpty(price) && price.lastIndexOf(".") == price.length() - 1) price = price.substring(0, price.length() - 1);
            setUnitPriceFromText(price);
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Reruns the part of the money chain after freight: other fee, bill, service fee and totals.
     * Freight is left as it is because it does not depend on this field.
     */
    public TextWatcher otherFeeAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            String amount;
            // A leading plus sign is handled before the decimal trimming runs.
            OrderFormatter.clearIfLeadingPlus(sequence, etFreightOtherFeeAmount);
            amount = OrderFormatter.trimDecimalInput(sequence, etFreightOtherFeeAmount);
            if (amount == null) return;
            amount = etFreightOtherFeeAmount.getText().toString();
            if (!TextUtils.isEmpty(amount) && amount.lastIndexOf(".") == amount.length() - 1) amount = amount.substring(0, amount.length() - 1);
            // An empty field counts as a fee of 0, so clearing the amount drops the other fee from
            // the bill instead of keeping the old value.
            amount = TextUtils.isEmpty(amount) ? "0" : amount;
            otherFee = NumberUtils.parseScaled(amount, 2);
            totalOtherFee = NumberUtils.multiply2(otherFee, vehicleCount);
            OrderFormatter.setYuanMoney(tvFreightOtherSubtotalFee, totalOtherFee);
            billFee = NumberUtils.add2(totalFreight, totalOtherFee);
            OrderFormatter.setYuanMoney(tvFreightBillFee, billFee);
            serviceFee = NumberUtils.calcGrossUp(serviceFeeRate, NumberUtils.divide2(billFee, vehicleCount));
            totalServiceFee = NumberUtils.multiply2(serviceFee, vehicleCount);
            OrderFormatter.setYuanMoney(tvFreightServiceFee, totalServiceFee);
            totalFee = NumberUtils.add2(billFee, totalServiceFee);
            OrderFormatter.setYuanMoney(tvFreightTotalFee, OrderFormatter.addMoney(totalFee, premiumsFee));
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Only revalidates, because the name being present or absent changes whether the amount is
     * required.
     */
    public TextWatcher otherFeeNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Confirm needs a unit price and a quantity. The other-fee name and amount must both be filled
     * or both be empty, and an amount of just "-" counts as missing. The road-loss inputs must
     * also pass their own pairing check.
     */
    public final boolean isInputValid() {
        if (StringUtils.isEmpty(etFreightFeeUnitPrice.getText().toString())) return false;
        if (StringUtils.isEmpty(tvFreightWeightUnit.getText().toString())) return false;
        if ((StringUtils.isEmpty(etFreightOtherFeeName.getText().toString()) && !StringUtils.isEmpty(etFreightOtherFeeAmount.getText().toString()))
                || (!StringUtils.isEmpty(etFreightOtherFeeName.getText().toString()) && (StringUtils.isEmpty(etFreightOtherFeeAmount.getText().toString()) || etFreightOtherFeeAmount.getText().toString().equals("-")))) return false;
        if (!isRoadLossInputValid()) return false;
        return true;
    }

    public final void updateConfirmButton() {
        // Called after every watched edit and tab switch, so the button always reflects the
        // current field contents.
        tvConfirmBtn.setEnabled(isInputValid());
    }

    /**
     * Results arrive in onFeeNamesLoaded; after dismiss the presenter is null and the request is
     * skipped.
     */
    public final void requestOtherFeeNames() {
        if (presenter != null) presenter.loadOtherFeeTypes();
    }

    @Override
    public void onSuccess(String msg) {

    }

    /**
     * The view callbacks below are forwarded to the hosting activity only when the context is a
     * BaseActivity; otherwise they are ignored.
     */
    @Override
    public void onFail(String msg, ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(msg, error);
        }
    }

    @Override
    public void showLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void showToast(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(msg);
        }
    }

    /**
     * Detaching before the superclass dismiss stops presenter callbacks from reaching this dialog
     * once it is gone; nulling the reference makes a second dismiss skip the detach.
     */
    @Override
    public void dismiss() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.dismiss();
    }

    @Override
    public void dismissLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        }
    }

    @Override
    public void onTaxTypesLoaded(String vat, List<String> commonTypes) {

    }

    /**
     * An empty or null list only shows a toast. Otherwise the names are copied into otherFeeNames
     * and the picker opens, given the name currently in the field.
     */
    @Override
    public void onFeeNamesLoaded(String vat, List<CommonUseOtherFeeNameBean> list) {
        if (list == null || list.size() == 0) {
            ToastUtils.showToast(context, context.getString(R.string.toast_common_use_fee_names));
            return;
        }
        String currentName = etFreightOtherFeeName.getText().toString();
        otherFeeNames.clear();
        for (CommonUseOtherFeeNameBean o : list) otherFeeNames.add(o.getName());
        CoOtherFeeNameCommonUseDialog dialog = new CoOtherFeeNameCommonUseDialog(context, otherFeeNames, currentName, this);
        dialog.show();
    }

    /**
     * Setting the text fires the name watcher, so Confirm is revalidated with the chosen names.
     */
    @Override
    public void onNamesConfirmed(String names) {
        etFreightOtherFeeName.setText(names);
        etFreightOtherFeeName.setSelection(etFreightOtherFeeName.getText().toString().length());
    }

    public final void setUnitPriceFromText(String price) {
        // An empty price becomes "0", so clearing the field zeroes the freight instead of leaving
        // the previous figure in place.
        price = TextUtils.isEmpty(price) ? "0" : price;
        unitPrice = NumberUtils.parseDoubleSafe(price);
        recalculate();
    }

    /**
     * The road-loss body starts folded. Type 1 is a fixed weight quota and type 2 a percentage
     * ratio; the standard is 1 or 2 as set by the two check rows.
     */
    public boolean roadLossFolded = true;
    public int roadLossType = 1;
    public int roadLossStandard = 1;
    @BindView(R.id.iv_check_over_part)
    public ImageView ivCheckOverPart;
    @BindView(R.id.iv_check_all_loss)
    public ImageView ivCheckAllLoss;
    @BindView(R.id.ll_computePartCheck)
    public LinearLayout llComputePartCheck;
    @BindView(R.id.ll_compute_all_check)
    public LinearLayout llComputeAllCheck;
    @BindView(R.id.ll_road_loss_root)
    public LinearLayout llRoadLossRoot;
    @BindView(R.id.ll_road_loss_title)
    public RelativeLayout llCarLossTitle;
    @BindView(R.id.iv_road_loss_fold)
    public ImageView ivRoadLossFold;
    @BindView(R.id.ll_road_loss)
    public LinearLayout llRoadLoss;
    @BindView(R.id.tv_quota_tab)
    public TextView tvQuotaTab;
    @BindView(R.id.tv_fixed_ratio_tab)
    public TextView tvFixedRatioTab;
    @BindView(R.id.et_allow_road_loss_quota)
    public EditText etAllowRoadLossQuota;
    @BindView(R.id.et_allow_road_loss_ratio)
    public EditText etAllowRoadLossRatio;
    @BindView(R.id.tv_allow_road_loss_unit)
    public TextView tvAllowRoadLossUnit;
    @BindView(R.id.tv_goods_price_unit)
    public TextView tvGoodsPriceUnit;
    @BindView(R.id.et_goods_price)
    public EditText etGoodsPrice;
    @BindView(R.id.tv_allow_road_loss_title)
    public TextView tvAllowRoadLossTitle;
    @BindView(R.id.tv_goods_price_title)
    public TextView tvGoodsPriceTitle;
    /**
     * Mirrors of the road-loss edit texts, kept up to date by the watchers below and used to
     * refill the fields when the quota or ratio tab is shown.
     */
    public double cargoUnitPrice;
    public int roadLossWeight, roadLossProportion;
    public TextWatcher quotaWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // parseIntSafe is applied to the raw text, which may be empty while the user edits;
            // the same holds for the ratio and goods price watchers.
            roadLossWeight = NumberUtils.parseIntSafe(sequence.toString());
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    public TextWatcher ratioWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            roadLossProportion = NumberUtils.parseIntSafe(sequence.toString());
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    public TextWatcher goodsPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            cargoUnitPrice = NumberUtils.parseDoubleSafe(sequence.toString());
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    /**
     * Within the active mode, the goods price and the quota or ratio must both be filled or both
     * be empty. Leaving both empty passes, so road loss stays optional. The field for the inactive
     * mode is not checked.
     */
    public final boolean isRoadLossInputValid() {
        if (roadLossType == 1) {
            if ((!StringUtils.isEmpty(etGoodsPrice.getText().toString()) && StringUtils.isEmpty(etAllowRoadLossQuota.getText().toString()))
                    || (StringUtils.isEmpty(etGoodsPrice.getText().toString()) && !StringUtils.isEmpty(etAllowRoadLossQuota.getText().toString()))) {
                return false;
            }
        } else if (roadLossType == 2) {
            if ((!StringUtils.isEmpty(etGoodsPrice.getText().toString()) && StringUtils.isEmpty(etAllowRoadLossRatio.getText().toString()))
                    || (StringUtils.isEmpty(etGoodsPrice.getText().toString()) && !StringUtils.isEmpty(etAllowRoadLossRatio.getText().toString()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when both inputs for the active mode are filled; Confirm uses this to decide
     * whether to save road-loss terms at all.
     */
    public final boolean canSubmitRoadLoss() {
        if (roadLossType == 1 && !StringUtils.isEmpty(etGoodsPrice.getText().toString()) && !StringUtils.isEmpty(etAllowRoadLossQuota.getText().toString())) return true;
        if (roadLossType == 2 && !StringUtils.isEmpty(etGoodsPrice.getText().toString()) && !StringUtils.isEmpty(etAllowRoadLossRatio.getText().toString())) return true;
        return false;
    }

    public final void loadRoadLossData() {
        cargoUnitPrice = orderData.getCargo_unit_price();
        roadLossWeight = orderData.getRoad_loss_weight();
        roadLossProportion = orderData.getRoad_loss_proportion();
        roadLossType = orderData.getRoad_loss_type();
        // A stored type or standard of 0 means none was chosen, and each defaults to 1 so the tabs
        // and check rows have a valid selection to show.
        roadLossType = roadLossType == 0 ? 1 : roadLossType;
        roadLossStandard = orderData.getRoad_loss_standard();
        roadLossStandard = roadLossStandard == 0 ? 1 : roadLossStandard;
    }

    public final void updateRoadLossFold() {
        // Folded hides the body and shows the fold_down arrow; unfolded shows the body and the
        // drop_fold arrow.
        if (roadLossFolded) {
            llRoadLoss.setVisibility(View.GONE);
            ivRoadLossFold.setImageDrawable(getDrawable2(R.drawable.fold_down));
        } else {
            llRoadLoss.setVisibility(View.VISIBLE);
            ivRoadLossFold.setImageDrawable(getDrawable2(R.drawable.drop_fold));
        }
    }

    public final void updateStandardCheck() {
        // Standard 2 gives the all-check row the stroke background and ticks ivCheckOverPart. Any
        // other value gives the part-check row that background and ticks ivCheckAllLoss.
        if (roadLossStandard == 2) {
            llComputeAllCheck.setBackground(getDrawable2(R.drawable.stroke_gray_r));
            llComputePartCheck.setBackground(getDrawable2(R.drawable.stroke_gray_r_solid_white));
            ivCheckOverPart.setImageDrawable(getDrawable2(R.drawable.tick_round));
            ivCheckAllLoss.setImageDrawable(getDrawable2(R.drawable.cricle_empty));
        } else {
            llComputeAllCheck.setBackground(getDrawable2(R.drawable.stroke_gray_r_solid_white));
            llComputePartCheck.setBackground(getDrawable2(R.drawable.stroke_gray_r));
            ivCheckOverPart.setImageDrawable(getDrawable2(R.drawable.cricle_empty));
            ivCheckAllLoss.setImageDrawable(getDrawable2(R.drawable.tick_round));
        }
    }

    public final Drawable getDrawable2(int id) {
        return context.getResources().getDrawable(id);
    }

    /**
     * Switching tabs refills the visible field from the matching cached value and hides the other
     * field. The goods price is refilled in both modes, and only the unit label changes between
     * weight and percent.
     */
    public final void updateRoadLossTabs() {
        if (roadLossType == 1) {
            tvQuotaTab.setBackground(getDrawable2(R.drawable.bg_input_option_left_transalcent));
            tvFixedRatioTab.setBackground(getDrawable2(R.drawable.bg_input_option_right_transalcent));
            tvQuotaTab.setTextColor(context.getResources().getColor(R.color.cffffffff));
            tvFixedRatioTab.setTextColor(context.getResources().getColor(R.color.ccc333333));
            tvGoodsPriceUnit.setText(context.getString(R.string.hint_unit_price_ton));
            setIntText(roadLossWeight, etAllowRoadLossQuota);
            setDoubleText(cargoUnitPrice, etGoodsPrice);

            etAllowRoadLossRatio.setVisibility(View.GONE);
            etAllowRoadLossQuota.setVisibility(View.VISIBLE);
            tvAllowRoadLossUnit.setText(context.getString(R.string.hint_road_loss_unit));
        } else {
            tvQuotaTab.setBackground(getDrawable2(R.drawable.bg_input_option_left_solid));
            tvFixedRatioTab.setBackground(getDrawable2(R.drawable.bg_select_3l));
            tvQuotaTab.setTextColor(context.getResources().getColor(R.color.ccc333333));
            tvFixedRatioTab.setTextColor(context.getResources().getColor(R.color.cffffffff));
            tvGoodsPriceUnit.setText(context.getString(R.string.hint_unit_price_ton));
            setIntText(roadLossProportion, etAllowRoadLossRatio);
            setDoubleText(cargoUnitPrice, etGoodsPrice);

            etAllowRoadLossRatio.setVisibility(View.VISIBLE);
            etAllowRoadLossQuota.setVisibility(View.GONE);
            tvAllowRoadLossUnit.setText(context.getString(R.string.hint_road_loss_unit_percent));
        }
    }

    /**
     * Zero or negative values leave the field empty, so an unset quota shows the hint instead of
     * "0".
     */
    public final void setIntText(int price, EditText tv) {
        if (price > 0) tv.setText(StringUtils.objectToString(price));
        else tv.setText("");
    }

    /**
     * Whole numbers are shown without a decimal part, e.g. 12.0 shows "12" and 12.5 shows "12.5".
     * Values of zero or below clear the field.
     */
    public final void setDoubleText(double price, EditText tv) {
        if (price > 0) {
            int discard = (int) price;
            if (price > discard) tv.setText(StringUtils.objectToString(price));
            else tv.setText(StringUtils.objectToString(discard));
            tv.setSelection(tv.getText().toString().length());
        } else tv.setText("");
    }

    public final void loadServiceFeeRate() {
        int operateType = CoMainDeliverGoodsActivity.operateType;
        // 这两种操作使用运单自带的费率，其余取缓存的用户服务费率
        if (operateType == 2 || operateType == 13) {
            serviceFeeRate = orderData.getService_fee_rate();
        } else {
            String rate = (String) CacheUtil.getCacheValue("cache_user_service_fee_rate", "");
            if (!StringUtils.isEmpty(rate)) serviceFeeRate = NumberUtils.parseDoubleSafe(rate);
        }
    }

    /**
     * Setting these fields fires the other-fee watchers, which re-run the bill and total
     * calculation from the loaded amount.
     */
    public final void fillOtherFee() {
        etFreightOtherFeeName.setText(otherFeeName);
        OrderFormatter.setAmountText(etFreightOtherFeeAmount, otherFee);
        // The vehicle count is shown here but has no watcher; the totals always use the order's
        // required vehicle count.
        OrderFormatter.setAmountText(etOtherCarCount, vehicleCount);
        OrderFormatter.setYuanMoney(tvFreightOtherSubtotalFee, totalOtherFee);
    }
}
