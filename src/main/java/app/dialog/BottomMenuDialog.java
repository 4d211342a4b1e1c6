/*
 * Bottom menu dialog with two options, a close icon and an empty view that also closes it; it
 * extends Dialog directly and inflates its own layout in the constructor. Each option notifies
 * OnMenuActionListener and then dismisses. Both show and dismiss are skipped when the host
 * activity is finishing or destroyed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

public class BottomMenuDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View contentView;
    private ImageView closeButton;
    private TextView countText;
    private RelativeLayout option2Layout;
    private RelativeLayout option1Layout;
    private OnMenuActionListener listener;

    /**
     * Uses the bottom dialog theme by default. The listener may be null, in which case both
     * options only close the menu.
     */
    public BottomMenuDialog(Context context, OnMenuActionListener listener) {
        this(context, R.style.BottomDialogStyle, listener);
    }

    public BottomMenuDialog(Context context, int themeResId, OnMenuActionListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        initViews();
    }

    /**
     * Runs from the constructor, so every view field is assigned before any public method such as
     * setCount can be called.
     */
    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_menu_bottom, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        countText = contentView.findViewById(R.id.tv_menu_count_dialog_menu);
        option2Layout = contentView.findViewById(R.id.rl_option2_dialog_menu);
        option1Layout = contentView.findViewById(R.id.rl_option1_dialog_menu);
        closeButton = contentView.findViewById(R.id.iv_close_dialog_menu);

        contentView.findViewById(R.id.v_empty_dialog_menu).setOnClickListener(this);
        option2Layout.setOnClickListener(this);
        option1Layout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * Formats count into the price-rule tip string, whose resource must contain one integer
     * placeholder.
     */
    public void setCount(int count) {
        if(countText!=null){
            countText.setText(String.format(context.getString(R.string.order_price_rule_item_tip), count));
        }
    }

    @Override
    public void show() {
        // The context is cast to BaseActivity, so the dialog must be created with a BaseActivity.
        // When that activity is finishing or destroyed, show and dismiss silently do nothing
        // instead of touching a dead window.
        if(context!=null
                &&!((BaseActivity)context).isFinishing()
                &&!((BaseActivity)context).isDestroyed()){
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if(context!=null
                &&!((BaseActivity)context).isFinishing()
                &&!((BaseActivity)context).isDestroyed()){
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the empty view behaves exactly like the close icon.
            case R.id.v_empty_dialog_menu:
            case R.id.iv_close_dialog_menu:
                dismiss();
                break;
            case R.id.rl_option1_dialog_menu:
                if (listener != null) {
                    listener.onFirstOption();
                }
                dismiss();
                break;
            case R.id.rl_option2_dialog_menu:
                if (listener != null) {
                    listener.onSecondOption();
                }
                dismiss();
                break;
        }
    }

    public interface OnMenuActionListener {
        void onFirstOption();

        void onSecondOption();
    }
}
