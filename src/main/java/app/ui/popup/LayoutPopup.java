/*
 * Shows a fixed two-item menu from the pop_count_menu layout with no text changes, listeners or
 * callbacks of its own. Being focusable and outside-touchable, it closes when the user taps
 * outside it or presses back.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.solmetix.logistics.R;

public class LayoutPopup extends PopupWindow {

    public Context context;

    public LayoutPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        View popup = LayoutInflater.from(context).inflate(R.layout.pop_count_menu, null);
        RelativeLayout rlContainer = popup.findViewById(R.id.rl_main);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout llFirstMenu = popup.findViewById(R.id.ll_first_menu);
        LinearLayout llSecondMenu = popup.findViewById(R.id.ll_second_menu);

        setContentView(popup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
