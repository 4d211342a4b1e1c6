/*
 * Lets a consignor re-price one vehicle waybill. It reads the bill from the launching intent,
 * shows its unit price, quantity, freight, other fees, service fee and total, and recomputes those
 * figures as the unit price changes or as fees are added or deducted through a dialog. An optional
 * oil-card part, entered as an amount or a percentage, writes its values straight into the bill
 * and takes a preferential fee off the total. The pay button copies the figures and the bill's
 * oil-card fields into a fee bean and hands it to the presenter, whose success callback opens the
 * exception bill list.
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

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoModifyFeeBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonConfigBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.TagListView;
import app.consignor.presenter.ModifyFeePresenter;
import app.event.CodeHolder;
import app.util.NumberUtils;
import app.util.MoneyUtils;
import app.util.MoneyUtils;
import app.util.SpCache;
import app.util.ToastUtils;
import app.ui.dialog.FleetDivideDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Description：改核算运费页面
 */

public class CoModifyFreightFeeActivity extends BaseActivity implements TagListView, FleetDivideDialog.OnDivideListener{

    @BindView(R.id.llFreightLayout)
    public LinearLayout llFreightLayout;
    @BindView(R.id.tvWeightUnit)
    public TextView tvWeightUnit;
    @BindView(R.id.etFreightFeeUnitPrice)
    public EditText etFreightFeeUnitPrice;
    @BindView(R.id.tvFeeUnitPriceUnit)
    public TextView tvFeeUnitPriceUnit;
    @BindView(R.id.tvFreightWeightUnit)
    public TextView tvFreightWeightUnit;
    @BindView(R.id.tvFreightSubtotalFee)
    public TextView tvFreightSubtotalFee;
    @BindView(R.id.llCarGoodsInfo)
    public RelativeLayout llCarGoodsInfo;
    @BindView(R.id.llFreightAddFee)
    public LinearLayout llFreightAddFee;
    @BindView(R.id.llFreightDeductFee)
    public LinearLayout llFreightDeductFee;
    @BindView(R.id.ivFleetDivideArrow)
    public ImageView ivFleetDivideArrow;
    @BindView(R.id.tvFleetDivideValue)
    public TextView tvFleetDivideValue;
    @BindView(R.id.llFleetDivideValue)
    public LinearLayout llFleetDivideValue;
    @BindView(R.id.llFleetDivideContent)
    public LinearLayout llFleetDivideContent;
    @BindView(R.id.etFreightOtherFeeName)
    public EditText etFreightOtherFeeName;
    @BindView(R.id.tvFreightOtherFeeAmount)
    public TextView tvFreightOtherFeeAmount;
    @BindView(R.id.tvFreightBillFee)
    public TextView tvFreightBillFee;
    @BindView(R.id.tvFreightServiceFee)
    public TextView tvFreightServiceFee;
    @BindView(R.id.tvPreferentialFee)
    public TextView tvPreferentialFee;
    @BindView(R.id.llPreferentialFee)
    public RelativeLayout llPreferentialFee;
    @BindView(R.id.tvTotalFee)
    public TextView tvTotalFee;
    @BindView(R.id.ivOilCarArrow)
    public ImageView ivOilCarArrow;
    @BindView(R.id.etDivideIntoNumberInput)
    public EditText etDivideIntoNumberInput;
    @BindView(R.id.tvCoFleetDivide)
    public TextView tvCoFleetDivide;
    @BindView(R.id.llFleetDivideInto)
    public LinearLayout llFleetDivideInto;
    @BindView(R.id.tvLine)
    public TextView tvLine;
    @BindView(R.id.llOilCarInto)
    public LinearLayout llOilCarInto;
    @BindView(R.id.tvOilCarValue)
    public TextView tvOilCarValue;
    @BindView(R.id.llOilCarValue)
    public LinearLayout llOilCarValue;
    @BindView(R.id.tvFeeCompute)
    public TextView tvFeeCompute;
    @BindView(R.id.tvRatioCompute)
    public TextView tvRatioCompute;
    @BindView(R.id.llOilFee)
    public RelativeLayout llOilFee;
    @BindView(R.id.tvMaxOilFee)
    public TextView tvMaxOilFee;
    @BindView(R.id.llOilFeeMaxTip)
    public LinearLayout llOilFeeMaxTip;
    @BindView(R.id.tvMaxRatio)
    public TextView tvMaxRatio;
    @BindView(R.id.etOilRatio)
    public EditText etOilRatio;
    @BindView(R.id.llOilRatio)
    public RelativeLayout llOilRatio;
    @BindView(R.id.llOilRatioMaxTip)
    public LinearLayout llOilRatioMaxTip;
    @BindView(R.id.tvPayBtn)
    public TextView tvPayBtn;
    @BindView(R.id.etOilPrice)
    public EditText etOilPrice;
    @BindView(R.id.tvOilPriceUnit)
    public TextView tvOilPriceUnit;
    @BindView(R.id.llOilFeeContent)
    public View llOilFeeContent;
    @BindView(R.id.tvDriverFreightFee)
    public TextView tvDriverFreightFee;
    @BindView(R.id.tvDriverLeaderFreightFee)
    public TextView tvDriverLeaderFreightFee;


