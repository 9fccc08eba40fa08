package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The splash-ad loader behind AdLauncher (Pangle ids E and H). No ad SDK serves it, so every load
 * answers on the main thread that no ad filled.
 */
public class BaseControlsBinding {
    /** Pangle's code for a request that no ad fills. */
    public static final int NO_FILL = 20001;

    private static BaseControlsBinding instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized BaseControlsBinding getInstance(Context context) {
        if (instance == null) {
            instance = new BaseControlsBinding();
        }
        return instance;
    }

    public void load(String idE, String idH, int timeInterval, int delay, LaunchCallback callback) {
        handler.post(() -> callback.onFailed(NO_FILL));
    }
}
