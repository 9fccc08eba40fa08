package json;

import com.google.gson.Gson;

/** The app's one Gson instance. */
public class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
