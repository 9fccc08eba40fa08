package com.alrelio.lyracss.angketools;

import ads.interstitial.AdSdkManager;
import app.ads.AdConfig;
import app.ads.AdPolicy;
import app.livedata.AppConfig;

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
    }
}
