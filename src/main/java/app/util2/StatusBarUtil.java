package app.util2;

import android.app.Activity;

import com.solmetix.longcheng.R;

import e.i.a.b_2;
import e.i.a.h_2;

/**
 * 状态栏设置
 */
public class StatusBarUtil {
    /**
     * Both methods make the same calls in the same order and differ only by the FLAG_HIDE_BAR
     * call. D() comes after all other calls.
     */
    public static void initStatusBar(Activity activity, String barColor, boolean isDarkBarFont, boolean decorFitsSystemWindows) {
        h_2 config = h_2.k0(activity);
        config.d0(barColor);
        config.f0(isDarkBarFont);
        config.L(R.color.white);
        config.N(true);
        config.i(decorFitsSystemWindows);
        config.D();
    }

    public static void initHideStatusBar(Activity activity, String barColor, boolean isDarkBarFont, boolean decorFitsSystemWindows) {
        h_2 config = h_2.k0(activity);
        config.d0(barColor);
        config.f0(isDarkBarFont);
        config.L(R.color.white);
        config.N(true);
        config.C(b_2.FLAG_HIDE_BAR);
        config.i(decorFitsSystemWindows);
        config.D();
    }
}
