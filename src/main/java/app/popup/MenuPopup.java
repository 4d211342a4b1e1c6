/*
 * Shows a fixed menu layout in a transparent popup sized to its content that closes on an outside
 * touch. No click listeners are attached here, so taps on the options do nothing beyond what the
 * layout itself defines.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.solmetix.logistics.R;

public class MenuPopup extends PopupWindow {

    private Context context;

    public MenuPopup(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_menu_layout, null);

        RelativeLayout rootView = view.findViewById(R.id.root_view);

        // The transparent drawable means only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        LinearLayout firstOption = view.findViewById(R.id.first_option);
        LinearLayout secondOption = view.findViewById(R.id.second_option);
        setContentView(view);

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // Focusable so the popup takes touch and back-key input while shown.
        setFocusable(true);
        // 设置允许在外点击消失
        setOutsideTouchable(true);
    }
}
