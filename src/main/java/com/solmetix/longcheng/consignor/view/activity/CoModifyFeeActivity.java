/*
 * Lets a consignor change one part of a waybill's price (the base unit price, the other-fee amount
 * and name, or the oil-card amount or ratio) and previews the resulting totals before submitting.
 * initData reads the bill and intent extras, derives freight, driver total, service fee, rebate
 * and estimated total into shared fields, and shows only the panel picked by selectType. Text
 * watchers, the amount dialog and the oil-mode tabs then rewrite those same fields and call
 * refreshAmountViews and updateConfirmButton. Confirming either posts the edited bill on EventBus
 * and closes (after-sign flow) or sends a CoModifyFeeBean through EditFeePresenter, whose success
 * arrives in onListFetched.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoModifyFeeBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import com.solmetix.longcheng.consignor.origin.activity.CoExceptionBillActivityNew;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.dialog.CoModifyFeeConfirmDialog;
import com.solmetix.longcheng.widget.dialog.CoOtherFeeNameCommonUseDialog;

import app.event2.ContentHolder;
import app.event2.OrderHolder;
import app.event2.RemarkHolder;
import app.consignor.presenter2.EditFeePresenter;
import app.consignor.presenter2.GoodsTypePresenter;
import app.ui.callback.GoodsTypeView;
import app.ui.callback.ListLoadView;
import app.mvp.BasePresenter;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dialog.NumberInputDialog;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：运费改价
 */

public class CoModifyFeeActivity extends BaseActivity implements NumberInputDialog.OnNumberConfirmListener, ListLoadView, GoodsTypeView, CoOtherFeeNameCommonUseDialog.SelectCallback {

    /**
     * Log tag used when a repeated confirm tap is dropped.
     */
    public String tag = CoModifyFeeActivity.class.getName();
    @BindView(R.id.tv_modify_optional_title)
    public TextView tvModifyOptionalTitle;//可改运费
    @BindView(R.id.tv_modify_fee_title_other)
    public TextView tvModifyFeeTitleOther;//其他费用
    @BindView(R.id.tv_model1_fee_compute)
    public TextView tvFeeCompute;//费用计算模式
    @BindView(R.id.tv_model1_ratio_compute)
    public TextView tvRatioCompute;//比例计算模式
    @BindView(R.id.ll_oil_model)
    public RelativeLayout llOilFee;//费用视图
    @BindView(R.id.ll_oil_ratio)
    public RelativeLayout llOilRatio;//比例视图
    @BindView(R.id.tv_max_oil_fee)
    public TextView tvMaxOilFee;//最大油金卡费用
    @BindView(R.id.ll_oil_fee_max)
    public LinearLayout llOilFeeMaxTip;
    @BindView(R.id.tv_max_ratio)
    public TextView tvMaxRatio;//最大油金卡比例
    @BindView(R.id.ll_oil_ratio_max)
    public LinearLayout llOilRatioMaxTip;
    @BindView(R.id.tv_sign_modify_tips)
    public TextView tvSignModifyTips;//签收前运费改价提示
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;//底部
    @BindView(R.id.tv_confirm_modify_btn)
    public TextView tvConfirmModifyBtn;//确定
    @BindView(R.id.tv_modify_fee_tips)
    public TextView tvModifyFeeTips;//底部提示文案
    @BindView(R.id.ll_co_freight_add_fee)
    public LinearLayout llCoFreightAddFee;//上调
    @BindView(R.id.ll_co_freight_deduct_fee)
    public LinearLayout llCoFreightDeductFee;//下调
    @BindView(R.id.tv_fee_unit_price_unit)
    public TextView tvFeeUnitPriceUnit;
    @BindView(R.id.tv_total_weight_unit_sign)
    public TextView tvTotalWeightUnitSign;
    @BindView(R.id.tv_total_car_w_v)
    public TextView tvTotalCarWV;
    @BindView(R.id.tv_base_fee_title)
    public TextView tvBaseFeeTitle;

    @BindView(R.id.tv_total_car_w_v_value)
    public TextView tvTotalCarWVValue;
    @BindView(R.id.et_sign_total_weight)
    public EditText etSignTotalWeight;
    @BindView(R.id.ll_modify_sign_total_weight_view)
    public LinearLayout llModifySignTotalWeightView;
    @BindView(R.id.ll_other_modify_fee_view)
    public LinearLayout llOtherModifyFeeView;
    @BindView(R.id.ll_oil_modify_fee_view)
    public LinearLayout llOilModifyFeeView;
    @BindView(R.id.ll_base_modify_fee_view)
    public LinearLayout llBaseModifyFeeView;
    @BindView(R.id.et_co_freight_fee_unit_price)
    public EditText etCoFreightFeeUnitPrice;
    @BindView(R.id.tv_total_freight_fee_value)
    public TextView tvTotalFreightFeeValue;
    @BindView(R.id.et_co_freight_other_fee_name)
    public EditText etCoFreightOtherFeeName;
    @BindView(R.id.tv_co_freight_other_fee_amount)
    public TextView tvCoFreightOtherFeeAmount;
    @BindView(R.id.tv_co_freight_subtotal_fee)
    public TextView tvCoFreightSubtotalFee;
    @BindView(R.id.tv_other_fee_name)
    public TextView tvOtherFeeName;
    @BindView(R.id.ll_common_use)//常用名称
    public LinearLayout llCommonUse;
    @BindView(R.id.iv_recall)
    public ImageView ivRecall;//恢复上次取值
    @BindView(R.id.tv_co_total_fee_title)
    public TextView tvCoTotalFeeTitle;//预估总金额title
    @BindView(R.id.tv_co_total_fee_value)
    public TextView tvCoTotalFeeValue;
    @BindView(R.id.tv_driver_total_fee_title)
    public TextView tvDriverTotalFeeTitle;//司机运费
    @BindView(R.id.tv_driver_total_fee_value)
    public TextView tvDriverTotalFeeValue;
    @BindView(R.id.tv_oil_card_fee)
    public TextView tvOilFeeTitle;//总油金卡费用
    @BindView(R.id.tv_oil_price_unit)
    public TextView tvOilPriceUnit;
    @BindView(R.id.et_oil_price)
    public EditText etOilPrice;
    @BindView(R.id.et_oil_ratio)
    public EditText etOilRatio;
    @BindView(R.id.tv_oil_car_fee_value)
    public TextView tvOilCarFeeValue;//油金卡值
    @BindView(R.id.tv_service_fee_title)
    public TextView tvServiceFeeTitle;
    @BindView(R.id.tv_service_fee_value)
    public TextView tvServiceFeeValue;
    @BindView(R.id.tv_preferential_fee_title)
    public TextView tvPreferentialFeeTitle;//返点
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;
    @BindView(R.id.tv_other_title)
    public TextView tvOtherTitle;//其他费用
    @BindView(R.id.tv_other_fee_title)
    public TextView tvOtherFeeTitle;
    @BindView(R.id.tv_other_fee_value)
    public TextView tvOtherFeeValue;

