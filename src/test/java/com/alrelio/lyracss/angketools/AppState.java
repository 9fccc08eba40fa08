package com.alrelio.lyracss.angketools;

import ads.interstitial.AdSdkManager;
import app.ads.AdConfig;
import app.ads.AdPolicy;
import app.livedata.AppConfig;
import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine;
import java.lang.reflect.Field;

/**
 * The app keeps its settings in static singletons, which outlive one Robolectric test: forget them
 * after each test, so that the next test's Application starts from scratch.
 */
public final class AppState {
    private AppState() {
    }

    public static void reset() {
        AppConfig.instance = null;
        AdConfig.instance = null;
        AdPolicy.instance = null;
        AdSdkManager.initialized = false;
        AdSdkManager.started = false;
        // the speech recognizer and the speech engine (a test's TextToSpeech is gone with it)
        try {
            for (Class<?> engine : new Class<?>[]{AsrEngine.class, UcsOfflineEngine.class}) {
                Field field = engine.getDeclaredField("_engine");
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
