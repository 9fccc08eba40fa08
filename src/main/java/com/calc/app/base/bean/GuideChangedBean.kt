package com.calc.app.base.bean

/**
 * Whether the screens show their first-use guides, and the event that tells them the setting
 * changed. The guides are on until [setShowGuide] turns them off.
 */
class GuideChangedBean private constructor() {
    @Volatile
    private var showGuide = true

    fun shouldShowGuide(): Boolean = showGuide

    fun setShowGuide(show: Boolean) {
        showGuide = show
    }

    companion object {
        private val instance = GuideChangedBean()

        @JvmStatic
        fun getInstance(): GuideChangedBean = instance
    }
}
