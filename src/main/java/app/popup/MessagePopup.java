/*
 * Shows a one-line message just above an anchor view. The constructor measures the content once to
 * learn its height, and showAtAnchor posts the positioning to a Handler so the anchor's location
 * is read after pending layout work. Dismissing drops the Handler, so later showAtAnchor calls on
 * the same instance do nothing.
 */
package app.popup;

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

public class MessagePopup extends PopupWindow {

    private Handler handler;

    private Context context;

    private int popupHeight;

    public MessagePopup(Context context, String message) {
        super(context);
        this.context = context;
        // The no-argument Handler binds to the constructing thread's Looper, so the popup must be
        // built on a thread that has one, normally the UI thread.
        handler = new Handler();
        initView(message);
    }

    private void initView(String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_message_layout, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView msgTxv = view.findViewById(R.id.msg_txv);
        msgTxv.setText(message);
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);//设置宽度
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);//设置高度
        setFocusable(true);
        setOutsideTouchable(true);
        //计算面板的真实大小
        view.measure(0, 0);

        popupHeight = view.getMeasuredHeight();
        int popupWidth = view.getMeasuredWidth();
    }

    /**
     * Posting delays reading the anchor's position until the queued task runs; a Runnable already
     * posted still runs after dismiss.
     */
    public void showAtAnchor(View anchor) {
        final int[] location = new int[2];
        if (handler == null)
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                anchor.getLocationInWindow(location);
                // Coordinates are window-relative, and subtracting popupHeight puts the popup's
                // bottom edge on the anchor's top edge.
                showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], location[1] - popupHeight);
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the handler makes any later showAtAnchor return early.
        if (handler != null)
            handler = null;
    }
}
