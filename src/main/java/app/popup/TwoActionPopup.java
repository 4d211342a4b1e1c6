/*
 * Shows a popup with two buttons; each calls onFirstAction or onSecondAction on a
 * TwoActionListener and then dismisses the popup. initView wires the two listener fields, which
 * are field initializers and so already exist when the constructor calls it.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solmetix.logistics.R;

/**
 * 两个操作
 */
public class TwoActionPopup extends PopupWindow {

    public Context context;
    public TwoActionListener listener;

    public TwoActionPopup(Context context, TwoActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_two_action, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout's edit view is the first action and its delete view is the second.
        LinearLayout firstButton = root.findViewById(R.id.edit);
        LinearLayout secondButton = root.findViewById(R.id.delete);

        firstButton.setOnClickListener(firstClickListener);
        secondButton.setOnClickListener(secondClickListener);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets the popup take key input and close on a tap
        // outside it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public interface TwoActionListener {
        //选项1
        void onFirstAction();

        //选项2
        void onSecondAction();
    }

    //选项1
    public View.OnClickListener firstClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onFirstAction();
            }
            // The popup closes even when no listener is set.
            dismiss();
        }
    };

    //选项2
    public View.OnClickListener secondClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onSecondAction();
            }
            dismiss();
        }
    };
}
