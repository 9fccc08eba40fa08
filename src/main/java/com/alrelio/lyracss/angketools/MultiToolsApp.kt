package com.alrelio.lyracss.angketools

import ads.interstitial.AdSdkManager
import androidx.preference.PreferenceManager
import app.ads.AdConfig
import app.livedata.AppConfig
import app.livedata.ThreadManager
import app.model.SettingsState
import com.alrelio.lyracss.basecomponent.BaseApplication
import voice.VoiceSettings

/** The app: starts the thread pools and the settings, and the ad SDK once privacy is agreed. */
class MultiToolsApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        ThreadManager.getInstance().init()
        AppConfig.getInstance().init(null)
        VoiceSettings.getInstance() // reads the stored voice settings: the chosen engine reaches AsrEngine
        loadCalculatorSettings()
        if (AppConfig.getInstance().isPrivacyAgreed()) {
            initUmeng()
            initSdks()
        }
    }

    /** The calculators' settings as the settings screen stored them, under its keys and defaults. */
    private fun loadCalculatorSettings() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val state = SettingsState.getInstance()
        state.setEnabled(prefs.getBoolean(getString(R.string.enableSort), true))
        state.flagLiveData.value = prefs.getBoolean(getString(R.string.enableL), true)
        state.setCount(prefs.getInt(getString(R.string.levelforsu), 6))
    }

    /** Umeng's analytics needs no start of its own: the splash has handed it the privacy grant already. */
    fun initUmeng() {
    }

    fun initSdks() {
        AdSdkManager.init(this)
        AdSdkManager.startSdk()
    }

    /** A first install starts the install-age count of the ad policy from now. */
    fun setFirstInstallState(firstInstall: Boolean) {
        if (firstInstall) {
            AppConfig.getInstance().putLong(AdConfig.getInstance().installTimestampKey, System.currentTimeMillis())
        }
    }

    fun isHuawei(): Boolean = AppConfig.getInstance().isHuawei()
}
