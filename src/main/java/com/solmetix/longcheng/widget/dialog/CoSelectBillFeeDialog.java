/*
 * Runs a bottom-sheet dialog where a shipper sets an order's freight, extra-fee and road-loss
 * terms and sees the totals update as they type. On construction the dialog attaches a
 * GoodsTypePresenter, registers text watchers, copies the order's values into its fields and then
 * styles the tabs. Each watcher parses its field into the shared fee fields and calls
 * recalculateFees or its own sum, then updateConfirmButton. The pricing tabs reset the unit price
 * through loadUnitsByPricingType. On confirm the results are written back into the same
 * CoOrderBean.DataBean and handed to the listener.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;

import app.ui.callback.GoodsTypeView;
import app.consignor.presenter2.GoodsTypePresenter;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GoodsTypeView to receive the presenter's loading, error and fee-name results, and
 * SelectCallback to receive the names picked in CoOtherFeeNameCommonUseDialog.
 */
public class CoSelectBillFeeDialog extends BaseDialog implements GoodsTypeView, CoOtherFeeNameCommonUseDialog.SelectCallback {


    @BindView(R.id.closed_img)
    public ImageView closedImg;

    @BindView(R.id.ll_title)
    public RelativeLayout llTitle;
    @BindView(R.id.tv_goods_price_title)
    public TextView tvGoodsPriceTitle;
    @BindView(R.id.et_goods_price)
    public EditText etGoodsPrice;
    @BindView(R.id.tv_goods_price_unit)
    public TextView tvGoodsPriceUnit;
    @BindView(R.id.tv_allow_road_loss_title)
    public TextView tvAllowRoadLossTitle;
    @BindView(R.id.ll_other_title)
    public RelativeLayout llCarLossTitle;

    /**
     * Pricing codes used throughout are 1 by weight, 2 by volume and 3 per vehicle; an order
     * carrying 0 is also mapped to 3 in initFromOrder.
     */
    public int pricingType = 3; // 默认按车计算
    public double totalQuantity; // 如果是按吨位运费：总吨位； 如果是按体积运费：总体积；如果是按车运费，就是需要用车的数量
    public double unitQuantity; // 如果是按吨位运费：单车装载吨位； 如果是按体积运费：单车装载体积
    public double unitPrice; // 单价。如果是按吨位运费：单车装载吨位单价； 如果是按体积运费：单车装载体积单价，如果是按车运费，就是每辆车的运费单价
    public double subtotalFee; // 运费小计
    public double premiumsFee; // 保费总计
    /**
     * Overwritten from the order's required vehicle count, and used both as a multiplier and as
     * the divisor when the per-vehicle service fee is derived from billFee.
     */
    public double vehicleNum = 1; // 车辆数量
    public double freightPerVehicle; // 单车运费
    public double billFee; // 运费合计（含杂费）
    public double otherFee; // 单车杂费价格
    public double otherFeeSubtotal; // 杂费小计 = 单车杂费价格 * 车数量
    public String otherFeeName; // 杂费名称
    /**
     * Holds billFee plus serviceFeeTotal only; premiumsFee is added just for display, and confirm
     * accepts the dialog only while this is above zero.
     */
    public double totalFee; // 合计（含杂费+服务费）
    public double serviceFeeTotal;//服务费总计
    public double serviceFee;//单车服务费
    public double serviceFeeRate; //服务费率

    /**
     * The road-loss state below is loaded from the order with 0 mapped to 1, is kept in step by
     * the road-loss watchers and tabs, and is re-rendered by updateRoadLossTab.
     */
    public boolean roadLossFolded = true; // 运输损耗是否折叠起来
    public int roadLossType = 1; // 1=按量，2=按比
    public int roadLossStandard = 1; // 1=超出部分赔付，2=整车赔付
    public double cargoUnitPrice; // 货物单价
    public int roadLossWeight; // 定额
    public int roadLossProportion; // 固定比例

    /**
     * The dialog mutates this bean in place on confirm and passes the same instance to the
     * listener.
     */
    public CoOrderBean.DataBean orderData;

    /**
     * Cleared and refilled on every fee-name load, so repeated taps on the common-use row do not
     * pile up duplicate names.
     */
    public List<String> otherFeeNames = new ArrayList<>();
    /**
     * Exists from the order constructor until dismiss, which detaches and clears it; after that
     * requestCommonOtherFeeNames does nothing.
     */
    public GoodsTypePresenter presenter;

    public interface OnBillFeeConfirmListener {
        void onBillFeeConfirmed(CoOrderBean.DataBean orderData);
    }

    public OnBillFeeConfirmListener listener;

    public void setListener(OnBillFeeConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Detaching before super.dismiss stops presenter results from reaching this view after it
     * closes; the null check lets dismiss run more than once.
     */
    @Override
    public void dismiss() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.dismiss();
    }

