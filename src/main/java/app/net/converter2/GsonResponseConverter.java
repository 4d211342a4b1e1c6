package app.net.converter2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.net.converter.GsonResponseBodyConverter;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Envelope parsed (longcheng API, same server and envelope as the logistics converter
 * app.net.converter.GsonResponseBodyConverter): {"code": int, "msg": string, "data": any}; code
 * 200 gives "data" as the requested type, any other code fails with ApiError(code, msg).
 */
public class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeToken<T> typeToken;

    public GsonResponseConverter(Gson gson, TypeToken<T> typeToken) {
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return GsonResponseBodyConverter.parseEnvelope(gson, typeToken.getType(), value.string());
        } finally {
            value.close();
        }
    }
}
