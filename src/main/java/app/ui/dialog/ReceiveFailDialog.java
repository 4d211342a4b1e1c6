/*
 * Builds a white, title-less dialog in code with a hidden icon, a bold title, a content line and a
 * full-width row of two equal buttons, using OperationTipDialog.text for each text view. The
 * setters take the texts either as strings or as resource ids. Button clicks go to the registered
 * button listener and do not close the dialog; a click dismisses the dialog only when no listener
 * is set.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import static app.ui.dialog.OperationTipDialog.text;

/**
 * Centred notice shown when taking an order fails: optional icon, title, content, and a cancel and
 * a confirm button reported to the button listener (which decides whether to close).
 */
public class ReceiveFailDialog extends Dialog {

    /**
     * When a listener is set, neither method is followed by an automatic dismiss, so an
     * implementation that wants the dialog gone must call dismiss itself.
     */
    public interface OnButtonClickListener {
        void onConfirm(View v);

        void onCancel(View v);
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView cancelView;
    public final TextView confirmView;
    public OnButtonClickListener listener;

    public ReceiveFailDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Centres the children horizontally, so a narrow icon sits in the middle above the texts.
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        iconView = new ImageView(context);
        // Hidden until setIconRes supplies an image, so a dialog without an icon has no gap above
        // the title.
        iconView.setVisibility(View.GONE);
        root.addView(iconView);
        titleView = text(context, root, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = text(context, root, 15);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = text(context, buttons, 15);
        confirmView = text(context, buttons, 15);
        cancelView.setText("取消");
        confirmView.setText("确定");
        cancelView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        confirmView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // MATCH_PARENT width lets the two weighted buttons split the whole dialog width rather
        // than a wrapped row.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button falls back to dismissing the dialog only when no listener is
                // registered.
                if (listener != null) listener.onCancel(v); else dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onConfirm(v); else dismiss();
            }
        });
        setContentView(root);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String text) { titleView.setText(text); }

    public void setContentText(String text) { contentView.setText(text); }

    public void setTitleRes(int resId) { titleView.setText(resId); }

    public void setContentRes(int resId) { contentView.setText(resId); }

    /**
     * Takes a string resource id, not text; TextView.setText(int) throws
     * Resources.NotFoundException for a number that is not a resource id.
     */
    public void setCancelText(int resId) { cancelView.setText(resId); }

    public void setConfirmText(int resId) { confirmView.setText(resId); }

    /**
     * Sets the image and makes the icon visible in one step, and the icon stays visible
     * afterwards.
     */
    public void setIconRes(int resId) {
        iconView.setImageResource(resId);
        iconView.setVisibility(View.VISIBLE);
    }
}
