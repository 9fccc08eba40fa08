package util;

import android.util.Log;

import app.livedata.AppLogger;

/**
 * Static log calls: log, debug and d go to the app's logger (written in debug mode only);
 * logError always writes.
 */
public class LogUtil {
    public static void log(String tag, String msg) {
        AppLogger.getInstance().info(tag, msg);
    }

    public static void debug(String tag, String msg) {
        AppLogger.getInstance().info(tag, msg);
    }

    public static void d(String tag, String msg) {
        AppLogger.getInstance().info(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
