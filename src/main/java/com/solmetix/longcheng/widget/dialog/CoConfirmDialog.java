/*
 * A confirmation dialog with two modes, chosen by the constructor. The dialogId constructor leaves
 * the button rows as the layout sets them and reports taps to a ConfirmListener along with that
 * id, so one listener can serve several dialogs. The other constructor switches to the
 * single-button row and reports to a SingleConfirmListener. Every button dismisses first and then
 * calls its listener, and dismissing unbinds the views, so setters that use bound fields must run
 * before the first dismiss.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;

import app.util2.OrderFormatUtils;
import app.dialog.CenterDialog;

public class CoConfirmDialog extends CenterDialog {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_content_tips)
    public TextView tvContentTips;
    @BindView(R.id.tv_think_again_btn)
    public TextView tvThinkAgainBtn;
    @BindView(R.id.tv_confirm_cancel_btn)
    public TextView tvConfirmCancelBtn;

    @BindView(R.id.ll_two_btn)
    public LinearLayout llTwoBtn;
    @BindView(R.id.ll_one_btn)
    public LinearLayout llOneBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    public int dialogId;
    public boolean backPressEnabled = true;

    public Unbinder unbinder;

    public CoConfirmDialog.ConfirmListener confirmListener;
    public SingleConfirmListener singleConfirmListener;

    public CoConfirmDialog(Context context, int dialogId, CoConfirmDialog.ConfirmListener confirmListener) {
        super(context);
        // Binding happens in the constructor, so bound fields can be used right after
        // construction, before show().
        this.unbinder = ButterKnife.bind(this);
        this.dialogId = dialogId;
        this.confirmListener = confirmListener;
    }

    public CoConfirmDialog(Context context, SingleConfirmListener singleConfirmListener) {
        super(context);
        this.unbinder = ButterKnife.bind(this);
        this.singleConfirmListener = singleConfirmListener;
        // Must follow bind, since it reads llTwoBtn and llOneBtn.
        showSingleButtons();
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_dialog_confirm;
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

    /**
     * Shows a picture (iv_top, hidden in the layout until set) at the top of the dialog.
     */
    public void setIconRes(int resId) {
        android.widget.ImageView ivTop = findViewById(R.id.iv_top);
        ivTop.setVisibility(View.VISIBLE);
        ivTop.setImageResource(resId);
    }

    /**
     * Shows a title line (tv_title, hidden in the layout until a title is set) above the content.
     */
    public void setTitleText(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    public void setContentText(String content) {
        tvContent.setText(content);
    }

    /**
     * Sets the text first and then colours the range from start to end through OrderFormatUtils.
     * The indices refer to content, so they must fit its length.
     */
    public void setStyledContent(String content, int start, int end, int color) {
        tvContent.setText(content);
        OrderFormatUtils.highlightRangeColored(start, end, tvContent, color);
    }

    /**
     * Does the same work as setIconRes in the other order. Both look up iv_top on each call
     * instead of using a bound field, so they do not depend on the bindings.
     */
    public void setIcon(int resId) {
        android.widget.ImageView ivTop = findViewById(R.id.iv_top);
        ivTop.setImageResource(resId);
        ivTop.setVisibility(View.VISIBLE);
    }

    public void setThinkAgainText(String thinkAgain) {
        tvThinkAgainBtn.setText(thinkAgain);
    }

    public final void showSingleButtons() {
        this.llTwoBtn.setVisibility(View.GONE);
        this.llOneBtn.setVisibility(View.VISIBLE);

    }

    public void setConfirmBackground(int drawableId) {
        tvConfirmBtn.setBackground(context.getResources().getDrawable(drawableId));
    }

    public void setConfirmText(String content) {
        tvConfirmBtn.setText(content);
    }

    public void setCancelBackground(int drawableId) {
        tvConfirmCancelBtn.setBackground(context.getResources().getDrawable(drawableId));
    }

    public void setCancelText(String content) {
        tvConfirmCancelBtn.setText(content);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void showContentTips(String tips) {
        tvContentTips.setVisibility(View.VISIBLE);
        tvContentTips.setText(tips);
    }

    @Override
    public void onBackPressed() {
        // When disabled, the back key is swallowed and the dialog stays open; the flag starts as
        // true.
        if (backPressEnabled) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.tv_think_again_btn, R.id.tv_confirm_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The think-again button reports onDialogCancel, while tv_confirm_cancel_btn reports
            // onDialogConfirm; both pass dialogId back.
            case R.id.tv_think_again_btn:
                // dismiss() runs before the callback and unbinds the views, so a listener that
                // calls this dialog's bound setters finds null fields.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onDialogCancel(this.dialogId);
                }
                break;
            case R.id.tv_confirm_cancel_btn:
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onDialogConfirm(this.dialogId);
                }
                break;

            case R.id.tv_confirm_btn:
                // 点击确定
                dismiss();
                // In single-button mode confirmListener is null and only this branch calls out; in
                // two-button mode singleConfirmListener is null, so this button only dismisses.
                if (singleConfirmListener != null) {
                    singleConfirmListener.onConfirm();
                }
                break;
        }
    }

    public void setBackPressEnabled(boolean enabled) {
        backPressEnabled = enabled;
    }

    public interface ConfirmListener {
        void onDialogConfirm(int id);

        void onDialogCancel(int id);
    }

    public interface SingleConfirmListener {
        void onConfirm();
    }
}
