/*
 * Hands both ad IDs, the interval, the delay and the callback to the shared BaseControlsBinding
 * instance for loading.
 */
package ads;

import android.content.Context;

public class AdLauncher {
    public static void start(Context ctx, String CSJ_ADID_E, String CSJ_ADID_H, int TIME_INTERVAL, int Delay, LaunchCallback callback) {
        BaseControlsBinding adManager = BaseControlsBinding.getInstance(ctx);
        adManager.load(CSJ_ADID_E, CSJ_ADID_H, TIME_INTERVAL, Delay, callback);
    }
}
