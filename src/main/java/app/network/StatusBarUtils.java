package app.network;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import settings.AppSettings;

/**
 * The status bar of an activity follows the app's theme: its colour is the theme colour and its
 * icons are light in the night theme, dark in the light one.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Light icons on a dark theme (dark = true), dark icons on a light one. */
    public static void applyDarkMode(Activity activity, Boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark == null || dark) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Paints the status bar in the theme colour. */
    public static void applyThemeColor(Activity activity) {
        Integer color = AppSettings.Companion.getInstance().getThemeColor().getValue();
        if (activity == null || color == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
    }

    /** Both of the above, as a screen sets itself up. */
    public static void initStatusBar(Activity activity) {
        applyThemeColor(activity);
        applyDarkMode(activity, AppSettings.Companion.getInstance().getDarkMode().getValue());
    }
}
