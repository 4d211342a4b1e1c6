/*
 * A centered message dialog that the user cannot dismiss with back or an outside tap. The
 * constructor inflates the layout, sizes the window and wires the confirm and close controls.
 * Callers then fill it through setMessage and setConfirmText, which both skip null. Confirm only
 * hands this dialog to the listener and leaves it open, so the listener has to close it. The close
 * icon dismisses it directly. show and dismiss do nothing when the context is null or the activity
 * is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.longcheng.R;

import app.util.ScreenUtils;

public class MessageDialog2 extends Dialog implements View.OnClickListener {

    public Context context;
    public TextView messageView;
    public TextView titleView;
    public TextView confirmButton;
    public ImageView closeButton;
    public OnDialogConfirmListener listener;
    public View rootView;

    public MessageDialog2(Context context, OnDialogConfirmListener listener) {
        this(context, R.style.MessageDialog, listener);
    }

    public MessageDialog2(Context context, int themeResId, OnDialogConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        initView();
    }

    /**
     * The constructor calls this, so every view field is set before any setter can use it.
     */
    public final void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_message2, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Integer division runs first, so the width is five sixths of the screen rounded down:
        // 1080 gives 900, 1079 gives 895. The context must be an Activity or the cast throws.
        int width = ScreenUtils.getScreenWidth((Activity) context) / 6 * 5;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Neither back nor a tap outside closes the dialog, which leaves the two buttons as the
        // user's way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        messageView = (TextView) rootView.findViewById(R.id.message_view);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);
        confirmButton = (TextView) rootView.findViewById(R.id.confirm_button);
        closeButton = (ImageView) rootView.findViewById(R.id.close);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public void setConfirmText(String confirmText) {
        // A null value keeps the layout's text, but an empty string clears it.
        if (confirmText != null) confirmButton.setText(confirmText);
    }

    public void setMessage(String message) {
        if (message != null) messageView.setText(message);
    }

    /** Left-aligns a long message. */
    public void adjustContentStyle() {
        // Only the alignment changes, and it applies to whatever text the view holds now or later.
        messageView.setGravity(android.view.Gravity.START);
    }

    @Override
    public void show() {
        // Shows nothing once the hosting activity is finishing or destroyed. A context that is not
        // an Activity throws here.
        if (context == null) return;
        if (((Activity) context).isFinishing()) return;
        if (((Activity) context).isDestroyed()) return;
        super.show();
    }

    @Override
    public void dismiss() {
        if (context == null) return;
        if (((Activity) context).isFinishing()) return;
        if (((Activity) context).isDestroyed()) return;
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                if (listener != null) {
                    listener.onConfirm(MessageDialog2.this);
                }
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    public interface OnDialogConfirmListener {
        void onConfirm(Dialog dialog);
    }
}
