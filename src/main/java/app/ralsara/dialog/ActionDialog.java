/*
 * Bottom dialog with three buttons built from a fixed layout: initView looks up the buttons and
 * routes their taps to onClick, which runs the matching DialogActionListener method if one is set
 * and then always dismisses the dialog. The cancel button only dismisses.
 */
package app.ralsara.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BottomDialogBase;

import com.solmetix.logistics.R;

public class ActionDialog extends BottomDialogBase implements View.OnClickListener {

    /**
     * These stay null until initView runs, so hideOptionalViews must only be called after it.
     */
    public TextView cancelButton, confirmButton, neutralButton;
    public View confirmButtonsLayout;
    public DialogActionListener actionListener;

    public ActionDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_dialog_action;
    }

    /**
     * onFirstAction belongs to the neutral button and onSecondAction to the confirm button.
     */
    public interface DialogActionListener {
        void onFirstAction();

        void onSecondAction();
    }

    public void setActionListener(DialogActionListener listener) {
        this.actionListener = listener;
    }

    public void hideOptionalViews() {
        confirmButton.setVisibility(View.GONE);
        confirmButtonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_second_action:
                // The null check lets the dialog still close when no listener was registered.
                if (actionListener != null) {
                    actionListener.onSecondAction();
                }
                // Dismissal follows the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
                break;
            case R.id.btn_neutral:
                if (actionListener != null) {
                    actionListener.onFirstAction();
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        confirmButton = contentView.findViewById(R.id.btn_second_action);
        confirmButtonsLayout = contentView.findViewById(R.id.llyt_btns_confirm);
        neutralButton = contentView.findViewById(R.id.btn_neutral);
        cancelButton = contentView.findViewById(R.id.btn_cancel);

        neutralButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

}
