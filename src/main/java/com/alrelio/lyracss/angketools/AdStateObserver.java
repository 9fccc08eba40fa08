/*
 * Reacts to an integer ad state on behalf of the CSJADBonus that created it, while ads are enabled
 * and not switched off. States 1 and 4 show the owner's ad in the stored activity, and state 3
 * resets the application's ad state. Both paths post -1 back to the shared AdStateHolder.
 */
package com.alrelio.lyracss.angketools;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.util.Objects;

import n1.AppLogger;
import p1.AdStateHolder;
import w0.AdSettings;
import w0.AdSwitch;

public class AdStateObserver extends CSJADBonus.ADObserver {
    public final CSJADBonus owner;

    public AdStateObserver(CSJADBonus cSJADBonus, Activity activity) {
        // ADObserver is an inner class and needs an enclosing CSJADBonus, so the qualified super
        // call binds it to the given owner.
        cSJADBonus.super(activity);
        this.owner = cSJADBonus;
    }

    @Override
    public void onChanged(@Nullable Integer newCount) {
        if (!AdSettings.getInstance().adEnabled || AdSwitch.getInstance().isAdDisabled()) {
            return;
        }

        if (newCount == null) {
            return;
        }

        // States 1 and 4 show the ad; state 3 only resets the state
        if (1 == newCount || 4 == newCount) {
            AppLogger.getInstance().log("loadCSJInterAD","Observer-"+newCount+":展示非聚合新插屏");

            if (Objects.isNull(activity)) {
                return;
            }
            owner.showAd(activity);
            // Posting -1 clears the shared state. When -1 is delivered here it matches none of the
            // handled values, so the ad is not shown again.
            AdStateHolder.getInstance().getAdState().postValue(-1);

        } else if (3 == newCount) {
            AdStateHolder.getInstance().getAdState().postValue(-1);
            BaseApplication.instance.onAdStateReset();
        }
    }
}
