/*
 * Base for dialogs shown in the middle of the screen at five sixths of its width and content
 * height, using the common dialog theme by default.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.solmetix.logistics.R;

import app.util.ScreenUtils;

public abstract class CenterDialogBase extends BaseDialog {

    public CenterDialogBase(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public CenterDialogBase(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void initView() {
        super.initView();

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Divides before multiplying, so a 1000 px screen gives 166 * 5 = 830; the cast requires
        // an Activity context.
        dialogWindow.setLayout(ScreenUtils.getScreenWidth((Activity)context) / 6 * 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
