/*
 * Process-wide settings holder whose initial flag, count and enabled values are copied from
 * AdConfig when the singleton is first built.
 */
package app.model;

import androidx.lifecycle.MutableLiveData;

import app.ads.AdConfig;

public class SettingsState {

    public static SettingsState instance;

    /**
     * Read once at construction; later AdConfig changes do not reach these fields.
     */
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>(AdConfig.getInstance().showNative);

    public int count = AdConfig.getInstance().maxRetries;

    public boolean enabled = AdConfig.getInstance().forceInstall;

    /**
     * Created lazily on first call with no locking; the same instance is returned afterwards.
     */
    public static SettingsState getInstance() {
        if (instance == null) {
            instance = new SettingsState();
        }
        return instance;
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void postFlag(boolean value) {
        flagLiveData.postValue(value);
    }

    public void setCount(int count) {
        this.count = count;
    }

}
