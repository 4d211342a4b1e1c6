package app.config;

import android.Manifest;

import com.solmetix.logistics.LogisticsApplication;

/**
 * Logistics-side settings and constants. Every server address is a setting (a Java system
 * property, see {@link #setting}) whose default points at the backend stand-in on this machine;
 * tests may also assign the fields before the first request.
 */
public class AppGlobals {

    /** Reads a setting: the system property {@code key}, else {@code def}. */
    public static String setting(String key, String def) {
        String value = System.getProperty(key);
        return value == null || value.trim().isEmpty() ? def : value.trim();
    }

    public static boolean flag(String key, boolean def) {
        return Boolean.parseBoolean(setting(key, String.valueOf(def)));
    }

    /** Default address of the backend stand-in. */
    public static final String LOCAL_SERVER = "http://127.0.0.1:8089/";

    /** Base URL of the platform API (app.network.api.RetrofitHolder); ends with "/". */
    public static String apiBaseUrl = setting("app.api.base.url", LOCAL_SERVER);
    /** Base URL of the OCR service (app.ocr.ImageUploader appends the card type); follows apiBaseUrl. */
    public static String ocrBaseUrl() {
        return setting("app.ocr.base.url", apiBaseUrl + "ocr/");
    }

    /** Base URL of the file server the downloads are fetched from; follows apiBaseUrl. */
    public static String obsBaseUrl() {
        return setting("app.obs.base.url", apiBaseUrl);
    }

    /** Base URL of the map track service (its web API, v1/track/...); follows apiBaseUrl. */
    public static String trackBaseUrl() {
        return setting("amap.track.base.url", apiBaseUrl);
    }

    /** Bucket the images are uploaded to. */
    public static String staticBucketName = setting("app.oss.bucket", "static");
    /** Key and secret of the OCR API gateway signer. */
    public static String huaweiAccessKey = setting("app.ocr.access.key", "local-ocr-key");
    public static String huaweiSecretKey = setting("app.ocr.secret.key", "local-ocr-secret");

    /** Folder for cached and compressed images, in the app's cache, which the FileProvider serves. */
    public static String cacheDir() {
        return setting("app.cache.dir", LogisticsApplication.getContext().getCacheDir() + "/logistics");
    }

    public static String wxAppId = setting("app.wx.app.id", "wx-local-app");
    /** Company code of the fuel platform. */
    public static String gasId = setting("app.gas.company.code", "local-gas");
    /** Key of the map track web service. */
    public static String thirdPartyAppKey = setting("app.map.web.key", "local-map-key");
    /** Environment passed to the freight location SDK. */
    public static String buildType = setting("app.build.type", "debug");

    public static boolean logEnabled = flag("app.log", true);
    public static boolean releaseMode = flag("app.release", true);
    public static boolean debugMode = flag("app.debug", false);
    public static boolean testMode = flag("app.test", false);

    public static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static String[] backgroundLocationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The waybill progress rows, newest step first: settled, signed for, unloaded, loaded,
     * accepted, published. orderStatusTips is shown for a step not yet reached,
     * orderStatusDoneNames for a step done; all three are read with the same index.
     */
    public static String[] orderStatusNames = {"已结算", "已签收", "已卸货", "已装货", "已接单", "已发布"};
    public static String[] orderStatusTips = {"待货主结算", "待货主签收", "待司机卸货", "待司机装货", "待司机接单", "待发布"};
    public static String[] orderStatusDoneNames = {"运费已结算", "货主已签收", "司机已卸货", "司机已装货", "司机已接单", "货主已发布"};
    /** The same arrays under the names the in-transit screen uses. */
    public static String[] ORDER_STATUSES = orderStatusNames;
    public static String[] STATUS_INFO_NO = orderStatusTips;
    public static String[] STATUS_INFO_COMPLETE = orderStatusDoneNames;
}
