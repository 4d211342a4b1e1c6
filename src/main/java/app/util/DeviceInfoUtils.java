package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device identity for requests that name the paying device.
 */
public class DeviceInfoUtils {

    /** The device's ANDROID_ID, or "" when it is not available. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
