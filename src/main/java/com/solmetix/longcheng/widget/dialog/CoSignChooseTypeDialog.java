/*
 * Shows a four-way choice of how a co-signed fee is settled, keeps the picked option in chooseType
 * and reports it with totalFee to a ChooseTypeConfirmListener. Clicks on the four option rows and
 * on the close and confirm views all reach onViewClicked. That method stores the choice as 1 to 4,
 * redraws the radio icons through updateImages, and shows or hides the keyboard for the typed-in
 * amount. Confirm calls the listener first and then dismiss, which unbinds the views once and
 * closes the dialog. show and dismiss both do nothing while the owning activity is finishing or
 * destroyed.
 */
package com.solmetix.longcheng.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;

import app.util.StringUtils;

public class CoSignChooseTypeDialog extends Dialog {

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.iv_deliver)
    public ImageView ivDeliver;

    @BindView(R.id.ll_choose_type_deliver)
    public RelativeLayout llChooseTypeDeliver;
    @BindView(R.id.iv_load)
    public ImageView ivLoad;
    @BindView(R.id.ll_choose_type_load)
    public RelativeLayout llChooseTypeLoad;
    @BindView(R.id.iv_unload)
    public ImageView ivUnload;
    @BindView(R.id.ll_choose_type_unload)
    public RelativeLayout llChooseTypeUnload;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    @BindView(R.id.tv_deliver)
    public TextView tvDeliver;
    @BindView(R.id.tv_load)
    public TextView tvLoad;
    @BindView(R.id.tv_unload)
    public TextView tvUnload;
    @BindView(R.id.tv_total_deliver_fee)
    public TextView tvTotalDeliverFee;
    @BindView(R.id.tv_total_load_fee)
    public TextView tvTotalLoadFee;
    @BindView(R.id.tv_total_upload_fee)
    public TextView tvTotalUploadFee;
    @BindView(R.id.tv_input_vm)
    public EditText tvInputVm;
    @BindView(R.id.tv_total_input_fee)
    public TextView tvTotalInputFee;
    @BindView(R.id.iv_input)
    public ImageView ivInput;
    @BindView(R.id.ll_choose_type_input)
    public RelativeLayout llChooseTypeInput;
    @BindView(R.id.tv_input_vm_unit)
    public TextView tvInputVmUnit;

    /**
     * Must be a BaseActivity, because show and dismiss cast it without a check and any other
     * Context makes them throw ClassCastException.
     */
    public Context context;
    /**
     * Released and set to null by dismiss. Null means nothing is left to unbind, so a second
     * dismiss does not reach the IllegalStateException that unbind throws once its bindings are
     * gone.
     */
    public Unbinder unbinder;
    /**
     * Passed unchanged to the listener on confirm. No method of this class assigns it, so it stays
     * 0.0 unless it is set from outside.
     */
    public double totalFee;
    /**
     * Holds 1 to 4 for the deliver, load, unload and typed-in rows. It stays 0 until a row is
     * tapped, and confirming before that reports 0.
     */
    public int chooseType;
    public ChooseTypeConfirmListener confirmListener;

    public CoSignChooseTypeDialog(Context context){
        super(context);
        this.context = context;
    }

    /**
     * Each option row stores its number and redraws. Only the typed-in row (4) opens the soft
     * keyboard on the amount field; the other three close it so the keyboard does not stay up.
     */
    @OnClick({R.id.ll_choose_type_deliver,R.id.ll_choose_type_load,R.id.ll_choose_type_unload,R.id.ll_choose_type_input,R.id.closed_img,R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_type_deliver:
                chooseType = 1;
                updateImages();
                KeyboardUtils.hideSoftInput(tvInputVm);
                break;
            case R.id.ll_choose_type_load:
                chooseType = 2;
                updateImages();
                KeyboardUtils.hideSoftInput(tvInputVm);
                break;
            case R.id.ll_choose_type_unload:
                chooseType = 3;
                updateImages();
                KeyboardUtils.hideSoftInput(tvInputVm);
                break;
            case R.id.ll_choose_type_input:
                chooseType = 4;
                updateImages();
                KeyboardUtils.showSoftInput(tvInputVm);
                break;
            // The listener sees the choice before the dialog closes. dismiss runs even when no
            // listener is set, so confirm ends the dialog unless the activity is going away.
            case R.id.tv_confirm:
                if(confirmListener!=null){
                    confirmListener.onConfirm(chooseType,totalFee);
                }
                dismiss();
                break;
            case R.id.closed_img:
                dismiss();
                break;
        }
    }

    /**
     * Re-enables confirm first, then gives exactly one of the four radio icons the selected
     * drawable. For type 4 it disables confirm again while the amount field is empty, so picking
     * the typed-in row with a blank field leaves confirm off. A chooseType outside 1 to 4 only
     * re-enables confirm and leaves the icons as they were.
     */
    public final void updateImages() {
        tvConfirm.setEnabled(true);
        if (chooseType == 1) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_selected_img));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
        }
        if (chooseType == 2) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_selected_img));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
        }
        if (chooseType == 3) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_selected_img));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
        }
        if (chooseType == 4) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_unselected_img));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.co_radio_selected_img));
            if(StringUtils.isEmpty(tvInputVm.getText().toString()))
                tvConfirm.setEnabled(false);
        }
    }

    public interface ChooseTypeConfirmListener {
        void onConfirm(int chooseType,double totalFee);
    }

    @Override
    public void show() {
        // Skips showing for an activity that is finishing or already destroyed, since a dialog
        // cannot be added to a dead activity's window.
        if (context == null || ((BaseActivity) context).isFinishing() || ((BaseActivity) context).isDestroyed())
            return;
        super.show();
    }

    @Override
    public void dismiss() {
        // Same guard as show: while the activity is going away, the dialog neither unbinds nor
        // dismisses.
        if (context == null || ((BaseActivity) context).isFinishing() || ((BaseActivity) context).isDestroyed())
            return;
        // Unbinds before super.dismiss and clears the reference, so the view fields are released
        // once even if dismiss is called again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.dismiss();
    }

    /**
     * Replaces any earlier listener; passing null makes confirm only close the dialog.
     */
    public void setCoConfirmOnclickListener(ChooseTypeConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }
}
