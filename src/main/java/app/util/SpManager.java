/*
 * Holds one lazily created instance: init builds it on the first call, later calls keep the
 * existing one, and the constructor requests the app's private preferences.
 */
package app.util;

import android.content.Context;

public class SpManager {

    public static SpManager instance;

    public SpManager(Context context) {
        context.getSharedPreferences("com.solmetix.logistics.sp", Context.MODE_PRIVATE);

    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new SpManager(context);
        }
    }


}
