/*
 * Shows a tappable bubble for one statistics day, giving its date parts and total order fee, above
 * an anchor view. initView builds the text, measures the content at its natural size and records
 * width, height and screen width. showAtAnchor reads the anchor's screen position in a posted
 * runnable and, near the right edge, shifts the arrow so it stays under the anchor. Taps call
 * onConfirm without closing, and dismiss notifies the listener and stops further showAtAnchor
 * calls.
 */
package app.ui.popup;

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
import com.solmetix.logistics.bean.CoStatisticsBean;

import app.util.NumberUtils;
import app.util.ScreenUtils;

public class StatisticsPopup extends PopupWindow {

    public Context context;
    public int popupWidth;
    public int popupHeight;
    public int screenWidth;
    public Listener listener;
    public Handler handler;
    public CoStatisticsBean.DataBean statisticsData;
    public ImageView arrowView;

    public StatisticsPopup(Context context, CoStatisticsBean.DataBean statisticsData, Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.statisticsData = statisticsData;
        // Created on the constructing thread's Looper, which that thread must have; dismiss sets
        // it to null.
        handler = new Handler();
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
        if (handler != null) {
            handler = null;
        }

    }

    public final void initView() {
        View popup = LayoutInflater.from(context).inflate(R.layout.pop_statistics_chart, null);
        arrowView = popup.findViewById(R.id.iv_arrow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(popup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        TextView tvText = popup.findViewById(R.id.tv_text);
        // Only a date with exactly three dash-separated parts produces text; parts one and two and
        // the order total fee at two decimals fill the shared format resource.
        String[] chartTime = statisticsData.getDate().split("-");
        if (chartTime.length == 3) {
            String statisticsTimeDescription = String.format(context.getString(R.string.statistics_time_description), chartTime[1], chartTime[2], NumberUtils.formatScale(statisticsData.getOrder_total_fee(), 2));
            tvText.setText(statisticsTimeDescription);
        }
        // (1 << 30) - 1 is the largest size a MeasureSpec can hold
        popup.measure(View.MeasureSpec.makeMeasureSpec(
                (1 << 30) - 1, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                        View.MeasureSpec.AT_MOST));
        // Requires an Activity context, or the cast throws ClassCastException.
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        popupHeight = popup.getMeasuredHeight();
        popupWidth = popup.getMeasuredWidth();
        // The popup stays open after onConfirm; the listener decides whether to dismiss it.
        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }


    public void showAtAnchor(final View anchor) {

        final int[] location = new int[2];
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                anchor.getLocationOnScreen(location);
                int xOff = location[0];
                int padding = ScreenUtils.dp2px(context, 10.0F);
                int bigLeft = ScreenUtils.dp2px(context, 2.0F);
                int bottomPadding = ScreenUtils.dp2px(context, 4.0F);
                // Example with 10dp = 20 px: screen 720, popup 300, anchor x 600 leave 120 < 300,
                // so the margin is 600 − (720 − 300 + 20) = 160, putting the arrow at 420 + 160 =
                // 580, the x requested below. A result of 2dp or less falls back to bigLeft.
                if (screenWidth - xOff < popupWidth) {
                    LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                    int ivMarginStart = xOff - (screenWidth - popupWidth + padding);
                    ivLayoutParams.setMarginStart(ivMarginStart > bigLeft ? ivMarginStart : bigLeft);
                    arrowView.setLayoutParams(ivLayoutParams);
                }
                // x is shifted left by 10dp, and y places the bottom 4dp over the anchor's top
                // edge.
                showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - padding, location[1] - popupHeight + bottomPadding);
            }
        });
    }

    public interface Listener {
        void onConfirm();

        void dismiss();
    }

}
