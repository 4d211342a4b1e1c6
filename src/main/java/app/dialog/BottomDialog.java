/*
 * Dialog base that pins the window to the bottom edge at full width and content height, uses the
 * DialogAnimation style and closes on a touch outside; the one-argument constructor uses
 * DialogStyle.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.solmetix.longcheng.R;

/**
 * 底部弹出的Dialog
 */
public abstract class BottomDialog extends BaseDialog {

    public BottomDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BottomDialog(Context context, int themeId) {
        super(context, themeId);
        setCanceledOnTouchOutside(true);
    }
}
