/*
 * Centred dialog with a title, one confirm button and a close icon. initViews binds and wires the
 * views during construction. setContent fills the title text, a top icon and the button text from
 * resource ids. onClick reports confirm to the optional listener and then closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solmetix.longcheng.R;

/**
 * 只有一个确定按钮的对话框
 */
public class OneButtonDialog extends CenterDialog implements View.OnClickListener {

    public TextView titleView;
    public TextView confirmButton;
    public ImageView closeButton;

    public OneButtonListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_onebutton;
    }

    public OneButtonDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = contentView.findViewById(R.id.text_title);
        confirmButton = contentView.findViewById(R.id.button_ok);
        closeButton = contentView.findViewById(R.id.icon_close);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * Confirm notifies the listener first and then closes; the close icon and any other view just
     * close.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button_ok:
                if (listener != null) {
                    listener.onConfirmClick();
                }
                dismiss();
                break;
            case R.id.icon_close:
            default:
                dismiss();
                break;
        }
    }

    /**
     * 设置点击回调
     * @param listener 监听器
     */
    public void setOneButtonDialogListener(OneButtonListener listener) {
        this.listener = listener;
    }

    /**
     * 设置标题和按钮文字
     * @param titleStringId 标题
     * @param iconResId 图标
     * @param buttonStringId 按钮文字
     */
    public void setContent(int titleStringId, int iconResId, int buttonStringId) {
        // The null checks matter only if the layout lacks these views, because initViews binds
        // them during construction.
        if (titleView != null) {
            titleView.setText(context.getResources().getString(titleStringId));
            // A null theme is passed, so theme attributes inside the drawable are not resolved.
            Drawable icon = ResourcesCompat.getDrawable(context.getResources(), iconResId, null);
            // The icon goes in the top slot at its intrinsic size, so it sits above the title
            // text.
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
        if (confirmButton != null) {
            confirmButton.setText(context.getResources().getString(buttonStringId));
        }
    }

    public interface OneButtonListener {
        void onConfirmClick();
    }
}
