/*
 * Shows a centered dialog with a message that has an icon above it, one confirm button and a close
 * icon. setTexts fills the message, the icon and the button label from resource ids once initView
 * has found the views. The button notifies the OnConfirmListener and closes, while the close icon
 * only closes.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;

import androidx.core.content.res.ResourcesCompat;

public class IconOneButtonDialog extends CenterDialogBase implements View.OnClickListener{
    public TextView titleView, confirmButton;
    public ImageView closeButton;
    public OnConfirmListener listener;

    public IconOneButtonDialog(Context context) {
        super(context);
    }

    public void setTexts(int titleRes,int iconRes,int textRes){
        if (titleView != null){
            titleView.setText(context.getResources().getString(titleRes));
            // The icon is placed as the top compound drawable at its own size, so it sits above
            // the message text.
            titleView.setCompoundDrawablesWithIntrinsicBounds(null,ResourcesCompat.getDrawable(context.getResources(),iconRes,null),null,null);
        }
        if (confirmButton != null){
            confirmButton.setText(context.getResources().getString(textRes));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_icon_one_button;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before the dialog is dismissed. The default branch covers the close
        // icon and any other view wired to this listener.
        switch (v.getId()){
            case R.id.tv_button:
                if (listener != null){
                    listener.onConfirm();
                }
                dismiss();
                break;
            default:
                dismiss();
                break;

        }
    }

    @Override
    public void initView(){
        super.initView();
        titleView = contentView.findViewById(R.id.tv_content);
        confirmButton = contentView.findViewById(R.id.tv_button);
        closeButton = contentView.findViewById(R.id.iv_close);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public void setOneButtonDialogListener(OnConfirmListener listener){
        this.listener = listener;
    }

    public interface OnConfirmListener{
        void onConfirm();
    }

}
