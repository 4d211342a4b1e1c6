/*
 * Presents a two-item menu whose labels carry red counts read from application-wide counters when
 * the popup is built. initView inflates the layout, lets showCounts append the counts, wires the
 * three click listeners and hides the title and cancel row. Each item click reports to the
 * optional Listener and then dismisses the popup. The counts are read only once, so a new instance
 * is needed to show updated numbers.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

public class CountMenuPopup extends PopupWindow {

    public Context context;
    /**
     * May be null; every click handler checks before calling it and dismisses either way.
     */
    public Listener listener;
    public LinearLayout cancelButton;
    public TextView titleView;

    public CountMenuPopup(Context context, Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    public final void initView() {
        View popup = LayoutInflater.from(context).inflate(R.layout.pop_count_more_menu, null);
        RelativeLayout rlContainer = popup.findViewById(R.id.rl_main);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout llFirstMenu = popup.findViewById(R.id.ll_first_menu);
        LinearLayout llSecondMenu = popup.findViewById(R.id.ll_second_menu);
        cancelButton = popup.findViewById(R.id.ll_cancel);
        titleView = popup.findViewById(R.id.tv_menu_title);
        // Runs on the freshly inflated view before it becomes the content view, so each label
        // still holds its layout default when the count is appended.
        showCounts(popup);
        llFirstMenu.setOnClickListener(firstClickListener);
        llSecondMenu.setOnClickListener(secondClickListener);
        cancelButton.setOnClickListener(thirdClickListener);
        // The cancel row is wired but hidden here, so thirdClickListener only fires if a caller
        // makes cancelButton visible again.
        hideViews();

        setContentView(popup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void hideViews() {
        titleView.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    public final void showCounts(View view) {
        TextView tvFirstMenu = view.findViewById(R.id.tv_first_menu);
        TextView tvSecondMenu = view.findViewById(R.id.tv_second_menu);
        // Zero or negative counts leave the label unchanged; larger values are capped at 99 so the
        // suffix never exceeds two digits.
        int deviceUnusedCount = LogisticsApplication.phoneModelUnused;
        if (deviceUnusedCount > 0) {
            if (deviceUnusedCount > 99) {
                deviceUnusedCount = 99;
            }
            SpannableStringBuilder deviceUnusedStringBuilder = new SpannableStringBuilder();
            deviceUnusedStringBuilder.append(tvFirstMenu.getText().toString());
            deviceUnusedStringBuilder.append("（" + deviceUnusedCount + "）");
            // Coloring starts at index 3 and runs to the end of the built string. Example: a
            // three-character label with a count of 150 becomes the label plus "（99）", and only
            // the bracketed count turns red; with a longer label, part of the label is colored as
            // well.
            deviceUnusedStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.warning_red)), 3, deviceUnusedStringBuilder.toString().length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvFirstMenu.setText(deviceUnusedStringBuilder);
        }

        int systemUnusedCount = LogisticsApplication.systemVersionUnused;
        // Same capping and coloring for the second label, driven by a separate counter.
        if (systemUnusedCount > 0) {
            if (systemUnusedCount > 99) {
                systemUnusedCount = 99;
            }
            SpannableStringBuilder systemUnusedStringBuilder = new SpannableStringBuilder();
            systemUnusedStringBuilder.append(tvSecondMenu.getText().toString());
            systemUnusedStringBuilder.append("（" + systemUnusedCount + "）");
            systemUnusedStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.warning_red)), 3, systemUnusedStringBuilder.toString().length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSecondMenu.setText(systemUnusedStringBuilder);
        }
    }

    public View.OnClickListener firstClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onFirstItem();
            }
            // Dismiss comes after the callback, so the listener runs while the popup is still
            // showing.
            dismiss();
        }
    };

    public View.OnClickListener secondClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onSecondItem();
            }
            dismiss();
        }
    };
    public View.OnClickListener thirdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onThirdItem();
            }
            dismiss();
        }
    };

    public interface Listener {
        void onFirstItem();

        void onSecondItem();

        void onThirdItem();
    }
}
