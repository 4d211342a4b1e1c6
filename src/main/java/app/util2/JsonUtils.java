/*
 * Holds one shared Gson instance with a fixed date pattern and uses it to turn a JSON array string
 * into a typed list, element by element.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * json工具类
 */
public class JsonUtils {
    public static Gson gson = null;

    static {
        if (gson == null) {
            // Date fields are read and written in the form "yyyy-MM-dd HH:mm:ss".
            gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        }
    }

    public static <T> List<T> parseJsonList(String json, Class<T> cls) {
        ArrayList<T> mList = new ArrayList<>();
        // An empty input gives an empty list, not null.
        if (StringUtils.isEmpty(json)) {
            return mList;
        }
        // Input that is not a JSON array makes getAsJsonArray throw IllegalStateException.
        JsonArray mJsonArray = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement jsonElement : mJsonArray) {
            mList.add(gson.fromJson(jsonElement, cls));
        }
        return mList;
    }
}
