package app.config;

import android.Manifest;

import com.solmetix.logistics.LogisticsApplication;

/**
 * Longcheng-side settings and constants (twin of AppGlobals). Server addresses are settings (see
 * AppGlobals.setting) whose defaults point at the backend stand-in on this machine.
 */
public class AppConfig2 {

    /** Base URL of the platform API (app.api.ApiClient); ends with "/". */
    public static String NET_URL = AppGlobals.setting("app.api2.base.url", AppGlobals.apiBaseUrl);
    /** Base URL the APK downloader's Retrofit uses; follows NET_URL. */
    public static String baseUrl() {
        return AppGlobals.setting("app.download.base.url", NET_URL);
    }

    public static String ocrBaseUrl() {
        return AppGlobals.setting("app.ocr.base.url", NET_URL + "ocr/");
    }

    public static String OCR_HOST = AppGlobals.setting("app.ocr.host", "127.0.0.1");
    public static String OCR_PATH = AppGlobals.setting("app.ocr.path", "/ocr/");

    public static String obsAccessKey = AppGlobals.setting("app.obs.access.key", "local-obs-key");
    public static String obsSecretKey = AppGlobals.setting("app.obs.secret.key", "local-obs-secret");
    public static String obsEndpoint() {
        return AppGlobals.setting("app.obs.endpoint", NET_URL);
    }

    public static String obsBucketName = AppGlobals.setting("app.obs.bucket", "static");

    /** Folder for taken and compressed images, in the app's cache, which the FileProvider serves. */
    public static String imageDir() {
        return AppGlobals.setting("app.image.dir", LogisticsApplication.getContext().getCacheDir() + "/longcheng");
    }

    public static String wxAppId = AppGlobals.setting("app.wx.app.id", "wx-local-app");
    public static String APP_ID = wxAppId;
    /** Key of the map track web service (appKey is the same key). */
    public static String AMAP_WEB_KEY = AppGlobals.setting("app.map.web.key", "local-map-key");
    public static String appKey = AMAP_WEB_KEY;
    /** Environment passed to the freight location SDK. */
    public static String PROVINCE_PLATFORM_ENVIRONMENT = AppGlobals.setting("app.build.type", "debug");

    public static boolean isDebug = AppGlobals.flag("app.debug", false);
    public static boolean isRelease = AppGlobals.flag("app.release", true);
    public static boolean isOnlineEnv = isRelease;
    public static boolean isTestEnvironment = AppGlobals.flag("app.test", false);
    public static boolean showTestLogin = isTestEnvironment;
    /** Whether a verification code is sent straight away without the picture check. */
    public static boolean useDirectSms = AppGlobals.flag("app.direct.sms", true);
    /** Whether the one-key login page shows the service entry. */
    public static boolean showServiceEntry = AppGlobals.flag("app.service.entry", true);

    public static String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static String[] LOCATION_PERMISSIONS = LOCATION_PERMISSION;
    public static String[] FINE_LOCATION = LOCATION_PERMISSION;
    public static String[] BACKGROUND_LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    public static String[] LOCATION_PERMISSIONS_Q = BACKGROUND_LOCATION_PERMISSION;
    public static String[] BACKGROUND_LOCATION = BACKGROUND_LOCATION_PERMISSION;
    public static String[] CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] CAMERA_PERMISSIONS = CAMERA;

    /**
     * The waybill progress rows, newest step first (settled, signed for, unloaded, loaded,
     * accepted, published); the three arrays are read with the same index and also go by a
     * second name.
     */
    public static String[] orderStatusList = AppGlobals.orderStatusNames;
    public static String[] orderStatuses = orderStatusList;
    public static String[] statusInfoNoList = AppGlobals.orderStatusTips;
    public static String[] statusInfoNos = statusInfoNoList;
    public static String[] statusInfoCompleteList = AppGlobals.orderStatusDoneNames;
    public static String[] statusInfoCompletes = statusInfoCompleteList;

    /** Channel name reported to crash reporting. */
    public static String getChannel() {
        return AppGlobals.setting("app.channel", "local");
    }

    /** Page of the waybill agreement. */
    public static String getAgreementUrl() {
        return AppGlobals.setting("app.agreement.url", NET_URL + "web/agreement.html");
    }
}
