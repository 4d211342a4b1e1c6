/*
 * Tells whether a Context belongs to an activity that is still usable, so loads can be skipped
 * once that screen is finishing or destroyed.
 */
package app.media.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {

    public static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityGone((Activity) context);
        }

        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return !isActivityGone((Activity) baseContext);
            }
        }
        // Anything else, such as the application context or a wrapper nested more than one level
        // deep, is treated as alive.
        return true;
    }

    public static boolean isActivityGone(Activity activity) {
        if (activity == null) return true;

        return activity.isFinishing() || activity.isDestroyed();
    }


}
