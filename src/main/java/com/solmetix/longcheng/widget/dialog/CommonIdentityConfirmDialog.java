/*
 * Shows a centred confirmation dialog with a role image, a role name and a partly coloured
 * description, and reports cancel or confirm to a ConfirmListener together with the caller's
 * requestCode. The views are bound while the object is built and the setRole methods fill them
 * afterwards. dismiss releases the bindings, so the setters must be called before dismiss.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;

import app.dialog.CenterDialog;

/**
 * 身份确认弹框
 */
public class CommonIdentityConfirmDialog extends CenterDialog {
    @BindView(R.id.tv_cancel_btn)
    public TextView tvCancelBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.iv_role_header)
    public ImageView ivRoleHeader;
    @BindView(R.id.tv_role_content)
    public TextView tvRoleContent;
    @BindView(R.id.tv_role_name)
    public TextView tvRoleName;
    /**
     * When false, onBackPressed returns early, so the back key cannot close the dialog.
     * setBackCancelable sets it.
     */
    public boolean cancelable = true;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_identity_confirm;
    }
    /**
     * Runs as a field initializer, after the CenterDialog constructor returns and before
     * requestCode and listener are assigned.
     */
    public Unbinder unbinder = ButterKnife.bind(this);
    public int requestCode;
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onDialogConfirm(int requestCode);

        void onDialogCancel(int requestCode);
    }

    public CommonIdentityConfirmDialog(Context context, int requestCode, ConfirmListener listener) {
        super(context);
        this.requestCode = requestCode;
        this.listener = listener;
    }

    public void setRoleContent(int id) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(context.getString(id));
        // Colours the characters at indices 5 and 6 of the string. A string shorter than 7
        // characters makes setSpan throw IndexOutOfBoundsException.
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_le_red)), 5, 7,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvRoleContent.setText(style);
    }

    public void setRoleHeader(int id) {
        ivRoleHeader.setImageDrawable(context.getResources().getDrawable(id));
    }

    public void setRoleName(int id) {
        tvRoleName.setText(context.getString(id));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check means that repeated dismiss calls unbind only once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (!cancelable) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.tv_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_btn:
                // dismiss runs before the callback, so the bound view fields are already null when
                // the listener is called. The confirm branch below follows the same order.
                dismiss();
                if (listener != null) {
                    listener.onDialogCancel(requestCode);
                }
                break;
            case R.id.tv_confirm_btn:
                dismiss();
                if (listener != null) {
                    listener.onDialogConfirm(requestCode);
                }
                break;
            default:
                break;
        }
    }

    public void setBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
