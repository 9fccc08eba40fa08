package feedback

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine

/**
 * The calculators' feedback switches and tools: whether keys and results are spoken (through the
 * text-to-speech engine) and whether a key press vibrates, copying to the clipboard, and the popup
 * that shows an amount in RMB capitals. Both switches start off. One instance serves every
 * calculator; the science screen reaches it as CalculatorControlsBinding and CalculatorStaticParams
 * and calls some members by other names, which are listed at the end.
 */
class SoundFeedback private constructor() {

    private val voiceEnabled = MutableLiveData(false)
    private val vibraEnabled = MutableLiveData(false)

    fun getVoiceEnabled(): LiveData<Boolean> = voiceEnabled

    fun getVibraEnabled(): LiveData<Boolean> = vibraEnabled

    fun setVoiceEnabled(enabled: Boolean) {
        voiceEnabled.value = enabled
    }

    fun setVibraEnabled(enabled: Boolean) {
        vibraEnabled.value = enabled
    }

    /**
     * Speaks [text]. A key's name ([interrupt] true) cuts off what is being said, so fast typing
     * is not read out late; a result waits in the queue behind the key's name.
     */
    fun speak(text: String, interrupt: Boolean) {
        val engine = UcsOfflineEngine.getInstance()
        // The engine is set up on the first use, as the other tools that speak do.
        if (!engine.isInitialized()) engine.setupTTsSDK(null)
        if (interrupt) {
            engine.play(text)
        } else {
            engine.play2Queue(text)
        }
    }

    /** The calculators set SPARE after each result; [speak] picks the engine's call by itself, so nothing is kept. */
    fun setPlayMode(mode: UcsOfflineEngine.PLAY_MODE) {
    }

    fun copyText(label: String, text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** A plain decimal number such as "-12.5" (grouping commas removed first). */
    fun isNumber(text: String): Boolean = NUMBER.matches(text)

    /**
     * Shows [text] in a dialog whose copy button (or a long press on the text) runs [onCopy].
     */
    fun showCopyPopup(activity: Activity, text: String, onCopy: (View?) -> Boolean) {
        val message = TextView(activity)
        message.text = text
        message.textSize = 20f
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        message.setPadding(padding, padding, padding, padding)
        message.setOnLongClickListener { onCopy(it) }
        AlertDialog.Builder(activity)
            .setTitle("大写金额")
            .setView(message)
            .setPositiveButton("复制") { _, _ -> onCopy(message) }
            .setNegativeButton("关闭", null)
            .show()
    }

    // The same members under the names that the science screen's code calls.
    val voiceOn: LiveData<Boolean> get() = voiceEnabled
    val vibraOn: LiveData<Boolean> get() = vibraEnabled
    fun getKeyVoice(): MutableLiveData<Boolean> = voiceEnabled
    fun getKeyVibra(): MutableLiveData<Boolean> = vibraEnabled
    fun setVoice(enabled: Boolean) = setVoiceEnabled(enabled)
    fun setVibra(enabled: Boolean) = setVibraEnabled(enabled)
    fun updateKeyVoice(enabled: Boolean) = setVoiceEnabled(enabled)
    fun updateKeyVibra(enabled: Boolean) = setVibraEnabled(enabled)
    fun isValidNumber(text: String): Boolean = isNumber(text)
    fun showAmountDialog(activity: Activity, text: String, onCopy: (View?) -> Boolean) =
        showCopyPopup(activity, text, onCopy)

    companion object {
        private val NUMBER = Regex("-?\\d+(\\.\\d+)?")

        @JvmField
        val instance = SoundFeedback()

        @JvmStatic
        fun get(): SoundFeedback = instance

        @JvmStatic
        fun getInstance(): SoundFeedback = instance
    }
}
