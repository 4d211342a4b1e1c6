/*
 * Shows a centered dialog with an HTML-formatted message and one confirm button, which notifies an
 * optional listener and then closes the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.solmetix.logistics.R;

/**
 * Description:带确认按钮的消息对话框
 */

public class MessageDialog2 extends CenterDialogBase implements View.OnClickListener {

    private OnButtonClickListener listener;
    private TextView messageView;
    private TextView confirmButton;

    public MessageDialog2(Context context) {
        super(context);
    }

    public void setButtonText(CharSequence text) {
        if (confirmButton != null) {
            confirmButton.setText(text);
        }
    }

    /**
     * Binds views from contentView after the base class has set it up. setButtonText and
     * setMessage do nothing until this has run.
     */
    @Override
    public void initView() {
        super.initView();
        messageView = contentView.findViewById(R.id.tv_message);
        confirmButton = contentView.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Parses the message as HTML: with the legacy mode flag on API 24 and later, and with the
     * single-argument call below that.
     */
    public void setMessage(String message) {
        if (messageView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                messageView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                messageView.setText(Html.fromHtml(message));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_alarm;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, and the dialog closes even when no listener is set.
        if (listener != null) {
            listener.onButtonClick(v);
        }
        dismiss();
    }

    public interface OnButtonClickListener {

        void onButtonClick(View view);
    }
}
