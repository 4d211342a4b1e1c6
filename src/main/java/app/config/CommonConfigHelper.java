package app.config;

import android.text.TextUtils;

import com.solmetix.logistics.bean.CommonConfigBean;

import app.util.CacheUtil;

/**
 * Reads the platform settings the server sends (cached as "common_config" by the config
 * presenters) for both variants. The longcheng callers use the alias names.
 */
public class CommonConfigHelper {

    /** The cached settings, or null before the first load. */
    public static CommonConfigBean getCommonConfig() {
        return CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
    }

    private static String value(CommonConfigBean.ConfigItem item) {
        return item == null ? null : item.getValue();
    }

    /** Whether the platform sells waybill insurance ("1" switches it on). */
    public static boolean isWaybillInsuranceEnabled() {
        CommonConfigBean config = getCommonConfig();
        return config != null && "1".equals(value(config.getWaybill_insurance_switch()));
    }

    /** Premium rate of the waybill insurance as the server sends it, "0" when unset. */
    public static String getWaybillPremiumsRate() {
        CommonConfigBean config = getCommonConfig();
        String rate = config == null ? null : value(config.getWaybill_premiums_rate());
        return TextUtils.isEmpty(rate) ? "0" : rate;
    }

    /**
     * Radius in metres within which a load or unload position matches its address; 0 when
     * unset or not a number.
     */
    public static int getLoadDistanceError() {
        CommonConfigBean config = getCommonConfig();
        String distance = config == null ? null : value(config.getLoad_distance_error());
        if (TextUtils.isEmpty(distance))
            return 0;
        try {
            return (int) Double.parseDouble(distance.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isInsureEnabled() {
        return isWaybillInsuranceEnabled();
    }

    public static boolean canBuyInsurance() {
        return isWaybillInsuranceEnabled();
    }

    public static boolean isInsuranceEnabled() {
        return isWaybillInsuranceEnabled();
    }

    public static boolean d() {
        return isWaybillInsuranceEnabled();
    }

    public static String getInsureRate() {
        return getWaybillPremiumsRate();
    }

    public static String c() {
        return getWaybillPremiumsRate();
    }

    public static int getMatchDistance() {
        return getLoadDistanceError();
    }
}
