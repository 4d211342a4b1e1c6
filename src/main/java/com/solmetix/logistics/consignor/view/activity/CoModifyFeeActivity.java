/*
 * Lets a consignor edit one fee of a waybill: the base unit price, the other fee and its name, or
 * the oil card portion. Every derived total on screen stays in step while the user types.
 * reloadData reads the bill and the Intent extras, seeds the working fields and shows the section
 * chosen by select_type. The watchers attached in loadData then re-run one chain: freight,
 * payable, service, preferential and total. calcPreferentialFee and applyOilFee write oil card and
 * preferential amounts into the shared bill, which the confirm step either posts over EventBus or
 * sends through ModifyFeePresenter.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoModifyFeeBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import com.solmetix.logistics.consignor.origin.activity.CoExceptionBillActivityNew;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.dialog.CoModifyFeeConfirmDialog;
import com.solmetix.logistics.widget.dialog.CoOtherFeeNameCommonUseDialog;

import api.callback.TagListView;
import api.callback.TaxTypeView;
import app.consignor.presenter.FeeTypePresenter;
import app.consignor.presenter.ModifyFeePresenter;
import app.event.CodeHolder;
import app.event.OrderHolder;
import app.event.ValueHolder;
import app.ui.dialog.InputNumberDialog;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.LogUtil;

import com.solmetix.logistics.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The watchers, click handler and presenter callbacks all share screen state through public
 * fields. Each recalculation overwrites freight, payableFee, serviceFee and totalFee rather than
 * adjusting them, so the latest pass decides what is shown and submitted.
 */
public class CoModifyFeeActivity extends BaseActivity implements InputNumberDialog.OnInputConfirmListener, TagListView, TaxTypeView, CoOtherFeeNameCommonUseDialog.OnNamesConfirmedListener {
    @BindView(R.id.ll_base_modify_fee_view)
    public LinearLayout llBaseModifyFeeView;

    @BindView(R.id.tv_co_total_fee_title)
    public TextView tvCoTotalFeeTitle;
    @BindView(R.id.tv_co_total_fee_value)
    public TextView tvCoTotalFeeValue;
    @BindView(R.id.tv_driver_total_fee_title)
    public TextView tvDriverTotalFeeTitle;
    @BindView(R.id.tv_driver_total_fee_value)
    public TextView tvDriverTotalFeeValue;
    @BindView(R.id.tv_confirm_modify_btn)
    public TextView tvConfirmModifyBtn;

    @BindView(R.id.tv_modify_fee_tips)
    public TextView tvModifyFeeTips;
    @BindView(R.id.tv_modify_fee_title_other)
    public TextView tvModifyFeeTitleOther;

    @BindView(R.id.ll_modify_sign_total_weight_view)
    public LinearLayout llModifySignTotalWeightView;
    @BindView(R.id.tv_total_car_w_v)
    public TextView tvTotalCarWV;
    @BindView(R.id.et_sign_total_weight)
    public EditText etSignTotalWeight;
    @BindView(R.id.tv_total_weight_unit_sign)
    public TextView tvTotalWeightUnitSign;
    @BindView(R.id.tv_modify_optional_title_other)
    public TextView tvModifyOptionalTitle;
    @BindView(R.id.tv_sign_modify_tips)
    public TextView tvSignModifyTips;
    @BindView(R.id.et_co_freight_other_fee_name)
    public EditText etCoFreightOtherFeeName;
    @BindView(R.id.iv_recall)
    public ImageView ivRecall;
    @BindView(R.id.ll_common_use)
    public LinearLayout llCommonUse;

    @BindView(R.id.tv_fee_unit_price_unit)
    public TextView tvFeeUnitPriceUnit;
    @BindView(R.id.tv_base_fee_title)
    public TextView tvBaseFeeTitle;

    @BindView(R.id.ll_other_modify_fee_view)
    public LinearLayout llOtherModifyFeeView;

    @BindView(R.id.ll_oil_modify_fee_view)
    public LinearLayout llOilModifyFeeView;

    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    @BindView(R.id.tv_other_title)
    public TextView tvOtherTitle;
    @BindView(R.id.tv_other_fee_title)
    public TextView tvOtherFeeTitle;
    @BindView(R.id.tv_other_fee_name)
    public TextView tvOtherFeeName;
    @BindView(R.id.tv_other_fee_value)
    public TextView tvOtherFeeValue;

    @BindView(R.id.tv_oil_fee_title)
    public TextView tvOilFeeTitle;
    @BindView(R.id.tv_oil_car_fee_value)
    public TextView tvOilCarFeeValue;
    @BindView(R.id.tv_preferential_fee_title)
    public TextView tvPreferentialFeeTitle;
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;
    @BindView(R.id.tv_service_fee_title)
    public TextView tvServiceFeeTitle;
    @BindView(R.id.tv_service_fee_value)
    public TextView tvServiceFeeValue;

    @BindView(R.id.tv_total_car_w_v_value)
    public TextView tvTotalCarWVValue;
    @BindView(R.id.tv_total_freight_fee_value)
    public TextView tvTotalFreightFeeValue;



    /**
     * Working copy of the waybill from the "bill" extra, or an empty bean when that extra is
     * absent. calcPreferentialFee and applyOilFee write oil card and preferential values into it,
     * and refreshFeeViews and the confirm step read them back.
     */
    public CoOrderBean.DataBean bill;
    /**
     * Log tag for the repeated-click message in the confirm handler.
     */
    public String tag = CoModifyFeeActivity.class.getName();

