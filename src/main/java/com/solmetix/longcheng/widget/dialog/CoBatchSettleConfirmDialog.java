/*
 * Bottom dialog that confirms a batch settlement. It shows the number of chosen items, the settle
 * total, a service fee and a preferential amount, and lets the user tick the service-fee row.
 * Ticking flips serviceFeeChecked and recomputes the shown total from the stored fees. The settle
 * button dismisses the dialog and passes that flag to ConfirmListener.onConfirm; the close image
 * dismisses it and calls onClose. Views are bound by ButterKnife.bind in the constructor and
 * released in dismiss, so no view field may be used after dismissal.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.dialog.BottomDialog;

import com.solmetix.longcheng.R;

public class CoBatchSettleConfirmDialog extends BottomDialog {
    /**
     * Holds the binding made in the constructor. dismiss unbinds it once and then nulls it, so
     * repeated dismiss calls skip the unbind.
     */
    public Unbinder unbinder29;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.tv_select_numbers)
    public TextView tvSelectNumbers;
    @BindView(R.id.tv_settle_btn)
    public TextView tvSettleBtn;
    @BindView(R.id.tv_service_fee_value)
    public TextView tvServiceFeeValue;
    @BindView(R.id.iv_service_fee_check)
    public ImageView ivServiceFeeCheck;
    @BindView(R.id.ll_service_fee_check)
    public LinearLayout llServiceFeeCheck;
    @BindView(R.id.ll_service_fee)
    public LinearLayout llServiceFee;
    @BindView(R.id.tv_service_fee_title)
    public TextView tvServiceFeeTitle;
    @BindView(R.id.tv_preferential_fee_value)
    public TextView tvPreferentialFeeValue;

    public ConfirmListener callback;
    /**
     * Starts true; when it is false, onBackPressed swallows the back key.
     */
    public boolean backPressable = true;
    public double baseFee;
    public double serviceFee;
    public double preferentialFee;
    /**
     * Starts false, so the total first shows baseFee unticked; each tap on ll_service_fee_check
     * flips it.
     */
    public boolean serviceFeeChecked;

    public interface ConfirmListener {
        void onConfirm(boolean isServiceFeeChecked);

        void onClose();
    }

    public CoBatchSettleConfirmDialog(Context context, int driverWayBillMode, int choosedNums, double settleAmountFee, double handlingServiceFee, double preferentialAmount, ConfirmListener callback) {
        super(context);
        // Binding must run before setFeeInfo and setServiceFeeVisibility, because both write to
        // the bound views.
        unbinder29 = ButterKnife.bind(this);
        this.callback = callback;
        baseFee = settleAmountFee;
        serviceFee = handlingServiceFee;
        // preferentialFee is stored before setFeeInfo runs because that method reads this field,
        // not a parameter.
        preferentialFee = preferentialAmount;

        setFeeInfo(choosedNums, settleAmountFee, handlingServiceFee);
        setServiceFeeVisibility(driverWayBillMode);
    }

    public final void setFeeInfo(int choosedNums, double settleAmountFee, double handlingServiceFee) {
        tvSelectNumbers.setText(String.valueOf(choosedNums));
        OrderFormatUtils.setRoundedNumber(tvTotalFee, settleAmountFee);
        OrderFormatUtils.setRoundedAmount(tvServiceFeeValue, handlingServiceFee);
        tvPreferentialFeeValue.setText(context.getString(R.string.preferential_fee_value,
                NumberUtils.formatDouble(preferentialFee, 2)));
    }

    public final void setServiceFeeVisibility(int driverWayBillMode) {
        // The service-fee row and the preferential amount show only when the mode is 1 and
        // OrderFormatUtils.isDisabled() is true; with mode 0, for example, both stay hidden.
        if (driverWayBillMode == 1 && OrderFormatUtils.isDisabled()) {
            llServiceFee.setVisibility(View.VISIBLE);
            tvPreferentialFeeValue.setVisibility(View.VISIBLE);
        } else {
            llServiceFee.setVisibility(View.GONE);
            tvPreferentialFeeValue.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Unbinding here nulls every bound view field, so code that runs after a dismiss call,
        // such as the callbacks below, must not use views; the fee fields and the flag stay
        // readable.
        super.dismiss();
        if (unbinder29 != null) {
            unbinder29.unbind();
            unbinder29 = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressable) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.closed_img,
            R.id.tv_settle_btn,
            R.id.ll_service_fee_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                if (null != callback) {
                    callback.onClose();
                }

                break;
            case R.id.tv_settle_btn:
                dismiss();
                if (null != callback) {
                    // serviceFeeChecked is a plain field, so it is still valid after dismiss has
                    // unbound the views.
                    callback.onConfirm(serviceFeeChecked);
                }
                break;
            case R.id.ll_service_fee_check:
                serviceFeeChecked = !serviceFeeChecked;
                updateServiceFeeState();
                break;
        }
    }

    public final void updateServiceFeeState() {
        if (serviceFeeChecked) {
            ivServiceFeeCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.img_checkbox_checked));
            // The checked total combines baseFee and preferentialFee with NumberUtils.add3,
            // applies serviceFee with NumberUtils.subtract3, and writes the rounded result to
            // tvTotalFee; unchecking restores baseFee.
            OrderFormatUtils.setRoundedNumber(tvTotalFee, NumberUtils.subtract3(NumberUtils.add3(baseFee, preferentialFee), serviceFee));
            tvServiceFeeTitle.setTextColor(context.getResources().getColor(R.color.color_service_fee_title_text));
            tvServiceFeeValue.setTextColor(context.getResources().getColor(R.color.color_service_fee_title_text));
            tvPreferentialFeeValue.setTextColor(context.getResources().getColor(R.color.color_service_fee_title_text));
        } else {
            ivServiceFeeCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.img_checkbox_unchecked));
            OrderFormatUtils.setRoundedNumber(tvTotalFee, baseFee);
            tvServiceFeeTitle.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
            tvServiceFeeValue.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
            tvPreferentialFeeValue.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_batch_settle_confirm;
    }
}
