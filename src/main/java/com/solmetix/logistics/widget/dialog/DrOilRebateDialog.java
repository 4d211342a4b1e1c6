/*
 * Shows a centred dialog with a banner image. Tapping the banner closes the dialog and then
 * notifies the confirm listener, while the close icon only closes it. The image is set by
 * showBanner, which needs ivBanner to be bound by the ButterKnife binding this dialog opts into.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;

import app.ui.dialog.CenterDialogBase;
import app.util.GlideUtils;

/**
 * 司机端油费返利弹窗
 **/

public class DrOilRebateDialog extends CenterDialogBase {


    private DrOilRebateDialog.OnConfirmListener listener;
    /**
     * Back presses close the dialog only while this is true.
     */
    private boolean dismissOnBackPressed = true;

    public DrOilRebateDialog(Context context, DrOilRebateDialog.OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Loads the banner with 4dp rounded corners, using the default banner image as the fallback.
     */
    public void showBanner(String banner) {
        GlideUtils.loadRoundedImage4dp(context, banner, ivBanner, R.mipmap.ic_banner_default);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        if (dismissOnBackPressed) {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean usesButterKnife() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dr_oil_rebate_layout;
    }


    /**
     * The banner dismisses before it notifies, and the listener is optional, so a null listener
     * only closes the dialog.
     */
    @OnClick({R.id.iv_banner, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_banner:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public interface OnConfirmListener {
        void onConfirm();
    }
}
