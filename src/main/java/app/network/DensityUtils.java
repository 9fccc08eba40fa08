package app.network;

import android.content.Context;

/** Converts density-independent pixels to pixels for the screen of a context. */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
