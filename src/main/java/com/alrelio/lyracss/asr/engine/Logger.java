package com.alrelio.lyracss.asr.engine;

import app.livedata.AppLogger;

/** The speech engine's debug log: the app's logger (AppLogger), which writes in debug mode only. */
public class Logger {
    public static void info(String tag, String msg) {
        AppLogger.getInstance().info(tag, msg);
    }
}
