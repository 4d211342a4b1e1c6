package app.config;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Logistics addresses and ids of outside services, read from settings (see AppGlobals.setting);
 * the web pages are served by the backend stand-in on this machine by default.
 */
public class AppConfig {

    /** Base URL of the fuel platform's web pages (the callers append "/pages/..."). */
    public static String getGasDriverBaseUrl() {
        return AppGlobals.setting("app.gas.base.url", AppGlobals.apiBaseUrl + "gas");
    }

    /** Key of the analytics service. */
    public static String getAnalyticsKey() {
        return AppGlobals.setting("app.analytics.key", "local-analytics-key");
    }

    /** Page of the service agreement. */
    public static String getProtocolUrl() {
        return AppGlobals.setting("app.protocol.url", AppGlobals.apiBaseUrl + "web/agreement.html");
    }

    /** Page that shows the PDF at url. */
    public static String getPdfPreviewUrl(String url) {
        String file;
        try {
            file = url == null ? "" : URLEncoder.encode(url, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return AppGlobals.setting("app.pdf.preview.url", AppGlobals.apiBaseUrl + "web/pdf.html?file=") + file;
    }

    /** App id for crash reporting. */
    public static String getThirdPartyAppId() {
        return AppGlobals.setting("app.crash.app.id", "local-crash-app");
    }
}
