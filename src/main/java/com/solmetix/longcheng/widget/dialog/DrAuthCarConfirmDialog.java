/*
 * Shows a centered confirmation with a person's name, a car number and two buttons, and reports
 * the choice to an AuthCarConfirmListener. Both buttons dismiss first and then call the listener
 * if one was given. showCarInfo fills the two texts and needs the views to be bound.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;

import app.dialog.CenterDialog;

public class DrAuthCarConfirmDialog extends CenterDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_car_num)
    public TextView tvCarNum;
    @BindView(R.id.tv_think_again_btn)
    public TextView tvThinkAgainBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    public AuthCarConfirmListener listener;

    /**
     * One method is called per button tap. Closing by back press calls neither method.
     */
    public interface AuthCarConfirmListener {
        void onThinkAgain();

        void onConfirm();
    }

    public DrAuthCarConfirmDialog(Context context, AuthCarConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_auth_car_confirm_dialog;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @OnClick({R.id.tv_think_again_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_think_again_btn:
                dismiss();
                if (listener != null) {
                    listener.onThinkAgain();
                }
                break;
            case R.id.tv_confirm_btn:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    /**
     * Writes usr and carNo as given. A null value leaves that TextView empty.
     */
    public void showCarInfo(String usr, String carNo) {
        tvName.setText(usr);
        tvCarNum.setText(carNo);
    }
}
