/*
 * Shows a bottom dialog confirming an oil-fee payment: the number of selected orders, the total, a
 * service fee and a preferential amount. The constructor binds views, stores the amounts and fills
 * the texts. It shows the service-fee row only for fuel mode 1 when
 * OrderFormatter.isServiceFeeNotPayOpen() returns true. Toggling selected recomputes the displayed
 * total, settling passes selected to the listener after the dialog is dismissed, and dismiss
 * unbinds the views once.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;

import app.ui.dialog.BottomDialogBase;
import app.util.NumberUtils;
import app.util.OrderFormatter;

public class CoPayOilFeeConfirmDialog extends BottomDialogBase {
    @BindView(R.id.closedImg)
    public ImageView closedImg;
    @BindView(R.id.tvSettleBtn)
    public TextView tvSettleBtn;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSelectNumbers)
    public TextView tvSelectNumbers;
    @BindView(R.id.tvTotalFee)
    public TextView tvTotalFee;
    @BindView(R.id.ivServiceFeeCheck)
    public ImageView ivServiceFeeCheck;
    @BindView(R.id.tvServiceFeeValue)
    public TextView tvServiceFeeValue;
    @BindView(R.id.tvServiceFeeTitle)
    public TextView tvServiceFeeTitle;
    @BindView(R.id.tvPreferentialFeeValue)
    public TextView tvPreferentialFeeValue;
    @BindView(R.id.llServiceFeeCheck)
    public LinearLayout llServiceFeeCheck;
    @BindView(R.id.llServiceFee)
    public LinearLayout llServiceFee;
    public OnPayOilActionListener listener;
    /**
     * Back presses close the dialog only while this is true; it starts true.
     */
    public boolean closable = true;
    public double totalFee;
    public double serviceFee;
    public double preferentialFee;
    /**
     * Starts false, so the first toggle turns the service-fee option on.
     */
    public boolean selected;

    public interface OnPayOilActionListener {
        void onCancel();

        void onSettle(boolean serviceFeeChecked);
    }


    public CoPayOilFeeConfirmDialog(Context context, int fuelMode, int selectOrderNumbers, double totalFee, double serviceFee, double preferentialFee, OnPayOilActionListener listener) {
        super(context);
        // Binding comes first because setupFees and updateServiceFeeVisibility write to bound
        // views. The fee fields are set before setupFees since it reads preferentialFee from the
        // field, not from a parameter.
        unbinder = ButterKnife.bind(this);
        this.listener = listener;
        this.totalFee = totalFee;
        this.serviceFee = serviceFee;
        this.preferentialFee = preferentialFee;
        setupFees(selectOrderNumbers, totalFee, serviceFee);
        updateServiceFeeVisibility(fuelMode);
    }

    public final void setupFees(int selectOrderNumbers, double totalFee, double serviceFee) {
        tvSelectNumbers.setText(String.valueOf(selectOrderNumbers));
        OrderFormatter.setPlainMoney(tvTotalFee, totalFee);
        OrderFormatter.setYuanMoney(tvServiceFeeValue, serviceFee);
        tvPreferentialFeeValue.setText(context.getString(R.string.rmb_desc_final_value, NumberUtils.formatScale(preferentialFee, 2)));
    }

    public final void updateServiceFeeVisibility(int fuelMode) {
        // Any fuelMode other than 1 hides both the service-fee row and the preferential amount.
        if (fuelMode == 1 && OrderFormatter.isServiceFeeNotPayOpen()) {
            llServiceFee.setVisibility(View.VISIBLE);
            tvPreferentialFeeValue.setVisibility(View.VISIBLE);
        } else {
            llServiceFee.setVisibility(View.GONE);
            tvPreferentialFeeValue.setVisibility(View.GONE);
        }
    }

    public Unbinder unbinder;

    @Override
    public void dismiss() {
        super.dismiss();
        // Guarded so that a second dismiss does not unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }

    @Override
    public void onBackPressed() {
        if (closable) {
            super.onBackPressed();

        }
    }

    @OnClick({R.id.closedImg, R.id.tvSettleBtn, R.id.llServiceFeeCheck})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.closed_img) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }

        } else if (i == R.id.tv_settle_btn) {
            // The dialog is dismissed before the listener runs, so the bound view fields are
            // already null inside onSettle.
            dismiss();
            if (listener != null) {
                listener.onSettle(selected);
            }
        } else if (i == R.id.ll_service_fee_check) {
            selected = !selected;
            refreshPayState();
        }
    }

    public final void refreshPayState() {
        // When selected, the shown total is totalFee plus preferentialFee minus serviceFee; for
        // example, 500 + 20 − 30 gives 490. Unselected restores totalFee as given.
        if (selected) {
            ivServiceFeeCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.co_check_red_bg));
            double total = NumberUtils.add2(totalFee, preferentialFee);
            double payable = NumberUtils.subtract2(total, serviceFee);
            OrderFormatter.setPlainMoney(tvTotalFee, payable);
            tvServiceFeeTitle.setTextColor(context.getResources().getColor(R.color.co_color_text_main));
            tvServiceFeeValue.setTextColor(context.getResources().getColor(R.color.co_color_text_main));
            tvPreferentialFeeValue.setTextColor(context.getResources().getColor(R.color.co_color_text_main));
        } else {
            // Unselected also greys the fee texts again, reversing the colours set above.
            ivServiceFeeCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.co_ic_not_check));
            OrderFormatter.setPlainMoney(tvTotalFee, totalFee);
            tvServiceFeeTitle.setTextColor(context.getResources().getColor(R.color.co_color_text_secondary));
            tvServiceFeeValue.setTextColor(context.getResources().getColor(R.color.co_color_text_secondary));
            tvPreferentialFeeValue.setTextColor(context.getResources().getColor(R.color.co_color_text_gray));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_dialog_pay_oil_fee_confirm;
    }

}
