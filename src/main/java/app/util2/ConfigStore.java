/*
 * Wraps the default MMKV store so callers can keep one value per key. Strings, numbers, booleans
 * and byte arrays go through MMKV's typed encode and decode calls, chosen by the runtime type of
 * the value being written or of the default being read. Any other object goes through Gson as a
 * JSON string. A read must use the same type the write used, because getValue picks its decoder
 * from the default's class. Values written by putObject are read back with getObject or getList.
 * Every method fetches MMKV.defaultMMKV() on each call, so MMKV has to be initialised before any
 * of them runs.
 */
package app.util2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers around the MMKV instance returned by MMKV.defaultMMKV().
 */
public class ConfigStore {

    /**
     * 获取保存数据的方法，我们根据默认值的类型判断以什么方式来获取偏好设置
     *
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object getValue(String key, Object defaultObject) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The default's class picks the decoder. getValue("k", 0) reads an int and getValue("k",
        // 0L) reads a long, so the default must match the type putValue stored.
        if (defaultObject instanceof String) {
            return mmkv.decodeString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mmkv.decodeFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mmkv.decodeLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Double) {
            return mmkv.decodeDouble(key, (Double) defaultObject);
        } else if (defaultObject instanceof byte[]) {
            return mmkv.decodeBytes(key, (byte[]) defaultObject);
        }
        // Any other type falls back to a string read with defaultObject.toString() as the default.
        // This mirrors putValue, which stores such objects by their toString().
        return mmkv.decodeString(key, defaultObject.toString());
    }

    /**
     * 读取key对应的json字符串并解析为对象，没有数据或解析失败时返回null
     *
     * @param key
     * @return
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String strJson = MMKV.defaultMMKV().decodeString(key);
        // A missing key and a stored empty string both give null, not an empty object.
        if (TextUtils.isEmpty(strJson)) {
            return null;
        }
        // Malformed JSON or a type mismatch is caught and reported as null, so callers cannot tell
        // it apart from an absent key.
        try {
            Gson gson = new Gson();
            return gson.fromJson(strJson, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a JSON array written by putObject with a list and rebuilds each element as clazz. It
     * returns null for a missing or empty value and for any parse failure, including a stored
     * value that is not an array.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        String json = MMKV.defaultMMKV().decodeString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            List<T> list = new ArrayList<>();
            if (!json.equals("") && json.length() > 0) {
                Gson gson = new Gson();
                // Elements are converted one at a time, because a Class<T> argument can only
                // describe the element type, not List<T>.
                JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
                for (JsonElement elem : jsonArray) {
                    list.add(gson.fromJson(elem, clazz));
                }
            }
            return list;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     *
     * @param key
     * @param object
     */
    public static void putValue(String key, Object object) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The dispatch mirrors getValue. The else branch stores toString(), which is not JSON, so
        // getObject cannot rebuild such an object; use putObject for that.
        if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mmkv.encode(key, (Integer) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (Boolean) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (Float) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (Long) object);
        } else if (object instanceof Double) {
            mmkv.encode(key, (Double) object);
        } else if (object instanceof byte[]) {
            mmkv.encode(key, (byte[]) object);
        } else {
            mmkv.encode(key, object.toString());
        }
    }


    /**
     * Serialises any object, including lists, to JSON under key. Read it back with getObject or
     * getList.
     */
    public static void putObject(String key, Object object) {
        MMKV mmkv = MMKV.defaultMMKV();
        Gson gson = new Gson();
        mmkv.encode(key, gson.toJson(object));
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param key
     */
    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    /**
     * Drops every listed key in one MMKV call.
     */
    public static void removeAll(String[] keys) {
        MMKV.defaultMMKV().removeValuesForKeys(keys);
    }

    public static void putString(String key, String value) {
        putValue(key, value);
    }

    /**
     * Same result as getValue for the same arguments.
     */
    public static Object b(String key, Object defaultObject) {
        return getValue(key, defaultObject);
    }
}
