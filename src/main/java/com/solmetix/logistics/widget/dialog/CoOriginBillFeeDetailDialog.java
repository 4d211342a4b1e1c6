/*
 * A bottom dialog that shows the fee breakdown of a waybill: unit price and its unit, total
 * freight, service fee, total amount, and optional rows for oil card, discount and fleet price.
 * bindData runs once from the data constructor after the views are bound. It fills the texts and
 * shows or hides each optional row based on the bill's fields. The close icon and the acknowledge
 * button only dismiss the dialog, which unbinds the views.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.ui.dialog.BottomDialogBase;
import app.util.NumberUtils;
import app.util.OrderFormatter;

public class CoOriginBillFeeDetailDialog extends BottomDialogBase {
    @BindView(R.id.tv_unit_price_title)
    public TextView tvUnitPriceTitle;
    @BindView(R.id.tv_unit_price_fee)
    public TextView tvUnitPriceFee;
    @BindView(R.id.tv_unit_price_unit)
    public TextView tvUnitPriceUnit;
    @BindView(R.id.ll_unit_price)
    public RelativeLayout llUnitPrice;
    @BindView(R.id.tv_service_fee_title)
    public TextView tvServiceFeeTitle;
    @BindView(R.id.tv_service_fee_value)
    public TextView tvServiceFeeValue;
    @BindView(R.id.ll_service_fee)
    public RelativeLayout llServiceFee;
    @BindView(R.id.tv_bill_freight_title)
    public TextView tvBillFreightTitle;
    @BindView(R.id.tv_total_freight_value)
    public TextView tvTotalFreightValue;
    @BindView(R.id.ll_bill_freight)
    public RelativeLayout llBillFreight;
    @BindView(R.id.tv_oil_fee_title)
    public TextView tvOilFeeTitle;
    @BindView(R.id.tv_oil_fee)
    public TextView tvOilFee;
    @BindView(R.id.ll_oil_fee)
    public RelativeLayout llOilFee;
    @BindView(R.id.tv_preferential_fee_title)
    public TextView tvPreferentialFeeTitle;
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;
    @BindView(R.id.ll_preferential_fee)
    public RelativeLayout llPreferentialFee;
    @BindView(R.id.tv_fleet_fee_title)
    public TextView tvFleetFeeTitle;
    @BindView(R.id.tv_fleet_fee)
    public TextView tvFleetFee;
    @BindView(R.id.tv_fleet_fee_unit)
    public TextView tvFleetFeeUnit;
    @BindView(R.id.ll_fleet_fee)
    public RelativeLayout llFleetFee;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.tv_know_btn)
    public TextView tvKnowBtn;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    @BindView(R.id.ll_preferential_fee_value)
    public LinearLayout llPreferentialFeeValue;
    public Unbinder unbinder;
    /**
     * The bill data is read only by bindData during construction. Changing this field later does
     * not refresh the view.
     */
    public CoOrderBean.DataBean billData;

    public CoOriginBillFeeDetailDialog(Context context, CoOrderBean.DataBean billData) {
        this(context, R.style.DialogTheme);
        // Views must be bound before bindData and setLayerType, since both use the bound fields.
        unbinder = ButterKnife.bind(this);
        this.billData = billData;
        bindData();
        activityBase.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public final void bindData() {
        // With null data every text and row keeps its layout default.
        if (billData != null) {
            OrderFormatter.setPlainMoney(tvUnitPriceFee, billData.getUnit_price());
            // The unit label follows pricing_type: 2 gives ton-kilometre, 1 gives ton, and any
            // other value, including 0, gives car-kilometre.
            if (billData.getPricing_type() == 2) {
                tvUnitPriceUnit.setText(context.getString(R.string.label_ton_kilometre));
            } else if (billData.getPricing_type() == 1) {
                tvUnitPriceUnit.setText(context.getString(R.string.label_ton));
            } else {
                tvUnitPriceUnit.setText(context.getString(R.string.label_car_kilomete));
            }
            //剩余车次
            int validVehicleNum = billData.getRemainderVehicleNum();
            //总运费
            OrderFormatter.setPlainMoney(tvTotalFreightValue, OrderFormatter.calcFreightTotal(billData, validVehicleNum));
            //服务费
            OrderFormatter.setPlainMoney(tvServiceFeeValue, NumberUtils.multiply2(billData.getService_fee(), validVehicleNum));
            //总金额
            OrderFormatter.setPlainMoney(tvTotalFee, OrderFormatter.calcTotalAmount(billData, validVehicleNum));
            //油卡费用
            if (billData.getOil_card_fee_per_vehicle() <= 0) {
                llOilFee.setVisibility(View.GONE);
            } else {
                llOilFee.setVisibility(View.VISIBLE);
                // oil_card_used_type 1 selects the full-report title, and any other value selects
                // the half-report title. The amount shown is the per-vehicle fee and is not
                // combined with the vehicle count.
                if (billData.getOil_card_used_type() == 1) {
                    tvOilFeeTitle.setText(context.getString(R.string.label_oil_card_fully_report));
                } else {
                    tvOilFeeTitle.setText(context.getString(R.string.label_oil_card_half_report));
                }
                OrderFormatter.setPlainMoney(tvOilFee, billData.getOil_card_fee_per_vehicle());
            }
            //优惠
            if (billData.getPreferential_fee_per_vehicle() > 0) {
                llPreferentialFee.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(tvPreferentialFeeValue, NumberUtils.multiply2(billData.getPreferential_fee_per_vehicle(), validVehicleNum));
            } else {
                llPreferentialFee.setVisibility(View.GONE);
            }
            //车队折后信息
            if (billData.getSplit_status() == 1) {
                llFleetFee.setVisibility(View.VISIBLE);
                tvFleetFee.setText(NumberUtils.formatScale(billData.getSplit_unit_price(), 2));
                // split_type 1 always selects car-kilometre. Otherwise pricing_type decides: 1
                // gives ton, and anything else gives ton-kilometre. For example, split_type 0 with
                // pricing_type 2 shows ton-kilometre.
                if (billData.getSplit_type() == 1) {
                    tvFleetFeeUnit.setText(context.getString(R.string.label_car_kilomete));
                } else if (billData.getPricing_type() == 1) {
                    tvFleetFeeUnit.setText(context.getString(R.string.label_ton));
                } else {
                    tvFleetFeeUnit.setText(context.getString(R.string.label_ton_kilometre));
                }
            } else {
                llFleetFee.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // unbinder is cleared after use, so a repeated dismiss does not unbind twice and throw.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.tv_know_btn)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Both the close icon and the acknowledge button simply dismiss the dialog.
     */
    @OnClick({R.id.closed_img, R.id.tv_know_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_know_btn:
                dismiss();
                break;
        }
    }

    /**
     * This constructor does not bind views. The data constructor does the binding right after
     * calling it.
     */
    public CoOriginBillFeeDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_origin_bill_fee_detail;
    }
}
