/*
 * Abstract bottom dialog that holds the close button, title, total fee, selection count and settle
 * button views. Subclasses decide what onViewClicked does, and the binder routes taps on the close
 * image and settle button to it.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;

import app.ui.dialog.BottomDialogBase;

public abstract class CoBatchPayServiceFeeConfirmDialog extends BottomDialogBase {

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

    protected CoBatchPayServiceFeeConfirmDialog() {
        super(null);
    }

    @OnClick({R.id.closed_img, R.id.tv_settle_btn})
    public abstract void onViewClicked(View view);

}
