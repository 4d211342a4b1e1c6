/*
 * Centered message dialog that shows text parsed from an HTML string, with a single confirm
 * button. Clicking confirm notifies the ConfirmListener if one is set, then dismisses.
 * setMessageHtml and setConfirmText do nothing until initViews has bound the views.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solmetix.longcheng.R;

public class HtmlMessageDialog extends CenterDialog implements View.OnClickListener {


    public TextView messageView;
    public TextView confirmButton;

    public HtmlMessageDialog.ConfirmListener listener;

    public HtmlMessageDialog(@NonNull Context context) {
        super(context);
    }

    public void setMessageHtml(String html) {
        if (messageView!=null) {
            // From API 24 the overload taking a mode is used with legacy mode, which separates
            // block elements with blank lines; older versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                messageView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            } else {
                messageView.setText(Html.fromHtml(html));
            }
        }
    }

    public void setListener(HtmlMessageDialog.ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        super.initViews();
        messageView = (TextView) contentView.findViewById(R.id.tv_tips);
        confirmButton = (TextView) contentView.findViewById(R.id.btn_sure);

        confirmButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_html_message_dialog;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onConfirmClick(v);
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirmClick(View v);
    }

    /**
     * 设置
     */
    public void setConfirmText(CharSequence sequence) {
        if (confirmButton!=null) {
            confirmButton.setText(sequence);
        }
    }
}
