/*
 * Shows a centered confirm prompt with a message, a remote image and sure and cancel buttons, and
 * passes the pressed button to an OnConfirmListener after closing. The view fields are looked up
 * in initView, so setContent only works once that has run.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;

import app.util.GlideUtils;

public class ConfirmDialog extends CenterDialogBase implements View.OnClickListener {
    private OnConfirmListener listener;
    private TextView titleView;
    private TextView confirmView;
    private ImageView iconView;
    private TextView cancelView;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Needs initView to have run first, since titleView and iconView are null before it; the URL
     * goes to GlideUtils with R.mipmap.bg_ic_avatar as the default image resource.
     */
    public void setContent(String content, String url) {
        titleView.setText(content);
        GlideUtils.loadRawUrlImage(context,url,iconView,R.mipmap.bg_ic_avatar);
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.tv_sure:
                // Dismisses before calling back, so the listener runs with the dialog already
                // closing; with no listener the button only closes it.
                dismiss();
                if (listener != null) {
                    listener.onConfirmClick(v);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancelClick(v);
                }
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        titleView = contentView.findViewById(R.id.tv_content);
        confirmView = contentView.findViewById(R.id.tv_sure);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        iconView = contentView.findViewById(R.id.iv_icon);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }


    public interface OnConfirmListener {
        void onConfirmClick(View view);
        void onCancelClick(View view);
    }
}
