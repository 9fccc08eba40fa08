/*
 * Wraps AdManager in a lazily created singleton that loads an ad, retries failed loads and shows
 * the ad. requestAd stores an outside AdListener and starts a load that allows two retries. The
 * internal listener forwards shown, clicked, closed and failed events to the outside listener and
 * drops it after a close or a failure. showAd displays the ad only once AdManager reports it
 * loaded, and crateObserver builds an AdStateObserver that calls showAd when the shared ad state
 * asks for it.
 */
package com.alrelio.lyracss.angketools;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.TTAdLoadType;

import java.util.Objects;

import n1.AppConfig;
import n1.MainThreadExecutor;
import o1.AdListener;
import o1.AdManager;
import w0.AdSettings;
import w0.AdSwitch;

public class CSJADBonus {

    public static CSJADBonus instance;
    public AdManager adManager = AdManager.getInstance();

    public AdListener listener = null;//外部监听

    public abstract class ADObserver implements Observer<Integer> {
        public Activity activity;
        public ADObserver(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static CSJADBonus getInstance() {
        if (instance == null) {
            instance = new CSJADBonus();
        }
        return instance;
    }

    public void showAd(Activity activity) {
        // Does nothing when no ad is loaded, so callers need no separate readiness check.
        if (isAdReady()) {
            adManager.show(activity);
        }
    }

    public ADObserver crateObserver(Activity activity) {
        //创建一个Observer实例
        return new AdStateObserver(this, activity);
    }

    public boolean isAdReady() {
        return adManager.isLoaded();
    }

    public void loadAd(Activity activity, String id, TTAdLoadType loadType) {
        // Two retries allow up to three load attempts: the first attempt plus one for each of two
        // failures.
        int retryCount = 2;  // 设定重试次数
        loadAdWithRetry(activity, id, loadType, retryCount);
    }

    public void loadAdWithRetry(Activity activity, String id, TTAdLoadType loadType, int retries) {
        // The check runs again on every retry, so a retry that is already scheduled also stops
        // once ads are switched off or the show count reaches the configured maximum.
        if(AdSwitch.getInstance().isAdDisabled() || adManager.getShowCount() >= AdSettings.getInstance().maxShowCount){
            return;
        }

        if(Objects.isNull(activity)) {
            return;
        }

        adManager.load(
                activity,
                id,
                new AdListener() {
                    @Override
                    public void onAdShown() {
                        if(listener != null){
                            listener.onAdShown();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if(listener != null){
                            listener.onAdClosed();
                            // Clearing the listener after a close or a failure means each listener
                            // from requestAd hears at most one of these events. Later events are
                            // dropped until a new listener is set.
                            listener = null;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if(listener != null){
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        if(listener != null){
                            listener.onAdFailed();
                            listener = null;
                        }
                        if (retries > 0) { // 如果重试次数未用完，则再次请求
                            // Each retry waits 200 ms on the main thread executor and passes
                            // retries - 1. Starting from 2, attempts run with 2, 1 and 0, and the
                            // last failure schedules nothing.
                            MainThreadExecutor.getInstance().postDelayed(() -> loadAdWithRetry(activity, id, loadType, retries - 1), 200L);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                },
                loadType
        );
    }

    public void requestAd(Activity activity, AdListener listener) {
        String id = AppConfig.getInstance().getAdCodeId();
        // The listener is stored before loading so that events from this load reach it. It
        // replaces any listener set earlier.
        this.listener = listener;
        loadAd(activity,id, TTAdLoadType.LOAD);
    }


    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
