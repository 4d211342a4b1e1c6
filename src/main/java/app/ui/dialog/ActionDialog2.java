/*
 * A centered confirm/cancel dialog on top of CenterDialogBase, which supplies context and the
 * inflated contentView. getLayoutId picks the layout, initView binds both buttons to this class,
 * and onClick closes the dialog before passing the click to the optional ActionListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.solmetix.logistics.R;

public class ActionDialog2 extends CenterDialogBase implements View.OnClickListener {

    public TextView confirmButton;
    public TextView cancelButton;
    public ActionListener listener;

    public ActionDialog2(@NonNull Context context) {
        super(context);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_2;
    }

    @Override
    public void initView() {
        super.initView();
        confirmButton = (TextView) contentView.findViewById(R.id.btn_modify_pwd);
        // The confirm button's background is replaced from code here, so any background set for it
        // in the layout does not apply.
        confirmButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_ffffffff_ff4e3c, null));
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_modify_pwd:
                // Dismissing comes first, so the listener always runs with this dialog already
                // closed.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(v);
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel(v);
                }
                break;
        }
    }

    public interface ActionListener {
        void onConfirm(View v);

        void onCancel(View v);
    }
}
