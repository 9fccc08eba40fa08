/*
 * A single shared instance gives a 30-millisecond one-shot buzz at the default strength, through
 * the vibrator service of the application context.
 */
package vibration

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.alrelio.lyracss.basecomponent.BaseApplication

/** A short buzz for a key press, through the device's vibrator. */
class VibrationHelper private constructor() {

    fun vibrate() {
        // Returns without buzzing when the service is missing or the device has no vibrator.
        val vibrator = BaseApplication.appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(VibrationEffect.createOneShot(KEY_PRESS_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    companion object {
        private const val KEY_PRESS_MILLIS = 30L
        private val instance = VibrationHelper()

        @JvmStatic
        fun getInstance(): VibrationHelper = instance
    }
}
