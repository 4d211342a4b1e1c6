/*
 * Fills a bottom dialog with the fee breakdown of one waybill bean, and closes it or opens a tip
 * popup on click. The constructor stores the bean and runs fillFeeDetails at once. That method
 * writes the unit price, freight, other and road-loss fees, total, oil card, oil reward and fleet
 * split values into the bound view fields, and hides the rows whose conditions fail. The views
 * come from the layout returned by getLayoutId, and usesButterKnife returns true. Clicks on the
 * three annotated views reach onViewClicked.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;

import app.ui.dialog.BottomDialogBase;
import app.ui.popup.WayBillPopup;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;

/**
 * 代表托运运单费用明细
 */
public class WayBillFeeDetailDialog extends BottomDialogBase implements View.OnClickListener {

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.tv_unit_price_title)
    public TextView tvUnitPriceTitle;
    /*运费单价*/
    @BindView(R.id.tv_unit_price_fee)
    public TextView tvUnitPriceFee;
    @BindView(R.id.tv_unit_price_unit)
    public TextView tvUnitPriceUnit;
    @BindView(R.id.ll_unit_price)
    public RelativeLayout llUnitPrice;
    @BindView(R.id.tv_bill_freight_title)
    public TextView tvBillFreightTitle;
    @BindView(R.id.tv_bill_freight_value)
    public TextView tvBillFreightValue;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.ll_bill_freight)
    public RelativeLayout llBillFreight;
    @BindView(R.id.tv_other_fee_title)
    public TextView tvOtherFeeTitle;
    @BindView(R.id.tv_other_fee_value)
    public TextView tvOtherFeeValue;
    @BindView(R.id.tv_round_fee)
    public TextView tvRoundFee;
    @BindView(R.id.ll_other_fee)
    public LinearLayout llOtherFee;
    @BindView(R.id.ll_other_fee_value)
    public LinearLayout llOtherFeeValue;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.tv_oil_card_fee)
    public TextView tvOilCardFee;
    @BindView(R.id.tv_know_btn)
    public TextView tvKnowBtn;

    @BindView(R.id.ll_fleet_title)
    public LinearLayout llFleetTitle;
    @BindView(R.id.tv_fleet_fee_value)
    public TextView tvFleetFeeValue;
    @BindView(R.id.ll_fleet_fee)
    public RelativeLayout llFleetFee;
    @BindView(R.id.tv_pay_youka_type)
    public TextView tvPayYoukaType;
    @BindView(R.id.iv_fleet_tips)
    public ImageView ivFleetTips;
    @BindView(R.id.rl_oil_reward)
    public RelativeLayout rlOilReward;
    @BindView(R.id.tv_oil_reward)
    public TextView tvOilReward;
    @BindView(R.id.tv_road_loss_fee_title)
    public TextView tvRoadLossFeeTitle;
    @BindView(R.id.tv_road_loss_fee_value)
    public TextView tvRoadLossFeeValue;
    @BindView(R.id.ll_road_loss_fee_value)
    public LinearLayout llRoadLossFeeValue;
    @BindView(R.id.ll_road_loss_fee)
    public RelativeLayout llRoadLossFee;

    /**
     * Bean given to the constructor; onViewClicked passes it to the fleet tip popup, so a later
     * fillFeeDetails call with another bean does not change what the popup shows.
     */
    public DrWayBillBean bill;

    public WayBillFeeDetailDialog(Context context, DrWayBillBean bill) {
        super(context);
        this.bill = bill;
        // Runs right after the superclass constructor, so the bound views must already be non-null
        // here or the first setText throws.
        fillFeeDetails(bill);
    }


    /**
     * Does nothing when billBean is null, leaving every view with its layout defaults. Each
     * optional row is set to VISIBLE or GONE in both branches, so a repeat call with another bean
     * fully replaces the earlier row visibility.
     */
    public final void fillFeeDetails(DrWayBillBean billBean) {
        if (billBean != null) {
            OrderFormatter.setPlainMoney(tvUnitPriceFee, billBean.getUnit_price());
            // Picks the label for the unit price: type 2 and type 1 each have their own string,
            // and every other value, including 0, falls back to the third string.
            int pricingType = billBean.getPricing_type();
            if (pricingType == 2) {
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_v));
            } else if (pricingType == 1) {
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_w));
            } else {
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_c));
            }
            //运费
            OrderFormatter.setPlainMoney(tvBillFreightValue, billBean.getTotal_freight());

            // Shows the other-fee row when the other-fee total is non-zero in either direction or
            // the round-up amount is positive. For example, an other fee of 0 with a round-up of
            // 0.4 still shows the row, with an other-fee value of 0, while a negative round-up
            // alone keeps it hidden.
            if (billBean.getTotal_other_fee() > 0 || billBean.getTotal_other_fee() < 0 || billBean.getRound_up_amount() > 0) {
                OrderFormatter.setPlainMoney(tvOtherFeeValue, billBean.getTotal_other_fee());
                // An empty name keeps whatever title the view already has, which after a repeat
                // call can be the previous bean's name.
                if (!StringUtils.isEmpty(billBean.getOther_fee_name())) {
                    tvOtherFeeTitle.setText(billBean.getOther_fee_name());
                }
                // Round-up amount is formatted with scale 2 and inserted into the co_ignore_fee
                // string.
                tvRoundFee.setText(context.getString(R.string.co_ignore_fee, NumberUtils.formatScale(billBean.getRound_up_amount(), 2)));
                llOtherFee.setVisibility(View.VISIBLE);
            } else {
                llOtherFee.setVisibility(View.GONE);
            }

            // Road-loss row appears only for a strictly positive fee; zero or negative hides it.
            if (billBean.getRoad_loss_fee() > 0) {
                llRoadLossFee.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(tvRoadLossFeeValue, billBean.getRoad_loss_fee());
            } else {
                llRoadLossFee.setVisibility(View.GONE);
            }
            //合计
            OrderFormatter.setPlainMoney(tvTotalFee, OrderFormatter.calcDrPayable(billBean));

            // The oil card and oil reward blocks below both need status 4 plus a positive amount;
            // any other status hides both whatever the amounts are.
            int status = billBean.getStatus();
            //油卡抵扣
            if (status == 4 && !(billBean.getTotal_oil_card_fee() <= 0)) {
                tvOilCardFee.setVisibility(View.VISIBLE);
                // Appending "" turns the numeric fee into its default string form, so no fixed
                // decimal scale is applied here, unlike the round-up and fleet values.
                tvOilCardFee.setText(context.getResources().getString(R.string.co_fee_contain_electronic_oil_fee, billBean.getTotal_oil_card_fee()+""));
                // Pay-type label shows only when oil_card_fee_pay_status is 1, and it is also
                // hidden whenever the oil card line itself is hidden.
                if (billBean.getOil_card_fee_pay_status() == 1) {
                    tvPayYoukaType.setVisibility(View.VISIBLE);
                } else {
                    tvPayYoukaType.setVisibility(View.GONE);
                }
            } else {
                tvOilCardFee.setVisibility(View.GONE);
                tvPayYoukaType.setVisibility(View.GONE);
            }
            //油气奖励
            if (status == 4 && !(billBean.getOil_award() <= 0)) {
                rlOilReward.setVisibility(View.VISIBLE);
                tvOilReward.setText(String.valueOf(billBean.getOil_award()));
            } else {
                rlOilReward.setVisibility(View.GONE);
            }

            // Fleet split row only when split_status is 1, showing the per-vehicle amount
            // formatted with scale 2.
            if (billBean.getSplit_status() == 1) {
                llFleetFee.setVisibility(View.VISIBLE);
                tvFleetFeeValue.setText(NumberUtils.formatScale(billBean.getSplit_amount_per_vehicle(), 2));
            } else {
                llFleetFee.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any view that has this dialog registered as its listener simply closes it; the three
        // annotated views go through onViewClicked instead.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_way_bill_fee_detail;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @OnClick({R.id.closed_img, R.id.tv_know_btn, R.id.iv_fleet_tips})
    public void onViewClicked(View view) {
        // Close icon and acknowledge button both dismiss; the fleet tip icon keeps the dialog open
        // and builds a new WayBillPopup anchored to that icon on each click.
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_know_btn:
                dismiss();
                break;
            case R.id.iv_fleet_tips:
                WayBillPopup popup = new WayBillPopup(context, bill);
                popup.showProxyState(ivFleetTips);
                break;
        }
    }
}
