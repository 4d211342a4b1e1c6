/*
 * Bottom confirmation dialog for settling a batch. It shows the number of selected items and the
 * total, and for pay type 1, when the service fee option is on, a service fee row with a discount
 * line. Tapping the fee row flips serviceFeeChecked and rebuilds the shown total from baseFee,
 * discountFee and serviceFee. Close and settle dismiss the dialog and unbind its views before
 * calling SettleCallback; settle passes the checkbox state.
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

public class CoBatchSettleConfirmDialog extends BottomDialogBase {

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

    public CoBatchSettleConfirmDialog.SettleCallback callback;
    public Unbinder unbinder;
    /**
     * baseFee keeps the total as it was passed in, so the shown total can be rebuilt each time the
     * checkbox flips.
     */
    public double baseFee;
    public double serviceFee;
    public double discountFee;
    /**
     * Starts false, so the first tap on the fee row checks it.
     */
    public boolean serviceFeeChecked;
    public boolean backEnabled = true;

    public CoBatchSettleConfirmDialog(Context context, int payType, int selectNum, double totalFee,
                                      double serviceFee, double discountFee,
                                      CoBatchSettleConfirmDialog.SettleCallback callback) {
        super(context);
        // Binding must come before initFeeViews and updateServiceFeeVisibility, which write to the
        // bound views. discountFee must also be set first, because initFeeViews reads the field,
        // not a parameter.
        this.unbinder = ButterKnife.bind(this);
        this.callback = callback;
        this.baseFee = totalFee;
        this.serviceFee = serviceFee;
        this.discountFee = discountFee;
        initFeeViews(selectNum, totalFee, serviceFee);
        updateServiceFeeVisibility(payType);
    }

    // ========== 费用视图初始化 ==========

    public final void initFeeViews(int selectNum, double totalFee, double serviceFee) {
        tvSelectNumbers.setText(String.valueOf(selectNum));
        OrderFormatter.setPlainMoney(tvTotalFee, totalFee);
        OrderFormatter.setYuanMoney(tvServiceFeeValue, serviceFee);
        tvPreferentialFeeValue.setText(context.getString(R.string.preferential_fee_value, NumberUtils.formatScale(discountFee, 2)));
    }

    // ========== 服务费可见性控制 ==========

    public final void updateServiceFeeVisibility(int payType) {
        // The fee row and discount line appear only when payType is 1 and
        // OrderFormatter.isServiceFeeNotPayOpen() is true; any other pay type hides both.
        if (payType == 1 && OrderFormatter.isServiceFeeNotPayOpen()) {
            llServiceFee.setVisibility(View.VISIBLE);
            tvPreferentialFeeValue.setVisibility(View.VISIBLE);
        } else {
            llServiceFee.setVisibility(View.GONE);
            tvPreferentialFeeValue.setVisibility(View.GONE);
        }
    }

    // ========== 服务费勾选刷新 ==========

    public final void refreshFeeViews() {
        if (serviceFeeChecked) {
            ivServiceFeeCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.img_checkbox_checked));
            // The checked total is baseFee + discountFee − serviceFee. With baseFee 100,
            // discountFee 5 and serviceFee 10, the label shows 95.
            OrderFormatter.setPlainMoney(tvTotalFee, NumberUtils.subtract2(NumberUtils.add2(baseFee, discountFee), serviceFee));
            tvServiceFeeTitle.setTextColor(context.getResources().getColor(R.color.color_service_fee_title_text));
            tvServiceFeeValue.setTextColor(context.getResources().getColor(R.color.color_service_fee_title_text));
            tvPreferentialFeeValue.setTextColor(context.getResources().getColor(R.color.color_service_fee_title_text));
        } else {
            ivServiceFeeCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.img_checkbox_unchecked));
            // Unchecked shows the original total again, the same value initFeeViews wrote.
            OrderFormatter.setPlainMoney(tvTotalFee, baseFee);
            tvServiceFeeTitle.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
            tvServiceFeeValue.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
            tvPreferentialFeeValue.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
        }
    }

    @Override
    public void dismiss() {
        // Views are unbound right after super.dismiss, so anything that runs later, including the
        // callbacks in onViewClicked, finds the @BindView fields null. Nulling unbinder makes a
        // second dismiss skip unbind, which would otherwise throw.
        super.dismiss();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onBackPressed() {
        // backEnabled starts true; setting it to false makes the back key leave the dialog open.
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    public interface SettleCallback {
        void onClose();

        void onSettle(boolean serviceFeeChecked);
    }

    @OnClick({R.id.closed_img, R.id.tv_settle_btn, R.id.ll_service_fee_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                // dismiss runs before the callback, so the callback must not use this dialog's
                // views.
                dismiss();
                if (callback != null) {
                    callback.onClose();
                }
                break;
            case R.id.ll_service_fee_check:
                serviceFeeChecked = !serviceFeeChecked;
                refreshFeeViews();
                break;
            case R.id.tv_settle_btn:
                dismiss();
                if (callback != null) {
                    // Passes the checkbox state as it was at the tap, which is false if the fee
                    // row was never tapped.
                    callback.onSettle(serviceFeeChecked);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_batch_settle_confirm;
    }
}
