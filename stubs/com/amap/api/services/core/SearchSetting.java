/*
 * Part of the AMap search SDK stand-in (com.amap.api:search calls AMap's web servers, which can't be
 * reached here): where the searches go. The places service of the backend stand-in
 * (stand.backend.PlaceRoutes) answers them, at the setting amap.search.base.url (system property,
 * read on each search), by default the app's API base URL (app.config.AppGlobals.apiBaseUrl).
 * Searches run on a background thread; their answers reach the caller's listener on the main
 * thread, as the SDK delivers them.
 */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SearchSetting {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "amap-search");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SearchSetting() {
    }

    public static String baseUrl() {
        String value = System.getProperty("amap.search.base.url");
        String url = value == null || value.trim().isEmpty() ? app.config.AppGlobals.apiBaseUrl : value.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /** GET path with params from the places service; the envelope's data, or its error. */
    public static JsonElement get(String path, Map<String, String> params) throws AMapException {
        StringBuilder url = new StringBuilder(baseUrl()).append(path);
        char sep = '?';
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) continue;
                url.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(20000);
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            c.disconnect();
            JsonObject env = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
            int code = env.get("code").getAsInt();
            if (code != 200) {
                throw new AMapException(env.has("msg") ? env.get("msg").getAsString() : "error " + code, code);
            }
            return env.get("data");
        } catch (AMapException e) {
            throw e;
        } catch (Exception e) {
            throw new AMapException("http或socket连接失败 - " + e, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        }
    }

    /** Runs work on a background thread and its delivery on the main thread. */
    public static void async(Runnable work) {
        WORKER.execute(work);
    }

    public static void onMain(Runnable delivery) {
        MAIN.post(delivery);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
