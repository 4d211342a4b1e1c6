/*
 * Shows a centred dialog with a title, a content text and two buttons. When a button is pressed,
 * it reports which one to a DialogListener, along with the caller's dialogId, and then closes
 * itself. Views are bound when the object is created and unbound on dismiss, so setTitle and
 * setContent only work before dismiss.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;

import app.dialog.CenterDialog;

/**
 * 带标题和内容的确认对话框
 */
public class CoTitleContentConfirmDialog extends CenterDialog {

    /**
     * Because this is a field initializer, binding runs during construction, before the
     * constructor body assigns dialogId and listener.
     */
    public Unbinder unbinder45 = ButterKnife.bind(this);

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check and reset make a second dismiss skip unbind, which would otherwise throw
        // because the bindings are already cleared.
        if (unbinder45 != null) {
            unbinder45.unbind();
            unbinder45 = null;
        }
    }

    /**
     * Passed back unchanged in both listener calls, so one listener can tell several dialogs
     * apart.
     */
    public int dialogId;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_think_again_btn)
    public TextView tvThinkAgainBtn;
    @BindView(R.id.tv_confirm_cancel_btn)
    public TextView tvConfirmCancelBtn;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public DialogListener listener;

    public CoTitleContentConfirmDialog(Context context, int dialogId, DialogListener listener) {
        super(context);
        this.dialogId = dialogId;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_title_content_confirm;
    }

    /**
     * The listener runs before dismiss, while the views are still bound. With a null listener,
     * either button just closes the dialog.
     */
    @OnClick({R.id.tv_think_again_btn, R.id.tv_confirm_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_think_again_btn:
                if (listener != null) {
                    listener.onDialogCancel(dialogId);
                }
                dismiss();
                break;
            case R.id.tv_confirm_cancel_btn:
                if (listener != null) {
                    listener.onDialogConfirm(dialogId);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // Writes into the layout's title view instead of the window title. It throws if called
        // after dismiss, because the field is then null.
        tvTitle.setText(title);
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    public interface DialogListener {
        void onDialogConfirm(int dialogId);
        void onDialogCancel(int dialogId);
    }
}
