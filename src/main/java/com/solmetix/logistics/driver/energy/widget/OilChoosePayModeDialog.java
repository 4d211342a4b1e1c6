/*
 * Declares the close button, pay-mode RecyclerView and confirm button of a bottom dialog, which
 * OilChoosePayModeDialog_ViewBinding fills. The protected constructor passes null to
 * BottomDialogBase.
 */
package com.solmetix.logistics.driver.energy.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solmetix.logistics.R;

import app.ui.dialog.BottomDialogBase;

/**
 * 能源卡支付支付方式选择列表
 */
public class OilChoosePayModeDialog extends BottomDialogBase implements View.OnClickListener {

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.rv_pay_mode)
    public RecyclerView rvPayMode;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    protected OilChoosePayModeDialog() {
        super(null);
    }

}
