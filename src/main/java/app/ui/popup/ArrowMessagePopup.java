/*
 * Builds a text bubble with a movable arrow from the pop_arrow_text layout and sets the message
 * once in the constructor. Unlike the anchored variant it keeps no handler or stored height, so
 * the caller positions it with the inherited PopupWindow show methods, and setArrowLeftMargin
 * shifts the arrow sideways.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.logistics.R;

public class ArrowMessagePopup extends PopupWindow {

    public Context context;
    public TextView messageView;
    public ImageView arrowView;
    public RelativeLayout container;
    public View contentView;

    public ArrowMessagePopup(Context context, String text) {
        super(context);
        this.context = context;
        initView(text);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public final void initView(String text) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_arrow_text, null);
        // The transparent drawable gives the window a background without painting anything,
        // leaving the layout's own shapes visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        arrowView = contentView.findViewById(R.id.iv_arrow);
        messageView = contentView.findViewById(R.id.tv_text);
        container = contentView.findViewById(R.id.rl_container);
        messageView.setText(text);
        messageView.requestLayout();
        setContentView(contentView);
        setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A zero spec means UNSPECIFIED, so the content is measured at its natural size for the
        // text.
        contentView.measure(0, 0);
        contentView.getMeasuredHeight();
        contentView.getMeasuredWidth();
    }

    public void setArrowLeftMargin(int left) {
        if (arrowView != null) {
            // Requires the arrow's parent in the layout to be a RelativeLayout, otherwise the cast
            // throws ClassCastException; the margin is in pixels.
            RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            arrowLayoutParams.leftMargin = left;
            arrowView.setLayoutParams(arrowLayoutParams);
        }

    }
}
