/*
 * Shows a read-only fee breakdown for one CoOrderBean.DataBean in a bottom dialog. The rows are
 * the unit price and its unit, the freight subtotal, service and preferential fees scaled by a
 * vehicle count, the total and an optional fleet price row. The detail constructor binds the
 * views, stores the bean and fills every row through bindFeeDetails. It then switches the root
 * layout to a software layer. The close image and the acknowledge button both only dismiss, and
 * dismiss unbinds once.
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

/*原单费用详情*/
public class CoOriginBillFeeDetailDialog extends BottomDialog {
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    public Unbinder unbinder;

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.tv_bill_freight_title)
    public TextView tvBillFreightTitle;
    @BindView(R.id.tv_unit_price_title)
    public TextView tvUnitPriceTitle;
    @BindView(R.id.tv_unit_price_fee)
    public TextView tvUnitPriceFee;
    @BindView(R.id.tv_unit_price_unit)
    public TextView tvUnitPriceUnit;
    @BindView(R.id.ll_unit_price)
    public RelativeLayout llUnitPrice;
    @BindView(R.id.tv_total_freight_value)
    public TextView tvTotalFreightValue;
    @BindView(R.id.ll_bill_freight)
    public RelativeLayout llBillFreight;
    @BindView(R.id.tv_service_fee_title)
    public TextView tvServiceFeeTitle;
    @BindView(R.id.tv_service_fee_value)
    public TextView tvServiceFeeValue;
    @BindView(R.id.ll_service_fee)
    public RelativeLayout llServiceFee;
    @BindView(R.id.tv_preferential_fee_title)
    public TextView tvPreferentialFeeTitle;
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;
    @BindView(R.id.ll_preferential_fee_value)
    public LinearLayout llPreferentialFeeValue;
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

    /**
     * Neither binds views nor fills fees; only the detail constructor does both, and
     * bindFeeDetails relies on the bound fields.
     */
    public CoOriginBillFeeDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Source of every value shown; when it is null, bindFeeDetails leaves the layout as inflated.
     */
    public CoOrderBean.DataBean billDetail;

    public CoOriginBillFeeDetailDialog(Context context, CoOrderBean.DataBean billDetail) {
        this(context, R.style.bottom_dialog_theme);
        unbinder = ButterKnife.bind(this);
        this.billDetail = billDetail;

        bindFeeDetails();
        // Set after bind, since activityBase stays null until ButterKnife fills it.
        activityBase.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_origin_bill_fee_detail;
    }


    /**
     * Parameterless overload; whichever handler runs ends in dismiss, and a repeated dismiss skips
     * unbinding because unbinder is nulled after the first.
     */
    @OnClick(R.id.tv_know_btn)
    public void onViewClicked() {
        dismiss();
    }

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

    public final void bindFeeDetails() {
        if (billDetail == null) return;
        OrderFormatUtils.setRoundedNumber(tvUnitPriceFee, billDetail.getUnit_price());
        // pricing_type 1 and 2 each pick their own unit string; any other value, such as 0 or 3,
        // falls back to the _c string.
        switch (billDetail.getPricing_type()) {
            case 1:
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_w));
                break;
            case 2:
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_v));
                break;
            default:
                tvUnitPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_c));
                break;
        }
        // One count from getRemainderVehicleNum drives the subtotal, the service fee, the
        // preferential fee and the total, so all four rows scale with the same number.
        int deliveredTruckNum = billDetail.getRemainderVehicleNum();
        double subTotal = OrderFormatUtils.calcFreightSubtotal(billDetail, deliveredTruckNum);
        OrderFormatUtils.setRoundedNumber(tvTotalFreightValue, subTotal);
        // The service and preferential fees are combined with the count through
        // NumberUtils.multiply3 before being rounded for display.
        OrderFormatUtils.setRoundedNumber(tvServiceFeeValue, NumberUtils.multiply3(billDetail.getService_fee(), deliveredTruckNum));
        OrderFormatUtils.setRoundedNumber(tvPreferentialFeeValue, NumberUtils.multiply3(billDetail.getPreferential_fee_per_vehicle(), deliveredTruckNum));
        double totalFee = OrderFormatUtils.calcTotalFee(billDetail, deliveredTruckNum);
        OrderFormatUtils.setRoundedNumber(tvTotalFee, totalFee);
        // The preferential row is hidden on every call, after its value has already been written.
        llPreferentialFee.setVisibility(View.GONE);
        // Only split_status 1 shows the fleet row; its price is formatted with formatDouble and 2
        // rather than with setRoundedNumber.
        if (billDetail.getSplit_status() == 1) {
            llFleetFee.setVisibility(View.VISIBLE);
            tvFleetFee.setText(NumberUtils.formatDouble(billDetail.getSplit_unit_price(), 2));
            // split_type 1 uses the _c unit. Otherwise only pricing_type 1 gives _w and every
            // other value gives _v, so pricing_type 3 shows _c on the unit price row but _v here.
            if (billDetail.getSplit_type()== 1) {
                tvFleetFeeUnit.setText(context.getString(R.string.co_freight_fee_unit_price_c));

            } else {
                if (billDetail.getPricing_type() == 1) {
                    tvFleetFeeUnit.setText(context.getString(R.string.co_freight_fee_unit_price_w));
                } else {
                    tvFleetFeeUnit.setText(context.getString(R.string.co_freight_fee_unit_price_v));
                }
            }
        } else {
            llFleetFee.setVisibility(View.GONE);
        }
    }


}
