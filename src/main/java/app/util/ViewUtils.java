/*
 * Converts px to sp with the context's scaledDensity, rounding like the dp helpers; a null list
 * counts as empty.
 */
package app.util;

import android.content.Context;

import java.util.List;

/**
 * Small view helpers: unit conversion and list checks.
 */
public class ViewUtils {

    public static int px2sp(Context context, float pxValue) {
        // The context must be non-null here.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
