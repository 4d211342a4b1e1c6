/*
 * Dialog base that centres the window at five sixths of the screen width and at content height,
 * using DialogStyle_Center by default.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.solmetix.longcheng.R;

import app.util.ScreenUtils;

/**
 * 居中的窗口Dialog
 */
public abstract class CenterDialog extends BaseDialog {

    public CenterDialog(Context context) {
        this(context, R.style.DialogStyle_Center);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The integer division comes first: a 1080-pixel screen gives 1080 / 6 * 5 = 900; context
        // must be an Activity.
        window.setLayout(ScreenUtils.getScreenWidth((Activity) context) / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CenterDialog(Context context, int themeId) {
        super(context, themeId);
    }
}
