/*
 * Centered confirmation dialog with a title line, a message line, and confirm and cancel buttons,
 * all looked up in initViews. The confirm button's background is chosen by
 * RoleUtils.isIndividualRole when the views are set up. Either button dismisses the dialog first
 * and then reports the click to the ButtonListener if one is set. The setters do nothing until the
 * views are bound.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import app.util2.RoleUtils;
import com.solmetix.longcheng.R;

public class MessageDialog3 extends CenterDialog implements View.OnClickListener {

    public TextView primaryText;
    public TextView secondaryText;
    public TextView confirmButton;
    public TextView cancelButton;

    public MessageDialog3.ButtonListener listener;

    public MessageDialog3(@NonNull Context context) {
        super(context);
    }

    /**
     * Setting either text line also makes it visible, so a line that is never set keeps the
     * visibility the layout gives it.
     */
    public void setPrimaryText(int res) {
        if (primaryText!=null) {
            primaryText.setVisibility(View.VISIBLE);
            // context is the field inherited from CenterDialog; res must be a string resource id,
            // or getString throws.
            primaryText.setText(context.getResources().getString(res));
        }
    }

    public void setPrimaryText(String content) {
        if (primaryText!=null) {
            primaryText.setVisibility(View.VISIBLE);
            primaryText.setText(content);
        }
    }

    public void setSecondaryText(int res) {
        if (secondaryText!=null) {
            secondaryText.setVisibility(View.VISIBLE);
            secondaryText.setText(context.getResources().getString(res));
        }
    }

    public void setConfirmText(int res) {
        if (confirmButton!=null) {
            confirmButton.setText(context.getResources().getString(res));
        }
    }

    public void setCancelText(int res) {
        if (cancelButton!=null) {
            cancelButton.setText(context.getResources().getString(res));
        }
    }

    public void setListener(MessageDialog3.ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        super.initViews();
        primaryText = (TextView) contentView.findViewById(R.id.tv_title);
        secondaryText = (TextView) contentView.findViewById(R.id.tv_message);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_sure);
        // The role is checked once, at setup, so a later role change does not restyle a dialog
        // that already exists.
        if (RoleUtils.isIndividualRole()) {
            confirmButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_confirm_button_to_manager_background, null));
        } else {
            confirmButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_confirm_button_background, null));
        }
        cancelButton = (TextView) contentView.findViewById(R.id.tv_cancel);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_dialog;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id and ignores any other id. Because dismiss runs first, the listener
        // is called while the dialog is already closing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancelClick(v);
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (listener != null) {
                    listener.onConfirmClick(v);
                }
                break;
        }
    }


    public interface ButtonListener {
        void onCancelClick(View v);
        void onConfirmClick(View v);
    }
}
