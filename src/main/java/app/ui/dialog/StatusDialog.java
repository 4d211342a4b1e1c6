/*
 * Shows a centered two-step status dialog, with a step icon and label on each side, a status line
 * and a tappable description. setStatus marks progress: 1 completes only the left step, and 2
 * completes both steps and switches the status line. The description view doubles as the confirm
 * control, notifying OnConfirmListener and closing, while the close icon only closes.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;

import androidx.core.content.res.ResourcesCompat;

public class StatusDialog extends CenterDialogBase implements View.OnClickListener{
    public TextView titleView, firstLabel, secondLabel, statusText, statusDesc;
    public ImageView leftIcon, rightIcon, closeButton;
    public OnConfirmListener listener;

    public StatusDialog(Context context) {
        super(context);
    }

    /**
     * Unlike setStatus, this skips any view that initView has not found yet.
     */
    public void setTexts(int firstRes, int statusRes){
        if (firstLabel != null){
            firstLabel.setText(context.getResources().getString(firstRes));
        }
        if (statusText != null){
            statusText.setText(context.getResources().getString(statusRes));
        }
    }

    /**
     * Needs initView to have run. Each case sets the check icons and green labels for the
     * completed steps, plus the status text, its left icon and the description. Any status other
     * than 1 or 2 leaves the views as they are.
     */
    public void setStatus(int status) {
        switch (status) {
            case 1:
                leftIcon.setImageResource(R.drawable.ic_status_check);
                firstLabel.setTextColor(context.getResources().getColor(R.color.color_00B205));
                statusText.setText(context.getResources().getString(R.string.company_certificating));
                statusText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(),R.drawable.ic_status_bad,null),null,null,null);
                statusDesc.setText(context.getResources().getString(R.string.under_verifing));
                break;
            case 2:
                leftIcon.setImageResource(R.drawable.ic_status_check);
                rightIcon.setImageResource(R.drawable.ic_status_check);
                firstLabel.setTextColor(context.getResources().getColor(R.color.color_00B205));
                secondLabel.setTextColor(context.getResources().getColor(R.color.color_00B205));
                statusText.setText(context.getResources().getString(R.string.driver_certificating));
                statusText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(),R.drawable.ic_status_doing,null),null,null,null);
                statusDesc.setText(context.getResources().getString(R.string.check_info));
                break;
        }
    }

    public void setTitleRes(int titleRes) {
        if (titleView != null){
            titleView.setText(context.getResources().getString(titleRes));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_status;
    }

    public void setOnConfirmListener(OnConfirmListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Dismissal happens only inside the listener check, so with no listener a tap on the
            // description does nothing.
            case R.id.tv_sure:
                if (listener != null){
                    listener.onConfirm();
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(){
        super.initView();
        titleView = contentView.findViewById(R.id.tv_title);
        leftIcon = contentView.findViewById(R.id.iv_left);
        rightIcon = contentView.findViewById(R.id.iv_right);
        closeButton = contentView.findViewById(R.id.iv_close);
        firstLabel = contentView.findViewById(R.id.tv_first);
        // The second step label is bound to R.id.tv_price and the description to R.id.tv_sure.
        // This is why onClick's tv_sure case fires for the description.
        secondLabel = contentView.findViewById(R.id.tv_price);
        statusText = contentView.findViewById(R.id.tv_content);
        statusDesc = contentView.findViewById(R.id.tv_sure);
        statusDesc.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
