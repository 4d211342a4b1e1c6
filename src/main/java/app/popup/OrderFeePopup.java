/*
 * Shows an order-fee bubble with an arrow, placed above an anchor view. The constructor formats
 * the fee text from the given data, measures the content and records the screen width;
 * showAtAnchor later uses those sizes to place the window and, near the right edge, to move the
 * arrow so it still points at the anchor. Taps on the bubble go to the callback, which is also
 * told when the popup closes. The context must be an Activity because it is cast to one to read
 * the screen width.
 */
package app.popup;

import android.app.Activity;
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
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.CoStatisticsBean;

import app.util2.NumberUtils;
import app.util.ScreenUtils;

public class OrderFeePopup extends PopupWindow {

    /**
     * Notified both of taps on the bubble and of every dismiss.
     */
    private OrderFeeCallback callback;

    private Handler handler;

    private Context context;
    private ImageView arrowView;

    private int popupHeight;

    private int popupWidth;

    private int screenWidth;

    private CoStatisticsBean.DataBean feeData;

    public interface OrderFeeCallback {
        void onFeeClick();

        void dismiss();
    }

    public OrderFeePopup(Context context, CoStatisticsBean.DataBean feeData, OrderFeeCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.feeData = feeData;
        handler = new Handler();

        initView();
    }

    /**
     * The callback is notified on every dismiss, including outside touches, and the handler is
     * dropped so later showAtAnchor calls return early.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (callback != null)
            callback.dismiss();
        if (handler != null)
            handler = null;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_order_fee_layout, null);
        arrowView = view.findViewById(R.id.arrow_view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);//设置宽度
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);//设置高度
        setOutsideTouchable(true);

        TextView feeTxv = view.findViewById(R.id.fee_txv);

        // Text is set only when the date splits into exactly three parts; for a value shaped like
        // a-b-c, parts b and c fill the format, otherwise the layout's default text stays.
        String[] date = feeData.getDate().split("-");

        if (date.length == 3) {
            // The fee is formatted with 2 passed to NumberUtils before insertion.
            feeTxv.setText(String.format(context.getString(R.string.vias_order_fee_text), date[1], date[2], NumberUtils.formatDouble(feeData.getOrder_total_fee(), 2)));
        }

        //計算麵板的真实大小
        view.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));

        // The cast fails for a non-Activity context, so callers must pass an Activity.
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onFeeClick();
            }
        });

    }

    public void showAtAnchor(View anchor) {
        final int[] location = new int[2];
        if (handler == null)
            return;
        // Posting delays the measurement of the anchor's position until the queued task runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Screen coordinates are used so the anchor's x can be compared directly with the
                // screen width.
                anchor.getLocationOnScreen(location);

                // The popup's left edge is placed 10dp left of the anchor so the arrow, at its
                // layout position, lines up with the anchor.
                int vOffsetX = location[0];
                int arrowMargin = ScreenUtils.dpToPx(context, 10);
                int layoutMargin = ScreenUtils.dpToPx(context, 2);
                int yOffset = ScreenUtils.dpToPx(context, 4);

                //如果箭頭顯示不到目標view，則修改箭頭布局參數
                if (screenWidth - vOffsetX < popupWidth) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                    int tmpOffsetX = vOffsetX - (screenWidth - popupWidth + arrowMargin);
                    layoutParams.setMarginStart(tmpOffsetX > layoutMargin ? tmpOffsetX : layoutMargin);
                    arrowView.setLayoutParams(layoutParams);
                }

                // Subtracting the popup height places it above the anchor, and adding 4dp lowers
                // it so it overlaps the anchor slightly.
                showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - arrowMargin, location[1] - popupHeight + yOffset);

            }
        });

    }

}