    /**
     * Separate presenter used only to load common other fee names. It is created and attached in
     * createPresenter and detached in onDestroy, apart from the presenter that createPresenter
     * returns.
     */
    public FeeTypePresenter feePresenter;
    /**
     * Read from the "select_type" extra, default 1. reloadData shows the base-fee section for 1,
     * the other-fee section for 2 and the oil-card section for 3. Any other value shows no edit
     * section.
     */
    public int selectType;

    public int feeType = 1;               //运费类型： 1.按金额计算 2.按比例计算
    public int maxOilRatio = 0;           //最高油费上限比例
    public double maxOilFee;              //最高油费
    public double oilCarPreferentialRatio = 0;  //油卡优惠比例

    public double payableFee;              //费用合计（不含服务费）
    public double serviceFee;              //服务费
    public double totalFee;                //费用合计

    public double originOilCardFee;        //油卡费用（传过来的原始值）
    public double oilCardFee;              //油卡费用（展示以及修改的值）
    public int originOilCardFeeRatio;        //原始油卡费用比例
    public double originUnitPrice;             //原始单价
    public double unitPrice;               //单价
    public double weight;                  //称重方量
    public double freight;                 //运费小计
    public double otherFee;                //其他费用
    public double originOtherFee;          //原始其他费用
    public String originOtherFeeName;      //原始其他费用名称

    public double roadLossFee;             //路亏运费
    public int originFeeType;              // 0,表示获得为初始化;1,表示按金额；2,表示按比例
    public String otherFeeName;     //其他费用名称
    /**
     * Value of the "sign_from" extra, default 0.
     */
    public int signFrom;
    /**
     * True only when signFrom is 1 or 2. In that case reloadData uses the signed quantity and the
     * passed-in oil card fee, and confirming posts the bill over EventBus instead of calling the
     * presenter.
     */
    public boolean signFromFlag;

    @BindView(R.id.et_co_freight_fee_unit_price)
    public EditText etCoFreightFeeUnitPrice;
    @BindView(R.id.tv_fee_compute)
    public TextView tvFeeCompute;
    @BindView(R.id.tv_ratio_compute)
    public TextView tvRatioCompute;
    @BindView(R.id.tv_max_oil_fee)
    public TextView tvMaxOilFee;
    @BindView(R.id.tv_max_ratio)
    public TextView tvMaxRatio;
    @BindView(R.id.et_oil_price)
    public EditText etOilPrice;
    @BindView(R.id.et_oil_ratio)
    public EditText etOilRatio;
    @BindView(R.id.tv_oil_price_unit)
    public TextView tvOilPriceUnit;
    @BindView(R.id.ll_oil_fee)
    public RelativeLayout llOilFee;
    @BindView(R.id.ll_oil_ratio)
    public RelativeLayout llOilRatio;
    @BindView(R.id.ll_co_freight_deduct_fee)
    public LinearLayout llCoFreightDeductFee;
    @BindView(R.id.ll_co_freight_add_fee)
    public LinearLayout llCoFreightAddFee;
    @BindView(R.id.tv_co_freight_subtotal_fee)
    public TextView tvCoFreightSubtotalFee;
    @BindView(R.id.tv_co_freight_other_fee_amount)
    public TextView tvCoFreightOtherFeeAmount;
    @BindView(R.id.ll_oil_fee_max_tip)
    public LinearLayout llOilFeeMaxTip;
    @BindView(R.id.ll_oil_ratio_max_tip)
    public LinearLayout llOilRatioMaxTip;

