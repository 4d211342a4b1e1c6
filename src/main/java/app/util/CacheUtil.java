/*
 * Stores and reads values in the default MMKV instance. Primitives, strings and byte arrays are
 * written with the typed encode that matches their runtime class. Other objects are written either
 * as toString text or as Gson JSON, and objects or lists are read back by parsing that JSON. Reads
 * of objects and lists return null when the key holds no text or the JSON fails to parse. The
 * short methods at the end only forward to these.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheUtil {

    /**
     * 获取对象
     */
    public static <T> T getCacheObject(String key, Class<T> mClass) {
        MMKV mmkv = MMKV.defaultMMKV();
        String json = mmkv.decodeString(key);
        // A missing key and a stored empty string both give null rather than an object.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, mClass);
        } catch (Exception e) {
            // Any parse failure, such as JSON written for a differently shaped class, is swallowed
            // and reported as null.
            return null;
        }
    }

    /**
     * 获取基本类型的值
     */
    public static Object getCacheValue(String key, Object defValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The default's runtime class picks the decoder, which must match how putCacheValue wrote
        // the key. getCacheValue("n", 0) reads an int and returns it boxed, while a default of any
        // other class reads a string with the default's toString() as fallback.
        if (defValue instanceof String) {
            return mmkv.decodeString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return mmkv.decodeFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return mmkv.decodeLong(key, (Long) defValue);
        } else if (defValue instanceof Double) {
            return mmkv.decodeDouble(key, (Double) defValue);
        } else if (defValue instanceof byte[]) {
            return mmkv.decodeBytes(key, (byte[]) defValue);
        } else {
            return mmkv.decodeString(key, defValue.toString());
        }
    }

    /**
     * 获取列表
     */
    public static <T> List<T> getCacheList(String key, Class<T> mClass) {
        MMKV mmkv = MMKV.defaultMMKV();
        String json = mmkv.decodeString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            List<T> mList = new ArrayList<>();
            if (json.equals("") || json.length() <= 0) {
                return mList;
            }

            Gson gson = new Gson();
            // The stored text must be a JSON array: each element is converted to mClass and added
            // in array order, and a non-array root throws and yields null.
            JsonElement element = new JsonParser().parse(json);
            JsonArray jsonArray = element.getAsJsonArray();
            Iterator<JsonElement> iterator = jsonArray.iterator();
            while (iterator.hasNext()) {
                JsonElement je = iterator.next();
                mList.add(gson.fromJson(je, mClass));
            }
            return mList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 缓存基本类型
     */
    public static void putCacheValue(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Branch order mirrors getCacheValue, so a value written here reads back with a default of
        // the same class.
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            mmkv.encode(key, (byte[]) value);
        } else {
            // Other objects are stored as toString() text, not JSON; putCacheJson is the one to
            // use when getCacheObject must read them back.
            mmkv.encode(key, value.toString());
        }
    }

    /**
     * 以JSON形式缓存对象
     */
    public static void putCacheJson(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        Gson gson = new Gson();
        // Gson writes the object's fields; getCacheObject or getCacheList with the matching class
        // reverses it.
        mmkv.encode(key, gson.toJson(value));
    }

    /**
     * 移除指定key
     */
    public static void removeCache(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.removeValueForKey(key);
    }

    public static void removeCaches(String... keys) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.removeValuesForKeys(keys);
    }

    /**
     * get, getBean, getCacheData, put and saveCacheObject only forward to the methods above.
     */
    public static Object get(String key, Object defValue) {
        return getCacheValue(key, defValue);
    }

    public static <T> T getBean(String key, Class<T> mClass) {
        return getCacheObject(key, mClass);
    }

    public static Object getCacheData(String key, Object defValue) {
        return getCacheValue(key, defValue);
    }

    public static void put(String key, Object value) {
        putCacheValue(key, value);
    }

    public static void saveCacheObject(String key, Object value) {
        putCacheJson(key, value);
    }
}
