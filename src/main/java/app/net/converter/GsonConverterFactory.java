package app.net.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import j.e_2;
import j.n;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class GsonConverterFactory extends e_2.a_2 {

    public final Gson gson;


    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }


    public static GsonConverterFactory create(Gson gson) {
        // Fails at once on a null Gson instead of later, during conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    /**
     * Calling this constructor directly skips the null check that create applies.
     */
    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public e_2<ResponseBody, ?> b(Type type, Annotation[] annotations, n retrofit) {
        // Returns a converter for every type and ignores annotations, so no response type is
        // declined.
        return new GsonResponseBodyConverter<>(gson, TypeToken.get(type));
    }
}
