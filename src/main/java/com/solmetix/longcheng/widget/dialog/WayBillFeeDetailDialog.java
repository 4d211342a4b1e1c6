/*
 * Declares, for a bottom dialog, the ButterKnife-bound layouts and text views whose ids name unit
 * price, road-loss fee, bill freight, fleet fee, other fees and a total, plus a close image, an
 * acknowledge text and a fleet tip icon. It holds no logic of its own: the only behaviour is the
 * click entry point, and handling those taps is left to a subclass through the abstract
 * onViewClicked.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;

import app.dialog.BottomDialog;

/**
 * Abstract, so it is used only through a subclass that implements onViewClicked.
 */
public abstract class WayBillFeeDetailDialog extends BottomDialog implements View.OnClickListener {

    @BindView(R.id.ll_unit_price)
    public RelativeLayout llUnitPrice;
    @BindView(R.id.ll_roadLoss_fee)
    public RelativeLayout llRoadLossFee;
    @BindView(R.id.ll_bill_freight)
    public RelativeLayout llBillFreight;
    @BindView(R.id.ll_fleet_fee)
    public RelativeLayout llFleetFee;
    @BindView(R.id.ll_other_fee)
    public LinearLayout llOtherFee;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.tv_knowBtn)
    public TextView tvKnowBtn;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.iv_fleetTips)
    public ImageView ivFleetTips;
    @BindView(R.id.tv_unitPriceTitle)
    public TextView tvUnitPriceTitle;
    @BindView(R.id.tv_unitPriceFee)
    public TextView tvUnitPriceFee;
    @BindView(R.id.tv_unitPriceUnit)
    public TextView tvUnitPriceUnit;
    @BindView(R.id.tv_roadLossFeeTitle)
    public TextView tvRoadLossFeeTitle;
    @BindView(R.id.tv_roadLossFeeValue)
    public TextView tvRoadLossFeeValue;
    @BindView(R.id.ll_road_loss_fee_value)
    public LinearLayout llRoadLossFeeValue;
    @BindView(R.id.tv_roundFee)
    public TextView tvRoundFee;
    @BindView(R.id.tv_billFreightTitle)
    public TextView tvBillFreightTitle;
    @BindView(R.id.tv_billFreightValue)
    public TextView tvBillFreightValue;
    @BindView(R.id.ll_fleet_title)
    public LinearLayout llFleetTitle;
    @BindView(R.id.tv_fleetFeeValue)
    public TextView tvFleetFeeValue;
    @BindView(R.id.tv_otherFeeTitle)
    public TextView tvOtherFeeTitle;
    @BindView(R.id.tv_otherFeeValue)
    public TextView tvOtherFeeValue;
    @BindView(R.id.ll_other_fee_value)
    public LinearLayout llOtherFeeValue;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;

    protected WayBillFeeDetailDialog() {
        super(null);
    }

    /**
     * The annotation lists the close image, the acknowledge text and the fleet tip icon as the
     * views whose taps go to this method, which each subclass implements.
     */
    @OnClick({R.id.closed_img, R.id.tv_knowBtn, R.id.iv_fleetTips})
    public abstract void onViewClicked(View view);
}
