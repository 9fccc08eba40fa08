/*
 * Retrofit converter factory that serializes request bodies and parses response bodies with one
 * shared Gson. Both methods ask Gson for a TypeAdapter matching the declared type. They wrap it in
 * the matching converter class, which does the actual streaming.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return fromGson(new Gson());
    }

    public static GsonConverterFactory fromGson(Gson gson) {
        // Rejects null up front, so a missing Gson fails here rather than at the first request.
        if (gson == null)
            throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returns a converter for every type and never null, so Retrofit stops here and factories
        // added after this one are not consulted.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
