package app.util;

import android.content.Context;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;

/**
 * Context-bound view of the app's key-value cache (the same MMKV store as CacheUtil). Objects the
 * app caches as JSON ("user_info", "common_config") come back as their beans; other keys as text.
 */
public class SpCache {

    private static SpCache instance;

    public final Context context;

    private SpCache(Context context) {
        this.context = context;
    }

    public static synchronized SpCache getInstance(Context context) {
        if (instance == null) {
            instance = new SpCache(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public static SpCache get(Context context) {
        return getInstance(context);
    }

    public void put(String key, String value) {
        CacheUtil.putCacheValue(key, value);
    }

    public String getString(String key) {
        Object value = CacheUtil.getCacheValue(key, "");
        return value == null ? "" : String.valueOf(value);
    }

    public Object get(String key) {
        return getObject(key);
    }

    public Object getAsObject(String key) {
        return getObject(key);
    }

    public Object getObject(String key) {
        if ("user_info".equals(key)) {
            return CacheUtil.getCacheObject(key, UserInfoBean.class);
        }
        if ("common_config".equals(key)) {
            return CacheUtil.getCacheObject(key, CommonConfigBean.class);
        }
        return getString(key);
    }
}
