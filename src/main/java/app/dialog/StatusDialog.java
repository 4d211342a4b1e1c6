/*
 * Centred two-step status dialog with a title, two step icons with labels, a description with a
 * leading icon, an action text and a close icon. initViews binds them during construction.
 * setStatus switches the views to one of two preset states, and setStepTexts and setTitleText
 * replace texts from resource ids. The action text closes the dialog only after it has called a
 * listener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solmetix.longcheng.R;

public class StatusDialog extends CenterDialog implements View.OnClickListener {

    /**
     * Every view field is bound in initViews, which runs in the base constructor, so all of them
     * are ready once the constructor returns.
     */
    public TextView titleView;
    public ImageView step1Icon;
    public ImageView step2Icon;
    public ImageView closeButton;
    public TextView step1Title;
    public TextView step2Title;
    public TextView descText;
    public TextView actionText;

    public ActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.layout_status_dialog;
    }

    public StatusDialog(Context context) {
        super(context);
    }

    /**
     * Does nothing if the layout has no title view with this id.
     */
    public void setTitleText(int titleStringId) {
        if (titleView != null) {
            titleView.setText(context.getResources().getString(titleStringId));
        }
    }

    /**
     * 设置状态(1或2)
     * @param status 状态值
     */
    public void setStatus(int status) {
        // The views are used without null checks, which relies on initViews having bound them.
        switch (status) {
            // Status 1 marks the first step as done, sets the success description and icon, and
            // sets the action text to the_of_my_oiled.
            case 1:
                step1Icon.setImageResource(R.drawable.icon_oiled_authed_success);
                step1Title.setTextColor(context.getResources().getColor(R.color.common_black_color_1));
                descText.setText(context.getResources().getString(R.string.user_oiled_auth_success));
                descText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_oiled_auth_success, null), null, null, null);
                actionText.setText(context.getResources().getString(R.string.the_of_my_oiled));
                break;
            // Status 2 marks both steps as done, sets the failure description and icon, and
            // changes the action text to retry.
            case 2:
                step1Icon.setImageResource(R.drawable.icon_oiled_authed_success);
                step2Icon.setImageResource(R.drawable.icon_oiled_authed_success);
                step1Title.setTextColor(context.getResources().getColor(R.color.common_black_color_1));
                step2Title.setTextColor(context.getResources().getColor(R.color.common_black_color_1));
                descText.setText(context.getResources().getString(R.string.oiled_authed_failed));
                descText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_oiled_auth_failed, null), null, null, null);
                actionText.setText(context.getResources().getString(R.string.retry));
                break;
            // Any other value leaves every view unchanged.
            default:
                break;
        }
    }

    /**
     * 设置第一步和描述的文字
     */
    public void setStepTexts(int step2Text, int auditingText) {
        // The first argument fills step1Title and the second fills descText, so the order of this
        // call and setStatus decides which description is shown.
        if (step1Title != null) {
            step1Title.setText(context.getResources().getString(step2Text));
        }
        if (descText != null) {
            descText.setText(context.getResources().getString(auditingText));
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = contentView.findViewById(R.id.id_gogrid_title);
        step1Icon = contentView.findViewById(R.id.id_step_1_icon);
        step2Icon = contentView.findViewById(R.id.id_step_2_icon);
        closeButton = contentView.findViewById(R.id.icon_close);
        step1Title = contentView.findViewById(R.id.id_step_1_text);
        step2Title = contentView.findViewById(R.id.id_step_2_text);
        descText = contentView.findViewById(R.id.text_title);
        actionText = contentView.findViewById(R.id.button_confirm);
        actionText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_close:
                dismiss();
                break;
            // Without a listener the tap does nothing and the dialog stays open; with one, the
            // listener runs before dismiss.
            case R.id.button_confirm:
                if (listener != null) {
                    listener.onAction();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface ActionListener {
        void onAction();
    }
}
