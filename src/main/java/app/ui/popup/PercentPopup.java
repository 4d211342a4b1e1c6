/*
 * Shows a promotion note stating the preferential ratio, read once from OrderFormatter when the
 * popup is built, and closes on an outside tap or back.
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

public class PercentPopup extends PopupWindow {

    public Context context;

    public PercentPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        View popup = LayoutInflater.from(context).inflate(R.layout.pop_eleoio_promotion, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvPopContent = popup.findViewById(R.id.tv_pop_content);
        String percent = OrderFormatter.getEleOilPreferentialRatio();
        // The percent sign is appended after String.format, so the resource needs no escaped
        // percent; example: a ratio of "5" ends the text in "5%" when the placeholder closes the
        // resource string.
        String percentDes = String.format(context.getString(R.string.pop_percent_des), percent) + "%";
        tvPopContent.setText(percentDes);
        setContentView(popup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
