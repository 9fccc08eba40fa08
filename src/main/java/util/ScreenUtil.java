package util;

import android.content.Context;

public class ScreenUtil {
    /** The width of the screen in pixels. */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
