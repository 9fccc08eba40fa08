package com.alrelio.lyracss.angketools

import ads.interstitial.AdSdkManager
import app.ads.AdConfig
import app.livedata.AppConfig
import app.livedata.ThreadManager
import com.alrelio.lyracss.basecomponent.BaseApplication
import voice.VoiceSettings

/** The app: starts the thread pools and the settings, and the ad SDK once privacy is agreed. */
class MultiToolsApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        ThreadManager.getInstance().init()
        AppConfig.getInstance().init(null)
        VoiceSettings.getInstance() // reads the stored voice settings: the chosen engine reaches AsrEngine
        if (AppConfig.getInstance().isPrivacyAgreed()) {
            initUmeng()
            initSdks()
        }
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
