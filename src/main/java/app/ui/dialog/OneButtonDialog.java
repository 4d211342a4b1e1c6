/*
 * Shows a centered message dialog with one confirm button and a close icon. setTexts fills the
 * message and the button label from resource ids, and skips any view initView has not found yet.
 * The confirm button notifies OnConfirmListener and closes, while any other wired tap only closes.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;

public class OneButtonDialog extends CenterDialogBase implements View.OnClickListener{
    public TextView titleView, confirmButton;
    public ImageView closeButton;
    public OnConfirmListener listener;

    public OneButtonDialog(Context context) {
        super(context);
    }

    public void setTexts(int titleRes,int textRes){
        if (titleView != null){
            titleView.setText(context.getResources().getString(titleRes));
        }
        if (confirmButton != null){
            confirmButton.setText(context.getResources().getString(textRes));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_button;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismissal; the default branch handles the close icon.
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

    /**
     * Replaces any earlier listener; with null, the button only closes the dialog.
     */
    public void setOneButtonDialogListener(OnConfirmListener listener){
        this.listener = listener;
    }

    public interface OnConfirmListener{
        void onConfirm();
    }

}