    /**
     * Waybill from the intent extra "bill". Besides being the source figures, it holds the current
     * oil-card and preferential fields, because applyOilCard writes them here rather than into
     * separate fields.
     */
    public CoOrderBean.DataBean bill;

    /**
     * Filled only when the pay button is pressed, then passed to the presenter's applyEdit.
     */
    public CoModifyFeeBean feeBean = new CoModifyFeeBean();   //修改的运费信息（用于回传）

    /**
     * Chooses which oil-card input is shown and how applyOilCard reads its value.
     */
    public int computeMode = 1;  //1-按金额；2-按比例
    /**
     * Whole-number percentage, truncated from MoneyUtils.getMaxOilRatio by an int cast. For
     * example 30.5 becomes 30.
     */
    public int maxOilRatio = 0;   //运费记录的百分比最大值
    /**
     * Running amounts shared by the watchers, the divide callback and the pay handler. Each
     * recomputation overwrites them in place, so they always reflect the most recent edit.
     */
    public double totalFreight, billFee, totalFee, unitPrice, chargeQuantity, serviceFee, maxOilFee, otherFee, oilCarPreferentialRatio = 0;
    public String otherFeeName;
    /**
     * Toggled by tapping the oil-card row; refreshOilCarView reads it to show or hide the oil-card
     * inputs.
     */
    public boolean oilCarExpanded;


    /**
     * Oil-card amount input. Input that MoneyUtils.isOverMax flags against maxOilFee is not
     * applied; anything else is passed to applyOilCard in the current mode.
     */
    public TextWatcher oilPriceWatcher = new TextWatcher(){
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after){

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            if(MoneyUtils.isOverMax(s, etOilPrice, maxOilFee)){
                return;
            }
            applyOilCard(computeMode, s.toString());
        }

