/*
 * Centred dialog with a title, a remote image and cancel and confirm buttons. initViews finds the
 * views and wires both buttons during construction. setContent fills the title and loads the
 * image, and each button closes the dialog before reporting to the optional listener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.longcheng.R;

import app.util2.ImageLoader;

/**
 * 带图片和文字的对话框
 */
public class ImageMessageDialog extends CenterDialog implements View.OnClickListener {
    public TextView titleText;
    public TextView negativeButton;
    public TextView positiveButton;
    public ImageView iconView;

    public ButtonClickListener listener;

    /**
     * 设置对话框信息
     * @param title 标题
     * @param iconUrl 图片地址
     */
    public void setContent(String title, String iconUrl) {
        titleText.setText(title);
        // Both views are non-null once construction ends, because initViews runs in the base
        // constructor.
        ImageLoader.loadImageFromUrl(context, iconUrl, iconView, R.drawable.group_default);
    }

    /**
     * 设置按钮点击监听器
     * @param clickListener 监听器
     */
    public void setClickListener(ButtonClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleText = contentView.findViewById(R.id.id_title_text);
        negativeButton = contentView.findViewById(R.id.id_negative_button);
        positiveButton = contentView.findViewById(R.id.button_confirm);
        iconView = contentView.findViewById(R.id.id_text_image);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_image_message;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_negative_button:
                // dismiss runs before the callback, so the dialog is already dismissed when the
                // listener runs.
                dismiss();
                // Without a listener, the buttons only close the dialog.
                if (listener != null) {
                    listener.onNegativeClick(v);
                }
                break;
            case R.id.button_confirm:
                dismiss();
                if (listener != null) {
                    listener.onPositiveClick(v);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks for the two buttons; each is passed the tapped view.
     */
    public interface ButtonClickListener {
        /**
         * 确定按钮点击回调
         * @param view 确定按钮
         */
        void onPositiveClick(View view);

        /**
         * 取消按钮点击回调
         * @param view 取消按钮
         */
        void onNegativeClick(View view);
    }

    public ImageMessageDialog(Context context) {
        super(context);
    }
}
