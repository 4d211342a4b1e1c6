/*
 * Shows a bottom-style tip dialog with title, message, hint and confirm views, found after the
 * inherited setup; tapping confirm closes it.
 */
package app.ui.dialog;

import com.solmetix.logistics.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TipDialog extends BottomDialogBase implements View.OnClickListener {

    /**
     * Public, and null until initView has run.
     */
    public TextView titleText, messageText, hintText, confirmButton;

    public TipDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void initView() {
        super.initView();
        titleText = (TextView) contentView.findViewById(R.id.title);
        messageText = (TextView) contentView.findViewById(R.id.message);
        hintText = (TextView) contentView.findViewById(R.id.hint);
        confirmButton = (TextView) contentView.findViewById(R.id.confirm_btn);
        // Only the confirm button uses this listener, so onClick dismisses on that tap alone.
        confirmButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

}
