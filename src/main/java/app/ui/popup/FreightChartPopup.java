/*
 * Shows a tappable bubble describing one freight chart point above an anchor, with its arrow moved
 * so it still points at the anchor near the right screen edge. initView fills the text from the
 * bean, measures the content and records its size and the screen width. showAtAnchor posts to the
 * handler and combines those values with the anchor's screen position. A tap reports onConfirm
 * without closing; each dismiss call reports to the listener and turns later showAtAnchor calls
 * into no-ops.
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
import com.solmetix.logistics.bean.DrFreightChartBean;

import app.util.NumberUtils;
import app.util.ScreenUtils;

public class FreightChartPopup extends PopupWindow {

    public Context context;
    public int popupWidth;
    public int popupHeight;
    public int screenWidth;
    public Listener listener;
    public Handler handler;
    public DrFreightChartBean chart;
    public ImageView arrowView;

    public FreightChartPopup(Context context, DrFreightChartBean chart, Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.chart = chart;
        // Bound to the constructing thread's Looper; nulled by dismiss, after which showAtAnchor
        // returns at once.
        handler = new Handler();
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            // Called on every dismiss call, so the listener learns of the close whatever caused
            // it.
            listener.dismiss();
        }
        if (handler != null) {
            handler = null;
        }

    }

    public final void initView() {
        View popup = LayoutInflater.from(context).inflate(R.layout.pop_freight_chart, null);
        arrowView = popup.findViewById(R.id.iv_arrow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(popup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        TextView tvText = popup.findViewById(R.id.tv_text);
        // The settle time must split on dashes into exactly three parts; the second and third
        // parts and the day freight rounded to two decimals fill the format string, otherwise the
        // layout's default text stays.
        String[] chartTime = chart.getSettle_time().split("-");
        if (chartTime.length == 3) {
            String statisticsTimeDescription = String.format(context.getString(R.string.statistics_time_description), chartTime[1], chartTime[2], NumberUtils.formatScale(chart.getDay_freight(), 2));
            tvText.setText(statisticsTimeDescription);
        }
        // (1 << 30) - 1 is the largest size a MeasureSpec can hold
        popup.measure(View.MeasureSpec.makeMeasureSpec(
                (1 << 30) - 1, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                        View.MeasureSpec.AT_MOST));
        // The context must be an Activity, or this cast throws ClassCastException.
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        popupHeight = popup.getMeasuredHeight();
        popupWidth = popup.getMeasuredWidth();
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
                if (screenWidth - xOff < popupWidth) {
                    LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                    // Runs only when the popup is wider than the space right of the anchor.
                    // Example with 10dp = 30 px: screen 1080, popup 400, anchor x 900 leave 180 <
                    // 400, so the margin is 900 − (1080 − 400 + 30) = 190, the offset from the
                    // left edge of a popup flush with the screen's right edge (680) to the
                    // requested x of 870; anything up to 2dp is raised to bigLeft.
                    int ivMarginStart = xOff - (screenWidth - popupWidth + padding);
                    ivLayoutParams.setMarginStart(ivMarginStart > bigLeft ? ivMarginStart : bigLeft);
                    arrowView.setLayoutParams(ivLayoutParams);
                }
                // x is shifted left by 10dp and the bottom edge overlaps the anchor's top by 4dp:
                // anchor y 500, popup height 150 and 4dp = 12 px give y = 362.
                showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - padding, location[1] - popupHeight + bottomPadding);
            }
        });
    }

    public interface Listener {
        void onConfirm();

        void dismiss();
    }
}
