/*
 * Shows a small action menu in a popup window and passes taps on its option areas to a
 * caller-supplied callback, dismissing itself after each tap. The constructor stores the context
 * and callback, then builds the content once: it inflates the layout, appends capped unread counts
 * from application-wide static fields to two titles, attaches the listeners and hides the title
 * and list views. Because the counts are read only during construction, a popup shows the counts
 * as they were when it was created. hideViews can be called again later to hide those two views.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

public class ActionMenuPopup extends PopupWindow {
    private Context context;
    /**
     * Kept as fields, unlike the option rows, because hideViews needs them after construction;
     * listView also carries the third option's listener, so that option starts hidden.
     */
    private LinearLayout listView;
    private TextView titleView;

    /**
     * Each method matches one tappable area, and the popup calls dismiss right after whichever one
     * fires.
     */
    public interface ActionMenuCallback {
        void onFirstOption();

        void onSecondOption();

        void onThirdOption();
    }

    private ActionMenuCallback callback;

    public ActionMenuPopup(Context context, ActionMenuCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        initView();
    }

    public void hideViews() {
        titleView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }

    /**
     * Field initializers run before the constructor body, so these listeners already exist when
     * initView attaches them.
     */
    private View.OnClickListener firstClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The callback may be null; the popup still dismisses so a tap always closes it.
            if (callback != null)
                callback.onFirstOption();
            dismiss();
        }
    };

    private View.OnClickListener secondClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null)
                callback.onSecondOption();
            dismiss();
        }
    };

    private View.OnClickListener thirdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null)
                callback.onThirdOption();
            dismiss();
        }
    };

    private void setBadgeCounts(View view) {
        TextView firstTitle = view.findViewById(R.id.title);
        TextView secondTitle = view.findViewById(R.id.second_title);

        // Only a positive count is shown, and anything above 99 is capped, so 150 unread items
        // display as "（99）".
        if (LogisticsApplication.phoneModelUnused > 0) {
            int count = LogisticsApplication.phoneModelUnused;
            if (count > 99) {
                count = 99;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Full-width parentheses wrap the count after the title's current text.
            builder.append(firstTitle.getText().toString()).append("（" +  count + "）");
            // The color span starts at index 3, so the first three characters keep their color;
            // for a four-character title plus "（5）" the text is 7 long and characters 3 to 6, the
            // last title character and the count, turn blue.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_285aa8)),
                    3, builder.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            firstTitle.setText(builder);
        }

        // Same capping and coloring as above, applied to the second title with the system count.
        if (LogisticsApplication.systemVersionUnused > 0) {
            int count = LogisticsApplication.systemVersionUnused;
            if (count > 99) {
                count = 99;
            }
            SpannableStringBuilder builderSystem = new SpannableStringBuilder();
            builderSystem.append(secondTitle.getText().toString()).append("（" +  count + "）");
            builderSystem.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_285aa8)),
                    3, builderSystem.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            secondTitle.setText(builderSystem);
        }

    }

    private void initView() {
        // Inflating with a null parent means the root's own layout params are not applied, so the
        // popup's size comes from the wrap-content values set below.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_action_menu_layout, null);

        RelativeLayout rootView = view.findViewById(R.id.root_view);

        // A transparent background lets only the inflated layout's own drawing show around the
        // menu.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        LinearLayout firstOption = view.findViewById(R.id.first_option);
        LinearLayout secondOption = view.findViewById(R.id.second_option);
        listView = view.findViewById(R.id.list_view);
        titleView = view.findViewById(R.id.title_view);

        // This must run while the view is still local, before the listeners and hiding, since it
        // finds the titles through this inflated tree.
        setBadgeCounts(view);

        firstOption.setOnClickListener(firstClickListener);
        secondOption.setOnClickListener(secondClickListener);
        listView.setOnClickListener(thirdClickListener);

        // The title and list views start hidden, so only the first two options are visible until
        // shown by other means.
        hideViews();

        setContentView(view);

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // Focusable so the popup receives touches and the back key while open.
        setFocusable(true);
        // 设置允许在外点击消失
        setOutsideTouchable(true);
    }
}
