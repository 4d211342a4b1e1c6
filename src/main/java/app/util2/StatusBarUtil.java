/*
 * Styles an activity's status and navigation bars through ImmersionBar. It sets the status bar
 * color and font shade, a white navigation bar with dark icons, and how the window fits the system
 * bars; initHideStatusBar also hides the bars.
 */
package app.util2;

import android.app.Activity;

import com.solmetix.longcheng.R;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏设置
 */
public class StatusBarUtil {
    /**
     * Both methods make the same calls in the same order and differ only by the FLAG_HIDE_BAR
     * call. init() comes after all other calls.
     */
    public static void initStatusBar(Activity activity, String barColor, boolean isDarkBarFont, boolean decorFitsSystemWindows) {
        ImmersionBar config = ImmersionBar.with(activity);
        // The color is given as a string, and the navigation bar color as a resource id.
        config.statusBarColor(barColor);
        config.statusBarDarkFont(isDarkBarFont);
        config.navigationBarColor(R.color.white);
        config.navigationBarDarkIcon(true);
        config.fitsSystemWindows(decorFitsSystemWindows);
        // Settings take effect only when init() runs.
        config.init();
    }

    public static void initHideStatusBar(Activity activity, String barColor, boolean isDarkBarFont, boolean decorFitsSystemWindows) {
        ImmersionBar config = ImmersionBar.with(activity);
        config.statusBarColor(barColor);
        config.statusBarDarkFont(isDarkBarFont);
        config.navigationBarColor(R.color.white);
        config.navigationBarDarkIcon(true);
        // FLAG_HIDE_BAR is the ImmersionBar flag that hides both the status bar and the navigation
        // bar.
        config.hideBar(BarHide.FLAG_HIDE_BAR);
        config.fitsSystemWindows(decorFitsSystemWindows);
        config.init();
    }
}
