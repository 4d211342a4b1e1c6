/*
 * Shows a short warning text directly above an anchor, left-aligned with it. The constructor
 * measures the content and stores its height. showAtAnchor posts a runnable that reads the
 * anchor's window position and subtracts that height. After dismiss the handler is null and
 * showAtAnchor does nothing.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmetix.logistics.R;

public class TipPopup extends PopupWindow {

    public Context context;
    public int popupHeight;
    public Handler handler;

    public TipPopup(Context context, String text) {
        super(context);
        this.context = context;
        handler = new Handler();
        initView(text);
    }

    public final void initView(String text) {
        View popup = LayoutInflater.from(context).inflate(R.layout.pop_warning2, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvPopWarning = popup.findViewById(R.id.tv_pop_warning);
        tvPopWarning.setText(text);
        setContentView(popup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // UNSPECIFIED lets the text take its natural size, so the stored height follows the text
        // given to the constructor.
        popup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupHeight = popup.getMeasuredHeight();
        popup.getMeasuredWidth();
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
                // Example: anchor at (40, 300) and popupHeight 90 place the popup at (40, 210),
                // its bottom on the anchor's top edge.
                showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], location[1] - popupHeight);
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            // Dropping the handler makes later showAtAnchor calls return early.
            handler = null;
        }
    }
}