    public int pricingType; //1:t;2:m3;3:车次
    /**
     * Watches the fixed oil amount field. The text is applied as an oil fee in the current mode
     * only when OrderFormatter.filterMaxInput returns false for it against maxOilFee.
     */
    public TextWatcher oilPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!OrderFormatter.filterMaxInput(s, etOilPrice, maxOilFee)) {
                applyOilFee(feeType, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Same as oilPriceWatcher for the ratio field, checked against maxOilRatio instead of
     * maxOilFee.
     */
    public TextWatcher oilRatioWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!OrderFormatter.filterMaxInput(s, etOilRatio, maxOilRatio)) {
                applyOilFee(feeType, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Recomputes every total when the signed weight changes, using the same chain as
     * unitPriceWatcher but updating weight instead of unitPrice.
     */
    public TextWatcher signWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // A null from trimDecimalInput stops the update, so the previous totals stay in place.
            if (OrderFormatter.trimDecimalInput(s, etSignTotalWeight) == null) {
                return;
            }
            String value = etSignTotalWeight.getText().toString();
            // A trailing dot is dropped before parsing, so typing "12." computes with 12 while the
            // field still shows "12.". An empty field counts as "0", so clearing it zeroes
            // freight.
            if (!TextUtils.isEmpty(value) && value.lastIndexOf(".") == value.length() - 1) {//小数点在最后
                value = value.substring(0, value.length() - 1);
            }
            String safeValue = TextUtils.isEmpty(value) ? "0" : value;

            weight = NumberUtils.parseDoubleSafe(safeValue);
            // Totals are rebuilt in a fixed order. Freight comes from unit price and weight.
            // Payable is freight plus the other fee minus the road loss fee. The service fee is
            // grossed up from payable by the bill's service fee rate. Last comes the preferential
            // amount, whose calculation also rewrites the oil card fields of bill.
            freight = NumberUtils.multiply2(unitPrice, weight);
            payableFee = NumberUtils.subtract2(NumberUtils.add2(freight, otherFee), roadLossFee);
            serviceFee = NumberUtils.calcGrossUp(bill.getService_fee_rate(), payableFee);
            //优惠金额
            double preferentialFee = calcPreferentialFee(bill, payableFee);

            // The total is payable plus the service fee, minus the preferential amount. For
            // example, payable 1000, service fee 30 and preferential 20 give 1010.
            totalFee = NumberUtils.add2(payableFee, serviceFee);
            totalFee = NumberUtils.subtract2(totalFee, preferentialFee);
            refreshFeeViews();
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Recomputes all totals when the unit price changes. Under pricing type 3 this field holds the
     * per-trip price and weight is 1.
     */
    public TextWatcher unitPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (OrderFormatter.trimDecimalInput(s, etCoFreightFeeUnitPrice) == null) {
                return;
            }

            String value = etCoFreightFeeUnitPrice.getText().toString();
            if (!TextUtils.isEmpty(value) && value.lastIndexOf(".") == value.length() - 1) {//小数点在最后
                value = value.substring(0, value.length() - 1);
            }
            String safeValue = TextUtils.isEmpty(value) ? "0" : value;
            unitPrice = NumberUtils.parseDoubleSafe(safeValue);
            // Same totals chain as signWeightWatcher, with the newly parsed unitPrice and the
            // current weight.
            freight = NumberUtils.multiply2(unitPrice, weight);
            payableFee = NumberUtils.subtract2(NumberUtils.add2(freight, otherFee), roadLossFee);
            serviceFee = NumberUtils.calcGrossUp(bill.getService_fee_rate(), payableFee);
            //优惠金额
            double preferentialFee = calcPreferentialFee(bill, payableFee);

            totalFee = NumberUtils.add2(payableFee, serviceFee);
            totalFee = NumberUtils.subtract2(totalFee, preferentialFee);

            refreshFeeViews();
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Recomputes payable, service, preferential and total fees using value as the other fee, with
     * freight unchanged. It does not store value in otherFee. Callers (onInputConfirm and the undo
     * click) set otherFee first, and refreshFeeViews displays otherFee.
     */
    public final void applyOtherFee(double value) {
        updateRecallIcon(value);
        payableFee = NumberUtils.subtract2(NumberUtils.add2(freight, value), roadLossFee);
        serviceFee = NumberUtils.calcGrossUp(bill.getService_fee_rate(), payableFee);
        //优惠金额
        double preferentialFee = calcPreferentialFee(bill, payableFee);

        totalFee = NumberUtils.add2(payableFee, serviceFee);
        totalFee = NumberUtils.subtract2(totalFee, preferentialFee);
        refreshFeeViews();
        updateConfirmButton();
    }

    public final void updateConfirmButton() {
        tvConfirmModifyBtn.setEnabled(canConfirm());
    }

    /**
     * Callback from InputNumberDialog. The entered amount is subtracted from otherFee when the
     * dialog was opened for deduction and added otherwise; for example, an other fee of 200 with a
     * deduction of 50 gives 150. Empty text changes nothing.
     */
    @Override
    public void onInputConfirm(String text, boolean deduct) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        double value = NumberUtils.parseDoubleSafe(text);
        if (deduct) {
            otherFee = NumberUtils.subtract2(otherFee, value);
        } else {
            otherFee = NumberUtils.add2(otherFee, value);
        }
        applyOtherFee(otherFee);
    }

    /**
     * Base-fee mode needs some unit price text. Other-fee mode needs a name whenever the other fee
     * is nonzero, so a zero fee with no name still passes. Oil mode has no condition here and
     * stays enabled.
     */
    public final boolean canConfirm() {
        boolean enabled = true;
        if (selectType == 1 && TextUtils.isEmpty(etCoFreightFeeUnitPrice.getText().toString())) {
            return false;
        }
        if (selectType == 2 && TextUtils.isEmpty(etCoFreightOtherFeeName.getText().toString()) && !NumberUtils.isZero(otherFee)) {
            return false;
        }
        return enabled;
    }

    /**
     * Shows the undo icon when the new other fee is above or below the original, and hides it when
     * they are equal.
     */
    public final void updateRecallIcon(double newOtherFee) {
        if (originOtherFee > newOtherFee || originOtherFee < newOtherFee) {
            ivRecall.setVisibility(View.VISIBLE);
        } else {
            ivRecall.setVisibility(View.GONE);
        }

    }

    /**
     * Seeds the working state from the Intent extras and the bill. Pricing type decides what
     * weight and unitPrice mean and which unit labels show. The signing flag swaps in the signed
     * quantity and the passed oil card fee. The totals chain then runs once, and only the section
     * for selectType becomes visible.
     */
    @Override
    public void reloadData() {
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");

        // An empty bean keeps the getter calls below working when the extra is missing.
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        getIntent().getDoubleExtra("origin_bill_weight", 0);
        originOilCardFee = getIntent().getDoubleExtra("origin_oil_card_fee", 0);
        roadLossFee = getIntent().getDoubleExtra("road_loss_fee", 0);
        selectType = getIntent().getIntExtra("select_type", 1);
        signFrom = getIntent().getIntExtra("sign_from", 0);
        signFromFlag = (signFrom == 1 || signFrom == 2);
        //1.按金额计算 2.按比例计算
        feeType = bill.getOil_card_fee_type() == 2 ? 2 : 1;
        originFeeType = feeType;
        pricingType = bill.getPricing_type();       //1:t;2:m3;3:车次
        otherFeeName = bill.getOther_fee_name();
        otherFee = bill.getTotal_other_fee();
        originOtherFee = bill.getTotal_other_fee();
        originOtherFeeName = bill.getOther_fee_name();

        // Pricing type 1 uses total weight and type 2 total volume, each with the per-unit price.
        // Type 3 uses the per-vehicle freight as unitPrice with weight fixed at 1, so freight
        // equals that price. Any other type leaves weight and unitPrice unchanged.
        if (pricingType == 1) {
            weight = bill.getTotal_weight();
            unitPrice = bill.getUnit_price();
            originUnitPrice = bill.getUnit_price();
            tvTotalCarWV.setText(activity.getString(R.string.transportWeight));
            tvFeeUnitPriceUnit.setText(activity.getString(R.string.price_unit_yuan_t));
            tvTotalWeightUnitSign.setText(activity.getString(R.string.transportWeight));
            weight = bill.getTotal_weight();
        } else if (pricingType == 2) {
            weight = bill.getTotal_volume();
            unitPrice = bill.getUnit_price();
            originUnitPrice = bill.getUnit_price();
            tvTotalCarWV.setText(activity.getString(R.string.transportVolume));
            tvFeeUnitPriceUnit.setText(activity.getString(R.string.price_unit_yuan_m3));
            tvTotalWeightUnitSign.setText(activity.getString(R.string.transportVolume));
            weight = bill.getTotal_volume();
        } else if (pricingType == 3) {
            unitPrice = bill.getFreight_per_vehicle();
            originUnitPrice = bill.getFreight_per_vehicle();
            weight = 1;
            tvTotalCarWV.setText(activity.getString(R.string.trip_weight));
            tvFeeUnitPriceUnit.setText(activity.getString(R.string.price_unit_yuan));
        }
        //签收时使用签收数量和原始油卡费用
        if (signFromFlag) {
            oilCardFee = originOilCardFee;
            // Per-trip pricing keeps weight at 1 even in the signing flow.
            if (pricingType != 3) {
                weight = bill.getSign_for_value();
            }
        } else {
            oilCardFee = bill.getTotal_oil_card_fee();
        }
        originOilCardFeeRatio = bill.getOil_card_fee_ratio();
        // Same totals chain as the watchers, run once so the views start with consistent values
        // before any edit.
        freight = NumberUtils.multiply2(unitPrice, weight);
        payableFee = NumberUtils.subtract2(NumberUtils.add2(freight, otherFee), roadLossFee);
        serviceFee = NumberUtils.calcGrossUp(bill.getService_fee_rate(), payableFee);
        //优惠金额
        double preferentialFee = calcPreferentialFee(bill, payableFee);

        totalFee = NumberUtils.add2(payableFee, serviceFee);
        totalFee = NumberUtils.subtract2(totalFee, preferentialFee);

        etCoFreightFeeUnitPrice.setText(StringUtils.objectToString(unitPrice));
        etCoFreightFeeUnitPrice.setSelection(etCoFreightFeeUnitPrice.getText().toString().length());
        tvTotalCarWVValue.setText(StringUtils.formatDoubleOrEmpty(weight));
        setDoubleText(tvCoFreightSubtotalFee, freight);
        etCoFreightOtherFeeName.setText(otherFeeName);
        OrderFormatter.setHintWithSize(etCoFreightOtherFeeName, activity.getString(R.string.common_use_other_fee_hint), 14);
        etCoFreightOtherFeeName.setSelection(etCoFreightOtherFeeName.getText().toString().length());
        updateRecallIcon(otherFee);
        setDoubleText(tvCoFreightOtherFeeAmount, otherFee);
        llModifySignTotalWeightView.setVisibility(View.GONE);
        tvSignModifyTips.setVisibility(View.GONE);

        // Oil limits are based on the bill's stored total freight and other fee, not on the
        // freight just computed.
        refreshOilLimits(bill.getTotal_freight(), bill.getTotal_other_fee());
        refreshFeeViews();
        // All three sections are hidden first and only the one matching selectType is shown, so
        // any other selectType leaves none visible.
        llOtherModifyFeeView.setVisibility(View.GONE);
        llOilModifyFeeView.setVisibility(View.GONE);
        llBaseModifyFeeView.setVisibility(View.GONE);
        if (selectType == 1) {
            setTitleText(activity.getString(R.string.co_modify_pay_basic_fee_title));
            llBaseModifyFeeView.setVisibility(View.VISIBLE);
            tvModifyFeeTips.setText(activity.getString(R.string.co_top_title_left_text));
        } else if (selectType == 2) {
            setTitleText(activity.getString(R.string.co_modify_pay_other_fee_title));
            llOtherModifyFeeView.setVisibility(View.VISIBLE);
            tvModifyFeeTips.setText(activity.getString(R.string.modify_fee_tips_text));
        } else if (selectType == 3) {
            setTitleText(activity.getString(R.string.co_modify_pay_oil_card_fee_title));
            llOilModifyFeeView.setVisibility(View.VISIBLE);
            tvModifyFeeTips.setText(activity.getString(R.string.modify_fee_tips_text));
        }
    }


    /**
     * Derives maxOilFee as maxOilRatio percent of freight plus the other fee; for example, a 30
     * percent limit on 2000 gives 600. It then shows both limits and prefills the amount or ratio
     * field from the bill's stored oil type. Setting that text fires any attached oil watcher.
     * switchOilMode at the end draws the toggle for the current feeType.
     */
    public final void refreshOilLimits(double freightVal, double otherFeeVal) {
        maxOilRatio = bill.getOil_fee_max_ratio();
        oilCarPreferentialRatio = bill.getOil_car_preferential_ratio();
        maxOilFee = NumberUtils.multiplyPercent(maxOilRatio, NumberUtils.add2(freightVal, otherFeeVal));
        tvMaxOilFee.setText(String.format(activity.getString(R.string.oil_fee_amount_max),
                "" + maxOilFee));
        tvMaxRatio.setText(maxOilRatio + "%");
        int oilFeeType = bill.getOil_card_fee_type();
        if (oilFeeType == 1 && bill.getTotal_oil_card_fee() > 0) {
            OrderFormatter.setPlainMoney(etOilPrice, bill.getTotal_oil_card_fee());
            etOilPrice.setSelection(etOilPrice.getText().toString().length());
        } else if (oilFeeType == 2 && bill.getOil_card_fee_ratio() > 0) {
            etOilRatio.setText(StringUtils.objectToString(bill.getOil_card_fee_ratio()));
            etOilRatio.setSelection(etOilRatio.getText().toString().length());
        } else {
            etOilPrice.setText("");
            etOilRatio.setText("");
        }
        switchOilMode();
    }

    @Override
    public void initViews() {
    }

    /**
     * Attaches the listeners. The watchers read bill and the fee fields, so they expect reloadData
     * to have filled them.
     */
    @Override
    public void loadData() {
        etSignTotalWeight.addTextChangedListener(signWeightWatcher);
        etCoFreightFeeUnitPrice.addTextChangedListener(unitPriceWatcher);
        // On any focus change, a trailing dot is removed from the unit price text, so "12."
        // becomes "12". That setText also reaches unitPriceWatcher.
        etCoFreightFeeUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String value = etCoFreightFeeUnitPrice.getText().toString();
                if (!TextUtils.isEmpty(value) && value.lastIndexOf(".") == value.length() - 1) {//小数点在最后
                    value = value.substring(0, value.length() - 1);
                    etCoFreightFeeUnitPrice.setText(value);
                }
            }
        });
        etCoFreightOtherFeeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every name edit copies the name into otherFeeName and the summary row, then
                // re-checks canConfirm, because other-fee mode needs a name while the fee is
                // nonzero.
                otherFeeName = etCoFreightOtherFeeName.getText().toString();
                tvOtherFeeName.setText(otherFeeName);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etOilPrice.addTextChangedListener(oilPriceWatcher);
        etOilRatio.addTextChangedListener(oilRatioWatcher);
    }

    /**
     * Writes the working fields to every summary view. The oil card and preferential values come
     * from bill rather than from fields, so they show what calcPreferentialFee or applyOilFee last
     * stored.
     */
    public final void refreshFeeViews() {
        setDoubleText(tvCoFreightOtherFeeAmount, otherFee);
        setDoubleText(tvCoFreightSubtotalFee, freight);

        setDoubleText(tvCoTotalFeeValue, totalFee);
        setDoubleText(tvDriverTotalFeeValue, payableFee);

        setDoubleText(tvTotalFreightFeeValue, freight);
        tvOtherFeeName.setText(otherFeeName);
        setDoubleText(tvOtherFeeValue, otherFee);
        setDoubleText(tvOilCarFeeValue, bill.getTotal_oil_card_fee());
        OrderFormatter.setNegativeMoney(tvPreferentialFeeValue, bill.getTotal_preferential_fee());
        setDoubleText(tvServiceFeeValue, serviceFee);
    }

    /**
     * Builds the fee-name presenter once and attaches this activity to it, then returns a new
     * ModifyFeePresenter. The confirm callback casts the base presenter field to
     * ModifyFeePresenter, so the two must stay matched.
     */
    @Override
    public BasePresenter createPresenter() {
        if (feePresenter == null) {
            feePresenter = new FeeTypePresenter();
            feePresenter.attachView(this);
        }
        return new ModifyFeePresenter();
    }

    /**
     * Does nothing once feePresenter is null, for example after onDestroy.
     */
    public final void requestOtherFeeTypes() {
        if (feePresenter != null) {
            feePresenter.loadOtherFeeTypes();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_modify_fee;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Detaches the fee-name presenter and clears its reference before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (feePresenter != null) {
            feePresenter.detachView();
            feePresenter = null;
        }
        super.onDestroy();
    }

    /**
     * One handler covers the undo, add, deduct, common names, mode toggle and confirm controls.
     */
    @OnClick({R.id.ll_co_freight_deduct_fee, R.id.ll_co_freight_add_fee, R.id.tv_fee_compute, R.id.tv_ratio_compute, R.id.tv_confirm_modify_btn, R.id.iv_recall, R.id.ll_common_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Undo restores the original other fee and name. Setting the name text also triggers
            // the name watcher, and applyOtherFee then recomputes the totals with the original
            // amount.
            case R.id.iv_recall:
                otherFee = originOtherFee;
                otherFeeName = originOtherFeeName;
                etCoFreightOtherFeeName.setText(otherFeeName);
                etCoFreightOtherFeeName.setSelection(etCoFreightOtherFeeName.getText().toString().length());
                applyOtherFee(originOtherFee);
                break;
            // Add and deduct both open InputNumberDialog with payableFee and a flag that tells
            // onInputConfirm whether to subtract. Focus and the soft keyboard are dropped first.
            case R.id.ll_co_freight_add_fee:
                etCoFreightOtherFeeName.clearFocus();
                KeyboardUtils.hideSoftInput(activity);
                new InputNumberDialog(activity, false, payableFee, getString(R.string.modify_fee_add), this).show();
                break;
            case R.id.ll_co_freight_deduct_fee:
                etCoFreightOtherFeeName.clearFocus();
                KeyboardUtils.hideSoftInput(activity);
                new InputNumberDialog(activity, true, payableFee, getString(R.string.modify_fee_deduct), this).show();
                break;
            // Rapid taps are ignored before loading the common fee names.
            case R.id.ll_common_use:
                if (OrderFormatter.isNotRapidClick()) {
                    requestOtherFeeTypes();
                }
                break;
            // Switching to amount mode re-applies whatever is in the amount field, so an empty
            // field clears the oil card payment in bill. Ratio mode does the same with the ratio
            // field. Tapping the mode that is already active does nothing.
            case R.id.tv_fee_compute:
                if (feeType != 1) {
                    KeyboardUtils.hideSoftInput(activity);
                    feeType = 1;
                    switchOilMode();
                    applyOilFee(feeType, etOilPrice.getText().toString());
                }
                break;
            case R.id.tv_ratio_compute:
                if (feeType != 2) {
                    KeyboardUtils.hideSoftInput(activity);
                    feeType = 2;
                    switchOilMode();
                    applyOilFee(feeType, etOilRatio.getText().toString());
                }
                break;
            // The checks run in order, and the first failure shows a toast and stops: repeated
            // click, zero total, the per-mode change checks, then the oil amount rules.
            case R.id.tv_confirm_modify_btn:
                if (!OrderFormatter.isNotRapidClick()) {
                    LogUtil.logInfo(tag, "修改运费重复点击拦截");
                    return;
                }

                // A total of zero blocks confirmation in every mode.
                if (NumberUtils.isZero(totalFee)) {
                    ToastUtils.showToast(activity, getString(R.string.deduct_or_add_tip));
                    return;
                }
                // Base-fee mode requires unit price text whose parsed value differs from the
                // original price.
                if (selectType == 1) {
                    String text = etCoFreightFeeUnitPrice.getText().toString();
                    double value = NumberUtils.parseDoubleSafe(text);
                    if (StringUtils.isEmpty(text) || NumberUtils.isEqual(value, originUnitPrice)) {
                        ToastUtils.showToast(activity, getString(R.string.co_unit_price_base_fee_tip));
                        return;
                    }
                }
                // For example, changing only the name from the original, with the same amount,
                // passes this check.
                if (selectType == 2) {
                    String text = etCoFreightOtherFeeName.getText().toString();
                    boolean sameName = text.equals(originOtherFeeName);
                    boolean sameFee = NumberUtils.isEqual(otherFee, originOtherFee);
                    // Other-fee mode requires a name while the other fee is nonzero, and a change
                    // in either the name or the amount.
                    if ((StringUtils.isEmpty(text) && !NumberUtils.isZero(otherFee)) || (sameName && sameFee)) {
                        ToastUtils.showToast(activity, getString(R.string.co_unit_price_base_fee_tip));
                        return;
                    }
                }
                // Oil mode refuses an empty field, and also refuses a positive stored value in the
                // same mode as on entry when the compared values match.
                if (selectType == 3) {
                    if (feeType == 1) {
                        String text = etOilPrice.getText().toString();
                        if (StringUtils.isEmpty(text)
                                || (bill.getTotal_oil_card_fee() > 0 && NumberUtils.isEqual(oilCardFee, bill.getTotal_oil_card_fee()) && originFeeType == feeType)) {
                            ToastUtils.showToast(activity, getString(R.string.co_unit_price_base_fee_tip));
                            return;
                        }
                    } else if (feeType == 2) {
                        String text = etOilRatio.getText().toString();
                        if (StringUtils.isEmpty(text)
                                || (bill.getOil_card_fee_ratio() > 0 && NumberUtils.isEqual(originOilCardFeeRatio, bill.getOil_card_fee_ratio()) && originFeeType == feeType)) {
                            ToastUtils.showToast(activity, getString(R.string.co_unit_price_base_fee_tip));
                            return;
                        }
                    }
                    // A fixed amount must be 0, or at least 10 and a multiple of 10. For example,
                    // 5 and 105 are refused, while 110 passes.
                    if (feeType == 1) {
                        double value = NumberUtils.parseDoubleSafe(etOilPrice.getText().toString());
                        if (value > 0 && value < 10) {
                            showToast(getResources().getString(R.string.driver_oil_fee_tip));
                            return;
                        }
                        if (value % 10 > 0) {
                            showToast(getResources().getString(R.string.driver_oil_fee_decimal_tip));
                            return;
                        }
                    } else {
                        // For a ratio, the oil fee is the ratio percent of freight plus the other
                        // fee, rounded up to ten and capped at maxOilFee floored to ten. A result
                        // between 0 and 10 is refused.
                        double oilFee = NumberUtils.multiplyPercent(NumberUtils.parseIntSafe(etOilRatio.getText().toString()), NumberUtils.add2(freight, otherFee));

                        int maxFee = NumberUtils.floorToTen(maxOilFee);
                        oilFee = Math.min((int) NumberUtils.roundUpToTen(oilFee), maxFee);
                        if (oilFee > 0 && oilFee < 10) {
                            showToast(getResources().getString(R.string.driver_oil_fee_tip));
                            return;
                        }
                    }
                }
                // The confirm dialog's callback chooses the path. In the signing flow the bill is
                // updated locally, posted as an OrderHolder and the screen closes. Otherwise a
                // CoModifyFeeBean is sent through ModifyFeePresenter for this waybill, carrying
                // the new fees plus the oil card values held in bill.
                CoModifyFeeConfirmDialog dialog = new CoModifyFeeConfirmDialog(activity, signFromFlag, new CoModifyFeeConfirmDialog.OnModifyDoneListener() {
                    @Override
                    public void onModifyDone() {
                        if (signFromFlag) {
                            bill.setOther_fee_name(etCoFreightOtherFeeName.getText().toString());
                            bill.setOther_fee(otherFee);
                            bill.setTotal_other_fee(otherFee);
                            bill.setTotal_service_fee(serviceFee);
                            bill.setTotal_fee(totalFee);
                            bill.setTotal_freight(freight);
                            bill.setFreight_per_vehicle(freight);
                            // Per-trip pricing keeps its stored unit price. For pricing types 1
                            // and 2 the edited price is written back.
                            if (pricingType != 3) {
                                bill.setUnit_price(unitPrice);
                            }
                            EventBus.getDefault().post(new OrderHolder(bill));
                            finish();
                        } else {
                            CoModifyFeeBean modifyFeeBean = new CoModifyFeeBean();
                            modifyFeeBean.setChange_fee_type(selectType);
                            modifyFeeBean.setUnit_price(unitPrice);
                            modifyFeeBean.setFreight_per_vehicle(freight);
                            modifyFeeBean.setTotal_freight(freight);
                            modifyFeeBean.setTotal_service_fee(serviceFee);
                            modifyFeeBean.setTotal_other_fee(otherFee);
                            modifyFeeBean.setTotal_fee(totalFee);
                            modifyFeeBean.setOther_fee_name(etCoFreightOtherFeeName.getText().toString());
                            modifyFeeBean.setPay_type(bill.getPay_type());
                            modifyFeeBean.setOil_card_fee_per_vehicle(bill.getOil_card_fee_per_vehicle());
                            modifyFeeBean.setOil_card_fee_ratio(bill.getOil_card_fee_ratio());
                            modifyFeeBean.setOil_card_fee_type(bill.getOil_card_fee_type());
                            modifyFeeBean.setTotal_oil_card_fee(bill.getTotal_oil_card_fee());
                            modifyFeeBean.setTotal_preferential_fee(bill.getTotal_preferential_fee());
                            modifyFeeBean.setPreferential_fee_per_vehicle(bill.getPreferential_fee_per_vehicle());
                            modifyFeeBean.setOil_fee_max_ratio(bill.getOil_fee_max_ratio());
                            modifyFeeBean.setOil_car_preferential_ratio(bill.getOil_car_preferential_ratio());
                            ((ModifyFeePresenter) presenter).applyEdit(bill.getVehicle_waybill_id(), modifyFeeBean);
                        }
                    }
                });

                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the oil card choice into bill and then recomputes only totalFee from the existing
     * payable and service fees. Empty or zero input sets pay type 1 and zeroes every oil and
     * preferential field. Otherwise it sets pay type 2 with either the typed amount or a
     * ratio-derived amount, plus a preferential share at oilCarPreferentialRatio.
     */
    public final void applyOilFee(int feeType, String oilPrice) {
        if (StringUtils.isEmpty(oilPrice) || NumberUtils.isZero(NumberUtils.parseDoubleSafe(oilPrice))) {
            bill.setPay_type(1);
            bill.setOil_card_fee_per_vehicle(0);
            bill.setTotal_oil_card_fee(0);
            bill.setOil_card_fee_ratio(0);
            bill.setOil_card_fee_type(0);
            bill.setPreferential_fee_per_vehicle(0);
            bill.setTotal_preferential_fee(0);
        } else {
            bill.setPay_type(2);
            if (feeType == 1) {
                double oilFee = NumberUtils.parseDoubleSafe(oilPrice);
                bill.setOil_card_fee_per_vehicle(oilFee);
                bill.setTotal_oil_card_fee(oilFee);
                bill.setOil_card_fee_type(1);
                bill.setOil_card_fee_ratio(0);
            } else {
                // Ratio mode takes the ratio percent of freight plus the other fee, rounds it up
                // to a multiple of ten and caps it at the OrderFormatter max percent of the same
                // base, floored to ten. For example, 15 percent of 1234 is 185.1, rounded up to
                // 190; with a 20 percent cap (246.8, floored to 240) it stays 190.
                int oilRatio = NumberUtils.parseIntSafe(oilPrice);
                double oilFee = NumberUtils.multiplyPercent(oilRatio, NumberUtils.add2(freight, otherFee));
                int maxFee = NumberUtils.floorToTen(NumberUtils.multiplyPercent(OrderFormatter.getOilFeeMaxPercent(), NumberUtils.add2(freight, otherFee)));
                oilFee = Math.min((int) NumberUtils.roundUpToTen(oilFee), maxFee);
                bill.setOil_card_fee_per_vehicle(oilFee);
                bill.setTotal_oil_card_fee(oilFee);
                bill.setOil_card_fee_ratio(oilRatio);
                bill.setOil_card_fee_type(2);
            }

            bill.setPreferential_fee_per_vehicle(NumberUtils.calcRatio(oilCarPreferentialRatio, bill.getOil_card_fee_per_vehicle()));
            bill.setTotal_preferential_fee(bill.getPreferential_fee_per_vehicle());
            bill.setOil_fee_max_ratio(maxOilRatio);
            bill.setOil_car_preferential_ratio(oilCarPreferentialRatio);
        }
        // The total is rebuilt from the stored payableFee and serviceFee minus the new
        // preferential amount, without calling calcPreferentialFee.
        totalFee = NumberUtils.add2(payableFee, serviceFee);
        totalFee = NumberUtils.subtract2(totalFee, bill.getTotal_preferential_fee());

        refreshFeeViews();
    }

    /**
     * Highlights the active half of the amount/ratio toggle and shows only that mode's input row
     * and limit tip. feeType 1 selects amount, and any other value selects ratio.
     */
    public final void switchOilMode() {
        if (feeType == 1) {
            tvFeeCompute.setBackground(activity.getResources().getDrawable(R.drawable.bg_checked_blue_left));
            tvRatioCompute.setBackground(activity.getResources().getDrawable(R.drawable.bg_unchecked_blue_right));

            tvFeeCompute.setTextColor(activity.getResources().getColor(R.color.white));
            tvRatioCompute.setTextColor(activity.getResources().getColor(R.color.theme_color));

            llOilFee.setVisibility(View.VISIBLE);
            llOilFeeMaxTip.setVisibility(View.VISIBLE);
            llOilRatio.setVisibility(View.GONE);
            llOilRatioMaxTip.setVisibility(View.GONE);
        } else {
            tvFeeCompute.setBackground(activity.getResources().getDrawable(R.drawable.bg_unchecked_blue_left));
            tvRatioCompute.setBackground(activity.getResources().getDrawable(R.drawable.bg_checked_blue_right));

            tvFeeCompute.setTextColor(activity.getResources().getColor(R.color.theme_color));
            tvRatioCompute.setTextColor(activity.getResources().getColor(R.color.white));

            llOilFee.setVisibility(View.GONE);
            llOilFeeMaxTip.setVisibility(View.GONE);
            llOilRatio.setVisibility(View.VISIBLE);
            llOilRatioMaxTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a success toast, posts a bill list refresh and a finish-activity event, opens the
     * exception bill list with billStatus 5 only in base-fee mode, then closes this screen.
     */
    @Override
    public void onTagsLoaded(String tag, List<String> list) {
        ToastUtils.showToast(activity, getString(R.string.submit_success_text));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));

        if (selectType == 1) {
            Intent intent = new Intent(activity, CoExceptionBillActivityNew.class);
            intent.putExtra("billStatus", 5);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Names from the last fee name load, handed to each dialog opened from onFeeNamesLoaded. The
     * list is cleared before refilling, so names do not pile up across loads.
     */
    public List<String> commonUseNames = new ArrayList<>();

    /**
     * Puts the names chosen in the common names dialog into the name field. The name watcher then
     * updates otherFeeName and the confirm button.
     */
    @Override
    public void onNamesConfirmed(String names) {
        etCoFreightOtherFeeName.setText(names);
        etCoFreightOtherFeeName.setSelection(etCoFreightOtherFeeName.getText().toString().length());
        tvOtherFeeName.setText(names);
    }

    /**
     * A null or empty list shows a load error. Otherwise the dialog opens with the loaded names
     * and the name currently shown in the summary row.
     */
    @Override
    public void onFeeNamesLoaded(String tag, List<CommonUseOtherFeeNameBean> names) {
        if (names == null || names.size() == 0) {
            ToastUtils.showToast(activity, activity.getString(R.string.common_use_load_error));
        } else {
            String names1 = tvOtherFeeName.getText().toString();
            commonUseNames.clear();
            for (CommonUseOtherFeeNameBean commonUseOtherFeeNameBean : names) {
                commonUseNames.add(commonUseOtherFeeNameBean.getName());
            }
            CoOtherFeeNameCommonUseDialog dialog = new CoOtherFeeNameCommonUseDialog(activity, commonUseNames, names1, this);
            dialog.show();
        }
    }

    /**
     * Ignored on this screen.
     */
    @Override
    public void onTaxTypesLoaded(String tag, List<String> list) {

    }


    /**
     * Returns the oil card discount for a payable amount. As a side effect it stores the resolved
     * oil card amount and the discount in bill. Only pay type 2 computes anything; any other pay
     * type returns 0 and clears the preferential fields. When the oil card is paid (status 1),
     * oilCardFee is used as is; otherwise the fee is rounded up to ten and capped by the max ratio
     * of payFee, floored to ten.
     */
    public double calcPreferentialFee(CoOrderBean.DataBean bill, double payFee) {
        double preferentialFee = 0;
        if (bill.getPay_type() == 2) {
            double oilPreferentialRatio = bill.getOil_car_preferential_ratio();
            if (bill.getOil_card_fee_type() == 1) {
                double oilMaxFee = NumberUtils.multiplyPercent(bill.getOil_fee_max_ratio(), payFee);
                if (bill.getOil_card_fee_pay_status() == 1) {
                    preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio, oilCardFee);
                    bill.setTotal_oil_card_fee(oilCardFee);
                    bill.setOil_card_fee_per_vehicle(oilCardFee);
                } else {
                    // In amount mode, a fee above the uncapped limit falls back to the floored
                    // limit. For example, with a limit of 30 percent of 1000, which is 300, a fee
                    // of 305 becomes 300, while 255 rounds up to 260.
                    int fixOilMaxFee = NumberUtils.floorToTen(oilMaxFee);
                    if (oilCardFee <= oilMaxFee) {
                        double fixOilCardFee = Math.min((int) NumberUtils.roundUpToTen(oilCardFee), fixOilMaxFee);
                        preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio, fixOilCardFee);
                        bill.setTotal_oil_card_fee(fixOilCardFee);
                        bill.setOil_card_fee_per_vehicle(fixOilCardFee);
                    } else {
                        preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio, fixOilMaxFee);
                        bill.setTotal_oil_card_fee(fixOilMaxFee);
                        bill.setOil_card_fee_per_vehicle(fixOilMaxFee);
                    }
                }
            } else {
                // Every oil type other than 1, including 0, takes this branch. When the card is
                // unpaid, the fee comes from the bill's ratio of payFee rather than from
                // oilCardFee.
                if (bill.getOil_card_fee_pay_status() == 1) {
                    preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio, oilCardFee);
                    bill.setTotal_oil_card_fee(oilCardFee);
                    bill.setOil_card_fee_per_vehicle(oilCardFee);
                } else {
                    double oilFee = NumberUtils.multiplyPercent(bill.getOil_card_fee_ratio(), payFee);
                    int maxFee = NumberUtils.floorToTen(NumberUtils.multiplyPercent(bill.getOil_fee_max_ratio(), payFee));
                    oilFee = Math.min((int) NumberUtils.roundUpToTen(oilFee), maxFee);
                    bill.setTotal_oil_card_fee(oilFee);
                    bill.setOil_card_fee_per_vehicle(oilFee);
                    preferentialFee = NumberUtils.calcRatio(oilPreferentialRatio, oilFee);
                }
            }
        }
        // The per-vehicle and total discounts are always set to the same value, 0 included.
        bill.setPreferential_fee_per_vehicle(preferentialFee);
        bill.setTotal_preferential_fee(preferentialFee);
        return preferentialFee;
    }
}