    /**
     * Unit price as loaded; the confirm check for selectType 1 rejects a submission whose parsed
     * price equals this.
     */
    public double originUnitPrice;//初始单价
    public double unitPrice;//当前输入的单价
    /**
     * Freight subtotal, kept equal to unitPrice times weight by initData and by the two
     * recalculating watchers.
     */
    public double freight;
    /**
     * Snapshot of the other fee at load; the recall icon shows whenever otherFee differs from it,
     * and tapping the icon restores this value.
     */
    public double originOtherFee; //初始其他费用值
    public double otherFee;

    /**
     * Subtracted from freight plus other fee in every driver-total calculation; comes from the
     * "road_loss_fee" extra and defaults to 0.
     */
    public double roadLossFee;
    /**
     * Holds freight + otherFee - roadLossFee; the service fee and, in ratio mode, the oil fee and
     * rebate are all derived from it.
     */
    public double driverTotal;
    public double serviceFee;//平台服务费
    public double preferentialFee;//返点
    /**
     * Holds driverTotal + serviceFee - rebate; a zero value blocks confirmation with a toast.
     */
    public double totalFee;//预估总金额

    /**
     * Name at load; restored by the recall icon and compared against the field on confirm for
     * selectType 2.
     */
    public String originOtherFeeName;
    public String otherFeeName;
    // 油金卡费用模式 1:按固定费用计算 2:按比例计算
    public int originOilType;
    /**
     * Current oil-card mode, 1 for fixed amount and 2 for ratio; originOilType keeps the loaded
     * mode so the confirm check can tell a mode switch from an unchanged entry.
     */
    public int oilFeeType = 1;
    /**
     * Ratio read from the bill at load; compared with the bill's current ratio when confirming in
     * ratio mode.
     */
    public int oilRatio;
    /**
     * Upper percentage for the oil ratio input and the base for maxOilFee, set from the bill in
     * updateOilLimits.
     */
    public int maxRatio = 0;
    public double maxOilFee;
    public double originOilCardFee;//历史油金卡费用
    /**
     * Fixed oil-card amount used by calcOilCardPreferential in fixed mode; at load it is the
     * origin_oil_card_fee extra after signing, otherwise the bill's total oil fee.
     */
    public double oilFee;
    /**
     * Rebate percentage applied in applyOilFee, copied from the bill in updateOilLimits.
     */
    public double preferentialRatio = 0.00;

    /**
     * Order being edited; calcOilCardPreferential and applyOilFee write the oil and rebate fields
     * straight into it, and those fields feed both the display and the submitted bean.
     */
    public CoOrderBean.DataBean bill;
    public boolean fromSign;//是否来自签收后，否则为签收前
    /**
     * The "sign_from" extra; 1 or 2 makes fromSign true, which changes where weight and oil fee
     * come from and how confirmation is delivered.
     */
    public int signFrom;
    public int pricingType; // 1-按重量  2-按体积 3-按车计费
    /**
     * Quantity multiplied by unitPrice: total weight, total volume, 1 for per-vehicle pricing, or
     * the sign-for value after signing.
     */
    public double weight;
    public int selectType; //1. 选中了基础运费  2. 选中了其他费用  3. 选中了 油金卡费用
    /**
     * Second presenter used to load common other-fee names; created in createPresenter and
     * detached in onDestroy.
     */
    public GoodsTypePresenter presenter23;
    /**
     * Cleared and refilled on each name load, then handed to the selection dialog.
     */
    public List<String> commonUseNames = new ArrayList<>();


