/*
 * Abstract bottom-dialog base for a batch service-fee confirmation. Its binding fills the five
 * view fields and sends taps on the close image and the settle button to onViewClicked, which each
 * subclass implements.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialog.BottomDialog;

import com.solmetix.longcheng.R;

public abstract class CoBatchPayServiceFeeConfirmDialog extends BottomDialog {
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



    @OnClick({R.id.closed_img,
            R.id.tv_settle_btn})
    public abstract void onViewClicked(View view);

    protected CoBatchPayServiceFeeConfirmDialog() {
        super(null);
    }
}