    /**
     * This constructor only stores the context; the presenter, watchers and order data are set up
     * by the order constructor.
     */
    public CoSelectBillFeeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * @param data 支持传人 已填写过运费信息的订单
     */
    public CoSelectBillFeeDialog(Context context, CoOrderBean.DataBean data) {
        // The order of steps matters: watchers go on before initFromOrder, so text written into
        // watched fields while loading is parsed like typed input. initViewState runs last, so the
        // tabs render the pricing and road-loss values the order just supplied.
        this(context, R.style.style_CustomAlertDialog_theme);
        orderData = data;
        presenter = new GoodsTypePresenter();
        presenter.attachView(this);
        addTextWatchers();
        initFromOrder();
        initViewState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bill_fee;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Anchors the dialog to the bottom of the screen with its own animation; with a 2000-pixel
        // display height the window is cast to 1700 pixels tall.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(
                R.style.dialog_animalation_bill_detail);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (display.getHeight() * 0.85));
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }


    @OnClick({R.id.closed_img, R.id.tv_co_weight_compute, R.id.tv_co_volume_compute, R.id.tv_co_car_compute, R.id.tv_confirm_btn, R.id.ll_common_use, R.id.ll_other_title, R.id.tv_quota_tab, R.id.tv_fixed_ratio_tab, R.id.ll_compute_all_check, R.id.ll_compute_part_check})
    public void onViewClicked(View view) {
        // Every bound click routes here; the road-loss cases change one state field and then
        // re-render only the views tied to it.
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_compute_all_check: // 计算方式-全额赔付
                roadLossStandard = 2;
                updateComputeModeCheck();
                break;
            case R.id.ll_compute_part_check: // 计算方式-超出部分赔付
                roadLossStandard = 1;
                updateComputeModeCheck();
                break;
            case R.id.tv_quota_tab: // 定额
                roadLossType = 1;
                updateRoadLossTab();
                break;
            case R.id.tv_fixed_ratio_tab: // 固定比例
                roadLossType = 2;
                updateRoadLossTab();
                break;
            case R.id.ll_other_title: // 展开/收起
                roadLossFolded = !roadLossFolded;
                updateRoadLossFold();
                break;
            case R.id.tv_confirm_btn: // 确定
                // The check is on the computed totalFee, not on the button's enabled state. For
                // example, a unit price of "0" passes isInputValid but leaves totalFee at 0 and
                // shows the toast instead.
                if (totalFee > 0) {
                    // 填充
                    orderData.setUnit_price(unitPrice);
                    orderData.setFreight_per_vehicle(freightPerVehicle);
                    orderData.setPricing_type(pricingType);
                    orderData.setTotal_freight(subtotalFee);
                    orderData.setTotal_service_fee(serviceFeeTotal);
                    orderData.setService_fee(serviceFee);
                    orderData.setOther_fee(otherFee);
                    orderData.setTotal_other_fee(otherFeeSubtotal);
                    orderData.setTotal_fee(totalFee);

                    // The name is read from the text field rather than the otherFeeName field, so
                    // names typed or picked after loading are the ones saved.
                    orderData.setOther_fee_name(etFreightOtherFeeName.getText().toString());

                    // The road-loss values are copied only for weight pricing when
                    // isRoadLossRequired is true; isRoadLossRequired returns false, so the else
                    // branch writes zeros here.
                    if (pricingType == 1 && isRoadLossRequired()) {
                        orderData.setRoad_loss_type(roadLossType);
                        orderData.setRoad_loss_standard(roadLossStandard);
                        orderData.setCargo_unit_price(NumberUtils.toScaledDouble(etGoodsPrice.getText().toString(), 2));
                        if (roadLossType == 1) {
                            // Only the value matching the active road-loss type is stored and the
                            // other is set to 0, so the order never holds both a quota and a
                            // ratio.
                            orderData.setRoad_loss_weight(NumberUtils.toInt(etAllowRoadLossQuota.getText().toString()));
                            orderData.setRoad_loss_proportion(0);
                        } else {
                            orderData.setRoad_loss_weight(0);
                            orderData.setRoad_loss_proportion(NumberUtils.toInt(etAllowRoadLossRatio.getText().toString()));
                        }
                    } else {
                        // Clears every road-loss field so that terms loaded from the order are not
                        // carried over when they are not being saved.
                        orderData.setRoad_loss_type(0);
                        orderData.setRoad_loss_standard(0);
                        orderData.setCargo_unit_price(0);
                        orderData.setRoad_loss_proportion(0);
                        orderData.setRoad_loss_weight(0);
                    }

                    if (listener != null) {
                        listener.onBillFeeConfirmed(orderData);
                    }
                    dismiss();
                } else {
                    ToastUtils.showCenterToast(context, context.getString(R.string.co_toast_fill_correct_amount));
                }
                break;
            case R.id.ll_common_use:
                // The common-use fee names are requested only when canTriggerClick allows the
                // click; the presenter's answer arrives in onOtherFeeTypesLoaded.
                if (OrderFormatUtils.canTriggerClick()) {
                    requestCommonOtherFeeNames();
                }
                break;
            case R.id.tv_co_weight_compute: // 按吨位运费
                // Tapping the active tab returns early, so the entered price is not wiped by a
                // no-op switch.
                if (pricingType == 1) return;
                pricingType = 1;
                updateTransportModeTabs();
                // loadUnitsByPricingType loads the order's price for the new mode, but the next
                // lines force it to 0 and write 0 into the price field. This way each switch
                // starts from an empty price, and the quantity field shows the new mode's total.
                loadUnitsByPricingType();
                unitPrice = 0;
                OrderFormatUtils.setDoubleText(etFreightFeeUnitPrice, 0);
                OrderFormatUtils.setDoubleText(tvFreightWeightUnit, totalQuantity);
                updateConfirmButton();
                break;
            case R.id.tv_co_volume_compute: // 按体积运费
                if (pricingType == 2) return;
                // 强制输入按体积时， 要判断是否是按体积填写的
                if (NumberUtils.isZero(orderData.getTotal_volume())) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.co_toast_cant_edit_bill));
                    return;
                }
                pricingType = 2;
                updateTransportModeTabs();
                loadUnitsByPricingType();
                unitPrice = 0;
                OrderFormatUtils.setDoubleText(etFreightFeeUnitPrice, 0);
                OrderFormatUtils.setDoubleText(tvFreightWeightUnit, totalQuantity);
                updateConfirmButton();
                break;
            case R.id.tv_co_car_compute: // 按车运费
                if (pricingType == 3) return;
                pricingType = 3;
                updateTransportModeTabs();
                loadUnitsByPricingType();
                unitPrice = 0;
                OrderFormatUtils.setDoubleText(etFreightFeeUnitPrice, 0);
                OrderFormatUtils.setDoubleText(tvFreightWeightUnit, totalQuantity);
                updateConfirmButton();
                break;
            default:
                break;
        }
    }


    public final void initViewState() {
        // The common-use fee-name row is shown only when the delivery screen's operateType is 0.
        if (CoMainDeliverGoodsActivity.operateType == 0) {
            llCommonUse.setVisibility(View.VISIBLE);
        } else {
            llCommonUse.setVisibility(View.GONE);
        }

        // Each update reads the state fields set by initFromOrder; updateConfirmButton comes last
        // so it checks the texts the earlier calls wrote.
        updateTransportModeTabs();
        updateRoadLossFold();
        updateComputeModeCheck();
        updateConfirmButton();
    }

    public final Drawable getDrawableById(int id) {
        return context.getResources().getDrawable(id);
    }

    // 更新tab状态；切换tab页切换
    public final void updateTransportModeTabs() {
        // Each branch restyles all three pricing tabs, highlighting the active one. It also swaps
        // the price hint and unit labels and sets which explanatory line is visible.
        if (pricingType == 3) {
            tvCoCarCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_left_main_corner));
            tvCoWeightCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_left_main));
            tvCoVolumeCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_right_work_corner));
            tvFirstLine.setVisibility(View.GONE);
            tvSecondLine.setVisibility(View.VISIBLE);
            etFreightFeeUnitPrice.setHint(context.getString(R.string.co_hint_input_unit_price));
            tvPriceUnit.setText(context.getString(R.string.co_unit_length));
            tvCountUnit.setText(context.getString(R.string.co_unit_capcity));

            tvCoWeightCompute.setTextColor(context.getResources().getColor(R.color.black));
            tvCoVolumeCompute.setTextColor(context.getResources().getColor(R.color.black));
            tvCoCarCompute.setTextColor(context.getResources().getColor(R.color.main_theme_color));

            tvFirstLine.setVisibility(View.GONE);
            tvSecondLine.setVisibility(View.VISIBLE);

            llRoadLossRoot.setVisibility(View.GONE);

        } else if (pricingType == 1) {
            tvCoCarCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_left_work_corner));
            tvCoWeightCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_left_main_white));
            tvCoVolumeCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_right_work_corner));
            etFreightFeeUnitPrice.setHint(context.getString(R.string.co_hint_input_weight_unit_price));
            tvPriceUnit.setText(context.getString(R.string.co_unit_weight));
            tvCountUnit.setText(context.getString(R.string.co_unit_tun));

            tvCoWeightCompute.setTextColor(context.getResources().getColor(R.color.main_theme_color));
            tvCoVolumeCompute.setTextColor(context.getResources().getColor(R.color.black));
            tvCoCarCompute.setTextColor(context.getResources().getColor(R.color.black));

            tvFirstLine.setVisibility(View.GONE);
            tvSecondLine.setVisibility(View.GONE);
            llRoadLossRoot.setVisibility(View.GONE);

            // Only weight pricing refreshes the road-loss tab, which rewrites the goods-price and
            // quota or ratio fields from the stored state.
            updateRoadLossTab();
        } else if (pricingType == 2) {
            tvCoCarCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_left_work_corner));
            tvCoWeightCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_left_main));
            tvCoVolumeCompute.setBackground(context.getDrawable(R.drawable.drawable_shape_right_main_white));

            tvCoWeightCompute.setTextColor(context.getResources().getColor(R.color.black));
            tvCoVolumeCompute.setTextColor(context.getResources().getColor(R.color.main_theme_color));
            tvCoCarCompute.setTextColor(context.getResources().getColor(R.color.black));

            tvFirstLine.setVisibility(View.VISIBLE);
            tvSecondLine.setVisibility(View.GONE);
            llRoadLossRoot.setVisibility(View.GONE);

            etFreightFeeUnitPrice.setHint(context.getString(R.string.co_hint_input_volume_unit_price));
            tvPriceUnit.setText(context.getString(R.string.co_unit_volume));
            tvCountUnit.setText(context.getString(R.string.co_unit_volume_number));
        }
    }

    // 更新tab状态；运输损耗标准切换
    public final void updateComputeModeCheck() {
        // Swaps the stroke backgrounds of the two compensation options and the two check icons,
        // depending on whether roadLossStandard is 2 or any other value.
        if (roadLossStandard == 2) {
            llComputeAllCheck.setBackground(getDrawableById(R.drawable.drawable_shape_stroke_main_mode));
            llComputePartCheck.setBackground(getDrawableById(R.drawable.drawable_shape_stroke_work_mode));
            ivCheckOverPart.setImageDrawable(getDrawableById(R.mipmap.ic_checked));
            ivCheckAllLoss.setImageDrawable(getDrawableById(R.mipmap.ic_check_not));
        } else {
            llComputeAllCheck.setBackground(getDrawableById(R.drawable.drawable_shape_stroke_work_mode));
            llComputePartCheck.setBackground(getDrawableById(R.drawable.drawable_shape_stroke_main_mode));
            ivCheckOverPart.setImageDrawable(getDrawableById(R.mipmap.ic_check_not));
            ivCheckAllLoss.setImageDrawable(getDrawableById(R.mipmap.ic_checked));
        }
    }

    /**
     * Returns false, which decides the road-loss branch in the confirm handler.
     */
    public final boolean isRoadLossRequired() {
        return false;
    }

    /**
     * Each watched field has a matching state field. The vehicle-count field etOtherCarCount has
     * no watcher, so vehicleNum changes only through the order.
     */
    public final void addTextWatchers() {
        etFreightFeeUnitPrice.addTextChangedListener(unitPriceWatcher);
        etFreightOtherFeeAmount.addTextChangedListener(otherFeeAmountWatcher);
        etFreightOtherFeeName.addTextChangedListener(otherFeeNameWatcher);
        etGoodsPrice.addTextChangedListener(goodsPriceWatcher);
        etAllowRoadLossQuota.addTextChangedListener(allowRoadLossQuotaWatcher);
        etAllowRoadLossRatio.addTextChangedListener(allowRoadLossRatioWatcher);
    }

    public final void initFromOrder() {
        if (null != orderData) {
            // The vehicle count must be set before the fee products below and before
            // recalculateFees, which multiply by it and divide by it.
            vehicleNum = orderData.getRequired_vehicle_num();

            // Orders without a pricing type default to per-vehicle pricing, matching the field's
            // initial value.
            pricingType = orderData.getPricing_type() == 0 ? 3 : orderData.getPricing_type();

            // Units load before the fee sums so that recalculateFees multiplies the order's own
            // unit price and quantity.
            loadUnitsByPricingType();

            loadServiceFeeRate();

            // Premiums come from the order's per-vehicle premium times the vehicle count, for
            // example 15 × 2 = 30. They are shown and added to the displayed total but never
            // included in totalFee.
            premiumsFee = NumberUtils.multiply3(orderData.getPremiums_per_vehicle(), vehicleNum);

            // 杂费，服务费，保费
            otherFee = orderData.getOther_fee();
            otherFeeName = orderData.getOther_fee_name();
            otherFeeSubtotal = NumberUtils.multiply3(otherFee, vehicleNum);

            // The stored service fee is used for the provisional sums here; recalculateFees below
            // derives serviceFee again from serviceFeeRate and the per-vehicle bill.
            serviceFee = orderData.getService_fee();
            serviceFeeTotal = NumberUtils.multiply3(serviceFee, vehicleNum);

            // 合计 = 运费合计（含杂费） + 服务费总计
            billFee = NumberUtils.add3(subtotalFee, otherFeeSubtotal);
            totalFee = NumberUtils.add3(billFee, serviceFeeTotal);

            // The road-loss state must be loaded here because initViewState, called after this
            // method, renders it through updateRoadLossTab.
            loadRoadLossFromOrder();

            // 刷新UI
            recalculateFees();
            // Writing unitPrice back into the price field goes through unitPriceWatcher when the
            // text changes, which recomputes the same sums from the field's text.
            refreshFreightViews();
            showOtherFeeFields();
            updateInsureFeeVisibility();
        }
    }

    /**
     * Operate types 2 and 13 take the rate stored on the order. Otherwise the rate comes from the
     * cached user rate, and an empty cache leaves the previous value, 0 by default.
     */
    public final void loadServiceFeeRate() {
        if (CoMainDeliverGoodsActivity.operateType == 2 || CoMainDeliverGoodsActivity.operateType == 13) {
            serviceFeeRate = orderData.getService_fee_rate();
        } else {
            String serviceRate = (String) ConfigStore.getValue("cache_user_service_fee_rate", "");
            if (!StringUtils.isEmpty(serviceRate)) {
                serviceFeeRate = NumberUtils.toDouble(serviceRate);
            }
        }
    }

    /**
     * The premium row is visible only when the order's insurance flag equals 1.
     */
    public final void updateInsureFeeVisibility() {
        if (orderData.getIs_buy_insurance() == 1) {
            llInsureFee.setVisibility(View.VISIBLE);
        } else {
            llInsureFee.setVisibility(View.GONE);
        }
    }

    /**
     * Sets totalQuantity, unitQuantity and unitPrice for the current pricing type. Per-vehicle
     * pricing uses the per-vehicle freight as the price and a unit quantity of 1, so in
     * recalculateFees freightPerVehicle equals unitPrice.
     */
    public final void loadUnitsByPricingType() {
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
     * A stored type or standard of 0 means none was set, so each is mapped to 1, the quota type
     * and the excess-only standard.
     */
    public final void loadRoadLossFromOrder() {
        cargoUnitPrice = orderData.getCargo_unit_price();
        roadLossWeight = orderData.getRoad_loss_weight();
        roadLossProportion = orderData.getRoad_loss_proportion();
        roadLossType = orderData.getRoad_loss_type();
        if (roadLossType == 0) {
            roadLossType = 1;
        }
        roadLossStandard = orderData.getRoad_loss_standard();
        if (roadLossStandard == 0) {
            roadLossStandard = 1;
        }
    }

    /**
     * Fills the fee-name, amount, vehicle-count and subtotal views from the loaded state; setting
     * the amount can trigger otherFeeAmountWatcher.
     */
    public final void showOtherFeeFields() {
        etFreightOtherFeeName.setText(otherFeeName);
        OrderFormatUtils.setDoubleText(etFreightOtherFeeAmount, otherFee);
        OrderFormatUtils.setDoubleText(etOtherCarCount, vehicleNum);
        OrderFormatUtils.setRoundedAmount(tvFreightOtherSubtotalFee, otherFeeSubtotal);
    }

    /**
     * A silent no-op once dismiss has cleared the presenter.
     */
    public final void requestCommonOtherFeeNames() {
        if (presenter != null) {
            presenter.loadOtherFeeTypes();
        }
    }

    /**
     * This method and the three after it delegate to the host screen only when the context is a
     * BaseActivity; otherwise the call is dropped.
     */
    @Override
    public void showLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        }
    }

    @Override
    public void showToast(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(msg);
        }
    }

    @Override
    public void onFail(String message, ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(message, error);
        }
    }

    /**
     * Has no behaviour, because this dialog acts only on the fee-name results.
     */
    @Override
    public void onSuccess(String msg) {
        // 这里不需要实现业务逻辑
    }

    /**
     * Has no behaviour, because this dialog never requests goods types.
     */
    @Override
    public void onGoodsTypesLoaded(String s, List<String> goodsTypes) {
    }

    /**
     * A null or empty list shows a toast and stops, so no empty picker opens.
     */
    @Override
    public void onOtherFeeTypesLoaded(String msg, List<CommonUseOtherFeeNameBean> dataList) {
        if (null == dataList || dataList.size() == 0) {
            ToastUtils.showCenterToast(context, context.getString(R.string.co_toast_no_common_use_other_fee_name));
            return;
        }

        // The current name text is passed to the picker as its starting selection.
        String text = etFreightOtherFeeName.getText().toString();

        otherFeeNames.clear();
        for (CommonUseOtherFeeNameBean bean : dataList) {
            otherFeeNames.add(bean.getName());
        }
        CoOtherFeeNameCommonUseDialog dlg = new CoOtherFeeNameCommonUseDialog(context, otherFeeNames, text, this);
        dlg.show();
    }

    /**
     * Replaces the name field with the chosen names and puts the cursor at the end;
     * otherFeeNameWatcher then re-checks the confirm button.
     */
    @Override
    public void onNamesSelected(String names) {
        etFreightOtherFeeName.setText(names);
        etFreightOtherFeeName.setSelection(etFreightOtherFeeName.getText().toString().length());
    }

    /**
     * Keeps roadLossWeight equal to the quota field's integer value.
     */
    public TextWatcher allowRoadLossQuotaWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The field is re-parsed to an int on every change. Text cleared by setIntText is read
            // by NumberUtils.toInt.
            roadLossWeight = NumberUtils.toInt(s.toString());
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Keeps roadLossProportion equal to the ratio field's integer value and re-checks the button
     * on each change.
     */
    public TextWatcher allowRoadLossRatioWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            roadLossProportion = NumberUtils.toInt(s.toString());
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Keeps cargoUnitPrice equal to the goods-price field as a double. It does not recompute fees,
     * because the road-loss values affect only validation and the confirmed order.
     */
    public TextWatcher goodsPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            cargoUnitPrice = NumberUtils.toDouble(s.toString());
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * A name change does not alter any amount; it matters only to the name and amount pairing rule
     * in isInputValid.
     */
    public TextWatcher otherFeeNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Recomputes the extra-fee chain directly instead of through recalculateFees, since only
     * otherFee changes and the freight subtotal stays the same.
     */
    public TextWatcher otherFeeAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any leading plus sign is handled before the decimal filter looks at the text.
            OrderFormatUtils.clearLeadingPlus(s, etFreightOtherFeeAmount);

            // When filterDecimal returns null, this change is not processed and the sums stay as
            // they were.
            if (OrderFormatUtils.filterDecimal(s, etFreightOtherFeeAmount) == null) {
                return;
            }
            String otherFreightAmountString = etFreightOtherFeeAmount.getText().toString();
            if (!TextUtils.isEmpty(otherFreightAmountString)) {
                // A trailing dot is dropped so that the partial entry "12." parses as 12, and an
                // empty field counts as "0".
                if (otherFreightAmountString.lastIndexOf(".") == otherFreightAmountString.length() - 1) {
                    otherFreightAmountString = otherFreightAmountString.substring(0, otherFreightAmountString.length() - 1);
                }
            }
            if (TextUtils.isEmpty(otherFreightAmountString)) {
                otherFreightAmountString = "0";
            }
            // Example: 50 per vehicle on 2 vehicles gives a subtotal of 100. billFee is the
            // freight subtotal plus 100, and the service fee is worked out from billFee / 2.
            otherFee = NumberUtils.toScaledDouble(otherFreightAmountString, 2);
            otherFeeSubtotal = NumberUtils.multiply3(otherFee, vehicleNum);
            OrderFormatUtils.setRoundedAmount(tvFreightOtherSubtotalFee, otherFeeSubtotal);

            billFee = NumberUtils.add3(subtotalFee, otherFeeSubtotal);
            OrderFormatUtils.setRoundedAmount(tvFreightBillFee, billFee);

            serviceFee = NumberUtils.calcReturnRate(serviceFeeRate, NumberUtils.divide3(billFee, vehicleNum));
            serviceFeeTotal = NumberUtils.multiply3(serviceFee, vehicleNum);
            OrderFormatUtils.setRoundedAmount(tvFreightServiceFee, serviceFeeTotal);

            totalFee = NumberUtils.add3(billFee, serviceFeeTotal);
            // The displayed total adds premiumsFee to totalFee, while the totalFee field itself
            // stays without premiums.
            OrderFormatUtils.setRoundedAmount(tvFreightTotalFee, OrderFormatUtils.addAmount(totalFee, premiumsFee));

            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Parses the unit-price field and recomputes the whole fee chain on every change.
     */
    public TextWatcher unitPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // When filterDecimal returns null, this change is not applied to unitPrice.
            if (OrderFormatUtils.filterDecimal(s, etFreightFeeUnitPrice) == null) {
                return;
            }
            String unitPriceText = etFreightFeeUnitPrice.getText().toString();
            if (!TextUtils.isEmpty(unitPriceText)) {
                // Strips a trailing dot, so "3." is applied as 3 while the user is still typing
                // decimals.
                if (unitPriceText.lastIndexOf(".") == unitPriceText.length() - 1) {
                    unitPriceText = unitPriceText.substring(0, unitPriceText.length() - 1);
                }
            }
            applyUnitPrice(unitPriceText);
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 应用单价文本并刷新UI与汇总
    public final void applyUnitPrice(String text) {
        // Empty text is treated as a price of 0, so clearing the field zeroes the freight rather
        // than leaving the old price in place.
        if (TextUtils.isEmpty(text)) {
            text = "0";
        }
        unitPrice = NumberUtils.toDouble(text);
        recalculateFees();
    }

    // 重新计算费用和汇总
    public final void recalculateFees() {
        // 单车运费 = 单车数量 * 单价（ 如果是按车装载的话，直接放入单价即可；如果是按体积和吨位装载的概念是：1辆车装载xx[体积/吨位]）
        freightPerVehicle = NumberUtils.multiply3(unitPrice, unitQuantity);
        // 运费总计 = 单车运费 * 车数量
        subtotalFee = NumberUtils.multiply3(freightPerVehicle, vehicleNum);
        // Worked example: a price of 200 per ton with 30 tons per vehicle gives 6000 per vehicle,
        // and 2 vehicles give a subtotal of 12000. Per-vehicle pricing has a unit quantity of 1.
        OrderFormatUtils.setRoundedAmount(tvFreightSubtotalFee, subtotalFee);

        // 运费合计（含杂费） = 运费总计 + 杂费小计
        billFee = NumberUtils.add3(subtotalFee, otherFeeSubtotal);
        // billFee adds the current otherFeeSubtotal, so an extra fee entered earlier stays in the
        // bill after the price changes.
        OrderFormatUtils.setRoundedAmount(tvFreightBillFee, billFee);

        // 服务费
        serviceFee = NumberUtils.calcReturnRate(serviceFeeRate, NumberUtils.divide3(billFee, vehicleNum));
        // The service fee is computed on the per-vehicle bill and then multiplied back by the
        // vehicle count. With a bill of 12200 on 2 vehicles, the rate is applied to 6100.
        serviceFeeTotal = NumberUtils.multiply3(serviceFee, vehicleNum);
        OrderFormatUtils.setRoundedAmount(tvFreightServiceFee, serviceFeeTotal);

        // 合计 = 运费合计（含杂费） + 服务费总计
        totalFee = NumberUtils.add3(billFee, serviceFeeTotal);

        // The premium row is refreshed on every recalculation, even when the insurance row is
        // hidden.
        OrderFormatUtils.setRoundedAmount(tvTotalPremiumsFee, premiumsFee);
        OrderFormatUtils.setRoundedAmount(tvFreightTotalFee, OrderFormatUtils.addAmount(totalFee, premiumsFee));
    }


    /**
     * Shows the loaded price and total quantity; the price's cursor is moved to the end so further
     * typing appends.
     */
    public final void refreshFreightViews() {
        OrderFormatUtils.setDoubleText(etFreightFeeUnitPrice, unitPrice);
        etFreightFeeUnitPrice.setSelection(etFreightFeeUnitPrice.getText().toString().length());

        OrderFormatUtils.setDoubleText(tvFreightWeightUnit, totalQuantity);
        OrderFormatUtils.setRoundedAmount(tvFreightSubtotalFee, subtotalFee);
    }

    /**
     * The button's enabled state mirrors isInputValid and is refreshed by every watcher and tab
     * switch.
     */
    public final void updateConfirmButton() {
        tvConfirmBtn.setEnabled(isInputValid());
    }

    /**
     * 是否填写足够的信息
     */
    public final boolean isInputValid() {
        // 单价，不能为空
        String unitPriceText = etFreightFeeUnitPrice.getText().toString();
        // Only presence is checked, so "0" passes here; the confirm handler separately requires
        // totalFee above 0.
        if (StringUtils.isEmpty(unitPriceText)) {
            return false;
        }

        // 载货总数，不能为空
        String totalQuantityText = tvFreightWeightUnit.getText().toString();
        // The total-quantity field is checked on its text only.
        if (StringUtils.isEmpty(totalQuantityText)) {
            return false;
        }

        // 杂费的金额是空的不校验,杂费的金额不是空的,杂费名称校验非空
        String freightOtherFeeName = etFreightOtherFeeName.getText().toString();
        String freightOtherAmount = etFreightOtherFeeAmount.getText().toString();
        // The fee name and amount must be filled together. An amount of "50" with no name fails
        // here, and a name with no amount fails below.
        if (StringUtils.isEmpty(freightOtherFeeName) && !StringUtils.isEmpty(freightOtherAmount)) {
            return false;
        }

        // A lone "-" in the amount field is also rejected, as it is not yet a number.
        if (!StringUtils.isEmpty(freightOtherFeeName) && StringUtils.isEmpty(freightOtherAmount) || (!StringUtils.isEmpty(freightOtherAmount) && freightOtherAmount.equals("-"))) {
            return false;
        }

        // The road-loss pair rule is checked whatever the pricing type is.
        if (!isRoadLossValid()) {
            return false;
        }

        return true;
    }

    // 运输损耗是按量还是按比 定额和固定比例 切换tab后给与刷新
    public final void updateRoadLossTab() {
        // Restyles the quota and ratio tabs, fills only the active field from the stored state and
        // shows only that field. Both branches set the goods-price unit label the same way.
        if (roadLossType == 1) {
            tvQuotaTab.setBackground(getDrawableById(R.drawable.drawable_shape_left_main_corner));
            // 固定比例
            tvFixedRatioTab.setBackground(getDrawableById(R.drawable.drawable_shape_right_work_corner));
            // 字体
            tvQuotaTab.setTextColor(context.getResources().getColor(R.color.main_theme_color));
            tvFixedRatioTab.setTextColor(context.getResources().getColor(R.color.black));

            tvGoodsPriceUnit.setText(context.getString(R.string.co_unit_weight));
            // A quota of 0 is written as empty text rather than "0".
            setIntText(roadLossWeight, etAllowRoadLossQuota);
            setFormattedDoubleText(cargoUnitPrice, etGoodsPrice);

            // 定额
            etAllowRoadLossRatio.setVisibility(View.GONE);
            etAllowRoadLossQuota.setVisibility(View.VISIBLE);
            tvAllowRoadLossUnit.setText(context.getString(R.string.co_road_loss_quota_unit));

        } else {
            tvQuotaTab.setBackground(getDrawableById(R.drawable.drawable_shape_left_work_corner));
            // 固定比例
            tvFixedRatioTab.setBackground(getDrawableById(R.drawable.drawable_shape_right_main_white));
            // 字体
            tvQuotaTab.setTextColor(context.getResources().getColor(R.color.black));
            tvFixedRatioTab.setTextColor(context.getResources().getColor(R.color.main_theme_color));


            tvGoodsPriceUnit.setText(context.getString(R.string.co_unit_weight));
            setIntText(roadLossProportion, etAllowRoadLossRatio);
            setFormattedDoubleText(cargoUnitPrice, etGoodsPrice);

            // 固定比例
            etAllowRoadLossRatio.setVisibility(View.VISIBLE);
            etAllowRoadLossQuota.setVisibility(View.GONE);
            tvAllowRoadLossUnit.setText(context.getString(R.string.co_road_loss_percent_unit));
        }
    }

    /**
     * For the active road-loss type, the goods price and that type's value must both be filled or
     * both be empty. A price with an empty quota fails, and so does a quota with no price.
     */
    public final boolean isRoadLossValid() {
        if (roadLossType == 1
                && (!StringUtils.isEmpty(etGoodsPrice.getText().toString()) && StringUtils.isEmpty(etAllowRoadLossQuota.getText()
                .toString()) || StringUtils.isEmpty(etGoodsPrice.getText().toString()) && !StringUtils.isEmpty(etAllowRoadLossQuota.getText()
                .toString()))) {
            return false;
        }

        // Same pairing rule as the quota case, applied to the ratio field.
        if (roadLossType == 2 && (!StringUtils.isEmpty(etGoodsPrice.getText().toString()) && StringUtils.isEmpty(etAllowRoadLossRatio.getText()
                .toString()) || StringUtils.isEmpty(etGoodsPrice.getText().toString()) && !StringUtils.isEmpty(etAllowRoadLossRatio.getText()
                .toString()))) {
            return false;
        }

        return true;
    }

    /**
     * Writes a positive number without a needless fraction, so 12.0 shows as "12" and 12.5 as
     * "12.5"; zero or a negative value clears the field.
     */
    public final void setFormattedDoubleText(double inputNumber, EditText editText) {
        if (inputNumber > 0) {
            int integerPart = (int) inputNumber;
            // Compares against the truncated integer to see whether the number has a fractional
            // part.
            if (inputNumber > integerPart) {
                editText.setText(StringUtils.toSafeString(inputNumber));
            } else {
                editText.setText(StringUtils.toSafeString(integerPart));
            }
            editText.setSelection(editText.getText().toString().length());
        } else {
            editText.setText("");
        }
    }

    /**
     * Any value that is 0 or less shows as an empty field, so an unset quota or ratio displays as
     * blank.
     */
    public final void setIntText(int number, EditText editText) {
        if (number > 0) {
            editText.setText(StringUtils.toSafeString(number));
        } else {
            editText.setText("");
        }
    }

    // 显示折叠状态
    public final void updateRoadLossFold() {
        // Shows or hides the road-loss body and switches the fold icon; roadLossFolded starts
        // true, so the body begins hidden.
        if (roadLossFolded) {
            llRoadLoss.setVisibility(View.GONE);
            ivRoadLossFold.setImageDrawable(getDrawableById(R.mipmap.ico_unfold));
        } else {
            llRoadLoss.setVisibility(View.VISIBLE);
            ivRoadLossFold.setImageDrawable(getDrawableById(R.mipmap.ic_fold));
        }
    }

    // 定义 UI 组件
    @BindView(R.id.tv_co_weight_compute)
    public TextView tvCoWeightCompute;
    @BindView(R.id.tv_co_volume_compute)
    public TextView tvCoVolumeCompute;
    @BindView(R.id.tv_co_car_compute)
    public TextView tvCoCarCompute;
    @BindView(R.id.tv_percent)
    public TextView tvPercent;
    @BindView(R.id.et_freight_fee_unit_price)
    public EditText etFreightFeeUnitPrice;
    @BindView(R.id.et_freight_other_fee_amount)
    public EditText etFreightOtherFeeAmount;
    @BindView(R.id.et_freight_other_fee_name)
    public EditText etFreightOtherFeeName;
    /**
     * Declared as an EditText; it shows totalQuantity and isInputValid requires its text to be
     * non-empty.
     */
    @BindView(R.id.tv_freight_weight_unit)
    public EditText tvFreightWeightUnit;
    /**
     * Shows vehicleNum but has no watcher, so editing it does not change any fee.
     */
    @BindView(R.id.et_other_car_count)
    public EditText etOtherCarCount;
    @BindView(R.id.tv_freight_subtotal_fee)
    public TextView tvFreightSubtotalFee;
    @BindView(R.id.tv_freight_other_subtotal_fee)
    public TextView tvFreightOtherSubtotalFee;
    @BindView(R.id.tv_freight_bill_fee)
    public TextView tvFreightBillFee;
    @BindView(R.id.tv_freight_total_fee)
    public TextView tvFreightTotalFee;
    @BindView(R.id.tv_other_fee_amount)
    public TextView tvOtherFeeAmount;
    @BindView(R.id.tv_other_title)
    public TextView tvOtherTitle;
    @BindView(R.id.iv_roadLoss_fold)
    public ImageView ivRoadLossFold;
    @BindView(R.id.ll_road_loss_root)
    public LinearLayout llRoadLossRoot;
    @BindView(R.id.ll_road_loss)
    public LinearLayout llRoadLoss;
    @BindView(R.id.tv_quota_tab)
    public TextView tvQuotaTab;
    @BindView(R.id.tv_fixed_ratio_tab)
    public TextView tvFixedRatioTab;
    @BindView(R.id.et_allow_road_loss_ratio)
    public EditText etAllowRoadLossRatio;
    @BindView(R.id.et_allow_road_loss_quota)
    public EditText etAllowRoadLossQuota;
    @BindView(R.id.tv_allow_road_loss_unit)
    public TextView tvAllowRoadLossUnit;
    @BindView(R.id.ll_compute_all_check)
    public LinearLayout llComputeAllCheck;
    @BindView(R.id.iv_check_over_part)
    public ImageView ivCheckOverPart;
    @BindView(R.id.ll_compute_part_check)
    public LinearLayout llComputePartCheck;
    @BindView(R.id.iv_check_all_loss)
    public ImageView ivCheckAllLoss;
    /**
     * Enabled only while isInputValid passes, but the click handler still checks totalFee itself.
     */
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.tv_price_unit)
    public TextView tvPriceUnit;
    @BindView(R.id.tv_first_line)
    public TextView tvFirstLine;
    @BindView(R.id.tv_second_line)
    public TextView tvSecondLine;

    @BindView(R.id.tv_count_unit)
    public TextView tvCountUnit;

    @BindView(R.id.ll_insure_fee)
    public RelativeLayout llInsureFee;
    @BindView(R.id.tv_total_premiums_fee)
    public TextView tvTotalPremiumsFee;
    @BindView(R.id.tv_freight_service_fee)
    public TextView tvFreightServiceFee;

    /**
     * Shown only for operateType 0 in initViewState; tapping it loads the common-use fee names.
     */
    @BindView(R.id.ll_common_use)
    public LinearLayout llCommonUse;

}
