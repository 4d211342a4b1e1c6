/*
 * Plugs Gson into Retrofit for response bodies. For each requested return type it builds a
 * GsonResponseConverter from the shared Gson instance and a TypeToken of that type. Request bodies
 * are not handled here.
 */
package app.net.converter2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class GsonResponseConverterFactory extends Converter.Factory {

    public static GsonResponseConverterFactory createDefault() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonResponseConverterFactory create(Gson gson) {
        // Rejects null here rather than at the first conversion; the public constructor does no
        // such check.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonResponseConverterFactory(gson);
    }

    public final Gson gson;

    public GsonResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                      Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseConverter<>(gson, TypeToken.get(type));
    }
}
