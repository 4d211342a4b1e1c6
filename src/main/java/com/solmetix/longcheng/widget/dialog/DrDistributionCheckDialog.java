/*
 * Shows a centered check dialog for a distribution record, filling in the oil-card amount and
 * driver name from the bean when it is constructed. Confirm passes that same bean to the listener
 * and then dismisses; cancel only dismisses. fillData runs in the constructor, so the views must
 * be bound by then and the bean must be non-null.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrDistributionBean;

import app.util2.OrderFormatUtils;
import app.dialog.CenterDialog;

public class DrDistributionCheckDialog extends CenterDialog {

    @BindView(R.id.tv_oil_fee)
    public TextView tvOilFee;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_cancel_btn)
    public TextView tvCancelBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.ll_two_btn)
    public LinearLayout llTwoBtn;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    public DistributionCheckListener listener;
    public DrDistributionBean bean;

    public DrDistributionCheckDialog(Context context, DrDistributionBean bean, DistributionCheckListener listener) {
        super(context);
        this.bean = bean;
        this.listener = listener;
        fillData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_distribution_check_dialog;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @OnClick({R.id.tv_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_btn:
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // The listener is called before dismiss. The cancel branch reports nothing.
                if (listener != null) {
                    listener.onConfirm(bean);
                }
                dismiss();
                break;
        }
    }

    public final void fillData() {
        OrderFormatUtils.setTextWithPrefix(tvOilFee, bean.getOil_card_amount());
        tvDriverName.setText(bean.getDriver_name());
    }

    /**
     * Receives the bean the dialog was built with.
     */
    public interface DistributionCheckListener {
        void onConfirm(DrDistributionBean bean);
    }
}
