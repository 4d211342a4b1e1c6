/*
 * Declares the views a bottom dialog layout binds: five CoWheelView wheels with their containers,
 * a close image, a title bar, and reset and confirm buttons. Clicks on the close, reset and
 * confirm views go to the abstract onViewClicked, so each subclass decides what they do.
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
import com.solmetix.longcheng.widget.CoWheelView;

import app.dialog.BottomDialog;

public abstract class CoEffectTimeDialog extends BottomDialog {
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.ll_title)
    public RelativeLayout llTitle;
    @BindView(R.id.wheel_year)
    public CoWheelView wheelYear;
    @BindView(R.id.ll_wheel_year)
    public LinearLayout llWheelYear;
    @BindView(R.id.wheel_month)
    public CoWheelView wheelMonth;
    @BindView(R.id.ll_wheel_month)
    public LinearLayout llWheelMonth;
    @BindView(R.id.wheel_day)
    public CoWheelView wheelDay;
    @BindView(R.id.ll_wheel_day)
    public LinearLayout llWheelDay;
    @BindView(R.id.tv_reset_btn)
    public TextView tvResetBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.wheel_hour)
    public CoWheelView wheelHour;
    @BindView(R.id.ll_wheel_hour)
    public LinearLayout llWheelHour;
    @BindView(R.id.wheel_min)
    public CoWheelView wheelMin;
    @BindView(R.id.ll_wheel_min)
    public LinearLayout llWheelMin;

    @OnClick({R.id.closed_img, R.id.tv_reset_btn, R.id.tv_confirm_btn})
    public abstract void onViewClicked(View view);

    /**
     * Passes null to the BottomDialog constructor; as the only constructor, it is what every
     * subclass constructor calls.
     */
    protected CoEffectTimeDialog() {
        super(null);
    }
}
