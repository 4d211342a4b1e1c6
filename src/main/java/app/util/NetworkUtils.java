/*
 * Maps the active network reported by ConnectivityManager to a short label, checking in this
 * order: a missing context, service or connected network gives none, Wi-Fi gives wifi, any other
 * non-cellular transport gives mobile, and a cellular connection is sorted by its radio subtype.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Names the current network connection: "wifi", "2g", "3g", "4g", "5g", "mobile" or "none".
 */
public class NetworkUtils {

    /**
     * Uses the deprecated NetworkInfo API, hence the suppression; only the default active network
     * is looked at.
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkTypeName(Context context) {
        if (context == null) return "none";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return "none";
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "none";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
        // Transports such as Ethernet or VPN land here and are labelled mobile as well.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "mobile";
        // For example, an LTE connection has subtype NETWORK_TYPE_LTE and returns 4g, while any
        // subtype not listed, an unknown one included, returns mobile.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "mobile";
        }
    }
}