    /**
     * Feeds the fixed oil amount into applyOilFee on each edit; when limitToMax reports the text
     * is over maxOilFee, nothing is recalculated for that keystroke.
     */
    public TextWatcher oilPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //超出上限则不计算
            boolean limit = OrderFormatUtils.limitToMax(s, etOilPrice, maxOilFee);
            if (!limit) {
                applyOilFee(oilFeeType, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    /**
     * Capped by maxRatio instead of maxOilFee; applyOilFee receives whichever mode oilFeeType
     * currently holds.
     */
    public TextWatcher oilRatioWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //超出最大比例则不计算
            boolean limit = OrderFormatUtils.limitToMax(s, etOilRatio, maxRatio);
            if (!limit) {
                applyOilFee(oilFeeType, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Rebuilds the whole chain from a typed sign-for weight: a trailing dot is dropped and empty
     * text counts as 0, so "12." becomes weight 12 and "" becomes 0. Freight, driver total,
     * service fee, rebate and total are then set in that order, because each step reads the field
     * set by the one before.
     */
    public TextWatcher signWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //重量输入过滤
            String weightStr = OrderFormatUtils.filterDecimal(s, etSignTotalWeight);
            //停止回调
            if (weightStr == null) {
                return;
            }
            // The text is read back from the EditText rather than from s, so what gets parsed is
            // the field's content after filterDecimal has run.
            String fString = etSignTotalWeight.getText().toString();
            //去除整数小数格式
            if (!TextUtils.isEmpty(fString) && fString.lastIndexOf(".") == fString.length() - 1) {
                fString = fString.substring(0, fString.length() - 1);
            }
            String weightText = TextUtils.isEmpty(fString) ? "0" : fString;
            //应收签收重量
            setWeight(NumberUtils.toDouble(weightText));
            //按照最新的重量去签收重新计算运费合计
            double freightValue = NumberUtils.multiply3(getUnitPrice(), getWeight());
            // Example: unit price 50 and weight 12 give freight 600; with other fee 100 and road
            // loss 20, the driver total on the next line is 680.
            setFreight(freightValue);
            //司机实收运费合计
            setDriverTotal(NumberUtils.subtract3(NumberUtils.add3(getFreight(), getOtherFee()), getRoadLossFee()));
            //平台服务费 = 司机实收运费合计 * 平台服务费比例
            setServiceFee(NumberUtils.calcReturnRate(getBill().getService_fee_rate(), getDriverTotal()));

            //司机返点计算
            double vehiclePreferential = calcOilCardPreferential(getBill(), getDriverTotal());

            //预估总金额 = 司机实收运费合计 + 平台服务费
            double estimateTotalMoney = NumberUtils.add3(getDriverTotal(), getServiceFee());
            //预估总金额 = 预估总金额- 司机返点
            double before11 = NumberUtils.subtract3(estimateTotalMoney, vehiclePreferential);
            // The rebate is subtracted last; calcOilCardPreferential has already written the oil
            // fee and rebate into bill, and refreshAmountViews displays those bill values.
            setTotalFee(before11);
            //设置价格显示
            CoModifyFeeActivity.this.refreshAmountViews();
            CoModifyFeeActivity.this.updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Same steps as the weight watcher but for the unit price field: trims a trailing dot, treats
     * empty as 0, stores unitPrice and rebuilds freight through totalFee against the current
     * weight.
     */
    public TextWatcher unitPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //单价输入过滤
            String unitPriceStr = OrderFormatUtils.filterDecimal(s, etCoFreightFeeUnitPrice);
            //停止回调
            if (unitPriceStr == null) {
                return;
            }

            String fString = etCoFreightFeeUnitPrice.getText().toString();
            //去除整数小数格式
            if (!TextUtils.isEmpty(fString) && fString.lastIndexOf(".") == fString.length() - 1) {
                fString = fString.substring(0, fString.length() - 1);
            }
            String priceText = TextUtils.isEmpty(fString) ? "0" : fString;
            //应收单价
            setUnitPrice(NumberUtils.toDouble(priceText));
            //按照最新的单价去计算运费
            double freightValue = NumberUtils.multiply3(getUnitPrice(), getWeight());
            // For per-vehicle pricing weight is 1, so freight equals the typed price; for example
            // 3000 gives freight 3000.
            setFreight(freightValue);
            //司机实收运费合计
            setDriverTotal(NumberUtils.subtract3(NumberUtils.add3(getFreight(), getOtherFee()), getRoadLossFee()));
            //平台服务费 = 司机实收运费合计 * 平台服务费比例
            setServiceFee(NumberUtils.calcReturnRate(getBill().getService_fee_rate(), getDriverTotal()));

            //司机返点计算
            double vehiclePreferential = calcOilCardPreferential(getBill(), getDriverTotal());

            //预估总金额 = 司机实收运费合计 + 平台服务费
            double estimateTotalMoney = NumberUtils.add3(getDriverTotal(), getServiceFee());
            //预估总金额 = 预估总金额- 司机返点
            double before11 = NumberUtils.subtract3(estimateTotalMoney, vehiclePreferential);
            setTotalFee(before11);
            //设置价格显示
            CoModifyFeeActivity.this.refreshAmountViews();
            // The button follows the field, so clearing the price disables confirmation when
            // selectType is 1.
            CoModifyFeeActivity.this.updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_modify_fee;
    }

    @Override
    public void initView4() {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field and wires onViewClicked to the listed click
        // ids.
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        // presenter23 was attached to this activity in createPresenter, so it is detached and
        // dropped here before the base teardown.
        if (presenter23 != null) {
            presenter23.detachView();
            presenter23 = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // 重量：不可修改（显示：车重）   默认：总重量
        // 单价：可修改 （显示：应收单价）默认：应收单价
        // 油金卡费用计算方式：固定费用，油金卡比例（百分比）
        // 其他费用：可修改  默认：其他费用

        // 运费合计 = 车重 * 单价 （车重根据按重量，按体积选择对应字段）
        // 司机实收运费合计 = 运费合计 + 其他费用 - 路耗费用
        // 平台服务费 = 司机实收运费合计 * 平台服务比例
        // 返点 = 油金卡费用 * 油金卡返点比例
        // 预估总金额 = 司机实收运费合计 + 平台服务费 - 返点
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        // A missing extra falls back to an empty bean so the getter calls below have an object to
        // read.
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        double bill_weight = getIntent().getDoubleExtra("origin_bill_weight", 0.0);
        originOilCardFee = getIntent().getDoubleExtra("origin_oil_card_fee", 0.0);
        roadLossFee = getIntent().getDoubleExtra("road_loss_fee", 0.0);
        selectType = getIntent().getIntExtra("select_type", 1);//1. 选中了基础运费  2. 选中了其他费用  3. 选中了 油金卡费用
        signFrom = getIntent().getIntExtra("sign_from", 0);

        // Only sign_from values 1 and 2 count as after-sign; the default 0 and any other value
        // take the before-sign path.
        fromSign = signFrom == 1 || signFrom == 2;

        //如果是2 则是油金卡比例  否则是 油金卡费用
        oilFeeType = bill.getOil_card_fee_type() == 2 ? 2 : 1;
        // Any oil fee type other than 2, including 0, is treated as fixed-amount mode 1, both for
        // the live mode and for the saved original.
        originOilType = bill.getOil_card_fee_type() == 2 ? 2 : 1;


        pricingType = bill.getPricing_type();

        otherFeeName = bill.getOther_fee_name();
        otherFee = bill.getTotal_other_fee();

        originOtherFee = bill.getTotal_other_fee();
        originOtherFeeName = bill.getOther_fee_name();

        // Types 1 and 2 pair weight or volume with the unit price; type 3 uses a weight of 1 with
        // the per-vehicle freight as the price. Any other value leaves weight and unitPrice at 0,
        // so freight starts at 0.
        if (pricingType == 1) {
            //重量（车重，总重量）
            weight = bill.getTotal_weight();//当前重量
            unitPrice = bill.getUnit_price();// 单价，
            originUnitPrice = bill.getUnit_price();
            tvTotalCarWV.setText(currentActivity.getString(R.string.costs_money_modify_total_weight1));
            tvFeeUnitPriceUnit.setText(currentActivity.getString(R.string.costs_money_modify_unit_price_unit));
            tvTotalWeightUnitSign.setText(currentActivity.getString(R.string.costs_money_modify_total_weight1));
            bill_weight = bill.getTotal_weight();
        } else if (pricingType == 2) {
            //体积（车重，总重量）
            weight = bill.getTotal_volume();
            unitPrice = bill.getUnit_price();
            originUnitPrice = bill.getUnit_price();
            tvTotalCarWV.setText(currentActivity.getString(R.string.costs_money_modify_total_weight));
            tvFeeUnitPriceUnit.setText(currentActivity.getString(R.string.costs_money_modify_unit_price_unit_volume));
            tvTotalWeightUnitSign.setText(currentActivity.getString(R.string.costs_money_modify_total_weight));
            bill_weight = bill.getTotal_volume();
        } else if (pricingType == 3) {
            //车数（车重置空，总重量）
            weight = 1;
            unitPrice = bill.getFreight_per_vehicle();
            originUnitPrice = bill.getFreight_per_vehicle();
            tvTotalCarWV.setText(currentActivity.getString(R.string.costs_money_modify_total_car));
            tvFeeUnitPriceUnit.setText(currentActivity.getString(R.string.costs_money_modify_unit_price_unit_car));
        }


        //签收后的油金卡取最近的值
        if (fromSign) {
            // After signing, the oil fee comes from the extra and the weight becomes the sign-for
            // value, except for per-vehicle pricing, which keeps a weight of 1.
            oilFee = originOilCardFee;
            if (pricingType != 3) {
                weight = bill.getSign_for_value();
            }
        } else {
            //不是签收后的 油金卡还是原来的值
            oilFee = bill.getTotal_oil_card_fee();
        }


        oilRatio = bill.getOil_card_fee_ratio();


        //初始化
        freight = NumberUtils.multiply3(unitPrice, weight);
        // Initial chain in the same order as the watchers: with freight 1000, other fee 200 and
        // road loss 0, driver total is 1200, the service fee is taken from that, and total = 1200
        // + service fee - rebate.
        double other = NumberUtils.add3(freight, otherFee);
        driverTotal = NumberUtils.subtract3(other, roadLossFee);//司机实收运费合计
        serviceFee = NumberUtils.calcReturnRate(bill.getService_fee_rate(), driverTotal);
        double preferential = calcOilCardPreferential(bill, driverTotal);
        totalFee = NumberUtils.subtract3(NumberUtils.add3(driverTotal, serviceFee), preferential);


        //刷新应收单价
        etCoFreightFeeUnitPrice.setText(StringUtils.toSafeString(unitPrice));
        // Cursor goes to the end so typing appends to the loaded price.
        etCoFreightFeeUnitPrice.setSelection(etCoFreightFeeUnitPrice.getText().toString().length());
        //总重
        tvTotalCarWVValue.setText(StringUtils.formatDoubleOrBlank(weight));
        //应收运费
        setAmountText(tvCoFreightSubtotalFee, freight);

        //其他费用名称
        etCoFreightOtherFeeName.setText(otherFeeName);
        OrderFormatUtils.setHintWithSize(etCoFreightOtherFeeName, currentActivity.getString(R.string.costs_money_modify_fee_other_name_hint), 14);
        etCoFreightOtherFeeName.setSelection(etCoFreightOtherFeeName.getText().toString().length());

        //恢复按钮
        updateRecallIcon(otherFee);
        //其他金额
        setAmountText(tvCoFreightOtherFeeAmount, otherFee);

        // The sign-weight row and the after-sign tip are hidden regardless of signFrom.
        llModifySignTotalWeightView.setVisibility(View.GONE);
        tvSignModifyTips.setVisibility(View.GONE);

        //设置油金卡-额度
        updateOilLimits(bill.getTotal_freight(), bill.getTotal_other_fee());

        //底部
        refreshAmountViews();

        //容器： 其他费用
        llOtherModifyFeeView.setVisibility(View.GONE);
        //容器：选中了 油金卡费用
        llOilModifyFeeView.setVisibility(View.GONE);
        //容器： 基础运费
        llBaseModifyFeeView.setVisibility(View.GONE);

        // All three panels were hidden above and at most one is shown here; a selectType outside 1
        // to 3 leaves every panel hidden.
        if (selectType == 1) {
            setTitleText(currentActivity.getString(R.string.costs_money_modify_title1));
            llBaseModifyFeeView.setVisibility(View.VISIBLE);
            tvModifyFeeTips.setText(currentActivity.getString(R.string.costs_money_modify_bottom_tips));
        } else if (selectType == 2) {
            setTitleText(currentActivity.getString(R.string.costs_money_modify_title2));
            llOtherModifyFeeView.setVisibility(View.VISIBLE);
            tvModifyFeeTips.setText(currentActivity.getString(R.string.costs_money_modify_bottom_tips2));
        } else if (selectType == 3) {
            setTitleText(currentActivity.getString(R.string.costs_money_modify_title3));
            llOilModifyFeeView.setVisibility(View.VISIBLE);
            tvModifyFeeTips.setText(currentActivity.getString(R.string.costs_money_modify_bottom_tips2));
        }

    }

    @Override
    public void initListener() {
        // The unit price field also trims a trailing dot on any focus change; that setText runs
        // the trimmed text back through unitPriceWatcher.
        etSignTotalWeight.addTextChangedListener(signWeightWatcher);
        etCoFreightFeeUnitPrice.addTextChangedListener(unitPriceWatcher);
        etCoFreightFeeUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String fString = etCoFreightFeeUnitPrice.getText().toString();
                //去除末尾的小数点
                if (!TextUtils.isEmpty(fString) && fString.lastIndexOf(".") == fString.length() - 1) {
                    etCoFreightFeeUnitPrice.setText(fString.substring(0, fString.length() - 1));
                }
            }
        });
        // Each edit of the name field updates otherFeeName and the summary label, then rechecks
        // the button, because selectType 2 needs a name whenever the other fee is non-zero.
        etCoFreightOtherFeeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setOtherFeeName(etCoFreightOtherFeeName.getText().toString());
                tvOtherFeeName.setText(getOtherFeeName());
                CoModifyFeeActivity.this.updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etOilPrice.addTextChangedListener(oilPriceWatcher);
        etOilRatio.addTextChangedListener(oilRatioWatcher);
    }

    /**
     * 按油金卡设置计算油金卡费用与返点，并写回 bill。
     *
     * @return 返点金额
     */
    public double calcOilCardPreferential(CoOrderBean.DataBean bill, double driverTotal) {
        double preferential = 0;
        // Only pay type 2 (oil card) produces a rebate; any other pay type writes 0 to both rebate
        // fields on the bill and returns 0.
        if (bill.getPay_type() == 2) {
            double ratio = bill.getOil_car_preferential_ratio(); // 返点比例(%)
            // Type 1 caps the fixed oil fee at oil_fee_max_ratio percent of driverTotal; every
            // other type is handled as ratio mode.
            if (bill.getOil_card_fee_type() == 1) {
                // 固定金额模式：油金卡费用不超过上限
                double oilMax = NumberUtils.multiplyPercent(bill.getOil_fee_max_ratio(), driverTotal);
                // Example: max ratio 30 and driver total 1000 give a cap of 300; an oilFee of 400
                // is cut to 300 and a 2 percent rate gives a rebate of 6, while an oilFee of 250
                // stays 250 with a rebate of 5.
                if (oilFee > oilMax) {
                    preferential = NumberUtils.calcPercentage(ratio, oilMax);
                    bill.setTotal_oil_card_fee(oilMax);
                    bill.setOil_card_fee_per_vehicle(oilMax);
                } else {
                    preferential = NumberUtils.calcPercentage(ratio, oilFee);
                    bill.setTotal_oil_card_fee(oilFee);
                    bill.setOil_card_fee_per_vehicle(oilFee);
                }
            } else {
                // 比例模式：返点 = 司机实收运费 × 油金卡比例 × 返点比例
                double oilFee = NumberUtils.multiplyPercent(bill.getOil_card_fee_ratio(), driverTotal);
                bill.setTotal_oil_card_fee(oilFee);
                bill.setOil_card_fee_per_vehicle(oilFee);
                preferential = NumberUtils.calcPercentage(ratio, oilFee);
            }
        }
        // Per-vehicle and total rebate always get the same value, so the bill's two rebate fields
        // match after this call.
        bill.setPreferential_fee_per_vehicle(preferential);
        bill.setTotal_preferential_fee(preferential);
        return preferential;
    }

    /**
     * Only selectType 1 and 2 can disable the button; oil edits (selectType 3) are checked when
     * the button is pressed.
     */
    public final boolean isConfirmEnabled() {
        //未输入运费
        if (selectType == 1 && TextUtils.isEmpty(etCoFreightFeeUnitPrice.getText().toString())) {
            return false;
        }
        //其他费用不为0时必须填写名称
        if (selectType == 2 && TextUtils.isEmpty(etCoFreightOtherFeeName.getText().toString()) &&
                !NumberUtils.isZero(otherFee)) {
            return false;
        }
        return true;
    }

    /**
     * Result of the amount dialog opened by the add and deduct rows: the deduct row passes
     * positive as true, so the amount is subtracted, and the add row passes false, so it is added.
     * For example, other fee 200 with a deduction of 50 becomes 150 before recalculate runs. Empty
     * output is ignored.
     */
    @Override
    public void onNumberConfirmed(String output, boolean positive) {
        if (TextUtils.isEmpty(output)) {
            return;
        }
        double otherFeeChanged = NumberUtils.toDouble(output);
        if (positive) {
            otherFee = NumberUtils.subtract3(otherFee, otherFeeChanged);
        } else {
            otherFee = NumberUtils.add3(otherFee, otherFeeChanged);
        }
        recalculate(otherFee);
    }

    /**
     * 使用统一公式重新计算所有字段并刷新确认按钮。
     *
     * @param otherFeeAmount 本次变动后的其他费用（元）
     */
    public final void recalculate(double otherFeeAmount) {
        updateRecallIcon(otherFeeAmount);
        driverTotal = NumberUtils.subtract3(NumberUtils.add3(freight, otherFeeAmount), roadLossFee);
        serviceFee = NumberUtils.calcReturnRate(bill.getService_fee_rate(), driverTotal);
        double preferential = calcOilCardPreferential(bill, driverTotal);
        totalFee = NumberUtils.subtract3(NumberUtils.add3(driverTotal, serviceFee), preferential);
        refreshAmountViews();
        updateConfirmButton();
    }

    /**
     * Only writes the current fields and the bill's oil and rebate fields to the views, with no
     * calculation, so it must run after those values are updated.
     */
    public final void refreshAmountViews() {
        setAmountText(tvCoFreightOtherFeeAmount, otherFee);
        setAmountText(tvCoFreightSubtotalFee, freight);
        setAmountText(tvCoTotalFeeValue, totalFee);

        setAmountText(tvDriverTotalFeeValue, driverTotal);

        setAmountText(tvTotalFreightFeeValue, freight);

        //其他费用
        tvOtherFeeName.setText(otherFeeName);
        setAmountText(tvOtherFeeValue, otherFee);


        // 这次是固定费用 就是油金卡费用
        // 这次是比例的就是 油金卡费用
        setAmountText(tvOilCarFeeValue, bill.getTotal_oil_card_fee());

        //返点
        OrderFormatUtils.setRoundedValue(tvPreferentialFeeValue, bill.getTotal_preferential_fee());

        //服务费
        setAmountText(tvServiceFeeValue, serviceFee);
    }

    /**
     * Turns the oil input into bill fields: empty or zero text switches the bill to pay type 1 and
     * zeros every oil and rebate field; otherwise pay type 2 with a fixed amount (type 1) or a
     * percentage of freight plus other fee (type 2). Only totalFee is rebuilt afterwards;
     * driverTotal and serviceFee keep their current values.
     */
    public final void applyOilFee(int type, String payPrice) {
        boolean empty = StringUtils.isEmpty(payPrice);
        //是0展示“(无油金卡)”
        boolean selectZero = !empty && NumberUtils.isZero(NumberUtils.toDouble(payPrice));
        if (empty || selectZero) {
            bill.setPay_type(1);//策略1为非油金卡
            bill.setOil_card_fee_per_vehicle(0);
            bill.setTotal_oil_card_fee(0);
            bill.setOil_card_fee_ratio(0);
            bill.setOil_card_fee_type(0);
            //返点
            bill.setPreferential_fee_per_vehicle(0);
            bill.setTotal_preferential_fee(0);

        } else {
            //改成油金卡
            bill.setPay_type(2);
            if (type == 1) {
                //选中“金卡费用”
                //这里是输入的钱
                double payPriceDouble = NumberUtils.toDouble(payPrice);
                //重新计算金卡费用
                bill.setOil_card_fee_per_vehicle(payPriceDouble);
                bill.setTotal_oil_card_fee(payPriceDouble);

                bill.setOil_card_fee_type(1);
                bill.setOil_card_fee_ratio(0);
            } else {
                //选中“金卡比例”
                int ratio = NumberUtils.toInt(payPrice);
                //重新计算金卡费用 = （运费合计 + 其他费用） * 百分比
                double total = NumberUtils.add3(freight, otherFee);
                // Example: ratio 15 with freight 1000 and other fee 200 gives an oil fee of 180;
                // this base leaves out road loss, unlike driverTotal.
                double payPriceValue = NumberUtils.multiplyPercent(ratio, total);
                bill.setOil_card_fee_per_vehicle(payPriceValue);
                bill.setTotal_oil_card_fee(payPriceValue);

                bill.setOil_card_fee_ratio(ratio);
                bill.setOil_card_fee_type(2);
            }
            //返点
            bill.setPreferential_fee_per_vehicle(NumberUtils.calcPercentage(preferentialRatio, bill.getOil_card_fee_per_vehicle()));
            // The rebate uses preferentialRatio from updateOilLimits; at 2 percent an oil fee of
            // 180 yields 3.6, copied to the total rebate.
            bill.setTotal_preferential_fee(bill.getPreferential_fee_per_vehicle());

            // The limits are written back so they travel with the bill into the submitted bean.
            bill.setOil_fee_max_ratio(maxRatio);//最大油卡比例
            bill.setOil_car_preferential_ratio(preferentialRatio);//油卡返点比例
        }

        //显示
        double total = NumberUtils.add3(driverTotal, serviceFee);
        // Example: driver total 1200 and service fee 36 with a rebate of 3.6 give a total of
        // 1232.4.
        totalFee = NumberUtils.subtract3(total, bill.getTotal_preferential_fee());

        //底部
        refreshAmountViews();
    }

    /**
     * Sets the oil caps from the bill and restores the last oil input. The cap is built from the
     * parameters (initData passes the bill's stored freight and other fee), not from the live
     * freight field; for example max ratio 30 on 1000 + 200 gives maxOilFee 360, which then bounds
     * oilPriceWatcher.
     */
    public final void updateOilLimits(double totalFreight, double otherFee) {
        //最大油金卡费用上限 = （运费合计+其他费用）*  油金卡费用上限百分比
        maxRatio = bill.getOil_fee_max_ratio();
        preferentialRatio = bill.getOil_car_preferential_ratio();
        double orderTotal = NumberUtils.add3(totalFreight, otherFee);
        maxOilFee = NumberUtils.multiplyPercent(maxRatio, orderTotal);
        //文本hint
        tvMaxOilFee.setText(String.format(currentActivity.getString(R.string.costs_money_limit), "" + maxOilFee));
        tvMaxRatio.setText(maxRatio + "%");

        //恢复上次的填写状态
        int oilType = bill.getOil_card_fee_type();
        // Only a positive stored value is restored into the matching field; any other case clears
        // both inputs. Setting the text here fires the oil watchers if they are already
        // registered.
        if (oilType == 1 && bill.getTotal_oil_card_fee() > 0) {
            OrderFormatUtils.setRoundedNumber(etOilPrice, bill.getTotal_oil_card_fee());
            etOilPrice.setSelection(etOilPrice.getText().toString().length());
        } else if (oilType == 2 && bill.getOil_card_fee_ratio() > 0) {
            etOilRatio.setText(StringUtils.toSafeString(bill.getOil_card_fee_ratio()));
            etOilRatio.setSelection(etOilRatio.getText().toString().length());
        } else {
            etOilPrice.setText("");
            etOilRatio.setText("");
        }
        // The tabs are drawn from oilFeeType, which initData set from the same bill type.
        updateOilModeTabs();
    }

    /**
     * The two comparisons amount to "not equal", so the icon is visible for any difference,
     * however small, and hidden only on exact equality.
     */
    public final void updateRecallIcon(double otherFeeAmount) {
        //恢复上次取值
        if (originOtherFee > otherFeeAmount || originOtherFee < otherFeeAmount) {
            ivRecall.setVisibility(View.VISIBLE);
        } else {
            ivRecall.setVisibility(View.GONE);
        }
    }

    /**
     * Mode 1 highlights the left tab and shows the amount input with its cap; any other value
     * highlights the right tab and shows the ratio input with its cap.
     */
    public final void updateOilModeTabs() {
        if (oilFeeType == 1) {
            tvFeeCompute.setBackground(currentActivity.getResources().getDrawable(R.drawable.shape_solid_focus_left));
            tvRatioCompute.setBackground(currentActivity.getResources().getDrawable(R.drawable.shape_solid_unfocus_right));
            tvFeeCompute.setTextColor(currentActivity.getResources().getColor(R.color.pure_white));
            tvRatioCompute.setTextColor(currentActivity.getResources().getColor(R.color.text_highlight_black));
            llOilFee.setVisibility(View.VISIBLE);
            llOilFeeMaxTip.setVisibility(View.VISIBLE);
            llOilRatio.setVisibility(View.GONE);
            llOilRatioMaxTip.setVisibility(View.GONE);
        } else {
            tvFeeCompute.setBackground(currentActivity.getResources().getDrawable(R.drawable.shape_solid_unfocus_left));
            tvRatioCompute.setBackground(currentActivity.getResources().getDrawable(R.drawable.shape_solid_focus_right));
            tvFeeCompute.setTextColor(currentActivity.getResources().getColor(R.color.text_highlight_black));
            tvRatioCompute.setTextColor(currentActivity.getResources().getColor(R.color.pure_white));
            llOilFee.setVisibility(View.GONE);
            llOilFeeMaxTip.setVisibility(View.GONE);
            llOilRatio.setVisibility(View.VISIBLE);
            llOilRatioMaxTip.setVisibility(View.VISIBLE);
        }
    }

    public final void updateConfirmButton() {
        tvConfirmModifyBtn.setEnabled(isConfirmEnabled());
    }


    @OnClick({R.id.ll_co_freight_deduct_fee, R.id.ll_co_freight_add_fee,
            R.id.tv_model1_fee_compute, R.id.tv_model1_ratio_compute,
            R.id.tv_confirm_modify_btn, R.id.iv_recall, R.id.ll_common_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // canTriggerClick throttles taps; cancelRequests asks presenter23 for the names, and
            // the reply opens the picker in onOtherFeeTypesLoaded.
            case R.id.ll_common_use:
                //常用名称
                if (OrderFormatUtils.canTriggerClick()) {
                    cancelRequests();
                }

                break;
            // Restores the loaded name and amount; setting the name text also runs the name
            // watcher, and recalculate hides the recall icon because the amount now equals the
            // original.
            case R.id.iv_recall:

                otherFee = originOtherFee;
                otherFeeName = originOtherFeeName;
                etCoFreightOtherFeeName.setText(otherFeeName);
                etCoFreightOtherFeeName.setSelection(etCoFreightOtherFeeName.getText().toString().length());
                recalculate(originOtherFee);
                break;
            case R.id.tv_confirm_modify_btn:

                // Checks run in order: repeat tap, zero total, then the check for the selected
                // panel; any failure shows a toast or logs and returns before the confirm dialog
                // is built.
                if (!OrderFormatUtils.canTriggerClick()) {
                    LogUtil.logInfo(tag, "修改运费重复点击拦截");
                    return;
                }
                //修改后的预估金额
                if (NumberUtils.isZero(totalFee)) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.costs_money_modify_toast3));
                    return;
                }

