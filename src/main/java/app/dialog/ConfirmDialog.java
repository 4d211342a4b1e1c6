/*
 * A confirmation dialog built on CenterDialog: initViews finds the message and two buttons in the
 * inherited contentView and routes both buttons to this click handler. Cancel only dismisses.
 * Confirm first notifies the registered listener, if there is one, and then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solmetix.longcheng.R;

/**
 * description 确认弹框
 */
public class ConfirmDialog extends CenterDialog implements View.OnClickListener {
    public TextView messageView;
    public TextView cancelButton;
    public TextView confirmButton;

    public OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        super.initViews();
        messageView = contentView.findViewById(R.id.message_view);
        cancelButton = contentView.findViewById(R.id.cancelButton);
        confirmButton = contentView.findViewById(R.id.confirmButton);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The message is always the exit-login tip. It is set in a posted Runnable, so it runs
        // after initViews returns and overwrites any text a caller sets on messageView before
        // then.
        messageView.post(new Runnable() {
            @Override
            public void run() {
                messageView.setText(context.getResources().getString(R.string.exit_login_tip));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comfirm_layout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelButton) {
            dismiss();

        } else if (id == R.id.confirmButton) {
            // A null listener is allowed, and the dialog still closes.
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /** The logistics screens' name for the confirm callback. */
    public interface ConfirmListener extends OnConfirmListener {
    }

    /**
     * Both setters write the same field, so the later call wins.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        setListener(listener);
    }
}
