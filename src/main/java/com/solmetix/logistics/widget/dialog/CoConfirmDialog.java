/*
 * Shows a centered confirmation dialog in one of two modes chosen by the constructor. With a
 * request code and a DialogCallback it shows the two-button row and reports which button was
 * pressed, together with that code. With a ConfirmListener it switches to the single-button row
 * and calls onConfirm. The setters adjust texts, styles and extra lines, and they must be called
 * before the dialog is dismissed because dismiss unbinds the views. Each button dismisses the
 * dialog first and then calls back.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;

import app.util.OrderFormatter;
import app.ui.dialog.CenterDialogBase;

public class CoConfirmDialog extends CenterDialogBase {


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


    public Unbinder unbinder10;
    /**
     * Defaults to true; setting it to false makes the back key do nothing, so only the buttons can
     * close the dialog.
     */
    public boolean backPressEnabled = true;
    /**
     * Passed back unchanged to the DialogCallback so that one callback can serve several dialogs;
     * it stays 0 with the ConfirmListener constructor.
     */
    public int requestCode;
    public DialogCallback callback;
    public ConfirmListener confirmListener;

    public interface DialogCallback {
        void onDialogCancel(int requestCode);

        void onDialogConfirm(int requestCode);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public CoConfirmDialog(Context context, int requestCode, DialogCallback callback) {
        super(context);
        unbinder10 = ButterKnife.bind(this);
        this.requestCode = requestCode;
        this.callback = callback;
    }

    /**
     * showSingleButton runs after binding because it toggles bound layouts; callback stays null
     * here, so the two-button row reports nothing in this mode.
     */
    public CoConfirmDialog(Context context, ConfirmListener confirmListener) {
        super(context);
        unbinder10 = ButterKnife.bind(this);
        this.confirmListener = confirmListener;
        showSingleButton();
    }

    public void setBackPressEnabled(boolean backPressEnabled) {
        this.backPressEnabled = backPressEnabled;
    }

    /**
     * start, type and colorId are passed straight to OrderFormatter.setColorSpan on the tips line.
     */
    public void showStyledTips(String content, int start, int type, int colorId) {
        tvContentTips.setVisibility(View.VISIBLE);
        tvContentTips.setText(content);
        OrderFormatter.setColorSpan(start, type, tvContentTips, colorId);
    }

    /**
     * Shows a title line (tv_title, hidden in the layout until a title is set) above the content.
     */
    public void setTitleText(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * Shows a picture (iv_top, hidden in the layout until set) at the top of the dialog.
     */
    public void setTopImage(int resId) {
        ImageView ivTop = findViewById(R.id.iv_top);
        ivTop.setVisibility(View.VISIBLE);
        ivTop.setImageResource(resId);
    }

    public void setContentText(CharSequence content) {
        tvContent.setText(content);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setStyledContent(String content, int start, int type, int colorId) {
        tvContent.setText(content);
        OrderFormatter.setColorSpan(start, type, tvContent, colorId);
    }

    public void setThinkAgainText(String message) {
        tvThinkAgainBtn.setText(message);
    }

    /**
     * Hides the two-button row and shows the one-button row, whose tv_confirm_btn is the only
     * button that reaches confirmListener.
     */
    public final void showSingleButton() {
        llTwoBtn.setVisibility(View.GONE);
        llOneBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder10 != null) {
            unbinder10.unbind();
            unbinder10 = null;
        }
    }

    public void setConfirmBackground(int id) {
        tvConfirmBtn.setBackground(context.getResources().getDrawable(id));
    }

    public void setConfirmText(String text) {
        tvConfirmBtn.setText(text);
    }

    public void setCancelBackground(int id) {
        tvConfirmCancelBtn.setBackground(context.getResources().getDrawable(id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_confirm_dialog_layout;
    }

    @Override
    public void onBackPressed() {
        if (backPressEnabled)
            super.onBackPressed();
    }

    @OnClick({R.id.tv_think_again_btn, R.id.tv_confirm_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        // dismiss runs before each callback, so a callback must not call this dialog's setters,
        // because its view fields are already null by then.
        switch (view.getId()) {
            case R.id.tv_think_again_btn:
                dismiss();
                if (callback != null) callback.onDialogCancel(requestCode);
                break;
            // The button bound to tv_confirm_cancel_btn reports onDialogConfirm, not
            // onDialogCancel; its text is set through setCancelText.
            case R.id.tv_confirm_cancel_btn:
                dismiss();
                if (callback != null) callback.onDialogConfirm(requestCode);
                break;
            // With the DialogCallback constructor confirmListener is null, so this button only
            // dismisses.
            case R.id.tv_confirm_btn:
                dismiss();
                if (confirmListener != null)
                    confirmListener.onConfirm();
                break;
        }
    }

    public void setCancelText(String sure) {
        tvConfirmCancelBtn.setText(sure);
    }

    /**
     * Unlike showStyledTips, this sets the text without any colour span.
     */
    public void showTips(String message) {
        tvContentTips.setVisibility(View.VISIBLE);
        tvContentTips.setText(message);
    }
}
