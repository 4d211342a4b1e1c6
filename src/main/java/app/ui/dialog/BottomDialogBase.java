/*
 * Base for bottom-sheet dialogs: it defaults to the action-sheet theme and closes on an outside
 * tap. In initView it pins the window to the bottom edge at full width and content height, with a
 * bottom slide animation.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.solmetix.logistics.R;

public abstract class BottomDialogBase extends BaseDialog {

    public BottomDialogBase(Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public BottomDialogBase(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        super.initView();

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogBottomAnimationStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
