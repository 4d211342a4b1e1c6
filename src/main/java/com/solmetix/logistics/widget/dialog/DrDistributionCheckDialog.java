/*
 * Centred confirmation dialog that shows a distribution record's oil card amount and driver name,
 * with a cancel and a confirm button. Both buttons lead to onViewClicked. Confirm passes the same
 * record to the listener and then closes, while cancel only closes.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrDistributionBean;

import app.ui.dialog.CenterDialogBase;
import app.util.OrderFormatter;

public class DrDistributionCheckDialog extends CenterDialogBase {
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvOilFee)
    public TextView tvOilFee;
    @BindView(R.id.tvDriverName)
    public TextView tvDriverName;
    @BindView(R.id.tvCancelBtn)
    public TextView tvCancelBtn;
    @BindView(R.id.tvConfirmBtn)
    public TextView tvConfirmBtn;
    @BindView(R.id.llTwoBtn)
    public LinearLayout llTwoBtn;

    public OnConfirmListener confirmListener;
    public DrDistributionBean distributionBean;

    public DrDistributionCheckDialog(Context context, DrDistributionBean distributionBean, OnConfirmListener confirmListener) {
        super(context);
        this.distributionBean = distributionBean;
        this.confirmListener = confirmListener;
        // fillData dereferences tvOilFee and tvDriverName, so both must already be bound once
        // super(context) returns, or this call fails with a null view.
        fillData();
    }

    public final void fillData() {
        OrderFormatter.setYuanText(tvOilFee, distributionBean.getOil_card_amount());
        tvDriverName.setText(distributionBean.getDriver_name());
    }

    @OnClick({R.id.tvCancelBtn, R.id.tvConfirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancelBtn:
                dismiss();
                break;
            case R.id.tvConfirmBtn:
                // The listener is optional. With a null listener, confirm still closes the dialog.
                if (confirmListener != null) confirmListener.onConfirm(distributionBean);
                dismiss();
                break;
        }
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dr_distribution_check_dialog;
    }

    public interface OnConfirmListener {
        void onConfirm(DrDistributionBean distributionBean);
    }
}
