/*
 * Declares the views of a bottom dialog that offers two pay options, each with a choose icon,
 * name, surplus and note text, plus close and confirm controls. OilChoosePayTypeDialog_ViewBinding
 * assigns them.
 */
package com.solmetix.logistics.driver.energy.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solmetix.logistics.R;

import app.ui.dialog.BottomDialogBase;

/**
 * 能源卡支付方式选择弹窗
 */
public class OilChoosePayTypeDialog extends BottomDialogBase implements View.OnClickListener {

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    /**
     * These are the energy-card option's views. The ahy fields below mirror them for the second
     * option.
     */
    @BindView(R.id.iv_energy_choose)
    public ImageView ivEnergyChoose;
    @BindView(R.id.tv_energy_name)
    public TextView tvEnergyName;
    @BindView(R.id.tv_energy_surplus)
    public TextView tvEnergySurplus;
    @BindView(R.id.tv_energy_note)
    public TextView tvEnergyNote;
    @BindView(R.id.iv_ahy_choose)
    public ImageView ivAhyChoose;
    @BindView(R.id.tv_ahy_name)
    public TextView tvAhyName;
    @BindView(R.id.tv_ahy_surplus)
    public TextView tvAhySurplus;
    @BindView(R.id.tv_ahy_note)
    public TextView tvAhyNote;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    protected OilChoosePayTypeDialog() {
        super(null);
    }
}
