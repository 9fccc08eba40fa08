/*
 * Writes Android log lines only if the ad configuration's debug flag was on when the single logger
 * was created; warnAlways logs regardless of that flag.
 */
package app.livedata;

import android.util.Log;

import app.ads.AdConfig;

public class AppLogger {
    public static AppLogger instance;
    public boolean debugEnabled;
    public long lastInfoTime = 0;
    public long lastWarnTime = 0;
    public long lastErrorTime = 0;
    public long lastTraceTime = 0;
    public static AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }

    public AppLogger() {
        // Read once here, so later changes to AdConfig.debugMode do not reach an existing logger.
        debugEnabled = AdConfig.getInstance().debugMode;
    }

    public void info(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }

    public void error(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }

    public void warnAlways(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void warn(String tag, String msg) {
        if (debugEnabled) {
            Log.w(tag, msg);
        }
    }

}
