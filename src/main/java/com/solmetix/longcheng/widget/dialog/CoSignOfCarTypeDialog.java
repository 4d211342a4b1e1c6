/*
 * Builds a dialog pinned to the bottom of the screen at full width that shows a rounded total fee
 * and reports a car type when the user confirms. The constructor inflates the layout, binds the
 * views and formats the fee in one pass, so the dialog is ready as soon as it is built. Confirm
 * and close both go through dismiss. dismiss unbinds once and has the same finishing-activity
 * guard as show.
 */
package com.solmetix.longcheng.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.util2.OrderFormatUtils;

public class CoSignOfCarTypeDialog extends Dialog {
    public CarTypeConfirmListener confirmListener;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.ll_choose_type_deliver)
    public LinearLayout llChooseTypeDeliver;
    @BindView(R.id.tv_confirm_sign)
    public TextView tvConfirmSign;
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    public View contentView;
    public Unbinder unbinder;
    public Context context;
    /**
     * Sent to the listener on confirm. No method here changes it, so confirm reports 3 unless
     * another class sets it.
     */
    public int selectedType = 3;

    public CoSignOfCarTypeDialog(Context context, double totalFee) {
        super(context, R.style.cancel_dialog_style);
        this.context = context;
        initView(totalFee);
    }

    /**
     * The order matters. setContentView comes before bind so that the ids exist, and bind comes
     * before setRoundedNumber because tvTotalFee is null until then.
     */
    public final void initView(double totalFee) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_co_car_type_sign, null);
        setContentView(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_bottom_dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        OrderFormatUtils.setRoundedNumber(tvTotalFee,totalFee);
    }

    @OnClick({R.id.tv_confirm_sign,R.id.closed_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_sign:
                if(confirmListener!=null){
                    // Calls the listener only when one is set, then dismisses either way.
                    confirmListener.onConfirm(selectedType);
                }
                dismiss();
                break;
            case R.id.closed_img:
                dismiss();
                break;
        }
    }

    public interface CarTypeConfirmListener {
        void onConfirm(int chooseType);
    }

    @Override
    public void show() {
        // context must be a BaseActivity or the cast throws. While that activity is finishing or
        // destroyed, neither show nor dismiss does anything.
        if (context == null || ((BaseActivity) context).isFinishing() || ((BaseActivity) context).isDestroyed())
            return;
        super.show();
    }

    @Override
    public void dismiss() {
        if (context == null || ((BaseActivity) context).isFinishing() || ((BaseActivity) context).isDestroyed())
            return;
        // Nulling the unbinder after use keeps a later dismiss from calling unbind again, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.dismiss();
    }

    public void setCoConfirmOnclickListener(CarTypeConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }
}