                if (selectType == 1) {
                    //修改后的运费单价
                    String afterUnitPriceStr = etCoFreightFeeUnitPrice.getText().toString();
                    double afterUnitPrice = NumberUtils.toDouble(afterUnitPriceStr);
                    //预修改的值如果和原值相等，则不允许上传
                    boolean unchanged = NumberUtils.isEqual(afterUnitPrice, originUnitPrice);
                    if (StringUtils.isEmpty(afterUnitPriceStr) || unchanged) {
                        ToastUtils.showCenterToast(currentActivity, getString(R.string.apply_order_driver_input4));
                        return;
                    }
                }
                if (selectType == 2) {
                    //修改后的其他费用名称和金额
                    boolean unchanged = true;
                    String afterCVO = etCoFreightOtherFeeName.getText().toString();
                    // equals against a null original name is false, so a bill loaded without a
                    // name always has its name treated as changed.
                    if (!afterCVO.equals(originOtherFeeName)) {
                        unchanged = false;
                    }
                    double afterUnitPrice = otherFee;
                    boolean amountUnchanged = NumberUtils.isEqual(afterUnitPrice, originOtherFee);
                    if (!amountUnchanged) {
                        unchanged = false;
                    }
                    //预修改的值如果和原值相等，则不允许上传
                    if ((StringUtils.isEmpty(afterCVO) && !NumberUtils.isZero(otherFee)) || unchanged) {
                        ToastUtils.showCenterToast(currentActivity, getString(R.string.apply_order_driver_input4));
                        return;
                    }
                }
                if (selectType == 3) {
                    if (oilFeeType == 1) {
                        String oilStr = etOilPrice.getText().toString();
                        if (StringUtils.isEmpty(oilStr)) {
                            ToastUtils.showCenterToast(currentActivity, getString(R.string.apply_order_driver_input4));
                            return;
                        }
                        boolean unChanged = false;
                        //是否改动了油金卡模式
                        boolean typeChanged = originOilType != oilFeeType;
                        if (!typeChanged && bill.getTotal_oil_card_fee() > 0 && NumberUtils.isEqual(oilFee, bill.getTotal_oil_card_fee())) {
                            unChanged = true;
                        }
                        if (unChanged) {
                            ToastUtils.showCenterToast(currentActivity, getString(R.string.apply_order_driver_input4));
                            return;
                        }
                    } else {
                        String ratioStr = etOilRatio.getText().toString();
                        if (StringUtils.isEmpty(ratioStr)) {
                            ToastUtils.showCenterToast(currentActivity, getString(R.string.apply_order_driver_input4));
                            return;
                        }
                        boolean unChanged = false;
                        boolean typeChanged = originOilType != oilFeeType;
                        // Ratio mode compares the ratio read at load with the bill's current
                        // ratio, which applyOilFee overwrote from the input.
                        if (!typeChanged && bill.getOil_card_fee_ratio() > 0 && NumberUtils.isEqual(oilRatio, bill.getOil_card_fee_ratio())) {
                            unChanged = true;
                        }
                        if (unChanged) {
                            ToastUtils.showCenterToast(currentActivity, getString(R.string.apply_order_driver_input4));
                            return;
                        }
                    }
                }


