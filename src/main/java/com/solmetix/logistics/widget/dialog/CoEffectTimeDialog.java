/*
 * Abstract base for a bottom-sheet date and time picker. It holds five wheels (year, month, day,
 * hour, minute), each with its container, plus close, reset and confirm buttons, all filled by the
 * binder. Subclasses decide what the three buttons do by implementing onViewClicked.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CoWheelView;

import app.ui.dialog.BottomDialogBase;

/**
 * Describe：生效时间选择对话框
 */

public abstract class CoEffectTimeDialog extends BottomDialogBase {

    @BindView(R.id.iv_closed)
    public ImageView closedImg;
    @BindView(R.id.ll_title)
    public RelativeLayout llTitle;
    @BindView(R.id.wv_year)
    public CoWheelView wheelYear;
    @BindView(R.id.ll_wheel_year)
    public LinearLayout llWheelYear;
    @BindView(R.id.wv_month)
    public CoWheelView wheelMonth;
    @BindView(R.id.ll_wheel_month)
    public LinearLayout llWheelMonth;
    @BindView(R.id.wv_day)
    public CoWheelView wheelDay;
    @BindView(R.id.ll_wheel_day)
    public LinearLayout llWheelDay;
    @BindView(R.id.tv_reset_btn)
    public TextView tvResetBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.wv_hour)
    public CoWheelView wheelHour;
    @BindView(R.id.ll_wheel_hour)
    public LinearLayout llWheelHour;
    @BindView(R.id.wv_min)
    public CoWheelView wheelMin;
    @BindView(R.id.ll_wheel_min)
    public LinearLayout llWheelMin;

    /**
     * The binder routes clicks on these three ids to whatever the subclass implements here.
     */
    @OnClick({R.id.iv_closed, R.id.tv_reset_btn, R.id.tv_confirm_btn})
    public abstract void onViewClicked(View view);

    /**
     * Passes null to the base constructor instead of a Context.
     */
    protected CoEffectTimeDialog() {
        super(null);
    }

}