        @Override
        public void afterTextChanged(Editable s){

        }
    };
    /**
     * Same as the amount watcher, but limits the percentage input against maxOilRatio.
     */
    public TextWatcher oilRatioWatcher = new TextWatcher(){
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after){

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            if(MoneyUtils.isOverMax(s, etOilRatio, maxOilRatio)){
                return;
            }
            applyOilCard(computeMode, s.toString());
        }

        @Override
        public void afterTextChanged(Editable s){

        }
    };

    @Override
    public BasePresenter createPresenter(){
        return new ModifyFeePresenter();
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_co_modify_feight_fee;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; every other method touches those views, so they depend on
        // this having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews(){
        showToast(context.getString(R.string.text_used_for_record));
    }

    @Override
    public void reloadData(){
        // Read first, because applyOilCard needs this ratio to compute the preferential fee.
        oilCarPreferentialRatio = getOilCarPreferentialRatio();
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        if(bill != null){
            // Quantity and unit follow the pricing type. For type 1 with total weight 30, the
            // quantity is 30 and the unit label is per ton. Any other type leaves both at their
            // current values.
            if(bill.getPricing_type() == 1){  //pricing_type: 计费方式 1-按重量计费 2-按体积计费 3-按车计费
                chargeQuantity = bill.getTotal_weight();
                unitPrice = bill.getUnit_price();
                tvWeightUnit.setText(getString(R.string.text_weight));
                tvFeeUnitPriceUnit.setText(getString(R.string.text_per_ton));
            }else if(bill.getPricing_type() == 2){
                chargeQuantity = bill.getTotal_volume();
                unitPrice = bill.getUnit_price();
                tvWeightUnit.setText(getString(R.string.text_volume));
                tvFeeUnitPriceUnit.setText(getString(R.string.text_per_holm));
            }else if(bill.getPricing_type() == 3){
                unitPrice = bill.getFreight_per_vehicle();
                // Priced per vehicle, so the quantity is fixed at 1 and the freight subtotal
                // equals the per-vehicle freight.
                chargeQuantity = 1;
                tvWeightUnit.setText(getString(R.string.text_per_car));
                tvFeeUnitPriceUnit.setText(getString(R.string.text_vehicle));
            }
            // Concatenating a double gives text such as "12.0".
            etFreightFeeUnitPrice.setText(unitPrice + "");
            tvFreightWeightUnit.setText(chargeQuantity + "");
            totalFreight = bill.getTotal_freight();
            otherFeeName = bill.getOther_fee_name();
            otherFee = bill.getTotal_other_fee();
            serviceFee = bill.getTotal_service_fee();
            totalFee = bill.getTotal_fee();
            // The bill amount is freight plus other fees; the service fee and total are taken as
            // stored on the bill rather than recomputed here.
            billFee = NumberUtils.add(totalFreight, otherFee);

            showMoney(tvFreightSubtotalFee, totalFreight);
            etFreightOtherFeeName.setText(otherFeeName);
            showMoney(tvFreightOtherFeeAmount, otherFee);
            showMoney(tvFreightBillFee, billFee);
            showMoney(tvFreightServiceFee, serviceFee);
            tvTotalFee.setText(MoneyUtils.formatTotalFee(totalFee));

            // Oil-card fee type 2 selects percentage mode; any other value, including 0, selects
            // amount mode.
            computeMode = bill.getOil_card_fee_type() == 2 ? 2 : 1;

            refreshMaxRatio();
            // Sets the maximum oil fee from the bill's stored freight and other fee, before any
            // edits.
            recomputeOilMax(bill.getTotal_freight(), bill.getTotal_other_fee());
            refreshOilCarView();
            MoneyUtils.showPreferentialFee(tvPreferentialFee, bill.getTotal_preferential_fee());
        }
        refreshPayButton();
    }

    //从缓存的通用配置中取油卡优惠比例
    public final double getOilCarPreferentialRatio(){
        // Looks up the cached "common_config" object. If the object or its ratio entry is missing,
        // the ratio is 0, which makes every preferential fee computed from it 0.
        SpCache spCache = SpCache.getInstance(LogisticsApplication.getContext());
        CommonConfigBean commonConfigBetans = (CommonConfigBean) spCache.getObject("common_config");
        double ratio = 0.0;
        if(commonConfigBetans != null){
            ratio = commonConfigBetans.getOil_car_preferential_ratio() == null ? 0 : NumberUtils.parseDoubleSafe(commonConfigBetans.getOil_car_preferential_ratio().getValue());
        }
        return ratio;
    }

    @Override
    public void loadData(){
        // Attaches the input listeners. After this, unit-price and oil-card edits recompute the
        // amounts live.
        etFreightFeeUnitPrice.addTextChangedListener(unitPriceWatcher);
        // When focus changes in either direction, a trailing dot is dropped, so "15." becomes
        // "15". That setText passes through unitPriceWatcher again.
        etFreightFeeUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus){
                String unitPriceStr = etFreightFeeUnitPrice.getText().toString();
                if(!TextUtils.isEmpty(unitPriceStr) && unitPriceStr.lastIndexOf(".") == unitPriceStr.length() - 1){
                    etFreightFeeUnitPrice.setText(unitPriceStr.substring(0, unitPriceStr.length() - 1));
                }
            }
        });
        // Only needed to refresh the pay button, because isPayable depends on whether the
        // other-fee name is filled.
        etFreightOtherFeeName.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                refreshPayButton();
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });

        //油卡相关
        etOilPrice.addTextChangedListener(oilPriceWatcher);
        etOilRatio.addTextChangedListener(oilRatioWatcher);
    }

    /**
     * Recomputes the whole fee chain from the typed unit price: freight, bill amount, service fee,
     * total and maximum oil fee. It then clears the oil-card inputs.
     */
    public TextWatcher unitPriceWatcher = new TextWatcher(){
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after){

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            // If MoneyUtils.filterInput returns null for this input, nothing is recomputed.
            if(MoneyUtils.filterInput(s, etFreightFeeUnitPrice) == null){
                return;
            }
            String unitPriceStr = etFreightFeeUnitPrice.getText().toString();
            // A half-typed decimal is parsed without its dot, and empty text counts as "0". So
            // "12." gives 12 and "" gives 0.
            if(!TextUtils.isEmpty(unitPriceStr) && unitPriceStr.lastIndexOf(".") == unitPriceStr.length() - 1){
                unitPriceStr = unitPriceStr.substring(0, unitPriceStr.length() - 1);
            }
            unitPriceStr = TextUtils.isEmpty(unitPriceStr) ? "0" : unitPriceStr;
            unitPrice = NumberUtils.parseDoubleSafe(unitPriceStr);
            // Freight is unit price times the charge quantity set in reloadData. With type 3 that
            // quantity is 1.
            totalFreight = NumberUtils.multiply2(unitPrice, chargeQuantity);
            showMoney(tvFreightSubtotalFee, totalFreight);

            billFee = NumberUtils.add(totalFreight, otherFee);
            showMoney(tvFreightBillFee, billFee);
            // The service fee is recomputed from the bill's service fee rate and the new bill
            // amount.
            serviceFee = NumberUtils.calcGrossUp(bill.getService_fee_rate(), billFee);
            showMoney(tvFreightServiceFee, serviceFee);

            // Total is bill amount plus service fee, minus the preferential fee currently stored
            // on the bill.
            totalFee = NumberUtils.subtract2(NumberUtils.add(billFee, serviceFee), bill.getTotal_preferential_fee());
            tvTotalFee.setText(MoneyUtils.formatTotalFee(totalFee));

            // The oil-card cap depends on freight plus other fee, so it is recomputed. The oil
            // inputs are then cleared; through their watchers this reaches applyOilCard with empty
            // text, which removes the oil card from the bill.
            recomputeOilMax(totalFreight, otherFee);
            etOilPrice.setText("");
            etOilRatio.setText("");
            refreshPayButton();
        }

        @Override
        public void afterTextChanged(Editable s){

        }
    };


    /**
     * Handles the pay button, the add and deduct fee rows, the oil-card expander and the two mode
     * tabs.
     */
    @OnClick({R.id.tvPayBtn, R.id.llFreightDeductFee, R.id.llFreightAddFee, R.id.llOilCarInto, R.id.tvFeeCompute, R.id.tvRatioCompute})
    public void onViewClicked(View view){
        switch(view.getId()){
            case R.id.tvPayBtn:
                // An empty unit-price field blocks submission with a toast, even though unitPrice
                // itself would read as 0.
                if(TextUtils.isEmpty(etFreightFeeUnitPrice.getText().toString())){
                    ToastUtils.showShort(context, getString(R.string.text_input_unit_price));
                    return;
                }
                feeBean.setUnit_price(unitPrice);
                // The per-vehicle freight field receives the same totalFreight value as the total
                // freight field.
                feeBean.setFreight_per_vehicle(totalFreight);
                feeBean.setTotal_freight(totalFreight);
                feeBean.setTotal_service_fee(serviceFee);
                feeBean.setTotal_other_fee(otherFee);
                feeBean.setTotal_fee(totalFee);
                feeBean.setOther_fee_name(etFreightOtherFeeName.getText().toString());

                // The oil-card, pay-type and preferential values come from the bill, because
                // applyOilCard stores them there.
                feeBean.setPay_type(bill.getPay_type());
                feeBean.setOil_card_fee_per_vehicle(bill.getOil_card_fee_per_vehicle());
                feeBean.setOil_card_fee_ratio(bill.getOil_card_fee_ratio());
                feeBean.setOil_card_fee_type(bill.getOil_card_fee_type());
                feeBean.setTotal_oil_card_fee(bill.getTotal_oil_card_fee());

                feeBean.setTotal_preferential_fee(bill.getTotal_preferential_fee());
                feeBean.setPreferential_fee_per_vehicle(bill.getPreferential_fee_per_vehicle());
                feeBean.setOil_fee_max_ratio(bill.getOil_fee_max_ratio());
                feeBean.setOil_car_preferential_ratio(bill.getOil_car_preferential_ratio());
                ((ModifyFeePresenter) presenter).applyEdit(bill.getVehicle_waybill_id(), feeBean);
                return;
            case R.id.llFreightDeductFee:
                // The dialog gets the current bill amount and a flag set to true for deduct and
                // false for add; it reports back through onDivideInput.
                FleetDivideDialog deductFeeDialog = new FleetDivideDialog(context, true, billFee, getString(R.string.text_deduct_fee), this);
                deductFeeDialog.show();
                return;
            case R.id.llFreightAddFee:
                FleetDivideDialog addFeeDialog = new FleetDivideDialog(context, false, billFee, getString(R.string.text_add_fee), this);
                addFeeDialog.show();
                return;
            case R.id.llOilCarInto:
                // Collapsing or expanding redraws the section. Expanding also refills the active
                // oil input from the bill.
                oilCarExpanded = !oilCarExpanded;
                refreshOilCarView();
                return;
            case R.id.tvFeeCompute:
                // Switching tabs re-applies the oil card from the input of the newly chosen mode.
                // The other input's text stays, but it is no longer used.
                computeMode = 1;
                refreshComputeTabs();
                applyOilCard(computeMode, etOilPrice.getText().toString());
                return;
            case R.id.tvRatioCompute:
                computeMode = 2;
                refreshComputeTabs();
                applyOilCard(computeMode, etOilRatio.getText().toString());
                return;
        }
    }

    /**
     * Presenter callback after the edit is applied. It shows the success toast, posts a refresh
     * event for the bill list, opens CoExceptionBillActivity with billStatus 5 and closes this
     * page.
     */
    @Override
    public void onTagsLoaded(String msg, List<String> imageList){
        ToastUtils.showShort(context, getString(R.string.text_modify_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        Intent intent = new Intent(context, CoExceptionBillActivity.class);
        intent.putExtra("billStatus", 5);
        startActivity(intent);
        finish();
    }

    /**
     * Receives the amount from the add or deduct dialog and applies it to the other fee. Empty
     * input is ignored.
     */
    @Override
    public void onDivideInput(String value, boolean isDeduct){
        if(TextUtils.isEmpty(value)){
            return;
        }
        double amount = NumberUtils.parseDoubleSafe(value);
        if(isDeduct){
            // Deductions subtract from the other fee and additions add to it. For example, other
            // fee 50 with a deduction of 20 gives 30.
            otherFee = NumberUtils.subtract2(otherFee, amount);
        }else{
            otherFee = NumberUtils.add(otherFee, amount);
        }
        billFee = NumberUtils.add(totalFreight, otherFee);
        serviceFee = NumberUtils.calcGrossUp(bill.getService_fee_rate(), billFee);
        // Here the total is bill amount plus service fee, without subtracting the stored
        // preferential fee as unitPriceWatcher does.
        totalFee = NumberUtils.add(billFee, serviceFee);
        showMoney(tvFreightOtherFeeAmount, otherFee);
        showMoney(tvFreightBillFee, billFee);
        showMoney(tvFreightServiceFee, serviceFee);
        tvTotalFee.setText(MoneyUtils.formatTotalFee(totalFee));

        // As with a unit-price change, the cap is recomputed and the oil inputs are cleared
        // through their watchers.
        recomputeOilMax(totalFreight, otherFee);
        etOilPrice.setText("");
        etOilRatio.setText("");
        refreshPayButton();
    }

    /**
     * Payable only when a unit price is entered and the other fee is either named or zero. For
     * example, an other fee of 30 with an empty name keeps the button disabled, while an other fee
     * of 0 needs no name.
     */
    public final boolean isPayable(){
        if(TextUtils.isEmpty(etFreightFeeUnitPrice.getText().toString())){
            return false;
        }
        if(!TextUtils.isEmpty(etFreightOtherFeeName.getText().toString()) || NumberUtils.isZero(otherFee)){
            return true;
        }
        return false;
    }

    public final void refreshPayButton(){
        tvPayBtn.setEnabled(isPayable());
    }

    /**
     * Shows or hides the oil-card inputs and sets the arrow icon. After that, it sets the summary
     * text from the bill's total oil-card fee, whether or not the section is expanded.
     */
    public final void refreshOilCarView(){
        if(oilCarExpanded){
            ivOilCarArrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_unfold__arrow));
            tvOilCarValue.setText("");
            llOilFeeContent.setVisibility(View.VISIBLE);
            if(computeMode == 1){
                // Refilling the input triggers its watcher, so the stored value passes back
                // through applyOilCard.
                MoneyUtils.setEditValue(etOilPrice, bill.getTotal_oil_card_fee());
                etOilPrice.setSelection(etOilPrice.getText().toString().length());
            }else{
                MoneyUtils.setEditValue(etOilRatio, bill.getOil_card_fee_ratio());
                etOilRatio.setSelection(etOilRatio.getText().toString().length());
            }
        }else{
            ivOilCarArrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_set_up_arrow));
            llOilFeeContent.setVisibility(View.GONE);
        }
        // Shows the summary only when a positive oil-card fee is stored; zero or negative shows
        // nothing.
        if(bill.getTotal_oil_card_fee() > 0){
            tvOilCarValue.setText(String.format(getString(R.string.text_oil_card_tip), MoneyUtils.formatAmount(bill.getTotal_oil_card_fee())));
        }else{
            tvOilCarValue.setText("");
        }
        refreshComputeTabs();
    }

    /**
     * Writes the oil-card choice into the bill and recomputes the total from the current billFee
     * and serviceFee.
     */
    public final void applyOilCard(int mode, String value){
        // Blank or zero input means no oil card. Pay type becomes 1 and every oil-card and
        // preferential field is zeroed, so the total loses any earlier discount.
        if(MoneyUtils.isBlank(value) || NumberUtils.isZero(NumberUtils.parseDoubleSafe(value))){
            bill.setPay_type(1);
            bill.setOil_card_fee_per_vehicle(0);
            bill.setTotal_oil_card_fee(0);
            bill.setOil_card_fee_ratio(0);
            bill.setOil_card_fee_type(0);
            bill.setPreferential_fee_per_vehicle(0);
            bill.setTotal_preferential_fee(0);
            tvOilCarValue.setText("");
        }else{
            // Any nonzero value sets pay type 2.
            bill.setPay_type(2);
            // Amount mode stores the typed value as both the per-vehicle and total oil fee, with a
            // ratio of 0.
            if(mode == 1){
                double total = NumberUtils.parseDoubleSafe(value);
                bill.setOil_card_fee_per_vehicle(total);
                bill.setTotal_oil_card_fee(total);
                bill.setOil_card_fee_type(1);
                bill.setOil_card_fee_ratio(0);
                tvOilCarValue.setText(String.format(getString(R.string.text_oil_card_tip), MoneyUtils.formatAmount(total)));
            }else{
                // Percentage mode parses an int ratio and applies it to freight plus other fee to
                // get the oil fee, storing the ratio with type 2.
                int ratio = NumberUtils.parseIntSafe(value);
                double total = NumberUtils.multiplyPercent(ratio, NumberUtils.add(totalFreight, otherFee));
                bill.setOil_card_fee_per_vehicle(total);
                bill.setTotal_oil_card_fee(total);
                bill.setOil_card_fee_ratio(ratio);
                bill.setOil_card_fee_type(2);
                tvOilCarValue.setText(String.format(getString(R.string.text_oil_card_tip), MoneyUtils.formatAmount(total)));
            }
            // The preferential fee comes from the cached oil-card preferential ratio applied to
            // the per-vehicle oil fee. The total preferential fee is set to the same value.
            bill.setPreferential_fee_per_vehicle(NumberUtils.calcRatio(oilCarPreferentialRatio, bill.getOil_card_fee_per_vehicle()));//优惠费 = 油卡费用×油卡优惠比例
            bill.setTotal_preferential_fee(bill.getPreferential_fee_per_vehicle());
            bill.setOil_fee_max_ratio(maxOilRatio);//记录比例
            bill.setOil_car_preferential_ratio(oilCarPreferentialRatio);//记录优惠比例
        }
        double spread = NumberUtils.add(billFee, serviceFee);
        // Total is bill amount plus service fee minus the preferential fee just stored. In the
        // blank case that fee is 0, so the total is just the sum.
        totalFee = NumberUtils.subtract2(spread, bill.getTotal_preferential_fee());
        MoneyUtils.showPreferentialFee(tvPreferentialFee, bill.getTotal_preferential_fee());//优惠费
        tvTotalFee.setText(MoneyUtils.formatTotalFee(totalFee));
    }

    /**
     * Styles the two tabs as selected or unselected and shows only the input and limit tip for the
     * active mode.
     */
    public final void refreshComputeTabs(){
        if(computeMode == 1){
            tvFeeCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_left_fill));
            tvRatioCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_right_edge));
            tvFeeCompute.setTextColor(context.getResources().getColor(R.color.upsdk_white));
            tvRatioCompute.setTextColor(context.getResources().getColor(R.color.upsdk_blue_cc));
            llOilFee.setVisibility(View.VISIBLE);
            llOilFeeMaxTip.setVisibility(View.VISIBLE);
            llOilRatio.setVisibility(View.GONE);
            llOilRatioMaxTip.setVisibility(View.GONE);
        }else{
            tvFeeCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_left_edge));
            tvRatioCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_tab_right_fill));
            tvFeeCompute.setTextColor(context.getResources().getColor(R.color.upsdk_blue_cc));
            tvRatioCompute.setTextColor(context.getResources().getColor(R.color.upsdk_white));
            llOilFee.setVisibility(View.GONE);
            llOilFeeMaxTip.setVisibility(View.GONE);
            llOilRatio.setVisibility(View.VISIBLE);
            llOilRatioMaxTip.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshMaxRatio(){
        // Shows the cap without recomputing maxOilFee; recomputeOilMax does both.
        maxOilRatio = (int) MoneyUtils.getMaxOilRatio();
        tvMaxRatio.setText(maxOilRatio + "%");
    }

    public final void recomputeOilMax(double freight, double other){
        maxOilRatio = (int) MoneyUtils.getMaxOilRatio();
        // The maximum oil fee is the cap percentage applied to freight plus other fee. It is used
        // by oilPriceWatcher and shown in the tip text.
        maxOilFee = NumberUtils.multiplyPercent(maxOilRatio, NumberUtils.add(freight, other));
        tvMaxOilFee.setText(String.format(context.getString(R.string.text_oil_card_max_ratio_tip), "" + maxOilFee));
        tvMaxRatio.setText(maxOilRatio + "%");
    }
}
