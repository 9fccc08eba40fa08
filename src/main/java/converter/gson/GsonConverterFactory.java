package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import db.c0_2;
import db.e0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import pc.h_2;
import pc.z_2;

/**
 * Builds JSON converters for both directions from one shared Gson instance, so its settings apply
 * to request and response bodies alike.
 */
public final class GsonConverterFactory extends h_2.a_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return fromGson(new Gson());
    }

    public static GsonConverterFactory fromGson(Gson gson) {
        // A null Gson is rejected here instead of failing later on the first conversion.
        if (gson == null)
            throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    @Override
    public h_2<?, c0_2> c(Type type, Annotation[] annotations, Annotation[] methodAnnotations,
                          z_2 retrofit) {
        // The adapter is looked up from the type alone; the annotations are not consulted.
        TypeAdapter<?> adapter = gson.getAdapter(d6.a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public h_2<e0_2, ?> d(Type type, Annotation[] annotations,
                                                            z_2 retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(d6.a_2.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
