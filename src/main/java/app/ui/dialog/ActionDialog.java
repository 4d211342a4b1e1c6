/*
 * Shows a centered two-button dialog with a title, an optional subtitle and positive/negative
 * actions, and reports the tapped button to an OnActionListener after closing. initView finds the
 * views, styles the positive button by user role and wires both buttons to onClick. The text
 * setters then change those views and do nothing while a view is still null. The dialog cannot be
 * cancelled, so the two buttons are the way out.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solmetix.logistics.R;

import app.util.UserRoleUtils;
import androidx.core.content.res.ResourcesCompat;

public class ActionDialog extends CenterDialogBase implements View.OnClickListener{
    public TextView titleView, subtitleView, positiveButton, negativeButton;
    public OnActionListener listener;
    public ActionDialog(Context context) {
        super(context);
    }

    /**
     * Like the other setters, this takes a string resource id and has no effect until initView has
     * found the view.
     */
    public void setNegativeText(int textRes){
        if (negativeButton != null){
            negativeButton.setText(context.getResources().getString(textRes));
        }

    }

    /**
     * Besides setting the text, this forces the subtitle visible, so a subtitle set here is shown
     * even if the view started hidden.
     */
    public void setSubtitle(int textRes){
        if (subtitleView != null){
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(context.getResources().getString(textRes));
        }
    }

    public void setTitleRes(int titleRes) {
        if (titleView != null){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(context.getResources().getString(titleRes));
        }
    }

    public void setTitleText(String title) {
        if (titleView != null){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public void setPositiveText(int textRes){
        if (positiveButton != null){
            positiveButton.setText(context.getResources().getString(textRes));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_default;
    }

    /**
     * Each button closes the dialog first and only then notifies the listener, so the listener can
     * open another dialog. With no listener, a tap just closes the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_positive:
                dismiss();
                if (listener != null){
                    listener.onPositiveClick(v);
                }
                break;
            case R.id.tv_negative:
                dismiss();
                if (listener != null){
                    listener.onNegativeClick(v);
                }
        }
    }

    @Override
    public void initView(){
        super.initView();
        // Turning off cancelling means the back key does not close the dialog.
        setCancelable(false);
        titleView = contentView.findViewById(R.id.tv_title);
        subtitleView = contentView.findViewById(R.id.tv_content);
        positiveButton = contentView.findViewById(R.id.tv_positive);

        // Drivers get one button background and every other role gets the other.
        if (UserRoleUtils.isDriverRole()) {
            positiveButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_common_btn_bd_00, null));
        } else {
            positiveButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_common_btn_bd_e5, null));
        }

        negativeButton = contentView.findViewById(R.id.tv_negative);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    public void setOnActionListener(OnActionListener listener){
        this.listener = listener;
    }

    public interface OnActionListener{
        void onPositiveClick(View view);
        void onNegativeClick(View view);
    }

}
