/*
 * A bottom dialog that asks the user to confirm a fee change and then notifies a listener. The
 * three-argument constructor records whether the change is already done and adjusts the texts
 * through updateTips. The two-argument constructor leaves modifyDone false and keeps the layout's
 * default texts. showModifyDoneTips can swap the texts later while the dialog is still bound. Both
 * buttons dismiss the dialog; only the done button calls the listener.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;

import app.ui.dialog.BaseDialog;

/**
 * <p>Description: 修改费用弹窗 <p/>
 */
public class CoModifyFeeConfirmDialog extends BaseDialog {

    public Unbinder unbinder;
    public OnModifyDoneListener listener;
    /**
     * The texts change only when this is true. With false, the layout's default tips stay in
     * place.
     */
    public boolean modifyDone;

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_modify_done_tips)
    public TextView tvModifyDoneTips;
    @BindView(R.id.tv_sign_modify_tips)
    public TextView tvSignModifyTips;
    @BindView(R.id.tv_modify_done_btn)
    public TextView tvModifyDoneBtn;

    public CoModifyFeeConfirmDialog(Context context, boolean modifyDone, OnModifyDoneListener listener) {
        this(context, R.style.DialogTheme);
        // Binding must come before updateTips, which writes to the bound text views.
        this.unbinder = ButterKnife.bind(this);
        this.listener = listener;
        this.modifyDone = modifyDone;
        updateTips();
    }

    /**
     * 已完成修改费用，需要展示该提示
     */
    public final void updateTips() {
        // When modifyDone is false nothing is changed, so tvSignModifyTips keeps whatever
        // visibility the layout gives it.
        if (modifyDone) {
            tvSignModifyTips.setVisibility(View.VISIBLE);
            tvModifyDoneTips.setText(context.getString(R.string.label_re_upload_order_tips2));
            tvModifyDoneBtn.setText(context.getString(R.string.label_re_upload_order_btn2));
        }
    }

    /**
     * 修改正确之后 更改弹窗文案
     */
    public void showModifyDoneTips() {
        tvModifyDoneTips.setText(context.getString(R.string.label_modify_done));
        tvModifyDoneBtn.setText(context.getString(R.string.label_know_guess));
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // The null check stops a second dismiss from calling unbind again, which would throw.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.closed_img, R.id.tv_modify_done_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_modify_done_btn:
                // The dialog is dismissed and unbound before the listener runs, so the listener
                // should not touch this dialog's views. A null listener is skipped.
                dismiss();
                if (null != listener) {
                    listener.onModifyDone();
                }
                break;
        }
    }

    public interface OnModifyDoneListener {
        void onModifyDone();
    }

    @Override
    public void initView() {
        super.initView();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnim);
        // The dialog is full width and as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This constructor does not bind views. The other two constructors bind right after calling
     * it.
     */
    public CoModifyFeeConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * modifyDone keeps its default of false, and updateTips is not called.
     */
    public CoModifyFeeConfirmDialog(Context context, OnModifyDoneListener listener) {
        this(context, R.style.DialogTheme);
        this.unbinder = ButterKnife.bind(this);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_modify_fee_confirm;
    }


}
