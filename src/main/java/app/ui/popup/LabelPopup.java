/*
 * Shows a title and two labels. Callers can set each label's text directly, or call refreshLabels
 * to load both from string resources and tint their start green. The views are looked up once in
 * initView and kept in fields, so the setters change the content being shown.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmetix.logistics.R;

import app.util.OrderFormatter;

public class LabelPopup extends PopupWindow {

    public Context context;
    public TextView titleView;
    public TextView firstLabel;
    public TextView secondLabel;

    public LabelPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        View popup = LayoutInflater.from(context).inflate(R.layout.pop_count_label, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        titleView = popup.findViewById(R.id.tv_title);
        firstLabel = popup.findViewById(R.id.tv_first_label);
        secondLabel = popup.findViewById(R.id.tv_second_label);
        setContentView(popup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so the back key or a tap outside closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * 设置第一个标签
     */
    public void setFirstLabel(String label) {
        // Null only if the layout lacks the view id; then the call does nothing.
        if (firstLabel != null) {
            firstLabel.setText(label);
        }
    }

    /**
     * 设置 第二个标签
     */
    public void setSecondLabel(String label) {
        if (secondLabel != null) {
            secondLabel.setText(label);
        }
    }

    public void refreshLabels() {
        if (firstLabel != null) {
            // Text is set before the span call so OrderFormatter.setColorSpan works on the new
            // string; the range passed is 0 to 4 with the app green color.
            setFirstLabel(context.getString(R.string.hydrogen_energy_card));
            OrderFormatter.setColorSpan(0, 4, firstLabel, R.color.app_green);
        }
        if (secondLabel != null) {
            setSecondLabel(context.getString(R.string.hydrogen_energy_label));
            // Same order for the second label: resource text first, then the 0 to 4 green span.
            OrderFormatter.setColorSpan(0, 4, secondLabel, R.color.app_green);
        }
    }

}
