/*
 * Abstract dialog that, through BaseDialog's construction, pins its window to the top of the
 * screen at full width with TopDialogAnim and lets taps outside cancel it. Subclasses still supply
 * getLayoutId.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.solmetix.logistics.R;

/**
 * 顶部弹框
 */
public abstract class TopDialog extends BaseDialog {

    public TopDialog(Context context) {
        this(context, R.style.TopDialogStyle);
    }

    public TopDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        super.initView();
        // This runs inside BaseDialog's constructor after the content view is set, so the window
        // already exists.
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopDialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
