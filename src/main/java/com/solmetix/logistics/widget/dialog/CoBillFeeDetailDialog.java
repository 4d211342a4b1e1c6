/*
 * Shows a bottom sheet that breaks down the fees of one order held in a CoOrderBean.DataBean. It
 * covers unit price and unit, freight, other fees and rounding, payable freight, the oil card
 * share, service fee, discounts, road loss, total and a fleet split price. The constructor binds
 * the views with ButterKnife, keeps the bean and fills the rows once through setBillData. Several
 * optional rows are hidden when their amount is not positive. Both buttons close through dismiss,
 * which releases the bindings after the dialog is gone.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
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

import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.ui.dialog.BottomDialogBase;

public class CoBillFeeDetailDialog extends BottomDialogBase {
    @BindView(R.id.tv_bill_freight_title)
    public TextView tvBillFreightTitle;
    @BindView(R.id.tv_bill_freight_value)
    public TextView tvBillFreightValue;
    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.tv_service_fee_value)
    public TextView tvServiceFeeValue;
    @BindView(R.id.tv_service_fee_title)
    public TextView tvServiceFeeTitle;
    @BindView(R.id.tv_round_fee)
    public TextView tvRoundFee;
    @BindView(R.id.tv_total_freight_fee)
    public TextView tvTotalFreightFee;
    @BindView(R.id.tv_other_fee_value)
    public TextView tvOtherFeeValue;
    @BindView(R.id.tv_other_fee_title)
    public TextView tvOtherFeeTitle;
    @BindView(R.id.tv_oil_rebate)
    public TextView tvOilRebate;
    @BindView(R.id.ll_service_fee)
    public RelativeLayout llServiceFee;
    @BindView(R.id.ll_road_loss_fee)
    public RelativeLayout llRoadLossFee;
    @BindView(R.id.ll_oil_rebate)
    public RelativeLayout llOilRebate;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.tv_know_btn)
    public TextView tvKnowBtn;
    @BindView(R.id.ll_preferential_fee)
    public RelativeLayout llPreferentialFee;
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_fleet_fee)
    public RelativeLayout llFleetFee;
    @BindView(R.id.tv_preferential_fee_title)
    public TextView tvPreferentialFeeTitle;
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;
    @BindView(R.id.ll_bill_freight)
    public RelativeLayout llBillFreight;
    @BindView(R.id.tv_fleet_fee_title)
    public TextView tvFleetFeeTitle;
    @BindView(R.id.ll_other_fee)
    public LinearLayout llOtherFee;
    @BindView(R.id.tv_fleet_fee)
    public TextView tvFleetFee;
    @BindView(R.id.tv_fleet_fee_unit)
    public TextView tvFleetFeeUnit;
    @BindView(R.id.ll_other_fee_value)
    public LinearLayout llOtherFeeValue;
    @BindView(R.id.ll_total_bill_fee)
    public LinearLayout llTotalBillFee;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.ll_unit_price)
    public RelativeLayout llUnitPrice;
    @BindView(R.id.tv_unit_price_fee)
    public TextView tvUnitPriceFee;
    @BindView(R.id.tv_unit_price_title)
    public TextView tvUnitPriceTitle;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.tv_unit_price_unit)
    public TextView tvUnitPriceUnit;
    @BindView(R.id.ll_preferential_fee_value)
    public LinearLayout llPreferentialFeeValue;
    @BindView(R.id.tv_road_loss_fee_title)
    public TextView tvRoadLossFeeTitle;
    @BindView(R.id.tv_road_loss_fee_value)
    public TextView tvRoadLossFeeValue;
    @BindView(R.id.ll_road_loss_fee_value)
    public LinearLayout llRoadLossFeeValue;
    /**
     * The order whose fees are shown; only setBillData reads it.
     */
    public CoOrderBean.DataBean billData;
    /**
     * Kept so dismiss can release the bindings; it is null after the first dismiss.
     */
    public Unbinder unbinder;

    public CoBillFeeDetailDialog(Context context, CoOrderBean.DataBean dataBean) {
        this(context, R.style.bottom_dialog_theme);
        this.unbinder = ButterKnife.bind(this);
        this.billData = dataBean;
        setBillData();
    }

    /**
     * With a null billData nothing is written, and every view keeps its layout text and
     * visibility.
     */
    public final void setBillData() {
        if (this.billData != null) {
            OrderFormatter.setPlainMoney(this.tvUnitPriceFee, this.billData.getUnit_price());
            // Pricing type 2, 1 and anything else each pick a different unit string. For types
            // other than 1 and 2, this row uses R.string.co_freight_fee_unit_price_c while the fleet row below falls back to
            // R.string.co_freight_fee_unit_price_v.
            int pricing_type = this.billData.getPricing_type();
            if (pricing_type == 2) {
                this.tvUnitPriceUnit.setText(this.context.getString(R.string.co_freight_fee_unit_price_v));
            } else if (pricing_type == 1) {
                this.tvUnitPriceUnit.setText(this.context.getString(R.string.co_freight_fee_unit_price_w));
            } else {
                this.tvUnitPriceUnit.setText(this.context.getString(R.string.co_freight_fee_unit_price_c));
            }
            OrderFormatter.setPlainMoney(this.tvBillFreightValue, this.billData.getTotal_freight());
            // The other-fee block appears when the other fee is non-zero in either direction or
            // the round-up amount is positive. For example, other fee 0 with round-up 0.35 still
            // shows the block, with other fee 0 and rounding text built from 0.35 at scale 2. A
            // negative round-up on its own does not show it.
            if (this.billData.getTotal_other_fee() > 0.0d || this.billData.getTotal_other_fee() < 0.0d || this.billData.getRound_up_amount() > 0.0d) {
                OrderFormatter.setPlainMoney(this.tvOtherFeeValue, this.billData.getTotal_other_fee());
                // Without a name from the bean, the title keeps the text it already had.
                if (!StringUtils.isEmpty(this.billData.getOther_fee_name())) {
                    this.tvOtherFeeTitle.setText(this.billData.getOther_fee_name());
                }
                this.tvRoundFee.setText(this.context.getString(R.string.co_ignore_fee, NumberUtils.formatScale(this.billData.getRound_up_amount(), 2)));
                this.llOtherFee.setVisibility(View.VISIBLE);
            } else {
                this.llOtherFee.setVisibility(View.GONE);
            }
            // The payable row shows a value that OrderFormatter.calcPayable computes from the
            // whole bean, not a single field.
            OrderFormatter.setPlainMoney(this.tvTotalFreightFee, OrderFormatter.calcPayable(this.billData));
            if (this.billData.getTotal_oil_card_fee() > 0.0d) {
                this.tvOilCarFee.setVisibility(View.VISIBLE);
                SpannableStringBuilder s = new SpannableStringBuilder();
                // Oil card used types 1 and 2 pick their own templates, and any other value picks
                // the generic one. The amount is inserted as "" + double, so it uses Java's
                // default double text (150 shows as 150.0), not formatScale.
                if (this.billData.getOil_card_used_type() == 1) {
                    s.append(String.format(this.context.getString(R.string.co_fee_contain_electronic_oil_fee), "" + this.billData.getTotal_oil_card_fee()));
                } else if (this.billData.getOil_card_used_type() == 2) {
                    s.append(String.format(this.context.getString(R.string.co_fee_contain_physical_oil_fee), "" + this.billData.getTotal_oil_card_fee()));
                } else {
                    s.append(String.format(this.context.getString(R.string.co_fee_contain_oil_fee), "" + this.billData.getTotal_oil_card_fee()));
                }
                // When the oil fee is paid, a ")" is appended and the image span covers the
                // character just before it. For example, text "ab" becomes "ab)" with length 3,
                // and the span covers index 1 to 2, the "b". This means the icon replaces the
                // template's last character.
                if (this.billData.getOil_card_fee_pay_status() == 1) {
                    s.append(")");
                    s.setSpan(new ImageSpan(this.context, R.mipmap.ic_oil_pay_done), s.length() - 2, s.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                // Applied last so the colour covers the whole text, including any ")" just
                // appended.
                s.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_approval_reason_text)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                this.tvOilCarFee.setText(s);
            } else {
                this.tvOilCarFee.setVisibility(View.GONE);
            }
            OrderFormatter.setPlainMoney(this.tvServiceFeeValue, this.billData.getTotal_service_fee());
            // The preferential, oil rebate and road-loss rows follow one rule: each is filled and
            // shown only for a positive amount, and zero or a negative amount hides it.
            if (this.billData.getTotal_preferential_fee() > 0.0d) {
                this.llPreferentialFee.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(this.tvPreferentialFeeValue, this.billData.getTotal_preferential_fee());
            } else {
                this.llPreferentialFee.setVisibility(View.GONE);
            }
            // llOilRebate is filled from service_fee_preferential_amount, not from any oil card
            // field.
            if (this.billData.getService_fee_preferential_amount() > 0.0d) {
                this.llOilRebate.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(this.tvOilRebate, this.billData.getService_fee_preferential_amount());
            } else {
                this.llOilRebate.setVisibility(View.GONE);
            }
            OrderFormatter.setPlainMoney(this.tvTotalFee, this.billData.getTotal_fee());
            if (this.billData.getRoad_loss_fee() > 0.0d) {
                this.llRoadLossFee.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(this.tvRoadLossFeeValue, this.billData.getRoad_loss_fee());
            } else {
                this.llRoadLossFee.setVisibility(View.GONE);
            }
            // With split type 1 the fleet unit is the same string as the default unit price.
            // Otherwise pricing type 1 picks R.string.co_freight_fee_unit_price_w and every other type picks R.string.co_freight_fee_unit_price_v.
            if (this.billData.getSplit_status() == 1) {
                this.llFleetFee.setVisibility(View.VISIBLE);
                // The split unit price goes through NumberUtils.formatScale at scale 2, while the
                // other amounts go through OrderFormatter.setPlainMoney.
                this.tvFleetFee.setText(NumberUtils.formatScale(this.billData.getSplit_unit_price(), 2));
                if (this.billData.getSplit_type() == 1) {
                    this.tvFleetFeeUnit.setText(this.context.getString(R.string.co_freight_fee_unit_price_c));
                } else {
                    if (this.billData.getPricing_type() == 1) {
                        this.tvFleetFeeUnit.setText(this.context.getString(R.string.co_freight_fee_unit_price_w));
                    } else {
                        this.tvFleetFeeUnit.setText(this.context.getString(R.string.co_freight_fee_unit_price_v));
                    }
                }
            } else {
                this.llFleetFee.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_bill_fee_detail;
    }

    /**
     * The dialog is dismissed first and the bindings released after. The null check keeps a second
     * dismiss from calling unbind again, which ButterKnife rejects with an exception.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    /**
     * The acknowledge button and the close icon both only dismiss.
     */
    @OnClick({R.id.tv_know_btn, R.id.closed_img})
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Used by the data constructor to apply R.style.bottom_dialog_theme. Called on its own it
     * fills nothing and leaves unbinder null.
     */
    public CoBillFeeDetailDialog(Context context, int resId) {
        super(context, resId);
    }
}
