/*
 * Shows a small freight-chart tip just above an anchor view, and shifts its arrow when the anchor
 * is near the right edge of the screen. The constructor inflates the layout, fills it from the
 * DrFreightChartBean and records its measured size; showNearView later uses those sizes to place
 * it. Taps on the content go to the listener's onChartClick, and each call to dismiss also calls
 * the listener's dismiss. Dismissing drops the handler, so showNearView does nothing on that
 * instance afterwards.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.DrFreightChartBean;

import app.util2.NumberUtils;
import app.util.ScreenUtils;

/**
 * 显示运费图表PopupWindow
 */
public class FreightChartPopup extends PopupWindow {

    public FreightChartListener listener;
    public Context context;
    public DrFreightChartBean chart;
    public ImageView arrowView;
    public int screenWidth;//屏幕宽度
    public int measuredWidth;//测量的宽度
    public int measuredHeight;//测量的高度
    public Handler handler;

    public FreightChartPopup(Context context, DrFreightChartBean chart, FreightChartListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.chart = chart;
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
        View root = LayoutInflater.from(context).inflate(R.layout.popup_chart, null);

        arrowView = root.findViewById(R.id.arrow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        TextView timeView = root.findViewById(R.id.text);

        // The tip is filled only when the settle time splits into exactly three dash-separated
        // parts. It uses the second and third parts and the day freight rounded to two decimals;
        // any other shape keeps the layout's own text.
        String[] time = chart.getSettle_time().split("-");
        if (time.length == 3) {
            timeView.setText(String.format(context.getString(R.string.freight_chart_popup_tip),
                    time[1], time[2], NumberUtils.formatDouble(chart.getDay_freight(), 2)));
        }


        // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST here lets the
        // content take its natural size. showNearView positions the popup with the measured width
        // and height.
        root.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        measuredHeight = root.getMeasuredHeight();
        measuredWidth = root.getMeasuredWidth();

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onChartClick();
                }
            }
        });
    }

    public void showNearView(final View v) {

        final int[] location = new int[2];
        // After dismiss the handler is null, so this returns without showing.
        if (handler == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {

                v.getLocationOnScreen(location);
                int x = location[0];//在显示屏幕得x轴位置
                int rightPadding = ScreenUtils.dp2px(context, 10);

                int distance = ScreenUtils.dp2px(context, 2f);
                float heightDistance = ScreenUtils.dp2px(context, 4f);
                //当x 到右边显示屏幕的距离小于一个宽度的时候，强制显示在右边对齐，并且调整箭头布局
                if (screenWidth - x < measuredWidth) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                    // Example at density 3: screenWidth 1080, measuredWidth 400 and x 800 give
                    // 1080 - 800 = 280 < 400. rightPadding is 30px, so the margin is 800 - (1080 -
                    // 400 + 30) = 90. It is kept because it exceeds the 6px floor.
                    int mStartMargin = x - (screenWidth - measuredWidth + rightPadding);
                    // The margin never drops below 2dp, so the arrow never sits flush against the
                    // popup's start edge.
                    lp.setMarginStart(mStartMargin > distance ? mStartMargin : distance);
                    arrowView.setLayoutParams(lp);
                }
                //弹框的底部对齐需要显示的目标view的顶部
                FreightChartPopup.this.showAtLocation(v, Gravity.NO_GRAVITY,
                        location[0] - rightPadding,
                        location[1] - measuredHeight + (int) heightDistance);
            }
        });
    }

    public interface FreightChartListener {

        void onChartClick();

        void dismiss();
    }
}