                // The dialog receives fromSign; its confirm callback then picks the delivery path.
                CoModifyFeeConfirmDialog mCoModifyFeeConfirmDialog = new CoModifyFeeConfirmDialog(currentActivity, fromSign,
                        new CoModifyFeeConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirmed() {
                                // 如果是来自签收后 调用签收后接口
                                if (isFromSign()) {
                                    // After signing, no request is made here: the new fees are
                                    // written into the bill, which is posted on EventBus as an
                                    // OrderHolder, and the activity closes. The unit price is
                                    // written back for every pricing type except per-vehicle.
                                    getBill()
                                            .setOther_fee_name(etCoFreightOtherFeeName.getText().toString());
                                    getBill()
                                            .setOther_fee(getOtherFee());
                                    getBill()
                                            .setTotal_other_fee(getOtherFee());
                                    getBill()
                                            .setTotal_service_fee(getServiceFee());
                                    getBill()
                                            .setTotal_fee(getTotalFee());
                                    getBill()
                                            .setTotal_freight(getFreight());
                                    getBill()
                                            .setFreight_per_vehicle(getFreight());
                                    if (pricingType != 3) {
                                        getBill().setUnit_price(getUnitPrice());
                                    }
                                    EventBus.getDefault().post(new OrderHolder(getBill()));
                                    finish();
                                } else {
                                    // Before signing, the change goes out as a CoModifyFeeBean;
                                    // its oil and rebate values come from the bill, where
                                    // applyOilFee or calcOilCardPreferential last stored them. The
                                    // outcome arrives in onListFetched.
                                    CoModifyFeeBean coModifyFeeBean = new CoModifyFeeBean();
                                    coModifyFeeBean.setChange_fee_type(getSelectType());
                                    coModifyFeeBean.setUnit_price(getUnitPrice());
                                    coModifyFeeBean.setFreight_per_vehicle(getFreight());
                                    coModifyFeeBean.setTotal_freight(getFreight());
                                    coModifyFeeBean.setTotal_service_fee(getServiceFee());
                                    coModifyFeeBean.setTotal_other_fee(getOtherFee());
                                    coModifyFeeBean.setTotal_fee(getTotalFee());
                                    coModifyFeeBean.setOther_fee_name(etCoFreightOtherFeeName.getText().toString());

                                    coModifyFeeBean.setPay_type(getBill().getPay_type());
                                    coModifyFeeBean.setOil_card_fee_per_vehicle(getBill().getOil_card_fee_per_vehicle());
                                    coModifyFeeBean.setOil_card_fee_ratio(getBill().getOil_card_fee_ratio());
                                    coModifyFeeBean.setOil_card_fee_type(getBill().getOil_card_fee_type());

                                    coModifyFeeBean.setTotal_oil_card_fee(getBill().getTotal_oil_card_fee());
                                    coModifyFeeBean.setTotal_preferential_fee(getBill().getTotal_preferential_fee());
                                    coModifyFeeBean.setPreferential_fee_per_vehicle(getBill().getPreferential_fee_per_vehicle());
                                    coModifyFeeBean.setOil_fee_max_ratio(getBill().getOil_fee_max_ratio());
                                    coModifyFeeBean.setOil_car_preferential_ratio(getBill().getOil_car_preferential_ratio());
                                    ((EditFeePresenter) getPresenter()).editFee(getBill().getVehicle_waybill_id(), coModifyFeeBean);
                                }
                            }
                        });

                mCoModifyFeeConfirmDialog.show();

                break;
            // Both rows open the amount dialog with driverTotal as a parameter and this activity
            // as the listener; name-field focus and the keyboard are cleared first.
            case R.id.ll_co_freight_add_fee:
                //上调
                etCoFreightOtherFeeName.clearFocus();
                KeyboardUtils.hideSoftInput(currentActivity);
                new NumberInputDialog(currentActivity,
                        false,
                        driverTotal,
                        getString(R.string.costs_money_modify_fee_amount_hint1),
                        this).show();

                break;
            case R.id.ll_co_freight_deduct_fee:
                //下调
                etCoFreightOtherFeeName.clearFocus();
                KeyboardUtils.hideSoftInput(currentActivity);
                new NumberInputDialog(currentActivity,
                        true,
                        driverTotal,
                        getString(R.string.costs_money_modify_fee_amount_hint2),
                        this).show();

                break;
            // Switching mode redraws the tabs and re-applies the oil fee from the newly shown
            // field, so the bill matches the visible mode; tapping the active tab does nothing.
            case R.id.tv_model1_fee_compute:
                if (oilFeeType != 1) {
                    KeyboardUtils.hideSoftInput(currentActivity);
                    oilFeeType = 1;
                    updateOilModeTabs();
                    applyOilFee(oilFeeType, etOilPrice.getText().toString());
                }
                break;
            case R.id.tv_model1_ratio_compute:
                if (oilFeeType != 2) {
                    KeyboardUtils.hideSoftInput(currentActivity);
                    oilFeeType = 2;
                    updateOilModeTabs();
                    applyOilFee(oilFeeType, etOilRatio.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Success of editFee: broadcasts a list refresh and a finish event, and for a base freight
     * change also opens CoExceptionBillActivityNew with billStatus 5 before closing.
     */
    @Override
    public void onListFetched(String result, List<String> listFetched) {
        //修改成功
        ToastUtils.showCenterToast(currentActivity, getString(R.string.costs_money_modify_toast6));


        //发送更新
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        if (selectType == 1) {
            Intent intent = new Intent(currentActivity, CoExceptionBillActivityNew.class);
            intent.putExtra("billStatus", 5);
            startActivity(intent);
        }

        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        // presenter23 is built and attached only on the first call; the returned EditFeePresenter
        // is what the confirm path casts getPresenter() to.
        if (presenter23 == null) {
            presenter23 = new GoodsTypePresenter();
            presenter23.attachView(this);
        }
        return new EditFeePresenter();
    }

    /**
     * Starts the load of common other-fee names through presenter23, whose names are handled in
     * onOtherFeeTypesLoaded; nothing happens if presenter23 is null.
     */
    public final void cancelRequests() {
        if (presenter23 != null) {
            //加载常用费用名称
            presenter23.loadOtherFeeTypes();
        }
    }

    @Override
    public void onNamesSelected(String selectedNames) {
        // Picker callback: setting the field text runs the name watcher, which copies it into
        // otherFeeName, and the summary label is set directly as well.
        etCoFreightOtherFeeName.setText(selectedNames);
        etCoFreightOtherFeeName.setSelection(etCoFreightOtherFeeName.getText().toString().length());
        tvOtherFeeName.setText(selectedNames);
    }

    @Override
    public void onOtherFeeTypesLoaded(String result, List<CommonUseOtherFeeNameBean> transportList) {
        // A null or empty list shows a toast and opens nothing; otherwise the names are copied
        // into commonUseNames and the currently shown name is passed as the preselection.
        if (transportList == null || transportList.size() == 0) {
            ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.order_toast6));
            return;
        }
        String selectedNames = tvOtherFeeName.getText().toString();
        commonUseNames.clear();
        for (CommonUseOtherFeeNameBean transport : transportList) {
            commonUseNames.add(transport.getName());
        }
        //展示
        CoOtherFeeNameCommonUseDialog dialog = new CoOtherFeeNameCommonUseDialog(currentActivity, commonUseNames, selectedNames, this);
        dialog.show();
    }

    @Override
    public void onGoodsTypesLoaded(String error, List<String> transportList) {

    }


    public int getSelectType() {
        return selectType;
    }

    public boolean isFromSign() {
        return fromSign;
    }

    public CoOrderBean.DataBean getBill() {
        return bill;
    }

    /**
     * Returns the inherited presenter field, not presenter23.
     */
    public BasePresenter getPresenter() {
        return presenter;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getFreight() {
        return freight;
    }

    public double getDriverTotal() {
        return driverTotal;
    }

    public double getWeight() {
        return weight;
    }

    public double getRoadLossFee() {
        return roadLossFee;
    }

    /**
     * The setters return the stored value; the watchers call them only for the assignment.
     */
    public double setWeight(double weight) {
        this.weight = weight;
        return weight;
    }

    public double setDriverTotal(double driverTotal) {
        this.driverTotal = driverTotal;
        return driverTotal;
    }

    public double setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        return unitPrice;
    }

    public double setFreight(double freight) {
        this.freight = freight;
        return freight;
    }

    public double setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
        return serviceFee;
    }

    public double setTotalFee(double totalFee) {
        this.totalFee = totalFee;
        return totalFee;
    }

    public String getOtherFeeName() {
        return otherFeeName;
    }

    /**
     * Called by the name watcher; refreshAmountViews shows this value in the summary.
     */
    public String setOtherFeeName(String otherFeeName) {
        this.otherFeeName = otherFeeName;
        return otherFeeName;
    }
}
