/*
 * Retrofit converter factory that turns response bodies into objects using a single Gson instance.
 * It overrides only response conversion, so request bodies are left to the base factory, which
 * does not handle them.
 */
package app.net.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;


    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }


    public static GsonConverterFactory create(Gson gson) {
        // Fails at creation rather than at the first response conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The requested type is wrapped in a TypeToken, so generic targets such as a List of beans
        // keep their element type during parsing.
        return new GsonResponseBodyConverter<>(gson, TypeToken.get(type));
    }
}
