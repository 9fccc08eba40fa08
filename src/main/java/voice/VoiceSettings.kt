package voice

import androidx.preference.PreferenceManager
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.basecomponent.BaseApplication

/**
 * The voice and number-format settings of the settings screen, which writes them here when they
 * change; they start from the stored preferences (under the settings screen's keys). Voice output
 * of the voice calculator (isTtsEnabled) is voiceCalBroadcast; engineMode is the chosen ASR engine
 * tag (9527 by default), handed to AsrEngine as its working engine when read and when changed.
 */
class VoiceSettings private constructor() {
    var commaEnabled = true
    var dotEnabled = true
    var enableE = true
    var voiceCalBroadcast = true
    var dotCount = 6
    var engineMode = 9527
        set(value) {
            field = value
            AsrEngine.getInstance().setWorkingEngine(value)
        }
    var fontSize = 1

    init {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.appContext)
            commaEnabled = prefs.getBoolean("commaenable", true)
            dotEnabled = prefs.getBoolean("dotenable", true)
            enableE = prefs.getBoolean("enableE", true)
            voiceCalBroadcast = prefs.getBoolean("enablevoicecalBroadcast", true)
            dotCount = prefs.getInt("dotcount", 6)
            engineMode = prefs.getString("engine_switch", "9527")?.toIntOrNull() ?: 9527
            fontSize = prefs.getInt("fontresizeswitch", 1)
        } catch (e: Exception) {
            // Read before the application started (no context yet): the defaults stay.
            e.printStackTrace()
        }
    }

    /** Whether the voice calculator speaks its results. */
    fun isTtsEnabled(): Boolean = voiceCalBroadcast

    companion object {
        @JvmField
        val instance = VoiceSettings()

        @JvmStatic
        fun getInstance(): VoiceSettings = instance
    }
}
