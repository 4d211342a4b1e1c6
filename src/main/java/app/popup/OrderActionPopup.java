/*
 * Shows a menu of order actions; each button calls one OrderActionListener method and then closes
 * the popup. initView inflates the layout, wires the five buttons and calls updateCounts.
 * updateCounts appends count badges read from static LogisticsApplication fields, and shows or
 * hides the call button and its badge according to OrderFormatUtils.isDisabled(). The click
 * listeners are field initializers, so they exist before the constructor runs initView. The popup
 * is both focusable and outside-touchable.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util2.OrderFormatUtils;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

/**
 * 订单操作PopupWindow
 */
public class OrderActionPopup extends PopupWindow {

    public Context context;
    public OrderActionListener listener;

    public TextView pendingCountView;//异常单及数字角标
    public TextView noticeCountView;//待支付及数字角标
    public TextView otherCountView;//待付服务费及数字角标
    public LinearLayout callButton;//待付服务费
    public LinearLayout detailButton;//异常单
    public LinearLayout shareButton;//待支付
    public LinearLayout editButton;//签收汇总
    public LinearLayout deleteButton;//批量结算
    public TextView badgeView;//新功能角标

    public OrderActionPopup(Context context, OrderActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_order_action, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        detailButton = root.findViewById(R.id.detail);
        shareButton = root.findViewById(R.id.share_wechat);
        editButton = root.findViewById(R.id.edit);
        deleteButton = root.findViewById(R.id.delete);
        pendingCountView = root.findViewById(R.id.pending_count);
        noticeCountView = root.findViewById(R.id.notice_count);
        callButton = root.findViewById(R.id.call_upstream);
        otherCountView = root.findViewById(R.id.phone_notice_count);
        badgeView = root.findViewById(R.id.badge);

        callButton.setOnClickListener(callListener);
        // updateCounts reads the view fields, so it must run after every findViewById above.
        updateCounts(root);
        detailButton.setOnClickListener(detailListener);
        shareButton.setOnClickListener(shareListener);
        editButton.setOnClickListener(editListener);
        deleteButton.setOnClickListener(deleteListener);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup receives key input, including back, while it is open.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    //显示角标
    public final void updateCounts(View view) {
        // Each count is appended in full-width parentheses and capped at 99: 150 shows as （99）, 7
        // as （7）. A count of zero or less leaves the label text unchanged.
        if (LogisticsApplication.phoneModelUnused > 0) {
        //数字角标
        int count = LogisticsApplication.phoneModelUnused > 99 ? 99 : LogisticsApplication.phoneModelUnused;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(pendingCountView.getText().toString());
        builder.append("（" + count + "）");
        // The red span runs from character offset 3 to the end of the built text, so the label
        // needs at least 3 characters; setSpan throws if the start is past the end.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dr_red)),
                3, builder.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        pendingCountView.setText(builder);
        }
        if (LogisticsApplication.sLogLevel > 0) {
        int tempCount = LogisticsApplication.sLogLevel > 99 ? 99 : LogisticsApplication.sLogLevel;
        SpannableStringBuilder tempBuilder = new SpannableStringBuilder();
        tempBuilder.append(noticeCountView.getText().toString());
        tempBuilder.append("（" + tempCount + "）");
        tempBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dr_red)),
                3, tempBuilder.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        noticeCountView.setText(tempBuilder);
        }
        // When isDisabled() returns true, the call button and the new-feature badge are shown and
        // the third count may be appended. Otherwise both are hidden and that count is never
        // added.
        if (OrderFormatUtils.isDisabled()) {
            callButton.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.VISIBLE);

            //数字
            if (LogisticsApplication.sLogLevelUnused > 0) {
                int phoneCount = LogisticsApplication.sLogLevelUnused > 99 ? 99 : LogisticsApplication.sLogLevelUnused;
                SpannableStringBuilder phoneBuilder = new SpannableStringBuilder();
                phoneBuilder.append(otherCountView.getText().toString());
                phoneBuilder.append("（" + phoneCount + "）");
                // This span starts at offset 5 rather than 3, so this label needs at least 5
                // characters.
                phoneBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dr_red)),
                        5, phoneBuilder.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                otherCountView.setText(phoneBuilder);
            }
        } else {
            callButton.setVisibility(View.GONE);
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * One callback per button; each runs before the popup dismisses itself.
     */
    public interface OrderActionListener {
        //待付服务费
        void onCall();

        //异常单
        void onDetail();

        //待支付
        void onShare();

        //签收汇总
        void onEdit();

        //批量结算
        void onDelete();
    }

    //异常单
    public View.OnClickListener detailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onDetail();
            }
            dismiss();
        }
    };

    //待支付
    public View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onShare();
            }
            dismiss();
        }
    };

    //签收汇总
    public View.OnClickListener editListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onEdit();
            }
            dismiss();
        }
    };

    //批量结算
    public View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onDelete();
            }
            dismiss();
        }
    };

    //待付服务费
    public View.OnClickListener callListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // callButton is visible only when isDisabled() returned true, so onCall can be reached
            // only in that state.
            if (listener != null) {
                listener.onCall();
            }
            dismiss();
        }
    };
}
