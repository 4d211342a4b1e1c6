/*
 * Displays one message in a dialog inflated from the hint layout, looking up its message view
 * after the inherited setup.
 */
package app.ui.dialog;

import com.solmetix.logistics.R;
import android.content.Context;
import android.widget.TextView;

public class HintDialog extends TopDialog {

    public TextView messageText;

    public HintDialog(Context context) {
        super(context);
    }

    public void setMessage(CharSequence content) {
        // Before initView runs the field is null and the text is dropped, not kept.
        if (messageText != null) {
            messageText.setText(content);
        }
    }

    @Override
    public void initView() {
        super.initView();
        messageText = (TextView) contentView.findViewById(R.id.message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hint;
    }

}
