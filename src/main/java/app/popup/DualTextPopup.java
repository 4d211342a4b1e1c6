/*
 * Shows two text lines and a label in a transparent, wrap-content popup that closes on an outside
 * touch. refreshTexts fills both lines from string resources and colors characters 0 to 4 of each
 * through OrderFormatUtils.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmetix.logistics.R;

import app.util2.OrderFormatUtils;

public class DualTextPopup extends PopupWindow {

    private Context context;
    private TextView label;
    private TextView firstText;
    private TextView secondText;

    /**
     * The view fields are only set by initView, and a layout without the matching id leaves them
     * null, so both setters skip a missing view.
     */
    public void setFirstText(String content) {
        if (firstText != null)
            firstText.setText(content);
    }

    public void setSecondText(String content) {
        if (secondText != null)
            secondText.setText(content);
    }

    public DualTextPopup(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    /**
     * Each line is reset to its resource string before highlighting, so repeated calls recolor the
     * same first four characters rather than stacking onto changed text.
     */
    public void refreshTexts() {
        if (firstText != null) {
            setFirstText(context.getString(R.string.tss_distance_label));
            OrderFormatUtils.highlightRangeColored(0, 4, firstText, R.color.purple_0093DD);
        }

        if (secondText != null) {
            setSecondText(context.getString(R.string.tss_duration_label));
            OrderFormatUtils.highlightRangeColored(0, 4, secondText, R.color.purple_0093DD);
        }

    }

    /**
     * The label view is looked up but no method here writes to it, so it keeps whatever the layout
     * defines.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_dual_text_layout, null);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        label = view.findViewById(R.id.label);
        firstText = view.findViewById(R.id.first);
        secondText = view.findViewById(R.id.second);

        setContentView(view);

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        // 设置允许在外点击消失
        setOutsideTouchable(true);
    }
}
