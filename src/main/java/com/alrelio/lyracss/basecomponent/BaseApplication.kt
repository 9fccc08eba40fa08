package com.alrelio.lyracss.basecomponent

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.livedata.AppConfig

/**
 * The application of every module: it holds the app context that the modules reach statically,
 * and answers what kind of user and channel this is. There is no purchase in the app, so no user
 * is a paid one.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        mContext = this
        h = this
        appContext = applicationContext
    }

    open fun isGaoxian(): Boolean = false

    open fun isVip(): Boolean = false

    open fun isTempVip(): Boolean = false

    /**
     * 2 until a tool is chosen in the picker (pref "defaultfrag"; SplashActivity then asks), 1
     * after: a stored ordinal (SCIENCECACULATOR's is 2) must not read as no choice.
     */
    open fun getDefaultFragType(): Int = if (AppConfig.getInstance().hasPref("defaultfrag")) 1 else 2

    open fun getDefaultChannel(): String = "official"

    val isPad: Boolean
        get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    open fun isBrowseOnly(): Boolean = false

    open fun isTtsDisabled(): Boolean = false

    open fun isRestrictedMode(): Boolean = false

    open fun isReviewMode(): Boolean = false

    open fun isLiteMode(): Boolean = false

    open fun isTrialMode(): Boolean = false

    open fun isSafeMode(): Boolean = false

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication

        @JvmStatic
        lateinit var mContext: BaseApplication

        @JvmStatic
        lateinit var h: BaseApplication

        @JvmStatic
        lateinit var appContext: Context

        @JvmStatic
        fun getApp(): BaseApplication = instance

        @JvmStatic
        fun isOfficialAccountHidden(): Boolean = false
    }
}
