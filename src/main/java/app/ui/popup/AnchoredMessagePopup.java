/*
 * Shows a text bubble with an arrow, sized once at construction and placed so its bottom edge
 * meets the top of a given anchor view. The constructor inflates the layout, measures it and
 * stores the height in popupHeight. showAtAnchor later posts to the handler, reads the anchor's
 * window position and subtracts that height. The margin setters move the container or the arrow
 * before showing. Once dismissed, the handler is dropped, so showAtAnchor does nothing for that
 * instance.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.logistics.R;

public class AnchoredMessagePopup extends PopupWindow {

    public Context context;
    public TextView messageView;
    public ImageView arrowView;
    public RelativeLayout container;
    public int popupHeight;
    /**
     * Created in the constructor on the calling thread's Looper, so the popup must be built on a
     * thread that has one, normally the main thread; set to null by dismiss.
     */
    public Handler handler;
    public View contentView;

    public AnchoredMessagePopup(Context context, String text) {
        super(context);
        this.context = context;
        handler = new Handler();
        initView(text);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            // A null token clears every pending post, so a showAtAnchor queued before dismiss
            // cannot reopen the popup afterwards.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    public final void initView(String text) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_anchored_text, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        arrowView = contentView.findViewById(R.id.iv_arrow);
        messageView = contentView.findViewById(R.id.tv_message);
        container = contentView.findViewById(R.id.rl_container);
        messageView.setText(text);
        messageView.requestLayout();
        setContentView(contentView);
        setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A zero spec is UNSPECIFIED with no size, so the content reports its natural height for
        // the given text; that height is taken now and is not recomputed if margins change later.
        contentView.measure(0, 0);
        popupHeight = contentView.getMeasuredHeight();
        contentView.getMeasuredWidth();
    }

    public void setContainerLeftMargin(int left) {
        if (container != null) {
            // The cast needs the container's parent in the layout to be a LinearLayout; any other
            // parent throws ClassCastException. The margin is in pixels.
            LinearLayout.LayoutParams arrowLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            arrowLayoutParams.leftMargin = left;
            container.setLayoutParams(arrowLayoutParams);
        }

    }

    public void setArrowLeftMargin(int left) {
        if (arrowView != null) {
            RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            arrowLayoutParams.leftMargin = left;
            arrowView.setLayoutParams(arrowLayoutParams);
        }

    }

    public void showAtAnchor(final View anchor) {

        final int[] location = new int[2];
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                anchor.getLocationInWindow(location);
                messageView.getLineHeight();
                messageView.requestLayout();
                messageView.getMeasuredHeight();
                contentView.getMeasuredHeight();
                // Example: anchor top at y=500 in its window and popupHeight 120 give y=380, so
                // the bubble's bottom touches the anchor's top; x is always 0, the window's left
                // edge.
                showAtLocation(anchor, Gravity.TOP | Gravity.START, 0,
                        location[1] - popupHeight);
            }
        });
    }
}
