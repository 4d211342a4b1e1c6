/*
 * Shows a message in a CenterDialog whose title background depends on specialUser, with a close
 * button that dismisses it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.longcheng.R;

/**
 * 显示消息，点击关闭按钮关闭
 */
public class MessageDialog extends CenterDialog {

    public TextView titleView;
    public TextView contentText;
    public ImageView closeButton;

    public String message;

    public MessageDialog(Context context, String message) {
        super(context);
        this.message = message;
        // contentText is assigned in initViews, so this line depends on initViews having run
        // during super(context).
        contentText.setText(message);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initViews() {
        super.initViews();
        titleView = contentView.findViewById(R.id.tv_title);
        contentText = contentView.findViewById(R.id.tv_msg_content);
        // specialUser from CenterDialog picks which title background is used.
        if (specialUser) {
            titleView.setBackground(context.getResources().getDrawable(R.drawable.cz_bg1));
        } else {
            titleView.setBackground(context.getResources().getDrawable(R.drawable.gz_bg1));
        }
        closeButton = contentView.findViewById(R.id.iv_close);
        // The close button only dismisses, and no result is reported to the caller.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_msg;
    }
}
