/*
 * Converts between dp, sp and px and reads screen and system bar sizes from display metrics. Every
 * conversion gets its metrics through metrics(), so a null context uses the system metrics instead
 * of the app's. Most dp overloads and aliases delegate to dp2px, so its rounding applies to all of
 * them.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and dp/sp/px conversions for both variants.
 */
public class ScreenUtils {

    /**
     * A null context falls back to the system resources' metrics; every overload that passes null
     * relies on this branch.
     */
    private static DisplayMetrics metrics(Context context) {
        if (context != null) {
            return context.getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(null, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(float dp) {
        return dp2px(null, dp);
    }

    /**
     * Treats the value as sp, unlike the int toPx(float) overload, which treats it as dp.
     */
    public static float toPx(Context context, float sp) {
        return spToPx(context, sp);
    }

    public static float toPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    public static int pxToDp(float px) {
        // Always uses system metrics, with the same rounding: 28px at density 2.75 gives 10.18 +
        // 0.5, cast to 10.
        return (int) (px / metrics(null).density + 0.5f);
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context));
    }

    /** A pixel size kept in pixels for a view's height (no unit change). */
    public static int toViewHeight(Context context, int px) {
        // Negative sizes become 0; the context is not used.
        return Math.max(px, 0);
    }

    /** A pixel size kept in pixels for a view's height (no unit change). */
    public static int convertSize(Context context, int px) {
        return toViewHeight(context, px);
    }

    public static int getScreenWidth(Context context) {
        // For an Activity, the size comes from its window's default display rather than its
        // resources.
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // When the platform dimen is missing (id 0), 24dp converted through dp2px is used instead.
        return id > 0 ? res.getDimensionPixelSize(id) : dp2px(context, 24);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing navigation bar dimen yields 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
