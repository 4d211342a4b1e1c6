package app.util;

import android.app.Activity;

import com.solmetix.logistics.R;

public class StatusBarHelper {

    public static void applyStatusBar(Activity activity, String topBarColor, boolean isDarkFont, boolean isFitsSystem) {
        // Every setting is applied before D is called last.
        e.i.a.h_2 statusBar = e.i.a.h_2.k0(activity);
        statusBar.d0(topBarColor);
        statusBar.f0(isDarkFont);
        statusBar.L(R.color.color_white);
        statusBar.N(true);
        statusBar.i(isFitsSystem);
        statusBar.D();
    }

    public static void applyHiddenStatusBar(Activity activity, String topBarColor, boolean isDarkFont, boolean isFitsSystem) {
        e.i.a.h_2 statusBar = e.i.a.h_2.k0(activity);
        statusBar.d0(topBarColor);
        statusBar.f0(isDarkFont);
        statusBar.L(R.color.color_white);
        statusBar.N(true);
        // This is the only difference from applyStatusBar.
        statusBar.C(e.i.a.b_2.FLAG_HIDE_BAR);
        statusBar.i(isFitsSystem);
        statusBar.D();
    }
}
