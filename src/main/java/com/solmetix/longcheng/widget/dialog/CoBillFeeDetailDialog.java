/*
 * Shows a bottom sheet that breaks down one order's costs. It covers unit price with its pricing
 * unit, freight, other fees with a rounding amount, total freight including road loss, service
 * fee, road-loss insurance, fleet surcharge and the grand total. The main constructor binds the
 * views with ButterKnife itself, stores the order and fills every view in one pass through
 * populateFees; nothing refreshes them afterwards. The know button and the close image both
 * dismiss, which also unbinds the views.
 */
package com.solmetix.longcheng.widget.dialog;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.dialog.BottomDialog;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

public class CoBillFeeDetailDialog extends BottomDialog {

    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.tv_know_btn)
    public TextView tvKnowBtn;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    @BindView(R.id.ll_bill_freight)
    public RelativeLayout llBillFreight;
    @BindView(R.id.ll_other_fee)
    public LinearLayout llOtherFee;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.ll_preferential_fee)
    public RelativeLayout llPreferentialFee;
    @BindView(R.id.ll_total_bill_fee)
    public LinearLayout llTotalBillFee;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_unit_price_title)
    public TextView tvUnitPriceTitle;
    @BindView(R.id.tv_unit_price_fee)
    public TextView tvUnitPriceFee;
    @BindView(R.id.tv_unit_price_unit)
    public TextView tvUnitPriceUnit;
    @BindView(R.id.tv_bill_freight_title)
    public TextView tvBillFreightTitle;
    @BindView(R.id.tv_bill_freight_value)
    public TextView tvBillFreightValue;
    @BindView(R.id.tv_other_fee_title)
    public TextView tvOtherFeeTitle;
    @BindView(R.id.tv_other_fee_value)
    public TextView tvOtherFeeValue;
    @BindView(R.id.ll_other_fee_value)
    public LinearLayout llOtherFeeValue;
    @BindView(R.id.tv_round_fee)
    public TextView tvRoundFee;
    @BindView(R.id.tv_total_freight_fee)
    public TextView tvTotalFreightFee;
    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;
    @BindView(R.id.ll_unit_price)
    public RelativeLayout llUnitPrice;
    @BindView(R.id.ll_service_fee)
    public RelativeLayout llServiceFee;
    @BindView(R.id.tv_service_fee_title)
    public TextView tvServiceFeeTitle;
    @BindView(R.id.tv_service_fee_value)
    public TextView tvServiceFeeValue;
    @BindView(R.id.tv_preferential_fee_title)
    public TextView tvPreferentialFeeTitle;
    @BindView(R.id.ll_preferential_fee_value)
    public LinearLayout llPreferentialFeeValue;
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;
    @BindView(R.id.ll_road_loss_fee)
    public RelativeLayout llRoadLossFee;
    @BindView(R.id.ll_road_loss_fee_value)
    public LinearLayout llRoadLossFeeValue;
    @BindView(R.id.tv_road_loss_fee_title)
    public TextView tvRoadLossFeeTitle;
    @BindView(R.id.tv_road_loss_fee_value)
    public TextView tvRoadLossFeeValue;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.ll_fleet_fee)
    public RelativeLayout llFleetFee;
    @BindView(R.id.tv_fleet_fee_title)
    public TextView tvFleetFeeTitle;
    @BindView(R.id.tv_fleet_fee)
    public TextView tvFleetFee;
    @BindView(R.id.tv_fleet_fee_unit)
    public TextView tvFleetFeeUnit;

    /**
     * Comes from ButterKnife.bind in the constructor. Cleared in dismiss.
     */
    public Unbinder bindings;

    public CoOrderBean.DataBean order;

    /**
     * Binding must come before populateFees because that method writes to the bound fields. A null
     * dataBean leaves every view at its layout default.
     */
    public CoBillFeeDetailDialog(Context context, CoOrderBean.DataBean dataBean) {
        this(context, R.style.bottom_dialog_theme);

        bindings = ButterKnife.bind(this);
        order = dataBean;

        populateFees();
    }

    public CoBillFeeDetailDialog(Context context, int themeResId) {
        super(context, themeResId);


    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_bill_fee_detail_2;
    }

    /**
     * The base dismiss runs first, then unbinding happens once. Setting bindings to null keeps a
     * repeated dismiss from unbinding again, which ButterKnife bindings reject with
     * IllegalStateException.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (bindings != null) {
            bindings.unbind();
            bindings = null;
        }
    }

    @OnClick({R.id.tv_know_btn, R.id.closed_img})
    public void onViewClicked() {
        dismiss();
    }


    public final void populateFees() {
        if (null != order) {
            // 1. 公路运费，单价
            OrderFormatUtils.setRoundedNumber(tvUnitPriceFee, order.getUnit_price());

            // pricing_type 2 selects the volume unit and 1 the weight unit. Every other value, 0
            // included, falls to the per-vehicle unit.
            if (order.getPricing_type() == 2) {
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_v));
            } else if (order.getPricing_type() == 1) {
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_w));
            } else {
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_c));
            }

            OrderFormatUtils.setRoundedNumber(tvBillFreightValue, order.getTotal_freight());

            // The other-fee row appears when total_other_fee is non-zero with either sign, or when
            // round_up_amount is positive. For example, other fee 0 with round-up 0.35 still shows
            // the row, with 0 as the fee and the rounding text built from 0.35. A zero or negative
            // round-up alone hides it.
            if (order.getTotal_other_fee() > 0 || order.getTotal_other_fee() < 0 || order.getRound_up_amount() > 0) {
                OrderFormatUtils.setRoundedNumber(tvOtherFeeValue, order.getTotal_other_fee());

                // The order's fee name replaces the title only when it is non-empty; otherwise the
                // layout's title stays.
                if (!StringUtils.isEmpty(order.getOther_fee_name())) {
                    tvOtherFeeTitle.setText(order.getOther_fee_name());
                }

                String roundAmount = NumberUtils.formatDouble(order.getRound_up_amount(), 2);
                tvRoundFee.setText(context.getString(R.string.co_ignore_fee, roundAmount));
                llOtherFee.setVisibility(View.VISIBLE);
            } else {
                llOtherFee.setVisibility(View.GONE);
            }


            // Total freight comes from calcFeeWithRoadLoss(order), not from total_freight, so it
            // can differ from the freight value shown above.
            OrderFormatUtils.setRoundedNumber(tvTotalFreightFee, OrderFormatUtils.calcFeeWithRoadLoss(order));

            // The oil-card text and the preferential-fee row are hidden for every order, whatever
            // its data.
            tvOilCarFee.setVisibility(View.GONE);

            //服务费
            OrderFormatUtils.setRoundedNumber(tvServiceFeeValue, order.getTotal_service_fee());
            llPreferentialFee.setVisibility(View.GONE);

            //总支出
            OrderFormatUtils.setRoundedNumber(tvTotalFee, order.getTotal_fee());


            //路损保险
            if (order.getRoad_loss_fee() > 0) {

                // Shown only for a positive road-loss fee. Zero or negative hides the row.
                llRoadLossFee.setVisibility(View.VISIBLE);
                OrderFormatUtils.setRoundedNumber(tvRoadLossFeeValue,order.getRoad_loss_fee());
            }else{

                llRoadLossFee.setVisibility(View.GONE);
            }

            //是否有车队加价
            if (order.getSplit_status()==1){
                // Shown only when split_status is 1. split_type 1 uses the per-vehicle unit;
                // otherwise the unit follows pricing_type.
                llFleetFee.setVisibility(View.VISIBLE);
                tvFleetFee.setText(NumberUtils.formatDouble(order.getSplit_unit_price(), 2));
                if (order.getSplit_type()==1){
                    tvFleetFeeUnit.setText(context.getString(R.string.co_freight_fee_unit_price_c));
                }else{
                    // This mapping differs from the unit-price one: only 1 gives the weight unit,
                    // and every other value, 0 included, gives the volume unit.
                    if (order.getPricing_type() == 1) {
                        tvFleetFeeUnit.setText(context.getString(R.string.co_freight_fee_unit_price_w));
                    } else {
                        tvFleetFeeUnit.setText(context.getString(R.string.co_freight_fee_unit_price_v));
                    }

                }
            }else {
                llFleetFee.setVisibility(View.GONE);

            }
        }
    }
}
