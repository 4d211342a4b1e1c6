/*
 * Configures an Activity's status and navigation bars through ImmersionBar. Both apply methods set
 * the given status-bar colour and font shade, a white navigation bar with dark icons, and the
 * fits-system-windows flag. applyHiddenStatusBar also hides the bars. setStatusBar and
 * setStatusBarColor forward unchanged to applyStatusBar.
 */
package app.util;

import android.app.Activity;

import com.solmetix.logistics.R;

public class StatusBarHelper {

    public static void applyStatusBar(Activity activity, String topBarColor, boolean isDarkFont, boolean isFitsSystem) {
        // Every setting is applied before init is called last.
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
        statusBar.statusBarColor(topBarColor);
        statusBar.statusBarDarkFont(isDarkFont);
        statusBar.navigationBarColor(R.color.color_white);
        statusBar.navigationBarDarkIcon(true);
        statusBar.fitsSystemWindows(isFitsSystem);
        statusBar.init();
    }

    public static void applyHiddenStatusBar(Activity activity, String topBarColor, boolean isDarkFont, boolean isFitsSystem) {
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
        statusBar.statusBarColor(topBarColor);
        statusBar.statusBarDarkFont(isDarkFont);
        statusBar.navigationBarColor(R.color.color_white);
        statusBar.navigationBarDarkIcon(true);
        // FLAG_HIDE_BAR hides both the status and navigation bars; like the other settings, it
        // takes effect only at init.
        statusBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        statusBar.fitsSystemWindows(isFitsSystem);
        statusBar.init();
    }

    public static void setStatusBar(Activity activity, String topBarColor, boolean isDarkFont, boolean isFitsSystem) {
        applyStatusBar(activity, topBarColor, isDarkFont, isFitsSystem);
    }

    public static void setStatusBarColor(Activity activity, String topBarColor, boolean isDarkFont, boolean isFitsSystem) {
        applyStatusBar(activity, topBarColor, isDarkFont, isFitsSystem);
    }
}
