/*
 * Lets the user pick one of four document types and confirm the choice to a listener with a fee.
 * Each option click sets selectedType to 1–4, redraws the four selection icons through
 * updateTypeImages, and hides or shows the soft keyboard on the input field. Confirm calls
 * listener.onConfirm(selectedType, fee) and then dismisses. show and dismiss cast the context to
 * BaseActivity and do nothing if that activity is finishing or destroyed.
 */
package com.solmetix.logistics.widget.dialog;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import app.util.KeyboardUtils;

import app.util.StringUtils;

public class CoSignChooseTypeDialog extends Dialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_deliver)
    public ImageView ivDeliver;
    @BindView(R.id.tv_deliver)
    public TextView tvDeliver;
    @BindView(R.id.tv_total_deliver_fee)
    public TextView tvTotalDeliverFee;
    @BindView(R.id.ll_choose_type_deliver)
    public RelativeLayout llChooseTypeDeliver;
    @BindView(R.id.iv_load)
    public ImageView ivLoad;
    @BindView(R.id.tv_load)
    public TextView tvLoad;
    @BindView(R.id.tv_total_load_fee)
    public TextView tvTotalLoadFee;
    @BindView(R.id.ll_choose_type_load)
    public RelativeLayout llChooseTypeLoad;
    @BindView(R.id.iv_unload)
    public ImageView ivUnload;
    @BindView(R.id.tv_unload)
    public TextView tvUnload;
    @BindView(R.id.tv_total_upload_fee)
    public TextView tvTotalUploadFee;
    @BindView(R.id.ll_choose_type_unload)
    public RelativeLayout llChooseTypeUnload;
    @BindView(R.id.iv_input)
    public ImageView ivInput;
    @BindView(R.id.tv_input_vm_unit)
    public TextView tvInputVmUnit;
    @BindView(R.id.tv_input_vm)
    public EditText tvInputVm;
    @BindView(R.id.tv_total_input_fee)
    public TextView tvTotalInputFee;
    @BindView(R.id.ll_choose_type_input)
    public RelativeLayout llChooseTypeInput;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.closedImg)
    public ImageView closedImg;
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    /**
     * Must be a BaseActivity, because show and dismiss cast it; any other Context throws
     * ClassCastException.
     */
    public Context context;
    public ChooseTypeListener listener;
    /**
     * Starts at 0, so a confirm before any option is chosen reports type 0.
     */
    public int selectedType;
    public double fee;
    public Unbinder unbinder;

    public CoSignChooseTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @OnClick({R.id.ll_choose_type_deliver, R.id.ll_choose_type_load, R.id.ll_choose_type_unload, R.id.ll_choose_type_input, R.id.closedImg, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_type_deliver://交货单
                selectedType = 1;
                updateTypeImages();
                // Types 1–3 hide the keyboard, while type 4 shows it so the value can be typed
                // into tvInputVm.
                KeyboardUtils.hideSoftInput(tvInputVm);
                break;
            case R.id.ll_choose_type_load://装货单
                selectedType = 2;
                updateTypeImages();
                KeyboardUtils.hideSoftInput(tvInputVm);
                break;
            case R.id.ll_choose_type_unload://卸货单
                selectedType = 3;
                updateTypeImages();
                KeyboardUtils.hideSoftInput(tvInputVm);
                break;
            case R.id.ll_choose_type_input://入库单
                selectedType = 4;
                updateTypeImages();
                KeyboardUtils.showSoftInput(tvInputVm);
                break;
            case R.id.closedImg:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener is optional; the dialog dismisses whether or not it is set.
                if (listener != null) {
                    listener.onConfirm(selectedType, fee);
                }
                dismiss();
                break;
        }
    }

    // 1:交货单 2:装货单 3:卸货单 4:入库单
    public final void updateTypeImages() {
        // Confirm is re-enabled on every call, and only type 4 with empty input turns it back off.
        // For example, choosing 4 with an empty field disables confirm, and then choosing 1
        // enables it again. This check runs only on option clicks, not as the user types.
        tvConfirm.setEnabled(true);
        // Exactly one icon shows the selected drawable for values 1–4; any other value leaves the
        // icons unchanged but confirm enabled.
        if (selectedType == 1) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_select));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
        } else if (selectedType == 2) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_select));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
        } else if (selectedType == 3) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_select));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
        } else if (selectedType == 4) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_unselect));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_co_signchoosetype_select));
            if (StringUtils.isEmpty(tvInputVm.getText().toString())) {
                tvConfirm.setEnabled(false);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null makes confirm only dismiss.
     */
    public void setCoConfirmOnclickListener(ChooseTypeListener listener) {
        this.listener = listener;
    }

    public interface ChooseTypeListener {
        /**
         * type is 1–4 as chosen, or 0 if nothing was picked.
         */
        void onConfirm(int type, double fee);
    }

    @Override
    public void show() {
        // Skips showing silently when the context is null or the activity is finishing or
        // destroyed.
        if (context != null && !(((BaseActivity) context).isFinishing() || ((BaseActivity) context).isDestroyed()))
            super.show();
    }

    @Override
    public void dismiss() {
        // In those same cases dismiss returns early, so the dialog is neither dismissed nor
        // unbound.
        if (context == null || ((BaseActivity) context).isFinishing() || ((BaseActivity) context).isDestroyed())
            return;
        // The binding is released once and then nulled, so a later dismiss does not unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.dismiss();
    }
}
