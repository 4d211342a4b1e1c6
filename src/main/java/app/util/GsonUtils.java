/*
 * Parses JSON through one shared Gson instance that reads dates in the "yyyy-MM-dd HH:mm:ss"
 * pattern. It handles both single objects and arrays of a given element class.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    public static Gson gson = null;

    static {
        // The static initializer runs once per class load, so this check always finds gson null
        // and builds it.
        if (gson == null) {
            gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        }
    }

    /**
     * Gson returns null for null or empty input, and a malformed document throws
     * JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(json, clazz);
        }
        return t;
    }

    /**
     * Each array element is converted separately with the element class, so the erased List<T>
     * type never has to be described to Gson. Null or empty json gives an empty list. A JSON value
     * that is not an array makes getAsJsonArray throw IllegalStateException.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        if(!StringUtils.isEmpty(json)) {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }
        }
        return list;
    }
}
