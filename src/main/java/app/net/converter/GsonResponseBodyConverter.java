package app.net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import app.net.error.ApiError;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Envelope parsed (logistics API): a JSON object {"code": int, "msg": string, "data": any}.
 * code 200 is success and "data" is converted into the requested type (a missing or null "data"
 * gives an empty list, an empty string or an empty map for those types, and ApiError 505 for a
 * bean); any other code fails the request with ApiError(code, msg).
 * The map track web API (v1/track/...) answers {"errcode": int, "errmsg": string, "data": any}
 * instead, with 10000 for success; it is read the same way.
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /** The envelope's success code. */
    public static final int SUCCESS_CODE = 200;
    /** Success code of the map track web API's envelope (errcode/errmsg/data). */
    public static final int MAP_SUCCESS_CODE = 10000;

    public final Gson gson;
    public final TypeToken<T> typeToken;

    public GsonResponseBodyConverter(Gson gson, TypeToken<T> typeToken) {
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return parseEnvelope(gson, typeToken.getType(), value.string());
        } finally {
            value.close();
        }
    }

    /** Parses one envelope; shared with the longcheng converter (app.net.converter2). */
    @SuppressWarnings("unchecked")
    public static <T> T parseEnvelope(Gson gson, Type type, String body) {
        JsonElement root = JsonParser.parseString(body);
        if (!root.isJsonObject())
            throw new ApiError(10002, "JSON转换异常！");
        JsonObject envelope = root.getAsJsonObject();
        boolean mapApi = !envelope.has("code") && envelope.has("errcode");
        JsonElement codeElement = envelope.get(mapApi ? "errcode" : "code");
        if (codeElement == null || codeElement.isJsonNull())
            throw new ApiError(10002, "JSON转换异常！");
        int code = codeElement.getAsInt();
        JsonElement msgElement = envelope.get(mapApi ? "errmsg" : "msg");
        String msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
        if (code != (mapApi ? MAP_SUCCESS_CODE : SUCCESS_CODE))
            throw new ApiError(code, msg);
        JsonElement data = envelope.get("data");
        Class<?> rawType = TypeToken.get(type).getRawType();
        if (data == null || data.isJsonNull()) {
            if (Collection.class.isAssignableFrom(rawType))
                return (T) new ArrayList<Object>();
            if (rawType == String.class)
                return (T) "";
            if (rawType == Object.class || Map.class.isAssignableFrom(rawType))
                return gson.fromJson("{}", type);
            throw new ApiError(505, "服务器返回数据为null！");
        }
        if (rawType == String.class && !data.isJsonPrimitive())
            return (T) data.toString();
        return gson.fromJson(data, type);
    }
}
