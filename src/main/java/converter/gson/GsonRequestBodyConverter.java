package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import db.c0_2;
import db.x_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import pc.h_2;

public final class GsonRequestBodyConverter<T> implements h_2<T, c0_2> {
    /**
     * Sent with every body; its charset must match the writer's encoding below.
     */
    public static final x_2 MEDIA_TYPE =
            x_2.c("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public c0_2 a(T value) throws IOException {
        sb.c_2 buffer = new sb.c_2();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.D(), UTF_8);
        com.google.gson.stream.JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter, whose encoder buffers output; reading the buffer
        // before this could miss the end of the JSON.
        jsonWriter.close();
        return c0_2.d(MEDIA_TYPE, buffer.z());
    }
}
